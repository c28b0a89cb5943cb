/*
 * Declares the remote calls in groups: transaction control, object writes, reads and queries,
 * application and business-service definitions, dependencies, scope and version administration,
 * event registration, model metadata and table-change export. Most overload families differ only
 * by optional arguments placed just before the TransactionContext, such as a manual flag, a
 * TopologyRequestContext, a permissions array, or writeable and fillCache flags. Callers can use
 * the shortest form that carries what they need. Every call declares RemoteException. Event
 * registration, the change export calls and getDefaultSessionContext take no TransactionContext.
 */
package com.seldelor.topomgr.jini;

import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.InvalidComponentException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.ObjectExistsException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.context.TransactionContext;
import com.seldelor.topomgr.util.ApplicationIdContext;
import com.ibm.cdb.topomgr.MissingKeyException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.jini.core.event.RemoteEventListener;

/**
 * The remote calls of the topology manager service (TopologyManagerService): the topology
 * manager's, the scope manager's and the version manager's calls, each with a trailing
 * TransactionContext that carries the version, the session and the transaction; the event
 * registrations (event type 1 topology manager, 2 scope, 3 version events); and the change
 * export of the model tables.
 */
public interface TopologyManagerServiceInterface extends ActivatableServiceInterface
{
    /**
     * Returns a long and declares TopologyException. commitTransaction and abortTransaction return
     * nothing and take only the context, so the context is their only per-call input.
     */
    public long beginTransaction(TransactionContext txCtx)
        throws TopologyException, RemoteException;

    public void commitTransaction(TransactionContext txCtx)
        throws TopologyException, RemoteException;

    public void abortTransaction(TransactionContext txCtx)
        throws TopologyException, RemoteException;

