/*
 * Forwards 35 remote operations (data and runtime authorization policy, Jini join administration,
 * runtime statistics and liveness control) from a client to a server object through a java.rmi
 * RemoteRef. At class initialization, class$ loads the declaring interfaces and parameter classes
 * by name, the class$ fields cache them, and one Method per operation is stored in a private
 * static field. Each public method packs its arguments into an Object[], or passes null when there
 * are none, calls ref.invoke with its Method and a fixed long hash, and casts or unboxes the
 * reply. Exceptions are either rethrown as they are or wrapped in UnexpectedException. The only
 * per-instance state is the RemoteRef given to the constructor.
 */
package com.seldelor.authorizationmgr.jini;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.AuthorizationManagerException;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.platform.jini.ActivatableServiceInterface;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.security.Principal;
import java.util.List;

import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;

/**
 * Client-side proxy for the authorization manager service. Every method packs its arguments into
 * an Object[] and sends them through the RemoteRef with a fixed Method and operation hash; no
 * method does any work locally. It also carries the Jini admin, runtime-statistics and ping
 * operations, so one reference covers both policy management and service administration.
 */
public final class AuthorizationManagerService_Stub extends RemoteStub implements AuthorizationManagerServiceInterface, ActivatableServiceInterface {
    /**
     * RemoteStub is Serializable and stubs travel to clients in serialized form. If this value
     * differs between the two sides, a stub written with one value fails to deserialize with the
     * other.
     */
    private static final long serialVersionUID = 2L;
    /**
     * One Method handle per remote operation, set once in the static initializer and read only by
     * the matching stub method. The numeric suffix only keeps the names unique.
     */
    private static Method addAccess0;
    /**
     * Resolved on DataPolicyManager with (String, String) and read only by
     * addDataPermissionToRole. addRuntimePermissionToRole6 has the same parameter list, but it is
     * declared on RuntimePolicyManager, so the two are distinct Method objects.
     */
    private static Method addDataPermissionToRole1;
    /**
     * Resolved on JoinAdmin with a single Entry[] parameter and read only by addLookupAttributes.
     */
    private static Method addLookupAttributes2;
    /**
     * Resolved on JoinAdmin with one String[] parameter, the same parameter list as
     * removeLookupGroups29 and setLookupGroups32, so only the method name tells the three lookups
     * apart.
     */
    private static Method addLookupGroups3;
    /**
     * Resolved on JoinAdmin with one LookupLocator[] parameter, the same shape as
     * removeLookupLocators30 and setLookupLocators33.
     */
    private static Method addLookupLocators4;
    /**
     * Resolved on RuntimePolicyManager with (Principal, String, String[]), which is the addAccess0
     * list without the Resource. Read only by addRuntimeAccess.
     */
    private static Method addRuntimeAccess5;
    /**
     * Resolved on RuntimePolicyManager with (String, String) and read only by
     * addRuntimePermissionToRole.
     */
    private static Method addRuntimePermissionToRole6;
    /**
     * Class objects loaded by name through class$ and cached here. They are null until first
     * resolved in the static initializer.
     */
    static Class class$com$collation$authorizationmgr$client$DataPolicyManager;
    /**
     * Declaring interface of the five runtime-policy operations: addRuntimeAccess5,
     * addRuntimePermissionToRole6, deleteRuntimeAccess11, getRuntimeAccess24 and
     * getRuntimeAccessDecisions25.
     */
    static Class class$com$collation$authorizationmgr$client$RuntimePolicyManager;
    /**
     * Declaring interface of ping28, restart31 and shutdown34, all resolved with no parameters.
     */
    static Class class$com$collation$platform$jini$Pingable;
    /**
     * First loaded while resolving addAccess0. Every later String parameter takes it from this
     * cache.
     */
    static Class class$java$lang$String;
    /**
     * First parameter of all eleven Principal-taking operations, from addAccess0 through
     * getRuntimeAccessDecisions25. getMethod matches parameter types exactly, so the interfaces
     * must declare Principal itself and not an implementing class.
     */
    static Class class$java$security$Principal;
    /**
     * Used only for the second parameter of getAccessDecisions12 and getActions13. It is first
     * loaded while resolving getAccessDecisions12.
     */
    static Class class$java$util$List;
    /**
     * Used once, to resolve getAdmin14.
     */
    static Class class$net$jini$admin$Administrable;
    /**
     * Declaring interface of the eleven lookup-membership operations, from addLookupAttributes2 to
     * setLookupLocators33.
     */
    static Class class$net$jini$admin$JoinAdmin;
    /**
     * Class objects for array types, e.g. Entry[] for the attribute operations. They are filled
     * the same way as the other cached classes.
     */
    static Class class$net$jini$core$entry$Entry$$arrayclass;
    /**
     * Holds the plain Resource class, not an array class. It is the second parameter type of
     * addAccess0 and deleteAccess7 only.
     */
    static Class class$com$collation$authorizationmgr$client$Resource;
    /**
     * The String[] class. It is the last parameter of addAccess0, addRuntimeAccess5,
     * deleteAccess7, deleteRuntimeAccess11, getAccessDecisions12, getEntitlements16 and
     * getRuntimeAccessDecisions25, and the sole parameter of the three group operations.
     */
    static Class class$java$lang$String$$arrayclass;
    /**
     * The LookupLocator[] class, sole parameter of addLookupLocators4, removeLookupLocators30 and
     * setLookupLocators33.
     */
    static Class class$net$jini$core$discovery$LookupLocator$$arrayclass;
    /**
     * Declaring interface of the four no-argument statistics operations: getAvailableProcessors15,
     * getFreeMemory18, getMaxMemory22 and getTotalMemory26.
     */
    static Class class$com$collation$platform$jini$RuntimeStatistics;
    /**
     * Resolved on DataPolicyManager with (Principal, Resource, String, String[]). That is the same
     * list as addAccess0, so only the name deleteAccess selects this other Method.
     */
    private static Method deleteAccess7;
    /**
     * Resolved on DataPolicyManager with a single String parameter.
     */
    private static Method deletePermission8;
    /**
     * Resolved on DataPolicyManager with (String, String), the same shape as
     * addDataPermissionToRole1.
     */
    private static Method deletePermissionFromRole9;
    /**
     * Resolved on DataPolicyManager with one String, the same shape as deletePermission8.
     */
    private static Method deleteRole10;
    /**
     * Resolved on RuntimePolicyManager with (Principal, String, String[]), mirroring
     * addRuntimeAccess5.
     */
    private static Method deleteRuntimeAccess11;
    /**
     * Resolved on DataPolicyManager with (Principal, List, String[]). The interface method must
     * declare java.util.List itself, not a subtype, for getMethod to find it.
     */
    private static Method getAccessDecisions12;
    /**
     * Resolved on DataPolicyManager with (Principal, List).
     */
    private static Method getActions13;
    /**
     * Declared by Administrable rather than JoinAdmin, and resolved with no parameters.
     */
    private static Method getAdmin14;
    /**
     * Resolved on RuntimeStatistics with no parameters. The stub unboxes its Integer reply.
     */
    private static Method getAvailableProcessors15;
    /**
     * Resolved on DataPolicyManager with (Principal, String[]).
     */
    private static Method getEntitlements16;
    /**
     * Resolved on DataPolicyManager with (Principal, String).
     */
    private static Method getEntitlementsForRole17;
    /**
     * Resolved on RuntimeStatistics with no parameters. Its reply is unboxed from Long.
     */
    private static Method getFreeMemory18;
    /**
     * Resolved on JoinAdmin with no parameters. The reply is cast to Entry[].
     */
    private static Method getLookupAttributes19;
    /**
     * Resolved on JoinAdmin with no parameters. The reply is cast to String[].
     */
    private static Method getLookupGroups20;
    /**
     * Resolved on JoinAdmin with no parameters. The reply is cast to LookupLocator[].
     */
    private static Method getLookupLocators21;
    /**
     * Resolved on RuntimeStatistics with no parameters, with a Long reply.
     */
    private static Method getMaxMemory22;
    /**
     * Resolved on DataPolicyManager with a single Principal parameter.
     */
    private static Method getRoles23;
    /**
     * Resolved on RuntimePolicyManager with a single Principal. It has the same shape as
     * getRoles23 but is declared on another interface.
     */
    private static Method getRuntimeAccess24;
    /**
     * Resolved on RuntimePolicyManager with (Principal, String[]), the same shape as
     * getEntitlements16.
     */
    private static Method getRuntimeAccessDecisions25;
    /**
     * Resolved on RuntimeStatistics with no parameters, with a Long reply.
     */
    private static Method getTotalMemory26;
    /**
     * Resolved on JoinAdmin with two Entry[] parameters, both taken from one cached array class.
     */
    private static Method modifyLookupAttributes27;
    /**
     * Resolved on Pingable with no parameters. Its Boolean reply is unboxed.
     */
    private static Method ping28;
    /**
     * Resolved on JoinAdmin with one String[] parameter.
     */
    private static Method removeLookupGroups29;
    /**
     * Resolved on JoinAdmin with one LookupLocator[] parameter.
     */
    private static Method removeLookupLocators30;
    /**
     * Resolved on Pingable with no parameters. No result is used.
     */
    private static Method restart31;
    /**
     * Resolved on JoinAdmin with one String[] parameter.
     */
    private static Method setLookupGroups32;
    /**
     * Resolved on JoinAdmin with one LookupLocator[] parameter.
     */
    private static Method setLookupLocators33;
    /**
     * Resolved on Pingable with no parameters. No result is used.
     */
    private static Method shutdown34;

