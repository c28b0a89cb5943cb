package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class TaskRuntimeJdo extends BaseJdo implements PersistenceCapable,TaskRuntime {
  private static Logger log_;
  
  //***************************************************************************
  //* METHOD copyJdo
  //***************************************************************************
  /**
   * Override to make full copy.
   * 
   * @param copyToJdo The JDO that should be copied to.
   * @param updateMap Set of objects containing parent's jdo attributes that 
   *                  need to be updated when the source jdo fully reloaded.
   */  
  @Override
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {  
    // A field that is null here is skipped, not cleared, so the target keeps its earlier value for
    // it. The copy merges non-null fields over the target rather than replacing it wholesale.
    if (copyToJdo instanceof TaskRuntimeJdo) {
      TaskRuntimeJdo tempJdo = (TaskRuntimeJdo)copyToJdo;
      // One try block covers every field. If any accessor throws, the fields before it are already
      // copied and the rest are skipped. The error is only logged, and the caller gets no signal.
      try {
        // copy every persistent field that is set
        if (this.jdoGetruntimeId_(this) != null) {this.jdoSetruntimeId_(tempJdo, this.jdoGetruntimeId_(this));}
        if (this.jdoGetconfirmationRequired_(this) != null) {this.jdoSetconfirmationRequired_(tempJdo, this.jdoGetconfirmationRequired_(this));}
        if (this.jdoGetname_(this) != null) {this.jdoSetname_(tempJdo, this.jdoGetname_(this));}
        if (this.jdoGetworkflowId_(this) != null) {this.jdoSetworkflowId_(tempJdo, this.jdoGetworkflowId_(this));}
        if (this.jdoGetfail_(this) != null) {this.jdoSetfail_(tempJdo, this.jdoGetfail_(this));}
        if (this.jdoGetdueTime_(this) != null) {this.jdoSetdueTime_(tempJdo, this.jdoGetdueTime_(this));}
        if (this.jdoGetstartTime_(this) != null) {this.jdoSetstartTime_(tempJdo, this.jdoGetstartTime_(this));}
        if (this.jdoGetpermissionRequired_(this) != null) {this.jdoSetpermissionRequired_(tempJdo, this.jdoGetpermissionRequired_(this));}
        if (this.jdoGeterrorTime_(this) != null) {this.jdoSeterrorTime_(tempJdo, this.jdoGeterrorTime_(this));}
        if (this.jdoGetsimulation_(this) != null) {this.jdoSetsimulation_(tempJdo, this.jdoGetsimulation_(this));}
        if (this.jdoGeterrorCount_(this) != null) {this.jdoSeterrorCount_(tempJdo, this.jdoGeterrorCount_(this));}
        if (this.jdoGetexpectedStartTime_(this) != null) {this.jdoSetexpectedStartTime_(tempJdo, this.jdoGetexpectedStartTime_(this));}
        // The data_ field is the one reference whose parent link must follow the copy. It is
        // registered in updateMap against tempJdo, so its "parent" attribute is pointed at the
        // copy when the source is reloaded. A null data_ registers nothing.
        if (this.jdoGetdata_(this) != null) {this.jdoSetdata_(tempJdo, this.jdoGetdata_(this)); 
          if (this.jdoGetdata_(this) != null) {
            // The key and the value both come from tempJdo after the set, so they are the same
            // object just assigned from this one.
            updateMap.add(this.jdoGetdata_(tempJdo), new JdoParentUpdate(this.jdoGetdata_(tempJdo),"parent",
              tempJdo,null,false));
          }
        }
        if (this.jdoGetrollbackTime_(this) != null) {this.jdoSetrollbackTime_(tempJdo, this.jdoGetrollbackTime_(this));}
        if (this.jdoGetstatus_(this) != null) {this.jdoSetstatus_(tempJdo, this.jdoGetstatus_(this));}
        if (this.jdoGetnextTasks_(this) != null) {this.jdoSetnextTasks_(tempJdo, this.jdoGetnextTasks_(this));}
        if (this.jdoGetabortedTime_(this) != null) {this.jdoSetabortedTime_(tempJdo, this.jdoGetabortedTime_(this));}
        if (this.jdoGetcompletionTime_(this) != null) {this.jdoSetcompletionTime_(tempJdo, this.jdoGetcompletionTime_(this));}
        if (this.jdoGetwaitForTasks_(this) != null) {this.jdoSetwaitForTasks_(tempJdo, this.jdoGetwaitForTasks_(this));}
        if (this.jdoGetobjectType_(this) != null) {this.jdoSetobjectType_(tempJdo, this.jdoGetobjectType_(this));}
        if (this.jdoGetdisplayName_(this) != null) {this.jdoSetdisplayName_(tempJdo, this.jdoGetdisplayName_(this));}
        if (this.jdoGetextendedAttributes_(this) != null) {this.jdoSetextendedAttributes_(tempJdo, this.jdoGetextendedAttributes_(this));}
        if (this.jdoGetbidiFlag_(this) != null) {this.jdoSetbidiFlag_(tempJdo, this.jdoGetbidiFlag_(this));}
        if (this.jdoGetlastModifiedBy_(this) != null) {this.jdoSetlastModifiedBy_(tempJdo, this.jdoGetlastModifiedBy_(this));}
        if (this.jdoGetdescription_(this) != null) {this.jdoSetdescription_(tempJdo, this.jdoGetdescription_(this));}
        if (this.jdoGetcmdbSource_(this) != null) {this.jdoSetcmdbSource_(tempJdo, this.jdoGetcmdbSource_(this));}
        if (this.jdoGetcreatedBy_(this) != null) {this.jdoSetcreatedBy_(tempJdo, this.jdoGetcreatedBy_(this));}
        if (this.jdoGetguid_(this) != null) {this.jdoSetguid_(tempJdo, this.jdoGetguid_(this));}
        if (this.jdoGetCDMSource_(this) != null) {this.jdoSetCDMSource_(tempJdo, this.jdoGetCDMSource_(this));}
        if (this.jdoGetadminState_(this) != null) {this.jdoSetadminState_(tempJdo, this.jdoGetadminState_(this));}
        if (this.jdoGetsourceToken_(this) != null) {this.jdoSetsourceToken_(tempJdo, this.jdoGetsourceToken_(this));}
        if (this.jdoGetcontextIp_(this) != null) {this.jdoSetcontextIp_(tempJdo, this.jdoGetcontextIp_(this));}
        if (this.jdoGetlabel_(this) != null) {this.jdoSetlabel_(tempJdo, this.jdoGetlabel_(this));}
        if (this.jdoGetbidiFormat_(this) != null) {this.jdoSetbidiFormat_(tempJdo, this.jdoGetbidiFormat_(this));}
        if (this.jdoGetlastModifiedTime_(this) != null) {this.jdoSetlastModifiedTime_(tempJdo, this.jdoGetlastModifiedTime_(this));}
      } catch (Exception ex) {
        TaskRuntimeJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
    } else {
      // When the target is not a TaskRuntimeJdo, nothing is copied and the call still returns
      // normally.
      TaskRuntimeJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
    }
  }
  
  //***************************************************************************
  //* METHOD removeJdoRefs
  //***************************************************************************
  /**
   * Remove object that use attribute data_ from list of objects
   * that use it.
   */
  @Override
  public void removeJdoRefs(TopologyActionContext ctx) {
    // The data_ field is the only reference this class releases. If another owned reference gets a
    // parent link in copyJdo, it also needs handling here and in the overloads below.
    removeOther(this.jdoGetdata_(this),ctx); 
  }
  
  //***************************************************************************
  //* METHOD removeJdoRefs
  //***************************************************************************
  /**
  * Remove object that use attribute data_ from list of objects
  * that use it.
  */
  @Override
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    // This has the same scope as the single-argument form. The guid set is passed through so that
    // data_ is handled against objects already removed in the same operation.
    removeOther(this.jdoGetdata_(this),ctx,removedGuidSet); 
  }

  //***************************************************************************
  //* METHOD deleteJdoRefs
  //***************************************************************************
  /**
   * Remove object that use attribute data_ from list of objects that use it.
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx) {
    // The deleteJdoRefs forms cover only data_, the same field removeJdoRefs handles.
    deleteOther(this.jdoGetdata_(this),ctx); 
  }
  
  //***************************************************************************
  //* METHOD deleteJdoRefs
  //***************************************************************************
  /**
   * Remove object that use attribute data_ from list of objects that use it.
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    deleteOther(this.jdoGetdata_(this),ctx,removedGuidSet); 
  }
  
  //***************************************************************************
  //* METHOD restoreJdo
  //***************************************************************************
  /**
   * Restore a "deleted" JDO.
   */
  @Override
  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring needs no field-level work in this class. The deleted state is cleared through
    // undelete() alone.
    undelete();
  }
  
  //***************************************************************************
  //* METHOD compareJdo
  //***************************************************************************
  /**
   * Return comparison between 2 Jdos, starting with an empty reference map.
   */
  @Override
  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean includeDynamic,boolean includeDeep) {
    // Each top-level call gets its own reference map, so no comparison state carries over between
    // calls. Nested comparisons that must share references should call the four-argument overload
    // with a shared map.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

}
