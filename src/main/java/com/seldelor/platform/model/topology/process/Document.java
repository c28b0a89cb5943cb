/*
 * Extends LogicalContent with imported documents, asset and category data, lifecycle and audit
 * states and times, a config update String and a primary owner. Imports form an array, replaceable
 * whole or edited one at a time. Every other attribute is a single value with a throwing getter, a
 * setter and a has test.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface Document extends LogicalContent {
    /**
     * Imports are other Document objects, so documents form a graph. Code that follows imports
     * transitively should track visited documents, since the type allows cycles.
     */
    Document[] getImports() throws AttributeNotSetException;
    void setImports(Document[] imports);
    boolean hasImports();
    boolean addImports(Document obj);
    boolean removeImports(Document obj);
    /**
     * Kept as a String, while the audit and lifecycle times below are long values.
     */
    String getConfigLastUpdate() throws AttributeNotSetException;
    void setConfigLastUpdate(String configLastUpdate);
    boolean hasConfigLastUpdate();
    String getAssetTag() throws AttributeNotSetException;
    void setAssetTag(String assetTag);
    boolean hasAssetTag();
    /**
     * Plain int. This interface declares no constants for lifecycle or audit state values.
     */
    int getLifecycleState() throws AttributeNotSetException;
    void setLifecycleState(int lifecycleState);
    boolean hasLifecycleState();
    /**
     * A primitive long whose unit this interface does not fix. Because it is primitive, an unset
     * value is reported by the exception, not by zero.
     */
    long getLastAuditTime() throws AttributeNotSetException;
    void setLastAuditTime(long lastAuditTime);
    boolean hasLastAuditTime();
    String getAssetID() throws AttributeNotSetException;
    void setAssetID(String assetID);
    boolean hasAssetID();
    String getCICategory() throws AttributeNotSetException;
    void setCICategory(String ciCategory);
    boolean hasCICategory();
    long getLastLifecycleStateTime() throws AttributeNotSetException;
    void setLastLifecycleStateTime(long lastLifecycleStateTime);
    boolean hasLastLifecycleStateTime();
    OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
    void setPrimaryOwner(OrganizationalEntity primaryOwner);
    boolean hasPrimaryOwner();
    int getLastAuditState() throws AttributeNotSetException;
    void setLastAuditState(int lastAuditState);
    boolean hasLastAuditState();
}
