/*
 * Describes a J2EEWebContainer with its deployed J2EEModule entries, its HTTPConnector listeners
 * and a set of scalar settings. Both collections are arrays that can be set whole or edited with
 * add and remove methods returning a boolean. Every scalar setting follows the get, set and has
 * pattern, with the getter declaring AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer;

public interface JettyWebContainer extends J2EEWebContainer {
    /**
     * Boolean getters such as this one return primitives, so an unset flag can't be shown as null;
     * the matching has method is the check.
     */
    boolean getUnpackWars() throws AttributeNotSetException;
    void setUnpackWars(boolean unpackWars);
    boolean hasUnpackWars();
    /**
     * Typed as the general J2EEModule rather than WebModule, so any J2EEModule subtype can be
     * stored.
     */
    J2EEModule[] getWebModule() throws AttributeNotSetException;
    void setWebModule(J2EEModule[] webModule);
    boolean hasWebModule();
    boolean addWebModule(J2EEModule obj);
    boolean removeWebModule(J2EEModule obj);
    boolean getLenientEJBLink() throws AttributeNotSetException;
    void setLenientEJBLink(boolean lenientEJBLink);
    boolean hasLenientEJBLink();
    String getWebDefaultResource() throws AttributeNotSetException;
    void setWebDefaultResource(String webDefaultResource);
    boolean hasWebDefaultResource();
    String getSubjectAttributeName() throws AttributeNotSetException;
    void setSubjectAttributeName(String subjectAttributeName);
    boolean hasSubjectAttributeName();
    String getRootWebApp() throws AttributeNotSetException;
    void setRootWebApp(String rootWebApp);
    boolean hasRootWebApp();
    /**
     * JettyHTTPConnector objects fit in this array, since that interface extends HTTPConnector.
     */
    HTTPConnector[] getListener() throws AttributeNotSetException;
    void setListener(HTTPConnector[] listener);
    boolean hasListener();
    boolean addListener(HTTPConnector obj);
    boolean removeListener(HTTPConnector obj);
    int getBacklog() throws AttributeNotSetException;
    void setBacklog(int backlog);
    boolean hasBacklog();
    boolean getSupportJSR77() throws AttributeNotSetException;
    void setSupportJSR77(boolean supportJSR77);
    boolean hasSupportJSR77();
    boolean getJava2ClassLoadingCompliance() throws AttributeNotSetException;
    void setJava2ClassLoadingCompliance(boolean java2ClassLoadingCompliance);
    boolean hasJava2ClassLoadingCompliance();
    boolean getDownloadServerClasses() throws AttributeNotSetException;
    void setDownloadServerClasses(boolean downloadServerClasses);
    boolean hasDownloadServerClasses();
}
