package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.proxy.api.presentation.detail.custom.DependencyGenerator;
import com.seldelor.proxy.common.ApplicationComponent;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What the business service and application screens list: the components of an application (the
 * members of its functional groups and its own components), the components of a business service,
 * what those depend on, and the hosts (computer systems) all of them run on. A refusal of the
 * topology manager reaches the caller as an AuthException, its other errors as a UserException.
 */
public class BizHelper
{
    private static final Logger LOG = LogFactory.getLogger(BizHelper.class);

    private BizHelper() { }

    /**
     * @return a list of ApplicationComponent, each component once
     */
    public static List getApplicationComponents(Guid appId, long version, SessionContext session)
        throws RemoteException, UserException
    {
        List ids = applicationComponentIds(TopologyManagerFactory.getTopologyManager(version, session), appId);
        List components = new ArrayList(ids.size());
        for (Iterator it = ids.iterator(); it.hasNext();) {
            components.add(new ApplicationComponent((Guid) it.next()));
        }
        return components;
    }

    /**
     * @return the components of the business service, as model objects
     */
    public static List getBizServiceComponents(long version, SessionContext session, Guid bsId)
        throws RemoteException, UserException
    {
        List ids = componentIds(read(TopologyManagerFactory.getTopologyManager(version, session), bsId));
        return toList(CacheWrapper.getModelObjects(version, session, ids));
    }

    /**
     * The components of the business service, the components of the applications among them,
     * and the providers all of these depend on, each once.
     *
     * @return model objects
     */
    public static ArrayList getBizServiceDependentComponents(long version, SessionContext session, Guid bsId)
        throws RemoteException, UserException
    {
        return toList(CacheWrapper.getModelObjects(version, session, dependentIds(version, session, bsId)));
    }

    /**
     * @return the hosts of the business service's dependent components, each once
     */
    public static List getBizServiceDependentHosts(Guid bsId, long version, SessionContext session)
        throws RemoteException, UserException
    {
        return hosts(version, session, dependentIds(version, session, bsId));
    }

    /**
     * The components of the application and the providers they depend on, each once.
     *
     * @return model objects
     */
    public static ArrayList getAppDependentComponents(long version, SessionContext session, Guid appId)
        throws RemoteException, UserException
    {
        return toList(CacheWrapper.getModelObjects(version, session, appDependentIds(version, session, appId)));
    }

    /**
     * @return the hosts of the application's components and of the providers they depend on
     */
    public static List getAppDependentHosts(long version, SessionContext session, Guid appId)
        throws RemoteException, UserException
    {
        return hosts(version, session, appDependentIds(version, session, appId));
    }

    /** The application's components and the providers they depend on. */
    private static List appDependentIds(long version, SessionContext session, Guid appId)
        throws RemoteException, UserException
    {
        TopologyManager tm = TopologyManagerFactory.getTopologyManager(version, session);
        List ids = applicationComponentIds(tm, appId);
        addProviders(version, session, tm, ids);
        return ids;
    }

