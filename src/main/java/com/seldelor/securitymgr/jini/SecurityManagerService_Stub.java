/*
 * Turns local calls on the security service's user, role, permission, delegation, lookup-join,
 * statistics and ping operations into remote calls over the RemoteRef inherited from RemoteStub.
 * Class initialization must finish first. loadClass fills the class$ cache fields, and getMethod
 * stores one Method per remote operation in the $method_ fields. If any lookup fails, the class
 * cannot be used at all. After that, each public method follows one path: it builds an Object[] in
 * declared parameter order, hands it to ref.invoke with its own Method and fixed long, then casts
 * or unboxes the Object that comes back. Its catch chain decides which exceptions reach the caller
 * as thrown and which arrive inside UnexpectedException.
 */
package com.seldelor.securitymgr.jini;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.DuplicateGroupException;
import com.seldelor.securitymgr.client.DuplicateUserException;
import com.seldelor.securitymgr.client.InvalidGroupException;
import com.seldelor.securitymgr.client.InvalidSessionException;
import com.seldelor.securitymgr.client.InvalidUserException;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.securitymgr.client.User;
import com.seldelor.securitymgr.delegation.DelegationHandler;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.security.Permission;
import java.security.Principal;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;

/**
 * Client-side RMI proxy for the security manager service. It keeps no state besides the inherited
 * remote reference. Each interface method packs its arguments, calls ref.invoke with a reflective
 * Method and that method's hash, then casts or unboxes the result and rethrows only declared
 * exceptions. A change to any interface implemented here needs a matching change in the lookup,
 * the hash and the wrapper below. Otherwise loading fails or the server rejects the call.
 */
public final class SecurityManagerService_Stub extends RemoteStub implements SecurityManagerServiceInterface, ActivatableServiceInterface {

   /**
    * @Field       : Generated serialVersionUID
    */
   private static final long serialVersionUID = 2;

   /**
    * Method handles for every remote operation, filled once in the static initializer and shared
    * by all instances. The numeric suffix only keeps overloaded names apart. Dispatch on the
    * server uses the hash passed to invoke, not this number.
    */
   private static Method $method_addAccess_0;

   /**
    * Resolved on SecurityManager for (SessionContext, String, String) and read only by
    * addDataPermissionToRole, which passes it with that method's own hash.
    */
   private static Method $method_addDataPermissionToRole_1;

   /**
    * Resolved on JoinAdmin for a single Entry[] parameter. addLookupAttributes is the one method
    * that reads it.
    */
   private static Method $method_addLookupAttributes_2;

   /**
    * JoinAdmin's addLookupGroups with one String[] parameter. setLookupGroups and
    * removeLookupGroups take the same type but each holds its own handle.
    */
   private static Method $method_addLookupGroups_3;

   /**
    * JoinAdmin's addLookupLocators, taking one LookupLocator[]. Its array class comes from the
    * shared LookupLocator[] cache field.
    */
   private static Method $method_addLookupLocators_4;

   /**
    * Resolved on UserManager for (SessionContext, String, Set). removeMembership holds a separate
    * handle with exactly these parameter types.
    */
   private static Method $method_addMembership_5;

   /**
    * SecurityManager's addRuntimeAccess for (SessionContext, Principal, String, String[]).
    * deleteRuntimeAccess resolves the same parameter list under its own name.
    */
   private static Method $method_addRuntimeAccess_6;

   /**
    * SecurityManager's addRuntimePermissionToRole, with the same three parameter types as the
    * data-permission handle two fields up.
    */
   private static Method $method_addRuntimePermissionToRole_7;

   /**
    * First authorize overload, resolved for (SessionContext, String, Permission). Only the void
    * authorize method reads it.
    */
   private static Method $method_authorize_8;

   /**
    * Second authorize overload, resolved for (SessionContext, String[]). Only the List-returning
    * authorize method reads it.
    */
   private static Method $method_authorize_9;

   /**
    * Resolved on Delegation for one DelegationHandler parameter, and read by delegate.
    */
   private static Method $method_delegate_10;

   /**
    * SecurityManager's deleteAccess, with the same five parameter types, in the same order, as
    * addAccess.
    */
   private static Method $method_deleteAccess_11;

   /**
    * SecurityManager's deletePermission for (SessionContext, String).
    */
   private static Method $method_deletePermission_12;

   /**
    * SecurityManager's deletePermissionFromRole for (SessionContext, String, String).
    */
   private static Method $method_deletePermissionFromRole_13;

   /**
    * SecurityManager's deleteRole. Its parameter list matches deletePermission, so only the method
    * name tells the two lookups apart.
    */
   private static Method $method_deleteRole_14;

   /**
    * SecurityManager's deleteRuntimeAccess for (SessionContext, Principal, String, String[]).
    */
   private static Method $method_deleteRuntimeAccess_15;

   /**
    * SecurityManager's getAccessCollections for (SessionContext, String[]). The method that uses
    * it casts the result to List.
    */
   private static Method $method_getAccessCollections_16;

   /**
    * The getAccessDecisions overload with a Principal. Its method returns AccessDecision[].
    */
   private static Method $method_getAccessDecisions_17;

   /**
    * The getAccessDecisions overload without a Principal. Its method returns a List. This handle
    * must not be swapped with the one above, because each pairs with its own hash and parameter
    * types.
    */
   private static Method $method_getAccessDecisions_18;

   /**
    * Resolved on Administrable with no parameters, for getAdmin.
    */
   private static Method $method_getAdmin_19;

   /**
    * RuntimeStatistics' getAvailableProcessors, with no parameters. The method that uses it
    * unboxes an Integer result.
    */
   private static Method $method_getAvailableProcessors_20;

   /**
    * SecurityManager's getDataPermissions for (SessionContext, Principal, List).
    */
   private static Method $method_getDataPermissions_21;

   /**
    * Resolved on DelegationHandler with no parameters, for getDelegationHandlerName.
    */
   private static Method $method_getDelegationHandlerName_22;

   /**
    * SecurityManager's getEntitlements for (SessionContext, Principal, String[]).
    */
   private static Method $method_getEntitlements_23;

   /**
    * SecurityManager's getEntitlementsForRole. It ends with a single String where getEntitlements
    * ends with String[].
    */
   private static Method $method_getEntitlementsForRole_24;

   /**
    * RuntimeStatistics' getFreeMemory, with no parameters. Its caller unboxes a Long.
    */
   private static Method $method_getFreeMemory_25;

   /**
    * UserManager's getGroupMembership for (SessionContext, String).
    */
   private static Method $method_getGroupMembership_26;

   /**
    * UserManager's getGroups, which takes only a SessionContext.
    */
   private static Method $method_getGroups_27;

   /**
    * Resolved on Delegation with no parameters, for getInetAddress.
    */
   private static Method $method_getInetAddress_28;

   /**
    * JoinAdmin's parameterless getLookupAttributes.
    */
   private static Method $method_getLookupAttributes_29;

   /**
    * JoinAdmin's parameterless getLookupGroups.
    */
   private static Method $method_getLookupGroups_30;

   /**
    * JoinAdmin's parameterless getLookupLocators.
    */
   private static Method $method_getLookupLocators_31;

   /**
    * RuntimeStatistics' getMaxMemory, another parameterless handle whose caller unboxes a Long.
    */
   private static Method $method_getMaxMemory_32;

   /**
    * UserManager's getMembership for (SessionContext, String), the same types as
    * getGroupMembership.
    */
   private static Method $method_getMembership_33;

   /**
    * SecurityManager's getRoles for (SessionContext, Principal).
    */
   private static Method $method_getRoles_34;

   /**
    * SecurityManager's getRuntimeAccess, with the same parameter types as getRoles.
    */
   private static Method $method_getRuntimeAccess_35;

   /**
    * SecurityManager's getRuntimeAccessDecisions for (SessionContext, Principal, String[]).
    */
   private static Method $method_getRuntimeAccessDecisions_36;

   /**
    * UserManager's getSessionContext. Of all the handles, only this one takes a single primitive
    * long.
    */
   private static Method $method_getSessionContext_37;

   /**
    * RuntimeStatistics' parameterless getTotalMemory.
    */
   private static Method $method_getTotalMemory_38;

   /**
    * UserManager's getUser for (SessionContext, String).
    */
   private static Method $method_getUser_39;

   /**
    * UserManager's getUsers, which takes only a SessionContext, like getGroups.
    */
   private static Method $method_getUsers_40;

   /**
    * SecurityManager's isAuthorized for (String, Boolean, String, Permission).
    */
   private static Method $method_isAuthorized_41;

   /**
    * DelegationControl's isDelegationActive for (String, int).
    */
   private static Method $method_isDelegationActive_42;

   /**
    * The login overload with two String parameters.
    */
   private static Method $method_login_43;

   /**
    * The login overload with three String parameters.
    */
   private static Method $method_login_44;

   /**
    * The login overload with one Principal parameter.
    */
   private static Method $method_login_45;

   /**
    * UserManager's logout, which takes a SessionContext.
    */
   private static Method $method_logout_46;

   /**
    * JoinAdmin's modifyLookupAttributes for two Entry[] parameters.
    */
   private static Method $method_modifyLookupAttributes_47;

   /**
    * UserManager's newGroup for (SessionContext, String).
    */
   private static Method $method_newGroup_48;

   /**
    * The newUser overload without a Set parameter.
    */
   private static Method $method_newUser_49;

   /**
    * The newUser overload with a Set placed before the int.
    */
   private static Method $method_newUser_50;

