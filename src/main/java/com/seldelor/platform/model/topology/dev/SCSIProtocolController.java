/*
 * ProtocolController subtype for SCSI that adds a list of FCPort objects, an int target id and a
 * device number string.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SCSIProtocolController extends ProtocolController {
    /**
     * Ports can be replaced as an array or added and removed one at a time, each call returning a
     * boolean.
     */
    FCPort[] getFCPorts() throws AttributeNotSetException;
    void setFCPorts(FCPort[] FCPorts_);
    boolean hasFCPorts();
    boolean addFCPorts(FCPort com);
    boolean removeFCPorts(FCPort com);
    int getTargetID() throws AttributeNotSetException;
    void setTargetID(int targetID_);
    boolean hasTargetID();
    String getDeviceNumber() throws AttributeNotSetException;
    void setDeviceNumber(String deviceNumber_);
    boolean hasDeviceNumber();
}
