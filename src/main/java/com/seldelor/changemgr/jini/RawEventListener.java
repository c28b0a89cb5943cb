/*
 * Receives topology change events as Jini remote callbacks, turns each into change details and
 * forwards them to the state manager as engine events. The single instance, built through
 * getInstance, exports itself for RMI and registers its exported reference with the topology
 * manager and the topology builder once their services appear. notify unmarshals the registration
 * object and hands each topology event to a fixed-size pool, where handleTopologyEvent checks,
 * filters, classifies, optionally persists and then sends it. sendAllRawDoneToStateManager drains
 * that pool on a separate thread, runs delayed propagation and then installs a fresh pool. The
 * pool field and a task counter are shared across threads under the instance lock.
 */
package com.seldelor.changemgr.jini;

import com.seldelor.changemgr.ChangeManagerFilter;
import com.seldelor.changemgr.ChangeManagerPersister;
import com.seldelor.changemgr.messages.ChangemgrLocalizedMessages;
import com.seldelor.discover.processflowmgr.CallbackProcessingException;
import com.seldelor.monitor.engine.EngineEvent;
import com.seldelor.monitor.engine.EventFactory;
import com.seldelor.monitor.event.change.ArrayDetails;
import com.seldelor.monitor.event.change.ConfigurationChangeDetails;
import com.seldelor.monitor.event.change.LifecycleDetails;
import com.seldelor.monitor.event.change.ScalarDetails;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.events.ObjectArrayModifiedEvent;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.ObjectUpdateEvent;
import com.seldelor.topomgr.events.TopologyEvent;
import com.seldelor.topomgr.jini.TopologyManagerServiceInterface;
import com.seldelor.topomgr.topobuilder.jini.TopologyBuilderServiceInterface;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;


/**
 * This class listens for object created, removed and modified events from the topology manager
 * and the topology builder, and forwards them as change events to the state manager.
 */
public class RawEventListener implements RemoteEventListener
{

	/**
	 * Size of the raw event pool, read once at class load and reused each time the pool is
	 * recreated.
	 */
	private static final int MAX_NO_OF_THREADS = Props.getNumberOfThreadsPerPoolForChangeManager();

	/**
	 * Becomes true when any report to the state manager fails, in recovery mode too; nothing in
	 * this class sets it back to false, and it is read through panicMode().
	 */
	private boolean panicMode = false;

    private static final Logger logger_ = LogFactory.getLogger(RawEventListener.class);

    /**
     * Lazily created singleton, assigned only inside the synchronized getInstance, so concurrent
     * first calls build a single listener.
     */
    private static RawEventListener _self = null;

    private ServiceAccessor topomgrAccessor = null;
    /**
     * Service lookup wait, multiplied by 1000 where it is passed to getService, so 10 becomes
     * 10000.
     */
    private static int  DEFAULT_JINI_TIMEOUT  = 10;
    private ServiceAccessor topobuilderAccessor = null;

    /**
     * Exported remote reference to this listener; this reference, not the object itself, is what
     * gets registered with the remote event sources.
     */
    private RemoteEventListener stub_;

    /**
     * Creating the instance exports it for remote calls, so the first call can fail with
     * RemoteException and leave _self null, letting a later call try again.
     */
    public static synchronized RawEventListener getInstance() throws RemoteException
    {
        if (_self == null)
            _self = new RawEventListener();
        return _self;
    }
    private RawEventListener() throws RemoteException
    {
        LogContext.create("service","ChangeManager");
        topomgrAccessor = null;        
        topomgrAccessor = new ServiceAccessor(TopologyManagerServiceInterface.class);
        logger_.debug("Creating a access listener for topology manager change events");
        // Each accessor gets its own access listener, which registers stub_ with whichever service
        // it reports as added.
        topomgrAccessor.addListener(new RawEventAccessListener());

        topobuilderAccessor = new ServiceAccessor(TopologyBuilderServiceInterface.class);
        logger_.debug("Creating a access listener for topology builder change events");
        topobuilderAccessor.addListener(new RawEventAccessListener());

        // The pool is built before the object is exported, so a remote notify reaching the
        // exported object always finds a pool to submit to.
        rawThreadPool = Executors.newFixedThreadPool(MAX_NO_OF_THREADS);
        // Port 0 lets RMI choose an anonymous port.
        stub_ = (RemoteEventListener)
                UnicastRemoteObject.exportObject(this, 0);

    }

