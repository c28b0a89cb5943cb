/*
 * Extends PhysicalFrame with one plain int configuration state, read through a throwing getter and
 * tested with hasCardConfigurationState.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Card extends PhysicalFrame {
    int getCardConfigurationState() throws AttributeNotSetException;
    void setCardConfigurationState(int param);
    boolean hasCardConfigurationState();
}
