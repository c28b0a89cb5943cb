/*
 * Serves a client's graph request on the proxy server. It first checks that the request is a
 * GraphRequest. It then asks the view manager, reached through the request's server mediator, for
 * the graph view of the named view, version and component under the user's session. The model is
 * translated and the same model object is returned. Failures are narrowed to the exception types
 * the client receives.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.GraphRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.common.exception.ViewBuildException;
import com.seldelor.proxy.viewmgr.ViewManager;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.exception.ViewManagerNotInitializedException;

import java.rmi.RemoteException;

/**
 * Proxy command for GraphProxy.
 */
public class GraphProxyCommand
        extends ProxyCommand {
    /**
     * Logs under the GraphModule logger name rather than the class name.
     */
    private static final Logger logger = LogFactory.getLogger("GraphModule");

    /**
     * Constructor for GraphProxyCommand
     */
    public GraphProxyCommand() {
    }

    /**
     * Returns the translated graph view for a graph request.
     */
    public Object getGraphView(Request request)
            throws UserException, RemoteException {
        // Any other Request type is refused with a message localized to the current locale, before
        // anything is read.
        if (!(request instanceof GraphRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages
                    .getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }

        GraphRequest gRequest = (GraphRequest) request;

        gRequest.getStartup();

        try {
            return getGraph(request);
        } catch (ViewManagerNotInitializedException e) {
            throw new ViewBuildException();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Builds the graph view through the view manager and translates it.
     */
    private Object getGraph(Request request)
            throws RemoteException, ViewManagerNotInitializedException {
        TopologyGraphModel graphModel = null;
        GraphRequest gRequest = (GraphRequest) request;
        try {
            ViewManager viewManager = request.getServerMediator()
                    .getViewManager();
            // The three request fields are logged before the call, so a failed build can be
            // matched to its parameters.
            logger.debug("view name is " + gRequest.getViewName());
            logger.debug("version is " + gRequest.getVersion());
            logger.debug("view component is " + gRequest.getViewComponent());
            graphModel = viewManager
                    .getGraphView(request.getUserState().getSessionContext(),
                            gRequest.getViewName(), gRequest.getVersion(),
                            gRequest.getViewComponent());
            // The model returned is the same object the view manager built, after translation.
            ViewManagerUtil.translateGraphView(graphModel);
            return graphModel;
        } catch (Exception e) {
            // The not-initialized case passes through unchanged so getGraphView can turn it into a
            // ViewBuildException; any other failure is logged here and wrapped.
            if (e instanceof ViewManagerNotInitializedException) {
                throw (ViewManagerNotInitializedException) e;
            }
            logger.error(e.toString(), e);
            throw new RemoteException(e.getMessage());
        }
    }

}