    /**
     * Returns as soon as the event is queued, so the remote caller does not wait for persisting or
     * forwarding; unmarshalling failures are logged and swallowed instead of reaching the caller.
     */
    public void notify(RemoteEvent event)  throws UnknownEventException, RemoteException
    {
        try
        {
            LogContext.create("service","ChangeManager");
            logger_.debug("Got notified of Change Event. "+event);
            // The topology event is carried in the registration object handed back with the event,
            // not in the event's own fields.
            MarshalledObject eventObject = event.getRegistrationObject();            
            Object obj = eventObject.get();
            
          
            if(obj instanceof TopologyEvent)
            {
                logger_.debug("Starting a new thread to handle topoloty event");

                try
                {
                    // The counter is guarded by the instance lock and decremented in
                    // TopologyEventHandler's finally block; it feeds only log messages.
                    synchronized (this)
                    {
                        rawThreadCounter++;
                        logger_.debug("Number of active threads in raw pool is " + rawThreadCounter);
                    }
                    rawThreadPool.execute(new TopologyEventHandler((TopologyEvent)obj));
                }
                catch(Exception e)
                {
                    // Submitting fails once RawChangeFinisher has shut the pool down; under the
                    // same lock the finisher uses to replace the pool, a fresh pool is created if
                    // needed and the event is submitted again.
                    logger_.error(ChangemgrLocalizedMessages.getString("RawEventListener.E.0"));
                    synchronized (this)
                    {
                        if(rawThreadPool.isShutdown() || rawThreadPool.isTerminated())
                            rawThreadPool = Executors.newFixedThreadPool(MAX_NO_OF_THREADS);
                        rawThreadPool.execute(new TopologyEventHandler((TopologyEvent)obj));
                    }
                }
            }
            else
                logger_.debug("Got message of unknown type "+obj);           
        }
        catch (IOException e)
        {
            logger_.error(e.toString(),e);            
        }
        catch (ClassNotFoundException e)
        {
            logger_.error(e.toString(),e);            
        }
    }

    /**
     * Starts a thread that waits for the pending raw events and then runs delayed propagation.
     */
    public void sendAllRawDoneToStateManager()
    {
        try
        {
            logger_.debug("allRawDoneEvent called");
            logger_.debug("Starting the Raw change finisher thread");
            // Runs on its own non-daemon thread, so this call returns at once and the JVM does not
            // exit while the finisher is still waiting on the pool.
            RawChangeFinisher changeFinisher = new RawChangeFinisher();
            changeFinisher.setDaemon(false);
            changeFinisher.start();
        }
        catch (Exception e)
        {
            logger_.error(e.toString(),e);            
        }
    }


    private boolean shouldIgnoreThisEvent(TopologyEvent obj)
    {
        // Delegates to ChangeManagerFilter; a true result makes handleTopologyEvent log and drop
        // the event.
        return ChangeManagerFilter.shouldIgnoreEvent(obj);
    }

