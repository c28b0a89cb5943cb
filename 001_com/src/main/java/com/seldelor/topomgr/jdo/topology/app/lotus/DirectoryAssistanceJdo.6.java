package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class DirectoryAssistanceJdo extends BaseJdo implements DirectoryAssistance, PersistenceCapable {

	private static Logger log_;

	// Copies every field that is set on this object onto the target; the parent
	// server is resolved through the update map in case it has been morphed.
	public  void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap){
		// A target of another type is logged and left untouched.
		if(!(copyToJdo instanceof DirectoryAssistanceJdo)){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); 
			return;
		}
		DirectoryAssistanceJdo thisJdo = this;
		DirectoryAssistanceJdo copyToJdoSpecific = (DirectoryAssistanceJdo)copyToJdo;
		// Fields are copied one at a time, so an exception leaves the target partly updated.
		// Fields set before the failure keep their new values.
		try{
			if(jdoGetparentDirectoryAssistance_(thisJdo) != null){  
				// The cast to DominoServerJdo throws if the resolved parent is of another type.
				// The catch below then logs it, and no later field is copied.
				jdoSetparentDirectoryAssistance_(copyToJdoSpecific, (DominoServerJdo)updateMap.checkForMorphTarget(jdoGetparentDirectoryAssistance_(thisJdo)));  
			}
			// Each field is copied only when non-null. A null on this object never clears the
			// target's value, so the copy merges into what the target already holds.
			if(jdoGetdomainType_(thisJdo) != null){  
				jdoSetdomainType_(copyToJdoSpecific, jdoGetdomainType_(thisJdo));  
			}
			if(jdoGetdomainName_(thisJdo) != null){  
				jdoSetdomainName_(copyToJdoSpecific, jdoGetdomainName_(thisJdo));  
			}
			if(jdoGetmanagedSystemName_(thisJdo) != null){  
				jdoSetmanagedSystemName_(copyToJdoSpecific, jdoGetmanagedSystemName_(thisJdo));  
			}
			if(jdoGetnamingContext1_(thisJdo) != null){  
				jdoSetnamingContext1_(copyToJdoSpecific, jdoGetnamingContext1_(thisJdo));  
			}
			if(jdoGetmakeThisDomainAvailableTo_(thisJdo) != null){  
				jdoSetmakeThisDomainAvailableTo_(copyToJdoSpecific, jdoGetmakeThisDomainAvailableTo_(thisJdo));  
			}
			if(jdoGetgroupAuthorization_(thisJdo) != null){  
				jdoSetgroupAuthorization_(copyToJdoSpecific, jdoGetgroupAuthorization_(thisJdo));  
			}
			if(jdoGetenabled_(thisJdo) != null){  
				jdoSetenabled_(copyToJdoSpecific, jdoGetenabled_(thisJdo));  
			}
			if(jdoGetreplicas_(thisJdo) != null){  
				jdoSetreplicas_(copyToJdoSpecific, jdoGetreplicas_(thisJdo));  
			}
			if(jdoGetroles_(thisJdo) != null){  
				jdoSetroles_(copyToJdoSpecific, jdoGetroles_(thisJdo));  
			}
			if(jdoGetobjectType_(thisJdo) != null){  
				jdoSetobjectType_(copyToJdoSpecific, jdoGetobjectType_(thisJdo));  
			}
			if(jdoGetdisplayName_(thisJdo) != null){  
				jdoSetdisplayName_(copyToJdoSpecific, jdoGetdisplayName_(thisJdo));  
			}
			if(jdoGetextendedAttributes_(thisJdo) != null){  
				jdoSetextendedAttributes_(copyToJdoSpecific, jdoGetextendedAttributes_(thisJdo));  
			}
			if(jdoGetbidiFlag_(thisJdo) != null){  
				jdoSetbidiFlag_(copyToJdoSpecific, jdoGetbidiFlag_(thisJdo));  
			}
			if(jdoGetlastModifiedBy_(thisJdo) != null){  
				jdoSetlastModifiedBy_(copyToJdoSpecific, jdoGetlastModifiedBy_(thisJdo));  
			}
			if(jdoGetdescription_(thisJdo) != null){  
				jdoSetdescription_(copyToJdoSpecific, jdoGetdescription_(thisJdo));  
			}
			if(jdoGetcmdbSource_(thisJdo) != null){  
				jdoSetcmdbSource_(copyToJdoSpecific, jdoGetcmdbSource_(thisJdo));  
			}
			if(jdoGetcreatedBy_(thisJdo) != null){  
				jdoSetcreatedBy_(copyToJdoSpecific, jdoGetcreatedBy_(thisJdo));  
			}
			if(jdoGetguid_(thisJdo) != null){  
				jdoSetguid_(copyToJdoSpecific, jdoGetguid_(thisJdo));  
			}
			if(jdoGetCDMSource_(thisJdo) != null){  
				jdoSetCDMSource_(copyToJdoSpecific, jdoGetCDMSource_(thisJdo));  
			}
			if(jdoGetadminState_(thisJdo) != null){  
				jdoSetadminState_(copyToJdoSpecific, jdoGetadminState_(thisJdo));  
			}
			if(jdoGetsourceToken_(thisJdo) != null){  
				jdoSetsourceToken_(copyToJdoSpecific, jdoGetsourceToken_(thisJdo));  
			}
			if(jdoGetcontextIp_(thisJdo) != null){  
				jdoSetcontextIp_(copyToJdoSpecific, jdoGetcontextIp_(thisJdo));  
			}
			if(jdoGetlabel_(thisJdo) != null){  
				jdoSetlabel_(copyToJdoSpecific, jdoGetlabel_(thisJdo));  
			}
			if(jdoGetbidiFormat_(thisJdo) != null){  
				jdoSetbidiFormat_(copyToJdoSpecific, jdoGetbidiFormat_(thisJdo));  
			}
			if(jdoGetlastModifiedTime_(thisJdo) != null){  
				jdoSetlastModifiedTime_(copyToJdoSpecific, jdoGetlastModifiedTime_(thisJdo));  
			}
		}catch(Exception e){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e); 
		}
	}

	/**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext)
	 */
	public void removeJdoRefs(TopologyActionContext ac) {
	}

	/**
	 * This does nothing here; guidSet is not read.
	 */
	public void removeJdoRefs(TopologyActionContext ac, Set guidSet) throws AttributeNotSetException{
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext)
	 */
	public void deleteJdoRefs(TopologyActionContext ac) {
	}

	/**
	 * This does nothing here; removedGuidSet is not read.
	 */
	public void deleteJdoRefs(TopologyActionContext ac, Set removedGuidSet) throws AttributeNotSetException{
	}

	/**
	 * Restoring only undeletes this object; nothing related to it is touched here.
	 */
	public void restoreJdo(TopologyActionContext tac) {
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo objectToCompare,
			boolean compareDynamicAttributes, boolean compareChildren) {
		// Each top-level comparison gets a new, empty TwoDimensionalMap, so no state carries over
		// from one call to the next.
		return compareJdo(objectToCompare, compareDynamicAttributes, compareChildren, new TwoDimensionalMap());
	}

}
