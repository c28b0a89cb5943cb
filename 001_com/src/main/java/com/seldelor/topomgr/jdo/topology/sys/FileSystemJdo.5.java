package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class FileSystemJdo extends BaseJdo implements FileSystem, PersistenceCapable {

  private static Logger log_;

  // Copies every attribute that is set on this instance onto the target;
  // the parent reference is resolved through the update map's morph targets.
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // A target of any other type is only logged; nothing is copied onto it and no exception
    // reaches the caller.
    if(!(copyToJdo instanceof FileSystemJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
    } else {
      FileSystemJdo out = (FileSystemJdo)copyToJdo;

      // Any exception ends the copy at that attribute and is only logged. Attributes copied before
      // it stay on the target.
      try {
        // The parent is not copied as is. It goes through the update map, and the result is cast
        // to ComputerSystemJdo. A target of another type throws ClassCastException, so none of the
        // later attributes are copied.
        if(jdoGetparentFileSystem_(this) != null)
          jdoSetparentFileSystem_(out, (ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGetparentFileSystem_(this)));
        // Unset (null) attributes are skipped, so copying never clears a value the target already
        // holds.
        if(jdoGetmountPoint_(this) != null)
          jdoSetmountPoint_(out, jdoGetmountPoint_(this));
        if(jdoGetmanagedSystemName_(this) != null)
          jdoSetmanagedSystemName_(out, jdoGetmanagedSystemName_(this));
        if(jdoGettype_(this) != null)
          jdoSettype_(out, jdoGettype_(this));
        if(jdoGetcapacity_(this) != null)
          jdoSetcapacity_(out, jdoGetcapacity_(this));
        if(jdoGetmountedFileSystem_(this) != null)
          jdoSetmountedFileSystem_(out, jdoGetmountedFileSystem_(this));
        if(jdoGetinheritedFileSystem_(this) != null)
          jdoSetinheritedFileSystem_(out, jdoGetinheritedFileSystem_(this));
        if(jdoGetavailableSpace_(this) != null)
          jdoSetavailableSpace_(out, jdoGetavailableSpace_(this));
        if(jdoGetroles_(this) != null)
          jdoSetroles_(out, jdoGetroles_(this));
        if(jdoGetobjectType_(this) != null)
          jdoSetobjectType_(out, jdoGetobjectType_(this));
        if(jdoGetdisplayName_(this) != null)
          jdoSetdisplayName_(out, jdoGetdisplayName_(this));
        if(jdoGetextendedAttributes_(this) != null)
          jdoSetextendedAttributes_(out, jdoGetextendedAttributes_(this));
        if(jdoGetbidiFlag_(this) != null)
          jdoSetbidiFlag_(out, jdoGetbidiFlag_(this));
        if(jdoGetlastModifiedBy_(this) != null)
          jdoSetlastModifiedBy_(out, jdoGetlastModifiedBy_(this));
        if(jdoGetdescription_(this) != null)
          jdoSetdescription_(out, jdoGetdescription_(this));
        if(jdoGetcmdbSource_(this) != null)
          jdoSetcmdbSource_(out, jdoGetcmdbSource_(this));
        if(jdoGetcreatedBy_(this) != null)
          jdoSetcreatedBy_(out, jdoGetcreatedBy_(this));
        // The guid is copied as well, so the target ends up with this instance's guid.
        if(jdoGetguid_(this) != null)
          jdoSetguid_(out, jdoGetguid_(this));
        if(jdoGetCDMSource_(this) != null)
          jdoSetCDMSource_(out, jdoGetCDMSource_(this));
        if(jdoGetadminState_(this) != null)
          jdoSetadminState_(out, jdoGetadminState_(this));
        if(jdoGetsourceToken_(this) != null)
          jdoSetsourceToken_(out, jdoGetsourceToken_(this));
        if(jdoGetcontextIp_(this) != null)
          jdoSetcontextIp_(out, jdoGetcontextIp_(this));
        if(jdoGetlabel_(this) != null)
          jdoSetlabel_(out, jdoGetlabel_(this));
        if(jdoGetbidiFormat_(this) != null)
          jdoSetbidiFormat_(out, jdoGetbidiFormat_(this));
        if(jdoGetlastModifiedTime_(this) != null) {
          jdoSetlastModifiedTime_(out, jdoGetlastModifiedTime_(this));
        }
      } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }

    }
  }

  public void removeJdoRefs(TopologyActionContext context) {
  }

  public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
  }

  public void deleteJdoRefs(TopologyActionContext context) {
  }

  public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
  }

  public void restoreJdo(TopologyActionContext context) {
    this.undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo compareToJdo, boolean includeDynamic, boolean includeDeep) {
    // Each top-level comparison starts with an empty TwoDimensionalMap, so no state carries over
    // from an earlier call.
    return this.compareJdo(compareToJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
}