    /**
     * Converts a topology event into change details, optionally persists it,
     * and sends it to the state manager.
     */
    public void handleTopologyEvent(TopologyEvent obj,
            boolean persist,
            long primaryKey) throws Exception
    {
        // When persist is false the caller's primaryKey becomes the external reference; when true,
        // an in-band event takes its key from persistOnwardEvent and an out-of-band event keeps
        // the caller's value (-1 from TopologyEventHandler). Any exception is logged and rethrown.
        try
        {
            Profiler profiler = new Profiler(1);

            logger_.debug("handleTopologyEvent:Got message : "+ obj);

            Guid objectId = null;
            // Runs before the ignore filter: an event whose nonzero run id differs from the
            // current transaction's throws RemoteException, which the outer catch logs and
            // rethrows.
            throwAwayOutOfTransactionEvents(obj);

            if (shouldIgnoreThisEvent(obj))
            {
            	
            	logger_.info(ChangemgrLocalizedMessages.getFormattedString("RawEventListener.I.1", new Object[] {obj}));
                return;
            }
            
            int changeType = -1;
            ConfigurationChangeDetails updateEvent = null;
            String eventName = null;

            // Each branch sets the details object, the numeric changeType passed to the persister
            // and the object's guid; eventName stays null for created and removed events.
            if (obj instanceof ObjectCreatedEvent)
            {
                updateEvent = new LifecycleDetails(1);
                changeType = 0;
                ObjectCreatedEvent creationEvent = (ObjectCreatedEvent)obj;
                objectId = creationEvent.getObjectGuid();
                logger_.debug("Got an object created event for "+objectId );
            }
            else if (obj instanceof ObjectRemovedEvent)
            {
                updateEvent = new LifecycleDetails(2);
                changeType = 1;
                ObjectRemovedEvent modifEvent = (ObjectRemovedEvent)obj;
                objectId = modifEvent.getObjectGuid();
                logger_.debug("Got an object removed event for "+objectId );
            }
            else if( obj instanceof ObjectArrayModifiedEvent)
            {
                // Tested before the general ObjectModifiedEvent branch, so an event matching both
                // is handled here as an array change.
                ObjectArrayModifiedEvent arrayEvent = (ObjectArrayModifiedEvent)obj;
                Guid value = null;

                // A non-null old value takes precedence and gives changeType 5 with the old guid;
                // only when it is null is the new value used, with changeType 4.
                if( arrayEvent.getOldVal() != null )
                {
                    value = (Guid)arrayEvent.getOldVal();
                    updateEvent = new ArrayDetails(2, value);
                    changeType = 5;
                }
                else            
                {
                    value = (Guid)arrayEvent.getNewVal();
                    updateEvent = new ArrayDetails(1, value);
                    changeType = 4;
                }
                
                // Combines attribute name and guid, e.g. attribute "members" with guid g gives
                // "members---g", so different elements of one array attribute get different names.
                eventName = ((ObjectModifiedEvent)obj).getAttrName()+SEPARATOR+value;
                
                objectId = ((ObjectModifiedEvent)obj).getObjectGuid();                
                logger_.debug("Got an object array modified event for "+objectId );
            }
            else if( obj instanceof ObjectModifiedEvent)
            {
                ObjectModifiedEvent modifEvent = (ObjectModifiedEvent)obj;
                // Scalar changes carry the old and new values as they came in the event.
                updateEvent = new ScalarDetails(modifEvent.getOldVal(),modifEvent.getNewVal());

                eventName = ((ObjectModifiedEvent) obj).getAttrName();                
                objectId = ((ObjectModifiedEvent)obj).getObjectGuid();
                changeType = 2;                
                logger_.debug("Got an object modified event for "+objectId );
            }
            else
            {
            	// Events of any other type are logged and dropped without being persisted or sent.
            	logger_.error(ChangemgrLocalizedMessages.getFormattedString("RawEventListener.E.2", new Object[] {obj}));
                return;
            }

            if (persist)
            {
                // check for out of band event
                if (isOutOfBandEvent(obj)){
                	logger_.info(ChangemgrLocalizedMessages.getString("RawEventListener.I.19"));
                    // A false result means the event was persisted but is held back, because
                    // delayed propagation has already run in the current transaction.
                    boolean shouldContinue = handleOutOfBandEvent(obj,changeType);
                    if (!shouldContinue){
                    	logger_.info(ChangemgrLocalizedMessages.getString("RawEventListener.I.3"));
                        return;
                    }
                }
                else
                {
                	logger_.info(ChangemgrLocalizedMessages.getString("RawEventListener.I.20"));
                	
                	try
                    {
                        primaryKey = persistOnwardEvent(obj, changeType);
                        // A key of -1 from the persister stops processing quietly: nothing is sent
                        // and nothing is thrown.
                        if (primaryKey== -1){
                        	logger_.error(ChangemgrLocalizedMessages.getFormattedString("RawEventListener.E.4", new Object[] {obj}));
                            return;
                        }
                    }
                    catch (Exception e)
                    {
                    	logger_.error(ChangemgrLocalizedMessages.getString("RawEventListener.E.5"));
                    	logger_.error(e.toString(),e);
                        //if we have an exception here, skip the processing of this event
                        throw new RemoteException(e.getMessage(), e);
                    }
                }

            }

            // The cast requires every forwarded event to be an ObjectUpdateEvent; any other type
            // throws ClassCastException into the outer catch, which rethrows it.
            List parentList = ((ObjectUpdateEvent)obj).getParentChain();

            logger_.debug("Parent chain is ");
			if (parentList != null)
			{
				for (Object parent : parentList)
				{
					logger_.debug(String.valueOf(parent));
				}
			}

            // Without a parent chain the event is sent with a one-element chain holding only the
            // changed object's guid.
            Guid[] parentChain = (parentList != null) ? toArrayLong(parentList) : new Guid[] {objectId};
            sendRawEvent(parentChain, eventName, updateEvent, primaryKey, objectId, false);
            profiler.collectStats("handleTopologyEvent");
        }
        catch(Exception e)
        {
            logger_.error(e.toString(),e);            
            throw e;
        }
    }

