/*
 * Builds BusService nodes from the model's business systems and keeps them current as the model
 * changes. load turns each business system into a BusService linked both ways to the servers,
 * apps, clusters and computers among its components, then registers one change listener. The
 * listener loads added services, replaces changed ones by removing and reloading them, and drops
 * removed ones. Components are matched by topology lookups, so servers, apps, clusters and
 * computers must be present before load runs. destroy, also called from finalize, unregisters the
 * listener.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;

class BusServiceLoader 
{
    private static final Logger LOG = LogFactory.getLogger(BusServiceLoader.class);

    private ModelMgr modelmgr_;
    private Topology topology_;
    /**
     * Null until the first load gets past listing the services; the null check keeps a repeated
     * load from adding a second listener.
     */
    private InternalChangeListener listener_;
    
    BusServiceLoader(ModelMgr topomgr, Topology topology)
    {
        modelmgr_ = topomgr;
        topology_ = topology;
    }
    
    void load()
    {
        try
        {
            // If the services cannot be listed, the error is logged and the listener is never
            // registered.
            Collection businessServices = modelmgr_.getBusinessServices();
            Iterator i = businessServices.iterator();
            while (i.hasNext())
            {
                BusinessSystem businessService = (BusinessSystem)i.next();
                loadBusinessService(businessService);
            }

            if (listener_ == null)
            {
                listener_ = new InternalChangeListener();
                modelmgr_.addChangeListener(listener_);
            }
            
        }
        catch (ModelMgrException e)
        {
            LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.0"),e);
        }
    }
    
    /**
     * A component is tried as a server, then as an app. Clusters and computers are tried only when
     * neither matches, and these two are checked separately, so an id found as both a cluster and
     * a computer is linked to both. Unmatched components are skipped. Example: components {server
     * S, unknown X} give a BusService with one server, and S lists the service among its own.
     */
    private BusService loadBusinessService(BusinessSystem businessService)
    {
        try
        {
            BusService busService = new BusService(businessService);
            
            if (businessService.hasComponents())
            {
                ModelObject[] oids = businessService.getComponents();
                for (int o=0; o<oids.length; o++)
                {
                    Guid oid = oids[o].getGuid();
                    
                    Server server = topology_.lookupServerByID(oid);
                    if (server != null)
                    {
                        busService.getServers().add(server);
                        server.getBusServices().add(busService);
                    }
                    else
                    {
                        App app = topology_.lookupAppByID(oid);
                        if (app != null)
                        {
                            busService.getApps().add(app);
                            app.getBusServices().add(busService);
                        }
                        else
                        {
                            Cluster cluster = topology_.lookupClusterByID(oid);
                            if (cluster != null)
                            {
                                busService.getClusters().add(cluster);
                                cluster.getBusServices().add(busService);
                            }

                            Computer computer = topology_.lookupComputerByID(oid);
                            if (computer != null)
                            {
                                busService.getComputers().add(computer);
                                computer.getBusServices().add(busService);
                            }
                        }
                    }
                }
            }

            // Registered even with no linked components.
            topology_.addBusService(busService);
            
            return busService;
        }
        catch (AttributeNotSetException e)
        {
            // The unchecked exception is caught neither by load nor by the listener, so it ends
            // the current load or event handling.
            throw new IllegalStateException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.1"));
        }
    }

    /**
     * Unlinks the service from its servers, clusters, apps and computers before dropping it from the
     * topology.
     */
    private BusService removeBusServiceByID(Guid id)
    {
        BusService svc = topology_.lookupBusServiceByID(id);

        Collection servers = svc.getServers();
        Iterator s = servers.iterator();
        while (s.hasNext())
        {
            Server server = (Server)s.next();
            server.getBusServices().remove(svc);
        }
        
        Collection clusters = svc.getClusters();
        Iterator c = clusters.iterator();
        while (c.hasNext())
        {
            Cluster cluster = (Cluster)c.next();
            cluster.getBusServices().remove(svc);
        }
        
        Collection apps = svc.getApps();
        Iterator a = apps.iterator();
        while (a.hasNext())
        {
            App app = (App)a.next();
            app.getBusServices().remove(svc);
        }

        Collection computers = svc.getComputers();
        Iterator m = computers.iterator();
        while (m.hasNext())
        {
            Computer computer = (Computer)m.next();
            computer.getBusServices().remove(svc);
        }

        // Only the far side of each link is cleared; the BusService keeps its own lists after it
        // leaves the topology.
        topology_.removeBusService(svc);
        
        return svc;
    }

    /**
     * Every handler ignores events whose object class is not a business system.
     */
    private class InternalChangeListener implements ModelChangeListener
    {
        public void modelObjectAdded(ModelChangeEvent evt)
        {
            if (!BusinessSystem.class.isAssignableFrom(evt.getModelObjectClass())) return;
            
            BusinessSystem svc;
            try
            {
                svc = (BusinessSystem)modelmgr_.lookup(evt.getID());
            }
            catch (ModelMgrException e)
            {
                LOG.error("Business Service lookup failed on add: "+evt.getID(), e);
                return;
            }
            
            // A null lookup means the service is no longer in the model, so nothing is loaded.
            if (svc == null) return;
            
            BusService bus = loadBusinessService(svc);
            LOG.debug("Business Service added: "+bus);
        }

        public void modelObjectChanged(ModelChangeEvent evt)
        {
            if (!BusinessSystem.class.isAssignableFrom(evt.getModelObjectClass())) return;
            
            BusinessSystem svc;
            try
            {
                svc = (BusinessSystem)modelmgr_.lookup(evt.getID());
            }
            catch (ModelMgrException e)
            {
                LOG.error("Business Service lookup failed on change: "+evt.getID(), e);
                return;
            }
            
            // Removing before the reload keeps one BusService per ID; the lookup happens first, so
            // a failed lookup keeps the existing service.
            removeBusServiceByID(evt.getID());
            
            // When the model no longer has the service, it stays removed and no replacement is
            // loaded.
            if (svc == null) return;
            
            BusService bus = loadBusinessService(svc);
            LOG.debug("Business Service changed: "+bus);
           
        }

        public void modelObjectRemoved(ModelChangeEvent evt)
        {
            if (!BusinessSystem.class.isAssignableFrom(evt.getModelObjectClass())) return;

            BusService bus = removeBusServiceByID(evt.getID());
            LOG.debug("Business Service removed: "+bus);
        }

    }

    /**
     * Unregisters the listener if one was registered; BusServices already in the topology are
     * kept.
     */
    void destroy()
    {
        if (listener_ != null)
        {
            modelmgr_.removeChangeListener(listener_);
        }
    }
    
    /**
     * Calls destroy when the JVM finalizes this loader.
     */
    protected void finalize()
    {
        destroy();
    }
    
}
