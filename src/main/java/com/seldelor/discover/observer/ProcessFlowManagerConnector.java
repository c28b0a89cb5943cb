/*
 * Forwards discovery engine status events to the process flow manager service and counts those
 * passed on. A ServiceAccessor reports when that service appears, changes or disappears, and its
 * listener stores or clears the current reference. fireEngineStatusEvent maps the event's new
 * status to one or two remote calls. Remote, callback and null-reference failures are logged and
 * not rethrown.
 */
package com.seldelor.discover.observer;

import com.seldelor.discover.observer.messages.DiscoverObserverLocalizedMessages;
import com.seldelor.discover.processflowmgr.CallbackProcessingException;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.InterMessageUtils;

import java.rmi.RemoteException;

public class ProcessFlowManagerConnector {

  private ProcessFlowManagerServiceInterface pfmgr_ = null;
  /**
   * Incremented only after the remote calls for a recognised status finish without an exception.
   */
  private int eventCount_ = 0;
  /**
   * Built at construction with the listener below, for services implementing
   * ProcessFlowManagerServiceInterface.
   */
  private ServiceAccessor accessor_ = new ServiceAccessor( new AccessListener(), new Class[] {ProcessFlowManagerServiceInterface.class} );

  private static final Logger LOG = LogFactory.getLogger( ProcessFlowManagerConnector.class );

  /**
   * Returns the eventCount_.
   * @return int
   */
  public int getEventCount() {
      return eventCount_;
  }

  protected ProcessFlowManagerServiceInterface getPfm() {
    return pfmgr_;
  }

  protected void setPfm( ProcessFlowManagerServiceInterface pfmgr ) {
    this.pfmgr_ = pfmgr;
  }

  /**
   * True only while the accessor has supplied a service and not since removed it.
   */
  public boolean isConnected() {
    return (pfmgr_!=null);
  }
  /** connects back to PFM and notifies of status change

   * @param evt status event with run id, new status, progress and error details
   */

  public void fireEngineStatusEvent( EngineStatusEvent evt ) {

    LOG.info(DiscoverObserverLocalizedMessages.getString("ProcessFlowManagerConnector.I.0")); //$NON-NLS-1$

    // If no service is connected, getPfm returns null and the first call throws
    // NullPointerException. The last catch logs it, so the event is dropped and not counted.
    try {
      long runid = evt.getRunId();
      DiscoverStatus status = evt.getNewStatus();
      if ( status==DiscoverStatus.STATUS_STARTED ) {
        LOG.debug("Started, calling discoveryStarted " + runid); //$NON-NLS-1$
        getPfm().discoveryStarted(runid);
        eventCount_++;
      } else if ( status==DiscoverStatus.STATUS_RUNNING) {
        // Progress and error are each optional and both may be sent. The event is counted even
        // when neither is present.
        if (evt.getProgressDetails()!=null) {
          LOG.debug("Running, calling discoveryProgress " + runid); //$NON-NLS-1$
          getPfm().discoveryProgress( runid, evt.getProgressDetails() );
        }

        if (evt.getDiscoverError()!=null) {
          LOG.debug("Running, calling discoveryError" + runid ); //$NON-NLS-1$
          getPfm().discoveryError( runid, evt.getDiscoverError().toString() );
        }

        eventCount_++;

      } else if ( status==DiscoverStatus.STATUS_STOPPED_COMPLETE) {
          LOG.debug("Complete, calling discoveryProgress " + runid); //$NON-NLS-1$
          // A localized completion message goes out as progress before discoveryDone, and the same
          // pattern is used for aborts.
          getPfm().discoveryProgress( runid, InterMessageUtils.getString(DiscoverObserverLocalizedMessages.class, "ProcessFlowManagerConnector.I.1") );//$NON-NLS-1$

          LOG.debug("Complete, calling discoveryDone " + runid); //$NON-NLS-1$
          getPfm().discoveryDone( runid );
          eventCount_++;
      } else if ( status==DiscoverStatus.STATUS_STOPPED_EMPTY) {
          LOG.debug("Empty, calling discoveryInitialized"); //$NON-NLS-1$
          // The only branch that sends no run id.
          getPfm().discoveryInitialized();
          eventCount_++;
      } else if ( status==DiscoverStatus.STATUS_STOPPED_ABORTED) {
          LOG.debug("Aborted, calling discoveryProgress " + runid); //$NON-NLS-1$
          getPfm().discoveryProgress( runid, InterMessageUtils.getString(DiscoverObserverLocalizedMessages.class, "ProcessFlowManagerConnector.I.2") );//$NON-NLS-1$
          LOG.debug("Aborted, calling discoveryAborted " + runid); //$NON-NLS-1$
          getPfm().discoveryAborted( runid );
          eventCount_++;
      } else {
        // Any other status, STATUS_UNKNOWN included, is logged as an error and not counted.
        LOG.error(DiscoverObserverLocalizedMessages.getFormattedString("ProcessFlowManagerConnector.E.0",new Object[] {status})); //$NON-NLS-1$
      }
      LOG.info(DiscoverObserverLocalizedMessages.getString("ProcessFlowManagerConnector.I.3")); //$NON-NLS-1$
    } catch (RemoteException ex) {
      LOG.error(DiscoverObserverLocalizedMessages.getString("ProcessFlowManagerConnector.E.1"),ex); //$NON-NLS-1$
    } catch (CallbackProcessingException ex) {
      LOG.error(DiscoverObserverLocalizedMessages.getString("ProcessFlowManagerConnector.E.2"),ex); //$NON-NLS-1$
    } catch (NullPointerException ex) {
      // The exception itself is not logged, only the message.
      LOG.error(DiscoverObserverLocalizedMessages.getString("ProcessFlowManagerConnector.E.3"));  //$NON-NLS-1$
    }
  }


  /**
   * Keeps pfmgr_ in step with the accessor: added and changed store the given service, and removed
   * sets it to null.
   */
  private class AccessListener implements ServiceAccessor.ServiceAccessListener {
    public void added(Object service) {
      LOG.debug( "PFM connection added" ); //$NON-NLS-1$
      setPfm( (ProcessFlowManagerServiceInterface)service );
    }

    public void removed(Object service) {
      LOG.debug("PFM connection removed");  //$NON-NLS-1$
      setPfm( null );
    }

    public void changed(Object oldService, Object newService) {
      LOG.debug("PFM connection changed");  //$NON-NLS-1$
      setPfm( (ProcessFlowManagerServiceInterface)newService );
    }

  }

}