    /**
     * Builds an engine event from the chain and details, tags it with primaryKey and reports it
     * through StateManagerHandler; on failure it fails the current transaction unless recoverFlag
     * is set, sets panicMode in both cases and rethrows the original exception.
     */
    public void sendRawEvent(Guid[] parentChain, String eventName, ConfigurationChangeDetails updateEvent, long primaryKey, Guid objectId, boolean recoverFlag) throws Exception
    {

        Profiler profiler = new Profiler(1);
        /*
         * Change event for the object is sent to the state manager
         */
        EngineEvent event = EventFactory.newEventWithReversedID(4,
                "Change in "+objectId,
                parentChain,
                eventName,
                4,
                "topomgr",
                updateEvent);
        // Carries the persisted event's key with the engine event, or -1 when the event was not
        // persisted on this path.
        event.setExternalReference(primaryKey);

        try
        {
        	logger_.debug("Sending event to state manager "+ event);
            StateManagerHandler.getInstance().reportEvent(event);
        }
        catch(Exception e)
        {
            logger_.error(e.toString(),e);
            if( !recoverFlag) //don't fail the transaction while recovering
            {
            logger_.error(ChangemgrLocalizedMessages.getString("RawEventListener.E.6"));
            try
            {
                // Errors from failing the transaction are only logged, so the exception rethrown
                // below is still the original reporting failure.
                ChangeMgrStateMachine.getInstance().failTransaction(18);
            }
            catch (RemoteException e1)
            {
                logger_.error(e1.toString(),e1);
            }
            catch (CallbackProcessingException e1)
            {
                logger_.error(e1.toString(),e1);
            } 
            }
            
            panicMode = true;
            throw e;
        }
        profiler.collectStats("sendRawEvent");
    }
    
    
    /*
     * Persists an out of band event. Returns false when the event should not be sent on.
     */
    private boolean handleOutOfBandEvent(TopologyEvent obj, int changeType) {
        // Persisting comes first, so the event is stored even when it is then held back.
        try {
        	logger_.info(ChangemgrLocalizedMessages.getString("RawEventListener.I.16"));
            ChangeManagerPersister.getInstance().persistOutOfBandRawEvent(obj, changeType);
            
            if (ChangeMgrStateMachine.getInstance().inTransaction()){
            	
            	logger_.info(ChangemgrLocalizedMessages.getString("RawEventListener.I.17"));
            	/* if delayed propagation has already been called,
            	 * the event is not sent on, even though it was persisted.
            	 */
            	if (StateManagerHandler.getInstance().isRunDelayedPropagationCalled()){
            		logger_.info(ChangemgrLocalizedMessages.getString("RawEventListener.I.18"));
            		return false;
            	}
                
            }
        }
        catch (Exception e)
        {
        	// Any failure, persisting included, is only logged and the method falls through to
        	// true, so the event is still forwarded.
        	logger_.error(e.toString(),e);            
        }
        
        return true;
    }


