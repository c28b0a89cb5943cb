/*
 * Receives Jini remote events over RMI and hands topology events to one local
 * TopologyManagerEventListener. The constructor exports the object and keeps the stub that event
 * generators should be given. Each notify call first restores the "service" log context captured
 * at construction, then unmarshals the event's registration object and dispatches it by event
 * subtype.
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

/**
 * This class provides an implementation of the RemoteEventListener interface.
 *
 */
public class TopologyManagerEventListenerImpl implements RemoteEventListener {
    private static final Logger log_ = LogFactory.getLogger(TopologyManagerEventListenerImpl.class);

    /**
     * Unmarshalling failures are logged rather than thrown, and a registration object that is not
     * a TopologyEvent is dropped without any log entry.
     */
    public void notify(RemoteEvent theEvent) throws UnknownEventException, RemoteException {
        setLogContext();
        try {
            log_.debug("TopologyManagerEventListenerImpl.notify - Got notified by Remote Event generator.");
            MarshalledObject mo = theEvent.getRegistrationObject();
            Object obj = mo.get();
            if (obj instanceof TopologyEvent) {
               dispatchEvent((TopologyEvent) obj);
            }

        } catch (IOException ioe) {
            log_.error(ioe.toString(), ioe);
        } catch (ClassNotFoundException cfe) {
            log_.error(cfe.toString(), cfe);
        }
    }

    /**
     * Only the modified, created and removed subtypes reach the listener; any other TopologyEvent
     * is logged as an error instead.
     */
    void dispatchEvent(TopologyEvent obj) {
        if (obj instanceof ObjectModifiedEvent) {
            listener_.onObjectModified((ObjectModifiedEvent) obj);
        } else if (obj instanceof ObjectCreatedEvent) {
            listener_.onObjectCreated((ObjectCreatedEvent) obj);
        } else if (obj instanceof ObjectRemovedEvent) {
            listener_.onObjectRemoved((ObjectRemovedEvent) obj);
        } else {
        	log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEventListenerImpl.E.0", new Object[]{obj}));
        } 
    }
    
    private TopologyManagerEventListener listener_ = null;
    /**
     * Holds the "service" log context value from the constructing thread, so that notify, which
     * runs on an RMI thread, logs under the same value.
     */
    private String mdc_;
    private RemoteEventListener stub_;

    public TopologyManagerEventListenerImpl(TopologyManagerEventListener listener) throws RemoteException {
        this.listener_ = listener;
        mdc_ = LogContext.get("service");
        // Port 0 lets the RMI runtime choose any free port.
        stub_ = (RemoteEventListener) UnicastRemoteObject.exportObject(this, 0);
    }

    public RemoteEventListener getStub() {
    	return stub_;
    }
    
    /**
     * Two wrappers around the same listener compare equal, and hashCode uses the same listener to
     * stay consistent.
     */
    public boolean equals(Object other) {
        if (other instanceof TopologyManagerEventListenerImpl) {
            return ((TopologyManagerEventListenerImpl) other).listener_.equals(listener_);
        } else {
            return false;
        }
    }
    
    public int hashCode() {
        return listener_.hashCode();
    }

    private void setLogContext() {
        LogContext.create("service", mdc_);
    }

}
