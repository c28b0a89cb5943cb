package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.meta.EnumerationValue;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.ObjectDeletedException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.context.TransactionContext;
import com.seldelor.topomgr.proxy.ILocal;

import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base class with helper methods shared by the proxy commands.
 */
public class ProxyCommand {
  /** The logger to use for writing log messages */
  private final static Logger logger = LogFactory.getLogger("Module");

  /**
   * Both constants are public and only declared here, so their string values must not change
   * without checking every user of them.
   */
  public final static String DISCOVERY_CONFIG = "discoveryConfig";
  public final static String TOPOLOGY = "topology";

  /**
     * This method will convert ModeObject to an IdProxy. It will also
     * recursively find any Model objects objects in its attributes and convert them to
     * IdProxy also.
     *
     * @params request the Request object
     * @params mo the ModelObject to be converted to IdProxy
     * @params maxLevelToFetch the max number of levels to traverse down into the
     *                         attributes to convert to IdProxies and fetch attributes
     */
    public Object convertToIdProxy(Request request, ModelObject mo,
        int maxLevelToFetch) {
        // we start at level 1 for the converting the object into an idproxy
        // which traverses from that object
        return convertToIdProxy(request, mo, 1, maxLevelToFetch);
    }

    /**
     * See above
     */
    private Object convertToIdProxy(Request request, ModelObject mo,
        int currentLevelToFetch, int maxLevelToFetch) {
        // Null in gives null out, so an array slot or list entry built from a null object also
        // holds null.
        if (mo == null) {
            logger.error("convertToIdProxy got passed a null MO, returning null");
            return null;
        }
        ModelObject idProxy = null;

        // Any failure while reading the guid, interface, type or attributes is logged, and null is
        // returned rather than thrown, so one bad object does not abort the conversion of its
        // parent.
        try {
            Guid id     = mo.hasGuid() ? mo.getGuid() : null;
            Class clazz = InterfaceIntrospector.getModelObjectInterface(mo);

            // An object without an object type gets an empty string, never null.
            String objectType = "";

            if (mo.hasObjectType()) {
                objectType = mo.getObjectType();
            }

            // Past maxLevelToFetch the values map stays null and the proxy carries only id,
            // interface and type. With maxLevelToFetch 2, the top object (level 1) and its
            // children (level 2) get values, and grandchildren (level 3) do not. With 0, not even
            // the top object is populated.
            Map values = null;

            // if we should recursively populate the values map
            if (currentLevelToFetch <= maxLevelToFetch) {
                // convert sub level model objects to IDProxies and populate
                // the map
                values = (Map) handleValueFromBackEnd(request, mo,
                        currentLevelToFetch, maxLevelToFetch);
            }

            // The proxy gets the request's session context and a values map that may be null.
            idProxy = (ModelObject)IdProxy.newInstance(request.getSessionId(),
                    id, clazz, objectType, values);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return idProxy;
    }

    /**
     * This method is a passthru to the one below, it just takes care of setting
     * the current level of attribute drilling to 1
     */
    protected Object handleValueFromBackEnd(Request request, ModelObject mo,
        int maxLevelToFetch) {
        // Starting at level 1 means the object's own attributes are converted at level 2 and
        // compared against maxLevelToFetch.
        return handleValueFromBackEnd(request, mo, 1, maxLevelToFetch);
    }

    /**
     * Converts every attribute value of the model object, removing the
     * attributes whose converted value is null.
     */
    private Object handleValueFromBackEnd(Request request, ModelObject mo,
        int currentLevelToFetch, int maxLevelToFetch) {
        // The map returned by getAllAttributes is changed in place and returned, not copied.
        Map attMap;
        int cLevel = currentLevelToFetch;

        attMap = mo.getAllAttributes();
        // Attribute values sit one level below the object that owns them, so children are
        // converted at the next level.
        cLevel = cLevel + 1;

        Set keys = attMap.keySet();
        Iterator it = keys.iterator();
        Object key = null;
        Object value = null;

        while (it.hasNext()) {
            key = it.next();
            value = attMap.get(key);

            try {
                Object convertedValue = handleValueFromBackEnd(mo,
                        (String) key, request, value, cLevel, maxLevelToFetch);

                // Replacing the value of an existing key is not a structural change, so the
                // key-set iterator stays valid.
                if (convertedValue != null) {
                    attMap.put(key, convertedValue);
                } else {
                    // Removing through the iterator keeps the iteration valid. Removing through
                    // attMap would throw ConcurrentModificationException on the standard maps.
                    it.remove();
                }
            } catch (Exception e) {
                // An attribute that fails to convert keeps its original, unconverted value in the
                // map.
                logger.error(e.toString(), e);
            }
        }

        return attMap;
    }

    /**
     * Converts a single attribute value: model objects, arrays and
     * collections of model objects become IdProxies, other values go
     * through convertEnums.
     *
     */
    private Object handleValueFromBackEnd(ModelObject modelObject,
        String attributeName, Request request, Object value,
        int currentLevel, int maxLevel)
        throws Exception {
        // A null result makes the caller drop the attribute from the map.
        if (value == null) {
            return value; // return if value is null
        }

        if (value instanceof ModelObject) {
            // if we have a single model object then create an Id proxy for it
            // convert ModelObject to IDProxy
            Object idProxy = convertToIdProxy(request, (ModelObject) value,
                    currentLevel, maxLevel);

            return idProxy;
        } else if (value.getClass().isArray()) {
            // do the array
            int length = Array.getLength(value);

            // An empty array converts to null, so the attribute is removed rather than kept as an
            // empty array.
            if (length > 0) {
                // get the first element
                Object firstVal = Array.get(value, 0);

                Object newArray      = null;
                Class  objCls        = null;
                Class  componentType = value.getClass().getComponentType();

                if ((firstVal instanceof ModelObject) || ((firstVal == null) &&
                        ModelObject.class.isAssignableFrom(componentType))) {
                    ModelObject mo = (ModelObject) firstVal;

                    if (componentType != null) {
                        // For model objects the new array is typed by the component type's model
                        // interface, so every IdProxy stored in it must implement that interface.
                        objCls = InterfaceIntrospector.getModelObjectInterface(
                                componentType);
                    }
                } else {
                    objCls = (firstVal != null) ? firstVal.getClass() : componentType;
                }

                logger.info("objCls is " + objCls);

                // Without an element class no typed array can be built, so the attribute is
                // dropped.
                if (objCls == null) {
                    // can't find the class
                    logger.error("Can't find the class of array elements, returning null");

                    return null;
                }

                newArray = Array.newInstance(objCls, length);

                for (int i = 0; i < length; i++) {
                    try {
                        // now recursively go through this array
                        Object indValue = Array.get(value, i);

                        if (indValue instanceof ModelObject) {
                            // convert ModelObject to IDProxy
                            Object idProxy = convertToIdProxy(request,
                                    (ModelObject) indValue, currentLevel,
                                    maxLevel);
                            logger.info("newArray is of class " +
                                newArray.getClass().getName());
                            Array.set(newArray, i, idProxy);
                        } else {
                            // convert via enums if necessary
                            Object val = convertEnums(attributeName,
                                    modelObject, indValue);
                            Array.set(newArray, i, val);
                        }
                    } catch (Exception e) {
                        // A failed element is logged and left at the array default, null for
                        // object arrays, and the rest of the array is still converted.
                        logger.error(e.toString(), e);
                    }
                }

                return newArray;
            } else {
                return null;
            }
        } else if (value instanceof Collection) {
            // do the collection
            Collection vCollection = (Collection) value;
            // Every collection comes back as an ArrayList in iteration order, so a Set loses its
            // set type. Null conversion results stay in the list as entries.
            List proxyList = new ArrayList(vCollection.size());
            Iterator it = vCollection.iterator();

            while (it.hasNext()) {
                Object indValue = it.next();

                if (indValue instanceof ModelObject) {
                    // convert ModelObject to IDProxy
                    Object idProxy = convertToIdProxy(request,
                            (ModelObject) indValue, currentLevel, maxLevel);
                    proxyList.add(idProxy);
                } else {
                    // convert via enums if necessary
                    proxyList.add(convertEnums(attributeName, modelObject,
                            indValue));
                }
            }

            return proxyList;
        } else {
            // value is not MO, array or Collection
            return convertEnums(attributeName, modelObject, value);
        }
    }

    /**
     * This method will try and convert enums !!!!!!!!!!
     *
     * @params attributeName
     * @params mObject is the model object to extract the class and
     *                 attribute information from
     * @params value is that value of attribute
     */
    protected Object convertEnums(String attributeName, ModelObject modelObject,
        Object value) {
        // The value is returned unchanged unless a matching enumeration display string is found.
        Object retVal = value;

        try {
            logger.debug("handling " + attributeName + " of class " +
                InterfaceIntrospector.getModelObjectInterface(modelObject));

            ObjectClass ocm = null;

            if (ocm != null) {
                ObjectAttribute[] oams = ocm.getObjectAttributes();

                if (oams != null) {
                    for (int i = 0; i < oams.length; i++) {
                        ObjectAttribute oam = oams[i];

                        if (oam.getName().equals(attributeName)) {
                            logger.debug("Found the attribute");

                            if (oam.hasEnumType()) {
                                logger.debug("oam has enums for value .... " + value +
                                    " of class " + value.getClass().getName());

                                EnumerationValue[] enums = oam.getEnumType().getValues();

                                if (enums != null) {
                                    for (int j = 0; j < enums.length; j++) {
                                        EnumerationValue oem = enums[j];

                                        int en = Integer.parseInt(String.valueOf(
                                                    value));
                                        if (oem.getValue() == en) {
                                            logger.debug("Hit the enum");

                                            return oem.getDisplayString();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Conversion failures are only logged at info level, and the caller gets the original
            // value.
            logger.info(e.toString());
        }

        return retVal;
    }

    /**
     * This method is for checking the permissions of the caller on the
     * given object through the security manager.
     *
     * @param  sessionContext the caller's session
     * @param  object the object to check
     * @param  permission the permission required
     * @param  serverMediator the mediator providing the security manager
     * @exception RemoteException
     * @exception AuthorizationException
     * @exception SessionTimeoutException
     * @exception Exception
     */
    public static void checkPermission(SessionContext sessionContext,
        String object, Permission permission, ServerMediator serverMediator)
        throws RemoteException, AuthorizationException,
            SessionTimeoutException, Exception {
        // The result of authorize is not inspected, so a denial must surface as one of the
        // declared exceptions for the caller to see it.
        com.seldelor.securitymgr.client.SecurityManager securityManager = serverMediator.getSecurityManager();
        securityManager.authorize(sessionContext, object, permission);
    }

    /**
     * This is an utility method that will take a Request object and use the
     * sessionID contained in it to fetch the ModelObject from the underlying
     * topology manager. <p>
     * Throws only UserException (or its subclasses) and RemoteException.
     *
     * @param request The request object
     * @return the fetched ModelObject
     */
    public static Object getObjectFromTopomgr(Request request)
        throws RemoteException, UserException {
        // UserException and RemoteException are rethrown as they are, so only other exceptions
        // reach the catch-all and get wrapped as RemoteException. This keeps the declared throws
        // list true.
        try {
            ModelObject mObject = getModelObject(request);
            // fetch attributes to be compatible with IdProxy concept
            mObject.getAllAttributes();
            setLocalMode(mObject);

            return mObject;
        } catch (UserException ue) {
            throw ue;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            // any other exceptions, throw a RemoteException
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * This method will take a Request object and use the
     * sessionID contained in it to fetch the ModelObject from the underlying
     * topology manager. <p>
     * Follows a strict policy of throwing exceptions only of the following
     * types:
     * <ul>
     * <li> ObjectDeletedException
     * <li> UserException
     * <li> RemoteException
     * </ul>.
     *
     * @param request The request object
     * @return an object that is the same as the one fetched from the underlying
     * topology manager
     */
    public static ModelObject getModelObject(Request request)
        throws RemoteException, UserException {
        // ObjectNotExistsException becomes ObjectDeletedException. Authorization and
        // invalid-parameter errors become UserException with a message in the current locale.
        // Anything else becomes a RemoteException carrying only the message, with the stack trace
        // logged here.
        try {
            Guid objectId = request.getGuid();
            long version = request.getVersion();
            logger.debug("getting data for version " + version);
            logger.debug("getting data for id  " + objectId);

            TopologyManager topologyManagerService = getTopoManager(request);
            ModelObject modelObject = topologyManagerService.getObjectByGuid(objectId);
            // Attributes are loaded before setLocalMode is applied, the same order used throughout
            // this class.
            Map attributes = modelObject.getAllAttributes();
            logger.debug("Attributes are " + attributes);
            setLocalMode(modelObject);

            return modelObject;
        } catch (AuthorizationException au) {
            logger.error(au.toString(), au);
            throw new UserException(au.getMessage(
                    LocaleCoordinator.getCurrentLocale()));
        } catch (InvalidParameterException ipe) {
            throw new UserException(ipe.getMessage(
                    LocaleCoordinator.getCurrentLocale()));
        } catch (ObjectNotExistsException oe) {
            throw new ObjectDeletedException();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Get the appropriate topomanager based on the version in the request object.
     * @param request
     * @return the topology manager
     */
    protected static TopologyManager getTopoManager(Request request) {
        // The session may be null when the request has no user state, and it is passed on as it
        // is.
        SessionContext session = getSession(request);
        long version = request.getVersion();

        return getTopologyManager(version, session);
    }

    /**
     * Helper method just returns the topology manager through the factory.
     *
     * @param version the version
     * @param session the session context
     *
     * @return the topology manager instance
     */
    protected static TopologyManager getTopologyManager(
        final long version, final SessionContext session) {
        logger.debug("Getting topomgr for version " + version);

        TopologyManager topologyManager = TopologyManagerFactory.getTopologyManager(version,
                session);

        return topologyManager;
    }

    /**
     * This method will extract the session context from the passed in user state
     * object representing the originating user.
     *
     * @param request the request object
     *
     * @return extracted SessionContext object or null if no session could be
     *         recovered.
     */
    protected static SessionContext getSession(Request request) {
        // Null is returned when there is no user state. Errors are logged, not thrown.
        SessionContext session = null;

        try {
            UserState userState = request.getUserState();

            if (userState != null) {
                session = userState.getSessionContext();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return session;
    }

    /**
     * Construct an appropriate TransactionContext object to be passed into
     * the topology manager.
     *
     * @param request the request object
     *
     * @return an appropriately constructed TransactionContext instance
     */
    protected TransactionContext getTransactionContext(Request request) {
        // Unlike getSession, an exception from getUserState is not caught here and reaches the
        // caller.
        UserState userState = request.getUserState();
        SessionContext session = null;
        long version = request.getVersion();

        if (userState != null) {
            session = userState.getSessionContext();
        }

        return new TransactionContext(version, session);
    }

    /**
     * Checks if a model object is a Host, i.e. a ComputerSystem.
     *
     * @params mo
     * @throw Exception
     */
    public static boolean isHost(ModelObject mo) throws Exception {
        // This lookup is outside the try, so its failures reach the caller. Class-loading failures
        // inside the try are logged and give false.
        String clazzName = InterfaceIntrospector.getModelObjectInterface(mo)
                                                .getName();
        boolean isHost = false;

        try {
            // A lite object's own class says nothing about the model class, so the class name
            // stored in it is used instead.
            if (mo instanceof ModelObjectLite) {
                ModelObjectLite modelObjectLite = (ModelObjectLite) mo;
                String          clazz = modelObjectLite.getClassName();

                if (ComputerSystem.class.isAssignableFrom(Class.forName(clazz))) {
                    // subclass of computerSystem?
                    isHost = true;
                }
            } else {
                if (ComputerSystem.class.isAssignableFrom(
                            Class.forName(clazzName))) {
                    // subclass of computerSystem?
                    isHost = true;
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return isHost;
    }

    /**
     * Remove duplicates from the list by using a HashSet
     */
    protected static Set removeDuplicates(List objects) {
        // Every element is cast to Long, so any other element type throws ClassCastException. The
        // set is unordered, and an empty list gives an empty set.
        HashSet set = new HashSet(10);
        Iterator it = objects.iterator();

        while (it.hasNext()) {
            Long l = (Long) it.next();
            set.add(l);
        }

        return set;
    }


    /**
     * This method will get the id of a model object.
     *
     * @param mo the model object to get the id of
     *
     * @return the id, or null if it is not set
     */
    protected static Guid getId(ModelObject mo) {
        Profiler profiler = new Profiler(1);

        try {
            Guid id = mo.getGuid();
            profiler.collectStats("getId for " + id);

            return id;
        } catch (AttributeNotSetException e) {
            logger.error(e.toString(), e);
        }

        return null;
    }

    /**
     * Gets the collation type from the ModelObject passed in if the ModelObject is
     * an instance of ModelObjectLite it just fetches it from the modelObjectLite.
     * else it uses the InterfaceIntrospector
     *
     * @param modelObject the ModelObject to get the collation type for
     *
     * @return  the collation type
     */
    public static String getCollationType(ModelObject modelObject) {
        // find out the type of the model object
        String collationType = "";

        if (modelObject instanceof ModelObjectLite) {
            ModelObjectLite modelObjectLite = (ModelObjectLite) modelObject;
            collationType = modelObjectLite.getCollationType();

            // The stored type is replaced by getType() when it is null or ends with
            // "ComputerSystem". For example, a stored "sys.ComputerSystem" yields the lite
            // object's plain type instead.
            if ((collationType == null) ||
                    collationType.endsWith("ComputerSystem")) {
                // fall back to the type of the lite object
                collationType = modelObjectLite.getType();
            }
        } else {
            collationType = InterfaceIntrospector.getCollationType(modelObject);
        }

        return collationType;
    }

    /**
     * This method determines if the passed in ModelObject is an unknown server or
     * not.
     *
     * @param modelObject The object to determine if it is an unknown server
     *
     * @return true if it is an unknown server.
     */
    protected static boolean isUnknownServer(ModelObject modelObject) {
        boolean unknownServer = false;

        if (modelObject == null) {
            return unknownServer;
        }

        String collationType = getCollationType(modelObject);
        logger.debug("CollationType is " + collationType);

        // Only the exact string "app.AppServer" counts. Any other type name, even a related one,
        // is kept as a known server.
        if (collationType.equals("app.AppServer")) {
            unknownServer = true;
        }

        return unknownServer;
    }

    /**
     * Filters out the passed in map for unknown server type objects. This mutates
     * the passed in Map.
     *
     * @param modelObjects a map of ModelObject instances to filter out from.
     */
    protected static void filterUnknownServers(Map modelObjects) {
        // Keys are collected first and removed in a second pass, so the key-set iterator is never
        // invalidated. Null values are not unknown servers and are kept.
        Iterator it = modelObjects.keySet().iterator();
        ArrayList list = new ArrayList(4);

        while (it.hasNext()) {
            Object key = it.next();
            ModelObject mo = (ModelObject) modelObjects.get(key);

            if (isUnknownServer(mo)) {
                list.add(key);
            }
        }

        it = list.iterator();

        while (it.hasNext()) {
            modelObjects.remove(it.next());
        }
    }

    /**
     * Gets the AdminInfo object for the passed in object id.
     *
     * @param request the  proxy request object
     * @param objectId the object id to get the admin info object for
     *
     * @return the AdminInfo object or null
     * @throws ObjectNotExistsException
     * @throws AuthorizationException
     * @throws InvalidParameterException
     * @throws RemoteException
     */
    protected AdminInfo getAdminInfo(Request request, Guid objectId)
        throws ObjectNotExistsException, AuthorizationException,
            InvalidParameterException, RemoteException {
        // get the admin info
        AdminInfo adminInfo = getTopoManager(request).getAdminInfo(objectId);

        // Errors while loading attributes are logged, and the AdminInfo is still returned,
        // possibly not in local mode.
        if (adminInfo != null) {
            try {
                // get the attributes from the server
                adminInfo.getAllAttributes();
                setLocalMode(adminInfo);
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }

        return adminInfo;
    }

    /**
     * Gets the AdminInfo object for the passed in Request object.
     *
     * @param request the proxy request object
     * @return the AdminInfo object or null
     * @throws RemoteException
     * @throws UserException
     */
    public AdminInfo getAdminInfo(Request request)
        throws RemoteException, UserException {
        AdminInfo adminInfo = null;

        // ObjectNotExistsException becomes ObjectDeletedException and AuthorizationException
        // becomes AuthException. InvalidParameterException becomes RemoteException here, not
        // UserException as in getModelObject. AttributeNotSetException is only logged, and the
        // AdminInfo is returned as it stands.
        try {
            // get the id
            Guid id             = request.getGuid();
            logger.debug("Going to get adminInfo for id " + id);

            adminInfo = getAdminInfo(request, id);
            logger.debug("Got admin info for " + id);

            // get the admin info
            if (adminInfo != null) {
                adminInfo.getAllAttributes();

                if (adminInfo.hasName()) {
                    logger.debug("Name is " + adminInfo.getName());
                }

                if (adminInfo.hasSite()) {
                    logger.debug("Site is " + adminInfo.getSite());
                }

                if (adminInfo.hasTrackingNumber()) {
                    logger.debug(
                        "Tracking number is " + adminInfo.getTrackingNumber());
                }

                setLocalMode(adminInfo);
            }
        } catch (ObjectNotExistsException oe) {
            throw new ObjectDeletedException();
        } catch (AuthorizationException ae) {
            throw new AuthException(ae.getMessage(
                    LocaleCoordinator.getCurrentLocale()));
        } catch (InvalidParameterException ipe) {
            throw new RemoteException(ipe.getMessage(
                    LocaleCoordinator.getCurrentLocale()));
        } catch (RemoteException re) {
            throw re;
        } catch (AttributeNotSetException ans) {
            logger.error(ans.toString(), ans);
        }

        return adminInfo;
    }

    /**
     * Gets the id of the passed in ModelObject.
     *
     * @params modelObject the object to get the id of
     *
     * @return the id of the model object
     */
    protected Guid getObjectId(ModelObject modelObject) {
        // An unset guid gives null instead of an exception.
        try {
            return modelObject.getGuid();
        } catch (AttributeNotSetException ae) {
            logger.error(ae.toString(), ae);
        }

        return null;
    }

    /**
     * Objects that do not implement ILocal are left unchanged.
     */
    protected static void setLocalMode(ModelObject preference) {
        if (preference instanceof ILocal) {
            logger.debug("setLocalMode called");
            ((ILocal) preference).setLocalMode();
        }
    }

}
