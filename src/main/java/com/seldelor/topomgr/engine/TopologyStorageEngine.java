package com.seldelor.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.topology.process.AccessCollection;
import com.seldelor.platform.model.topology.process.Permission;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.context.TransactionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.JdoFactory;
import com.seldelor.topomgr.jdo.JdoMap;
import com.seldelor.topomgr.jdo.JdoPrimaryKey;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.jini.TopologyManagerServiceFactory;
import com.seldelor.topomgr.jini.TopologyManagerServiceInterface;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.meta.ModelObjectMeta;
import com.seldelor.topomgr.meta.NoSuchModelObjectException;
import com.seldelor.topomgr.proxy.ILocal;
import com.seldelor.topomgr.proxy.JdoJiniProxyFactory;
import com.seldelor.topomgr.proxy.SecurityManagerProxyFactory;
import com.seldelor.topomgr.util.MetaDataHelper;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.Extent;
import javax.jdo.JDODataStoreException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.jdo.spi.PersistenceCapable;

/**
 * TopologyStorageEngine implements Topology Storage Engines
 * that support Discovery Engine actions through the Topology Manager
 * interface.
 *
 * @see com.seldelor.topomgr.TopologyManager
 */
public class TopologyStorageEngine implements TopoEngine  {
    private static Logger log_ = LogFactory.getLogger(TopologyStorageEngine.class);
    /**
     * Maps each engine instance to the persistence manager it currently holds. getPM() treats a
     * manager missing from the values as released.
     */
    private static Map activePMs_ = new HashMap(13);    // PMs currently held by engine instances
    /**
     * Set by init(version, ...). It selects the persistence manager, is added to every find
     * filter, and forms the second half of attribute keys.
     */
    private long version_;
    private SessionContext sessionCtx_ = null;                  // current session context
    private com.seldelor.securitymgr.client.SecurityManager securityMgr_ = null;      // the security manager
    private NamingUtility namingUtil_ = null;
    private TopologyManagerServiceInterface jiniService_ = null;

    // Local Persistence Manager.
    private PersistenceManager pm_ = null;

    /**
     * Constructs a new TopologyStorageEngine object.
     */
    public TopologyStorageEngine() {
        log_.debug("TopologyStorageEngine constructor");
    }

