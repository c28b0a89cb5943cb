/*
 * Extends RuntimeProcess with JVM settings: heap and stack sizes, garbage collection and HotSpot
 * flags, class path, main class name and a JVM version. Each attribute is a getter declaring
 * AttributeNotSetException, a setter and a has-query.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JavaRuntimeProcess extends RuntimeProcess {
    boolean getHotSpotEnabled() throws AttributeNotSetException;
    void setHotSpotEnabled(boolean hotSpotEnabled);
    boolean hasHotSpotEnabled();
    /**
     * Heap and stack sizes are plain ints with no unit stated here. Nothing ties the initial heap
     * size to the maximum heap size.
     */
    int getInitialHeapSize() throws AttributeNotSetException;
    void setInitialHeapSize(int initialHeapSize);
    boolean hasInitialHeapSize();
    String getClassPath() throws AttributeNotSetException;
    void setClassPath(String classPath);
    boolean hasClassPath();
    int getStackSize() throws AttributeNotSetException;
    void setStackSize(int stackSize);
    boolean hasStackSize();
    boolean getIncrementalGCEnabled() throws AttributeNotSetException;
    void setIncrementalGCEnabled(boolean incrementalGCEnabled);
    boolean hasIncrementalGCEnabled();
    int getJVMVersion() throws AttributeNotSetException;
    void setJVMVersion(int JVMVersion);
    boolean hasJVMVersion();
    String getJavaClassName() throws AttributeNotSetException;
    void setJavaClassName(String javaClassName);
    boolean hasJavaClassName();
    int getMaxHeapSize() throws AttributeNotSetException;
    void setMaxHeapSize(int maxHeapSize);
    boolean hasMaxHeapSize();
}
