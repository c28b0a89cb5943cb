package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceItem;
import net.jini.core.lookup.ServiceMatches;
import net.jini.core.lookup.ServiceRegistrar;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.discovery.DiscoveryManagement;
import net.jini.lookup.LookupCache;
import net.jini.lookup.ServiceDiscoveryEvent;
import net.jini.lookup.ServiceDiscoveryListener;
import net.jini.lookup.ServiceDiscoveryManager;
import net.jini.lookup.entry.Name;

/**
 * The ServiceAccessor locates a Jini service through a lookup cache and
 * falls back to a direct lookup at a ServiceRegistrar. Changes of the
 * service are reported to the registered listeners.
 */
public class ServiceAccessor implements ServiceDiscoveryListener {
    private static final Logger LOG = LogFactory.getLogger(ServiceAccessor.class);

    /**
     * Milliseconds. Used both as the background poll interval and as the wait bound in
     * getService() while no lookup cache exists.
     */
    private static final int LOOKUPLOOP_TIMEOUT = 5000;

    /**
     * These defaults are read only when a constructor without host and port runs, so changing them
     * later leaves existing accessors unchanged.
     */
    private static String unicastHost_ = "localhost";

    private static int unicastPort_ = Props.getJiniUnicastDiscoveryPort();

    private RegistrarFactory registrarFactory_;

    private DiscoveryManagement dm_;

    private ServiceDiscoveryManager sdm_;

    private LookupCache cache_;

    private ArrayList listeners_ = new ArrayList();

    private Class[] interfaces_;

    private String name_;

    /**
     * Last service reported through added(). It is used to suppress duplicate serviceAdded
     * callbacks, and any removal event clears it.
     */
    private Object currentService_;

    private Thread connector_;

    
    /** A low-level interface to track changes of a provided Service. */
    public interface ServiceAccessListener {
        /** The Service is now available */
        public void added(Object svc);

        /** The Service is no longer available */
        public void removed(Object svc);
        
        /** The Service has changed */
        public void changed(Object oldsvc,Object newsvc);
    }

    /**
     * @param al
     *            changes in the service are reported to all registered listeners
     * @param intf
     *            example - Breeder.class
     * @param serviceName
     *            optional name, used if there will be multiple instances of the
     *            service registered
     * @param registrarHost
     *            where to look for ServiceRegistars (Reggie)
     * @param registrarPort
     *            the Registar port, used in conjunction with a registrarHost
     */
    public ServiceAccessor(ServiceAccessListener al, final Class[] intf,
            String serviceName, String registrarHost, int registrarPort) {
        registrarFactory_ = RegistrarFactory.newInstance(registrarHost,
                registrarPort);

        interfaces_ = intf;
        name_ = serviceName;
        if (al != null)
            addListener(al);
        // Polls every LOOKUPLOOP_TIMEOUT ms using the cache only, never a direct lookup. A
        // successful poll leaves dm_, sdm_ and cache_ built, so later getService() calls find the
        // cache ready. A RuntimeException ends the thread for good.
        connector_ = new Thread(new Runnable() {
            public void run() {
                try {
                    while ((lookupServiceItem(false) == null)
                            && (!Thread.interrupted())) {
                        try {
                            Thread.sleep(LOOKUPLOOP_TIMEOUT);
                        } catch (InterruptedException e) {
                            // An interrupt during sleep clears the interrupt flag, so the loop
                            // condition would not see it; breaking here is what ends the thread.
                            break;
                        }
                    }
                } catch (RuntimeException e) {
                    // ignore: will try again on every getService()
                    // Exception will be logged over and over - do not log here
                }
                LOG.debug("Done");
            }
        }, "ServiceLookupThread");
        // A daemon thread, so an accessor that never finds its service does not keep the JVM
        // alive.
        connector_.setDaemon(true);
        connector_.start();
    }

