/*
 * Adds write-only session type and transaction type strings to WebLogicEJB.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

public interface WebLogicSessionEJB extends WebLogicEJB {
    void setSessionType(String value);
    void setTransactionType(String value);
}
