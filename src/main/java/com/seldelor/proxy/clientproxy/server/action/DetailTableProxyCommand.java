/*
 * Serves detail-panel data. getDetailData opens an API connection to the local host and a session
 * for the request's session id and version, asks the CMDB API for the details panel of the
 * request's GUID, then releases both. getVlanPorts and getClusterComponents hand the request's
 * GUID, version and session to QueryHelper and DependencyGenerator.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.CMDBApi;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.detail.QueryHelper;
import com.seldelor.proxy.api.presentation.detail.custom.DependencyGenerator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.ApiFactory;

import java.rmi.RemoteException;

public class DetailTableProxyCommand extends ProxyCommand {

	/**
	 * Constant for Logger
	 */
	private static final Logger logger = LogFactory.getLogger("DetailTableModule");

	/**
	 * getDetailData
	 *
	 * @param request Request
	 * @return Object
	 * @throws UserException, RemoteException
	 */
	public Object getDetailData(Request request) throws UserException, RemoteException {
		ApiConnection connection = null;
		ApiSession sess = null;
		try {
			connection = ApiFactory.getInstance().getApiConnection("localhost", -1, null, false);
			long sessionId = request.getSessionId().getSessionId();
			logger.info(ProxyClientproxyLocalizedMessages.getFormattedString("DetailTableProxyCommand.I.1000",new Object[]{sessionId}));
			// The session is attached to the caller's existing session id, so the panel is built
			// for that caller's session and the request's version.
			sess = ApiFactory.getInstance().getSession(connection, sessionId, request.getVersion());
			CMDBApi presentationApi = sess.createCMDBApi();
			DetailPanelModel m = presentationApi.getDetailsPanel(new ObjectRef(request.getGuid(), request.getVersion()));
			// On success both are released and set to null, so the finally block does not release
			// them a second time. On failure, the finally block releases whichever is still set,
			// the connection first and then the session.
			sess.release();
			sess = null;
			connection.release();
			connection = null;
			return m;
		} catch (ApiException e) {
			throw new UserException(e.getMessage());
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RemoteException(e.toString());
		} finally {
			try {
				if (connection != null) {
					connection.release();
				}
				if (sess != null) {
					sess.release();
				}
			} catch (ApiException e) {
				logger.error(e.toString(), e);
			}
		}
	}


	/**
	 * getVlanPorts
	 *
	 * @param request Request
	 * @return Object
	 * @throws RemoteException, UserException
	 */
	public Object getVlanPorts(Request request) throws RemoteException, UserException {
		try {
			Guid vlanId = request.getGuid();
			// Any failure is logged and swallowed, and the caller receives null.
			return QueryHelper.getVlanPorts(vlanId, request.getVersion(), getSession(request));
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return null;
	}


	/**
	 * getClusterComponents
	 *
	 * @param request Request
	 * @return Object
	 * @throws RemoteException, UserException
	 */
	public Object getClusterComponents(Request request) throws RemoteException, UserException {
		// No exceptions are caught here; anything thrown by getSession or the generator reaches
		// the caller.
		return DependencyGenerator.getClusterComponents(request.getVersion(), getSession(request), request.getGuid());
	}
}
