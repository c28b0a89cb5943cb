package com.seldelor.changemgr.jini;

import com.seldelor.changemgr.ChangeManagerPersister;
import com.seldelor.changemgr.ChangeManagerTransactionEndEvent;
import com.seldelor.changemgr.ChangeManagerTransactionStartEvent;
import com.seldelor.changemgr.messages.ChangemgrLocalizedMessages;
import com.seldelor.discover.processflowmgr.CallbackProcessingException;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.semaphore.SemaphoreServiceInterface;

import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Vector;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;

/**
 * This is a state machine for Change Manager.  Singleton pattern
 * used.  This holds the status for transactions and sends the
 * transaction start and end events to the registered listeners.
 */
public class ChangeMgrStateMachine {

    /**
     * The single instance of this class
     */
    private static ChangeMgrStateMachine ourInstance = null;

    /**
     * The current transaction number.  A value of 0 means that a
     * transaction is not active.  During normal operation it should
     * never equal 0.  
     */
    private long currentRunId = 0;

    /**
     * Set to true if in a transaction.  Only one transaction can be
     * active at a time.
     */
    private boolean inTransaction = false;

    /**
     * Logging instance
     */
    private Logger logger = LogFactory.getLogger(ChangeMgrStateMachine.class);

    /**
     * Initialize this classes required stuff.
     */
    private ChangeMgrStateMachine() {

        accessor = new ServiceAccessor(ProcessFlowManagerServiceInterface.class);
        logger.info(ChangemgrLocalizedMessages.getString("ChangeMgrStateMachine.I.0"));
    }

    /**
     * Service Accessor for the pfm service
     */
    private ServiceAccessor accessor = null;

    private long semaphoreId = -1;
    /** get the instance if this method.
     * @return the single instance of this class
     */
    public static synchronized ChangeMgrStateMachine getInstance() {

        if (ourInstance == null) {
            ourInstance = new ChangeMgrStateMachine();
        }
        return ourInstance;
    }

    /**
     * Returns true if we are in a transaction
     * @return true if in transaction
     */
    public synchronized boolean inTransaction() {
        return inTransaction;
    }
    
    /**
     * refresh the semaphore
     */
    public synchronized void refresh() {
    	logger.debug("semaphoreId is " + semaphoreId);
    	if (semaphoreId != -1) {
            try {
                SemaphoreServiceInterface semaphore =
                    (SemaphoreServiceInterface) JiniServiceFactory.getInstance().getJiniService(
                    SemaphoreServiceInterface.class);
                logger.info(ChangemgrLocalizedMessages.getFormattedString("ChangeMgrStateMachine.I.1", new Object[]{new Long(semaphoreId)}));
                semaphore.refresh("storage", semaphoreId);
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
    	}
    }
    /**
     * Called at start of transaction.
     * @throws CallbackProcessingException 
     */
    public synchronized void beginTransaction(long discoveryRunId, boolean faultRecovery, long semaphoreId)
        throws RemoteException, CallbackProcessingException, InterruptedException {

        logger.debug("Beginning transaction " + discoveryRunId + " with semaphoreId " + semaphoreId);

        currentRunId = discoveryRunId;
        logger.debug("Current run id is " + currentRunId);
        this.semaphoreId = semaphoreId;

        logger.debug("Calling transaction started in pfm");
        ChangeManagerTransactionStartEvent startEvent = new ChangeManagerTransactionStartEvent(discoveryRunId);
        

        logger.info(ChangemgrLocalizedMessages.getString("ChangeMgrStateMachine.I.2"));
        sendEvent(startEvent);
        this.faultRecovery = faultRecovery;
        
        if (!faultRecovery) {
            ChangeManagerPersister.getInstance().startTransaction(discoveryRunId);
        }
        inTransaction = true;
    }

    /**
     * This is called at the end of a transaction to close it.
     * @throws CallbackProcessingException
     */
    public synchronized void endTransaction() throws RemoteException, CallbackProcessingException, InterruptedException {
        logger.debug("End transaction ");

        logger.debug("Calling transaction end in pfm");
        ChangeManagerTransactionEndEvent endEvent = new ChangeManagerTransactionEndEvent(currentRunId);
        
    	
        logger.info(ChangemgrLocalizedMessages.getString("ChangeMgrStateMachine.I.3"));
        sendEvent(endEvent);

        // Update the persister transaction to have a complete status
        logger.info(ChangemgrLocalizedMessages.getFormattedString("ChangeMgrStateMachine.I.4", new Object[]{new Long(currentRunId)}));
        ChangeManagerPersister.getInstance().endTransaction(currentRunId);
        // release the storage semaphore when in fault recovery
        logger.info(ChangemgrLocalizedMessages.getFormattedString("ChangeMgrStateMachine.I.5", new Object[]{new Long(semaphoreId)}));
        if (semaphoreId != -1) {
	        if (faultRecovery) {
	        	logger.info(ChangemgrLocalizedMessages.getString("ChangeMgrStateMachine.I.6"));
	            try {
	                SemaphoreServiceInterface semaphore =
	                    (SemaphoreServiceInterface) JiniServiceFactory.getInstance().getJiniService(
	                    SemaphoreServiceInterface.class);
	                logger.info(ChangemgrLocalizedMessages.getFormattedString("ChangeMgrStateMachine.I.7", new Object[]{new Long(semaphoreId)}));
	                semaphore.releaseResource("storage", semaphoreId);
	            } catch (Exception e) {
	                logger.error(e.toString(), e);
	            }
	        } else {
	        	logger.info(ChangemgrLocalizedMessages.getString("ChangeMgrStateMachine.I.8"));
	        }
        }
        // Reset values
        currentRunId = 0;
        semaphoreId = -1;
        inTransaction = false;
    }
    private void sendEvent(Object event) {

        try {
            logger.debug("Sending event  " + event.getClass().getName());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        Vector listeners = ChangeManagerService.getListeners();
        if (listeners != null) {
            synchronized (listeners) {
                Iterator i = listeners.iterator();

                while (i.hasNext()) {
                    try {
                        RemoteEventListener listener = (RemoteEventListener) i.next();
                        logger.debug("Sending event to listener " + listener);
                        RemoteEvent remoteEvent =
                            new RemoteEvent(
                                ChangeManagerService.eventSource_,
                                1,
                                ChangeManagerService.messageNumber_++,
                                    new MarshalledObject<Object>(event));
                        listener.notify(remoteEvent);
                        logger.debug("Listner notified");
                    } catch (Exception e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        }
    }

    /**
     * Called when transaction ends with a fail.
     * @param errorCode
     * @throws CallbackProcessingException
     */
    public synchronized void failTransaction(int errorCode) throws RemoteException, CallbackProcessingException {
        logger.debug("Fail transaction ");
        // Set status to failed in persister
        ChangeManagerPersister.getInstance().failTransaction(currentRunId, errorCode);

        // Reset Values
        this.currentRunId = 0;
        this.inTransaction = false;
    }

    /**
     * is in the middle of transaction handling fault recovery.
     */
    private boolean faultRecovery = false;
    /**
     * Return current run id
     * @return runid
     */
    public synchronized long getCurrentRunId() {
        return currentRunId;
    }

    /**
     * get the pfm object
     * @return the process flow manager service
     * @throws InterruptedException
     */
    private synchronized ProcessFlowManagerServiceInterface getPfm() throws InterruptedException {

        if (pfm == null) {
            pfm = (ProcessFlowManagerServiceInterface) accessor.getService(10000);
            
        }
        return pfm;
    }

    /** Hold the process flow manager
     * 
     */
    private ProcessFlowManagerServiceInterface pfm = null;

}
