package com.seldelor.topomgr.jdo.topology.net.vip;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;

public class VipJdo extends BaseJdo implements Vip, javax.jdo.spi.PersistenceCapable {
	
	private static Logger log_;

	/**
	 * Copies every non-null field of this object onto copyToJdo; a null field here leaves the
	 * target's value unchanged, so nulls are never copied across.
	 */
	public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
		// A target of any other type is logged and left untouched.
		if ((copyToJdo instanceof VipJdo) == false) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		VipJdo jdo = (VipJdo)copyToJdo;
		try {		
			// Object references go through updateMap.checkForMorphTarget before being set, while
			// the plain fields below are assigned as they are.
			if (jdoGetparentVip_(this) != null) {
				jdoSetparentVip_(jdo, (VipFunctionJdo)updateMap.checkForMorphTarget(jdoGetparentVip_(this)));
			}		
			if (jdoGetvipAddress_(this) != null) {
				jdoSetvipAddress_(jdo, (IpAddressJdo)updateMap.checkForMorphTarget(jdoGetvipAddress_(this)));
			}		
			if (jdoGetIMask_(this) != null) {
				jdoSetIMask_(jdo, jdoGetIMask_(this));
			}		
			if (jdoGetvipNetmask_(this) != null) {
				jdoSetvipNetmask_(jdo, jdoGetvipNetmask_(this));
			}		
			if (jdoGetipInterface_(this) != null) {
				jdoSetipInterface_(jdo, jdoGetipInterface_(this));
			}		
			// The target gets the same virtualServices_ collection, and each child gets a
			// JdoParentUpdate queued in updateMap so that its "parent" points at the target.
			if (jdoGetvirtualServices_(this) != null ) {
				jdoSetvirtualServices_(jdo, jdoGetvirtualServices_(this));
				// Reads the collection back from the target so that the loop walks the one the
				// target now holds.
				if (jdoGetvirtualServices_(jdo) != null) {
					Iterator iter = jdoGetvirtualServices_(jdo).iterator();
					while (iter.hasNext()) {
						VirtualServiceJdo child = (VirtualServiceJdo)iter.next();
						updateMap.add(child, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}
			}
			if (jdoGetroles_(this) != null) {
				jdoSetroles_(jdo, jdoGetroles_(this));
			}
			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}		
			if (jdoGetobjectType_(this) != null) {
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}		
			if (jdoGetdisplayName_(this) != null) {
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}		
			if (jdoGetextendedAttributes_(this) != null) {
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}		
			if (jdoGetbidiFlag_(this) != null) {
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}		
			if (jdoGetlastModifiedBy_(this) != null) {
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}		
			if (jdoGetdescription_(this) != null) {
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}		
			if (jdoGetcmdbSource_(this) != null) {
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}		
			if (jdoGetcreatedBy_(this) != null) {
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}		
			if (jdoGetguid_(this) != null) {
				jdoSetguid_(jdo, jdoGetguid_(this));
			}		
			if (jdoGetCDMSource_(this) != null) {
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}		
			if (jdoGetadminState_(this) != null) {
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}		
			if (jdoGetsourceToken_(this) != null) {
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}
			if (jdoGetcontextIp_(this) != null) {
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}
			if (jdoGetlabel_(this) != null) {
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}
			if (jdoGetbidiFormat_(this) != null) {
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}		
			if (jdoGetlastModifiedTime_(this) != null) {
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}		
		} catch (Exception ex) {
					// Any exception stops the copy partway, keeping the fields already set; it is
					// only logged, not rethrown.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}	

	/**
	 * Remove all the children of the object.
	 */
	public void removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext ctx) {
		

		// virtualServices_
		removeOthers(jdoGetvirtualServices_(this), ctx);
	}
	
	/**
	 * Remove all the children of the object.
	 */
	public void removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet) 
		throws com.seldelor.platform.model.AttributeNotSetException {
		

		// virtualServices_
		removeOthers(jdoGetvirtualServices_(this), ctx, removedGuidSet);
	}
	
	/**
	 * Deletes all the children of the object, which here are only virtualServices_.
	 */
	public void deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext ctx) {
		

		// virtualServices_
		deleteOthers(jdoGetvirtualServices_(this), ctx);
	}
	
	/**
	 * Delete all the children of the object.
	 */
	public void deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet) 
		throws com.seldelor.platform.model.AttributeNotSetException {
		

		// virtualServices_
		deleteOthers(jdoGetvirtualServices_(this), ctx, removedGuidSet);
	}
	
		/**
		 * The context is not used; this only calls undelete().
		 */
		public void restoreJdo(com.ibm.cdb.topomgr.context.TopologyActionContext ctx) {

		undelete();
	}
	
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with a new, empty map.
		return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}
}