    /**
     * @param al
     *            changes in the service are reported to all registered listeners
     * @param intf
     *            example - Breeder.class
     * @param serviceName
     *            optional name, used if there will be multiple instances of the
     *            service registered
     *            <p>
     *            Uses the default unicast host and port.
     */
    public ServiceAccessor(ServiceAccessListener al, final Class[] intf,
            String serviceName) {
        this(al, intf, serviceName, unicastHost_, unicastPort_);
    }

    /**
     * @param intf
     *            example - Breeder.class
     * @param al
     *            changes in the service are reported to all registered listeners
     *            <p>
     *            Uses the default unicast host and port.
     */
    public ServiceAccessor(ServiceAccessListener al, final Class[] intf) {
        this(al, intf, null);
    }

    /**
     * @param intf
     *            example - Breeder.class
     *            <p>
     *            Uses the default unicast host and port.
     */
    public ServiceAccessor(final Class intf) {
        this(null, new Class[] { intf }, null);
    }

    /**
     * @param intf
     *            example - Breeder.class
     * @param registrarHost
     *            where to look for ServiceRegistars (Reggie)
     * @param registrarPort
     *            the Registar port, used in conjunction with a registrarHost
     */
    public ServiceAccessor(final Class intf, String registrarHost, int registrarPort) {
        this(null, new Class[] { intf }, null, registrarHost, registrarPort);
    }

    /**
     * @param intf
     *            example - Breeder.class
     * @param serviceName
     *            service name, normally null. Allows for multiple instances of
     *            the same service to be registered as different names.
     */
    public ServiceAccessor(final Class intf, String serviceName) {
        this(null, new Class[] { intf }, serviceName);
    }

    /** Turns logging of RMI calls on or off */
    public static void setDebugEnabled(boolean enabled) {
        if (enabled)
            System.setProperty("java.rmi.server.logCalls", "true");
        else
            System.setProperty("java.rmi.server.logCalls", "false");
    }

