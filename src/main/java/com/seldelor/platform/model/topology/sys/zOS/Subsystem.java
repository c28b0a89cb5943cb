/*
 * Describes a subsystem on a ZOS host that spans an array of AddressSpace objects. It carries
 * asset, audit, lifecycle, owner, naming, command prefix and version attributes. Like AddressSpace
 * it is read-only: each of its nineteen getters declares AttributeNotSetException and has a
 * matching has method, and no setters are declared.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

public interface Subsystem extends ModelObject {
    int getLevel() throws AttributeNotSetException;
    AddressSpace[] getAddressSpaces() throws AttributeNotSetException;
    String getAssetID() throws AttributeNotSetException;
    String getAssetTag() throws AttributeNotSetException;
    String getCICategory() throws AttributeNotSetException;
    String getCommandPrefixName() throws AttributeNotSetException;
    /**
     * The controlling address space is a String, not an AddressSpace reference, so matching it to
     * an entry of getAddressSpaces is left to the caller.
     */
    String getControllingAddressSpace() throws AttributeNotSetException;
    ZOS getHost() throws AttributeNotSetException;
    int getLastAuditState() throws AttributeNotSetException;
    long getLastAuditTime() throws AttributeNotSetException;
    long getLastLifecycleStateTime() throws AttributeNotSetException;
    int getLifecycleState() throws AttributeNotSetException;
    /**
     * Version data is split across level, major version, release and modifier ints plus a version
     * string, the same split that CICSRegion and SystemController use.
     */
    int getMajorVersion() throws AttributeNotSetException;
    String getManagedSystemName() throws AttributeNotSetException;
    int getModifier() throws AttributeNotSetException;
    OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
    int getRelease() throws AttributeNotSetException;
    String getSubsystemName() throws AttributeNotSetException;
    String getVersionString() throws AttributeNotSetException;
    boolean hasAddressSpaces();
    boolean hasAssetID();
    boolean hasAssetTag();
    boolean hasCICategory();
    boolean hasCommandPrefixName();
    boolean hasControllingAddressSpace();
    boolean hasHost();
    boolean hasLastAuditState();
    boolean hasLastAuditTime();
    boolean hasLastLifecycleStateTime();
    boolean hasLevel();
    boolean hasLifecycleState();
    boolean hasMajorVersion();
    boolean hasManagedSystemName();
    boolean hasModifier();
    boolean hasPrimaryOwner();
    boolean hasRelease();
    boolean hasSubsystemName();
    boolean hasVersionString();
}