    /**
     * Returns a single Guid. Besides AuthorizationException and TopologyException, callers must
     * handle the checked ObjectNotExistsException and MissingKeyException.
     */
    public Guid persistObject(ModelObject obj, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Adds a boolean manual flag ahead of the context. The signature alone does not show how the
     * flag alters the write.
     */
    public Guid persistObject(ModelObject obj, boolean manual, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Takes a TopologyRequestContext where the previous overload takes the manual flag. No
     * persistObject overload takes both.
     */
    public Guid persistObject(ModelObject obj, TopologyRequestContext ctx, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Returns a raw Map instead of a Guid. The signature fixes neither key nor value types, so
     * callers must cast the entries.
     */
    public Map persistObject2(ModelObject obj, TopologyRequestContext ctx, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

    public Map persistObject2(ModelObject obj, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Batch form of persistObject: takes an array and returns a Guid array, and declares the same
     * exceptions as the single-object calls.
     */
    public Guid[] persistObjects(ModelObject[] objs, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

    public Guid[] persistObjects(ModelObject[] objs, TopologyRequestContext ctx, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Addresses the target object by Guid plus an attribute name string, and the elements are
     * Guids rather than objects. Unlike the ModelObject-based writes, it declares no
     * MissingKeyException.
     */
    public void addModelObjectArrayElements(Guid guid, String attrName, Guid[] elements, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    public void addModelObjectArrayElements(Guid guid, String attrName, Guid[] elements, TopologyRequestContext ctx, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Takes the object's Guid and a second Guid named cmdbSource. Unlike the array add and remove
     * calls, it has no TopologyRequestContext overload.
     */
    public void markObjectShallow(Guid guid, Guid cmdbSource, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Mirrors addModelObjectArrayElements with the same parameters and exceptions, including a
     * TopologyRequestContext variant.
     */
    public void removeModelObjectArrayElements(Guid guid, String attrName, Guid[] elements, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    public void removeModelObjectArrayElements(Guid guid, String attrName, Guid[] elements, TopologyRequestContext ctx, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Declares InvalidParameterException where the writes declare TopologyException, so callers
     * catching TopologyException for writes will not catch these failures.
     */
    public void removeObject(ModelObject obj, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Adds a forceRemove flag before the context. The shorter overload gives no way to set it.
     */
    public void removeObject(ModelObject obj, boolean forceRemove, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Same inputs as the forceRemove overload, but returns a raw Set whose element type the
     * signature does not fix.
     */
    public Set removeObject2(ModelObject obj, boolean forceRemove, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Removes by Guid instead of by ModelObject, so MissingKeyException is not declared here.
     */
    public void removeObjectByGuid(Guid guid, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public void removeObjectByGuid(Guid guid, boolean forceRemove, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public Set removeObjectByGuid2(Guid guid, boolean forceRemove, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Looks an object up from a ModelObject passed as the key rather than a Guid, which is why
     * MissingKeyException appears here and not on the by-Guid reads.
     */
    public ModelObject getObject(ModelObject obj, String[] permissions, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObject(ModelObject obj, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * The writeable flag comes before the optional permissions array. Both are optional across the
     * four getObject overloads.
     */
    public ModelObject getObject(ModelObject obj, boolean writeable, String[] permissions, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObject(ModelObject obj, boolean writeable, TransactionContext txCtx)
        throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * getObjectByGuid has six overloads, built from an optional permissions array, fillCache, and
     * writeable placed before fillCache.
     */
    public ModelObject getObjectByGuid(Guid guid, String[] permissions, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObjectByGuid(Guid guid, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObjectByGuid(Guid guid, boolean fillCache, String[] permissions, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObjectByGuid(Guid guid, boolean fillCache, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Longest form. writeable and fillCache are adjacent booleans, so swapping them still compiles
     * and silently changes the request.
     */
    public ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache, String[] permissions, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Unlike the single-object reads, the array reads declare no ObjectNotExistsException. A Guid
     * that matches nothing is not reported through a checked exception in the signature.
     */
    public ModelObject[] getObjectsByGuids(Guid[] guids, String[] permissions, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject[] getObjectsByGuids(Guid[] guids, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean fillCache, String[] permissions, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean fillCache, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean writeable, boolean fillCache, String[] permissions, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean writeable, boolean fillCache, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Selects by Class with an excludeSubclass flag and returns a raw Collection, so callers must
     * cast each element.
     */
    public Collection getAllObjects(Class cls, boolean excludeSubclass, String[] permissions, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection getAllObjects(Class cls, boolean excludeSubclass, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection getAllObjects(Class cls, boolean excludeSubclass, boolean writeable, String[] permissions, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection getAllObjects(Class cls, boolean excludeSubclass, boolean writeable, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Three adjacent booleans appear in order: excludeSubclass, writeable, fillCache. Passing them
     * out of order compiles without complaint.
     */
    public Collection getAllObjects(Class cls, boolean excludeSubclass, boolean writeable, boolean fillCache, String[] permissions, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection getAllObjects(Class cls, boolean excludeSubclass, boolean writeable, boolean fillCache, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * The read declares InvalidParameterException, while setAdminInfo declares TopologyException
     * instead. Handlers for the pair must cover both.
     */
    public AdminInfo getAdminInfo(Guid objGuid, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public void setAdminInfo(Guid objGuid, AdminInfo info, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Returns a raw List and declares neither InvalidParameterException nor TopologyException.
     */
    public List getObjectVersionsByGuid(Guid guid, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, RemoteException;

    /**
     * Collapses an array of Guids into one IpSet. getComputerSystemIPs does the same for a single
     * Guid.
     */
    public IpSet resolveObjectsToIpSet(Guid[] objGuids, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public IpSet getComputerSystemIPs(Guid guid, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * The query and varDecl strings are passed through unparsed by the signature. Errors in them
     * can only surface through the declared exceptions.
     */
    public Collection find(Class cls, String query, String varDecl, boolean excludeSubclass, String[] permissions, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, boolean excludeSubclass, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, boolean excludeSubclass, boolean writeable, String[] permissions, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, boolean excludeSubclass, boolean writeable, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Adds a paramDecl string and a raw params Map. The Map's keys are expected to correspond to
     * the names declared in paramDecl.
     */
    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, boolean excludeSubclass, String[] permissions, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, boolean excludeSubclass, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, boolean excludeSubclass, boolean writeable, String[] permissions, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, boolean excludeSubclass, boolean writeable, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Adds an orderingDecl string after params. Otherwise the parameters are the same as in the
     * overloads above.
     */
    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, String orderingDecl, boolean excludeSubclass, String[] permissions, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, String orderingDecl, boolean excludeSubclass, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, String orderingDecl, boolean excludeSubclass, boolean writeable, String[] permissions, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, String orderingDecl, boolean excludeSubclass, boolean writeable, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Fullest find: query, varDecl, paramDecl, params, orderingDecl, then excludeSubclass,
     * writeable and fillCache, then permissions and context. The three booleans can be swapped
     * without a compile error.
     */
    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, String orderingDecl, boolean excludeSubclass, boolean writeable, boolean fillCache, String[] permissions, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public Collection find(Class cls, String query, String varDecl, String paramDecl, Map params, String orderingDecl, boolean excludeSubclass, boolean writeable, boolean fillCache, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * createNew is a boolean, and ObjectExistsException and InvalidComponentException are both
     * declared. The result is the Guid of the defined application.
     */
    public Guid defineApplication(Application app, boolean createNew, TransactionContext txCtx)
        throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Removes and reads applications by name string rather than by Guid.
     */
    public void removeApplication(String name, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public Application getApplication(String name, String[] permissions, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public Application getApplication(String name, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Same shape as defineApplication plus an ApplicationIdContext array placed before createNew.
     */
    public Guid defineBusinessService(BusinessSystem service, ApplicationIdContext[] appCtxIds, boolean createNew, TransactionContext txCtx)
        throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

    public void removeBusinessService(String name, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public BusinessSystem getBusinessService(String name, String[] permissions, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    public BusinessSystem getBusinessService(String name, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * dependent and provider are both Guids, so reversing them compiles but defines the opposite
     * relationship. Returns a ModelObject, not a Guid.
     */
    public ModelObject defineDependency(Guid dependent, Guid provider, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Takes the model class as a fully qualified name string and declares only RemoteException.
     */
    public String[] getReplacementValues(String fqModelObjectClass, String attribute, TransactionContext txCtx)
        throws RemoteException;

    public String[] getAttributesWithReplacementValues(String fqModelObjectClass, TransactionContext txCtx)
        throws RemoteException;

    /**
     * Reads one Scope by name. getScopeSets returns a raw Collection.
     */
    public Scope getScope(String scopeName, TransactionContext txCtx)
        throws AuthorizationException, RemoteException;

    public Collection getScopeSets(TransactionContext txCtx)
        throws AuthorizationException, RemoteException;

    public void setScope(Scope scope, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public void deleteScope(String scopeName, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Old and new names are adjacent strings, so swapping them still compiles.
     */
    public void renameScope(String oldScopeName, String newScopeName, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public List getAvailableVersions(TransactionContext txCtx)
        throws AuthorizationException, RemoteException;

    /**
     * Has the same parameters and long result as newVersion; the signatures do not distinguish the
     * two.
     */
    public long allocateNewVersion(String name, String userVersion, String createdBy, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public long newVersion(String name, String userVersion, String createdBy, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Takes the long version number, the same type returned by allocateNewVersion and newVersion.
     * restoreVersion takes it too.
     */
    public void removeVersion(long version, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Takes only the context and has no way to narrow what it clears.
     */
    public void clearDynamicTopology(TransactionContext txCtx)
        throws AuthorizationException, RemoteException;

    public void restoreVersion(long version, TransactionContext txCtx)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Takes the class and the Guid and returns a raw Map of attributes.
     */
    public Map getAllObjectAttributes(Class objCls, Guid guid, TransactionContext txCtx)
        throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * eventType is a plain int, so an unrecognised value is not rejected at compile time.
     */
    public void registerEventListener(RemoteEventListener listener, int eventType)
        throws RemoteException;

    public void registerEventListener(RemoteEventListener listener, int eventType, boolean ignoreDuringDiscovery)
        throws RemoteException;

    /**
     * Has no class filter or ignoreDuringDiscovery argument, unlike the richer registration
     * overloads.
     */
    public void deregisterEventListener(RemoteEventListener listener, int eventType)
        throws RemoteException;

    /**
     * The class filter is a String, not a Class.
     */
    public void registerEventListener(RemoteEventListener listener, int eventType, String cls)
        throws RemoteException;

    public void registerEventListener(RemoteEventListener listener, int eventType, String cls, boolean ignoreDuringDiscovery)
        throws RemoteException;

    /**
     * Returns the concrete ArrayList rather than List. The three model info calls below return
     * HashMap.
     */
    public ArrayList getTopLevelClasses(TransactionContext txCtx)
        throws RemoteException;

    public HashMap getModelMetaInfo(TransactionContext txCtx)
        throws RemoteException;

    public HashMap getModelBlobInfo(TransactionContext txCtx)
        throws RemoteException;

    public HashMap getModelTableInfo(TransactionContext txCtx)
        throws RemoteException;

    /**
     * Starts a change export from an mtime long, optional extra column names and a maximum chunk
     * size.
     */
    public String[] getChangedTables(long mtime, String[] extraColumnList, int maxChunkSize)
        throws RemoteException;

    /**
     * Works with dumpid strings; these calls take no time or context.
     */
    public String[] getChangedTableContents(String dumpid, String[] tableNames)
        throws RemoteException;

    /**
     * Fetches one numbered chunk of one table for a dumpid.
     */
    public String getChangedTableContentsChunk(String dumpid, String tableName, int chunkNum)
        throws RemoteException;

    /**
     * Takes a dumpid and a chunk number but no table name.
     */
    public String getAliasTableChunk(String dumpid, int chunkNum)
        throws RemoteException;

    /**
     * Takes only the dumpid and returns nothing.
     */
    public void releaseChangedTables(String dumpid)
        throws RemoteException;

    /**
     * Takes no arguments and returns a SessionContext.
     */
    public SessionContext getDefaultSessionContext()
        throws RemoteException;
}