    private static List dependentIds(long version, SessionContext session, Guid bsId)
        throws RemoteException, UserException
    {
        TopologyManager tm = TopologyManagerFactory.getTopologyManager(version, session);
        List ids = componentIds(read(tm, bsId));
        ModelObject[] components = CacheWrapper.getModelObjects(version, session, new ArrayList(ids));
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof Application) {
                addAll(ids, applicationComponentIds(tm, guid(components[i])));
            }
        }
        addProviders(version, session, tm, ids);
        return ids;
    }

    /** The members of the application's functional groups and its own components. */
    private static List applicationComponentIds(TopologyManager tm, Guid appId) throws RemoteException, UserException
    {
        Application app = (Application) read(tm, appId);
        List ids = componentIds(app);
        try {
            if (app.hasGroups()) {
                FunctionalGroup[] groups = app.getGroups();
                for (int i = 0; i < groups.length; i++) {
                    FunctionalGroup group = (FunctionalGroup) read(tm, guid(groups[i]));
                    if (group.hasMembers()) {
                        ModelObject[] members = group.getMembers();
                        for (int j = 0; j < members.length; j++) {
                            add(ids, guid(members[j]));
                        }
                    }
                }
            }
        } catch (AttributeNotSetException e) {
            throw new UserException(e.toString());
        }
        return ids;
    }

    private static List componentIds(ModelObject system) throws UserException
    {
        List ids = new ArrayList();
        try {
            if (system instanceof ITSystem && ((ITSystem) system).hasComponents()) {
                ModelObject[] components = ((ITSystem) system).getComponents();
                for (int i = 0; i < components.length; i++) {
                    if (components[i] != null) {
                        add(ids, components[i].getGuid());
                    }
                }
            }
        } catch (AttributeNotSetException e) {
            throw new UserException(e.toString());
        }
        return ids;
    }

    /** Adds the providers that the objects depend on (one step). */
    private static void addProviders(long version, SessionContext session, TopologyManager tm, List ids)
        throws RemoteException, UserException
    {
        List dependents = new ArrayList(ids);
        for (Iterator it = dependents.iterator(); it.hasNext();) {
            List deps = DependencyGenerator.getDependency(DependencyGenerator.PROVIDERS, (Guid) it.next(), version,
                                                          session, tm);
            try {
                for (Iterator d = deps.iterator(); d.hasNext();) {
                    ModelObject provider = ((Dependency) d.next()).getTarget();
                    if (provider != null) {
                        add(ids, provider.getGuid());
                    }
                }
            } catch (AttributeNotSetException e) {
                throw new UserException(e.toString());
            }
        }
    }

    /**
     * The hosts of the objects: a computer system is its own host, anything else names its host
     * through a getHost() attribute.
     */
    private static List hosts(long version, SessionContext session, List ids) throws RemoteException, UserException
    {
        ModelObject[] objects = CacheWrapper.getModelObjects(version, session, ids);
        List hostIds = new ArrayList();
        for (int i = 0; i < objects.length; i++) {
            ModelObject host = host(objects[i]);
            if (host != null) {
                add(hostIds, guid(host));
            }
        }
        return toList(CacheWrapper.getModelObjects(version, session, hostIds));
    }

    private static ModelObject host(ModelObject mo)
    {
        if (mo instanceof ComputerSystem) {
            return mo;
        }
        try {
            Method getHost = mo.getClass().getMethod("getHost", new Class[0]);
            if (ComputerSystem.class.isAssignableFrom(getHost.getReturnType())) {
                return (ModelObject) getHost.invoke(mo, new Object[0]);
            }
        } catch (NoSuchMethodException e) {
            LOG.debug("host() " + mo.getClass().getName() + " names no host");
        } catch (Exception e) {
            LOG.debug("host() no host set: " + e);
        }
        return null;
    }

    private static ModelObject read(TopologyManager tm, Guid guid) throws RemoteException, UserException
    {
        try {
            return tm.getObjectByGuid(guid);
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage());
        } catch (TopologyException e) {
            throw new UserException(e.getMessage());
        }
    }

    private static Guid guid(ModelObject mo) throws UserException
    {
        try {
            return mo.getGuid();
        } catch (AttributeNotSetException e) {
            throw new UserException(e.toString());
        }
    }

    private static void addAll(List ids, List more)
    {
        for (Iterator it = more.iterator(); it.hasNext();) {
            add(ids, it.next());
        }
    }

    private static void add(List ids, Object id)
    {
        if (!ids.contains(id)) {
            ids.add(id);
        }
    }

    private static ArrayList toList(ModelObject[] objects)
    {
        ArrayList list = new ArrayList(objects.length);
        for (int i = 0; i < objects.length; i++) {
            list.add(objects[i]);
        }
        return list;
    }
}
