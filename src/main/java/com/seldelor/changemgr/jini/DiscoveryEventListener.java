/*
 * Receives remote events from the process flow manager and API server services, unpacks the object
 * carried in each event's registration object, and dispatches it by type. Discovery-started and
 * bulkload-started events open a transaction in ChangeMgrStateMachine, while topology-done,
 * engine-aborted and failed events hand off to RawEventListener.sendAllRawDoneToStateManager.
 * Construction exports the singleton over RMI and registers access listeners on two
 * ServiceAccessors. When a matching service appears, the exported stub is added to it as a remote
 * listener, so the services call notify through that stub. Any exception escaping dispatch is
 * logged and sets a panic flag that callers read through panicMode().
 */
package com.seldelor.changemgr.jini;

import com.seldelor.changemgr.messages.ChangemgrLocalizedMessages;
import com.seldelor.discover.processflowmgr.CallbackProcessingException;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.server.ApiServerServiceInterface;

import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;

/**
 * Discovery Event Listener that handles the events produced by the
 * process flow manager and the API server.
 * 
 * This listener listens for registered events. When events are produced 
 * by the server, they first get passed to the notify method.
 * 
 */
public class DiscoveryEventListener implements RemoteEventListener {
	
	/**
	 * Set to true on serious error conditions
	 */
	private boolean panicMode =false;
    
	/** Logging instance
     */
    private static final Logger logger_ = LogFactory.getLogger("ChangeEventListener");
    /**
     * self pointer.
     */
    private static DiscoveryEventListener _self = null;

    /**
     * Service accessor for pfm object
     */
    private ServiceAccessor accessor = null;
    
    /**
     * Service accessor for api service 
     */
    private ServiceAccessor apiAccessor = null;
    
    /**
     * Returns the singleton event listener.
     * 
     * @return DiscoveryEventListener singleton instance
     * @throws RemoteException
     */
    public synchronized static DiscoveryEventListener getInstance() throws RemoteException {
        // The class lock makes creation happen once. If the constructor throws RemoteException,
        // _self stays null, so a later call tries again.
        if (_self == null) {
            _self = new DiscoveryEventListener();
        }
        return _self;
    }

    
	/**
     * Identifies this object.
     */
   public String toString() {
       return "ChangeManager:DiscoveryEventListener" ;
    }

    /**
     * Private constructor, since only single instance object allowed 
     * @throws RemoteException
     */
    private DiscoveryEventListener() throws RemoteException  {
    	
        com.seldelor.platform.logger.LogContext.create("service", "ChangeManager");
        // Port 0 lets RMI pick the port. The returned stub, not this object, is what gets
        // registered with the services, so their callbacks arrive over RMI at notify.
        stub_ = (RemoteEventListener) UnicastRemoteObject.exportObject(this, 0);
        accessor = null;
        // Both accessors must be set before their services can appear, because
        // DiscoveryEventAccessListener.added reads the accessor and apiAccessor fields rather than
        // the proxy it is given.
        accessor = new ServiceAccessor(
                ProcessFlowManagerServiceInterface.class);

        logger_.debug(
                "Creating a access listener for process flow manager events"); //$NON-NLS-1$
        // Add a listener so that when jini services added our added method
        // will be called.
        DiscoveryEventAccessListener listener =
            new DiscoveryEventAccessListener();
        // From here on, each process flow manager service the accessor finds triggers added() on
        // this listener.
        accessor.addListener(listener);
        
        // A separate accessor with its own access listener does the same for API server services.
        // The shared inner class tells the two apart by proxy type.
        apiAccessor = new ServiceAccessor(
        ApiServerServiceInterface.class);             

		logger_.debug(
		        "Creating a access listener for API server events"); //$NON-NLS-1$
		// Add a listener so that when jini services added our added method
		// will be called.
		apiAccessor.addListener(new DiscoveryEventAccessListener());   
    }

    /**
     * Stub for remote event listener for events.
     */
    private RemoteEventListener stub_;

