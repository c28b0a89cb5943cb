/*
 * Serves discovery requests that arrive through the client proxy, with one handler per operation,
 * each taking a Request and returning a plain Object. Most handlers first require a
 * DiscoveryRequest. The ones that change schedules or runs also require modify permission on
 * "topology". Each handler then calls a service from the request's server mediator: the process
 * flow manager, observer, topology manager or discover manager. Server exceptions are turned into
 * UserException, AuthException, NotLoggedInException or RemoteException for the client, and model
 * objects are passed through convertToIdProxy before they are returned. The static logger is the
 * only state shared between calls.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.discover.manager.DiscoverManagerInterface;
import com.seldelor.discover.observer.DiscoverError;
import com.seldelor.discover.observer.ObserverInterface;
import com.seldelor.discover.processflowmgr.DiscoveryInProgressException;
import com.seldelor.discover.processflowmgr.DiscoveryNotAbortableException;
import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.discover.processflowmgr.InvalidScopeException;
import com.seldelor.discover.processflowmgr.NoDiscoveryInProgressException;
import com.seldelor.discover.processflowmgr.ProcessFlowManager;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.discover.processflowmgr.ScheduleInfo;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.discovery.schedule.SchedulePolicy;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.NotLoggedInException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AccessPermission;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.topomgr.InvalidParameterException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DiscoverProxyCommand extends ProxyCommand {

    /**
     * The only static state, shared by every instance and obtained once in the static initializer
     * below.
     */
    private static final Logger logger;

    static {
        logger = LogFactory.getLogger("DiscoverModule");
    }

    /**
     * Nothing to initialise, because every handler reads what it needs from the request it is
     * given.
     */
    public DiscoverProxyCommand() {

    }

    /**
     * Always answers Boolean.FALSE without consulting the server mediator or the request.
     */
    public Object hasInitialDiscoveryBeenRun(Request request) throws RemoteException, UserException {

        return Boolean.FALSE;
    }

    /**
     * Returns the process flow manager's DiscoveryRunWrapper for the current run, or null when the
     * manager reports none, with its run replaced by an ID proxy.
     */
    public Object getDiscoveryRunState(Request request) throws RemoteException, UserException {
        DiscoveryRunWrapper status = null;

        // Any other Request subtype gets a UserException with a message localised to the current
        // locale, before any server service is touched; most handlers below open with this same
        // guard.
        if (!(request instanceof DiscoveryRequest)) {
            throw new UserException(
                    ProxyClientproxyLocalizedMessages.getString("Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }

        try {
            final ProcessFlowManager pfm = request.getServerMediator().getProcessFlowManager();
            // The caller's session context goes with the query, so an authorization refusal
            // arrives as the AuthorizationException handled below.
            status = pfm.getCurrentDiscoveryRunState(request.getUserState().
                    getSessionContext());
            if (status != null) {
                DiscoveryRun run = status.getDiscoveryRun();
                logger.debug("Converting discovery run to IdProxy ");
                // Converted with argument 2, and the cast relies on convertToIdProxy giving back a
                // DiscoveryRun for a DiscoveryRun input.
                DiscoveryRun idProxy = (DiscoveryRun) convertToIdProxy(request,
                        run, 2);
                // The wrapper returned by the manager is changed in place rather than copied, so
                // the client receives the same wrapper carrying the proxy.
                status.setDiscoveryRun(idProxy);
            }
            return status;
        } catch (AuthorizationException e) {
            // Only authorization failures are translated here; other exceptions propagate under
            // the method's declared types.
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }
    }

    /**
     * Boxes the int status code from the process flow manager into an Integer, since handlers
     * return Object.
     */
    public Object getStatus(Request request) throws RemoteException, UserException {
        Integer status = null;

        if (!(request instanceof DiscoveryRequest)) {
            throw new UserException(
                    ProxyClientproxyLocalizedMessages.getString("Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }

        try {
            final ProcessFlowManager pfm = request.getServerMediator().getProcessFlowManager();

            status = new Integer(
                    pfm.getDiscoveryStatus(
                            request.getUserState().getSessionContext()));
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }

        return status;
    }

    /**
     * Returns the observer's DiscoverError array exactly as given.
     */
    public Object getErrorList(Request request) throws RemoteException, UserException {

        if (!(request instanceof DiscoveryRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3",
                    LocaleCoordinator.getCurrentLocale()));
        }

        try {
            ObserverInterface observerInterface = request.getServerMediator().getObserverInterface();
            DiscoverError[] discoverErrors = observerInterface.getErrorList();
            return discoverErrors;
        } catch (Exception e) {
            throw new RemoteException(e.toString());
        }

    }

    /**
     * Aborts the running discovery after a permission check and returns the string "Idle" on
     * success.
     */
    public Object abortDiscovery(Request request) throws RemoteException, UserException {

        if (!(request instanceof DiscoveryRequest)) {
            throw new UserException(
                    ProxyClientproxyLocalizedMessages.getString("Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }
        // Fetched once because both the permission check and the abort call need the same session.
        SessionContext session = request.getUserState().getSessionContext();

        try {
            // Modify permission on "topology" is required before the abort is attempted. A session
            // timeout becomes NotLoggedInException, a refusal becomes AuthException, and any other
            // failure becomes RemoteException carrying only the message.
            checkPermission(session, "topology",
                    AccessPermission.modifyPermission_, request.getServerMediator());
        } catch (SessionTimeoutException ex) {
            throw new NotLoggedInException();
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            throw new RemoteException(e.getMessage());
        }

        try {
            ProcessFlowManagerServiceInterface processFlowManagerServiceInterface = request.getServerMediator().getProcessFlowManager();
            processFlowManagerServiceInterface.abortDiscovery(session);
            // A fixed "Idle" string is sent back so the client can show the new state without
            // another status call.
            return "Idle";
        } catch (NoDiscoveryInProgressException e) {
            // When no run is in progress, the client sees the manager's own message as a
            // UserException.
            throw new UserException(e.getMessage());
        } catch (DiscoveryNotAbortableException e) {
            // The full exception is logged with its stack trace, while the client gets a localised
            // generic message instead of the manager's text.
            logger.error(e.toString(), e);
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.21",
                    LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            throw new RemoteException(e.toString());
        }

    }

    /**
     * Deletes the schedule named in the request after the same guard and "topology"
     * modify-permission check as abortDiscovery, and returns null on success.
     */
    public Object deleteSchedule(Request request) throws RemoteException, UserException {
        if (!(request instanceof DiscoveryRequest)) {
            throw new UserException(
                    ProxyClientproxyLocalizedMessages.getString("Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }
        try {
            checkPermission(request.getUserState().getSessionContext(),
                    "topology",
                    AccessPermission.modifyPermission_,
                    request.getServerMediator());
        } catch (SessionTimeoutException ex) {
            throw new NotLoggedInException();
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            throw new RemoteException(e.getMessage());
        }

        // The cast cannot fail here, because the guard above already rejected every other Request
        // type.
        DiscoveryRequest dRequest = (DiscoveryRequest) request;
        try {
            ProcessFlowManagerServiceInterface processFlowManagerServiceInterface = request.getServerMediator().getProcessFlowManager();
            processFlowManagerServiceInterface.deleteSchedule(dRequest.getScheduleName());
        } catch (Exception e) {
            throw new RemoteException(e.toString());
        }

        return null;
    }

    /**
     * Resolves the request's component GUIDs to an IpSet through the topology manager, with no
     * permission check of its own.
     */
    public Object convertToIpSet(Request request) throws RemoteException, UserException {

        if (!(request instanceof DiscoveryRequest)) {
            throw new UserException(
                    ProxyClientproxyLocalizedMessages.getString("Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }

        DiscoveryRequest dRequest = (DiscoveryRequest) request;
        Guid[] ids = dRequest.getComponentGuids();
        IpSet ipSet = null;

        try {
            ipSet = getTopoManager(request).resolveObjectsToIpSet(ids);
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (InvalidParameterException e) {
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            throw new RemoteException(e.getMessage());
        }

        return ipSet;
    }

    /**
     * Stores the request's ScheduleInfo through setSchedule after the "topology" modify-permission
     * check, and returns null.
     */
    public Object addSchedule(Request request) throws RemoteException, UserException {

        if (!(request instanceof DiscoveryRequest)) {
            throw new UserException(
                    ProxyClientproxyLocalizedMessages.getString("Messages.E.3",
                    LocaleCoordinator.getCurrentLocale()));
        }

        try {
            checkPermission(request.getUserState().getSessionContext(),
                    "topology",
                    AccessPermission.modifyPermission_,
                    request.getServerMediator());
        } catch (SessionTimeoutException ex) {
            throw new NotLoggedInException();
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            throw new RemoteException(e.getMessage());
        }

        DiscoveryRequest dRequest = (DiscoveryRequest) request;
        try {
            ProcessFlowManagerServiceInterface processFlowManager = request.getServerMediator().getProcessFlowManager();
            ScheduleInfo scheduleInfo = dRequest.getScheduleInfo();
            processFlowManager.setSchedule(scheduleInfo);
        } catch (Exception e) {
            // The failure is logged with its stack trace before it is reduced to a RemoteException
            // for the client.
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }

        return null;
    }

	/**
	 * Returns the named schedule exactly as the process flow manager gives it, without ID-proxy
	 * conversion, after the same modify-permission check used by the changing operations.
	 */
	public Object getSchedule(Request request) throws RemoteException, UserException {
		if (!(request instanceof DiscoveryRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator
					.getCurrentLocale()));
		}

		try {
			checkPermission(request.getUserState().getSessionContext(), "topology",
					AccessPermission.modifyPermission_, request.getServerMediator());
		}
		catch (SessionTimeoutException ex) {
			throw new NotLoggedInException();
		}
		catch (AuthorizationException e) {
			throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
		}
		catch (Exception e) {
			throw new RemoteException(e.getMessage());
		}

		DiscoveryRequest dRequest = (DiscoveryRequest) request;
		try {
			ProcessFlowManagerServiceInterface processFlowManager = request.getServerMediator()
					.getProcessFlowManager();
			return (processFlowManager.getSchedule(dRequest.getScheduleName()));
		}
		catch (Exception e) {
			throw new RemoteException(e.toString());
		}
	}

    /**
     * Returns a new set of ScheduleInfo objects, each rebuilt from a manager schedule with its
     * policy and scope elements converted to ID proxies.
     */
    public Object getScheduleList(Request request) throws RemoteException, UserException {

        if (!(request instanceof DiscoveryRequest)) {
            throw new UserException(
                    ProxyClientproxyLocalizedMessages.getString("Messages.E.3",
                    LocaleCoordinator.getCurrentLocale()));
        }

        try {
            ProcessFlowManagerServiceInterface processFlowManager = request.getServerMediator().getProcessFlowManager();
            Set schedules = processFlowManager.getSchedules();

            // A fresh HashSet is built so the manager's set and its ScheduleInfo objects are not
            // changed, and a null set from the manager yields an empty result.
            Set newSchedules = new HashSet();

            if (schedules != null) {
                Iterator it = schedules.iterator();
                while (it.hasNext()) {
                    ScheduleInfo info = (ScheduleInfo) it.next();
                    SchedulePolicy policy = info.getSchedulePolicy();
                    // The policy is converted with argument 2, while scope elements go through
                    // fetchAllDetails, which uses 3.
                    SchedulePolicy proxyPolicy = (SchedulePolicy) convertToIdProxy(request, policy, 2);
                    ScopeElement[] elements = info.getScopeElements();
                    // A null element array stays null in the rebuilt ScheduleInfo rather than
                    // becoming an empty array.
                    ScopeElement[] newElements = null;
                    if (elements != null) {
                        newElements = new ScopeElement[elements.length];
                        for (int i = 0; i < elements.length; i++) {
                            // The positions are kept: for an array of three elements, newElements
                            // also has length three, and entry i is the converted element i.
                            newElements[i] = fetchAllDetails(request, elements[i]);
                        }
                    }
                    ScheduleInfo newInfo = new ScheduleInfo(proxyPolicy, newElements);
                    newSchedules.add(newInfo);
                }
            }

            return newSchedules;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Starts a discovery run for the request's scope and run name under the caller's session, and
     * returns the new run id as a Long.
     */
    public Object doDiscovery(Request request) throws RemoteException, UserException {

        DiscoveryRequest discoveryRequest = (DiscoveryRequest) request;
        Scope scope = discoveryRequest.getScope();

        logger.debug("Scope elements are: ");

        // The element listing is for debug output only; an AttributeNotSetException while reading
        // elements is logged and the discovery still starts.
        if (scope.hasElements()) {
            try {
                ScopeElement[] elements = scope.getElements();
                if (elements != null) {
                    for (int i = 0; i < elements.length; i++) {
                        logger.debug("Element is " + elements[i]);
                    }
                }
            } catch (AttributeNotSetException e) {
                logger.error(e.toString(), e);
            }
        }

        ProcessFlowManagerServiceInterface processFlowManagerServiceInterface = request.getServerMediator().getProcessFlowManager();

        Long runId = null;
        try {
            final long run = processFlowManagerServiceInterface.startDiscovery(
                    request.getUserState().getSessionContext(),
                    discoveryRequest.getDiscoveryRunName(),
                    scope);

            runId = new Long(run);
        } catch (DiscoveryInProgressException e) {
            // A run already in progress is reported as a UserException with the manager's message
            // localised to the current locale.
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (InvalidScopeException e) {
            logger.debug("Caught an invalid scope exception...");
            // The manager's detail for a rejected scope is not forwarded; the client receives a
            // fixed localised message.
            throw new UserException(
                    ProxyClientproxyLocalizedMessages.getString("Messages.E.8",
                    LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            logger.debug("Caught an exception of type " + e.getClass().getName());
            // StringUtils.toString builds the RemoteException text for any other failure, and the
            // exception's class name is logged at debug level first.
            throw new RemoteException(StringUtils.toString(e));
        }
        return runId;
    }

    public Object getPreviousDiscoveryRuns(Request request) throws RemoteException, UserException {
        // The configured number of persisted runs is passed to the manager along with the
        // request's version and session.
        int noOfRuns = Props.getNumberOfDiscoveryRunsToPersist();

        final ProcessFlowManager processFlowManager = request.getServerMediator().getProcessFlowManager();

        final Collection previousDiscoveryRuns = processFlowManager.getPreviousDiscoveryRuns(
                noOfRuns, request.getVersion(), request.getUserState().getSessionContext());

        // Initial capacity 4 only; the list grows to hold however many entries convert
        // successfully.
        ArrayList results = new ArrayList(4);
        if (previousDiscoveryRuns != null) {
            Iterator it = previousDiscoveryRuns.iterator();

            while (it.hasNext()) {
                try {
                    Object o = it.next();
                    // The returned collection may mix ModelObjects and DiscoveryRunWrappers. A
                    // ModelObject is replaced by its proxy, converted with 3. A wrapper keeps its
                    // identity and only its run is proxied, converted with 1. Entries of any other
                    // type are dropped.
                    if (o instanceof ModelObject) {
                        ModelObject mo = (ModelObject) o;
                        Object proxy = convertToIdProxy(request, mo, 3);
                        results.add(proxy);
                    } else if (o instanceof DiscoveryRunWrapper) {
                        DiscoveryRunWrapper wrapper = (DiscoveryRunWrapper) o;
                        DiscoveryRun run = wrapper.getDiscoveryRun();
                        DiscoveryRun runProxy = (DiscoveryRun) convertToIdProxy(request, run, 1);
                        logger.debug("Setting the discovery run object as a ID proxy object");
                        wrapper.setDiscoveryRun(runProxy);
                        results.add(o);
                    }
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                }
            }
        }
        return results;
    }

    /**
     * Fetches the wrapper for the request's run id and version, and returns it, or null when the
     * manager has none.
     */
    public Object getDiscoveryRun(Request request) throws RemoteException, UserException {
        DiscoveryRequest discoveryRequest = (DiscoveryRequest) request;
        final long runId = discoveryRequest.getRunId();

        logger.debug("Getting discovery run id for " + runId);
        final ProcessFlowManager processFlowManager = request.getServerMediator().getProcessFlowManager();

        final DiscoveryRunWrapper discoveryRun = processFlowManager.getDiscoveryRun(runId, request.getVersion(),
                request.getUserState().getSessionContext());

        logger.debug("Wrapper is " + discoveryRun);
        if (discoveryRun != null) {
            // State change events are only counted in the debug log and are passed back unchanged
            // inside the wrapper.
            ArrayList stateChangeEvents = discoveryRun.getStateChangeEvents();
            if (stateChangeEvents != null) {
                logger.debug("# of state change events returned are " + stateChangeEvents.size());
            } else {
                logger.debug("State change events are null");
            }

            DiscoveryRun run = discoveryRun.getDiscoveryRun();
            final ArrayList results = new ArrayList(4);

            // The run is replaced by a proxy converted with 2 only when the wrapper holds one;
            // otherwise the wrapper is returned as is.
            if (run != null) {
                DiscoveryRun proxy = (DiscoveryRun) convertToIdProxy(request, run, 2);

                discoveryRun.setDiscoveryRun(proxy);
            }
        }

        return discoveryRun;
    }

    /**
     * Converts a single scope element with argument 3; getScheduleList calls it for each element
     * of each schedule.
     */
    private ScopeElement fetchAllDetails(Request request, ScopeElement element) throws AttributeNotSetException {
        logger.debug("fetchAllDetails called");
        return (ScopeElement) convertToIdProxy(request, element, 3);
    }

    /**
     * Calls the process flow manager and deletes the dynamic topology objects
     *
     * @param request the request from the client
     * @return null
     * @throws RemoteException
     * @throws UserException
     */
    public Object clearDynamicTopology(Request request) throws RemoteException, UserException {
        // Only AuthorizationException is translated, after it is logged; other failures propagate
        // under the declared exception types.
        try {
            ProcessFlowManager processFlowManager = request.getServerMediator().getProcessFlowManager();
            processFlowManager.clearDynamicTopology(request.getUserState().getSessionContext());
        } catch (AuthorizationException e) {
            logger.error(e.toString(), e);
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }
        return null;
    }

    /**
     * Call the discover manager interface to do a reverse DNS lookup
     *
     * @param request The request from the client
     * @return String
     * @throws RemoteException
     * @throws UserException
     */
    public Object getHostName(Request request) throws RemoteException, UserException {
        // The IP to look up comes from the request.
        final DiscoveryRequest dRequest = (DiscoveryRequest) request;
        final String ip = dRequest.getIp();

        DiscoverManagerInterface discoverManager = request.getServerMediator().getDiscoverManager();
        String reverseDNSLookup = null;
        // A RemoteException from the lookup is logged and not rethrown, so the client receives
        // null instead of an error.
        try {
            reverseDNSLookup = discoverManager.getReverseDNSLookup(ip);
        } catch (RemoteException e) {
            logger.error(e.toString(), e);
        }

        return reverseDNSLookup;
    }

    /**
     * Call the discover manager interface to do a forward DNS lookup
     *
     * @param request The request from the client
     * @return String
     * @throws RemoteException
     * @throws UserException
     */
    public Object getForwardDNSLookup(Request request) throws RemoteException, UserException {
        // Same pattern as getHostName, using the request's host name.
        final DiscoveryRequest dRequest = (DiscoveryRequest) request;

        DiscoverManagerInterface discoverManager = request.getServerMediator().getDiscoverManager();

        String forwardDNSLookup = null;
        // As in getHostName, a RemoteException here is logged and the method returns null.
        try {
            forwardDNSLookup = discoverManager.getForwardDNSLookup(dRequest.getHostName());
        } catch (RemoteException e) {
            logger.error(e.toString(), e);
        }

        return forwardDNSLookup;
    }
}
