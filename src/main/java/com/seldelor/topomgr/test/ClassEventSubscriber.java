package com.seldelor.topomgr.test;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.TopologyManagerEventListener;

import java.rmi.RMISecurityManager;

public class ClassEventSubscriber implements TopologyManagerEventListener {
    public ClassEventSubscriber(String cls) {

        try {
            // A web port of 0 means none is configured, so 8080 is used for the codebase.
            if (Props.getWebPort() == 0) {
                // default
                System
                        .setProperty("java.rmi.server.codebase",
                                "http://localhost:8080/lib/sdm-dl.jar");
            } else {
                System.setProperty("java.rmi.server.codebase", "http://localhost:"
                        + Props.getWebPort() + "/lib/sdm-dl.jar");
            }

            // Set before the security manager is installed so its permission checks read this
            // policy file.
            System.setProperty("java.security.policy", Props.getHome()
                    + "/etc/policy.all");

            System.setSecurityManager(new RMISecurityManager());

            new DomainSecuritySetup();

            // Listens only for events on objects of class cls. Any failure above is printed and
            // the object stays unregistered.
            TopologyManagerFactory.getTopologyManager().registerEventListener(
                    this, cls);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Called when an object has been modified.
     * 
     * @param ev
     *            an <code>ObjectModifiedEvent</code> value
     */
    public void onObjectModified(ObjectModifiedEvent ev) {
        System.out.println("Object modified = " + ev);
    }

    /**
     * Called when an object has been created.
     * 
     * @param ev
     *            an <code>ObjectCreatedEvent</code> value
     */
    public void onObjectCreated(ObjectCreatedEvent ev) {
        System.out.println("Object created = " + ev);
    }

    /**
     * Called when an object has been removed.
     * 
     * @param ev
     *            an <code>ObjectRemovedEvent</code> value
     */
    public void onObjectRemoved(ObjectRemovedEvent ev) {
        System.out.println("Object removed = " + ev);
    }

    /**
     * Subscribes to events for the class named by the first argument.
     * 
     * @param args
     *            a <code>String[]</code> value
     */
    public static void main(String[] args) {
        // Needs one argument, the class to subscribe to.
        new ClassEventSubscriber(args[0]);
    }

}