    /**
     * Initializes this TopologyStorageEngine object.
     */
    public void init() {
        log_.debug("TopologyStorageEngine.init()");

        // Failures are logged and not rethrown. A field that could not be created stays null and
        // is tried again on the next init().
        try {
            //add securityMgr for remote security check
            if (securityMgr_ == null) {
                log_.debug("TopologyStorageEngine get SecurityManager");
                securityMgr_ = (com.seldelor.securitymgr.client.SecurityManager) SecurityManagerProxyFactory.newInstance();
            }
            if (namingUtil_ == null) {
                namingUtil_ = NamingUtilityHelper.getNamingUtility();
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.0"), ex);
        }
    }

    /**
     * Initializes this TopologyStorageEngine object.
     */
    public void init(long version, SessionContext sessionCtx) {
        log_.debug("TopologyStorageEngine.init(version, sessionCtx)");

        // Release any PM held from a previous request before taking the
        // new version and session.
        releasePM();

        version_ = version;
        sessionCtx_ = sessionCtx;
    }

    /**
     * Resets this TopologyStorageEngine object.  When a SEP object is
     * finished processing an engine request, call this method to clear
     * and reset the data in the storage engine for reuse.
     */
    public void uninit() {
        log_.debug("TopologyStorageEngine.uninit()");

        // pm_, version_ and the cached service are kept. The security manager is recreated by the
        // next init() because it is now null.
        sessionCtx_ = null;
        securityMgr_ = null;
    }

    /**
     * Returns the persistence manager of this instance, creating a new one
     * if none is held or if the held one is no longer registered as active.
     */
    PersistenceManager getPM() {
        // The persistence manager is created for the version_ current at that moment. A later
        // init() only gets a new one if releasePM() actually released the old one.
        if (pm_ == null) {
            pm_ = getPersistenceManager();
            addPM(this, pm_);
        } else {
            // If housekeeping has unregistered this persistence manager and no transaction is
            // active on it, it is closed and replaced before use.
            if (!pm_.currentTransaction().isActive() && !isRegistered(pm_)) {
                try {
                    pm_.close();
                } catch (Exception ex) {
                    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"), ex);
                }
                pm_ = getPersistenceManager();
                addPM(this, pm_);
            }
        }
        return pm_;
    }

    // Closes and unregisters the PM unless a transaction is still active on it.
    void releasePM() {
        // Nothing is done while a transaction is active. pm_ and its registry entry stay until
        // commit or rollback call this again.
        if (pm_ != null) {
            if (!pm_.currentTransaction().isActive()) {
                try {
                    // The inner try lets a failed close still unregister the engine. The outer
                    // finally clears pm_ even if unregistering fails.
                    try {
                        pm_.close();
                    } catch (Exception ex) {
                        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"), ex);
                    }

                    /*
                     * Do that PM cleanup from the instance store map... just
                     * to be sure.
                     */
                    removePM(this);
                } finally {
                    pm_ = null;
                }
            }
        }
    }

    // The put and remove on the shared map are serialized.

    static synchronized void addPM(TopologyStorageEngine engine, PersistenceManager pm) {
        // Engines are keys by identity, since this class does not override equals or hashCode. A
        // second put for the same engine replaces its earlier persistence manager.
        activePMs_.put(engine, pm);
    }

    static synchronized void removePM(TopologyStorageEngine engine) {
        activePMs_.remove(engine);
    }

    private static synchronized boolean isRegistered(PersistenceManager pm) {
        return activePMs_.containsValue(pm);
    }

    /**
     * Housekeeping routine that unregisters all engine instances whose
     * persistence managers have no active transaction.
     */
    public static void releaseNonactivePMs() {
        List engines = getNonactiveEngines();

        Iterator iter = engines.iterator();
        while (iter.hasNext()) {
            removePM((TopologyStorageEngine)iter.next());
        }
    }

    // Returns the engines whose persistence managers have no active transaction.

    static synchronized List getNonactiveEngines() {
        List l = new ArrayList();

        Iterator iter = activePMs_.keySet().iterator();
        while (iter.hasNext()) {
            TopologyStorageEngine engine = (TopologyStorageEngine)iter.next();
            PersistenceManager pm = (PersistenceManager)activePMs_.get(engine);
            if (!pm.currentTransaction().isActive()) {
                l.add(engine);
            }
        }

        return l;
    }

    /**
     * Starts a database transaction.
     *
     * @return always 0.
     */
    public long beginTransaction()
	throws TopologyException, RemoteException {
	// Refuse to start a transaction while one is already active.
	if (pm_ != null) {
	    if (pm_.currentTransaction().isActive()) {
		throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.2"));
	    }
	}

	getPM();

	if (!pm_.currentTransaction().isActive()) {
	    pm_.currentTransaction().begin();
	}

	return 0;
    }

    /**
     * Commits a database transaction.  This method is not static.
     */
    public void commitTransaction()
	throws TopologyException, RemoteException
    {
	// If no transaction is active, only a warning is logged
	// instead of throwing an exception.
	try {
	    // Without an active transaction only a warning is logged. The finally block still attempts
	    // the release, which is skipped if the transaction stays active.
	    if (pm_ != null && pm_.currentTransaction().isActive()) {
		pm_.currentTransaction().commit();
	    } else {
		log_.warning(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.3"));
	    }
	} finally {
	    releasePM();
	}
    }

    /**
     * Rolls back a database transaction.  This method is not
     * synchronized as a persistence manager should be used by one
     * and only one thread at a time.
     *
     * @throws TopologyException if there is no persistence manager.
     */
    public void abortTransaction()
	throws TopologyException, RemoteException
    {
	// Unlike commit, a missing persistence manager is an error. With one present, rollback is
	// called whether or not a transaction is active, and the release still runs afterwards.
	if (pm_ == null) {
	    throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.3"));
	}

	try {
	    pm_.currentTransaction().rollback();
	} finally {
	    releasePM();
	}
    }

    /**
     * Sets the autocommit mode is not supported.
     *
     * @throws TopologyException
     * @throws RemoteException
     */
    public void setAutoCommit(boolean b)
	throws TopologyException, RemoteException
    {
	// Autocommit is refused for either value of b.
	throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.4"));
    }

    /**
     * Persists a <code>ModelObject</code> composed of the provided
     * parameters, and returns the GUID of this new object.
     * @param o  the <code>ModelObject</code> to persist.
     * @return the GUID of the persisted object.
     * @throws AuthorizationException
     * @throws MissingKeyException
     * @throws TopologyException
     * @throws RemoteException
     */
    public Guid persistObject(ModelObject o, boolean manual, TopologyRequestContext rCtx, List auditLog)
	throws AuthorizationException, MissingKeyException, TopologyException, RemoteException
    {
        long startTime = System.currentTimeMillis();
	if (o == null) {
	    throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.5"));
	}

	Class objCls = InterfaceIntrospector.getModelObjectInterface(o.getClass());

	// Make sure the object is in the class metadata.
	try {
	    ModelObjectMeta.getClassMeta(objCls);
	} catch (NoSuchModelObjectException ste) {
	    log_.debug("TopologyStorageEngine.persistObject() - class meta not found");
	    throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.6"));
	}

	// The persistence manager is taken before the security check because the existence check below
	// looks the object up through it.
	PersistenceManager pm = getPM();

        // security check
        if (Props.getTopomgrSecurityCheck()) {
            // Role and Permission need "Admin"; Scope and ScopeElement need "Discover". authorize
            // must return exactly one element whose Boolean is true. A null list, an empty list, a
            // longer list or false are all refused.
            if ((o instanceof Role) || (o instanceof Permission)) {
                try {
                    List res = securityMgr_.authorize(sessionCtx_, new String[] {"Admin"});
                    if ((res == null) || (res.size() != 1)) {
                        throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.27");
                    }
                    if (((Boolean)res.get(0)).booleanValue() == false) {
                        throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.27");
                    }
                } catch (SessionTimeoutException ex) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
                }
            } else if ((o instanceof Scope) || (o instanceof ScopeElement)) {
                try {
                    List res = securityMgr_.authorize(sessionCtx_, new String[] {"Discover"});
                    if ((res == null) || (res.size() != 1)) {
                        throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.29");
                    }
                    if (((Boolean)res.get(0)).booleanValue() == false) {
                        throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.29");
                    }
                } catch (SessionTimeoutException ex) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
                }
            } else {
                try {
                    // An already existing top-level object must be in one of the
                    // user's "Update" access collections
                    log_.debug("persistObject - Accession Collections waiting...");
                    List acGuids = securityMgr_.getAccessCollections(sessionCtx_, new String[] {"Update"});
                    log_.debug("persistObject - Accession Collections are : ");

                    // Only top-level objects that already exist are checked. getJdoObject returns
                    // null for new or deleted objects, so creating a new object needs no "Update"
                    // collection membership.
                    if (isTopLevelObject(objCls)) {
                        BaseJdo jdo = getJdoObject(o, pm);
                        if (jdo != null) {
                            dumpAccessCollections(acGuids);
                            if (!isGuidInAccessCollection(jdo.getGuid(), (String[])acGuids.toArray(new String[0]))) {
                                throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.30");
                            }
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.31");
                } catch (SessionTimeoutException ex) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
                }
            }
        }

        log_.debug("TopologyStorageEngine.persistObject() START ***********************************************");

        try {

            // Bidi Enhancement changes. Capture the bidiFlag and the bidiFormat from the Model Object if
            // available. Set the flag in the TopologyRequestContext. If the flag is set to USE_PREDEFINED_BIDI_FORMAT
            // (flag = 2), also set the bidiFormat in the TopologyRequestContext to be used by dependent setter methods
            // Else if flag is set to USE_AUTOMATIC_BIDIFORMAT_DETECTION (flag = 1), call the attemptAutomaticDetectionOfBidiFormat
            // method from the BiDiEngine and pass in the Model Object. Set this bidiFormat in the TopologyRequestContext
            // to be used by dependent setter methods

            // Check if the bidiFlag is Available
            if (o.hasBidiFlag()) {

                int bidiFlag = o.getBidiFlag();
                // Flag 2 copies the object's own format only when it has one. Flag 1 detects a
                // format. Any other value sets no format, but the flag itself is still recorded
                // below.
                if (bidiFlag == 2) {
                    if (o.hasBidiFormat()) {
                        rCtx.setBidiFormat(o.getBidiFormat());
                        log_.info("TopologyStorageEngine.persistObject(). Predefined BiDi format set to : " + o.getBidiFormat());
                    } else {
                        log_.debug("TopologyStorageEngine.persistObject() - No Bidi Format with flag USE_PREDEFINED_BIDI_FORMAT");
                    }
                } else if (bidiFlag == 1) {
                    String bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(o);
                    rCtx.setBidiFormat(bidiFormat);
                    log_.info("TopologyStorageEngine.persistObject(). Automatic BiDi format set to : " + bidiFormat);
                }

                rCtx.setBidiFlag(bidiFlag);
            }

                // Store the data.
	    Class jdoCls = JdoMap.getJdoClass(objCls);
	    if (jdoCls == null) {
		throw new InvalidParameterException();
	    }
            Map map = new HashMap();
            Class[] cParams = new Class [] {objCls, Map.class, TopologyActionContext.class};
            // persistJdo must be a static method declared with exactly these parameter types,
            // since getMethod matches types exactly and invoke gets a null target. If it is not
            // found, the result is a RemoteException through the NoSuchMethodException handler.
            Method m = jdoCls.getMethod("persistJdo", cParams);
            // The action context carries this request's persistence manager, version, the request
            // context with the bidi settings set above, the audit log, the manual flag and the
            // session. The JDO code therefore works inside the caller's transaction.
            Object[] cArgs = new Object [] {o, map, new TopologyActionContext(pm, version_, rCtx, auditLog, manual, securityMgr_, sessionCtx_)};
            BaseJdo jdo = (BaseJdo)m.invoke(null, cArgs);

            Guid jdoGuid = jdo.getGuid();

            log_.debug("TopologyStorageEngine.persistObject() STOP ***********************************************");

            // Log executions taking longer than one minute
            if ((System.currentTimeMillis() - startTime) > (1 * 60000)) {
                log_.debug("PROFILE : TopologyStorageEngine.persistObject() STOP - " + (System.currentTimeMillis() - startTime) + " - " + o);
            }

            return jdoGuid;
        } catch(InvocationTargetException iex) {
            // The object is not valid.
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"));
            iex.getCause().printStackTrace();

            // if cause is MissingKeyException, just re-throw cause
            // else add cause info to the new RemoteException and throw it
            if (iex.getCause() instanceof MissingKeyException) {
                throw (MissingKeyException)iex.getCause();
            } else {
                throw new RemoteException(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.8", new Object[] {iex.getCause()}));
            }
        } catch(NoSuchMethodException nsmex) {
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), nsmex);
            throw new RemoteException();
        } catch(IllegalAccessException iamex) {
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), iamex);
            throw new RemoteException();
        } catch(Throwable th) {
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), th);
            throw new RemoteException();
        } finally {
            // This runs on every exit, including failures, but logs only when the call took more
            // than one minute.
            if ((System.currentTimeMillis() - startTime) > (1 * 60000)) {
                log_.debug("PROFILE : TopologyStorageEngine total time = " + (System.currentTimeMillis() - startTime) + " - " + o);
            }
        }
    }

    /**
     * Cascades/Traverses through an object dependency graph and persists
     * all objects that are part of it.
     *
     * @param o the ModelObject to persist.
     * @return a Map of the GUID for every persisted ModelObject.
     * @throws AuthorizationException if the user does not have sufficient
     *  privilege to complete the operation.
     * @throws MissingKeyException
     * @throws TopologyException
     * @throws RemoteException
     */

    public Map persistObject2(ModelObject o, boolean manual, TopologyRequestContext rCtx, List auditLog)
	throws AuthorizationException, MissingKeyException, TopologyException, RemoteException
    {
        long startTime = System.currentTimeMillis();
	if (o == null) {
	    throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.5"));
	}

	Class objCls = InterfaceIntrospector.getModelObjectInterface(o.getClass());

	// Make sure the object is in the class metadata.
	try {
	    ModelObjectMeta.getClassMeta(objCls);
	} catch (NoSuchModelObjectException ste) {
	    log_.debug("TopologyStorageEngine.persistObject() - class meta not found");
	    throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.6"));
	}

	PersistenceManager pm = getPM();

        // security check
        if (Props.getTopomgrSecurityCheck()) {
            if ((o instanceof Role) || (o instanceof Permission)) {
                try {
                    List res = securityMgr_.authorize(sessionCtx_, new String[] {"Admin"});
                    if ((res == null) || (res.size() != 1)) {
                        throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.27");
                    }
                    if (((Boolean)res.get(0)).booleanValue() == false) {
                        throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.27");
                    }
                } catch (SessionTimeoutException ex) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
                }
            } else if ((o instanceof Scope) || (o instanceof ScopeElement)) {
                try {
                    List res = securityMgr_.authorize(sessionCtx_, new String[] {"Discover"});
                    if ((res == null) || (res.size() != 1)) {
                        throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.29");
                    }
                    if (((Boolean)res.get(0)).booleanValue() == false) {
                        throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.29");
                    }
                } catch (SessionTimeoutException ex) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
                }
            } else {
                try {
                    // An already existing top-level object must be in one of the
                    // user's "Update" access collections
                    log_.debug("persistObject - Accession Collections waiting...");
                    List acGuids = securityMgr_.getAccessCollections(sessionCtx_, new String[] {"Update"});
                    log_.debug("persistObject - Accession Collections are : ");

                    if (isTopLevelObject(objCls)) {
                        BaseJdo jdo = getJdoObject(o, pm);
                        if (jdo != null) {
                            dumpAccessCollections(acGuids);
                            if (!isGuidInAccessCollection(jdo.getGuid(), (String[])acGuids.toArray(new String[0]))) {
                                throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.30");
                            }
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.31");
                } catch (SessionTimeoutException ex) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
                }
            }
        }

        log_.debug("TopologyStorageEngine.persistObject2() START ***********************************************");

        try {

            // Bidi Enhancement changes. Capture the bidiFlag and the bidiFormat from the Model Object if
            // available. Set the flag in the TopologyRequestContext. If the flag is set to USE_PREDEFINED_BIDI_FORMAT
            // (flag = 2), also set the bidiFormat in the TopologyRequestContext to be used by dependent setter methods
            // Else if flag is set to USE_AUTOMATIC_BIDIFORMAT_DETECTION (flag = 1), call the attemptAutomaticDetectionOfBidiFormat
            // method from the BiDiEngine and pass in the Model Object. Set this bidiFormat in the TopologyRequestContext
            // to be used by dependent setter methods

            // Check if the bidiFlag is Available
            if (o.hasBidiFlag()) {

                int bidiFlag = o.getBidiFlag();
                if (bidiFlag == 2) {
                    if (o.hasBidiFormat()) {
                        rCtx.setBidiFormat(o.getBidiFormat());
                        log_.info("TopologyStorageEngine.persistObject2(). Predefined BiDi format set to : " + o.getBidiFormat());
                    } else {
                        log_.debug("TopologyStorageEngine.persistObject() - No Bidi Format with flag USE_PREDEFINED_BIDI_FORMAT");
                    }
                } else if (bidiFlag == 1) {
                    String bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(o);
                    rCtx.setBidiFormat(bidiFormat);
                    log_.info("TopologyStorageEngine.persistObject2(). Automatic BiDi format set to : " + bidiFormat);
                }

                rCtx.setBidiFlag(bidiFlag);
            }

            // Store the data.
	    Class jdoCls = JdoMap.getJdoClass(objCls);
	    if (jdoCls == null) {
		throw new InvalidParameterException();
	    }
            Map map = new HashMap();
            Class[] cParams = new Class [] {objCls, Map.class, TopologyActionContext.class};
            // persistJdo, as persistObject calls it, fills the source-token map, which is handed
            // back to the caller.
            Method m = jdoCls.getMethod("persistJdo", cParams);
            Object[] cArgs = new Object [] {o, map, new TopologyActionContext(pm, version_, rCtx, auditLog, manual, securityMgr_, sessionCtx_)};
            m.invoke(null, cArgs);

            // Log the entries of the returned map
            Iterator iter = map.keySet().iterator();
            while (iter.hasNext()) {
                String key  = (String)iter.next();
                String value = "";
                // The value under the empty key is cast to a Set and its elements are joined with
                // ", ", with no trailing separator; for elements a and b the text is "a, b". Every
                // other value is logged with toString.
                if (key.equals(""))
                {
                    Set valueSet = (Set)map.get(key);
                    Iterator itr = valueSet.iterator();
                    int i = 0;
                    while (itr.hasNext())
                    {
                        value += itr.next().toString();
                        if (i < (valueSet.size() - 1))
                            value += ", ";
                        i++;
                    }

                }
                else
                {
                    value = map.get(key).toString();
                }

                log_.debug("Processsed sourceToken-Guid map: key = " + key + ", value =" + value);
            }

            log_.debug("TopologyStorageEngine.persistObject2() STOP ***********************************************");

            return map;

        } catch(InvocationTargetException iex) {
            // The object is not valid.
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.9"));
            iex.getCause().printStackTrace();

            if (iex.getCause() instanceof MissingKeyException) {
                throw (MissingKeyException)iex.getCause();
            } else {
                throw new RemoteException(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.8", new Object[] {iex.getCause()}));
            }
        } catch(NoSuchMethodException nsmex) {
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.9"), nsmex);
            throw new RemoteException();
        } catch(IllegalAccessException iamex) {
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.9"), iamex);
            throw new RemoteException();
        } catch(Throwable th) {
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.9"), th);
            throw new RemoteException();
        } finally {
            // Unlike persistObject, the total time is logged on every call, not only after one
            // minute.
            log_.debug("TopologyStorageEngine total time = " + (System.currentTimeMillis() - startTime) + " - " + o);
        }
    }

    /**
     * Persists a <code>ModelObject</code> array composed of the provided
     * parameters, and returns the GUID of these new objects.
     * @param o  the <code>ModelObject</code> array to persist.
     * @return the GUID of the persisted objects.
     * @throws AuthorizationException
     * @throws MissingKeyException
     * @throws TopologyException
     * @throws RemoteException
     */
    public Guid[] persistObjects(ModelObject[] o, boolean manual, TopologyRequestContext rCtx, List auditLog)
	throws AuthorizationException, MissingKeyException, TopologyException, RemoteException
    {
	// Elements are persisted in order, and the result index matches the input index. The first
	// failure stops the loop; objects already persisted stay in the current transaction.
	Guid[] guids = new Guid[o.length];

	for (int i = 0; i < guids.length; i++) {
            try {
                guids[i] = persistObject(o[i], manual, rCtx, auditLog);
            } catch (ObjectNotExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.32"), ex);
                throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.5"));
            } catch (AuthorizationException ex) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.33"), ex);
                throw ex;
            }
	}

	return guids;
    }

    /**
     * Adds the given elements to the given <code>ModelObject</code>'s
     * array of given name.
     * @param guid  the GUID of the <code>ModelObject</code>.
     * @param attrName  the array name.
     * @param elements  the elements to add.
     * @throws ObjectNotExistsException thrown if the <code>ModelObject</code>
     *  does not exist in the persistence manager.
     * @throws AuthorizationException
     * @throws TopologyException
     * @throws RemoteException
     */
    public void addModelObjectArrayElements(Guid guid, String attrName, Guid[] elements, TopologyRequestContext rCtx, List auditLog)
	throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException
    {
	if (guid == null || elements == null || elements.length == 0) {
	    throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.5"));
	}

	PersistenceManager pm = getPM();

	log_.debug("TopologyStorageEngine.addModelObjectArrayElements() START ***********************************************");

	try {
	    BaseJdo jdo = getJdoObjectByGuid(guid, pm);
	    if (jdo == null) {
		// ObjectNotExistsException and the AuthorizationExceptions below are all thrown inside
		// this try. The Throwable handler turns every one of them into a plain RemoteException.
		throw new ObjectNotExistsException();
	    }
            if (Props.getTopomgrSecurityCheck()) {
                try {
                    log_.debug("addModelObjectArrayElements - Accession Collections waiting...");
                    List acGuids = securityMgr_.getAccessCollections(sessionCtx_, new String[] {"Update"});
                    log_.debug("addModelObjectArrayElements - Accession Collections are : ");
                    dumpAccessCollections(acGuids);
                    // An object outside the user's "Update" collections is reported as not
                    // existing rather than as forbidden.
                    if (isTopLevelObject(jdo)) {
                        if (!isGuidInAccessCollection(guid, (String[])acGuids.toArray(new String[0]))) {
                            throw new ObjectNotExistsException();
                        }
                    }
                } catch (InvalidParameterException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"), ex);
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.1");
                } catch (SessionTimeoutException ex) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
                }
            }
	    // For attrName "members" this looks up addMembers(ModelObject). An empty attrName fails in
	    // toUpperFirst. Elements are added one by one, so a failure part way leaves the earlier
	    // ones applied in the current transaction.
	    Method method = jdo.getClass().getMethod("add" + toUpperFirst(attrName), new Class [] {ModelObject.class});
	    for (int i = 0; i < elements.length; i++) {
		method.invoke(jdo, new Object [] {new ModelObjectImpl(elements[i])});
	    }
	    log_.debug("TopologyStorageEngine.addModelObjectArrayElements() STOP ***********************************************");
	} catch(InvocationTargetException iex) {
	    // The object is not valid.
	    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.10"));
	    iex.getCause().printStackTrace();

	    throw new RemoteException(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.8", new Object[] {iex.getCause()}));
	} catch(Throwable th) {
	    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.10"), th);
	    throw new RemoteException();
	}
    }

    /**
     * Marks an object as shallow.
     *
     * @param guid a GUID of the object to be marked.
     * @param cmdbSource the guid of the CMDBDomain which this object now belongs to.
     * @throws AuthorizationException if the user does not have sufficient
     *  privilege to complete the operation.
     * @throws TopologyException
     * @throws RemoteException
     */
    public void markObjectShallow(Guid guid, Guid cmdbSource, List auditLog)
        throws AuthorizationException, TopologyException, RemoteException
    {
        long startTime = System.currentTimeMillis();
	log_.debug("TopologyStorageEngine.markObjectShallow() START ***********************************************");

        PersistenceManager pm = getPM();
	BaseJdo jdo = null;

        // Both the object and the CMDB domain must exist and be undeleted before cmdbSource is
        // set. Every failure here, including ObjectNotExistsException, leaves as a
        // RemoteException.
        try {
            // Retrieve the object.
            jdo = getJdoObjectByGuid(guid, pm);
            if (jdo == null) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.34"));
                throw new ObjectNotExistsException();
            }
            BaseJdo cmdbDomainJdo = getJdoObjectByGuid(cmdbSource, pm);
            if (cmdbDomainJdo == null) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.35"));
                throw new ObjectNotExistsException();
            }
            jdo.setCmdbSource(cmdbSource);
        } catch (Throwable th) {
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.36"), th);
            throw new RemoteException();
        } finally {
            log_.debug("TopologyStorageEngine.markObjectShallow() STOP ***********************************************");

            if ((System.currentTimeMillis() - startTime) > (1 * 60000)) {
                log_.debug("PROFILE : TopologyStorageEngine.markObjectShallow() STOP - " + (System.currentTimeMillis() - startTime) + " - " + guid);
            }
        }
    }

    /**
     * Removes elements from the given ModelObject's array of the given
     * name.
     * @param guid  the GUID of the ModelObject.
     * @param attrName  the array name.
     * @param elements  the elements to remove.
     * @throws ObjectNotExistsException thrown if the ModelObject does not exist in the persistence
     *  manager.
     * @throws AuthorizationException
     * @throws TopologyException
     * @throws RemoteException
     */
    public void removeModelObjectArrayElements(Guid guid, String attrName, Guid[] elements, TopologyRequestContext rCtx, List auditLog)
	throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException
    {
	if (guid == null || elements == null || elements.length == 0) {
	    throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.5"));
	}

	PersistenceManager pm = getPM();

	log_.debug("TopologyStorageEngine.removeModelObjectArrayElements() START ***********************************************");

	try {
	    BaseJdo jdo = getJdoObjectByGuid(guid, pm);
	    if (jdo == null) {
		throw new ObjectNotExistsException();
	    }
            if (Props.getTopomgrSecurityCheck()) {
                try {
                    log_.debug("removeModelObjectArrayElements - Accession Collections waiting...");
                    List acGuids = securityMgr_.getAccessCollections(sessionCtx_, new String[] {"Update"});
                    log_.debug("removeModelObjectArrayElements - Accession Collections are : ");
                    dumpAccessCollections(acGuids);
                    if (isTopLevelObject(jdo)) {
                        if (!isGuidInAccessCollection(guid, (String[])acGuids.toArray(new String[0]))) {
                            throw new ObjectNotExistsException();
                        }
                    }
                } catch (InvalidParameterException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"), ex);
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.1");
                } catch (SessionTimeoutException ex) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
                }
            }
	    // This mirrors the add method: "remove" plus the capitalised name, one element at a time.
	    // Every failure, including a missing or inaccessible object, becomes a RemoteException.
	    Method method = jdo.getClass().getMethod("remove" + toUpperFirst(attrName), new Class [] {ModelObject.class});
	    for (int i = 0; i < elements.length; i++) {
		method.invoke(jdo, new Object [] {new ModelObjectImpl(elements[i])});
	    }
	    log_.debug("TopologyStorageEngine.removeModelObjectArrayElements() STOP ***********************************************");
	} catch(Throwable th) {
	    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.11"), th);
	    throw new RemoteException();
	}
    }

    /**
     * Removes an object from the topology using its GUID.
     * @param guid  the GUID of the object to remove.
     * @throws ObjectNotExistsException  thrown if the <code>ModelObject</code>
     *  does not exist in the persitence manager.
     * @throws AuthorizationException
     * @throws InvalidParameterException
     * @throws RemoteException
     */
    public void removeObjectByGuid(Guid guid, boolean manual, List auditLog)
	throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
	PersistenceManager pm = getPM();

	try {
	    BaseJdo jdo = getJdoObjectByGuid(guid, pm);
	    if (jdo == null) {
		throw new ObjectNotExistsException();
	    }
            if (Props.getTopomgrSecurityCheck()) {
                try {
                    log_.debug("removeObjectByGuid - Accession Collections waiting...");
                    List acGuids = securityMgr_.getAccessCollections(sessionCtx_, new String[] {"Update"});
                    log_.debug("removeObjectByGuid - Accession Collections are : ");
                    dumpAccessCollections(acGuids);
                    if (isTopLevelObject(jdo)) {
                        if (!isGuidInAccessCollection(guid, (String[])acGuids.toArray(new String[0]))) {
                            throw new ObjectNotExistsException();
                        }
                    }
                } catch (SessionTimeoutException ex) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
                }
            }
            // A fresh request context with no bidi settings is used, since removal takes no
            // request context from the caller.
            TopologyActionContext taCtx = new TopologyActionContext(pm, version_, new TopologyRequestContext(0L, null, 0), auditLog, manual, securityMgr_, sessionCtx_);
	    jdo.removeJdo(taCtx);
	} catch (ObjectNotExistsException oex) {
	    throw oex;
	} catch (Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.12"), ex);
	    throw new RemoteException();
	}
    }

    public Set removeObjectByGuid2(Guid guid, boolean manual, List auditLog)
	throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
	PersistenceManager pm = getPM();

        Set removedGuidSet = new HashSet();

	try {
	    BaseJdo jdo = getJdoObjectByGuid(guid, pm);
	    if (jdo == null) {
		throw new ObjectNotExistsException();
	    }
            if (Props.getTopomgrSecurityCheck()) {
                try {
                    log_.debug("removeObjectByGuid2 - Accession Collections waiting...");
                    List acGuids = securityMgr_.getAccessCollections(sessionCtx_, new String[] {"Update"});
                    log_.debug("removeObjectByGuid2 - Accession Collections are : ");
                    dumpAccessCollections(acGuids);
                    if (isTopLevelObject(jdo)) {
                        if (!isGuidInAccessCollection(guid, (String[])acGuids.toArray(new String[0]))) {
                            throw new ObjectNotExistsException();
                        }
                    }
                } catch (SessionTimeoutException ex) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
                }
            }
            TopologyActionContext taCtx = new TopologyActionContext(pm, version_, new TopologyRequestContext(0L, null, 0), auditLog, manual, securityMgr_, sessionCtx_);

            // Collect the GUIDs of the removed objects
            Set initSet = new HashSet();
	    // removeJdo receives an empty set as an accumulator, and its return value replaces the set
	    // created above.
	    removedGuidSet = jdo.removeJdo(taCtx, initSet);
	    return removedGuidSet;

	} catch (ObjectNotExistsException oex) {
	    throw oex;
	} catch (Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.12"), ex);
	    throw new RemoteException();
	}
    }

    /**
     * Returns a ModelObject matching the provided ModelObject.  In order to retrieve a
     * ModelObject, the provided ModelObject must have enough information in order for
     * the topology system to obtain the unique identifier of the corresponding object.
     * The argument ModelObject may be a partial object.
     * <p>If the argument ModelObject is a partial object, then the criteria for uniqueness
     * depends on whether or not a unique identifier has been set in the object, upon which
     * a reverse lookup will be performed to retrieve the object.  Otherwise, the key attributes are
     * used to uniquely find the given object.   For example, if the GUID is set, then the GUID
     * will be used to find the given unique object.  If the GUID is not set, then the key
     * attributes are used to search for the given object.
     * <p>If the argument is not a partial, then the GUID is used to perform the reverse lookup.
     *
     * @param obj the model object to retrieve.
     * @return the object retrieved.
     * @throws ObjectNotExistsException thrown if the ModelObject does not exist in the persitence
     *  manager.
     * @throws AuthorizationException
     * @throws InvalidParameterException
     * @throws RemoteException
     */
    public ModelObject getObject(ModelObject obj, boolean writeable, String[] permissions)
	throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
	Class objCls = InterfaceIntrospector.getModelObjectInterface(obj.getClass());

	PersistenceManager pm = getPM();

	try {
	    BaseJdo jdo = getJdoObject(obj, pm);
	    if (jdo == null) {
		throw new ObjectNotExistsException();
	    }
            if (Props.getTopomgrSecurityCheck()) {
                try {
                    log_.debug("getObject - Accession Collections waiting...");
                    List acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);
                    log_.debug("getObject - Accession Collections are : ");
                    dumpAccessCollections(acGuids);
                    if (isTopLevelObject(objCls)) {
                        if (!isGuidInAccessCollection(jdo.getGuid(), (String[])acGuids.toArray(new String[0]))) {
                            throw new ObjectNotExistsException();
                        }
                    }
                } catch (SessionTimeoutException ex) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
                }
            }

            String hwType = null;
            if (jdo instanceof com.seldelor.platform.model.topology.sys.ComputerSystem ){
                try {
                    hwType = ((com.seldelor.platform.model.topology.sys.ComputerSystem)jdo).getType();
                } catch (AttributeNotSetException ex) {
                    hwType = null;
                }
            }
           ModelObject mo = null;

           // A shallow object's proxy gets its local attribute values. This path does not merge
           // with the remote topology manager, unlike find and getObjectByGuid.
           if (cmdbSource(jdo) != null) {
                Map attrValues = proxyWrapperMap(jdo.getAllAttributes(), pm);

                mo = (ModelObject) JdoJiniProxyFactory.newInstance(jdo.getClassName(),
                    InterfaceIntrospector.getCollationSubtype((ModelObject) jdo),
                    hwType,
                    jdo.getGuid(),
                    getObjectDisplayName(jdo, pm),
                    new Boolean(jdo.getDeleted()),
                    attrValues,
                    new TransactionContext(version_, sessionCtx_),
                    getJiniService());
            } else {

                mo = (ModelObject) JdoJiniProxyFactory.newInstance(jdo.getClassName(),
                    InterfaceIntrospector.getCollationSubtype((ModelObject) jdo),
                    hwType,
                    jdo.getGuid(),
                    getObjectDisplayName(jdo, pm),
                    new Boolean(jdo.getDeleted()),
                    new TransactionContext(version_, sessionCtx_),
                    getJiniService());
            }
            return mo;
        } catch (ObjectNotExistsException ex) {
            throw ex;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.13"), ex);
            throw new RemoteException();
        }
    }

    /**
     * Returns a ModelObject with the given unique identifier.
     *
     * @throws ObjectNotExistsException thrown if the ModelObject does not exist in the persitence
     *  manager.
     * @throws AuthorizationException
     * @throws InvalidParameterException
     * @throws RemoteException
     */
    public ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache, String[] permissions)
	throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
	PersistenceManager pm = getPM();

	return getObjectByGuid(guid, writeable, fillCache, permissions, pm);
    }
    ModelObject getObjectInCurrentTopology(Guid guid, boolean writeable, boolean fillCache) throws ObjectNotExistsException, AuthorizationException, RemoteException
    {
	// Always reads from the persistence manager for version 0 with permission "read", whatever
	// version this engine was initialised with.
	PersistenceManager pm = getCurrentTopologyPersistenceManager();

	try {
	    return getObjectByGuid(guid, writeable, fillCache, new String[]{ "read" }, pm);
	} finally {
	    try {
		pm.close();
	    } catch (Exception ex) {
	    }
	}
    }
    /**
     * Returns an array of ModelObjects with the given list of unique identifiers.
     * Short-cut method to return all present objects in one overloaded method
     * call.
     *
     * @throws AuthorizationException
     * @throws InvalidParameterException
     * @throws RemoteException
     */
    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean writeable, boolean fillCache, String[] permissions)
	throws AuthorizationException, InvalidParameterException, RemoteException
    {
	// Missing and inaccessible objects are skipped silently, so the result can be shorter than the
	// input. Being a HashSet, it does not keep the input order. RemoteException still propagates.
	Set rs = new HashSet();

	// Objects that do not exist or are not accessible are skipped.
	for (int i = 0; i < guids.length; i++) {
	    try {
		rs.add(getObjectByGuid(guids[i], writeable, fillCache, permissions));
	    } catch (ObjectNotExistsException ex) {
	    } catch (AuthorizationException ex) {
	    }
	}

	return (ModelObject[])rs.toArray(new ModelObject[] {} );
    }

    /**
     * Gets all <code>ModelObject</code>s of a particular class matching
     * the specified criteria.
     *
     * @param cls  the class to return.
     * @param excludeSubclass  flag indicating to exclude subclass
     *  of type specified by <em>cls</em>.
     * @param writeable  flag indicating this ModelObject will be modifiable
     *  with all attribute values pre-fetched.
     * @return the set of ModelObjects matching the requested class.
     * @throws AuthorizationException
     * @throws InvalidParameterException
     * @throws RemoteException
     */
    public Collection getAllObjects(Class cls, boolean excludeSubclass, boolean writeable, boolean fillCache, String[] permissions)
        throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // With no query, only the deleted_ and version_ filters and the access collection
        // restriction apply.
        return find(cls, null, null, null, null, null, excludeSubclass, writeable, fillCache, permissions);
    }

    /**
     * Finds all objects of the given <code>Class</code> type matching the
     * specified query criteria.
     *
     * @param cls the <code>Class</code> type to query.
     * @param query query criteria.
     * @param varDecl variable declaration.
     * @param params a Map which contains parameter values for this query.
     * @param excludeSubclass  flag indicating to exclude subclass
     *  of type specified by <em>cls</em>.
     * @param writeable  flag indicating this ModelObject will be modifiable
     *  with all attribute values pre-fetched.
     * @param fillCache boolean indicating whether or not to prefetch all
     *  attribute values into a cache.
     * @return the Collection of ModelObjects matching the query string.
     * @throws AuthorizationException
     * @throws InvalidParameterException
     * @throws RemoteException
     */
    public Collection find(Class cls,
			   String query,
			   String varDecl,
			   String paramDecl,
			   Map params,
			   String orderingDecl,
			   boolean excludeSubclass,
			   boolean writeable,
                           boolean fillCache,
                           String[] permissions)
	throws AuthorizationException, InvalidParameterException, RemoteException
    {
        List acGuids;
        try {
            // Access collections are fetched here even when the security check property is off. A
            // session timeout becomes an AuthorizationException.
            acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);
            log_.debug("getObject - Accession Collections are : ");
            dumpAccessCollections(acGuids);
            return findInternal(cls, query, varDecl, paramDecl, params, orderingDecl, excludeSubclass, writeable, fillCache, (String[])acGuids.toArray(new String[0]));
        } catch (SessionTimeoutException ex) {
            throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
        }
    }

    Collection findInternal(Class cls,
			   String query,
			   String varDecl,
			   String paramDecl,
			   Map params,
			   String orderingDecl,
			   boolean excludeSubclass,
			   boolean writeable,
                           boolean fillCache,
                           String[] accessCollections)
	throws AuthorizationException, InvalidParameterException, RemoteException
    {
	// For top-level classes with no access collections, return an empty set;
	// otherwise restrict the query to the given access collections.
        if (isTopLevelObject(cls)) {
            if ((accessCollections == null) || (accessCollections.length == 0)) {
                return new HashSet();
            }
            // For a top-level class with access collections {"a", "b"} and no query, the filter
            // becomes AC.members_.contains(guid_) && (AC.guid_ == "a" || AC.guid_ == "b"). A
            // variable AC of the access collection JDO type is declared for it. A caller's
            // existing query is kept and joined with &&.
            if (!hasDefaultAccessCollection(accessCollections)) {
                if ((query == null) || query.equals("")) {
                    query = "AC.members_.contains(guid_) && (";
                } else {
                    query = query + " && AC.members_.contains(guid_) && (";
                }
                for (int i = 0; i < accessCollections.length; i++) {
                    if (i == 0) {
                        query = query + "AC.guid_ == \"" + accessCollections[i] + "\"";
                    } else {
                        query = query + " || AC.guid_ == \"" + accessCollections[i] + "\"";
                    }
                }
                query = query + ")";

                if ((varDecl == null) || varDecl.trim().equals("")) {
                    varDecl = "com.seldelor.topomgr.jdo.topology.process.AccessCollectionJdo AC";
                } else {
                    // JDOQL separates variable declarations with semicolons, so the AC variable is
                    // appended to any caller-declared variables.
                    varDecl += "; com.seldelor.topomgr.jdo.topology.process.AccessCollectionJdo AC";
                }
            }
        }
        // The nine-argument overload then wraps this filter again with the deleted_ and version_
        // conditions.
        return findInternal(cls, query, varDecl, paramDecl, params, orderingDecl, excludeSubclass, writeable, fillCache);
    }

    Collection findInternal(Class cls,
			   String query,
			   String varDecl,
			   String paramDecl,
			   Map params,
			   String orderingDecl,
			   boolean excludeSubclass,
			   boolean writeable,
                           boolean fillCache)
	throws AuthorizationException, InvalidParameterException, RemoteException
    {
	Class objCls = InterfaceIntrospector.getModelObjectInterface(cls);
	PersistenceManager pm = getPM();

	log_.debug("TopologyStorageEngine.find() START ***********************************************");

	Query q = null;
	List rs = null;

	try {
	    Class jdoCls = JdoMap.getJdoClass(objCls);
	    // Subclass instances are included unless excludeSubclass is set.
	    Extent extent = pm.getExtent(jdoCls, !excludeSubclass);
	    q = pm.newQuery(extent);

            // Execute the query in the context of a particular version.
            //
	    // Let the query expression have the following additional filters on top of original
	    if ((query != null) && !query.equals(""))
		query = "(" + query + ") && deleted_ == false && version_ == " + version_;
	    else
		query = "deleted_ == false && version_ == " + version_;

	    log_.debug("find() filter = " + query);

	    q.setFilter(query);
	    // The query can span multiple relationships and can have variables.
	    q.declareVariables(varDecl);
	    if (paramDecl != null) {
		q.declareParameters(paramDecl);
	    }
	    if (orderingDecl != null) {
		q.setOrdering(orderingDecl);
	    }
	    // With ignoreCache false, the query results reflect changes already made in this
	    // persistence manager's current transaction.
	    q.setIgnoreCache(false);
	    Collection result;

	    if (params != null) {
		result = (Collection)q.executeWithMap(params);
	    } else {
		result = (Collection)q.execute();
	    }
	    // The finally block below still runs on this early return and closes the query.
	    if (result == null) {
		return new HashSet();
	    }
	    rs = new Vector();

            /*
	     * Attribute values are only prefetched into the proxies when
	     * fillCache is set, or for shallow objects.
	     */

	    Iterator iter = result.iterator();
	    while (iter.hasNext()) {
                BaseJdo jdo = (BaseJdo)iter.next();

                String hwType = null;
                if (jdo instanceof com.seldelor.platform.model.topology.sys.ComputerSystem) {
                    try {
                        hwType = ((com.seldelor.platform.model.topology.sys.ComputerSystem)jdo).getType();
                    } catch (AttributeNotSetException ex) {
                        hwType = null;
                    }
                }

                Map attrValues = null;

                // Objects with a cmdbSource are shallow. With fillCache they are merged with the
                // object fetched from the remote topology manager. If that fetch fails, the
                // failure is only logged and the local attribute values are used instead.
                if (cmdbSource(jdo) != null) {
                    log_.debug("Process shallow object");
                    if (fillCache == true) {
                        log_.debug("fillCache == true");
                        ModelObject remoteMo = null;
                        try {
                            TopologyManager remoteMgr = getRemoteTopomgr(jdo.getCmdbSource(), pm);
                            remoteMo = remoteMgr.getObjectByGuid(jdo.getGuid(), true);
                        } catch (Exception ex) {
                            log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.40", new Object[] {ex.getMessage()}));
                        }
                        Map localAttrValues = proxyWrapperMap(jdo.getAllAttributes(), pm);
                        // Merge with the remote object if it was fetched, else use the local values
                        if (remoteMo != null) {
                            attrValues = getEcmdbMergedData(remoteMo, localAttrValues);
                            rs.add(JdoJiniProxyFactory.newInstance(jdo.getClassName(),
                                InterfaceIntrospector.getCollationSubtype((ModelObject) jdo),
                                hwType,
                                jdo.getGuid(),
                                getObjectDisplayName(jdo, pm),
                                new Boolean(jdo.getDeleted()),
                                attrValues,
                                new TransactionContext(version_, sessionCtx_),
                                getJiniService()));
                        } else {
                            rs.add(JdoJiniProxyFactory.newInstance(jdo.getClassName(),
                                InterfaceIntrospector.getCollationSubtype((ModelObject) jdo),
                                hwType,
                                jdo.getGuid(),
                                getObjectDisplayName(jdo, pm),
                                new Boolean(jdo.getDeleted()),
                                localAttrValues,
                                new TransactionContext(version_, sessionCtx_),
                                getJiniService()));
                        }
                    } else {
                        log_.debug("fillCache == false");
                        attrValues = proxyWrapperMap(jdo.getAllAttributes(), pm);
                         rs.add(JdoJiniProxyFactory.newInstance(jdo.getClassName(),
                                InterfaceIntrospector.getCollationSubtype((ModelObject) jdo),
                                hwType,
                                jdo.getGuid(),
                                getObjectDisplayName(jdo, pm),
                                new Boolean(jdo.getDeleted()),
                                attrValues,
                                new TransactionContext(version_, sessionCtx_),
                                getJiniService()));
                    }
                } else {
                    // Non-shallow objects get a cached attribute map only when fillCache is set;
                    // otherwise the proxy is built with a null map.
                    if (fillCache == true) {
                        attrValues = proxyWrapperMap(jdo.getAllAttributes(), pm);
                    }
                    rs.add(JdoJiniProxyFactory.newInstance(jdo.getClassName(),
                                InterfaceIntrospector.getCollationSubtype((ModelObject) jdo),
                                hwType,
                                jdo.getGuid(),
                                getObjectDisplayName(jdo, pm),
                                new Boolean(jdo.getDeleted()),
                                attrValues,
                                new TransactionContext(version_, sessionCtx_),
                                getJiniService()));
                }
	    }
	} catch(Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.26"), ex);
	    throw new RemoteException();
	} finally {
	    try {
		q.closeAll();
	    } catch (Exception ex) {}
	    log_.debug("TopologyStorageEngine.find() REALLY STOP ***********************************************");
	}
	return rs;
    }

    /**
     *  private recursive method for mechanically resetting the proxy ModelObject service
     *  to the local service for ECMDB object merging
     *
     */

    private ModelObject rebuildProxy4Ecmdb (ModelObject mo, TopologyManagerServiceInterface service)
    {
        log_.debug("rebuildProxy4Ecmdb() reset proxy service pointer to ecmdb");
        // The argument must implement ILocal. The same object is modified and returned.
        ILocal localProxy = (ILocal)mo;

        // set remote object service to ecmdb local service
        localProxy.setService(service);

        // traverse attributesInCache_ and reset any other ILocal objects
        Map attributesMap = localProxy.getAllAttributesInCache();
        Iterator iter = attributesMap.keySet().iterator();
        while ( iter.hasNext() ) {
          Object key = iter.next();
          Object value = attributesMap.get(key);

          // Only values that are ModelObjects themselves are re-pointed. ModelObjects inside
          // collections or arrays in the cache are left as they are.
          if (value instanceof ModelObject)
          {
              ModelObject containedMo = rebuildProxy4Ecmdb((ModelObject)value, service);
              // Replacing the value of an existing key is not a structural change to a HashMap, so
              // this put does not disturb the running keySet iterator.
              attributesMap.put(key,containedMo);

          }
        }

        return (ModelObject) localProxy;
    }
    /**
     * Returns all versions of an object in the topology.
     *
     * @param guid the GUID of the object to retrieve.
     * @return a Collection of all versions of the object.
     * @throws ObjectNotExistsException
     * @throws AuthorizationException
     * @throws RemoteException
     */
    public List getObjectVersionsByGuid(Guid guid)
	throws ObjectNotExistsException, AuthorizationException, RemoteException
    {
        if (Props.getTopomgrSecurityCheck()) {
            try {
                log_.debug("getObjectVersionsByGuid - Accession Collections waiting...");
                List acGuids = securityMgr_.getAccessCollections(sessionCtx_, new String[] {"Read"});
                log_.debug("getObjectVersionsByGuid - Accession Collections are : ");
                dumpAccessCollections(acGuids);
                // Membership is checked here for every object, not only top-level ones, using
                // "Read" access collections.
                if (!isGuidInAccessCollection(guid, (String[])acGuids.toArray(new String[0]))) {
                    throw new ObjectNotExistsException();
                }
            } catch (InvalidParameterException ex) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"), ex);
                throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.1");
            } catch (SessionTimeoutException ex) {
                throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
            }
        }
	List versions = new Vector();

	// Add version of 0 if we got something...
	try {
	    if (getObjectInCurrentTopology(guid, true, false) != null) {
		versions.add(new Long(0));
	    }
	} catch (ObjectNotExistsException ex) {
	}
	versions.addAll(getObjectArchivedVersionsByGuid(guid));

	return versions;
    }

    /**
     *
     * @param guid the GUID of the object to retrieve.
     * @return a Collection of all archived versions of the object.
     * @throws ObjectNotExistsException
     * @throws AuthorizationException
     * @throws RemoteException
     */
    List getObjectArchivedVersionsByGuid(Guid guid)
	throws ObjectNotExistsException, AuthorizationException, RemoteException
    {
	PersistenceManager pm = null;
	Query q = null;
	List versions;

	try {
	    // A separate archive persistence manager is opened for each call and closed in the finally
	    // block. The request's own persistence manager is not touched.
	    pm = getArchivedPersistenceManager();
	    JdoPrimaryKey pk = new JdoPrimaryKey(guid);
	    // As in getObjectByGuid, an unknown GUID arrives as JDODataStoreException and is mapped to
	    // ObjectNotExistsException below.
	    PersistentObjectJdo poJdo = (PersistentObjectJdo)pm.getObjectById(pk, true);
	    if (poJdo == null) {
		throw new ObjectNotExistsException();
	    }

            Class objCls = Class.forName(poJdo.getClassName());

	    Class jdoCls = JdoMap.getJdoClass(objCls);
	    Extent extent = pm.getExtent(jdoCls, true);
	    q = pm.newQuery(extent);
	    String query = "deleted_ == false && guid_ == \"" + guid + "\"";
	    q.setFilter(query);
	    q.setIgnoreCache(false);
	    Collection result = (Collection)q.execute();

	    versions = new Vector();
	    if (result == null) {
		return versions;
	    }

	    Iterator iter = result.iterator();
	    while (iter.hasNext()) {
		versions.add(new Long(((BaseJdo)iter.next()).getVersion()));
	    }
	} catch(ObjectNotExistsException oe) {
	    throw oe;
	} catch (JDODataStoreException jdoex) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.24", new Object[] {guid}), jdoex);
	    throw new ObjectNotExistsException();
	} catch (Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.25"), ex);
	    throw new RemoteException();
	} finally {
	    try {
		q.closeAll();
	    } catch (Exception ex) {
	    }
	    try {
		pm.close();
	    } catch (Exception ex) {
	    }
	}
	return versions;
    }

    /**
     * Returns the JDO object matching the given model object, or null if
     * it does not exist or is deleted.
     */
    BaseJdo getJdoObject(ModelObject obj, PersistenceManager pm)
	throws RemoteException, MissingKeyException
    {
        try {
            Class objCls = InterfaceIntrospector.getModelObjectInterface(obj.getClass());
            Class jdoCls = JdoMap.getJdoClass(objCls);
            if (jdoCls == null) {
                throw new Exception();
            }
            Class[] cParams = new Class [] {objCls, TopologyActionContext.class, JdoUpdateMap.class};
            Method m = jdoCls.getMethod("getJdo", cParams);
            // The lookup context uses a throwaway audit log, manual set to false, and an empty
            // update map, so nothing from the lookup reaches the caller's audit log.
            Object[] cArgs = new Object [] {obj, new TopologyActionContext(pm, version_, new TopologyRequestContext(0L, null, 0), new Vector(), false, securityMgr_, sessionCtx_), new JdoUpdateMap()};
            BaseJdo jdo = (BaseJdo)m.invoke(null, cArgs);

            // Deleted objects are treated like missing ones, so callers only have to test for
            // null.
            if ((jdo == null) || jdo.getDeleted()) {
                return null;
            }
            return jdo;
        } catch (InvocationTargetException ie) {
            Throwable th = ie.getCause();
            // Only MissingKeyException keeps its type. Other failures inside getJdo become an
            // unlogged RemoteException, and a missing JDO class becomes a logged one.
            if (th instanceof MissingKeyException) {
                throw (MissingKeyException)th;
            }
            throw new RemoteException();
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.14"), ex);
            throw new RemoteException();
        }
    }

    ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache, String[] permissions, PersistenceManager pm)
	throws ObjectNotExistsException, AuthorizationException, RemoteException
    {
        try {
            List acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);
            log_.debug("getObject - Accession Collections are : ");
            dumpAccessCollections(acGuids);
            return getObjectByGuid(guid, writeable, fillCache, pm, (String[])acGuids.toArray(new String[0]));
        } catch (SessionTimeoutException ex) {
            throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyStorageEngine.E.28");
        }
    }
    ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache, PersistenceManager pm, String[] accessCollections)
	throws ObjectNotExistsException, AuthorizationException, RemoteException
   {

	log_.debug("TopologyStorageEngine.getObjectById() START ***********************************************");
	try {
	    JdoPrimaryKey pk = new JdoPrimaryKey(guid);
	    Profiler profiler = new Profiler(1);
	    PersistentObjectJdo poJdo = (PersistentObjectJdo)pm.getObjectById(pk, true);
	    log_.debug(profiler.collectStats("PersistentObjectJdo:getObjectById - PersistenceManager.getObjectById"));
	    if (poJdo == null) {
		throw new ObjectNotExistsException();
	    }
	    // The object counts as missing unless it is persistent, not deleted in this persistence
	    // manager, and not flagged deleted. Each of these cases ends as ObjectNotExistsException.
	    if (!(((PersistenceCapable)poJdo).jdoIsPersistent()) || ((PersistenceCapable)poJdo).jdoIsDeleted() || poJdo.getDeleted()) {
		throw new ObjectNotExistsException();
	    }
            // Access collections are enforced only for top-level classes; contained objects are
            // returned without a membership check.
            if (isTopLevelObject(poJdo)) {
                if (!isGuidInAccessCollection(guid, accessCollections)) {
                    throw new ObjectNotExistsException();
                }
            }
            ModelObject mo = null;
	 if (poJdo.getCmdbSource() != null) {
                // Shallow object: attributes may be merged with those of the remote topology manager.
                Map attrValues = null;

                // Shallow objects with fillCache are merged with the remote copy. If the remote
                // fetch fails, only the local attributes stored under guid-version are used.
                if (fillCache == true) {
                    ModelObject remoteMo = null;

                    try {
                        TopologyManager remoteMgr = getRemoteTopomgr(poJdo.getCmdbSource(), pm);
                        remoteMo = remoteMgr.getObjectByGuid(poJdo.getGuid(), true);
                    } catch (Exception ex) {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.40", new Object[] {ex.getMessage()}));
                    }

                    Map localAttrValues = getAllLocalObjectAttributes(Class.forName(poJdo.getClassName()), poJdo.getGuid(), pm);

                    // Merge with the remote object if it was fetched, else use the local values
                    if (remoteMo != null) {
                        attrValues = getEcmdbMergedData(remoteMo,localAttrValues);
                        mo = (ModelObject) JdoJiniProxyFactory.newInstance(poJdo.getClassName(),
                                poJdo.getType(),
                                poJdo.getHwType(),
                                poJdo.getGuid(),
                                poJdo.getName(),
                                new Boolean(poJdo.getDeleted()),
                                attrValues,
                                new TransactionContext(version_, sessionCtx_),
                                getJiniService());
                    } else {
                        mo = (ModelObject) JdoJiniProxyFactory.newInstance(poJdo.getClassName(),
                                poJdo.getType(),
                                poJdo.getHwType(),
                                poJdo.getGuid(),
                                poJdo.getName(),
                                new Boolean(poJdo.getDeleted()),
                                localAttrValues,
                                new TransactionContext(version_, sessionCtx_),
                                getJiniService());
                    }
                } else {
                    attrValues = getAllLocalObjectAttributes(Class.forName(poJdo.getClassName()), poJdo.getGuid(), pm);

                    mo = (ModelObject) JdoJiniProxyFactory.newInstance(poJdo.getClassName(),
                            poJdo.getType(),
                            poJdo.getHwType(),
                            poJdo.getGuid(),
                            poJdo.getName(),
                            new Boolean(poJdo.getDeleted()),
                            attrValues,
                            new TransactionContext(version_, sessionCtx_),
                            getJiniService());

                }



            } else {

                Map attrValues = null;
                if (fillCache == true) {
                    attrValues = getAllLocalObjectAttributes(Class.forName(poJdo.getClassName()), poJdo.getGuid(), pm);
                }

                mo = (ModelObject) JdoJiniProxyFactory.newInstance(poJdo.getClassName(),
                        poJdo.getType(),
                        poJdo.getHwType(),
                        poJdo.getGuid(),
                        poJdo.getName(),
                        new Boolean(poJdo.getDeleted()),
                        attrValues,
                        new TransactionContext(version_, sessionCtx_),
                        getJiniService());

            }

	    return mo;
	} catch(ObjectNotExistsException oe) {
	    throw oe;
	} catch (JDODataStoreException jdoex) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.15", new Object[] {guid}), jdoex);
	    throw new ObjectNotExistsException();
	} catch (Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.16"), ex);
	    throw new RemoteException();
	} finally {
	    log_.debug("TopologyStorageEngine.getObjectById() REALLY STOP ***********************************************");
	}
    }
    /**
     * Returns the JDO object with the given GUID, or null if it is deleted.
     */
    BaseJdo getJdoObjectByGuid(Guid guid, PersistenceManager pm) throws ObjectNotExistsException, RemoteException
    {
        try {
            // get PersistentObjectJdo - get className to map to modelobject interface
            JdoPrimaryKey pk = new JdoPrimaryKey(guid);
            PersistentObjectJdo poJdo = (PersistentObjectJdo)pm.getObjectById(pk, true);
            if (poJdo == null) {
                throw new ObjectNotExistsException();
            }

            // The stored class name selects the JDO class whose static getJdoByGuid does the
            // lookup. Every failure, including the ObjectNotExistsException above, leaves as
            // RemoteException.
            Class objCls = InterfaceIntrospector.getModelObjectInterface(Class.forName(poJdo.getClassName()));
            Class jdoCls = JdoMap.getJdoClass(objCls);
            if (jdoCls == null) {
                throw new Exception();
            }
            Class[] cParams = new Class [] {Guid.class, TopologyActionContext.class};
            Method m = jdoCls.getMethod("getJdoByGuid", cParams);
            Object[] cArgs = new Object [] {guid, new TopologyActionContext(pm, version_, new TopologyRequestContext(0L, null, 0), new Vector(), false, securityMgr_, sessionCtx_)};
            BaseJdo jdo = (BaseJdo)m.invoke(null, cArgs);

            if ((jdo == null) || jdo.getDeleted()) {
                return null;
            }
            return jdo;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.17"), ex);
            throw new RemoteException();
        }
    }

    boolean isGuidInAccessCollection(Guid guid, String[] accessCollections)
        throws AuthorizationException, InvalidParameterException, RemoteException {
        // With no access collections nothing is accessible. A list containing
        // DefaultAccessCollection grants everything without running a query.
        if ((accessCollections == null) || (accessCollections.length == 0)) {
            return false;
        } else {
            if (hasDefaultAccessCollection(accessCollections)) {
                return true;
            }

            // For GUID G and collections {"a", "b"} the filter is members_.contains("G") && (guid_
            // == "a" || guid_ == "b"). At least one matching collection is enough.
            String query = "members_.contains(\"" + guid + "\") && (";
            for (int i = 0; i < accessCollections.length; i++) {
                if (i == 0) {
                    query = query + "guid_ == \"" + accessCollections[i] + "\"";
                } else {
                    query = query + " || guid_ == \"" + accessCollections[i] + "\"";
                }
            }
            query = query + ")";
            log_.debug("isGuidInAccessCollection - " + query);
            // This calls the nine-argument findInternal directly. That version adds no access
            // collection filter of its own, so the check does not recurse into itself. It still
            // adds the deleted_ and version_ filters, so only live collections of the current
            // version_ count.
            Collection c = findInternal(AccessCollection.class, query, null, null, null, null, false, false, false);
            return (c.size() > 0);
        }
    }
    boolean hasDefaultAccessCollection(String[] accessCollections) {
        if ((accessCollections == null) || (accessCollections.length == 0)) {
            return false;
        } else {
            for (int i = 0; i < accessCollections.length; i++) {
                if (accessCollections[i].equals("DefaultAccessCollection")) {
                    return true;
                }
            }
            return false;
        }
    }

    boolean isTopLevelObject(Class cls) {
        return MetaDataHelper.isTopLevelClass(cls);
    }
    boolean isTopLevelObject(BaseJdo mo) {
        return MetaDataHelper.isTopLevelClass(InterfaceIntrospector.getModelObjectInterface(mo));
    }
    boolean isTopLevelObject(PersistentObjectJdo poJdo) {
        return MetaDataHelper.isTopLevelClass(poJdo.getClassName());
    }

    /**
     * Returns a map of all attributes associated with
     * the given ModelObject class and unique identifer.
     *
     * @param objCls the class of the ModelObject.
     * @param guid the GUID of the ModelObject to retrieve.
     * @return the values of the object's attributes.
     * @throws ObjectNotExistsException
     * @throws AuthorizationException
     * @throws InvalidParameterException
     * @throws RemoteException
     */

    private Map getAllLocalObjectAttributes(Class objCls, Guid guid, PersistenceManager pm)
	throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
	log_.debug("TopologyStorageEngine.getAllObjectAttributes() START ***********************************************");

	try {
	    Class jdoKeyCls = JdoMap.getJdoKeyClass(objCls);
	    if (jdoKeyCls == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.18", new Object[] {objCls}));
		throw new RemoteException();
	    }

	    Class[] paramCls = new Class[1];
	    paramCls[0] = String.class;
	    Constructor c = jdoKeyCls.getConstructor(paramCls);
	    Object[] params = new Object[1];
	    // The key string is the GUID and the version joined by a hyphen; GUID text G1 at version 0
	    // gives "G1-0". The key class must have a public constructor taking one String.
	    params[0] = "" + guid + "-" + version_;
	    Object key = c.newInstance(params);

	    log_.debug("TopologyStorageEngine.getAllObjectAttributes() - " + key + ", class = " + key.getClass() + ", param = " + params[0]);

	    BaseJdo jdo = (BaseJdo)pm.getObjectById(key, true);
	    // the accessors of some Jdo classes read their fields directly: all of them are loaded
	    pm.retrieve(jdo);

            Map m = jdo.getAllAttributes();
            Map proxyMap = proxyWrapperMap(m, pm);
            // The original attribute map is cleared only after proxyWrapperMap has copied its
            // values into a new map.
            m.clear();
            m = null;
	    return proxyMap;
	} catch (JDODataStoreException jdoex) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.19", new Object[] {guid}), jdoex);
	    throw new ObjectNotExistsException();
	} catch (Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.20"), ex);
	    throw new RemoteException();
	} finally {
	    log_.debug("TopologyStorageEngine.getAllObjectAttributes() REALLY STOP ***********************************************");
	}
    }
    public Map getAllObjectAttributes(Class objCls, Guid guid)
	throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {

	PersistenceManager pm = getPM();

	log_.debug("TopologyStorageEngine.getAllObjectAttributes() START ***********************************************");
        log_.debug("class: " + objCls.getName());

	try {
	    Class jdoKeyCls = JdoMap.getJdoKeyClass(objCls);
	    if (jdoKeyCls == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.18", new Object[] {objCls}));
		throw new RemoteException();
	    }

	    Class[] paramCls = new Class[1];
	    paramCls[0] = String.class;
	    Constructor c = jdoKeyCls.getConstructor(paramCls);
	    Object[] params = new Object[1];
	    params[0] = "" + guid + "-" + version_;
	    Object key = c.newInstance(params);

	    log_.debug("TopologyStorageEngine.getAllObjectAttributes() - " + key + ", class = " + key.getClass() + ", param = " + params[0]);

	    BaseJdo jdo = (BaseJdo)pm.getObjectById(key, true);
	    // the accessors of some Jdo classes read their fields directly: all of them are loaded
	    pm.retrieve(jdo);

            String hwType = null;
            if (jdo instanceof com.seldelor.platform.model.topology.sys.ComputerSystem) {
                try {
                    hwType = ((com.seldelor.platform.model.topology.sys.ComputerSystem)jdo).getType();
                } catch (AttributeNotSetException ex) {
                    hwType = null;
                }
            }
            Map proxyMap = new HashMap();
            // For a shallow object the merged proxy's attribute cache is returned. If the remote
            // object could not be fetched, only the wrapped local attributes are returned.
            if (cmdbSource(jdo) != null) {
                log_.debug("** shallow object");
                log_.debug("** object class: " + InterfaceIntrospector.getModelObjectInterface(jdo).getName());
                ModelObject remoteMo = null;
                try {
                    TopologyManager remoteMgr = getRemoteTopomgr(jdo.getCmdbSource(), pm);
                    remoteMo = remoteMgr.getObjectByGuid(jdo.getGuid(), true);
                } catch (Exception ex) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.40", new Object[] {ex.getMessage()}));
                }
                Map m = jdo.getAllAttributes();
                if (remoteMo != null) {
                    Map localAttrValues = proxyWrapperMap(m, pm);
                    log_.debug("calling getEcmdbMergedData()");
                    Map attrValues = getEcmdbMergedData(remoteMo, localAttrValues);

                    ModelObject updatedMo = (ModelObject) JdoJiniProxyFactory.newInstance(jdo.getClassName(),
                            InterfaceIntrospector.getCollationSubtype((ModelObject) jdo),
                            hwType,
                            jdo.getGuid(),
                            getObjectDisplayName(jdo, pm),
                            new Boolean(jdo.getDeleted()),
                            attrValues,
                            new TransactionContext(version_, sessionCtx_),
                            getJiniService());

                    proxyMap = ((ILocal)updatedMo).getAllAttributesInCache();

                } else {

                    proxyMap = proxyWrapperMap(m, pm);
                }
            } else {
                log_.debug("** not shallow object");
                log_.debug("** object class: " + InterfaceIntrospector.getModelObjectInterface(jdo).getName());
                Map m = jdo.getAllAttributes();
                proxyMap = proxyWrapperMap(m, pm);
                m.clear();
                m = null;
            }
	    return proxyMap;
	} catch (JDODataStoreException jdoex) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.19", new Object[] {guid}), jdoex);
	    throw new ObjectNotExistsException();
	} catch (Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.20"), ex);
	    throw new RemoteException();
	} finally {
	    log_.debug("TopologyStorageEngine.getAllObjectAttributes() REALLY STOP ***********************************************");
	}
    }

    /**
     * Returns a copy of the map with every value wrapped by proxyWrapper().
     */
    Map proxyWrapperMap(Map m, PersistenceManager pm) {
        Map results = new HashMap(13);

        Iterator iter = m.keySet().iterator();
        while (iter.hasNext()) {
            // Keys must be Strings. Values are wrapped one by one, so one failing value only
            // becomes null in the result.
            String key = (String)iter.next();
            results.put(key, proxyWrapper(m.get(key), pm));
        }

        return results;
    }

    /**
     * Replaces JDO and model objects, also inside collections and arrays,
     * with proxies; other values are returned as they are.
     */
    Object proxyWrapper(Object obj, PersistenceManager pm) {
        try {
            if (obj == null) {
                return null;
            }
            // Every Collection becomes a HashSet, whatever its original type. Order is lost, and
            // elements that are equal after wrapping collapse into one.
            if (obj instanceof Collection) {
                Set s = new HashSet();
                Iterator iter = ((Collection)obj).iterator();
                while (iter.hasNext()) {
                    s.add(proxyWrapper(iter.next(), pm));
                }
                return s;
            }
            // The new array's component type is the model interface of the old component type.
            // Each element is wrapped recursively.
            if (obj.getClass().isArray()) {
                Class objCls = InterfaceIntrospector.getModelObjectInterface(obj.getClass().getComponentType());
                Object newArray = Array.newInstance(objCls, Array.getLength(obj));
                for (int i = 0; i < Array.getLength(obj); i++) {
                    Array.set(newArray, i, proxyWrapper(Array.get(obj, i), pm));
                }
                return newArray;
            }
            // BaseJdo is tested before ModelObject because JDO instances are also ModelObjects, as
            // the cast below shows. JDOs become proxies without cached attributes directly. Any
            // other ModelObject is fetched again by GUID with "Read" permission and no cache fill.
            if (obj instanceof BaseJdo) {
                InterfaceIntrospector.getModelObjectInterface(obj.getClass());

                BaseJdo jdo = (BaseJdo)obj;
                String hwType = null;
                if (jdo instanceof com.seldelor.platform.model.topology.sys.ComputerSystem) {
                    try {
                        hwType = ((com.seldelor.platform.model.topology.sys.ComputerSystem)jdo).getType();
                    } catch (AttributeNotSetException ex) {
                        hwType = null;
                    }
                }

                // the proxy is built without cached attribute values
                return JdoJiniProxyFactory.newInstance(jdo.getClassName(),
                    InterfaceIntrospector.getCollationSubtype((ModelObject) jdo),
                    hwType,
                    jdo.getGuid(),
                    getObjectDisplayName((BaseJdo)obj, pm),
                    new Boolean(((BaseJdo)obj).getDeleted()),
                    new TransactionContext(version_, sessionCtx_),
                    getJiniService());

            }
            if (obj instanceof ModelObject) {
                return getObjectByGuid(((ModelObject)obj).getGuid(), false, false, new String[] {"Read"}, pm);
            }
            return obj;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.21"), ex);
            return null;
        }
    }

    private String getObjectDisplayName(BaseJdo jdo, PersistenceManager pm) {
        try {
            // Objects without a display name are shown as "unknown".
            if (!jdo.hasDisplayName()) {
                return "unknown";
            }
            return jdo.getDisplayName();
        } catch (AttributeNotSetException ansex) {
            return "unknown";
        }
    }

    private String getServiceNames(Collection services) {
        try {
            // Names are joined with ", ", so "a" and "b" give "a, b". An empty collection gives
            // null, and any element without a display name makes the whole result "unknown".
            String str = null;
            Iterator iter = services.iterator();
            while (iter.hasNext()) {
                if (str == null) {
                    str = ((ModelObject)iter.next()).getDisplayName();
                } else {
                    str = str + ", " + ((ModelObject)iter.next()).getDisplayName();
                }
            }
            return str;
        } catch (AttributeNotSetException ansex) {
            return "unknown";
        }
    }

    private String getAppNames(Collection apps) {
        try {
            String str = null;
            Iterator iter = apps.iterator();
            while (iter.hasNext()) {
                if (str == null) {
                    str = ((ModelObject)iter.next()).getDisplayName();
                } else {
                    str = str + ", " + ((ModelObject)iter.next()).getDisplayName();
                }
            }
            return str;
        } catch (AttributeNotSetException ansex) {
            return "unknown";
        }
    }

    // The source of a shallow object, null when it has none: the Jdo getter throws for an unset one.
    static Guid cmdbSource(BaseJdo jdo) throws GuidFormatException {
        try {
            return jdo.getCmdbSource();
        } catch (AttributeNotSetException ex) {
            return null;
        }
    }

    /**
     * Returns the topology manager service, looking it up on first use.
     */
    TopologyManagerServiceInterface getJiniService() {
        // The service is looked up once per engine and kept for its lifetime.
        if (jiniService_ == null) {
            jiniService_ = TopologyManagerServiceFactory.getService();
        }

        return jiniService_;
    }

    /**
     * Returns the persistence manager.
     */
    public PersistenceManager getPersistenceManager() {
        PersistenceManager pm = JdoFactory.getPersistenceManager(version_);
        return pm;
    }

    /**
     * Returns a persistence manager to the current topology.
     */
    public PersistenceManager getCurrentTopologyPersistenceManager() {
        PersistenceManager pm = JdoFactory.getPersistenceManager(0L);
        return pm;
    }

    /**
     * Returns a persistence manager to the archive topology.
     */
    public PersistenceManager getArchivedPersistenceManager() {
        // Passes 1L. Callers own the returned persistence manager; getObjectArchivedVersionsByGuid
        // closes its own.
        PersistenceManager pm = JdoFactory.getPersistenceManager(1L);
        return pm;
    }

    protected static String toUpperFirst(String s) {
	// For "members" this gives "Members"; the rest is unchanged. An empty string throws
	// StringIndexOutOfBoundsException.
	String first = s.substring(0, 1);
	String rest = s.substring(1);
	return (first.toUpperCase() + rest);
    }

    static void dumpAccessCollections(List acGuids) {
        // Elements must be Strings. The list is walked even when debug logging is off.
        Iterator iter = acGuids.iterator();
        while (iter.hasNext()) {
            log_.debug((String)iter.next());
        }
    }

    private TopologyManager getRemoteTopomgr(Guid cmdbSource, PersistenceManager pm)
        throws ObjectNotExistsException, AttributeNotSetException, RemoteException {
        log_.debug("getRemoteTopomgr(): hostname-" + cmdbSource);
        String hostname = null;
        int port = 0;
        try {
            BaseJdo cmdbDomainJdo = getJdoObjectByGuid(cmdbSource, pm);
            if (cmdbDomainJdo == null) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.37"));
                throw new ObjectNotExistsException();
            }
            // The CMDB domain must exist and have a hostname. Without a port, the unicast
            // discovery port from Props is used.
            if (!((com.seldelor.platform.model.domain.CMDBDomain)cmdbDomainJdo).hasHostname()) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.38", new Object[] {cmdbSource}));
                throw new RemoteException(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.38", new Object[] {cmdbSource}));
            }
            hostname = ((com.seldelor.platform.model.domain.CMDBDomain)cmdbDomainJdo).getHostname();
            log_.debug("getRemoteTopomgr(): hostname-" + hostname);

            if (((com.seldelor.platform.model.domain.CMDBDomain)cmdbDomainJdo).hasPort()) {
                port = ((com.seldelor.platform.model.domain.CMDBDomain)cmdbDomainJdo).getPort();
                log_.debug("getRemoteTopomgr(): port-" + port);
            } else {
                port = Props.getJiniUnicastDiscoveryPort();
            }
        } catch (AttributeNotSetException aex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.38", new Object[] {aex.getMessage()}));
            throw aex;
        } catch (RemoteException rex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.38", new Object[] {rex.getMessage()}));
            throw rex;
        }
        // The remote manager is obtained for this engine's version_.
        TopologyManager remoteMgr = TopologyManagerFactory.getDomainTopologyManager(version_, false, hostname, port);
        return remoteMgr;
    }

    private Map getEcmdbMergedData(ModelObject remoteMo, Map localAttrValues)
    {
        log_.debug("getEcmdbMergedData()");
        // The remote proxy and the ModelObjects held directly in its cache are re-pointed at the
        // local service before the cache map is taken and edited in place.
        ModelObject updatedMo = rebuildProxy4Ecmdb(remoteMo, getJiniService());
        ILocal localMo = (ILocal) updatedMo;
        Map attrValues = localMo.getAllAttributesInCache();
        log_.debug("remote object map: ");
        Iterator r = attrValues.keySet().iterator();
        while (r.hasNext()) {
            String rKey = (String) r.next();
            log_.debug("key=" + rKey + ", value=" + attrValues.get(rKey));
        }
        //non-null local values overwrite the values of the remote object
        Iterator i = localAttrValues.keySet().iterator();
        String key = null;
        log_.debug("local object map: ");
        while (i.hasNext()) {
            key = (String) i.next();
            log_.debug("key=" + key + ", value=" + localAttrValues.get(key));
            if (localAttrValues.get(key) != null) { attrValues.put(key, localAttrValues.get(key)); }
         }
        return attrValues;
    }
}
