/*
 * Exposes the topology store as a remote Jini activatable service. Each data call takes a
 * TransactionContext, borrows a pooled engine keyed by the context's version, session and
 * transaction id, delegates to it, and returns the engine to its pool unless the call belongs to
 * an open transaction. Construction sets the security and user manager proxy classes, rebuilds the
 * four engine pools and starts background threads that prepare the main and archive databases and
 * the JDO layer; ping reports false until that work succeeds. Transactions run as
 * beginTransaction, then calls whose context carries a nonzero transaction id, then
 * commitTransaction or abortTransaction, which release the held engine. The service also
 * subscribes itself to the engines and fans object, scope and version events out to registered
 * remote listeners, dropping any listener whose notify fails.
 */
package com.seldelor.topomgr.jini;

import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelMetaInfo;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.topomgr.InvalidComponentException;
import com.seldelor.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ObjectExistsException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.context.TransactionContext;
import com.seldelor.topomgr.engine.TopologyManagerEngine;
import com.ibm.cdb.topomgr.engine.TopologyManagerEngineFactory;
import com.seldelor.topomgr.engine.TopologyScopeManagerEngine;
import com.seldelor.topomgr.engine.TopologyScopeManagerEngineFactory;
import com.seldelor.topomgr.engine.TopologyStorageEngine;
import com.seldelor.topomgr.engine.TopologyStorageEngineFactory;
import com.seldelor.topomgr.engine.TopologyVersionManagerEngine;
import com.seldelor.topomgr.engine.TopologyVersionManagerEngineFactory;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.ScopeModifiedEvent;
import com.seldelor.topomgr.events.TopologyManagerEventListener;
import com.seldelor.topomgr.events.TopologyScopeEventListener;
import com.seldelor.topomgr.events.TopologyVersionEventListener;
import com.seldelor.topomgr.events.VersionClearedEvent;
import com.seldelor.topomgr.events.VersionCreatedEvent;
import com.seldelor.topomgr.events.VersionRemovedEvent;
import com.seldelor.topomgr.jdo.JdoDbInit;
import com.seldelor.topomgr.jdo.JdoFactory;
import com.seldelor.topomgr.jdo.JdoInitException;
import com.ibm.cdb.topomgr.jdo.JdoStartup;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.meta.TopLevelClasses;
import com.seldelor.topomgr.proxy.SecurityManagerProxyFactory;
import com.seldelor.topomgr.proxy.UserManagerProxyFactory;
import com.seldelor.topomgr.sql.ShadowExport;
import com.seldelor.topomgr.util.ApplicationIdContext;
import com.seldelor.topomgr.util.MetaDataLoader;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;

/**
 * One instance both serves client and control requests and receives engine events through the
 * three listener interfaces, so the listener collections below are shared between remote callers
 * and the engines' event threads.
 */
