/*
 * Describes a component deployed in an SAPSystem. Name, release, patch level, highest support
 * package and managed system name are get, set and has triples, and the audit values are set-only.
 * The parent SAPSystem is a single reference while SAPSystem keeps its components as an array, and
 * the two are separate attributes.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface SAPComponent extends ModelObject {
    /**
     * This getter declares GuidFormatException rather than AttributeNotSetException, and no
     * hasCmdbSource is declared to check for it first.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getHighestSupportPackage() throws AttributeNotSetException;
    void setHighestSupportPackage(String highestSupportPackage);
    boolean hasHighestSupportPackage();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    String getPatchLevel() throws AttributeNotSetException;
    void setPatchLevel(String patchLevel);
    boolean hasPatchLevel();
    SAPSystem getParent() throws AttributeNotSetException;
    void setParent(SAPSystem parentSAPComponent);
    boolean hasParent();
    String getRelease() throws AttributeNotSetException;
    void setRelease(String release);
    boolean hasRelease();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
