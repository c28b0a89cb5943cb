package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent DB2 database. Can compare itself with another one, field by field,
 * and collect the differences into a set of nested comparison results.
 */
public class Db2DatabaseJdo
    extends BaseJdo
    implements PersistenceCapable, Db2Database {

  /**
   * Used only for debug lines that name the field in which the two objects differ.
   */
  private static Logger log_;

  /* (non-Javadoc)
   * @see com.seldelor.topomgr.jdo.BaseJdo#compareJdo(
   *        com.seldelor.topomgr.jdo.BaseJdo, boolean, boolean,
   *        com.seldelor.platform.util.TwoDimensionalMap)
   */
  public ObjectCompareResults compareJdo(BaseJdo aJdo, boolean init, boolean deep,
                                         TwoDimensionalMap map) {
    // check first if the objects are already compared
    if (map.get(this, aJdo) != null) {
      // A pair already in the map has either finished or is still being compared further up the
      // call stack. Returning here stops endless recursion when schemas, owners or other children
      // lead back to this same pair. Nothing is added to the fresh result, so the pair's
      // differences are reported only once, by the first comparison.
      return new ObjectCompareResults(this, aJdo);
    } else {
      // Each field that differs is added to this result under its own field name, and fields that
      // agree add nothing. init and deep are not read here; they are only passed on to the nested
      // compareJdo calls.
      ObjectCompareResults ret = new ObjectCompareResults(this, aJdo);
      // The pair is registered before any child is compared, so that the check above catches a
      // cycle leading back to this pair.
      map.put(this, aJdo, ret);

      Db2DatabaseJdo other = null;
      try {
        other = (Db2DatabaseJdo)aJdo;
      } catch (Exception ex) {
        // An argument of any other type ends the comparison here. The pair is already registered
        // and no field differences are recorded.
        return ret;
      }
      // Collections are matched, not compared by position. Each element on this side is paired
      // with the first element on the other side for which similarJdo is true, and only such pairs
      // are compared field by field. Example: this side {A, B}, other side {B2, C}, with B similar
      // to B2 only. B and B2 are compared and their result is kept if non-empty, A is recorded as
      // left-only and C as right-only.
      ArrayCompareResults aRes0 = new ArrayCompareResults();
      Collection aColl0 = jdoGetschemas_(this);
      Collection bColl0 = jdoGetschemas_(other);
      // A null collection and an empty one are treated alike. When both sides are null or empty,
      // nothing is recorded for this field.
      if ((aColl0 != null && aColl0.size() != 0) || (bColl0 != null && bColl0.size() != 0)) {
        if (aColl0 != null) {
          Iterator aIt = aColl0.iterator();
          while (aIt.hasNext()) {
            // Every element must be a Db2SchemaJdo; any other element ends the comparison with a
            // ClassCastException.
            Db2SchemaJdo a = (Db2SchemaJdo)aIt.next();
            boolean found = false;
            if (bColl0 != null) {
              Iterator bIt = bColl0.iterator();
              while (bIt.hasNext()) {
                Db2SchemaJdo b = (Db2SchemaJdo)bIt.next();
                // The first similar element wins. Two elements here that are similar to the same
                // element there are both compared against it, so neither is reported as missing.
                if (a.similarJdo(b)) {
                  ObjectCompareResults nRes = a.compareJdo(b, init, deep,
                                                           map);
                  if (!nRes.isEmpty()) {
                    aRes0.addNestedResultsMatch(nRes);
                  }
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = schemas, left missing");
              // Left results hold elements present only in this object.
              aRes0.addNestedResultsLeft(new ObjectCompareResults(a, null));
            }
          }
        }
        // This second pass only looks for unmatched elements of the other side. Matched pairs were
        // already compared above, and comparing them again would record each difference twice. It
        // tests b.similarJdo(a), so the two passes agree only when similarJdo gives the same
        // answer in both directions.
        if (bColl0 != null) {
          Iterator bIt = bColl0.iterator();
          while (bIt.hasNext()) {
            Db2SchemaJdo b = (Db2SchemaJdo)bIt.next();
            boolean found = false;
            if (aColl0 != null) {
              Iterator aIt = aColl0.iterator();
              while (aIt.hasNext()) {
                Db2SchemaJdo a = (Db2SchemaJdo)aIt.next();
                if (b.similarJdo(a)) {
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = schemas, right missing");
              // Right results hold elements present only in the other object.
              aRes0.addNestedResultsRight(new ObjectCompareResults(null, b));
            }
          }
        }
      }
      // The array result is attached only when it holds something, so an unchanged collection
      // leaves no entry under its name.
      if (!aRes0.isEmpty()) {
        ret.addNestedResults("schemas", aRes0);
      }
      // Buffer pools use the same two-pass matching as schemas. Elements must be Db2BufferPoolJdo.
      ArrayCompareResults aRes1 = new ArrayCompareResults();
      Collection aColl1 = jdoGetbufferPools_(this);
      Collection bColl1 = jdoGetbufferPools_(other);
      if ((aColl1 != null && aColl1.size() != 0) || (bColl1 != null && bColl1.size() != 0)) {
        if (aColl1 != null) {
          Iterator aIt = aColl1.iterator();
          while (aIt.hasNext()) {
            Db2BufferPoolJdo a = (Db2BufferPoolJdo)aIt.next();
            boolean found = false;
            if (bColl1 != null) {
              Iterator bIt = bColl1.iterator();
              while (bIt.hasNext()) {
                Db2BufferPoolJdo b = (Db2BufferPoolJdo)bIt.next();
                if (a.similarJdo(b)) {
                  ObjectCompareResults nRes = a.compareJdo(b, init, deep,
                                                           map);
                  if (!nRes.isEmpty()) {
                    aRes1.addNestedResultsMatch(nRes);
                  }
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = bufferPools, left missing");
              aRes1.addNestedResultsLeft(new ObjectCompareResults(a, null));
            }
          }
        }
        if (bColl1 != null) {
          Iterator bIt = bColl1.iterator();
          while (bIt.hasNext()) {
            Db2BufferPoolJdo b = (Db2BufferPoolJdo)bIt.next();
            boolean found = false;
            if (aColl1 != null) {
              Iterator aIt = aColl1.iterator();
              while (aIt.hasNext()) {
                Db2BufferPoolJdo a = (Db2BufferPoolJdo)aIt.next();
                if (b.similarJdo(a)) {
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = bufferPools, right missing");
              aRes1.addNestedResultsRight(new ObjectCompareResults(null, b));
            }
          }
        }
      }
      if (!aRes1.isEmpty()) {
        ret.addNestedResults("bufferPools", aRes1);
      }
      // Scalar fields follow one rule. Both null records nothing. One side null records the pair
      // with null on the missing side. Otherwise the values are compared with equals. Only the
      // unequal branch writes a debug line; a one-sided null is recorded silently. Example: path
      // null here and set there gives a "path" entry of (null, other value).
      if (jdoGetpath_(this) != null || jdoGetpath_(other) != null) {
        if (jdoGetpath_(this) == null) {
          ret.addNestedResults("path", new PrimitiveCompareResults(null,
              jdoGetpath_(other)));
        } else if (jdoGetpath_(other) == null) {
          ret.addNestedResults("path", new PrimitiveCompareResults(jdoGetpath_(this), null));
        } else if (!jdoGetpath_(this).equals(jdoGetpath_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = path");
          ret.addNestedResults("path", new PrimitiveCompareResults(jdoGetpath_(this),
              jdoGetpath_(other)));
        }
      }
      // Config values use the same two-pass matching as schemas. Elements must be
      // Db2DatabaseConfigValueJdo.
      ArrayCompareResults aRes3 = new ArrayCompareResults();
      Collection aColl3 = jdoGetconfigValues_(this);
      Collection bColl3 = jdoGetconfigValues_(other);
      if ((aColl3 != null && aColl3.size() != 0) || (bColl3 != null && bColl3.size() != 0)) {
        if (aColl3 != null) {
          Iterator aIt = aColl3.iterator();
          while (aIt.hasNext()) {
            Db2DatabaseConfigValueJdo a = (Db2DatabaseConfigValueJdo)aIt.next();
            boolean found = false;
            if (bColl3 != null) {
              Iterator bIt = bColl3.iterator();
              while (bIt.hasNext()) {
                Db2DatabaseConfigValueJdo b = (Db2DatabaseConfigValueJdo)bIt.
                    next();
                if (a.similarJdo(b)) {
                  ObjectCompareResults nRes = a.compareJdo(b, init, deep,
                      map);
                  if (!nRes.isEmpty()) {
                    aRes3.addNestedResultsMatch(nRes);
                  }
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = configValues, left missing");
              aRes3.addNestedResultsLeft(new ObjectCompareResults(a, null));
            }
          }
        }
        if (bColl3 != null) {
          Iterator bIt = bColl3.iterator();
          while (bIt.hasNext()) {
            Db2DatabaseConfigValueJdo b = (Db2DatabaseConfigValueJdo)bIt.next();
            boolean found = false;
            if (aColl3 != null) {
              Iterator aIt = aColl3.iterator();
              while (aIt.hasNext()) {
                Db2DatabaseConfigValueJdo a = (Db2DatabaseConfigValueJdo)aIt.
                    next();
                if (b.similarJdo(a)) {
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = configValues, right missing");
              aRes3.addNestedResultsRight(new ObjectCompareResults(null, b));
            }
          }
        }
      }
      if (!aRes3.isEmpty()) {
        ret.addNestedResults("configValues", aRes3);
      }
      // For referenced objects, a one-sided null is recorded as an object result with null on the
      // missing side. When both are set, the referenced objects compare themselves with the same
      // map, so a cycle through them is cut by the check at the top.
      if (jdoGetschemasRawData_(this) == null &&
          jdoGetschemasRawData_(other) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = schemasRawData");
        ret.addNestedResults("schemasRawData",
                             new ObjectCompareResults(null,
            jdoGetschemasRawData_(other)));
      } else if (jdoGetschemasRawData_(this) != null &&
                 jdoGetschemasRawData_(other) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = schemasRawData");
        ret.addNestedResults("schemasRawData",
                             new ObjectCompareResults(jdoGetschemasRawData_(this),
            null));
      } else if (jdoGetschemasRawData_(this) != null ||
                 jdoGetschemasRawData_(other) != null) {
        ObjectCompareResults nRes = jdoGetschemasRawData_(this).compareJdo(
            jdoGetschemasRawData_(other),
            init, deep, map);
        // An empty nested result is dropped, so matching raw data leaves no "schemasRawData"
        // entry.
        if (!nRes.isEmpty()) {
          ret.addNestedResults("schemasRawData", nRes);
        }
      }
      // Table spaces use the same two-pass matching as schemas. Elements must be Db2TableSpaceJdo.
      ArrayCompareResults aRes5 = new ArrayCompareResults();
      Collection aColl5 = jdoGettableSpaces_(this);
      Collection bColl5 = jdoGettableSpaces_(other);
      if ((aColl5 != null && aColl5.size() != 0) || (bColl5 != null && bColl5.size() != 0)) {
        if (aColl5 != null) {
          Iterator aIt = aColl5.iterator();
          while (aIt.hasNext()) {
            Db2TableSpaceJdo a = (Db2TableSpaceJdo)aIt.next();
            boolean found = false;
            if (bColl5 != null) {
              Iterator bIt = bColl5.iterator();
              while (bIt.hasNext()) {
                Db2TableSpaceJdo b = (Db2TableSpaceJdo)bIt.next();
                if (a.similarJdo(b)) {
                  ObjectCompareResults nRes = a.compareJdo(b, init, deep,
                                                           map);
                  if (!nRes.isEmpty()) {
                    aRes5.addNestedResultsMatch(nRes);
                  }
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = tableSpaces, left missing");
              aRes5.addNestedResultsLeft(new ObjectCompareResults(a, null));
            }
          }
        }
        if (bColl5 != null) {
          Iterator bIt = bColl5.iterator();
          while (bIt.hasNext()) {
            Db2TableSpaceJdo b = (Db2TableSpaceJdo)bIt.next();
            boolean found = false;
            if (aColl5 != null) {
              Iterator aIt = aColl5.iterator();
              while (aIt.hasNext()) {
                Db2TableSpaceJdo a = (Db2TableSpaceJdo)aIt.next();
                if (b.similarJdo(a)) {
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = tableSpaces, right missing");
              aRes5.addNestedResultsRight(new ObjectCompareResults(null, b));
            }
          }
        }
      }
      if (!aRes5.isEmpty()) {
        ret.addNestedResults("tableSpaces", aRes5);
      }
      // The remaining scalar fields follow the same null and equals rule as path.
      if (jdoGetalias_(this) != null || jdoGetalias_(other) != null) {
        if (jdoGetalias_(this) == null) {
          ret.addNestedResults("alias", new PrimitiveCompareResults(null,
              jdoGetalias_(other)));
        } else if (jdoGetalias_(other) == null) {
          ret.addNestedResults("alias", new PrimitiveCompareResults(jdoGetalias_(this),
              null));
        } else if (!jdoGetalias_(this).equals(jdoGetalias_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = alias");
          ret.addNestedResults("alias", new PrimitiveCompareResults(jdoGetalias_(this),
              jdoGetalias_(other)));
        }
      }
      if (jdoGetname_(this) != null || jdoGetname_(other) != null) {
        if (jdoGetname_(this) == null) {
          ret.addNestedResults("name", new PrimitiveCompareResults(null,
              jdoGetname_(other)));
        } else if (jdoGetname_(other) == null) {
          ret.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this),
              null));
        } else if (!jdoGetname_(this).equals(jdoGetname_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = name");
          ret.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this),
              jdoGetname_(other)));
        }
      }
      if (jdoGetmanagedSystemName_(this) != null ||
          jdoGetmanagedSystemName_(other) != null) {
        if (jdoGetmanagedSystemName_(this) == null) {
          ret.addNestedResults("managedSystemName",
                               new PrimitiveCompareResults(null,
              jdoGetmanagedSystemName_(other)));
        } else if (jdoGetmanagedSystemName_(other) == null) {
          ret.addNestedResults("managedSystemName",
                               new PrimitiveCompareResults(jdoGetmanagedSystemName_(
              this), null));
        } else if (!jdoGetmanagedSystemName_(this).equals(
            jdoGetmanagedSystemName_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = managedSystemName");
          ret.addNestedResults("managedSystemName",
                               new PrimitiveCompareResults(jdoGetmanagedSystemName_(
              this), jdoGetmanagedSystemName_(other)));
        }
      }
      if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(other) != null) {
        if (jdoGetcreatedBy_(this) == null) {
          ret.addNestedResults("createdBy", new PrimitiveCompareResults(null,
                               jdoGetcreatedBy_(other)));
        } else if (jdoGetcreatedBy_(other) == null) {
          ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(
              this), null));
        } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = createdBy");
          ret.addNestedResults("createdBy",
                               new PrimitiveCompareResults(jdoGetcreatedBy_(this),
              jdoGetcreatedBy_(other)));
        }
      }
      if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(other) != null) {
        if (jdoGetbidiFormat_(this) == null) {
          ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,
              jdoGetbidiFormat_(other)));
        } else if (jdoGetbidiFormat_(other) == null) {
          ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),
              null));
        } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = bidiFormat");
          ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),
              jdoGetbidiFormat_(other)));
        }
      }
      if (jdoGetlabel_(this) != null || jdoGetlabel_(other) != null) {
        if (jdoGetlabel_(this) == null) {
          ret.addNestedResults("label", new PrimitiveCompareResults(null,
              jdoGetlabel_(other)));
        } else if (jdoGetlabel_(other) == null) {
          ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),
              null));
        } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = label");
          ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),
              jdoGetlabel_(other)));
        }
      }
      if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(other) != null) {
        if (jdoGetbidiFlag_(this) == null) {
          ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
              jdoGetbidiFlag_(other)));
        } else if (jdoGetbidiFlag_(other) == null) {
          ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),
              null));
        } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = bidiFlag");
          ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),
              jdoGetbidiFlag_(other)));
        }
      }
      if (jdoGetdescription_(this) != null ||
          jdoGetdescription_(other) != null) {
        if (jdoGetdescription_(this) == null) {
          ret.addNestedResults("description", new PrimitiveCompareResults(null,
              jdoGetdescription_(other)));
        } else if (jdoGetdescription_(other) == null) {
          ret.addNestedResults("description",
                               new PrimitiveCompareResults(jdoGetdescription_(this),
              null));
        } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = description");
          ret.addNestedResults("description",
                               new PrimitiveCompareResults(jdoGetdescription_(this),
              jdoGetdescription_(other)));
        }
      }
      // guid is compared like any other scalar field. A differing guid is recorded as one more
      // difference and does not stop the comparison.
      if (jdoGetguid_(this) != null || jdoGetguid_(other) != null) {
        if (jdoGetguid_(this) == null) {
          ret.addNestedResults("guid", new PrimitiveCompareResults(null,
              jdoGetguid_(other)));
        } else if (jdoGetguid_(other) == null) {
          ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),
              null));
        } else if (!jdoGetguid_(this).equals(jdoGetguid_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = guid");
          ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),
              jdoGetguid_(other)));
        }
      }
      if (jdoGetadminState_(this) != null || jdoGetadminState_(other) != null) {
        if (jdoGetadminState_(this) == null) {
          ret.addNestedResults("adminState", new PrimitiveCompareResults(null,
              jdoGetadminState_(other)));
        } else if (jdoGetadminState_(other) == null) {
          ret.addNestedResults("adminState",
                               new PrimitiveCompareResults(jdoGetadminState_(this),
              null));
        } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = adminState");
          ret.addNestedResults("adminState",
                               new PrimitiveCompareResults(jdoGetadminState_(this),
              jdoGetadminState_(other)));
        }
      }
      // The time fields are compared with equals on the stored values, so any difference in the
      // stored value counts as a change.
      if (jdoGetlastModifiedTime_(this) != null ||
          jdoGetlastModifiedTime_(other) != null) {
        if (jdoGetlastModifiedTime_(this) == null) {
          ret.addNestedResults("lastModifiedTime",
                               new PrimitiveCompareResults(null,
              jdoGetlastModifiedTime_(other)));
        } else if (jdoGetlastModifiedTime_(other) == null) {
          ret.addNestedResults("lastModifiedTime",
                               new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
              null));
        } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(
            other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = lastModifiedTime");
          ret.addNestedResults("lastModifiedTime",
                               new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
              jdoGetlastModifiedTime_(other)));
        }
      }
      if (jdoGetsourceToken_(this) != null ||
          jdoGetsourceToken_(other) != null) {
        if (jdoGetsourceToken_(this) == null) {
          ret.addNestedResults("sourceToken", new PrimitiveCompareResults(null,
              jdoGetsourceToken_(other)));
        } else if (jdoGetsourceToken_(other) == null) {
          ret.addNestedResults("sourceToken",
                               new PrimitiveCompareResults(jdoGetsourceToken_(this),
              null));
        } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = sourceToken");
          ret.addNestedResults("sourceToken",
                               new PrimitiveCompareResults(jdoGetsourceToken_(this),
              jdoGetsourceToken_(other)));
        }
      }
      if (jdoGetlastModifiedBy_(this) != null ||
          jdoGetlastModifiedBy_(other) != null) {
        if (jdoGetlastModifiedBy_(this) == null) {
          ret.addNestedResults("lastModifiedBy",
                               new PrimitiveCompareResults(null,
              jdoGetlastModifiedBy_(other)));
        } else if (jdoGetlastModifiedBy_(other) == null) {
          ret.addNestedResults("lastModifiedBy",
                               new PrimitiveCompareResults(jdoGetlastModifiedBy_(
              this), null));
        } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(
            other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = lastModifiedBy");
          ret.addNestedResults("lastModifiedBy",
                               new PrimitiveCompareResults(jdoGetlastModifiedBy_(
              this), jdoGetlastModifiedBy_(other)));
        }
      }
      if (jdoGetlastLifecycleStateTime_(this) != null ||
          jdoGetlastLifecycleStateTime_(other) != null) {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
          ret.addNestedResults("lastLifecycleStateTime",
                               new PrimitiveCompareResults(null,
              jdoGetlastLifecycleStateTime_(other)));
        } else if (jdoGetlastLifecycleStateTime_(other) == null) {
          ret.addNestedResults("lastLifecycleStateTime",
                               new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(
              this), null));
        } else if (!jdoGetlastLifecycleStateTime_(this).equals(
            jdoGetlastLifecycleStateTime_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = lastLifecycleStateTime");
          ret.addNestedResults("lastLifecycleStateTime",
                               new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(
              this), jdoGetlastLifecycleStateTime_(other)));
        }
      }
      if (jdoGetlastAuditTime_(this) != null ||
          jdoGetlastAuditTime_(other) != null) {
        if (jdoGetlastAuditTime_(this) == null) {
          ret.addNestedResults("lastAuditTime",
                               new PrimitiveCompareResults(null,
              jdoGetlastAuditTime_(other)));
        } else if (jdoGetlastAuditTime_(other) == null) {
          ret.addNestedResults("lastAuditTime",
                               new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
              null));
        } else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = lastAuditTime");
          ret.addNestedResults("lastAuditTime",
                               new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
                                                           jdoGetlastAuditTime_(other)));
        }
      }
      if (jdoGetlifecycleState_(this) != null ||
          jdoGetlifecycleState_(other) != null) {
        if (jdoGetlifecycleState_(this) == null) {
          ret.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,
              jdoGetlifecycleState_(other)));
        } else if (jdoGetlifecycleState_(other) == null) {
          ret.addNestedResults("lifecycleState",
                               new PrimitiveCompareResults(jdoGetlifecycleState_(
              this), null));
        } else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(
            other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = lifecycleState");
          ret.addNestedResults("lifecycleState",
                               new PrimitiveCompareResults(jdoGetlifecycleState_(
              this), jdoGetlifecycleState_(other)));
        }
      }
      // primaryOwner follows the same referenced-object rule as schemasRawData. Both null records
      // nothing.
      if (jdoGetprimaryOwner_(this) == null &&
          jdoGetprimaryOwner_(other) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = primaryOwner");
        ret.addNestedResults("primaryOwner", new ObjectCompareResults(null,
            jdoGetprimaryOwner_(other)));
      } else if (jdoGetprimaryOwner_(this) != null &&
                 jdoGetprimaryOwner_(other) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = primaryOwner");
        ret.addNestedResults("primaryOwner",
                             new ObjectCompareResults(jdoGetprimaryOwner_(this),
            null));
      } else if (jdoGetprimaryOwner_(this) != null ||
                 jdoGetprimaryOwner_(other) != null) {
        // The shared map matters here. An owner whose comparison leads back to this database pair
        // returns at the map check instead of recursing.
        ObjectCompareResults nRes = jdoGetprimaryOwner_(this).compareJdo(
            jdoGetprimaryOwner_(other),
            init, deep, map);
        if (!nRes.isEmpty()) {
          ret.addNestedResults("primaryOwner", nRes);
        }
      }
      if (jdoGetassetID_(this) != null || jdoGetassetID_(other) != null) {
        if (jdoGetassetID_(this) == null) {
          ret.addNestedResults("assetID", new PrimitiveCompareResults(null,
              jdoGetassetID_(other)));
        } else if (jdoGetassetID_(other) == null) {
          ret.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this),
              null));
        } else if (!jdoGetassetID_(this).equals(jdoGetassetID_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = assetID");
          ret.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this),
              jdoGetassetID_(other)));
        }
      }
      if (jdoGetassetTag_(this) != null || jdoGetassetTag_(other) != null) {
        if (jdoGetassetTag_(this) == null) {
          ret.addNestedResults("assetTag", new PrimitiveCompareResults(null,
              jdoGetassetTag_(other)));
        } else if (jdoGetassetTag_(other) == null) {
          ret.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this),
              null));
        } else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = assetTag");
          ret.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this),
              jdoGetassetTag_(other)));
        }
      }
      if (jdoGetCICategory_(this) != null ||
          jdoGetCICategory_(other) != null) {
        if (jdoGetCICategory_(this) == null) {
          ret.addNestedResults("CICategory", new PrimitiveCompareResults(null,
              jdoGetCICategory_(other)));
        } else if (jdoGetCICategory_(other) == null) {
          ret.addNestedResults("CICategory",
                               new PrimitiveCompareResults(jdoGetCICategory_(this),
              null));
        } else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = CICategory");
          ret.addNestedResults("CICategory",
                               new PrimitiveCompareResults(jdoGetCICategory_(this),
              jdoGetCICategory_(other)));
        }
      }
      if (jdoGetlastAuditState_(this) != null ||
          jdoGetlastAuditState_(other) != null) {
        if (jdoGetlastAuditState_(this) == null) {
          ret.addNestedResults("lastAuditState",
                               new PrimitiveCompareResults(null,
              jdoGetlastAuditState_(other)));
        } else if (jdoGetlastAuditState_(other) == null) {
          ret.addNestedResults("lastAuditState",
                               new PrimitiveCompareResults(jdoGetlastAuditState_(this),
              null));
        } else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(
            other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = lastAuditState");
          ret.addNestedResults("lastAuditState",
                               new PrimitiveCompareResults(jdoGetlastAuditState_(
              this), jdoGetlastAuditState_(other)));
        }
      }
      // The result is returned whether or not anything differs. The nested calls above test
      // isEmpty before keeping a child result.
      return ret;
    }
  }
}
