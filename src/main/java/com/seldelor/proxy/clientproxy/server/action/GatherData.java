/*
 * Answers client requests for topology model objects, reading them from the topology manager or
 * the model-object cache and preparing them for return. Most methods fetch objects, call
 * getAllAttributes on each so all attributes are loaded, and mark them with setLocalMode before
 * handing them back. getAllObjects instead returns either cached UI objects or id proxies, as the
 * request asks. In the methods that wrap their calls, authorization failures become AuthException
 * and invalid parameters become UserException, each carrying the message in the current locale.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.InvalidParameterException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Proxy command for GatherData.
 */
public class GatherData
        extends ProxyCommand {
    private static final Logger logger = LogFactory.getLogger("GatherData");

    /**
     * Constructor for GatherData
     */
    public GatherData() {
    }

    /**
     * Returns the model objects for the requested guids with all attributes loaded.
     */
    public Object getObjects(Request request) throws RemoteException, UserException {
        GetAllRequest gRequest = (GetAllRequest) request;
        List guids = gRequest.getIds();
        // The ids list must hold only Guid values, or toArray throws ArrayStoreException; an empty
        // list gives an empty array.
        Guid[] g = (Guid[]) guids.toArray(new Guid[0]);
        ArrayList results = null;
        try {
            ModelObject[] mo = getTopoManager(request).getObjectsByGuids(g);
            // The result list is created only after the lookup succeeds, so a null array from the
            // manager yields an empty list rather than null.
            results = new ArrayList();
            if (null != mo) {
                for (int i = 0; i < mo.length; i++) {
                    ModelObject modelObject = mo[i];
                    // Attributes are loaded before setLocalMode is applied, the same order that
                    // every method in this class uses.
                    modelObject.getAllAttributes();
                    setLocalMode(modelObject);
                    results.add(modelObject);
                }
            }
        } catch (AuthorizationException e) {
            throw new AuthException(e
                    .getMessage(com.seldelor.platform.util.LocaleCoordinator
                            .getCurrentLocale()));
        } catch (InvalidParameterException e) {
            throw new UserException(e
                    .getMessage(com.seldelor.platform.util.LocaleCoordinator
                            .getCurrentLocale()));
        }
        return results;
    }

    /**
     * Returns all objects of the requested class, either as cached UI model
     * objects or as id proxies.
     */
    public Object getAllObjects(Request request)
            throws RemoteException, UserException {
        // Checked before the cast, so a wrong request type gives a localized UserException instead
        // of a ClassCastException.
        if (!(request instanceof GetAllRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages
                    .getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }

        GetAllRequest gRequest = (GetAllRequest) request;

        try {
            ArrayList list = null;

            logger.debug("Handling version " + gRequest.getVersion());

            Class requestClass = gRequest.getRequestClass();
            logger.debug("Handling class " + requestClass.getName());
            Collection col = getTopoManager(request).getAllObjects(requestClass, gRequest.isIgnoreSubClass());

            if (col != null) {
                logger.debug("Size of data returned is " + col.size());
            } else {
                logger.debug("No data returned");
                // A null collection returns an empty list, never null.
                return new ArrayList();
            }
            java.util.Iterator it = col.iterator();

            // In UI mode the guids are collected and the matching objects are loaded from the
            // cache for the request's version and session; otherwise each object is wrapped as an
            // id proxy at the request's fetch level.
            if (gRequest.isConvertToUiModelObject()) {
                List ids =
                        new java.util.ArrayList(col.size());

                while (it.hasNext()) {
                    ModelObject modelObject = (ModelObject) it.next();
                    Guid id = modelObject.getGuid();
                    ids.add(id);
                }
                // The list is built from the map's values, so its order is the map's iteration
                // order, not the order of the collection.
                Map objectMap = CacheWrapper.
                        getModelObjectsFromCache(request.getVersion(), getSession(request), ids, true);
                Collection values = objectMap.values();
                Iterator valueIterator = values.iterator();
                list = new ArrayList(values.size());
                while (valueIterator.hasNext()) {
                    Object o = valueIterator.next();
                    list.add(o);
                }
            } else {
                // Initial capacity only; the list grows to hold one proxy per object.
                list = new ArrayList(4);

                while (it.hasNext()) {
                    ModelObject modelObject = (ModelObject) it.next();
                    list.add(convertToIdProxy(request,
                            modelObject, gRequest.getLevelToFetch()));
                }
            }

            logger.debug("Size of data returned to the client is " + list.size());

            return list;
        } catch (com.seldelor.securitymgr.client.AuthorizationException e) {
            logger.error(e.toString(), e);

            throw new AuthException(e
                    .getMessage(com.seldelor.platform.util.LocaleCoordinator
                            .getCurrentLocale()));
        } catch (InvalidParameterException e) {
            logger.error(e.toString(), e);

            throw new UserException(e
                    .getMessage(com.seldelor.platform.util.LocaleCoordinator
                            .getCurrentLocale()));
        } catch (Exception e) {
            // Any other exception is logged and rethrown as a new RemoteException that holds only
            // its message, so the stack trace stays in the log.
            logger.error(e.toString(), e);

            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Returns the cached model objects for the requested ids.
     */
    public Object getModelObjects(Request request)
            throws UserException, RemoteException {
        // Unlike the other methods, nothing here translates exceptions; whatever CacheWrapper
        // throws reaches the caller unchanged.
        GetAllRequest getAllRequest = (GetAllRequest) request;
        List ids = getAllRequest.getIds();
        ModelObject modelObjects[] = CacheWrapper.
                getModelObjects(request.getVersion(), getSession(request), ids);
        // A null array from the cache is returned as null. Otherwise every element has its
        // attributes loaded and local mode set in place, and the same array is returned.
        if (null != modelObjects) {
            for (int i = 0; i < modelObjects.length; i++) {
                modelObjects[i].getAllAttributes();
                setLocalMode(modelObjects[i]);
            }
            return modelObjects;
        } else {
            return null;
        }
    }

    /**
     * Fetches the object for the request guid from the topology manager.
     */
    public Object fetchMoreData(Request request)
            throws UserException, RemoteException {
        try {

            logger.debug("fetchMoreData is called...");

            Class[] clazz = new Class[1];

            clazz[0] = long.class;

            Object[] args = new Object[1];
            Guid objectId = request.getGuid();
            args[0] = objectId;

            // The object is fetched by the request's guid and passed to handleValueFromBackEnd
            // with 1 as the last argument, and that call's result is returned unchanged.
            ModelObject modelObject = getTopoManager(request).getObjectByGuid(objectId);
            return handleValueFromBackEnd(request, modelObject, 1);
        } catch (com.seldelor.securitymgr.client.AuthorizationException e) {
            throw new AuthException(e
                    .getMessage(com.seldelor.platform.util.LocaleCoordinator
                            .getCurrentLocale()));
        } catch (InvalidParameterException e) {
            throw new UserException(e
                    .getMessage(com.seldelor.platform.util.LocaleCoordinator
                            .getCurrentLocale()));
        } catch (Exception e) {
            // Other exceptions become a RemoteException carrying only the message, without the
            // logging that getAllObjects does.
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Returns the host of an application server, or null.
     */
    public Object getHost(Request param)
            throws UserException, RemoteException {
        ModelObject modelEls;

        modelEls = getModelObject(param);

        // Only an AppServer that reports a host is followed; any other object, or an AppServer
        // without a host, returns null.
        if (modelEls instanceof AppServer && ((AppServer) modelEls).hasHost()) {
            try {
                ModelObject modelObject = ((AppServer) modelEls).getHost();
                modelObject.getAllAttributes();
                setLocalMode(modelObject);
                return modelObject;
            } catch (AttributeNotSetException e) {
                // A host that is reported present but cannot be read is logged and treated as no
                // host.
                logger.error(e.toString(), e);
            }
        }
        return null;
    }


    /**
     * Returns the object for the request from the topology manager.
     */
    public Object getObject(Request request)
            throws RemoteException, UserException {
        return getObjectFromTopomgr(request);
    }

}
