/*
 * Models a J2EEResource for one web site: its primary BindAddress, a LogicalContent descriptor,
 * protocol and display name strings, a request size limit and three boolean flags. Each is a get,
 * set and has trio whose getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface OracleAppJ2EEWebSite extends J2EEResource {
    boolean getUseKeepAlives() throws AttributeNotSetException;
    void setUseKeepAlives(boolean useKeepAlives);
    boolean hasUseKeepAlives();
    String getWebSiteDisplayName() throws AttributeNotSetException;
    void setWebSiteDisplayName(String webSiteDisplayName);
    boolean hasWebSiteDisplayName();
    boolean getSecure() throws AttributeNotSetException;
    void setSecure(boolean secure);
    boolean hasSecure();
    boolean getOhsRouting() throws AttributeNotSetException;
    void setOhsRouting(boolean ohsRouting);
    boolean hasOhsRouting();
    /**
     * Shares the BindAddress type used by the bind address attribute of JBossServer.
     */
    BindAddress getPrimarySAP() throws AttributeNotSetException;
    void setPrimarySAP(BindAddress primarySAP);
    boolean hasPrimarySAP();
    LogicalContent getDescriptor() throws AttributeNotSetException;
    void setDescriptor(LogicalContent descriptor);
    boolean hasDescriptor();
    /**
     * Primitive int with no unit declared; zero and unset differ only through hasMaxRequestSize.
     */
    int getMaxRequestSize() throws AttributeNotSetException;
    void setMaxRequestSize(int maxRequestSize);
    boolean hasMaxRequestSize();
    String getProtocol() throws AttributeNotSetException;
    void setProtocol(String protocol);
    boolean hasProtocol();
}
