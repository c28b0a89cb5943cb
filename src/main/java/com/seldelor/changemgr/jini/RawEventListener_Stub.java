/*
 * Client-side RMI proxy for RemoteEventListener: a remote party holding it calls notify, which
 * sends the event through the wrapped RemoteRef to the exported listener. The reflective Method
 * for notify is resolved once in the static initializer, and a missing method or class becomes a
 * linkage error when the class loads.
 */
package com.seldelor.changemgr.jini;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;

public final class RawEventListener_Stub
    extends RemoteStub
    implements RemoteEventListener
{
    private static final long serialVersionUID = 2;
    
    private static Method $method_notify_0;

    static Class remoteEventListenerClass;
    static Class remoteEventClass;
    
    static {
        try {
            // The Class objects are cached in static fields and loaded only while still null.
            $method_notify_0 = (remoteEventListenerClass != null ? remoteEventListenerClass : (remoteEventListenerClass = classForName("net.jini.core.event.RemoteEventListener"))).getMethod("notify", new Class[] { remoteEventClass != null ? remoteEventClass : (remoteEventClass = classForName("net.jini.core.event.RemoteEvent")) });
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(
                "stub class initialization failed");
        }
    }
    
    // constructors
    public RawEventListener_Stub(RemoteRef ref) {
	super(ref);
    }
    
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    // methods from remote interfaces
    
    // implementation of notify(RemoteEvent)
    public void notify(RemoteEvent event)
	throws RemoteException, UnknownEventException
    {
	try {
	    // Declared and unchecked exceptions pass through unchanged; any other checked exception is
	    // wrapped in UnexpectedException.
	    ref.invoke(this, $method_notify_0, new Object[] { event },
		       1042791172444620860L);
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
