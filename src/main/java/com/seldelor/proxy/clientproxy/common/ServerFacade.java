/*
 * Client-side gateway to a remote ClientProxy reached over RMI. The static login methods look up
 * the remote stub, log in, store the LoginResult in ConnectionInfo and call init, which creates
 * the singleton that holds the session context; getInstance hands that singleton out. Instance
 * methods send calls with that context, optionally through Foxtrot's Worker so that a call from
 * the Swing event thread waits without freezing it, and turn failures into dialogs. Dialogs, frame
 * lookup, closing and restarting are reached through GUI classes loaded by reflection in the
 * static block, so without those classes errors are only logged.
 */
package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.logger.SimpleLogger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.ConcurrentSupervisorException;
import com.seldelor.proxy.common.exception.NotLoggedInException;
import com.seldelor.proxy.common.exception.ObjectDeletedException;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.common.exception.ViewBuildException;
import com.seldelor.securitymgr.client.SessionContext;

import foxtrot.Task;
import foxtrot.Worker;

import java.awt.Component;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;
import javax.swing.JOptionPane;

public class ServerFacade {
	/**
	 * Session context passed to every remote call made by this instance; fixed when init
	 * constructs the instance.
	 */
	private SessionContext sessionContext = null;

	/**
	 * Set by init; getInstance refuses to return an instance until it is true.
	 */
	private static boolean init = false;

	private static ServerFacade _self = null;

	private static SessionContext _sessionContext = null;

	private static final Logger logger = LogFactory.getLogger("ServerFacade");

	/**
	 * Filled by the static block at the end of the class; stays null when the GUI classes cannot
	 * be loaded, and then every reflective GUI call below fails and is only logged.
	 */
	private static Class guiUtilClass = null;

	private static Class guiMainClass = null;

	private static Object guiUtilInstance = null;

	/**
	 * Resolved in the constructor, so it stays null until the first instance exists and a dialog
	 * requested before that only logs an exception.
	 */
	private static Method messageDialogMethod = null;

	private static Method confirmDialogMethod = null;

	/**
	 * performAction uses Foxtrot only when this flag and its newThread argument are both true.
	 */
	private boolean useFoxtrot = true;

	/**
	 * System property holding the numeric session id read by loginDuringLaunchInContext.
	 */
	private static final String PROPERTY_FOR_SESSION = "sessionContext";

