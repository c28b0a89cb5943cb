/*
 * Extends EJB with three class name setters; no getters are declared here.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.EJB;

public interface WebLogicEJB extends EJB {
    void setEJBClass(String value);
    void setHomeClass(String value);
    void setRemoteClass(String value);
}
