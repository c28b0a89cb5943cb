/*
 * Exports itself as an RMI object so a Jini service can call it remotely, and passes each scope
 * event it receives to a local listener. The constructor exports the object, getStub gives the
 * stub to register with the service, and notify unpacks the event's registration object and
 * dispatches it.
 */
package com.seldelor.topomgr.jini.events;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.events.ScopeModifiedEvent;
import com.seldelor.topomgr.events.TopologyEvent;
import com.seldelor.topomgr.events.TopologyScopeEventListener;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;

/**
 * Receives the scope events of the topology manager service (exported, its stub is what the
 * service is given) and hands them to the local listener.
 */
public class TopologyScopeEventListenerImpl implements RemoteEventListener
{
    private static final Logger log_ = LogFactory.getLogger(TopologyScopeEventListenerImpl.class);

    private TopologyScopeEventListener listener_;
    private RemoteEventListener stub_;

    public TopologyScopeEventListenerImpl(TopologyScopeEventListener listener) throws RemoteException
    {
        listener_ = listener;
        // Port 0 lets the RMI runtime pick the port. Export failure surfaces as the constructor's
        // RemoteException, so no half-built listener is returned.
        stub_ = (RemoteEventListener) UnicastRemoteObject.exportObject(this, 0);
    }

    public RemoteEventListener getStub()
    {
        return stub_;
    }

    public void notify(RemoteEvent event) throws UnknownEventException, RemoteException
    {
        try
        {
            // The payload is carried in the event's registration object, which mo.get()
            // deserializes.
            MarshalledObject mo = event.getRegistrationObject();
            Object obj = mo.get();
            if (obj instanceof ScopeModifiedEvent)
                listener_.onScopeModified((ScopeModifiedEvent) obj);
            else
                log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyScopeEventListenerImpl.E.0",
                        new Object[] {obj}));
        }
        catch (IOException ex)
        {
            // Deserialization failures are only logged, so notify returns normally to the remote
            // caller.
            log_.error(ex.toString(), ex);
        }
        catch (ClassNotFoundException ex)
        {
            log_.error(ex.toString(), ex);
        }
    }
}
