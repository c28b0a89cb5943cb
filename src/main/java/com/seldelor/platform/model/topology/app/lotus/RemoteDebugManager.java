package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

/**
 * Models the remote debugging settings of one DominoServer parent as three int attributes plus a
 * managed system name. Each attribute has a getter declaring AttributeNotSetException, a setter
 * and a boolean has method, and no unit is fixed here for the time values.
 */
public interface RemoteDebugManager extends ModelObject {
    /**
     * getCmdbSource declares GuidFormatException and has no paired has method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    int getTurnoffRemoteDebugAfter() throws AttributeNotSetException;
    void setTurnoffRemoteDebugAfter(int turnoffRemoteDebugAfter);
    boolean hasTurnoffRemoteDebugAfter();
    int getAgentWaitAtStartTime() throws AttributeNotSetException;
    void setAgentWaitAtStartTime(int agentWaitAtStartTime);
    boolean hasAgentWaitAtStartTime();
    DominoServer getParent() throws AttributeNotSetException;
    void setParent(DominoServer parent);
    boolean hasParent();
    /**
     * The allow flag is an int, not a boolean, so nothing here limits it to two values.
     */
    int getAllowRemoteDebuggingOnThisServer() throws AttributeNotSetException;
    void setAllowRemoteDebuggingOnThisServer(int allowRemoteDebuggingOnThisServer);
    boolean hasAllowRemoteDebuggingOnThisServer();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
