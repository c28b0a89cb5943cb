/*
 * Describes a WebLogic EJB module as a set of optional attributes. Each attribute is read with a
 * get method that declares AttributeNotSetException, written with a set method and tested with a
 * has method. The module extends EJBModule, links upward to a WebLogicJ2EEApplication and links
 * downward to WebLogicEJBContainer objects. Callers that cannot be sure an attribute was recorded
 * can call has before get instead of catching the exception.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.EJBModule;

public interface WebLogicEJBModule extends EJBModule {
    String getURI() throws AttributeNotSetException;
    void setURI(String uri);
    boolean hasURI();
    String getJavaCompilerPostClassPath() throws AttributeNotSetException;
    void setJavaCompilerPostClassPath(String javaCompilerPostClassPath);
    boolean hasJavaCompilerPostClassPath();
    String getPath() throws AttributeNotSetException;
    void setPath(String path);
    boolean hasPath();
    String getJavaCompilerPreClassPath() throws AttributeNotSetException;
    void setJavaCompilerPreClassPath(String javaCompilerPreClassPath);
    boolean hasJavaCompilerPreClassPath();
    /**
     * Boolean attributes such as this one still have a has method, because a false result from get
     * cannot tell an unset flag from one set to false.
     */
    boolean getKeepGenerated() throws AttributeNotSetException;
    void setKeepGenerated(boolean keepGenerated);
    boolean hasKeepGenerated();
    String getExtraRmicOptions() throws AttributeNotSetException;
    void setExtraRmicOptions(String extraRmicOptions);
    boolean hasExtraRmicOptions();
    String getTmpPath() throws AttributeNotSetException;
    void setTmpPath(String tmpPath);
    boolean hasTmpPath();
    boolean getDeployed() throws AttributeNotSetException;
    void setDeployed(boolean deployed);
    boolean hasDeployed();
    /**
     * The containers are held as an array. It can be replaced whole with setEJBContainers or
     * changed one element at a time with addEJBContainers and removeEJBContainers, each of which
     * returns a boolean.
     */
    WebLogicEJBContainer[] getEJBContainers() throws AttributeNotSetException;
    void setEJBContainers(WebLogicEJBContainer[] ejbContainers);
    boolean hasEJBContainers();
    boolean addEJBContainers(WebLogicEJBContainer obj);
    boolean removeEJBContainers(WebLogicEJBContainer obj);
    long getLastModified() throws AttributeNotSetException;
    void setLastModified(long lastModified);
    boolean hasLastModified();
    boolean getVerboseEJBDeploymentEnabled() throws AttributeNotSetException;
    void setVerboseEJBDeploymentEnabled(boolean verboseEJBDeploymentEnabled);
    boolean hasVerboseEJBDeploymentEnabled();
    WebLogicJ2EEApplication getApplication() throws AttributeNotSetException;
    void setApplication(WebLogicJ2EEApplication application);
    boolean hasApplication();
    String getJavaCompiler() throws AttributeNotSetException;
    void setJavaCompiler(String javaCompiler);
    boolean hasJavaCompiler();
}
