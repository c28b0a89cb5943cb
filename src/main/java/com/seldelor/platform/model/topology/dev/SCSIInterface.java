/*
 * ControlledBy subtype for a SCSI link that adds an int initiator id, target id and target LUN
 * alongside the inherited controller and device, each with get, set and has accessors.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SCSIInterface extends ControlledBy {
    int getInitiatorId() throws AttributeNotSetException;
    void setInitiatorId(int obj);
    boolean hasInitiatorId();
    int getTargetId() throws AttributeNotSetException;
    void setTargetId(int obj);
    boolean hasTargetId();
    int getTargetLUN() throws AttributeNotSetException;
    void setTargetLUN(int obj);
    boolean hasTargetLUN();
}
