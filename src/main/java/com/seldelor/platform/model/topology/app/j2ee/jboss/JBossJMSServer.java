/*
 * Messaging server node in the domain tree. Above it sits a J2EEDomain parent; below it sit one
 * JBossDestinationManager and an array of JBossInvocationLayer. It also holds a name and a managed
 * system name. The manager in turn holds destinations and a JBossMessageCache, so a messaging
 * topology hangs off this object's two child attributes. Audit fields are settable only, and
 * getCmdbSource declares GuidFormatException instead of AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;

public interface JBossJMSServer extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    JBossDestinationManager getDestinationManager() throws AttributeNotSetException;
    void setDestinationManager(JBossDestinationManager destinationManager);
    boolean hasDestinationManager();
    JBossInvocationLayer[] getJBossInvocationLayer() throws AttributeNotSetException;
    void setJBossInvocationLayer(JBossInvocationLayer[] layers);
    boolean hasJBossInvocationLayer();
    /**
     * Per-element edits to the invocation-layer array. The meaning of the boolean result is left
     * to the implementation.
     */
    boolean addJBossInvocationLayer(JBossInvocationLayer obj);
    boolean removeJBossInvocationLayer(JBossInvocationLayer obj);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    J2EEDomain getParent() throws AttributeNotSetException;
    void setParent(J2EEDomain parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
