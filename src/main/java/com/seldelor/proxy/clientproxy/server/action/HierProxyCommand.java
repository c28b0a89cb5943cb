package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.TreeRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.common.exception.ViewBuildException;
import com.seldelor.proxy.viewmgr.ViewManager;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.exception.ViewManagerNotInitializedException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * HierModule process the Hier tree related requests.
 */
public class HierProxyCommand extends ProxyCommand {

    /** Logger */
    private static final Logger logger = LogFactory.getLogger("HierModule");

    /**
     * Retrieves the objects details from the object ids submitted and returns
     * back the TreeNodeComponent collection.
     * 
     * @param request
     *            The source request from the client.
     * @return an object containing a collection {@link TreeNodeComponent}.
     * @throws RemoteException
     *             on error.
     * 
     * @throws UserException
     *             if the request is not a tree request.
     * 
     */
    public Object getTreeNodes(Request request) throws RemoteException,
            com.seldelor.proxy.common.exception.UserException {

        // Any request that is not a TreeRequest is rejected with the localized "Messages.E.3" text
        // before the cast below, so that cast cannot fail.
        if (!(request instanceof TreeRequest)) {
            throw new com.seldelor.proxy.common.exception.UserException(
                    ProxyClientproxyLocalizedMessages
                            .getString(
                                    "Messages.E.3",
                                    LocaleCoordinator.getCurrentLocale()));
        }

        TreeRequest tRequest = (TreeRequest) request;

        // A null id array makes this method return null, not an empty collection. An empty array
        // still calls the converter, with an empty list.
        Guid[] objectIds = tRequest.getObjectIds();
        ArrayList<Guid> list = new ArrayList<Guid>();
        Collection coll = null;
        if (objectIds != null) {

            // The ids are copied in their original order into a list, which is the form the
            // converter accepts.
            for (int i = 0; i < objectIds.length; i++) {
                list.add(objectIds[i]);
            }

            // Any conversion failure is logged and rethrown as a RemoteException that carries only
            // the message, not the cause.
            try {
                coll = ViewManagerUtil.convertFromObjectIdsToTreeNodes(request
                        .getServerMediator(), request.getVersion(), list, null);
            } catch (Exception e) {
                logger.error(e.toString(), e);
                throw new RemoteException(e.getMessage());
            }
        }
        return coll;
    }

    /**
     * Gets topology tree.
     * 
     * @param request
     *            The source request from the client.
     * @return an object containing a collection {@link TreeNodeComponent}.
     * @throws RemoteException
     *             on error.
     * 
     * @throws UserException
     *             if the request is not a tree request or the view is not
     *             built yet.
     * 
     */
    public Object getHierTree(Request request) throws RemoteException,
            UserException {
        if (!(request instanceof TreeRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages
                    .getString(
                            "Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }

        TreeRequest gRequest = (TreeRequest) request;
        gRequest.getStartup();
        // getTree passes ViewManagerNotInitializedException through unwrapped, so it can be
        // reported here as ViewBuildException rather than a generic RemoteException.
        try {
            return getTree(request);
        } catch (ViewManagerNotInitializedException e) {
            throw new ViewBuildException();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Gets topology tree.
     * 
     * @param request
     *            The source request from the client.
     * @return an object containing a collection {@link TreeNodeComponent}.
     * @throws RemoteException
     *             on error.
     * @throws ViewManagerNotInitializedException
     *             if the view manager is not initialized.
     */
    private Object getTree(Request request) throws RemoteException,
            ViewManagerNotInitializedException {
        // Unchecked cast: callers must already have verified the type, as getHierTree does.
        TreeRequest tRequest = (TreeRequest) request;
        long version = tRequest.getVersion();
        String viewName = tRequest.getViewName();
        Object retVal = null;
        try {
            ViewManager viewManager = request.getServerMediator()
                    .getViewManager();
            retVal = viewManager.getTreeView(request.getUserState()
                    .getSessionContext(), viewName, version, null);
            // The view must be a TopologyTreeModel. It is translated in place before being
            // returned; a ClassCastException becomes a RemoteException below.
            ViewManagerUtil.translateTreeView((TopologyTreeModel) retVal);
            return retVal;
        } catch (ViewManagerNotInitializedException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.getMessage());
        }

    }

    /**
     * Gets the schedule components under the schedule component.
     * 
     * @param request
     *            The source request from the client.
     * @return an object containing a collection {@link TreeNodeComponent}.
     * @throws RemoteException
     *             on error.
     * @throws UserException
     *             if the request is not a tree request.
     */
    public Object getScheduleComponents(Request request) throws RemoteException,
            UserException {

        if (!(request instanceof TreeRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages
                    .getString(
                            "Messages.E.3",
                            LocaleCoordinator.getCurrentLocale()));
        }

        // Schedule components come from the same tree lookup, so the view is chosen only by the
        // request's view name and version.
        return getHierTree(request);
    }

}
