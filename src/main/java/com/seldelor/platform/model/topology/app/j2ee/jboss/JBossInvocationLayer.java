/*
 * Root of the invocation-layer types: JBossIL, HAIL, JBossHTTPInvocationLayer and their subtypes.
 * It holds a name, a connection factory reference, a managed system name and a parent J2EEDomain,
 * and a JBossJMSServer keeps an array of these. Like the other ModelObject-based types here, it
 * redeclares audit setters without getters. getCmdbSource declares GuidFormatException and has no
 * has-check, so callers cannot first ask whether the id is set.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;

public interface JBossInvocationLayer extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid guid);
    void setCreatedBy(String user);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String user);
    void setDisplayName(String name);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    J2EEDomain getParent() throws AttributeNotSetException;
    void setParent(J2EEDomain obj);
    boolean hasParent();
    String getConnectionFactoryJNDIRef() throws AttributeNotSetException;
    void setConnectionFactoryJNDIRef(String connectionFactoryJNDIRef);
    boolean hasConnectionFactoryJNDIRef();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
