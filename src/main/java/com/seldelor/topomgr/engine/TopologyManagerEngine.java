package com.seldelor.topomgr.engine;

import com.seldelor.platform.ip.IpAddressSet;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpNetworkSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelMetaInfo;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.InvalidComponentException;
import com.seldelor.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.ObjectExistsException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.ObjectUpdateEvent;
import com.seldelor.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.meta.TopLevelClasses;
import com.seldelor.topomgr.standardization.Standardizer;
import com.seldelor.topomgr.standardization.StandardizerFactory;
import com.seldelor.topomgr.util.ApplicationIdContext;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The implementation of the TopologyManager.
 */

public class TopologyManagerEngine implements TopologyManager, TopoEngine {


    static private Logger log_ = LogFactory.getLogger(
                TopologyManagerEngine.class);

    /**
     * The version to operate at.
     */

    private long version_;

    /**
     * The session context to run in.
     */

    private SessionContext sessionCtx_;

    /**
     * Whether the engine begins, commits and aborts transactions itself.
     */

    private boolean autoCommit_;

    /**
     * The transaction token.
     */

    private long token_;

    /**
     * The storage engine being used for this instance.
     */
    
    private TopologyStorageEngine topoStorage_;

    /**
     * The standardizer to be used by this instance.
     */
    
    private Standardizer standardizer_;

    /**
     * A static class variable that will indicate whether
     * standardization will be turned off.
     */
    
    private static boolean disableStdzOnPersist_ 
                                = Props.getStandardizationDisableOnPersistObject();

    /**
     * A static class variable that will indicate whether
     * standardization will be turned off.
     */
    
    private static boolean disableStdzOnAPIs_ 
                                = Props.getStandardizationDisableAPIs();


    /**
     * Sets up no storage engine; the three-argument init must run before any storage call.
     */
    public void init() {

    }


    /**
     * Each init resets auto-commit to true and obtains a storage engine for the given version and
     * session. The token is stored as given and is returned by every beginTransaction.
     */
    public void
    init(long version, SessionContext sessionCtx, long token) {

        version_ = version;

        sessionCtx_ = sessionCtx;
        autoCommit_ = true;

        token_ = token;

        topoStorage_ 
            = TopologyStorageEngineFactory
                .getEngine(version, sessionCtx);
    }


    /**
     * Uninitialize the connection.  Will be called on shutdown.
     */

    public void
    uninit() {

        sessionCtx_ = null;

        // After uninit no storage engine is held, so storage calls fail until init runs again.
        // Calling uninit twice releases the engine only once.
        if (topoStorage_ != null) {

            TopologyStorageEngineFactory
                .releaseEngine(topoStorage_);

            topoStorage_ = null;
        }
    }


    public long
    getToken() {

        return token_;
    }


    /**
     * readOnly() is false only at version 0; any other version makes this engine read-only.
     */
    boolean
    readOnly() 
    {
        return version_ != 0;
    }


    /**
     * Begins a transaction.
     *
     * @return the assigned token.
     */
    
    public long
    beginTransaction()
        throws TopologyException, RemoteException
    {
        // Every transaction of this instance returns the same token.
        topoStorage_.beginTransaction();
        return token_;
    }


    /**
     * Will be called when a client issues a commit.
     */
    
    public void
    commitTransaction()
        throws TopologyException, RemoteException
    {
        topoStorage_.commitTransaction();
    }


    /**
     * Will be called when a client issues a rollback.
     */

    public void 
    abortTransaction()
        throws TopologyException, RemoteException
    {
        topoStorage_.abortTransaction();
    }
                                          

    /**
     * Control whether the engine will issue commit and aborts.
     */
    
    public void
    setAutoCommit(boolean b)
        throws TopologyException, RemoteException
    {
        // With false, the caller owns begin, commit and abort. The engine methods then neither
        // commit nor roll back, even when they fail.
        autoCommit_ = b;
    }


    public Guid
    persistObject(ModelObject o)
        throws AuthorizationException,
               MissingKeyException,
               TopologyException,
               RemoteException
    {
        return persistObject(o,
                             false,
                             new TopologyRequestContext(0, null, 0));
    }
    

    public Map
    persistObject2(ModelObject o)
    throws AuthorizationException,
            MissingKeyException,
            TopologyException,
            RemoteException
    {
        return persistObject2(o,
                            false,
                            new TopologyRequestContext(0, null, 0));
    }        

    public Map
    persistObject2(ModelObject o,TopologyRequestContext rCtx)
      throws AuthorizationException,
             MissingKeyException,
             TopologyException,
             RemoteException
    {
      return persistObject2(o,
                            false,
                            rCtx);
    }



    public Guid
    persistObject(ModelObject o,TopologyRequestContext rCtx)
      throws AuthorizationException,
             MissingKeyException,
             TopologyException,
             RemoteException
    {
      return persistObject(o,
                           false,
                           rCtx);
    }


    public Guid
    persistObject(ModelObject o, boolean ignoreGenerated)
      throws AuthorizationException,
             MissingKeyException,
             TopologyException,
             RemoteException
    {
      return persistObject(o,
                           ignoreGenerated,
                           new TopologyRequestContext(0, null, 0));
    }


    /**
     * Generic method to update an object in the
     * topology manager storage area.
     *
     * @param o the object to save.
     *
     * @return the guid of the persisted object.
     */
    
    protected Guid
    persistObject(ModelObject o, boolean ignoreGenerated,
                  TopologyRequestContext rCtx)
        throws AuthorizationException,
               MissingKeyException,
               TopologyException,
               RemoteException
    {
        // If the object being persisted is non-existent, then bail out.

        if (o == null) {

            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.0"));
        }

        // Unless disabled, standardize the object before persisting it.

        if (!disableStdzOnPersist_) {
             
            // The standardizer is created on first use and kept for this instance; the
            // replacement-value methods share it. If the factory returns null, the call fails with
            // a bare RemoteException.
            if (standardizer_ == null) {
       
                standardizer_ = StandardizerFactory.getStandardizer();
            }

            if (standardizer_ == null) {

                log_.error("TopologyManager.persistObject() -- no standardizer created!");
                throw new RemoteException();
            }

            // Standardization runs before any transaction begins, so a failure here leaves storage
            // untouched and sends no events.
            if (!standardizer_.standardizeModelObject(o)) {
         
                log_.error("TopologyManager.persistObject() -- standardization failed.  Object not persisted.");
                throw new RemoteException("Standardization failure.  Object not persisted.");
            }
        }

        long startTime = System.currentTimeMillis();
        
        List auditLog = new Vector();
        Guid id;
        
        try {

            // Begin a transaction here unless its start is delayed.
            if (!Props.getTopomgrDelayTransactionStart()) {
                // When the start is delayed, only the begin is skipped. The commit and abort below
                // still depend on autoCommit_ alone.
                if (autoCommit_) {
                    topoStorage_.beginTransaction();
                }
            }

            // Storage appends one entry per change to auditLog. The list is read only after the
            // commit below succeeds.
            id = topoStorage_.persistObject(o, ignoreGenerated,
                                       rCtx, auditLog);

            if (autoCommit_) {
                topoStorage_.commitTransaction();
            }

        } catch (Exception ex) {

            // The abort runs first, and a failure of the abort is only logged, so the caller
            // always sees the original exception.
            try {

                if (autoCommit_) {

                    topoStorage_.abortTransaction();
                }

            } catch (Exception iex) {

                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
            }

            // The declared checked exceptions pass through unchanged. Anything else, runtime
            // exceptions included, is logged and replaced by a RemoteException that carries no
            // cause and no message.
            if (ex instanceof AuthorizationException) {

                throw (AuthorizationException)ex;

            } else if (ex instanceof MissingKeyException) {

                throw (MissingKeyException)ex;

            } else if (ex instanceof TopologyException) {

                throw (TopologyException)ex;

            } else if (ex instanceof RemoteException) {

                throw (RemoteException)ex;
            }

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);

            throw new RemoteException();
        }
        
        // Elapsed time is logged at debug level only for calls that took more than one minute
        // (60000 ms).
        if((System.currentTimeMillis() - startTime) > 60000 /* 1 minute */)
        {
        	log_.debug("PROFILE : TopologyManagerEngine total time = "+(System.currentTimeMillis() - startTime));
        }

        // Logging and events come after the commit, so with autoCommit_ on, listeners never hear
        // of a change that was rolled back. With autoCommit_ off, they are told before the
        // caller's own commit, and a later abort does not withdraw them.
        logChanges(auditLog);
        sendChangeEvents(auditLog);

