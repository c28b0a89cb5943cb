package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The dependencies of an object as the detail tables and the client proxy show them. A dependency
 * runs from its source, the dependent, to its target, the provider (as the topology manager's
 * defineDependency(dependent, provider) stores it). A refusal of the topology manager reaches
 * the caller as an AuthException, any other of its errors as a UserException.
 */
public class DependencyGenerator
{
    private static final Logger LOG = LogFactory.getLogger(DependencyGenerator.class);

    /** Query types of getDependency and getTypes: both directions, */
    public static final int ALL = 0;
    /** the providers the object depends on (the object is the source), */
    public static final int PROVIDERS = 1;
    /** the dependents that depend on the object (the object is the target). */
    public static final int DEPENDENTS = 2;

    /** The classes a dependency may start from and the classes it may end at. */
    private static final Class[] DEPENDENT_TYPES = { AppServer.class, ComputerSystem.class, AppServerCluster.class };
    private static final Class[] PROVIDER_TYPES = { AppServer.class, AppServerCluster.class, Service.class, ComputerSystem.class };

    private DependencyGenerator() { }

    /**
     * The dependencies of the object in the given direction.
     *
     * @return a list of Dependency
     */
    public static List getDependency(int queryType, Guid objectId, long version, SessionContext session,
                                     TopologyManager tm) throws RemoteException, UserException
    {
        String query;
        if (queryType == PROVIDERS) {
            query = "source_ == \"" + objectId + "\"";
        } else if (queryType == DEPENDENTS) {
            query = "target_ == \"" + objectId + "\"";
        } else {
            query = "target_ == \"" + objectId + "\" || source_ == \"" + objectId + "\"";
        }
        LOG.debug("getDependency() version " + version + ": " + query);
        try {
            Collection found = tm.find(Dependency.class, query, null, false);
            return found == null ? new ArrayList() : new ArrayList(found);
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage());
        } catch (TopologyException e) {
            throw new UserException(e.getMessage());
        }
    }

    /**
     * The model class names that can stand at the given end of a dependency: the dependents'
     * for DEPENDENTS, the providers' for PROVIDERS, both for any other type.
     */
    public static List getTypes(int type)
    {
        List names = new ArrayList();
        if (type != PROVIDERS) {
            addNames(names, DEPENDENT_TYPES);
        }
        if (type != DEPENDENTS) {
            addNames(names, PROVIDER_TYPES);
        }
        return names;
    }

    private static void addNames(List names, Class[] types)
    {
        for (int i = 0; i < types.length; i++) {
            if (!names.contains(types[i].getName())) {
                names.add(types[i].getName());
            }
        }
    }

    /**
     * The dependencies of a component that is not a host, in both directions.
     *
     * @return a list of Dependency
     */
    public static List handleComponentNonHost(long version, SessionContext session, Guid guid)
        throws RemoteException, UserException
    {
        return getDependency(ALL, guid, version, session, TopologyManagerFactory.getTopologyManager(version, session));
    }

    /**
     * The objects at the other end of the dependencies of a host.
     *
     * @return a list of ModelObject
     */
    public static List handleComponentHost(Guid guid, long version, SessionContext session) throws Exception
    {
        List neighbours = new ArrayList();
        List ids = new ArrayList();
        for (Iterator it = handleComponentNonHost(version, session, guid).iterator(); it.hasNext();) {
            Dependency dep = (Dependency) it.next();
            ModelObject other = guid.equals(dep.getSource().getGuid()) ? dep.getTarget() : dep.getSource();
            if (other != null && !ids.contains(other.getGuid())) {
                ids.add(other.getGuid());
            }
        }
        ModelObject[] objects = CacheWrapper.getModelObjects(version, session, ids);
        for (int i = 0; i < objects.length; i++) {
            neighbours.add(objects[i]);
        }
        return neighbours;
    }

    /**
     * The servers of an application server cluster.
     *
     * @return a list of ModelObject
     */
    public static List getClusterComponents(long version, SessionContext session, Guid guid)
        throws RemoteException, UserException
    {
        TopologyManager tm = TopologyManagerFactory.getTopologyManager(version, session);
        List servers = new ArrayList();
        List ids = new ArrayList();
        try {
            AppServerCluster cluster = (AppServerCluster) tm.getObjectByGuid(guid);
            if (cluster == null || !cluster.hasServers()) {
                return servers;
            }
            AppServer[] members = cluster.getServers();
            for (int i = 0; i < members.length; i++) {
                ids.add(members[i].getGuid());
            }
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage());
        } catch (TopologyException e) {
            throw new UserException(e.getMessage());
        } catch (AttributeNotSetException e) {
            throw new UserException(e.toString());
        }
        ModelObject[] objects = CacheWrapper.getModelObjects(version, session, ids);
        for (int i = 0; i < objects.length; i++) {
            servers.add(objects[i]);
        }
        return servers;
    }
}
