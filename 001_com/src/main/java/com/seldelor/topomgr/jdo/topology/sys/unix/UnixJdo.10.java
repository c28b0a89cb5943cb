package com.seldelor.topomgr.jdo.topology.sys.unix;

import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Persistent Unix operating system; holds the Unix-specific fields and the
// JDO state-management methods that mediate access to them.
public class UnixJdo extends OperatingSystemJdo
  implements PersistenceCapable, Unix
{
    /**
     * Field declaration order here has no effect on persistence. Each field's JDO number comes
     * from its case in the switches below, where OSDistribution_ is 0, architecture_ is 1, and so
     * on up to virtualAddressCacheSize_ at 37.
     */
    public Integer calloutTableSize_;
    public Integer clockTicksPerSecond_;
    public Integer kernelBitSize_;
    public Boolean processMemLocking_;
    public Boolean supportAsyncIO_;
    public Boolean supportFsync_;
    public Boolean supportMemProtection_;
    public Boolean supportMsgPassing_;
    public Boolean supportPOSIXThreads_;
    public Boolean supportProcessScheduling_;
    public Boolean supportRangeMemLocking_;
    public Boolean supportRealtimeSignals_;
    public Boolean supportSharedMemObjects_;
    public String OSDistribution_;
    public Integer maxAsyncIOPriorityDecrease_;
    public Integer maxGroupsPerUser_;
    public Integer maxLoginNameLen_;
    public Integer maxMsgPrioritiesSupported_;
    public Integer maxOpenFilesPerProcess_;
    public Integer maxOpenMsgQueueDescriptorsPerProcess_;
    public Integer maxPIDValue_;
    public Integer maxPasswordLen_;
    public Integer maxProcessesPerUID_;
    public Integer maxProcessesPerUser_;
    public Integer maxProcesses_;
    public Integer maxQueuedAsyncIORequests_;
    public Integer maxQueuedSignals_;
    public Integer maxStdioStreamsPerProcess_;
    public Integer maxTimersPerProcess_;
    public Integer maxUsers_;
    public Integer numPhysicalMemFreePages_;
    public Integer numPhysicalMemPages_;
    public Long virtualAddressCacheSize_;
    public List patchesInstalled_;
    public String architecture_;
    public String libcName_;
    public String libcVersion_;
    public Integer systemMemPageSize_;

    // Number of managed fields declared by the superclasses; this class's
    // absolute field numbers start here.
    private static int jdoInheritedFieldCount;

    /**
     * Reports whether a stored Unix row with this object's guid exists and has a version other
     * than zero.
     */
    @Override
    public boolean 
    versionedJdoExists(TopologyActionContext context)
    {
	// The JDOQL filter binds guidParam to this object's guid. Rows whose version_ is 0 never
	// match, so an unversioned row counts as absent.
	String eqn  = "guid_ == guidParam && version_ != 0";
	// The declared type and position must match the single value added to params below.
	String decl = "java.lang.String guidParam";
	List params = new Vector();
	// The guid is read through the state-managed getter, so a field that has not been loaded yet
	// is fetched before the query runs.
	params.add(jdoGetguid_( this ));

	// Any non-null single result means true. Only UnixJdo rows are searched, so an
	// OperatingSystemJdo row of another subclass does not count.
	return this.runQuerySingle( eqn, decl, params,
		 			  UnixJdo.class, 
					  context.getPersistenceManager(),
					  true )
	    != null;
    }

     /**
      * Resolves a class by name. ClassNotFoundException is rethrown as the unchecked
      * NoClassDefFoundError, and only its message carries over.
      */
     static Class class$(String s) 
     { 
      try { 
          return Class.forName(s); 
      } catch(ClassNotFoundException _ex) { 
          throw new NoClassDefFoundError(_ex.getMessage()); 
      } 
  }

    /**
     * Creates an instance bound to the given state manager with its key fields filled in from the
     * object id. jdoFlags of 1 sends every getter through the state manager until the flags are
     * changed.
     */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager statemanager, Object obj)
    {
        UnixJdo unixValue = new UnixJdo();
        unixValue.jdoStateManager = statemanager;
        unixValue.jdoFlags = 1;
        unixValue.jdoCopyKeyFieldsFromObjectId(obj);
        return unixValue;
    }

    /**
     * Same as the other overload, but key fields are left unset.
     */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager statemanager)
    {
        UnixJdo unixValue = new UnixJdo();
        unixValue.jdoStateManager = statemanager;
        unixValue.jdoFlags = 1;
        return unixValue;
    }

    /**
     * 38 must equal the number of cases (0 to 37) in each switch below. If a field is added
     * without updating this count, field numbers of any subclass would overlap this class's
     * fields.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 38 + OperatingSystemJdo.jdoGetManagedFieldCount();
    }

    /**
     * i is an absolute field number. Subtracting the inherited count gives this class's local
     * index. For example, with 50 inherited fields, i = 51 gives j = 1, which is architecture_.
     */
    @Override
    public void jdoReplaceField(int i)
    {
        int j = i - jdoInheritedFieldCount;
        // Negative local indices belong to a superclass, so they go to its implementation
        // unchanged.
        if(j < 0)
        {
            super.jdoReplaceField(i);
            return;
        }
        // Each case must use the same index as the matching case in jdoProvideField and
        // jdoCopyField and in the getters and setters. Otherwise values load into the wrong field.
        // A value of the wrong type from the state manager throws ClassCastException here.
        switch(j)
        {
        case 0:
            OSDistribution_ = (String)jdoStateManager.replacingStringField(this, i);
            return;
        case 1:
            architecture_ = (String)jdoStateManager.replacingStringField(this, i);
            return;
        case 2:
            calloutTableSize_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 3:
            clockTicksPerSecond_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 4:
            kernelBitSize_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 5:
            libcName_ = (String)jdoStateManager.replacingStringField(this, i);
            return;
        case 6:
            libcVersion_ = (String)jdoStateManager.replacingStringField(this, i);
            return;
        case 7:
            maxAsyncIOPriorityDecrease_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 8:
            maxGroupsPerUser_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 9:
            maxLoginNameLen_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 10:
            maxMsgPrioritiesSupported_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 11:
            maxOpenFilesPerProcess_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 12:
            maxOpenMsgQueueDescriptorsPerProcess_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 13:
            maxPIDValue_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 14:
            maxPasswordLen_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 15:
            maxProcessesPerUID_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 16:
            maxProcessesPerUser_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 17:
            maxProcesses_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 18:
            maxQueuedAsyncIORequests_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 19:
            maxQueuedSignals_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 20:
            maxStdioStreamsPerProcess_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 21:
            maxTimersPerProcess_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 22:
            maxUsers_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 23:
            numPhysicalMemFreePages_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 24:
            numPhysicalMemPages_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 25:
            patchesInstalled_ = (List)jdoStateManager.replacingObjectField(this, i);
            return;
        case 26:
            processMemLocking_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 27:
            supportAsyncIO_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 28:
            supportFsync_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 29:
            supportMemProtection_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 30:
            supportMsgPassing_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 31:
            supportPOSIXThreads_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 32:
            supportProcessScheduling_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 33:
            supportRangeMemLocking_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 34:
            supportRealtimeSignals_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 35:
            supportSharedMemObjects_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 36:
            systemMemPageSize_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 37:
            virtualAddressCacheSize_ = (Long)jdoStateManager.replacingObjectField(this, i);
            return;
        // Numbers past the last local field are rejected and are not passed to any other handler.
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced one at a time in array order. An empty array does nothing, and the first
     * bad number stops the loop with earlier fields already replaced.
     */
    @Override
    public void jdoReplaceFields(int[] ai)
    {
        for(int i = 0; i < ai.length; i++)
            jdoReplaceField(ai[i]);
    }

    /**
     * Hands the current value of one field to the state manager, using the same absolute-to-local
     * numbering as jdoReplaceField.
     */
    @Override
    public void jdoProvideField(int i)
    {
        int j = i - jdoInheritedFieldCount;
        if(j < 0)
        {
            super.jdoProvideField(i);
            return;
        }
        switch(j)
        {
        case 0:
            jdoStateManager.providedStringField(this, i, OSDistribution_);
            return;
        case 1:
            jdoStateManager.providedStringField(this, i, architecture_);
            return;
        case 2:
            jdoStateManager.providedObjectField(this, i, calloutTableSize_);
            return;
        case 3:
            jdoStateManager.providedObjectField(this, i, clockTicksPerSecond_);
            return;
        case 4:
            jdoStateManager.providedObjectField(this, i, kernelBitSize_);
            return;
        case 5:
            jdoStateManager.providedStringField(this, i, libcName_);
            return;
        case 6:
            jdoStateManager.providedStringField(this, i, libcVersion_);
            return;
        case 7:
            jdoStateManager.providedObjectField(this, i, maxAsyncIOPriorityDecrease_);
            return;
        case 8:
            jdoStateManager.providedObjectField(this, i, maxGroupsPerUser_);
            return;
        case 9:
            jdoStateManager.providedObjectField(this, i, maxLoginNameLen_);
            return;
        case 10:
            jdoStateManager.providedObjectField(this, i, maxMsgPrioritiesSupported_);
            return;
        case 11:
            jdoStateManager.providedObjectField(this, i, maxOpenFilesPerProcess_);
            return;
        case 12:
            jdoStateManager.providedObjectField(this, i, maxOpenMsgQueueDescriptorsPerProcess_);
            return;
        case 13:
            jdoStateManager.providedObjectField(this, i, maxPIDValue_);
            return;
        case 14:
            jdoStateManager.providedObjectField(this, i, maxPasswordLen_);
            return;
        case 15:
            jdoStateManager.providedObjectField(this, i, maxProcessesPerUID_);
            return;
        case 16:
            jdoStateManager.providedObjectField(this, i, maxProcessesPerUser_);
            return;
        case 17:
            jdoStateManager.providedObjectField(this, i, maxProcesses_);
            return;
        case 18:
            jdoStateManager.providedObjectField(this, i, maxQueuedAsyncIORequests_);
            return;
        case 19:
            jdoStateManager.providedObjectField(this, i, maxQueuedSignals_);
            return;
        case 20:
            jdoStateManager.providedObjectField(this, i, maxStdioStreamsPerProcess_);
            return;
        case 21:
            jdoStateManager.providedObjectField(this, i, maxTimersPerProcess_);
            return;
        case 22:
            jdoStateManager.providedObjectField(this, i, maxUsers_);
            return;
        case 23:
            jdoStateManager.providedObjectField(this, i, numPhysicalMemFreePages_);
            return;
        case 24:
            jdoStateManager.providedObjectField(this, i, numPhysicalMemPages_);
            return;
        case 25:
            jdoStateManager.providedObjectField(this, i, patchesInstalled_);
            return;
        case 26:
            jdoStateManager.providedObjectField(this, i, processMemLocking_);
            return;
        case 27:
            jdoStateManager.providedObjectField(this, i, supportAsyncIO_);
            return;
        case 28:
            jdoStateManager.providedObjectField(this, i, supportFsync_);
            return;
        case 29:
            jdoStateManager.providedObjectField(this, i, supportMemProtection_);
            return;
        case 30:
            jdoStateManager.providedObjectField(this, i, supportMsgPassing_);
            return;
        case 31:
            jdoStateManager.providedObjectField(this, i, supportPOSIXThreads_);
            return;
        case 32:
            jdoStateManager.providedObjectField(this, i, supportProcessScheduling_);
            return;
        case 33:
            jdoStateManager.providedObjectField(this, i, supportRangeMemLocking_);
            return;
        case 34:
            jdoStateManager.providedObjectField(this, i, supportRealtimeSignals_);
            return;
        case 35:
            jdoStateManager.providedObjectField(this, i, supportSharedMemObjects_);
            return;
        case 36:
            jdoStateManager.providedObjectField(this, i, systemMemPageSize_);
            return;
        case 37:
            jdoStateManager.providedObjectField(this, i, virtualAddressCacheSize_);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Provides fields in array order. Any index that fails aborts the rest.
     */
    @Override
    public void jdoProvideFields(int[] ai)
    {
        for(int i = 0; i < ai.length; i++)
            jdoProvideField(ai[i]);
    }

    /**
     * Copies one field from another instance by reference. After a copy of patchesInstalled_, both
     * instances hold the same List object.
     */
    protected void jdoCopyField(UnixJdo unixValue, int i)
    {
        int j = i - jdoInheritedFieldCount;
        if(j < 0)
        {
            super.jdoCopyField(unixValue, i);
            return;
        }
        switch(j)
        {
        case 0:
            OSDistribution_ = unixValue.OSDistribution_;
            return;
        case 1:
            architecture_ = unixValue.architecture_;
            return;
        case 2:
            calloutTableSize_ = unixValue.calloutTableSize_;
            return;
        case 3:
            clockTicksPerSecond_ = unixValue.clockTicksPerSecond_;
            return;
        case 4:
            kernelBitSize_ = unixValue.kernelBitSize_;
            return;
        case 5:
            libcName_ = unixValue.libcName_;
            return;
        case 6:
            libcVersion_ = unixValue.libcVersion_;
            return;
        case 7:
            maxAsyncIOPriorityDecrease_ = unixValue.maxAsyncIOPriorityDecrease_;
            return;
        case 8:
            maxGroupsPerUser_ = unixValue.maxGroupsPerUser_;
            return;
        case 9:
            maxLoginNameLen_ = unixValue.maxLoginNameLen_;
            return;
        case 10:
            maxMsgPrioritiesSupported_ = unixValue.maxMsgPrioritiesSupported_;
            return;
        case 11:
            maxOpenFilesPerProcess_ = unixValue.maxOpenFilesPerProcess_;
            return;
        case 12:
            maxOpenMsgQueueDescriptorsPerProcess_ = unixValue.maxOpenMsgQueueDescriptorsPerProcess_;
            return;
        case 13:
            maxPIDValue_ = unixValue.maxPIDValue_;
            return;
        case 14:
            maxPasswordLen_ = unixValue.maxPasswordLen_;
            return;
        case 15:
            maxProcessesPerUID_ = unixValue.maxProcessesPerUID_;
            return;
        case 16:
            maxProcessesPerUser_ = unixValue.maxProcessesPerUser_;
            return;
        case 17:
            maxProcesses_ = unixValue.maxProcesses_;
            return;
        case 18:
            maxQueuedAsyncIORequests_ = unixValue.maxQueuedAsyncIORequests_;
            return;
        case 19:
            maxQueuedSignals_ = unixValue.maxQueuedSignals_;
            return;
        case 20:
            maxStdioStreamsPerProcess_ = unixValue.maxStdioStreamsPerProcess_;
            return;
        case 21:
            maxTimersPerProcess_ = unixValue.maxTimersPerProcess_;
            return;
        case 22:
            maxUsers_ = unixValue.maxUsers_;
            return;
        case 23:
            numPhysicalMemFreePages_ = unixValue.numPhysicalMemFreePages_;
            return;
        case 24:
            numPhysicalMemPages_ = unixValue.numPhysicalMemPages_;
            return;
        case 25:
            patchesInstalled_ = unixValue.patchesInstalled_;
            return;
        case 26:
            processMemLocking_ = unixValue.processMemLocking_;
            return;
        case 27:
            supportAsyncIO_ = unixValue.supportAsyncIO_;
            return;
        case 28:
            supportFsync_ = unixValue.supportFsync_;
            return;
        case 29:
            supportMemProtection_ = unixValue.supportMemProtection_;
            return;
        case 30:
            supportMsgPassing_ = unixValue.supportMsgPassing_;
            return;
        case 31:
            supportPOSIXThreads_ = unixValue.supportPOSIXThreads_;
            return;
        case 32:
            supportProcessScheduling_ = unixValue.supportProcessScheduling_;
            return;
        case 33:
            supportRangeMemLocking_ = unixValue.supportRangeMemLocking_;
            return;
        case 34:
            supportRealtimeSignals_ = unixValue.supportRealtimeSignals_;
            return;
        case 35:
            supportSharedMemObjects_ = unixValue.supportSharedMemObjects_;
            return;
        case 36:
            systemMemPageSize_ = unixValue.systemMemPageSize_;
            return;
        case 37:
            virtualAddressCacheSize_ = unixValue.virtualAddressCacheSize_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * A non-UnixJdo argument fails the cast with ClassCastException before any check.
     */
    @Override
    public void jdoCopyFields(Object obj, int[] ai)
    {
        UnixJdo unixValue = (UnixJdo)obj;
        // Both instances must share one state manager. This test passes when both are null, so the
        // next check is needed to reject unmanaged instances.
        if(unixValue.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        // Copies run in array order. An invalid number partway through leaves earlier fields
        // already copied.
        for(int i = 0; i < ai.length; i++)
            jdoCopyField(unixValue, ai[i]);
    }

    /**
     * architecture_ is local field 1. Getters read the field directly when jdoFlags is 0 or
     * negative or when there is no state manager. Otherwise a field not yet loaded is fetched
     * through the state manager, with the current value passed along.
     */
    public static final java.lang.String jdoGetarchitecture_(UnixJdo unixValue)
    {
        if(unixValue.jdoFlags <= 0)
            return unixValue.architecture_;
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
            return unixValue.architecture_;
        // A loaded field is returned as is, with no call for its value.
        if(statemanager.isLoaded(unixValue, UnixJdo.jdoInheritedFieldCount + 1))
            return unixValue.architecture_;
        else
            return (java.lang.String)statemanager.getStringField(unixValue, UnixJdo.jdoInheritedFieldCount + 1, unixValue.architecture_);
    }

    /**
     * Setters write directly only when jdoFlags is exactly 0 or there is no state manager. A
     * negative jdoFlags, which still allows direct reads, sends writes through the state manager.
     */
    public static final void jdoSetarchitecture_(UnixJdo unixValue, java.lang.String s)
    {
        if(unixValue.jdoFlags == 0)
        {
            unixValue.architecture_ = s;
            return;
        }
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
        {
            unixValue.architecture_ = s;
            return;
        } else
        {
            // Both old and new values go to the state manager, which decides how the field is
            // assigned. This method does not store s itself on this path.
            statemanager.setStringField(unixValue, UnixJdo.jdoInheritedFieldCount + 1, unixValue.architecture_, s);
            return;
        }
    }

    /**
     * calloutTableSize_ is local field 2. The access rules are the same as for architecture_.
     */
    public static final Integer jdoGetcalloutTableSize_(UnixJdo unixValue)
    {
        if(unixValue.jdoFlags <= 0)
            return unixValue.calloutTableSize_;
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
            return unixValue.calloutTableSize_;
        if(statemanager.isLoaded(unixValue, UnixJdo.jdoInheritedFieldCount + 2))
            return unixValue.calloutTableSize_;
        else
            return (Integer)statemanager.getObjectField(unixValue, UnixJdo.jdoInheritedFieldCount + 2, unixValue.calloutTableSize_);
    }

    /**
     * Writes go through the state manager unless jdoFlags is 0 or there is no state manager, as
     * for architecture_.
     */
    public static final void jdoSetcalloutTableSize_(UnixJdo unixValue, Integer integer)
    {
        if(unixValue.jdoFlags == 0)
        {
            unixValue.calloutTableSize_ = integer;
            return;
        }
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
        {
            unixValue.calloutTableSize_ = integer;
            return;
        } else
        {
            statemanager.setObjectField(unixValue, UnixJdo.jdoInheritedFieldCount + 2, unixValue.calloutTableSize_, integer);
            return;
        }
    }

    /**
     * clockTicksPerSecond_ is local field 3. The access rules are the same as the other getters.
     */
    public static final Integer jdoGetclockTicksPerSecond_(UnixJdo unixValue)
    {
        if(unixValue.jdoFlags <= 0)
            return unixValue.clockTicksPerSecond_;
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
            return unixValue.clockTicksPerSecond_;
        if(statemanager.isLoaded(unixValue, UnixJdo.jdoInheritedFieldCount + 3))
            return unixValue.clockTicksPerSecond_;
        else
            return (Integer)statemanager.getObjectField(unixValue, UnixJdo.jdoInheritedFieldCount + 3, unixValue.clockTicksPerSecond_);
    }

    /**
     * Same write path as the other setters, using local field 3.
     */
    public static final void jdoSetclockTicksPerSecond_(UnixJdo unixValue, Integer integer)
    {
        if(unixValue.jdoFlags == 0)
        {
            unixValue.clockTicksPerSecond_ = integer;
            return;
        }
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
        {
            unixValue.clockTicksPerSecond_ = integer;
            return;
        } else
        {
            statemanager.setObjectField(unixValue, UnixJdo.jdoInheritedFieldCount + 3, unixValue.clockTicksPerSecond_, integer);
            return;
        }
    }

    /**
     * OSDistribution_ is local field 0, so its absolute number equals jdoInheritedFieldCount
     * itself.
     */
    public static final java.lang.String jdoGetOSDistribution_(UnixJdo unixValue)
    {
        if(unixValue.jdoFlags <= 0)
            return unixValue.OSDistribution_;
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
            return unixValue.OSDistribution_;
        if(statemanager.isLoaded(unixValue, UnixJdo.jdoInheritedFieldCount + 0))
            return unixValue.OSDistribution_;
        else
            return (java.lang.String)statemanager.getStringField(unixValue, UnixJdo.jdoInheritedFieldCount + 0, unixValue.OSDistribution_);
    }

    /**
     * Same write path as the other setters, using local field 0.
     */
    public static final void jdoSetOSDistribution_(UnixJdo unixValue, java.lang.String s)
    {
        if(unixValue.jdoFlags == 0)
        {
            unixValue.OSDistribution_ = s;
            return;
        }
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
        {
            unixValue.OSDistribution_ = s;
            return;
        } else
        {
            statemanager.setStringField(unixValue, UnixJdo.jdoInheritedFieldCount + 0, unixValue.OSDistribution_, s);
            return;
        }
    }

    }
