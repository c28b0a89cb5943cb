/*
 * Holds JVM options for an IPlanetWebContainer: class GC and JSP debug flags, a classpath string,
 * a compiler string, and minimum and maximum heap sizes.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * Getters and has checks come first and setters last, and the parent link lets the container and
 * these settings refer to each other.
 */
public interface IPlanetJVMSettings extends ModelObject {
    IPlanetWebContainer getParent() throws AttributeNotSetException;
    boolean hasParent();
    boolean getClassGCEnabled() throws AttributeNotSetException;
    boolean hasClassGCEnabled();
    boolean getJSPDebugEnabled() throws AttributeNotSetException;
    boolean hasJSPDebugEnabled();
    String getJavaClasspath() throws AttributeNotSetException;
    boolean hasJavaClasspath();
    String getJavaCompiler() throws AttributeNotSetException;
    boolean hasJavaCompiler();
    /**
     * The heap sizes are separate ints, and this interface fixes no unit for them.
     */
    int getMaxHeapSize() throws AttributeNotSetException;
    boolean hasMaxHeapSize();
    int getMinHeapSize() throws AttributeNotSetException;
    boolean hasMinHeapSize();
    void setClassGCEnabled(boolean value);
    void setJSPDebugEnabled(boolean value);
    void setJavaClasspath(String value);
    void setJavaCompiler(String value);
    void setMaxHeapSize(int value);
    void setMinHeapSize(int value);
    void setParent(IPlanetWebContainer value);
}
