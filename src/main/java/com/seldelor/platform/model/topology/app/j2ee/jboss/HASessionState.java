/*
 * Model object for a session-state service owned by a JBossCluster. The cluster holds at most one
 * of these through its HASessionState attribute, and the service points back through getParent. It
 * carries the same audit setters and GuidFormatException-throwing getCmdbSource as
 * FarmMemberService, plus partition, multicast address, name, JNDI name and a bean cleaning delay.
 * Neither declaration makes setting one side of the cluster link update the other.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface HASessionState extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getPartitionName() throws AttributeNotSetException;
    void setPartitionName(String partitionName);
    boolean hasPartitionName();
    String getUDPMulticastAddress() throws AttributeNotSetException;
    void setUDPMulticastAddress(String UDPMulticastAddress);
    boolean hasUDPMulticastAddress();
    String getStateString() throws AttributeNotSetException;
    void setStateString(String stateString);
    boolean hasStateString();
    /**
     * Held as a long. The interface states no unit, so callers must agree on one elsewhere.
     */
    long getBeanCleaningDelay() throws AttributeNotSetException;
    void setBeanCleaningDelay(long beanCleaningDelay);
    boolean hasBeanCleaningDelay();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    String getJNDIName() throws AttributeNotSetException;
    void setJNDIName(String JNDIName);
    boolean hasJNDIName();
    JBossCluster getParent() throws AttributeNotSetException;
    void setParent(JBossCluster parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
