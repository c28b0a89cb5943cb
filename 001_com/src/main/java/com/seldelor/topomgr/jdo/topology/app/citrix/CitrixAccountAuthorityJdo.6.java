package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-backed CitrixAccountAuthority that can diff itself against another instance of the same
 * class, field by field and through its user, group and role collections.
 */
public class CitrixAccountAuthorityJdo extends BaseJdo implements
    CitrixAccountAuthority, PersistenceCapable {
  private static Logger log_;

  // Compares two CitrixAccountAuthorityJdo objects field by field, including their
  // user, group and role collections, and records the differences in the results.
  // Pairs already in refMap get an empty result to stop cycles.
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap) {
    // A revisited pair gets a new empty result, not the stored one, so it adds no differences the
    // second time it is reached.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = new ObjectCompareResults(this, o);
    // The pair is registered before any field or child is compared, so a nested compareJdo that
    // leads back to this pair stops at the check above instead of recursing without end.
    refMap.put(this, o, results);

    CitrixAccountAuthorityJdo obj;

    // If o is not a CitrixAccountAuthorityJdo the cast throws and the result goes back with no
    // nested entries, though the pair stays in refMap.
    try {
      obj = (CitrixAccountAuthorityJdo) o;
    } catch (Exception e) {
      return results;
    }

    // Two nulls count as equal and add nothing. When only one side is null, an entry is added
    // without a debug line; only a mismatch between two non-null values is logged. The same
    // pattern holds for every scalar field below.
    if (!(jdoGetauthorityName_(this) == null && jdoGetauthorityName_(obj) == null)) {
      if (jdoGetauthorityName_(this) == null) {
        results.addNestedResults("authorityName", new PrimitiveCompareResults(
            (String) null, jdoGetauthorityName_(obj)));
      } else if (jdoGetauthorityName_(obj) == null) {
        results.addNestedResults("authorityName", new PrimitiveCompareResults(
            jdoGetauthorityName_(this), (String) null));
      } else if (!jdoGetauthorityName_(this).equals(jdoGetauthorityName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = authorityName");
        results.addNestedResults("authorityName", new PrimitiveCompareResults(
            jdoGetauthorityName_(this), jdoGetauthorityName_(obj)));
      }
    }

    {
      ArrayCompareResults lresults = new ArrayCompareResults();
      // Every element must be a CitrixUserJdo; a ClassCastException from the loop below is not
      // caught here and leaves the method.
      Collection leftObjects = jdoGetuser_(this);
      Collection rightObjects = jdoGetuser_(obj);

      // Null and empty collections are treated alike, so null against an empty list yields no
      // "user" entry.
      if (!(((leftObjects == null) || (leftObjects.size() == 0))
          && ((rightObjects == null) || (rightObjects.size() == 0)))) {
        if (leftObjects != null) {
          Iterator iter = leftObjects.iterator();
          while (iter.hasNext()) {
            CitrixUserJdo jdoLeft = (CitrixUserJdo) iter.next();
            boolean found = false;
            // Each left element is paired with the first right element it finds similarJdo to. The
            // search is linear, so n left and m right elements cost up to n*m similarJdo calls.
            // One right element may end up paired with several left ones.
            outer: {
              if (rightObjects != null) {
                Iterator iter2 = rightObjects.iterator();
                while (iter2.hasNext()) {
                  CitrixUserJdo jdoRight = (CitrixUserJdo) iter2.next();
                  if (jdoLeft.similarJdo(jdoRight)) {
                    found = true;
                    // The shared refMap carries the visited pairs into the child comparison, so a
                    // path from a user back to this authority ends there.
                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                        includeDynamic, includeDeep, refMap);
                    // Only matched pairs that differ are kept; if every pair matches exactly,
                    // lresults stays empty and no "user" entry is added.
                    if (!r.isEmpty()) {
                      lresults.addNestedResultsMatch(r);
                    }
                    break outer;
                  }
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = user, left missing");
              lresults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,
                  (BaseJdo) null));
            }
          }
        }
        // The second pass only checks whether each right element has a similar left one; matched
        // pairs are not compared again, so each is diffed once, from the left side. Here
        // similarJdo is called on the right element.
        if (rightObjects != null) {
          Iterator iter = rightObjects.iterator();
          while (iter.hasNext()) {
            CitrixUserJdo jdoRight = (CitrixUserJdo) iter.next();
            boolean found = false;
            outer: {
              if (leftObjects != null) {
                Iterator iter2 = leftObjects.iterator();
                while (iter2.hasNext()) {
                  CitrixUserJdo jdoLeft = (CitrixUserJdo) iter2.next();
                  if (jdoRight.similarJdo(jdoLeft)) {
                    found = true;
                    break outer;
                  }
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = user, right missing");
              lresults.addNestedResultsRight(new ObjectCompareResults(
                  (BaseJdo) null, jdoRight));
            }
          }
        }
      }
      // The "user" key is added only when something differs, so identical collections leave no
      // trace in results.
      if (!lresults.isEmpty()) {
        results.addNestedResults("user", lresults);
      }
    }

    if (!(jdoGetauthorityType_(this) == null && jdoGetauthorityType_(obj) == null)) {
      if (jdoGetauthorityType_(this) == null) {
        results.addNestedResults("authorityType", new PrimitiveCompareResults(
            (String) null, jdoGetauthorityType_(obj)));
      } else if (jdoGetauthorityType_(obj) == null) {
        results.addNestedResults("authorityType", new PrimitiveCompareResults(
            jdoGetauthorityType_(this), (String) null));
      } else if (!jdoGetauthorityType_(this).equals(jdoGetauthorityType_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = authorityType");
        results.addNestedResults("authorityType", new PrimitiveCompareResults(
            jdoGetauthorityType_(this), jdoGetauthorityType_(obj)));
      }
    }

    {
      ArrayCompareResults lresults = new ArrayCompareResults();
      // Same matching as for users, with CitrixGroupJdo elements; any other element type throws
      // from the casts below.
      Collection leftObjects = jdoGetgroup_(this);
      Collection rightObjects = jdoGetgroup_(obj);

      if (!(((leftObjects == null) || (leftObjects.size() == 0))
          && ((rightObjects == null) || (rightObjects.size() == 0)))) {
        if (leftObjects != null) {
          Iterator iter = leftObjects.iterator();
          while (iter.hasNext()) {
            CitrixGroupJdo jdoLeft = (CitrixGroupJdo) iter.next();
            boolean found = false;
            outer: {
              if (rightObjects != null) {
                Iterator iter2 = rightObjects.iterator();
                while (iter2.hasNext()) {
                  CitrixGroupJdo jdoRight = (CitrixGroupJdo) iter2.next();
                  if (jdoLeft.similarJdo(jdoRight)) {
                    found = true;
                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                        includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                      lresults.addNestedResultsMatch(r);
                    }
                    break outer;
                  }
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = group, left missing");
              lresults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,
                  (BaseJdo) null));
            }
          }
        }
        if (rightObjects != null) {
          Iterator iter = rightObjects.iterator();
          while (iter.hasNext()) {
            CitrixGroupJdo jdoRight = (CitrixGroupJdo) iter.next();
            boolean found = false;
            outer: {
              if (leftObjects != null) {
                Iterator iter2 = leftObjects.iterator();
                while (iter2.hasNext()) {
                  CitrixGroupJdo jdoLeft = (CitrixGroupJdo) iter2.next();
                  if (jdoRight.similarJdo(jdoLeft)) {
                    found = true;
                    break outer;
                  }
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = group, right missing");
              lresults.addNestedResultsRight(new ObjectCompareResults(
                  (BaseJdo) null, jdoRight));
            }
          }
        }
      }
      if (!lresults.isEmpty()) {
        results.addNestedResults("group", lresults);
      }
    }

    {
      ArrayCompareResults lresults = new ArrayCompareResults();
      // Same matching again for roles, whose elements must be RoleJdo.
      Collection leftObjects = jdoGetroles_(this);
      Collection rightObjects = jdoGetroles_(obj);

      if (!(((leftObjects == null) || (leftObjects.size() == 0))
          && ((rightObjects == null) || (rightObjects.size() == 0)))) {
        if (leftObjects != null) {
          Iterator iter = leftObjects.iterator();
          while (iter.hasNext()) {
            RoleJdo jdoLeft = (RoleJdo) iter.next();
            boolean found = false;
            outer: {
              if (rightObjects != null) {
                Iterator iter2 = rightObjects.iterator();
                while (iter2.hasNext()) {
                  RoleJdo jdoRight = (RoleJdo) iter2.next();
                  if (jdoLeft.similarJdo(jdoRight)) {
                    found = true;
                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                        includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                      lresults.addNestedResultsMatch(r);
                    }
                    break outer;
                  }
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = roles, left missing");
              lresults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,
                  (BaseJdo) null));
            }
          }
        }
        if (rightObjects != null) {
          Iterator iter = rightObjects.iterator();
          while (iter.hasNext()) {
            RoleJdo jdoRight = (RoleJdo) iter.next();
            boolean found = false;
            outer: {
              if (leftObjects != null) {
                Iterator iter2 = leftObjects.iterator();
                while (iter2.hasNext()) {
                  RoleJdo jdoLeft = (RoleJdo) iter2.next();
                  if (jdoRight.similarJdo(jdoLeft)) {
                    found = true;
                    break outer;
                  }
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = roles, right missing");
              lresults.addNestedResultsRight(new ObjectCompareResults(
                  (BaseJdo) null, jdoRight));
            }
          }
        }
      }
      if (!lresults.isEmpty()) {
        results.addNestedResults("roles", lresults);
      }
    }

    if (!(jdoGetmanagedSystemName_(this) == null && jdoGetmanagedSystemName_(obj) == null)) {
      if (jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName",
            new PrimitiveCompareResults((String) null,
                jdoGetmanagedSystemName_(obj)));
      } else if (jdoGetmanagedSystemName_(obj) == null) {
        results.addNestedResults("managedSystemName",
            new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
                (String) null));
      } else if (!jdoGetmanagedSystemName_(this).equals(
          jdoGetmanagedSystemName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName",
            new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
                jdoGetmanagedSystemName_(obj)));
      }
    }

    // The values are boxed Integers compared with equals, so they compare by value: two separately
    // boxed 1000s are not == but are equal here and add no entry.
    if (!(jdoGetbidiFlag_(this) == null && jdoGetbidiFlag_(obj) == null)) {
      if (jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            (Integer) null, jdoGetbidiFlag_(obj)));
      } else if (jdoGetbidiFlag_(obj) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            jdoGetbidiFlag_(this), (Integer) null));
      } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
      }
    }

    if (!(jdoGetlastModifiedBy_(this) == null && jdoGetlastModifiedBy_(obj) == null)) {
      if (jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy",
            new PrimitiveCompareResults((String) null,
                jdoGetlastModifiedBy_(obj)));
      } else if (jdoGetlastModifiedBy_(obj) == null) {
        results.addNestedResults("lastModifiedBy",
            new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                (String) null));
      } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy",
            new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                jdoGetlastModifiedBy_(obj)));
      }
    }

    if (!(jdoGetdescription_(this) == null && jdoGetdescription_(obj) == null)) {
      if (jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(
            (String) null, jdoGetdescription_(obj)));
      } else if (jdoGetdescription_(obj) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(
            jdoGetdescription_(this), (String) null));
      } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(
            jdoGetdescription_(this), jdoGetdescription_(obj)));
      }
    }

    if (!(jdoGetcmdbSource_(this) == null && jdoGetcmdbSource_(obj) == null)) {
      if (jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
            (String) null, jdoGetcmdbSource_(obj)));
      } else if (jdoGetcmdbSource_(obj) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
            jdoGetcmdbSource_(this), (String) null));
      } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
            jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
      }
    }

    if (!(jdoGetcreatedBy_(this) == null && jdoGetcreatedBy_(obj) == null)) {
      if (jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
            (String) null, jdoGetcreatedBy_(obj)));
      } else if (jdoGetcreatedBy_(obj) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
            jdoGetcreatedBy_(this), (String) null));
      } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
            jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
      }
    }

    if (!(jdoGetguid_(this) == null && jdoGetguid_(obj) == null)) {
      if (jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(
            (String) null, jdoGetguid_(obj)));
      } else if (jdoGetguid_(obj) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(
            jdoGetguid_(this), (String) null));
      } else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(
            jdoGetguid_(this), jdoGetguid_(obj)));
      }
    }

    // Boxed Integer compared by value, as for bidiFlag.
    if (!(jdoGetadminState_(this) == null && jdoGetadminState_(obj) == null)) {
      if (jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(
            (Integer) null, jdoGetadminState_(obj)));
      } else if (jdoGetadminState_(obj) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(
            jdoGetadminState_(this), (Integer) null));
      } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(
            jdoGetadminState_(this), jdoGetadminState_(obj)));
      }
    }

    if (!(jdoGetsourceToken_(this) == null && jdoGetsourceToken_(obj) == null)) {
      if (jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            (String) null, jdoGetsourceToken_(obj)));
      } else if (jdoGetsourceToken_(obj) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            jdoGetsourceToken_(this), (String) null));
      } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
      }
    }

    if (!(jdoGetlabel_(this) == null && jdoGetlabel_(obj) == null)) {
      if (jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(
            (String) null, jdoGetlabel_(obj)));
      } else if (jdoGetlabel_(obj) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(
            jdoGetlabel_(this), (String) null));
      } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(
            jdoGetlabel_(this), jdoGetlabel_(obj)));
      }
    }

    if (!(jdoGetbidiFormat_(this) == null && jdoGetbidiFormat_(obj) == null)) {
      if (jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            (String) null, jdoGetbidiFormat_(obj)));
      } else if (jdoGetbidiFormat_(obj) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            jdoGetbidiFormat_(this), (String) null));
      } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
      }
    }

    // Any difference in the Long time, even one millisecond, say 1000 against 1001, is reported,
    // so two objects that differ only in when they were last modified still give a non-empty
    // result.
    if (!(jdoGetlastModifiedTime_(this) == null && jdoGetlastModifiedTime_(obj) == null)) {
      if (jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults((Long) null,
                jdoGetlastModifiedTime_(obj)));
      } else if (jdoGetlastModifiedTime_(obj) == null) {
        results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                (Long) null));
      } else if (!jdoGetlastModifiedTime_(this).equals(
          jdoGetlastModifiedTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                jdoGetlastModifiedTime_(obj)));
      }
    }

    // Nested entries appear in the order the fields are checked above; an empty result means no
    // difference was found, or the pair was already in refMap, or o was of another type.
    return results;
  }

  /**
   * Each top-level call gets a new TwoDimensionalMap, so no visited pairs carry over from one
   * comparison to the next.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
      boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
}
