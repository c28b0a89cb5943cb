/*
 * Sends discovery events to a state manager service that it looks up through a service accessor.
 * The error, warning, info and normal overloads each pass a fixed severity to log. The Seed form
 * of log first picks a model object target, then calls the ModelObject form. That form builds an
 * EngineEvent, attaches the IP and its first resolved host name, and reports the event. status
 * reports a run's status change the same way. Interruptions and remote failures are logged and not
 * passed back to the caller.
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

public class ErrorHandler
{
    private static final Logger LOG = LogFactory.getLogger(ErrorHandler.class);
    /**
     * Each report looks up the service again through this one accessor, so a state manager that
     * restarts is found again on the next call.
     */
    private ServiceAccessor accessor_;

    public ErrorHandler()
    {
        accessor_ = new ServiceAccessor(StateManagerServiceInterface.class);
    }

    /**
     * Passes 0 as the wait to getService and returns true only when a service comes back. An
     * interrupted lookup counts as not connected.
     */
    public boolean isConnected()
    {
        try {
            return accessor_.getService(0) != null;
        }
        catch (InterruptedException e) {
            return false;
        }
    }
    
    /**
     * Each public pair passes its own constant severity: error 5, warning 4, info 2 and normal 1.
     */
    public void error(long runid, String agentDescription, ModelObject target, String message, String ip)
    {
        log(5, runid, agentDescription, target, message, ip);
    }

    public void error(long runid, String agentDescription, Seed seed, String message, String ip)
    {
        log(5, runid, agentDescription, seed, message, ip);
    }

    public void warning(long runid, String agentDescription, ModelObject target, String message, String ip)
    {
        log(4, runid, agentDescription, target, message, ip);
    }

    public void warning(long runid, String agentDescription, Seed seed, String message, String ip)
    {
        log(4, runid, agentDescription, seed, message, ip);
    }

    public void info(long runid, String agentDescription, ModelObject target, String message, String ip)
    {
        log(2, runid, agentDescription, target, message, ip);
    }

    public void info(long runid, String agentDescription, Seed seed, String message, String ip)
    {
        log(2, runid, agentDescription, seed, message, ip);
    }
    
    public void normal(long runid, String agentDescription, ModelObject target, String message, String ip)
    {
        log(1, runid, agentDescription, target, message, ip);
    }

    public void normal(long runid, String agentDescription, Seed seed, String message, String ip)
    {
        log(1, runid, agentDescription, seed, message, ip);
    } 

    /**
     * A seed that implements ModelObjectSource supplies its own target. Any other seed is reported
     * against a new DiscoveryRun. For example, a plain seed with run id 42 gets a DiscoveryRun
     * whose run id is 42.
     */
    public void log(int severity, long runid, String agentDescription, Seed seed, String message, String ip)
    {
        ModelObject target;
        if (seed instanceof ModelObjectSource)
            target = ((ModelObjectSource) seed).getModelObject();
        else
        {
            target = ModelFactory.newInstance(DiscoveryRun.class);
            ((DiscoveryRun) target).setDiscoverRunId(runid);
        }
        log(severity, runid, agentDescription, target, message, ip);
    }

    protected void log(int severity, long runid, String agentDescription, ModelObject target, String message, String ip)
    {
        try {
            // Waits up to 500 for the service. A null result means none was found, so the event is
            // dropped after an error is logged.
            StateManagerServiceInterface stateMgr = (StateManagerServiceInterface) accessor_.getService(500);
            if (stateMgr == null)
            {
                LOG.error(DiscoverErrorLocalizedMessages.getString("ErrorHandler.E.0"));
                return;
            }
            EngineEvent evt = EventFactory.newEvent(severity, message, target, agentDescription, 3, "Discover");

            String[] fqdns = null;
            try {
                fqdns = OsUtils.getFQDN(ip);
            }
            catch (OsException ex) {}
            if (fqdns == null || fqdns.length == 0)
                fqdns = new String[]{ip};

            DiscoverDetails details = new DiscoverDetails(ip, fqdns[0]);
            evt.setDetails(details);
            // A RemoteException from here skips the debug line and is logged by the catch below,
            // so the event is lost.
            stateMgr.reportEvent(evt);

            String event_message = null;
            if(evt != null)
                event_message = InterMessageUtils.getMessage(evt.toString(), Locale.ENGLISH);  

            LOG.debug(runid + ": Logged discover event: " + event_message + ";" + ip + ";" + fqdns[0]);
        }
        catch (InterruptedException e) {
            LOG.warning(DiscoverErrorLocalizedMessages.getString("ErrorHandler.W.0"));
        }
        catch (RemoteException e) {
            LOG.error(DiscoverErrorLocalizedMessages.getString("ErrorHandler.E.0"));
        }
    }

    /**
     * Reports the run's new status against a DiscoveryRun target built from runid. It uses
     * severity 2, no agent description and the status object's own description as the message.
     * Lookup and remote failures are logged as in log.
     */
    public void status(long runid, int status) {

        try {
            StateManagerServiceInterface stateMgr = (StateManagerServiceInterface) accessor_.getService(500);
            if (stateMgr == null) {
                LOG.error(DiscoverErrorLocalizedMessages.getString("ErrorHandler.E.0"));
                return;
            }

            ModelObject target = ModelFactory.newInstance(DiscoveryRun.class);
            ((DiscoveryRun) target).setDiscoverRunId(runid);
            DiscoverRunStatus details = new DiscoverRunStatus(status);
            EngineEvent evt = EventFactory.newEvent(2, details.getDescription(), target, null, 5, "Discover");
            evt.setDetails(details);
            stateMgr.reportEvent(evt);
            LOG.debug(runid + ": Logged status event: " + evt);
        }
        catch (InterruptedException e) {
            LOG.warning(DiscoverErrorLocalizedMessages.getString("ErrorHandler.W.0"));
        }
        catch (RemoteException e) {
            LOG.error(DiscoverErrorLocalizedMessages.getString("ErrorHandler.E.1"));
        }
    }
}