	/**
	 * Logs in with an existing session id taken from the system property rather than with
	 * credentials. Parsing happens before the try, so a missing or non-numeric property comes out
	 * as a NumberFormatException, not as the "server.not.ready" message.
	 */
	public static boolean loginDuringLaunchInContext() throws Exception {
		String sessionId = System.getProperty(PROPERTY_FOR_SESSION);

		long sId = Long.parseLong(sessionId);
		boolean success = false;
		ClientProxy cp = null;
		try {
			logger.debug("loginDuringLaunchInContext called ");
			// Clearing the cached stub forces a fresh RMI lookup, so a new login never reuses a
			// stub from an earlier connection.
			clientProxy = null;
			cp = ServerFacade.getStaticClientProxy();
			// If the local address cannot be resolved, the login still goes ahead with an empty
			// host address.
			String hostAddress = "";
			try {
				InetAddress localhost = InetAddress.getLocalHost();
				hostAddress = localhost.getHostAddress();
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			LoginResult result = cp.login(sId, hostAddress, LocaleCoordinator.getCurrentLocale());
			logger.debug("Setting log level to " + result.getLogLevel());
			// The server decides the client log level and whether the simple logger also writes to
			// stdout.
			SimpleLogger.setLogLevel(result.getLogLevel());
			logger.debug("session id is " + sessionId);
			// ConnectionInfo must hold the result before showSystemError runs, because that method
			// reads isShowSystemErrors from it.
			ConnectionInfo.setLoginResult(result);
			updateSplash();
			LogFactory.shouldSimpleLoggerWriteToStdout(result.isShouldSimpleLoggerWriteToStdout());
			init(result.getSessionContext());
			success = true;
		} catch (UserException e) {
			logger.error(e.toString(), e);
			e.printStackTrace();
			throw e;
		} catch (ConnectIOException e) {
			Throwable cause = e.getCause();

			logger.error(e.toString(), e);
			e.printStackTrace();

			// A ConnectIOException with no cause is rethrown as is. An SSL handshake cause becomes
			// a localized message, any other cause the "server.not.ready" message.
			if (cause == null) {
				throw e;
			}

			if (cause instanceof SSLHandshakeException) {
				// An exception thrown inside a catch block is not caught by the sibling catch
				// (Exception) below, so these localized messages reach the caller unchanged.
				String message = CommonUtil.getMessages().getMessage("ssl.handshake.failed");
				throw new Exception(message);
			}
			throw new Exception(CommonUtil.getMessages().getMessage("server.not.ready"));
		} catch (Exception e) {
			logger.error(e.toString(), e);
			e.printStackTrace();
			throw new Exception(CommonUtil.getMessages().getMessage("server.not.ready"));
		}
		return success;
	}

	/**
	 * Same flow as loginDuringLaunchInContext, but authenticating with a user name and password;
	 * here init runs before ConnectionInfo is updated. The method either returns true or throws.
	 */
	public static boolean login(String userName, String password) throws Exception {
		boolean success = false;
		ClientProxy cp = null;
		try {
			logger.debug("login called ");
			clientProxy = null;
			cp = ServerFacade.getStaticClientProxy();
			String hostAddress = "";
			try {
				InetAddress localhost = InetAddress.getLocalHost();
				hostAddress = localhost.getHostAddress();
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			LoginResult result = cp.login(userName, password, hostAddress, LocaleCoordinator.getCurrentLocale());
			logger.debug("Setting log level to " + result.getLogLevel());
			SimpleLogger.setLogLevel(result.getLogLevel());
			SessionContext sessionId = result.getSessionContext();
			logger.debug("session id is " + sessionId);
			init(sessionId);
			ConnectionInfo.setLoginResult(result);
			updateSplash();
			LogFactory.shouldSimpleLoggerWriteToStdout(result.isShouldSimpleLoggerWriteToStdout());
			success = true;
		} catch (UserException e) {
			logger.error(e.toString(), e);
			e.printStackTrace();
			throw e;
		} catch (ConnectIOException e) {
			Throwable cause = e.getCause();

			logger.error(e.toString(), e);
			e.printStackTrace();

			if (cause == null) {
				throw e;
			}

			if (cause instanceof SSLHandshakeException) {
				String message = CommonUtil.getMessages().getMessage("ssl.handshake.failed");
				throw new Exception(message);
			}
			throw new Exception(CommonUtil.getMessages().getMessage("server.not.ready"));
		} catch (Exception e) {
			logger.error(e.toString(), e);
			e.printStackTrace();
			throw new Exception(CommonUtil.getMessages().getMessage("server.not.ready"));
		}
		return success;
	}

	/**
	 * Calls updateSplashData on a new instance of the GUI main class; any failure, a missing GUI
	 * class included, is printed and ignored.
	 */
	public static void updateSplash() {
		try {
			Method updateSplashMethod = guiMainClass.getMethod("updateSplashData");
			updateSplashMethod.invoke(guiMainClass.newInstance());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setUseFoxtrot(boolean use) {
		this.useFoxtrot = use;
	}

	/**
	 * Returns true only when the server call completes. Every failure is reported by a dialog and
	 * gives false, except a lost connection, which ends the process through showServerNotRunning.
	 */
	public boolean changePassword(String oldPassword, String newPassword) {
		ClientProxy clientProxy = null;
		boolean success = false;

		try {
			clientProxy = getClientProxy();
			clientProxy.changePassword(sessionContext, oldPassword, newPassword);
			success = true;
		} catch (NotLoggedInException e) {
			showNotLoggedIn(0);
		} catch (UserException e) {
			showUserError(e);
		} catch (ConnectException e) {
			logger.error(e.toString(), e);
			showServerNotRunning();
		} catch (RemoteException e) {
			showSystemError(e, 0);
		} catch (SystemException e) {
			showSystemError(e, 0);
		} catch (Throwable e) {
			showSystemError(e, 0);
		}
		return success;
	}

	/**
	 * Errors other than UserException are shown as dialogs and swallowed; a UserException is
	 * passed back to the caller.
	 */
	public void logout() throws UserException {
		ClientProxy clientProxy = null;

		try {
			clientProxy = getClientProxy();
			clientProxy.logout(sessionContext);
		} catch (NotLoggedInException e) {
			showNotLoggedIn(0);
		} catch (ConnectException e) {
			logger.error(e.toString(), e);
			showServerNotRunning();
		} catch (Exception e) {
			// NotLoggedInException is handled by the earlier catch, so only other UserException
			// types reach this rethrow.
			if (e instanceof UserException) {
				throw (UserException) e;
			}
			showSystemError(e, 0);
		}
	}

	/**
	 * Each construction re-resolves the two dialog methods into static fields shared by all
	 * instances. The parameter types, Integer included, must match the GUI utility methods
	 * exactly, or getMethod fails and dialogs are only logged.
	 */
	private ServerFacade(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
		try {
			messageDialogMethod = guiUtilClass.getMethod("showMessageDialog",
					new Class[] { Component.class, String.class, Integer.class });
			confirmDialogMethod = guiUtilClass.getMethod("showConfirmDialog", new Class[] { Component.class, String.class,
					String.class, Integer.class });
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Returns the option chosen in the dialog, or -1 when the call fails or does not return an
	 * Integer; -1 equals JOptionPane.CLOSED_OPTION, so callers treat it like a closed dialog.
	 */
	private static int showConfirmDialog(Component parent, String message, String heading, int optionType) {
		try {
			Object value = confirmDialogMethod.invoke(guiUtilInstance, new Object[] { parent, message, heading,
					new Integer(optionType) });
			if (!(value instanceof Integer)) {
				return -1;
			}
			Integer choice = (Integer) value;
			return choice.intValue();
		} catch (Exception e) {
			logger.error(e.toString(), e);
			return -1;
		}
	}

	private static void showMessageDialog(Component parent, String message, int messageType) {
		try {
			messageDialogMethod.invoke(guiUtilInstance, new Object[] { parent, message, new Integer(messageType) });
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Replaces the singleton on every call, so a second login swaps in a facade bound to the new
	 * session context.
	 */
	public synchronized static void init(SessionContext sessionContext) {
		_sessionContext = sessionContext;
		_self = new ServerFacade(sessionContext);
		init = true;
	}

	/**
	 * Rebuilds the instance from the stored context if it has been cleared, but only after init
	 * has run at least once.
	 */
	public synchronized static ServerFacade getInstance() {
		if (!init) {
			throw new RuntimeException(ProxyClientproxyLocalizedMessages.getString("ServerFacade.E.0")); 
		}
		if (_self == null) {
			_self = new ServerFacade(_sessionContext);
		}
		return _self;
	}

	/**
	 * Fetches messages through Foxtrot's Worker, which runs the task on another thread while the
	 * calling event thread keeps dispatching events. It reads the cached stub field directly, so
	 * an earlier lookup must have filled it. Any failure gives null.
	 */
	public Map getMessages(final ArrayList whichMessage, final boolean includeState) throws UserException {
		try {
			Object messages = Worker.post(new Task() {
				public Object run() throws Exception {

					Object result
							= clientProxy.getMessages(sessionContext, whichMessage, includeState);
					return result;
				}
			});
			return (Map) messages;
		} catch (NotLoggedInException e) {
			if (!shownBefore) {
				shownBefore = true;
				showNotLoggedIn(0);
			}
		} catch (ConnectException e) {
			logger.error(e.toString(), e);
			showServerNotRunning();
		} catch (Throwable e) {
			logger.error(e.toString(), e);
		}
		return null;
	}

	public static ClientProxy getStaticClientProxy() throws Exception {
		if (clientProxy == null) {
			String url = "rmi://" + ConnectionInfo.getServer() + ":" + ConnectionInfo.getPort();
			logger.debug("url is " + url);

			// Lets classes needed while deserializing the looked-up stub resolve through this
			// class's loader.
			Thread.currentThread().setContextClassLoader(ServerFacade.class.getClassLoader());

			if (ConnectionInfo.isSecure()) {
				clientProxy = (ClientProxy) Naming.lookup(url + "/clientProxy");
			} else {
				clientProxy = (ClientProxy) Naming.lookup(url + "/jrmpClientProxy");
			}
		}
		return clientProxy;
	}

	public ClientProxy getClientProxy() throws Exception {
		return getStaticClientProxy();
	}

	/**
	 * Asks the GUI main class for the frame tied to a version, for use as the dialog parent;
	 * returns null when the call fails or yields no Component, so the dialog then has no parent.
	 */
	private static Component findFrame(long version) {
		try {
			Method findFrameMethod = guiMainClass.getMethod("findFrame", new Class[] { Long.class });
			Object frame = findFrameMethod.invoke(guiMainClass.newInstance(), new Object[] { new Long(version) });
			if (!(frame instanceof Component)) {
				return null;
			}
			return (Component) frame;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			return null;
		}
	}

	private static void closeAllFrames() {
		try {
			Method closeAllFramesMethod = guiMainClass.getMethod("closeAllFrames", (Class[]) null);
			closeAllFramesMethod.invoke(guiMainClass.newInstance(), (Object[]) null);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	private static void runIt() {
		try {
			Method runItMethod = guiMainClass.getMethod("runIt", (Class[]) null);
			runItMethod.invoke(guiMainClass.newInstance(), (Object[]) null);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Always logs; a dialog appears only when the stored login result allows system errors to be
	 * shown, so a login result must already be in ConnectionInfo.
	 */
	private static void showSystemError(Throwable e, long version) {
		logger.error(e.toString(), e);

		if (ConnectionInfo.getLoginResult().isShowSystemErrors()) {
			showMessageDialog(findFrame(version), CommonUtil.getMessages().getMessage("system.error"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Shows the timeout message, closes all frames and calls runIt on a new GUI main instance; the
	 * version does not affect the dialog, which has no parent.
	 */
	private void showNotLoggedIn(long version) {
		showMessageDialog(null, CommonUtil.getMessages().getMessage("timed.out"), JOptionPane.ERROR_MESSAGE);
		closeAllFrames();
		runIt();
	}

	public Object performAction(Request request, long version) throws UserException, RemoteException, SystemException {
		return performAction(request, version, true);
	}

	/**
	 * Stamps the version on the request and sends it with this instance's session context. A lost
	 * login, or any unexpected Throwable, returns null after its dialog. A lost connection ends
	 * the process. Every other failure is rethrown, and all of them except ViewBuildException are
	 * shown first.
	 */
	public Object performAction(final Request request, long version, boolean newThread) throws UserException,
			RemoteException, SystemException {
		// With no facade yet, a launch login from the system property is tried first, and its
		// failure is reported as a RemoteException.
		if (_self == null) {
			try {
				logger.error(ProxyClientproxyLocalizedMessages.getString("ServerFacade.E.1000")); 
				ServerFacade.loginDuringLaunchInContext();
			} catch (Exception e) {
				logger.error(e.toString(), e);
				throw new RemoteException(e.toString());
			}
		}

		try {
			final ClientProxy clientProxy = getClientProxy();

			request.setVersion(version);

			logger.debug("Calling the server to perform : " + request.getCommandName() + ":" + request.getOperationName()
					+ " on version:" + version);

			// Times the remote call; the stats are logged at info level under the operation name.
			Profiler profiler = new Profiler(1);
			Object response = null;
			if (newThread && useFoxtrot) {
				response = Worker.post(new Task() {
					public Object run() throws Exception {
						Object result = clientProxy.performAction(sessionContext, request);
						return result;
					}
				});
			} else {
				response = clientProxy.performAction(sessionContext, request);
			}
			logger.debug("Returned from the server after performing an operation. ");
			logger.info(profiler.collectStats(request.getOperationName()));
			profiler.collectStats(request.getOperationName());
			return response;
		} catch (NotLoggedInException e) {
			showNotLoggedIn(version);
		} catch (ViewBuildException e) {
			throw e;
		} catch (ConnectException e) {
			logger.error(e.toString(), e);
			showServerNotRunning();
		} catch (ObjectDeletedException e) {
			showUserError(e);
			throw e;
		} catch (ConcurrentSupervisorException e) {
			// Answering yes resends the same request with the concurrent-supervisor check
			// turned off. Any other answer rethrows.
			if (showConfirmDialog(null, CommonUtil.getMessages().getMessage("concurrent.supervisors"), CommonUtil
					.getMessages().getMessage("concurrent.supervisors.heading"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				request.setCheckConcurrentSupervisors(false);
				// Each confirmed retry recurses with the same arguments apart from the disabled
				// check.
				return performAction(request, version, newThread);
			}
			// Also reached when the dialog could not be shown, since its -1 result is not
			// YES_OPTION (0).
			throw e;
		} catch (UserException e) {
			showUserError(e);
			// After the not-authorized dialog, an AuthException is replaced by a plain
			// UserException with a localized message.
			if (e instanceof AuthException) {
				throw new UserException(ProxyClientproxyLocalizedMessages.getString("ServerFacade.E.1")); 
			}
			throw e;
		} catch (RemoteException e) {
			showSystemError(e, version);
			throw e;
		} catch (SystemException e) {
			showSystemError(e, version);
			throw e;
		} catch (Throwable e) {
			// Unexpected errors are logged here and again inside showSystemError, and the method
			// then returns null.
			logger.error(e.toString(), e);
			showSystemError(e, version);
		}
		return null;
	}

	/**
	 * Shows the crash message and then ends the JVM with status 0, so nothing after a call to this
	 * method runs.
	 */
	private static void showServerNotRunning() {
		showMessageDialog(null, CommonUtil.getMessages().getMessage("server.might.have.crashed"),
				JOptionPane.ERROR_MESSAGE);
		System.exit(0);
	}

	/**
	 * An AuthException gets the fixed not-authorized text; other exceptions show their own
	 * message, or the system error text when that message is null or blank.
	 */
	private void showUserError(UserException e) {
		if (e instanceof AuthException) {
			showMessageDialog(null, CommonUtil.getMessages().getMessage("not.authorized"), JOptionPane.ERROR_MESSAGE);
		} else {
			String message = e.getMessage();
			if (isEmpty(message)) {
				message = CommonUtil.getMessages().getMessage("system.error");
			}
			showMessageDialog(null, message, JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * True for null or whitespace-only text: "  " is empty, " a " is not.
	 */
	public static boolean isEmpty(String str) {
		if (str == null) {
			return true;
		} else if (str.trim().equals("")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Keeps getMessages from showing the timeout dialog more than once per facade instance.
	 */
	private boolean shownBefore = false;

	/**
	 * Cached RMI stub shared by static and instance calls; the login methods reset it to null to
	 * force a new lookup.
	 */
	private static ClientProxy clientProxy = null;

	static {
		// This block comes after the field declarations, so their null initializers run first and
		// do not overwrite the classes loaded here.
		try {
			guiUtilClass = Class.forName("com.seldelor.gui.client.util.GuiUtil");
			guiMainClass = Class.forName("com.seldelor.gui.client.GuiMain");
			guiUtilInstance = guiUtilClass.newInstance();
		} catch (Exception e) {
			// the GUI classes are optional; without them no dialogs are shown
		}
	}
}
