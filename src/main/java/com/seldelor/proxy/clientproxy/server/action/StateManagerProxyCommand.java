/*
 * Forwards client-proxy requests to the state manager service. Each public method takes a Request,
 * gets the state manager through the request's server mediator, makes one call on it and returns
 * the result as an Object. Three of the four methods cast the request to StateManagerRequest to
 * read the event it carries. Each method reports failures in its own way: synchronizeStateManager
 * turns any exception into a RemoteException, clearEvent throws a UserException when the event is
 * missing, getEventHistory logs and returns null, and explainPropogation lets its exceptions pass
 * through.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.monitor.statemanager.StateManagerServiceInterface;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.StateManagerRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.UserException;

import java.rmi.RemoteException;

/**
 * Methods for calling stuff in the State Manager module
 *
 */
public class StateManagerProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("StateManagerModule");

    /**
     * Invoke state manager's getCurrentState and return its result.
     *
     * @param r the request object, used to get the ServerMediator
     *          to retrieve the state manager
     * @throws RemoteException if an exception is thrown in executing the method
     * @return the current state
     */
    public Object synchronizeStateManager(Request r) throws RemoteException, UserException {
        // The state manager lookup also sits inside the try, so any exception is logged and
        // replaced by a RemoteException. That exception's message is the original's toString text,
        // and the original is not attached as a cause.
        try {
            StateManagerServiceInterface stateManager =
            r.getServerMediator().getStateManager();

            logger.debug("Going to call getCurrentState on state manager");

            return stateManager.getCurrentState();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    public Object explainPropogation(Request request)
        throws RemoteException, UserException {

        // The cast is unchecked, so a request of another type fails here with a ClassCastException
        // that is not caught. Exceptions from explainPropagation likewise reach the caller
        // unchanged.
        StateManagerRequest sRequest = (StateManagerRequest)request;

        StateManagerServiceInterface stateManager =
            request.getServerMediator().getStateManager();

        logger.debug("Invoking explainPropogation");

        StateChangeEvent[] propagatedChanges = stateManager.explainPropagation(sRequest.getEvent());

        logger.debug("Returning: " + propagatedChanges);

        return propagatedChanges;
    }

    public Object clearEvent(Request request) throws RemoteException, UserException {
        StateManagerRequest sRequest = (StateManagerRequest)request;

        StateChangeEvent stEvent = sRequest.getEvent();

        StateManagerServiceInterface stateManager =
            request.getServerMediator().getStateManager();

        // A missing event is treated as a user error: the internal message is logged, a
        // UserException localized for the current locale is thrown, and clearEvent is not called.
        if (stEvent == null) {
            logger.error(ProxyClientproxyLocalizedMessages.getString("StateManagerProxyCommand.E.0"));
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.19",
                            LocaleCoordinator.getCurrentLocale()));
        } else {
            logger.debug("Going to call clear event");
            // The model object is removed from the caller's own event object, so the event stays
            // without it after this method returns.
            stEvent.setModelObject(null);
            stateManager.clearEvent(stEvent);
            logger.debug("Returned from clear call");
        }

        // A successful clear has no result to send back, so null is returned.
        return null;
    }

    public Object getEventHistory(Request request) throws RemoteException, UserException {
        StateManagerServiceInterface stateManager =
            request.getServerMediator().getStateManager();

        // Unlike clearEvent, missing input here is logged and answered with null rather than an
        // exception. A null result can therefore mean no history as well as a missing manager or
        // event.
        if (stateManager == null) {
            logger.error(ProxyClientproxyLocalizedMessages.getString("StateManagerProxyCommand.E.1"));
            return null;
        }

        if (request == null) {
            logger.error(ProxyClientproxyLocalizedMessages.getString("StateManagerProxyCommand.E.2"));
            return null;
        }

        StateManagerRequest sRequest = (StateManagerRequest)request;
        StateChangeEvent event = sRequest.getEvent();

        if (event == null) {
            logger.error(ProxyClientproxyLocalizedMessages.getString("StateManagerProxyCommand.E.3"));
            return null;
        }

        // Clear the model object before passing the event to the state manager
        event.setModelObject(null);

        StateChangeEvent[] retValue = stateManager.getEventHistory(event);

        if (retValue == null) {
            logger.debug("Event history is null");
        } else {
            logger.debug("Size of event history " + retValue.length);
        }

        return retValue;
    }

}
