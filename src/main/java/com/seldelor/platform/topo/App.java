/*
 * Holds one application's place in the topology. It keeps four lists of the computers, servers,
 * clusters and business services linked to it. The loaders fill and empty these lists through the
 * live collections that the getters return.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.model.topology.app.Application;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An App groups the servers, clusters and computers that host an application.
 */
public class App extends AbstractTopoObject 
{
    private ArrayList computers_ = new ArrayList();
    private ArrayList servers_  = new ArrayList();
    private ArrayList clusters_ = new ArrayList();
    private ArrayList busServices_ = new ArrayList();

    public App(Application app)
    {
        super(app);
    }

    public App(String name, Application app)
    {
        super(name, app);
    }
    
    /**
     * Counts only computers, servers and clusters, not business services, so an app linked only to
     * services reports zero.
     */
    public int getSize()
    {
        return computers_.size()+servers_.size()+clusters_.size();
    }
    
    public Collection getComputers()
    {
        return computers_;
    }
    
    public Collection getServers()
    {
        return servers_;
    }

    public Collection getClusters()
    {
        return clusters_;
    }

    public Collection getBusServices()
    {
        return busServices_;
    }
    
}