    /**
     * Implements the notification method.
     * 
     * @param producedEvent the remote event
     */
    public void notify(RemoteEvent producedEvent)
            throws UnknownEventException, RemoteException {
        // Every exception is caught here, so the remote caller never sees a failure from event
        // handling; it only shows up through panicMode.
        try {
            // Handles logging context for service running 
            com.seldelor.platform.logger.LogContext
                    .create("service", "ChangeManager"); //$NON-NLS-1$ //$NON-NLS-2$

            logger_.debug("Got notified of Change Event. " + producedEvent);
            

            // get() deserializes the payload and may throw an IOException or
            // ClassNotFoundException. A null registration object fails here with a
            // NullPointerException. Either way the catch below sets panicMode.
            MarshalledObject mo = producedEvent.getRegistrationObject() ;
            Object event = mo.get() ;
           
            logger_.debug("Got notified of event type " + event.getClass().getName());
           
            //process flow events
            
            if (event instanceof com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent) {
            	// The first matching type in this chain wins. A payload that matches none of the
            	// six types is only logged and causes no state change.
            	handleDiscoveryStartedEvent((com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent)event);
            	
            } else if (event instanceof com.seldelor.discover.processflowmgr.events.TopoBuilderDoneEvent) {
            	handleTopoBuilderDoneEvent((com.seldelor.discover.processflowmgr.events.TopoBuilderDoneEvent)event);
            	
            } else if (event instanceof com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent) {
            	handleDiscoveryEngineAbortedEvent((com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent)event);
            	
            } else if (event instanceof com.seldelor.discover.processflowmgr.events.DiscoveryFailedEvent) {
            	handleDiscoveryFailedEvent((com.seldelor.discover.processflowmgr.events.DiscoveryFailedEvent)event);
            	
            } else if (event instanceof com.seldelor.proxy.api.server.events.BulkloadStartedEvent) {
            	handleBulkloadStartedEvent((com.seldelor.proxy.api.server.events.BulkloadStartedEvent)event);
            	
            } else if (event instanceof com.seldelor.proxy.api.server.events.BulkloadTopobuilderDoneEvent) {
            	handleBulkloadTopobuilderDoneEvent((com.seldelor.proxy.api.server.events.BulkloadTopobuilderDoneEvent)event);
            	
            } else {
            	
                // Non recognized mesage don't take any action
                logger_.debug("Got message of unknown type " + event) ;
            }
           
 
        } catch (Exception e) {
            logger_.error(e.toString(), e);
            // Nothing in this class resets the flag, so one failure leaves panicMode() returning
            // true for the life of the singleton.
            panicMode =true; 
        }
    }
    
    /**
     * Failures from beginTransaction are logged and swallowed inside this handler, so they never
     * reach notify and do not set panicMode.
     */
    public void handleBulkloadStartedEvent(com.seldelor.proxy.api.server.events.BulkloadStartedEvent sbe)
    throws RemoteException, CallbackProcessingException {
    	   try{	
    		   logger_.info(ChangemgrLocalizedMessages.getString("DiscoveryEventListener.I.2"));
    		   // The bulkload id is used as both the transaction id and the semaphore id.
    		   // faultRecovery is false, so the persister starts a transaction now, and the later
    		   // endTransaction will not release the storage semaphore.
    		   long bulkloadId = sbe.getBulkloadId();
           
    		   // Start a transaction for the specified bulkload id
    		   
    		   ChangeMgrStateMachine.getInstance().beginTransaction(bulkloadId, false, bulkloadId);  

    	   } catch(java.lang.Exception e) {  	
    		  
    		   logger_.error(ChangemgrLocalizedMessages.getString("DiscoveryEventListener.E.3"));
               logger_.error(e.toString(), e);  
    	   }      
    }
    
    public void handleDiscoveryStartedEvent(com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent dse)
    throws RemoteException, CallbackProcessingException {

        try{
        	// Works the same way as the bulkload start: the discover run id becomes both the
        	// transaction id and the semaphore id, and the run is not treated as fault recovery.
        	long currentDiscovery = dse.runState.getDiscoverRunId();
		
        	ChangeMgrStateMachine.getInstance().beginTransaction(currentDiscovery, false, currentDiscovery);
        } catch(java.lang.Exception e) {
           logger_.error(ChangemgrLocalizedMessages.getString("DiscoveryEventListener.E.0"));
           logger_.error(e.toString(), e);
        }           
    }
    
