package com.seldelor.proxy.api.server.bulkload;

import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.server.ApiServer;
import com.seldelor.proxy.api.server.events.BulkloadStartedEvent;
import com.seldelor.proxy.api.server.events.BulkloadTopobuilderDoneEvent;
import com.seldelor.proxy.viewmgr.ViewManager;
import com.seldelor.semaphore.InvalidResourceException;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.semaphore.SemaphoreServiceInterface;
import com.seldelor.topomgr.topobuilder.TopologyBuildInProgressException;
import com.seldelor.topomgr.topobuilder.TopologyBuilder;

import java.rmi.RemoteException;

/**
 * This class manages the handling of bulkload starts and completions.
 */
public class BulkloadHandler {
    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Corp\n" +
            "5724-M19\n" +
            "(C)Copyright Example Corp 2006.\n"+
            "All Rights Reserved.\n"+
            "US Government Users Restricted Rights - Use, duplication \n"+
            "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    /**
     * The instance is created when the class loads, so getInstance always returns this same
     * object.
     */
    private static BulkloadHandler ourInstance = new BulkloadHandler();
    private static final Logger logger = LogFactory.getLogger(BulkloadHandler.class);

    /**
     * -1 means no bulkload is recorded. Any other value is the id of the "storage" semaphore
     * resource this handler treats as held.
     */
    private long currentBulkloadId = -1;

    /**
     * @return the only instance of the BulkloadHandler.
     */
    public synchronized static BulkloadHandler getInstance() {
        return ourInstance;
    }

    private BulkloadHandler() {
    }

