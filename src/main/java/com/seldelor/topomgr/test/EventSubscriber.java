package com.seldelor.topomgr.test;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.TopologyScopeManagerFactory;
import com.seldelor.topomgr.TopologyVersionManagerFactory;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.ScopeModifiedEvent;
import com.seldelor.topomgr.events.TopologyManagerEventListener;
import com.seldelor.topomgr.events.TopologyScopeEventListener;
import com.seldelor.topomgr.events.TopologyVersionEventListener;
import com.seldelor.topomgr.events.VersionClearedEvent;
import com.seldelor.topomgr.events.VersionCreatedEvent;
import com.seldelor.topomgr.events.VersionRemovedEvent;

import java.rmi.RMISecurityManager;

/**
 * Prints every object, scope and version event it receives to standard output.
 */
public class EventSubscriber 
    implements TopologyManagerEventListener, TopologyScopeEventListener,
    TopologyVersionEventListener {
    public EventSubscriber() {
        
        try {
            // A web port of 0 means none is configured, so 8080 is used for the codebase.
            if (Props.getWebPort()==0) {
                // default
                System.setProperty(
                                   "java.rmi.server.codebase", 
                                   "http://localhost:8080/lib/sdm-dl.jar");
            } else {
                System.setProperty(
                                   "java.rmi.server.codebase", 
                                   "http://localhost:" + Props.getWebPort() 
                                   + "/lib/sdm-dl.jar");
            }

            // Set before the security manager is installed so its permission checks read this
            // policy file.
            System.setProperty("java.security.policy", Props.getHome() + 
                               "/etc/policy.all");

            System.setSecurityManager(new RMISecurityManager());

            // Both properties above are set before this and before any remote call, so downloaded
            // classes and permission checks use them.
            new DomainSecuritySetup();
            
            // Registered with object, scope and version managers in that order. If one call
            // throws, the later registrations are skipped and the error is only printed.
            TopologyManagerFactory.getTopologyManager().registerEventListener(this);
            TopologyScopeManagerFactory.getTopologyScopeManager().registerEventListener(this);
            TopologyVersionManagerFactory.getTopologyVersionManager().registerEventListener(this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Called when an object has been modified.
     *
     * @param ev an <code>ObjectModifiedEvent</code> value
     */
    public void onObjectModified(ObjectModifiedEvent ev) {
        System.out.println("Object modified = " + ev);
    }

    /**
     * Called when an object has been created.
     *
     * @param ev an <code>ObjectCreatedEvent</code> value
     */
    public void onObjectCreated(ObjectCreatedEvent ev) {
        System.out.println("Object created = " + ev);
    }

    /**
     * Called when an object has been removed.
     *
     * @param ev an <code>ObjectRemovedEvent</code> value
     */
    public void onObjectRemoved(ObjectRemovedEvent ev) {
        System.out.println("Object removed = " + ev);
    }

    /**
     * Called when a scope has been modified.
     *
     * @param ev <code>ScopeModifiedEvent</code> instance
     */
    public void onScopeModified(ScopeModifiedEvent ev) {
        System.out.println("scope modified = " + ev);
    }

    /**
     * Called when a version has been created.
     *
     * @param ev a <code>VersionCreatedEvent</code> value
     */
    public void onVersionCreated(VersionCreatedEvent ev) {
        System.out.println("Topology version created = " + ev);
    }

    /**
     * Called when a version has been cleared.
     *
     * @param ev a <code>VersionClearedEvent</code> value
     */
    public void onVersionCleared(VersionClearedEvent ev) {
        System.out.println("Topology version cleared = " + ev);
    }

    /**
     * Called when a version has been removed.
     *
     * @param ev a <code>VersionRemovedEvent</code> value
     */
    public void onVersionRemoved(VersionRemovedEvent ev) {
        System.out.println("Topology version removed = " + ev);
    }

    /**
     * Subscribes to object, scope and version events.
     *
     * @param args a <code>String[]</code> value
     */
    public static void main(String[] args) {
        new EventSubscriber();
    }
    
}
