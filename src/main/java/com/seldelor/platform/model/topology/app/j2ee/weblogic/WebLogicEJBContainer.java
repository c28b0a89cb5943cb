/*
 * Extends EJBContainer with compiler and deployment settings: five strings for paths, compiler and
 * options, and two boolean flags, each as a get, set and has trio.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.EJBContainer;

public interface WebLogicEJBContainer extends EJBContainer {
    String getTmpPath() throws AttributeNotSetException;
    void setTmpPath(String param);
    boolean hasTmpPath();
    /**
     * Pre and post class paths are two separate strings, so each can be set and checked alone.
     */
    String getJavaCompilerPostClassPath() throws AttributeNotSetException;
    void setJavaCompilerPostClassPath(String param);
    boolean hasJavaCompilerPostClassPath();
    String getJavaCompilerPreClassPath() throws AttributeNotSetException;
    void setJavaCompilerPreClassPath(String param);
    boolean hasJavaCompilerPreClassPath();
    /**
     * Primitive boolean; the has method separates unset from false.
     */
    boolean getVerboseEJBDeploymentEnabled() throws AttributeNotSetException;
    void setVerboseEJBDeploymentEnabled(boolean param);
    boolean hasVerboseEJBDeploymentEnabled();
    boolean getKeepGenerated() throws AttributeNotSetException;
    void setKeepGenerated(boolean param);
    boolean hasKeepGenerated();
    /**
     * Options are one free-text string, not a list.
     */
    String getExtraRmicOptions() throws AttributeNotSetException;
    void setExtraRmicOptions(String param);
    boolean hasExtraRmicOptions();
    String getJavaCompiler() throws AttributeNotSetException;
    void setJavaCompiler(String param);
    boolean hasJavaCompiler();
}
