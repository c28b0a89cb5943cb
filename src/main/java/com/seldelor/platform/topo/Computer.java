/*
 * Represents a computer system as a topology node and collects what the loaders attach to it. That
 * includes networks, interfaces, hosted and dependent servers, clusters, apps, business services,
 * contents and router settings. The collections are handed out live, so loaders add and remove
 * links through the getters. Identity goes by name: equals compares names and toString returns the
 * name.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

import java.util.ArrayList;
import java.util.Collection;

/**
* A Computer represents a computer system in the topology, together with 
* the servers, clusters, applications and contents related to it.
*/
public class Computer extends AbstractTopoObject 
{
    private ArrayList networks_ = new ArrayList();
    private ArrayList servers_ = new ArrayList();
    /**
     * Servers on other computers that this computer depends on, filled by DependencyLoader.
     */
    private ArrayList dependentServers_ = new ArrayList();
    private ArrayList interfaces_ = new ArrayList();
    private ArrayList clusters_ = new ArrayList();
    private ArrayList apps_ = new ArrayList();
    private ArrayList busServices_ = new ArrayList();
    private ArrayList contents_ = new ArrayList();
    /**
     * Holds whatever setDefaultRouter was given; nothing in this class derives it.
     */
    private String defaultRouter_;
    private boolean isRouter_ = false;

    public Computer(String name, ComputerSystem computerSys)
    {
        super(name, computerSys);
    }
    
    /**
     * Returns the first valid non-loopback IP address, or "N/A" if there is none.
     */
    public String getPrimaryIp()
    {
        // An interface without an IP address is skipped here, as
        // ComputerLoader skips such an interface and checks the next one.
        try 
        {
            IpInterface[] inters = this.getComputerSystem().getIpInterfaces();
            for (int i=0; i<inters.length; i++)
            {
                try
                {
                    // Loopback addresses and any that IpUtils.validateIp rejects are passed over,
                    // and the first interface in array order that passes wins, so the result
                    // follows the model's interface order.
                    if (!IpUtils.isLoopbackIp(inters[i].getIpAddress().getDotNotation())
                        &&
                        IpUtils.validateIp(inters[i].getIpAddress().getDotNotation(), false))
                    {
                        return inters[i].getIpAddress().getDotNotation();
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    // this interface has no IP address; check the next one
                }
            }
            // Reached when interfaces exist but none has a usable address; the outer catch covers
            // a computer whose interface list itself is unset.
            return "N/A";
        }
        catch (AttributeNotSetException ex)
        {
            return "N/A";
        }
    }

    public ComputerSystem getComputerSystem()
    {
        return (ComputerSystem)getModelObject();
    }
    
    public Collection getNetworks()
    {
        return networks_;
    }

    public Collection getInterfaces()
    {
        return interfaces_;
    }

    public Collection getServers()
    {
        return servers_;
    }

    public Collection getDependentServers()
    {
        return dependentServers_;
    }

    public Collection getClusters()
    {
        return clusters_;
    }

    public Collection getApps()
    {
        return apps_;
    }

    public Collection getBusServices()
    {
        return busServices_;
    }

    public Collection getContents()
    {
        return contents_;
    }

    public void setDefaultRouter(String router)
    {
        defaultRouter_ = router;
    }

    public String getDefaultRouter()
    {
        return defaultRouter_;
    }

    public void setRouter(boolean isRouter)
    {
        isRouter_ = isRouter;
    }

    public boolean isRouter()
    {
        return isRouter_;
    }

    public String toString()
    {
        return getName();
    }

    /**
     * Two Computers with the same name are equal whatever their model objects; DependencyLoader
     * relies on this to tell whether a server runs on a given computer.
     */
    public boolean equals(Object b)
    {
        return this.getName().equals(((Computer)b).getName());
    }
    
}
