package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent license pool record. Its compareJdo reports differences against another record of the
 * same class as named nested results, leaving unchanged fields out.
 */
public class CitrixLicensePoolJdo extends BaseJdo implements PersistenceCapable, CitrixLicensePool {

  /**
   * Used only for debug lines naming a field whose two non-null values differ.
   */
  private static Logger log_;

  // Compares two license pool records field by field and collects the differences into a result.
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Nested comparisons share this map, so a pair reached again through a reference cycle lands
    // here. The caller gets a fresh, empty result. Each pair's differences are therefore reported
    // once, at its first visit, and the recursion stops.
    if (refMap.get(this, o) != null) {
      // Check to see if this comparison has been done before
      return new ObjectCompareResults(this, o);
    }
    // The includeDynamic and includeDeep flags are only forwarded to the nested license and role
    // comparisons. Every field of this record is compared whatever their values.
    ObjectCompareResults results = new ObjectCompareResults(this, o);
    // The pair is stored before any field is read. If this came after the nested license or role
    // comparisons, a cycle leading back to this pair would recurse without end.
    refMap.put(this, o, results);
    CitrixLicensePoolJdo obj = null;
    // Only this cast is guarded. When o is of another class the caller gets an empty result, the
    // same object that stays stored in refMap for this pair.
    try {
      obj = (CitrixLicensePoolJdo)o;
    } catch (Exception ex) {
      // Probably a class cast exception
      return results;
    }
    // Every scalar field below follows this pattern. If both are null, nothing is recorded. If one
    // side is null, an entry with null on that side is added without a debug line. If both are
    // set, equals on this record's value decides, and a mismatch is both logged and recorded. For
    // example, count 5 here and null on obj yields a "count" entry of (5, null).
    if (jdoGetlicenseType_(this) != null || jdoGetlicenseType_(obj) != null) {
      if (jdoGetlicenseType_(this) == null) {
        results.addNestedResults("licenseType", new PrimitiveCompareResults(null, jdoGetlicenseType_(obj)));
      } else if (jdoGetlicenseType_(obj) == null) {
        results.addNestedResults("licenseType", new PrimitiveCompareResults(jdoGetlicenseType_(this), null));
      } else if (!jdoGetlicenseType_(this).equals(jdoGetlicenseType_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = licenseType");
        results.addNestedResults("licenseType", new PrimitiveCompareResults(jdoGetlicenseType_(this), jdoGetlicenseType_(obj)));
      }
    }
    if (jdoGetpooledAvailable_(this) != null || jdoGetpooledAvailable_(obj) != null) {
      if (jdoGetpooledAvailable_(this) == null) {
        results.addNestedResults("pooledAvailable", new PrimitiveCompareResults(null, jdoGetpooledAvailable_(obj)));
      } else if (jdoGetpooledAvailable_(obj) == null) {
        results.addNestedResults("pooledAvailable", new PrimitiveCompareResults(jdoGetpooledAvailable_(this), null));
      } else if (!jdoGetpooledAvailable_(this).equals(jdoGetpooledAvailable_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = pooledAvailable");
        results.addNestedResults("pooledAvailable", new PrimitiveCompareResults(jdoGetpooledAvailable_(this), jdoGetpooledAvailable_(obj)));
      }
    }
    if (jdoGetvendorString_(this) != null || jdoGetvendorString_(obj) != null) {
      if (jdoGetvendorString_(this) == null) {
        results.addNestedResults("vendorString", new PrimitiveCompareResults(null, jdoGetvendorString_(obj)));
      } else if (jdoGetvendorString_(obj) == null) {
        results.addNestedResults("vendorString", new PrimitiveCompareResults(jdoGetvendorString_(this), null));
      } else if (!jdoGetvendorString_(this).equals(jdoGetvendorString_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = vendorString");
        results.addNestedResults("vendorString", new PrimitiveCompareResults(jdoGetvendorString_(this), jdoGetvendorString_(obj)));
      }
    }
    if (jdoGetuserBased_(this) != null || jdoGetuserBased_(obj) != null) {
      if (jdoGetuserBased_(this) == null) {
        results.addNestedResults("userBased", new PrimitiveCompareResults(null, jdoGetuserBased_(obj)));
      } else if (jdoGetuserBased_(obj) == null) {
        results.addNestedResults("userBased", new PrimitiveCompareResults(jdoGetuserBased_(this), null));
      } else if (!jdoGetuserBased_(this).equals(jdoGetuserBased_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = userBased");
        results.addNestedResults("userBased", new PrimitiveCompareResults(jdoGetuserBased_(this), jdoGetuserBased_(obj)));
      }
    }
    if (jdoGethostBased_(this) != null || jdoGethostBased_(obj) != null) {
      if (jdoGethostBased_(this) == null) {
        results.addNestedResults("hostBased", new PrimitiveCompareResults(null, jdoGethostBased_(obj)));
      } else if (jdoGethostBased_(obj) == null) {
        results.addNestedResults("hostBased", new PrimitiveCompareResults(jdoGethostBased_(this), null));
      } else if (!jdoGethostBased_(this).equals(jdoGethostBased_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = hostBased");
        results.addNestedResults("hostBased", new PrimitiveCompareResults(jdoGethostBased_(this), jdoGethostBased_(obj)));
      }
    }
    if (jdoGetinUseCount_(this) != null || jdoGetinUseCount_(obj) != null) {
      if (jdoGetinUseCount_(this) == null) {
        results.addNestedResults("inUseCount", new PrimitiveCompareResults(null, jdoGetinUseCount_(obj)));
      } else if (jdoGetinUseCount_(obj) == null) {
        results.addNestedResults("inUseCount", new PrimitiveCompareResults(jdoGetinUseCount_(this), null));
      } else if (!jdoGetinUseCount_(this).equals(jdoGetinUseCount_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = inUseCount");
        results.addNestedResults("inUseCount", new PrimitiveCompareResults(jdoGetinUseCount_(this), jdoGetinUseCount_(obj)));
      }
    }
    if (jdoGetoverdraft_(this) != null || jdoGetoverdraft_(obj) != null) {
      if (jdoGetoverdraft_(this) == null) {
        results.addNestedResults("overdraft", new PrimitiveCompareResults(null, jdoGetoverdraft_(obj)));
      } else if (jdoGetoverdraft_(obj) == null) {
        results.addNestedResults("overdraft", new PrimitiveCompareResults(jdoGetoverdraft_(this), null));
      } else if (!jdoGetoverdraft_(this).equals(jdoGetoverdraft_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = overdraft");
        results.addNestedResults("overdraft", new PrimitiveCompareResults(jdoGetoverdraft_(this), jdoGetoverdraft_(obj)));
      }
    }
    if (jdoGetPLDFullName_(this) != null || jdoGetPLDFullName_(obj) != null) {
      if (jdoGetPLDFullName_(this) == null) {
        results.addNestedResults("PLDFullName", new PrimitiveCompareResults(null, jdoGetPLDFullName_(obj)));
      } else if (jdoGetPLDFullName_(obj) == null) {
        results.addNestedResults("PLDFullName", new PrimitiveCompareResults(jdoGetPLDFullName_(this), null));
      } else if (!jdoGetPLDFullName_(this).equals(jdoGetPLDFullName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = PLDFullName");
        results.addNestedResults("PLDFullName", new PrimitiveCompareResults(jdoGetPLDFullName_(this), jdoGetPLDFullName_(obj)));
      }
    }
    if (jdoGetdupGroup_(this) != null || jdoGetdupGroup_(obj) != null) {
      if (jdoGetdupGroup_(this) == null) {
        results.addNestedResults("dupGroup", new PrimitiveCompareResults(null, jdoGetdupGroup_(obj)));
      } else if (jdoGetdupGroup_(obj) == null) {
        results.addNestedResults("dupGroup", new PrimitiveCompareResults(jdoGetdupGroup_(this), null));
      } else if (!jdoGetdupGroup_(this).equals(jdoGetdupGroup_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = dupGroup");
        results.addNestedResults("dupGroup", new PrimitiveCompareResults(jdoGetdupGroup_(this), jdoGetdupGroup_(obj)));
      }
    }
    if (jdoGetPLD_(this) != null || jdoGetPLD_(obj) != null) {
      if (jdoGetPLD_(this) == null) {
        results.addNestedResults("PLD", new PrimitiveCompareResults(null, jdoGetPLD_(obj)));
      } else if (jdoGetPLD_(obj) == null) {
        results.addNestedResults("PLD", new PrimitiveCompareResults(jdoGetPLD_(this), null));
      } else if (!jdoGetPLD_(this).equals(jdoGetPLD_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = PLD");
        results.addNestedResults("PLD", new PrimitiveCompareResults(jdoGetPLD_(this), jdoGetPLD_(obj)));
      }
    }
    if (jdoGethostID_(this) != null || jdoGethostID_(obj) != null) {
      if (jdoGethostID_(this) == null) {
        results.addNestedResults("hostID", new PrimitiveCompareResults(null, jdoGethostID_(obj)));
      } else if (jdoGethostID_(obj) == null) {
        results.addNestedResults("hostID", new PrimitiveCompareResults(jdoGethostID_(this), null));
      } else if (!jdoGethostID_(this).equals(jdoGethostID_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = hostID");
        results.addNestedResults("hostID", new PrimitiveCompareResults(jdoGethostID_(this), jdoGethostID_(obj)));
      }
    }
    // Licenses are compared as an unordered collection and matched by similarJdo rather than
    // equals, so element order and identity do not matter.
    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    Collection col1 = jdoGetlicenses_(this);
    Collection col2 = jdoGetlicenses_(obj);
    // Null and empty collections count as the same. When both sides are null or empty the block is
    // skipped, and no "licenses" entry can appear.
    if ((col1 != null && col1.size() != 0) || (col2 != null && col2.size() != 0)) {
      if (col1 != null) {
        Iterator iter1 = col1.iterator();
        while (iter1.hasNext()) {
          Object o1 = iter1.next();
          boolean match = false;
          if (col2 != null) {
            Iterator iter2 = col2.iterator();
            while (iter2.hasNext()) {
              Object o2 = iter2.next();
              // Elements are cast only when there is something to pair them with. An element of
              // another class throws ClassCastException out of this method, since the try above
              // covers only the cast of o.
              CitrixLicenseJdo jdoO1 = (CitrixLicenseJdo)o1;
              CitrixLicenseJdo jdoO2 = (CitrixLicenseJdo)o2;
              if (jdoO1.similarJdo(jdoO2)) {
                match = true;
                // The same refMap is passed down, which lets cycles through licenses end at the
                // check at the top. A matched pair with no differences adds nothing.
                ObjectCompareResults r = jdoO1.compareJdo(jdoO2, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp1.addNestedResultsMatch(r);
                }
                // The first similar element on the other side wins, and later similar ones are not
                // examined for this element. Two left elements similar to the same right element
                // both pair with it.
                break;
              }
            }
          }
          if (!match) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = licenses, left missing");
            arrayCmp1.addNestedResultsLeft(new ObjectCompareResults((CitrixLicenseJdo)o1, null));
          }
        }
      }
      // This second pass only looks for right elements with no similar left element. It does not
      // compare again, so each matched pair's differences appear once. It asks similarJdo of the
      // right element, so that direction of the test decides here. Example: left {A, B} and right
      // {A2, C}, with only A similar to A2, give a match entry if A and A2 differ, B as left
      // missing and C as right missing. Each pass costs up to n times m similarJdo calls.
      if (col2 != null) {
        Iterator iter2 = col2.iterator();
        while (iter2.hasNext()) {
          Object o2 = iter2.next();
          boolean match = false;
          if (col1 != null) {
            Iterator iter1 = col1.iterator();
            while (iter1.hasNext()) {
              Object o1 = iter1.next();
              CitrixLicenseJdo jdoO1 = (CitrixLicenseJdo)o1;
              CitrixLicenseJdo jdoO2 = (CitrixLicenseJdo)o2;
              // Matching in this direction only decides whether the right element is reported
              // missing. No nested result is built here.
              if (jdoO2.similarJdo(jdoO1)) {
                match = true;
                break;
              }
            }
          }
          if (!match) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = licenses, right missing");
            arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, (CitrixLicenseJdo)o2));
          }
        }
      }
    }
    // An empty ArrayCompareResults is dropped, so an unchanged collection leaves no key.
    if (!arrayCmp1.isEmpty()) {
      results.addNestedResults("licenses", arrayCmp1);
    }
    // platforms is compared as one value with equals, not element by element like licenses and
    // roles.
    if (jdoGetplatforms_(this) != null || jdoGetplatforms_(obj) != null) {
      if (jdoGetplatforms_(this) == null) {
        results.addNestedResults("platforms", new PrimitiveCompareResults(null, jdoGetplatforms_(obj)));
      } else if (jdoGetplatforms_(obj) == null) {
        results.addNestedResults("platforms", new PrimitiveCompareResults(jdoGetplatforms_(this), null));
      } else if (!jdoGetplatforms_(this).equals(jdoGetplatforms_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = platforms");
        results.addNestedResults("platforms", new PrimitiveCompareResults(jdoGetplatforms_(this), jdoGetplatforms_(obj)));
      }
    }
    if (jdoGetcount_(this) != null || jdoGetcount_(obj) != null) {
      if (jdoGetcount_(this) == null) {
        results.addNestedResults("count", new PrimitiveCompareResults(null, jdoGetcount_(obj)));
      } else if (jdoGetcount_(obj) == null) {
        results.addNestedResults("count", new PrimitiveCompareResults(jdoGetcount_(this), null));
      } else if (!jdoGetcount_(this).equals(jdoGetcount_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = count");
        results.addNestedResults("count", new PrimitiveCompareResults(jdoGetcount_(this), jdoGetcount_(obj)));
      }
    }
    if (jdoGetfloatOk_(this) != null || jdoGetfloatOk_(obj) != null) {
      if (jdoGetfloatOk_(this) == null) {
        results.addNestedResults("floatOk", new PrimitiveCompareResults(null, jdoGetfloatOk_(obj)));
      } else if (jdoGetfloatOk_(obj) == null) {
        results.addNestedResults("floatOk", new PrimitiveCompareResults(jdoGetfloatOk_(this), null));
      } else if (!jdoGetfloatOk_(this).equals(jdoGetfloatOk_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = floatOk");
        results.addNestedResults("floatOk", new PrimitiveCompareResults(jdoGetfloatOk_(this), jdoGetfloatOk_(obj)));
      }
    }
    // Roles use the same two-pass matching as licenses, with RoleJdo elements and the same shared
    // refMap.
    ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
    Collection col3 = jdoGetroles_(this);
    Collection col4 = jdoGetroles_(obj);
    // As with licenses, null and empty role collections are treated alike, and both being empty
    // produces no "roles" entry.
    if ((col3 != null && col3.size() != 0) || (col4 != null && col4.size() != 0)) {
      if (col3 != null) {
        Iterator iter3 = col3.iterator();
        while (iter3.hasNext()) {
          Object o3 = iter3.next();
          boolean match = false;
          if (col4 != null) {
            Iterator iter4 = col4.iterator();
            while (iter4.hasNext()) {
              Object o4 = iter4.next();
              RoleJdo jdoO3 = (RoleJdo)o3;
              RoleJdo jdoO4 = (RoleJdo)o4;
              if (jdoO3.similarJdo(jdoO4)) {
                match = true;
                // The nested role comparison shares refMap, so a role that refers back to this
                // pool stops at the check at the top instead of recursing.
                ObjectCompareResults r = jdoO3.compareJdo(jdoO4, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp2.addNestedResultsMatch(r);
                }
                break;
              }
            }
          }
          if (!match) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = roles, left missing");
            arrayCmp2.addNestedResultsLeft(new ObjectCompareResults((RoleJdo)o3, null));
          }
        }
      }
      if (col4 != null) {
        Iterator iter4 = col4.iterator();
        while (iter4.hasNext()) {
          Object o4 = iter4.next();
          boolean match = false;
          if (col3 != null) {
            Iterator iter3 = col3.iterator();
            while (iter3.hasNext()) {
              Object o3 = iter3.next();
              RoleJdo jdoO3 = (RoleJdo)o3;
              RoleJdo jdoO4 = (RoleJdo)o4;
              if (jdoO4.similarJdo(jdoO3)) {
                match = true;
                break;
              }
            }
          }
          if (!match) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = roles, right missing");
            arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, (RoleJdo)o4));
          }
        }
      }
    }
    if (!arrayCmp2.isEmpty()) {
      results.addNestedResults("roles", arrayCmp2);
    }
    if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
      if (jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
      } else if (jdoGetmanagedSystemName_(obj) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
      }
    }
    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
      if (jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
      } else if (jdoGetbidiFlag_(obj) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
      }
    }
    // lastModifiedBy, createdBy, guid and lastModifiedTime take part in the diff like any content
    // field. Records that agree on everything else still produce entries when these differ.
    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
      if (jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
      } else if (jdoGetlastModifiedBy_(obj) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
      }
    }
    if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
      if (jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
      } else if (jdoGetdescription_(obj) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
      }
    }
    if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
      if (jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
      } else if (jdoGetcmdbSource_(obj) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
      }
    }
    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
      if (jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
      } else if (jdoGetcreatedBy_(obj) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
      }
    }
    if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
      if (jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
      } else if (jdoGetguid_(obj) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      } else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
      }
    }
    if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
      if (jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
      } else if (jdoGetadminState_(obj) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
      }
    }
    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
      if (jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
      } else if (jdoGetsourceToken_(obj) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
      }
    }
    if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
      if (jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
      } else if (jdoGetlabel_(obj) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
      }
    }
    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
      if (jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
      } else if (jdoGetbidiFormat_(obj) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
      }
    }
    if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
      if (jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
      } else if (jdoGetlastModifiedTime_(obj) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
      }
    }
    if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null) {
      if (jdoGetrelease_(this) == null) {
        results.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(obj)));
      } else if (jdoGetrelease_(obj) == null) {
        results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
      } else if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = release");
        results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));
      }
    }
    if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(obj) != null) {
      if (jdoGetmajorVersion_(this) == null) {
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj)));
      } else if (jdoGetmajorVersion_(obj) == null) {
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
      } else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = majorVersion");
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));
      }
    }
    if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null) {
      if (jdoGetlevel_(this) == null) {
        results.addNestedResults("level", new PrimitiveCompareResults(null, jdoGetlevel_(obj)));
      } else if (jdoGetlevel_(obj) == null) {
        results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), null));
      } else if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = level");
        results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj)));
      }
    }
    if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(obj) != null) {
      if (jdoGetbuildLevel_(this) == null) {
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj)));
      } else if (jdoGetbuildLevel_(obj) == null) {
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
      } else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = buildLevel");
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj)));
      }
    }
    if (jdoGetversionString_(this) != null || jdoGetversionString_(obj) != null) {
      if (jdoGetversionString_(this) == null) {
        results.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(obj)));
      } else if (jdoGetversionString_(obj) == null) {
        results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));
      } else if (!jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = versionString");
        results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj)));
      }
    }
    if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null) {
      if (jdoGetmodifier_(this) == null) {
        results.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));
      } else if (jdoGetmodifier_(obj) == null) {
        results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));
      } else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = modifier");
        results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj)));
      }
    }
    // The result may be empty when nothing differed. Callers can test it with isEmpty, as done
    // above for the nested results.
    return results;
  }

  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Each call through this overload starts with a new, empty TwoDimensionalMap, so pairs visited
    // by an earlier comparison do not cut this one short.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

}
