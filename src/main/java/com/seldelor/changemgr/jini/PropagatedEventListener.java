/*
 * Queues state change events onto a thread pool and, when a propagation-complete event arrives,
 * drains the pool and ends the change-manager transaction. handleEvent submits one
 * StateChangeEventHandler per event, and each handler calls handleStateChangeEvent, which persists
 * events that are not of normal severity. A runtime event carrying PropagationStatus starts a
 * StateChangeFinisher. The finisher shuts the pool down, waits for it, replaces it with a pool of
 * MAX_NO_OF_THREADS threads and ends the transaction.
 */
package com.seldelor.changemgr.jini;

import com.seldelor.changemgr.ChangeManagerPersister;
import com.seldelor.changemgr.messages.ChangemgrLocalizedMessages;
import com.seldelor.monitor.event.EventDetails;
import com.seldelor.monitor.event.runtime.PropagationStatus;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.Props;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class PropagatedEventListener {

	private static final int MAX_NO_OF_THREADS = Props.getNumberOfThreadsPerPoolForChangeManager();
	private boolean panicMode = false;
	private static final Logger logger_ = LogFactory.getLogger(PropagatedEventListener.class);
	private static PropagatedEventListener _self = null;

	public static synchronized PropagatedEventListener getInstance() {
		if (_self == null) {
			_self = new PropagatedEventListener();
		}
		return _self;
	}

	private PropagatedEventListener() {
		LogContext.create("service","ChangeManager");
		// The first pool has one thread; each replacement pool uses MAX_NO_OF_THREADS.
		propagatedThreadPool = Executors.newFixedThreadPool(1);
	}

	/**
	 * The counter is raised before submitting and lowered when the handler starts, so it counts
	 * events queued but not yet started. If execute throws, for example after the finisher shut
	 * the pool down, a shut-down pool is replaced and the event is resubmitted under the lock
	 * without raising the counter again.
	 */
	public void handleEvent(StateChangeEvent sEvent) {
		try {
			synchronized (this) {
				stateThreadCounter++;
				logger_.debug("Number of active threads in state pool is " + stateThreadCounter);
			}
			propagatedThreadPool.execute(new StateChangeEventHandler(sEvent));
		} catch (Exception e) {
			logger_.error(ChangemgrLocalizedMessages.getString("PropagatedEventListener.E.1"));
			synchronized (this) {
				if (propagatedThreadPool.isShutdown() || propagatedThreadPool.isTerminated()) {
					propagatedThreadPool = Executors.newFixedThreadPool(MAX_NO_OF_THREADS);
				}
				propagatedThreadPool.execute(new StateChangeEventHandler(sEvent));
			}
		}
	}

	public void allEventsPropagated() {
		try {
			logger_.debug("allEventsPropagated called");
			logger_.debug("Starting the state change finisher thread");
			StateChangeFinisher changeFinisher = new StateChangeFinisher();
			// Runs on its own thread because this method is reached from a pool task, and awaiting
			// the pool's termination inside that task would wait on itself. Being non-daemon, it
			// keeps the JVM running until it ends.
			changeFinisher.setDaemon(false);
			changeFinisher.start();
		} catch (Exception e) {
			logger_.error(e.toString(), e);
		}
	}

	public void handleStateChangeEvent(StateChangeEvent obj) {
		Profiler profiler = new Profiler(1);
		try {
			logger_.debug("handleStateChangeEvent:Got message : " + obj);
			// Category 5 events are never persisted; only one with PropagationStatus details
			// triggers the finisher.
			if (obj.getCategory() == 5) {
				logger_.debug("Got an event of Category RUNTIME");
				EventDetails details = obj.getDetails();
				logger_.debug("Event details is " + details);
				if (details instanceof PropagationStatus) {
					logger_.debug("Mark transaction as done");
					allEventsPropagated();
				}
				return;
			}
			if (obj.getNewSeverity() == 1) {
				logger_.debug("Severity is normal Ignoring");
				return;
			}

			ChangeManagerPersister.getInstance().persistStateChangeEvent(obj);
			ChangeMgrStateMachine.getInstance().refresh();

		} catch (Exception e) {
			logger_.error(e.toString(), e);
		}
		profiler.collectStats("handleStateChangeEvent");
	}

	public boolean panicMode() {
		return panicMode;
	}

	class StateChangeEventHandler implements Runnable {
		private StateChangeEvent event = null;

		public StateChangeEventHandler(StateChangeEvent event) {
			this.event = event;
		}

		public void run() {

			try {
				LogContext.create("service","ChangeManager");
				logger_.debug("StateChangeEventHandler, calling state change event");
				synchronized (PropagatedEventListener.this) {
					stateThreadCounter--;
					logger_.debug("Number of active threads in state pool is " + stateThreadCounter);
				}
				 handleStateChangeEvent(event);
			} catch (Exception e) {
				logger_.error(e.toString(), e);
			}
		}
	}

	class StateChangeFinisher extends Thread {

		@Override
		public void run() {

			try {
				LogContext.create("service","ChangeManager");			
				logger_.debug("StateChangeFinisher run method called");
				logger_.info(ChangemgrLocalizedMessages.getString("PropagatedEventListener.I.2"));
				propagatedThreadPool.shutdown();
				logger_.info(ChangemgrLocalizedMessages.getString("PropagatedEventListener.I.3"));
				// On a timeout, tasks may still be running when the transaction is ended below.
				boolean successful = propagatedThreadPool.awaitTermination(300, TimeUnit.SECONDS);
				if (!successful) {
					logger_.error(ChangemgrLocalizedMessages.getString("PropagatedEventListener.E.4"));
				}

			} catch (Exception e) {
				logger_.error(ChangemgrLocalizedMessages.getString("PropagatedEventListener.E.6"));
				logger_.error(e.toString(), e);
			} finally {
				synchronized (PropagatedEventListener.this) {
					// Replaces the pool after any shutdown, including a timeout or error, so later
					// handleEvent calls have a live pool.
					if(propagatedThreadPool.isShutdown() || propagatedThreadPool.isTerminated()){
						logger_.info(ChangemgrLocalizedMessages.getString("PropagatedEventListener.I.7"));
						propagatedThreadPool = Executors.newFixedThreadPool(MAX_NO_OF_THREADS);
					}
				}
				try {
					logger_.info(ChangemgrLocalizedMessages.getString("PropagatedEventListener.I.5"));
					ChangeMgrStateMachine.getInstance().endTransaction();
					StateManagerHandler.getInstance().clearAllState(4);
				} catch (Exception e1) {
					logger_.error(e1.toString(), e1);
				}
			}
		}
	}

	private ExecutorService propagatedThreadPool = null;
	public static final String SEPARATOR="---";
	private int stateThreadCounter = 0;
}
