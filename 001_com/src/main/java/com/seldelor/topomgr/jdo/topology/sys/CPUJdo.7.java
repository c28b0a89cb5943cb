package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class CPUJdo extends BaseJdo implements CPU, PersistenceCapable
{
  /* Class logger */
	private static Logger log_;

  /**
   * Copies every attribute of <b>this</b> object that is set to <b>copyToJdo</b>.
   * The parent references are resolved through <b>updateMap</b>.
   *
   * @param copyToJdo an object to copy <b>this</b> to
   * @param updateMap a map of objects whose references should be
   * updated
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // A target of any other type is rejected with a logged error and left untouched. Nothing is
    // thrown, so callers cannot tell from the return that no copy happened.
    if (!(copyToJdo instanceof CPUJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    CPUJdo copyJdo = (CPUJdo)copyToJdo;

    // Any exception while copying is logged and swallowed. Attributes already set on copyJdo stay
    // set, so a failure can leave a partial copy.
    try {
      // Parent references are not copied directly but passed through updateMap first. The result
      // is cast to ComputerSystemJdo, so any other type fails the cast and ends in the catch
      // below.
      if (jdoGetparentCPU_(this) != null)
        jdoSetparentCPU_(copyJdo, (ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGetparentCPU_(this)));

      // The board parent is resolved the same way and must come back as a BoardJdo.
      if (jdoGetboardParent_(this) != null)
        jdoSetboardParent_(copyJdo, (BoardJdo)updateMap.checkForMorphTarget(jdoGetboardParent_(this)));

      // From here on, values are copied as they are. Every copy is guarded by a null check, so an
      // unset attribute on this object never clears a value already on copyJdo; the copy merges
      // rather than replaces.
      if (jdoGetidentifyingNumber_(this) != null)
        jdoSetidentifyingNumber_(copyJdo, jdoGetidentifyingNumber_(this));

      if (jdoGetCPUDiesInstalled_(this) != null)
        jdoSetCPUDiesInstalled_(copyJdo, jdoGetCPUDiesInstalled_(this));

      if (jdoGetmanufacturer_(this) != null)
        jdoSetmanufacturer_(copyJdo, jdoGetmanufacturer_(this));

      if (jdoGetCPUCoresInstalled_(this) != null)
        jdoSetCPUCoresInstalled_(copyJdo, jdoGetCPUCoresInstalled_(this));

      if (jdoGetCPUDiesEnabled_(this) != null)
        jdoSetCPUDiesEnabled_(copyJdo, jdoGetCPUDiesEnabled_(this));

      if (jdoGetCPUSpeed_(this) != null)
        jdoSetCPUSpeed_(copyJdo, jdoGetCPUSpeed_(this));

      if (jdoGetCPUType_(this) != null)
        jdoSetCPUType_(copyJdo, jdoGetCPUType_(this));

      if (jdoGetnumCPUs_(this) != null)
        jdoSetnumCPUs_(copyJdo, jdoGetnumCPUs_(this));

      if (jdoGetCPUCoresEnabled_(this) != null)
        jdoSetCPUCoresEnabled_(copyJdo, jdoGetCPUCoresEnabled_(this));

      if (jdoGetcpuresourcepool_(this) != null)
        jdoSetcpuresourcepool_(copyJdo, jdoGetcpuresourcepool_(this));

      if (jdoGetexternalCache_(this) != null)
        jdoSetexternalCache_(copyJdo, jdoGetexternalCache_(this));

      if (jdoGetroles_(this) != null)
        jdoSetroles_(copyJdo, jdoGetroles_(this));

      if (jdoGetmanagedSystemName_(this) != null)
        jdoSetmanagedSystemName_(copyJdo, jdoGetmanagedSystemName_(this));

      if (jdoGetobjectType_(this) != null)
        jdoSetobjectType_(copyJdo, jdoGetobjectType_(this));

      if (jdoGetdisplayName_(this) != null)
        jdoSetdisplayName_(copyJdo, jdoGetdisplayName_(this));

      if (jdoGetextendedAttributes_(this) != null)
        jdoSetextendedAttributes_(copyJdo, jdoGetextendedAttributes_(this));

      if (jdoGetbidiFlag_(this) != null)
        jdoSetbidiFlag_(copyJdo, jdoGetbidiFlag_(this));

      if (jdoGetlastModifiedBy_(this) != null)
        jdoSetlastModifiedBy_(copyJdo, jdoGetlastModifiedBy_(this));

      if (jdoGetdescription_(this) != null)
        jdoSetdescription_(copyJdo, jdoGetdescription_(this));

      if (jdoGetcmdbSource_(this) != null)
        jdoSetcmdbSource_(copyJdo, jdoGetcmdbSource_(this));

      if (jdoGetcreatedBy_(this) != null)
        jdoSetcreatedBy_(copyJdo, jdoGetcreatedBy_(this));

      // The guid is copied like any other attribute, so when it is set, copyJdo ends up with this
      // object's guid.
      if (jdoGetguid_(this) != null)
        jdoSetguid_(copyJdo, jdoGetguid_(this));

      if (jdoGetCDMSource_(this) != null)
        jdoSetCDMSource_(copyJdo, jdoGetCDMSource_(this));

      if (jdoGetadminState_(this) != null)
        jdoSetadminState_(copyJdo, jdoGetadminState_(this));

      if (jdoGetsourceToken_(this) != null)
        jdoSetsourceToken_(copyJdo, jdoGetsourceToken_(this));

      if (jdoGetcontextIp_(this) != null)
        jdoSetcontextIp_(copyJdo, jdoGetcontextIp_(this));

      if (jdoGetlabel_(this) != null)
        jdoSetlabel_(copyJdo, jdoGetlabel_(this));

      if (jdoGetbidiFormat_(this) != null)
        jdoSetbidiFormat_(copyJdo, jdoGetbidiFormat_(this));

      if (jdoGetlastModifiedTime_(this) != null)
        jdoSetlastModifiedTime_(copyJdo, jdoGetlastModifiedTime_(this));

      if (jdoGetrelease_(this) != null)
        jdoSetrelease_(copyJdo, jdoGetrelease_(this));

      if (jdoGetmajorVersion_(this) != null)
        jdoSetmajorVersion_(copyJdo, jdoGetmajorVersion_(this));

      if (jdoGetlevel_(this) != null)
        jdoSetlevel_(copyJdo, jdoGetlevel_(this));

      if (jdoGetbuildLevel_(this) != null)
        jdoSetbuildLevel_(copyJdo, jdoGetbuildLevel_(this));

      if (jdoGetversionString_(this) != null)
        jdoSetversionString_(copyJdo, jdoGetversionString_(this));

      if (jdoGetmodifier_(this) != null)
        jdoSetmodifier_(copyJdo, jdoGetmodifier_(this));

      if (jdoGetconfigLastUpdate_(this) != null)
        jdoSetconfigLastUpdate_(copyJdo, jdoGetconfigLastUpdate_(this));

      if (jdoGetassetTag_(this) != null)
        jdoSetassetTag_(copyJdo, jdoGetassetTag_(this));

      if (jdoGetlifecycleState_(this) != null)
        jdoSetlifecycleState_(copyJdo, jdoGetlifecycleState_(this));

      if (jdoGetlastAuditTime_(this) != null)
        jdoSetlastAuditTime_(copyJdo, jdoGetlastAuditTime_(this));

      if (jdoGetassetID_(this) != null)
        jdoSetassetID_(copyJdo, jdoGetassetID_(this));

      if (jdoGetCICategory_(this) != null)
        jdoSetCICategory_(copyJdo, jdoGetCICategory_(this));

      if (jdoGetlastLifecycleStateTime_(this) != null)
        jdoSetlastLifecycleStateTime_(copyJdo, jdoGetlastLifecycleStateTime_(this));

      if (jdoGetprimaryOwner_(this) != null)
        jdoSetprimaryOwner_(copyJdo, jdoGetprimaryOwner_(this));

      if (jdoGetlastAuditState_(this) != null)
        jdoSetlastAuditState_(copyJdo, jdoGetlastAuditState_(this));

    } catch (Exception e) {
      // Reached for failures in any attribute; the steps after the failing one are skipped.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
    }
  }

  /**
   * Nothing to remove for a CPU.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
		
  }

  /**
   * Nothing to remove for a CPU.
   * 
   * @param context
   *          context
   * @param guidSet set of GUIDs that will get removed
   * 
   * @throws AttributeNotSetException
   *           thrown if an attribute does not have a value
   */
  public void removeJdoRefs(TopologyActionContext context, Set guidSet) throws AttributeNotSetException
  {
		
  }

  /**
   * Nothing to delete for a CPU.
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
		
  }

  /**
   * Nothing to delete for a CPU.
   * 
   * @param context
   *          context
   * @param guidSet set of GUIDs that will get removed
   * 
   * @throws AttributeNotSetException
   *           thrown if an attribute does not have a value
   */
  public void deleteJdoRefs(TopologyActionContext context, Set guidSet) throws AttributeNotSetException
  {
		
  }

  /**
   * Undeletes this JDO.
   * 
   * @param context
   *          context
   * 
   */
  public void restoreJdo(TopologyActionContext context)
  {
    // Only the deleted state is reversed. The remove and delete hooks above do nothing, so there
    // are no references to restore.
    undelete();
  }

  @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

		// Compare with a fresh reference map
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		// Each top-level comparison starts with an empty map, so nothing recorded in an earlier
		// comparison carries into this one.
		return compareJdo(o, includeDynamic, includeDeep, refMap);
	}
}
