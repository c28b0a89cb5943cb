/*
 * Forwards topology change notifications that arrive as Jini remote events to a local
 * TopologyManagerEventListener. The constructor exports this object for RMI and stores the
 * resulting stub for registration with the event source. Each notify call unmarshals the
 * registration object and, when it is a TopologyEvent, dispatches it by concrete type to the
 * wrapped listener. The "service" log context value captured at construction is reapplied on every
 * callback.
 */
package com.seldelor.topomgr.jini.events;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.TopologyEvent;
import com.seldelor.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;

public class TopologyManagerEventListenerImpl implements RemoteEventListener {

	private static final Logger log_ = LogFactory
			.getLogger(TopologyManagerEventListenerImpl.class);

	/**
	 * Holds the "service" log context value read in the constructor; setLogContext writes it back
	 * at the start of each notify.
	 */
	private String mdc_;

	public void notify(RemoteEvent event) throws UnknownEventException,
			RemoteException {
		// Restores the captured service context before any logging, so messages from the callback
		// carry the same service value as the code that created the listener.
		setLogContext();
		try {
			log_.debug("TopologyManagerEventListenerImpl.notify - Got notified by Remote Event generator.");
			MarshalledObject marshalledObject = event.getRegistrationObject();
			// A failure to unmarshal raises IOException or ClassNotFoundException. Both are logged
			// below and swallowed, so the remote caller sees a normal return. An object that is
			// not a TopologyEvent is ignored without any log entry.
			Object obj = marshalledObject.get();
			if (obj instanceof TopologyEvent) {
				dispatchEvent((TopologyEvent) obj);
			}
		} catch (IOException e) {
			log_.error(e.toString(), e);
		} catch (ClassNotFoundException e) {
			log_.error(e.toString(), e);
		}
	}

	/**
	 * Each of the three known event types goes to its own callback. Any other TopologyEvent is
	 * reported through the localized error message and dropped.
	 */
	void dispatchEvent(TopologyEvent event) {
		if (event instanceof ObjectModifiedEvent) {
			listener_.onObjectModified((ObjectModifiedEvent) event);
		} else if (event instanceof ObjectCreatedEvent) {
			listener_.onObjectCreated((ObjectCreatedEvent) event);
		} else if (event instanceof ObjectRemovedEvent) {
			listener_.onObjectRemoved((ObjectRemovedEvent) event);
		} else {
			log_.error(TopomgrLocalizedMessages
					.getFormattedString(
							"TopologyManagerEventListenerImpl.E.0",
							new Object[] { event }));
		}
	}

	private TopologyManagerEventListener listener_ = null;
	private RemoteEventListener stub_;

	public TopologyManagerEventListenerImpl(TopologyManagerEventListener listener)
			throws java.rmi.RemoteException {
		listener_ = listener;
		mdc_ = LogContext.get("service");
		// Port 0 exports on any free port. The returned stub, not this object, is what a remote
		// event generator must be given.
		stub_ = (RemoteEventListener) UnicastRemoteObject
				.exportObject(this, 0);
	}

	public RemoteEventListener getStub() {
		return stub_;
	}
	
	@Override
	public boolean equals(Object o) {
		// Equality and hash code follow the wrapped listener, so two wrappers around the same
		// listener compare equal.
		if (o instanceof TopologyManagerEventListenerImpl)
			return ((TopologyManagerEventListenerImpl) o).listener_.equals(listener_);
		else
			return false;
	}
	
	@Override
	public int hashCode() {
		return listener_.hashCode();
	}

	private void setLogContext() {
		LogContext.create("service", mdc_);
	}

}
