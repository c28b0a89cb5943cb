/*
 * Describes a RuntimeProcess as an address space carrying asset, job, program, step, audit,
 * lifecycle and owner attributes. It declares only getters and has methods, no setters, so values
 * come from the implementing class. Each of the sixteen getters declares AttributeNotSetException
 * and has a matching has method. CICSRegion extends this type.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

public interface AddressSpace extends RuntimeProcess {
    String getAssetID() throws AttributeNotSetException;
    String getAssetTag() throws AttributeNotSetException;
    String getCICategory() throws AttributeNotSetException;
    String getJobFunction() throws AttributeNotSetException;
    String getJobName() throws AttributeNotSetException;
    String getJobType() throws AttributeNotSetException;
    String getJobUserid() throws AttributeNotSetException;
    /**
     * Audit and lifecycle states are ints and their times are longs; no state encoding or time
     * epoch is fixed here.
     */
    int getLastAuditState() throws AttributeNotSetException;
    long getLastAuditTime() throws AttributeNotSetException;
    long getLastLifecycleStateTime() throws AttributeNotSetException;
    int getLifecycleState() throws AttributeNotSetException;
    String getPgm() throws AttributeNotSetException;
    String getPgmParm() throws AttributeNotSetException;
    OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
    String getProcStep() throws AttributeNotSetException;
    String getStepName() throws AttributeNotSetException;
    boolean hasAssetID();
    boolean hasAssetTag();
    boolean hasCICategory();
    boolean hasJobFunction();
    boolean hasJobName();
    boolean hasJobType();
    boolean hasJobUserid();
    boolean hasLastAuditState();
    boolean hasLastAuditTime();
    boolean hasLastLifecycleStateTime();
    boolean hasLifecycleState();
    boolean hasPgm();
    boolean hasPgmParm();
    boolean hasPrimaryOwner();
    boolean hasProcStep();
    boolean hasStepName();
}
