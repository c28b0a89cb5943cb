/*
 * Declares the calls a client makes on the topology: it begins and ends transactions, stores,
 * reads, finds and removes model objects, edits array attributes, defines applications, business
 * services and dependencies, and reads model meta information. A TopologyManagerFactory proxy
 * sends each call except setAutoCommit to the topology manager service's method of the same name.
 * That method takes the same parameter types plus a trailing TransactionContext holding the
 * proxy's version, session and transaction token. The proxy keeps the transaction state:
 * beginTransaction sets the token, and commitTransaction and abortTransaction clear it. A service
 * failure whose type the method declares, other than RemoteException, is rethrown unchanged; any
 * other failure becomes a RemoteException, and the proxy looks the service up again on its next
 * call.
 */
package com.seldelor.topomgr;

import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.util.ApplicationIdContext;
import com.ibm.cdb.topomgr.MissingKeyException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What a client does with the topology: store, read, find and remove model objects, in
 * transactions of its own or one per call, and read the model's meta information. The calls
 * work on one topology version under one session, those the manager was handed out for
 * (TopologyManagerFactory); each goes to the topology manager service.
 */
public interface TopologyManagerPersistence
{
    /**
     * The proxy keeps the returned Long as its token, and every later call from the same manager
     * carries it until commit, abort or setAutoCommit(true). The service must declare
     * beginTransaction(TransactionContext), because the proxy finds each method by name and by
     * this interface's parameter types plus that trailing type.
     */
    public long beginTransaction()
        throws TopologyException, RemoteException;

    /**
     * The proxy sets its token back to 0 only after the service call returns normally, so later
     * calls run as transactions of their own; if the service throws, the token stays as it was.
     */
    public void commitTransaction()
        throws TopologyException, RemoteException;

    /**
     * As with commitTransaction, the token is cleared only on success; a TopologyException from
     * the service reaches the caller unchanged because this method declares it.
     */
    public void abortTransaction()
        throws TopologyException, RemoteException;

    /**
     * The proxy handles this call alone and never sends it to the service. True drops the token: a
     * token of 42 from beginTransaction becomes 0, so the next persistObject carries 0. False
     * changes nothing and does not begin a transaction.
     */
    public void setAutoCommit(boolean b)
        throws TopologyException, RemoteException;

    /**
     * A service failure that is an AuthorizationException, a MissingKeyException or a
     * TopologyException reaches the caller unchanged; the TopologyException check also covers
     * subclasses such as ObjectExistsException.
     */
    public Guid persistObject(ModelObject o)
        throws AuthorizationException, MissingKeyException, TopologyException, RemoteException;

    /**
     * The proxy maps this to the service's persistObject2(ModelObject, TransactionContext) and
     * passes the Map it answers back to the caller as is.
     */
    public Map persistObject2(ModelObject o)
        throws AuthorizationException, MissingKeyException, TopologyException, RemoteException;

    /**
     * The TopologyRequestContext stays an argument of its own, ahead of the trailing
     * TransactionContext, so the service method must take both.
     */
    public Map persistObject2(ModelObject o, TopologyRequestContext rCtx)
        throws AuthorizationException, MissingKeyException, TopologyException, RemoteException;

    public Guid persistObject(ModelObject o, TopologyRequestContext rCtx)
        throws AuthorizationException, MissingKeyException, TopologyException, RemoteException;

    public Guid persistObject(ModelObject o, boolean ignoreGenerated)
        throws AuthorizationException, MissingKeyException, TopologyException, RemoteException;

    /**
     * ObjectNotExistsException is also a TopologyException, so the proxy's type check passes it
     * through unchanged on either count.
     */
    public void addModelObjectArrayElements(Guid guid, String attrName, Guid[] elements)
        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    public void addModelObjectArrayElements(Guid guid, String attrName, Guid[] elements, TopologyRequestContext ctx)
        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    /**
     * No ObjectNotExistsException is declared here, but one from the service still reaches the
     * caller unchanged, because it is a TopologyException.
     */
    public void markObjectShallow(Guid guid, Guid cmdbSource)
        throws AuthorizationException, TopologyException, RemoteException;

