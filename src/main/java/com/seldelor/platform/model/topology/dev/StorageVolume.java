/*
 * StorageExtent subtype that adds a cylinder count, an I/O group and a type, all typed as strings.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

public interface StorageVolume extends StorageExtent {
    /**
     * The cylinder count is a string, not a number, so any arithmetic needs the caller to parse it
     * first.
     */
    String getNumOfCylinders() throws AttributeNotSetException;
    void setNumOfCylinders(String o);
    boolean hasNumOfCylinders();
    String getIOGroup() throws AttributeNotSetException;
    void setIOGroup(String o);
    boolean hasIOGroup();
    String getType() throws AttributeNotSetException;
    void setType(String o);
    boolean hasType();
}