    public void handleBulkloadTopobuilderDoneEvent(com.seldelor.proxy.api.server.events.BulkloadTopobuilderDoneEvent sbe)
    throws RemoteException {
    	
    	logger_.info(ChangemgrLocalizedMessages.getString("DiscoveryEventListener.I.4"));
        // The transaction is not ended here. Completion is handed to RawEventListener, and the
        // same call is made for discovery completion, abort and failure.
        RawEventListener.getInstance().sendAllRawDoneToStateManager();
    }
    
    public void handleTopoBuilderDoneEvent(com.seldelor.discover.processflowmgr.events.TopoBuilderDoneEvent de)
            throws RemoteException {

              // A normal topology-build finish goes through the same hand-off as an abort or a
              // failure.
              RawEventListener.getInstance().sendAllRawDoneToStateManager();
    }
    
    public void handleDiscoveryEngineAbortedEvent(com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent de)
    throws RemoteException {
    	
    	// An engine abort does not call failTransaction; it takes the same path as a successful
    	// finish.
    	RawEventListener.getInstance().sendAllRawDoneToStateManager();

    }
    

    public void handleDiscoveryFailedEvent(com.seldelor.discover.processflowmgr.events.DiscoveryFailedEvent de)
            throws RemoteException {
        // A failed discovery is also routed to the raw-done hand-off instead of
        // ChangeMgrStateMachine.failTransaction.
        RawEventListener.getInstance().sendAllRawDoneToStateManager();
    }
    

    /**
     * Listens for services being added, changed, and deleted, and register
     * with the process flow manager or the API server as an event listener.
     */
    private class DiscoveryEventAccessListener
            implements ServiceAccessor.ServiceAccessListener {
        /**
         * @see com.seldelor.platform.jini.ServiceAccessor.ServiceAccessListener#added(java.lang.Object)
         */
        public void added(Object proxy) {
            
            // One inner class serves both accessors, so the proxy's type decides which service to
            // register with.
            if(proxy instanceof ProcessFlowManagerServiceInterface){
            	
                try {
                    // The service is fetched through the accessor, with 10000 as the wait
                    // argument, instead of using the proxy passed in. A null result skips
                    // registration silently.
                    ProcessFlowManagerServiceInterface pfm = 
                        (ProcessFlowManagerServiceInterface) accessor.getService(10000);
                    if (pfm != null) {
                
                        logger_.debug("Adding to pfm event source");
                        // The exported stub_ is registered, not this, so the service can call back
                        // across the network.
                        pfm.addRemoteListener(stub_);
                      
                    }
                } catch (Exception e) {
                    logger_.error(e.toString(), e);
                }
            	       	
            } else if (proxy instanceof ApiServerServiceInterface) {
            	
            	  // Like the process flow branch, any exception during lookup or registration is
            	  // only logged, so the API server may end up without this listener.
            	  try {
                      ApiServerServiceInterface apis = 
                         (ApiServerServiceInterface) apiAccessor.getService(10000);
                      if (apis != null) {                  
                          logger_.debug("Adding to API event source");
                          apis.addRemoteListener(stub_);
                      }
                  } catch (Exception e) {
                      logger_.error(e.toString(), e);
                  }          	
            } else {
            	 // A proxy of neither interface is logged as an error and ignored.
            	 logger_.error(ChangemgrLocalizedMessages.getFormattedString("DiscoveryEventListener.E.1", new Object[]{proxy}));
            }
        }

        /**
         * @see com.seldelor.platform.jini.ServiceAccessor.ServiceAccessListener#removed(java.lang.Object)
         */
        public void removed(Object proxy) {
        }

        /**
         * @see com.seldelor.platform.jini.ServiceAccessor.ServiceAccessListener#changed(
         * java.lang.Object, java.lang.Object)
         */
        public void changed(Object proxy, Object newProxy) {
        }
    }
    
    /**
     * Lets callers poll whether any event has failed dispatch since startup.
     */
    public boolean panicMode(){
		return panicMode;
	}
}
