/*
 * SoftwareComponent describing a Java runtime: two boolean flags, a class path, heap and stack
 * sizes as int, a main class name, an int version, and the AppServer it belongs to. Each attribute
 * has a getter declaring AttributeNotSetException, a setter and a has* check.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;

public interface JVM extends SoftwareComponent {
    /**
     * A primitive boolean getter cannot return null for an unset value, so use hasHotSpotEnabled
     * to tell an unset flag from false.
     */
    boolean getHotSpotEnabled() throws AttributeNotSetException;
    void setHotSpotEnabled(boolean hotSpotEnabled);
    boolean hasHotSpotEnabled();
    String getClassPath() throws AttributeNotSetException;
    void setClassPath(String classPath);
    boolean hasClassPath();
    int getInitialHeapSize() throws AttributeNotSetException;
    void setInitialHeapSize(int initialHeapSize);
    boolean hasInitialHeapSize();
    int getStackSize() throws AttributeNotSetException;
    void setStackSize(int stackSize);
    boolean hasStackSize();
    boolean getIncrementalGCEnabled() throws AttributeNotSetException;
    void setIncrementalGCEnabled(boolean incrementalGCEnabled);
    boolean hasIncrementalGCEnabled();
    String getJavaClassName() throws AttributeNotSetException;
    void setJavaClassName(String javaClassName);
    boolean hasJavaClassName();
    int getJVMVersion() throws AttributeNotSetException;
    void setJVMVersion(int JVMVersion);
    boolean hasJVMVersion();
    AppServer getContainer() throws AttributeNotSetException;
    void setContainer(AppServer container);
    boolean hasContainer();
    int getMaxHeapSize() throws AttributeNotSetException;
    void setMaxHeapSize(int maxHeapSize);
    boolean hasMaxHeapSize();
}
