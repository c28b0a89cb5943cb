/*
 * Client-side RMI stub that implements RemoteEventListener on top of a RemoteRef. The static
 * initializer resolves the notify(RemoteEvent) Method by reflection once, when the class loads.
 * notify then forwards each call through ref.invoke, rethrowing declared exceptions unchanged.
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

/**
 * RMI stub for the DiscoveryEventListener, forwarding the remote
 * notify call through the remote reference.
 */
public final class DiscoveryEventListener_Stub extends RemoteStub
    implements RemoteEventListener 
{
    /* required for stubs */
    private static final long serialVersionUID = 2;
    
    private static Method $method_notify_0;
    
    static Class remoteEventListenerClass;
    
    static Class remoteEventClass;
    
    static {
  try {
      // The Class objects are cached in static fields as they are loaded. If the method is
      // missing, class initialization fails with NoSuchMethodError.
      $method_notify_0 = (remoteEventListenerClass != null ? remoteEventListenerClass
              : (remoteEventListenerClass = classForName("net.jini.core.event.RemoteEventListener"))).getMethod("notify", new Class[] {
          remoteEventClass != null ? remoteEventClass
              : (remoteEventClass = classForName("net.jini.core.event.RemoteEvent"))
      });
  }
  catch (NoSuchMethodException e) {
      throw new NoSuchMethodError(
    "stub class initialization failed");
  }
    }
    
    /* constructors */
    public DiscoveryEventListener_Stub(RemoteRef paramRemoteRef) {
  super(paramRemoteRef);
    }
    
    /**
     * Loads a class by name.
     * 
     * @param className
     * @return Class for class specified by className
     */
    static Class classForName(String className) {
  try {
      return Class.forName(className);
  }
  catch (java.lang.ClassNotFoundException e) {
      // The failure becomes an Error because this runs during static initialization, where checked
      // exceptions cannot propagate.
      throw new NoClassDefFoundError(e.getMessage());
  }
    }
    
    /**
     * The remote notification method 
     * @param arg Remote event to process
     */
    public void notify(RemoteEvent arg) throws RemoteException,
      UnknownEventException 
  {
      try {
          // The long argument is the method hash that RemoteRef.invoke expects alongside the
          // Method.
          ref.invoke(this, $method_notify_0, new Object[] { arg },
                              1042791172444620860L);
      } catch (RuntimeException | RemoteException | UnknownEventException e) {
          throw e;
      } catch (Exception e) {
          // Any checked exception outside the declared ones is wrapped, so callers see only what
          // notify's throws clause allows.
          throw new UnexpectedException("undeclared checked exception", e);
      }
  }
}
