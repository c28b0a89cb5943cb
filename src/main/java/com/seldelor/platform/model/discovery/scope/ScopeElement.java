/*
 * Base for scope entries such as the address, network and range scopes, with a key Guid, a name, a
 * managed system name, a CMDB source and a nested list of excluded elements.
 */
package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface ScopeElement extends ModelObject {
    /**
     * Unlike the other getters, getCmdbSource declares GuidFormatException rather than
     * AttributeNotSetException and has no has check.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource_);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime_);
    void setLastModifiedBy(String lastModifiedBy_);
    void setDisplayName(String displayName_);
    Guid getKeyGuid() throws AttributeNotSetException;
    void setKeyGuid(Guid keyGuid_);
    boolean hasKeyGuid();
    String getName() throws AttributeNotSetException;
    void setName(String name_);
    boolean hasName();
    /**
     * Excludes are ScopeElements themselves, so an exclusion can carry its own excludes.
     */
    ScopeElement[] getExcludes() throws AttributeNotSetException;
    void setExcludes(ScopeElement[] excludes_);
    boolean hasExcludes();
    boolean addExcludes(ScopeElement obj);
    boolean removeExcludes(ScopeElement obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName_);
    boolean hasManagedSystemName();
}
