package com.seldelor.topomgr.jdo.topology.sys.unix;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * The raw Set in the removeJdoRefs and deleteJdoRefs signatures needs the unchecked suppression.
 */
@SuppressWarnings("unchecked")
public class UnixJdo extends OperatingSystemJdo implements PersistenceCapable, Unix
{
  private static Logger log_=null;

  // Unix JDO object copy: copies every set attribute onto the target
  public void copyJdo(
    BaseJdo copyToJdo,
    JdoUpdateMap updateMap ) {

    // The inherited attributes are copied first, so a target that fails the type check below still
    // receives them and keeps them.
    super.copyJdo(
      copyToJdo,
      updateMap );
    // A target that is not a UnixJdo gets no Unix attributes; the error is logged and the method
    // returns without throwing.
    if( !(copyToJdo instanceof UnixJdo) ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) ); //$NON-NLS-1$
      return;
    }
    UnixJdo target = (UnixJdo) copyToJdo;
    // Copy attributes
    try {
      // Only attributes set on this object are copied; a null here never clears a value the target
      // already holds. The copy merges into the target rather than replacing it.
      if( jdoGetkernelBitSize_( this ) != null )
        jdoSetkernelBitSize_( target, jdoGetkernelBitSize_( this ) );
      if( jdoGetcalloutTableSize_( this ) != null )
        jdoSetcalloutTableSize_( target, jdoGetcalloutTableSize_( this ) );
      if( jdoGetmaxGroupsPerUser_( this ) != null )
        jdoSetmaxGroupsPerUser_( target, jdoGetmaxGroupsPerUser_( this ) );
      if( jdoGetmaxLoginNameLen_( this ) != null )
        jdoSetmaxLoginNameLen_( target, jdoGetmaxLoginNameLen_( this ) );
      if( jdoGetmaxTimersPerProcess_( this ) != null )
        jdoSetmaxTimersPerProcess_( target, jdoGetmaxTimersPerProcess_( this ) );
      if( jdoGetnumPhysicalMemFreePages_( this ) != null )
        jdoSetnumPhysicalMemFreePages_( target, jdoGetnumPhysicalMemFreePages_( this ) );
      if( jdoGetsupportMemProtection_( this ) != null )
        jdoSetsupportMemProtection_( target, jdoGetsupportMemProtection_( this ) );
      if( jdoGetOSDistribution_( this ) != null )
        jdoSetOSDistribution_( target, jdoGetOSDistribution_( this ) );
      if( jdoGetmaxQueuedAsyncIORequests_( this ) != null )
        jdoSetmaxQueuedAsyncIORequests_( target, jdoGetmaxQueuedAsyncIORequests_( this ) );
      if( jdoGetmaxStdioStreamsPerProcess_( this ) != null )
        jdoSetmaxStdioStreamsPerProcess_( target, jdoGetmaxStdioStreamsPerProcess_( this ) );
      if( jdoGetsupportMsgPassing_( this ) != null )
        jdoSetsupportMsgPassing_( target, jdoGetsupportMsgPassing_( this ) );
      if( jdoGetlibcVersion_( this ) != null )
        jdoSetlibcVersion_( target, jdoGetlibcVersion_( this ) );
      if( jdoGetvirtualAddressCacheSize_( this ) != null )
        jdoSetvirtualAddressCacheSize_( target, jdoGetvirtualAddressCacheSize_( this ) );
      if( jdoGetsupportRangeMemLocking_( this ) != null )
        jdoSetsupportRangeMemLocking_( target, jdoGetsupportRangeMemLocking_( this ) );
      if( jdoGetsystemMemPageSize_( this ) != null )
        jdoSetsystemMemPageSize_( target, jdoGetsystemMemPageSize_( this ) );
      if( jdoGetmaxProcesses_( this ) != null )
        jdoSetmaxProcesses_( target, jdoGetmaxProcesses_( this ) );
      if( jdoGetmaxProcessesPerUser_( this ) != null )
        jdoSetmaxProcessesPerUser_( target, jdoGetmaxProcessesPerUser_( this ) );
      if( jdoGetpatchesInstalled_( this ) != null )
        jdoSetpatchesInstalled_( target, jdoGetpatchesInstalled_( this ) );
      if( jdoGetmaxOpenFilesPerProcess_( this ) != null )
        jdoSetmaxOpenFilesPerProcess_( target, jdoGetmaxOpenFilesPerProcess_( this ) );
      if( jdoGetmaxAsyncIOPriorityDecrease_( this ) != null )
        jdoSetmaxAsyncIOPriorityDecrease_( target, jdoGetmaxAsyncIOPriorityDecrease_( this ) );
      if( jdoGetmaxQueuedSignals_( this ) != null )
        jdoSetmaxQueuedSignals_( target, jdoGetmaxQueuedSignals_( this ) );
      if( jdoGetmaxOpenMsgQueueDescriptorsPerProcess_( this ) != null )
        jdoSetmaxOpenMsgQueueDescriptorsPerProcess_( target, jdoGetmaxOpenMsgQueueDescriptorsPerProcess_( this ) );
      if( jdoGetsupportPOSIXThreads_( this ) != null )
        jdoSetsupportPOSIXThreads_( target, jdoGetsupportPOSIXThreads_( this ) );
      if( jdoGetprocessMemLocking_( this ) != null )
        jdoSetprocessMemLocking_( target, jdoGetprocessMemLocking_( this ) );
      if( jdoGetclockTicksPerSecond_( this ) != null )
        jdoSetclockTicksPerSecond_( target, jdoGetclockTicksPerSecond_( this ) );
      if( jdoGetmaxUsers_( this ) != null )
        jdoSetmaxUsers_( target, jdoGetmaxUsers_( this ) );
      if( jdoGetmaxMsgPrioritiesSupported_( this ) != null )
        jdoSetmaxMsgPrioritiesSupported_( target, jdoGetmaxMsgPrioritiesSupported_( this ) );
      if( jdoGetsupportFsync_( this ) != null )
        jdoSetsupportFsync_( target, jdoGetsupportFsync_( this ) );
      if( jdoGetsupportAsyncIO_( this ) != null )
        jdoSetsupportAsyncIO_( target, jdoGetsupportAsyncIO_( this ) );
      if( jdoGetnumPhysicalMemPages_( this ) != null )
        jdoSetnumPhysicalMemPages_( target, jdoGetnumPhysicalMemPages_( this ) );
      if( jdoGetlibcName_( this ) != null )
        jdoSetlibcName_( target, jdoGetlibcName_( this ) );
      if( jdoGetsupportProcessScheduling_( this ) != null )
        jdoSetsupportProcessScheduling_( target, jdoGetsupportProcessScheduling_( this ) );
      if( jdoGetarchitecture_( this ) != null )
        jdoSetarchitecture_( target, jdoGetarchitecture_( this ) );
      if( jdoGetsupportSharedMemObjects_( this ) != null )
        jdoSetsupportSharedMemObjects_( target, jdoGetsupportSharedMemObjects_( this ) );
      if( jdoGetsupportRealtimeSignals_( this ) != null )
        jdoSetsupportRealtimeSignals_( target, jdoGetsupportRealtimeSignals_( this ) );
      if( jdoGetmaxPasswordLen_( this ) != null )
        jdoSetmaxPasswordLen_( target, jdoGetmaxPasswordLen_( this ) );
      if( jdoGetmaxProcessesPerUID_( this ) != null )
        jdoSetmaxProcessesPerUID_( target, jdoGetmaxProcessesPerUID_( this ) );
      if( jdoGetmaxPIDValue_( this ) != null )
        jdoSetmaxPIDValue_( target, jdoGetmaxPIDValue_( this ) );
    } catch( Exception e ) {
      // An exception from any accessor ends the copy at that attribute. Attributes set before it
      // stay on the target and later ones are skipped. The error is logged and not rethrown, so
      // callers cannot tell a partial copy from a full one.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), e ); //$NON-NLS-1$
    }
  }
  /**
   * Removes references to this object; delegates to the superclass.
   * 
   * @param ctx TopologyActionContext
   */  
  public void removeJdoRefs( TopologyActionContext ctx ) {
    super.removeJdoRefs( ctx );
  }
  
  /**
   * Removes references to the given deleted objects; delegates to the superclass.
   * 
   * @param ctx TopologyActionContext
   * @param removedGuidSet Set of Guids of deleted objects
   */  
  public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
    super.removeJdoRefs( ctx, removedGuidSet );
  }
  
  /**
   * Deletes references to this object; delegates to the superclass.
   * 
   * @param ctx TopologyActionContext
   */
  public void deleteJdoRefs( TopologyActionContext ctx ) {
    super.deleteJdoRefs( ctx );
  }
  
  /**
   * Deletes references to the given deleted objects; delegates to the superclass.
   * 
   * @param ctx TopologyActionContext
   * @param removedGuidSet Set of Guids of deleted objects
   */
  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) 
      throws AttributeNotSetException {
    super.deleteJdoRefs( ctx, removedGuidSet );
  }
  
  /**
   * Restore this Unix object.
   * 
   * @param ctx TopologyActionContext
   */
  public void restoreJdo( TopologyActionContext ctx ) {
    // Can do with a simple undelete
    undelete();
  } 
  
  /**
   * Compare two Unix JDO Objects.
   * 
   * @param other to compare to
   * @param includeDynamic consider dynamic attributes/associations
   * @param includeDeep include deep compare
   * @return ObjectCompareResults containing result 
   */
  public ObjectCompareResults compareJdo( BaseJdo other,
                                          boolean includeDynamic,
                                          boolean includeDeep ) {
    // Each top-level comparison starts with a new, empty map, so no compare state carries over
    // between calls.
    return compareJdo( other, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }
}
