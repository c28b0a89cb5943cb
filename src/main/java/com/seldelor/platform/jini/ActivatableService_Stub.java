/*
 * Client-side proxy for ActivatableServiceInterface: each method packs its arguments into an
 * Object array and hands them to the RemoteRef held by RemoteStub. It passes a cached reflective
 * Method and a fixed long with them, and that reference carries the call to the remote object and
 * returns its result. The static initializer runs before any call and resolves each Method from
 * the interface that declares it: JoinAdmin, Administrable, RuntimeStatistics or Pingable. Shared
 * state is those static Method and Class fields plus the per-instance reference. Results come back
 * as Object and are cast or unboxed, and exceptions are sorted so callers only see runtime or
 * remote exceptions.
 */
package com.seldelor.platform.jini;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;

public final class ActivatableService_Stub extends RemoteStub implements ActivatableServiceInterface
{
    /**
     * Fixes the serialized form's version so that peers holding this class can deserialize the
     * stub; differing values make deserialization fail.
     */
    private static final long serialVersionUID = 2L;

    /**
     * One reflective handle per remote method, in name order with a running index; each is set
     * once by the static initializer and passed to invoke to name the call.
     */
    private static Method $method_addLookupAttributes_0;
    private static Method $method_addLookupGroups_1;
    private static Method $method_addLookupLocators_2;
    private static Method $method_getAdmin_3;
    private static Method $method_getAvailableProcessors_4;
    private static Method $method_getFreeMemory_5;
    private static Method $method_getLookupAttributes_6;
    private static Method $method_getLookupGroups_7;
    private static Method $method_getLookupLocators_8;
    private static Method $method_getMaxMemory_9;
    private static Method $method_getTotalMemory_10;
    private static Method $method_modifyLookupAttributes_11;
    private static Method $method_ping_12;
    private static Method $method_removeLookupGroups_13;
    private static Method $method_removeLookupLocators_14;
    private static Method $method_restart_15;
    private static Method $method_setLookupGroups_16;
    private static Method $method_setLookupLocators_17;
    private static Method $method_shutdown_18;

    /**
     * Caches of the interface and array Class objects; each ternary below loads a class only while
     * its field is still null, so every class is resolved at most once and reused by later
     * lookups.
     */
    static Class joinAdminClass;
    static Class entryArrayClass;
    static Class stringArrayClass;
    static Class lookupLocatorArrayClass;
    static Class administrableClass;
    static Class runtimeStatisticsClass;
    static Class pingableClass;

