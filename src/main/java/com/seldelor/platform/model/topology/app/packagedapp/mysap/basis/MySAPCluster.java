/*
 * Extends AppServerCluster with the SAP system SID and system home, each exposed through get, set
 * and has.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.basis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface MySAPCluster extends AppServerCluster {
    String getSAPSystemSID() throws AttributeNotSetException;
    void setSAPSystemSID(String value);
    boolean hasSAPSystemSID();
    String getSystemHome() throws AttributeNotSetException;
    void setSystemHome(String value);
    boolean hasSystemHome();
}
