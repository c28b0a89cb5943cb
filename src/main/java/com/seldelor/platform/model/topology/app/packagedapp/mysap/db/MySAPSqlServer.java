/*
 * Extends SqlServer with the system home, the SAP system SID, a separate SID and an owner, each
 * exposed through get, set and has, in the same way as MySAPDb2Instance.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.db;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;

public interface MySAPSqlServer extends SqlServer {
    String getSystemHome() throws AttributeNotSetException;
    void setSystemHome(String systemHome);
    boolean hasSystemHome();
    String getSAPSystemSID() throws AttributeNotSetException;
    void setSAPSystemSID(String sapSystemSID);
    boolean hasSAPSystemSID();
    /**
     * SID and SAPSystemSID have separate setters and has checks.
     */
    String getSID() throws AttributeNotSetException;
    void setSID(String sid);
    boolean hasSID();
    String getOwner() throws AttributeNotSetException;
    void setOwner(String owner);
    boolean hasOwner();
}
