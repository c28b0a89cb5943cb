package com.seldelor.topomgr.jdo.topology.process.itil;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of IncidentRecordProxy. compareJdo walks every stored field and reports each
 * difference under the field's own name, so the keys in the result match the field names used
 * below.
 */
public class IncidentRecordProxyJdo extends BaseJdo implements PersistenceCapable, IncidentRecordProxy
{
  private static Logger log_;

  /**
   * Compares the incident record fields of this instance with another one and collects
   * the differences into compare results.
   */
  public ObjectCompareResults compareJdo(BaseJdo that, boolean ignoreDynamicAttrs, boolean deep,  TwoDimensionalMap smartEndpointPool) 
  {
    // Results are added in the fixed field order below. Nothing is added for a field that matches
    // on both sides.
    ObjectCompareResults results = null;
    
    // A pair already in the pool is being compared, or was compared, higher in this call chain.
    // Reference fields (foreign, duplicateOf, MSS, primaryOwner) and roles recurse with the same
    // pool, so a cyclic object graph comes back here. Returning a new result with no field entries
    // ends the recursion, which means a repeated pair adds no differences on its second visit.
    if(smartEndpointPool.get(this, that) != null) {
      results = new ObjectCompareResults(this,that);
      return results;
    }
    
    // The pair is registered before any nested comparison, so a cycle back to this pair is caught
    // by the check above. The pool holds the same object that is filled in below and returned at
    // the end.
    results = new ObjectCompareResults(this, that);
    smartEndpointPool.put(this, that, results);

    IncidentRecordProxyJdo jdo = null;
    // If that is not an IncidentRecordProxyJdo, the cast throws and no field entries are added.
    // The pair still stays in the pool.
    try {
      jdo = (IncidentRecordProxyJdo)that;
    } catch (Exception e) {
      return results;
    }
 
    // Pattern for every scalar field. If both sides are null, the field counts as equal and
    // nothing is added. If one side is null, the entry carries null on that side. If both are set,
    // equals decides. Example: title "a" against null gives the entry ("a", null); "a" against "a"
    // gives nothing. Only the both-set mismatch is logged at debug.
    if ((this.jdoGetITSMIncidentHandle_(this) != null) || (this.jdoGetITSMIncidentHandle_(jdo) != null)) {
      if (this.jdoGetITSMIncidentHandle_(this) == null) {
        results.addNestedResults("ITSMIncidentHandle", new PrimitiveCompareResults(null, this.jdoGetITSMIncidentHandle_(jdo)));
      } else if (this.jdoGetITSMIncidentHandle_(jdo) == null) {
        results.addNestedResults("ITSMIncidentHandle", new PrimitiveCompareResults(this.jdoGetITSMIncidentHandle_(this), null));
      } else if (!this.jdoGetITSMIncidentHandle_(this).equals(this.jdoGetITSMIncidentHandle_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = ITSMIncidentHandle");
        results.addNestedResults("ITSMIncidentHandle", new PrimitiveCompareResults(this.jdoGetITSMIncidentHandle_(this), this.jdoGetITSMIncidentHandle_(jdo)));
      }
    }

    if ((this.jdoGetopenDate_(this) != null) || (this.jdoGetopenDate_(jdo) != null)) {
      if (this.jdoGetopenDate_(this) == null) {
        results.addNestedResults("openDate", new PrimitiveCompareResults(null, this.jdoGetopenDate_(jdo)));
      } else if (this.jdoGetopenDate_(jdo) == null) {
        results.addNestedResults("openDate", new PrimitiveCompareResults(this.jdoGetopenDate_(this), null));
      } else if (!this.jdoGetopenDate_(this).equals(this.jdoGetopenDate_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = openDate");
        results.addNestedResults("openDate", new PrimitiveCompareResults(this.jdoGetopenDate_(this), this.jdoGetopenDate_(jdo)));
      }
    }

    // Pattern for reference fields. If one side is null, an ObjectCompareResults with null on that
    // side is added. The third branch is reached only when both sides are set, because both-null
    // fails every condition. It then recurses with the same flags and pool, and keeps the nested
    // result only if it is not empty.
    if ((this.jdoGetforeign_(this) == null) && (this.jdoGetforeign_(jdo) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreign");
      results.addNestedResults("foreign", new ObjectCompareResults(null, this.jdoGetforeign_(jdo)));
    } else if ((this.jdoGetforeign_(this) != null) && (this.jdoGetforeign_(jdo) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreign");
      results.addNestedResults("foreign", new ObjectCompareResults(this.jdoGetforeign_(this), null));
    } else if ((this.jdoGetforeign_(this) != null) || (this.jdoGetforeign_(jdo) != null)) {
      ObjectCompareResults res = this.jdoGetforeign_(this).compareJdo(this.jdoGetforeign_(jdo), ignoreDynamicAttrs, deep, smartEndpointPool);
      if (!res.isEmpty()) {
        results.addNestedResults("foreign", res);
      }
    }

    // duplicateOf can point back into the graph being compared. The shared pool is what stops that
    // from recursing forever.
    if ((this.jdoGetduplicateOf_(this) == null) && (this.jdoGetduplicateOf_(jdo) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = duplicateOf");
      results.addNestedResults("duplicateOf", new ObjectCompareResults(null, this.jdoGetduplicateOf_(jdo)));
    } else if ((this.jdoGetduplicateOf_(this) != null) && (this.jdoGetduplicateOf_(jdo) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = duplicateOf");
      results.addNestedResults("duplicateOf", new ObjectCompareResults(this.jdoGetduplicateOf_(this), null));
    } else if ((this.jdoGetduplicateOf_(this) != null) || (this.jdoGetduplicateOf_(jdo) != null)) {
      ObjectCompareResults res = this.jdoGetduplicateOf_(this).compareJdo(this.jdoGetduplicateOf_(jdo), ignoreDynamicAttrs, deep, smartEndpointPool);
      if (!res.isEmpty()) {
        results.addNestedResults("duplicateOf", res);
      }
    }

    if ((this.jdoGetforeignIncidentID_(this) != null) || (this.jdoGetforeignIncidentID_(jdo) != null)) {
      if (this.jdoGetforeignIncidentID_(this) == null) {
        results.addNestedResults("foreignIncidentID", new PrimitiveCompareResults(null, this.jdoGetforeignIncidentID_(jdo)));
      } else if (this.jdoGetforeignIncidentID_(jdo) == null) {
        results.addNestedResults("foreignIncidentID", new PrimitiveCompareResults(this.jdoGetforeignIncidentID_(this), null));
      } else if (!this.jdoGetforeignIncidentID_(this).equals(this.jdoGetforeignIncidentID_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreignIncidentID");
        results.addNestedResults("foreignIncidentID", new PrimitiveCompareResults(this.jdoGetforeignIncidentID_(this), this.jdoGetforeignIncidentID_(jdo)));
      }
    }

    if ((this.jdoGetforeignIncidentHandle_(this) != null) || (this.jdoGetforeignIncidentHandle_(jdo) != null)) {
      if (this.jdoGetforeignIncidentHandle_(this) == null) {
        results.addNestedResults("foreignIncidentHandle", new PrimitiveCompareResults(null, this.jdoGetforeignIncidentHandle_(jdo)));
      } else if (this.jdoGetforeignIncidentHandle_(jdo) == null) {
        results.addNestedResults("foreignIncidentHandle", new PrimitiveCompareResults(this.jdoGetforeignIncidentHandle_(this), null));
      } else if (!this.jdoGetforeignIncidentHandle_(this).equals(this.jdoGetforeignIncidentHandle_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreignIncidentHandle");
        results.addNestedResults("foreignIncidentHandle", new PrimitiveCompareResults(this.jdoGetforeignIncidentHandle_(this), this.jdoGetforeignIncidentHandle_(jdo)));
      }
    }

    if ((this.jdoGetcloseDate_(this) != null) || (this.jdoGetcloseDate_(jdo) != null)) {
      if (this.jdoGetcloseDate_(this) == null) {
        results.addNestedResults("closeDate", new PrimitiveCompareResults(null, this.jdoGetcloseDate_(jdo)));
      } else if (this.jdoGetcloseDate_(jdo) == null) {
        results.addNestedResults("closeDate", new PrimitiveCompareResults(this.jdoGetcloseDate_(this), null));
      } else if (!this.jdoGetcloseDate_(this).equals(this.jdoGetcloseDate_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = closeDate");
        results.addNestedResults("closeDate", new PrimitiveCompareResults(this.jdoGetcloseDate_(this), this.jdoGetcloseDate_(jdo)));
      }
    }

    if ((this.jdoGetITSMIncidentID_(this) != null) || (this.jdoGetITSMIncidentID_(jdo) != null)) {
      if (this.jdoGetITSMIncidentID_(this) == null) {
        results.addNestedResults("ITSMIncidentID", new PrimitiveCompareResults(null, this.jdoGetITSMIncidentID_(jdo)));
      } else if (this.jdoGetITSMIncidentID_(jdo) == null) {
        results.addNestedResults("ITSMIncidentID", new PrimitiveCompareResults(this.jdoGetITSMIncidentID_(this), null));
      } else if (!this.jdoGetITSMIncidentID_(this).equals(this.jdoGetITSMIncidentID_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = ITSMIncidentID");
        results.addNestedResults("ITSMIncidentID", new PrimitiveCompareResults(this.jdoGetITSMIncidentID_(this), this.jdoGetITSMIncidentID_(jdo)));
      }
    }

    if ((this.jdoGettitle_(this) != null) || (this.jdoGettitle_(jdo) != null)) {
      if (this.jdoGettitle_(this) == null) {
        results.addNestedResults("title", new PrimitiveCompareResults(null, this.jdoGettitle_(jdo)));
      } else if (this.jdoGettitle_(jdo) == null) {
        results.addNestedResults("title", new PrimitiveCompareResults(this.jdoGettitle_(this), null));
      } else if (!this.jdoGettitle_(this).equals(this.jdoGettitle_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = title");
        results.addNestedResults("title", new PrimitiveCompareResults(this.jdoGettitle_(this), this.jdoGettitle_(jdo)));
      }
    }

    // managedElements is compared as a set of Strings using equals, and order is ignored. Counts
    // are not compared: ["x","x"] against ["x"] gives no difference. Each pass is a nested scan,
    // so the cost is about n*m equals calls.
    ArrayCompareResults res = new ArrayCompareResults();
    Collection thisList = this.jdoGetmanagedElements_(this);
    Collection thatList = this.jdoGetmanagedElements_(jdo);
    boolean found = false;
    // A null list and an empty list are treated alike. When both sides are null or empty, nothing
    // is compared and no entry is added.
    if (!((thisList == null) || (thisList.size() == 0)) || !((thatList == null) || (thatList.size() == 0))) {
      // First pass: an element of this list with no equal element in that list goes on the left
      // side of the array result.
      if (thisList != null) {
        Iterator iter1 = thisList.iterator();
        while (iter1.hasNext()) {
          // Elements are cast to String. An element of any other type throws ClassCastException
          // out of compareJdo.
          String thisItem = (String)iter1.next();
          found = false;
          if (thatList != null) {
            Iterator iter2 = thatList.iterator();
            while (iter2.hasNext()) {
              String thatItem = (String)iter2.next();
              if (thisItem.equals(thatItem)) {
                found = true;
                break;
              }
            }
          }
          if (!found) {
            log_.debug("Guid - Diff = managedElements, left missing");
            res.addNestedResultsLeft(new ObjectCompareResults(thisItem, null));
          }
        }
      }
      // Second pass: an element of that list with no equal element in this list goes on the right
      // side. Matches are not recorded, because equal Strings need no nested comparison.
      if (thatList != null) {
        Iterator iter1 = thatList.iterator();
        while (iter1.hasNext()) {
          String thatItem = (String)iter1.next();
          found = false;
          if (thisList != null) {
            Iterator iter2 = thisList.iterator();
            while (iter2.hasNext()) {
              String thisItem = (String)iter2.next();
              if (thatItem.equals(thisItem)) {
                found = true;
                break;
              }
            }
          }
          if (!found) {
            log_.debug("Guid - Diff = managedElements, right missing");
            res.addNestedResultsRight(new ObjectCompareResults(null, thatItem));
          }
        }
      }
    }
    // An empty array result is not attached, so the "managedElements" key appears only when at
    // least one element is unmatched.
    if (!res.isEmpty()) {
      results.addNestedResults("managedElements", res);
    }

    // MSS follows the reference pattern. A nested comparison that finds no difference adds
    // nothing.
    if ((this.jdoGetMSS_(this) == null) && (this.jdoGetMSS_(jdo) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = MSS");
      results.addNestedResults("MSS", new ObjectCompareResults(null, this.jdoGetMSS_(jdo)));
    } else if ((this.jdoGetMSS_(this) != null) && (this.jdoGetMSS_(jdo) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = MSS");
      results.addNestedResults("MSS", new ObjectCompareResults(this.jdoGetMSS_(this), null));
    } else if ((this.jdoGetMSS_(this) != null) || (this.jdoGetMSS_(jdo) != null)) {
      ObjectCompareResults res2 = this.jdoGetMSS_(this).compareJdo(this.jdoGetMSS_(jdo), ignoreDynamicAttrs, deep, smartEndpointPool);
      if (!res2.isEmpty()) {
        results.addNestedResults("MSS", res2);
      }
    }

    if ((this.jdoGetexternalHandle_(this) != null) || (this.jdoGetexternalHandle_(jdo) != null)) {
      if (this.jdoGetexternalHandle_(this) == null) {
        results.addNestedResults("externalHandle", new PrimitiveCompareResults(null, this.jdoGetexternalHandle_(jdo)));
      } else if (this.jdoGetexternalHandle_(jdo) == null) {
        results.addNestedResults("externalHandle", new PrimitiveCompareResults(this.jdoGetexternalHandle_(this), null));
      } else if (!this.jdoGetexternalHandle_(this).equals(this.jdoGetexternalHandle_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = externalHandle");
        results.addNestedResults("externalHandle", new PrimitiveCompareResults(this.jdoGetexternalHandle_(this), this.jdoGetexternalHandle_(jdo)));
      }
    }

    // roles are paired with similarJdo rather than equals. Paired roles are then compared field by
    // field with compareJdo, using the same pool.
    ArrayCompareResults res1 = new ArrayCompareResults();
    Collection thisList1 = this.jdoGetroles_(this);
    Collection thatList1 = this.jdoGetroles_(jdo);
    boolean found1 = false;
    if (!((thisList1 == null) || (thisList1.size() == 0)) || !((thatList1 == null) || (thatList1.size() == 0))) {
      if (thisList1 != null) {
        Iterator iter1 = thisList1.iterator();
        while (iter1.hasNext()) {
          RoleJdo thisItem = (RoleJdo)iter1.next();
          found1 = false;
          if (thatList1 != null) {
            Iterator iter2 = thatList1.iterator();
            while (iter2.hasNext()) {
              RoleJdo thatItem = (RoleJdo)iter2.next();
              // The first similar role in that list wins. Any other similar roles are not
              // considered for this item. The deep comparison happens only in this pass, so each
              // paired role is reported once, and only when its nested result is not empty.
              if (thisItem.similarJdo(thatItem)) {
                ObjectCompareResults res4 = thisItem.compareJdo(thatItem, ignoreDynamicAttrs, deep, smartEndpointPool);
                if (!res4.isEmpty()) {
                  res1.addNestedResultsMatch(res4);
                }
                found1 = true;
                break;
              }
            }
          }
          // A role with no similar counterpart in that list goes on the left side as a whole
          // object, not field by field.
          if (!found1) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = roles, left missing");
            res1.addNestedResultsLeft(new ObjectCompareResults(thisItem, null));
          }
        }
      }
      // Second pass: this only finds roles in that list with no similar counterpart in this list.
      // Pairs found here were already compared in the first pass, so no compareJdo call is made.
      if (thatList1 != null) {
        Iterator iter1 = thatList1.iterator();
        while (iter1.hasNext()) {
          RoleJdo thatItem = (RoleJdo)iter1.next();
          found1 = false;
          if (thisList1 != null) {
            Iterator iter2 = thisList1.iterator();
            while (iter2.hasNext()) {
              RoleJdo thisItem = (RoleJdo)iter2.next();
              // similarJdo is called with its arguments in the opposite order from the first pass.
              // If it is not symmetric, the two passes can disagree about which roles are paired.
              if (thatItem.similarJdo(thisItem)) {
                found1 = true;
                break;
              }
            }
          }
          if (!found1) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = roles, right missing");
            res1.addNestedResultsRight(new ObjectCompareResults(null, thatItem));
          }
        }
      }
    }
    // As with managedElements, the "roles" key is added only when there are unmatched roles or
    // non-empty match results.
    if (!res1.isEmpty()) {
      results.addNestedResults("roles", res1);
    }

    if ((this.jdoGetmanagedSystemName_(this) != null) || (this.jdoGetmanagedSystemName_(jdo) != null)) {
      if (this.jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(jdo)));
      } else if (this.jdoGetmanagedSystemName_(jdo) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
      } else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(jdo)));
      }
    }

    if ((this.jdoGetbidiFlag_(this) != null) || (this.jdoGetbidiFlag_(jdo) != null)) {
      if (this.jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(jdo)));
      } else if (this.jdoGetbidiFlag_(jdo) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
      } else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(jdo)));
      }
    }

    if ((this.jdoGetlastModifiedBy_(this) != null) || (this.jdoGetlastModifiedBy_(jdo) != null)) {
      if (this.jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(jdo)));
      } else if (this.jdoGetlastModifiedBy_(jdo) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
      } else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(jdo)));
      }
    }

    if ((this.jdoGetdescription_(this) != null) || (this.jdoGetdescription_(jdo) != null)) {
      if (this.jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(jdo)));
      } else if (this.jdoGetdescription_(jdo) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
      } else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(jdo)));
      }
    }

    if ((this.jdoGetcmdbSource_(this) != null) || (this.jdoGetcmdbSource_(jdo) != null)) {
      if (this.jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(jdo)));
      } else if (this.jdoGetcmdbSource_(jdo) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
      } else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(jdo)));
      }
    }

    if ((this.jdoGetcreatedBy_(this) != null) || (this.jdoGetcreatedBy_(jdo) != null)) {
      if (this.jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(jdo)));
      } else if (this.jdoGetcreatedBy_(jdo) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
      } else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(jdo)));
      }
    }

    if ((this.jdoGetguid_(this) != null) || (this.jdoGetguid_(jdo) != null)) {
      if (this.jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(jdo)));
      } else if (this.jdoGetguid_(jdo) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
      } else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(jdo)));
      }
    }

    if ((this.jdoGetadminState_(this) != null) || (this.jdoGetadminState_(jdo) != null)) {
      if (this.jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(jdo)));
      } else if (this.jdoGetadminState_(jdo) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
      } else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(jdo)));
      }
    }

    if ((this.jdoGetsourceToken_(this) != null) || (this.jdoGetsourceToken_(jdo) != null)) {
      if (this.jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(jdo)));
      } else if (this.jdoGetsourceToken_(jdo) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
      } else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(jdo)));
      }
    }

    if ((this.jdoGetlabel_(this) != null) || (this.jdoGetlabel_(jdo) != null)) {
      if (this.jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(jdo)));
      } else if (this.jdoGetlabel_(jdo) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
      } else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(jdo)));
      }
    }

    if ((this.jdoGetbidiFormat_(this) != null) || (this.jdoGetbidiFormat_(jdo) != null)) {
      if (this.jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(jdo)));
      } else if (this.jdoGetbidiFormat_(jdo) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
      } else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(jdo)));
      }
    }

    if ((this.jdoGetlastModifiedTime_(this) != null) || (this.jdoGetlastModifiedTime_(jdo) != null)) {
      if (this.jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(jdo)));
      } else if (this.jdoGetlastModifiedTime_(jdo) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
      } else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(jdo)));
      }
    }

    if ((this.jdoGetconfigLastUpdate_(this) != null) || (this.jdoGetconfigLastUpdate_(jdo) != null)) {
      if (this.jdoGetconfigLastUpdate_(this) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, this.jdoGetconfigLastUpdate_(jdo)));
      } else if (this.jdoGetconfigLastUpdate_(jdo) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this), null));
      } else if (!this.jdoGetconfigLastUpdate_(this).equals(this.jdoGetconfigLastUpdate_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = configLastUpdate");
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this), this.jdoGetconfigLastUpdate_(jdo)));
      }
    }

    if ((this.jdoGetassetTag_(this) != null) || (this.jdoGetassetTag_(jdo) != null)) {
      if (this.jdoGetassetTag_(this) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, this.jdoGetassetTag_(jdo)));
      } else if (this.jdoGetassetTag_(jdo) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
      } else if (!this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = assetTag");
        results.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(jdo)));
      }
    }

    if ((this.jdoGetlifecycleState_(this) != null) || (this.jdoGetlifecycleState_(jdo) != null)) {
      if (this.jdoGetlifecycleState_(this) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, this.jdoGetlifecycleState_(jdo)));
      } else if (this.jdoGetlifecycleState_(jdo) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
      } else if (!this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lifecycleState");
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(jdo)));
      }
    }

    if ((this.jdoGetlastAuditTime_(this) != null) || (this.jdoGetlastAuditTime_(jdo) != null)) {
      if (this.jdoGetlastAuditTime_(this) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(jdo)));
      } else if (this.jdoGetlastAuditTime_(jdo) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
      } else if (!this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastAuditTime");
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(jdo)));
      }
    }

    if ((this.jdoGetassetID_(this) != null) || (this.jdoGetassetID_(jdo) != null)) {
      if (this.jdoGetassetID_(this) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(null, this.jdoGetassetID_(jdo)));
      } else if (this.jdoGetassetID_(jdo) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), null));
      } else if (!this.jdoGetassetID_(this).equals(this.jdoGetassetID_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = assetID");
        results.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(jdo)));
      }
    }

    if ((this.jdoGetCICategory_(this) != null) || (this.jdoGetCICategory_(jdo) != null)) {
      if (this.jdoGetCICategory_(this) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, this.jdoGetCICategory_(jdo)));
      } else if (this.jdoGetCICategory_(jdo) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
      } else if (!this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = CICategory");
        results.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(jdo)));
      }
    }

    if ((this.jdoGetlastLifecycleStateTime_(this) != null) || (this.jdoGetlastLifecycleStateTime_(jdo) != null)) {
      if (this.jdoGetlastLifecycleStateTime_(this) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(jdo)));
      } else if (this.jdoGetlastLifecycleStateTime_(jdo) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
      } else if (!this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastLifecycleStateTime");
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(jdo)));
      }
    }

    // primaryOwner follows the reference pattern. A nested comparison that finds no difference
    // adds nothing.
    if ((this.jdoGetprimaryOwner_(this) == null) && (this.jdoGetprimaryOwner_(jdo) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(null, this.jdoGetprimaryOwner_(jdo)));
    } else if ((this.jdoGetprimaryOwner_(this) != null) && (this.jdoGetprimaryOwner_(jdo) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(this.jdoGetprimaryOwner_(this), null));
    } else if ((this.jdoGetprimaryOwner_(this) != null) || (this.jdoGetprimaryOwner_(jdo) != null)) {
      ObjectCompareResults res3 = this.jdoGetprimaryOwner_(this).compareJdo(this.jdoGetprimaryOwner_(jdo), ignoreDynamicAttrs, deep, smartEndpointPool);
      if (!res3.isEmpty()) {
        results.addNestedResults("primaryOwner", res3);
      }
    }

    if ((this.jdoGetlastAuditState_(this) != null) || (this.jdoGetlastAuditState_(jdo) != null)) {
      if (this.jdoGetlastAuditState_(this) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, this.jdoGetlastAuditState_(jdo)));
      } else if (this.jdoGetlastAuditState_(jdo) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
      } else if (!this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastAuditState");
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(jdo)));
      }
    }

    // This is the same object that was stored in the pool at the start, so callers that reach this
    // pair through the pool see these entries.
    return results;
  }

  /**
   * Entry point without a pool. A new TwoDimensionalMap is created on every call, so pairs visited
   * in earlier comparisons never hide differences in this one.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo that, boolean ignoreDynamicAttrs, boolean deep)
  {
    return compareJdoForMerge(that, ignoreDynamicAttrs, deep, new TwoDimensionalMap());
  }

}
