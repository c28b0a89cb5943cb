/*
 * Extends J2EEApplication with WebLogic deployment state: a deployed flag, a last-modified long
 * and a path, each with get, set and has methods. WebLogicEJBModule points back to this type
 * through getApplication.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;

public interface WebLogicJ2EEApplication extends J2EEApplication {
    boolean getDeployed() throws AttributeNotSetException;
    void setDeployed(boolean lit);
    boolean hasDeployed();
    long getLastModified() throws AttributeNotSetException;
    void setLastModified(long lit);
    boolean hasLastModified();
    String getPath() throws AttributeNotSetException;
    void setPath(String lit);
    boolean hasPath();
}
