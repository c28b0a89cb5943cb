/*
 * Read-only record of a CDM source: name, managed system name, scope, source host, port, user name
 * and password, and create and modify times, each with a getter and a has check.
 */
package com.seldelor.platform.model.discovery.cdm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface CDMInfo extends ModelObject {
    /**
     * Times are longs; this type does not fix their unit or epoch.
     */
    long getCreateTime() throws AttributeNotSetException;
    String getManagedSystemName() throws AttributeNotSetException;
    long getModifiedTime() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    String getPassWord() throws AttributeNotSetException;
    /**
     * Port is an int with no null value, so hasPort is what shows an absent port rather than a
     * sentinel number.
     */
    int getPort() throws AttributeNotSetException;
    String getScope() throws AttributeNotSetException;
    String getSourceHostName() throws AttributeNotSetException;
    String getUserName() throws AttributeNotSetException;
    boolean hasCreateTime();
    boolean hasManagedSystemName();
    boolean hasModifiedTime();
    boolean hasName();
    boolean hasPassWord();
    boolean hasPort();
    boolean hasScope();
    boolean hasSourceHostName();
    boolean hasUserName();
}