    static {
	// If a declaring interface lacks any of these methods the stub class cannot initialize, so
	// each interface and this list must change together.
	try {
	    // Array parameter types are loaded by their JVM binary names, the form Class.forName
	    // accepts for arrays, e.g. [Lnet.jini.core.entry.Entry; for Entry[].
	    $method_addLookupAttributes_0 = ((joinAdminClass != null) ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("addLookupAttributes", new Class[] { ((entryArrayClass != null) ? entryArrayClass : (entryArrayClass = classForName("[Lnet.jini.core.entry.Entry;"))) });
	    $method_addLookupGroups_1 = ((joinAdminClass != null) ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("addLookupGroups", new Class[] { ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))) });
	    $method_addLookupLocators_2 = ((joinAdminClass != null) ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("addLookupLocators", new Class[] { ((lookupLocatorArrayClass != null) ? lookupLocatorArrayClass : (lookupLocatorArrayClass = classForName("[Lnet.jini.core.discovery.LookupLocator;"))) });
	    // Methods with no parameters are looked up with an empty Class array.
	    $method_getAdmin_3 = ((administrableClass != null) ? administrableClass : (administrableClass = classForName("net.jini.admin.Administrable"))).getMethod("getAdmin", new Class[] {});
	    // Statistics and ping methods resolve against the platform's own interfaces rather than
	    // the Jini ones.
	    $method_getAvailableProcessors_4 = ((runtimeStatisticsClass != null) ? runtimeStatisticsClass : (runtimeStatisticsClass = classForName("com.seldelor.platform.jini.RuntimeStatistics"))).getMethod("getAvailableProcessors", new Class[] {});
	    $method_getFreeMemory_5 = ((runtimeStatisticsClass != null) ? runtimeStatisticsClass : (runtimeStatisticsClass = classForName("com.seldelor.platform.jini.RuntimeStatistics"))).getMethod("getFreeMemory", new Class[] {});
	    $method_getLookupAttributes_6 = ((joinAdminClass != null) ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("getLookupAttributes", new Class[] {});
	    $method_getLookupGroups_7 = ((joinAdminClass != null) ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("getLookupGroups", new Class[] {});
	    $method_getLookupLocators_8 = ((joinAdminClass != null) ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("getLookupLocators", new Class[] {});
	    $method_getMaxMemory_9 = ((runtimeStatisticsClass != null) ? runtimeStatisticsClass : (runtimeStatisticsClass = classForName("com.seldelor.platform.jini.RuntimeStatistics"))).getMethod("getMaxMemory", new Class[] {});
	    $method_getTotalMemory_10 = ((runtimeStatisticsClass != null) ? runtimeStatisticsClass : (runtimeStatisticsClass = classForName("com.seldelor.platform.jini.RuntimeStatistics"))).getMethod("getTotalMemory", new Class[] {});
	    // modifyLookupAttributes takes two Entry arrays, so the cached array class is supplied
	    // twice in its parameter list.
	    $method_modifyLookupAttributes_11 = ((joinAdminClass != null) ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("modifyLookupAttributes", new Class[] { ((entryArrayClass != null) ? entryArrayClass : (entryArrayClass = classForName("[Lnet.jini.core.entry.Entry;"))), ((entryArrayClass != null) ? entryArrayClass : (entryArrayClass = classForName("[Lnet.jini.core.entry.Entry;"))) });
	    $method_ping_12 = ((pingableClass != null) ? pingableClass : (pingableClass = classForName("com.seldelor.platform.jini.Pingable"))).getMethod("ping", new Class[] {});
	    $method_removeLookupGroups_13 = ((joinAdminClass != null) ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("removeLookupGroups", new Class[] { ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))) });
	    $method_removeLookupLocators_14 = ((joinAdminClass != null) ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("removeLookupLocators", new Class[] { ((lookupLocatorArrayClass != null) ? lookupLocatorArrayClass : (lookupLocatorArrayClass = classForName("[Lnet.jini.core.discovery.LookupLocator;"))) });
	    $method_restart_15 = ((pingableClass != null) ? pingableClass : (pingableClass = classForName("com.seldelor.platform.jini.Pingable"))).getMethod("restart", new Class[] {});
	    $method_setLookupGroups_16 = ((joinAdminClass != null) ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("setLookupGroups", new Class[] { ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))) });
	    $method_setLookupLocators_17 = ((joinAdminClass != null) ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("setLookupLocators", new Class[] { ((lookupLocatorArrayClass != null) ? lookupLocatorArrayClass : (lookupLocatorArrayClass = classForName("[Lnet.jini.core.discovery.LookupLocator;"))) });
	    $method_shutdown_18 = ((pingableClass != null) ? pingableClass : (pingableClass = classForName("com.seldelor.platform.jini.Pingable"))).getMethod("shutdown", new Class[] {});
	} catch (NoSuchMethodException e) {
	    // NoSuchMethodError is an Error, so it leaves the static initializer as is and the class
	    // stays unusable; later uses then fail with NoClassDefFoundError.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }

    /**
     * The reference is kept by RemoteStub in its protected ref field, which every method below
     * invokes through.
     */
    public ActivatableService_Stub(RemoteRef $ref) {
	super($ref);
    }

    /**
     * Arguments are placed into an Object array in declared order, and the long literal is the
     * method-hash argument of RemoteRef.invoke. Void calls discard what invoke returns.
     */
    public void addLookupAttributes(Entry[] $param_arrayOf_Entry_1) throws RemoteException {
	try {
	    ref.invoke(this, $method_addLookupAttributes_0, new Object[] { $param_arrayOf_Entry_1 }, 495230068873959748L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void addLookupGroups(String[] $param_arrayOf_String_1) throws RemoteException {
	try {
	    // Same pattern as addLookupAttributes, with the String array as the only argument.
	    ref.invoke(this, $method_addLookupGroups_1, new Object[] { $param_arrayOf_String_1 }, -8033838016655335476L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void addLookupLocators(LookupLocator[] $param_arrayOf_LookupLocator_1) throws RemoteException {
	try {
	    ref.invoke(this, $method_addLookupLocators_2, new Object[] { $param_arrayOf_LookupLocator_1 }, 5285081001827630511L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the static
     * initializer can call this without handling a checked exception.
     */
    static Class classForName(String $className) {
	try {
	    return Class.forName($className);
	} catch (ClassNotFoundException $e) {
	    throw new NoClassDefFoundError($e.getMessage());
	}
    }

    public Object getAdmin() throws RemoteException {
	try {
	    // No-argument calls pass null instead of an empty array.
	    Object $result = ref.invoke(this, $method_getAdmin_3, null, -3932229466367774995L);
	    return ((Object) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public int getAvailableProcessors() throws RemoteException {
	try {
	    // Primitive results arrive boxed as Object; casting to Integer and calling intValue
	    // unwraps them, here giving the remote processor count.
	    Object $result = ref.invoke(this, $method_getAvailableProcessors_4, null, 8453657700029335606L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public long getFreeMemory() throws RemoteException {
	try {
	    // Long results are unboxed the same way for each of the three memory figures.
	    Object $result = ref.invoke(this, $method_getFreeMemory_5, null, 6800923536074245862L);
	    return ((Long) $result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public Entry[] getLookupAttributes() throws RemoteException {
	try {
	    // Array results need only a cast, with no unboxing.
	    Object $result = ref.invoke(this, $method_getLookupAttributes_6, null, -3066153955492126058L);
	    return ((Entry[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public String[] getLookupGroups() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getLookupGroups_7, null, 251476207564230156L);
	    return ((String[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public LookupLocator[] getLookupLocators() throws RemoteException {
	try {
	    // The locator array is returned as sent back by the remote object, after a cast only.
	    Object $result = ref.invoke(this, $method_getLookupLocators_8, null, -34252160162550728L);
	    return ((LookupLocator[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public long getMaxMemory() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getMaxMemory_9, null, 6172588065592396844L);
	    return ((Long) $result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public long getTotalMemory() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getTotalMemory_10, null, -2682207689535903956L);
	    return ((Long) $result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void modifyLookupAttributes(Entry[] $param_arrayOf_Entry_1, Entry[] $param_arrayOf_Entry_2) throws RemoteException {
	try {
	    // Both arrays go into one Object array in parameter order, matching the two Entry[] types
	    // resolved for this Method.
	    ref.invoke(this, $method_modifyLookupAttributes_11, new Object[] { $param_arrayOf_Entry_1, $param_arrayOf_Entry_2 }, 2468085044107373363L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean ping() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_ping_12, null, 587447140426392889L);
	    // ping comes back as a Boolean and is unboxed to the primitive result.
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void removeLookupGroups(String[] $param_arrayOf_String_1) throws RemoteException {
	try {
	    // Group and locator updates all follow the one-array-argument pattern and return nothing
	    // to the caller.
	    ref.invoke(this, $method_removeLookupGroups_13, new Object[] { $param_arrayOf_String_1 }, 838483172169936249L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void removeLookupLocators(LookupLocator[] $param_arrayOf_LookupLocator_1) throws RemoteException {
	try {
	    ref.invoke(this, $method_removeLookupLocators_14, new Object[] { $param_arrayOf_LookupLocator_1 }, -4444041175166262018L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void restart() throws RemoteException {
	try {
	    // restart takes and returns nothing, so null arguments are sent and invoke's result is
	    // ignored.
	    ref.invoke(this, $method_restart_15, null, -2563244869731757367L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void setLookupGroups(String[] $param_arrayOf_String_1) throws RemoteException {
	try {
	    ref.invoke(this, $method_setLookupGroups_16, new Object[] { $param_arrayOf_String_1 }, 4773486190817653271L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void setLookupLocators(LookupLocator[] $param_arrayOf_LookupLocator_1) throws RemoteException {
	try {
	    ref.invoke(this, $method_setLookupLocators_17, new Object[] { $param_arrayOf_LookupLocator_1 }, -435475758538673208L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void shutdown() throws RemoteException {
	try {
	    // Same handling as restart; a failure on the remote side or in transport reaches the
	    // caller as a RemoteException or RuntimeException.
	    ref.invoke(this, $method_shutdown_18, null, -7207851917985848402L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
