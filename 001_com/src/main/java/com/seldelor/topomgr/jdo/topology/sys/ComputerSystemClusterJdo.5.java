package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Represents a ComputerSystemClusterJdo
 *  
 */
public class ComputerSystemClusterJdo
  extends com.ibm.cdb.topomgr.jdo.BaseJdo
  implements com.seldelor.platform.model.topology.sys.ComputerSystemCluster, PersistenceCapable
{
  /**
   * Logger instance
   */
  private static Logger log_;

  /**
   * Copies every attribute that is set on this object to the given object.
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap)
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // A target of any other type is logged as an error and left untouched. The method returns
    // normally, so callers cannot tell from the result whether anything was copied.
    if(!(copyToJdo instanceof ComputerSystemClusterJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    ComputerSystemClusterJdo copyTo_ = (ComputerSystemClusterJdo)copyToJdo;
    try
    {
            // Only attributes that are non-null on this object are copied, so the copy merges into
            // the target and never clears a value already set there. A null here leaves the
            // target's attribute as it was, which means this method cannot be used to unset an
            // attribute.
            if(jdoGetloadBalancer_(this) != null){
              jdoSetloadBalancer_(copyTo_,jdoGetloadBalancer_(this));
            }
            if(jdoGetmanagedSystemName_(this) != null){
              jdoSetmanagedSystemName_(copyTo_,jdoGetmanagedSystemName_(this));
            }
            if(jdoGetcomputerSystems_(this) != null){
              jdoSetcomputerSystems_(copyTo_,jdoGetcomputerSystems_(this));
            }
            if (jdoGetroles_(this) != null) {
                jdoSetroles_(copyTo_, jdoGetroles_(this));
            }
            if (jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(copyTo_,jdoGetobjectType_(this));
            }
            if (jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(copyTo_, jdoGetdisplayName_(this));
            }
            if(jdoGetextendedAttributes_(this) != null){
	                jdoSetextendedAttributes_(copyTo_, jdoGetextendedAttributes_(this));
			}
            if (jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(copyTo_, jdoGetbidiFlag_(this));
            }
            if (jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(copyTo_, jdoGetlastModifiedBy_(this));
            }
            if (jdoGetdescription_(this) != null) {
                jdoSetdescription_(copyTo_, jdoGetdescription_(this));
            }
            if (jdoGetcmdbSource_(this) != null) {
                jdoSetcmdbSource_(copyTo_, jdoGetcmdbSource_(this));
            }
            if (jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(copyTo_, jdoGetcreatedBy_(this));
            }
            if (jdoGetguid_(this) != null) {
                jdoSetguid_(copyTo_, jdoGetguid_(this));
            }
            if(jdoGetCDMSource_(this) != null){
	                jdoSetCDMSource_(copyTo_,jdoGetCDMSource_(this));
			}
            if (jdoGetadminState_(this) != null) {
                jdoSetadminState_(copyTo_, jdoGetadminState_(this));
            }
            if (jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(copyTo_, jdoGetsourceToken_(this));
            }
            if (jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(copyTo_, jdoGetcontextIp_(this));
            }
            if (jdoGetlabel_(this) != null) {
                jdoSetlabel_(copyTo_, jdoGetlabel_(this));
            }
            if (jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(copyTo_, jdoGetbidiFormat_(this));
            }
            if (jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(copyTo_, jdoGetlastModifiedTime_(this));
            }
            if (jdoGetconfigLastUpdate_(this) != null) {
                jdoSetconfigLastUpdate_(copyTo_, jdoGetconfigLastUpdate_(this));
            }
            if (jdoGetassetTag_(this) != null) {
                jdoSetassetTag_(copyTo_, jdoGetassetTag_(this));
            }
            if (jdoGetlifecycleState_(this) != null) {
                jdoSetlifecycleState_(copyTo_, jdoGetlifecycleState_(this));
            }
            if (jdoGetlastAuditTime_(this) != null) {
                jdoSetlastAuditTime_(copyTo_, jdoGetlastAuditTime_(this));
            }
            if (jdoGetassetID_(this) != null) {
                jdoSetassetID_(copyTo_, jdoGetassetID_(this));
            }
            if (jdoGetCICategory_(this) != null) {
                jdoSetCICategory_(copyTo_, jdoGetCICategory_(this));
            }
            if (jdoGetlastLifecycleStateTime_(this) != null) {
                jdoSetlastLifecycleStateTime_(copyTo_, jdoGetlastLifecycleStateTime_(this));
            }
            if(jdoGetprimaryOwner_(this) != null){
	                jdoSetprimaryOwner_(copyTo_,jdoGetprimaryOwner_(this));
			}
            if(jdoGetlastAuditState_(this) != null){
	                jdoSetlastAuditState_(copyTo_,jdoGetlastAuditState_(this));
			}
    }
    catch(Exception e)
    {
      // Any exception ends the copy at the attribute that failed. Attributes set before it stay on
      // the target, those after it are skipped, and the caller gets no signal because the error is
      // only logged.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e);
    }
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext)
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext, java.util.Set)
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set deletedGuidsSet) throws AttributeNotSetException {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext)
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext, java.util.Set)
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidsSet) throws AttributeNotSetException {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#restoreJdo(com.ibm.cdb.topomgr.context.TopologyActionContext)
   */
  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring this type only calls undelete on this object itself.
    this.undelete();
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean)
   */
  public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo jdo, boolean includeReferenceCategories, boolean includeDeepAttributes) {
    // Each top-level comparison starts the four-argument overload with a new, empty map, so no
    // entries carry over from one call to the next.
    return compareJdo(jdo,includeReferenceCategories,includeDeepAttributes,new TwoDimensionalMap());
  }
}
