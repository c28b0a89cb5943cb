/*
 * AppServer adding a home string with a getter, a setter and a has* check; GenericDatabaseServer
 * and Db2Server build on it.
 */
package com.seldelor.platform.model.topology.app.db;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface DatabaseServer extends AppServer {
    String getHome() throws AttributeNotSetException;
    void setHome(String home);
    boolean hasHome();
}
