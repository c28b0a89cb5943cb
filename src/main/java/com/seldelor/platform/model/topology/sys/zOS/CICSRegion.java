/*
 * Extends AddressSpace with an ACB name and version data. The version data is split into level,
 * major version, release and modifier ints, plus a version string. Unlike the inherited
 * AddressSpace attributes, every attribute here has a setter.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;

public interface CICSRegion extends AddressSpace {
    String getACBName() throws AttributeNotSetException;
    void setACBName(String acbName);
    boolean hasACBName();
    /**
     * The int version parts and the version string are set separately, and nothing in this
     * interface keeps them consistent.
     */
    int getLevel() throws AttributeNotSetException;
    void setLevel(int level);
    boolean hasLevel();
    int getMajorVersion() throws AttributeNotSetException;
    void setMajorVersion(int majorVersion);
    boolean hasMajorVersion();
    int getRelease() throws AttributeNotSetException;
    void setRelease(int release);
    boolean hasRelease();
    int getModifier() throws AttributeNotSetException;
    void setModifier(int modifier);
    boolean hasModifier();
    String getVersionString() throws AttributeNotSetException;
    void setVersionString(String versionString);
    boolean hasVersionString();
}
