package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * A JDO persistence-capable form of MQBufferPool. It adds field-by-field merge comparison and a
 * GUID lookup that takes the stored version into account.
 */
public class MQBufferPoolJdo extends BaseJdo implements PersistenceCapable,
                                                        MQBufferPool
{
  /**
   * This is transient, so it is not serialized with the object, as JDO requires for this field.
   */
  protected transient byte jdoFlags;
  /**
   * This is transient, so a deserialized copy has no state manager attached.
   */
  protected transient StateManager jdoStateManager;
  
  private static Logger log_;

  /**
   * Builds a tree of per-field differences between this buffer pool and obj, keyed by field name.
   * An empty result means no differences were found. cmpList is shared across the whole recursive
   * comparison and records each pair that has been visited.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean strong, boolean deep, TwoDimensionalMap cmpList) {
    ObjectCompareResults cmpRes = null;
    // A pair that is already in cmpList gets a fresh, empty result instead of the stored one. This
    // is what stops the recursion through queueManager and roles when the object graph loops back
    // to this pair, and a revisited pair adds no differences.
    if (cmpList.get(this, obj) != null) {
      cmpRes = new ObjectCompareResults(this, obj);
    }
    else {
        cmpRes = new ObjectCompareResults(this, obj);
        // The pair is registered before any nested comparison runs. Moving this put below the
        // queueManager or roles comparisons would let a cyclic reference recurse without end.
        cmpList.put(this, obj, cmpRes);

      MQBufferPoolJdo otherObj = null;
      // cast the other object; if fails, return
      try {
        // If the other object cannot be cast, the result is returned with no field differences
        // recorded. The pair stays registered in cmpList.
        otherObj = (MQBufferPoolJdo)obj;
      } catch (Exception e) {
        return cmpRes;
      }

      ObjectCompareResults cmpRes2 = null;
      // When only one side has a queue manager, the whole object is recorded against null and no
      // deep comparison happens.
      if (jdoGetqueueManager_(this) == null && jdoGetqueueManager_(otherObj) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = queueManager");
        ObjectCompareResults cmpRes3 = new ObjectCompareResults(null, jdoGetqueueManager_(otherObj));
        cmpRes.addNestedResults("queueManager", cmpRes3);
      }
      else if (jdoGetqueueManager_(this) != null && jdoGetqueueManager_(otherObj) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = queueManager");
        ObjectCompareResults cmpRes3 = new ObjectCompareResults((jdoGetqueueManager_(this)), null);
        cmpRes.addNestedResults("queueManager", cmpRes3);
      }
      else if (jdoGetqueueManager_(this) != null || jdoGetqueueManager_(otherObj) != null) {
        cmpRes2 = ((MQQueueManagerJdo)jdoGetqueueManager_(this)).compareJdoForMerge((jdoGetqueueManager_(otherObj)), strong, deep, cmpList);

        // A nested result is kept only when it holds differences, so equal queue managers leave no
        // queueManager entry.
        if (!cmpRes2.isEmpty()) {
          cmpRes.addNestedResults("queueManager", cmpRes2);
        }
      }
      // Every scalar field follows the same rule. If both values are null, nothing is recorded. If
      // one value is null, the pair is recorded with null on that side, for example (null, 5) when
      // only the other object has number 5. If both are set, the pair is recorded only when equals
      // is false. Only the last case writes a debug line.
      if ((jdoGetnumber_(this) !=null) || (jdoGetnumber_(otherObj) !=null)) {
        if (jdoGetnumber_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetnumber_(otherObj)));
          cmpRes.addNestedResults("number", primCmpRes);
        } else if (jdoGetnumber_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetnumber_(this))), null);
          cmpRes.addNestedResults("number", primCmpRes);
        } else if (!(jdoGetnumber_(this)).equals(jdoGetnumber_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = number");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetnumber_(this))), ((jdoGetnumber_(otherObj))));
          cmpRes.addNestedResults("number", primCmpRes);
        }
      }
      if ((jdoGetID_(this) !=null) || (jdoGetID_(otherObj) !=null)) {
        if (jdoGetID_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetID_(otherObj)));
          cmpRes.addNestedResults("ID", primCmpRes);
        } else if (jdoGetID_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetID_(this))), null);
          cmpRes.addNestedResults("ID", primCmpRes);
        } else if (!(jdoGetID_(this)).equals(jdoGetID_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = ID");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetID_(this))), ((jdoGetID_(otherObj))));
          cmpRes.addNestedResults("ID", primCmpRes);
        }
      }
      // Roles are compared as an unordered collection, with pairing by similarJdo rather than
      // equals. For example, left {A, B} and right {B2, C} with B similar to B2: B is compared
      // deeply against B2 and kept only if it differs, A is recorded as left missing, and C as
      // right missing.
      ArrayCompareResults ary = new ArrayCompareResults();
      boolean match = false;

              Collection collection1 = jdoGetroles_(this);
        Collection collection2 = jdoGetroles_(otherObj);
        
        // A null collection and an empty one are treated alike. When both sides are null or empty,
        // no roles entry is recorded.
        if (!(collection1 == null || collection1.size() == 0) || !(collection2 == null || collection2.size() == 0)) {
            // if collection1 is non-null, check if it's value is contained in collection2
            if (collection1 != null) {
        Iterator iter1 = collection1.iterator();
          
          while (iter1.hasNext()) {
                RoleJdo jdoObj = (RoleJdo) iter1.next();
          // The flag is reset for every left-hand role, so a match found for an earlier role does
          // not carry over.
          match = false;
                
          if (collection2 != null) {
                  Iterator iter = collection2.iterator();
              
              while (iter.hasNext()) {
                    RoleJdo jdoOther = (RoleJdo) iter.next();

                // The first similar right-hand role wins, and the break keeps each left role
                // paired with at most one right role. Two left roles similar to the same right
                // role will both match it.
                if (jdoObj.similarJdo(jdoOther)) {
              ObjectCompareResults subCmp = jdoObj.compareJdoForMerge(jdoOther, strong, deep, cmpList);

              if (!subCmp.isEmpty()) {
                  ary.addNestedResultsMatch(subCmp);
              }

              match = true;
                   
                                    break;
                }
              }
            }
                    // This left-hand role had no similar partner on the right side, so it is
                    // recorded as present only on the left.
                    if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = roles, left missing");
                      ObjectCompareResults objCmp = new ObjectCompareResults(jdoObj, null);
                      ary.addNestedResultsLeft(objCmp);
                    }
              }
            }
              // if collection2 is non-null, some of its entries might not have been compared above
              if (collection2 != null) {
                // The second pass only checks whether each right-hand role has a similar left-hand
                // partner. Deep comparison of matched pairs was already done in the first pass, so
                // matched pairs are not compared or counted twice.
                Iterator iter2 = collection2.iterator();
                
                while (iter2.hasNext()) {
                  RoleJdo jdoOther = (RoleJdo) iter2.next();
            match = false;
            
            if (collection1 != null) {
                    Iterator iter = collection1.iterator();
              
                    while (iter.hasNext()) {
                      RoleJdo jdoObj = (RoleJdo) iter.next();

                      // Here similarJdo is called on the right-hand role with the left as
                      // argument, the reverse of the first pass. Both passes agree only when
                      // similarJdo gives the same answer in either direction.
                      if (jdoOther.similarJdo(jdoObj)) {
                        match = true;

                        break;
                      }
                    }
                  }
                  // This right-hand role had no similar partner on the left side, so it is
                  // recorded as present only on the right.
                  if (!match) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = roles, right missing");
                    ObjectCompareResults objCmp = new ObjectCompareResults(null, jdoOther);
                    ary.addNestedResultsRight(objCmp);
                }
            }
          }
        }

        // The roles entry is added only when at least one matched, left-only or right-only
        // difference was collected.
        if (!ary.isEmpty())
          cmpRes.addNestedResults("roles", ary);
                  if ((jdoGetmanagedSystemName_(this) !=null) || (jdoGetmanagedSystemName_(otherObj) !=null)) {
        if (jdoGetmanagedSystemName_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetmanagedSystemName_(otherObj)));
          cmpRes.addNestedResults("managedSystemName", primCmpRes);
        } else if (jdoGetmanagedSystemName_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetmanagedSystemName_(this))), null);
          cmpRes.addNestedResults("managedSystemName", primCmpRes);
        } else if (!(jdoGetmanagedSystemName_(this)).equals(jdoGetmanagedSystemName_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = managedSystemName");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetmanagedSystemName_(this))), ((jdoGetmanagedSystemName_(otherObj))));
          cmpRes.addNestedResults("managedSystemName", primCmpRes);
        }
      }
      if ((jdoGetextendedAttributes_(this) !=null) || (jdoGetextendedAttributes_(otherObj) !=null)) {
        if (jdoGetextendedAttributes_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetextendedAttributes_(otherObj)));
          cmpRes.addNestedResults("extendedAttributes", primCmpRes);
        } else if (jdoGetextendedAttributes_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetextendedAttributes_(this))), null);
          cmpRes.addNestedResults("extendedAttributes", primCmpRes);
        } else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = extendedAttributes");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetextendedAttributes_(this))), ((jdoGetextendedAttributes_(otherObj))));
          cmpRes.addNestedResults("extendedAttributes", primCmpRes);
        }
      }
      if ((jdoGetbidiFlag_(this) !=null) || (jdoGetbidiFlag_(otherObj) !=null)) {
        if (jdoGetbidiFlag_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetbidiFlag_(otherObj)));
          cmpRes.addNestedResults("bidiFlag", primCmpRes);
        } else if (jdoGetbidiFlag_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetbidiFlag_(this))), null);
          cmpRes.addNestedResults("bidiFlag", primCmpRes);
        } else if (!(jdoGetbidiFlag_(this)).equals(jdoGetbidiFlag_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = bidiFlag");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetbidiFlag_(this))), ((jdoGetbidiFlag_(otherObj))));
          cmpRes.addNestedResults("bidiFlag", primCmpRes);
        }
      }
      if ((jdoGetlastModifiedBy_(this) !=null) || (jdoGetlastModifiedBy_(otherObj) !=null)) {
        if (jdoGetlastModifiedBy_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetlastModifiedBy_(otherObj)));
          cmpRes.addNestedResults("lastModifiedBy", primCmpRes);
        } else if (jdoGetlastModifiedBy_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetlastModifiedBy_(this))), null);
          cmpRes.addNestedResults("lastModifiedBy", primCmpRes);
        } else if (!(jdoGetlastModifiedBy_(this)).equals(jdoGetlastModifiedBy_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = lastModifiedBy");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetlastModifiedBy_(this))), ((jdoGetlastModifiedBy_(otherObj))));
          cmpRes.addNestedResults("lastModifiedBy", primCmpRes);
        }
      }
      if ((jdoGetdescription_(this) !=null) || (jdoGetdescription_(otherObj) !=null)) {
        if (jdoGetdescription_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetdescription_(otherObj)));
          cmpRes.addNestedResults("description", primCmpRes);
        } else if (jdoGetdescription_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetdescription_(this))), null);
          cmpRes.addNestedResults("description", primCmpRes);
        } else if (!(jdoGetdescription_(this)).equals(jdoGetdescription_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = description");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetdescription_(this))), ((jdoGetdescription_(otherObj))));
          cmpRes.addNestedResults("description", primCmpRes);
        }
      }
      if ((jdoGetcmdbSource_(this) !=null) || (jdoGetcmdbSource_(otherObj) !=null)) {
        if (jdoGetcmdbSource_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetcmdbSource_(otherObj)));
          cmpRes.addNestedResults("cmdbSource", primCmpRes);
        } else if (jdoGetcmdbSource_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetcmdbSource_(this))), null);
          cmpRes.addNestedResults("cmdbSource", primCmpRes);
        } else if (!(jdoGetcmdbSource_(this)).equals(jdoGetcmdbSource_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = cmdbSource");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetcmdbSource_(this))), ((jdoGetcmdbSource_(otherObj))));
          cmpRes.addNestedResults("cmdbSource", primCmpRes);
        }
      }
      if ((jdoGetcreatedBy_(this) !=null) || (jdoGetcreatedBy_(otherObj) !=null)) {
        if (jdoGetcreatedBy_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetcreatedBy_(otherObj)));
          cmpRes.addNestedResults("createdBy", primCmpRes);
        } else if (jdoGetcreatedBy_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetcreatedBy_(this))), null);
          cmpRes.addNestedResults("createdBy", primCmpRes);
        } else if (!(jdoGetcreatedBy_(this)).equals(jdoGetcreatedBy_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = createdBy");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetcreatedBy_(this))), ((jdoGetcreatedBy_(otherObj))));
          cmpRes.addNestedResults("createdBy", primCmpRes);
        }
      }
      if ((jdoGetguid_(this) !=null) || (jdoGetguid_(otherObj) !=null)) {
        if (jdoGetguid_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetguid_(otherObj)));
          cmpRes.addNestedResults("guid", primCmpRes);
        } else if (jdoGetguid_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetguid_(this))), null);
          cmpRes.addNestedResults("guid", primCmpRes);
        } else if (!(jdoGetguid_(this)).equals(jdoGetguid_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = guid");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetguid_(this))), ((jdoGetguid_(otherObj))));
          cmpRes.addNestedResults("guid", primCmpRes);
        }
      }
      if ((jdoGetadminState_(this) !=null) || (jdoGetadminState_(otherObj) !=null)) {
        if (jdoGetadminState_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetadminState_(otherObj)));
          cmpRes.addNestedResults("adminState", primCmpRes);
        } else if (jdoGetadminState_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetadminState_(this))), null);
          cmpRes.addNestedResults("adminState", primCmpRes);
        } else if (!(jdoGetadminState_(this)).equals(jdoGetadminState_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = adminState");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetadminState_(this))), ((jdoGetadminState_(otherObj))));
          cmpRes.addNestedResults("adminState", primCmpRes);
        }
      }
      if ((jdoGetsourceToken_(this) !=null) || (jdoGetsourceToken_(otherObj) !=null)) {
        if (jdoGetsourceToken_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetsourceToken_(otherObj)));
          cmpRes.addNestedResults("sourceToken", primCmpRes);
        } else if (jdoGetsourceToken_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetsourceToken_(this))), null);
          cmpRes.addNestedResults("sourceToken", primCmpRes);
        } else if (!(jdoGetsourceToken_(this)).equals(jdoGetsourceToken_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = sourceToken");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetsourceToken_(this))), ((jdoGetsourceToken_(otherObj))));
          cmpRes.addNestedResults("sourceToken", primCmpRes);
        }
      }
      if ((jdoGetlabel_(this) !=null) || (jdoGetlabel_(otherObj) !=null)) {
        if (jdoGetlabel_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetlabel_(otherObj)));
          cmpRes.addNestedResults("label", primCmpRes);
        } else if (jdoGetlabel_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetlabel_(this))), null);
          cmpRes.addNestedResults("label", primCmpRes);
        } else if (!(jdoGetlabel_(this)).equals(jdoGetlabel_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = label");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetlabel_(this))), ((jdoGetlabel_(otherObj))));
          cmpRes.addNestedResults("label", primCmpRes);
        }
      }
      if ((jdoGetbidiFormat_(this) !=null) || (jdoGetbidiFormat_(otherObj) !=null)) {
        if (jdoGetbidiFormat_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetbidiFormat_(otherObj)));
          cmpRes.addNestedResults("bidiFormat", primCmpRes);
        } else if (jdoGetbidiFormat_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetbidiFormat_(this))), null);
          cmpRes.addNestedResults("bidiFormat", primCmpRes);
        } else if (!(jdoGetbidiFormat_(this)).equals(jdoGetbidiFormat_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = bidiFormat");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetbidiFormat_(this))), ((jdoGetbidiFormat_(otherObj))));
          cmpRes.addNestedResults("bidiFormat", primCmpRes);
        }
      }
      if ((jdoGetlastModifiedTime_(this) !=null) || (jdoGetlastModifiedTime_(otherObj) !=null)) {
        if (jdoGetlastModifiedTime_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetlastModifiedTime_(otherObj)));
          cmpRes.addNestedResults("lastModifiedTime", primCmpRes);
        } else if (jdoGetlastModifiedTime_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetlastModifiedTime_(this))), null);
          cmpRes.addNestedResults("lastModifiedTime", primCmpRes);
        } else if (!(jdoGetlastModifiedTime_(this)).equals(jdoGetlastModifiedTime_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = lastModifiedTime");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetlastModifiedTime_(this))), ((jdoGetlastModifiedTime_(otherObj))));
          cmpRes.addNestedResults("lastModifiedTime", primCmpRes);
        }
      }
      if ((jdoGetdefault_(this) !=null) || (jdoGetdefault_(otherObj) !=null)) {
        if (jdoGetdefault_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetdefault_(otherObj)));
          cmpRes.addNestedResults("default", primCmpRes);
        } else if (jdoGetdefault_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetdefault_(this))), null);
          cmpRes.addNestedResults("default", primCmpRes);
        } else if (!(jdoGetdefault_(this)).equals(jdoGetdefault_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = default");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetdefault_(this))), ((jdoGetdefault_(otherObj))));
          cmpRes.addNestedResults("default", primCmpRes);
        }
      }
      if ((jdoGetsystem_(this) !=null) || (jdoGetsystem_(otherObj) !=null)) {
        if (jdoGetsystem_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetsystem_(otherObj)));
          cmpRes.addNestedResults("system", primCmpRes);
        } else if (jdoGetsystem_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetsystem_(this))), null);
          cmpRes.addNestedResults("system", primCmpRes);
        } else if (!(jdoGetsystem_(this)).equals(jdoGetsystem_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = system");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetsystem_(this))), ((jdoGetsystem_(otherObj))));
          cmpRes.addNestedResults("system", primCmpRes);
        }
      }
      if ((jdoGetisValid_(this) !=null) || (jdoGetisValid_(otherObj) !=null)) {
        if (jdoGetisValid_(this) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(null, (jdoGetisValid_(otherObj)));
          cmpRes.addNestedResults("isValid", primCmpRes);
        } else if (jdoGetisValid_(otherObj) ==null) {
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetisValid_(this))), null);
          cmpRes.addNestedResults("isValid", primCmpRes);
        } else if (!(jdoGetisValid_(this)).equals(jdoGetisValid_(otherObj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo" + " - Diff = isValid");
          PrimitiveCompareResults primCmpRes = new PrimitiveCompareResults(((jdoGetisValid_(this))), ((jdoGetisValid_(otherObj))));
          cmpRes.addNestedResults("isValid", primCmpRes);
        }
      }
    }

    // The returned result is also the one stored in cmpList for this pair, unless the pair had
    // already been visited.
    return cmpRes;
  }
  
      
    /**
     * Checks if an object exists in the db with the same GUID. It will
     * include a version in its criterion and will return "true" if
     * an existing record is found with a non-zero version.
     *
     * @param ctx the topology action context
     * @return boolean existing was found
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // The filter matches the GUID and also requires a non-zero version. A stored row whose
        // version is still 0 therefore does not count as existing.
        String queryStr = "guid_ == guidParam"
            + " && version_ != 0";

        String paramStr = "java.lang.String guidParam";

        // Create a list of parameters and add
        // the one that is required here...
        List args;
        args = new Vector();
        // The single argument binds to guidParam, the only parameter declared in paramStr. The
        // argument list and the declaration must stay in the same order and count.
        args.add(jdoGetguid_(this));

        // Returns true only when the query returns a record.
        return null != runQuerySingle(
            queryStr,
            paramStr,
            args,
            MQBufferPoolJdo.class,
            ctx.getPersistenceManager(),
            true // warnFlag
            );
    }

  /**
   * Looks up a class by name. A ClassNotFoundException is rethrown as NoClassDefFoundError, which
   * is unchecked, so callers need no throws clause.
   */
  static Class class$(String name){
    try{
      return Class.forName(name);
    }catch(ClassNotFoundException ex){
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  /**
   * A flag value of 1 is the JDO LOAD_REQUIRED state. Field access goes through the new state
   * manager until it loads the fields.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    MQBufferPoolJdo result = new MQBufferPoolJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }
  /**
   * The state manager is attached before the key fields are copied from oid, so the new instance
   * is managed from the start.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    MQBufferPoolJdo result = new MQBufferPoolJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /** Needed by JDO Implementation*/
  protected static int jdoGetManagedFieldCount() {
    // This count must stay equal to the number of persistent fields the state manager indexes for
    // this class. Adding or removing a persistent field without updating it misaligns field
    // numbers.
    return 30;
  }
  
}
