package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.RMISecurityManager;

import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceID;
import net.jini.discovery.DiscoveryManagement;
import net.jini.discovery.LookupLocatorDiscovery;
import net.jini.lookup.JoinManager;
import net.jini.lookup.ServiceIDListener;

/**
 * Registers a service proxy with the local Jini lookup service and keeps
 * the registration in sync with the persistent service data.
 */
public class ServiceSupport implements ServiceIDListener,
    PropertyChangeListener, VetoableChangeListener {
    private JoinManager jmgr;
    private ServiceData data;
    private ServiceID serviceID;
    private DiscoveryManagement discoveryMgr;

    private static final Logger LOG = LogFactory.getLogger (ServiceSupport.class);

    /**
     * Registers the given proxy with the lookup service, reusing the
     * service ID stored in the service data if there is one.
     * @param proxy A service proxy object to be registered.
     * @param data Persistent service data.
     */
    public ServiceSupport(Object proxy, ServiceData data)
        throws IOException {
        this.data = data;

        // Installs one only if none exists, leaving any current manager in place.
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new RMISecurityManager());
        }

        // Without a stored ID, this object is the listener, so the ID assigned by lookup reaches
        // serviceIDNotify and is persisted. A stored ID is reused so the service keeps its
        // identity across restarts.
        discoveryMgr = getDiscoveryManagement();
        if (data.getServiceID() == null) {
            jmgr =
                new JoinManager(proxy, data.getAttributes(), this,
                                discoveryMgr, null);
        } else {
            jmgr =
                new JoinManager(proxy, data.getAttributes(),
                                data.getServiceID(), discoveryMgr,
                                null);
        }
        LOG.info(PlatformJiniLocalizedMessages.getString(
                "PLATFORM.JINI.I.27"));
        // Registered only after jmgr exists, because propertyChange forwards attribute changes to
        // it.
        this.data.addPropertyChangeListener(this);
        this.data.addVetoableChangeListener(this);
    }

    protected DiscoveryManagement getDiscoveryManagement() {
        try {
            // Discovers only the lookup service on the local host, at the port the accessors use; no
            // group discovery is set up.
            LookupLocator locator = new LookupLocator("jini://localhost:" + Props.getJiniUnicastDiscoveryPort() + "/");
            LookupLocatorDiscovery discovery = new LookupLocatorDiscovery(
                new LookupLocator[] { locator });

            return discovery;
        } catch (MalformedURLException ex) {
            LOG.error(PlatformJiniLocalizedMessages.getString(
                    "PLATFORM.JINI.E.4"));
            return null;
        }
    }

    public void serviceIDNotify(ServiceID sid) {
        Object[] params = new Object[] {
                sid
        };
        LOG.info(PlatformJiniLocalizedMessages.getFormattedString(
                "PLATFORM.JINI.I.29",
                params));
        try {
            // Assigned before setServiceID so vetoableChange compares against this same ID and
            // lets it through.
            serviceID = sid;
            data.setServiceID(sid);
        } catch (PropertyVetoException ex) {
            // Should never occur.
        }
    }

    public void terminate() {
        jmgr.terminate();
        if (discoveryMgr != null) {
            discoveryMgr.terminate();
        }
    }

    public void propertyChange(PropertyChangeEvent ev) {
        // Group changes are ignored. Attribute changes are pushed to the live registration.
        if (ev.getPropertyName().equals("groups")) {
            // Not implemented.
        } else if (ev.getPropertyName().equals("attributes")) {
            jmgr.setAttributes((Entry[])ev.getNewValue());
        }
    }

    public void vetoableChange(PropertyChangeEvent ev)
        throws PropertyVetoException {
        if(ev.getPropertyName().equals("serviceID")) {
            // Only the ID that lookup assigned may be stored; any other value is vetoed.
            if(!serviceID.equals((ServiceID)ev.getNewValue()))
                throw new PropertyVetoException(
                    PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.28"),
                    ev);
        }
    }
}
