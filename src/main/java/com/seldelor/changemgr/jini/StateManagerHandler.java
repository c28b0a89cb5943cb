/*
 * Keeps one process-wide handler that finds the state manager service through a service accessor
 * and registers itself as a remote listener for two event categories. It forwards calls for
 * reporting events, delayed propagation, topology changes and state clearing to that service. On
 * an ECMDB instance the constructor starts no lookup, and every forwarding method returns early.
 * Otherwise the accessor callback fills the service reference and triggers initialize, while each
 * forwarding method first blocks in waitTillInit until that reference is set and registration has
 * succeeded. Incoming remote notifications are unwrapped and handed to the propagated event
 * listener singleton.
 */
package com.seldelor.changemgr.jini;

import com.seldelor.changemgr.ChangeManagerEnums;
import com.seldelor.changemgr.messages.ChangemgrLocalizedMessages;
import com.seldelor.monitor.engine.EngineEvent;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.monitor.statemanager.StateManagerServiceInterface;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;

/** A Singleton, used to wait, and get a handle to a state manager
 * interface worker object. <br>
 * The main subject of implementation here is remote listeners, also called distributed event listeners.
 * <br>
 * The interface com.seldelor.monitor.statemanager.StateManagerServiceInterface
 * is used to register listeners with the state manager.
 */

