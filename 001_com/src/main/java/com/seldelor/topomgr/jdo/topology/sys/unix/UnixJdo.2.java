package com.seldelor.topomgr.jdo.topology.sys.unix;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Unix operating system record. Each scalar attribute is stored as an object, so null
 * means "not set": the get methods throw AttributeNotSetException in that case, and the has
 * methods report it without throwing.
 */
public class UnixJdo extends com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.sys.unix.Unix {

/**
 * Returns a new array on each call, in the stored collection's iteration order. An empty stored
 * list gives a zero-length array, while an unset list throws instead.
 */
public com.seldelor.platform.model.topology.sys.SoftwarePatch[] getPatchesInstalled() throws com.seldelor.platform.model.AttributeNotSetException {
	if (jdoGetpatchesInstalled_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	// The array is sized before the loop. If the collection changed size during the copy, this
	// would give an index or iteration error.
	com.seldelor.platform.model.topology.sys.SoftwarePatch[] result = new com.seldelor.platform.model.topology.sys.SoftwarePatch[jdoGetpatchesInstalled_(this).size()];
	java.util.Iterator iter = jdoGetpatchesInstalled_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
		// Every stored element must be a SoftwarePatch; any other type fails here with
		// ClassCastException.
		result[i] = (com.seldelor.platform.model.topology.sys.SoftwarePatch)iter.next();
		i++;
	}
	return result;
}

/**
 * Replaces the whole patch list. Unlike addPatchesInstalled, duplicates in the array are all kept,
 * in array order.
 */
public void setPatchesInstalled(com.seldelor.platform.model.topology.sys.SoftwarePatch[] patches) {
	// The old collection is dropped before the array is read. A null array therefore throws
	// NullPointerException with the attribute already reset to an empty Vector.
	jdoSetpatchesInstalled_(this, new java.util.Vector());
	// Elements are copied one by one, so later changes to the caller's array do not reach the
	// stored list.
	for (int i = 0; i < patches.length; i++) {
		jdoGetpatchesInstalled_(this).add(patches[i]);
	}
}

public boolean hasPatchesInstalled() {
	return jdoGetpatchesInstalled_(this) != null;
}

/**
 * Adds the patch only if no equal element is already present, so repeated adds keep one copy.
 * Returns true only when the collection grew.
 */
public boolean addPatchesInstalled(com.seldelor.platform.model.topology.sys.SoftwarePatch obj) {
	// Creates the collection on first use, so adding works whether or not patches were ever set.
	if (jdoGetpatchesInstalled_(this) == null) {
		jdoSetpatchesInstalled_(this, new java.util.Vector());
	}
	if (!jdoGetpatchesInstalled_(this).contains(obj)) {
		jdoGetpatchesInstalled_(this).add(obj);
		return true;
	}
	return false;
}

/**
 * Side effect: if the patch collection was unset, it is set to an empty Vector first. After any
 * call, hasPatchesInstalled() is true, even when this returns false.
 */
public boolean removePatchesInstalled(com.seldelor.platform.model.topology.sys.SoftwarePatch obj) {
	if (jdoGetpatchesInstalled_(this) == null) {
		jdoSetpatchesInstalled_(this, new java.util.Vector());
	}
	// Membership uses equals(), so an equal patch object is removed, not only the same instance.
	// The result is true only when an element was found.
	if (jdoGetpatchesInstalled_(this).contains(obj)) {
		jdoGetpatchesInstalled_(this).remove(obj);
		return true;
	}
	return false;
}

/**
 * The stored Integer is unboxed, so callers must check hasMaxOpenFilesPerProcess() or catch the
 * exception. The same pattern applies to every int and boolean getter below.
 */
public int getMaxOpenFilesPerProcess() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxOpenFilesPerProcess_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxOpenFilesPerProcess_(this).intValue();
}

public void setMaxOpenFilesPerProcess(int maxOpenFilesPerProcess) {
	// Any int, including 0 or a negative number, counts as set. Once set, there is no int value
	// that makes the attribute unset again.
	jdoSetmaxOpenFilesPerProcess_(this, new Integer(maxOpenFilesPerProcess));
}

public boolean hasMaxOpenFilesPerProcess() {
	return jdoGetmaxOpenFilesPerProcess_(this) != null;
}

