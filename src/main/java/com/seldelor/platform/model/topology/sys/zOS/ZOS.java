/*
 * Extends OperatingSystem with host attributes: IPL time and IPL parameter dataset, SysResVolume,
 * SMFID, processing capacity and capacity units, owner, SSCP net id, JES node and primary JES, and
 * its Sysplex. Every attribute has get, set and has, and each getter declares
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

public interface ZOS extends OperatingSystem {
    /**
     * IPL time is a long, and no epoch or unit is stated in this interface.
     */
    long getIPLTime() throws AttributeNotSetException;
    void setIPLTime(long iplTime);
    boolean hasIPLTime();
    String getSysResVolume() throws AttributeNotSetException;
    void setSysResVolume(String sysResVolume);
    boolean hasSysResVolume();
    String getSMFID() throws AttributeNotSetException;
    void setSMFID(String smfid);
    boolean hasSMFID();
    String getIPLParmDataset() throws AttributeNotSetException;
    void setIPLParmDataset(String iplParmDataset);
    boolean hasIPLParmDataset();
    /**
     * Processing capacity is a float while process capacity units is an int; this interface does
     * not relate the two or fix a unit for either.
     */
    float getProcessingCapacity() throws AttributeNotSetException;
    void setProcessingCapacity(float processingCapacity);
    boolean hasProcessingCapacity();
    OrganizationalEntity getOwner() throws AttributeNotSetException;
    void setOwner(OrganizationalEntity owner);
    boolean hasOwner();
    String getNetidSSCP() throws AttributeNotSetException;
    void setNetidSSCP(String netidSSCP);
    boolean hasNetidSSCP();
    String getJESNode() throws AttributeNotSetException;
    void setJESNode(String jesNode);
    boolean hasJESNode();
    String getPrimaryJES() throws AttributeNotSetException;
    void setPrimaryJES(String primaryJES);
    boolean hasPrimaryJES();
    int getProcessCapacityUnits() throws AttributeNotSetException;
    void setProcessCapacityUnits(int processCapacityUnits);
    boolean hasProcessCapacityUnits();
    /**
     * The Sysplex link here duplicates the one on ZCouplingFacility; nothing in this interface
     * checks it against the members of that Sysplex.
     */
    Sysplex getSysplex() throws AttributeNotSetException;
    void setSysplex(Sysplex sysplex);
    boolean hasSysplex();
}
