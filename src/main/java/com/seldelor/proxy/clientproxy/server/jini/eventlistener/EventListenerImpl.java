/*
 * Receives remote events from one of five services and passes each one to the StateManager
 * singleton, keyed by the message type given at construction. The constructor uses that type to
 * create one ServiceAccessor for the matching service interface, and attaches a
 * ClientProxyAccessListener to it. When the accessor calls added, the inner listener fetches the
 * service and registers this exported object as its remote listener. For the two state manager
 * types it first pings until the service answers true, then passes a selector argument. Each
 * notify call unmarshals the registration object carried by the event. For the state manager types
 * it puts ILocal model objects into local mode before forwarding them.
 */
package com.seldelor.proxy.clientproxy.server.jini.eventlistener;

import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.monitor.statemanager.StateManagerServiceInterface;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.seldelor.provision.jini.ProvisioningManagerServiceInterface;
import com.seldelor.proxy.clientproxy.server.state.StateManager;
import com.seldelor.proxy.viewmgr.ViewManagerServiceInterface;
import com.seldelor.topomgr.proxy.ILocal;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;

/**
 * This class implements the remote event listener class
 * It registers with the service selected by the message type and passes received events to the State Manager
 */
public class EventListenerImpl extends UnicastRemoteObject implements RemoteEventListener {
    private static final Logger logger = LogFactory.getLogger("EventListenerImpl");

    /**
     * Chooses which service the constructor connects to, which branch notify and added take, and
     * the key given with every message to StateManager.
     */
    private String messageType;
    private String bindName;

    /**
     * The constructor assigns only the accessor that matches messageType; the other four stay
     * null, and added reads only the one for the same type.
     */
    private ServiceAccessor pfmAccessor;
    private ServiceAccessor stateManagerStateAccessor;
    private ServiceAccessor stateManagerDiscoveryAccessor;
    private ServiceAccessor viewManagerAccessor;
    private ServiceAccessor provisioningAccessor;