public class StateManagerHandler extends UnicastRemoteObject
    implements RemoteEventListener
{
    /**
     * Created lazily by getInstance; the constructor is private, so this is the only instance
     * handed out.
     */
    private static StateManagerHandler ourInstance = null;


    private static final Logger
                logger = LogFactory.getLogger(
                        StateManagerHandler.class
                        );



    /**
     * Set from the access listener callback and read by callers waiting in waitTillInit; stays
     * null until the service has been found.
     */
    private StateManagerServiceInterface stateManagerServiceInterface_ = null;
    /**
     * Seconds; multiplied by 1000 when passed to the accessor's getService as a timeout in
     * milliseconds.
     */
    private static int DEFAULT_JINI_TIMEOUT = 10;
    /**
     * Becomes true only after initialize has pinged the service, enabled delayed propagation and
     * added both remote listeners; nothing sets it back to false.
     */
    private boolean init= false;

    /**
     * Set after a successful runDelayedPropagation and cleared by clearAllState, so callers can
     * ask whether propagation ran within the current change.
     */
    private boolean runDelayedPropagationCalled = false;

    /**
     * Blocks the calling thread until the service reference exists and initialize has completed,
     * polling every 3 seconds with no time limit. Returns at once for ECMDB instances or when
     * already initialized.
     */
    private void waitTillInit()
    {
        if ( isEcmdb )
        {
            logger.debug("This is an ECMDB instance, no state manager, returning");
            return;
        }
        if ( init == false )
        {
            // First phase: wait for the access listener to set the service reference; an interrupt
            // is logged and the wait goes on.
            while (stateManagerServiceInterface_ == null)
            {
                logger.debug("init is not done yet.  However, stateManagerServiceInterface is null, so sleeping");
                try
                {
                    logger.debug("sleeping");
                    Thread.sleep( 3 * 1000 );
                    if (stateManagerServiceInterface_ == null)
                        continue;
                    logger.debug("Looks like stateManagerService is up, breaking");
                    break;
                }
                catch ( InterruptedException ex )
                {
                    logger.error(ex.toString(), ex);
                    continue;
                }
            }
            logger.debug("waitTillInit calling initialize()");
            // The access listener may already have run initialize, in which case this call returns
            // immediately because init is true.
            initialize();
            // Second phase: retry initialize every 3 seconds, since initialize returns without
            // setting init when the service is not ready or a remote call throws.
            while ( init == false )
            {
                try
                {
                    logger.debug("init is false, sleeping till init is true");
                    Thread.sleep( 3 * 1000 );
                    initialize();
                }
                catch ( InterruptedException ex )
                {
                    //shouldnt happen
                    logger.error(ex.toString(), ex);
                }
            }
        }
        else
        {
            logger.debug("waitTillInit already initialized");
        }
    }

    //------------------------------------------------------------------------------------------
    public void notify (RemoteEvent event)
        throws UnknownEventException, RemoteException
    {
        // The state manager delivers its payload as the event's registration object, a
        // MarshalledObject, so it is deserialized here. Only StateChangeEvent payloads are
        // forwarded; other types are logged and dropped, and IO or class-loading failures are
        // logged rather than thrown back to the remote caller.
        try
        {

            LogContext.create("service", "ChangeManager");
            logger.debug("Got notified of Change Event. "+event );
            // No event is forwarded until the listeners are registered and the service reference
            // is usable.
            waitTillInit();
            MarshalledObject marshalledObject = event.getRegistrationObject();

            Object obj = marshalledObject.get();
            if ( obj instanceof StateChangeEvent )
            {
                StateChangeEvent sEvent = ( StateChangeEvent ) obj;
                PropagatedEventListener.getInstance().handleEvent(sEvent);
            }
            else
            {
                logger.debug("Got message of unknown type "+obj);
            }
        }
        catch (IOException ioex)
        {
            logger.error(ioex.toString(),ioex);
        }
        catch (ClassNotFoundException cnfex)
        {
            logger.error(cnfex.toString(),cnfex);
        }
    }

    //------------------------------------------------------------------------------------------
    public com.seldelor.monitor.statemanager.StateChangeEvent[]
        explainPropagation(com.seldelor.monitor.statemanager.StateChangeEvent rootCause)
        throws java.rmi.RemoteException
    {
        // Returns the events the state manager reports for the given root cause, or null on ECMDB
        // instances without calling the service.
        logger.debug("explainPropagation called");
        if ( isEcmdb )
        {
            logger.debug("This is an ECMDB instance, no state manager, returning");
            return null;
        }
        waitTillInit();
        return stateManagerServiceInterface_.explainPropagation(rootCause);
    }

    //------------------------------------------------------------------------------------------
    public void clearAllState(int change)
        throws java.rmi.RemoteException
    {
        // Clears state for the given change on the state manager and treats that as the end of a
        // transaction by resetting the delayed-propagation flag. If the remote call throws, the
        // flag keeps its old value.
        logger.debug("clearAllState called");
        if ( isEcmdb )
        {
            logger.debug("This is an ECMDB instance, no state manager, returning");
            return;
        }
        waitTillInit();
        stateManagerServiceInterface_.clearAllState(change);

        logger.debug("This marks end of transactio, so marking runDelayedPropagationCalled as false");
        runDelayedPropagationCalled = false;
    }

    //------------------------------------------------------------------------------------------
    public static synchronized StateManagerHandler getInstance() throws RemoteException
    {
        // Synchronized so that concurrent first calls create one instance. Exporting in the
        // UnicastRemoteObject constructor can throw RemoteException, in which case ourInstance
        // stays null and a later call tries again.
        if (ourInstance == null)
        {
            ourInstance =
                new StateManagerHandler();
        }
        return ourInstance;
    }

    //------------------------------------------------------------------------------------------
    private StateManagerHandler()
    throws java.rmi.RemoteException
    {
        LogContext.create("service", "ChangeManager");

     	// Read once here; initialize and every forwarding method check this flag before touching
     	// the service.
     	isEcmdb = ChangeManagerEnums.isEcmdb();
        logger.debug("isEcmdb: "+isEcmdb);
        if ( isEcmdb == false )
        {
                logger.debug("This is not an ECMDB");
                accessor = null;
                accessor =
                    new ServiceAccessor( StateManagerServiceInterface.class );

                logger.debug(
                        "Creating a access listener for state manager configuration events"
                        );

                // The listener's added callback is what fills stateManagerServiceInterface_ and
                // first calls initialize.
                accessor.addListener( new StateAccessListener() );

        }
        else
        {
                logger.debug("This is an ECMDB, do nothing");
        }
    }

    /** Initializes by calling
     * the addRemoteListener method
     * on the stateManagerServiceInterface_
     */
    //------------------------------------------------------------------------------------------
    private synchronized void initialize()
    {
        // Synchronized so that the access listener and waitTillInit cannot register the listeners
        // at the same time. Returns without setting init when the instance is ECMDB, is already
        // initialized, has no service yet, or when any remote call throws; in that last case the
        // next call repeats every step from the ping onward.
        if ( isEcmdb )
        {
            logger.debug("This is an ECMDB instance, no state manager, returning");
            return;
        }
        if ( init )
        {
            logger.debug("Already initialized, returning");
            return;
        }
        if ( stateManagerServiceInterface_ == null )
        {
            logger.debug("stateManagerServiceInterface is null, returning");
            return;
        }
        try
        {
            // Loops until the service reports itself ready, sleeping the configured interval
            // between tries; a RemoteException from ping ends this attempt through the catch
            // below.
            long ping = Props.getPingStateManagerInterval();
            while (! stateManagerServiceInterface_.ping() )
            {
                try
                {
                    logger.debug("State manager ping returns false, so sleeping");
                    Thread.sleep(ping);
                }
                catch (InterruptedException interruptedException)
                {
                    logger.error(interruptedException.toString(), interruptedException);
                }
            }
            logger.debug("Adding to event source");
            logger.debug("Calling use delayed propagation on state manager");
            // 4 is the configuration category, 5 the runtime state category
            stateManagerServiceInterface_.useDelayedPropagation(4);
            if ( stateManagerServiceInterface_ != null )
            {
                logger.debug("Adding a listener of type CONFIGURATION");
                stateManagerServiceInterface_.addRemoteListener( this
                        ,4
                        );
                logger.debug("Adding a listener of type RUNTIME");
                stateManagerServiceInterface_.addRemoteListener( this
                        ,5
                        );

                // Set last, so a true init means both listeners were added.
                init = true;
            }
        }
        catch ( RemoteException rex )
        {
            logger.error(rex.toString(),rex);
        }
    }

    /**
     * Reacts when the accessor finds a state manager; removal and change notifications do nothing,
     * so the stored reference and init flag keep their values after the service changes or goes
     * away.
     */
    private class StateAccessListener
        implements ServiceAccessor.ServiceAccessListener
    {
        /**
         * Fetches the service through the accessor with the 10-second timeout instead of using the
         * passed object. It then initializes only if the passed object is a state manager
         * interface, and otherwise logs a localized error naming it. If getService is interrupted,
         * the reference keeps its previous value.
         */
        public void added(Object service)
        {
            logger.debug(
                    "Calling jini service factory to get the handle of state manager"
                    );
            try
            {
                stateManagerServiceInterface_ =
                    (StateManagerServiceInterface)
                    accessor.getService (
                            DEFAULT_JINI_TIMEOUT*1000
                            );

            }
            catch ( InterruptedException interruptedException )
            {
                logger.error(interruptedException.toString(), interruptedException);
            }
            if ( service instanceof StateManagerServiceInterface )
            {
                initialize();
            }
            else
            {
                logger.error(
                        ChangemgrLocalizedMessages.getFormattedString(
                                "StateManagerHandler.E.0",
                                new Object[]
                                {
                                    service
                                }
                                )
                        );
            }
        }
        public void removed(Object service)
        {
        }
        public void changed(Object oldService, Object newService)
        {
        }
    }

    /**
     * Forwards an engine event to the state manager after waiting for initialization; does nothing
     * on ECMDB instances.
     */
    public void reportEvent(EngineEvent theEvent) throws RemoteException
    {
        logger.debug("reportEvent called");
        if ( isEcmdb )
        {
            logger.debug("This is an ECMDB instance, no state manager, returning");
            return;
        }
        waitTillInit();
        stateManagerServiceInterface_.reportEvent(theEvent);
    }

    /**
     * Asks the state manager to run its delayed propagation and then sets the flag that
     * clearAllState later clears. The flag stays unchanged if the remote call throws.
     */
    public void runDelayedPropagation() throws RemoteException
    {
        logger.debug("runDelayedPropagation called");
        if ( isEcmdb )
        {
            logger.debug("This is an ECMDB instance, no state manager, returning");
            return;
        }
        waitTillInit();
        stateManagerServiceInterface_.runDelayedPropagation( );
        runDelayedPropagationCalled = true;
    }

    /**
     * Tells the state manager that the topology changed, with the same ECMDB early return and
     * initialization wait as the other forwarding methods.
     */
    public void topologyChanged() throws RemoteException
    {
        logger.debug("topologyChanged called");
        if ( isEcmdb )
        {
            logger.debug("This is an ECMDB instance, no state manager, returning");
            return;
        }
        waitTillInit();
        stateManagerServiceInterface_.topologyChanged();
    }
    /**
     * Created only by the constructor on non-ECMDB instances and stays null otherwise; the access
     * listener reads it to fetch the service.
     */
    private ServiceAccessor accessor = null;

    /**
     * True between a successful runDelayedPropagation and the next clearAllState.
     */
    public boolean isRunDelayedPropagationCalled() {
        return runDelayedPropagationCalled;
    }

    /**
     * Starts false and is overwritten in the constructor from ChangeManagerEnums.
     */
    private boolean isEcmdb = false;
}
