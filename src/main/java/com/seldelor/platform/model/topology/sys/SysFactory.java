/*
 * Builds a new ComputerSystem with exactly one IP interface, whose address IpFactory derives from
 * the given host name; both model objects are created through ModelFactory.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.util.ModelFactory;

public class SysFactory
{
    public static ComputerSystem newComputerSystem(String hostname)
    {
        ComputerSystem sys = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
        IpAddress      addr = IpFactory.newAddress(hostname);
        IpInterface    inter  = (IpInterface)ModelFactory.newInstance(IpInterface.class);
        inter.setIpAddress(addr);
        sys.setIpInterfaces(new IpInterface[] { inter });
        return sys;
    }
}