    static {
        // Resolves every remote Method once, when the class loads. Each is looked up on the
        // interface that declares it (DataPolicyManager, RuntimePolicyManager, JoinAdmin,
        // Administrable, RuntimeStatistics, Pingable), not on this class, so the Method object
        // names that declaring interface. If any name or parameter list here drifts from its
        // interface, getMethod fails and the whole class can't be initialized.
        try {
            // Each class$ field is filled on first use and reused by later lines; the ternary
            // loads, assigns and yields the Class in one expression. The order of these
            // assignments doesn't matter, because any field still null is loaded the first time
            // it's needed.
            addAccess0 = (class$com$collation$authorizationmgr$client$DataPolicyManager == null ? (class$com$collation$authorizationmgr$client$DataPolicyManager = class$("com.seldelor.authorizationmgr.client.DataPolicyManager")) : class$com$collation$authorizationmgr$client$DataPolicyManager).getMethod("addAccess", new Class[]{(class$java$security$Principal == null ? (class$java$security$Principal = class$("java.security.Principal")) : class$java$security$Principal), (class$com$collation$authorizationmgr$client$Resource == null ? (class$com$collation$authorizationmgr$client$Resource = class$("com.seldelor.authorizationmgr.client.Resource")) : class$com$collation$authorizationmgr$client$Resource), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String$$arrayclass == null ? (class$java$lang$String$$arrayclass = class$("[Ljava.lang.String;")) : class$java$lang$String$$arrayclass)});
            // DataPolicyManager and String were both cached while resolving addAccess0. Every
            // ternary here takes the cached branch, so no further Class.forName call runs.
            addDataPermissionToRole1 = (class$com$collation$authorizationmgr$client$DataPolicyManager == null ? (class$com$collation$authorizationmgr$client$DataPolicyManager = class$("com.seldelor.authorizationmgr.client.DataPolicyManager")) : class$com$collation$authorizationmgr$client$DataPolicyManager).getMethod("addDataPermissionToRole", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            // Array parameter types are loaded by their binary names, e.g.
            // "[Lnet.jini.core.entry.Entry;" for Entry[], which Class.forName accepts.
            addLookupAttributes2 = (class$net$jini$admin$JoinAdmin == null ? (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")) : class$net$jini$admin$JoinAdmin).getMethod("addLookupAttributes", new Class[]{class$net$jini$core$entry$Entry$$arrayclass == null ? (class$net$jini$core$entry$Entry$$arrayclass = class$("[Lnet.jini.core.entry.Entry;")) : class$net$jini$core$entry$Entry$$arrayclass});
            // String[] was cached at addAccess0, and JoinAdmin was cached by addLookupAttributes2
            // just before, so this lookup loads nothing new.
            addLookupGroups3 = (class$net$jini$admin$JoinAdmin == null ? (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")) : class$net$jini$admin$JoinAdmin).getMethod("addLookupGroups", new Class[]{class$java$lang$String$$arrayclass == null ? (class$java$lang$String$$arrayclass = class$("[Ljava.lang.String;")) : class$java$lang$String$$arrayclass});
            // First use of LookupLocator[], so its class$ field is filled here.
            // removeLookupLocators30 and setLookupLocators33 reuse it.
            addLookupLocators4 = (class$net$jini$admin$JoinAdmin == null ? (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")) : class$net$jini$admin$JoinAdmin).getMethod("addLookupLocators", new Class[]{class$net$jini$core$discovery$LookupLocator$$arrayclass == null ? (class$net$jini$core$discovery$LookupLocator$$arrayclass = class$("[Lnet.jini.core.discovery.LookupLocator;")) : class$net$jini$core$discovery$LookupLocator$$arrayclass});
            // First use of RuntimePolicyManager. Principal, String and String[] are already cached
            // from addAccess0.
            addRuntimeAccess5 = (class$com$collation$authorizationmgr$client$RuntimePolicyManager == null ? (class$com$collation$authorizationmgr$client$RuntimePolicyManager = class$("com.seldelor.authorizationmgr.client.RuntimePolicyManager")) : class$com$collation$authorizationmgr$client$RuntimePolicyManager).getMethod("addRuntimeAccess", new Class[]{(class$java$security$Principal == null ? (class$java$security$Principal = class$("java.security.Principal")) : class$java$security$Principal), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String$$arrayclass == null ? (class$java$lang$String$$arrayclass = class$("[Ljava.lang.String;")) : class$java$lang$String$$arrayclass)});
            // Same (String, String) list as addDataPermissionToRole1, but resolved on
            // RuntimePolicyManager instead.
            addRuntimePermissionToRole6 = (class$com$collation$authorizationmgr$client$RuntimePolicyManager == null ? (class$com$collation$authorizationmgr$client$RuntimePolicyManager = class$("com.seldelor.authorizationmgr.client.RuntimePolicyManager")) : class$com$collation$authorizationmgr$client$RuntimePolicyManager).getMethod("addRuntimePermissionToRole", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            // Uses the same parameter classes as addAccess0; only the method name string differs.
            deleteAccess7 = (class$com$collation$authorizationmgr$client$DataPolicyManager == null ? (class$com$collation$authorizationmgr$client$DataPolicyManager = class$("com.seldelor.authorizationmgr.client.DataPolicyManager")) : class$com$collation$authorizationmgr$client$DataPolicyManager).getMethod("deleteAccess", new Class[]{(class$java$security$Principal == null ? (class$java$security$Principal = class$("java.security.Principal")) : class$java$security$Principal), (class$com$collation$authorizationmgr$client$Resource == null ? (class$com$collation$authorizationmgr$client$Resource = class$("com.seldelor.authorizationmgr.client.Resource")) : class$com$collation$authorizationmgr$client$Resource), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String$$arrayclass == null ? (class$java$lang$String$$arrayclass = class$("[Ljava.lang.String;")) : class$java$lang$String$$arrayclass)});
            // The array holds exactly one Class. A longer or shorter array would ask getMethod for
            // a different overload, and the lookup would fail.
            deletePermission8 = (class$com$collation$authorizationmgr$client$DataPolicyManager == null ? (class$com$collation$authorizationmgr$client$DataPolicyManager = class$("com.seldelor.authorizationmgr.client.DataPolicyManager")) : class$com$collation$authorizationmgr$client$DataPolicyManager).getMethod("deletePermission", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            // Two String parameters in the same order as the stub method's permission and role
            // arguments.
            deletePermissionFromRole9 = (class$com$collation$authorizationmgr$client$DataPolicyManager == null ? (class$com$collation$authorizationmgr$client$DataPolicyManager = class$("com.seldelor.authorizationmgr.client.DataPolicyManager")) : class$com$collation$authorizationmgr$client$DataPolicyManager).getMethod("deletePermissionFromRole", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            deleteRole10 = (class$com$collation$authorizationmgr$client$DataPolicyManager == null ? (class$com$collation$authorizationmgr$client$DataPolicyManager = class$("com.seldelor.authorizationmgr.client.DataPolicyManager")) : class$com$collation$authorizationmgr$client$DataPolicyManager).getMethod("deleteRole", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            // Same parameter classes as addRuntimeAccess5; only the name differs.
            deleteRuntimeAccess11 = (class$com$collation$authorizationmgr$client$RuntimePolicyManager == null ? (class$com$collation$authorizationmgr$client$RuntimePolicyManager = class$("com.seldelor.authorizationmgr.client.RuntimePolicyManager")) : class$com$collation$authorizationmgr$client$RuntimePolicyManager).getMethod("deleteRuntimeAccess", new Class[]{(class$java$security$Principal == null ? (class$java$security$Principal = class$("java.security.Principal")) : class$java$security$Principal), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String$$arrayclass == null ? (class$java$lang$String$$arrayclass = class$("[Ljava.lang.String;")) : class$java$lang$String$$arrayclass)});
            // First use of java.util.List, loaded here and reused by getActions13 right after.
            getAccessDecisions12 = (class$com$collation$authorizationmgr$client$DataPolicyManager == null ? (class$com$collation$authorizationmgr$client$DataPolicyManager = class$("com.seldelor.authorizationmgr.client.DataPolicyManager")) : class$com$collation$authorizationmgr$client$DataPolicyManager).getMethod("getAccessDecisions", new Class[]{(class$java$security$Principal == null ? (class$java$security$Principal = class$("java.security.Principal")) : class$java$security$Principal), (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List), (class$java$lang$String$$arrayclass == null ? (class$java$lang$String$$arrayclass = class$("[Ljava.lang.String;")) : class$java$lang$String$$arrayclass)});
            // getAccessDecisions12 without its trailing String[].
            getActions13 = (class$com$collation$authorizationmgr$client$DataPolicyManager == null ? (class$com$collation$authorizationmgr$client$DataPolicyManager = class$("com.seldelor.authorizationmgr.client.DataPolicyManager")) : class$com$collation$authorizationmgr$client$DataPolicyManager).getMethod("getActions", new Class[]{(class$java$security$Principal == null ? (class$java$security$Principal = class$("java.security.Principal")) : class$java$security$Principal), (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List)});
            // Passing null as the parameter types makes getMethod look up the no-argument method.
            getAdmin14 = (class$net$jini$admin$Administrable == null ? (class$net$jini$admin$Administrable = class$("net.jini.admin.Administrable")) : class$net$jini$admin$Administrable).getMethod("getAdmin", null);
            // First use of RuntimeStatistics, cached here for getFreeMemory18, getMaxMemory22 and
            // getTotalMemory26.
            getAvailableProcessors15 = (class$com$collation$platform$jini$RuntimeStatistics == null ? (class$com$collation$platform$jini$RuntimeStatistics = class$("com.seldelor.platform.jini.RuntimeStatistics")) : class$com$collation$platform$jini$RuntimeStatistics).getMethod("getAvailableProcessors", null);
            // Principal and String[] come from the cache; the order must stay Principal first to
            // match the interface.
            getEntitlements16 = (class$com$collation$authorizationmgr$client$DataPolicyManager == null ? (class$com$collation$authorizationmgr$client$DataPolicyManager = class$("com.seldelor.authorizationmgr.client.DataPolicyManager")) : class$com$collation$authorizationmgr$client$DataPolicyManager).getMethod("getEntitlements", new Class[]{(class$java$security$Principal == null ? (class$java$security$Principal = class$("java.security.Principal")) : class$java$security$Principal), (class$java$lang$String$$arrayclass == null ? (class$java$lang$String$$arrayclass = class$("[Ljava.lang.String;")) : class$java$lang$String$$arrayclass)});
            // Second parameter is a single String, unlike the String[] of getEntitlements16.
            getEntitlementsForRole17 = (class$com$collation$authorizationmgr$client$DataPolicyManager == null ? (class$com$collation$authorizationmgr$client$DataPolicyManager = class$("com.seldelor.authorizationmgr.client.DataPolicyManager")) : class$com$collation$authorizationmgr$client$DataPolicyManager).getMethod("getEntitlementsForRole", new Class[]{(class$java$security$Principal == null ? (class$java$security$Principal = class$("java.security.Principal")) : class$java$security$Principal), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            getFreeMemory18 = (class$com$collation$platform$jini$RuntimeStatistics == null ? (class$com$collation$platform$jini$RuntimeStatistics = class$("com.seldelor.platform.jini.RuntimeStatistics")) : class$com$collation$platform$jini$RuntimeStatistics).getMethod("getFreeMemory", null);
            // First of the three no-argument JoinAdmin getters. Each reuses the JoinAdmin class
            // cached by addLookupAttributes2.
            getLookupAttributes19 = (class$net$jini$admin$JoinAdmin == null ? (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")) : class$net$jini$admin$JoinAdmin).getMethod("getLookupAttributes", null);
            getLookupGroups20 = (class$net$jini$admin$JoinAdmin == null ? (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")) : class$net$jini$admin$JoinAdmin).getMethod("getLookupGroups", null);
            getLookupLocators21 = (class$net$jini$admin$JoinAdmin == null ? (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")) : class$net$jini$admin$JoinAdmin).getMethod("getLookupLocators", null);
            getMaxMemory22 = (class$com$collation$platform$jini$RuntimeStatistics == null ? (class$com$collation$platform$jini$RuntimeStatistics = class$("com.seldelor.platform.jini.RuntimeStatistics")) : class$com$collation$platform$jini$RuntimeStatistics).getMethod("getMaxMemory", null);
            // A one-element parameter list with Principal only.
            getRoles23 = (class$com$collation$authorizationmgr$client$DataPolicyManager == null ? (class$com$collation$authorizationmgr$client$DataPolicyManager = class$("com.seldelor.authorizationmgr.client.DataPolicyManager")) : class$com$collation$authorizationmgr$client$DataPolicyManager).getMethod("getRoles", new Class[]{(class$java$security$Principal == null ? (class$java$security$Principal = class$("java.security.Principal")) : class$java$security$Principal)});
            getRuntimeAccess24 = (class$com$collation$authorizationmgr$client$RuntimePolicyManager == null ? (class$com$collation$authorizationmgr$client$RuntimePolicyManager = class$("com.seldelor.authorizationmgr.client.RuntimePolicyManager")) : class$com$collation$authorizationmgr$client$RuntimePolicyManager).getMethod("getRuntimeAccess", new Class[]{(class$java$security$Principal == null ? (class$java$security$Principal = class$("java.security.Principal")) : class$java$security$Principal)});
            getRuntimeAccessDecisions25 = (class$com$collation$authorizationmgr$client$RuntimePolicyManager == null ? (class$com$collation$authorizationmgr$client$RuntimePolicyManager = class$("com.seldelor.authorizationmgr.client.RuntimePolicyManager")) : class$com$collation$authorizationmgr$client$RuntimePolicyManager).getMethod("getRuntimeAccessDecisions", new Class[]{(class$java$security$Principal == null ? (class$java$security$Principal = class$("java.security.Principal")) : class$java$security$Principal), (class$java$lang$String$$arrayclass == null ? (class$java$lang$String$$arrayclass = class$("[Ljava.lang.String;")) : class$java$lang$String$$arrayclass)});
            getTotalMemory26 = (class$com$collation$platform$jini$RuntimeStatistics == null ? (class$com$collation$platform$jini$RuntimeStatistics = class$("com.seldelor.platform.jini.RuntimeStatistics")) : class$com$collation$platform$jini$RuntimeStatistics).getMethod("getTotalMemory", null);
            // Both parameter slots read the same Entry[] class, filled earlier by
            // addLookupAttributes2, so both ternaries take the cached branch.
            modifyLookupAttributes27 = (class$net$jini$admin$JoinAdmin == null ? (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")) : class$net$jini$admin$JoinAdmin).getMethod("modifyLookupAttributes", new Class[]{class$net$jini$core$entry$Entry$$arrayclass == null ? (class$net$jini$core$entry$Entry$$arrayclass = class$("[Lnet.jini.core.entry.Entry;")) : class$net$jini$core$entry$Entry$$arrayclass, class$net$jini$core$entry$Entry$$arrayclass == null ? (class$net$jini$core$entry$Entry$$arrayclass = class$("[Lnet.jini.core.entry.Entry;")) : class$net$jini$core$entry$Entry$$arrayclass});
            // First use of Pingable. restart31 and shutdown34 reuse the cached interface.
            ping28 = (class$com$collation$platform$jini$Pingable == null ? (class$com$collation$platform$jini$Pingable = class$("com.seldelor.platform.jini.Pingable")) : class$com$collation$platform$jini$Pingable).getMethod("ping", null);
            removeLookupGroups29 = (class$net$jini$admin$JoinAdmin == null ? (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")) : class$net$jini$admin$JoinAdmin).getMethod("removeLookupGroups", new Class[]{class$java$lang$String$$arrayclass == null ? (class$java$lang$String$$arrayclass = class$("[Ljava.lang.String;")) : class$java$lang$String$$arrayclass});
            removeLookupLocators30 = (class$net$jini$admin$JoinAdmin == null ? (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")) : class$net$jini$admin$JoinAdmin).getMethod("removeLookupLocators", new Class[]{class$net$jini$core$discovery$LookupLocator$$arrayclass == null ? (class$net$jini$core$discovery$LookupLocator$$arrayclass = class$("[Lnet.jini.core.discovery.LookupLocator;")) : class$net$jini$core$discovery$LookupLocator$$arrayclass});
            restart31 = (class$com$collation$platform$jini$Pingable == null ? (class$com$collation$platform$jini$Pingable = class$("com.seldelor.platform.jini.Pingable")) : class$com$collation$platform$jini$Pingable).getMethod("restart", null);
            setLookupGroups32 = (class$net$jini$admin$JoinAdmin == null ? (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")) : class$net$jini$admin$JoinAdmin).getMethod("setLookupGroups", new Class[]{class$java$lang$String$$arrayclass == null ? (class$java$lang$String$$arrayclass = class$("[Ljava.lang.String;")) : class$java$lang$String$$arrayclass});
            setLookupLocators33 = (class$net$jini$admin$JoinAdmin == null ? (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")) : class$net$jini$admin$JoinAdmin).getMethod("setLookupLocators", new Class[]{class$net$jini$core$discovery$LookupLocator$$arrayclass == null ? (class$net$jini$core$discovery$LookupLocator$$arrayclass = class$("[Lnet.jini.core.discovery.LookupLocator;")) : class$net$jini$core$discovery$LookupLocator$$arrayclass});
            shutdown34 = (class$com$collation$platform$jini$Pingable == null ? (class$com$collation$platform$jini$Pingable = class$("com.seldelor.platform.jini.Pingable")) : class$com$collation$platform$jini$Pingable).getMethod("shutdown", null);
        } catch (NoSuchMethodException e) {
            // A static initializer can't throw checked exceptions, so a failed lookup becomes an
            // Error. Once initialization has failed, the class stays unusable, and later attempts
            // to use it get NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * All calls go through ref. A stub built on a reference to some other remote object sends
     * every one of these operations there.
     */
    public AuthorizationManagerService_Stub(RemoteRef ref) {
        // Stores ref in the inherited field that every stub method reads as this.ref. The stub
        // keeps no other instance state.
        super(ref);
    }

    /**
     * Elements of the argument array are matched by position to the parameter types used for
     * addAccess0 (Principal, Resource, String, String[]). Reordering them isn't caught here and
     * only shows up on the server side.
     */
    public void addAccess(Principal principal, Resource resource, String name, String[] names) throws AuthorizationManagerException, RemoteException {
        // One try spans building the argument array, the remote call and the reply handling, so a
        // failure at any of those stages reaches the handlers below.
        try {
            // The long is the operation hash handed to RemoteRef.invoke, and the server uses it to
            // pick the method to run. It must equal the hash the server derives from this exact
            // method name and parameter list. Each remote method has its own value. Copying one
            // into another method, or changing a parameter type on the interface while keeping
            // this value, makes the call fail or reach the wrong operation.
            this.ref.invoke(this, addAccess0, new Object[]{principal, resource, name, names}, -5090159404047520810L);
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through unchanged, whether they come back from the server
            // or arise locally, for example from a failed cast of the result.
            throw e;
        } catch (RemoteException e) {
            // Rethrown before the catch for Exception can see it, so a transport failure reaches
            // the caller as its original type rather than wrapped in UnexpectedException.
            throw e;
        } catch (AuthorizationManagerException e) {
            // Declared application exceptions are rethrown as they are. Every specific handler
            // must stay ahead of the catch for Exception; otherwise these handlers become
            // unreachable and the file no longer compiles.
            throw e;
        } catch (Exception e) {
            // Reached only for checked exceptions the method doesn't declare. Wrapping them in
            // UnexpectedException keeps the throws clause valid. Since UnexpectedException extends
            // RemoteException, callers that handle RemoteException still catch it, and the
            // original stays available as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends permission then role, the order of the two String parameters resolved for
     * addDataPermissionToRole1. Both are String, so a swap compiles and is sent without complaint.
     */
    public void addDataPermissionToRole(String permission, String role) throws AuthorizationManagerException, RemoteException {
        try {
            this.ref.invoke(this, addDataPermissionToRole1, new Object[]{permission, role}, 4079266157976562821L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * attributes is wrapped in a one-element Object[]. Entry[] is itself an Object[], so passing
     * it bare would send each Entry as a separate argument and would not match the single Entry[]
     * parameter.
     */
    public void addLookupAttributes(Entry[] attributes) throws RemoteException {
        try {
            // JoinAdmin operations declare only RemoteException, so there is no
            // AuthorizationManagerException handler here. If one came back, it would end up
            // wrapped in UnexpectedException.
            this.ref.invoke(this, addLookupAttributes2, new Object[]{attributes}, 495230068873959748L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same one-element wrapping as addLookupAttributes. groups travels as one String[] argument,
     * so an empty or null array is still sent as that single argument.
     */
    public void addLookupGroups(String[] groups) throws RemoteException {
        try {
            this.ref.invoke(this, addLookupGroups3, new Object[]{groups}, -8033838016655335476L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * locators is sent as the single LookupLocator[] argument. The stub checks neither its length
     * nor its elements.
     */
    public void addLookupLocators(LookupLocator[] locators) throws RemoteException {
        try {
            this.ref.invoke(this, addLookupLocators4, new Object[]{locators}, 5285081001827630511L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Arguments follow the (Principal, String, String[]) order resolved for addRuntimeAccess5. No
     * Resource is sent, unlike addAccess.
     */
    public void addRuntimeAccess(Principal principal, String name, String[] names) throws AuthorizationManagerException, RemoteException {
        try {
            this.ref.invoke(this, addRuntimeAccess5, new Object[]{principal, name, names}, 4486719585862455307L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same permission-then-role layout as addDataPermissionToRole. addRuntimePermissionToRole6 and
     * its own hash send this call to the runtime-policy operation.
     */
    public void addRuntimePermissionToRole(String permission, String role) throws AuthorizationManagerException, RemoteException {
        try {
            this.ref.invoke(this, addRuntimePermissionToRole6, new Object[]{permission, role}, -7856254870341175331L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError. That lets
     * it be used inside expressions and the static initializer without a throws clause. Only the
     * message is kept, not the cause.
     */
    static Class class$(String className) {
        // Class.forName(String) resolves through the class loader that defined this stub, and it
        // also initializes the named class.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // class$ runs inside the static initializer, but that initializer catches only
            // NoSuchMethodException. This Error therefore escapes class initialization unchanged.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Same argument array as addAccess. Only deleteAccess7 and its hash differ, and those two
     * values route the call to the delete operation.
     */
    public void deleteAccess(Principal principal, Resource resource, String name, String[] names) throws AuthorizationManagerException, RemoteException {
        try {
            this.ref.invoke(this, deleteAccess7, new Object[]{principal, resource, name, names}, -29319395532388485L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the single permission String. A null permission is sent as a null element and is not
     * rejected here.
     */
    public void deletePermission(String permission) throws AuthorizationManagerException, RemoteException {
        try {
            this.ref.invoke(this, deletePermission8, new Object[]{permission}, 5264226242511544183L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * permission then role, in the parameter order resolved for deletePermissionFromRole9.
     */
    public void deletePermissionFromRole(String permission, String role) throws AuthorizationManagerException, RemoteException {
        try {
            this.ref.invoke(this, deletePermissionFromRole9, new Object[]{permission, role}, -130953852702080699L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * role is the sole argument, and no check on it is made on this side.
     */
    public void deleteRole(String role) throws AuthorizationManagerException, RemoteException {
        try {
            this.ref.invoke(this, deleteRole10, new Object[]{role}, 3186903202076957413L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirror of addRuntimeAccess, using deleteRuntimeAccess11 and its own hash.
     */
    public void deleteRuntimeAccess(Principal principal, String name, String[] names) throws AuthorizationManagerException, RemoteException {
        try {
            this.ref.invoke(this, deleteRuntimeAccess11, new Object[]{principal, name, names}, 683776969206287152L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * principal, list and names are placed in that order to match (Principal, List, String[]). The
     * List is raw, so its element types aren't checked on this side.
     */
    public AccessDecision[] getAccessDecisions(Principal principal, List list, String[] names) throws AuthorizationManagerException, RemoteException {
        try {
            // invoke returns Object, and the cast assumes the server sends back the declared array
            // type. A mismatch surfaces as ClassCastException through the RuntimeException
            // handler, while a null result passes the cast as null.
            return (AccessDecision[]) this.ref.invoke(this, getAccessDecisions12, new Object[]{principal, list, names}, 7559615858019698043L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends (principal, list) and casts the reply to String[]; a null reply comes back as null.
     */
    public String[] getActions(Principal principal, List list) throws AuthorizationManagerException, RemoteException {
        try {
            return (String[]) this.ref.invoke(this, getActions13, new Object[]{principal, list}, -1306057732743311474L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as the declared Object type with no narrowing; any cast to a specific
     * admin type happens outside this stub.
     */
    public Object getAdmin() throws RemoteException {
        try {
            // No-argument operations pass null as the argument array. The result is returned as a
            // plain Object without any cast.
            return this.ref.invoke(this, getAdmin14, null, -3932229466367774995L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply must be an Integer to match the int return type; getAvailableProcessors15 comes
     * from RuntimeStatistics.
     */
    public int getAvailableProcessors() throws RemoteException {
        try {
            // Primitive results come back boxed. A null reply would throw NullPointerException on
            // unboxing, and that passes through the RuntimeException handler.
            return ((Integer) this.ref.invoke(this, getAvailableProcessors15, null, 8453657700029335606L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends principal and names in the (Principal, String[]) order of getEntitlements16, then
     * casts the reply to Resource[].
     */
    public Resource[] getEntitlements(Principal principal, String[] names) throws AuthorizationManagerException, RemoteException {
        try {
            return (Resource[]) this.ref.invoke(this, getEntitlements16, new Object[]{principal, names}, 6254338930863674566L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike getEntitlements, the second argument is a single role String, matching (Principal,
     * String) in getEntitlementsForRole17.
     */
    public Resource[] getEntitlementsForRole(Principal principal, String role) throws AuthorizationManagerException, RemoteException {
        try {
            return (Resource[]) this.ref.invoke(this, getEntitlementsForRole17, new Object[]{principal, role}, 8472635309117756769L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One of three RuntimeStatistics reads, with getMaxMemory and getTotalMemory, that expect a
     * Long reply and unbox it to long.
     */
    public long getFreeMemory() throws RemoteException {
        try {
            // Same rule as the other primitive results: the reply must be a Long, and it is
            // unboxed here.
            return ((Long) this.ref.invoke(this, getFreeMemory18, null, 6800923536074245862L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and casts the reply to Entry[]. An empty or null reply passes through as
     * it is.
     */
    public Entry[] getLookupAttributes() throws RemoteException {
        try {
            return (Entry[]) this.ref.invoke(this, getLookupAttributes19, null, -3066153955492126058L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments; the cast to String[] is the only handling the reply gets.
     */
    public String[] getLookupGroups() throws RemoteException {
        try {
            return (String[]) this.ref.invoke(this, getLookupGroups20, null, 251476207564230156L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments; the reply is cast to LookupLocator[] and returned.
     */
    public LookupLocator[] getLookupLocators() throws RemoteException {
        try {
            return (LookupLocator[]) this.ref.invoke(this, getLookupLocators21, null, -34252160162550728L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to Long and unboxed; a reply of another type fails the cast with
     * ClassCastException.
     */
    public long getMaxMemory() throws RemoteException {
        try {
            return ((Long) this.ref.invoke(this, getMaxMemory22, null, 6172588065592396844L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends principal alone and casts the reply to String[].
     */
    public String[] getRoles(Principal principal) throws AuthorizationManagerException, RemoteException {
        try {
            return (String[]) this.ref.invoke(this, getRoles23, new Object[]{principal}, -4210491695897253258L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same single Principal argument as getRoles, but getRuntimeAccess24 and its hash route the
     * call to the runtime-policy side.
     */
    public String[] getRuntimeAccess(Principal principal) throws AuthorizationManagerException, RemoteException {
        try {
            return (String[]) this.ref.invoke(this, getRuntimeAccess24, new Object[]{principal}, -4386271494911511844L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Runtime counterpart of getAccessDecisions. It sends no List argument, and the reply is cast
     * to RuntimeAccessDecision[].
     */
    public RuntimeAccessDecision[] getRuntimeAccessDecisions(Principal principal, String[] names) throws AuthorizationManagerException, RemoteException {
        try {
            return (RuntimeAccessDecision[]) this.ref.invoke(this, getRuntimeAccessDecisions25, new Object[]{principal, names}, -5307275447598883782L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthorizationManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same Long-unboxing pattern as getFreeMemory and getMaxMemory, routed through
     * getTotalMemory26.
     */
    public long getTotalMemory() throws RemoteException {
        try {
            return ((Long) this.ref.invoke(this, getTotalMemory26, null, -2682207689535903956L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void modifyLookupAttributes(Entry[] templates, Entry[] attributes) throws RemoteException {
        try {
            // Both parameters are Entry[], so nothing catches swapped arguments. The array must
            // keep templates first and attributes second to match the parameter order resolved for
            // modifyLookupAttributes27.
            this.ref.invoke(this, modifyLookupAttributes27, new Object[]{templates, attributes}, 2468085044107373363L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is unboxed from Boolean. A null reply throws NullPointerException, which leaves
     * through the RuntimeException handler.
     */
    public boolean ping() throws RemoteException {
        try {
            // The Boolean reply is unboxed. Any failure to reach the server appears as
            // RemoteException, not as false.
            return ((Boolean) this.ref.invoke(this, ping28, null, 587447140426392889L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * groups is sent as one String[] argument. removeLookupGroups29 has the same parameter list as
     * addLookupGroups3 and setLookupGroups32, so only its Method and hash pick this operation.
     */
    public void removeLookupGroups(String[] groups) throws RemoteException {
        try {
            this.ref.invoke(this, removeLookupGroups29, new Object[]{groups}, 838483172169936249L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends locators as the single argument of removeLookupLocators30, with the same one-element
     * wrapping as addLookupLocators.
     */
    public void removeLookupLocators(LookupLocator[] locators) throws RemoteException {
        try {
            this.ref.invoke(this, removeLookupLocators30, new Object[]{locators}, -4444041175166262018L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no result. The value returned by invoke is discarded.
     */
    public void restart() throws RemoteException {
        try {
            this.ref.invoke(this, restart31, null, -2563244869731757367L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * groups travels as the one String[] argument of setLookupGroups32. The stub does not merge it
     * with or compare it to any earlier value.
     */
    public void setLookupGroups(String[] groups) throws RemoteException {
        try {
            this.ref.invoke(this, setLookupGroups32, new Object[]{groups}, 4773486190817653271L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * locators travels as the one LookupLocator[] argument of setLookupLocators33, and the reply
     * is discarded.
     */
    public void setLookupLocators(LookupLocator[] locators) throws RemoteException {
        try {
            this.ref.invoke(this, setLookupLocators33, new Object[]{locators}, -435475758538673208L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * invoke blocks until the server replies or the call fails. Any failure surfaces through the
     * same handlers as the other void operations.
     */
    public void shutdown() throws RemoteException {
        try {
            // A null argument array, as for the other no-argument operations, and the result is
            // discarded.
            this.ref.invoke(this, shutdown34, null, -7207851917985848402L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
