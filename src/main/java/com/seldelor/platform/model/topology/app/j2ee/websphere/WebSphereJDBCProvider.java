/*
 * Describes a WebSphere JDBC provider with class and native paths, an implementation class name
 * and an XA flag, together with the WebSphereJDBCDataSource objects that belong to it.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereJDBCProvider extends WebSphereJ2EEResource {
    String getClasspath() throws AttributeNotSetException;
    void setClasspath(String classpath);
    boolean hasClasspath();
    String getNativepath() throws AttributeNotSetException;
    void setNativepath(String nativepath);
    boolean hasNativepath();
    boolean getXAClassNameTemplateMatcher() throws AttributeNotSetException;
    void setXAClassNameTemplateMatcher(boolean XAClassNameTemplateMatcher);
    boolean hasXAClassNameTemplateMatcher();
    /**
     * Data sources form an array that can be replaced whole or edited one at a time with
     * addDataSources and removeDataSources. Each data source names its provider through
     * setProvider.
     */
    WebSphereJDBCDataSource[] getDataSources() throws AttributeNotSetException;
    void setDataSources(WebSphereJDBCDataSource[] dataSources);
    boolean hasDataSources();
    boolean addDataSources(WebSphereJDBCDataSource obj);
    boolean removeDataSources(WebSphereJDBCDataSource obj);
    String getImplementationClassName() throws AttributeNotSetException;
    void setImplementationClassName(String implementationClassName);
    boolean hasImplementationClassName();
}
