/*
 * Describes a CMDB domain's connection and sync settings: host name, web, web SSL, RMI and plain
 * ports, password, default domain, scope, sync query, sync schedules and last sync timestamp.
 * Every getter declares AttributeNotSetException and has a matching has method.
 */
package com.seldelor.platform.model.domain;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface CMDBDomain extends ModelObject {
    int getWebPort() throws AttributeNotSetException;
    int getWebsslPort() throws AttributeNotSetException;
    String getDefaultDomain() throws AttributeNotSetException;
    String getDomainScope() throws AttributeNotSetException;
    String getManagedSystemName() throws AttributeNotSetException;
    String getPassword() throws AttributeNotSetException;
    int getPort() throws AttributeNotSetException;
    int getRmiPort() throws AttributeNotSetException;
    String getSynchQuery() throws AttributeNotSetException;
    SyncSchedule[] getSynchSchedules() throws AttributeNotSetException;
    String getHostname() throws AttributeNotSetException;
    long getLastSynchTimestamp() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    boolean hasDefaultDomain();
    boolean hasDomainScope();
    boolean hasHostname();
    boolean hasLastSynchTimestamp();
    boolean hasManagedSystemName();
    boolean hasName();
    boolean hasPassword();
    boolean hasPort();
    boolean hasRmiPort();
    boolean hasSynchQuery();
    boolean hasSynchSchedules();
    boolean hasWebPort();
    boolean hasWebsslPort();
    /**
     * Only the hostname, last sync timestamp, name and port have setters, so the other attributes
     * can be read but not changed through this interface.
     */
    void setHostname(String value);
    void setLastSynchTimestamp(long value);
    void setName(String value);
    void setPort(int value);
}
