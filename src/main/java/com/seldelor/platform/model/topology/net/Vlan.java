/*
 * Extends Bridge, so a VLAN keeps the bridge id and member interfaces, and adds a VLAN id and
 * name, a management domain name and trunk interfaces held apart from the ordinary ones. It also
 * carries asset data: asset tag and id, CI category, primary owner, lifecycle state and audit
 * state, and the times they last changed.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

public interface Vlan extends Bridge {
    String getMgmtDomainName() throws AttributeNotSetException;
    void setMgmtDomainName(String mgmtDomainName);
    boolean hasMgmtDomainName();
    int getVlanId() throws AttributeNotSetException;
    void setVlanId(int vlanId);
    boolean hasVlanId();
    /**
     * Trunk interfaces are a separate array from the one inherited from Bridge, with their own add
     * and remove methods.
     */
    L2Interface[] getTrunkInterfaces() throws AttributeNotSetException;
    void setTrunkInterfaces(L2Interface[] trunkInterfaces);
    boolean hasTrunkInterfaces();
    boolean addTrunkInterfaces(L2Interface obj);
    boolean removeTrunkInterfaces(L2Interface obj);
    String getVlanName() throws AttributeNotSetException;
    void setVlanName(String vlanName);
    boolean hasVlanName();
    /**
     * The config last-update value is a String while the audit and lifecycle times are longs, so
     * comparing them needs a conversion first.
     */
    String getConfigLastUpdate() throws AttributeNotSetException;
    void setConfigLastUpdate(String configLastUpdate);
    boolean hasConfigLastUpdate();
    String getAssetTag() throws AttributeNotSetException;
    void setAssetTag(String assetTag);
    boolean hasAssetTag();
    /**
     * Lifecycle and audit states are plain ints whose values aren't defined here.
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
    OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
    void setPrimaryOwner(OrganizationalEntity primaryOwner);
    boolean hasPrimaryOwner();
    int getLastAuditState() throws AttributeNotSetException;
    void setLastAuditState(int lastAuditState);
    boolean hasLastAuditState();
}
