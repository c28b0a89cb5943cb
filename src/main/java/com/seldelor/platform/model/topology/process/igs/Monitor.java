/*
 * Read-only view of a monitor: its name, package name, monitored element, threshold, frequency and
 * severity, along with asset, audit and lifecycle details and links to an Account, a
 * ManagementSoftwareSystem and a primary OrganizationalEntity. Every getter declares
 * AttributeNotSetException and has a matching has-method. No setters are declared, so these values
 * are set outside this interface.
 */
package com.seldelor.platform.model.topology.process.igs;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Account;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

public interface Monitor extends ModelObject {
    Account getAccount() throws AttributeNotSetException;
    /**
     * Severity and frequency are returned as plain ints, and the interface fixes no unit or range
     * for them.
     */
    int getAssociatedSeverity() throws AttributeNotSetException;
    int getFrequency() throws AttributeNotSetException;
    String getMonitorName() throws AttributeNotSetException;
    /**
     * The monitored element and the threshold are plain strings rather than model objects or
     * numbers.
     */
    String getMonitoredElement() throws AttributeNotSetException;
    String getMonitoringPackageName() throws AttributeNotSetException;
    String getThreshold() throws AttributeNotSetException;
    String getAssetID() throws AttributeNotSetException;
    String getAssetTag() throws AttributeNotSetException;
    String getCICategory() throws AttributeNotSetException;
    /**
     * Audit and lifecycle states are int codes, while their matching times are longs.
     */
    int getLastAuditState() throws AttributeNotSetException;
    long getLastAuditTime() throws AttributeNotSetException;
    long getLastLifecycleStateTime() throws AttributeNotSetException;
    int getLifecycleState() throws AttributeNotSetException;
    ManagementSoftwareSystem getMSS() throws AttributeNotSetException;
    String getManagedSystemName() throws AttributeNotSetException;
    OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
    boolean hasAccount();
    boolean hasAssetID();
    boolean hasAssetTag();
    boolean hasAssociatedSeverity();
    boolean hasCICategory();
    boolean hasFrequency();
    boolean hasLastAuditState();
    boolean hasLastAuditTime();
    boolean hasLastLifecycleStateTime();
    boolean hasLifecycleState();
    boolean hasMSS();
    boolean hasManagedSystemName();
    boolean hasMonitorName();
    boolean hasMonitoredElement();
    boolean hasMonitoringPackageName();
    boolean hasPrimaryOwner();
    boolean hasThreshold();
}