    /*
     * notify gets called when an event arrives from one of the registered services.
     */
    public void notify(RemoteEvent event) throws UnknownEventException, RemoteException {
        // Repeats the constructor's log context call on the thread that delivers this event.
        try {
            LogContext.create("service", "ClientProxyService");
            logger.debug("Got notified by Remote Event generator.");

            // The message is the object unmarshalled from the event's registration object, not the
            // RemoteEvent itself; get() can throw IOException or ClassNotFoundException.
            MarshalledObject marshalledObject = event.getRegistrationObject();
            Object message = marshalledObject.get();

            logger.debug("Got message of type " + message.getClass());
            logger.debug("Got message of type " + message);

            /*
             * If it is a STATE_MANAGER_STATE_EVENTS, then change the localMode flag
             * of the returned
             * topo objects to true.
             */
            if (messageType == "STATE_MANAGER_STATE_EVENTS") {
                // Got the StateManagerEvent

                if (message instanceof StateChangeEvent) {
                    StateChangeEvent sevent = (StateChangeEvent) message;
                    ModelObject object = sevent.getModelObject();
                    if (null != object) {
                        object.getAllAttributes();
                        // Only model objects that implement ILocal are changed; any other object,
                        // or a message that is not a StateChangeEvent, is still forwarded
                        // unchanged below.
                        if (object instanceof ILocal) ((ILocal) object).setLocalMode();
                    }
                }


            } else if (messageType == "STATE_MANAGER_DISCOVERY") {
                logger.debug("Got statemanager discovery event");
                // Does the same as the state events branch but does not call getAllAttributes
                // first.
                if (message instanceof StateChangeEvent) {
                    StateChangeEvent sevent = (StateChangeEvent) message;
                    ModelObject object = sevent.getModelObject();
                    if (null != object)
                        if (object instanceof ILocal) ((ILocal) object).setLocalMode();
                }

            } // state manager

            // Add message to StateManager
            StateManager.getInstance().addMessage(messageType, message);

        } catch (java.io.IOException e) {
            // On an unmarshalling failure the message is logged and dropped before reaching
            // StateManager, and notify returns normally, so the sender sees no error.
            logger.error(e.toString(), e);
        } catch (java.lang.ClassNotFoundException e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * The no-argument UnicastRemoteObject constructor exports this object. A messageType other
     * than the five listed leaves every accessor null, so nothing ever subscribes.
     */
    public EventListenerImpl(String messageType, String bindName) throws RemoteException {
        super();
        this.messageType = messageType;
        this.bindName = bindName;
        LogContext.create("service", "ClientProxyService");


        if (messageType == "PROCESS_FLOW_MANAGER") {
            // Subscription is not done here; it waits until the accessor calls added on the
            // listener attached below.
            pfmAccessor = new ServiceAccessor(com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface.class);
            logger.debug("Creating a access listener for pfm");
            pfmAccessor.addListener(new ClientProxyAccessListener());
        } else if (messageType == "STATE_MANAGER_STATE_EVENTS") {
            stateManagerStateAccessor = new ServiceAccessor(StateManagerServiceInterface.class);
            logger.debug("Creating a access listener for state manager");
            stateManagerStateAccessor.addListener(new ClientProxyAccessListener());
        } else if (messageType == "STATE_MANAGER_DISCOVERY") {
            stateManagerDiscoveryAccessor = new ServiceAccessor(StateManagerServiceInterface.class);
            logger.debug("Creating a access listener for state manager discovery events");
            stateManagerDiscoveryAccessor.addListener(new ClientProxyAccessListener());
        } else if (messageType == "VIEW_MANAGER") {
            viewManagerAccessor = new ServiceAccessor(ViewManagerServiceInterface.class);
            logger.debug("Creating a access listener for vm");
            viewManagerAccessor.addListener(new ClientProxyAccessListener());
        } else if (messageType == "PROVISIONING_TASK") {
            provisioningAccessor = new ServiceAccessor(ProvisioningManagerServiceInterface.class);
            logger.debug("Creating an access listener for provisioning task");
            provisioningAccessor.addListener(new ClientProxyAccessListener());
        }
        logger.debug("In Ctor");
    }

    /**
     * Non-static so it can read messageType and the accessor fields, and hand the outer instance
     * to each service as the remote listener.
     */
    private class ClientProxyAccessListener implements ServiceAccessor.ServiceAccessListener {
        public ClientProxyAccessListener() {
        }

        /**
         * Ignores the service argument and asks the matching accessor again; a null result skips
         * registration without logging.
         */
        public void added(Object service) {
            try {

                if (messageType == "PROCESS_FLOW_MANAGER") {
                    logger.debug("Adding to Process flow manager listener");
                    ProcessFlowManagerServiceInterface processFlowManager = (ProcessFlowManagerServiceInterface) pfmAccessor.getService();
                    if (processFlowManager != null) {
                        logger.debug("processflowmanager is not null ");
                        processFlowManager.addRemoteListener(EventListenerImpl.this);
                    }
                    logger.debug("added to processflowmanager listener");

                } else if (messageType == "STATE_MANAGER_STATE_EVENTS") {
                    logger.debug("Adding to state manager listener");
                    StateManagerServiceInterface stateManagerServiceInterface = (StateManagerServiceInterface) stateManagerStateAccessor.getService();
                    if (stateManagerServiceInterface != null) {

                        // Blocks the thread that called added until ping returns true, sleeping
                        // pingInterval milliseconds between tries with no retry limit. For
                        // example, with an interval of 5000 and three false pings, registration
                        // starts about 15 seconds later.
                        long pingInterval = Props.getPingStateManagerInterval();
                        // check if the ping returns true
                        while (stateManagerServiceInterface.ping() != true) {
                            try {
                                logger.debug("State manager ping returns false, so sleeping");
                                Thread.sleep(pingInterval);
                            } catch (InterruptedException e) {
                                logger.error(e.toString(), e);
                                // Restores the interrupt flag so the caller can still see it, and
                                // returns without registering.
                                Thread.currentThread().interrupt();
                                return;
                            }
                        }
                        // 1 selects state change events
                        stateManagerServiceInterface.addRemoteListener(EventListenerImpl.this, 1);
                    }
                } else if (messageType == "VIEW_MANAGER") {
                    logger.debug("Adding to view manager listener");
                    ViewManagerServiceInterface viewManagerServiceInterface = (ViewManagerServiceInterface) viewManagerAccessor.getService();
                    if (viewManagerServiceInterface != null) {
                        viewManagerServiceInterface.addRemoteListener(EventListenerImpl.this);
                    }
                } else if (messageType == "PROVISIONING_TASK") {
                    logger.debug("Adding to provisioning service");
                    ProvisioningManagerServiceInterface serviceInterface = (ProvisioningManagerServiceInterface)
                                                 provisioningAccessor.getService();
                    if(serviceInterface != null) {
                        serviceInterface.addRemoteListener(EventListenerImpl.this);
                    }
                } // Provisioning else if
                else if (messageType == "STATE_MANAGER_DISCOVERY") {
                    logger.debug("Adding to state manager listener for discovery");
                    StateManagerServiceInterface stateManagerServiceInterface = (StateManagerServiceInterface) stateManagerDiscoveryAccessor.getService();
                    if (stateManagerServiceInterface != null) {

                        // Same wait-until-ping loop as the state events branch; only the selector
                        // passed afterwards differs.
                        long pingInterval = Props.getPingStateManagerInterval();
                        // check if the ping returns true
                        while (stateManagerServiceInterface.ping() != true) {
                            try {
                                logger.debug("State manager ping returns false, so sleeping");
                                Thread.sleep(pingInterval);
                            } catch (InterruptedException e) {
                                logger.error(e.toString(), e);
                                Thread.currentThread().interrupt();
                                return;
                            }
                        }
                        // 3 selects discovery events
                        stateManagerServiceInterface.addRemoteListener(EventListenerImpl.this, 3);
                    }
                }

            } catch (Exception e) {
                // Any failure, including a RemoteException from ping or addRemoteListener, is
                // logged and swallowed; the listener stays unsubscribed until added is called
                // again.
                logger.error(e.toString(), e);
            }

        }

        /**
         * Losing or replacing the service does nothing here, so no subscription is dropped or
         * renewed.
         */
        public void removed(Object service) {
        }

        public void changed(Object oldService, Object newService) {
        }
    }
}
