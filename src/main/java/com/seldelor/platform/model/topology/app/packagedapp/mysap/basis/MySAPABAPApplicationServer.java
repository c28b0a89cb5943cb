/*
 * Extends AppServer with the system number, kernel release, SID and system home of an ABAP
 * application server, declared as getters first, then has checks, then setters.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.basis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface MySAPABAPApplicationServer extends AppServer {
    String getBasisAppSystemNumber() throws AttributeNotSetException;
    String getMySAPKernelRelease() throws AttributeNotSetException;
    String getSAPSystemSID() throws AttributeNotSetException;
    String getSystemHome() throws AttributeNotSetException;
    boolean hasBasisAppSystemNumber();
    boolean hasMySAPKernelRelease();
    boolean hasSAPSystemSID();
    boolean hasSystemHome();
    void setBasisAppSystemNumber(String value);
    /**
     * Kernel database library and patch level are set-only here, with no getter or has check
     * declared for them.
     */
    void setMySAPKernelDatabaseLibrary(String value);
    void setMySAPKernelPatchLevel(String value);
    void setMySAPKernelRelease(String value);
    void setSAPSystemSID(String value);
    void setSystemHome(String value);
}
