package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-persisted form of an ITSystem. Its attributes are read and written through the jdoGet and
 * jdoSet accessors rather than through the fields directly.
 */
public class ITSystemJdo extends BaseJdo
  implements PersistenceCapable, ITSystem {

  private static Logger log_;

  // Copies every non-null attribute of this system onto copyToJdo.
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) { 
	  // When the target is not an ITSystemJdo, only an error is logged and the target is left
	  // untouched.
	  if(!(copyToJdo instanceof ITSystemJdo)){
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
	  } else {
		ITSystemJdo copyTo = (ITSystemJdo) copyToJdo;
		// Any exception ends the copy partway through. Attributes already set on the target stay
		// set, and the failure is only logged, never rethrown.
		try {
			// Null attributes are skipped, so the target keeps its own value for them and this
			// copy can never clear a field.
			if (jdoGetname_(this) != null){
				jdoSetname_(copyTo, jdoGetname_(this));
			}
			
			if (jdoGetcontainingSystem_(this) != null) {
				if ((jdoGetcontainingSystem_(this) != null)) {
					// The containing system is passed through checkForMorphTarget, so the target
					// points at whatever system the update map returns for it, not necessarily
					// this one's reference. The result must be an ITSystemJdo or the cast fails
					// and the copy stops here.
					jdoSetcontainingSystem_(copyTo, (ITSystemJdo) updateMap.checkForMorphTarget(jdoGetcontainingSystem_(this)));
				}

			}

			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(copyTo, jdoGetmanagedSystemName_(this));
			}

			if (jdoGetcontact_(this) != null) {
				jdoSetcontact_(copyTo, jdoGetcontact_(this));
			}

			if (jdoGetURL_(this) != null) {
				jdoSetURL_(copyTo, jdoGetURL_(this));
			}

			if (jdoGetcomponents_(this) != null) {
				jdoSetcomponents_(copyTo, jdoGetcomponents_(this));
			}

			if (jdoGetroles_(this) != null) {
				jdoSetroles_(copyTo, jdoGetroles_(this));
			}

			if (jdoGetobjectType_(this) != null) {
				jdoSetobjectType_(copyTo, jdoGetobjectType_(this));
			}

			if (jdoGetdisplayName_(this) != null) {
				jdoSetdisplayName_(copyTo, jdoGetdisplayName_(this));
			}

			if (jdoGetextendedAttributes_(this) != null) {
				jdoSetextendedAttributes_(copyTo, jdoGetextendedAttributes_(this));
			}

			if (jdoGetbidiFlag_(this) != null) {
				jdoSetbidiFlag_(copyTo, jdoGetbidiFlag_(this));
			}

			if (jdoGetlastModifiedBy_(this) != null) {
				jdoSetlastModifiedBy_(copyTo, jdoGetlastModifiedBy_(this));
			}

			if (jdoGetdescription_(this) != null) {
				jdoSetdescription_(copyTo, jdoGetdescription_(this));
			}

			if (jdoGetcmdbSource_(this) != null) {
				jdoSetcmdbSource_(copyTo, jdoGetcmdbSource_(this));
			}

			if (jdoGetcreatedBy_(this) != null) {
				jdoSetcreatedBy_(copyTo, jdoGetcreatedBy_(this));
			}

			if (jdoGetguid_(this) != null) {
				jdoSetguid_(copyTo, jdoGetguid_(this));
			}

			if (jdoGetCDMSource_(this) != null) {
				jdoSetCDMSource_(copyTo, jdoGetCDMSource_(this));
			}

			if (jdoGetadminState_(this) != null) {
				jdoSetadminState_(copyTo, jdoGetadminState_(this));
			}

			if (jdoGetsourceToken_(this) != null) {
				jdoSetsourceToken_(copyTo, jdoGetsourceToken_(this));
			}

			if (jdoGetcontextIp_(this) != null) {
				jdoSetcontextIp_(copyTo, jdoGetcontextIp_(this));
			}

			if (jdoGetlabel_(this) != null) {
				jdoSetlabel_(copyTo, jdoGetlabel_(this));
			}

			if (jdoGetbidiFormat_(this) != null) {
				jdoSetbidiFormat_(copyTo, jdoGetbidiFormat_(this));
			}

			if (jdoGetlastModifiedTime_(this) != null) {
				jdoSetlastModifiedTime_(copyTo, jdoGetlastModifiedTime_(this));
			}

			if (jdoGetconfigLastUpdate_(this) != null) {
				jdoSetconfigLastUpdate_(copyTo, jdoGetconfigLastUpdate_(this));
			}

			if (jdoGetassetTag_(this) != null) {
				jdoSetassetTag_(copyTo, jdoGetassetTag_(this));
			}

			if (jdoGetlifecycleState_(this) != null) {
				jdoSetlifecycleState_(copyTo, jdoGetlifecycleState_(this));
			}

			if (jdoGetlastAuditTime_(this) != null) {
				jdoSetlastAuditTime_(copyTo, jdoGetlastAuditTime_(this));
			}

			if (jdoGetassetID_(this) != null) {
				jdoSetassetID_(copyTo, jdoGetassetID_(this));
			}

			if (jdoGetCICategory_(this) != null) {
				jdoSetCICategory_(copyTo, jdoGetCICategory_(this));
			}

			if (jdoGetlastLifecycleStateTime_(this) != null) {
				jdoSetlastLifecycleStateTime_(copyTo, jdoGetlastLifecycleStateTime_(this));
			}

			if (jdoGetprimaryOwner_(this) != null) {
				jdoSetprimaryOwner_(copyTo, jdoGetprimaryOwner_(this));
			}

			if (jdoGetlastAuditState_(this) != null) {
				jdoSetlastAuditState_(copyTo, jdoGetlastAuditState_(this));
			}
		} catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e); //$NON-NLS-1$
		}
	  }
  }
  
  public void removeJdoRefs(TopologyActionContext taContext) {
  }

  public void removeJdoRefs(TopologyActionContext taContext, Set removedGuidSet) throws AttributeNotSetException {
  }

  public void deleteJdoRefs(TopologyActionContext taContext) {
  }

  public void deleteJdoRefs(TopologyActionContext taContext, Set removedGuidSet)
  throws AttributeNotSetException {
  }

  public void restoreJdo(TopologyActionContext taContext) {
    // Restoring only undeletes this object itself. No referenced objects are touched.
    this.undelete();
  }

  /**
   * Perform a compare with a fresh reference map
   */
  public ObjectCompareResults compareJdo(BaseJdo object,
                                         boolean compareDynamic,
                                         boolean deepCompare) {
    return compareJdo(object, compareDynamic, deepCompare, new TwoDimensionalMap());
  }

}
