/*
 * Gives the Swing client its only path to the server's ClientProxy over RMI, and turns remote
 * failures into error dialogs. The static login methods drop any cached proxy, look a new one up,
 * log in, store the LoginResult in ConnectionInfo and call init. Init builds the shared instance
 * bound to the returned session context, and getInstance fails until init has run. Instance calls
 * such as performAction send that session context with each request, by default through a foxtrot
 * Worker. Dialogs, frame lookup and GUI restart go through GuiUtil and GuiMain methods, which are
 * loaded by name in the static initializer and called by reflection.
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
     * Session context this instance passes to every remote call; the constructor sets it.
     */
    private SessionContext sessionContext = null;
    /**
     * Set to true by init; getInstance throws until then.
     */
    private static boolean init = false;
    private static ServerFacade _self = null;
    private static SessionContext _sessionContext = null;
    private static final Logger logger = LogFactory.getLogger("ServerFacade");
    /**
     * Filled by the static initializer and left null if loading fails; each reflective helper then
     * catches and logs the resulting exception.
     */
    private static Class guiUtilClass = null;
    private static Class guiMainClass = null;
    private static Object guiUtilInstance = null;
    /**
     * Resolved in the constructor, so each init replaces them; showMessageDialog and
     * showConfirmDialog invoke them on guiUtilInstance.
     */
    private static Method messageDialogMethod = null;
    private static Method confirmDialogMethod = null;

    /**
     * When false, performAction calls the server on the calling thread even when a new thread is
     * requested.
     */
    private boolean useFoxtrot = true;
    private static final String PROPERTY_FOR_SESSION = "sessionContext";
    /**
     * Logs in with a session id passed in the numeric system property "sessionContext" instead of
     * a user name and password. The property is parsed before the try, so a missing or non-numeric
     * value throws NumberFormatException straight to the caller instead of the localized message.
     * Unlike login, this method stores the LoginResult and updates the splash before init. It
     * returns true or throws.
     */
    public static boolean loginDuringLaunchInContext() throws Exception {
        String sessionId = System.getProperty(PROPERTY_FOR_SESSION);
        long sId = Long.parseLong(sessionId);
        boolean success = false;
        ClientProxy cp = null;
        try {
            logger.debug("loginDuringLaunchInContext called ");
            // Clearing the cached proxy makes getStaticClientProxy do a fresh RMI lookup with the
            // current ConnectionInfo server and port.
            clientProxy = null;
            cp = getStaticClientProxy();
            String hostAddress = "";
            // If the local address cannot be resolved, the empty string is sent instead.
            try {
                InetAddress localhost = InetAddress.getLocalHost();
                hostAddress = localhost.getHostAddress();
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
            LoginResult result = cp.login(sId, hostAddress, LocaleCoordinator.getCurrentLocale());
            logger.debug("Setting log level to " + result.getLogLevel());
            SimpleLogger.setLogLevel(result.getLogLevel());
            logger.debug("session id is " + sessionId);
            ConnectionInfo.setLoginResult(result);
            updateSplash();
            LogFactory.shouldSimpleLoggerWriteToStdout(result.isShouldSimpleLoggerWriteToStdout());
            init(result.getSessionContext());

            success = true;
        }
        catch (UserException e) {
            logger.error(e.toString(), e);
            e.printStackTrace();
            throw e;
        }
        catch (ConnectIOException e) {
            Throwable cause = e.getCause();
            logger.error(e.toString(), e);
            e.printStackTrace();
            if (cause == null) {
                throw e;
            }

            if (cause instanceof javax.net.ssl.SSLHandshakeException) {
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
     * Same flow as loginDuringLaunchInContext but with credentials; here init runs before the
     * LoginResult is stored. It returns true or throws, never false.
     */
    public static boolean login(String userName, String password) throws Exception {

        boolean success = false;
        ClientProxy cp = null;
        try {
            logger.debug("login called ");
            clientProxy = null;
            cp = getStaticClientProxy();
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
        }
        catch (UserException e) {
            logger.error(e.toString(), e);
            e.printStackTrace();
            throw e;
        }
        catch (ConnectIOException e) {
            Throwable cause = e.getCause();
            logger.error(e.toString(), e);
            e.printStackTrace();
            if (cause == null) {
                throw e;
            }

            if (cause instanceof javax.net.ssl.SSLHandshakeException) {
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
     * Asks a new GuiMain instance to refresh the splash data; any failure, including a GUI class
     * that did not load, is only printed.
     */
    public static void updateSplash() {
        try {
            Method findFrameMethod = guiMainClass.getMethod("updateSplashData", null);
            findFrameMethod.invoke(guiMainClass.newInstance(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUseFoxtrot(boolean use) {
        this.useFoxtrot = use;
    }

    /**
     * Returns true only when the server accepted the change. Every failure is reported by a dialog
     * and yields false, and a ConnectException ends the process through showServerNotRunning.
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
     * UserException reaches the caller; other failures are shown as dialogs, and a lost connection
     * exits the process.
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
            // Needed because UserException would otherwise be swallowed by the generic Exception
            // catch.
            if (e instanceof UserException) {
                throw (UserException) e;
            } else {
                showSystemError(e, 0);
            }
        }
    }

    /**
     * Instances come only from init or getInstance.
     */
    private ServerFacade(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
        try {
            messageDialogMethod = guiUtilClass.getMethod("showMessageDialog", new Class[]{Component.class, String.class, Integer.class});
            confirmDialogMethod = guiUtilClass.getMethod("showConfirmDialog", new Class[]{Component.class, String.class, String.class, Integer.class});
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Returns the Integer the GUI dialog gives back, or -1 when the call fails or returns
     * something else. Since -1 never equals JOptionPane.YES_OPTION (0), a failed dialog counts as
     * a No in performAction.
     */
    private static int showConfirmDialog(Component parent, String message, String heading, int optionType) {
        try {
            Object value = confirmDialogMethod.invoke(guiUtilInstance, new Object[]{parent, message, heading, new Integer(optionType)});
            if (value instanceof Integer) {
                Integer answer = (Integer) value;
                return answer.intValue();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return -1;
    }

    private static void showMessageDialog(Component parent, String message, int messageType) {
        try {
            messageDialogMethod.invoke(guiUtilInstance, new Object[]{parent, message, new Integer(messageType)});

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Replaces any earlier instance, so objects obtained before a new login keep the old session
     * context.
     */
    public synchronized static void init(SessionContext sessionContext) {
        _sessionContext = sessionContext;
        _self = new ServerFacade(sessionContext);
        init = true;
    }

    /**
     * Throws a localized RuntimeException until init has run.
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
     * Makes a session time-out from getMessages show its dialog and GUI restart only once per
     * instance.
     */
    private boolean shownBefore = false;

    /**
     * Returns the server's map of messages, or null on any failure. It reads the static
     * clientProxy field directly instead of calling getClientProxy, so it depends on a login
     * having filled it. Any Throwable other than a time-out or lost connection is only logged.
     */
    public Map getMessages(final ArrayList whichMessage, final boolean includeState) throws UserException {
        try {
            Object obj = Worker.post(new Task() {
                public Object run() throws Exception {
                    Object result = clientProxy.getMessages(sessionContext, whichMessage, includeState);
                    return result;
                }
            });
            return (Map) obj;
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

    /**
     * Cached RMI stub shared by all instances; getStaticClientProxy sets it lazily and each login
     * clears it.
     */
    private static ClientProxy clientProxy = null;

    public static ClientProxy getStaticClientProxy() throws Exception {
        if (clientProxy == null) {
            String url = "rmi://" + ConnectionInfo.getServer() + ":" + ConnectionInfo.getPort();
            logger.debug("url is " + url);
            // The RMI lookup then resolves classes through the loader that loaded this class.
            Thread.currentThread().setContextClassLoader(ServerFacade.class.getClassLoader());
            if (ConnectionInfo.isSecure()) {
                clientProxy = (ClientProxy) java.rmi.Naming.lookup(url + "/clientProxy");
            } else {
                clientProxy = (ClientProxy) java.rmi.Naming.lookup(url + "/jrmpClientProxy");
            }

        }
        return clientProxy;
    }

    public ClientProxy getClientProxy() throws Exception {
        return getStaticClientProxy();
    }

    static {
        // A failure to load either GUI class is swallowed, leaving the fields null.
        try {
            guiUtilClass = Class.forName("com.seldelor.gui.client.util.GuiUtil");
            guiMainClass = Class.forName("com.seldelor.gui.client.GuiMain");
            guiUtilInstance = guiUtilClass.newInstance();
        } catch (Exception e) {
        }
    }

    /**
     * Asks GuiMain for the frame showing the given version so dialogs have a parent; returns null
     * when none is found or the call fails.
     */
    private static Component findFrame(long version) {

        try {
            Method findFrameMethod = guiMainClass.getMethod("findFrame", new Class[]{Long.class});
            Object obj = findFrameMethod.invoke(guiMainClass.newInstance(), new Object[]{new Long(version)});
            if (obj instanceof Component) {
                return (Component) obj;
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return null;
    }

    private static void closeAllFrames() {

        try {
            Method findFrameMethod = guiMainClass.getMethod("closeAllFrames", null);
            findFrameMethod.invoke(guiMainClass.newInstance(), null);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Called after closeAllFrames when the session times out, to start the GUI again through
     * GuiMain.runIt.
     */
    private static void runIt() {

        try {
            Method findFrameMethod = guiMainClass.getMethod("runIt", null);
            findFrameMethod.invoke(guiMainClass.newInstance(), null);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Always logs, but shows the dialog only when the stored LoginResult enables system errors.
     */
    private static void showSystemError(Throwable e, long version) {
        logger.error(e.toString(), e);
        if (ConnectionInfo.getLoginResult().isShowSystemErrors()) {
            showMessageDialog(findFrame(version), CommonUtil.getMessages().getMessage("system.error"), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The version is not used: the time-out dialog has no parent, then all frames close and the
     * GUI restarts.
     */
    private void showNotLoggedIn(long version) {
        showMessageDialog(null, CommonUtil.getMessages().getMessage("timed.out"), JOptionPane.ERROR_MESSAGE);
        closeAllFrames();
        runIt();
    }

    /**
     * Defaults to running the call through foxtrot when useFoxtrot allows it.
     */
    public Object performAction(Request request, long version) throws UserException, RemoteException, SystemException {
        return performAction(request, version, true);
    }

    /**
     * Stamps the version on the request and sends it with this instance's session context. Returns
     * the server's result, or null after a time-out or an unexpected Throwable, each reported by a
     * dialog. Other failures are shown and rethrown.
     */
    public Object performAction(Request request, long version, boolean newThread) throws UserException, RemoteException, SystemException {
        // not logged in yet: log in with the session from the launch context
        if (_self == null) {
            try {
                logger.error(ProxyClientproxyLocalizedMessages.getString("ServerFacade.E.1000"));
                loginDuringLaunchInContext();
            } catch (Exception e) {
                logger.error(e.toString(), e);
                throw new RemoteException(e.toString());
            }
        }
        try {
            final ClientProxy clientProxy = getClientProxy();
            final Request finalRequest = request;
            request.setVersion(version);


            logger.debug("Calling the server to perform : " + request.getCommandName() + ":" + request.getOperationName() + " on version:" + version);

            Profiler profiler = new Profiler(1);
            Object obj = null;
            // Worker.post blocks the caller until the task ends while Swing events keep being
            // dispatched; the request is copied to a final variable so the anonymous task can use
            // it.
            if (newThread && useFoxtrot) {
                obj = Worker.post(new Task() {
                    public Object run() throws Exception {
                        Object result = clientProxy.performAction(sessionContext, finalRequest);
                        return result;
                    }
                });
            } else {
                obj = clientProxy.performAction(sessionContext, request);
            }
            logger.debug("Returned from the server after performing an operation. ");
            logger.info(profiler.collectStats(request.getOperationName()));
            profiler.collectStats(request.getOperationName());

            return obj;
        }
        catch (NotLoggedInException e) {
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
            // If the user answers Yes, the request is sent again with the concurrent-supervisor
            // check turned off; No, or a failed dialog (-1), rethrows.
            int opt = showConfirmDialog(null, CommonUtil.getMessages().getMessage("concurrent.supervisors"), CommonUtil.getMessages().getMessage("concurrent.supervisors.heading"), JOptionPane.YES_NO_OPTION);
            if (opt == JOptionPane.YES_OPTION) {
                request.setCheckConcurrentSupervisors(false);
                return performAction(request, version, newThread);
            } else {
                throw e;
            }
        } catch (UserException e) {
            showUserError(e);
            // AuthException is shown as not authorized, then replaced by a localized
            // UserException, so callers see neither its message nor its type.
            if (e instanceof AuthException) {
                throw new UserException(ProxyClientproxyLocalizedMessages.getString("ServerFacade.E.1"));
            } else {
                throw e;
            }
        } catch (RemoteException e) {
            showSystemError(e, version);
            throw e;
        } catch (SystemException e) {
            showSystemError(e, version);
            throw e;
        } catch (Throwable e) {
            logger.error(e.toString(), e);
            showSystemError(e, version);
        }

        return null;
    }

    /**
     * Exits the JVM with status 0 after the dialog, so callers never regain control.
     */
    private static void showServerNotRunning() {
        showMessageDialog(null, CommonUtil.getMessages().getMessage("server.might.have.crashed"), JOptionPane.ERROR_MESSAGE);
        System.exit(0);
    }

    /**
     * Shows an authorization error for an AuthException, otherwise the exception's message,
     * falling back to a generic system error when the message is empty.
     */
    private void showUserError(UserException e) {
        if (e instanceof com.seldelor.proxy.common.exception.AuthException) {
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
     * For example, null, "" and "   " give true; " a " gives false.
     */
    public static boolean isEmpty(String value) {
        if (value == null) {
            return true;
        } else if (value.trim().equals("")) {
            return true;
        } else {
            return false;
        }
    }

}
