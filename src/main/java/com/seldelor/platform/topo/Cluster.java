/*
 * Represents an application-server cluster as a topology node. It holds its member servers, an
 * optional load-balancing computer, and the apps and business services linked to it, with the port
 * and IP read from the model at construction. The loaders fill these lists through the live
 * collections the getters return.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A Cluster represents a group of servers acting as a single 
 * highly-available entity, optionally behind a load balancer.
 */
public class Cluster extends AbstractTopoObject 
{
    private ArrayList servers_ = new ArrayList();
    private Computer loadbalancer_;
    private ArrayList apps_ = new ArrayList();
    private ArrayList busServices_ = new ArrayList();
    private int port_;
    private String ip_;

    public Cluster(AppServerCluster clust)
    {
        super(clust);
        init(clust);
    }

    public Cluster(String name, AppServerCluster clust)
    {
        super(name, clust);
        init(clust);
    }
    
    /**
     * A missing port or IP attribute is ignored, leaving port 0 and a null IP. Because the port is
     * read first, a set port with an unset IP keeps the port.
     */
    private void init(AppServerCluster clust)
    {
        try
        {
            this.port_ = clust.getPort();
            this.ip_ = clust.getIp().getDotNotation();
        }
        catch (AttributeNotSetException e) {}
    }
    
    /**
     * Counts member servers only.
     */
    public int getSize()
    {
        return servers_.size();
    }
    
    public Collection getServers()
    {
        return servers_;
    }

    public Computer getLoadBalancer()
    {
        return loadbalancer_;
    }
    
    public void setLoadBalancer(Computer loadbalancer)
    {
        loadbalancer_ = loadbalancer;
    }
    
    public Collection getApps()
    {
        return apps_;
    }
    
    public Collection getBusServices()
    {
        return busServices_;
    }
    
    public int getPort()
    {
        return this.port_;
    }
    
    public String getIp()
    {
        return ip_;
    }


}
