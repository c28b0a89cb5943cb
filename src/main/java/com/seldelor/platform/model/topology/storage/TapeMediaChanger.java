/*
 * A media changer that is itself a ComputerSystem. It has a caption and a world wide name, each
 * offered as a getter declaring AttributeNotSetException, a setter and a has-query.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface TapeMediaChanger extends ComputerSystem {
    String getCaption() throws AttributeNotSetException;
    void setCaption(String caption_);
    boolean hasCaption();
    String getWorldWideName() throws AttributeNotSetException;
    void setWorldWideName(String worldWideName_);
    boolean hasWorldWideName();
}
