/*
 * SoftwareModification linked to one ControlSoftware reference, stored as a single attribute with
 * a getter, a setter and a has* check.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ControlSoftware;

public interface SoftwareFix extends SoftwareModification {
    ControlSoftware getControlSoftware() throws AttributeNotSetException;
    void setControlSoftware(ControlSoftware controlSoftware);
    boolean hasControlSoftware();
}
