/*
 * Activatable service that drives discovery observation. init builds one error collector, a
 * configurable number of TopoPump workers and a Poller, all sharing one space accessor and a local
 * transaction manager accessor, and starts only the poller. A PollerListener watches poller
 * status: when discovery starts it starts the pumps and collector, and when discovery completes or
 * aborts it records the run status in the space, then stops and joins them. Every status change is
 * logged, sent as a RemoteEvent with the next sequence number to registered remote listeners, and
 * forwarded to the process flow manager connector. Remote callers can read engine status, force a
 * poll, fetch collected errors and ping health.
 */
package com.seldelor.discover.observer;

import com.seldelor.discover.engine.DiscoverException;
import com.seldelor.discover.engine.DiscoverRun;
import com.seldelor.discover.error.ErrorHandler;
import com.seldelor.discover.observer.messages.DiscoverObserverLocalizedMessages;
import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.jini.SpaceAccessor;
import com.seldelor.platform.jini.TimeoutFactory;
import com.seldelor.platform.jini.TxnManagerAccessor;
import com.seldelor.platform.jini.gs.LocalTxnManagerAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.Props;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.space.JavaSpace;

/**
 * Implementation of the ObserverInterface interface.
 */
public class ObserverImpl
  extends ActivatableService
  implements ObserverInterface
{
  private ErrorCollector errorCollector_;
  /**
   * Guarded by synchronizing on the list itself and copied before notification, so listeners are
   * called without the lock held.
   */
  private ArrayList<RemoteEventListener> listeners_ = new ArrayList<RemoteEventListener>();
  private ProcessFlowManagerConnector pfmConnector_ =
    new ProcessFlowManagerConnector();
  /**
   * Next RemoteEvent sequence number; it is incremented under the ObserverImpl instance lock in
   * EngineListener.
   */
  private int seqnum_ = 0;

  private static final Logger LOG = LogFactory.getLogger(ObserverImpl.class);

  private Poller poller_;
  private TopoPump[] pump_;
  private ErrorHandler errorHandler_;
  /**
   * Combined in ping with the connection state of the connector and error handler.
   */
  private boolean health_;

  /**
   * Constructor for ObserverImpl.
   * @param id ActivationID
   * @param data MarshalledObject
   * @throws RemoteException
   */
  public ObserverImpl(ActivationID id, MarshalledObject data)
    throws RemoteException, IOException, ClassNotFoundException
  {
    super(id, data);
    // 1000 * 60 * 35 = 2,100,000 ms, i.e. 35 minutes; only this activation constructor sets it,
    // while the no-argument constructor does not.
    TimeoutFactory.enable(1000 * 60 * 35);
    init();
  }

  /**
   * Constructor for ObserverImpl.
   * @throws RemoteException
   */
  public ObserverImpl()
    throws RemoteException, IOException, ClassNotFoundException
  {
    super(ObserverInterface.class);
    init();
  }

  protected String getName()
  {
    return "DiscoverObserver";
  }

  protected String getDescription()
  {
    return DiscoverObserverLocalizedMessages.getUIString("ObserverImpl.R.0");
  }

  protected void init()
  {
    LOG.info(DiscoverObserverLocalizedMessages.getString("ObserverImpl.I.0"));

    SpaceAccessor spaceAccessor = new SpaceAccessor();
    // One transaction manager accessor is shared by every pump and the poller.
    TxnManagerAccessor txnAccessor = new LocalTxnManagerAccessor(spaceAccessor);

    errorCollector_ = new ErrorCollector(spaceAccessor);
    // The collector is only created here; it is started when the poller reports STATUS_STARTED.
    errorCollector_.addListener(new EngineListener(spaceAccessor));

    LOG.info(DiscoverObserverLocalizedMessages.getString("ObserverImpl.I.1"));

    // Start this first as we need it before we start the pump
    errorHandler_ = new ErrorHandler();

    // Create Pump with the error handler
    pump_ =new TopoPump[Props.getTopoPumpCount()];
    for(int i=0; i<pump_.length; i++)
    {
      // Names run TopoPump0, TopoPump1, and so on.
      String name = "TopoPump"+i;
      pump_[i] = new TopoPump(name,spaceAccessor,txnAccessor,errorHandler_);
      // Pumps get a plain EngineListener, so their status changes are relayed but never start or
      // stop other components.
      pump_[i].addListener(new EngineListener(spaceAccessor));

      LOG.info(DiscoverObserverLocalizedMessages.getFormattedString("ObserverImpl.I.2", new Object[] { name }));
    }
    
    poller_ = new Poller(spaceAccessor, txnAccessor);
    poller_.addListener(new PollerListener(spaceAccessor));
    // Only the poller runs after init; the pumps wait until discovery starts.
    poller_.start();

    // Observer considered healthy at this point
    setHealth(true);

    LOG.info(DiscoverObserverLocalizedMessages.getString("ObserverImpl.I.3"));

    LOG.info(DiscoverObserverLocalizedMessages.getString("ObserverImpl.I.4"));
  }

  public EventRegistration addRemoteListener(RemoteEventListener  listener)
    throws RemoteException
  {
    LOG.info(DiscoverObserverLocalizedMessages.getString("ObserverImpl.I.5"));
    synchronized (listeners_)
    {
      listeners_.add(listener);
    }
    // Event id 42L matches the id on events built in EngineListener; the sequence number is the
    // value current at registration.
    return new EventRegistration(42L, this, null, seqnum_);
  }

  public void fireRemoteListeners(RemoteEvent evt)
  {
    ArrayList<RemoteEventListener> snapshot;
    synchronized (listeners_)
    {
      snapshot = new ArrayList<RemoteEventListener>(listeners_);
    }
    Iterator i = snapshot.iterator();
    while (i.hasNext())
    {
      RemoteEventListener l = (RemoteEventListener)i.next();
      try
      {
        // A failing listener is logged and stays registered, and the remaining listeners are still
        // notified.
        l.notify(evt);
      }
      catch (Exception ex)
      {
        LOG.error(DiscoverObserverLocalizedMessages.getString("ObserverImpl.E.0"), ex);
      }
    }
  }

  public void refreshDiscoveryObservation()
    throws RemoteException
  {
  }

  public int getEngineStatus()
    throws RemoteException
  {
    LOG.info(DiscoverObserverLocalizedMessages.getString("ObserverImpl.I.6"));
    return poller_.getStatus().getId();
  }

  public String getEngineStatusDescr()
    throws RemoteException
  {
    LOG.info(DiscoverObserverLocalizedMessages.getString("ObserverImpl.I.7"));
    return poller_.getStatus().toString();
  }

  /**
   * Forces the poller to take charge now.
   */
  public void synchronize()
    throws RemoteException
  {
    LOG.info(DiscoverObserverLocalizedMessages.getString("ObserverImpl.I.8"));
    poller_.force();
  }

  public boolean testSynchronize()
    throws RemoteException
  {
    LOG.info(DiscoverObserverLocalizedMessages.getString("ObserverImpl.I.9"));

    int oldEventCount = pfmConnector_.getEventCount();
    synchronize();

    try
    {
      // we need to allow enough time for the event to come around
      // since we don't have a latch we are simply waiting
      Thread.sleep(20 * 1000);
    }
    catch (InterruptedException ex)
    {
      LOG.debug(ex);
    }

    return pfmConnector_.getEventCount() > oldEventCount;
  }

  private class PollerListener
    extends EngineListener
  {
    public PollerListener(SpaceAccessor accessor)
    {
      super(accessor);
    }

    /**
     * The three checks run before the base relay, and each compares against a different status, so
     * at most one of them acts per event.
     */
    public void statusChange(EngineStatusEvent evt)
    {
      verifyDiscoveryStarted(evt);
      verifyDiscoveryDone(evt);
      verifyDiscoveryAborted(evt);

      super.statusChange(evt);
    }

    protected void verifyDiscoveryStarted(EngineStatusEvent evt)
    {
      if (evt.getNewStatus() == DiscoverStatus.STATUS_STARTED)
      {
        // Start the pumps and the error collector when discovery starts
        for(int i=0; i<pump_.length; i++)
        {
          pump_[i].start();
        }
        errorCollector_.start();
      }
    }

    protected void verifyDiscoveryDone(EngineStatusEvent evt)
    {
      // Run status 2 marks completion and 3 marks an abort when passed to
      // DiscoverRun.updateStatus.
      verifyDiscoveryStatus(
        evt, DiscoverStatus.STATUS_STOPPED_COMPLETE, 2,
        "DONE");
    }

    protected void verifyDiscoveryAborted(EngineStatusEvent evt)
    {
      verifyDiscoveryStatus(
        evt, DiscoverStatus.STATUS_STOPPED_ABORTED, 3,
        "ABORTED");
    }

    protected void verifyDiscoveryStatus(EngineStatusEvent evt,
      DiscoverStatus status, int runstatus, String description)
    {
      if (evt.getNewStatus() == status)
      {
        long runid = evt.getRunId();
        try
        {
          DiscoverRun run =
            new DiscoverRun((JavaSpace) getAccessor().getService());
          run.updateStatus(null, runid, runstatus);

          LOG.info(
            DiscoverObserverLocalizedMessages.getFormattedString(
              "ObserverImpl.I.10", new Object[] { Long.valueOf(runid), description }));
        }
        catch (InterruptedException ex)
        {
          LOG.warning(DiscoverObserverLocalizedMessages.getString("ObserverImpl.W.0"));
        }
        catch (DiscoverException ex)
        {
          LOG.error(
            DiscoverObserverLocalizedMessages.getFormattedString(
            "ObserverImpl.E.1", new Object[] { Long.valueOf(runid) } ), ex);
        }

        // Stop the pumps and the error collector once discovery has stopped
        for(int i=0; i<pump_.length; i++)
        {
          pump_[i].stop();
        }
        for(int i=0; i<pump_.length; i++)
        {
          pump_[i].join();
        }
        errorCollector_.stop();
        errorCollector_.join();
      }
    }
  }

  /**
   * This class gets informed about the status of the engine.
   */
  private class EngineListener
    implements EngineStatusListener
  {
    private ServiceAccessor spaceAccessor_;

    public EngineListener(SpaceAccessor accessor)
    {
      spaceAccessor_ = accessor;
    }

    protected ServiceAccessor getAccessor()
    {
      return spaceAccessor_;
    }

    public void statusChange(EngineStatusEvent evt)
    {
      Object param = null;
      if (evt != null)
      {
        // A null event is still logged, with a null parameter, and is still relayed.
        param = InterMessageUtils.getMessage(evt.toString(), Locale.ENGLISH);
      }

      Object[] params = new Object[] { param };
      LOG.info(DiscoverObserverLocalizedMessages.getFormattedString("ObserverImpl.I.11", params));

      long seq;
      // Pumps and the poller can report at the same time, so the outer-instance lock gives each
      // event a distinct sequence number.
      synchronized (ObserverImpl.this)
      {
        seq = seqnum_++;
      }
      RemoteEvent revt = new RemoteEvent(
        ObserverImpl.this, 42L, seq, null);
      fireRemoteListeners(revt);

      // Forward the event to the process flow manager
      pfmConnector_.fireEngineStatusEvent(evt);
      LOG.debug("All listeners have been called");
    }
  }

  public DiscoverError[] getErrorList()
    throws RemoteException
  {
    try
    {
      // A DiscoverException gives callers an empty array instead of propagating.
      return errorCollector_.retrieveList();
    }
    catch (DiscoverException e)
    {
      LOG.error(DiscoverObserverLocalizedMessages.getString("ObserverImpl.E.2"), e);
      return new DiscoverError[0];
    }
  }

  public void setHealth(boolean healthy)
  {
    health_ = healthy;
  }

  public boolean ping()
    throws RemoteException
  {
    LOG.debug("Ping called: "+health_);
    // Healthy only when the flag is set and both the flow manager connector and the error handler
    // report a connection.
    return health_ && pfmConnector_.isConnected() && errorHandler_.isConnected();
  }
}