    /**
     * In the absence of a dynamic discovery system, a default unicast host can
     * be set.
     * 
     * @param host
     *            the location of the registrars
     */
    public static synchronized void setDefaultUnicastHost(String host) {
        // Only the host is checked for null; setDefaultUnicastPort accepts any value.
        if (host == null) {
            LOG.fatal(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.51"));
            throw new IllegalArgumentException(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.51"));
        }
        unicastHost_ = host;
    }

    /**
     * In the absence of a dynamic discovery system, a default unicast port can
     * be set.
     * 
     * @param port
     *            the port of the registrars
     */
    public static synchronized void setDefaultUnicastPort(int port) {
        unicastPort_ = port;
    }

    /**
     * Listeners added after an event has fired do not get that event replayed.
     */
    public void addListener(ServiceAccessListener l) {
        synchronized (listeners_) {
            listeners_.add(l);
        }
    }

    /**
     * Lookup a ServiceItem providing the named interface. Wait until one is
     * available or indefinitely. No other interpretation of the service is
     * made.
     * 
     * @return the service, or null if the lookup failed.
     */
    public synchronized Object getService() throws InterruptedException {

        // Loops until a service is found. wait() releases the monitor so the synchronized
        // discovery callbacks can run and call notifyAll(). Without a cache no callback can
        // arrive, so the wait is bounded at 5 s; with a cache it waits for the next discovery
        // event. An interrupt is rethrown; any other exception is logged and gives null.
        try {
            while (true) {
                ServiceItem serviceItem = lookupServiceItem(true);
                if (serviceItem != null)
                    return serviceItem.service;

                // Not available: wait until next serviceAdd or timeout expires.
                if (cache_ == null)
                    wait(LOOKUPLOOP_TIMEOUT);
                else
                    wait();
            }
        } catch (InterruptedException ex) {
            LOG.debug("getService interrupted");
            throw ex;
        } catch (Exception ex) {
            LOG.error(PlatformJiniLocalizedMessages
                    .getString("PLATFORM.JINI.E.7"), ex);
            return null;
        }
    }

    /**
     * Lookup a Service providing the named interface. Wait until one is
     * available or until te timeout expires. No other interpretation of the
     * service is made.
     * 
     * @return the service or null if one is not available.
     */
    public synchronized Object getService(int timeout)
            throws InterruptedException {
        try {
            // For example, timeout 3000 sets the deadline to now + 3000. Each wait can last a full
            // timeout after a miss just before the deadline, so a null can come up to about twice
            // the timeout after the call. A timeout of 0 ends in wait(0), which blocks until a
            // discovery event. A negative timeout returns null after one lookup.
            long expiration = System.currentTimeMillis() + timeout;
            while (true) {
                ServiceItem serviceItem = lookupServiceItem(true);
                if (serviceItem != null)
                    return serviceItem.service;

                if (System.currentTimeMillis() > expiration)
                    return null;

                // Not available and timeout has not expired.
                // wait until next serviceAdd or timeout expires.
                wait(timeout);
            }
        } catch (InterruptedException ex) {
            throw ex;
        } catch (Exception ex) {
            LOG.error(PlatformJiniLocalizedMessages
                    .getString("PLATFORM.JINI.E.7"), ex);
            return null;
        }
    }

    /** Cleanup all allocated resources */
    public synchronized void disconnectFromRegistrar() {
        // The cache is terminated before the ServiceDiscoveryManager that created it. Clearing dm_
        // makes the next lookupServiceItem rebuild discovery, manager and cache. The connector
        // thread is not stopped here.
        registrarFactory_.disconnect();
        dropDiscovery();
    }

    /**
     * Terminates the cache and the ServiceDiscoveryManager, so the next lookup rebuilds them;
     * callers hold this lock.
     */
    private void dropDiscovery() {
        if (cache_ != null) {
            cache_.terminate();
            cache_ = null;
        }
        if (sdm_ != null) {
            sdm_.terminate();
            sdm_ = null;
        }
        dm_ = null;
    }

    /** Utility method */
    protected synchronized ServiceItem lookupServiceItem(boolean allowSyncLookup) {
        try {
            // dm_ marks whether initialization has happened. If the factory finds no registrar,
            // nothing else is built and the next call tries again.
            if (dm_ == null) {
                dm_ = registrarFactory_.getDiscoveryManagement();
                if (dm_ == null)
                    return null; // can't find Reggie(s).

                sdm_ = new ServiceDiscoveryManager(dm_, null);
                // Cache the item and callbacks on changes
                cache_ = createCache(interfaces_, name_);
            }

            // Clearing dm_ forces a full rebuild on the next call. Until then, only a synchronous
            // caller can still get a result, through directLookup.
            if (cache_ == null) {
                LOG.warning(PlatformJiniLocalizedMessages
                        .getString("PLATFORM.JINI.W.8"));
                // May have been disconnected: cleanup up and retry
                dm_ = null;
                return allowSyncLookup ? directLookup(interfaces_, name_)
                        : null;
            }

            // A null filter accepts any item matching the cache's template. Only synchronous
            // callers fall back to asking the registrar directly.
            ServiceItem serviceItem = cache_.lookup(null); // will be null if
                                                            // not available
            return (serviceItem == null && allowSyncLookup) ? directLookup(
                    interfaces_, name_) : serviceItem;
        } catch (IOException e) {
            // RemoteException is an IOException, so a failure in createCache or directLookup also
            // lands here and forces a rebuild on the next call.
            dropDiscovery(); // if the Reggie code is unavailable
            return null;
        }
    }

    /**
     * Requires sdm_ to be set. A null attribute set matches any attributes; with a name, only
     * services carrying that Name entry match. Events from the cache are reported to this object.
     */
    protected LookupCache createCache(final Class[] intf, String name)
            throws RemoteException {
        Entry[] attr_sets = null;

        if (name != null)
            attr_sets = new Entry[] { new Name(name) };

        ServiceTemplate tmpl = new ServiceTemplate(null, intf, attr_sets);

        return sdm_.createLookupCache(tmpl, null, this);
    }

    protected ServiceItem directLookup(final Class[] intf, String name)
            throws RemoteException {
        Entry[] attr_sets = null;

        if (name != null)
            attr_sets = new Entry[] { new Name(name) };

        ServiceTemplate template = new ServiceTemplate(null, intf, attr_sets);
        ServiceRegistrar reg = registrarFactory_.getRegistrar();
        if (reg == null) {
            LOG.debug("No ServiceRegistrars found");
            return null;
        }

        // maxMatches is 1, so at most one item comes back, and the registrar decides which one.
        ServiceMatches matches = reg.lookup(template, 1);
        if (matches.items.length > 0) {
            LOG.debug("Direct lookup returned: " + matches.items[0]);
            return matches.items[0];
        }
        return null;
    }

    /** State of Service has changed */
    public synchronized void serviceChanged(ServiceDiscoveryEvent ev) {
        // Waiting getService() callers are woken first so they re-run the lookup.
        notifyAll();
        fireChanged(ev.getPreEventServiceItem().service,
                    ev.getPostEventServiceItem().service);
        LOG.debug("serviceChanged() called for " + interfaces_[0] + ",this = "
                + this);
    }

    /** Service is no longer available */
    public synchronized void serviceRemoved(ServiceDiscoveryEvent ev) {
        notifyAll();
        fireRemoved(ev.getPreEventServiceItem().service);
        // Any removal clears currentService_, whichever service was removed.
        if (currentService_ == null)
            LOG.debug("serviceRemoved() called service that is not active "
                    + interfaces_[0] + ",this = " + this);
        else
            currentService_ = null;
        LOG.debug("serviceRemoved() called for " + interfaces_[0] + ",this = "
                + this);
    }

    /** Service has been discovered and is available, prescreen for double-notification */
    public synchronized void serviceAdded(ServiceDiscoveryEvent ev) {
        notifyAll();

        Object s = ev.getPostEventServiceItem().service;
        // A null service is logged and is neither reported nor recorded.
        if (s == null) {
            LOG.error(PlatformJiniLocalizedMessages
                    .getString("PLATFORM.JINI.E.9"));
            return;
        }
        // equals() decides whether this is a repeat. A different service is reported and replaces
        // currentService_.
        if (s.equals(currentService_)) {
            LOG
                    .debug("Surpressing callback: serviceAdded() called twice for "
                            + interfaces_[0]
                            + ",this = "
                            + this
                            + ",service=" + s);
        } else {
            LOG.debug("serviceAdded() called once for " + interfaces_[0]
                    + ",this = " + this + ",service=" + s);
            fireAdded(ev.getPostEventServiceItem().service);
            currentService_ = s;
        }
    }

    /**
     * Each event gets its own thread, so listeners run outside this object's monitor and cannot
     * block discovery callbacks. The order of delivery between separate events is therefore not
     * fixed.
     */
    protected void fireAdded(final Object service) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                Iterator i = listeners();
                while (i.hasNext())
                    ((ServiceAccessListener) i.next()).added(service);
            }
        }, "FireAdded");
        t.start();
    }

    protected void fireRemoved(final Object service) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                Iterator i = listeners();
                while (i.hasNext())
                    ((ServiceAccessListener) i.next()).removed(service);
            }
        }, "FireRemoved");
        t.start();
    }

    protected void fireChanged(final Object oldService, final Object newService) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                Iterator i = listeners();
                while (i.hasNext())
                    ((ServiceAccessListener) i.next()).changed(oldService,newService);
            }
        }, "FireChanged");
        t.start();
    }
    
    /** A copy of the listeners, taken under their lock, for a delivery thread to walk. */
    private Iterator listeners() {
        synchronized (listeners_) {
            return new ArrayList(listeners_).iterator();
        }
    }

    /** Dismiss all internal resources */
    public void terminate() {
        connector_.interrupt();
        synchronized (this) {
            if (cache_ != null)
                cache_.terminate();
            if (sdm_ != null)
                sdm_.terminate();
        }
    }
}
