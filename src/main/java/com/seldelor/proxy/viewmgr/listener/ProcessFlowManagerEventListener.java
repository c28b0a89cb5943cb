package com.seldelor.proxy.viewmgr.listener;

import com.seldelor.discover.processflowmgr.CallbackProcessingException;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.discover.processflowmgr.events.DiscoveryAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineFailedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.discover.processflowmgr.events.DynamicTopologyClearedEvent;
import com.seldelor.discover.processflowmgr.events.TopoBuilderDoneEvent;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.viewmgr.ViewManagerImpl;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;

import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;

/**
 * This class is the interface used by the Process Flow Manager for all callbacks.
 */
public class ProcessFlowManagerEventListener implements RemoteEventListener 
{
	/** 
	 * Specifies whether this application is in Panic mode
	 * It is in panic if an exception was encountered in notify
	 */
	private boolean panicMode = false;
	
	/**
	 * logger handle
	 */
	private final static Logger logger_ =
		LogFactory.getLogger("com.seldelor.proxy.viewmgr.listener.ProcessFlowManagerEventListener");

	/** the singleton incarnation of this class */
	private static ProcessFlowManagerEventListener _self = null;

	/**
	 * ServiceAccessor is used to find ProcessFlowManagerService and get/receive
	 * events.
	 */
	private ServiceAccessor accessor = null;
	
	/**
	 * Get the ProcessFlowManagerEventListener instance object.
	 * @return the instance object.
	 */
	public static synchronized ProcessFlowManagerEventListener getInstance()
		throws RemoteException
	{
		// The method is synchronized so that concurrent callers construct at most one listener,
		// and so register with the service accessor only once.
		if (_self == null)
		{
			_self = new ProcessFlowManagerEventListener();
		}
		return _self;
	}
	
	/**
	 * Constructor
	 */
	private ProcessFlowManagerEventListener()
		throws RemoteException
	{
		LogContext.create("service",
						  "ViewManager");
		//Listen to process flow manager event
		accessor = null;

		//Instantiate an accessor for listener to receive events
		accessor = new ServiceAccessor(ProcessFlowManagerServiceInterface.class);
				
		//Add a listener, the listener is to receive process flow manager
		//events from process flow manager.
		logger_.debug("Creating an access listener for process flow manager events");
		// Registration with the process flow manager does not happen here. It happens in added()
		// once the accessor reports the service.
		accessor.addListener(new ProcessFlowManagerEventAccessListener());
	}
	
	/**
	 * This is the interface for receiving remote events from registered 
	 * ProcessFlowManagerEventSender in ProcessFlowManagerServiceImpl.
	 * 
	 * @param event - RemoteEvent from the Process Flow Manager
	 * @throws net.jini.core.event.UnknownEventException - unknown event exception
	 * @throws java.rmi.RemoteException - remote exception
	 */
	public void notify(RemoteEvent event) 
		throws UnknownEventException, RemoteException
	{
		// Every exception is caught here and only sets panicMode, so no failure reaches the remote
		// sender. UnknownEventException is never thrown by this method.
		try
		{
			// notify is called on RMI dispatch threads. The log context is therefore set on each
			// call rather than relying on the one set in the constructor.
			LogContext.create("service",
							  "ViewManager");
			Object regObj = null;
			logger_.debug( "notify() - received event: " + event ); 
			MarshalledObject marshalledObject = event.getRegistrationObject();
			// The event type is carried in the registration object, not in the RemoteEvent itself.
			// A null registration object, or a failure to unmarshal it, ends in the catch below.
			regObj = marshalledObject.get();

			if( regObj instanceof DiscoveryStartedEvent )
			{
				handleDiscoveryStartedEvent( (DiscoveryStartedEvent) regObj );
			}
			else if( regObj instanceof DiscoveryEngineFailedEvent )
			{
				handleDiscoveryEngineFailedEvent( (DiscoveryEngineFailedEvent) regObj );
			}
			else if( regObj instanceof DiscoveryAbortedEvent )
			{
				handleDiscoveryAbortedEvent( (DiscoveryAbortedEvent) regObj );
			}
			else if( regObj instanceof TopoBuilderDoneEvent )
			{
				handleTopoBuilderDoneEvent( (TopoBuilderDoneEvent) regObj );
			}
			else if( regObj instanceof DynamicTopologyClearedEvent )
			{
				handleDynamicTopologyClearedEvent( (DynamicTopologyClearedEvent) regObj );
			}
			else
			{
				// Unknown events are logged and dropped instead of raising UnknownEventException.
				// Under the Jini event contract, raising it would tell the sender to stop
				// delivering that kind of event.
				logger_.debug( "notify() - discarding unsupported event: " + regObj );
			}
		}
		catch( Exception e )
		{
			logger_.error( ProxyViewmgrLocalizedMessages.getFormattedString( "ProcessFlowManagerEventListener.E.0", new Object[] {e.toString()}), e );
			panicMode = true;
		}
	}
	
