/*
 * A PhysicalConnector that records a plain int slot state and number, plus links to a frame, a
 * fan, a power supply and another slot. Each attribute has a getter declaring
 * AttributeNotSetException, a setter and a has test.
 */
package com.seldelor.platform.model.topology.phys.physconn;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;

public interface Slot extends PhysicalConnector {
    /**
     * Plain int state. This interface declares no constants for its values.
     */
    int getSlotState() throws AttributeNotSetException;
    void setSlotState(int slotState);
    boolean hasSlotState();
    PhysicalFrame getPhysicalFrame() throws AttributeNotSetException;
    void setPhysicalFrame(PhysicalFrame physicalFrame);
    boolean hasPhysicalFrame();
    Fan getFan() throws AttributeNotSetException;
    void setFan(Fan fan);
    boolean hasFan();
    /**
     * The value has the same type as this interface, so slots can link to slots. Code that follows
     * this link repeatedly should expect chains of any depth and guard against revisiting a slot.
     */
    Slot getSlot() throws AttributeNotSetException;
    void setSlot(Slot slot);
    boolean hasSlot();
    int getNumber() throws AttributeNotSetException;
    void setNumber(int number);
    boolean hasNumber();
    PowerSupply getPowerSupply() throws AttributeNotSetException;
    void setPowerSupply(PowerSupply powerSupply);
    boolean hasPowerSupply();
}
