/*
 * Client-side RMI proxy for EventListenerImpl that forwards its only remote method, notify,
 * through the RemoteRef it was built with. The static initializer finds the notify Method once by
 * reflection and caches the Class objects it needs in static fields.
 */
package com.seldelor.proxy.clientproxy.server.jini.eventlistener;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;

public final class EventListenerImpl_Stub extends RemoteStub
		implements RemoteEventListener, Remote {

    private static final long serialVersionUID = 2;
    private static Method $method_notify_0;
    static Class remoteEventListenerClass;
    static Class remoteEventClass;

    static {
        try {
            // If lookup fails, a NoSuchMethodError is thrown, so the class fails to initialize and
            // no stub is usable.
            $method_notify_0 = (remoteEventListenerClass != null ? remoteEventListenerClass : (remoteEventListenerClass = classForName("net.jini.core.event.RemoteEventListener"))).getMethod("notify", new Class[] {
                (remoteEventClass != null ? remoteEventClass : (remoteEventClass = classForName("net.jini.core.event.RemoteEvent")))
            });
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    public EventListenerImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, because the static initializer cannot throw
     * checked exceptions.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void notify(RemoteEvent remoteevent)
    		throws RemoteException, UnknownEventException {

        try {
            // Marshals the event and calls the remote object; under the RMI stub protocol the long
            // value is the method hash that identifies notify to the receiving side.
            ref.invoke(this, $method_notify_0, new Object[] {
                    remoteevent
                },
                1042791172444620860L);

            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
			throw e;
        } catch (UnknownEventException e) {
			throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
