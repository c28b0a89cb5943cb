package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class MQBufferPoolJdo extends BaseJdo implements PersistenceCapable, MQBufferPool {
  private static Logger log_;


  /**
   * Copies this pool's fields onto another MQBufferPoolJdo. A target of any other type is only
   * logged, and nothing is copied to it.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    if (!(copyToJdo instanceof MQBufferPoolJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    MQBufferPoolJdo targetJdo = (MQBufferPoolJdo) copyToJdo;

    try {

      // A null field on this object is skipped, so the target keeps its own value rather than
      // being cleared.
      if (jdoGetqueueManager_(this) != null) {
        // The queue manager goes through updateMap.checkForMorphTarget and the target gets what
        // that returns, not this object's reference directly. The result is cast to
        // MQQueueManagerJdo, so a return of another type throws before any other field is copied.
        jdoSetqueueManager_(targetJdo, (MQQueueManagerJdo) updateMap.checkForMorphTarget(jdoGetqueueManager_(this)));
      }
      
      if (jdoGetID_(this) != null) {
        jdoSetID_(targetJdo, jdoGetID_(this));
      }
      
      if (jdoGetnumber_(this) != null) {
        jdoSetnumber_(targetJdo, jdoGetnumber_(this));
      }
      
      if (jdoGetroles_(this) != null) {
        jdoSetroles_(targetJdo, jdoGetroles_(this));
      }
      
      if (jdoGetmanagedSystemName_(this) != null) {
        jdoSetmanagedSystemName_(targetJdo, jdoGetmanagedSystemName_(this));
      }
      
      if (jdoGetobjectType_(this) != null) {
        jdoSetobjectType_(targetJdo, jdoGetobjectType_(this));
      }
      
      if (jdoGetdisplayName_(this) != null) {
        jdoSetdisplayName_(targetJdo, jdoGetdisplayName_(this));
      }
      
      if (jdoGetextendedAttributes_(this) != null) {
        jdoSetextendedAttributes_(targetJdo, jdoGetextendedAttributes_(this));
      }
      
      if (jdoGetbidiFlag_(this) != null) {
        jdoSetbidiFlag_(targetJdo, jdoGetbidiFlag_(this));
      }
      
      if (jdoGetlastModifiedBy_(this) != null) {
        jdoSetlastModifiedBy_(targetJdo, jdoGetlastModifiedBy_(this));
      }
      
      if (jdoGetdescription_(this) != null) {
        jdoSetdescription_(targetJdo, jdoGetdescription_(this));
      }
      
      if (jdoGetcmdbSource_(this) != null) {
        jdoSetcmdbSource_(targetJdo, jdoGetcmdbSource_(this));
      }
      
      if (jdoGetcreatedBy_(this) != null) {
        jdoSetcreatedBy_(targetJdo, jdoGetcreatedBy_(this));
      }
      
      if (jdoGetguid_(this) != null) {
        jdoSetguid_(targetJdo, jdoGetguid_(this));
      }
      
      if (jdoGetCDMSource_(this) != null) {
        jdoSetCDMSource_(targetJdo, jdoGetCDMSource_(this));
      }
      
      if (jdoGetadminState_(this) != null) {
        jdoSetadminState_(targetJdo, jdoGetadminState_(this));
      }
      
      if (jdoGetsourceToken_(this) != null) {
        jdoSetsourceToken_(targetJdo, jdoGetsourceToken_(this));
      }
      
      if (jdoGetcontextIp_(this) != null) {
        jdoSetcontextIp_(targetJdo, jdoGetcontextIp_(this));
      }
      
      if (jdoGetlabel_(this) != null) {
        jdoSetlabel_(targetJdo, jdoGetlabel_(this));
      }
      
      if (jdoGetbidiFormat_(this) != null) {
        jdoSetbidiFormat_(targetJdo, jdoGetbidiFormat_(this));
      }
      
      if (jdoGetlastModifiedTime_(this) != null) {
        jdoSetlastModifiedTime_(targetJdo, jdoGetlastModifiedTime_(this));
      }
      
      if (jdoGetdefault_(this) != null) {
        jdoSetdefault_(targetJdo, jdoGetdefault_(this));
      }
      
      if (jdoGetsystem_(this) != null) {
        jdoSetsystem_(targetJdo, jdoGetsystem_(this));
      }
      
      if (jdoGetisValid_(this) != null) {
        jdoSetisValid_(targetJdo, jdoGetisValid_(this));
      }
      
    } catch (java.lang.Exception excep) {
      // Any exception stops the copy where it occurred, so fields already copied stay set on the
      // target. It is logged and not rethrown, so callers never see the failure.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), excep);
    }
  }

  public void removeJdoRefs(TopologyActionContext context) {
    // NONE
  }

  public void removeJdoRefs(TopologyActionContext context, Set guidSetRemove) throws AttributeNotSetException {
    // NONE
  }

  public void deleteJdoRefs(TopologyActionContext context) {
    // NONE
  }

  public void deleteJdoRefs(TopologyActionContext context, Set guidSetRemove) throws AttributeNotSetException {
    // NONE
  }

  public void restoreJdo(TopologyActionContext context) {
    // The context is not used; restoring only calls undelete().
    undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo compareTo, boolean includeDynamic, boolean includeDeep) {
    // Starts each top-level comparison with a fresh, empty TwoDimensionalMap.
    return compareJdo(compareTo, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

}
