package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface IPlanetSSLSettings extends ModelObject {
    IPlanetWebContainer getParent() throws AttributeNotSetException;
    boolean hasParent();
    void setCipherSuite(String value);
    void setClientCertAuth(boolean value);
    void setParent(IPlanetWebContainer value);
    void setSSLCacheEntries(int value);
    void setSessionCacheTimeout(int value);
    void setSsl2Enabled(boolean value);
    void setSsl3CipherSuite(String value);
    void setSsl3Enabled(boolean value);
    void setSsl3SessionCacheTimeout(int value);
    void setSslEnabled(boolean value);
}