	/* Check to see if this event has a 0 run_id, which implies
     * that it is out of band.
     */
    private boolean isOutOfBandEvent(TopologyEvent obj) {
        if (obj instanceof ObjectUpdateEvent){
            ObjectUpdateEvent oue = (ObjectUpdateEvent)obj;
            // Only an ObjectUpdateEvent carries a run id; every other topology event is treated as
            // in band.
            long runId = oue.getRunId();
            logger_.debug("isOutOfBandEvent runId "+runId);
            if (runId == 0)
                return true;
        }
        else{
            logger_.debug("isOutOfBandEvent Not an objectUpdate event, returning false");
        }
        return false;
    }


	/* Rejects an event whose run id does not match the run id of the
    * current transaction. An event with a 0 run id is always processed,
    * even in the middle of a transaction.
    */
   private void throwAwayOutOfTransactionEvents(TopologyEvent obj) throws RemoteException
   {
       if (obj instanceof ObjectUpdateEvent){
           ObjectUpdateEvent oue = (ObjectUpdateEvent)obj;
           long runId = oue.getRunId();
           if (runId != 0){
               // Outside a transaction every run id is accepted.
               if (ChangeMgrStateMachine.getInstance().inTransaction()){
                   long currentRunId = ChangeMgrStateMachine.getInstance().getCurrentRunId();
                   // For example, run id 7 arriving while run 9 is the current transaction is
                   // rejected, while run id 9 passes.
                   if (runId != currentRunId){
                       String msg=ChangemgrLocalizedMessages.getFormattedString("RawEventListener.E.7", new Object[] {Long.valueOf(runId),Long.valueOf(currentRunId)}); 
                       logger_.error(msg);
                       throw new RemoteException(msg);
                   }
               }
           }
       }
       
   }
	/**
     * Persists the event and returns its primary key.
     * @param ev
     * @throws Exception
     */
    private long persistOnwardEvent(TopologyEvent ev, int changeType) throws Exception
    {
        // The returned key becomes the engine event's external reference; handleTopologyEvent
        // treats -1 as a failure to persist.
        return ChangeManagerPersister.getInstance().persistOnwardEvent(ev, changeType);
    }

    
    /**
     * Copies the list into a Guid array in iteration order; an element that is not a Guid throws
     * ClassCastException.
     */
    private Guid[] toArrayLong(List column)
    {
        Guid[] ret = new Guid[column.size()];
        int i = 0;
        Iterator it = column.iterator();
        while (it.hasNext())
        {
            Guid val = (Guid) it.next();

            ret[i++] = val;
        }
        return ret;
    }

    /**
     * This class adds the current class as a listener to the topology manager and topology builder when they
     * become available.
     */
    private class RawEventAccessListener implements ServiceAccessor.ServiceAccessListener
    {
        /**
         * Called when a watched service becomes available; it fetches the service through the
         * matching accessor rather than using the passed object, then registers stub_ so remote
         * events reach notify. A null lookup skips registration and a failure is only logged, with
         * no retry here.
         */
        public void added(Object service)
        {
            if(service instanceof TopologyManagerServiceInterface)
            {
                try {
                    logger_.debug("Adding to TopologyManager event source");
                    TopologyManagerServiceInterface topoManagerServiceInterface = (TopologyManagerServiceInterface)topomgrAccessor.getService(
                            DEFAULT_JINI_TIMEOUT*1000);
                    if (topoManagerServiceInterface != null)
                        // register the event listener at level 1
                        topoManagerServiceInterface.registerEventListener(stub_,1,false);
                    
                } catch (Exception e) {
                    logger_.error(e.toString(),e);                    
                }               
            }
            else if(service instanceof TopologyBuilderServiceInterface)
            {
                try {
                    logger_.debug("Adding to TopologyBuilder event source");
                    TopologyBuilderServiceInterface topoBuilderServiceInterface = (TopologyBuilderServiceInterface)
                        topobuilderAccessor.getService(  DEFAULT_JINI_TIMEOUT*1000);
                    if ( topoBuilderServiceInterface != null)
                        topoBuilderServiceInterface.registerManagerEventListener(stub_);
                    
                } catch (Exception e) {
                    logger_.error(e.toString(),e);                    
                    }
            }
            else
                  logger_.error(ChangemgrLocalizedMessages.getFormattedString(
                    "RawEventListener.E.8", new Object[] {service}));
        }

        /**
         * Nothing happens when a service goes away or changes; registration is done only in added.
         */
        public void removed(Object service)
        {
        }         