    public void removeModelObjectArrayElements(Guid guid, String attrName, Guid[] elements)
        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    public void removeModelObjectArrayElements(Guid guid, String attrName, Guid[] elements, TopologyRequestContext ctx)
        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    /**
     * TopologyException itself is not declared here. A TopologyException from the service that is
     * neither an ObjectNotExistsException nor an InvalidParameterException is therefore wrapped in
     * a RemoteException, and the proxy drops its service reference.
     */
    public void removeObject(ModelObject obj)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    public void removeObject(ModelObject obj, boolean forceRemove)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    public Set removeObject2(ModelObject obj, boolean forceRemove)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Unlike removeObject, no MissingKeyException is declared, so one from the service comes back
     * wrapped in a RemoteException.
     */
    public void removeObjectByGuid(Guid guid)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public void removeObjectByGuid(Guid guid, boolean forceRemove)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public AdminInfo getAdminInfo(Guid objGuid)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public void setAdminInfo(Guid objGuid, AdminInfo info)
        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Only ObjectNotExistsException and AuthorizationException are declared besides
     * RemoteException, so an InvalidParameterException from the service comes back as a
     * RemoteException.
     */
    public List getObjectVersionsByGuid(Guid guid)
        throws ObjectNotExistsException, AuthorizationException, RemoteException;

    public IpSet resolveObjectsToIpSet(Guid[] objGuids)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public IpSet getComputerSystemIPs(Guid guid)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Each overload maps to the service method with exactly its own parameter types plus
     * TransactionContext, so getObject(obj, true) and getObject(obj, true, permissions) reach
     * different service methods.
     */
    public ModelObject getObject(ModelObject obj, String[] permissions)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObject(ModelObject obj)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObject(ModelObject obj, boolean writeable, String[] permissions)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObject(ModelObject obj, boolean writeable)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * The object is read in the version the manager was handed out for, which travels in the
     * TransactionContext; a manager from getTopologyManager() reads version 0, the current
     * topology.
     */
    public ModelObject getObjectByGuid(Guid guid, String[] permissions)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObjectByGuid(Guid guid)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObjectByGuid(Guid guid, boolean fillCache, String[] permissions)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObjectByGuid(Guid guid, boolean fillCache)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache, String[] permissions)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * No ObjectNotExistsException is declared, so a service failure of that type comes back as a
     * RemoteException rather than as itself.
     */
    public ModelObject[] getObjectsByGuids(Guid[] guids, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject[] getObjectsByGuids(Guid[] guids)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean fillCache, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean fillCache)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean writeable, boolean fillCache, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean writeable, boolean fillCache)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection getAllObjects(Class cls, boolean excludeSubclass, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection getAllObjects(Class cls, boolean excludeSubclass)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection getAllObjects(Class cls, boolean excludeSubclass, boolean writeable, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection getAllObjects(Class cls, boolean excludeSubclass, boolean writeable)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection getAllObjects(Class cls, boolean excludeSubclass, boolean writeable, boolean fillCache, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection getAllObjects(Class cls, boolean excludeSubclass, boolean writeable, boolean fillCache)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * The proxy passes query, varDecl, paramDecl, params and orderingDecl to the service
     * unchanged; it neither checks nor parses them.
     */
    public Collection find(Class cls, String query, String varDecl, boolean excludeSubclass, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, boolean excludeSubclass)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, boolean excludeSubclass, boolean writeable, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, boolean excludeSubclass, boolean writeable)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, boolean excludeSubclass, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, boolean excludeSubclass)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, boolean excludeSubclass, boolean writeable, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, boolean excludeSubclass, boolean writeable)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, String orderingDecl, boolean excludeSubclass, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, String orderingDecl, boolean excludeSubclass)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, String orderingDecl, boolean excludeSubclass, boolean writeable, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, String orderingDecl, boolean excludeSubclass, boolean writeable)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, String orderingDecl, boolean excludeSubclass, boolean writeable, boolean fillCache, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, String orderingDecl, boolean excludeSubclass, boolean writeable, boolean fillCache)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * InvalidComponentException and ObjectExistsException are both TopologyExceptions, so a
     * service failure of either type reaches the caller unchanged.
     */
    public Guid defineApplication(Application app, boolean createNew)
        throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

    public void removeApplication(String name)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public Application getApplication(String name, String[] permissions)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public Application getApplication(String name)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public Guid defineBusinessService(BusinessSystem service, ApplicationIdContext[] appCtxIds, boolean createNew)
        throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

    public void removeBusinessService(String name)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public BusinessSystem getBusinessService(String name, String[] permissions)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public BusinessSystem getBusinessService(String name)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject defineDependency(Guid dependent, Guid provider)
        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Only RemoteException is declared, so every service failure is wrapped in a RemoteException
     * and the proxy drops its service reference. The call still carries a TransactionContext, so
     * the service method must take one.
     */
    public ArrayList getTopLevelClasses()
        throws RemoteException;

    public HashMap getModelMetaInfo()
        throws RemoteException;

    public HashMap getModelBlobInfo()
        throws RemoteException;

    public HashMap getModelTableInfo()
        throws RemoteException;

    public String[] getAttributesWithReplacementValues(String fqModelObjectClass)
        throws RemoteException;

    public String[] getReplacementValues(String fqModelObjectClass, String attribute)
        throws RemoteException;
}
