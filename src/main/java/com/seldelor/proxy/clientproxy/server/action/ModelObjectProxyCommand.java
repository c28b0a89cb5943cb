/*
 * Serves client requests that read, create, change and delete topology model objects. Each request
 * goes to the topology manager or, for deleteObject, to the process flow manager, both reached
 * through the request. Every method that changes topology first checks modify permission on
 * topology for the caller's session, then checks that the request is a ModelObjectRequest, and
 * only then calls the server. Server failures are mostly mapped the same way: a missing object
 * becomes a UserException with the localized Messages.E.14 text, an authorization failure an
 * AuthException, an invalid parameter a UserException, and anything else a RemoteException.
 * getDeletableObject resolves an object to an IpSet, and deleteObject takes an IpSet from its
 * request.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.discover.processflowmgr.ProcessFlowManager;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.NotLoggedInException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.securitymgr.client.AccessPermission;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.ObjectNotExistsException;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * ModelObjectModule process the ModelObjectRequest type of requests.
 */
public class ModelObjectProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory
            .getLogger("ModelObjectModule");

    /** copyright */
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-M19\n(C)Copyright Example Corporation 2006.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \n"
            + "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" + "\n";

    /**
     * Gets an object.
     * 
     * @param request
     *            The source request from the client.
     * @return an object containing a {@link ModelObject}.
     * @throws RemoteException
     *             on error.
     * @throws UserException
     *             upon user authentication failure.
     */
    public Object getObject(Request request) throws RemoteException,
            UserException {

        // Any other request type is refused with the localized Messages.E.3 text before the
        // request is cast.
        if (!(request instanceof ModelObjectRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages
                    .getString(
                            "Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }

        ModelObjectRequest mRequest = (ModelObjectRequest) request;

        // A request may carry either a whole model object or just a Guid. When both are present
        // the model object wins and the Guid is never read.
        ModelObject mo = mRequest.getModelObject();
        Guid id = null;
        if (mo == null) {
            id = mRequest.getGuid();
        }

        ModelObject retVal = null;
        try {
            if (mo != null) {
                // Looks up the server copy matching the model object the client sent. As in the
                // Guid branch, the result goes through convertToIdProxy rather than being returned
                // as is.
                retVal = getTopoManager(request).getObject(mo);
                return convertToIdProxy(request,retVal,3);
            } else {
                retVal = getTopoManager(request).getObjectByGuid(id);
                // getAllAttributes is called on the object found by Guid before it is converted;
                // the model-object branch makes no such call.
                retVal.getAllAttributes();
                return convertToIdProxy(request,retVal,3);
            }
        } catch (ObjectNotExistsException e) {
            // Each catch logs the exception and rethrows one the client understands. A missing
            // object is reported with the fixed Messages.E.14 text, so the server's own message
            // appears only in the log.
            logger.error(e.toString(), e);
            throw new UserException(ProxyClientproxyLocalizedMessages.getString(
                    "Messages.E.14",
                    LocaleCoordinator.getCurrentLocale()));
        } catch (AuthorizationException e) {
            logger.error(e.toString(), e);
            // The authorization message is localized for the current locale before it is wrapped.
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (InvalidParameterException e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage(LocaleCoordinator
                    .getCurrentLocale()));
        } catch (Exception e) {
            // Anything not caught above, including runtime exceptions, becomes a RemoteException
            // holding only the message; the full stack trace is kept in the log.
            logger.error(e.toString(), e);
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Adds an object.
     * 
     * @param request
     *            The source request from the client.
     * @return an object containing a {@link Guid}.
     * @throws RemoteException
     *             on error.
     * @throws UserException
     *             upon user authentication failure.
     */
    public Object addObject(Request request) throws RemoteException,
            UserException {

        // The permission check comes before the request type check, so a caller without modify
        // permission on topology gets an AuthException even for a request of the wrong type. A
        // SessionTimeoutException is caught first and reported as NotLoggedInException. Any other
        // failure of the check becomes a RemoteException, and nothing in this block is logged.
        SessionContext session = request.getUserState().getSessionContext();
        try {
            checkPermission(session,
                    "topology",
                    AccessPermission.modifyPermission_, request
                            .getServerMediator());
        } catch (SessionTimeoutException ex) {
            throw new NotLoggedInException();
        } catch (AuthorizationException e) {
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            throw new RemoteException(e.getMessage());
        }

        if (!(request instanceof ModelObjectRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages
                    .getString(
                            "Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }

        try {
            ModelObjectRequest mRequest = (ModelObjectRequest) request;
            // ModelFactory builds a new instance from the client's model object, and that copy is
            // persisted rather than the client's object. The request's isManual flag is passed
            // along, and the Guid assigned by the topology manager is returned to the client.
            Guid id = getTopoManager(request).persistObject(
                    (ModelObject) ModelFactory.newInstance(mRequest
                            .getModelObject()), mRequest.isManual());

            return id;
        } catch (ObjectNotExistsException e) {
            logger.error(e.toString(), e);
            throw new UserException(ProxyClientproxyLocalizedMessages.getString(
                    "Messages.E.14",
                    LocaleCoordinator.getCurrentLocale()));
        } catch (AuthorizationException e) {
            logger.error(e.toString(), e);
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (InvalidParameterException e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage(LocaleCoordinator
                    .getCurrentLocale()));
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Persists the Admin objects for the specified objects.
     * 
     * @param request
     *            The source request from the client.
     * @return a <code>null</code> value on success.
     * @throws RemoteException
     *             on error.
     * @throws UserException
     *             upon user authentication failure.
     */
    public Object writeAdminInfo(Request request) throws RemoteException,
            UserException {

        // Same permission gate as addObject, placed before the type check and the cast below.
        SessionContext session = request.getUserState().getSessionContext();
        try {
            checkPermission(session,
                    "topology",
                    AccessPermission.modifyPermission_, request
                            .getServerMediator());
        } catch (SessionTimeoutException ex) {
            throw new NotLoggedInException();
        } catch (AuthorizationException e) {
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            throw new RemoteException(e.getMessage());
        }
        if (!(request instanceof ModelObjectRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages
                    .getString(
                            "Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }

        try {
            ModelObjectRequest mRequest = (ModelObjectRequest) request;
            logger.debug("Going to invoke topo mgr to set admin info");
            // The request's model object must be an AdminInfo; any other type fails the cast and
            // reaches the final catch as a RemoteException. The request's Guid names the object
            // the admin info is set on.
            getTopoManager(request).setAdminInfo(mRequest.getGuid(),
                    (AdminInfo) mRequest.getModelObject());
            logger.debug("Admin info is set for " + mRequest.getGuid());
        } catch (ObjectNotExistsException e) {
            logger.error(e.toString(), e);
            throw new UserException(ProxyClientproxyLocalizedMessages.getString(
                    "Messages.E.14",
                    LocaleCoordinator.getCurrentLocale()));
        } catch (InvalidParameterException e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage(LocaleCoordinator
                    .getCurrentLocale()));
        } catch (AuthorizationException e) {
            // Unlike the two catches above, these branches do not log. A java.rmi.AccessException
            // is shown to the user as a UserException with its raw message.
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (AccessException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            throw new RemoteException(e.getMessage());
        }
        // Null is the only value returned, and it signals success.
        return null;
    }

    /**
     * Removes an object.
     * 
     * @param request
     *            The source request from the client.
     * @return a <code>null</code> value on success.
     * @throws RemoteException
     *             on error.
     * @throws UserException
     *             upon user authentication failure.
     */
    public Object removeObject(Request request) throws RemoteException,
            UserException {

        // Same modify-permission gate as the other methods that change topology.
        SessionContext session = request.getUserState().getSessionContext();
        try {
            checkPermission(session,
                    "topology",
                    AccessPermission.modifyPermission_, request
                            .getServerMediator());
        } catch (SessionTimeoutException ex) {
            throw new NotLoggedInException();
        } catch (AuthorizationException e) {
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            throw new RemoteException(e.getMessage());
        }
        if (!(request instanceof ModelObjectRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages
                    .getString(
                            "Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }
        try {
            ModelObjectRequest mRequest = (ModelObjectRequest) request;
            // The Guid is taken from the model object inside the request, not from the request's
            // own Guid as in removeObjectById. A request carrying a null model object therefore
            // throws a NullPointerException here, which reaches the final catch.
            getTopoManager(request).removeObjectByGuid(
                    mRequest.getModelObject().getGuid());
        } catch (ObjectNotExistsException e) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString(
                    "Messages.E.14",
                    LocaleCoordinator.getCurrentLocale()));
        } catch (InvalidParameterException e) {
            throw new UserException(e.getMessage(LocaleCoordinator
                    .getCurrentLocale()));
        } catch (AuthorizationException e) {
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (AccessException e) {
            // Here an AccessException becomes a UserException, whereas removeObjectById maps it to
            // an AuthException.
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            // Only this last catch logs; the mapped cases above are rethrown without a log entry.
            logger.error(e.toString(), e);
            throw new RemoteException(e.getMessage());
        }
        return null;
    }

    /**
     * Obtains the IpSet of the specified object, used for its deletion.
     * Hosts return their computer system IPs.
     * 
     * @param request
     *            The source request from the client.
     * @return the IpSet of the object.
     * @throws RemoteException
     *             on error.
     * @throws UserException
     *             upon user authentication failure.
     */
    public Object getDeletableObject(Request request) throws RemoteException,
            UserException {
        // Unlike the methods that change topology, this one makes no permission or request type
        // check. Every failure except authorization becomes a RemoteException with the exception's
        // toString text.
        try {
            ModelObject mo = super.getModelObject(request);
            Guid objectId = request.getGuid();
            // isHost decides which topology manager call resolves the addresses: a host yields the
            // IPs of its computer system, and anything else goes through the general
            // object-to-IpSet call.
            if (isHost(mo)) {
                return getTopoManager(request).getComputerSystemIPs(objectId);
            } else {
                // resolveObjectsToIpSet takes an array, so the single Guid g is wrapped as the
                // one-element array {g}.
                Guid[] ids = new Guid[1];
                ids[0] = objectId;
                // convert object id to ipAddresses and bind that with IpSet
                // returned. This will be useful for deletion
                return getTopoManager(request).resolveObjectsToIpSet(ids);
            }
        } catch (AuthorizationException e) {
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Deletes an object through the process flow manager.
     * 
     * @param request
     *            The source request from the client.
     * @return a <code>null</code> value on success.
     * @throws RemoteException
     *             on error.
     * @throws UserException
     *             upon user authentication failure.
     */
    public Object deleteObject(Request request) throws RemoteException,
            UserException {

        // Same modify-permission gate. The session is read again from the user state for the
        // delete call below.
        SessionContext session = request.getUserState().getSessionContext();
        try {
            checkPermission(session,
                    "topology",
                    AccessPermission.modifyPermission_, request
                            .getServerMediator());
        } catch (SessionTimeoutException ex) {
            throw new NotLoggedInException();
        } catch (AuthorizationException e) {
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            throw new RemoteException(e.getMessage());
        }
        if (!(request instanceof ModelObjectRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages
                    .getString(
                            "Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }

        try {
            ModelObjectRequest mRequest = (ModelObjectRequest) request;
            Guid objectId = mRequest.getGuid();
            // The IpSet comes with the client's request and is passed on as is; it is not
            // recomputed here from the Guid.
            IpSet ipSet = mRequest.getIpSet();
            // Get the process flow manager from server mediator
            ProcessFlowManager pfm = request.getServerMediator()
                    .getProcessFlowManager();
            logger.debug("Giving the ipset to delete " + ipSet);
            // Deletion goes through the process flow manager, not the topology manager used by
            // removeObject and removeObjectById. It is given the caller's session, the object's
            // Guid and that IpSet.
            pfm.deleteObject(request.getUserState().getSessionContext(),
                    objectId, ipSet);
        } catch (AuthorizationException e) {
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (InvalidParameterException e) {
            throw new UserException(e.getMessage(LocaleCoordinator
                    .getCurrentLocale()));
        } catch (Exception e) {
            // Any exception other than the two above, whatever its kind, is returned as a
            // RemoteException carrying its toString text.
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * Adds application server cluster.
     * 
     * @param request
     *            The source request from the client.
     * @return an object containing a {@link Guid}.
     * @throws RemoteException
     *             on error.
     * @throws UserException
     *             upon user authentication failure.
     */
    public Object addAppServerCluster(Request request) throws RemoteException,
            UserException {
        // Same modify-permission gate as addObject.
        SessionContext session = request.getUserState().getSessionContext();
        try {
            checkPermission(session,
                    "topology",
                    AccessPermission.modifyPermission_, request
                            .getServerMediator());
        } catch (SessionTimeoutException ex) {
            throw new NotLoggedInException();
        } catch (AuthorizationException e) {
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            throw new RemoteException(e.getMessage());
        }
        if (!(request instanceof ModelObjectRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages
                    .getString(
                            "Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }

        try {
            ModelObjectRequest mRequest = (ModelObjectRequest) request;
            // Get hold of the appCompoIds, convert this into AppServer proxies
            // and then bind that to AppCluster proxy.
            // Now, persist the cluster
            Guid[] appComponentIds = mRequest.getAppComponentIds();
            // The request's model object must be a GenericAppServerCluster; any other type fails
            // this cast and lands in the final catch.
            GenericAppServerCluster cluster = (GenericAppServerCluster) mRequest
                    .getModelObject();
            // When no component ids are sent, the cluster's servers are left as the client set
            // them.
            if (appComponentIds != null) {
                AppServer[] servers = new AppServer[appComponentIds.length];
                AppServer server = null;
                for (int i = 0; i < servers.length; i++) {
                    // Each server is a fresh factory instance with only its Guid set. For ids {a,
                    // b} the cluster gets two AppServer objects whose Guids are a and b, in that
                    // order, replacing any servers it held.
                    server = (AppServer) ModelFactory
                            .newInstance(AppServer.class);
                    server.setGuid(appComponentIds[i]);
                    servers[i] = server;
                }
                cluster.setServers(servers);
            }

            // As in addObject, a new factory instance of the cluster is persisted, here through
            // the persistObject overload that takes no manual flag. The new Guid is returned.
            Guid id = getTopoManager(request).persistObject(
                    (ModelObject) ModelFactory.newInstance(cluster));

            return id;
        } catch (InvalidParameterException e) {
            throw new UserException(e.getMessage(LocaleCoordinator
                    .getCurrentLocale()));
        } catch (AuthorizationException e) {
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            // Only this generic catch logs in this method.
            logger.error(e.toString(), e);
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Removes an object specified by ID.
     * 
     * @param request
     *            The source request from the client.
     * @return a <code>null</code> value on success.
     * @throws RemoteException
     *             on error.
     * @throws UserException
     *             upon user authentication failure.
     */
    public Object removeObjectById(Request request) throws RemoteException,
            UserException {

        // Same modify-permission gate as the other methods that change topology.
        SessionContext session = request.getUserState().getSessionContext();
        try {
            checkPermission(session,
                    "topology",
                    AccessPermission.modifyPermission_, request
                            .getServerMediator());
        } catch (SessionTimeoutException ex) {
            throw new NotLoggedInException();
        } catch (AuthorizationException e) {
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            throw new RemoteException(e.getMessage());
        }
        if (!(request instanceof ModelObjectRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages
                    .getString(
                            "Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }
        try {
            // Removal takes two topology manager calls. The object is first read by the request's
            // own Guid, then that object is passed to removeObject; getTopoManager is called once
            // for each.
            ModelObject mo = getTopoManager(request).getObjectByGuid(
                    request.getGuid());
            getTopoManager(request).removeObject(mo);
        } catch (ObjectNotExistsException e) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString(
                    "Messages.E.14",
                    LocaleCoordinator.getCurrentLocale()));
        } catch (InvalidParameterException e) {
            throw new UserException(e.getMessage(LocaleCoordinator
                    .getCurrentLocale()));
        } catch (AuthorizationException e) {
            throw new AuthException(e
                    .getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (AccessException e) {
            // An AccessException is reported here as an AuthException, not as the UserException
            // used by removeObject.
            throw new AuthException(e.getMessage());
        } catch (Exception e) {
            throw new RemoteException(e.getMessage());
        }
        return null;
    }

    /**
     * Gets the application server components under the clusters.
     * 
     * @param request
     *            The source request from the client.
     * @return an object containing a collection {@link TreeNodeComponent}.
     * @throws RemoteException
     *             on error.
     * @throws UserException
     *             upon user authentication failure.
     */
    public Object getClusterComponents(Request request) throws RemoteException,
            UserException {

        // The list is created empty before the type check. It is returned empty when the cluster
        // has no servers or the cache returns null. When an attribute is missing, it is returned
        // holding the components built so far.
        ArrayList list = new ArrayList(4);
        if (!(request instanceof ModelObjectRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages
                    .getString(
                            "Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }

        // The cluster is read through the inherited getModelObject. This cast is outside the try,
        // so a model object of another type throws a ClassCastException that is not converted to a
        // RemoteException.
        AppServerCluster appServerCluster = (AppServerCluster) super
                .getModelObject(request);

        // loads all the servers and converts those to tree node component and
        // return that collection.
        try {
            AppServer[] appServers = appServerCluster.getServers();
            if (appServers != null) {
                // Only the Guids are taken from the cluster's servers. The full objects are then
                // read in one cache call for the request's version and session.
                ArrayList<Guid> ids = new ArrayList<Guid>(appServers.length);
                for (int i = 0; i < appServers.length; i++) {
                    ids.add(appServers[i].getGuid());
                }
                ModelObject[] modelObjects = CacheWrapper
                        .getModelObjects(request.getVersion(), getSession(
                                request), ids);
                if (modelObjects != null) {
                    for (int i = 0; i < modelObjects.length; i++) {

                        // Each cached object becomes one tree node. The display name is set again
                        // after getAllAttributes, so the node gets the value read after that call,
                        // not only the one passed to the constructor.
                        TreeNodeComponent component = new TreeNodeComponent(
                                modelObjects[i].getDisplayName());
                        modelObjects[i].getAllAttributes();
                        component.setDisplayName(modelObjects[i]
                                .getDisplayName());
                        // The class name stored is that of the model interface that
                        // InterfaceIntrospector reports for the object. The collation type and
                        // subtype come from the same introspector.
                        component.setClassName(InterfaceIntrospector
                                .getModelObjectInterface(modelObjects[i])
                                .getName());
                        component
                                .setCollationSubType(InterfaceIntrospector
                                        .getCollationSubtype(modelObjects[i]));
                        component.setCollationType(InterfaceIntrospector
                                .getCollationType(modelObjects[i]));
                        // setLocalMode is applied to the model object, not to the tree node.
                        setLocalMode(modelObjects[i]);

                        list.add(component);
                    }
                }
            }

        } catch (AttributeNotSetException e) {
            // A missing attribute is only logged and the method still returns the list. The list
            // holds every component added before the failing object and none after it.
            logger.error(e.toString(), e);
        }
        return list;
    }
}
