/*
 * Describes a Management element with an int controller role and a link to a
 * SunFireComputerSystem. It holds version data both as separate int parts and as build-level and
 * version strings. Every attribute has get, set and has methods, with each getter declaring
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Management;

public interface SystemController extends Management {
    /**
     * Controller role is a plain int, and no role constants are declared in this interface.
     */
    int getControllerRole() throws AttributeNotSetException;
    void setControllerRole(int controllerRole);
    boolean hasControllerRole();
    SunFireComputerSystem getSunfirecomputersystem() throws AttributeNotSetException;
    void setSunfirecomputersystem(SunFireComputerSystem sunfirecomputersystem);
    boolean hasSunfirecomputersystem();
    /**
     * Release, major version, level and modifier are separate ints. Nothing here ties them to
     * versionString or buildLevel, so each value is set on its own.
     */
    int getRelease() throws AttributeNotSetException;
    void setRelease(int release);
    boolean hasRelease();
    int getMajorVersion() throws AttributeNotSetException;
    void setMajorVersion(int majorVersion);
    boolean hasMajorVersion();
    int getLevel() throws AttributeNotSetException;
    void setLevel(int level);
    boolean hasLevel();
    String getBuildLevel() throws AttributeNotSetException;
    void setBuildLevel(String buildLevel);
    boolean hasBuildLevel();
    String getVersionString() throws AttributeNotSetException;
    void setVersionString(String versionString);
    boolean hasVersionString();
    int getModifier() throws AttributeNotSetException;
    void setModifier(int modifier);
    boolean hasModifier();
}
