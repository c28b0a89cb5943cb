/*
 * Extends OracleInstance with the SAP system SID, system home and owner through get, set and has.
 * Unlike the Db2 and SqlServer variants, it declares no SID accessor of its own.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.db;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;

public interface MySAPOracleInstance extends OracleInstance {
    String getSAPSystemSID() throws AttributeNotSetException;
    void setSAPSystemSID(String value);
    boolean hasSAPSystemSID();
    String getSystemHome() throws AttributeNotSetException;
    void setSystemHome(String value);
    boolean hasSystemHome();
    String getOwner() throws AttributeNotSetException;
    void setOwner(String value);
    boolean hasOwner();
}
