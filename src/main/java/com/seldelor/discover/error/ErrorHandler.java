/*
 * Sends discover events to a state manager service found through a ServiceAccessor, and writes a
 * debug log line for each event sent. The four severity wrappers pass fixed severities (5, 4, 2,
 * 1) into log, and the Seed overload of log first turns the seed into a model object target.
 * status sends a run status event instead. Each report looks the service up with a wait of 500. If
 * no service is found or the remote call fails, it logs a localized error and drops the event. An
 * interruption logs a warning and sets the thread's interrupt flag again so callers can still see
 * it.
 */
package com.seldelor.discover.error;

import com.seldelor.discover.error.messages.DiscoverErrorLocalizedMessages;
import com.seldelor.discover.seed.Seed;
import com.seldelor.monitor.engine.EngineEvent;
import com.seldelor.monitor.engine.EventFactory;
import com.seldelor.monitor.event.discover.DiscoverDetails;
import com.seldelor.monitor.event.runtime.DiscoverRunStatus;
import com.seldelor.monitor.statemanager.StateManagerServiceInterface;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import java.rmi.RemoteException;
import java.util.Locale;

/**
 * Utility for logging Discover errors and event messages.
 */
public class ErrorHandler {

    private static final Logger LOG = LogFactory.getLogger(ErrorHandler.class);

    /**
     * Created once per handler and reused for every service lookup made by the methods below.
     */
    private ServiceAccessor accessor_;

    public ErrorHandler() {
        accessor_ = new ServiceAccessor(StateManagerServiceInterface.class);
    }

    /*
     * @return true if state manager service is currently available
     */
    public boolean isConnected() {
        try {
            return accessor_.getService(0) != null;
        }
        catch (InterruptedException ex) {
            return false;
        }
    }

    public void error(long runid, String agentDescription, ModelObject target,
            String message, String ip) {
        log(5, runid, agentDescription, target, message, ip);
    }

    public void error(long runid, String agentDescription, Seed seed,
            String message, String ip) {
        log(5, runid, agentDescription, seed, message, ip);
    }

    public void warning(long runid, String agentDescription,
            ModelObject target, String message, String ip) {
        log(4, runid, agentDescription, target, message, ip);
    }

    public void warning(long runid, String agentDescription, Seed seed,
            String message, String ip) {
        log(4, runid, agentDescription, seed, message, ip);
    }

    public void info(long runid, String agentDescription, ModelObject target,
            String message, String ip) {
        log(2, runid, agentDescription, target, message, ip);
    }

    public void info(long runid, String agentDescription, Seed seed,
            String message, String ip) {
        log(2, runid, agentDescription, seed, message, ip);
    }

    public void normal(long runid, String agentDescription, ModelObject target,
            String message, String ip) {
        log(1, runid, agentDescription, target, message, ip);
    }

    public void normal(long runid, String agentDescription, Seed seed,
            String message, String ip) {
        log(1, runid, agentDescription, seed, message, ip);
    }

    public void log(int severity, long runid, String agentDescription,
            Seed seed, String message, String ip) {
        // A seed that is a ModelObjectSource supplies its own target; any other seed is reported
        // against a new DiscoveryRun carrying only the run id, e.g. a plain seed in run 42 gives a
        // DiscoveryRun with run id 42.
        ModelObject target;
        if (seed instanceof ModelObjectSource) {
            target = ((ModelObjectSource)seed).getModelObject();
        }
        else {
            target = ModelFactory.newInstance(DiscoveryRun.class);
            ((DiscoveryRun)target).setDiscoverRunId(runid);
        }
        log(severity, runid, agentDescription, target, message, ip);
    }

    protected void log(int severity, long runid, String agentDescription,
            ModelObject target, String message, String ip) {
        try {
            StateManagerServiceInterface stateMgr =
                (StateManagerServiceInterface)accessor_.getService(500);
            if (stateMgr == null) {
                LOG.error(DiscoverErrorLocalizedMessages.getString("ErrorHandler.E.0"));
                return;
            }

            EngineEvent evt = EventFactory.newEvent(severity, message, target,
                    agentDescription, 3,
                    "Discover");

            String[] fqdns = null;
            try {
                fqdns = OsUtils.getFQDN(ip);
            }
            catch (OsException ex) {
                //Unable to resolve address - fqdn will be null and event details updated with ip address
            }
            if (fqdns == null)
                fqdns = new String[] {ip};
            DiscoverDetails details = new DiscoverDetails(ip, fqdns[0]);
            evt.setDetails(details);
            stateMgr.reportEvent(evt);
            // The message text is rendered in English for the debug line only, after the event has
            // already been sent.
            String event_message = null;
            if (evt != null) event_message = InterMessageUtils.getMessage(evt.toString(), Locale.ENGLISH);

            LOG.debug(runid + ": Logged discover event: " + event_message + ";" + ip + ";" + fqdns[0]);
        }
        catch (InterruptedException ex) {
            LOG.warning(DiscoverErrorLocalizedMessages.getString("ErrorHandler.W.0"));
            Thread.currentThread().interrupt();
        }
        catch (RemoteException ex) {
            // A failed remote call logs the same message as a missing service.
            LOG.error(DiscoverErrorLocalizedMessages.getString("ErrorHandler.E.0"));
        }
    }

    /**
     * Reports a run status change at severity 2 with no agent description, against a DiscoveryRun
     * holding only the run id; the DiscoverRunStatus built from the status code supplies both the
     * event message and its details.
     */
    public void status(long runid, int status) {
        try {
            StateManagerServiceInterface stateMgr =
                (StateManagerServiceInterface)accessor_.getService(500);
            if (stateMgr == null) {
                LOG.error(DiscoverErrorLocalizedMessages.getString("ErrorHandler.E.0"));
                return;
            }

            ModelObject target =
                ModelFactory.newInstance(DiscoveryRun.class);
            ((DiscoveryRun)target).setDiscoverRunId(runid);
            DiscoverRunStatus details = new DiscoverRunStatus(status);
            EngineEvent evt = EventFactory.newEvent(2,
                    details.getDescription(), target, null, 5,
                    "Discover");
            evt.setDetails(details);
            stateMgr.reportEvent(evt);
            LOG.debug(runid + ": Logged status event: " + evt);
        }
        catch (InterruptedException ex) {
            LOG.warning(DiscoverErrorLocalizedMessages.getString("ErrorHandler.W.0"));
            Thread.currentThread().interrupt();
        }
        catch (RemoteException ex) {
            // Unlike log, a failed remote call here logs message E.1 rather than E.0.
            LOG.error(DiscoverErrorLocalizedMessages.getString("ErrorHandler.E.1"));
        }
    }
}