	/**
	 * Implementation of the Service Access listener that detects when services are added, modified or removed
	 */
	private class ProcessFlowManagerEventAccessListener implements ServiceAccessor.ServiceAccessListener 
	{
		/**
		 * Service added.
		 * @param service - service object
		 * @see com.seldelor.platform.jini.ServiceAccessor.ServiceAccessListener#added(java.lang.Object)
		 */
		public void added(Object service) 
		{
			// Only a ProcessFlowManagerServiceInterface is handled; any other service is logged as
			// an error and ignored.
			if (service instanceof ProcessFlowManagerServiceInterface) 
			{
				try 
				{
					// Fetch the current service from the accessor
					ProcessFlowManagerServiceInterface processFlowManagerServiceInterface =
						(ProcessFlowManagerServiceInterface)accessor.getService(10000);
					// A null service skips registration without logging anything.
					if (processFlowManagerServiceInterface != null) 
					{
						logger_.debug("added() - registering as a pfm event listener");
						// Port 0 exports on an anonymous port. Exporting an object that is already
						// exported throws, so a second added() call logs E.11 and does not
						// register again.
						processFlowManagerServiceInterface.addRemoteListener((RemoteEventListener)UnicastRemoteObject.exportObject(
								ProcessFlowManagerEventListener.this, 0));
					} 
				} 
				catch (Exception e) 
				{
					logger_.error( ProxyViewmgrLocalizedMessages.getFormattedString("ProcessFlowManagerEventListener.E.11", new Object[] {e.toString()}), e);
				}
			} 
			else 
			{
				logger_.error( ProxyViewmgrLocalizedMessages.getFormattedString("ProcessFlowManagerEventListener.E.12", new Object[] {service}));
			}
		}
		
		/**
		 * Service removed.
		 * @param service - service object
		 * @see com.seldelor.platform.jini.ServiceAccessor.ServiceAccessListener#removed(java.lang.Object)
		 */
		public void removed(Object service) {}

		/**
		 * Service changed.
		 * @param oldService - old service object
		 * @param newService - newer service object
		 * @see com.seldelor.platform.jini.ServiceAccessor.ServiceAccessListener#changed(java.lang.Object, java.lang.Object)
		 */
		public void changed(Object oldService, Object newService) {}
	}
	
	/**
	 * handle the DiscoveryStartedEvent event
	 */
	public void handleDiscoveryStartedEvent( DiscoveryStartedEvent evt )
		throws RemoteException, CallbackProcessingException
	{
		// Each handler catches everything, so a failing view manager callback is logged here. It
		// never reaches notify and so never sets panicMode. A null view manager instance is logged
		// and the event is dropped.
		try
		{
			if( ViewManagerImpl.getInstance() != null )
				ViewManagerImpl.getInstance().discoveryStarted( evt );
			else
				logger_.error( ProxyViewmgrLocalizedMessages.getString("ProcessFlowManagerEventListener.E.1"));
		}
		catch( Exception e )
		{
			logger_.error( ProxyViewmgrLocalizedMessages.getFormattedString( "ProcessFlowManagerEventListener.E.2", new Object[] {e.toString()}), e );
		}
	}
		
	/**
	 * handle the DiscoveryEngineFailedEvent event
	 */
	public void handleDiscoveryEngineFailedEvent( DiscoveryEngineFailedEvent evt )
		throws RemoteException
	{
		try
		{
			if( ViewManagerImpl.getInstance() != null )
				ViewManagerImpl.getInstance().discoveryEngineFailedEvent( evt );
			else
				logger_.error( ProxyViewmgrLocalizedMessages.getString("ProcessFlowManagerEventListener.E.3"));
		}
		catch( Exception e )
		{
			logger_.error( ProxyViewmgrLocalizedMessages.getFormattedString( "ProcessFlowManagerEventListener.E.4", new Object[] {e.toString()}), e );
		}
	}
	
	/**
	 * handle the DiscoveryAbortedEvent event
	 */
	public void handleDiscoveryAbortedEvent( DiscoveryAbortedEvent evt )
	throws RemoteException
	{
		try
		{
			if( ViewManagerImpl.getInstance() != null )
				ViewManagerImpl.getInstance().discoveryAborted();
			else
				logger_.error( ProxyViewmgrLocalizedMessages.getString("ProcessFlowManagerEventListener.E.5"));
		}
		catch( Exception e )
		{
			logger_.error( ProxyViewmgrLocalizedMessages.getFormattedString( "ProcessFlowManagerEventListener.E.6", new Object[] {e.toString()}), e );
		}
	}

	/**
	 * handle the TopoBuilderDoneEvent
	 */
	public void handleTopoBuilderDoneEvent( TopoBuilderDoneEvent evt )
		throws RemoteException
	{
		try
		{
			if( ViewManagerImpl.getInstance() != null )
				ViewManagerImpl.getInstance().handleDiscoveryRunCompletion();
			else
				logger_.error( ProxyViewmgrLocalizedMessages.getString("ProcessFlowManagerEventListener.E.7"));
		}
		catch( Exception e )
		{
			logger_.error( ProxyViewmgrLocalizedMessages.getFormattedString( "ProcessFlowManagerEventListener.E.8", new Object[] {e.toString()}), e );
		}
	}

	/**
	 * handle the DynamicTopologyClearedEvent
	 */
	public void handleDynamicTopologyClearedEvent( DynamicTopologyClearedEvent evt )
		throws RemoteException
	{
		try
		{
			if( ViewManagerImpl.getInstance() != null )
				ViewManagerImpl.getInstance().dynamicTopologyCleared();
			else
				logger_.error( ProxyViewmgrLocalizedMessages.getString("ProcessFlowManagerEventListener.E.9"));
		}
		catch( Exception e )
		{
			logger_.error( ProxyViewmgrLocalizedMessages.getFormattedString( "ProcessFlowManagerEventListener.E.10", new Object[] {e.toString()}), e );
		}
	}
	
	/**
	 * panicMode is only ever set to true in this class, never reset.
	 */
	public boolean panicMode() { return panicMode; }

}