   /**
    * Resolved on Pingable with no parameters, for ping.
    */
   private static Method $method_ping_51;

   /**
    * UserManager's removeGroup for (SessionContext, String).
    */
   private static Method $method_removeGroup_52;

   /**
    * JoinAdmin's removeLookupGroups for String[].
    */
   private static Method $method_removeLookupGroups_53;

   /**
    * JoinAdmin's removeLookupLocators for LookupLocator[].
    */
   private static Method $method_removeLookupLocators_54;

   /**
    * UserManager's removeMembership, with the same parameter types as addMembership.
    */
   private static Method $method_removeMembership_55;

   /**
    * UserManager's removeUser for (SessionContext, String).
    */
   private static Method $method_removeUser_56;

   /**
    * UserManager's removeUsers for (SessionContext, Set).
    */
   private static Method $method_removeUsers_57;

   /**
    * Pingable's parameterless restart.
    */
   private static Method $method_restart_58;

   /**
    * JoinAdmin's setLookupGroups for String[].
    */
   private static Method $method_setLookupGroups_59;

   /**
    * JoinAdmin's setLookupLocators for LookupLocator[].
    */
   private static Method $method_setLookupLocators_60;

   /**
    * UserManager's setSessionTimeout for (SessionContext, String, int).
    */
   private static Method $method_setSessionTimeout_61;

   /**
    * DelegationControl's setUpDelegation for (String, int).
    */
   private static Method $method_setUpDelegation_62;

   /**
    * UserManager's setUserAttributes for (SessionContext, String, Properties).
    */
   private static Method $method_setUserAttributes_63;

   /**
    * UserManager's setUserPassword for (SessionContext, String, String).
    */
   private static Method $method_setUserPassword_64;

   /**
    * UserManager's setUserPasswordSecurely for (SessionContext, String, String, String).
    */
   private static Method $method_setUserPasswordSecurely_65;

   /**
    * Pingable's parameterless shutdown.
    */
   private static Method $method_shutdown_66;

   /**
    * DelegationControl's tearDownDelegation for (String, int). The static initializer assigns this
    * handle last.
    */
   private static Method $method_tearDownDelegation_67;

   // class objects loaded lazily for the reflective method lookups below
   static Class class$com$collation$securitymgr$client$SessionContext;

   /**
    * Each of these fields stays null until a lookup first needs it. After that the cached Class is
    * reused instead of calling loadClass again.
    */
   static Class class$java$security$Principal;

   /**
    * Filled by the addAccess lookup and read again only by the deleteAccess lookup.
    */
   static Class class$com$collation$authorizationmgr$client$Resource;

   /**
    * Filled by the addAccess lookup. Every later lookup with a String parameter reads it from
    * here, including lookups that list String in several slots.
    */
   static Class class$java$lang$String;

   /**
    * Holds the class of String[]. Array classes are loaded by their binary name,
    * "[Ljava.lang.String;", which Class.forName accepts.
    */
   static Class class$$Ljava$lang$String;

   /**
    * Declaring interface for the lookup attribute, group and locator handles. The
    * addLookupAttributes lookup loads it first.
    */
   static Class class$net$jini$admin$JoinAdmin;

   /**
    * Class of Entry[], used by the JoinAdmin attribute methods.
    */
   static Class class$$Lnet$jini$core$entry$Entry;

   /**
    * Class of LookupLocator[], shared by the add, remove and set locator lookups.
    */
   static Class class$$Lnet$jini$core$discovery$LookupLocator;

   /**
    * Declaring interface for the user, group, membership, session and login handles. The
    * addMembership lookup loads it first.
    */
   static Class class$com$collation$securitymgr$client$UserManager;

   /**
    * Loaded first for addMembership. It is also a parameter of removeMembership, removeUsers and
    * the newUser overload with a Set.
    */
   static Class class$java$util$Set;

   /**
    * Declaring interface for the permission, access, role and authorization handles. The very
    * first lookup loads it.
    */
   static Class class$com$collation$securitymgr$client$SecurityManager;

   /**
    * Declaring interface of the four processor and memory handles, first loaded by the
    * getAvailableProcessors lookup.
    */
   static Class class$com$collation$platform$jini$RuntimeStatistics;

   /**
    * Read only by the getAdmin lookup.
    */
   static Class class$net$jini$admin$Administrable;

   /**
    * Loaded first for the getAccessDecisions overload with a Principal. It is also used by the
    * other getAccessDecisions overload and by getDataPermissions.
    */
   static Class class$java$util$List;

   /**
    * Declaring interface of the delegate and getInetAddress handles.
    */
   static Class class$com$collation$securitymgr$delegation$Delegation;

   /**
    * Used in two roles: as the parameter type of delegate and as the declaring interface of
    * getDelegationHandlerName.
    */
   static Class class$com$collation$securitymgr$delegation$DelegationHandler;

   /**
    * Declaring interface of the ping, restart and shutdown handles.
    */
   static Class class$com$collation$platform$jini$Pingable;

   /**
    * Parameter type of the first authorize overload and of isAuthorized.
    */
   static Class class$java$security$Permission;

   /**
    * Parameter type of both newUser overloads and of setUserAttributes.
    */
   static Class class$java$util$Properties;

   /**
    * Read only by the isAuthorized lookup. It holds the wrapper class, not Boolean.TYPE, because
    * that parameter is declared as an object.
    */
   static Class class$java$lang$Boolean;

   /**
    * Declaring interface of isDelegationActive, setUpDelegation and tearDownDelegation, all of
    * which take (String, int).
    */
   static Class class$com$collation$securitymgr$delegation$DelegationControl;

