/*
 * Extends ITSystem with an application definition, functional groups, descriptors, and string
 * attributes such as vendor, version, installation number and license expiry. Each of the two
 * array-valued attributes offers whole-array set plus single-element add and remove that return a
 * boolean.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ITSystem;

public interface Application extends ITSystem {
    ApplicationDef getAppDef() throws AttributeNotSetException;
    void setAppDef(ApplicationDef obj);
    boolean hasAppDef();
    /**
     * FunctionalGroup exposes its own getApp and setApp, so the group-to-application link is a
     * separate attribute from this array.
     */
    FunctionalGroup[] getGroups() throws AttributeNotSetException;
    void setGroups(FunctionalGroup[] groups);
    boolean hasGroups();
    boolean addGroups(FunctionalGroup obj);
    boolean removeGroups(FunctionalGroup obj);
    String getInstallationNumber() throws AttributeNotSetException;
    void setInstallationNumber(String installationNumber);
    boolean hasInstallationNumber();
    String getVendor() throws AttributeNotSetException;
    void setVendor(String vendor);
    boolean hasVendor();
    String getAppVersion() throws AttributeNotSetException;
    void setAppVersion(String appVersion);
    boolean hasAppVersion();
    AppDescriptor[] getAppDescriptors() throws AttributeNotSetException;
    void setAppDescriptors(AppDescriptor[] appDescriptors);
    boolean hasAppDescriptors();
    boolean addAppDescriptors(AppDescriptor obj);
    boolean removeAppDescriptors(AppDescriptor obj);
    /**
     * License expiry is held as a String, not a date or long, so this type enforces no format.
     */
    String getLicenseExpiryDate() throws AttributeNotSetException;
    void setLicenseExpiryDate(String licenseExpiryDate);
    boolean hasLicenseExpiryDate();
}