public int getMaxAsyncIOPriorityDecrease() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxAsyncIOPriorityDecrease_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxAsyncIOPriorityDecrease_(this).intValue();
}

public void setMaxAsyncIOPriorityDecrease(int maxAsyncIOPriorityDecrease) {
	jdoSetmaxAsyncIOPriorityDecrease_(this, new Integer(maxAsyncIOPriorityDecrease));
}

public boolean hasMaxAsyncIOPriorityDecrease() {
	return jdoGetmaxAsyncIOPriorityDecrease_(this) != null;
}

public int getMaxQueuedSignals() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxQueuedSignals_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxQueuedSignals_(this).intValue();
}

public void setMaxQueuedSignals(int maxQueuedSignals) {
	jdoSetmaxQueuedSignals_(this, new Integer(maxQueuedSignals));
}

public boolean hasMaxQueuedSignals() {
	return jdoGetmaxQueuedSignals_(this) != null;
}

public int getMaxOpenMsgQueueDescriptorsPerProcess() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this).intValue();
}

public void setMaxOpenMsgQueueDescriptorsPerProcess(int maxOpenMsgQueueDescriptorsPerProcess) {
	jdoSetmaxOpenMsgQueueDescriptorsPerProcess_(this, new Integer(maxOpenMsgQueueDescriptorsPerProcess));
}

public boolean hasMaxOpenMsgQueueDescriptorsPerProcess() {
	return jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this) != null;
}

public boolean getSupportPOSIXThreads() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetsupportPOSIXThreads_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetsupportPOSIXThreads_(this).booleanValue();
}

public void setSupportPOSIXThreads(boolean supportPOSIXThreads) {
	jdoSetsupportPOSIXThreads_(this, new Boolean(supportPOSIXThreads));
}

public boolean hasSupportPOSIXThreads() {
	return jdoGetsupportPOSIXThreads_(this) != null;
}

public boolean getProcessMemLocking() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetprocessMemLocking_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetprocessMemLocking_(this).booleanValue();
}

public void setProcessMemLocking(boolean processMemLocking) {
	jdoSetprocessMemLocking_(this, new Boolean(processMemLocking));
}

public boolean hasProcessMemLocking() {
	return jdoGetprocessMemLocking_(this) != null;
}

public int getClockTicksPerSecond() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetclockTicksPerSecond_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetclockTicksPerSecond_(this).intValue();
}

public void setClockTicksPerSecond(int clockTicksPerSecond) {
	jdoSetclockTicksPerSecond_(this, new Integer(clockTicksPerSecond));
}

public boolean hasClockTicksPerSecond() {
	return jdoGetclockTicksPerSecond_(this) != null;
}

public int getMaxUsers() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxUsers_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxUsers_(this).intValue();
}

public void setMaxUsers(int maxUsers) {
	jdoSetmaxUsers_(this, new Integer(maxUsers));
}

public boolean hasMaxUsers() {
	return jdoGetmaxUsers_(this) != null;
}

public int getMaxMsgPrioritiesSupported() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxMsgPrioritiesSupported_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxMsgPrioritiesSupported_(this).intValue();
}

public void setMaxMsgPrioritiesSupported(int maxMsgPrioritiesSupported) {
	jdoSetmaxMsgPrioritiesSupported_(this, new Integer(maxMsgPrioritiesSupported));
}

public boolean hasMaxMsgPrioritiesSupported() {
	return jdoGetmaxMsgPrioritiesSupported_(this) != null;
}

public boolean getSupportFsync() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetsupportFsync_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetsupportFsync_(this).booleanValue();
}

public void setSupportFsync(boolean supportFsync) {
	jdoSetsupportFsync_(this, new Boolean(supportFsync));
}

public boolean hasSupportFsync() {
	return jdoGetsupportFsync_(this) != null;
}

public boolean getSupportAsyncIO() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetsupportAsyncIO_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetsupportAsyncIO_(this).booleanValue();
}

public void setSupportAsyncIO(boolean supportAsyncIO) {
	jdoSetsupportAsyncIO_(this, new Boolean(supportAsyncIO));
}

public boolean hasSupportAsyncIO() {
	return jdoGetsupportAsyncIO_(this) != null;
}

public int getNumPhysicalMemPages() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetnumPhysicalMemPages_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetnumPhysicalMemPages_(this).intValue();
}

