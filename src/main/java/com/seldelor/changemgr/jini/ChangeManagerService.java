/*
 * A Jini-activatable service that takes raw topology, state-change and discovery events from
 * remote callers and hands each kind to its own listener singleton. It also keeps a static list of
 * remote event listeners. Construction starts an init thread, which in turn starts separate
 * threads for the state manager handler, the three listeners, parsing the change XML into
 * ChangeParser, and fault recovery. These threads run concurrently with no fixed order, so the
 * listener fields can still be null after construction. ping reports readiness only once init has
 * finished starting the threads and all three listeners exist.
 */
package com.seldelor.changemgr.jini;

import com.seldelor.changemgr.messages.ChangemgrLocalizedMessages;
import com.seldelor.changemgr.xml.ChangeParser;
import com.seldelor.discover.processflowmgr.CallbackProcessingException;
import com.seldelor.discover.processflowmgr.EventSource;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.discover.processflowmgr.events.ProcessFlowMgrEvent;
import com.seldelor.discover.processflowmgr.events.TopoBuilderDoneEvent;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.jini.TimeoutFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.events.ObjectUpdateEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.Vector;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;

public class ChangeManagerService
		extends
			ActivatableService
		implements
			ChangeManagerServiceInterface,
			ChangeManagerServiceControlInterface {

	private static final Logger log_ = LogFactory
			.getLogger(ChangeManagerService.class);
	
	// Private data members.
	private RawEventListener rawEventListener = null;
	/**
	 * Assigned from its own init thread; ping reads it to decide readiness.
	 */
	private PropagatedEventListener stateEventListener = null;
	private DiscoveryEventListener discoveryEventListener = null;

	/**
	 * Static, so every instance in the JVM shares one list. add and remove lock on the vector
	 * itself.
	 */
	private static Vector listeners_ = new Vector(5);
	/**
	 * Passed as the sequence number of every EventRegistration this service returns.
	 */
	public static int messageNumber_ = 0;
	public static EventSource eventSource_ = new EventSource();

	/**
	 * Holds 1, the same event id that addRemoteListener passes as a literal.
	 */
	public static final long eventId_ = 1;

	// Ctor.

	public ChangeManagerService(ActivationID id, MarshalledObject params)
			throws RemoteException, IOException, ClassNotFoundException {
		super(id, params);
		TimeoutFactory.enable(600000);
		// init runs on its own thread so the activation constructor returns without waiting for
		// listener setup.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				init();
			}
		}, "Init Thread");
		log_.debug("Starting the init thread");
		// A non-daemon thread keeps the JVM alive until initialization work finishes.
		thread.setDaemon(false);
		thread.start();
	}

	public ChangeManagerService(int port) throws RemoteException, IOException,
			ClassNotFoundException {
		// Registers by interface class and port for non-activated use, then starts the same init
		// thread as the activation constructor.
		super(ChangeManagerServiceInterface.class, port);
		Thread thread = new Thread(new Runnable() {
			public void run() {
				init();
			}
		}, "Init Thread");
		log_.debug("Starting the init thread"); 
		thread.setDaemon(false);
		thread.start();
	}

	public ChangeManagerService() throws RemoteException, IOException,
			ClassNotFoundException {
		this(0);
	}

	/**
	 * Set at the end of init, after the worker threads are started but not necessarily finished,
	 * so a true value alone does not mean the listeners are ready.
	 */
	private boolean init_ = false;
	
	/**
	 * Each component gets its own thread, so an exception or a slow start in one does not stop the
	 * others. Only the listener fields are read back later, by ping and the publish methods.
	 */
	private void init() {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					//Create an instance of a state manager handler.
					StateManagerHandler.getInstance();
				} catch(Exception e) {
					log_.error(e.toString(), e);
				}
			}
		}, "StateManagerHandlerInit thread");
		thread.setDaemon(false);
		thread.start();
		//Create the propagated event listener.
		thread = new Thread(new Runnable() {
			public void run() {
				try {
					stateEventListener = PropagatedEventListener.getInstance();
					log_.debug("ChangeEventListener = " + stateEventListener);
				} catch (Exception e) {
					log_
							.fatal(
									ChangemgrLocalizedMessages
											.getString("ChangeManagerService.E.0"),
									e);
				}
			}
		}, "PropagatedEventListenerThread");
		thread.setDaemon(false);
		thread.start();
		
		thread = new Thread(
				new Runnable() {
					public void run() {
						try {
							rawEventListener = RawEventListener.getInstance();
							log_.debug(" Raw ChangeEventListener = "
									+ rawEventListener);
						} catch (Exception e) {
							log_.fatal(ChangemgrLocalizedMessages
									.getString("ChangeManagerService.E.0"), e);
						}
					}
				}, "RawEventListenerThread");
		thread.setDaemon(false);
		thread.start();
		
		thread = new Thread(
				new Runnable() {
					public void run() {
						try {
							// The configuration is read from etc/changeserver.xml under the home
							// directory from Props. A missing or malformed file is only logged,
							// and the service keeps running.
							InputStream is = new FileInputStream(new File(Props.getHome()+"/etc/changeserver.xml"));
							ChangeParser.init(is);
						} catch (Exception e) {
							log_.error(e.toString(),e);
						}
					}
				},"Change XML parser");
				thread.setDaemon(false);
				thread.start();

		thread = new Thread(new Runnable() {
			public void run() {
				try {
					discoveryEventListener = DiscoveryEventListener
							.getInstance();
					log_.debug("Discovery ChangeEventListener = "
							+ discoveryEventListener);
				} catch (Exception e) {
					log_
							.fatal(
									ChangemgrLocalizedMessages
											.getString("ChangeManagerService.E.0"),
									e);
				}
			}
		}, "DiscoveryListenerThread");
		thread.setDaemon(false);
		thread.start();
		thread = new Thread(new Thread() {
			public void run() {
                long semaphoreId = -1;
                try {
                    log_.debug("Creating faultrecoverer");
                    FaultRecoverer recover = new FaultRecoverer();
                    // Runs recovery on its own thread. Anything it throws is rethrown and ends
                    // only this thread.
                    recover.recover();
                } catch(Throwable e) {
                    throw e;
                }
			}
		}, "FaultRecovererThead");
		thread.setDaemon(false);
		thread.start();
		// Nothing here waits for the worker threads, so readiness is judged in ping from the
		// listener fields.
		init_  = true;
	}
	//remote calls
	public boolean ping() throws RemoteException {
	    log_.debug("ping()");
	    // ping stays false until init has started all its threads.
	    if(!init_) return init_;
	    log_.debug("rawEventListener is " + rawEventListener);
	    log_.debug("stateEventListener is " + stateEventListener);
	    log_.debug("discoveryEventListener is " + discoveryEventListener);
	    // ping also stays false while any of the three listeners is still missing.
	    if(rawEventListener == null || stateEventListener == null || discoveryEventListener == null)
	        return false;
	    // True when at least one listener is not in panic mode. For example, if only the raw
	    // listener is panicking, the result is still true.
	    return (!rawEventListener.panicMode() || !stateEventListener.panicMode() || !discoveryEventListener.panicMode());
	}

	// Control Interface.
	protected String getName() {
		return "ChangeManager";
	}

	protected String getDescription() {
		return "Change Manager";
	}

	// implemented calls
	public void publishRawEvent(ObjectUpdateEvent event)
			throws RemoteException {
		// The true flag marks the event as raw, and -1 is passed as the third argument. Any
		// exception is logged and never reaches the remote caller.
		try {
			// send the boolean true flag to indicate its a raw event
			rawEventListener.handleTopologyEvent(event, true, -1);
		} catch (Exception e) {
			log_.error(e.toString(), e);
		}
	}

	public void publishStateEvent(StateChangeEvent stateChangeEvent)
			throws RemoteException {
		// Unlike the raw path, exceptions from the state listener reach the caller.
		stateEventListener.handleStateChangeEvent(stateChangeEvent);
	}

	public void publishDiscoveryEvent(ProcessFlowMgrEvent processFlowMgrEvent)
			throws RemoteException {
		// Dispatches on the concrete event type. Only a DiscoveryStartedEvent failure is turned
		// into a RemoteException, and unrecognized event types are silently dropped.
		if (processFlowMgrEvent instanceof DiscoveryStartedEvent)
			try {
				discoveryEventListener
						.handleDiscoveryStartedEvent((DiscoveryStartedEvent) processFlowMgrEvent);
			} catch (CallbackProcessingException e) {
				log_.error(e.toString(), e);
				throw new RemoteException(e.toString());
			}
		else if (processFlowMgrEvent instanceof TopoBuilderDoneEvent)
			discoveryEventListener
					.handleTopoBuilderDoneEvent((TopoBuilderDoneEvent) processFlowMgrEvent);
		else if (processFlowMgrEvent instanceof DiscoveryEngineAbortedEvent)
			discoveryEventListener
					.handleDiscoveryEngineAbortedEvent((DiscoveryEngineAbortedEvent) processFlowMgrEvent);
	}

	/**
	 * The method lock covers only this instance, so the list's own lock is what guards the shared
	 * static vector. The registration carries event id 1, the shared event source, no lease and
	 * the current message number.
	 */
	public synchronized EventRegistration addRemoteListener(
			RemoteEventListener remoteEventListener) throws RemoteException {
		log_.debug("addRemoteListener(" + remoteEventListener + ")");
		synchronized (listeners_) {
			listeners_.add(remoteEventListener);
		}
		return new EventRegistration(1, eventSource_, null, messageNumber_);
	}

	public synchronized void removeRemoteListener(
			RemoteEventListener remoteEventListener) throws RemoteException {
		log_.debug("removeRemoteListener(" + remoteEventListener + ")");
		synchronized (listeners_) {
			// Vector.remove matches by equals and removes only the first occurrence; a listener
			// that was never added leaves the list unchanged.
			listeners_.remove(remoteEventListener);
		}
	}

	/**
	 * Returns the live shared vector rather than a copy. Callers that iterate it should lock on
	 * it, as add and remove do.
	 */
	public static synchronized Vector getListeners() {
		return listeners_;
	}
}
