/*
 * Adds entity bean attributes to WebLogicEJB, write-only here: CMP version, primary key class and
 * field, and persistence type.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

public interface WebLogicEntityEJB extends WebLogicEJB {
    void setCMPVersion(String value);
    void setPrimaryKeyClass(String value);
    void setPrimaryKeyField(String value);
    void setPersistenceType(String value);
}
