package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a Service. Field values are read and written through the static jdoGet/jdoSet
 * accessors, taking the instance as an argument.
 */
public class ServiceJdo
  extends BaseJdo
  implements PersistenceCapable, Service
{

 	/**
   * This function copies every field of this JDO instance that is set into another
   * ServiceJdo. Associations are resolved through the update map's morph targets.
   *
   * @param copyToJdo the instance that receives the values
   * @param updateMap resolves the targets of associations
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // A target of any other type is logged and left untouched. No exception reaches the caller, so
    // the caller cannot tell the copy was skipped.
    if ( ! ( copyToJdo instanceof ServiceJdo ))
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
        return;
      }
    ServiceJdo copyJdo = (ServiceJdo) copyToJdo;
    // Any exception ends the copy at that field. Fields set before it stay on the target, so a
    // failure can leave a partial copy.
    try
      {
        // Only the two single-valued associations go through the morph-target lookup. The cast
        // fails if the lookup returns another type, and the catch below then handles it, before
        // any plain field is copied.
        if (jdoGetprimarySAP_(this) != null)
          jdoSetprimarySAP_(copyJdo, (ServiceAccessPointJdo)updateMap.checkForMorphTarget((jdoGetprimarySAP_(this))));
        if (jdoGethost_(this) != null)
          jdoSethost_(copyJdo, (ComputerSystemJdo)updateMap.checkForMorphTarget((jdoGethost_(this))));
        // Null means unset, so it is skipped. The copy never clears a value the target already
        // holds; it only overwrites with values set here.
        if (jdoGetname_(this) != null)
          jdoSetname_(copyJdo, (jdoGetname_(this)));
        if (jdoGetmanagedSystemName_(this) != null)
          jdoSetmanagedSystemName_(copyJdo, (jdoGetmanagedSystemName_(this)));
        // The serviceAccessPoints value is handed over as it stands, without the morph-target
        // lookup used for primarySAP and host.
        if (jdoGetserviceAccessPoints_(this) != null)
          jdoSetserviceAccessPoints_(copyJdo, (jdoGetserviceAccessPoints_(this)));
        if (jdoGetvendorName_(this) != null)
          jdoSetvendorName_(copyJdo, (jdoGetvendorName_(this)));
        if (jdoGetproductVersion_(this) != null)
          jdoSetproductVersion_(copyJdo, (jdoGetproductVersion_(this)));
        if (jdoGetproductName_(this) != null)
          jdoSetproductName_(copyJdo, (jdoGetproductName_(this)));
        if (jdoGetcontextIp_(this) != null)
          jdoSetcontextIp_(copyJdo, (jdoGetcontextIp_(this)));
        if (jdoGetcreatedBy_(this) != null)
          jdoSetcreatedBy_(copyJdo, (jdoGetcreatedBy_(this)));
        if (jdoGetobjectType_(this) != null)
          jdoSetobjectType_(copyJdo, (jdoGetobjectType_(this)));
        if (jdoGetbidiFormat_(this) != null)
          jdoSetbidiFormat_(copyJdo, (jdoGetbidiFormat_(this)));
        if (jdoGetCDMSource_(this) != null)
          jdoSetCDMSource_(copyJdo, (jdoGetCDMSource_(this)));
        if (jdoGetlabel_(this) != null)
          jdoSetlabel_(copyJdo, (jdoGetlabel_(this)));
        if (jdoGetbidiFlag_(this) != null)
          jdoSetbidiFlag_(copyJdo, (jdoGetbidiFlag_(this)));
        if (jdoGetdescription_(this) != null)
          jdoSetdescription_(copyJdo, (jdoGetdescription_(this)));
        if (jdoGetguid_(this) != null)
          jdoSetguid_(copyJdo, (jdoGetguid_(this)));
        if (jdoGetadminState_(this) != null)
          jdoSetadminState_(copyJdo, (jdoGetadminState_( this)));
        if (jdoGetlastModifiedTime_(this) != null)
          jdoSetlastModifiedTime_(copyJdo, (jdoGetlastModifiedTime_(this)));
        if (jdoGetsourceToken_(this) != null)
          jdoSetsourceToken_(copyJdo, (jdoGetsourceToken_(this)));
        if (jdoGetdisplayName_(this) != null)
          jdoSetdisplayName_(copyJdo, (jdoGetdisplayName_(this)));
        if (jdoGetlastModifiedBy_(this) != null)
          jdoSetlastModifiedBy_(copyJdo, (jdoGetlastModifiedBy_(this)));
        if (jdoGetlastLifecycleStateTime_(this) != null)
          jdoSetlastLifecycleStateTime_(copyJdo, (jdoGetlastLifecycleStateTime_(this)));
        if (jdoGetlastAuditTime_(this) != null)
          jdoSetlastAuditTime_(copyJdo, (jdoGetlastAuditTime_(this)));
        if (jdoGetlifecycleState_(this) != null)
          jdoSetlifecycleState_(copyJdo, (jdoGetlifecycleState_(this)));
        if (jdoGetprimaryOwner_(this) != null)
          jdoSetprimaryOwner_(copyJdo, (jdoGetprimaryOwner_(this)));
        if (jdoGetassetID_(this) != null)
          jdoSetassetID_(copyJdo, (jdoGetassetID_(this)));
        if (jdoGetassetTag_(this) != null)
          jdoSetassetTag_(copyJdo, (jdoGetassetTag_(this)));
        if (jdoGetCICategory_(this) != null)
          jdoSetCICategory_(copyJdo, (jdoGetCICategory_(this)));
        if (jdoGetlastAuditState_(this) != null)
          jdoSetlastAuditState_(copyJdo, (jdoGetlastAuditState_(this)));
      }
    catch(Exception e)
      {
        //
        // The exception is only logged, not rethrown
        //
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e); //$NON-NLS-1$
      }
  }
  /* (non-Javadoc)
   * @see com.seldelor.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
   */
  @Override
  public void removeJdoRefs(TopologyActionContext actionCtxt)
  {

  }

  /* (non-Javadoc)
   * @see com.seldelor.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext, java.util.Set)
   */
  @Override
  public void removeJdoRefs(TopologyActionContext actionCtxt, Set deliteMap) throws AttributeNotSetException {
  }

  /* (non-Javadoc)
   * @see com.seldelor.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext actionCtxt)
  {

  }

  /* (non-Javadoc)
   * @see com.seldelor.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext, java.util.Set)
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext actionCtxt, Set deliteMap) throws AttributeNotSetException {
  }

  /* (non-Javadoc)
   * @see com.seldelor.topomgr.jdo.BaseJdo#restoreJdo(com.seldelor.topomgr.context.TopologyActionContext)
   */
  @Override
  public void restoreJdo(TopologyActionContext actionCtxt)
  {
    //
    // All we need to do is call undelete()
    //
    undelete();
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.topomgr.jdo.BaseJdo#compareJdo(com.seldelor.topomgr.jdo.BaseJdo, boolean, boolean)
   */
  @Override
  public ObjectCompareResults compareJdo(BaseJdo baseJdo, boolean includeAll,boolean doDeep)
  {
    // Each top-level compare starts the four-argument overload with a new, empty map, so no map
    // state is shared between separate comparisons.
    return compareJdo(baseJdo, includeAll, doDeep, new TwoDimensionalMap());
  }
  
  private static Logger log_;
}