public void setNumPhysicalMemPages(int numPhysicalMemPages) {
	jdoSetnumPhysicalMemPages_(this, new Integer(numPhysicalMemPages));
}

public boolean hasNumPhysicalMemPages() {
	return jdoGetnumPhysicalMemPages_(this) != null;
}

public String getLibcName() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetlibcName_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetlibcName_(this);
}

/**
 * Unlike the int and boolean setters, passing null here makes the attribute unset again, so
 * hasLibcName() returns false and getLibcName() throws.
 */
public void setLibcName(String libcName) {
	jdoSetlibcName_(this, libcName);
}

public boolean hasLibcName() {
	return jdoGetlibcName_(this) != null;
}

public boolean getSupportProcessScheduling() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetsupportProcessScheduling_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetsupportProcessScheduling_(this).booleanValue();
}

public void setSupportProcessScheduling(boolean supportProcessScheduling) {
	jdoSetsupportProcessScheduling_(this, new Boolean(supportProcessScheduling));
}

public boolean hasSupportProcessScheduling() {
	return jdoGetsupportProcessScheduling_(this) != null;
}

public String getArchitecture() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetarchitecture_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetarchitecture_(this);
}

/**
 * Same as setLibcName: null clears the attribute.
 */
public void setArchitecture(String architecture) {
	jdoSetarchitecture_(this, architecture);
}

public boolean hasArchitecture() {
	return jdoGetarchitecture_(this) != null;
}

public boolean getSupportSharedMemObjects() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetsupportSharedMemObjects_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetsupportSharedMemObjects_(this).booleanValue();
}

public void setSupportSharedMemObjects(boolean supportSharedMemObjects) {
	jdoSetsupportSharedMemObjects_(this, new Boolean(supportSharedMemObjects));
}

public boolean hasSupportSharedMemObjects() {
	return jdoGetsupportSharedMemObjects_(this) != null;
}

public boolean getSupportRealtimeSignals() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetsupportRealtimeSignals_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetsupportRealtimeSignals_(this).booleanValue();
}

public void setSupportRealtimeSignals(boolean supportRealtimeSignals) {
	jdoSetsupportRealtimeSignals_(this, new Boolean(supportRealtimeSignals));
}

public boolean hasSupportRealtimeSignals() {
	return jdoGetsupportRealtimeSignals_(this) != null;
}

public int getMaxPasswordLen() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxPasswordLen_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxPasswordLen_(this).intValue();
}

public void setMaxPasswordLen(int maxPasswordLen) {
	jdoSetmaxPasswordLen_(this, new Integer(maxPasswordLen));
}

public boolean hasMaxPasswordLen() {
	return jdoGetmaxPasswordLen_(this) != null;
}

public int getMaxProcessesPerUID() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxProcessesPerUID_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxProcessesPerUID_(this).intValue();
}

public void setMaxProcessesPerUID(int maxProcessesPerUID) {
	jdoSetmaxProcessesPerUID_(this, new Integer(maxProcessesPerUID));
}

public boolean hasMaxProcessesPerUID() {
	return jdoGetmaxProcessesPerUID_(this) != null;
}

public int getMaxPIDValue() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxPIDValue_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxPIDValue_(this).intValue();
}

public void setMaxPIDValue(int maxPIDValue) {
	jdoSetmaxPIDValue_(this, new Integer(maxPIDValue));
}

public boolean hasMaxPIDValue() {
	return jdoGetmaxPIDValue_(this) != null;
}

/**
 * Query for stored Unix objects in the context's version, using the context's persistence manager.
 * excludeSubclass is passed through unchanged.
 */
public static java.util.Collection getAll(com.ibm.cdb.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
	javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo.class, ctx.getVersion(), excludeSubclass, pm);
}

/**
 * Same as getAll, but also filtered by the run id of the context's current request.
 */
public static java.util.Collection getAllWithRunId(com.ibm.cdb.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
	javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
	return getAllWithRunId(com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass,  pm);
}

/**
 * Applies the inherited gcJdo to this class for the context's version.
 */
public static void gcJdo(com.ibm.cdb.topomgr.context.TopologyActionContext ctx) {
	gcJdo(com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo.class, ctx.getVersion(), ctx);
}

};
