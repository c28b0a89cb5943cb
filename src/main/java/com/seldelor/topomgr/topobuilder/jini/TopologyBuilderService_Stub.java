/*
 * Client-side proxy for the topology builder remote service. Each interface method forwards its
 * arguments through the RemoteRef inherited from RemoteStub to the server and returns the
 * unmarshalled result. The static initializer resolves each remote method once, by reflection, on
 * the type that declares it: JoinAdmin, Administrable, RuntimeStatistics, Pingable or the builder
 * interface. It caches the Method objects in static fields shared by all instances. Every call
 * hands RemoteRef.invoke its cached Method, a fresh argument array (or null when there are no
 * arguments) and a fixed method hash. Unchecked, remote and declared exceptions are rethrown
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.seldelor.topomgr.topobuilder.jini;

import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.topomgr.topobuilder.TopologyBuildInProgressException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;
import net.jini.core.event.RemoteEventListener;

/**
 * The class keeps no per-instance state besides the ref field inherited from RemoteStub, so all
 * behaviour lives in the cached Method objects and the invoke calls below.
 */
public final class TopologyBuilderService_Stub
    extends RemoteStub
    implements TopologyBuilderServiceInterface, ActivatableServiceInterface
{
    /**
     * RemoteStub is Serializable, so instances of this stub travel between virtual machines;
     * changing this value makes stubs serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * The Method fields are set once in the static initializer and are only read afterwards, each
     * as the method argument of one ref.invoke call.
     */
    private static java.lang.reflect.Method addLookupAttributesMethod;
    private static java.lang.reflect.Method addLookupGroupsMethod;
    private static java.lang.reflect.Method addLookupLocatorsMethod;
    private static java.lang.reflect.Method getAdminMethod;
    private static java.lang.reflect.Method getAvailableProcessorsMethod;
    private static java.lang.reflect.Method getFreeMemoryMethod;
    private static java.lang.reflect.Method getLookupAttributesMethod;
    private static java.lang.reflect.Method getLookupGroupsMethod;
    private static java.lang.reflect.Method getLookupLocatorsMethod;
    private static java.lang.reflect.Method getMaxMemoryMethod;
    private static java.lang.reflect.Method getTotalMemoryMethod;
    private static java.lang.reflect.Method modifyLookupAttributesMethod;
    private static java.lang.reflect.Method pingMethod;
    private static java.lang.reflect.Method registerBuilderEventListenerMethod;
    private static java.lang.reflect.Method registerManagerEventListenerMethod;
    private static java.lang.reflect.Method removeLookupGroupsMethod;
    private static java.lang.reflect.Method removeLookupLocatorsMethod;
    private static java.lang.reflect.Method restartMethod;
    private static java.lang.reflect.Method setLookupGroupsMethod;
    private static java.lang.reflect.Method setLookupLocatorsMethod;
    private static java.lang.reflect.Method shutdownMethod;
    /**
     * The two startBuild overloads need separate fields; this one belongs to the no-argument form.
     */
    private static java.lang.reflect.Method startBuildMethod;
    /**
     * This field holds the startBuild(long) overload, used by startBuild(long value) at the end of
     * the class.
     */
    private static java.lang.reflect.Method startBuildTimeoutMethod;
    
    /*
     * Lazily loaded interface and array classes used to look up the remote methods.
     */
    static Class joinAdminClass;
    /**
     * Array class caches use the binary names that Class.forName needs for arrays, such as
     * "[Ljava.lang.String;", because a plain type name cannot name an array class.
     */
    static Class entryArrayClass;
    static Class stringArrayClass;
    static Class lookupLocatorArrayClass;
    static Class administrableClass;
    static Class runtimeStatisticsClass;
    static Class pingableClass;
    /**
     * Package-private and non-final, so each cache is checked for null before use and filled on
     * the first lookup that needs it.
     */
    static Class topologyBuilderServiceInterfaceClass;
    static Class remoteEventListenerClass;
    
    static {
	// Method lookups depend on the cache fields above, so each expression both fills a cache and
	// reuses it; the order of the assignments matters only in that a later lookup may find a cache
	// already set by an earlier one.
	try {
	    /*
	     * Method definitions for each remote method.
	     */
	    addLookupAttributesMethod = ((joinAdminClass == null) ?
		(joinAdminClass = loadClass("net.jini.admin.JoinAdmin")) :
		joinAdminClass)
		.getMethod("addLookupAttributes", ((entryArrayClass == null) ?
		(entryArrayClass = loadClass("[Lnet.jini.core.entry.Entry;")) :
		entryArrayClass));
	    addLookupGroupsMethod = ((joinAdminClass == null) ?
		(joinAdminClass = loadClass("net.jini.admin.JoinAdmin")) :
		joinAdminClass)
		.getMethod("addLookupGroups", ((stringArrayClass == null) ?
		(stringArrayClass = loadClass("[Ljava.lang.String;")) :
		stringArrayClass));
	    addLookupLocatorsMethod = ((joinAdminClass == null) ?
		(joinAdminClass = loadClass("net.jini.admin.JoinAdmin")) :
		joinAdminClass)
		.getMethod("addLookupLocators", ((lookupLocatorArrayClass == null) ?
		(lookupLocatorArrayClass = loadClass("[Lnet.jini.core.discovery.LookupLocator;")) :
		lookupLocatorArrayClass));
	    getAdminMethod = ((administrableClass == null) ?
		(administrableClass = loadClass("net.jini.admin.Administrable")) :
		administrableClass)
		.getMethod("getAdmin");
	    // RuntimeStatistics supplies the four no-argument runtime queries, all resolved with
	    // getMethod and no parameter types.
	    getAvailableProcessorsMethod = ((runtimeStatisticsClass == null) ?
		(runtimeStatisticsClass = loadClass( "com.seldelor.platform.jini.RuntimeStatistics")) :
		runtimeStatisticsClass)
		.getMethod("getAvailableProcessors");
	    getFreeMemoryMethod = ((runtimeStatisticsClass == null) ?
		(runtimeStatisticsClass = loadClass( "com.seldelor.platform.jini.RuntimeStatistics")) :
		runtimeStatisticsClass)
		.getMethod("getFreeMemory");
	    getLookupAttributesMethod = ((joinAdminClass == null) ?
		(joinAdminClass = loadClass("net.jini.admin.JoinAdmin")) :
		joinAdminClass)
		.getMethod("getLookupAttributes");
	    getLookupGroupsMethod = ((joinAdminClass == null) ?
		(joinAdminClass = loadClass("net.jini.admin.JoinAdmin")) :
		joinAdminClass)
		.getMethod("getLookupGroups");
	    getLookupLocatorsMethod = ((joinAdminClass == null) ?
		(joinAdminClass = loadClass("net.jini.admin.JoinAdmin")) :
		joinAdminClass)
		.getMethod("getLookupLocators");
	    getMaxMemoryMethod = ((runtimeStatisticsClass == null) ?
		(runtimeStatisticsClass = loadClass( "com.seldelor.platform.jini.RuntimeStatistics")) :
		runtimeStatisticsClass)
		.getMethod("getMaxMemory");
	    getTotalMemoryMethod = ((runtimeStatisticsClass == null) ?
		(runtimeStatisticsClass = loadClass( "com.seldelor.platform.jini.RuntimeStatistics")) :
		runtimeStatisticsClass)
		.getMethod("getTotalMemory");
	    // The entry array class appears twice because modifyLookupAttributes takes two Entry[]
	    // parameters (templates, then attributes) and getMethod must match both.
	    modifyLookupAttributesMethod = ((joinAdminClass == null) ?
		(joinAdminClass = loadClass("net.jini.admin.JoinAdmin")) :
		joinAdminClass)
		.getMethod("modifyLookupAttributes",
		new Class[] {
		    ((entryArrayClass == null) ?
			(entryArrayClass = loadClass("[Lnet.jini.core.entry.Entry;")) :
			entryArrayClass),
		    ((entryArrayClass == null) ?
			(entryArrayClass = loadClass("[Lnet.jini.core.entry.Entry;")) :
			entryArrayClass)
		});
	    // Ping, restart and shutdown are all looked up on Pingable, so that type must declare all
	    // three or initialization fails.
	    pingMethod = ((pingableClass == null) ?
		(pingableClass = loadClass("com.seldelor.platform.jini.Pingable")) :
		pingableClass)
		.getMethod("ping");
	    registerBuilderEventListenerMethod = ((topologyBuilderServiceInterfaceClass == null) ?
		(topologyBuilderServiceInterfaceClass = loadClass("com.seldelor.topomgr.topobuilder.jini.TopologyBuilderServiceInterface")) :
		topologyBuilderServiceInterfaceClass)
		.getMethod("registerBuilderEventListener",
		new Class[] {
		    ((remoteEventListenerClass == null) ?
			(remoteEventListenerClass = loadClass("net.jini.core.event.RemoteEventListener")) :
			remoteEventListenerClass)
		});
	    registerManagerEventListenerMethod = ((topologyBuilderServiceInterfaceClass == null) ?
		(topologyBuilderServiceInterfaceClass = loadClass("com.seldelor.topomgr.topobuilder.jini.TopologyBuilderServiceInterface")) :
		topologyBuilderServiceInterfaceClass)
		.getMethod("registerManagerEventListener",
		new Class[] {
		    ((remoteEventListenerClass == null) ?
			(remoteEventListenerClass = loadClass("net.jini.core.event.RemoteEventListener")) :
			remoteEventListenerClass)
		});
	    removeLookupGroupsMethod = ((joinAdminClass == null) ?
		(joinAdminClass = loadClass("net.jini.admin.JoinAdmin")) :
		joinAdminClass)
		.getMethod("removeLookupGroups", ((stringArrayClass == null) ?
		(stringArrayClass = loadClass("[Ljava.lang.String;")) :
		stringArrayClass));
	    removeLookupLocatorsMethod = ((joinAdminClass == null) ?
		(joinAdminClass = loadClass("net.jini.admin.JoinAdmin")) :
		joinAdminClass)
		.getMethod("removeLookupLocators", ((lookupLocatorArrayClass == null) ?
		(lookupLocatorArrayClass = loadClass("[Lnet.jini.core.discovery.LookupLocator;")) :
		lookupLocatorArrayClass));
	    restartMethod = ((pingableClass == null) ?
		(pingableClass = loadClass("com.seldelor.platform.jini.Pingable")) :
		pingableClass)
		.getMethod("restart");
	    setLookupGroupsMethod = ((joinAdminClass == null) ?
		(joinAdminClass = loadClass("net.jini.admin.JoinAdmin")) :
		joinAdminClass)
		.getMethod("setLookupGroups", ((stringArrayClass == null) ?
		(stringArrayClass = loadClass("[Ljava.lang.String;")) :
		stringArrayClass));
	    setLookupLocatorsMethod = ((joinAdminClass == null) ?
		(joinAdminClass = loadClass("net.jini.admin.JoinAdmin")) :
		joinAdminClass)
		.getMethod("setLookupLocators", ((lookupLocatorArrayClass == null) ?
		(lookupLocatorArrayClass = loadClass("[Lnet.jini.core.discovery.LookupLocator;")) :
		lookupLocatorArrayClass));
	    shutdownMethod = ((pingableClass == null) ?
		(pingableClass = loadClass("com.seldelor.platform.jini.Pingable")) :
		pingableClass)
		.getMethod("shutdown");
	    startBuildMethod = ((topologyBuilderServiceInterfaceClass == null) ?
		(topologyBuilderServiceInterfaceClass = loadClass("com.seldelor.topomgr.topobuilder.jini.TopologyBuilderServiceInterface")) :
		topologyBuilderServiceInterfaceClass)
		.getMethod("startBuild");
	    // Long.TYPE is the primitive long class, so this resolves startBuild(long) and not a
	    // startBuild(Long) overload.
	    startBuildTimeoutMethod = ((topologyBuilderServiceInterfaceClass == null) ?
		(topologyBuilderServiceInterfaceClass = loadClass("com.seldelor.topomgr.topobuilder.jini.TopologyBuilderServiceInterface")) :
		topologyBuilderServiceInterfaceClass)
		.getMethod("startBuild",
		new Class[] {
		    Long.TYPE
		});
	} catch (NoSuchMethodException e) {
	    // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped; the class
	    // is then marked failed and any later use of it throws NoClassDefFoundError.
	    throw new NoSuchMethodError(
		"stub class initialization failed");
	}
    }

    /** constructor */
    public TopologyBuilderService_Stub(RemoteRef ref) {
	// RemoteStub keeps this reference in the protected field ref, which every remote method below
	// uses for invoke.
	super(ref);
    }

    public void addLookupAttributes(Entry[] attributes)
	throws RemoteException
    {
	try {
	    // invoke takes the stub itself, the cached Method, the argument array and the method hash
	    // that the server uses to pick the method to run.
	    ref.invoke(this,
		addLookupAttributesMethod,
		new java.lang.Object[] {
		    attributes
		},
		495230068873959748L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // UnexpectedException is itself a RemoteException, so callers still see only the declared
	    // exception types.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void addLookupGroups(String[] groups)
	throws RemoteException
    {
	try {
	    ref.invoke(this,
		addLookupGroupsMethod,
		new java.lang.Object[] {
		    groups
		},
		-8033838016655335476L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void addLookupLocators(LookupLocator[] locators)
	throws RemoteException
    {
	try {
	    ref.invoke(this,
		addLookupLocatorsMethod,
		new java.lang.Object[] {
		    locators
		},
		5285081001827630511L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, which lets
     * loadClass be called inside the initializer's field expressions; the message of the original
     * exception is kept but not its cause.
     */
    static Class loadClass(String className) {
	try {
	    // Class.forName with a single argument uses the class loader that defined this stub class.
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	
	}
    }

    public Object getAdmin()
	throws RemoteException
    {
	try {
	    // getAdmin has no parameters, so the argument array is null; the result is returned as the
	    // plain Object it was unmarshalled as.
	    return (Object) ref.invoke(this,
		getAdminMethod, null, -3932229466367774995L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public int getAvailableProcessors()
	throws RemoteException
    {
	try {
	    // The server's int comes back boxed as an Integer; the cast and intValue unbox it, and a
	    // result of any other type ends in a ClassCastException that the first catch rethrows.
	    return ((Integer) ref.invoke(this,
		getAvailableProcessorsMethod, null, 8453657700029335606L)).
		intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public long getFreeMemory()
	throws RemoteException
    {
	try {
	    // Memory figures arrive boxed as Long and are unboxed here; getMaxMemory and
	    // getTotalMemory below follow the same path.
	    return ((Long) ref.invoke(this,
		getFreeMemoryMethod, null, 6800923536074245862L)).
		longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public Entry[] getLookupAttributes()
	throws RemoteException
    {
	try {
	    // Array results are cast straight to the declared array type; the array instance is
	    // whatever the unmarshalling produced.
	    return (Entry[]) ref.invoke(this,
		getLookupAttributesMethod, null, -3066153955492126058L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public String[] getLookupGroups()
	throws RemoteException
    {
	try {
	    return (String[]) ref.invoke(this,
		getLookupGroupsMethod, null, 251476207564230156L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public LookupLocator[] getLookupLocators()
	throws RemoteException
    {
	try {
	    return (LookupLocator[]) ref.invoke(this,
		getLookupLocatorsMethod, null, -34252160162550728L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public long getMaxMemory()
	throws RemoteException
    {
	try {
	    return ((Long) ref.invoke(this,
		getMaxMemoryMethod, null, 6172588065592396844L)).
		longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public long getTotalMemory()
	throws RemoteException
    {
	try {
	    return ((Long) ref.invoke(this,
		getTotalMemoryMethod, null, -2682207689535903956L)).
		longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void modifyLookupAttributes(Entry[] templates,
	Entry[] attributes)
	throws RemoteException
    {
	try {
	    // Arguments go into the array in parameter order, templates first and attributes second,
	    // matching the two Entry[] types given to getMethod.
	    ref.invoke(this,
		modifyLookupAttributesMethod,
		new java.lang.Object[] {
		    templates,
		    attributes
		},
		2468085044107373363L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean ping()
	throws RemoteException
    {
	try {
	    // The boolean reply is unboxed from a Boolean in the same way the numeric queries unbox
	    // theirs.
	    return ((Boolean) ref.invoke(this,
		pingMethod, null, 587447140426392889L)).
		booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void registerBuilderEventListener(RemoteEventListener listener)
	throws RemoteException
    {
	try {
	    // Under standard RMI, a listener that is an exported remote object is marshalled as its
	    // own stub, so the server can call it back; any other listener is sent as a serialized
	    // copy.
	    ref.invoke(this,
		registerBuilderEventListenerMethod,
		new java.lang.Object[] {
		    listener
		},
		9099289703375347350L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void registerManagerEventListener(RemoteEventListener listener)
	throws RemoteException
    {
	try {
	    // This method follows the same pattern as registerBuilderEventListener but uses its own
	    // Method and hash, so the two registrations reach different server methods.
	    ref.invoke(this,
		registerManagerEventListenerMethod,
		new java.lang.Object[] {
		    listener
		},
		1796988512871605508L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void removeLookupGroups(String[] groups)
	throws RemoteException
    {
	try {
	    ref.invoke(this,
		removeLookupGroupsMethod,
		new java.lang.Object[] {
		    groups
		},
		838483172169936249L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void removeLookupLocators(LookupLocator[] locators)
	throws RemoteException
    {
	try {
	    ref.invoke(this,
		removeLookupLocatorsMethod,
		new java.lang.Object[] {
		    locators
		},
		-4444041175166262018L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void restart()
	throws RemoteException
    {
	try {
	    // restart and shutdown send no arguments and return nothing, so only exceptions can report
	    // a failure to the caller.
	    ref.invoke(this,
		restartMethod, null, -2563244869731757367L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void setLookupGroups(String[] groups)
	throws RemoteException
    {
	try {
	    ref.invoke(this,
		setLookupGroupsMethod,
		new java.lang.Object[] {
		    groups
		},
		4773486190817653271L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void setLookupLocators(LookupLocator[] locators)
	throws RemoteException
    {
	try {
	    ref.invoke(this,
		setLookupLocatorsMethod,
		new java.lang.Object[] {
		    locators
		},
		-435475758538673208L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void shutdown()
	throws RemoteException
    {
	try {
	    ref.invoke(this,
		shutdownMethod, null, -7207851917985848402L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void startBuild()
	throws TopologyBuildInProgressException,
	       RemoteException
    {
	try {
	    ref.invoke(this,
		startBuildMethod, null, 4191958427613060109L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (TopologyBuildInProgressException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void startBuild(long value)
	throws TopologyBuildInProgressException,
	       RemoteException
    {
	try {
	    // The argument array holds objects, so the long is boxed here; the parameter type of
	    // startBuildTimeoutMethod is primitive long.
	    ref.invoke(this,
		startBuildTimeoutMethod,
		new java.lang.Object[] {
		    new Long(value)
		},
		-8384010747528227860L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (TopologyBuildInProgressException e) {
	    // This mirrors the no-argument startBuild, so a build that is already running is reported
	    // the same way for both overloads.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

}
