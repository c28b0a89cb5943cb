package com.seldelor.platform.model.topology.app.j2ee.weblogic;

public interface WebLogicEntityEJB extends WebLogicEJB {
    void setCMPVersion(String value);
}
