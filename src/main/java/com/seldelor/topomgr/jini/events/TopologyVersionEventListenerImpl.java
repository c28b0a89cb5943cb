/*
 * Receives Jini remote events and hands topology version events to a local listener. The
 * constructor stores the listener and exports this object over RMI, and the stub from getStub is
 * what gets registered with the remote event generator. notify unmarshals the registration object;
 * if it holds a TopologyEvent, dispatchEvent routes it by its type to the matching listener
 * callback.
 */
package com.seldelor.topomgr.jini.events;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.events.TopologyEvent;
import com.seldelor.topomgr.events.TopologyVersionEventListener;
import com.seldelor.topomgr.events.VersionClearedEvent;
import com.seldelor.topomgr.events.VersionCreatedEvent;
import com.seldelor.topomgr.events.VersionRemovedEvent;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;

public class TopologyVersionEventListenerImpl implements RemoteEventListener {

	private static final Logger log_ = LogFactory
			.getLogger("TopologyVersionEventListenerImpl");

	/**
	 * Implementation of the remote event notify
	 * 
	 * 
	 * @param remoteEvent
	 *            the event whose registration object carries the topology event
	 * 
	 * @exception RemoteException
	 * @exception UnknownEventException
	 */
	public void notify(RemoteEvent remoteEvent) throws UnknownEventException,
			RemoteException {
		try {
			log_.debug("TopologyVersionEventListenerImpl.notify - Got notified by Remote Event generator.");

			MarshalledObject registrationObject = remoteEvent
					.getRegistrationObject();

			// The topology event comes from the registration object, not from the RemoteEvent
			// itself; get() deserializes it, and a value that is not a TopologyEvent is dropped
			// without a log entry.
			Object event = registrationObject.get();
			if (event instanceof TopologyEvent) {
				dispatchEvent((TopologyEvent) event);
			}

		} catch (IOException e) {
			// Unmarshalling failures are logged and not rethrown, so notify returns normally to
			// the caller.
			log_.error(e.toString(), e);
		} catch (ClassNotFoundException e) {
			log_.error(e.toString(), e);
		}

	}

	/* (non-Javadoc)
	 * Dispatches the event to the proper call back
	 * @param event
	 */
	void dispatchEvent(TopologyEvent event) {
		if (event instanceof VersionCreatedEvent) {
			listener_.onVersionCreated((VersionCreatedEvent) event);
		} else if (event instanceof VersionClearedEvent) {
			listener_.onVersionCleared((VersionClearedEvent) event);
		} else if (event instanceof VersionRemovedEvent) {
			listener_.onVersionRemoved((VersionRemovedEvent) event);
		} else {
			// An event of any other type reaches no callback and is only logged with a localized
			// message.
			log_.error(TopomgrLocalizedMessages
					.getFormattedString(
							"TopologyVersionEventListenerImpl.E.0",
							new Object[] { event }));
		}
	}

	private TopologyVersionEventListener listener_ = null;

	/**
	 * Constructor Initializes the listener provided by client App
	 * 
	 * 
	 * @param listener
	 *            the listener that receives the version events
	 */
	public TopologyVersionEventListenerImpl(
			TopologyVersionEventListener listener) throws RemoteException {
		// The listener is assigned before export, so a call that arrives once the object is
		// exported finds it set.
		listener_ = listener;
		// Port 0 lets RMI choose any free port for the export.
		stub_ = (RemoteEventListener) UnicastRemoteObject.exportObject(this, 0);
	}

	/**
	 * getStub
	 * 
	 * 
	 * @return RemoteEventListener
	 */
	public RemoteEventListener getStub() {
		return stub_;
	}

	private RemoteEventListener stub_;

}