        public void changed(Object oldService, Object newService)
        {
        }

    }

    /**
     * Tells whether any report to the state manager has failed since this listener was created.
     */
    public boolean panicMode()
    {
        return panicMode;

    }

    /**
     * Handles a single topology event on the raw thread pool.
     */
    class TopologyEventHandler implements Runnable
    {
        private TopologyEvent topologyEvent = null;
        public TopologyEventHandler(TopologyEvent topologyEvent)
        {
            this.topologyEvent = topologyEvent;
        }

        /**
         * Refreshes the state machine before handling; a refresh failure is logged and the event
         * is still handled with whatever state the machine holds.
         */
        public void run()
        {
            try
            {
                LogContext.create("service","ChangeManager");
            	
            	try
                {
					logger_.info(ChangemgrLocalizedMessages.getString("RawEventListener.I.15"));
                    ChangeMgrStateMachine.getInstance().refresh();
                }
                catch(Exception e)
                {
                    logger_.error(e.toString(),e);                    
                }

                logger_.debug("TopologyEventHandler, calling topology event");

                // The -1 key is replaced by the persister's key for in-band events and kept as is
                // for out-of-band ones.
                handleTopologyEvent(topologyEvent,true,-1L); //true means the event is persisted first

            }
            catch(Exception e)
            {
                logger_.error(e.toString(),e);
            }
            finally
            {
                // Pairs with the increment in notify; being in finally, the decrement happens even
                // when handling throws.
                synchronized (RawEventListener.this)
                {
                    rawThreadCounter--;
                    logger_.debug("Number of active threads in raw pool is " + rawThreadCounter);
                }
            }
        }
    }
    /**
     * Waits up to 300 seconds for the tasks already in the raw pool, then runs delayed propagation
     * and installs a new pool for later events.
     */
    class RawChangeFinisher extends Thread
    {
        public void run()
        {
            try
            {
                LogContext.create("service","ChangeManager");
                logger_.debug("RawChangeFinisher run method called");

                logger_.info(ChangemgrLocalizedMessages.getString("RawEventListener.I.9"));
                // shutdown rejects new submissions but lets queued and running tasks finish;
                // meanwhile notify falls into its catch branch and may rebuild the pool itself.
                rawThreadPool.shutdown();

                if(!rawThreadPool.isTerminated())
                {
					logger_
							.info(ChangemgrLocalizedMessages
									.getString("RawEventListener.I.10")); //hardcoded value of 5 mins
                    boolean successful = rawThreadPool.awaitTermination(300, TimeUnit.SECONDS);

                    // On a timeout delayed propagation still runs, possibly with handler tasks
                    // unfinished.
                    if(!successful)
                    	logger_.error(ChangemgrLocalizedMessages.getString("RawEventListener.E.11"));
                }
				logger_.info(ChangemgrLocalizedMessages
						.getString("RawEventListener.I.12"));

                /*
                 * Run delayed propagation once the raw events have been handled
                 */
                StateManagerHandler.getInstance().runDelayedPropagation();

            }
            catch(Exception e)
            {
                logger_.error(ChangemgrLocalizedMessages
						.getString("RawEventListener.E.13"));
                logger_.error(e.toString(),e);
            }
            finally
            {
                synchronized (RawEventListener.this)
                {
                // Uses the same lock as notify's fallback, so a pool already replaced there is not
                // shut down and is left in place.
                if(rawThreadPool.isShutdown() || rawThreadPool.isTerminated())
                {
					logger_
							.info(ChangemgrLocalizedMessages
									.getString("RawEventListener.I.14"));
                    rawThreadPool = Executors.newFixedThreadPool(MAX_NO_OF_THREADS);
                }
                }
            }

        }
    }

    /**
     * Volatile so every thread sees a replacement pool; the replacements themselves happen under
     * the instance lock.
     */
    private volatile ExecutorService rawThreadPool = null;
    /**
     * Joins the attribute name and the guid in the names of array change events.
     */
    public static final String SEPARATOR = "---";

    /**
     * Count of submitted handler tasks that have not yet finished, guarded by the instance lock.
     */
    private int rawThreadCounter = 0;
}
