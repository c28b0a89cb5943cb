package com.seldelor.topomgr.jdo.topology.sys.i5OS;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * I5ProfileJdo JDO class extending BaseJdo
 * and implementing I5Profile.
 */
public class I5ProfileJdo extends BaseJdo
  implements I5Profile, PersistenceCapable {

  /**
   * Logger instance.
   */
  private static Logger log_;


  /**
   * Copy method.  The input BaseJdo object must be of the same type as this object.
   * Every attribute that is set on this object is copied to the destination object.
   *
   * @param copyToJdo Object to receive the copy
   * @param updateMap JdoUpdateMap
   */
  @Override
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    // make sure destination object is correct type:
    if (!(copyToJdo instanceof I5ProfileJdo)) {
      // A destination of another type is logged and left untouched, with no exception thrown to
      // the caller.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    // The instanceof check above guarantees this cast cannot throw.
    I5ProfileJdo destJdo = (I5ProfileJdo)copyToJdo;

    // Copy attributes that are set:
    try {

      // Only set (non-null) attributes are copied, so a null here never clears a value already on
      // the destination; the copy merges rather than replaces.
      if (jdoGetmanagedSystemName_(this) != null)
        jdoSetmanagedSystemName_(destJdo, jdoGetmanagedSystemName_(this));

      if (jdoGeti5operatingSystem_(this) != null)
        jdoSeti5operatingSystem_(destJdo, jdoGeti5operatingSystem_(this));

      if (jdoGetinitialProgram_(this) != null)
        jdoSetinitialProgram_(destJdo, jdoGetinitialProgram_(this));

      if (jdoGetprofileName_(this) != null)
        jdoSetprofileName_(destJdo, jdoGetprofileName_(this));

      if (jdoGetinitialMenu_(this) != null)
        jdoSetinitialMenu_(destJdo, jdoGetinitialMenu_(this));

      if (jdoGetlimitCapabilities_(this) != null)
        jdoSetlimitCapabilities_(destJdo, jdoGetlimitCapabilities_(this));

      if (jdoGetspecialAuthority_(this) != null)
        jdoSetspecialAuthority_(destJdo, jdoGetspecialAuthority_(this));

      if (jdoGetroles_(this) != null)
        jdoSetroles_(destJdo, jdoGetroles_(this));

      if (jdoGetobjectType_(this) != null)
        jdoSetobjectType_(destJdo, jdoGetobjectType_(this));

      if (jdoGetdisplayName_(this) != null)
        jdoSetdisplayName_(destJdo, jdoGetdisplayName_(this));

      if (jdoGetextendedAttributes_(this) != null)
        jdoSetextendedAttributes_(destJdo, jdoGetextendedAttributes_(this));

      if (jdoGetbidiFlag_(this) != null)
        jdoSetbidiFlag_(destJdo, jdoGetbidiFlag_(this));

      if (jdoGetlastModifiedBy_(this) != null)
        jdoSetlastModifiedBy_(destJdo, jdoGetlastModifiedBy_(this));

      if (jdoGetdescription_(this) != null)
        jdoSetdescription_(destJdo, jdoGetdescription_(this));

      if (jdoGetcmdbSource_(this) != null)
        jdoSetcmdbSource_(destJdo, jdoGetcmdbSource_(this));

      if (jdoGetcreatedBy_(this) != null)
        jdoSetcreatedBy_(destJdo, jdoGetcreatedBy_(this));

      if (jdoGetguid_(this) != null)
        jdoSetguid_(destJdo, jdoGetguid_(this));

      if (jdoGetCDMSource_(this) != null)
        jdoSetCDMSource_(destJdo, jdoGetCDMSource_(this));

      if (jdoGetadminState_(this) != null)
        jdoSetadminState_(destJdo, jdoGetadminState_(this));

      if (jdoGetsourceToken_(this) != null)
        jdoSetsourceToken_(destJdo, jdoGetsourceToken_(this));

      if (jdoGetcontextIp_(this) != null)
        jdoSetcontextIp_(destJdo, jdoGetcontextIp_(this));

      if (jdoGetlabel_(this) != null)
        jdoSetlabel_(destJdo, jdoGetlabel_(this));

      if (jdoGetbidiFormat_(this) != null)
        jdoSetbidiFormat_(destJdo, jdoGetbidiFormat_(this));

      if (jdoGetlastModifiedTime_(this) != null)
        jdoSetlastModifiedTime_(destJdo, jdoGetlastModifiedTime_(this));

    } catch (Exception ex) {
      // Any exception is logged and swallowed, so the caller cannot tell a partial copy from a
      // full one; attributes copied before the failure stay set on the destination.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
    }

  }


  /**
   * Remove references to other objects. Does nothing for this class.
   * @param context TopologyActionContext
   */
  @Override
  public void removeJdoRefs(TopologyActionContext context) {
  }
  
  
  /**
   * Remove references to other objects in removedGuidSet from this Jdo object.
   * Does nothing for this class.
   */
  @Override
  public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
  }
  
  
  /**
   * Delete objects referenced by this object. Does nothing for this class.
   * @param context TopologyActionContext
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext context) {
  }

  /**
   * Delete references to other objects in the given set from this Jdo object.
   * Does nothing for this class.
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext context, Set deletedIdSet) throws AttributeNotSetException {
  }

  
  /**
   * Restore this object by undeleting it.
   * @param context TopologyActionContext
   */
  @Override
  public void restoreJdo(TopologyActionContext context) {
    // Restoring only clears the deleted state; the reference methods above do nothing for this
    // class, so nothing else is restored.
    this.undelete();
  }


  @Override
  public ObjectCompareResults compareJdo(BaseJdo o, boolean compareDynamicAttributes, boolean deepCompare) {
    // Starts each top-level comparison with a new, empty TwoDimensionalMap, so no state from one
    // call is shared with the next.
    return compareJdo(o, compareDynamicAttributes, deepCompare, new TwoDimensionalMap());
  }

}
