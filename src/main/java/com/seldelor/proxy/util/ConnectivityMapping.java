package com.seldelor.proxy.util;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;

import java.io.Serializable;

/**
 * One layer 2 connection of a switch: the switch's port and the device at the other end of the
 * segment the port is on.
 */
public class ConnectivityMapping implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final L2Interface switchPort_;
    private final ModelObject endModelObject_;

    public ConnectivityMapping(L2Interface switchPort, ModelObject endModelObject)
    {
        switchPort_ = switchPort;
        endModelObject_ = endModelObject;
    }

    /** The device at the far end. */
    public ModelObject getEndModelObject()
    {
        return endModelObject_;
    }

    public String toString()
    {
        return "ConnectivityMapping[" + switchPort_ + " -> " + endModelObject_ + "]";
    }
}
