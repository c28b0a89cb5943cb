/*
 * Passes topology change events on to the view manager. The constructor builds a ServerMediator
 * and registers this instance with the topology, scope and version managers, in that order. It
 * then starts a heartbeat thread. Each object created, modified or removed event runs on its own
 * new thread. That thread holds the class-wide singleThread_ lock, drops the event while
 * ViewCacheBuilder reports discovery running, and otherwise forwards the object GUID. Version
 * cleared and removed events go, without the lock, to the same topologyVersionDeleted call. Scope
 * modified and version created events are ignored.
 */
package com.seldelor.proxy.viewmgr.listener;

import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.proxy.viewmgr.ViewCacheBuilder;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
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

/**
 * TopologyEventListener is a helper class that processes topology change events.
 */
public class TopologyEventListener
  implements
    TopologyManagerEventListener,
    TopologyScopeEventListener,
    TopologyVersionEventListener
{
  private static final Logger logger = LogFactory.getLogger( "TopologyEventListener" );
  /**
   * Assigned in the constructor before this listener is registered anywhere; every handler thread
   * uses it to look up the view manager.
   */
  private ServerMediator mediator_ = null;
  /**
   * Static lock shared by all instances; the three object-event handlers synchronize on it, so at
   * most one of their bodies runs at a time. It is built with new, so it is a distinct object from
   * Boolean.TRUE. Waiting threads are not released in arrival order, so events may be applied out
   * of order.
   */
  private static Boolean singleThread_ = new Boolean( true );
  /**
   * Heartbeat interval in minutes: initLogger multiplies it by 60 and 1000, so 10 gives 600,000 ms
   * between debug lines.
   */
  private static final int SLEEP_TIME = 10;

  /**
   * Constructs an instance of TopologyEventListener.
   */
  public TopologyEventListener() throws Exception {
    LogContext.create( "service", "ViewManagerService" );
    mediator_ = new ServerMediator( null );
    // The Jini factory is initialized before the first manager lookup through the mediator below.
    JiniServiceFactory.getInstance().init();

    logger.debug( "TopologyEventListener() - registering with topology manager" );
    // Any exception here leaves the constructor, and registrations already made are not undone.
    mediator_.getTopologyManager( 0L ).registerEventListener( this );
    logger.debug( "TopologyEventListener() - registering with topology scope manager" );
    mediator_.getTopologyScopeManager( 0L ).registerEventListener( this );
    logger.debug( "TopologyEventListener() - registering with topology version manager" );
    mediator_.getTopologyVersionManager().registerEventListener( this );
    logger.debug( "TopologyEventListener() - done" );

    // The heartbeat starts only after all three registrations succeed; a failure to start it is
    // logged inside initLogger and does not fail construction.
    initLogger();
  }

  /**
   * Initializes logger.  Starts a thread that periodically writes a
   * debug message.
   */
  private void initLogger() {
    logger.debug( "initLogger()" );
    try {
      Thread thread = new Thread() {
	public void run() {
	  try {
	    int i = 0;
	    while( true ) {
	      // Sleeps 10 × 60 × 1000 = 600,000 ms before each count, so the first debug line appears
	      // after ten minutes; the loop has no normal exit.
	      sleep( ( ( SLEEP_TIME * 60 ) * 1000 ) );

	      logger.debug( "initLogger() - count " + ( ++i ) );
	    }
	  } catch (Exception e) {
	    // Any exception, such as an interrupt during sleep, ends the loop: it is logged, the
	    // thread waits ten more seconds and run returns, so the heartbeat stops for good.
	    logger.error( ProxyViewmgrLocalizedMessages.getFormattedString( "TopologyEventListener.E.5", new Object[] { e.toString() } ), e );
	    try {
	      sleep( 10 * 1000 );
	    } catch (InterruptedException ee) {
              logger.error( ProxyViewmgrLocalizedMessages.getFormattedString( "TopologyEventListener.E.5", new Object[] { ee.toString() } ), ee );
	    }
	  }
	}
      };
      thread.setName("Init logger thread for TopologEventListener");
      thread.start();
    } catch (Exception ex) {
      // Reached only if creating, naming or starting the thread throws; the error is logged and
      // swallowed.
      logger.error( ProxyViewmgrLocalizedMessages.getString("TopologyEventListener.E.6"), ex );
    }
  }

  /**
   * @see TopologyManagerEventListener#onObjectModified( ObjectModifiedEvent )
   */
  public void onObjectModified( final ObjectModifiedEvent evt ) {
    logger.debug( "onObjectModified()" );

    final ObjectModifiedEvent ev = evt;

    // A new thread per event lets the caller return right after start, so the caller never sees a
    // failure from the view manager.
    Thread t = new Thread() {
      public void run() {

    	// Skip the event if the discovery is running.
		synchronized(singleThread_) {
		  // Checked inside the lock: while discovery is running the event is dropped, not queued,
		  // so a modification arriving then is never forwarded.
		  if( !ViewCacheBuilder.getDiscoveryRunning() ) {
	      
			logger.debug( "onObjectModified() received an ObjectModifiedEvent - modified by " + ev.getUpdatedBy() );
			try {
			  mediator_.getViewManager().objectModified( ev.getObjectGuid() );
			} catch (Exception e) {
			  // A failure is logged with the E.0 message and ends this thread; the event is not
			  // retried.
			  logger.error( ProxyViewmgrLocalizedMessages.getString("TopologyEventListener.E.0"), e );
			}
	
			logger.debug( "onObjectModified() handled ObjectModifiedEvent" );
	      
		  }
		}
      }
    };

    t.setName("Object modified");
    t.start();
  }

  /**
   * @see TopologyManagerEventListener#onObjectCreated( ObjectCreatedEvent )
   */
  public void onObjectCreated( final ObjectCreatedEvent evt ) {
    logger.debug( "onObjectCreated()" );

    final ObjectCreatedEvent ev = evt;

    Thread t = new Thread() {
      public void run() {
    	  
        // Skip the event if the discovery is running.
		synchronized(singleThread_) {
		  // Same lock and discovery check as onObjectModified; created events that arrive during
		  // discovery are dropped.
		  if( !ViewCacheBuilder.getDiscoveryRunning() ) {
	  
			logger.debug( "onObjectCreated() received an ObjectCreatedEvent - created by " + ev.getUpdatedBy() );
			try {
			  mediator_.getViewManager().objectCreated( ev.getObjectGuid() );
			} catch (Exception e) {
			  logger.error( ProxyViewmgrLocalizedMessages.getString("TopologyEventListener.E.1"), e );
			}
	
			logger.debug( "onObjectCreated() handled ObjectCreatedEvent" );
	      
		  }
		}
      }
    };

    t.setName("Object created");
    t.start();
  }

  /**
   * @see TopologyManagerEventListener#onObjectRemoved( ObjectRemovedEvent )
   */
  public void onObjectRemoved( final ObjectRemovedEvent evt ) {
    logger.debug( "onObjectRemoved()" );

    final ObjectRemovedEvent ev = evt;

    Thread t = new Thread() {
      public void run() {

        // Skip the event if the discovery is running.
		synchronized(singleThread_) {
	      if( !ViewCacheBuilder.getDiscoveryRunning() ) {
	    
			logger.debug( "onObjectRemoved() received an ObjectRemovedEvent - deleted by " + ev.getUpdatedBy() );
			
			logger.debug( "onObjectRemoved() received an ObjectRemovedEvent on a manual object" );
	
			try {
			  // Forwards only the GUID; a failure is logged with E.2 and is not retried.
			  mediator_.getViewManager().objectRemoved( ev.getObjectGuid() );
			} catch (Exception e) {
			  logger.error( ProxyViewmgrLocalizedMessages.getString("TopologyEventListener.E.2"), e );
			}
	
			logger.debug( "onObjectRemoved() handled ObjectRemovedEvent" );
			
	      }
		}
      }
    };

    t.setName("Object removed");
    t.start();
  }

  /**
   * @see TopologyScopeEventListener#onScopeModified( ScopeModifiedEvent )
   */
  public void onScopeModified( ScopeModifiedEvent ev ) {
  }

  /**
   * @see TopologyVersionEventListener#onVersionCreated( VersionCreatedEvent )
   */
  public void onVersionCreated( VersionCreatedEvent ev ) {
  }

  /**
   * @see TopologyVersionEventListener#onVersionCleared( VersionClearedEvent )
   */
  public void onVersionCleared( final VersionClearedEvent evt ) {
    logger.debug( "onVersionCleared()" );

    final VersionClearedEvent ev = evt;

    // Unlike the object handlers, this thread takes no lock and ignores discovery, so it can run
    // alongside them and alongside onVersionRemoved.
    Thread t = new Thread() {
      public void run() {

	logger.debug( "onVersionCleared() received a VersionClearedEvent" );
	
	try {
	  // Cleared and removed versions both end in topologyVersionDeleted; only the error key
	  // differs, E.3 here and E.4 below.
	  mediator_.getViewManager().topologyVersionDeleted( ev.getVersion() );
	} catch (Exception e) {
	  logger.error( ProxyViewmgrLocalizedMessages.getString("TopologyEventListener.E.3"), e );
	}

	logger.debug( "onVersionCleared() handled VersionClearedEvent" );
      }
    };

    t.setName("Version cleared");
    t.start();
  }

  /**
   * @see TopologyVersionEventListener#onVersionRemoved( VersionRemovedEvent )
   */
  public void onVersionRemoved( final VersionRemovedEvent evt ) {
    logger.debug( "onVersionRemoved()" );

    final VersionRemovedEvent ev = evt;

    Thread t = new Thread() {
      public void run() {

	logger.debug( "onVersionRemoved() received a VersionRemovedEvent" );
	
	try {
	  mediator_.getViewManager().topologyVersionDeleted( ev.getVersion() );
	} catch (Exception e) {
	  logger.error( ProxyViewmgrLocalizedMessages.getString("TopologyEventListener.E.4"), e );
	}

	logger.debug( "onVersionRemoved() handled VersionRemovedEvent" );
      }
    };

    t.setName("Version removed");
    t.start();
  }

  /**
   * @see Object#finalize()
   */
  public void finalize() {
    logger.debug( "finalize()" );
  }

}
