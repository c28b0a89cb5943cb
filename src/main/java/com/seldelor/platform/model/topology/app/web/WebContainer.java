/*
 * Models a SoftwareContainer for web serving with a server root path, a user string and two owned
 * collections, one of WebServerConfigDirective entries and one of WebVirtualHost entries.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareContainer;

public interface WebContainer extends SoftwareContainer {
    String getServerRoot() throws AttributeNotSetException;
    void setServerRoot(String serverRoot);
    boolean hasServerRoot();
    /**
     * Each directive's getParent returns a WebContainer, so adding a directive here and setting
     * its parent are two separate steps.
     */
    WebServerConfigDirective[] getDirectives() throws AttributeNotSetException;
    void setDirectives(WebServerConfigDirective[] directives);
    boolean hasDirectives();
    boolean addDirectives(WebServerConfigDirective obj);
    boolean removeDirectives(WebServerConfigDirective obj);
    String getUser() throws AttributeNotSetException;
    void setUser(String user);
    boolean hasUser();
    WebVirtualHost[] getVirtualHosts() throws AttributeNotSetException;
    void setVirtualHosts(WebVirtualHost[] virtualHosts);
    boolean hasVirtualHosts();
    boolean addVirtualHosts(WebVirtualHost obj);
    boolean removeVirtualHosts(WebVirtualHost obj);
}
