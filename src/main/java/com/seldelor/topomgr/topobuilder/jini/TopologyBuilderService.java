/*
 * Wraps a topology builder engine as a remote Jini service and relays its events to remote
 * listeners. Both constructors call init, which creates the engine and subscribes this object to
 * its builder and manager callbacks. It then starts a background thread that initializes JDO, sets
 * the ready flag that ping returns, and schedules database maintenance. Each engine callback is
 * serialized into a RemoteEvent and pushed to one of two listener sets: build events to one,
 * object-change events to the other. startBuild calls go straight to the engine.
 */
package com.seldelor.topomgr.topobuilder.jini;

import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.jini.TimeoutFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.TopologyManagerEventListener;
import com.seldelor.topomgr.jdo.JdoFactory;
import com.ibm.cdb.topomgr.jdo.JdoStartup;
import com.seldelor.topomgr.sql.PostgresqlMaintenance;
import com.seldelor.topomgr.topobuilder.TopologyBuildInProgressException;
import com.seldelor.topomgr.topobuilder.engine.TopologyBuilderEngine;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildCompletedEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildInfoEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildProgressEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuilderEventListener;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArraySet;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;

public class TopologyBuilderService 
	extends ActivatableService
	implements TopologyBuilderServiceInterface, TopologyBuilderEventListener, TopologyManagerEventListener {

	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n"
		+ "5724-M19\n" + "(C)Copyright Example Vendor Corporation 2006.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication \n"
		+ "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";

	/**
	 * Logger for this class
	 */
	private static final Logger log_ = LogFactory.getLogger(TopologyBuilderService.class);
	
	private TopologyBuilderEngine engine_;

	public TopologyBuilderService(ActivationID id, MarshalledObject params) throws RemoteException, java.io.IOException, java.lang.ClassNotFoundException {
		super(id, params);
		// 2 * 60 * 1000 is 120,000 ms, or two minutes. Only the activation constructor passes it
		// to TimeoutFactory; the no-argument constructor skips this step.
		TimeoutFactory.enable(2 * 60 * 1000);
		init();
	}
	
	public TopologyBuilderService() throws RemoteException, IOException, ClassNotFoundException {
		super(TopologyBuilderServiceInterface.class);
		init();
	}

	protected String getName() {
		return "TopologyBuilder";
	}
	
	protected String getDescription() {
		return "Topology Builder";
	}

	/**
	 * Written by the init thread and read by ping. It stays false for good if initJdo throws, and
	 * then maintenance is never scheduled either.
	 */
	private boolean init_ = false;
	/**
	 * 1000 * 60 * 60 is 3,600,000 ms, one hour; the next constant is 86,400,000 ms, one day;
	 * INITIAL_DELAY is 900,000 ms, fifteen minutes.
	 */
	static final long INCREMENTAL_MAINTENANCE_PERIOD = 1000 * 60 * 60;
	static final long FULL_MAINTENANCE_PERIOD = 1000 * 60 * 60 * 24;
	static final long INITIAL_DELAY = 1000 * 60 * 15;

	public void init() {
		
		// The listener sets are field initializers, so they already exist when the engine starts
		// calling back into the on... methods.
		engine_ = new TopologyBuilderEngine();
		engine_.registerBuilderEventListener(this);
		engine_.registerManagerEventListener(this);
		
		// JDO is initialized in the background; ping() reports when it is done
		Thread initThread = new Thread(new Runnable() {
			public void run() {
				try {
					initJdo();
					init_ = true;
					startDatabaseMaintenanceDaemon();
				} catch (RuntimeException e) {
					log_.fatal(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderService.E.0"), e);
				}
			}}, "TopologyBuilderServiceInitThread"); 
		// A non-daemon thread keeps the JVM alive until JDO startup finishes.
		initThread.setDaemon(false); 
		initThread.start();
	}

	void initJdo() {
		log_.debug("Checking for JDO");
		JdoStartup.init(Props.getKodoTopoMgrPort(), Props.getKodoTopoBuilderPort(), true, false);
		log_.debug("JdoFactory - " + JdoFactory.getPersistenceManagerFactory());
		log_.debug("PM - " + JdoFactory.getPersistenceManager());
	}
	
	// check if service init is done
	public boolean ping() throws RemoteException {
		log_.debug("ping()"); 
		return init_;
	}

	void startDatabaseMaintenanceDaemon() {
		// Other database names get no maintenance at all. A null name throws here, and the init
		// thread's catch logs it.
		if (Props.getDbName().equals("postgresql")) {
			TimerTask fullTask = new TimerTask() {
				public void run() {
					// A new maintenance object is built on every run, so the connection settings
					// are read again from Props each time.
					PostgresqlMaintenance pm = new PostgresqlMaintenance();
					pm.init(Props.getDbUrl(), Props.getDbUser(), Props.getDbPassword(), Props.getDbDriver());
					pm.fullRun();
				}
			};
			TimerTask incTask = new TimerTask() {
				public void run() {
					PostgresqlMaintenance pm = new PostgresqlMaintenance();
					pm.init(Props.getDbUrl(), Props.getDbUser(), Props.getDbPassword(), Props.getDbDriver());
					pm.fullRun();
				}
			};
			Calendar now = new GregorianCalendar();
			// The first run comes fifteen minutes after scheduling, then hourly with fixed delay.
			// Timer(true) uses a daemon thread, so it does not hold the JVM open.
			new Timer(true).schedule(incTask, INITIAL_DELAY, INCREMENTAL_MAINTENANCE_PERIOD);
		
			// full maintenance runs daily, starting at the coming midnight
			now.add(Calendar.DAY_OF_MONTH, 1);
			// After the day is added, only year, month and day are kept, so 14:30 today becomes
			// 00:00 tomorrow. On a month's last day, add rolls over to the first of the next
			// month.
			Calendar todayMidnight = 
				new GregorianCalendar(
						now.get(Calendar.YEAR), 
						now.get(Calendar.MONTH), 
						now.get(Calendar.DAY_OF_MONTH));

			// A second Timer gets its own thread, so a long daily run does not hold back the
			// hourly task.
			new Timer(true).schedule(fullTask, todayMidnight.getTime(), FULL_MAINTENANCE_PERIOD);
		}
	}
	
	/**
	 * TopologyBuildInProgressException comes from the engine and is passed through to the remote
	 * caller unchanged.
	 */
	public void startBuild() throws TopologyBuildInProgressException, RemoteException {
		engine_.startBuild();
	}
	
	public void startBuild(long runId) throws TopologyBuildInProgressException, RemoteException {
		engine_.startBuild(runId);
	}
	
	/**
	 * Listeners are never removed here. One that keeps failing stays in the set and is tried again
	 * on every event.
	 */
	public void registerBuilderEventListener(RemoteEventListener listener) throws RemoteException {
		builderEventListeners_.add(listener);
	}
	
	public void registerManagerEventListener(RemoteEventListener listener) throws RemoteException {
		managerEventListeners_.add(listener);
	}
	
	/**
	 * Copy-on-write sets: registering the same listener twice still delivers each event to it
	 * once, and a registration while an event is being sent does not disturb the sending.
	 */
	Set builderEventListeners_ = new CopyOnWriteArraySet();
	Set managerEventListeners_ = new CopyOnWriteArraySet();

	/**
	 * The engine's event is both the source and the marshalled payload, with event id and sequence
	 * number both 0. If it cannot be serialized, the IOException is logged and no listener gets
	 * the event.
	 */
	public void onBuildCompleted(TopologyBuildCompletedEvent ev) {
		try {
			notifyListeners(builderEventListeners_, new RemoteEvent(ev, 0, 0, new MarshalledObject(ev)));
		} catch (IOException ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderService.E.1"), ex);
		}
	}
	
	public void onBuildProgress(TopologyBuildProgressEvent ev) {
		try {
			notifyListeners(builderEventListeners_, new RemoteEvent(ev, 0, 0, new MarshalledObject(ev)));
		} catch (IOException ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderService.E.1"), ex);
		}
	}
	
	public void onBuildInfo(TopologyBuildInfoEvent ev) {
		try {
			notifyListeners(builderEventListeners_, new RemoteEvent(ev, 0, 0, new MarshalledObject(ev)));
		} catch (IOException ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderService.E.1"), ex);
		}
	}

	/**
	 * Object-change events follow the same wrapping as build events but go only to listeners
	 * registered through registerManagerEventListener.
	 */
	public void onObjectModified(ObjectModifiedEvent ev) {
		try {
			notifyListeners(managerEventListeners_, new RemoteEvent(ev, 0, 0, new MarshalledObject(ev)));
		} catch (IOException ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderService.E.1"), ex);
		}
	}
	
	public void onObjectCreated(ObjectCreatedEvent ev) {
		try {
			notifyListeners(managerEventListeners_, new RemoteEvent(ev, 0, 0, new MarshalledObject(ev)));
		} catch (IOException ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderService.E.1"), ex);
		}
	}
	
	public void onObjectRemoved(ObjectRemovedEvent ev) {
		try {
			notifyListeners(managerEventListeners_, new RemoteEvent(ev, 0, 0, new MarshalledObject(ev)));
		} catch (IOException ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderService.E.1"), ex);
		}
	}
	
	/**
	 * Listeners are called one after another on the caller's thread. A listener that throws is
	 * logged and skipped, and the rest still get the event. The copy-on-write iterator sees a
	 * snapshot, so registrations made during the loop take effect from the next event.
	 */
	public void notifyListeners(Set listeners, RemoteEvent rEv) {
		Iterator iter= listeners.iterator();
		while(iter.hasNext()) {
			try {
				((RemoteEventListener)iter.next()).notify(rEv);
			} catch (Exception ex) {
				log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderService.E.2"), ex);
			}
		}
	}
}
