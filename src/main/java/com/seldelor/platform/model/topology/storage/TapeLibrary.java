/*
 * Models a tape library as a ComputerSystem with a T10 identifier, a world wide name, a
 * SAN-attached flag and an array of TapeMediaChanger links that add and remove change one at a
 * time.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface TapeLibrary extends ComputerSystem {
    String getAnsiT10Id() throws AttributeNotSetException;
    void setAnsiT10Id(String ansiT10Id);
    boolean hasAnsiT10Id();
    TapeMediaChanger[] getTapeMediaChangers() throws AttributeNotSetException;
    void setTapeMediaChangers(TapeMediaChanger[] tapeMediaChangers);
    boolean hasTapeMediaChangers();
    boolean addTapeMediaChangers(TapeMediaChanger obj);
    boolean removeTapeMediaChangers(TapeMediaChanger obj);
    String getWorldWideName() throws AttributeNotSetException;
    void setWorldWideName(String worldWideName);
    boolean hasWorldWideName();
    /**
     * The flag is a primitive boolean, so the getter cannot signal absence through its return
     * value. hasSANAttached is the separate presence check.
     */
    boolean getSANAttached() throws AttributeNotSetException;
    void setSANAttached(boolean SANAttached);
    boolean hasSANAttached();
}