public class TopologyManagerService extends ActivatableService 
	implements TopologyManagerServiceInterface, TopologyManagerServiceControlInterface,
		TopologyManagerEventListener, TopologyScopeEventListener, TopologyVersionEventListener
{
	private static final Logger log_	=
		LogFactory.getLogger (TopologyManagerService.class);

	/**
	 * Activation constructor. Like the other two constructors it runs init, so every construction
	 * path starts the database and subscriber threads before returning.
	 */
	public TopologyManagerService (ActivationID id, MarshalledObject params)
		throws RemoteException, IOException, ClassNotFoundException
	{
		super (id, params);

		init ();
	}

	/**
	 * Passes no port to the base class, only the exported interface.
	 */
	public TopologyManagerService ()
		throws RemoteException, IOException, ClassNotFoundException
	{
		super (TopologyManagerServiceInterface.class);

		init ();
	}

	/**
	 * Same as the no-argument form, but hands the given port to the base class.
	 */
	public TopologyManagerService (int port)
		throws RemoteException, IOException, ClassNotFoundException
	{
		super (TopologyManagerServiceInterface.class, port);

		init ();
	}

	/**
	 * Set to true only by the init thread after initJdo returns true. ping returns it, so clients
	 * see false while the databases start, and keep seeing false if that start failed.
	 */
	private boolean init_	=false;
	/**
	 * Proxy class names last pushed into the factories, kept so the control getters can report
	 * them; null when the property is absent at startup and no setter has run.
	 */
	String	securityMgrProxy_;
	String	userMgrProxy_;
	
	/**
	 * The proxy classes are set before reinitEngines rebuilds the pools, and both threads start
	 * only after the pools exist. Construction returns before the database is ready; readiness is
	 * visible only through ping.
	 */
	private void init ()
	{
		// the proxy classes of the settings, set as the control sets them, then the engine pools
		SecurityManagerProxyFactory.setProxyClass (securityMgrProxy_	=Props.getStringProperty ("com.seldelor.topomgr.proxy.securitymgr", null));
		UserManagerProxyFactory.setProxyClass (userMgrProxy_	=Props.getStringProperty ("com.seldelor.topomgr.proxy.usermgr", null));
		reinitEngines ();

		// The first thread runs the blocking database and JDO start. A RuntimeException is logged
		// as fatal and leaves init_ false; a JdoInitException is handled inside initJdo, which
		// then returns false with the same effect.
		Thread	thread	=new Thread (new Runnable ()
		{
			public void run ()
			{
				try
				{
					if (initJdo ())
					{
						init_	=true;
					}
				} catch (RuntimeException e) {
					log_.fatal (
						TopomgrLocalizedMessages.getString (
							"TopologyManagerService.E.0"),
						e);
				}
			}
		}, "TopologyManagerServiceInitThread");

		// Non-daemon, so the JVM does not exit while database initialization is still running.
		thread.setDaemon (false);
		thread.start ();

		// The second thread only constructs a TopologyBuilderEventSubscriber and logs it. The
		// instance is not kept in any field here, and any exception from its constructor is logged
		// as fatal without touching init_.
		thread	=new Thread (new Runnable ()
		{
			public void run ()
			{
				try
				{
					TopologyBuilderEventSubscriber es	=
						new TopologyBuilderEventSubscriber ();
					
					log_.debug ("TopologyBuilderEventSubscriber = " + es);
				}
				catch (Exception e)
				{
					log_.fatal (
						TopomgrLocalizedMessages.getString (
							"TopologyManagerService.E.0"),
						e);
				}
				
			}
		}, "TopologyManagerEventSubscriberThread");

		thread.setDaemon (false);
		thread.start ();
	}
	
	/**
	 * Prepares the main database, then the archive database, then starts JDO with the two ports
	 * read from Props. The debug lines call the JdoFactory getters for the default and for the 1L
	 * argument even when debug logging is off, because each message string is built before
	 * log_.debug runs. Only JdoInitException is turned into false; any other runtime failure
	 * propagates to the init thread's handler.
	 */
	boolean initJdo ()
	{
		JdoDbInit	dbi;

		try
		{
			log_.debug ("Checking for DB");

			dbi	=new JdoDbInit (Props.getDbUrl (), Props.getDbUser (),
				Props.getDbPassword (), Props.getDbDriver (), false);

			// initDb runs before the archive JdoDbInit is built, so a JdoInitException on the main
			// database skips the archive step and the JDO start.
			dbi.initDb ();

			dbi	=new JdoDbInit (Props.getArchiveDbUrl (), Props.getArchiveDbUser (),
				Props.getArchiveDbPassword (), Props.getArchiveDbDriver (), true);

			dbi.initDb ();

			log_.debug ("Checking for JDO");

			// JDO starts only after both databases have passed initDb.
			JdoStartup.init (Props.getKodoTopoMgrPort (),
				Props.getKodoTopoBuilderPort (), true, false);

			log_.debug ("JdoFactory - " + JdoFactory.getPersistenceManagerFactory ());
			log_.debug ("PM - " + JdoFactory.getPersistenceManager ());

			log_.debug ("JdoFactory - " + JdoFactory.getPersistenceManagerFactory (1L));
			log_.debug ("PM - " + JdoFactory.getPersistenceManager (1L));

			return (true);
		} catch (JdoInitException ex) {
			log_.fatal (
				TopomgrLocalizedMessages.getString (
					"TopologyManagerService.E.0"),
				ex);

			return (false);
		}
	}

	/**
	 * Logs in under the internal account to get a session, then compares how many ObjectClass
	 * objects are stored with how many entries MetaDataLoader returns. When the counts differ,
	 * every loaded class is persisted, not only the missing ones; equal counts skip the write
	 * whatever the contents. For example, 40 stored and 42 loaded persists all 42. A failed login
	 * or any failure while loading or persisting is logged and yields false.
	 */
	boolean initMetaData ()
	{
		SessionContext	sessionCtx;

		try
		{
			UserManager		um;
			LoginProfile	profile;

			um			=(UserManager) UserManagerProxyFactory.newInstance ();
			profile		=um.login ("_topomgr", Props.getInternalPassword ());
			sessionCtx	=profile.getSession ();

		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.12"), ex);
			
			return (false);
		}

		TransactionContext				txCtx;
		
		// The read and the writes below go through this service's own methods with this context,
		// so they borrow and release engines by the same rules as a remote caller.
		txCtx	=new TransactionContext (0, sessionCtx);

		try
		{
			Collection	clz;
			List objClasses;

			// Passes false for excludeSubclass; the count is compared directly with the loaded
			// list size.
			clz			=getAllObjects (ObjectClass.class, false, txCtx);
			objClasses	=MetaDataLoader.loadMetaData ();

			if (objClasses.size () != clz.size ()) 
			{
				Iterator	iter	=objClasses.iterator ();

				while (iter.hasNext ())
					persistObject ((ObjectClass) iter.next (), txCtx);
			}
			return (true);
		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.12"), ex);
			
			return (false);
		}
	}

	/**
	 * Reports whether background initialization completed, not just that the service is reachable:
	 * a running service returns false during startup.
	 */
	public boolean ping ()
		throws	RemoteException
	{
		log_.debug ("ping()");
		
		return (init_);
	}

	/**
	 * Overrides that supply the service name and description to the ActivatableService base.
	 */
	protected String getName ()
	{
		return ("TopologyManager");
	}

	protected String getDescription ()
	{
		return ("Topology Manager");
	}

	/**
	 * Returns the class name last set, either from the property at startup or through
	 * setSecurityManagerProxy.
	 */
	public String getSecurityManagerProxy ()
	{
		return (securityMgrProxy_);
	}

	/**
	 * Changes the proxy class at runtime. The field and the factory are updated first and the four
	 * engine pools are rebuilt afterwards, so the pools are rebuilt with the new class already in
	 * place.
	 */
	public void setSecurityManagerProxy (String proxy)
	{
		log_.debug ("TopologyManagerService.setSecurityManagerProxy() - " + proxy);
		
		securityMgrProxy_	=proxy;
		
		SecurityManagerProxyFactory.setProxyClass (proxy);
		
		reinitEngines ();
	}
	
	public String getUserManagerProxy ()
	{
		return (userMgrProxy_);
	}

	/**
	 * Same sequence for the user manager proxy. initMetaData and getDefaultSessionContext obtain
	 * their UserManager from this factory, so later logins there use the new class.
	 */
	public void setUserManagerProxy (String proxy)
	{
		log_.debug ("TopologyManagerService.setUserManagerProxy() - " + proxy);

		userMgrProxy_	=proxy;

		UserManagerProxyFactory.setProxyClass (proxy);

		reinitEngines ();
	}

	/**
	 * Calls initPool on the manager, storage, version and scope engine factories. Both init and
	 * the two proxy setters rely on this one method, so a further engine factory would have to be
	 * added here to be rebuilt with them.
	 */
	void reinitEngines ()
	{
		log_.debug ("TopologyManagerService.reinitEngines()");
		
		TopologyManagerEngineFactory.initPool ();
		TopologyStorageEngineFactory.initPool ();
		TopologyVersionManagerEngineFactory.initPool ();
		TopologyScopeManagerEngineFactory.initPool ();
	}
	
	/**
	 * Borrows an engine with transaction id 0, turns auto-commit off, opens the transaction and
	 * returns the engine token. The engine is not released here; it stays checked out until
	 * commitTransaction or abortTransaction releases it, and the data methods skip their release
	 * whenever the context carries a nonzero transaction id.
	 */
	public long beginTransaction (TransactionContext txCtx)
		throws	TopologyException, RemoteException
	{
		log_.debug ("TopologyManagerService.beginTransaction");
		
		TopologyManagerEngine	engine	=null;

		engine	=TopologyManagerEngineFactory.getEngine (
			txCtx.getVersion (), txCtx.getSessionContext (), 0);
		
		if (engine == null)
			throw (new RemoteException (TopomgrLocalizedMessages.getString (
				"TopologyManagerService.E.1")));
					
		engine.setAutoCommit (false);
		
		engine.beginTransaction ();
		
		return (engine.getToken ());
	}
	
	/**
	 * Looks the engine up by the context's transaction id and commits. A TopologyException passes
	 * through unchanged; any other failure is logged, the transaction is aborted on the engine
	 * when one was found, and a RemoteException carrying only the message is thrown. The finally
	 * block releases the engine on every path, passing null to releaseEngine when the lookup found
	 * none.
	 */
	public void commitTransaction (TransactionContext txCtx)
		throws	TopologyException, RemoteException
	{
		log_.debug ("TopologyManagerService.beginTransaction");
		
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());
			
			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));
					
			engine.commitTransaction ();
		} catch (TopologyException ex) {
			throw (ex);
		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString (
				"TopologyManagerService.E.2"), ex);
			
			if (engine != null)
				engine.abortTransaction ();
			
			throw (new RemoteException (ex.getMessage ()));
		} finally {
			TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Follows commitTransaction's shape but does not abort a second time when the abort itself
	 * fails; the failure is logged and rethrown as a RemoteException, and the engine is released
	 * on every path.
	 */
	public void abortTransaction (TransactionContext txCtx)
		throws	TopologyException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());
			
			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));
					
			engine.abortTransaction ();
		} catch (TopologyException ex) {
			throw (ex);
		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString (
				"TopologyManagerService.E.3"), ex);
			
			throw (new RemoteException (ex.getMessage ()));
		} finally {
			TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Pattern shared by every object call that follows: borrow the engine for the context's
	 * version, session and transaction id, throw a RemoteException with the localized E.1 text if
	 * none is available, delegate, and in finally release only when the transaction id is 0. With
	 * a nonzero id the engine belongs to the open transaction, and releasing it here would return
	 * it to the pool while later calls and the commit still need it.
	 */
	public Guid persistObject (ModelObject obj, TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			TopologyException, RemoteException
	{
		log_.debug ("TopologyManagerService.persistObject" + obj);
		
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());
			
			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));
					
			return (engine.persistObject (obj));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}
	/**
	 * Same as the basic form, but passes the manual flag through to the engine unchanged.
	 */
	public Guid persistObject (ModelObject obj, boolean manual, TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			TopologyException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());
			
			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));
					
			return (engine.persistObject (obj, manual));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}
	/**
	 * Forwards a TopologyRequestContext to the engine along with the object; the transaction
	 * handling is the same.
	 */
	public Guid persistObject (ModelObject obj, TopologyRequestContext ctx,
		TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			TopologyException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());
			
			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));
					
			return (engine.persistObject (obj, ctx));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}
	
	/**
	 * Returns the engine's Map instead of a single Guid. Unlike the other calls, the
	 * missing-engine message here is a literal string rather than the localized E.1 text.
	 */
	public Map persistObject2 (ModelObject obj, TopologyRequestContext ctx,
		TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			TopologyException, RemoteException
	{
		log_.debug ("TopologyManagerService.persistObject2" + obj);
			
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());
			
			if (engine == null)
				throw (new RemoteException ("Failed to obtain a topology engine"));
					
			return (engine.persistObject2 (obj, ctx));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}
	
	/**
	 * Map-returning form without a request context; it uses the localized message again.
	 */
	public Map persistObject2 (ModelObject obj, TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			TopologyException, RemoteException
	{
		log_.debug ("TopologyManagerService.persistObject2" + obj);
		
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());
			
			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));
					
			return (engine.persistObject2 (obj));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}
	
	/**
	 * Batch form: the whole array goes to one engine call, so inside a transaction all objects are
	 * persisted through that transaction's engine.
	 */
	public Guid[] persistObjects (ModelObject[] objs, TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			TopologyException, RemoteException
	{
		log_.debug ("TopologyManagerService.persistObject " + objs);
		
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());
			
			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.persistObjects (objs));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Batch form that also forwards the request context.
	 */
	public Guid[] persistObjects (ModelObject[] objs, TopologyRequestContext ctx,
		TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			TopologyException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());
			
			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.persistObjects (objs, ctx));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Adds Guids to the named array attribute of the object identified by guid. The attribute name
	 * is passed as a plain string and is not checked here; the engine decides what is valid.
	 */
	public void addModelObjectArrayElements (Guid guid, String attrName, Guid[] elements,
		TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, TopologyException,
			RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			engine.addModelObjectArrayElements (guid, attrName, elements);
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Request-context form of the array add; same release rule.
	 */
	public void addModelObjectArrayElements (Guid guid, String attrName, Guid[] elements,
		TopologyRequestContext ctx, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, TopologyException,
			RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			engine.addModelObjectArrayElements (guid, attrName, elements, ctx);
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}
	
	/**
	 * Forwards both Guids to the engine's markObjectShallow and logs the target guid first.
	 */
	public void markObjectShallow (Guid guid, Guid cmdbSource, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException
	{
		log_.debug ("TopologyManagerService.markShallow" + guid);
		
		TopologyManagerEngine	engine	=null;

		try 
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			engine.markObjectShallow (guid, cmdbSource);
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}	
	}
	
	/**
	 * Removes the given Guids from the named array attribute; mirrors the add call, including the
	 * release rule.
	 */
	public void removeModelObjectArrayElements (Guid guid, String attrName,
		Guid[] elements, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, TopologyException,
			RemoteException
	{
		TopologyManagerEngine	engine	=null;
		
		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			engine.removeModelObjectArrayElements (guid, attrName, elements);
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Request-context form of the array removal.
	 */
	public void removeModelObjectArrayElements (Guid guid, String attrName, Guid[] elements, 
		TopologyRequestContext ctx, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, TopologyException,
			RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			engine.removeModelObjectArrayElements (guid, attrName, elements, ctx);
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Removal by passing the object itself. Unlike the Guid-based removals, the object forms
	 * declare MissingKeyException.
	 */
	public void removeObject (ModelObject obj, TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;
		
		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			engine.removeObject (obj);
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Passes forceRemove through to the engine; the default form above leaves that choice to the
	 * engine.
	 */
	public void removeObject (ModelObject obj, boolean forceRemove, TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			engine.removeObject (obj, forceRemove);
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Returns the set of Guids the engine reports as removed. The empty HashSet is only a starting
	 * value: it is replaced by the engine result, and if the engine throws, nothing is returned.
	 */
	public Set removeObject2 (ModelObject obj, boolean forceRemove, TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;
		Set						removedGuidSet = new HashSet();

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			removedGuidSet = engine.removeObject2 (obj, forceRemove);
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
		
		return removedGuidSet;
	}

	/**
	 * Removal by Guid with the engine's default handling of dependent data.
	 */
	public void removeObjectByGuid (Guid guid, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			engine.removeObjectByGuid (guid);
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Guid removal with the forceRemove flag forwarded.
	 */
	public void removeObjectByGuid (Guid guid, boolean forceRemove, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
			RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			engine.removeObjectByGuid (guid, forceRemove);
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Guid form that returns the removed-Guid set from the engine; the initial empty set is
	 * overwritten just as in removeObject2.
	 */
	public Set removeObjectByGuid2 (Guid guid, boolean forceRemove, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
			RemoteException
	{
		TopologyManagerEngine	engine	=null;
		Set						removedGuidSet = new HashSet();

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			removedGuidSet = engine.removeObjectByGuid2 (guid, forceRemove);
				
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
		
		return removedGuidSet;
		
	}

	/**
	 * Lookup by example object with a permissions array forwarded to the engine; the object forms
	 * declare MissingKeyException like the object removals.
	 */
	public ModelObject getObject (ModelObject obj, String[] permissions,
		TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObject (obj, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Lookup by example object without permissions.
	 */
	public ModelObject getObject (ModelObject obj, TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObject (obj));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Adds the writeable flag to the permissions lookup; both are passed through unchanged.
	 */
	public ModelObject getObject (ModelObject obj, boolean writeable,
		String[] permissions, TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObject (obj, writeable, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Writeable lookup without permissions.
	 */
	public ModelObject getObject (ModelObject obj, boolean writeable,
		TransactionContext txCtx)
		throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;
		
		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObject (obj, writeable));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Single-object read by Guid with permissions. The Guid reads declare ObjectNotExistsException
	 * but not MissingKeyException.
	 */
	public ModelObject getObjectByGuid (Guid guid, String[] permissions,
		TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObjectByGuid (guid, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Plain Guid read.
	 */
	public ModelObject getObjectByGuid (Guid guid, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObjectByGuid (guid));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Adds the fillCache flag, forwarded as given.
	 */
	public ModelObject getObjectByGuid (Guid guid, boolean fillCache, String[] permissions,
		TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObjectByGuid (guid, fillCache, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * fillCache read without permissions.
	 */
	public ModelObject getObjectByGuid (Guid guid, boolean fillCache, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObjectByGuid (guid, fillCache));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Full Guid read form carrying writeable, fillCache and permissions in that order to the
	 * engine.
	 */
	public ModelObject getObjectByGuid (Guid guid, boolean writeable, boolean fillCache,
		String[] permissions, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObjectByGuid (guid, writeable, fillCache, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Full Guid read form without permissions.
	 */
	public ModelObject getObjectByGuid (Guid guid, boolean writeable, boolean fillCache,
		TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException,
			InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObjectByGuid (guid, writeable, fillCache));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Batch read by Guid array. Unlike the single-Guid reads, none of the batch forms declares
	 * ObjectNotExistsException.
	 */
	public ModelObject[] getObjectsByGuids (Guid[] guids, String[] permissions,
		TransactionContext txCtx)
		throws AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObjectsByGuids (guids, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Batch read without permissions.
	 */
	public ModelObject[] getObjectsByGuids (Guid[] guids, TransactionContext txCtx)
		throws AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObjectsByGuids (guids));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Batch read with fillCache and permissions.
	 */
	public ModelObject[] getObjectsByGuids (Guid[] guids, boolean fillCache,
		String[] permissions, TransactionContext txCtx)
		throws AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObjectsByGuids (guids, fillCache, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Batch read with fillCache only.
	 */
	public ModelObject[] getObjectsByGuids (Guid[] guids, boolean fillCache,
		TransactionContext txCtx)
		throws AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObjectsByGuids (guids, fillCache));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Batch read with writeable, fillCache and permissions.
	 */
	public ModelObject[] getObjectsByGuids (Guid[] guids, boolean writeable,
		boolean fillCache, String[] permissions, TransactionContext txCtx)
		throws AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObjectsByGuids (guids, writeable, fillCache, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Batch read with writeable and fillCache.
	 */
	public ModelObject[] getObjectsByGuids (Guid[] guids, boolean writeable,
		boolean fillCache, TransactionContext txCtx)
		throws AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObjectsByGuids (guids, writeable, fillCache));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Reads every object of cls through the engine, passing excludeSubclass and permissions
	 * through unchanged.
	 */
	public Collection getAllObjects (Class cls, boolean excludeSubclass, String[] permissions,
		TransactionContext txCtx)
		throws AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getAllObjects (cls, excludeSubclass, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Class read without permissions; this is the form initMetaData calls.
	 */
	public Collection getAllObjects (Class cls, boolean excludeSubclass, TransactionContext txCtx)
		throws AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getAllObjects (cls, excludeSubclass));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Class read adding writeable, with permissions.
	 */
	public Collection getAllObjects (Class cls, boolean excludeSubclass, boolean writeable,
		String[] permissions, TransactionContext txCtx)
		throws AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getAllObjects (cls, excludeSubclass, writeable, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Class read with writeable and no permissions.
	 */
	public Collection getAllObjects (Class cls, boolean excludeSubclass, boolean writeable,
		TransactionContext txCtx)
		throws AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getAllObjects (cls, excludeSubclass, writeable));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Fullest class read form: excludeSubclass, writeable, fillCache and permissions, forwarded in
	 * that order.
	 */
	public Collection getAllObjects (Class cls, boolean excludeSubclass,
		boolean writeable, boolean fillCache, String[] permissions,
		TransactionContext txCtx)
		throws AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ()
			);

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")
				)
			);

			return (engine.getAllObjects (cls, excludeSubclass, writeable, fillCache, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Same as the fullest form without permissions.
	 */
	public Collection getAllObjects (Class cls, boolean excludeSubclass, boolean writeable,
		boolean fillCache, TransactionContext txCtx)
		throws AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ()
			);

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")
				)
			);

			return (engine.getAllObjects (cls, excludeSubclass, writeable, fillCache));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Returns the engine's list for the Guid across versions; it runs on the engine of the
	 * context's version like every other manager call.
	 */
	public List getObjectVersionsByGuid (Guid guid, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getObjectVersionsByGuid (guid));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * The find overloads add, in steps, a parameter declaration with its values map, an ordering
	 * declaration, writeable, fillCache and permissions. Each one forwards its arguments in the
	 * same order to the matching engine find, and none of them checks the query text here.
	 */
	public Collection find (Class cls, String query, String varDecl,
		boolean excludeSubclass, String[] permissions, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.find (cls, query, varDecl, excludeSubclass, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Query with variable declarations and no permissions.
	 */
	public Collection find (Class cls, String query, String varDecl,
		boolean excludeSubclass, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.find (cls, query, varDecl, excludeSubclass));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Adds writeable to the permissions query.
	 */
	public Collection find (Class cls, String query, String varDecl,
		boolean excludeSubclass, boolean writeable, String[] permissions,
		TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.find (cls, query, varDecl, excludeSubclass, writeable,
				permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Writeable query without permissions.
	 */
	public Collection find (Class cls, String query, String varDecl,
		boolean excludeSubclass, boolean writeable, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.find (cls, query, varDecl, excludeSubclass, writeable));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Parameterized query: paramDecl declares the parameters and params supplies their values to
	 * the engine.
	 */
	public Collection find (Class cls, String query, String varDecl, String paramDecl, Map params,
	boolean excludeSubclass, String[] permissions, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.find (cls, query, varDecl, paramDecl, params, excludeSubclass, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Parameterized query without permissions.
	 */
	public Collection find (Class cls, String query, String varDecl, String paramDecl, Map params,
		boolean excludeSubclass, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.find (cls, query, varDecl, paramDecl, params, excludeSubclass));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Parameterized query with writeable and permissions.
	 */
	public Collection find (Class cls, String query, String varDecl, String paramDecl, Map params,
		boolean excludeSubclass, boolean writeable, String[] permissions,
		TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.find (cls, query, varDecl, paramDecl, params, excludeSubclass,
				writeable, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Parameterized query with writeable only.
	 */
	public Collection find (Class cls, String query, String varDecl, String paramDecl, Map params,
		boolean excludeSubclass, boolean writeable, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.find (cls, query, varDecl, paramDecl, params, excludeSubclass, writeable));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Adds an ordering declaration after the parameters.
	 */
	public Collection find (Class cls, String query, String varDecl, String paramDecl, Map params,
		String orderingDecl, boolean excludeSubclass, String[] permissions, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ()
			);

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")
				)
			);

			return (engine.find (cls, query, varDecl, paramDecl, params,
				orderingDecl, excludeSubclass, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Ordered query without permissions.
	 */
	public Collection find (Class cls, String query, String varDecl, String paramDecl,
		Map params, String orderingDecl, boolean excludeSubclass, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ()
			);

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")
				)
			);

			return (engine.find (cls, query, varDecl, paramDecl, params,
				orderingDecl, excludeSubclass));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Ordered query with writeable and permissions.
	 */
	public Collection find (Class cls, String query, String varDecl, String paramDecl, Map params,
		String orderingDecl, boolean excludeSubclass, boolean writeable, String[] permissions,
		TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ()
			);

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")
				)
			);

			return (engine.find (cls, query, varDecl, paramDecl, params,
				orderingDecl, excludeSubclass, writeable, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Ordered query with writeable only.
	 */
	public Collection find (Class cls, String query, String varDecl, String paramDecl,
		Map params, String orderingDecl, boolean excludeSubclass, boolean writeable,
		TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ()
			);

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")
				)
			);

			return (engine.find (cls, query, varDecl, paramDecl, params,
				orderingDecl, excludeSubclass, writeable));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Fullest query form, adding fillCache before permissions.
	 */
	public Collection find (Class cls, String query, String varDecl, String paramDecl,
		Map params, String orderingDecl, boolean excludeSubclass, boolean writeable,
		boolean fillCache, String[] permissions, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ()
			);

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")
				)
			);

			return (engine.find (cls, query, varDecl, paramDecl, params,
				orderingDecl, excludeSubclass, writeable, fillCache, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Fullest query form without permissions.
	 */
	public Collection find (Class cls, String query, String varDecl, String paramDecl,
		Map params, String orderingDecl, boolean excludeSubclass, boolean writeable,
		boolean fillCache, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ()
			);

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")
				)
			);

			return (engine.find (cls, query, varDecl, paramDecl, params,
				orderingDecl, excludeSubclass, writeable, fillCache));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Reads the AdminInfo held for the object Guid through the engine.
	 */
	public AdminInfo getAdminInfo (Guid objGuid, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
			RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getAdminInfo (objGuid));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Writes AdminInfo for the Guid; inside a transaction the write goes through the transaction's
	 * engine and is committed with it.
	 */
	public void setAdminInfo (Guid objGuid, AdminInfo info, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			engine.setAdminInfo (objGuid, info);
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Passes the Application and the createNew flag to the engine and returns the Guid it reports;
	 * the declared exceptions include ObjectExistsException and InvalidComponentException.
	 */
	public Guid defineApplication (Application app, boolean createNew, TransactionContext txCtx)
		throws InvalidComponentException, ObjectExistsException, MissingKeyException,
			AuthorizationException, TopologyException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.defineApplication (app, createNew));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Application removal is by name, not by Guid.
	 */
	public void removeApplication (String name, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
			RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			engine.removeApplication (name);
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Application lookup by name with permissions.
	 */
	public Application getApplication (String name, String[] permissions, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getApplication (name, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Application lookup by name without permissions.
	 */
	public Application getApplication (String name, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getApplication (name));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Like defineApplication but also forwards the array of ApplicationIdContext values with the
	 * BusinessSystem.
	 */
	public Guid defineBusinessService (BusinessSystem service, ApplicationIdContext[] appCtxIds,
		boolean createNew, TransactionContext txCtx)
		throws InvalidComponentException, ObjectExistsException, MissingKeyException,
			AuthorizationException, TopologyException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.defineBusinessService (service, appCtxIds, createNew));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Business service removal by name.
	 */
	public void removeBusinessService (String name, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
			RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			engine.removeBusinessService (name);
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Business service lookup by name with permissions.
	 */
	public BusinessSystem getBusinessService (String name, String[] permissions, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getBusinessService (name, permissions));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Business service lookup by name without permissions.
	 */
	public BusinessSystem getBusinessService (String name, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getBusinessService (name));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Passes the dependent and provider Guids to the engine and returns the ModelObject the engine
	 * gives back.
	 */
	public ModelObject defineDependency (Guid dependent, Guid provider, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.defineDependency (dependent, provider));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Resolves a set of object Guids to one IpSet through the engine.
	 */
	public IpSet resolveObjectsToIpSet (Guid[] objGuids, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
			RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.resolveObjectsToIpSet (objGuids));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Returns the IpSet the engine reports for the single Guid.
	 */
	public IpSet getComputerSystemIPs (Guid guid, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
			RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ());

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")));

			return (engine.getComputerSystemIPs (guid));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Looks up replacement values by fully qualified class name and attribute name; the only
	 * declared exception is RemoteException, and that includes the missing-engine case.
	 */
	public String[] getReplacementValues (String fqModelObjectClass, String attribute,
		TransactionContext txCtx)
		throws	RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ()
			);

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")
				)
			);

			return (engine.getReplacementValues (fqModelObjectClass, attribute));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Lists the attributes of the named class that have replacement values, with the same
	 * exception contract.
	 */
	public String[] getAttributesWithReplacementValues (String fqModelObjectClass,
		TransactionContext txCtx)
		throws	RemoteException
	{
		TopologyManagerEngine	engine	=null;

		try
		{
			engine	=TopologyManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext (), txCtx.getTransactionId ()
			);

			if (engine == null)
				throw (new RemoteException (
					TopomgrLocalizedMessages.getString (
						"TopologyManagerService.E.1")
				)
			);

			return (engine.getAttributesWithReplacementValues (fqModelObjectClass));
		} finally {
			if (txCtx.getTransactionId () == 0)
				TopologyManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Scope calls use a separate engine pool keyed by version and session only; the context's
	 * transaction id is not passed, and the engine is released in finally on every path.
	 */
	public Scope getScope (String scopeName, TransactionContext txCtx)
		throws	AuthorizationException, RemoteException
	{
		TopologyScopeManagerEngine	engine	=null;

		try
		{
			engine	=TopologyScopeManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext ());

			return (engine.getScope (scopeName));
		} finally {
			TopologyScopeManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Returns all scope sets from the scope engine.
	 */
	public Collection getScopeSets (TransactionContext txCtx)
		throws	AuthorizationException, RemoteException
	{
		TopologyScopeManagerEngine	engine	=null;

		try
		{
			engine	=TopologyScopeManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext ());

			return (engine.getScopeSets ());
		} finally {
			TopologyScopeManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Stores the Scope through the scope engine.
	 */
	public void setScope (Scope scope, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyScopeManagerEngine	engine	=null;

		try
		{
			engine	=TopologyScopeManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext ());

			engine.setScope (scope);
		} finally {
			TopologyScopeManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Deletes a scope by name.
	 */
	public void deleteScope (String scopeName, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyScopeManagerEngine	engine	=null;

		try
		{
			engine	=TopologyScopeManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext ());

			engine.deleteScope (scopeName);
		} finally {
			TopologyScopeManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Renames a scope from oldScopeName to newScopeName in one engine call.
	 */
	public void renameScope (String oldScopeName, String newScopeName, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyScopeManagerEngine	engine	=null;

		try
		{
			engine	=TopologyScopeManagerEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext ());

			engine.renameScope (oldScopeName, newScopeName);
		} finally {
			TopologyScopeManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Version calls take only the session from the context; its version and transaction id are not
	 * used, and the engine is always released.
	 */
	public List getAvailableVersions (TransactionContext txCtx)
		throws	AuthorizationException, RemoteException
	{
		TopologyVersionManagerEngine	engine	=null;

		try
		{
			engine	=TopologyVersionManagerEngineFactory.getEngine (
				txCtx.getSessionContext ());

			return (engine.getAvailableVersions ());
		} finally {
			TopologyVersionManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Returns the long the version engine allocates for the name, user version and creator.
	 */
	public long allocateNewVersion (String name, String userVersion, String createdBy, 
		TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyVersionManagerEngine	engine	=null;

		try
		{
			engine	=TopologyVersionManagerEngineFactory.getEngine (
				txCtx.getSessionContext ());

			return (engine.allocateNewVersion (name, userVersion, createdBy));
		} finally {
			TopologyVersionManagerEngineFactory.releaseEngine (engine);
		}
	}
	
	/**
	 * Same arguments as allocateNewVersion but calls the engine's newVersion.
	 */
	public long newVersion (String name, String userVersion, String createdBy, 
		TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyVersionManagerEngine	engine	=null;

		try
		{
			engine	=TopologyVersionManagerEngineFactory.getEngine (
				txCtx.getSessionContext ());

			return (engine.newVersion (name, userVersion, createdBy));
		} finally {
			TopologyVersionManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Removes the version with the given number.
	 */
	public void removeVersion (long version, TransactionContext txCtx)
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyVersionManagerEngine	engine	=null;

		try
		{
			engine	=TopologyVersionManagerEngineFactory.getEngine (
				txCtx.getSessionContext ());

			engine.removeVersion (version);
		} finally {
			TopologyVersionManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Clears dynamic topology through the version engine; no version number is involved.
	 */
	public void clearDynamicTopology (TransactionContext txCtx)
		throws	AuthorizationException, RemoteException
	{
		TopologyVersionManagerEngine	engine	=null;

		try
		{
			engine	=TopologyVersionManagerEngineFactory.getEngine (
				txCtx.getSessionContext ());

			engine.clearDynamicTopology ();
		} finally {
			TopologyVersionManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Restores the given version through the version engine.
	 */
	public void restoreVersion (long version, TransactionContext txCtx) 
		throws	AuthorizationException, InvalidParameterException, RemoteException
	{
		TopologyVersionManagerEngine	engine	=null;

		try
		{
			engine	=TopologyVersionManagerEngineFactory.getEngine (
				txCtx.getSessionContext ());

			engine.restoreVersion (version);
		} finally {
			TopologyVersionManagerEngineFactory.releaseEngine (engine);
		}
	}

	/**
	 * Uses the storage engine pool, keyed by version and session, to return the attribute map for
	 * the Guid under objCls.
	 */
	public Map getAllObjectAttributes (Class objCls, Guid guid, TransactionContext txCtx)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
			RemoteException
	{
		TopologyStorageEngine	engine	=null;

		try
		{
			engine	=TopologyStorageEngineFactory.getEngine (
				txCtx.getVersion (), txCtx.getSessionContext ());

			return (engine.getAllObjectAttributes (objCls, guid));
		} finally {
			TopologyStorageEngineFactory.releaseEngine (engine);
		}
	}

	// Registered listeners, split by whether they also receive events raised during discovery.
	Set						discoveryManagerEventListeners_			=new CopyOnWriteArraySet ();
	/**
	 * Maps a model Class object to the CopyOnWriteArraySet of listeners registered for it; keys
	 * come from Class.forName on the registered class name.
	 */
	Map						discoveryManagerClassEventListeners_	=new ConcurrentHashMap (13);
	Set						discoveryScopeEventListeners_			=new CopyOnWriteArraySet ();
	Set						discoveryVersionEventListeners_			=new CopyOnWriteArraySet ();

	/**
	 * Every registration lands in a non-discovery collection; the discovery collections get a
	 * listener only when ignoreDuringDiscovery is false.
	 */
	Set						nonDiscoveryManagerEventListeners_		=new CopyOnWriteArraySet ();
	Map						nonDiscoveryManagerClassEventListeners_	=new ConcurrentHashMap (13);
	Set						nonDiscoveryScopeEventListeners_		=new CopyOnWriteArraySet ();
	Set						nonDiscoveryVersionEventListeners_		=new CopyOnWriteArraySet ();

	/**
	 * Always registers in the non-discovery map, and also in the discovery map when
	 * ignoreDuringDiscovery is false. A class name that does not resolve throws on the first call,
	 * so neither map gains the listener.
	 */
	void addClassEventListener (RemoteEventListener listener, String cls,
		boolean ignoreDuringDiscovery)
	throws RemoteException
	{
		addClassEventListener (listener, cls, nonDiscoveryManagerClassEventListeners_);

		if (!ignoreDuringDiscovery)	
			addClassEventListener (listener, cls, discoveryManagerClassEventListeners_);
	}

	/**
	 * Synchronized so two registrations for the same class cannot both find no set and each put
	 * their own, which would lose one listener. Listener sets are copy-on-write so notification
	 * can read them while registrations change them.
	 */
	synchronized void addClassEventListener (RemoteEventListener listener, String cls, Map m)
	throws RemoteException
	{
		Set		list;
		Class<?>	clsObj;

		try
		{
			clsObj	=Class.forName (cls);
		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.4"), ex);
			
			// The RemoteException carries no message; the cause appears only in the log.
			throw (new RemoteException ());
		}

		list	=(Set) m.get (clsObj);

		if (list == null)
		{
			list	=new CopyOnWriteArraySet ();

			m.put (clsObj, list);
		}
		
		if (!list.contains (listener))
			list.add (listener);
	}

	/**
	 * Resolves cls and asks InterfaceIntrospector for its model object interfaces, then unions the
	 * listeners stored under each of them in the discovery or the non-discovery map. The result is
	 * a new HashSet, so a listener registered under two of those interfaces is notified once, and
	 * removing from the result leaves the maps alone. Returns null, not an empty set, when the
	 * class cannot be loaded or introspection fails.
	 */
	Set getClassEventListeners (String cls, boolean discoveryOnly)
	{
		Set			listeners	=new HashSet ();
		Set			classes;

		try
		{
			Class<?> clsObj	=Class.forName(cls);
			classes	=InterfaceIntrospector.getModelObjectInterfaces (clsObj);
		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.5"), ex);

			return (null);
		}

		Iterator	iter	=classes.iterator ();

		while (iter.hasNext ())
		{
			Class<?> c	=(Class<?>) iter.next ();
			
			if (discoveryOnly)
			{
				Set s	=(Set) discoveryManagerClassEventListeners_.get (c);
	
				if (s != null)
					listeners.addAll (s);
			}
			else
			{
				Set s	=(Set) nonDiscoveryManagerClassEventListeners_.get (c);
	
				if (s != null)
					listeners.addAll (s);
			}
		}

		return (listeners);
	}

	/**
	 * Short form defaults ignoreDuringDiscovery to true, so such listeners receive only object
	 * events whose run id is 0.
	 */
	public void registerEventListener (RemoteEventListener listener, int eventType)
		throws RemoteException
	{
		registerEventListener (listener, eventType, true);
	}

	/**
	 * Type 1 covers object created, modified and removed events, 2 scope events and 3 version
	 * events. Each case first subscribes this service to the matching engine and then adds the
	 * listener. An unknown type is only logged; the caller gets no exception.
	 */
	public void registerEventListener (RemoteEventListener listener, int eventType,
		boolean ignoreDuringDiscovery)
		throws RemoteException
	{
		log_.debug ("registerEventListener" + "("
			+ listener + ", " + eventType + ", " + ignoreDuringDiscovery + ")");
		
		switch (eventType)
		{
		case 1 :
			registerWithTopologyManagerBackend ();

			nonDiscoveryManagerEventListeners_.add (listener);
			
			if (!ignoreDuringDiscovery)
				discoveryManagerEventListeners_.add (listener);
			
			break;
		case 2 :
			registerWithTopologyScopeManagerBackend ();

			nonDiscoveryScopeEventListeners_.add (listener);

			if (!ignoreDuringDiscovery)
				discoveryScopeEventListeners_.add (listener);
			
			break;
		case 3 :
			registerWithTopologyVersionManagerBackend ();
			
			nonDiscoveryVersionEventListeners_.add (listener);
			
			if (!ignoreDuringDiscovery)
				discoveryVersionEventListeners_.add (listener);
			
			break;
		default :
			log_.error (
				TopomgrLocalizedMessages.getFormattedString (
					"TopologyManagerService.E.6",
					new Object[]{new Integer (eventType)}));
		}
	}

	/**
	 * Removes the listener from both the discovery and non-discovery set of the type.
	 * Registrations made through the class-name form stay in their maps; only a failed notify
	 * takes them out.
	 */
	public void deregisterEventListener (RemoteEventListener listener, int eventType)
		throws RemoteException
	{
		switch (eventType)
		{
		case 1 :
			discoveryManagerEventListeners_.remove (listener);
			nonDiscoveryManagerEventListeners_.remove (listener);
			
			break;
		case 2 :
			discoveryScopeEventListeners_.remove (listener);
			nonDiscoveryScopeEventListeners_.remove (listener);
			
			break;
		case 3 :
			discoveryVersionEventListeners_.remove (listener);
			nonDiscoveryVersionEventListeners_.remove (listener);
			
			break;
		default :
			log_.error (
				TopomgrLocalizedMessages.getFormattedString (
					"TopologyManagerService.E.6",
					new Object[]{new Integer (eventType)}));
		}
	}

	/**
	 * Class-name form defaulting ignoreDuringDiscovery to true.
	 */
	public void registerEventListener (RemoteEventListener listener, int eventType,
		String cls)
		throws RemoteException
	{
		registerEventListener (listener, eventType, cls, true);
	}

	/**
	 * Only type 1 supports per-class listening. The listener goes into the class maps, not into
	 * the general sets, so it hears only events whose class resolves to an interface it was
	 * registered under.
	 */
	public void registerEventListener (RemoteEventListener listener, int eventType,
		String cls, boolean ignoreDuringDiscovery)
		throws RemoteException
	{
		log_.debug ("registerEventListener" + "("
			+ listener + ", " + eventType + ", " + cls + ", " + ignoreDuringDiscovery + ")");
				
		switch (eventType)
		{
		case 1 :
			registerWithTopologyManagerBackend ();

			addClassEventListener (listener, cls, ignoreDuringDiscovery);

			break;
		default :
			log_.error (
				TopomgrLocalizedMessages.getFormattedString (
					"TopologyManagerService.E.6",
					new Object[]{new Integer (eventType)}));
		}
	}

	/**
	 * Tested by the three registerWith methods; while a flag is false, each call subscribes this
	 * service to a newly borrowed engine of that kind.
	 */
	boolean	registeredWithTopologyManagerBackend_			=false;
	boolean	registeredWithTopologyScopeManagerBackend_		=false;
	boolean	registeredWithTopologyVersionManagerBackend_	=false;

	/**
	 * Borrows an engine with version 0, a null session and transaction id 0 just to register this
	 * object as its listener, then returns it. Failures are only logged, so registerEventListener
	 * still adds the caller's listener when the subscription failed. Release errors are caught as
	 * Throwable so they cannot escape into the registration call.
	 */
	void registerWithTopologyManagerBackend ()
	{
		if (!registeredWithTopologyManagerBackend_)
		{
			TopologyManagerEngine	engine	=null;

			try
			{
				engine	=TopologyManagerEngineFactory.getEngine (0, null, 0);
	
				engine.registerEventListener (this);
			} catch (Exception ex) {
				log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.7"), ex);				
			} finally {
				try
				{
					TopologyManagerEngineFactory.releaseEngine (engine);
				} catch (Throwable err) {
					log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.7"), err);			
				}
			}
		}
	}

	/**
	 * Scope engine variant, borrowed with version 0 and a null session; here the release in
	 * finally is not wrapped, so a release error reaches the caller.
	 */
	void registerWithTopologyScopeManagerBackend ()
	{
		if (!registeredWithTopologyScopeManagerBackend_)
		{
			TopologyScopeManagerEngine	engine	=null;

			try
			{
				engine	=TopologyScopeManagerEngineFactory.getEngine (0, null);
				
				engine.registerEventListener (this);
			} catch (Exception ex) {
				log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.8"), ex);				
			} finally {
				TopologyScopeManagerEngineFactory.releaseEngine (engine);
			}
		}
	}

	/**
	 * Version engine variant, borrowed with a null session.
	 */
	void registerWithTopologyVersionManagerBackend ()
	{
		if (!registeredWithTopologyVersionManagerBackend_)
		{
			TopologyVersionManagerEngine	engine	=null;

			try
			{
				engine	=TopologyVersionManagerEngineFactory.getEngine (null);

				engine.registerEventListener (this);
			} catch (Exception ex) {
				log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.9"), ex);
			} finally {
				TopologyVersionManagerEngineFactory.releaseEngine (engine);
			}
		}
	}

	/**
	 * Run id 0 selects the non-discovery listeners and any other run id the discovery listeners;
	 * the same choice picks the class map. Each send wraps the event in a new RemoteEvent with id
	 * 0, sequence 0 and the marshalled event as handback. An IOException while marshalling is
	 * logged and ends the dispatch: if the second marshal fails, the general listeners were
	 * already notified and the class listeners are not.
	 */
	public void onObjectModified (ObjectModifiedEvent ev)
	{
		try
		{
			if (ev.getRunId () == 0)
			{
				notifyListeners (nonDiscoveryManagerEventListeners_,
					new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)));

				notifyClassListeners (ev.getClassName (),
					new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)), false);
			}
			else
			{
				notifyListeners (discoveryManagerEventListeners_,
					new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)));

				notifyClassListeners (ev.getClassName (),
					new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)), true);
			}
		} catch (IOException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.10"), ex);
		}
	}

	/**
	 * Same routing by run id as onObjectModified, for created objects.
	 */
	public void onObjectCreated (ObjectCreatedEvent ev)
	{
		try
		{
			if (ev.getRunId () == 0)
			{
				notifyListeners (nonDiscoveryManagerEventListeners_,
					new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)));

				notifyClassListeners (ev.getClassName (),
					new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)), false);
			}
			else
			{
				notifyListeners (discoveryManagerEventListeners_,
					new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)));

				notifyClassListeners (ev.getClassName (),
					new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)), true);
			}
		} catch (IOException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.10"), ex);
		}
	}

	/**
	 * Same routing by run id, for removed objects.
	 */
	public void onObjectRemoved (ObjectRemovedEvent ev)
	{
		try
		{
			if (ev.getRunId () == 0)
			{
				notifyListeners (nonDiscoveryManagerEventListeners_,
					new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)));
				
				notifyClassListeners (ev.getClassName (),
					new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)), false);
			}
			else
			{
				notifyListeners (discoveryManagerEventListeners_,
					new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)));

				notifyClassListeners (ev.getClassName (),
					new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)), true);
			}
		} catch (IOException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.10"), ex);
		}
	}

	/**
	 * Scope events go only to the non-discovery scope set, whatever the event contains; there is
	 * no class-specific routing for them.
	 */
	public void onScopeModified (ScopeModifiedEvent ev)
	{
		try
		{
			notifyListeners (nonDiscoveryScopeEventListeners_,
				new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)));
		} catch (IOException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.10"), ex);
		}
	}

	/**
	 * Version created events go to the non-discovery version set only.
	 */
	public void onVersionCreated (VersionCreatedEvent ev)
	{
		try
		{
			notifyListeners (nonDiscoveryVersionEventListeners_,
				new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)));
		} catch (IOException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.10"), ex);
		}
	}

	/**
	 * Version cleared events follow the same path.
	 */
	public void onVersionCleared (VersionClearedEvent ev)
	{
		try
		{
			notifyListeners (nonDiscoveryVersionEventListeners_,
				new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)));
		} catch (IOException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.10"), ex);
		}
	}

	/**
	 * Version removed events follow the same path.
	 */
	public void onVersionRemoved (VersionRemovedEvent ev)
	{
		try
		{
			notifyListeners (nonDiscoveryVersionEventListeners_,
				new RemoteEvent (ev, 0, 0, new MarshalledObject (ev)));
		} catch (IOException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("TopologyManagerService.E.10"), ex);
		}
	}

	/**
	 * Copies the set to an array first, so removing failing listeners inside the loop does not
	 * disturb the iteration and each listener present at the start is tried once. A listener whose
	 * notify throws any Exception is logged and removed from the passed set. Calls run one after
	 * another on the caller's thread, so a slow listener delays the rest.
	 */
	public void notifyListeners (Set set, RemoteEvent rEv)
	{
		RemoteEventListener[]	listeners	=(RemoteEventListener[])
			set.toArray (new RemoteEventListener[0]);

		for (int i = 0; i < listeners.length; i++)
			try
			{
				log_.debug (
					"notifyListeners() - " + listeners[i] + ")");
				
				listeners[i].notify (rEv);
			} catch (Exception ex) {
				log_.error (
					TopomgrLocalizedMessages.getFormattedString (
						"TopologyManagerService.E.11",
						new Object[]{listeners[i]}), ex);
				
				set.remove (listeners[i]);
			}
	}

	/**
	 * The listener set is a fresh union, and failed starts as a copy of it. notifyListeners
	 * removes the failing ones from that copy, and removeAll leaves only the failures in failed.
	 * Example: {A, B, C} with B throwing leaves the set as {A, C} and failed as {B}, and B is then
	 * purged from every class entry of the chosen map. A null union from a failed class lookup
	 * sends nothing.
	 */
	public void notifyClassListeners (String cls, RemoteEvent rEv, boolean discoveryOnly)
	{
		Set		list	=getClassEventListeners (cls, discoveryOnly);

		if (list == null)
			return;
		
		Set		failed	=new HashSet (list);

		notifyListeners (list, rEv);

		failed.removeAll (list);

		if (!failed.isEmpty ())
			removeClassEventListeners (failed, discoveryOnly);
	}

	/**
	 * Strips the failed listeners from every class entry of one map only. The other map keeps
	 * them, so a listener registered for both modes stays in the mode that did not fail.
	 */
	private void removeClassEventListeners (Set failed, boolean discoveryOnly)
	{
		Map			m		=discoveryOnly ? discoveryManagerClassEventListeners_
			: nonDiscoveryManagerClassEventListeners_;
		Iterator	iter	=m.values ().iterator ();

		while (iter.hasNext ())
			((Set) iter.next ()).removeAll (failed);
	}

	/**
	 * Returns the static list from TopLevelClasses as is; txCtx is ignored, here and in the three
	 * model info getters below.
	 */
	public ArrayList getTopLevelClasses(TransactionContext txCtx)
    {
       return TopLevelClasses.getClasses();
    }
    
    /**
     * Returns the static ModelMetaInfo.MetaInfo map itself.
     */
    public HashMap getModelMetaInfo(TransactionContext txCtx)
	{
	   return ModelMetaInfo.MetaInfo;
	}
    
    /**
     * Returns the static blob info map.
     */
    public HashMap getModelBlobInfo(TransactionContext txCtx)
    {
       return ModelMetaInfo.BlobInfo;
    }
    
    /**
     * Returns the static table info map.
     */
    public HashMap getModelTableInfo(TransactionContext txCtx)
    {
       return ModelMetaInfo.TableInfo;
    }

	/**
	 * The export calls delegate to ShadowExport and turn any Exception into a RemoteException that
	 * keeps both the message and the cause. This one takes a modification time, extra column names
	 * and a maximum chunk size.
	 */
	public String[] getChangedTables(long mtime, String[] extraColumnList, int maxChunkSize) throws RemoteException
	{
	   try {
		   return ShadowExport.getChangedTables(mtime,extraColumnList,maxChunkSize);
	   } catch (Exception e) {
		   throw new RemoteException(e.getMessage(), e);
	   }
	}
	/**
	 * Returns contents for the named tables under the given dumpid.
	 */
	public String[] getChangedTableContents(String dumpid, String[] tableNames) throws RemoteException
	{
	   try {
		   return ShadowExport.getChangedTableContents(dumpid, tableNames);
	   } catch (Exception e) {
		   throw new RemoteException(e.getMessage(), e);
	   }
	}
	/**
	 * Fetches one chunk of one table, addressed by dumpid, table name and chunk number.
	 */
	public String getChangedTableContentsChunk(String dumpid, String tableName, int chunkNum) throws RemoteException
	{
	   try {
		   return ShadowExport.getChangedTableContentsChunk(dumpid, tableName, chunkNum);
	   } catch (Exception e) {
		   throw new RemoteException(e.getMessage(), e);
	   }
	}
	/**
	 * Fetches an alias table chunk by dumpid and chunk number.
	 */
	public String getAliasTableChunk(String dumpid, int chunkNum) throws RemoteException
	{
	   try {
		   return ShadowExport.getAliasTableChunk(dumpid, chunkNum);
	   } catch (Exception e) {
		   throw new RemoteException(e.getMessage(), e);
	   }
	}
	/**
	 * Passes the dumpid to ShadowExport's release call; failures arrive as RemoteException like
	 * the others.
	 */
	public void releaseChangedTables(String dumpid) throws RemoteException
	{
	   try {
		   ShadowExport.releaseChangedTables(dumpid);
	   } catch (Exception e) {
		   throw new RemoteException(e.getMessage(), e);
	   }
	}

	/**
	 * Performs a new login under the internal account on every call. A failure is logged and null
	 * is returned instead of an exception, so callers must check for null.
	 */
	public SessionContext getDefaultSessionContext() throws RemoteException
	{
	   try {
		   UserManager um = (UserManager) UserManagerProxyFactory.newInstance();
	       LoginProfile profile = um.login("_topomgr", Props.getInternalPassword());

	       return profile.getSession();
	   } catch (Exception ex) {	           
	       log_.error(TopomgrLocalizedMessages.getString ("TopologyManagerService.E.13"), ex);
	   }
		return null;
	}
}
