/*
 * Client-side RMI stub for the handler: a caller holding it invokes notify, and the call travels
 * through the remote reference to the exported listener object. The static initializer resolves
 * the notify Method of RemoteEventListener once, loading the two Jini classes by name and caching
 * them in static fields. notify passes the event as its only argument, rethrows runtime, remote
 * and unknown-event exceptions unchanged, and wraps any other checked exception.
 */
package com.seldelor.changemgr.jini;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;

public final class StateManagerHandler_Stub
    extends RemoteStub
    implements RemoteEventListener, Remote
{    private static final long serialVersionUID = 2L;
/**
 * Looked up once when the class loads and reused for every call.
 */
private static Method notifyMethod;
/**
 * Cached so that classForName runs at most once per class; the conditional expressions in the
 * static block fill them on first use.
 */
static Class remoteEventListenerClass;
static Class remoteEventClass;

    static
    {
        // If RemoteEventListener has no notify(RemoteEvent), class initialization fails with
        // NoSuchMethodError and the stub cannot be used at all.
        try
        {
            notifyMethod =
                (remoteEventListenerClass != null ? remoteEventListenerClass
                : (remoteEventListenerClass = classForName("net.jini.core.event.RemoteEventListener"))).
                getMethod(
                    "notify",
                    new Class[]
                    {
                        remoteEventClass != null ? remoteEventClass
                : (remoteEventClass = classForName("net.jini.core.event.RemoteEvent"))
                    }
                );
        }
        catch (NoSuchMethodException e)
        {
            throw new NoSuchMethodError(
                "stub class initialization failed");
        }
    }

    /**
     * The reference carries the endpoint of the exported handler, and every call goes through it.
     */
    public StateManagerHandler_Stub(RemoteRef ref)
    {
        super(ref);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so that the static
     * initializer can call this method without a checked exception.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /*
     * Method 0:notify( net.jini.core.event.RemoteEvent $param_RemoteEvent_1)
     * throws java.rmi.RemoteException, net.jini.core.event.UnknownEventException
     */
    public void notify(RemoteEvent $param_RemoteEvent_1)
        throws RemoteException , UnknownEventException
    {
        try
        {
            // The final argument is the method hash that RemoteRef.invoke takes to identify notify
            // to the remote side.
            ref.invoke(
                this,
                notifyMethod,
                new Object[]
                {
                    $param_RemoteEvent_1
                },
                1042791172444620860L
            );
         }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (UnknownEventException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Any other checked exception is wrapped as UnexpectedException, itself a
            // RemoteException, so callers see only the declared types.
            throw new UnexpectedException(
                "undeclared checked exception",
                e
            );
         }
    }
}