   static {
      // These lookups run once, during class initialization. Each parameter list must match the
      // declaring interface exactly, including primitive versus wrapper types and array types. On
      // a mismatch getMethod throws and the whole class becomes unusable.
      try {
         // The Method is resolved on the interface that declares it, not on this class. Each
         // lookup first reuses the cached Class in its field and only calls loadClass while that
         // field is still null.
         $method_addAccess_0 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("addAccess",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$security$Principal != null) ? class$java$security$Principal
                           : (class$java$security$Principal = SecurityManagerService_Stub.loadClass("java.security.Principal")),
                     (class$com$collation$authorizationmgr$client$Resource != null) ? class$com$collation$authorizationmgr$client$Resource
                           : (class$com$collation$authorizationmgr$client$Resource = SecurityManagerService_Stub
                                 .loadClass("com.seldelor.authorizationmgr.client.Resource")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$$Ljava$lang$String != null) ? class$$Ljava$lang$String
                           : (class$$Ljava$lang$String = SecurityManagerService_Stub.loadClass("[Ljava.lang.String;")) });
         // SecurityManager, SessionContext and String were cached by the addAccess lookup, so
         // nothing is loaded here. Both String slots read the same field.
         $method_addDataPermissionToRole_1 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod(
               "addDataPermissionToRole",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // This is the first lookup on JoinAdmin, so it calls loadClass for JoinAdmin and for the
         // Entry[] array class. Later JoinAdmin lookups read both from the cache.
         $method_addLookupAttributes_2 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
               : (class$net$jini$admin$JoinAdmin = SecurityManagerService_Stub.loadClass("net.jini.admin.JoinAdmin"))).getMethod("addLookupAttributes",
               new Class[] { (class$$Lnet$jini$core$entry$Entry != null) ? class$$Lnet$jini$core$entry$Entry
                     : (class$$Lnet$jini$core$entry$Entry = SecurityManagerService_Stub.loadClass("[Lnet.jini.core.entry.Entry;")) });
         // Nothing new is loaded: JoinAdmin comes from the previous lookup, and String[] from the
         // addAccess lookup.
         $method_addLookupGroups_3 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
               : (class$net$jini$admin$JoinAdmin = SecurityManagerService_Stub.loadClass("net.jini.admin.JoinAdmin"))).getMethod("addLookupGroups",
               new Class[] { (class$$Ljava$lang$String != null) ? class$$Ljava$lang$String
                     : (class$$Ljava$lang$String = SecurityManagerService_Stub.loadClass("[Ljava.lang.String;")) });
         // Loads the LookupLocator[] array class once. The remove and set locator lookups reuse
         // it.
         $method_addLookupLocators_4 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
               : (class$net$jini$admin$JoinAdmin = SecurityManagerService_Stub.loadClass("net.jini.admin.JoinAdmin"))).getMethod("addLookupLocators",
               new Class[] { (class$$Lnet$jini$core$discovery$LookupLocator != null) ? class$$Lnet$jini$core$discovery$LookupLocator
                     : (class$$Lnet$jini$core$discovery$LookupLocator = SecurityManagerService_Stub.loadClass("[Lnet.jini.core.discovery.LookupLocator;")) });
         // This is the first UserManager lookup, so it loads UserManager and Set. SessionContext
         // and String are already cached.
         $method_addMembership_5 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("addMembership",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$util$Set != null) ? class$java$util$Set : (class$java$util$Set = SecurityManagerService_Stub.loadClass("java.util.Set")) });
         // Every class here is cached already. The array order follows the declaration: session,
         // Principal, one String, then String[].
         $method_addRuntimeAccess_6 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("addRuntimeAccess",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$security$Principal != null) ? class$java$security$Principal
                           : (class$java$security$Principal = SecurityManagerService_Stub.loadClass("java.security.Principal")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$$Ljava$lang$String != null) ? class$$Ljava$lang$String
                           : (class$$Ljava$lang$String = SecurityManagerService_Stub.loadClass("[Ljava.lang.String;")) });
         // Same parameter array as the addDataPermissionToRole lookup. getMethod separates them by
         // name alone.
         $method_addRuntimePermissionToRole_7 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod(
               "addRuntimePermissionToRole",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // First of two authorize overloads: (SessionContext, String, Permission), returning
         // nothing.
         $method_authorize_8 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("authorize",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$security$Permission != null) ? class$java$security$Permission
                           : (class$java$security$Permission = SecurityManagerService_Stub.loadClass("java.security.Permission")) });
         // Second authorize overload: (SessionContext, String[]), returning a List. Each overload
         // has its own handle and hash, and swapping them would send arguments to the wrong
         // method.
         $method_authorize_9 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("authorize",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$$Ljava$lang$String != null) ? class$$Ljava$lang$String
                           : (class$$Ljava$lang$String = SecurityManagerService_Stub.loadClass("[Ljava.lang.String;")) });
         // Loads Delegation as the declaring interface and DelegationHandler as the parameter
         // type. The getDelegationHandlerName lookup later reuses DelegationHandler as its
         // declaring interface.
         $method_delegate_10 = (class$com$collation$securitymgr$delegation$Delegation != null ? class$com$collation$securitymgr$delegation$Delegation
               : (class$com$collation$securitymgr$delegation$Delegation = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.delegation.Delegation"))).getMethod("delegate",
               new Class[] { (class$com$collation$securitymgr$delegation$DelegationHandler != null) ? class$com$collation$securitymgr$delegation$DelegationHandler
                     : (class$com$collation$securitymgr$delegation$DelegationHandler = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.delegation.DelegationHandler")) });
         // Same five parameter classes as the addAccess lookup, all served from the cache.
         $method_deleteAccess_11 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("deleteAccess",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$security$Principal != null) ? class$java$security$Principal
                           : (class$java$security$Principal = SecurityManagerService_Stub.loadClass("java.security.Principal")),
                     (class$com$collation$authorizationmgr$client$Resource != null) ? class$com$collation$authorizationmgr$client$Resource
                           : (class$com$collation$authorizationmgr$client$Resource = SecurityManagerService_Stub
                                 .loadClass("com.seldelor.authorizationmgr.client.Resource")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$$Ljava$lang$String != null) ? class$$Ljava$lang$String
                           : (class$$Ljava$lang$String = SecurityManagerService_Stub.loadClass("[Ljava.lang.String;")) });
         // A two-parameter lookup: SessionContext, then String.
         $method_deletePermission_12 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("deletePermission",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // A three-parameter lookup with two String slots, matching the two role-permission
         // lookups above.
         $method_deletePermissionFromRole_13 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod(
               "deletePermissionFromRole",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // Has the same parameter array as the deletePermission lookup, so only the name picks the
         // method.
         $method_deleteRole_14 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("deleteRole",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // Matches the addRuntimeAccess lookup parameter for parameter.
         $method_deleteRuntimeAccess_15 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("deleteRuntimeAccess",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$security$Principal != null) ? class$java$security$Principal
                           : (class$java$security$Principal = SecurityManagerService_Stub.loadClass("java.security.Principal")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$$Ljava$lang$String != null) ? class$$Ljava$lang$String
                           : (class$$Ljava$lang$String = SecurityManagerService_Stub.loadClass("[Ljava.lang.String;")) });
         // The String[] class comes from the cache that the addAccess lookup filled through
         // loadClass("[Ljava.lang.String;").
         $method_getAccessCollections_16 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("getAccessCollections",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$$Ljava$lang$String != null) ? class$$Ljava$lang$String
                           : (class$$Ljava$lang$String = SecurityManagerService_Stub.loadClass("[Ljava.lang.String;")) });
         // getAccessDecisions overload that takes a Principal before the List.
         $method_getAccessDecisions_17 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("getAccessDecisions",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$security$Principal != null) ? class$java$security$Principal
                           : (class$java$security$Principal = SecurityManagerService_Stub.loadClass("java.security.Principal")),
                     (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = SecurityManagerService_Stub.loadClass("java.util.List")),
                     (class$$Ljava$lang$String != null) ? class$$Ljava$lang$String
                           : (class$$Ljava$lang$String = SecurityManagerService_Stub.loadClass("[Ljava.lang.String;")) });
         // getAccessDecisions overload without a Principal. It differs from the one above only by
         // that leading parameter.
         $method_getAccessDecisions_18 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("getAccessDecisions",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = SecurityManagerService_Stub.loadClass("java.util.List")),
                     (class$$Ljava$lang$String != null) ? class$$Ljava$lang$String
                           : (class$$Ljava$lang$String = SecurityManagerService_Stub.loadClass("[Ljava.lang.String;")) });
         // An empty type array selects the no-argument version.
         $method_getAdmin_19 = (class$net$jini$admin$Administrable != null ? class$net$jini$admin$Administrable
               : (class$net$jini$admin$Administrable = SecurityManagerService_Stub.loadClass("net.jini.admin.Administrable"))).getMethod("getAdmin", new Class[] {});
         // This is the first RuntimeStatistics lookup, so it loads that interface. The empty type
         // array selects the parameterless getAvailableProcessors.
         $method_getAvailableProcessors_20 = (class$com$collation$platform$jini$RuntimeStatistics != null ? class$com$collation$platform$jini$RuntimeStatistics
               : (class$com$collation$platform$jini$RuntimeStatistics = SecurityManagerService_Stub
                     .loadClass("com.seldelor.platform.jini.RuntimeStatistics"))).getMethod("getAvailableProcessors", new Class[] {});
         // List was cached by the getAccessDecisions lookups just before. Here it follows
         // SessionContext and Principal.
         $method_getDataPermissions_21 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("getDataPermissions",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$security$Principal != null) ? class$java$security$Principal
                           : (class$java$security$Principal = SecurityManagerService_Stub.loadClass("java.security.Principal")),
                     (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = SecurityManagerService_Stub.loadClass("java.util.List")) });
         // DelegationHandler is already cached from the delegate lookup, so resolving it as the
         // declaring interface needs no loadClass call.
         $method_getDelegationHandlerName_22 = (class$com$collation$securitymgr$delegation$DelegationHandler != null ? class$com$collation$securitymgr$delegation$DelegationHandler
               : (class$com$collation$securitymgr$delegation$DelegationHandler = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.delegation.DelegationHandler"))).getMethod("getDelegationHandlerName", new Class[] {});
         // Ends with String[], unlike the getEntitlementsForRole lookup next, which ends with
         // String.
         $method_getEntitlements_23 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("getEntitlements",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$security$Principal != null) ? class$java$security$Principal
                           : (class$java$security$Principal = SecurityManagerService_Stub.loadClass("java.security.Principal")),
                     (class$$Ljava$lang$String != null) ? class$$Ljava$lang$String
                           : (class$$Ljava$lang$String = SecurityManagerService_Stub.loadClass("[Ljava.lang.String;")) });
         // The only lookup whose last parameter is a single String following a Principal.
         $method_getEntitlementsForRole_24 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod(
               "getEntitlementsForRole",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$security$Principal != null) ? class$java$security$Principal
                           : (class$java$security$Principal = SecurityManagerService_Stub.loadClass("java.security.Principal")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // A parameterless RuntimeStatistics lookup that reads the interface from the cache.
         $method_getFreeMemory_25 = (class$com$collation$platform$jini$RuntimeStatistics != null ? class$com$collation$platform$jini$RuntimeStatistics
               : (class$com$collation$platform$jini$RuntimeStatistics = SecurityManagerService_Stub
                     .loadClass("com.seldelor.platform.jini.RuntimeStatistics"))).getMethod("getFreeMemory", new Class[] {});
         // A UserManager lookup for (SessionContext, String).
         $method_getGroupMembership_26 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("getGroupMembership",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // A single SessionContext parameter.
         $method_getGroups_27 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("getGroups",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")) });
         // A parameterless lookup on the cached Delegation interface.
         $method_getInetAddress_28 = (class$com$collation$securitymgr$delegation$Delegation != null ? class$com$collation$securitymgr$delegation$Delegation
               : (class$com$collation$securitymgr$delegation$Delegation = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.delegation.Delegation"))).getMethod("getInetAddress", new Class[] {});
         // This and the next two JoinAdmin getters resolve with empty type arrays and read
         // JoinAdmin from the cache.
         $method_getLookupAttributes_29 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
               : (class$net$jini$admin$JoinAdmin = SecurityManagerService_Stub.loadClass("net.jini.admin.JoinAdmin"))).getMethod("getLookupAttributes", new Class[] {});
         $method_getLookupGroups_30 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
               : (class$net$jini$admin$JoinAdmin = SecurityManagerService_Stub.loadClass("net.jini.admin.JoinAdmin"))).getMethod("getLookupGroups", new Class[] {});
         $method_getLookupLocators_31 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
               : (class$net$jini$admin$JoinAdmin = SecurityManagerService_Stub.loadClass("net.jini.admin.JoinAdmin"))).getMethod("getLookupLocators", new Class[] {});
         // A parameterless RuntimeStatistics lookup for getMaxMemory.
         $method_getMaxMemory_32 = (class$com$collation$platform$jini$RuntimeStatistics != null ? class$com$collation$platform$jini$RuntimeStatistics
               : (class$com$collation$platform$jini$RuntimeStatistics = SecurityManagerService_Stub
                     .loadClass("com.seldelor.platform.jini.RuntimeStatistics"))).getMethod("getMaxMemory", new Class[] {});
         // Same parameter array as the getGroupMembership lookup. Only the name differs.
         $method_getMembership_33 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("getMembership",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // Uses (SessionContext, Principal), the shape it shares with the getRuntimeAccess lookup
         // that follows.
         $method_getRoles_34 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("getRoles",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$security$Principal != null) ? class$java$security$Principal
                           : (class$java$security$Principal = SecurityManagerService_Stub.loadClass("java.security.Principal")) });
         $method_getRuntimeAccess_35 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("getRuntimeAccess",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$security$Principal != null) ? class$java$security$Principal
                           : (class$java$security$Principal = SecurityManagerService_Stub.loadClass("java.security.Principal")) });
         // Uses (SessionContext, Principal, String[]), the same shape as the getEntitlements
         // lookup.
         $method_getRuntimeAccessDecisions_36 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod(
               "getRuntimeAccessDecisions",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$security$Principal != null) ? class$java$security$Principal
                           : (class$java$security$Principal = SecurityManagerService_Stub.loadClass("java.security.Principal")),
                     (class$$Ljava$lang$String != null) ? class$$Ljava$lang$String
                           : (class$$Ljava$lang$String = SecurityManagerService_Stub.loadClass("[Ljava.lang.String;")) });
         // Long.TYPE is the primitive long, not Long.class. getMethod treats the two as different,
         // and getSessionContext declares a primitive parameter.
         $method_getSessionContext_37 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("getSessionContext", new Class[] { Long.TYPE });
         // A parameterless RuntimeStatistics lookup.
         $method_getTotalMemory_38 = (class$com$collation$platform$jini$RuntimeStatistics != null ? class$com$collation$platform$jini$RuntimeStatistics
               : (class$com$collation$platform$jini$RuntimeStatistics = SecurityManagerService_Stub
                     .loadClass("com.seldelor.platform.jini.RuntimeStatistics"))).getMethod("getTotalMemory", new Class[] {});
         // Uses (SessionContext, String), as in the getMembership lookup.
         $method_getUser_39 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("getUser",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // A single SessionContext parameter, as in the getGroups lookup.
         $method_getUsers_40 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub.loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("getUsers",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")) });
         // The wrapper class Boolean matches isAuthorized's object parameter, so null can be
         // passed for it, unlike the int parameters elsewhere. String appears twice, at positions
         // one and three.
         $method_isAuthorized_41 = (class$com$collation$securitymgr$client$SecurityManager != null ? class$com$collation$securitymgr$client$SecurityManager
               : (class$com$collation$securitymgr$client$SecurityManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.SecurityManager"))).getMethod("isAuthorized",
               new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$lang$Boolean != null) ? class$java$lang$Boolean : (class$java$lang$Boolean = SecurityManagerService_Stub.loadClass("java.lang.Boolean")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$security$Permission != null) ? class$java$security$Permission
                           : (class$java$security$Permission = SecurityManagerService_Stub.loadClass("java.security.Permission")) });
         // Integer.TYPE matches a primitive int. The three DelegationControl methods share the
         // (String, int) shape.
         $method_isDelegationActive_42 = (class$com$collation$securitymgr$delegation$DelegationControl != null ? class$com$collation$securitymgr$delegation$DelegationControl
               : (class$com$collation$securitymgr$delegation$DelegationControl = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.delegation.DelegationControl"))).getMethod("isDelegationActive",
               new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     Integer.TYPE });
         // First of three login overloads: two Strings.
         $method_login_43 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("login",
               new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // login with three Strings. Only the parameter count separates it from the one above.
         $method_login_44 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("login",
               new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // login with a single Principal. This overload returns a SessionContext rather than a
         // LoginProfile.
         $method_login_45 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("login",
               new Class[] { (class$java$security$Principal != null) ? class$java$security$Principal
                     : (class$java$security$Principal = SecurityManagerService_Stub.loadClass("java.security.Principal")) });
         // logout resolves with only the SessionContext class.
         $method_logout_46 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("logout",
               new Class[] { (class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")) });
         // Both parameters are Entry[], resolved from the same cached class.
         $method_modifyLookupAttributes_47 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
               : (class$net$jini$admin$JoinAdmin = SecurityManagerService_Stub.loadClass("net.jini.admin.JoinAdmin"))).getMethod("modifyLookupAttributes",
               new Class[] { (class$$Lnet$jini$core$entry$Entry != null) ? class$$Lnet$jini$core$entry$Entry
                     : (class$$Lnet$jini$core$entry$Entry = SecurityManagerService_Stub.loadClass("[Lnet.jini.core.entry.Entry;")),
                     (class$$Lnet$jini$core$entry$Entry != null) ? class$$Lnet$jini$core$entry$Entry
                           : (class$$Lnet$jini$core$entry$Entry = SecurityManagerService_Stub.loadClass("[Lnet.jini.core.entry.Entry;")) });
         // Uses (SessionContext, String), the parameter array it shares with the removeGroup and
         // removeUser lookups.
         $method_newGroup_48 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("newGroup",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // newUser with (SessionContext, String, String, int, Properties).
         $method_newUser_49 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub.loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("newUser",
               new Class[] { (class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     Integer.TYPE,
                     (class$java$util$Properties != null) ? class$java$util$Properties
                           : (class$java$util$Properties = SecurityManagerService_Stub.loadClass("java.util.Properties")) });
         // newUser with a Set inserted before the int. The order in this array has to follow the
         // declaration exactly.
         $method_newUser_50 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub.loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("newUser",
               new Class[] { (class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$util$Set != null) ? class$java$util$Set : (class$java$util$Set = SecurityManagerService_Stub.loadClass("java.util.Set")), Integer.TYPE,
                     (class$java$util$Properties != null) ? class$java$util$Properties
                           : (class$java$util$Properties = SecurityManagerService_Stub.loadClass("java.util.Properties")) });
         // Loads Pingable once. The restart and shutdown lookups reuse it.
         $method_ping_51 = (class$com$collation$platform$jini$Pingable != null ? class$com$collation$platform$jini$Pingable
               : (class$com$collation$platform$jini$Pingable = SecurityManagerService_Stub.loadClass("com.seldelor.platform.jini.Pingable"))).getMethod("ping", new Class[] {});
         // Same parameter array as newGroup.
         $method_removeGroup_52 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("removeGroup",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // Reads JoinAdmin and String[] from the cache.
         $method_removeLookupGroups_53 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
               : (class$net$jini$admin$JoinAdmin = SecurityManagerService_Stub.loadClass("net.jini.admin.JoinAdmin"))).getMethod("removeLookupGroups",
               new Class[] { (class$$Ljava$lang$String != null) ? class$$Ljava$lang$String
                     : (class$$Ljava$lang$String = SecurityManagerService_Stub.loadClass("[Ljava.lang.String;")) });
         // Reads the LookupLocator[] class that the addLookupLocators lookup cached.
         $method_removeLookupLocators_54 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
               : (class$net$jini$admin$JoinAdmin = SecurityManagerService_Stub.loadClass("net.jini.admin.JoinAdmin"))).getMethod("removeLookupLocators",
               new Class[] { (class$$Lnet$jini$core$discovery$LookupLocator != null) ? class$$Lnet$jini$core$discovery$LookupLocator
                     : (class$$Lnet$jini$core$discovery$LookupLocator = SecurityManagerService_Stub.loadClass("[Lnet.jini.core.discovery.LookupLocator;")) });
         // Same parameter array as the addMembership lookup, served from the cache.
         $method_removeMembership_55 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("removeMembership",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$util$Set != null) ? class$java$util$Set : (class$java$util$Set = SecurityManagerService_Stub.loadClass("java.util.Set")) });
         // Uses (SessionContext, String).
         $method_removeUser_56 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("removeUser",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // Uses (SessionContext, Set). Set was cached by the addMembership lookup.
         $method_removeUsers_57 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("removeUsers",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$util$Set != null) ? class$java$util$Set : (class$java$util$Set = SecurityManagerService_Stub.loadClass("java.util.Set")) });
         // A parameterless Pingable lookup.
         $method_restart_58 = (class$com$collation$platform$jini$Pingable != null ? class$com$collation$platform$jini$Pingable
               : (class$com$collation$platform$jini$Pingable = SecurityManagerService_Stub.loadClass("com.seldelor.platform.jini.Pingable"))).getMethod("restart", new Class[] {});
         // Same single String[] parameter as the add and remove group lookups.
         $method_setLookupGroups_59 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
               : (class$net$jini$admin$JoinAdmin = SecurityManagerService_Stub.loadClass("net.jini.admin.JoinAdmin"))).getMethod("setLookupGroups",
               new Class[] { (class$$Ljava$lang$String != null) ? class$$Ljava$lang$String
                     : (class$$Ljava$lang$String = SecurityManagerService_Stub.loadClass("[Ljava.lang.String;")) });
         // Same single LookupLocator[] parameter as the other locator lookups.
         $method_setLookupLocators_60 = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
               : (class$net$jini$admin$JoinAdmin = SecurityManagerService_Stub.loadClass("net.jini.admin.JoinAdmin"))).getMethod("setLookupLocators",
               new Class[] { (class$$Lnet$jini$core$discovery$LookupLocator != null) ? class$$Lnet$jini$core$discovery$LookupLocator
                     : (class$$Lnet$jini$core$discovery$LookupLocator = SecurityManagerService_Stub.loadClass("[Lnet.jini.core.discovery.LookupLocator;")) });
         // Integer.TYPE in the last slot matches setSessionTimeout's primitive int parameter.
         $method_setSessionTimeout_61 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("setSessionTimeout",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     Integer.TYPE });
         // Same (String, Integer.TYPE) array as the isDelegationActive lookup.
         $method_setUpDelegation_62 = (class$com$collation$securitymgr$delegation$DelegationControl != null ? class$com$collation$securitymgr$delegation$DelegationControl
               : (class$com$collation$securitymgr$delegation$DelegationControl = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.delegation.DelegationControl"))).getMethod("setUpDelegation",
               new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     Integer.TYPE });
         // Properties was cached by the newUser lookups.
         $method_setUserAttributes_63 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("setUserAttributes",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$util$Properties != null) ? class$java$util$Properties
                           : (class$java$util$Properties = SecurityManagerService_Stub.loadClass("java.util.Properties")) });
         // A session followed by two String slots.
         $method_setUserPassword_64 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("setUserPassword",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // A session followed by three String slots.
         $method_setUserPasswordSecurely_65 = (class$com$collation$securitymgr$client$UserManager != null ? class$com$collation$securitymgr$client$UserManager
               : (class$com$collation$securitymgr$client$UserManager = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.client.UserManager"))).getMethod("setUserPasswordSecurely",
               new Class[] {(class$com$collation$securitymgr$client$SessionContext != null) ? class$com$collation$securitymgr$client$SessionContext
                     : (class$com$collation$securitymgr$client$SessionContext = SecurityManagerService_Stub
                           .loadClass("com.seldelor.securitymgr.client.SessionContext")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")) });
         // A parameterless Pingable lookup.
         $method_shutdown_66 = (class$com$collation$platform$jini$Pingable != null ? class$com$collation$platform$jini$Pingable
               : (class$com$collation$platform$jini$Pingable = SecurityManagerService_Stub.loadClass("com.seldelor.platform.jini.Pingable"))).getMethod("shutdown", new Class[] {});
         // This is the last lookup. If any lookup throws NoSuchMethodException, the assignments
         // after it do not run, and the catch below ends class initialization.
         $method_tearDownDelegation_67 = (class$com$collation$securitymgr$delegation$DelegationControl != null ? class$com$collation$securitymgr$delegation$DelegationControl
               : (class$com$collation$securitymgr$delegation$DelegationControl = SecurityManagerService_Stub
                     .loadClass("com.seldelor.securitymgr.delegation.DelegationControl"))).getMethod("tearDownDelegation",
               new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = SecurityManagerService_Stub.loadClass("java.lang.String")),
                     Integer.TYPE });
      } catch (NoSuchMethodException noSuchmethodexception) {
         // Static initializers may not throw checked exceptions, so a missing interface method
         // becomes an Error here. An Error leaves class initialization as it is, and any later use
         // of the class fails with NoClassDefFoundError. The fixed message does not say which
         // lookup failed.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * The RMI runtime supplies this reference. Every method below calls invoke on the inherited ref
    * field, so a null reference fails on the first call with NullPointerException.
    */
   public SecurityManagerService_Stub(RemoteRef remoteref) {
      // Hands the reference to RemoteStub, which keeps it in the protected ref field that every
      // remote method below reads.
      super(remoteref);
   }

   /**
    * Declared by SecurityManager. The Principal, Resource and String[] arguments are marshalled,
    * so each must be serializable or an exported remote object. Otherwise the call fails with a
    * RemoteException before reaching the server.
    */
   @Override
   public void addAccess(SessionContext sessioncontext, Principal principal, Resource resource, String s, String[] as) throws RemoteException, AuthorizationException {
      // Everything inside this try, including the marshalling done by invoke and the unmarshalling
      // of the reply, is routed through the catch chain below.
      try {
         // The last argument is the method hash the server uses to pick the target method. It must
         // be the value for this exact signature; a hash the server does not know makes the call
         // fail there instead of running the method. Arguments go in the order the interface
         // declares them.
         ref.invoke(this, $method_addAccess_0, new Object[] { sessioncontext, principal, resource, s, as }, 3903392538434406584L);
      } catch (RuntimeException e) {
         // Runtime exceptions are rethrown unchanged. Without this clause the catch-all below
         // would wrap them in UnexpectedException, and callers catching the original type would
         // miss them.
         throw e;
      } catch (RemoteException remoteexception) {

         // Remote failures reach the caller unchanged, whether they come from the connection, from
         // marshalling, or from the server.
         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         // AuthorizationException is the only application exception addAccess declares, so it is
         // rethrown instead of wrapped.
         throw validationexception;
      } catch (Exception exception) {
         // Any other checked exception is wrapped, such as one the server throws that this method
         // does not declare. UnexpectedException is a RemoteException, so callers only ever see
         // declared types. This clause must stay last, or the more specific clauses above it would
         // be unreachable.
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. Both Strings are forwarded unchanged, in declaration order,
    * after the session context.
    */
   @Override
   public void addDataPermissionToRole(SessionContext sessioncontext, String s, String s1) throws RemoteException, AuthorizationException {
      try {
         // Sends the session first, then the two Strings in declared order. invoke's return value
         // is discarded because the method is void.
         ref.invoke(this, $method_addDataPermissionToRole_1, new Object[] { sessioncontext, s, s1 }, -2272302967127986403L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         // This clause compiles after the RuntimeException and RemoteException clauses, so
         // AuthorizationException is a subtype of neither.
         throw validationexception;
      } catch (Exception exception) {
         // The wrapped exception is kept as the cause of the UnexpectedException, so callers can
         // still inspect it.
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by JoinAdmin. The Entry array is forwarded as the single argument, and only
    * RemoteException can reach the caller.
    */
   @Override
   public void addLookupAttributes(Entry[] aentry) throws RemoteException {
      try {
         // The whole Entry array travels as one argument in a one-element array. It is not spread
         // across several argument slots.
         ref.invoke(this, $method_addLookupAttributes_2, new Object[] { aentry }, 495230068873959748L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         // Failures while the Entry elements are marshalled arrive here as RemoteException.
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by JoinAdmin. The String array is forwarded unchanged.
    */
   @Override
   public void addLookupGroups(String[] as) throws RemoteException {
      try {
         // String[] can be assigned to Object[], so passing the array directly would make each
         // group name a separate argument. The one-element wrapper prevents that.
         ref.invoke(this, $method_addLookupGroups_3, new Object[] { as }, -8033838016655335476L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by JoinAdmin. The locators are sent as one array argument.
    */
   @Override
   public void addLookupLocators(LookupLocator[] alookuplocator) throws RemoteException {
      try {
         // LookupLocator[] is wrapped the same way as the String array in addLookupGroups, so it
         // counts as one argument.
         ref.invoke(this, $method_addLookupLocators_4, new Object[] { alookuplocator }, 5285081001827630511L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. Four application exceptions pass through unwrapped.
    */
   @Override
   public void addMembership(SessionContext sessioncontext, String s, Set set) throws RemoteException, InvalidUserException, AuthorizationException, InvalidGroupException,
         SessionTimeoutException {
      try {
         // Arguments go in declared order: session, String, then the Set. The Set is serialized
         // together with its elements.
         ref.invoke(this, $method_addMembership_5, new Object[] { sessioncontext, s, set }, 9175560758706376632L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         // If one of the exception types below ever extends another, its clause must move ahead of
         // the supertype's clause or the code no longer compiles.
         throw remoteexception;
      } catch (InvalidUserException logininvaliduserexception) {

         // InvalidUserException is caught here before AuthorizationException, while getUser uses
         // the opposite order. Both compile, so neither type extends the other.
         throw logininvaliduserexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (InvalidGroupException invalidgroupexception) {

         throw invalidgroupexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         // Only checked exceptions outside the four declared types and RemoteException reach this
         // clause.
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. Takes the same arguments as deleteRuntimeAccess, in the same
    * order, but has a different hash.
    */
   @Override
   public void addRuntimeAccess(SessionContext sessioncontext, Principal principal, String s, String[] as) throws RemoteException, AuthorizationException {
      try {
         // Four arguments in declared order, with the String[] as the last slot.
         ref.invoke(this, $method_addRuntimeAccess_6, new Object[] { sessioncontext, principal, s, as }, 5041039473953789713L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         // AuthorizationException is the only declared application exception, so it is the only
         // one that escapes unwrapped.
         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. Same shape as addDataPermissionToRole; only the Method and the
    * hash differ.
    */
   @Override
   public void addRuntimePermissionToRole(SessionContext sessioncontext, String s, String s1) throws RemoteException, AuthorizationException {
      try {
         // The argument array is built exactly as in addDataPermissionToRole. The Method and the
         // long select the other server method.
         ref.invoke(this, $method_addRuntimePermissionToRole_7, new Object[] { sessioncontext, s, s1 }, -3591019515559629417L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. This overload declares SessionTimeoutException as well as
    * AuthorizationException.
    */
   @Override
   public void authorize(SessionContext sessioncontext, String s, Permission permission) throws RemoteException, AuthorizationException, SessionTimeoutException {
      try {
         // The Permission object is marshalled as the third argument.
         ref.invoke(this, $method_authorize_8, new Object[] { sessioncontext, s, permission }, -323714298053329704L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         // AuthorizationException is caught before SessionTimeoutException here, while the List
         // overload uses the opposite order. Both compile, so neither extends the other.
         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. The String[] overload of authorize, returning the server's List.
    */
   @Override
   public List authorize(SessionContext sessioncontext, String[] as) throws RemoteException, SessionTimeoutException, AuthorizationException {
      try {
         // A two-slot argument array. The String[] keeps its own slot next to the session.
         Object obj = ref.invoke(this, $method_authorize_9, new Object[] { sessioncontext, as }, -7143228335577383659L);
         // Casting to the raw List type only checks the outer type. A null result passes through,
         // and element types are not checked here.
         return (List) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         // SessionTimeoutException is caught ahead of AuthorizationException in this overload. The
         // order changes nothing, because neither type extends the other.
         throw logintimeoutexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   // 被stub初始化静态块调用
   static Class loadClass(String s) {
      try {
         // Single-argument Class.forName resolves through the loader that defined this stub. Every
         // interface and parameter type named above must be visible to that loader.
         return Class.forName(s);
      } catch (ClassNotFoundException classnotfoundexception) {
         // ClassNotFoundException is checked, so it is turned into an Error that may leave the
         // static initializer. It carries only the message of the original exception.
         throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
   }

   /**
    * Declared by Delegation. The handler is marshalled like any argument, so it must be
    * serializable or an exported remote object.
    */
   @Override
   public void delegate(DelegationHandler delegationhandler) throws RemoteException {
      try {
         // Under standard RMI marshalling, an exported remote handler is replaced by its stub, so
         // the server receives a reference rather than a copy.
         ref.invoke(this, $method_delegate_10, new Object[] { delegationhandler }, 7330192270697193027L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. Takes the same five arguments as addAccess, in the same order.
    */
   @Override
   public void deleteAccess(SessionContext sessioncontext, Principal principal, Resource resource, String s, String[] as) throws RemoteException, AuthorizationException {
      try {
         // The same five arguments as addAccess, in the same order. Only the Method and the long
         // differ.
         ref.invoke(this, $method_deleteAccess_11, new Object[] { sessioncontext, principal, resource, s, as }, 7403165438066073347L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. A session context and one String.
    */
   @Override
   public void deletePermission(SessionContext sessioncontext, String s) throws RemoteException, AuthorizationException {
      try {
         // A two-slot argument array: session and one String.
         ref.invoke(this, $method_deletePermission_12, new Object[] { sessioncontext, s }, 4113148576337216104L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. Mirrors addDataPermissionToRole and addRuntimePermissionToRole
    * in shape.
    */
   @Override
   public void deletePermissionFromRole(SessionContext sessioncontext, String s, String s1) throws RemoteException, AuthorizationException {
      try {
         // Three slots: session, then the two Strings in declared order.
         ref.invoke(this, $method_deletePermissionFromRole_13, new Object[] { sessioncontext, s, s1 }, -6258330644394396189L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. Same argument shape as deletePermission.
    */
   @Override
   public void deleteRole(SessionContext sessioncontext, String s) throws RemoteException, AuthorizationException {
      try {
         // Same array shape as deletePermission. The long is what sends it to deleteRole.
         ref.invoke(this, $method_deleteRole_14, new Object[] { sessioncontext, s }, -6951404250924349081L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. Mirrors addRuntimeAccess.
    */
   @Override
   public void deleteRuntimeAccess(SessionContext sessioncontext, Principal principal, String s, String[] as) throws RemoteException, AuthorizationException {
      try {
         // Sends the same four values as addRuntimeAccess, under a different Method and long.
         ref.invoke(this, $method_deleteRuntimeAccess_15, new Object[] { sessioncontext, principal, s, as }, -4591901323961024173L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. The result is cast to a raw List; a ClassCastException from the
    * cast leaves unwrapped.
    */
   @Override
   public List getAccessCollections(SessionContext sessioncontext, String[] as) throws RemoteException, SessionTimeoutException, AuthorizationException {
      try {
         // Sends the session and the String[] as two separate arguments.
         Object obj = ref.invoke(this, $method_getAccessCollections_16, new Object[] { sessioncontext, as }, 112688041653350719L);
         // Example: a server returning a Set instead of a List fails this cast with
         // ClassCastException, which leaves through the first clause unwrapped.
         return (List) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. The overload with a Principal returns an AccessDecision array,
    * not a List.
    */
   @Override
   public AccessDecision[] getAccessDecisions(SessionContext sessioncontext, Principal principal, List list, String[] as) throws RemoteException, AuthorizationException {
      try {
         // Four slots: session, Principal, the List, then the String[]. The List is serialized
         // with its elements.
         Object obj = ref.invoke(this, $method_getAccessDecisions_17, new Object[] { sessioncontext, principal, list, as }, -6177632726228273911L);
         // The array cast fails with ClassCastException if the server returns another array type;
         // null passes.
         return (AccessDecision[]) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         // This overload declares no SessionTimeoutException, so one thrown by the server would
         // arrive wrapped in UnexpectedException.
         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. The overload without a Principal returns a List and also
    * declares SessionTimeoutException.
    */
   @Override
   public List getAccessDecisions(SessionContext sessioncontext, List list, String[] as) throws RemoteException, SessionTimeoutException, AuthorizationException {
      try {
         // Three slots. The absence of a Principal is why this call uses its own Method and long.
         Object obj = ref.invoke(this, $method_getAccessDecisions_18, new Object[] { sessioncontext, list, as }, 8349565217727820759L);
         // Only the outer List type is checked. The element types are whatever the server put in.
         return (List) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by Administrable. The result is returned as an Object without any cast, so the
    * caller decides its type.
    */
   @Override
   public Object getAdmin() throws RemoteException {
      try {
         // A parameterless method passes null instead of an argument array.
         Object obj = ref.invoke(this, $method_getAdmin_19, null, -3932229466367774995L);
         // Returned without a cast, so the caller must cast it to the admin interface it expects.
         return obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by RuntimeStatistics. The result comes back boxed and is unboxed to an int.
    */
   @Override
   public int getAvailableProcessors() throws RemoteException {
      try {
         // null is passed as the argument array because getAvailableProcessors has no parameters.
         Object obj = ref.invoke(this, $method_getAvailableProcessors_20, null, 8453657700029335606L);
         // A null result throws NullPointerException while unboxing, and a non-Integer result
         // throws ClassCastException. Both are runtime exceptions and leave through the first
         // clause without wrapping.
         return ((Integer) obj).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. Returns the server's String array, or null if the server sends
    * null.
    */
   @Override
   public String[] getDataPermissions(SessionContext sessioncontext, Principal principal, List list) throws RemoteException, AuthorizationException {
      try {
         // Sends session, Principal and List in declared order.
         Object obj = ref.invoke(this, $method_getDataPermissions_21, new Object[] { sessioncontext, principal, list }, 1710091397200675970L);
         // Example: a returned Object[] holding Strings still fails this cast, because the array's
         // runtime type must be String[].
         return (String[]) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by DelegationHandler. The result is cast to String; null passes.
    */
   @Override
   public String getDelegationHandlerName() throws RemoteException {
      try {
         // A parameterless call that returns the handler name as a String.
         Object obj = ref.invoke(this, $method_getDelegationHandlerName_22, null, 8181850630881654274L);
         return (String) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. Returns a Resource array built on the server.
    */
   @Override
   public Resource[] getEntitlements(SessionContext sessioncontext, Principal principal, String[] as) throws RemoteException, AuthorizationException {
      try {
         // Sends the session, the Principal and the String[] as three arguments.
         Object obj = ref.invoke(this, $method_getEntitlements_23, new Object[] { sessioncontext, principal, as }, -6772773074710568094L);
         return (Resource[]) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. Unlike getEntitlements, the last argument here is a single
    * String rather than an array.
    */
   @Override
   public Resource[] getEntitlementsForRole(SessionContext sessioncontext, Principal principal, String s) throws RemoteException, AuthorizationException {
      try {
         // The last slot holds a plain String, matching the parameter type of this Method.
         Object obj = ref.invoke(this, $method_getEntitlementsForRole_24, new Object[] { sessioncontext, principal, s }, -751178151078036781L);
         return (Resource[]) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (AuthorizationException validationexception) {
         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by RuntimeStatistics. The result comes back as a Long.
    */
   @Override
   public long getFreeMemory() throws RemoteException {
      try {
         // No arguments, so the argument array is null.
         Object obj = ref.invoke(this, $method_getFreeMemory_25, null, 6800923536074245862L);
         // A null result fails with NullPointerException while unboxing, and any type other than
         // Long fails with ClassCastException. Both leave unwrapped.
         return ((Long) obj).longValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. Returns a raw Set; InvalidGroupException passes through as declared.
    */
   @Override
   public Set getGroupMembership(SessionContext sessioncontext, String s) throws RemoteException, AuthorizationException, InvalidGroupException, SessionTimeoutException {
      try {
         // Session and group name are sent as two arguments.
         Object obj = ref.invoke(this, $method_getGroupMembership_26, new Object[] { sessioncontext, s }, -8085047297954048270L);
         // The Set is returned as the server sent it. This method does no copying.
         return (Set) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (InvalidGroupException invalidgroupexception) {

         // InvalidGroupException is declared here, so it reaches the caller unwrapped.
         throw invalidgroupexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. Takes only the session context.
    */
   @Override
   public Set getGroups(SessionContext sessioncontext) throws RemoteException, AuthorizationException, SessionTimeoutException {
      try {
         // A one-slot argument array holding only the session.
         Object obj = ref.invoke(this, $method_getGroups_27, new Object[] { sessioncontext }, -7810102916745442978L);
         return (Set) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by Delegation. The address is computed on the server side and returned as sent.
    */
   @Override
   public InetAddress getInetAddress() throws RemoteException {
      try {
         // The InetAddress object is deserialized on this side and returned without any further
         // lookup.
         Object obj = ref.invoke(this, $method_getInetAddress_28, null, 1203238464359368274L);
         return (InetAddress) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by JoinAdmin. Returns the Entry array as the server sent it.
    */
   @Override
   public Entry[] getLookupAttributes() throws RemoteException {
      try {
         // A parameterless call. The Entry[] reply is cast as a whole array.
         Object obj = ref.invoke(this, $method_getLookupAttributes_29, null, -3066153955492126058L);
         return (Entry[]) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by JoinAdmin. The result is cast to String[].
    */
   @Override
   public String[] getLookupGroups() throws RemoteException {
      try {
         // A parameterless call. A null reply returns null.
         Object obj = ref.invoke(this, $method_getLookupGroups_30, null, 251476207564230156L);
         return (String[]) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by JoinAdmin. The result is cast to LookupLocator[].
    */
   @Override
   public LookupLocator[] getLookupLocators() throws RemoteException {
      try {
         // A parameterless call whose reply must be a LookupLocator[] array.
         Object obj = ref.invoke(this, $method_getLookupLocators_31, null, -34252160162550728L);
         return (LookupLocator[]) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by RuntimeStatistics. Unboxed the same way as getFreeMemory.
    */
   @Override
   public long getMaxMemory() throws RemoteException {
      try {
         // No arguments, so null is passed.
         Object obj = ref.invoke(this, $method_getMaxMemory_32, null, 6172588065592396844L);
         // A null reply throws NullPointerException while unboxing and leaves unwrapped through
         // the first clause.
         return ((Long) obj).longValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. Same arguments as getGroupMembership, but the declared exceptions
    * include InvalidUserException instead of InvalidGroupException.
    */
   @Override
   public Set getMembership(SessionContext sessioncontext, String s) throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException {
      try {
         // Same argument array as getGroupMembership, but this method's own Method and long select
         // the user variant.
         Object obj = ref.invoke(this, $method_getMembership_33, new Object[] { sessioncontext, s }, -2511127622433640611L);
         return (Set) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (InvalidUserException logininvaliduserexception) {

         // InvalidUserException is declared here, so it reaches the caller unwrapped.
         throw logininvaliduserexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. A session context and a Principal, returning a String array.
    */
   @Override
   public String[] getRoles(SessionContext sessioncontext, Principal principal) throws RemoteException, AuthorizationException {
      try {
         // Two slots: session and Principal.
         Object obj = ref.invoke(this, $method_getRoles_34, new Object[] { sessioncontext, principal }, 6867098287950648751L);
         return (String[]) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. Same arguments as getRoles, but a different Method and hash.
    */
   @Override
   public String[] getRuntimeAccess(SessionContext sessioncontext, Principal principal) throws RemoteException, AuthorizationException {
      try {
         // Same two arguments as getRoles. The long is what separates the two server methods.
         Object obj = ref.invoke(this, $method_getRuntimeAccess_35, new Object[] { sessioncontext, principal }, 6108877909283565314L);
         return (String[]) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. Returns RuntimeAccessDecision[], cast from the invoke result.
    */
   @Override
   public RuntimeAccessDecision[] getRuntimeAccessDecisions(SessionContext sessioncontext, Principal principal, String[] as) throws RemoteException, AuthorizationException {
      try {
         // Sends three slots: session, Principal and the String[].
         Object obj = ref.invoke(this, $method_getRuntimeAccessDecisions_36, new Object[] { sessioncontext, principal, as }, -4765559234345771166L);
         return (RuntimeAccessDecision[]) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. The only method here with a primitive long parameter.
    * InvalidSessionException is its only application exception.
    */
   @Override
   public SessionContext getSessionContext(long l) throws RemoteException, InvalidSessionException {
      try {
         // The argument array holds objects, so the long is boxed. The primitive parameter type on
         // the Method lets the value travel as a long again.
         Object obj = ref.invoke(this, $method_getSessionContext_37, new Object[] { new Long(l) }, 6808257049326200996L);
         // A null reply returns null. Any other reply type fails the cast with ClassCastException,
         // which is not wrapped.
         return (SessionContext) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (InvalidSessionException loginsessionexception) {

         // InvalidSessionException is this method's only declared application exception, so it is
         // the only one rethrown unwrapped besides RemoteException.
         throw loginsessionexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by RuntimeStatistics. The result is a boxed Long, unboxed before it is returned.
    */
   @Override
   public long getTotalMemory() throws RemoteException {
      try {
         // No arguments, so null is passed.
         Object obj = ref.invoke(this, $method_getTotalMemory_38, null, -2682207689535903956L);
         // Example: a reply of Long.valueOf(1024) returns 1024. An Integer reply fails the cast
         // even though it holds a number.
         return ((Long) obj).longValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. Returns a User object from the server. The declared order of
    * exceptions here differs from getMembership, but it has no effect on behaviour.
    */
   @Override
   public User getUser(SessionContext sessioncontext, String s) throws RemoteException, AuthorizationException, InvalidUserException, SessionTimeoutException {
      try {
         // Session and user name are sent in declared order.
         Object obj = ref.invoke(this, $method_getUser_39, new Object[] { sessioncontext, s }, 8483920422157732704L);
         return (User) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         // AuthorizationException is caught before InvalidUserException here. Each one is rethrown
         // as it arrived.
         throw validationexception;
      } catch (InvalidUserException logininvaliduserexception) {

         throw logininvaliduserexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. Same exception set as getGroups.
    */
   @Override
   public Set getUsers(SessionContext sessioncontext) throws RemoteException, AuthorizationException, SessionTimeoutException {
      try {
         // A one-slot argument array holding only the session.
         Object obj = ref.invoke(this, $method_getUsers_40, new Object[] { sessioncontext }, 2110925604195942902L);
         return (Set) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by SecurityManager. The only SecurityManager method here without a session context.
    * The Boolean argument is passed as an object and may be null.
    */
   @Override
   public Boolean isAuthorized(String s, Boolean boolean1, String s1, Permission permission) throws RemoteException, SessionTimeoutException, AuthorizationException {
      try {
         // Four slots in declared order. A null Boolean argument is marshalled as null.
         Object obj = ref.invoke(this, $method_isAuthorized_41, new Object[] { s, boolean1, s1, permission }, -4515698263542808424L);
         // The reply is returned as a Boolean object, so a null from the server reaches the
         // caller. isDelegationActive instead fails while unboxing.
         return (Boolean) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by DelegationControl. The int is boxed for the argument array, and the Boolean
    * result is unboxed.
    */
   @Override
   public boolean isDelegationActive(String s, int i) throws RemoteException {
      try {
         // A null Boolean result throws NullPointerException at booleanValue and leaves unwrapped.
         Object obj = ref.invoke(this, $method_isDelegationActive_42, new Object[] { s, new Integer(i) }, 7970849194696985370L);
         // Example: Boolean.TRUE returns true. A reply of any other type fails the cast with
         // ClassCastException.
         return ((Boolean) obj).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. The two-String login overload, returning a LoginProfile.
    */
   @Override
   public LoginProfile login(String s, String s1) throws RemoteException, InvalidUserException, AuthorizationException {
      try {
         // Both Strings are sent in declared order as a two-slot argument array.
         Object obj = ref.invoke(this, $method_login_43, new Object[] { s, s1 }, 4399888027644779769L);
         // A null reply returns null. Anything other than a LoginProfile fails the cast.
         return (LoginProfile) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (InvalidUserException logininvaliduserexception) {

         throw logininvaliduserexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. The three-String login overload. Its hash differs from the
    * two-String one because the signature differs.
    */
   @Override
   public LoginProfile login(String s, String s1, String s2) throws RemoteException, InvalidUserException, AuthorizationException {
      try {
         // Three String slots. The long is what routes the call to the three-String overload.
         Object obj = ref.invoke(this, $method_login_44, new Object[] { s, s1, s2 }, -3457571355120525648L);
         return (LoginProfile) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (InvalidUserException logininvaliduserexception) {

         throw logininvaliduserexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. The Principal login overload, which returns a SessionContext and
    * does not declare InvalidUserException.
    */
   @Override
   public SessionContext login(Principal principal) throws RemoteException, AuthorizationException {
      try {
         // The Principal is marshalled as the only argument.
         Object obj = ref.invoke(this, $method_login_45, new Object[] { principal }, -2310878732653362285L);
         // This overload casts to SessionContext, not LoginProfile, matching its declared return
         // type.
         return (SessionContext) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. Only AuthorizationException is declared besides RemoteException, so
    * any other checked exception from the server arrives wrapped.
    */
   @Override
   public void logout(SessionContext sessioncontext) throws RemoteException, AuthorizationException {
      try {
         // The session is the only argument, and the reply is discarded.
         ref.invoke(this, $method_logout_46, new Object[] { sessioncontext }, 460656101748702561L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by JoinAdmin. The two arrays are sent as separate arguments, in declaration order.
    */
   @Override
   public void modifyLookupAttributes(Entry[] aentry, Entry[] aentry1) throws RemoteException {
      try {
         // Each Entry[] takes its own slot, so the order of the two arrays is kept.
         ref.invoke(this, $method_modifyLookupAttributes_47, new Object[] { aentry, aentry1 }, 2468085044107373363L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. DuplicateGroupException passes through unwrapped.
    */
   @Override
   public void newGroup(SessionContext sessioncontext, String s) throws RemoteException, AuthorizationException, SessionTimeoutException, DuplicateGroupException {
      try {
         // Session and group name are sent as two arguments.
         ref.invoke(this, $method_newGroup_48, new Object[] { sessioncontext, s }, 76753619002292822L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (DuplicateGroupException duplicategroupexception) {

         // DuplicateGroupException is caught last among the declared types. The order is allowed
         // because none of these types extends another here.
         throw duplicategroupexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. The int is boxed to an Integer; the Properties argument is
    * marshalled like any other object.
    */
   @Override
   public void newUser(SessionContext sessioncontext, String s, String s1, int i, Properties properties) throws RemoteException, DuplicateUserException, AuthorizationException,
         SessionTimeoutException {
      try {
         // Example: i = 30 travels as an Integer in the fourth slot. The primitive int parameter
         // type of the Method lets the value be read as an int again.
         ref.invoke(this, $method_newUser_49, new Object[] { sessioncontext, s, s1, new Integer(i), properties }, -7847248751120802477L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (DuplicateUserException duplicateuserexception) {

         // DuplicateUserException is rethrown as it arrived, ahead of the other declared types.
         throw duplicateuserexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. Adds a Set argument and InvalidGroupException compared with the
    * other newUser overload.
    */
   @Override
   public void newUser(SessionContext sessioncontext, String s, String s1, Set set, int i, Properties properties) throws RemoteException, DuplicateUserException, AuthorizationException,
         SessionTimeoutException, InvalidGroupException {
      // The six arguments below must match the six Class entries of the newUser lookup that
      // includes a Set.
      try {
         // Arguments follow the declared order: the Set before the boxed int, then the Properties.
         ref.invoke(this, $method_newUser_50, new Object[] { sessioncontext, s, s1, set, new Integer(i), properties }, -5129070542159810962L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (DuplicateUserException duplicateuserexception) {

         throw duplicateuserexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (InvalidGroupException invalidgroupexception) {

         // This newUser overload alone also declares InvalidGroupException, so it escapes
         // unwrapped here and nowhere in the other overload.
         throw invalidgroupexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by Pingable. Unboxes a Boolean result.
    */
   @Override
   public boolean ping() throws RemoteException {
      try {
         // No arguments, so null is passed.
         Object obj = ref.invoke(this, $method_ping_51, null, 587447140426392889L);
         // A null result throws NullPointerException here and leaves unwrapped; a failed
         // connection surfaces as RemoteException instead.
         return ((Boolean) obj).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. Same shape as newGroup, but declares InvalidGroupException instead
    * of DuplicateGroupException.
    */
   @Override
   public void removeGroup(SessionContext sessioncontext, String s) throws RemoteException, AuthorizationException, SessionTimeoutException, InvalidGroupException {
      try {
         // The same two-argument array as newGroup. The declared exceptions differ, not the
         // arguments.
         ref.invoke(this, $method_removeGroup_52, new Object[] { sessioncontext, s }, 4451679877745938997L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (InvalidGroupException invalidgroupexception) {

         throw invalidgroupexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by JoinAdmin. The String array is the only argument.
    */
   @Override
   public void removeLookupGroups(String[] as) throws RemoteException {
      try {
         // The String[] is wrapped as a single argument, as in addLookupGroups.
         ref.invoke(this, $method_removeLookupGroups_53, new Object[] { as }, 838483172169936249L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by JoinAdmin. Mirrors addLookupLocators.
    */
   @Override
   public void removeLookupLocators(LookupLocator[] alookuplocator) throws RemoteException {
      try {
         // The LookupLocator[] is wrapped as a single argument, as in addLookupLocators.
         ref.invoke(this, $method_removeLookupLocators_54, new Object[] { alookuplocator }, -4444041175166262018L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. Same arguments and exceptions as addMembership.
    */
   @Override
   public void removeMembership(SessionContext sessioncontext, String s, Set set) throws RemoteException, InvalidUserException, AuthorizationException, InvalidGroupException,
         SessionTimeoutException {
      try {
         // Same three slots as addMembership. The Set is serialized with its elements.
         ref.invoke(this, $method_removeMembership_55, new Object[] { sessioncontext, s, set }, -1863611308051518361L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (InvalidUserException logininvaliduserexception) {

         throw logininvaliduserexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (InvalidGroupException invalidgroupexception) {

         throw invalidgroupexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. A session context and one String.
    */
   @Override
   public void removeUser(SessionContext sessioncontext, String s) throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException {
      try {
         // Session and user name form the two-slot argument array.
         ref.invoke(this, $method_removeUser_56, new Object[] { sessioncontext, s }, 1447297709701919431L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (InvalidUserException logininvaliduserexception) {

         throw logininvaliduserexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. This is the only remove method that returns a value: a raw Set cast
    * from the invoke result.
    */
   @Override
   public Set removeUsers(SessionContext sessioncontext, Set set) throws RemoteException, AuthorizationException, SessionTimeoutException {
      try {
         // Sends the session and the Set of users. The reply is another Set.
         Object obj = ref.invoke(this, $method_removeUsers_57, new Object[] { sessioncontext, set }, -7890183045353475119L);
         // The returned Set is cast without checking its elements.
         return (Set) obj;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by Pingable. Only RemoteException can reach the caller.
    */
   @Override
   public void restart() throws RemoteException {
      try {
         // No arguments, and no reply value is read.
         ref.invoke(this, $method_restart_58, null, -2563244869731757367L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by JoinAdmin. Same argument type as addLookupGroups and removeLookupGroups, but a
    * different hash.
    */
   @Override
   public void setLookupGroups(String[] as) throws RemoteException {
      try {
         // The String[] is wrapped as one argument, so each group name does not become its own
         // slot.
         ref.invoke(this, $method_setLookupGroups_59, new Object[] { as }, 4773486190817653271L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by JoinAdmin. Same argument type as the other locator methods.
    */
   @Override
   public void setLookupLocators(LookupLocator[] alookuplocator) throws RemoteException {
      try {
         // The locator array is wrapped as one argument.
         ref.invoke(this, $method_setLookupLocators_60, new Object[] { alookuplocator }, -435475758538673208L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. The trailing int is boxed before the call.
    */
   @Override
   public void setSessionTimeout(SessionContext sessioncontext, String s, int i) throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException {
      try {
         // The int is boxed into an Integer for the third slot.
         ref.invoke(this, $method_setSessionTimeout_61, new Object[] { sessioncontext, s, new Integer(i) }, 778631158764227373L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (InvalidUserException logininvaliduserexception) {

         throw logininvaliduserexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by DelegationControl. Same (String, int) shape as isDelegationActive and
    * tearDownDelegation, but it returns nothing.
    */
   @Override
   public void setUpDelegation(String s, int i) throws RemoteException {
      try {
         // The String and the boxed int are sent in declared order. No reply value is read.
         ref.invoke(this, $method_setUpDelegation_62, new Object[] { s, new Integer(i) }, 5496551042382134002L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. The Properties argument travels as a marshalled object.
    */
   @Override
   public void setUserAttributes(SessionContext sessioncontext, String s, Properties properties) throws RemoteException, InvalidUserException, AuthorizationException,
         SessionTimeoutException {
      try {
         // Properties is serialized with its entries as the third argument.
         ref.invoke(this, $method_setUserAttributes_63, new Object[] { sessioncontext, s, properties }, -7807341597190322576L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (InvalidUserException logininvaliduserexception) {

         throw logininvaliduserexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. Both Strings are forwarded unchanged.
    */
   @Override
   public void setUserPassword(SessionContext sessioncontext, String s, String s1) throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException {
      try {
         // Session and both Strings are sent in declared order.
         ref.invoke(this, $method_setUserPassword_64, new Object[] { sessioncontext, s, s1 }, 4621462831333061438L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (InvalidUserException logininvaliduserexception) {

         throw logininvaliduserexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by UserManager. It differs from setUserPassword by one more String argument and its
    * own hash.
    */
   @Override
   public void setUserPasswordSecurely(SessionContext sessioncontext, String s, String s1, String s2) throws RemoteException, InvalidUserException, AuthorizationException,
         SessionTimeoutException {
      try {
         // Four slots in declared order: session and three Strings.
         ref.invoke(this, $method_setUserPasswordSecurely_65, new Object[] { sessioncontext, s, s1, s2 }, 3329999782937190239L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (InvalidUserException logininvaliduserexception) {

         throw logininvaliduserexception;
      } catch (AuthorizationException validationexception) {

         throw validationexception;
      } catch (SessionTimeoutException logintimeoutexception) {

         throw logintimeoutexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by Pingable. Same shape as restart; only the Method and the hash differ.
    */
   @Override
   public void shutdown() throws RemoteException {
      try {
         // No arguments, and no reply value is read.
         ref.invoke(this, $method_shutdown_66, null, -7207851917985848402L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

   /**
    * Declared by DelegationControl. Boxes the int argument just as setUpDelegation does.
    */
   @Override
   public void tearDownDelegation(String s, int i) throws RemoteException {
      try {
         // Same argument array as setUpDelegation. Only the Method and the long differ.
         ref.invoke(this, $method_tearDownDelegation_67, new Object[] { s, new Integer(i) }, 5822089052527611682L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException remoteexception) {

         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }

}
