/*
 * Serves view requests from API clients. Each public method validates the session id through
 * ApiLogin and wraps its work in LocaleCoordinator.beginLocale and endLocale, so the session's
 * locale is active only for that call. It then returns either a rendered image or a topology
 * model. The graph and tree lookups choose a view manager by mode: the per-view domain manager
 * from the login when isEcmdb() is true, or the shared one from ApiLogin otherwise. They pass an
 * optional referrer node built from the view definer and translate the model before returning it.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.ImageStream;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.api.presentation.graph.GraphImageGenerator;
import com.seldelor.proxy.viewmgr.ViewManager;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.RemoteException;

public class ViewWorker extends ApiServerWorker {

    private static final Logger log_ = LogFactory.getLogger(ViewWorker.class);

    /**
     * Returns a graph image for the requested view.
     * @return ImageStream containing the graph image for the requested view
     */
    public ImageStream getGraphViewImage(String sessionId, ViewDefiner view)
        throws RemoteException, ApiException {
        // There is no catch here, so an exception from the session check or the generator reaches
        // the caller unchanged; the finally still ends the locale.
        try {
            // Begun first so that everything after it, including the session check, runs under the
            // session's locale; the finally pairs it with endLocale on every exit path.
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            ApiLogin login = ApiLogin.checkSessionId(sessionId);
            SessionContext session = login.getSession();
            GraphImageGenerator generator = new GraphImageGenerator(view, session);
            ImageStream iStream = new ImageStream();
            // The generator's whole output is stored as the stream's content in one call.
            iStream.setContent( generator.getBytes() );
            return iStream;
        }
        finally { LocaleCoordinator.endLocale(); }
    }

    /**
     * Returns a viewable set of grapherTopologyTypes for the requested graphView.
     * @return TopologyGraphModel The graph for the requested graphView
     */
    public TopologyGraphModel getGraphView(String sessionId, ViewDefiner graphView)
        throws RemoteException, ApiException {
        log_.debug("getGraphView() - requested view: " + graphView);
        ViewManager vm = null;
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            ApiLogin login = ApiLogin.checkSessionId(sessionId);
            SessionContext session = login.getSession();
            // in ECMDB mode use the domain view manager for the supplied view
            if (isEcmdb()) {
                vm = login.getDomainViewManager(graphView);
            }
            else {
                // Outside ECMDB mode, one shared view manager from ApiLogin serves every view, and
                // the view definer is not consulted to pick it.
                vm = ApiLogin.getViewManager();
            }
            log_.debug("getGraphView() - connected to view manager");
            ViewComponent vc = null;
            // A referring component id, when present, is wrapped in a placeholder
            // GraphNodeComponent labelled "Referrer" with that id as its GUID; with no id, the
            // view manager receives null.
            if (graphView.getReferringComponentId() != null) {
                vc =  new GraphNodeComponent("Referrer");
                vc.setGuid(graphView.getReferringComponentId());
            }
            TopologyGraphModel view = vm.getGraphView(session, graphView.getViewName(),
                                        graphView.getVersion(), vc);
            // Runs while the session locale is still active, before the finally ends it.
            ViewManagerUtil.translateGraphView(view);
            return view;
        }
        catch (RemoteException rex) {
            // RemoteException is caught first and rethrown as is, so remote failures keep their
            // type and the generic catch below sees only other exceptions.
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1049"), rex);
            throw rex;
        }
        catch (Exception e) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1050", new Object[] { e }), e);
            // Only the message is carried over; the original exception is logged above but not
            // attached to the ApiException.
            throw new ApiException(e.getMessage());
        }
        finally { LocaleCoordinator.endLocale(); }
    }

    /**
     * Returns a viewable set of treeTopologyTypes for the requested treeView.
     * @return TopologyTreeModel The tree for the requested treeView
     */
    public TopologyTreeModel getTreeView(String sessionId, ViewDefiner treeView)
        throws RemoteException, ApiException {
        log_.debug("getTreeView() - requested view: " + treeView);
        ViewManager vm = null;
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            ApiLogin login = ApiLogin.checkSessionId(sessionId);
            SessionContext session = login.getSession();
            // in ECMDB mode use the domain view manager for the supplied view
            if (isEcmdb()) {
                vm = login.getDomainViewManager(treeView);
            }
            else {
                vm = ApiLogin.getViewManager();
            }
            log_.debug("getTreeView() - connected to view manager");
            ViewComponent vc = null;
            // Same referrer handling as getGraphView, but with a TreeNodeComponent placeholder.
            if (treeView.getReferringComponentId() != null) {
                vc =  new TreeNodeComponent("Referrer");
                vc.setGuid(treeView.getReferringComponentId());
            }
            TopologyTreeModel view = vm.getTreeView(session, treeView.getViewName(),
                                        treeView.getVersion(), vc);
            // Like the graph case, the tree is translated before the finally ends the session
            // locale.
            ViewManagerUtil.translateTreeView(view);
            return view;
        }
        catch (RemoteException rex) {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1051"), rex);
            throw rex;
        }
        catch (Exception e) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1052", new Object[] { e }), e);
            throw new ApiException(e.getMessage());
        }
        finally { LocaleCoordinator.endLocale(); }
    }
}
