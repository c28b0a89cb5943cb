/*
 * Declares the attribute contract for a host bus adaptor model object, extending Controller with
 * links to SCSI protocol controllers plus identity, asset, audit and lifecycle attributes. Every
 * attribute follows one pattern: a getter that declares the checked AttributeNotSetException, a
 * setter, and a boolean has-query. Multi-valued links also have add and remove methods that return
 * a boolean.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

public interface HostBusAdaptor extends Controller {
    /**
     * The controllers come back as an array. The setter replaces them all at once, while the add
     * and remove methods below change one element and report a boolean result.
     */
    SCSIProtocolController[] getSCSIProtocolControllers() throws AttributeNotSetException;
    void setSCSIProtocolControllers(SCSIProtocolController[] controllers);
    boolean hasSCSIProtocolControllers();
    boolean addSCSIProtocolControllers(SCSIProtocolController obj);
    boolean removeSCSIProtocolControllers(SCSIProtocolController obj);
    String getWorldWideName() throws AttributeNotSetException;
    void setWorldWideName(String worldWideName);
    boolean hasWorldWideName();
    String getConfigLastUpdate() throws AttributeNotSetException;
    void setConfigLastUpdate(String configLastUpdate);
    boolean hasConfigLastUpdate();
    String getAssetTag() throws AttributeNotSetException;
    void setAssetTag(String assetTag);
    boolean hasAssetTag();
    /**
     * Lifecycle and audit states are plain int codes, and their times are long values. The
     * interface fixes no range or meaning for either.
     */
    int getLifecycleState() throws AttributeNotSetException;
    void setLifecycleState(int lifecycleState);
    boolean hasLifecycleState();
    long getLastAuditTime() throws AttributeNotSetException;
    void setLastAuditTime(long lastAuditTime);
    boolean hasLastAuditTime();
    String getAssetID() throws AttributeNotSetException;
    void setAssetID(String assetID);
    boolean hasAssetID();
    String getCICategory() throws AttributeNotSetException;
    void setCICategory(String CICategory);
    boolean hasCICategory();
    long getLastLifecycleStateTime() throws AttributeNotSetException;
    void setLastLifecycleStateTime(long lastLifecycleStateTime);
    boolean hasLastLifecycleStateTime();
    /**
     * The owner is a reference to another model object rather than a name string.
     */
    OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
    void setPrimaryOwner(OrganizationalEntity primaryOwner);
    boolean hasPrimaryOwner();
    int getLastAuditState() throws AttributeNotSetException;
    void setLastAuditState(int lastAuditState);
    boolean hasLastAuditState();
}