        return id;
    }


    /**
     * Generic method to update an object in the
     * topology manager storage area.
     *
     * @param o the object to save.
     *
     * @return the map returned by the storage engine for the persisted object.
     */
    
    protected Map
        persistObject2(ModelObject o, boolean ignoreGenerated,
                    TopologyRequestContext rCtx)
    throws AuthorizationException,
            MissingKeyException,
            TopologyException,
            RemoteException
    {
        // If the object being persisted is non-existent, then bail out.

        if (o == null) {

            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.0"));
        }

        // Unless disabled, standardize the object before persisting it.

        if (!disableStdzOnPersist_) {

            if (standardizer_ == null) {

                standardizer_ = StandardizerFactory.getStandardizer();
            }

            if (standardizer_ == null) {

                log_.error("TopologyManager.persistObject2() -- no standardizer created!");
                throw new RemoteException();
            }

            if (!standardizer_.standardizeModelObject(o)) {

                log_.error("TopologyManager.persistObject2() -- standardization failed.  Object not persisted.");
                throw new RemoteException("Standardization failure.  Object not persisted.");
            }
        }
        
        List auditLog = new Vector();
        Map map;

        try {

            // No begin is issued here in any mode, and no timing is logged. Commit and abort still
            // follow autoCommit_.
            map = topoStorage_.persistObject2(o, ignoreGenerated,
                                    rCtx, auditLog);

            if (autoCommit_) {

                topoStorage_.commitTransaction();
            }

        } catch (Exception ex) {

            try {

                if (autoCommit_) {

                    topoStorage_.abortTransaction();
                }

            } catch (Exception iex) {

                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
            }

            if (ex instanceof AuthorizationException) {

                throw (AuthorizationException)ex;

            } else if (ex instanceof MissingKeyException) {

                throw (MissingKeyException)ex;

            } else if (ex instanceof TopologyException) {

                throw (TopologyException)ex;

            } else if (ex instanceof RemoteException) {

                throw (RemoteException)ex;
            }

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);

            throw new RemoteException();
        }

        logChanges(auditLog);
        sendChangeEvents(auditLog);

        return map;
    }


    public Guid[]
    persistObjects(ModelObject[] o)
        throws AuthorizationException,
               MissingKeyException,
               TopologyException,
               RemoteException
    {
        return persistObjects(o,
                              false,
                              new TopologyRequestContext(0, null, 0));
    }


    public Guid[]
    persistObjects(ModelObject[] o, TopologyRequestContext rCtx)
        throws AuthorizationException,
               MissingKeyException,
               TopologyException,
               RemoteException
    {
        return persistObjects(o,
                              false,
                              rCtx);
    }


    protected Guid[]
    persistObjects(ModelObject[] objs, boolean ignoreGenerated,
                   TopologyRequestContext rCtx)
        throws AuthorizationException,
               MissingKeyException,
               TopologyException,
               RemoteException
    {
        // A null or empty array is rejected before storage is touched.
        if ((objs == null) || (objs.length == 0)) {

            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.0"));
        }

        long startTime = System.currentTimeMillis();
        List auditLog = new Vector();
        Guid[] ids;

        try {

            // The whole array goes to storage in one call, so in auto-commit mode a failure on any
            // element aborts the lot. Unlike persistObject, the objects are not standardized here.
            ids = topoStorage_.persistObjects(objs, ignoreGenerated,
                                                rCtx, auditLog);
            
            if (autoCommit_) {

                topoStorage_.commitTransaction();
            }

        } catch (Exception ex) {

            try {

                if (autoCommit_) {

                    topoStorage_.abortTransaction();
                }
            
            } catch (Exception iex) {

                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            }

            if (ex instanceof AuthorizationException) {

                throw (AuthorizationException)ex;

            } else if (ex instanceof MissingKeyException) {

                throw (MissingKeyException)ex;

            } else if (ex instanceof TopologyException) {

                throw (TopologyException)ex;

            } else if (ex instanceof RemoteException) {

                throw (RemoteException)ex;
            }

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
            
            throw new RemoteException();
        }

        if((System.currentTimeMillis() - startTime) > 60000 /* 1 minute */)
        {
        	log_.debug("PROFILE : TopologyManagerEngine total time = "+(System.currentTimeMillis() - startTime));
        }
        
        logChanges(auditLog);
        sendChangeEvents(auditLog);
        return ids;
    }    


    /**
     * Public generic method to add a list of model objects
     * to an array attribute of a ModelObject.
     */

    public void
    addModelObjectArrayElements(Guid guid, String attrName, Guid[] elements)
        throws ObjectNotExistsException,
               AuthorizationException,
               TopologyException,
               RemoteException
    {
        addModelObjectArrayElements(guid, attrName, elements,
                                    new TopologyRequestContext(0, null, 0));
    }


    /**
     * Public generic method to add a list of model objects
     * to an array attribute of a ModelObject.
     */

    public void
    addModelObjectArrayElements(Guid guid, String attrName, Guid[] elements,
                                TopologyRequestContext ctx)
        throws ObjectNotExistsException,
               AuthorizationException,
               TopologyException,
               RemoteException
    {
        // A null guid, or a null or empty element array, is rejected before any transaction;
        // attrName is passed to storage unchecked.
        if ((guid == null) ||
            (elements == null) ||
            (elements.length == 0)) {

            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.3"));
        }

        List auditLog = new Vector();

        try {

            // If not in transaction mode, start one.

            if (autoCommit_) {

                topoStorage_.beginTransaction();
            }

            topoStorage_.addModelObjectArrayElements(guid,
                                                     attrName,
                                                     elements,
                                                     ctx,
                                                     auditLog);

            if (autoCommit_) {

                topoStorage_.commitTransaction();
            }

        } catch (Exception ex) {

            try {

                if (autoCommit_) {

                    topoStorage_.abortTransaction();
                }

            } catch (Exception iex) {

                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            }


            if (ex instanceof AuthorizationException) {

                throw (AuthorizationException)ex;

            } else if (ex instanceof ObjectNotExistsException) {

                throw (ObjectNotExistsException)ex;

            } else if (ex instanceof TopologyException) {

                throw (TopologyException)ex;

            } else if (ex instanceof RemoteException) {

                throw (RemoteException)ex;
            }

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
            
            throw new RemoteException();
        }

        logChanges(auditLog);
        sendChangeEvents(auditLog);
    }


    /**
     * Marks the object with the specified guid as shallow
     * for the given CMDB source.
     *
     * @param guid the guid of the object to mark.
     * @param cmdbSource the guid of the CMDB source.
     */
    public void
    markObjectShallow(Guid guid, Guid cmdbSource)
        throws AuthorizationException, TopologyException, RemoteException
    {
        // A null guid and a missing CMDB source are rejected with different messages before any
        // transaction starts.
        if (guid == null) {
            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.0"));
        } else if (cmdbSource == null || cmdbSource.equals("")) {
            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.31"));
        }    

        long startTime = System.currentTimeMillis();
        List auditLog = new Vector();

        try {

            // If not in transaction mode, start one.
            if (autoCommit_) {
                topoStorage_.beginTransaction();
            }

            topoStorage_.markObjectShallow(guid, cmdbSource, auditLog);

            if (autoCommit_) {
                topoStorage_.commitTransaction();
            }
        } catch (Exception ex) {
            try {
                if (autoCommit_) {
                    topoStorage_.abortTransaction();
                }
            } catch (Exception iex) {

                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            }

            if (ex instanceof AuthorizationException) {
                throw (AuthorizationException)ex;
            } else if (ex instanceof MissingKeyException) {

                throw (MissingKeyException)ex;

            } else if (ex instanceof TopologyException) {

                throw (TopologyException)ex;

            } else if (ex instanceof RemoteException) {

                throw (RemoteException)ex;
            }

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);

            throw new RemoteException();
        }
        
        if ((System.currentTimeMillis() - startTime) > 60000 /* 1 minute */) {

            log_.debug("PROFILE : TopologyManagerEngine total time = "+(System.currentTimeMillis() - startTime));
        }

        logChanges(auditLog);
        sendChangeEvents(auditLog);
    }


    /**
     * Public generic method to remove a list of model object
     * guids from an array attribute of a ModelObject.
     */

    public void
    removeModelObjectArrayElements(Guid guid, String attrName, Guid[] elements)
        throws ObjectNotExistsException,
               AuthorizationException,
               TopologyException,
               RemoteException
    {
        removeModelObjectArrayElements(guid, attrName, elements,
                                       new TopologyRequestContext(0, null, 0));
    }


    /**
     * Public generic method to remove a list of model object
     * guids from an array attribute of a ModelObject.
     */

    public void
    removeModelObjectArrayElements(Guid guid, String attrName, Guid[] elements,
                                   TopologyRequestContext ctx)
        throws ObjectNotExistsException,
               AuthorizationException,
               TopologyException,
               RemoteException
    {
        if ((guid == null) ||
            (elements == null) ||
            (elements.length == 0)) {

            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.3"));
        }

        List auditLog = new Vector();

        try {

            // If not in transaction mode, start one.

            if (autoCommit_) {

                topoStorage_.beginTransaction();
            }

            topoStorage_.removeModelObjectArrayElements(guid,
                                                        attrName,
                                                        elements,
                                                        ctx,
                                                        auditLog);
            if (autoCommit_) {

                topoStorage_.commitTransaction();
            }

        } catch (Exception ex) {

            try {

                if (autoCommit_) {

                    topoStorage_.abortTransaction();
                }

            } catch (Exception iex) {

                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            }

            
            if (ex instanceof AuthorizationException) {

                throw (AuthorizationException)ex;

            } else if (ex instanceof ObjectNotExistsException) {

                throw (ObjectNotExistsException)ex;

            } else if (ex instanceof TopologyException) {

                throw (TopologyException)ex;

            } else if (ex instanceof RemoteException) {

                throw (RemoteException)ex;
            }

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);

            throw new RemoteException();
        }

        logChanges(auditLog);
        sendChangeEvents(auditLog);
    }


    public void 
    removeObject(ModelObject obj)
        throws ObjectNotExistsException,
               MissingKeyException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        removeObject(obj, false);
    }


    public void 
    removeObject(ModelObject obj, boolean forceRemove)
        throws ObjectNotExistsException,
               MissingKeyException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // The stored object is loaded before any transaction, so an unknown or key-less object
        // fails without a begin. The loaded copy, not the argument, is what gets removed.
        ModelObject jdo = getObject(obj);

        List auditLog = new Vector();

        try {
            
            // If not in transaction mode, start one.

            if (autoCommit_) {

                topoStorage_.beginTransaction();
            }

            removeObject(jdo, forceRemove, auditLog);

            if (autoCommit_) {

                topoStorage_.commitTransaction();
            }

        } catch (Exception ex) {

            try {

                if (autoCommit_) {

                    topoStorage_.abortTransaction();
                }

            } catch (Exception iex) {

                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            }

            if (ex instanceof AuthorizationException) {

                throw (AuthorizationException)ex;

            } else if (ex instanceof ObjectNotExistsException) {

                throw (ObjectNotExistsException)ex;

            } else if (ex instanceof MissingKeyException) {

                throw (MissingKeyException)ex;

            } else if (ex instanceof InvalidParameterException) {

                throw (InvalidParameterException)ex;

            } else if (ex instanceof RemoteException) {

                throw (RemoteException)ex;
            }

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
            
            throw new RemoteException();
        }

        logChanges(auditLog);
        sendChangeEvents(auditLog);
    }

    public Set 
    removeObject2(ModelObject obj, boolean forceRemove)
            throws ObjectNotExistsException,
            MissingKeyException,
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        ModelObject jdo = getObject(obj);

        List auditLog = new Vector();
        Set removedGuidSet = new HashSet();
        try {

            // If not in transaction mode, start one.

            if (autoCommit_) {

                topoStorage_.beginTransaction();
            }

            removedGuidSet = removeObject2(jdo, forceRemove, auditLog);

            if (autoCommit_) {

                topoStorage_.commitTransaction();
            }

        } catch (Exception ex) {

            try {

                if (autoCommit_) {

                    topoStorage_.abortTransaction();
                }

            } catch (Exception iex) {

                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            }

            if (ex instanceof AuthorizationException) {

                throw (AuthorizationException)ex;

            } else if (ex instanceof ObjectNotExistsException) {

                throw (ObjectNotExistsException)ex;

            } else if (ex instanceof MissingKeyException) {

                throw (MissingKeyException)ex;

            } else if (ex instanceof InvalidParameterException) {

                throw (InvalidParameterException)ex;

            } else if (ex instanceof RemoteException) {

                throw (RemoteException)ex;
            }

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);

            throw new RemoteException();
        }

        logChanges(auditLog);
        sendChangeEvents(auditLog);
        return removedGuidSet;
    }

    public void
    removeObjectByGuid(Guid guid)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        removeObjectByGuid(guid, false);
    }


    public void 
    removeObjectByGuid(Guid guid, boolean forceRemove)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        ModelObject jdo = getObjectByGuid(guid);    // will throw exception

        List auditLog = new Vector();

        try {

            // If not in transaction mode, start one.

            if (autoCommit_) {

                topoStorage_.beginTransaction();
            }

            // Uses the same cascade as removeObject, so a guid that names a network or a system
            // also removes the objects that hang off it.
            removeObject(jdo, forceRemove, auditLog);
            
            if (autoCommit_) {

                topoStorage_.commitTransaction();
            }

        } catch (Exception ex) {

            try {
                
                if (autoCommit_) {

                    topoStorage_.abortTransaction();
                }

            } catch (Exception iex) {

                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            }
                
            if (ex instanceof AuthorizationException) {

                throw (AuthorizationException)ex;

            } else if (ex instanceof ObjectNotExistsException) {

                throw (ObjectNotExistsException)ex;

            } else if (ex instanceof InvalidParameterException) {

                throw (InvalidParameterException)ex;

            } else if (ex instanceof RemoteException) {

                throw (RemoteException)ex;
            }

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
            
            throw new RemoteException();
        }

        logChanges(auditLog);
        sendChangeEvents(auditLog);
    }


    public Set 
    removeObjectByGuid2(Guid guid, boolean forceRemove)
    throws ObjectNotExistsException,
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        ModelObject jdo = getObjectByGuid(guid);    // will throw exception
        Set removedGuidSet = new HashSet();
        List auditLog = new Vector();

        try {

            // If not in transaction mode, start one.

            if (autoCommit_) {

                topoStorage_.beginTransaction();
            }

            removedGuidSet = removeObject2(jdo, forceRemove, auditLog);

            if (autoCommit_) {

                topoStorage_.commitTransaction();
            }

        } catch (Exception ex) {

            try {

                if (autoCommit_) {

                    topoStorage_.abortTransaction();
                }

            } catch (Exception iex) {

                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            }

            if (ex instanceof AuthorizationException) {

                throw (AuthorizationException)ex;

            } else if (ex instanceof ObjectNotExistsException) {

                throw (ObjectNotExistsException)ex;

            } else if (ex instanceof InvalidParameterException) {

                throw (InvalidParameterException)ex;

            } else if (ex instanceof RemoteException) {

                throw (RemoteException)ex;
            }

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);

            throw new RemoteException();
        }

        logChanges(auditLog);
        sendChangeEvents(auditLog);
        return removedGuidSet;
    }


    /**
     * Removes jdo and everything that must go with it, appending each change to auditLog. It runs
     * inside the caller's transaction and never begins or commits one. Without forceRemove it
     * refuses while explicit references remain; with forceRemove those references are stripped
     * first.
     */
    void 
    removeObject(ModelObject jdo, boolean forceRemove, List auditLog)
        throws ObjectNotExistsException,
               MissingKeyException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        Guid objGuid;

        try {

            objGuid = jdo.getGuid();

        } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);
            
            throw new ObjectNotExistsException();
        }

        // Get all objects that have references to the object.

        Collection services = findServicesWithComponent(objGuid);

        // All referrers are looked up before any check or change, so the checks and the clean-up
        // below work from the same results. findServicesWithComponent never returns null. The
        // clean-up loops iterate the other results without a null check, so each of those finds
        // must return a collection, possibly empty.
        Collection apps = findAppsWithComponent(objGuid);

        Collection clusters = findClustersWithComponent(objGuid);

        Collection relationships = findRelationshipsWithComponent(objGuid);

        Collection implRelationships = findImplicitRelationshipsWithComponent(objGuid);

        Collection collections = findCollectionsWithComponent(jdo, objGuid);

        Collection composites = findCompositesWithComponent(objGuid);

        log_.debug("returned collection size: " + collections.size());

        // If not force remove, check if there are any services, apps, clusters,
        // relationships or collections associated with this object.  If so,
        // abort with explanation.

        if (!forceRemove) {

            // The checks run in a fixed order: services, apps, clusters, explicit relationships,
            // collections. The first non-empty kind aborts with its own message. Generated
            // relationships and composites never block removal; they are deleted in every case.
            if ((services != null) && (services.size() > 0)) {

                String objName;

                try {

                    objName = jdo.getDisplayName();

                } catch (Exception ex) {

                    objName = "unknown";
                }

                throw new InvalidParameterException(TopomgrLocalizedMessages.class,
                                                    "TopologyManagerEngine.E.5",
                                                    new Object[] {
                                                       objName,
                                                       getObjectNames(services)
                                                    });
            }

            if ((apps != null) && (apps.size() > 0)) {

                String objName;

                try {

                    objName = jdo.getDisplayName();

                } catch (Exception ex) {

                    objName = "unknown";
                }


                throw new InvalidParameterException(TopomgrLocalizedMessages.class,
                                                    "TopologyManagerEngine.E.6",
                                                    new Object[] {
                                                       objName, getObjectNames(apps)
                                                    });
            }

            if ((clusters != null) && (clusters.size() > 0)) {

                String objName;

                try {

                    objName = jdo.getDisplayName();

                } catch (Exception ex) {

                    objName = "unknown";
                }

                throw new InvalidParameterException(TopomgrLocalizedMessages.class,
                                                    "TopologyManagerEngine.E.7",
                                                    new Object[] {
                                                       objName, getObjectNames(clusters)
                                                    });
            }

            if ((relationships != null) && (relationships.size() > 0)) {

                String objName;

                try {

                    objName = jdo.getDisplayName();

                } catch (Exception ex) {

                    objName = "unknown";
                }

                throw new InvalidParameterException(TopomgrLocalizedMessages.class,
                                                    "TopologyManagerEngine.E.32",
                                                    new Object[] {
                                                       objName, getObjectNames(relationships)
                                                    });
            }

            if ((collections != null) && (collections.size() > 0)) {

                String objName;

                try {

                    objName = jdo.getDisplayName();

                } catch (Exception ex) {

                    objName = "unknown";
                }

                throw new InvalidParameterException(TopomgrLocalizedMessages.class,
                                                    "TopologyManagerEngine.E.33",
                                                    new Object[] {
                                                       objName, getObjectNames(collections)
                                                    });
            }
        }

        // Clear the object from all the referencing objects.

        try {

            // Any failure while clearing references, an authorization failure included, is logged
            // and surfaces as a bare RemoteException. In auto-commit mode the caller then aborts,
            // which undoes the references already cleared.
            removeComponentFromServices(objGuid, services, auditLog);

            removeComponentFromApps(objGuid, apps, auditLog);

            removeComponentFromClusters(objGuid, clusters, auditLog);

            removeRelationshipsWithComponent(objGuid, relationships, auditLog);

            removeRelationshipsWithComponent(objGuid, implRelationships, auditLog);

            removeComponentFromCollections(objGuid, collections, auditLog);

            removeCompositesWithComponent(objGuid, composites, auditLog);

        } catch (Exception ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.8"), ex);

            throw new RemoteException();
        }

        // Removing a network also removes every ComputerSystem with an interface on it. Each one
        // goes through this same method with the same forceRemove, so without force a single
        // referenced system aborts the whole removal.
        if (jdo instanceof IpNetwork) {

            Collection devices = findDevicesByNetwork(objGuid);

            Iterator iter = devices.iterator();

            while (iter.hasNext()) {

                try {
                    removeObject((ModelObject)iter.next(), forceRemove, auditLog);
                }
                catch (ObjectNotExistsException onex) {
                    //DO NOTHING
                    //IF IT IS NOT THERE WE ARE FINE
                }
            }

        }

        // A system takes with it the software components whose SystemDependency names it as
        // target, and then the clusters built for its VIP functions.
        if (jdo instanceof ComputerSystem) {

            Collection comps = findSoftwareComponentsOnSystem(objGuid);

            Iterator iter = comps.iterator();

            while (iter.hasNext()) {

                try {
                    removeObject((ModelObject)iter.next(), forceRemove, auditLog);
                }
                catch (ObjectNotExistsException onex) {
                    //DO NOTHING
                    //IF IT IS NOT THERE WE ARE FINE
                }
            }

            // Load-balancer clusters are removed through removeObjectWithCleanup. They are
            // therefore deleted even without forceRemove, and the reference checks are not applied
            // to them.
            removeClustersForLoadBalancer((ComputerSystem)jdo, auditLog);
        }

        // Remove associated dependency info

        removeObjectWithCleanup(jdo, auditLog);
    }

    /**
     * Same steps as removeObject, except that the object itself is removed through
     * removeObjectByGuid2 so that the guids it reports can be returned. Cascaded children still go
     * through removeObject, so their guids are not in the returned set.
     */
    Set
    removeObject2(ModelObject jdo, boolean forceRemove, List auditLog)
            throws ObjectNotExistsException,
            MissingKeyException,
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        Guid objGuid;

        try {

            objGuid = jdo.getGuid();

        } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);

            throw new ObjectNotExistsException();
        }

        // Get all objects that have references to the object.

        Collection services = findServicesWithComponent(objGuid);

        Collection apps = findAppsWithComponent(objGuid);

        Collection clusters = findClustersWithComponent(objGuid);

        Collection relationships = findRelationshipsWithComponent(objGuid);

        Collection implRelationships = findImplicitRelationshipsWithComponent(objGuid);

        Collection collections = findCollectionsWithComponent(jdo, objGuid);

        Collection composites = findCompositesWithComponent(objGuid);

        log_.debug("removeObject2-returned collection size: " + collections.size());

        // If not force remove, check if there are any services, apps, clusters,
        // relationships or collections associated with this object.  If so,
        // abort with explanation.

        if (!forceRemove) {

            if ((services != null) && (services.size() > 0)) {

                String objName;

                try {

                    objName = jdo.getDisplayName();

                } catch (Exception ex) {

                    objName = "unknown";
                }

                throw new InvalidParameterException(TopomgrLocalizedMessages.class,
                        "TopologyManagerEngine.E.5",
                        new Object[] {
                        objName,
                        getObjectNames(services)
                        });
            }

            if ((apps != null) && (apps.size() > 0)) {

                String objName;

                try {

                    objName = jdo.getDisplayName();

                } catch (Exception ex) {

                    objName = "unknown";
                }


                throw new InvalidParameterException(TopomgrLocalizedMessages.class,
                        "TopologyManagerEngine.E.6",
                        new Object[] {
                        objName, getObjectNames(apps)
                        });
            }

            if ((clusters != null) && (clusters.size() > 0)) {

                String objName;

                try {

                    objName = jdo.getDisplayName();

                } catch (Exception ex) {

                    objName = "unknown";
                }

                throw new InvalidParameterException(TopomgrLocalizedMessages.class,
                        "TopologyManagerEngine.E.7",
                        new Object[] {
                        objName, getObjectNames(clusters)
                        });
            }

            if ((relationships != null) && (relationships.size() > 0)) {

                String objName;

                try {

                    objName = jdo.getDisplayName();

                } catch (Exception ex) {

                    objName = "unknown";
                }

                throw new InvalidParameterException(TopomgrLocalizedMessages.class,
                        "TopologyManagerEngine.E.32",
                        new Object[] {
                        objName, getObjectNames(relationships)
                        });
            }

            if ((collections != null) && (collections.size() > 0)) {

                String objName;

                try {

                    objName = jdo.getDisplayName();

                } catch (Exception ex) {

                    objName = "unknown";
                }

                throw new InvalidParameterException(TopomgrLocalizedMessages.class,
                        "TopologyManagerEngine.E.33",
                        new Object[] {
                        objName, getObjectNames(collections)
                        });
            }
        }

        // Clear the object from all the referencing objects.

        try {

            removeComponentFromServices(objGuid, services, auditLog);

            removeComponentFromApps(objGuid, apps, auditLog);

            removeComponentFromClusters(objGuid, clusters, auditLog);

            removeRelationshipsWithComponent(objGuid, relationships, auditLog);

            removeRelationshipsWithComponent(objGuid, implRelationships, auditLog);

            removeComponentFromCollections(objGuid, collections, auditLog);

            removeCompositesWithComponent(objGuid, composites, auditLog);

        } catch (Exception ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.8"), ex);

            throw new RemoteException();
        }

        if (jdo instanceof IpNetwork) {

            Collection devices = findDevicesByNetwork(objGuid);

            Iterator iter = devices.iterator();

            while (iter.hasNext()) {

                try {
                    removeObject((ModelObject)iter.next(), forceRemove, auditLog);
                }
                catch (ObjectNotExistsException onex) {
                    //DO NOTHING
                    //IF IT IS NOT THERE WE ARE FINE
                }
            }

        }

        if (jdo instanceof ComputerSystem) {

            Collection comps = findSoftwareComponentsOnSystem(objGuid);

            Iterator iter = comps.iterator();

            while (iter.hasNext()) {

                try {
                    removeObject((ModelObject)iter.next(), forceRemove, auditLog);
                }
                catch (ObjectNotExistsException onex) {
                    //DO NOTHING
                    //IF IT IS NOT THERE WE ARE FINE
                }
            }

            removeClustersForLoadBalancer((ComputerSystem)jdo, auditLog);
        }

        // Remove associated dependency info

        Set removedGuidSet = removeObjectWithCleanup2(jdo, auditLog);
        return removedGuidSet;
    }

    /**
     * Deletes every transactional, service and system dependency that has the object as source or
     * target, then deletes the object. The object is removed only after none of these three kinds
     * still refers to it. Every delete passes true as the second argument and shares the caller's
     * transaction and auditLog.
     */
    void
    removeObjectWithCleanup(ModelObject obj, List auditLog)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        Guid objGuid;

        try {

            objGuid = obj.getGuid();

        } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);
            
            throw new ObjectNotExistsException();
        }

        try {

            // Remove associated transactional dependencies.

            Collection deps = findTransactionalDependencyByObject(objGuid);

            Iterator iter = deps.iterator();

            while (iter.hasNext()) {
                
                ModelObject dep = (ModelObject)iter.next();
                
                topoStorage_.removeObjectByGuid(dep.getGuid(), true, auditLog);
            }

            // Remove associated service dependencies.

            deps = findServiceDependencyByObject(objGuid);

            iter = deps.iterator();

            while (iter.hasNext()) {

                ModelObject dep = (ModelObject)iter.next();

                topoStorage_.removeObjectByGuid(dep.getGuid(), true, auditLog);
            }

            // Remove associated system dependencies.

            deps = findSystemDependencyByObject(objGuid);

            iter = deps.iterator();

            while (iter.hasNext()) {

                ModelObject dep = (ModelObject)iter.next();

                topoStorage_.removeObjectByGuid(dep.getGuid(), true, auditLog);
            }

            // Remove the object itself
            topoStorage_.removeObjectByGuid(obj.getGuid(), true, auditLog);

        } catch (AttributeNotSetException ex) {

            // An unset dependency guid ends the clean-up part way through and is reported as a
            // RemoteException. Deletions already made remain in the caller's transaction until it
            // commits or aborts.
            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            
            throw new RemoteException();
        }
    }


    /**
     * Same as removeObjectWithCleanup, but returns the guid set that removeObjectByGuid2 reports
     * for the object itself. Guids of the deleted dependencies are not included.
     */
    Set
    removeObjectWithCleanup2(ModelObject obj, List auditLog)
            throws ObjectNotExistsException,
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        Guid objGuid;

        try {

            objGuid = obj.getGuid();

        } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);

            throw new ObjectNotExistsException();
        }

        Set removedGuidSet = new HashSet();
        try {

            // Remove associated transactional dependencies.

            Collection deps = findTransactionalDependencyByObject(objGuid);

            Iterator iter = deps.iterator();

            while (iter.hasNext()) {

                ModelObject dep = (ModelObject)iter.next();

                topoStorage_.removeObjectByGuid(dep.getGuid(), true, auditLog);
            }

            // Remove associated service dependencies.

            deps = findServiceDependencyByObject(objGuid);

            iter = deps.iterator();

            while (iter.hasNext()) {

                ModelObject dep = (ModelObject)iter.next();

                topoStorage_.removeObjectByGuid(dep.getGuid(), true, auditLog);
            }

            // Remove associated system dependencies.

            deps = findSystemDependencyByObject(objGuid);

            iter = deps.iterator();

            while (iter.hasNext()) {

                ModelObject dep = (ModelObject)iter.next();

                topoStorage_.removeObjectByGuid(dep.getGuid(), true, auditLog);
            }

            // Remove the object itself
            removedGuidSet = topoStorage_.removeObjectByGuid2(obj.getGuid(), true, auditLog);

        } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);

            throw new RemoteException();
        }
        return removedGuidSet;
    }

    /**
     * Removes a component from each of the applications.
     * Modifies the app objects directly.
     */
    
    void
    removeComponentFromApps(Guid objGuid, Collection apps, List auditLog)
        throws AuthorizationException,
               TopologyException,
               RemoteException
    {
        Iterator iter = apps.iterator();

        while (iter.hasNext()) {

            Application app = (Application)iter.next();

            removeComponentFromApp(objGuid, app, auditLog);
        }
    }


    /**
     * Removes a component from the functional groups of a
     * specific application.
     */
    
    void
    removeComponentFromApp(Guid objGuid, Application app, List auditLog)
        throws AuthorizationException,
               TopologyException,
               RemoteException
    {
        if (!app.hasGroups()) {

            return;
        }

        try {

            FunctionalGroup[] groups = app.getGroups();

            if (groups != null) {

                for (int i = 0; i < groups.length; i++) {

                    removeComponentFromGroup(objGuid, groups[i], auditLog);
                }
            }

        } catch (AttributeNotSetException ex) {

            return;
        }
   }


    /**
     * Removes a component from a specific FunctionalGroup.  Modifies
     * the group object directly.
     */
    
    void
    removeComponentFromGroup(Guid objGuid, FunctionalGroup group, List auditLog)
        throws AuthorizationException,
               TopologyException,
               RemoteException
    {
        if (!group.hasMembers()) {

            return;
        }

        try {

            ModelObject[] objGuids = group.getMembers();

            if ((objGuids != null) && (objGuids.length != 0)) {

                ModelObject[] newObjGuids
                    = removeComponentFromArray(objGuid, objGuids);

                if (newObjGuids.length != objGuids.length) {

                    log_.debug("removeComponentFromGroup - newObjGuids.length = "
                                + newObjGuids.length);
                    // The group is saved with a new Application that carries only the owning app's
                    // name, so no other attribute of the loaded app is written with the group. If
                    // the group's app is unset, AttributeNotSetException is thrown before the
                    // members are changed, and the group is left as it was.
                    String appName = group.getApp().getName();
                    Application app
                        = (Application)ModelFactory
                            .newInstance(Application.class, true);
                    app.setName(appName);

                    group.setMembers(newObjGuids);
                    group.setApp(app);

                    // This write goes straight to storage and skips standardization and
                    // transaction handling, so it joins the caller's transaction and auditLog. The
                    // service, cluster and collection updates below do the same.
                    topoStorage_
                            .persistObject(group,
                                           true,
                                           new TopologyRequestContext(0, null, 0),
                                           auditLog);
                }
            }

        } catch (AttributeNotSetException ex) {

            return;
        }
    }


    /**
     * Removes the component from each of the services
     * by updating them accordingly.
     */
    
    void
    removeComponentFromServices(Guid objGuid, Collection services, List auditLog)
        throws AuthorizationException,
               TopologyException,
               RemoteException
    {
        Iterator iter = services.iterator();

        while (iter.hasNext()) {

            BusinessSystem svc = (BusinessSystem)iter.next();

            removeComponentFromService(objGuid, svc, auditLog);
        }
    }


    /**
     * Removes the component from a particular service
     * by updating it accordingly.
     */
    
    void
    removeComponentFromService(Guid objGuid, BusinessSystem svc, List auditLog)
        throws AuthorizationException,
               TopologyException,
               RemoteException
    {
        if (svc.hasComponents()) {

            try {

                ModelObject[] objs = svc.getComponents();

                if ((objs != null) && (objs.length != 0)) {

                    ModelObject[] newObjs
                        = removeComponentFromArray(objGuid, objs);

                    // Persisted only when the guid was actually among the components.
                    if (newObjs.length != objs.length) {

                        svc.setComponents(newObjs);

                        topoStorage_
                                .persistObject(svc, 
                                               true,
                                               new TopologyRequestContext(0, null, 0),
                                               auditLog);
                    }
                }

            } catch (AttributeNotSetException ex) {

                // No-op.
            }
        }
    }


    /**
     * Returns an array one shorter than objs, leaving out every element whose guid equals objGuid,
     * or objs itself when nothing matched. Callers detect a change by comparing lengths. objs must
     * not be empty, because a length of zero makes the new array size negative.
     */
    ModelObject[]
    removeComponentFromArray(Guid objGuid, ModelObject[] objs)
    {
        // The new array is sized for exactly one removal. Example: members A, B, C with B removed
        // give A, C. If the guid occurs twice, as in A, B, B, both copies are skipped and the
        // second slot stays null, giving A, null.
        ModelObject[] newObjs = new ModelObject[objs.length - 1];
        log_.debug("member length: " + objs.length
                   + "; newMember length: " + newObjs.length);

        boolean update = false;
        int j = 0;

        for (int i = 0; i < objs.length; i++) {

            try {

                // Null elements never match and are kept. An element whose guid is unset is logged
                // and also kept.
                if ((objs[i] != null) && (objs[i].getGuid().equals(objGuid))) {

                    log_.debug("found object guid to be deleted");
                    update = true;
                    continue;   // skip the removed object
                }                        

            } catch (AttributeNotSetException ex) {

                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
            }

            // While no match has been found, the last element would not fit in the shorter array,
            // so copying stops and the original array is returned below. Example: A, B, C with no
            // match copies A and B, stops at C, and returns the original three.
            if (j == objs.length - 1) {

                break;
            }

            newObjs[j++] = objs[i];
        }
        
        if (update) {

            log_.debug("returning newObj");

            return newObjs;

        } else {

            log_.debug("returning objs");

            return objs;
        }
    }


    /**
     * Removes the component from each of the clusters
     * by updating them accordingly.
     */

    void
    removeComponentFromClusters(Guid objGuid, Collection clusters, List auditLog)
        throws AuthorizationException,
               TopologyException,
               RemoteException
    {
        Iterator iter = clusters.iterator();

        while (iter.hasNext()) {

            GenericAppServerCluster cluster = (GenericAppServerCluster)iter.next();

            removeComponentFromCluster(objGuid, cluster, auditLog);
        }
    }


    /**
     * Removes the component from a particular cluster
     * by updating it accordingly.
     */
    
    void
    removeComponentFromCluster(Guid objGuid, GenericAppServerCluster cluster, List auditLog)
        throws AuthorizationException,
               TopologyException,
               RemoteException
    {
        if (!cluster.hasServers()) {
            
            return;
        }

        try {

            AppServer[] servers = cluster.getServers();

            if ((servers != null) && (servers.length != 0)){

                // Unlike removeComponentFromArray, this filter drops every matching server, so a
                // duplicated server leaves no gap. Each server's guid must be set; an unset one
                // aborts the update through the catch below.
                List newServers = new Vector();

                for (int i = 0; i < servers.length; i++) {

                    if (!servers[i].getGuid().equals(objGuid)) {

                        newServers.add(servers[i]);
                    }
                }

                if (newServers.size() != servers.length) {

                    log_.debug("removeComponentFromCluster - newServers.length = "
                                + newServers.size());

                    cluster.setServers((AppServer[])newServers.toArray(new AppServer[0]));

                    topoStorage_.persistObject(cluster, true,
                                               new TopologyRequestContext(0, null, 0),
                                               auditLog);
                }
            }

        } catch (AttributeNotSetException ex) {

            return;
        }
    }


    /**
     * Finds the clusters associated with a VIP.
     */
    
    Collection
    findClustersForVipFunction(VipFunction vip)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        try {

            // Selects the AppServerClusters whose vipFunction_ guid equals the VIP's guid.
            String query
                = "vipFunction_.guid_ == \""
                  + vip.getGuid()
                  + "\"";

            return find(AppServerCluster.class,
                        query,
                        null,   // no var decl
                        null,   // no param decl
                        (Map)null, // no bindings,
                        false,  // don't exclude subclasses
                        false); // not writeable
        
        } catch (AttributeNotSetException ex) {

            // Returns null, not an empty collection, when the VIP's guid is unset; the caller
            // checks for this.
            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.9"), ex);
            return null;
        }
    }


    /**
     * Find and remove the AppServerClusters that were created
     * to represent the load balancer of the VipFunction
     * on the specified ComputerSystem.
     */
    
    void
    removeClustersForLoadBalancer(ComputerSystem cs, List auditLog)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // Only VipFunction entries among the system's functions matter. A system whose functions
        // are null or unset removes nothing here.
        Function[] fs;

        try {

            fs = cs.getFunctions();

            if (fs == null) {
                
                return;
            }

        } catch (AttributeNotSetException ex) {

            return;
        }

        for (int i = 0; i < fs.length; i++) {
            
            if (fs[i] instanceof VipFunction) {

                Collection clusters
                    = findClustersForVipFunction((VipFunction)fs[i]);
                
                if (clusters != null) {

                    Iterator iter = clusters.iterator();
                    
                    while (iter.hasNext()) {

                        AppServerCluster asc
                            = (AppServerCluster)iter.next();
                        
                        removeObjectWithCleanup(asc, auditLog);
                    }
                }
            }
        }
    }


    /**
     * Removes the given relationships of the component.
     */
    
    void
    removeRelationshipsWithComponent(Guid objGuid, Collection relationships,
                                     List auditLog)
        throws AuthorizationException,
               TopologyException,
               RemoteException
    {
        // Each relationship is deleted whole, together with its dependencies; objGuid is not used.
        Iterator iter = relationships.iterator();

        while (iter.hasNext()) {

            Relationship relationship = (Relationship)iter.next();

            removeObjectWithCleanup(relationship, auditLog);
        }
    }


    /**
     * Removes the given composites of the component.
     */
    
    void
    removeCompositesWithComponent(Guid objGuid, Collection composites,
                                     List auditLog)
        throws AuthorizationException,
               TopologyException,
               RemoteException
    {
        // Composites rooted at the object are deleted whole, with their dependencies, rather than
        // edited.
        Iterator iter = composites.iterator();

        while (iter.hasNext()) {

            Composite composite = (Composite)iter.next();

            removeObjectWithCleanup(composite, auditLog);
        }
    }


    /**
     * Removes the component from each of the collections
     * by updating them accordingly.
     */
    
    void
    removeComponentFromCollections(Guid objGuid, Collection collections, List auditLog)
        throws AuthorizationException,
               TopologyException,
               RemoteException
    {
        Iterator iter = collections.iterator();

        while (iter.hasNext()) {

            com.seldelor.platform.model.topology.core.Collection collection =
                (com.seldelor.platform.model.topology.core.Collection)iter.next();

            removeComponentFromCollection(objGuid, collection, auditLog);
        }
    }

    
    /**
     * Removes the component from a particular collection
     * by updating it accordingly.
     */
    
    void
    removeComponentFromCollection(Guid objGuid, com.seldelor.platform.model.topology.core.Collection collection,
                                  List auditLog)
        throws AuthorizationException,
               TopologyException,
               RemoteException
    {
        if (!collection.hasMembers()) {

            return;
        }

        try {

            ModelObject[] members = collection.getMembers();

            log_.debug("original memeber size: " + members.length);

            if ((members != null) && (members.length != 0)){

                ModelObject[] newMembers =
                    removeComponentFromArray(objGuid, members);

                log_.debug("length of newMemebers: " + newMembers.length);
                
                if (newMembers.length != members.length) {

                    collection.setMembers(newMembers);
                    log_.debug("new members set, members length: " + newMembers.length);

                    topoStorage_
                            .persistObject(collection, true,
                                           new TopologyRequestContext(0, null, 0),
                                           auditLog);
                }
            }

        } catch (AttributeNotSetException ex) {

            return;
        }
    }


    public ModelObject 
    getObject(ModelObject obj, String[] permissions)
        throws ObjectNotExistsException,
               MissingKeyException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return getObject(obj, false, permissions);
    }


    public ModelObject
    getObject(ModelObject obj)
        throws ObjectNotExistsException,
               MissingKeyException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return getObject(obj, (String[]) null);
    }

    public ModelObject
    getObject(ModelObject obj, boolean writeable, String[] permissions)
        throws ObjectNotExistsException,
               MissingKeyException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // A null object is rejected here. The shorter getObject overloads default writeable to
        // false and permissions to null.
        if (obj == null) {

            throw new InvalidParameterException(TopomgrLocalizedMessages.class,
                                                "TopologyManagerEngine.E.10");
        }
        
        return topoStorage_.getObject(obj, writeable, permissions);
    }


    public ModelObject
    getObject(ModelObject obj, boolean writeable)
        throws ObjectNotExistsException,
               MissingKeyException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return getObject(obj, writeable, (String[]) null);
    }


    public ModelObject
    getObjectByGuid(Guid guid, String[] permissions)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {

        return getObjectByGuid(guid, false, false, permissions);
    }

    
    public ModelObject
    getObjectByGuid(Guid guid)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return getObjectByGuid(guid, (String[]) null);
    }


    public ModelObject
    getObjectByGuid(Guid guid, boolean fillCache, String[] permissions)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {

       return getObjectByGuid(guid, false, fillCache, permissions);
    }

    
    public ModelObject
    getObjectByGuid(Guid guid, boolean fillCache)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return getObjectByGuid(guid, fillCache, (String[]) null);
    }



    public ModelObject
    getObjectByGuid(Guid guid, boolean writeable, boolean fillCache, String[] permissions)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return topoStorage_
                    .getObjectByGuid(guid, writeable, fillCache, permissions);
    }

    
    public ModelObject
    getObjectByGuid(Guid guid, boolean writeable, boolean fillCache)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return topoStorage_.getObjectByGuid(guid, writeable, fillCache, null);
    }


    public ModelObject[]
    getObjectsByGuids(Guid[] guids, String[] permissions)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {

        return getObjectsByGuids(guids, false, false, permissions);
    }

    public ModelObject[]
    getObjectsByGuids(Guid[] guids)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return getObjectsByGuids(guids, (String[]) null);
    }


    public ModelObject[]
    getObjectsByGuids(Guid[] guids, boolean fillCache, String[] permissions)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {

        return getObjectsByGuids(guids, false, fillCache, permissions);
    }

    public ModelObject[]
    getObjectsByGuids(Guid[] guids, boolean fillCache)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return getObjectsByGuids(guids, fillCache, (String[]) null);
    }


    public ModelObject[]
    getObjectsByGuids(Guid[] guids, boolean writeable, boolean fillCache,String[] permissions)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return topoStorage_
                .getObjectsByGuids(guids, writeable, fillCache, permissions);
    }


    public ModelObject[]
    getObjectsByGuids(Guid[] guids, boolean writeable, boolean fillCache)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {

        return getObjectsByGuids(guids, writeable, fillCache, (String[]) null);
    }


    public Collection
    getAllObjects(Class cls, boolean excludeSubclass, String[] permissions)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return getAllObjects(cls, excludeSubclass, false, false, permissions);
    }
    

    public Collection
    getAllObjects(Class cls, boolean excludeSubclass)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return getAllObjects(cls, excludeSubclass, (String[]) null);
    }

	public Collection
	getAllObjects(Class cls, boolean excludeSubclass, boolean writeable, String[] permissions)
		throws AuthorizationException,
			   InvalidParameterException,
			   RemoteException
	{
		// fillCache is false unless the caller passes it explicitly.
		return topoStorage_.getAllObjects(cls, excludeSubclass, writeable, false, permissions);
	}

	public Collection
	getAllObjects(Class cls, boolean excludeSubclass, boolean writeable)
		throws AuthorizationException,
			   InvalidParameterException,
			   RemoteException
	{
		return getAllObjects(cls, excludeSubclass, writeable, (String[]) null);
	}

	public Collection
	getAllObjects(Class cls, boolean excludeSubclass, boolean writeable, boolean fillCache, String[] permissions)
		throws AuthorizationException,
			   InvalidParameterException,
			   RemoteException
	{
	
		return topoStorage_.getAllObjects(cls, excludeSubclass, writeable, fillCache, permissions);
	}
	
	public Collection
	getAllObjects(Class cls, boolean excludeSubclass, boolean writeable, boolean fillCache)
		throws AuthorizationException,
			   InvalidParameterException,
			   RemoteException
	{
		return getAllObjects(cls, excludeSubclass, writeable, fillCache, (String[]) null);
	}

    public List
    getObjectVersionsByGuid(Guid guid)
        throws ObjectNotExistsException,
               AuthorizationException,
               RemoteException
    {
        return topoStorage_.getObjectVersionsByGuid(guid);
    }


    public Collection
    find(Class cls,
         String query,
         String varDecl,
         boolean excludeSubclass,
         String[] permissions)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return find(cls, query, varDecl, 
                    (String)null, (Map)null, 
                    (String)null, 
                    excludeSubclass, 
                    false,
                    permissions);
    }


    public Collection
    find(Class cls,
         String query,
         String varDecl,
         boolean excludeSubclass)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return find(cls, query, varDecl, excludeSubclass, (String[]) null);
    }

    public Collection
    find(Class cls,
         String query,
         String varDecl,
         boolean excludeSubclass, boolean writeable,
         String[] permissions)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return find(cls, query, varDecl, 
                    (String)null, (Map)null, 
                    (String)null, 
                    excludeSubclass, 
                    writeable, false,
                    permissions);
    }


    public Collection
    find(Class cls,
         String query,
         String varDecl,
         boolean excludeSubclass, boolean writeable)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return find(cls, query, varDecl, excludeSubclass, writeable, (String[]) null);
    }


    public Collection
    find(Class cls, String query, String varDecl, String paramDecl, Map params,
         boolean excludeSubclass, String[] permissions)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return find(cls, query, varDecl, 
                    paramDecl, params, 
                    (String)null, 
                    excludeSubclass, 
                    false, false,
                    permissions);
    }

    
    public Collection
    find(Class cls, String query, String varDecl, String paramDecl, Map params,
         boolean excludeSubclass)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return find(cls, query, varDecl, paramDecl, params, excludeSubclass, (String[]) null);
    }

    public Collection
    find(Class cls, String query, String varDecl, String paramDecl, Map params,
         boolean excludeSubclass, boolean writeable,
         String[] permissions)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return find(cls, query, varDecl, 
                    paramDecl, params, 
                    (String)null, 
                    excludeSubclass, 
                    writeable, false,
                    permissions);
    }

    
    public Collection
    find(Class cls, String query, String varDecl, String paramDecl, Map params,
         boolean excludeSubclass, boolean writeable)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return find(cls, query, varDecl, paramDecl, params, excludeSubclass, writeable, (String[]) null);
    }

    public Collection
    find(Class cls,
         String query,
         String varDecl,
         String paramDecl,
         Map params,
         String orderingDecl,
         boolean excludeSubclass,
         String[] permissions)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return find(cls, query, varDecl, paramDecl, params, 
                    orderingDecl, excludeSubclass, 
                    false, false,
                    permissions);
    }

    
    public Collection
    find(Class cls,
         String query,
         String varDecl,
         String paramDecl,
         Map params,
         String orderingDecl,
         boolean excludeSubclass)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return find(cls, query, varDecl, paramDecl, params, orderingDecl, excludeSubclass, (String[]) null);
    }
    
    public Collection
    find(Class cls,
         String query,
         String varDecl,
         String paramDecl,
         Map params,
         String orderingDecl,
         boolean excludeSubclass, boolean writeable,
         String[] permissions)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return find(cls, query, varDecl, paramDecl, params, 
                    orderingDecl, excludeSubclass, 
                    writeable, false,
                    permissions);
    }

    
    public Collection
    find(Class cls,
         String query,
         String varDecl,
         String paramDecl,
         Map params,
         String orderingDecl,
         boolean excludeSubclass, boolean writeable)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return find(cls, query, varDecl, paramDecl, params, orderingDecl, excludeSubclass, writeable, (String[]) null);
    }

    public Collection
    find(Class cls,
         String query,
         String varDecl,
         String paramDecl,
         Map params,
         String orderingDecl,
         boolean excludeSubclass, boolean writeable, boolean fillCache,
         String[] permissions)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // All find overloads end here. Those that lack the arguments pass null for paramDecl,
        // params and orderingDecl, and false for writeable and fillCache.
        return topoStorage_.find(cls, query, varDecl, paramDecl, params,
                                 orderingDecl, excludeSubclass, writeable, fillCache, permissions);
    }

    
    public Collection
    find(Class cls,
         String query,
         String varDecl,
         String paramDecl,
         Map params,
         String orderingDecl,
         boolean excludeSubclass, boolean writeable, boolean fillCache)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return find(cls, query, varDecl, paramDecl, params, orderingDecl, excludeSubclass, writeable, fillCache, (String[]) null);
    }

    public AdminInfo
    getAdminInfo(Guid objGuid)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {

        // Check if the object exists first
    
        getObjectByGuid(objGuid);

        // See if there is an adminInfo associated with this guid.

        Collection c = find(AdminInfo.class,
                            "objGuid_ == \"" + objGuid + "\"",
                            null,
                            false);

        // Null means the object exists but has no AdminInfo; a missing object has already failed
        // above. If several match, the first one the query returns is used.
        if (c.size() == 0) {

            return null;
        }

        return (AdminInfo)c.iterator().next();
    }


    public void
    setAdminInfo(Guid objGuid, AdminInfo info)
        throws ObjectNotExistsException,
               AuthorizationException,
               TopologyException,
               RemoteException
    {

        // Check if the object exists.

        getObjectByGuid(objGuid, true);

        // Associate the adminInfo with this guid and save it.

        info.setObjGuid(objGuid);

        // Any objGuid already in info is replaced before the save. The true passed to
        // getObjectByGuid above is fillCache, not writeable.
        persistObject(info, true);
    }
    

    /**
     * Defines an application in the Topology Manager storage
     * area.
     *
     * The createNew parameter is used if an application with
     * the specified name already exists.  If createNew is true,
     * then an exception will be thrown.  If it is false, then
     * the application will be updated.  Note that an InvalidComponentException
     * exception will be thrown if the component guids are
     * incorrect.
     *
     * @param application the application to be saved.
     *
     * @param createNew specifies whether a new application is
     * being created.  If true, and the application already exists,
     * then an ObjectExistsEcception exception will be thrown,
     * else, the application will be updated.
     *
     * @return the assigned guid for the created application.
     */

    public Guid
    defineApplication(Application application, boolean createNew)
        throws InvalidComponentException,
               ObjectExistsException,
               MissingKeyException,
               AuthorizationException,
               TopologyException,
               RemoteException
    {
        // Check to see if the application exists.

        Application app = application;
        Application current = null;

        try {

            // An existing application is found by the key fields of the argument. If none is
            // found, a new application is defined.
            current = (Application)getObject(application);

        } catch (ObjectNotExistsException ex) {

            // do nothing;
        }

        // With createNew false, an existing application is overwritten by the argument.
        if (createNew &&
            (current != null)) {

            throw new ObjectExistsException();
        }

        // Validate the components, every one must exist.

        ModelObject[] compGuids = getApplicationComponents(application);

        // Every member of every group must exist and be of an allowed type. A missing member
        // becomes InvalidComponentException; a member of the wrong type throws it directly. An
        // application without groups skips validation.
        try {

            validateAppComponents(compGuids);

        } catch (ObjectNotExistsException ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.11"), ex);
            
            throw new InvalidComponentException(TopomgrLocalizedMessages.class,
                                                "TopologyManagerEngine.E.11");
        }

        // Assign a new ApplicationDef with the application's name.

        ApplicationDef appDef
            = (ApplicationDef)ModelFactory
                .newInstance(ApplicationDef.class, true);

        try {

            // A new ApplicationDef named after the application replaces any def the argument
            // carried. An unset name ends the call here with InvalidComponentException.
            appDef.setName(app.getName());

        } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.12"), ex);
            
            throw new InvalidComponentException(TopomgrLocalizedMessages.class,
                                                "TopologyManagerEngine.E.13");
        }

        // Saved through persistObject with ignoreGenerated true, so it is standardized and
        // committed like any other persist.
        app.setAppDef(appDef);

        // A group is keyed by its name and its application, this one.
        try {

            FunctionalGroup[] groups = app.getGroups();

            for (int i = 0; groups != null && i < groups.length; i++) {

                groups[i].setApp(app);
            }

        } catch (AttributeNotSetException ex) {

            // no groups
        }

        // Now store the application with it's def.

        Guid appGuid = persistObject(app, true);

        return appGuid;
    }


    /**
     * Returns all the components in the application.
     */
    
    protected ModelObject[]
    getApplicationComponents(Application application)
    {
        // Flattens the members of all groups into one array, with duplicates kept. Null means the
        // groups are null or unset. Null groups, and groups whose members are unset, are skipped.
        List components = new Vector();

        try {

            FunctionalGroup[] groups = application.getGroups();

            if (groups == null) {

                return null;
            }

            for (int i = 0; i < groups.length; i++) {

                FunctionalGroup g = groups[i];
                
                if (g != null) {

                    try {

                        ModelObject[] guids = g.getMembers();

                        if (guids != null) {

                            for (int j = 0; j < guids.length; j++) {

                                components.add(guids[j]);
                            }
                        }

                    } catch (AttributeNotSetException ex) {
                        
                        continue;
                    }
                }
            }

            return (ModelObject[])components.toArray(new ModelObject[0]);

        } catch (AttributeNotSetException ex) {

            return null;
        }
    }


    /**
     * Joins display names with ", "; for example, names db1 and web2 give "db1, web2". Returns
     * null for an empty collection, and returns "unknown" as soon as any name is unset, dropping
     * the names already read.
     */
    private String
    getObjectNames(Collection objs)
    {

        try {

            String str = null;

            Iterator iter = objs.iterator();

            while (iter.hasNext()) {

                if (str == null) {

                    str = ((ModelObject)iter.next()).getDisplayName();

                } else {

                    str += ", " + ((ModelObject)iter.next()).getDisplayName();
                }
            }

            return str;

        } catch (AttributeNotSetException ansex) {

            return "unknown";
        }
    }


    /**
     * Validates if application components are
     * of valid types.
     *
     * Valid components are AppServers, AppServerClusters,
     * SoftwareModules, SoftwareResources and ComputerSystems.
     * Also checks if the objects exist.
     *
     * @throws ObjectNotExistsException if any object does not
     * exist.
     *
     * @throws InvalidComponentException if any of the objects
     * are not of valid types.
     */
    
    private void
    validateAppComponents(ModelObject[] guids)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidComponentException,
               InvalidParameterException,
               RemoteException
    {
        // A null array passes. Each member needs a set guid, otherwise ObjectNotExistsException is
        // thrown, and must resolve through getObjectByGuid. The first member that fails stops the
        // validation.
        if (guids == null) {

            return;
        }

        for (int i = 0; i < guids.length; i++) {

            try {

                Guid guid = guids[i].getGuid();

                ModelObject obj = getObjectByGuid(guid);

                if ((obj instanceof AppServer) ||
                    (obj instanceof AppServerCluster)
                    || (obj instanceof SoftwareModule)
                    || (obj instanceof SoftwareResource)
                    || (obj instanceof ComputerSystem)){

                    continue;

                } else {

                    throw new InvalidComponentException(TopomgrLocalizedMessages.class,
                                                        "TopologyManagerEngine.E.14",
                                                        new Object[] {
                                                          InterfaceIntrospector.getModelObjectInterface(obj.getClass())
                                                        });
                }

            } catch (AttributeNotSetException ex) {

                throw new ObjectNotExistsException();
            }
        }
    }


    /**
     * Removes an existing application from the
     * topology manager storage area.
     */

    public void
    removeApplication(String name)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // An application first must exist before it
        // can be removed.

        Application app = getApplication(name);

        // Check if this application is part of any
        // business services.

        Guid guid;

        try {

            guid = app.getGuid();

        } catch (AttributeNotSetException ansex) {

            // should never happen.

            throw new RemoteException();
        }
        // Only business services block removal of an application at this point. The other referrer
        // checks still apply in removeObjectByGuid below, which runs without force.
        Collection services = findServicesWithComponent(guid);

        if ((services != null) && (services.size() > 0)) {

            // Cannot remove an application that is
            // in use by a business service.

            throw new InvalidParameterException(TopomgrLocalizedMessages.class,
                                                "TopologyManagerEngine.E.15",
                                                new Object[] {
                                                   name, getObjectNames(services)
                                                });
        }

        // Otherwise, remove the functional groups first.

        //Persist the empty FunctionalGroup and then
        //remove the object

        app.setGroups(new FunctionalGroup[0]);

        try {
            // The groups and descriptors are cleared by persisting a new Application that holds
            // only the name and empty arrays. The loaded app is not written.
            Application appTemp
                = (Application)ModelFactory.newInstance(Application.class);
            appTemp.setName(app.getName());
            appTemp.setGroups(new FunctionalGroup[0]);

            log_.debug("Clearing all Functional Groups");

            appTemp.setAppDescriptors(new AppDescriptor[0]);

            log_.debug("Clearing all App Descriptors");

            // persistObject and removeObjectByGuid each run their own transaction in auto-commit
            // mode. The cleared groups therefore stay committed even if the removal then fails.
            persistObject(appTemp);
            removeObjectByGuid(guid);

        } catch (MissingKeyException mkex) {

            // Every failure, a refused removal included, leaves this method as a RemoteException.
            // The three messages distinguish key failures, topology failures and all others.
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));

        } catch (TopologyException ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.17"));

        } catch (Exception ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.18"));
        }
    }


    /**
     * Gets an existing application from store
     * and returns it.
     */
    
    public Application
    getApplication(String name, String[] permissions)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // The lookup uses a probe object holding only the name, so applications are found by name.
        Application app
            = (Application)ModelFactory.newInstance(Application.class, true);

        app.setName(name);

        try {

            return (Application)getObject(app, permissions);

        } catch (MissingKeyException mkex) {
            // Shouldn't happen.

            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
        }
    }

    
    public Application
    getApplication(String name)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return getApplication(name, (String[]) null);
    }
    

    /**
     * Defines a business service in the Topology Manager storage
     * area.
     *
     * The createNew parameter is used if a service with
     * the specified name already exists.  If createNew is true,
     * then an exception will be thrown.  If it is false, then
     * the service will be updated.  Note that an InvalidComponentException
     * exception will be thrown if the component guids are
     * incorrect.
     *
     * @param businessSystem the service to be saved.
     *
     * @param createNew specifies whether a new service is
     * being created.  If true, and the service already exists,
     * then an ObjectExistsEcception exception will be thrown,
     * else, the service will be updated.
     *
     * @return the assigned guid for the created service.
     */
    
    public Guid
    defineBusinessService(BusinessSystem businessSystem,
                          ApplicationIdContext[] appCtxIds,
                          boolean createNew)
        throws InvalidComponentException,
               ObjectExistsException,
               MissingKeyException,
               AuthorizationException,
               TopologyException,
               RemoteException
    {
        // Check to see if the service exists.
    
        if (createNew) {
    
            // ObjectExistsException is thrown inside the try, but only ObjectNotExistsException is
            // caught. An existing service therefore reaches the caller as an error, while a
            // missing one lets the define go on. Existence is checked only when createNew is true;
            // otherwise an existing service is updated.
            try {
                getObject(businessSystem);
    
                throw new ObjectExistsException();

            } catch (ObjectNotExistsException ex) {
                // this is what we want
            }
        }

        BusinessSystem service = businessSystem;

        // Validate the components, if any, they must exist.

        ModelObject[]compGuids = getServiceComponents(businessSystem);

        try {

            // Components that are unset or null skip validation. ITSystem is accepted here in
            // addition to the application component types.
            validateBusinessServiceComponents(compGuids);

        } catch (ObjectNotExistsException ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.19"), ex);
            
            throw new InvalidComponentException(TopomgrLocalizedMessages.class,
                                                "TopologyManagerEngine.E.19");
        }

        // Now store the service.

        Guid svcId = persistObject(service, true);

        return svcId;
    }


    /**
     * Returns the service components.
     */
    
    protected ModelObject[]
    getServiceComponents(BusinessSystem bs)
    {
        try {

            return bs.getComponents();

        } catch (AttributeNotSetException ex) {

            return null;
        }
    }


    /**
     * Validates if business service components are
     * of valid types.
     *
     * Valid components are AppServers, AppServerClusters,
     * SoftwareModules, SoftwareResources, ComputerSystems
     * and ITSystems.  Also checks if the objects exist.
     *
     * @throws ObjectNotExistsException if any object does not
     * exist.
     *
     * @throws InvalidComponentException if any of the objects
     * are not of valid types.
     */
    
    private void
    validateBusinessServiceComponents(ModelObject[] guids)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidComponentException,
               InvalidParameterException,
               RemoteException
    {
        if (guids == null) {

            return;
        }

        for (int i = 0; i < guids.length; i++) {

            try {

                Guid guid = guids[i].getGuid();

                ModelObject obj = getObjectByGuid(guid);

                if ((obj instanceof AppServer)
                    || (obj instanceof AppServerCluster)
                    || (obj instanceof SoftwareModule)
                    || (obj instanceof SoftwareResource)
                    || (obj instanceof ComputerSystem)
                    || (obj instanceof ITSystem)) {

                    continue;

                } else {

                    throw new InvalidComponentException(TopomgrLocalizedMessages.class,
                                                        "TopologyManagerEngine.E.20",
                                                        new Object[] {
                                                            InterfaceIntrospector
                                                                .getModelObjectInterface(obj.getClass())
                                                        });
                }

            } catch (AttributeNotSetException ex) {

                throw new ObjectNotExistsException();
            }
        }
    }

    
    /**
     * Removes an existing service from the
     * topology manager storage area.
     */
    
    public void
    removeBusinessService(String name)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // A service first must exist before it
        // can be removed.
    
        BusinessSystem service
            = getBusinessService(name);

        try {

            // This goes through the full removal, so a service still referenced elsewhere is
            // refused. That InvalidParameterException is passed on as it is; any other failure
            // becomes a RemoteException.
            removeObjectByGuid(service.getGuid());

        } catch (Exception ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);

            if (ex instanceof InvalidParameterException) {

                // this is more detailed than the catch(all) exception.

                InvalidParameterException ipe = (InvalidParameterException)ex;

                throw ipe;
            }

            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"));
        }
    }


    /**
     * Gets an existing business service from store
     * and returns it.
     */
    
    public BusinessSystem
    getBusinessService(String name, String[] permissions)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // The lookup uses a probe object holding only the name, so business services are found by
        // name.
        BusinessSystem service
            = (BusinessSystem)ModelFactory.newInstance(BusinessSystem.class, true);

        service.setName(name);

        try {

            return (BusinessSystem)getObject(service, permissions);

        } catch (MissingKeyException mkex) {
            // Shouldn't happen.

            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
        }
    }
    
    public BusinessSystem
    getBusinessService(String name)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        return getBusinessService(name, (String[]) null);
    }


    /**
     * Class variable holding the allowable dependency
     * combinations (Dependent class -> allowed provider classes)
     */
        
    static Map dependencyMatrix = new HashMap(13);
        
    static {

        // AppServer depends on AppServer, AppServerCluster, Service, ComputerSystem
            
        Set s = new HashSet();
        s.add(AppServer.class);
        s.add(AppServerCluster.class);
        s.add(Service.class);
        s.add(ComputerSystem.class);
            
        // Keys are dependent interfaces and values are the provider interfaces they may depend on.
        // defineDependency matches both sides with isAssignableFrom, so subtypes count as their
        // listed supertype.
        dependencyMatrix.put(AppServer.class, s);
                
        // ComputerSystem depends on AppServer, AppServerCluster
                
        s = new HashSet();
        s.add(AppServer.class);
        s.add(AppServerCluster.class);
                
        dependencyMatrix.put(ComputerSystem.class, s);
                
        // AppServerCluster depends on AppServerCluster

        s = new HashSet();
        s.add(AppServerCluster.class);

        dependencyMatrix.put(AppServerCluster.class, s);
    }


    /**
     * Static, so listeners registered through any engine instance receive events from all
     * instances. It is a copy-on-write set, so delivery iterates a snapshot, and registering the
     * same listener twice keeps one entry.
     */
    static Set eventListeners_;
    

    static {

        eventListeners_ = new CopyOnWriteArraySet();
    }
    
    
    /**
     * Defines a dependency for the specified objects.  The allowable
     * dependency combinations are:<ul>
     * 
     *   <li>AppServer -> AppServer, AppServerCluster, Service, ComputerSystem</li>
     *   <li>ComputerSystem -> AppServer, AppServerCluster</li>
     *   <li>AppServerCluster -> AppServerCluster</li>
     * </ul>
     *
     * @param dependent the dependent object
     * @param provider the provider object
     */
        
    public ModelObject
    defineDependency(Guid dependent, Guid provider)
        throws ObjectNotExistsException,
               AuthorizationException,
               TopologyException,
               RemoteException
    {
        // Check if the objects exist.
            
        ModelObject dObj = getObjectByGuid(dependent);
        ModelObject pObj = getObjectByGuid(provider);

        // Both objects are loaded first, so an unknown guid fails with ObjectNotExistsException
        // before any type check.
        Class dCls = InterfaceIntrospector.getModelObjectInterface(dObj);
        Class pCls = InterfaceIntrospector.getModelObjectInterface(pObj);

        // The first key whose class is assignable from the dependent's interface decides. If the
        // provider fits none of that key's providers, the call fails at once without trying other
        // keys. When more than one key would fit, HashMap iteration order picks which one is used.
        Iterator dIter = dependencyMatrix.keySet().iterator();

        while (dIter.hasNext()) {

            Class dC = (Class)dIter.next();
            log_.debug("TopologyManagerEngine.defineDependency() assignable d : " + dC + ", " + dCls);
                
            if (dC.isAssignableFrom(dCls)) {
                    
                Iterator pIter = ((Set)dependencyMatrix.get(dC)).iterator();

                while (pIter.hasNext()) {
                        
                    Class pC = (Class)pIter.next();
                    log_.debug("TopologyManagerEngine.defineDependency() assignable p : " + pC + ", " + pCls);
                        
                    if (pC.isAssignableFrom(pCls)) {
                            
                        // The matched matrix classes are passed on, not the objects' own
                        // interfaces. A provider that is a subtype of Service is therefore still
                        // seen as Service when the dependency type is chosen.
                        return createDependency(dependent, provider, dC, pC);
                    }
                }
                    
                log_.error(TopomgrLocalizedMessages
                            .getFormattedString("TopologyManagerEngine.E.21",
                                                  new Object[] { pCls }));
                throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.22"));
            }
        }
            
        log_.error(TopomgrLocalizedMessages
                    .getFormattedString("TopologyManagerEngine.E.23",
                                          new Object[] { dCls }));
        throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.24"));
    }


    /**
     * Persists a dependency from dependent to provider and returns it as re-read through
     * getObject. Only a provider class equal to Service gives a ServiceDependency; every other
     * combination gives a TransactionalDependency.
     */
    ModelObject
    createDependency(Guid dependent, Guid provider, Class dClass, Class pClass)
        throws ObjectNotExistsException,
               AuthorizationException,
               TopologyException,
               RemoteException
    {
        // If providers class is a Service then use ServiceDependency.

        if (pClass.equals(Service.class)) {

            ServiceDependency dep
                = (ServiceDependency)ModelFactory
                    .newInstance(ServiceDependency.class, true);
        
            dep.setSource(new ModelObjectImpl(dependent));
            dep.setTarget(new ModelObjectImpl(provider));

            // Persisted in its own call, so in auto-commit mode it is committed and its events are
            // sent before the re-read.
            persistObject(dep, true);

            return getObject(dep);

        } else {

            // Otherwise create a transactional dependency.

            TransactionalDependency dep
                = (TransactionalDependency)ModelFactory
                    .newInstance(TransactionalDependency.class);
        
            dep.setSource(new ModelObjectImpl(dependent));
            dep.setTarget(new ModelObjectImpl(provider));

            persistObject(dep, true);

            return getObject(dep);
        }
    }


    /**
     * Resolves an array of Guids to an IpSet that can
     * be used to make a query request to the Discovery
     * Engine.
     *
     * @param objGuids the list of Guids identifing the
     * scope of Discovery.
     *
     * @throws ObjectNotExistsException if any of the objects
     * passed in do not exist.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to run this query.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if the there is a communication
     * problem.
     */

    public IpSet
    resolveObjectsToIpSet(Guid[] objGuids)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        log_.debug("TopologyManagerEngine.resolveObjectsToIpSet - " + objGuids);

        // Check if the guids exist

        ModelObject[] objs = getObjectsByGuids(objGuids);

        // Any difference in count is taken as a missing object; the guids are not matched one by
        // one. A single processed-object set is shared by all roots, so an object reachable from
        // several roots contributes once.
        if (objs.length != objGuids.length) {

            throw new ObjectNotExistsException();
        }

        // Resolve and generate an IP composite set.

        IpCompositeSet set = objectsToIpSet(objs, new HashSet());

        // Flatten any interior networks with network boundaries.

        return set.flatten();
    }


    /**
     * Unions the sets of all roots. Roots are resolved at depth 0, so only a root can add a
     * network range of its own.
     */
    protected IpCompositeSet
    objectsToIpSet(ModelObject[] objs, Set processedObjs)
        throws InvalidParameterException,
               RemoteException
    {
        IpCompositeSet set = new IpCompositeSet();

        for (int i = 0; i < objs.length; i++) {

            log_.debug("TopologyManagerEngine.objectsToIpSet - " + objs[i]);

            IpCompositeSet result
                = objectToIpSet(objs[i], processedObjs, 0);

            if (result != null) {

                set.includeSet(result);
            }
        }

        return set;
    }


    /**
     * Returns null only for an object already in processedObjs, which also breaks reference
     * cycles. Otherwise it returns a set, possibly empty. Errors other than unset attributes are
     * logged, and the set built so far is returned.
     */
    protected IpCompositeSet
    objectToIpSet(ModelObject obj, Set processedObjs, int depth)
        throws InvalidParameterException,
               RemoteException
    {
        // A missing object is an invalid parameter.

        if (obj == null) {

            throw new InvalidParameterException(TopomgrLocalizedMessages.class,
                                                "TopologyManagerEngine.E.10");
        }

        // Check if the object has been processed before.  If so
        // return a null set.

        if (processedObjs.contains(obj)) { 

            return null;
        }

        processedObjs.add(obj);

        Class objCls = InterfaceIntrospector.getModelObjectInterface(obj.getClass());

        IpCompositeSet set = new IpCompositeSet();

        try {

            // An IpNetwork adds its range only at depth 0, that is, when it is passed in directly.
            // A network reached through another object's properties adds nothing and is not walked
            // further.
            if (objCls == IpNetwork.class) {

                // For a top level IpNetwork, create a new IpNetwork
                // based on the NetworkAddress and the Netmask.

                if (depth == 0) {

                    // A new network holding only the subnet address and netmask is used, so no
                    // other attribute of the stored network goes into the set.
                    IpNetwork net
                        = (IpNetwork)ModelFactory
                            .newInstance(IpNetwork.class, true);

                    net.setSubnetAddress(((IpNetwork)obj).getSubnetAddress());
                    net.setNetmask(((IpNetwork)obj).getNetmask());

                    set.includeSet(new IpNetworkSet(net));
                }
  
            } else if (ComputerSystem.class.isAssignableFrom(objCls)) {

                // Return a set of IPs for this object.

                try {

                    // ComputerSystems and their subtypes contribute their interface addresses, and
                    // their properties are not walked. A failure to read the addresses is logged
                    // and the system adds nothing.
                    IpSet ipSet = getComputerSystemIPs(obj.getGuid());

                    if (ipSet != null) {

                        set.includeSet(ipSet);
                    }

                } catch (Exception ex) {

                    log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), ex);
                }

            } else {

                // Find properties of the objects, and recursively
                // convert the model objects they refer to.

                PropertyDescriptor[] propDesc
                    = InterfaceIntrospector.getPropertyDescriptors(objCls);

                for (int i = 0; i < propDesc.length; i++) {

                    try {

                        // Get the value of the property by calling the
                        // accessor method.

                        Method method = propDesc[i].getReadMethod();

                        // Check if the property is a multivalued one.
                        
                        if (propDesc[i].getPropertyType().isArray()) {

                            // Array properties are read element by element. Each ModelObject
                            // element is resolved one level deeper; null and other elements are
                            // skipped.
                            Object val = method.invoke(obj, null);

                            if (val == null) {

                                continue;       // if the value not set.
                            }

                            long len = Array.getLength(val);

                            for (int j = 0; j < len; j++) {

                                Object elem = Array.get(val, j);

                                if (!(elem instanceof ModelObject)) {

                                    continue;
                                }

                                IpSet s = objectToIpSet((ModelObject)elem,
                                                    processedObjs, depth + 1);
                                
                                if (s != null) {

                                    set.includeSet(s);
                                }
                            }
                            
                        } else {

                            // Check if it is a ModelObject.

                            if (ModelObject.class
                                    .isAssignableFrom(propDesc[i].getPropertyType())) {

                                // Only single properties typed as ModelObject are followed.
                                // Strings, numbers and other values are ignored.
                                Object val = method.invoke(obj, null);

                                if (val == null) {

                                    continue;       // if value not set
                                }

                                IpSet s = objectToIpSet((ModelObject)val,
                                                    processedObjs, depth + 1);

                                if (s != null) {

                                    set.includeSet(s);
                                }
                            }
                        }
                        
                    } catch (InvocationTargetException ex) {

                        // Ignore AttributeNotSetExceptions

                        if (ex.getCause() instanceof AttributeNotSetException) {
                            // Reflection wraps the getter's AttributeNotSetException in
                            // InvocationTargetException. An unset property is skipped; other
                            // getter failures are logged and the next property is tried.
                            continue;
                        }

                        log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), ex);
                    }
                }
            }
            
        } catch (AttributeNotSetException ex) {

            // Hit this when a property is not set.
        } catch (Exception e) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), e);
        }

        return set;
    }


    /**
     * Returns an IpSet representing the IP addresses
     * that are available on the specified ComputerSystem.
     *
     * @param guid the ComputerSystem to get the IPs.
     *
     * @return an IpSet representing the IPs that are
     * available on the ComputerSystem.
     *
     * @throws ObjectNotExistsException if the guid
     * is invalid or does not represent a ComputerSystem.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to get the IPs.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if an error occurred during the call.
     */

    public IpSet
    getComputerSystemIPs(Guid guid)
        throws ObjectNotExistsException,
               AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        log_.debug("TopologyManagerEngine.getComputerSystemIPs - " + guid);

        // Check if object exists.

        ModelObject obj = getObjectByGuid(guid);

        // A guid that names something other than a ComputerSystem is reported as not existing.
        if (!(obj instanceof ComputerSystem)) {

            throw new ObjectNotExistsException();
        }

        try {

            ComputerSystem cs = (ComputerSystem)obj;

            IpCompositeSet ipSet = new IpCompositeSet();

            IpInterface[] ips = cs.getIpInterfaces();

            if (ips == null) {

                return ipSet;
            }

            for (int i = 0; i < ips.length; i++) {
                
                try {

                    IpAddress ip = ips[i].getIpAddress();

                    // Ignore loopback address.

                    if (!ip.getDotNotation().equals("127.0.0.1")) {

                        IpAddress newIp
                            = (IpAddress)ModelFactory
                                .newInstance(IpAddress.class, true);

                        newIp.setDotNotation(ip.getDotNotation());

                        ipSet.includeSet(new IpAddressSet(newIp));
                    }

                } catch (AttributeNotSetException ex) {
                    
                    // do nothing
                }
            }

            return ipSet;

        } catch (AttributeNotSetException ex) {

            // interfaces not set, return an empty set

            return new IpCompositeSet();
        }
    }


    /**
     * Returns a list of Applications that contain the
     * object with the specified guid.
     *
     * @param guid the guid of the object that will
     * be contained by the Applications.
     *
     * @return a Collection of Application objects that
     * contain the object with the specified guid.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to run this query.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if the there is a communication
     * problem.
     */

    public Collection
    findAppsWithComponent(Guid guid)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // Query that will locate the Application
            
        String query
            = "groups_.contains(fg) && "
                + "fg.members_.contains(\"" + guid + "\")";
        
        // fg ranges over each application's groups, so an application matches when any one of its
        // groups lists the guid. The guid is placed between double quotes in the filter text.
        String varDecl
            = "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg";

	    log_.debug("findAppsWithComponent - Query = " + query);
	    
        Collection results
            = find(Application.class,
                   query,
                   varDecl,
                   null,    // no parameter declaration
                   null,    // no bindings
                   false,   // don't exclude subclasses
                   false);  // not writeable
            
        return results;
    }    


    /**
     * Returns a list of BusinessSystems that contain the
     * object with the specified guid.
     *
     * @param guid the guid of the object that will
     * be contained by the BusinessSystems.
     *
     * @return a Collection of BusinessSystem objects that
     * contain the object with the specified guid otherwise
     * returns an empty collection.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to run this query.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if the there is a communication
     * problem.
     */

    public Collection
    findServicesWithComponent(Guid guid)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // Query that will locate the BusinessSystems
            
        String query
            = "components_.contains(\"" + guid + "\")";
        
        String varDecl
            = null;

	    log_.debug("findServicesWithComponent - Query = " + query);
	    
        Collection results
            = find(BusinessSystem.class,
                   query,
                   varDecl,
                   null,    // no parameter declaration
                   null,    // no bindings
                   false,   // don't exclude subclasses
                   false);  // not writeable

        // Only this finder turns a null result into an empty set, so its callers can size and
        // iterate the result without a null check.
        if (results == null) {

            results = new HashSet();
        }

        return results;
    }    


    /**
     * Returns a list of ComputerSystems that are
     * associated with the specified IpNetwork.
     *
     * @param guid the guid of the IpNetwork object.
     *
     * @return a Collection of ComputerSystem objects that
     * that are associated with the specified IpNetwork.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to run this query.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if the there is a communication
     * problem.
     */

    public Collection
    findDevicesByNetwork(Guid guid)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // Query that will locate the ComputerSystems that
        // are associated with the specified IpNetwork
            
        String query
            = "ipInterfaces_.contains(ipif) && "
                + "ipif.ipNetwork_.guid_ == \"" + guid + "\"";
        
        // ipif ranges over a system's interfaces; a system matches when the network guid of any of
        // its interfaces equals the argument.
        String varDecl
            = "com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
        
		log_.debug("findDevicesByNetwork - Query = " + query);
		
        Collection results
            = find(ComputerSystem.class,
                   query,
                   varDecl,
                   null,    // no parameter declatation
                   null,    // no bindings
                   false,   // don't exclude subclasses
                   false);  // not writeable

        return results;
    }    

    
    /**
     * Returns a list of TransactionalDependencys that have the
     * object with the specified guid as source or target.
     *
     * @param guid the guid of the object.
     *
     * @return a Collection of TransactionalDependency objects.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to run this query.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if the there is a communication
     * problem.
     */

    public Collection
    findTransactionalDependencyByObject(Guid guid)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // Matches dependencies with the object at either end, so removeObjectWithCleanup deletes
        // both directions.
        String query
            = "target_ == \"" + guid + "\" || source_ == \"" + guid + "\"";

        	log_.debug("findTransactionalDependencyByObject - Query = " + query);

        Collection results
            = find(TransactionalDependency.class,
                   query,
                   null,    // no var declaration
                   null,    // no parameter declaration
                   null,    // no bindings
                   false,   // don't exclude subclasses
                   false);  // not writeable

        return results;
    }    


    /**
     * Returns a list of ServiceDependencys that contain the
     * specified object.
     *
     * @param guid the guid of the object that will
     * be contained by the dependencies.
     *
     * @return a Collection of ServiceDependency objects that
     * contain the object with the specified guid.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to run this query.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if the there is a communication
     * problem.
     */

    public Collection
    findServiceDependencyByObject(Guid guid)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        String query
            = "target_ == \"" + guid + "\" || source_ == \"" + guid + "\"";

        	log_.debug("findServiceDependencyByObject - Query = " + query);

        Collection results
            = find(ServiceDependency.class,
                   query,
                   null,    // no var declaration
                   null,    // no parameter declaration
                   null,    // no bindings
                   false,   // don't exclude subclasses
                   false);  // not writeable

        return results;
    }    


    /**
     * Returns a list of SystemDependencys that have the
     * object with the specified guid as source or target.
     *
     * @param guid the guid of the object.
     *
     * @return a Collection of SystemDependency objects.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to run this query.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if the there is a communication
     * problem.
     */

    public Collection
    findSystemDependencyByObject(Guid guid)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // Get those dependencies that have the guid as the
        // target or as the source.
            
        String query
            = "target_ == \"" + guid + "\" || source_ == \"" + guid + "\"";

        	log_.debug("findSystemDependencyByObject - Query = " + query);

        Collection results
            = find(SystemDependency.class,
                   query,
                   null,    // no var declaration
                   null,    // no parameter declaration
                   null,    // no bindings
                   false,   // don't exclude subclasses
                   false);  // not writeable

        return results;
    }    


    /**
     * Returns the source objects of the SystemDependencys
     * that have the object with the specified guid as target.
     *
     * @param guid the guid of the system.
     *
     * @return a Collection of the objects that depend on
     * the system.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to run this query.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if the there is a communication
     * problem.
     */

    public Collection
    findSoftwareComponentsOnSystem(Guid guid)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // Get those dependencies that have the guid as the
        // target.
            
        String query
            = "target_ == \"" + guid + "\"";

        // Only the target side is matched, so dependencies where the system is the source are not
        // followed here.
        Collection results
            = find(SystemDependency.class,
                   query,
                   null,    // no var declaration
                   null,    // no parameter declaration
                   null,    // no bindings
                   false,   // don't exclude subclasses
                   false);  // not writeable

        // For this dependency, return the source objects
        // that represent software components on this host.

        Iterator iter = results.iterator();

        // A HashSet, so a source reached through several dependencies appears once. Sources that
        // fail to load are logged and left out, so the result can be smaller than the number of
        // dependencies.
        Collection objs = new HashSet();

        while (iter.hasNext()) {

            try {
                ModelObject mo = getObjectByGuid(((SystemDependency)iter.next())
                            .getSource().getGuid());
                objs.add(mo);

            } catch (Exception ex) {

                // Shouldn't happen
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.26"), ex);
            }
        }

        return objs;
    }    


    /**
     * Returns a list of GenericAppServerCluster that contain the
     * object with the specified guid.
     *
     * @param guid the guid of the object that will be
     * contained by the GenericAppServerCluster.
     *
     * @return a collection of GenericAppServerCluster objects
     * that contain the object with the specified guid.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to run this query.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if the there is a communication
     * problem.
     */

    public Collection
    findClustersWithComponent(Guid guid)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // Query that will locate the clusters
            
        String query
            = "servers_.contains(svr) && "
                + "svr.guid_ == \"" + guid + "\"";
        
        // svr ranges over a cluster's servers; a cluster matches when any of its servers has the
        // guid.
        String varDecl
            = "com.seldelor.topomgr.jdo.topology.app.AppServerJdo svr";

    	log_.debug("findClustersWithComponent - Query = " + query);
    	
        Collection results
            = find(GenericAppServerCluster.class,
                   query,
                   varDecl,
                   null,    // no parameter declaration
                   null,    // no bindings
                   false,   // don't exclude subclasses
                   false);  // not writeable
            
        return results;	
    }


    /**
     * Returns a list of relationships that contain the
     * object with the specified guid.  This only returns
     * the relationships that are not generated.
     *
     * @param guid the guid of the object that will be
     * contained by the relationships.
     *
     * @return a collection of Relationship objects
     * that contain the object with the specified guid.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to run this query.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if the there is a communication
     * problem.
     */

    public Collection
    findRelationshipsWithComponent(Guid guid)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // Query that will locate the Relationships
            
        String query
            = "generated_ == false && "
                + "(source_ == \"" + guid + "\""
                + " || target_ == \"" + guid + "\")";

        // Only explicit relationships are returned here; generated ones come from
        // findImplicitRelationshipsWithComponent. In removeObject, only the explicit ones can
        // block a removal.
        log_.debug("findRelationshipsWithComponent - Query = " + query);
        
        Collection results
            = find(Relationship.class,
                   query,
                   null,    // no var declaration
                   null,    // no param declaration
                   null,    // no bindings
                   false,   // don't exclude subclasses
                   false);  // not writeable

        return results;
    }

    /**
     * Returns a list of implicit relationships that contain the
     * object with the specified guid.  This only returns
     * the generated relationships.
     *
     * @param guid the guid of the object that will be
     * contained by the relationships.
     *
     * @return a collection of Relationship objects
     * that contain the object with the specified guid.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to run this query.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if the there is a communication
     * problem.
     */

    public Collection
    findImplicitRelationshipsWithComponent(Guid guid)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // Query that will locate the Relationships
            
        String query
            = "generated_ == true && "
                + "(source_ == \"" + guid + "\""
                + " || target_ == \"" + guid + "\")";
        
        log_.debug("findRelationshipsWithComponent - Query = " + query);

        Collection results
            = find(Relationship.class,
                   query,
                   null,    // no var declaration
                   null,    // no param declaration
                   null,    // no bindings
                   false,   // don't exclude subclasses
                   false);  // not writeable

        return results;
    }

    
    /**
     * Returns a list of composites whose root is the
     * object with the specified guid.
     *
     * @param guid the guid of the root object.
     *
     * @return a collection of Composite objects
     * rooted at the object with the specified guid.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to run this query.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if the there is a communication
     * problem.
     */

    public Collection
    findCompositesWithComponent(Guid guid)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // Query that will locate the Composites
            
        String query
            = "root_ == \"" + guid + "\"";

        // Composites are matched by root only; a composite that merely contains the object is not
        // found.
        log_.debug("findCompositesWithComponent - Query = " + query);
        
        Collection results
            = find(Composite.class,
                   query,
                   null,    // no var declaration
                   null,    // no param declaration
                   null,    // no bindings
                   false,   // don't exclude subclasses
                   false);  // not writeable

        return results;
    }

    
    /**
     * Returns a list of collections that contain the
     * object with the specified guid.
     *
     * @param jdo the object will be contained in the collection 
     * and the classname will be used to cast the obj to the
     * object in the collection created in Jdo.
     *
     * @param guid the guid of the object that will be
     * contained by the collections.
     *
     * @return a collection c of collections that contain the object
     * with the specified guid.
     *
     * @throws AuthorizationException if the requester is not
     * authorized to run this query.
     *
     * @throws InvalidParameterException if the parameter is
     * invalid.
     *
     * @throws RemoteException if the there is a communication
     * problem.
     */


    public Collection
    findCollectionsWithComponent(ModelObject jdo, Guid guid)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // Query that will locate the Collections
            
        String query
            = "members_.contains(obj) && "
                + "obj == \"" + guid + "\"";
        
        // The query variable is typed as the storage class of the object's model interface, built
        // by appending "Jdo" and replacing each "platform.model" with "topomgr.jdo". Example:
        // com.seldelor.platform.model.topology.net.IpAddress becomes
        // com.seldelor.topomgr.jdo.topology.net.IpAddressJdo.
        String classname
            = InterfaceIntrospector.getModelObjectInterface(jdo).getName()
            + "Jdo";

        log_.debug("findCollectionsWithComponent - classname = "
                    + classname);

        // replaceAll takes a regular expression, so each dot in the pattern matches any character.
        // For package names this gives the same result as a literal replacement.
        classname = classname.replaceAll("platform.model", "topomgr.jdo");

        log_.debug("findCollectionsWithComponent - classname = "
                    + classname);

        String varDecl = classname + " obj";

		log_.debug("findCollectionsWithComponent - Query = " + query);
		log_.debug("findCollectionsWithComponent - varDecl = " + varDecl);
		
        Collection results
            = find(com.seldelor.platform.model.topology.core.Collection.class,
                   query,
                   varDecl,
                   null,    // no param declaration
                   null,    // no bindings
                   false,   // don't exclude subclasses
                   false);  // not writeable

        return results;
    }
    

    /**
     * Hook for logging the recorded changes; currently does nothing.
     *
     * @param auditLog the changes recorded by the storage engine.
     */
    
    private void
    logChanges(List auditLog)
    {
    }


    private Connection getDbConnection(String url, String user,
                                       String password, String driver) {

        try {

            Class.forName(driver);

            Connection conn
                = DriverManager.getConnection(url, user, password);
            conn.setAutoCommit(false);

            return conn;
        }
        catch (Exception ex) {

            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.27"), ex);
            return null;
        }
    }


    // Event Listeners

    public void
    registerEventListener(TopologyManagerEventListener listener, String cls)
        throws RemoteException
    {
        log_.debug("TopologyManagerEngine.registerEventListener(" + listener + ", " + cls + ")");

        // Registration for a particular class is not supported.

        log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.28"));

        throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.29"));
    }


    public void
    registerEventListener(TopologyManagerEventListener listener)
        throws RemoteException
    {
        log_.debug("TopologyManagerEngine.registerEventListener(" + listener + ")");

        // Register for created, modified, and deleted events for
        // all classes.  This will result in events being sent.

        eventListeners_.add(listener);
    }


    public void
    deregisterEventListener(TopologyManagerEventListener listener)
        throws RemoteException
    {
        log_.debug("TopologyManagerEngine.deregisterEventListener(" + listener + ")");
        
        eventListeners_.remove(listener);
    }


    /**
     * Delivers each audit entry, in order, to every listener, but only when change events are
     * enabled in Props. Every entry must be an ObjectUpdateEvent or the cast fails. Subclasses
     * other than created, removed and modified are passed over.
     */
    protected void
    sendChangeEvents(List auditLog)
    {
        log_.debug("TopologyManagerEngine.sendChangeEvents - BEGIN");

        if (Props.getTopomgrChangeEvents()) {

            // A runtime exception from a listener ends delivery here. Later listeners and later
            // entries are not notified, and in auto-commit mode the change has already been
            // committed.
            Iterator iter = auditLog.iterator();

            while (iter.hasNext()) {

                ObjectUpdateEvent ae = (ObjectUpdateEvent)iter.next();

                if (ae instanceof ObjectCreatedEvent) {

                    sendObjectCreatedEvent((ObjectCreatedEvent)ae);

                } else if (ae instanceof ObjectRemovedEvent) {

                    sendObjectRemovedEvent((ObjectRemovedEvent)ae);

                } else if (ae instanceof ObjectModifiedEvent) {

                    sendObjectModifiedEvent((ObjectModifiedEvent)ae);
                }
            }
        }

        log_.debug("TopologyManagerEngine.sendChangeEvents - DONE");
    }


    protected void
    sendObjectCreatedEvent(ObjectCreatedEvent ev)
    {
        Iterator iter = eventListeners_.iterator();

        while (iter.hasNext()) {

            TopologyManagerEventListener l
                = (TopologyManagerEventListener)iter.next();

            // Registered listeners are called directly, without filtering.

            l.onObjectCreated(ev);
        }      
     }


    protected void
    sendObjectRemovedEvent(ObjectRemovedEvent ev)
    {
        Iterator iter = eventListeners_.iterator();

        while (iter.hasNext()) {

            TopologyManagerEventListener l
                = (TopologyManagerEventListener)iter.next();

            l.onObjectRemoved(ev);
        }      
    }


    protected void
    sendObjectModifiedEvent(ObjectModifiedEvent ev)
    {
        Iterator iter = eventListeners_.iterator();

        while (iter.hasNext()) {

            TopologyManagerEventListener l
                = (TopologyManagerEventListener)iter.next();
        
            l.onObjectModified(ev);
        }      
    }
    
    /**
     * Returns an ArrayList with information regarding
     * the top level meta model classes.
     */
    
    public  ArrayList
    getTopLevelClasses()
    {
    	return TopLevelClasses.getClasses();
    }
    
    /**
    * Returns the model meta information.
    */

   public HashMap getModelMetaInfo ()
   {
   	return ModelMetaInfo.MetaInfo;
   }


   /**
    * Returns the model blob information.
    */
   
   public HashMap getModelBlobInfo()
   {
     return ModelMetaInfo.BlobInfo;
   }
    


   /**
    * Returns the model table information.
    */
   
   public HashMap getModelTableInfo()
   {
     return ModelMetaInfo.TableInfo;
   }
   


	/**
	* Returns attributes with replacement values defined for the class.
	*/
	public String[] getAttributesWithReplacementValues(String fqModelObjectClass) 
		throws RemoteException
	{
		// When the standardization APIs are disabled, this returns null rather than an empty
		// array. It shares the lazily created standardizer with persistObject.
		if (!disableStdzOnAPIs_) {
	 
	    	if (standardizer_ == null) {
	  
				standardizer_ = StandardizerFactory.getStandardizer();
	    	}
	    
			if (standardizer_ == null) {
	           
				log_.error("TopologyManager.getAttributesWithReplacementValues() -- no standardizer created!");
	       		throw new RemoteException();
			}
	           
	      	return standardizer_.getAttributesWithReplacementValues(fqModelObjectClass);
	   	}
		return null; 
	}

	/**
	* Returns replacement values defined for the given attribute
	*/
	public String[] getReplacementValues(String fqModelObjectClass, String attribute)
		throws RemoteException
	{
		// When the standardization APIs are disabled, this returns null rather than an empty
		// array. A standardizer that cannot be created fails the call with a bare RemoteException.
		if (!disableStdzOnAPIs_) {
                
			if (standardizer_ == null) {
                
			   standardizer_ = StandardizerFactory.getStandardizer();
			}
                
			if (standardizer_ == null) {
                
			    log_.error("TopologyManager.getReplacementValues() -- no standardizer created!");
			    throw new RemoteException();
			}
                
			return standardizer_.getReplacementValues(fqModelObjectClass, attribute);
		} 
		return null;
	}



}
