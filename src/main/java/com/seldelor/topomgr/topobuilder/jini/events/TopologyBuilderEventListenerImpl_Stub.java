/*
 * Client-side proxy for a remote event listener. The static initializer resolves the
 * notify(RemoteEvent) method once by reflection. Each notify call then forwards the event through
 * the inherited remote reference, passes the declared exceptions through unchanged, and wraps any
 * other checked exception.
 */
package com.seldelor.topomgr.topobuilder.jini.events;

import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class TopologyBuilderEventListenerImpl_Stub extends RemoteStub implements net.jini.core.event.RemoteEventListener, Remote {
    
     private static final long serialVersionUID = 2;
     
     /**
      * Set once when the class initializes; notify hands it to ref.invoke to name the remote
      * method being called.
      */
     private static java.lang.reflect.Method $method_notify_0;
     
     /**
      * Filled in lazily by the static initializer's conditional expression, which loads the class
      * only while this is still null.
      */
     static Class remoteEventListenerClass;
     
     static Class remoteEventClass;
     
     static {
          try {
               $method_notify_0 =
               (remoteEventListenerClass != null
               ? remoteEventListenerClass
               : (remoteEventListenerClass =
               classForName("net.jini.core.event.RemoteEventListener"))).getMethod("notify",
               new Class[] {
                    (remoteEventClass != null ?
                    remoteEventClass :
                    (remoteEventClass =
                    classForName("net.jini.core.event.RemoteEvent"))) });
          } catch (NoSuchMethodException e) {
               // Makes class loading fail outright rather than leave the method reference null for
               // later calls.
               throw new NoSuchMethodError("stub class initialization failed");
               
          }
     }
     
     /**
      * Creates a stub for the given remote reference.
      * @param ref remote reference
      */
     public TopologyBuilderEventListenerImpl_Stub(RemoteRef ref) {
          super(ref);
     }
     
     /**
      * A static initializer cannot throw a checked exception, so a missing class becomes an error.
      */
     static Class classForName(String className) {
          try {
               return Class.forName(className);
          } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
               
          }
     }
     
     public void notify(net.jini.core.event.RemoteEvent param0)
     throws java.rmi.RemoteException, net.jini.core.event.UnknownEventException {
          try {
               ref.invoke(this, $method_notify_0, new Object[] {param0}, 1042791172444620860L);
               
          } catch (RuntimeException e) {
               // Must come before the generic Exception catch, or runtime exceptions would be
               // wrapped too.
               throw e;
               
          } catch (java.rmi.RemoteException e) {
               throw e;
               
          }  catch (net.jini.core.event.UnknownEventException e) {
               throw e;
               
          } catch (Exception e) {
               // notify declares only RemoteException and UnknownEventException, so any other
               // checked exception is wrapped.
               throw new UnexpectedException("undeclared checked exception", e);
               
          }
     }
     
}
