package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.PreferenceRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManager;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

/**
 *
 * PreferenceProxyCommand request
 *
 */
public class PreferenceProxyCommand extends ProxyCommand {

	/**
	 * logger
	 */
	private static final Logger logger = LogFactory
			.getLogger("PreferenceModule");

	/** Default constructor */
	public PreferenceProxyCommand() {
	} // PreferenceProxyCommand()

	/**
	 * Execute getUserPreference
	 * 
	 * @param request The request
	 * @return {@link com.seldelor.platform.model.gui.preferences.UserPreference}
	 * @throws RemoteException
	 * @throws UserException
	 */
	public Object getUserPreference(Request request) throws RemoteException,
			UserException {
		// Any other request type is rejected here, so the cast below cannot fail.
		if (!(request instanceof PreferenceRequest))
			throw new UserException(ProxyClientproxyLocalizedMessages
					.getString("Messages.E.3", LocaleCoordinator
							.getCurrentLocale()));

		PreferenceRequest preferenceReq = (PreferenceRequest) request;

		SessionContext loginProfile = preferenceReq.getUserState()
				.getSessionContext();
		// The lookup key is always the logged-in session's user name, never a name carried in the
		// request, so a caller only reads the preference stored under its own login.
		String userName = loginProfile.getUserName();

		// Generate a query string
		String queryStr = "userName_==\"" + userName + "\"";

		// Set up server and topo objects
		ServerMediator serverMediator = preferenceReq.getServerMediator();

		UserPreference userPreference = null;
		try {
			TopologyManager topoManager = serverMediator
					.getTopologyManager(preferenceReq.getVersion());

			Collection coll = topoManager.find(UserPreference.class, queryStr,
					null, false, true);
			if (coll != null) {
				Iterator it = coll.iterator();
				// Only the first match is used; any further matches for the same user name are
				// ignored.
				if (it.hasNext()) {
					userPreference = (UserPreference) it.next();
					userPreference.getAllAttributes();
					if (userPreference.hasPreferences()) {
						try {
							Preference[] preferences = userPreference
									.getPreferences();

							if (preferences != null) {
								// Switch the preferences to local mode
								for (int i = 0; i < preferences.length; i++) {
									preferences[i].getAllAttributes();
									setLocalMode(preferences[i]);
								} // for()
							} // if()
						} catch (AttributeNotSetException e) {
							logger.error(e.toString(), e);
						} // try/catch
					} // if()
					  // Switch the user preference to local mode
					setLocalMode(userPreference);
				}
			}
		} catch (Exception e) {
			// Any failure is logged and reaches the caller as a RemoteException, as in
			// setUserPreference.
			logger.error(e.toString(), e);
			throw new RemoteException(e.toString());
		} // try/catch

		// Null when no preference is stored for the user.
		return (userPreference);
	} // getUserPreference()

	/**
	 * Execute setUserPreference
	 * 
	 * @param request The request
	 * @return null
	 * @throws RemoteException
	 * @throws UserException
	 */
	public Object setUserPreference(Request request) throws RemoteException,
			UserException {
		if (!(request instanceof PreferenceRequest))
			throw new UserException(ProxyClientproxyLocalizedMessages
					.getString("Messages.E.3", LocaleCoordinator
							.getCurrentLocale()));

		PreferenceRequest preferenceReq = (PreferenceRequest) request;
		try {
			ServerMediator serverMediator = preferenceReq.getServerMediator();
			UserState state = request.getUserState();
			SessionContext loginProfile = state.getSessionContext();
			String userName = loginProfile.getUserName();

			TopologyManager topoManager = serverMediator
					.getTopologyManager(preferenceReq.getVersion());
			UserPreference userPreference = preferenceReq
					.getUserPreference();
			// The user name is overwritten from the session, so a preference is always stored
			// under the caller's login, whatever name the request object held.
			userPreference.setUserName(userName);

			topoManager
					.persistObject(
							(ModelObject) ModelFactory
									.newInstance(userPreference), true);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			// As in getUserPreference, a failure here reaches the caller, as a RemoteException
			// carrying only the cause's text.
			throw new RemoteException(e.toString());
		} // try/catch
		return (null);
	} // setUserPreference()
} // class PreferenceProxyCommand
