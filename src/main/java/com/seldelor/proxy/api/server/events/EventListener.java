/*
 * Connects the API server to the change manager. The constructor looks up the change manager
 * service, exports this object for RMI and registers the exported stub as a remote listener. On
 * each callback the object in the event's registration is unmarshalled. A transaction-end event
 * then tells the BulkloadHandler singleton that the change manager is done.
 */
package com.seldelor.proxy.api.server.events;

import com.seldelor.changemgr.ChangeManagerTransactionEndEvent;
import com.seldelor.changemgr.jini.ChangeManagerServiceFactory;
import com.seldelor.changemgr.jini.ChangeManagerServiceInterface;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.server.bulkload.BulkloadHandler;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;

/**
 * The API server's listener to the change manager: when the change manager ends a batch of
 * updates, the bulk load it belonged to is done and its resource is released.
 */
public class EventListener implements RemoteEventListener
{
    private static final Logger log_ = LogFactory.getLogger(EventListener.class);

    private final String name_;
    private final EventRegistration registration_;

    /**
     * Finds the change manager (asking up to tries times) and registers with it.
     */
    public EventListener(int tries, String name) throws RemoteException
    {
        name_ = name;
        ChangeManagerServiceInterface changeMgr = null;
        // The factory is asked up to tries times with no pause between attempts; a tries of 0 or
        // less means no attempt, so the constructor throws.
        for (int i = 0; changeMgr == null && i < tries; i++) {
            changeMgr = ChangeManagerServiceFactory.getInstance().getService();
        }
        if (changeMgr == null) {
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("EventListener.E.0", new Object[]{name}));
        }
        // Port 0 lets RMI pick any free port; the change manager is given the stub, not this
        // object, to call back.
        RemoteEventListener stub = (RemoteEventListener) UnicastRemoteObject.exportObject(this, 0);
        try {
            registration_ = changeMgr.addRemoteListener(stub);
        } catch (RemoteException ex) {
            // Unexports before rethrowing, so a failed registration leaves no exported listener
            // behind.
            UnicastRemoteObject.unexportObject(this, true);
            throw ex;
        }
    }

    public void notify(RemoteEvent event) throws UnknownEventException, RemoteException
    {
        LogContext.create("service", "ApiServer");
        Object payload;
        try {
            payload = event.getRegistrationObject().get();
        } catch (Exception ex) {
            // A registration object that cannot be read is reported to the sender as an unknown
            // event.
            throw new UnknownEventException(ex.toString());
        }
        log_.debug(name_ + " received " + payload);
        // Any other payload is only logged.
        if (payload instanceof ChangeManagerTransactionEndEvent) {
            BulkloadHandler.getInstance().handleChangeManagerDone();
        }
    }

    public String toString()
    {
        // registration_ is set once registration succeeds in the constructor, so every constructed
        // listener has it.
        return name_ + " (event id " + registration_.getID() + ")";
    }
}
