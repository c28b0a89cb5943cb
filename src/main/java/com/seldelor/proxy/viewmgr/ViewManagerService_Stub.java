/*
 * Forwards calls on the view manager service interfaces to a remote object through Java RMI. The
 * static initializer resolves one reflective Method per remote operation, loading the declaring
 * interfaces and parameter types by name and caching each Class in a static field. Each forwarding
 * method then hands its Method, an argument array and a fixed hash to the RemoteRef kept by
 * RemoteStub, and casts or unboxes the returned Object to the declared type. A catch chain lets
 * unchecked exceptions, RemoteException and each declared checked type pass through, and wraps any
 * other checked exception in UnexpectedException. Apart from the reference, the only state is
 * those static fields, which this class writes only while its static initializer runs.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineFailedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.proxy.viewmgr.events.ViewManagerEvent;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerNotInitializedException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;

import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;
import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;

/**
 * Client-side proxy for the view manager service. Every interface method forwards to the remote
 * object through the inherited RemoteRef, using a Method resolved at class load and a fixed
 * per-method hash.
 */
public final class ViewManagerService_Stub
  extends RemoteStub
  implements ViewManagerServiceInterface, ActivatableServiceInterface
{
  /**
   * The stub is serialized and sent to clients, so a client holding a stub of a different
   * serialVersionUID cannot deserialize it; change this only together with every deployed copy.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Class objects resolved lazily by name while the static block runs; each is loaded once and
   * then reused for every later lookup that needs the same type.
   */
  static Class joinAdminClass;
  /**
   * Entry[] type, resolved once and shared by addLookupAttributes and by both parameters of
   * modifyLookupAttributes.
   */
  static Class entryArrayClass;
  /**
   * String[] type, shared by the add, remove and set lookup-group lookups.
   */
  static Class stringArrayClass;
  /**
   * LookupLocator[] type, shared by the add, remove and set lookup-locator lookups.
   */
  static Class lookupLocatorArrayClass;
  /**
   * Declaring interface for 25 of the 44 operations; the other 19 come from JoinAdmin,
   * Administrable, RuntimeStatistics or Pingable.
   */
  static Class viewManagerClass;
  /**
   * Listener parameter type for both addRemoteListener and removeRemoteListener.
   */
  static Class remoteEventListenerClass;
  /**
   * First parameter type of clearViewCache, getAllGlobalContextViews and all four graph and tree
   * overloads.
   */
  static Class sessionContextClass;
  /**
   * Each of the three discovery event types is used by exactly one lookup, so each gets its own
   * cache field.
   */
  static Class discoveryEngineAbortedEventClass;
  static Class discoveryEngineFailedEventClass;
  static Class discoveryStartedEventClass;
  /**
   * Declares getAdmin only.
   */
  static Class administrableClass;
  /**
   * Declares the four runtime figures: available processors and free, maximum and total memory.
   */
  static Class runtimeStatisticsClass;
  /**
   * Used only for the first parameter of getExplicitRelationships.
   */
  static Class serverMediatorClass;
  /**
   * Guid[] type, the last parameter of getExplicitRelationships; kept apart from guidClass, which
   * covers the single-Guid object callbacks.
   */
  static Class guidArrayClass;
  /**
   * String type for the view name, the second parameter of every graph and tree overload.
   */
  static Class stringClass;
  /**
   * ViewComponent type, the fourth parameter of every graph and tree overload.
   */
  static Class viewComponentClass;
  static Class guidClass;
  /**
   * Declares ping, restart and shutdown.
   */
  static Class pingableClass;
  /**
   * Used only for the parameter of publishEvent.
   */
  static Class viewManagerEventClass;
  /**
   * One Method per remote operation. The numeric suffix only keeps same-named overloads, such as
   * getGraphView and getTreeView, apart; each overload needs its own Method and its own hash.
   */
  private static Method $method_addLookupAttributes_0;
  private static Method $method_addLookupGroups_1;
  private static Method $method_addLookupLocators_2;
  private static Method $method_addRemoteListener_3;
  private static Method $method_clearViewCache_4;
  private static Method $method_disableCache_5;
  private static Method $method_discoveryAborted_6;
  /**
   * The two engine event callbacks and discoveryStarted each take a different event type, so their
   * lookups share only the declaring interface.
   */
  private static Method $method_discoveryEngineAbortedEvent_7;
  private static Method $method_discoveryEngineFailedEvent_8;
  private static Method $method_discoveryStarted_9;
  private static Method $method_dynamicTopologyCleared_10;
  private static Method $method_enableCache_11;
  private static Method $method_getAdmin_12;
  private static Method $method_getAllGlobalContextViews_13;
  private static Method $method_getAvailableProcessors_14;
  private static Method $method_getDependentTypes_15;
  private static Method $method_getExplicitRelationships_16;
  private static Method $method_getFreeMemory_17;
  /**
   * Four-parameter getGraphView; the _19 field holds the overload that adds an int level, and each
   * is paired with a different hash in its forwarding method.
   */
  private static Method $method_getGraphView_18;
  private static Method $method_getGraphView_19;
  private static Method $method_getLookupAttributes_20;
  private static Method $method_getLookupGroups_21;
  private static Method $method_getLookupLocators_22;
  private static Method $method_getMaxMemory_23;
  private static Method $method_getProviderTypes_24;
  private static Method $method_getTotalMemory_25;
  /**
   * Tree overloads follow the same four- and five-parameter split as the graph overloads above.
   */
  private static Method $method_getTreeView_26;
  private static Method $method_getTreeView_27;
  private static Method $method_handleDiscoveryRunCompletion_28;
  private static Method $method_modifyLookupAttributes_29;
  private static Method $method_objectCreated_30;
  private static Method $method_objectModified_31;
  private static Method $method_objectRemoved_32;
  /**
   * ping, restart and shutdown are resolved on Pingable, not on ViewManager.
   */
  private static Method $method_ping_33;
  private static Method $method_publishEvent_34;
  private static Method $method_removeLookupGroups_35;
  private static Method $method_removeLookupLocators_36;
  private static Method $method_removeRemoteListener_37;
  private static Method $method_restart_38;
  private static Method $method_setLookupGroups_39;
  private static Method $method_setLookupLocators_40;
  private static Method $method_shutdown_41;
  private static Method $method_topoBuilderDone_42;
  private static Method $method_topologyVersionDeleted_43;
  
  // Resolves the remote interface methods once, when the stub class is loaded.
  static
  {
    // Only NoSuchMethodException is caught here; a missing class surfaces as NoClassDefFoundError
    // from loadClass instead.
    try
    {
      // Each ternary fills its cache field on first use, so later lines reuse the same Class.
      // Array types are named in Class.forName form, as "[L" plus element class plus ";".
      $method_addLookupAttributes_0 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = loadClass("net.jini.admin.JoinAdmin"))).getMethod("addLookupAttributes", new Class[] { entryArrayClass != null ? entryArrayClass : (entryArrayClass = loadClass("[Lnet.jini.core.entry.Entry;")) });
      
      // The JoinAdmin Class already sits in its cache field from the previous statement; only
      // String[] is loaded here, on its first use.
      $method_addLookupGroups_1 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = loadClass("net.jini.admin.JoinAdmin"))).getMethod("addLookupGroups", new Class[] { stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")) });
      
      $method_addLookupLocators_2 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = loadClass("net.jini.admin.JoinAdmin"))).getMethod("addLookupLocators", new Class[] { lookupLocatorArrayClass != null ? lookupLocatorArrayClass : (lookupLocatorArrayClass = loadClass("[Lnet.jini.core.discovery.LookupLocator;")) });
      
      // First use of viewManagerClass; every later ViewManager lookup in this block takes the
      // cached Class from the field.
      $method_addRemoteListener_3 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("addRemoteListener", new Class[] { remoteEventListenerClass != null ? remoteEventListenerClass : (remoteEventListenerClass = loadClass("net.jini.core.event.RemoteEventListener")) });
      
      $method_clearViewCache_4 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("clearViewCache", new Class[] { sessionContextClass != null ? sessionContextClass : (sessionContextClass = loadClass("com.seldelor.securitymgr.client.SessionContext")) });
      
      // A zero-length parameter type array makes getMethod select the declared no-argument method.
      $method_disableCache_5 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("disableCache", new Class[0]);
      
      $method_discoveryAborted_6 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("discoveryAborted", new Class[0]);
      
      $method_discoveryEngineAbortedEvent_7 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("discoveryEngineAbortedEvent", new Class[] { discoveryEngineAbortedEventClass != null ? discoveryEngineAbortedEventClass : (discoveryEngineAbortedEventClass = loadClass("com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent")) });
      
      $method_discoveryEngineFailedEvent_8 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("discoveryEngineFailedEvent", new Class[] { discoveryEngineFailedEventClass != null ? discoveryEngineFailedEventClass : (discoveryEngineFailedEventClass = loadClass("com.seldelor.discover.processflowmgr.events.DiscoveryEngineFailedEvent")) });
      
      $method_discoveryStarted_9 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("discoveryStarted", new Class[] { discoveryStartedEventClass != null ? discoveryStartedEventClass : (discoveryStartedEventClass = loadClass("com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent")) });
      
      $method_dynamicTopologyCleared_10 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("dynamicTopologyCleared", new Class[0]);
      
      $method_enableCache_11 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("enableCache", new Class[0]);
      
      // getAdmin is resolved on Administrable; getMethod on an interface finds only methods that
      // interface declares or inherits, so the declaring type must be the right one.
      $method_getAdmin_12 = (administrableClass != null ? administrableClass : (administrableClass = loadClass("net.jini.admin.Administrable"))).getMethod("getAdmin", new Class[0]);
      
      $method_getAllGlobalContextViews_13 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("getAllGlobalContextViews", new Class[] { sessionContextClass != null ? sessionContextClass : (sessionContextClass = loadClass("com.seldelor.securitymgr.client.SessionContext")) });
      
      // First use of the RuntimeStatistics Class; getFreeMemory, getMaxMemory and getTotalMemory
      // reuse it below.
      $method_getAvailableProcessors_14 = (runtimeStatisticsClass != null ? runtimeStatisticsClass : (runtimeStatisticsClass = loadClass("com.seldelor.platform.jini.RuntimeStatistics"))).getMethod("getAvailableProcessors", new Class[0]);
      
      $method_getDependentTypes_15 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("getDependentTypes", new Class[0]);
      
      // Primitive parameters are matched by Long.TYPE, not Long.class; using the wrapper class
      // would not find the long-taking method.
      $method_getExplicitRelationships_16 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("getExplicitRelationships", new Class[] { serverMediatorClass != null ? serverMediatorClass : (serverMediatorClass = loadClass("com.seldelor.platform.mediator.ServerMediator")), Long.TYPE, guidArrayClass != null ? guidArrayClass : (guidArrayClass = loadClass("[Lcom.seldelor.platform.model.Guid;")) });
      
      // Reuses the RuntimeStatistics Class cached by the getAvailableProcessors lookup.
      $method_getFreeMemory_17 = (runtimeStatisticsClass != null ? runtimeStatisticsClass : (runtimeStatisticsClass = loadClass("com.seldelor.platform.jini.RuntimeStatistics"))).getMethod("getFreeMemory", new Class[0]);
      
      // This overload and the next differ only by the trailing int; the parameter lists must stay
      // exactly as the interface declares them or getMethod fails.
      $method_getGraphView_18 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("getGraphView", new Class[] { sessionContextClass != null ? sessionContextClass : (sessionContextClass = loadClass("com.seldelor.securitymgr.client.SessionContext")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), Long.TYPE, viewComponentClass != null ? viewComponentClass : (viewComponentClass = loadClass("com.seldelor.proxy.viewmgr.data.ViewComponent")) });
      
      // Integer.TYPE for the primitive int level is the only difference from the lookup above;
      // dropping it would resolve the same four-parameter Method twice.
      $method_getGraphView_19 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("getGraphView", new Class[] { sessionContextClass != null ? sessionContextClass : (sessionContextClass = loadClass("com.seldelor.securitymgr.client.SessionContext")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), Long.TYPE, viewComponentClass != null ? viewComponentClass : (viewComponentClass = loadClass("com.seldelor.proxy.viewmgr.data.ViewComponent")), Integer.TYPE });
      
      // No-argument JoinAdmin getters; their Method objects carry an empty parameter list.
      $method_getLookupAttributes_20 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = loadClass("net.jini.admin.JoinAdmin"))).getMethod("getLookupAttributes", new Class[0]);
      
      $method_getLookupGroups_21 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = loadClass("net.jini.admin.JoinAdmin"))).getMethod("getLookupGroups", new Class[0]);
      
      $method_getLookupLocators_22 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = loadClass("net.jini.admin.JoinAdmin"))).getMethod("getLookupLocators", new Class[0]);
      
      $method_getMaxMemory_23 = (runtimeStatisticsClass != null ? runtimeStatisticsClass : (runtimeStatisticsClass = loadClass("com.seldelor.platform.jini.RuntimeStatistics"))).getMethod("getMaxMemory", new Class[0]);
      
      // getProviderTypes and getDependentTypes both take no parameters, so only the method name
      // tells these lookups apart.
      $method_getProviderTypes_24 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("getProviderTypes", new Class[0]);
      
      $method_getTotalMemory_25 = (runtimeStatisticsClass != null ? runtimeStatisticsClass : (runtimeStatisticsClass = loadClass("com.seldelor.platform.jini.RuntimeStatistics"))).getMethod("getTotalMemory", new Class[0]);
      
      // Same four leading parameter types as the graph overloads; the next lookup adds
      // Integer.TYPE for the level.
      $method_getTreeView_26 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("getTreeView", new Class[] { sessionContextClass != null ? sessionContextClass : (sessionContextClass = loadClass("com.seldelor.securitymgr.client.SessionContext")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), Long.TYPE, viewComponentClass != null ? viewComponentClass : (viewComponentClass = loadClass("com.seldelor.proxy.viewmgr.data.ViewComponent")) });
      
      $method_getTreeView_27 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("getTreeView", new Class[] { sessionContextClass != null ? sessionContextClass : (sessionContextClass = loadClass("com.seldelor.securitymgr.client.SessionContext")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), Long.TYPE, viewComponentClass != null ? viewComponentClass : (viewComponentClass = loadClass("com.seldelor.proxy.viewmgr.data.ViewComponent")), Integer.TYPE });
      
      $method_handleDiscoveryRunCompletion_28 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("handleDiscoveryRunCompletion", new Class[0]);
      
      // The same Entry[] type appears twice because the method takes two Entry arrays; parameter
      // order and count must match the interface signature.
      $method_modifyLookupAttributes_29 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = loadClass("net.jini.admin.JoinAdmin"))).getMethod("modifyLookupAttributes", new Class[] { entryArrayClass != null ? entryArrayClass : (entryArrayClass = loadClass("[Lnet.jini.core.entry.Entry;")), entryArrayClass != null ? entryArrayClass : (entryArrayClass = loadClass("[Lnet.jini.core.entry.Entry;")) });
      
      // First use of the single Guid type; objectModified and objectRemoved reuse it.
      $method_objectCreated_30 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("objectCreated", new Class[] { guidClass != null ? guidClass : (guidClass = loadClass("com.seldelor.platform.model.Guid")) });
      
      $method_objectModified_31 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("objectModified", new Class[] { guidClass != null ? guidClass : (guidClass = loadClass("com.seldelor.platform.model.Guid")) });
      
      $method_objectRemoved_32 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("objectRemoved", new Class[] { guidClass != null ? guidClass : (guidClass = loadClass("com.seldelor.platform.model.Guid")) });
      
      // First use of the Pingable Class; restart and shutdown below reuse it.
      $method_ping_33 = (pingableClass != null ? pingableClass : (pingableClass = loadClass("com.seldelor.platform.jini.Pingable"))).getMethod("ping", new Class[0]);
      
      $method_publishEvent_34 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("publishEvent", new Class[] { viewManagerEventClass != null ? viewManagerEventClass : (viewManagerEventClass = loadClass("com.seldelor.proxy.viewmgr.events.ViewManagerEvent")) });
      
      $method_removeLookupGroups_35 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = loadClass("net.jini.admin.JoinAdmin"))).getMethod("removeLookupGroups", new Class[] { stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")) });
      
      $method_removeLookupLocators_36 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = loadClass("net.jini.admin.JoinAdmin"))).getMethod("removeLookupLocators", new Class[] { lookupLocatorArrayClass != null ? lookupLocatorArrayClass : (lookupLocatorArrayClass = loadClass("[Lnet.jini.core.discovery.LookupLocator;")) });
      
      // Reuses the listener Class cached by the addRemoteListener lookup.
      $method_removeRemoteListener_37 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("removeRemoteListener", new Class[] { remoteEventListenerClass != null ? remoteEventListenerClass : (remoteEventListenerClass = loadClass("net.jini.core.event.RemoteEventListener")) });
      
      $method_restart_38 = (pingableClass != null ? pingableClass : (pingableClass = loadClass("com.seldelor.platform.jini.Pingable"))).getMethod("restart", new Class[0]);
      
      // The set variants take the same array types as the add and remove variants, so only the
      // method name separates these lookups.
      $method_setLookupGroups_39 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = loadClass("net.jini.admin.JoinAdmin"))).getMethod("setLookupGroups", new Class[] { stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")) });
      
      $method_setLookupLocators_40 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = loadClass("net.jini.admin.JoinAdmin"))).getMethod("setLookupLocators", new Class[] { lookupLocatorArrayClass != null ? lookupLocatorArrayClass : (lookupLocatorArrayClass = loadClass("[Lnet.jini.core.discovery.LookupLocator;")) });
      
      $method_shutdown_41 = (pingableClass != null ? pingableClass : (pingableClass = loadClass("com.seldelor.platform.jini.Pingable"))).getMethod("shutdown", new Class[0]);
      
      $method_topoBuilderDone_42 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("topoBuilderDone", new Class[0]);
      
      // Parameter type is the primitive long, looked up through Long.TYPE.
      $method_topologyVersionDeleted_43 = (viewManagerClass != null ? viewManagerClass : (viewManagerClass = loadClass("com.seldelor.proxy.viewmgr.ViewManager"))).getMethod("topologyVersionDeleted", new Class[] { Long.TYPE });
    }
    catch (NoSuchMethodException e)
    {
      // Because this is an Error, it propagates out of class initialization as is; the class is
      // then marked unusable and later uses of the stub class fail with NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * The reference carries the endpoint of the remote object; every call below goes through it.
   */
  public ViewManagerService_Stub(RemoteRef ref)
  {
    // RemoteStub keeps this reference in the protected ref field that every forwarding method
    // reads; the stub declares no instance fields of its own.
    super(ref);
  }
  
  /**
   * The attribute array is the single element of the argument array; it is serialized during the
   * call, so changes the caller makes afterwards are not seen remotely.
   */
  public void addLookupAttributes(Entry[] attrSets)
    throws RemoteException
  {
    // RemoteRef.invoke is declared to throw Exception, so each forwarding method wraps it in a try
    // whose handlers narrow what escapes to the method's own throws clause.
    try
    {
      // The long argument is the method hash; it must equal the hash the server side derives for
      // this exact signature, or the server cannot dispatch the call.
      this.ref.invoke(this, $method_addLookupAttributes_0, new Object[] { attrSets }, 495230068873959748L);
    }
    catch (RuntimeException e)
    {
      // Unchecked exceptions, including those thrown by the remote implementation, reach the
      // caller unchanged.
      throw e;
    }
    catch (RemoteException e)
    {
      // Transport and remote failures are passed through as the declared RemoteException.
      throw e;
    }
    catch (Exception e)
    {
      // Any checked exception this method does not declare is wrapped, so callers never receive an
      // undeclared checked exception.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards the group names as a single array argument; null or an empty array is sent as is and
   * handled remotely.
   */
  public void addLookupGroups(String[] groups)
    throws RemoteException
  {
    try
    {
      // A null groups value still produces a one-element argument array holding null, unlike the
      // null argument array used by the no-argument operations.
      this.ref.invoke(this, $method_addLookupGroups_1, new Object[] { groups }, -8033838016655335476L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // The cause is kept, so getCause on the UnexpectedException returns the checked exception
      // the call raised.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards the locator array as a single argument; no local checking is done.
   */
  public void addLookupLocators(LookupLocator[] locators)
    throws RemoteException
  {
    try
    {
      // Each operation's Method and hash must travel together; reusing this hash with another
      // Method would address a different remote operation.
      this.ref.invoke(this, $method_addLookupLocators_2, new Object[] { locators }, 5285081001827630511L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the registration created remotely; the result is cast, so a server returning another
   * type raises ClassCastException here.
   */
  public EventRegistration addRemoteListener(RemoteEventListener listener)
    throws RemoteException
  {
    try
    {
      // invoke returns the deserialized result as Object; void operations ignore it, while this
      // one keeps it for the cast below.
      Object $result = this.ref.invoke(this, $method_addRemoteListener_3, new Object[] { listener }, 8684813543884800827L);
      
      // A null result passes the cast and reaches the caller as null.
      return (EventRegistration)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // Loads a class by name, turning a missing class into a linkage error.
  static Class loadClass(String className)
  {
    // In this class it is called only from the static initializer, through the cache ternaries.
    try
    {
      // Class.forName with one argument uses the class loader that defined this stub, so the named
      // classes must be visible from that loader.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Only the message of the ClassNotFoundException is carried over; it is not attached as the
      // cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Declared view manager and authorization exceptions are rethrown unchanged; only undeclared
   * checked exceptions are wrapped.
   */
  public void clearViewCache(SessionContext context)
    throws ViewManagerException, ViewManagerNotInitializedException, AuthorizationException, RemoteException
  {
    try
    {
      // Example: an AuthorizationException raised by the call skips the RuntimeException and
      // RemoteException handlers and leaves through its own catch with its type unchanged.
      this.ref.invoke(this, $method_clearViewCache_4, new Object[] { context }, 6059544075200445817L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      // RemoteException must be caught before the final Exception handler, or it would be wrapped
      // in UnexpectedException.
      throw e;
    }
    catch (ViewManagerException e)
    {
      // A subclass catch must come before its superclass catch; keep this ordering in mind when
      // adding exception types.
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (AuthorizationException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * No-argument operations pass null as the argument array rather than an empty array.
   */
  public void disableCache()
    throws ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // A null argument array is used because disableCache takes no parameters; its Method was
      // resolved with an empty parameter list.
      this.ref.invoke(this, $method_disableCache_5, null, 8719472011219081960L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Only ViewManagerNotInitializedException is declared here, so a ViewManagerException from the
   * server would arrive wrapped in UnexpectedException.
   */
  public void discoveryAborted()
    throws ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // Example: a checked exception of any type other than the two declared ones misses every
      // specific handler and reaches the caller as UnexpectedException with that exception as its
      // cause.
      this.ref.invoke(this, $method_discoveryAborted_6, null, 487022924138421360L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The event object is serialized to the server, so its class must be loadable there.
   */
  public void discoveryEngineAbortedEvent(DiscoveryEngineAbortedEvent event)
    throws ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // A null event is sent as a null element; nothing here checks it, so any null handling
      // happens remotely.
      this.ref.invoke(this, $method_discoveryEngineAbortedEvent_7, new Object[] { event }, -5549297306324555709L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void discoveryEngineFailedEvent(DiscoveryEngineFailedEvent event)
    throws ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // Differs from discoveryEngineAbortedEvent only in Method, event type and hash; keep the
      // three together when editing either method.
      this.ref.invoke(this, $method_discoveryEngineFailedEvent_8, new Object[] { event }, -8731475823035539482L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void discoveryStarted(DiscoveryStartedEvent event)
    throws ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // Uses the same one-element argument array shape as the two engine event callbacks above.
      this.ref.invoke(this, $method_discoveryStarted_9, new Object[] { event }, -5414825712386193577L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Like discoveryAborted, only the not-initialized exception is passed through unwrapped.
   */
  public void dynamicTopologyCleared()
    throws ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // No arguments, so null is passed; only the not-initialized exception has a dedicated
      // handler.
      this.ref.invoke(this, $method_dynamicTopologyCleared_10, null, 2521595756827293027L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void enableCache()
    throws ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // enableCache and disableCache declare the same exceptions and differ only in Method and
      // hash.
      this.ref.invoke(this, $method_enableCache_11, null, 8971457944073286026L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The admin object is returned exactly as received; the cast to Object never fails.
   */
  public Object getAdmin()
    throws RemoteException
  {
    try
    {
      // No conversion is applied; the admin object is whatever invoke deserialized.
      Object $result = this.ref.invoke(this, $method_getAdmin_12, null, -3932229466367774995L);
      
      return (Object)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The list is deserialized on the client, so it is a copy; changes to it are not seen remotely.
   */
  public List getAllGlobalContextViews(SessionContext context)
    throws ViewDefinitionException, ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // The raw List type leaves element types unchecked here; a caller casting elements meets a
      // ClassCastException only when it reads a mismatching one.
      Object $result = this.ref.invoke(this, $method_getAllGlobalContextViews_13, new Object[] { context }, -5781800864366933687L);
      
      return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewDefinitionException e)
    {
      // ViewDefinitionException is tested before ViewManagerException; if it is a subclass, this
      // order is required for the code to compile.
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The int result travels as an Integer and is unboxed here; a different result type causes
   * ClassCastException.
   */
  public int getAvailableProcessors()
    throws RemoteException
  {
    try
    {
      // Example: an answer of 8 arrives as Integer 8 and intValue returns 8; a null answer throws
      // NullPointerException, which the RuntimeException handler rethrows.
      Object $result = this.ref.invoke(this, $method_getAvailableProcessors_14, null, 8453657700029335606L);
      
      return ((Integer)$result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The returned Class objects must be resolvable on the client when the array is deserialized.
   */
  public Class[] getDependentTypes()
    throws ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // A null result passes the cast and reaches the caller as null.
      Object $result = this.ref.invoke(this, $method_getDependentTypes_15, null, 2648877630454072941L);
      
      return (Class[])$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * No exception handling here: the method declares Exception, so every checked exception from the
   * call propagates unchanged and nothing is wrapped.
   */
  public List getExplicitRelationships(ServerMediator mediator, long topologyVersion, Guid[] guids)
    throws ViewManagerException, ViewManagerNotInitializedException, Exception, RemoteException
  {
    // The long is boxed because the argument array holds objects; the server unboxes it to match
    // the long parameter.
    Object $result = this.ref.invoke(this, $method_getExplicitRelationships_16, new Object[] { mediator, new Long(topologyVersion), guids }, -4869460144875371383L);
    
    // With no try here, a ClassCastException from this cast reaches the caller directly; a null
    // result is returned as null.
    return (List)$result;
  }
  
  /**
   * The long result is carried as a Long and unboxed here.
   */
  public long getFreeMemory()
    throws RemoteException
  {
    try
    {
      // The figure is produced by the remote object, not by the JVM running this stub.
      Object $result = this.ref.invoke(this, $method_getFreeMemory_17, null, 6800923536074245862L);
      
      // Example: 52428800 arrives as a Long and longValue returns 52428800; a null answer raises
      // NullPointerException, rethrown by the first handler.
      return ((Long)$result).longValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The four-argument form has no level; its hash differs from the five-argument overload below.
   */
  public TopologyGraphModel getGraphView(SessionContext context, String viewName, long topologyVersion, ViewComponent component)
    throws ViewDefinitionException, ViewLoaderException, ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // Example: getGraphView(ctx, "net", 12L, comp) sends {ctx, "net", Long 12, comp} with the
      // four-parameter Method and its own hash.
      Object $result = this.ref.invoke(this, $method_getGraphView_18, new Object[] { context, viewName, new Long(topologyVersion), component }, 1564273319984638554L);
      
      return (TopologyGraphModel)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewDefinitionException e)
    {
      throw e;
    }
    catch (ViewLoaderException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The int level is boxed as an Integer in the argument array, in the position the signature
   * gives it.
   */
  public TopologyGraphModel getGraphView(SessionContext context, String viewName, long topologyVersion, ViewComponent component, int level)
    throws ViewDefinitionException, ViewLoaderException, ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // Example: a level of 3 sends {context, viewName, Long topologyVersion, component, Integer
      // 3}, paired with the five-parameter Method and this overload's hash.
      Object $result = this.ref.invoke(this, $method_getGraphView_19, new Object[] { context, viewName, new Long(topologyVersion), component, new Integer(level) }, 3161470215703883812L);
      
      return (TopologyGraphModel)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewDefinitionException e)
    {
      // Declared checked types each get a rethrowing handler so they keep their type instead of
      // falling to the UnexpectedException wrapper.
      throw e;
    }
    catch (ViewLoaderException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the attribute array as deserialized; callers get their own copy.
   */
  public Entry[] getLookupAttributes()
    throws RemoteException
  {
    try
    {
      // A null result passes the cast and reaches the caller as null.
      Object $result = this.ref.invoke(this, $method_getLookupAttributes_20, null, -3066153955492126058L);
      
      return (Entry[])$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String[] getLookupGroups()
    throws RemoteException
  {
    try
    {
      // The String[] cast fails with ClassCastException if the remote side sends another type;
      // that exception leaves through the first handler.
      Object $result = this.ref.invoke(this, $method_getLookupGroups_21, null, 251476207564230156L);
      
      return (String[])$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public LookupLocator[] getLookupLocators()
    throws RemoteException
  {
    try
    {
      // Returns the deserialized locator array without checking its contents.
      Object $result = this.ref.invoke(this, $method_getLookupLocators_22, null, -34252160162550728L);
      
      return (LookupLocator[])$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Like getFreeMemory, the long result arrives as a Long and is unboxed.
   */
  public long getMaxMemory()
    throws RemoteException
  {
    try
    {
      // Unboxed the same way as the other long figures; a null answer raises NullPointerException.
      Object $result = this.ref.invoke(this, $method_getMaxMemory_23, null, 6172588065592396844L);
      
      return ((Long)$result).longValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public Class[] getProviderTypes()
    throws ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // Mirrors getDependentTypes: same exceptions and a Class[] result, with its own Method and
      // hash.
      Object $result = this.ref.invoke(this, $method_getProviderTypes_24, null, -1187348398190180108L);
      
      return (Class[])$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public long getTotalMemory()
    throws RemoteException
  {
    try
    {
      // Total, free and maximum memory share this unboxing shape; only the Method and hash differ.
      Object $result = this.ref.invoke(this, $method_getTotalMemory_25, null, -2682207689535903956L);
      
      return ((Long)$result).longValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The four-argument tree form; its Method and hash must not be swapped with the five-argument
   * overload.
   */
  public TopologyTreeModel getTreeView(SessionContext context, String viewName, long topologyVersion, ViewComponent component)
    throws ViewDefinitionException, ViewLoaderException, ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // Example: getTreeView(ctx, "net", 12L, comp) sends {ctx, "net", Long 12, comp}; a result
      // that is not a TopologyTreeModel fails the cast below.
      Object $result = this.ref.invoke(this, $method_getTreeView_26, new Object[] { context, viewName, new Long(topologyVersion), component }, -1573151537395947549L);
      
      return (TopologyTreeModel)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewDefinitionException e)
    {
      throw e;
    }
    catch (ViewLoaderException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Level is boxed as an Integer; argument order must follow the parameter order used when
   * resolving the Method.
   */
  public TopologyTreeModel getTreeView(SessionContext context, String viewName, long topologyVersion, ViewComponent component, int level)
    throws ViewDefinitionException, ViewLoaderException, ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // Argument array and hash match the five-parameter tree Method, not the graph overload with
      // the same parameter types.
      Object $result = this.ref.invoke(this, $method_getTreeView_27, new Object[] { context, viewName, new Long(topologyVersion), component, new Integer(level) }, 8711129061926425303L);
      
      return (TopologyTreeModel)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewDefinitionException e)
    {
      throw e;
    }
    catch (ViewLoaderException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Passes through three declared view manager exceptions besides RemoteException; others are
   * wrapped.
   */
  public void handleDiscoveryRunCompletion()
    throws ViewLoaderException, ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // No arguments and no result; only exceptions carry information back to the caller.
      this.ref.invoke(this, $method_handleDiscoveryRunCompletion_28, null, 2515422203799259659L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewLoaderException e)
    {
      // ViewLoaderException has its own handler here, as in the graph and tree view methods, so it
      // is not wrapped.
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Both arrays are sent in one argument array, templates first, matching the parameter order of
   * the resolved Method.
   */
  public void modifyLookupAttributes(Entry[] attrSetTemplates, Entry[] attrSets)
    throws RemoteException
  {
    try
    {
      // Example: modifyLookupAttributes(t, a) sends {t, a}; swapping the two elements would send
      // the new sets as templates.
      this.ref.invoke(this, $method_modifyLookupAttributes_29, new Object[] { attrSetTemplates, attrSets }, 2468085044107373363L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The Guid is serialized to the server; the same forwarding shape is shared by objectModified
   * and objectRemoved.
   */
  public void objectCreated(Guid guid)
    throws ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // No local check on the Guid; a null guid is sent as a null element.
      this.ref.invoke(this, $method_objectCreated_30, new Object[] { guid }, 275487330054260107L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void objectModified(Guid guid)
    throws ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // Differs from objectCreated and objectRemoved only in Method and hash; a hash copied from a
      // sibling would make the server dispatch to that sibling.
      this.ref.invoke(this, $method_objectModified_31, new Object[] { guid }, 1360467265336674836L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void objectRemoved(Guid guid)
    throws ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // Same shape as objectCreated and objectModified, with its own Method and hash.
      this.ref.invoke(this, $method_objectRemoved_32, new Object[] { guid }, 1866794392426525202L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The boolean result arrives as a Boolean and is unboxed; failure to reach the server shows up
   * as RemoteException, not as false.
   */
  public boolean ping()
    throws RemoteException
  {
    try
    {
      // Example: a Boolean.TRUE answer yields true; a null answer raises NullPointerException,
      // rethrown by the first handler.
      Object $result = this.ref.invoke(this, $method_ping_33, null, 587447140426392889L);
      
      return ((Boolean)$result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The event is serialized and handed to the server; declared view manager exceptions pass
   * through unchanged.
   */
  public void publishEvent(ViewManagerEvent event)
    throws ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // A null event is sent as a null element; the event class must be serializable for the call
      // to succeed.
      this.ref.invoke(this, $method_publishEvent_34, new Object[] { event }, 4607894355944300277L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeLookupGroups(String[] groups)
    throws RemoteException
  {
    try
    {
      // Same String[] argument shape as addLookupGroups and setLookupGroups, paired with the
      // remove Method and its hash.
      this.ref.invoke(this, $method_removeLookupGroups_35, new Object[] { groups }, 838483172169936249L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeLookupLocators(LookupLocator[] locators)
    throws RemoteException
  {
    try
    {
      // Same LookupLocator[] argument shape as the add and set locator methods.
      this.ref.invoke(this, $method_removeLookupLocators_36, new Object[] { locators }, -4444041175166262018L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeRemoteListener(RemoteEventListener listener)
    throws RemoteException
  {
    try
    {
      // The listener is marshalled the same way as in addRemoteListener, as the single element of
      // the argument array.
      this.ref.invoke(this, $method_removeRemoteListener_37, new Object[] { listener }, 8225669905164818411L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Like shutdown, a no-argument call that returns nothing; only RemoteException is declared.
   */
  public void restart()
    throws RemoteException
  {
    try
    {
      // No arguments and no result; a failure to reach the server surfaces as RemoteException.
      this.ref.invoke(this, $method_restart_38, null, -2563244869731757367L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void setLookupGroups(String[] groups)
    throws RemoteException
  {
    try
    {
      // The whole group array is sent in one call; a null array is sent as a null element.
      this.ref.invoke(this, $method_setLookupGroups_39, new Object[] { groups }, 4773486190817653271L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void setLookupLocators(LookupLocator[] locators)
    throws RemoteException
  {
    try
    {
      // The whole locator array is sent in one call, with no local validation.
      this.ref.invoke(this, $method_setLookupLocators_40, new Object[] { locators }, -435475758538673208L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void shutdown()
    throws RemoteException
  {
    try
    {
      // No result is read; any transport failure during the call reaches the caller as
      // RemoteException.
      this.ref.invoke(this, $method_shutdown_41, null, -7207851917985848402L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The returned monitor is whatever object the server sends back, cast to the monitor interface.
   */
  public ViewBuilderRemoteMonitorInterface topoBuilderDone()
    throws ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // The monitor comes back as a plain Object from invoke and is typed by the cast below.
      Object $result = this.ref.invoke(this, $method_topoBuilderDone_42, null, -5631334174887684983L);
      
      // A null result passes the cast and reaches the caller as null; any other type raises
      // ClassCastException through the first handler.
      return (ViewBuilderRemoteMonitorInterface)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The version number is boxed as a Long so it fits the object argument array.
   */
  public void topologyVersionDeleted(long topologyVersion)
    throws ViewManagerException, ViewManagerNotInitializedException, RemoteException
  {
    try
    {
      // Example: topologyVersionDeleted(5) sends {Long 5}, matching the Long.TYPE parameter
      // resolved for this Method.
      this.ref.invoke(this, $method_topologyVersionDeleted_43, new Object[] { new Long(topologyVersion) }, -6699941054423303024L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ViewManagerException e)
    {
      throw e;
    }
    catch (ViewManagerNotInitializedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // As in every wrapped method, the cause is kept so callers can inspect the exception the
      // call raised.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
