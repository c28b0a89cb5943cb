/*
 * Holds the process monitoring settings of a WebSphere process definition: ping interval and
 * timeout, maximum startup attempts, automatic restart and the node restart state. The parent link
 * ties the policy to its process definition. Settings use get, set and has trios whose getters
 * declare AttributeNotSetException, while the creation and modification metadata is set-only.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface WebSphereProcessMonitoringPolicy extends ModelObject {
    /**
     * The cmdb source getter declares GuidFormatException instead of AttributeNotSetException and
     * has no has test beside it.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The numeric settings are primitive ints, so zero is an ordinary stored value and only the
     * has method or the exception shows absence.
     */
    int getPingTimeoutMSecs() throws AttributeNotSetException;
    void setPingTimeoutMSecs(int pingTimeoutMSecs);
    boolean hasPingTimeoutMSecs();
    String getNodeRestartState() throws AttributeNotSetException;
    void setNodeRestartState(String nodeRestartState);
    boolean hasNodeRestartState();
    int getMaxStartupAttempts() throws AttributeNotSetException;
    void setMaxStartupAttempts(int maxStartupAttempts);
    boolean hasMaxStartupAttempts();
    /**
     * getAutoRestart returns a primitive boolean, so hasAutoRestart is needed to tell false from
     * unset.
     */
    boolean getAutoRestart() throws AttributeNotSetException;
    void setAutoRestart(boolean autoRestart);
    boolean hasAutoRestart();
    WebSphereProcessDefinition getParent() throws AttributeNotSetException;
    void setParent(WebSphereProcessDefinition parent);
    boolean hasParent();
    int getPingIntervalSecs() throws AttributeNotSetException;
    void setPingIntervalSecs(int pingIntervalSecs);
    boolean hasPingIntervalSecs();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
