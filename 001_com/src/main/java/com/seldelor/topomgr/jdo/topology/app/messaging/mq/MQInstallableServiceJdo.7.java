package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-capable JDO form of an MQ installable service. Besides its fields, it reports
 * differences against another instance so they can be merged into a topology update.
 */
public class MQInstallableServiceJdo extends BaseJdo implements MQInstallableService, PersistenceCapable {
  /**
   * Compare this JDO object against another for differences to be part of a topology update
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean objsLinkedToSameParent, boolean traverseChildren, TwoDimensionalMap refMap) {
  	// A pair already in refMap is being compared higher up the call chain, so this returns a
  	// fresh, empty result instead of recursing again. Without this check, a child that links back
  	// to this object (for example through queueManager or roles) would recurse forever. A repeated
  	// pair therefore contributes no nested differences at this level; its differences are reported
  	// only at its first visit.
  	if (refMap.get(this, o) != null) {
		  return new ObjectCompareResults(this, o);
  	}
  	ObjectCompareResults results = new ObjectCompareResults(this, o);
		// Registration has to happen before any recursive compareJdoForMerge call below, and
		// before the cast, because that is what makes the check above stop cycles. Even a pair
		// whose cast fails stays recorded with an empty result.
		refMap.put(this, o, results);
    MQInstallableServiceJdo obj = null;
    try{ 
      // The cast decides whether any attributes get compared. An argument of another type returns
      // the empty result already stored in refMap, which reads as no difference.
      obj = (MQInstallableServiceJdo)o;
    } catch (Exception ex) {
      //if casting fails then return ObjectCompareResults, will result in no diff...
      return results;
    }
  
    // compare attributes of the MQInstallableServiceJdo object
    if (this.jdoGetsecurityPolicy_(this) != null || this.jdoGetsecurityPolicy_(obj) != null) {
    	if (this.jdoGetsecurityPolicy_(this) == null) {
        // The key string is the attribute name that the nested result is filed under, so changing
        // it changes the key the merge sees.
        results.addNestedResults("securityPolicy", new PrimitiveCompareResults(null, this.jdoGetsecurityPolicy_(obj)));
    	}	else if (this.jdoGetsecurityPolicy_(obj) == null) {
        results.addNestedResults("securityPolicy", new PrimitiveCompareResults(this.jdoGetsecurityPolicy_(this), null));
    	} else if (!this.jdoGetsecurityPolicy_(this).equals(this.jdoGetsecurityPolicy_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "securityPolicy");
        results.addNestedResults("securityPolicy", new PrimitiveCompareResults(this.jdoGetsecurityPolicy_(this), this.jdoGetsecurityPolicy_(obj)));
      }
    }
    // Pattern shared by the plain attributes. When both values are null, nothing is recorded. A
    // value on only one side is recorded with null for the other side and is not logged. Two
    // non-null values that differ by equals are logged and recorded. For example, name "a" against
    // "b" gives a "name" entry of ("a", "b"), and null against "b" gives (null, "b").
    if (this.jdoGetname_(this) != null || this.jdoGetname_(obj) != null) {
    	if (this.jdoGetname_(this) == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(obj)));
    	}	else if (this.jdoGetname_(obj) == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null));
    	} else if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "name");
        results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(obj)));
      }
    }
    // queueManager is compared as an object, not by equals. A value on only one side becomes an
    // ObjectCompareResults with the other side null, and unlike the primitive fields this case is
    // logged.
    if (this.jdoGetqueueManager_(this) == null && this.jdoGetqueueManager_(obj) != null) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "queueManager");
				results.addNestedResults("queueManager", new ObjectCompareResults(null, this.jdoGetqueueManager_(obj)));
		}
		else if (this.jdoGetqueueManager_(this) != null && this.jdoGetqueueManager_(obj) == null) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "queueManager");
				results.addNestedResults("queueManager", new ObjectCompareResults(this.jdoGetqueueManager_(this), null));
		}
    else if (this.jdoGetqueueManager_(this) != null || this.jdoGetqueueManager_(obj) != null) {
			ObjectCompareResults r = this.jdoGetqueueManager_(this).compareJdoForMerge(this.jdoGetqueueManager_(obj), objsLinkedToSameParent, traverseChildren, refMap);
			// An empty nested result is left out, so "queueManager" appears only when something in
			// it differs.
			if (!r.isEmpty()) {
	 	    results.addNestedResults("queueManager", r);
			}
    }
    // entryPoints is compared with equals as a single value, not element by element like
    // serviceComponents and roles.
    if (this.jdoGetentryPoints_(this) != null || this.jdoGetentryPoints_(obj) != null) {
    	if (this.jdoGetentryPoints_(this) == null) {
        results.addNestedResults("entryPoints", new PrimitiveCompareResults(null, this.jdoGetentryPoints_(obj)));
    	}	else if (this.jdoGetentryPoints_(obj) == null) {
        results.addNestedResults("entryPoints", new PrimitiveCompareResults(this.jdoGetentryPoints_(this), null));
    	} else if (!this.jdoGetentryPoints_(this).equals(this.jdoGetentryPoints_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "entryPoints");
        results.addNestedResults("entryPoints", new PrimitiveCompareResults(this.jdoGetentryPoints_(this), this.jdoGetentryPoints_(obj)));
      }
    }
    
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection collArr1 = this.jdoGetserviceComponents_(this);
    Collection collArr2 = this.jdoGetserviceComponents_(obj); 
  	// Null and empty collections are treated alike. When both sides are null or empty, nothing is
  	// compared and no "serviceComponents" entry is added.
  	if ((collArr1 != null && collArr1.size() != 0) || (collArr2 != null && collArr2.size() != 0)) {
  	  // first find matches & recursively call the compareJdoForMerge() method
    	if (collArr1 != null) {
  	  	Iterator iter1 = collArr1.iterator();
  	    while (iter1.hasNext()) {
  	  	  // Every element must be an MQServiceComponentJdo, or the cast throws ClassCastException,
  	  	  // which is not caught here.
  	  	  MQServiceComponentJdo jdo1 = (MQServiceComponentJdo)iter1.next();
  	  	  boolean matchFound = false;
  	  	  if (collArr2 != null) {
  		      Iterator iter2 = collArr2.iterator();
  		      while (iter2.hasNext()) {
  	  	    	MQServiceComponentJdo jdo2 = (MQServiceComponentJdo)iter2.next();
  	  	    	// Pairing is by similarJdo, not equals, and only the first similar right-hand
  	  	    	// element is used. Duplicates are not reported: with left [A, A2] and right [B],
  	  	    	// where A and A2 are both similar to B, both left elements are compared against B
  	  	    	// and neither is reported missing.
  	  	    	if (jdo1.similarJdo(jdo2)) {
  	      	  // Only matched pairs are compared field by field, and this pass is the only place
  	      	  // that happens. The second pass below just checks presence, so a matched pair is not
  	      	  // compared twice.
  	      	  ObjectCompareResults r = jdo1.compareJdoForMerge(jdo2, objsLinkedToSameParent, traverseChildren, refMap);
  	      	  if (!r.isEmpty()) {
  		      	  arrayCmp.addNestedResultsMatch(r);
  	      	  }
                  // A match counts even when the nested comparison finds no difference. The empty
                  // result is simply not added.
                  matchFound = true;
                  break;
  	  	    	}
  		      }
  	  	  }
  	  	  // No similar element exists in obj, so the element is recorded as left-missing, holding
  	  	  // (element, null).
  	  	  if (!matchFound) {
      	  	log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "serviceComponents, left missing");
  	  	  	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
  	  	  }
  	    }
    	}
  	  // finally find entries from col 2 not in col 1
    	if (collArr2 != null) {
  	  	// Second pass: elements of obj with no similar element in this become right-missing
  	  	// entries, holding (null, element).
  	  	Iterator iter2 = collArr2.iterator();
  	    while (iter2.hasNext()) {
  	  	  MQServiceComponentJdo jdo2 = (MQServiceComponentJdo)iter2.next();
  	  	  boolean matchFound = false;
  	  	  if (collArr1 != null) {
  		      Iterator iter1 = collArr1.iterator();
  		      while (iter1.hasNext()) {
  	  	    	MQServiceComponentJdo jdo1 = (MQServiceComponentJdo)iter1.next();
  	  	    	// Here similarJdo is called from the right-hand element. A right element counts as
  	  	    	// present only if it finds a similar element itself; the outcome of the first pass
  	  	    	// is not reused.
  	  	    	if (jdo2.similarJdo(jdo1)) {
                  matchFound = true;
                  break;
  	  	    	}
  		      }
  	  	  }
  	  	  if (!matchFound) {
      	  	log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "serviceComponents, right missing");
  	  	  	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
  	  	  }
  	    }
    	}
  	}
  	// The collection entry is added only when some match, left-missing or right-missing result was
  	// collected.
  	if (!arrayCmp.isEmpty()) { 
  		results.addNestedResults("serviceComponents", arrayCmp);
  	}
  	 	
    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    Collection roleArr1 = this.jdoGetroles_(this);
    Collection roleArr2 = this.jdoGetroles_(obj); 
  	// Same two-pass matching as serviceComponents, applied to roles. Every element has to be a
  	// RoleJdo, or the cast throws ClassCastException, which is not caught here.
  	if ((roleArr1 != null && roleArr1.size() != 0) || (roleArr2 != null && roleArr2.size() != 0)) {
  	  // first find matches & recursively call the compareJdoForMerge() method
    	if (roleArr1 != null) {
  	  	Iterator iter1 = roleArr1.iterator();
  	    while (iter1.hasNext()) {
  	  	  RoleJdo jdo1 = (RoleJdo)iter1.next();
  	  	  boolean matchFound = false;
  	  	  if (roleArr2 != null) {
  		      Iterator iter2 = roleArr2.iterator();
  		      while (iter2.hasNext()) {
  	  	    	RoleJdo jdo2 = (RoleJdo)iter2.next();
  	  	    	if (jdo1.similarJdo(jdo2)) {
  	      	  ObjectCompareResults r = jdo1.compareJdoForMerge(jdo2, objsLinkedToSameParent, traverseChildren, refMap);
  	      	  if (!r.isEmpty()) {
  		      	  arrayCmp1.addNestedResultsMatch(r);
  	      	  }
                  matchFound = true;
                  break;
  	  	    	}
  		      }
  	  	  }
  	  	  if (!matchFound) {
      	  	log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "roles, left missing");
  	  	  	arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
  	  	  }
  	    }
    	}
  	  // finally find entries from col 2 not in col 1
    	if (roleArr2 != null) {
  	  	Iterator iter2 = roleArr2.iterator();
  	    while (iter2.hasNext()) {
  	  	  RoleJdo jdo2 = (RoleJdo)iter2.next();
  	  	  boolean matchFound = false;
  	  	  if (roleArr1 != null) {
  		      Iterator iter1 = roleArr1.iterator();
  		      while (iter1.hasNext()) {
  	  	    	RoleJdo jdo1 = (RoleJdo)iter1.next();
  	  	    	if (jdo2.similarJdo(jdo1)) {
                  matchFound = true;
                  break;
  	  	    	}
  		      }
  	  	  }
  	  	  if (!matchFound) {
      	  	log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "roles, right missing");
  	  	  	arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
  	  	  }
  	    }
    	}
  	}
  	// The "roles" entry is added only when something was collected for roles.
  	if (!arrayCmp1.isEmpty()) { 
  		results.addNestedResults("roles", arrayCmp1);
  	}
  	 	
    if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(obj) != null) {
    	if (this.jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(obj)));
    	}	else if (this.jdoGetmanagedSystemName_(obj) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
    	} else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(obj)));
      }
    }
    if (this.jdoGetextendedAttributes_(this) != null || this.jdoGetextendedAttributes_(obj) != null) {
    	if (this.jdoGetextendedAttributes_(this) == null) {
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(obj)));
    	}	else if (this.jdoGetextendedAttributes_(obj) == null) {
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
    	} else if (!this.jdoGetextendedAttributes_(this).equals(this.jdoGetextendedAttributes_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "extendedAttributes");
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(obj)));
      }
    }
    if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(obj) != null) {
    	if (this.jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj)));
    	}	else if (this.jdoGetbidiFlag_(obj) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
    	} else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));
      }
    }
    if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(obj) != null) {
    	if (this.jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj)));
    	}	else if (this.jdoGetlastModifiedBy_(obj) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
    	} else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));
      }
    }
    if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(obj) != null) {
    	if (this.jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(obj)));
    	}	else if (this.jdoGetdescription_(obj) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
    	} else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "description");
        results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));
      }
    }
    if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(obj) != null) {
    	if (this.jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj)));
    	}	else if (this.jdoGetcmdbSource_(obj) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
    	} else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));
      }
    }
    if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(obj) != null) {
    	if (this.jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj)));
    	}	else if (this.jdoGetcreatedBy_(obj) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
    	} else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));
      }
    }
    // guid is compared like any other attribute. A differing guid is reported as a difference here
    // and does not stop the comparison.
    if (this.jdoGetguid_(this) != null || this.jdoGetguid_(obj) != null) {
    	if (this.jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(obj)));
    	}	else if (this.jdoGetguid_(obj) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
    	} else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));
      }
    }
    if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(obj) != null) {
    	if (this.jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(obj)));
    	}	else if (this.jdoGetadminState_(obj) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
    	} else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));
      }
    }
    if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(obj) != null) {
    	if (this.jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj)));
    	}	else if (this.jdoGetsourceToken_(obj) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
    	} else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));
      }
    }
    if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(obj) != null) {
    	if (this.jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(obj)));
    	}	else if (this.jdoGetlabel_(obj) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
    	} else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "label");
        results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));
      }
    }
    if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(obj) != null) {
    	if (this.jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj)));
    	}	else if (this.jdoGetbidiFormat_(obj) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
    	} else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));
      }
    }
    if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(obj) != null) {
    	if (this.jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj)));
    	}	else if (this.jdoGetlastModifiedTime_(obj) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
    	} else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
      }
    }
    if (this.jdoGetdefault_(this) != null || this.jdoGetdefault_(obj) != null) {
    	if (this.jdoGetdefault_(this) == null) {
        results.addNestedResults("default", new PrimitiveCompareResults(null, this.jdoGetdefault_(obj)));
    	}	else if (this.jdoGetdefault_(obj) == null) {
        results.addNestedResults("default", new PrimitiveCompareResults(this.jdoGetdefault_(this), null));
    	} else if (!this.jdoGetdefault_(this).equals(this.jdoGetdefault_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "default");
        results.addNestedResults("default", new PrimitiveCompareResults(this.jdoGetdefault_(this), this.jdoGetdefault_(obj)));
      }
    }
    if (this.jdoGetsystem_(this) != null || this.jdoGetsystem_(obj) != null) {
    	if (this.jdoGetsystem_(this) == null) {
        results.addNestedResults("system", new PrimitiveCompareResults(null, this.jdoGetsystem_(obj)));
    	}	else if (this.jdoGetsystem_(obj) == null) {
        results.addNestedResults("system", new PrimitiveCompareResults(this.jdoGetsystem_(this), null));
    	} else if (!this.jdoGetsystem_(this).equals(this.jdoGetsystem_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "system");
        results.addNestedResults("system", new PrimitiveCompareResults(this.jdoGetsystem_(this), this.jdoGetsystem_(obj)));
      }
    }
    if (this.jdoGetisValid_(this) != null || this.jdoGetisValid_(obj) != null) {
    	if (this.jdoGetisValid_(this) == null) {
        results.addNestedResults("isValid", new PrimitiveCompareResults(null, this.jdoGetisValid_(obj)));
    	}	else if (this.jdoGetisValid_(obj) == null) {
        results.addNestedResults("isValid", new PrimitiveCompareResults(this.jdoGetisValid_(this), null));
    	} else if (!this.jdoGetisValid_(this).equals(this.jdoGetisValid_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "isValid");
        results.addNestedResults("isValid", new PrimitiveCompareResults(this.jdoGetisValid_(this), this.jdoGetisValid_(obj)));
      }
    }
    // This holds every difference found at this level plus the non-empty nested ones. It is also
    // the same object stored in refMap for this pair.
    return results;
  }
  
  private static Logger log_;
}
