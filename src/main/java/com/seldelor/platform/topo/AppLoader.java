/*
 * Builds App nodes from the model's applications and keeps them in step with later model changes.
 * load reads every application and turns each into an App linked both ways to the servers,
 * clusters or computers named by its functional groups. It then registers one change listener,
 * which adds, rebuilds or drops Apps as applications and their functional groups are added,
 * changed or removed. Members are matched by looking them up in the topology, so servers, clusters
 * and computers must be loaded before load runs. destroy, also called from finalize, unregisters
 * the listener.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;

class AppLoader 
{
    private static final Logger LOG = LogFactory.getLogger(AppLoader.class);

    private ModelMgr modelmgr_;
    private Topology topology_;
    /**
     * Null until the first load gets past listing the applications; the null check in load keeps a
     * repeated load from registering a second listener.
     */
    private InternalChangeListener listener_;
    
    AppLoader(ModelMgr topomgr, Topology topology)
    {
        modelmgr_ = topomgr;
        topology_ = topology;
    }
    
    void load()
    {
        try
        {
            // If the applications cannot be listed, the error is logged and the load ends before
            // the listener is registered, so later model changes are not tracked.
            Collection applications = modelmgr_.getApplications();
            Iterator i = applications.iterator();
            while (i.hasNext())
            {
                Application application = (Application)i.next();
                loadApplication(application);
            }

            if (listener_ == null)
            {
                listener_ = new InternalChangeListener();
                modelmgr_.addChangeListener(listener_);
            }
            
        }
        catch (ModelMgrException e)
        {
            LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.5"),e); 
        }
        
    }
    
    /**
     * Each group member is matched by Guid as a server first, then a cluster, then a computer, and
     * only the first match is linked; a member found as none of these is skipped. Links are made
     * on both sides so removeAppByID can undo them from the App alone. Example: a group holding
     * one server and one unknown object gives an App with one server and a getSize of 1.
     */
    private App loadApplication(Application application)
    {
        try
        {
            App app = new App(application);
            
            if (application.hasGroups())
            {
                FunctionalGroup[] groups = application.getGroups();
                for (int g=0; g<groups.length; g++)
                {
                    FunctionalGroup group = groups[g];
                    if (group.hasMembers())
                    {
                        ModelObject[] oids = group.getMembers();
                        for (int o=0; o<oids.length; o++)
                        {
                            Guid oid = oids[o].getGuid();
                        
                            Server server = topology_.lookupServerByID(oid);
                            if (server != null)
                            {
                                app.getServers().add(server);
                                server.getApps().add(app);
                            }
                            else
                            {
                                Cluster cluster = topology_.lookupClusterByID(oid);
                                if (cluster != null)
                                {
                                    app.getClusters().add(cluster);
                                    cluster.getApps().add(app);
                                }
                                else
                                {
                                    Computer computer = topology_.lookupComputerByID(oid);
                                    if (computer != null)
                                    {
                                        app.getComputers().add(computer);
                                        computer.getApps().add(app);
                                    }
                                }
                            }
                        
                        }
                    }
                }
            }

            // The App is registered even with no groups or no matched members, so an empty
            // application still appears in the topology.
            topology_.addApp(app);
            
            return app;
        }
        catch (AttributeNotSetException e)
        {
            // The unchecked exception is not caught in load, so it stops the loop over
            // applications and skips listener registration.
            throw new IllegalStateException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.6"));
        }
    }

    /**
     * Unlinks the app from its servers, clusters and computers before dropping it from the topology.
     */
    private App removeAppByID(Guid id)
    {
        App app = topology_.lookupAppByID(id);
        // An unknown id returns null, so callers can remove without checking first that the App
        // exists.
        if (app == null) return null;

        Collection servers = app.getServers();
        Iterator s = servers.iterator();
        while (s.hasNext())
        {
            Server server = (Server)s.next();
            server.getApps().remove(app);
        }
        
        Collection clusters = app.getClusters();
        Iterator c = clusters.iterator();
        while (c.hasNext())
        {
            Cluster cluster = (Cluster)c.next();
            cluster.getApps().remove(app);
        }
        
        Collection computers = app.getComputers();
        Iterator p = computers.iterator();
        while (p.hasNext())
        {
            Computer computer = (Computer)p.next();
            computer.getApps().remove(app);
        }
        
        // The App's own lists are left as they are; only the far side of each link and the
        // topology entry are cleared.
        topology_.removeApp(app);
        
        return app;
    }
    
    /**
     * Receives events for every kind of model object, so each handler first filters by class.
     */
    private class InternalChangeListener implements ModelChangeListener
    {
        public void modelObjectAdded(ModelChangeEvent evt)
        {
            if (!Application.class.isAssignableFrom(evt.getModelObjectClass())) return;
            
            Application application;
            try
            {
                application = (Application)modelmgr_.lookup(evt.getID());
            }
            catch (ModelMgrException e)
            {
                LOG.error("AppLoader failed to look up added application: "+evt.getID(), e);
                return;
            }
            
            // A null lookup result means the application is no longer in the model, so nothing is
            // loaded.
            if (application == null) return;
            
            App app = loadApplication(application);
            LOG.debug("AppLoader detected new App added: "+app);
            
        }

        public void modelObjectChanged(ModelChangeEvent evt)
        {
            // Starts as the event's own id; a functional-group change replaces it with the id of
            // the owning application, so the whole App is rebuilt.
            Guid appID = evt.getID();
            
            if (!Application.class.isAssignableFrom(evt.getModelObjectClass()))
            {
                // Events for objects that are neither applications nor functional groups are
                // ignored.
                if (!FunctionalGroup.class.isAssignableFrom(evt.getModelObjectClass())) return;

                try
                {
                    FunctionalGroup group = (FunctionalGroup)modelmgr_.lookup(evt.getID());
                    LOG.debug("Functional group inside app changed: "+group);
                    appID = group.getApp().getGuid();
                }
                catch (ModelMgrException e)
                {     
                    Object[] params = new Object[] {evt.getID()};
                    LOG.error(PlatformTopoLocalizedMessages.getFormattedString("PLATFORM.TOPO.E.7", params),e);
                    return;
                }
                catch (AttributeNotSetException e)
                {
                    LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.8"),e);
                    return;
                }
                
            }

            Application application;
            try
            {
                application = (Application)modelmgr_.lookup(appID);
            }
            catch (ModelMgrException e)
            {
                // The lookup happens before removal, so a failure here keeps the existing App.
                LOG.error("AppLoader failed to look up changed application: "+appID, e);
                return;
            }

            // Removing before reloading keeps one App per id in the topology; if the model no
            // longer has the application, it stays removed and no new App is made.
            removeAppByID(appID);
            
            if (application == null) return;
            
            App app = loadApplication(application);
            LOG.debug("App changed: "+app);
            
        }

        public void modelObjectRemoved(ModelChangeEvent evt)
        {
            if (!Application.class.isAssignableFrom(evt.getModelObjectClass())) return;
 
            // A removal event for an unknown application logs a null App and changes nothing.
            App app = removeAppByID(evt.getID());
            LOG.debug("App removed: "+app);
        }

    }

    
    /**
     * Unregisters the change listener if one was registered; Apps already added to the topology
     * stay in place.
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
