/*
 * Extends Db2Instance with the SAP system SID, system home and owner, each exposed through get,
 * set and has.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.db;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;

public interface MySAPDb2Instance extends Db2Instance {
    String getSAPSystemSID() throws AttributeNotSetException;
    void setSAPSystemSID(String value);
    boolean hasSAPSystemSID();
    String getSystemHome() throws AttributeNotSetException;
    void setSystemHome(String value);
    boolean hasSystemHome();
    String getOwner() throws AttributeNotSetException;
    void setOwner(String value);
    boolean hasOwner();
    /**
     * SID is an attribute separate from SAPSystemSID, with its own setter and has check.
     */
    String getSID() throws AttributeNotSetException;
    void setSID(String value);
    boolean hasSID();
}