    /**
     * A bulkload is beginning. To handle this, the following are done:
     * <ul>
     * <li>acquire the "storage" semaphore resource so no one else is bulkloading
     * <li>outside ECMDB, notify the view manager that a discovery has started
     * <li>publish a bulkload started event
     * </ul>
     * @param timeout - how long the resource is held without being refreshed
     * @return the bulkload ID, which is the semaphore resource id.
     * @throws RemoteException if there is an error communicating with the semaphore server.
     * @throws ResourceInUseException if another bulkload holds the resource.
     */
    public long startBulkload(long timeout) throws RemoteException, ResourceInUseException {
        // acquire the semaphore - throws ResourceInUseException if this is already taken
        logger.info(ProxyApiLocalizedMessages.getString("BulkloadHandler.I.1000"));
        SemaphoreServiceInterface service =
                (SemaphoreServiceInterface)JiniServiceFactory.getInstance().getJiniService(SemaphoreServiceInterface.class);
        // The resource is acquired before anything else. If it is taken, ResourceInUseException is
        // thrown before any view manager call or event.
        long semaphoreId = service.checkAndAcquireResource("storage",timeout,"Bulkload");
        logger.info(ProxyApiLocalizedMessages.getFormattedString("BulkloadHandler.I.1001", new Object[]{Long.toString(semaphoreId)}));
        currentBulkloadId = semaphoreId;

        // outside ECMDB, tell the view manager that a discovery has started
        if (!isEcmdb()) {
            // Failures here and in the event publishing below are logged and swallowed. The
            // semaphore stays held and its id is still returned, so the caller still has to end
            // the bulkload.
            try {
                logger.info(ProxyApiLocalizedMessages.getString("BulkloadHandler.I.1002"));
                // A new mediator is built on every call, and discoveryStarted receives null.
                ServerMediator mediator = new ServerMediator(null);
                ViewManager viewManager = mediator.getViewManager();
                viewManager.discoveryStarted(null);
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }

        // send the bulkload started event
        BulkloadStartedEvent event = new BulkloadStartedEvent(semaphoreId);
        try {
            logger.info(ProxyApiLocalizedMessages.getString("BulkloadHandler.I.1003"));
            ApiServer.publishEvent(event);
            } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        logger.info(ProxyApiLocalizedMessages.getFormattedString("BulkloadHandler.I.1004", new Object[]{ Long.toString(semaphoreId) }));
        return semaphoreId;
    }

    /**
     * The bulkload is complete. Outside ECMDB a topology build is started; in ECMDB the
     * semaphore is released and the completion is handled directly.
     * @param bulkloadId which resource is to be released.
     * @throws RemoteException if there is an error communicating with a remote service
     */
    public void endBulkload(long bulkloadId) throws RemoteException {
        logger.info(ProxyApiLocalizedMessages.getFormattedString("BulkloadHandler.I.1005", new Object[]{ Long.toString(bulkloadId) }));
        if(!isEcmdb()) {
        	logger.info(ProxyApiLocalizedMessages.getString("BulkloadHandler.I.1016"));
            // Recording the id here lets handleChangeManagerDone release this resource later.
            // Nothing in this branch releases the semaphore.
            currentBulkloadId = bulkloadId;

			// start a topology build for the loaded data
			ServerMediator mediator = new ServerMediator(null);
			TopologyBuilder topologyBuilder = mediator.getTopologyBuilder();
			try {
				logger.info(ProxyApiLocalizedMessages.getString("BulkloadHandler.I.1006"));
				topologyBuilder.startBuild(bulkloadId);
			} catch (TopologyBuildInProgressException e) {
				logger.error(e.toString(), e);
			}

        }
    	else {
    		logger.info(ProxyApiLocalizedMessages.getString("BulkloadHandler.I.1017"));
    		// fake a topobuilder end
    		this.handleCompletionOfDataChange();
    	}
    }

    /**
     * Called when the Topology Builder is done; only logs the notification.
     */
    public void handleTopobuilderDone() {
    	logger.info(ProxyApiLocalizedMessages.getString("BulkloadHandler.I.1018"));
    }
    
    /**
     * Called by endBulkload in ECMDB mode: releases the semaphore via handleChangeManagerDone
     * and, if a bulkload was recorded, publishes a BulkloadTopobuilderDoneEvent.
     */
     private void handleCompletionOfDataChange(){
     	logger.info("This is an ECMDB, so call CM");
     	long completedBulkloadId = currentBulkloadId;
     	handleChangeManagerDone();
     	logger.info("handleCompletionOfDataChange called");
    	if (completedBulkloadId == -1) {
    		logger.info("No bulkload happening right now, returning");
    		return;
    	}
    	try {
    		BulkloadTopobuilderDoneEvent event = new BulkloadTopobuilderDoneEvent(completedBulkloadId);
    		logger.info("About to publish BulkloadTopobuilderDoneEvent");
    		ApiServer.publishEvent(event);
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
     }

    /**
     * This method is called when the Change Manager is done with everything it needs to do,
     * which means the system is ready for queries. Release the semaphore.
     */	
    public void handleChangeManagerDone() {
        try {
        	logger.info(ProxyApiLocalizedMessages.getString("BulkloadHandler.I.1013"));
            // When nothing is recorded there is nothing to release, so a call made after a
            // successful release does nothing.
            if (currentBulkloadId == -1) {
            	logger.info(ProxyApiLocalizedMessages.getString("BulkloadHandler.I.1014"));
                return;
            }
            SemaphoreServiceInterface service =
                        (SemaphoreServiceInterface) JiniServiceFactory.getInstance().getJiniService(SemaphoreServiceInterface.class);
            logger.info(ProxyApiLocalizedMessages.getFormattedString("BulkloadHandler.I.1015", new Object[]{Long.toString(currentBulkloadId)}));
            // The resource name has to match the one used in startBulkload and refreshTimer, or
            // this release targets a different resource.
            service.releaseResource("storage", currentBulkloadId);
            // The id is reset only after a successful release. If releaseResource throws, the id
            // is kept and a later call tries the release again.
            currentBulkloadId = -1;
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Tell the semaphore resource system that the bulkloadId is still active. This is necessary when a bulkload
     * requires quite some time
     * @param bulkloadId which bulkload
     * @throws RemoteException if there is an error communicating with the semaphore server.
     * @throws InvalidResourceException if the refreshTimer is called for a resource that is not locked by bulkloadId.
     */
    public void refreshTimer(long bulkloadId) throws RemoteException, InvalidResourceException {
        SemaphoreServiceInterface service =
                                (SemaphoreServiceInterface)JiniServiceFactory.getInstance().getJiniService(SemaphoreServiceInterface.class);
        // This has to be called within the timeout passed to startBulkload, which limits how long
        // the resource is held without a refresh.
        service.refresh("storage",bulkloadId);
    }

    private boolean isEcmdb() {
	    String cmdbMode = Props.getCMDBMode();
	    if (cmdbMode != null) {
	    	// The mode is compared to "enterprise" ignoring case. A null or any other value counts
	    	// as not ECMDB.
	    	if ("enterprise".equals(cmdbMode.toLowerCase())) {
	    		return true;
	    	}
	    	return false;
	    }
	    return false;
    }
}
