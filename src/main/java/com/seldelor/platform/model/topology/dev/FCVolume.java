/*
 * SCSIVolume subtype that adds Fibre Channel addressing: an int LUN, and port and node world wide
 * names as strings.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

public interface FCVolume extends SCSIVolume {
    /**
     * Each of the three values has its own has method.
     */
    int getFCPLun() throws AttributeNotSetException;
    void setFCPLun(int value);
    boolean hasFCPLun();
    String getPortWWN() throws AttributeNotSetException;
    void setPortWWN(String value);
    boolean hasPortWWN();
    String getNodeWWN() throws AttributeNotSetException;
    void setNodeWWN(String value);
    boolean hasNodeWWN();
}
