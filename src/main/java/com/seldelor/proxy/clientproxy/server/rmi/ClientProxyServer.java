/*
 * Exposes the proxy server as an RMI remote object. bind exports this instance and registers it in
 * a registry on the configured RMI port. When the secure flag is set it uses SSL socket factories.
 * Clients get a session through one of the login overloads, and all of them end in
 * login(SessionContext), which builds the LoginResult and registers a UserState with the shared
 * StateManager; checkLogin looks that state up on every later call. performAction resolves a
 * ProxyCommand for each request, and invokeMethod calls the requested operation by reflection.
 * Model objects in results are then replaced with lightweight client forms through setLocalMode
 * and stripAttributes. Most entry points wrap their work in LocaleCoordinator.beginLocale and
 * endLocale so messages use the client's locale, and logout removes the observer and the user
 * state again.
 */
package com.seldelor.proxy.clientproxy.server.rmi;

import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.AllLocalizedMessages;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.detail.xml.AttributeNameParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.clientproxy.common.ClientProxyRemoteInterface;
import com.seldelor.proxy.clientproxy.common.IResponse;
import com.seldelor.proxy.clientproxy.common.LoginResult;
import com.seldelor.proxy.clientproxy.common.ModuleFactory;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.clientproxy.server.action.DetailTableProxyCommand;
import com.seldelor.proxy.clientproxy.server.state.StateManager;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.exception.NotLoggedInException;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.common.messages.ProxyCommonLocalizedMessages;
import com.seldelor.proxy.ssl.RMISSLClientSocketFactory;
import com.seldelor.proxy.ssl.RMISSLServerSocketFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.InvalidUserException;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.topomgr.TopologyManager;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.rmi.AccessException;
import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Remote entry point of the ClientProxy. A client first logs in through one of
 * the login methods and then sends requests that are dispatched to the
 * matching proxy commands.
 *
 */
public class ClientProxyServer implements ClientProxyRemoteInterface
    {

    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Vendor\n5724-M19\n"
            + "(C)Copyright Acme Vendor Inc. 2006.\n"
            + "All Rights Reserved.\nUS Government Users Restricted Rights - "
            + "Use, duplication \nor disclosure restricted by GSA ADP "
            + "Schedule Contract with Acme Vendor Inc.\n\n";

    /**
     * Static because the static helpers use it as well as the instance methods: doLogout,
     * stripAttributes, convertModelObject and the attribute getters.
     */
    private static transient Logger logger = LogFactory.getLogger( "ClientProxyServer" );

    /**
     * flag to determine if secure ClientProxy to be created
     */
    private boolean secure = false;

    /**
     * map containing locale id as key and the corresponding client locale to
     * get the locale specific resource bundle
     */
    private HashMap localeMap_ = new HashMap();

    /**
     * Fallback display name that getDisplayName returns when the model object has no display name
     * set.
     */
    private static final String UNKNOWN_STRING = "unknown";

    private AllLocalizedMessages allLocalizedMessages = null;

    /**
     * Creates a non-secure instance of a ClientProxy.
     *
     * @throws RemoteException
     */
    public ClientProxyServer() throws RemoteException
        {
        // This constructor leaves secure false, so a later bind exports on the plain comm port and
        // registers the jrmpClientProxy name, and unbind removes that same name.
        logger.debug( "Creating a server on port " + Props.getCommPort() );

        /*
         * Initialize the parsers that are cached.
         */
        init();
        } // end ClientProxyServer

    /**
     * Creates an instance of the SSL Server for registering with the RMI
     * Registry. The server always runs in secure mode.
     *
     * @param secure
     *            the requested secure flag; it is only logged
     * @throws RemoteException
     */
    public ClientProxyServer( final boolean secure ) throws RemoteException
        {
        LogContext.create( "service", "ClientProxyService" );
        logger.debug( "Secure flag is " + secure );
        // Because the field is set to true whatever the argument is, bind on this instance always
        // uses the SSL factories and the clientProxy name, and unbind must remove the clientProxy
        // name.
        this.secure = true;
        logger.debug( "Creating a server on port " + Props.getCommSslPort() );

        /*
         * Initialize the parsers that are cached.
         */
        init();
        } // end ClientProxyServer

    private void init()
        {

        // Runs outside the try below, so an unchecked exception here propagates out of the
        // constructor instead of only being logged.
        LogFactory.shouldSimpleLoggerWriteToStdout( Props.shouldSimpleLoggerWriteToStdOut() );

        // initialize all xml parsers
        try
            {
            LogContext.create( "service", "ClientProxyService" );
            String collationHome = Props.getHome();
            // Every resource path resolves to the home directory plus /etc/detail/ plus the file
            // name. For example, a home of /opt/app gives /opt/app/etc/detail/screenlayout.xml.
            String resourceDir = collationHome + "/etc/detail/";

            File resourceFile = new File( resourceDir + "screenlayout.xml" );
            logger.debug( "Going to initialize screenlayoutparser" );

            // The three parsers are initialized in this fixed order inside one try block, so an
            // exception from an earlier one skips the later ones. The error is only logged and
            // construction still succeeds, which leaves those parser caches uninitialized.
            ScreenLayoutParser.init( resourceFile );

            resourceFile = new File( resourceDir + "screencontent.xml" );
            logger.debug( "Going to initialize screencontentparser" );
            ScreenContentParser.init( resourceFile );

            resourceFile = new File( resourceDir + "attributenames.xml" );
            logger.debug( "Going to initialize attributenamesparser" );

            AttributeNameParser.init( resourceFile );

            } // end try
        catch ( Exception e )
            {
            logger.error( e.toString(), e );

            } // end catch

        }

    /**
     * Registers this server in an RMI registry on Props.getRmiPort(). Call it once after
     * construction, and pair it with unbind on the same instance so the same name is removed.
     */
    public void bind() throws Exception
        {
        LogContext.create( "service", "ClientProxyService" );
        int registryPort = Props.getRmiPort();
        logger.debug( "Creating a registry on port " + registryPort );

        try
            {
            // createRegistry fails when a registry or another socket already holds the port. The
            // failure is only logged, so binding goes ahead against whatever registry is listening
            // on that port.
            LocateRegistry.createRegistry( registryPort );
            } // end try
        catch ( Throwable e )
            {
            logger.info( e.toString() );
            } // end

        logger.debug( "robin Bind called." );
        logger.debug( "Binding server Test to registry..." );

        if ( secure )
            {

            // Secure mode exports on the SSL comm port with matching client and server socket
            // factories. The stub given to clients therefore connects through the SSL client
            // factory.
            Remote stub =
                UnicastRemoteObject.exportObject( this, Props.getCommSslPort(),
                        new RMISSLClientSocketFactory(), new RMISSLServerSocketFactory() );
            Naming.bind( "rmi://" + InetAddress.getLocalHost().getHostName() + ":" + registryPort
                    + "/clientProxy", stub );

            logger.debug( "Binding rmi://" + InetAddress.getLocalHost().getHostName() + ":"
                    + registryPort + "/clientProxy" );
            } // end if
        else
            {
            // Plain mode exports on the ordinary comm port with default sockets under the separate
            // jrmpClientProxy name, so a secure and a plain server can be bound in one registry
            // side by side.
            Remote stub = UnicastRemoteObject.exportObject( this, Props.getCommPort() );
            Naming.bind( "rmi://" + InetAddress.getLocalHost().getHostName() + ":" + registryPort
                    + "/jrmpClientProxy", stub );
            logger.debug( "Binding rmi://" + InetAddress.getLocalHost().getHostName() + ":"
                    + registryPort + "/jrmpClientProxy" );

            } // end else

        } // end Bind

    /**
     * Removes the name that bind chose from the same secure flag. If no such name is bound,
     * Naming.unbind throws NotBoundException to the caller.
     */
    public void unbind() throws Exception
        {
        LogContext.create( "service", "ClientProxyService" );
        int registryPort = Props.getRmiPort();

        if ( secure )
            {

            Naming.unbind( "rmi://" + InetAddress.getLocalHost().getHostName() + ":" + registryPort
                    + "/clientProxy" );
            } // end if
        else
            {
            Naming.unbind( "rmi://" + InetAddress.getLocalHost().getHostName() + ":" + registryPort
                    + "/jrmpClientProxy" );
            } // end else

        } // end UnBind

    /**
     * Main request dispatcher. It validates the session, attaches the session's UserState to the
     * request, lets ModuleFactory choose the ProxyCommand, and delegates to invokeMethod, which
     * also converts model objects in the result.
     */
    public Object performAction( final SessionContext sessionContext, Request request )
            throws RemoteException, UserException, SystemException
        {

        LogContext.create( "service", "ClientProxyService" );
        long sessionId = sessionContext.getSessionId();
        // Checked before the try, so an unknown session fails without running the finally block,
        // which would call handlePostAction and endLocale for a request that was never started.
        checkLogin( sessionId, true );
        UserState userState = StateManager.getInstance().getUserState( sessionId, true );
        try
            {

            LocaleCoordinator.beginLocale( sessionContext.getLocale() );
            // Statistics are recorded under command:operation. For example, command name topology
            // with operation name find is recorded as topology:find.
            Profiler profiler = new Profiler( 1 );
            request.setUserState( userState );
            // The user state must be set on the request before this call, in case ModuleFactory or
            // the chosen command reads it while handling the request.
            ProxyCommand proxyCommandToInvoke = ModuleFactory.getModule( request );
            logger.debug( "ModuleFactory returned .... " + proxyCommandToInvoke );

            logger.debug( "Concurrent going to invoke a back end method ... " );
            Object result = invokeMethod( sessionContext, proxyCommandToInvoke, request );
            logger.debug( "Concurrent returning from the back end call..." );
            profiler.collectStats( request.getCommandName() + ":" + request.getOperationName() );
            return result;
            } // end try
        catch ( UserException e )
            {
            logger.error( e.toString(), e );

            logger.debug( "Throwing a user exception with message " + e.getMessage() );
            // Business errors go back to the client unchanged, after being logged with their stack
            // trace.
            throw e;
            } // end catch
        catch ( SystemException e )
            {
            logger.error( e.toString(), e );
            throw e;
            } // end catch
        catch ( Throwable e )
            {
            logger.error( e.toString(), e );
            // Any other failure, including runtime errors from ModuleFactory or invokeMethod,
            // becomes a SystemException that carries only the message. The original type and stack
            // trace stay in the server log.
            throw new SystemException( e.getMessage() );
            } // end catch
        finally
            {
            // Runs after success and after every failure inside the try, so request cleanup and
            // the locale reset always follow the beginLocale call above.
            request.handlePostAction();
            LocaleCoordinator.endLocale();
            } // end

        } // end performAction

    /**
     * This method is used to change the password for a user.
     *
     * @param sessionId
     *            the session context of the user
     * @param oldPassword
     *            the old password for the login
     * @param newPassword
     *            the new password for the login
     * @throws RemoteException
     * @throws UserException
     * @throws SystemException
     */
    public void changePassword( SessionContext sessionId, final String oldPassword,
            final String newPassword ) throws UserException, RemoteException, SystemException
        {
        // The session must already be logged in. This passes false as the second lookup argument,
        // where performAction passes true.
        checkLogin( sessionId.getSessionId(), false );
        try
            {
            LocaleCoordinator.beginLocale( sessionId.getLocale() );
            LogContext.create( "service", "ClientProxyService" );
            // A new ServerMediator with a null argument supplies the UserManager. The user name
            // passed on comes from the stored session state, not from any argument the client
            // sends.
            UserManager userManager = ( ( new ServerMediator( null ) ).getUserManager() );
            UserState userState = StateManager.getInstance().getUserState( sessionId.getSessionId(), false );
            String uName = userState.getSessionContext().getUserName();
            userManager.setUserPasswordSecurely( userState.getSessionContext(), uName, oldPassword, newPassword );
            } // end try
        catch ( InvalidUserException e )
            {
            logger.error( e.toString(), e );

            // An invalid user maps to the localized key Messages.E.11 in the current locale.
            throw new UserException( ProxyClientproxyLocalizedMessages
                    .getString( "Messages.E.11", LocaleCoordinator.getCurrentLocale() ) );

            }
        catch ( AuthorizationException e )
            {
            logger.error( e.toString(), e );
            // Authorization failures pass on the exception's own message, localized to the current
            // locale.
            throw new UserException( e.getMessage( LocaleCoordinator.getCurrentLocale() ) );

            }
        catch ( SessionTimeoutException e )
            {
            // A timed-out session is reported as NotLoggedInException. It is thrown from a catch
            // block, so the Exception handler below does not catch it.
            throw new NotLoggedInException();
            }
        catch ( Exception e )
            {
            // Any other failure becomes a SystemException that carries only the message.
            throw new SystemException( e.getMessage() );
            }
        finally
            {
            LocaleCoordinator.endLocale();
            }

        }

    
    /**
     * Common end point of every login overload. It reads the session context for the given id
     * again from the UserManager, builds the LoginResult with user preferences, discovery status,
     * configuration values and image lists, and registers a new UserState for the session.
     */
    public LoginResult login(SessionContext sessionContext) throws UserException, RemoteException, SystemException
    {

        // Always true, so every new UserState is created with state change events included.
        boolean includeStateEvents = true;
        try
            {
            LocaleCoordinator.beginLocale( sessionContext.getLocale() );
            
            // create return result i.e. include userpreferences , session id
            // and images and state flag
            ServerMediator serverMediator = new ServerMediator( null );
            Locale clientLocale = sessionContext.getLocale();
            // The argument is replaced by the server's copy of the session with the same id. The
            // locale saved just before is copied onto that copy; otherwise the client's locale
            // would be lost, because the UserState keeps the server copy.
            sessionContext = serverMediator.getUserManager().getSessionContext(
                    sessionContext.getSessionId() );
            sessionContext.setLocale( clientLocale );
            String userName = sessionContext.getUserName();
            // Looked up by user name. The result is null when no preference object exists or the
            // lookup fails, and then the result carries no preference.
            UserPreference preferences = getUserPreference( userName, serverMediator );

            long sessionId = sessionContext.getSessionId();
            logger.debug( "sessionId is " + sessionId );
            
            // True only when the process flow manager reports a current discovery run for this
            // session. Errors count as false.
            boolean discoveryStatus = getDiscoveryStatus( serverMediator, sessionContext );
            LoginResult result = new LoginResult( sessionContext, System
                    .getProperty( "com.seldelor.home" ) );

            if ( preferences != null )
                {
                // An empty Request is built only to carry the session for the conversion, since
                // setLocalMode takes a request.
                Request request = new Request( "", "" );
                request.setSessionId( sessionContext );
                UserPreference proxy = ( UserPreference ) setLocalMode( request, preferences );
                logger.debug( "About to get user preferences" );
                logger.debug( "User preferences is " + preferences );
                result.setUserPreference( proxy );
                logger.debug( "Set user preferences" );
                } // end if

            logger.debug( "Include state change events " + includeStateEvents );

            // The state keeps the refreshed session context, the discovery flag and the event flag
            // for later requests.
            UserState uState = new UserState(sessionContext, discoveryStatus, includeStateEvents);
            
            
            // Registered under the session id before it is added as an observer. checkLogin finds
            // the session through this entry, so until this line runs, any request for the session
            // fails with NotLoggedInException.
            StateManager.getInstance().addUserState( sessionId, uState );
            logger.debug( "added user state for sessionId " + sessionId );
            
            // we add the observer here regardless of whether state manager
            // is enabled or not.
            
            StateManager.getInstance().addObserver( uState );
            
            // set the other properties
            String version = Props.getVersion();
            // The numeric build number is turned into a String for setBuild.
            String build = String.valueOf( Props.getBuildNumber() );
            int webPort = Props.getWebPort();
            int webSslPort = Props.getWebSslPort();

            // The following values come straight from the server's Props configuration, so a
            // client sees the server's settings rather than its own.
            result.setLogLevel( Props.getLogLevel() );
            result.setWebPort( webPort );
            result.setWebSslPort( webSslPort );
            result.setVersion( version );
            result.setBuild( build );
            result.setConfigniaTitle( Props.getConfigniaTitle() );
            result.setVendorName( Props.getConfigniaVendor() );
            result.setShowSystemErrors( Props.showSystemErrors() );
            result.setShouldSimpleLoggerWriteToStdout( Props.shouldSimpleLoggerWriteToStdOut() );
            result.setRemoteHttpPort( Props.getRemoteHttpPortNumber() );
            String separator = System.getProperty( "file.separator" );
            File imagesDir = new File( Props.getHome() + separator + "images/custom" );
            // File.list returns null when the directory is missing or cannot be read, so the
            // result can carry a null array instead of an empty one. The same holds for the tree
            // images below.
            String images[] = imagesDir.list();
            logger.debug( "Images is " + images );
            result.setImages( images ); // set the images
            File treeImagesDir = new File( Props.getHome() + separator + "images/custom/tree" );
            String treeImages[] = treeImagesDir.list();
            logger.debug( "Tree Images are " + treeImages );
            result.setTreeImages( treeImages );

            // Always reported as enabled, matching the addObserver call above, which has no
            // condition.
            result.setStateManagerEnabled( true );
            result.setRmiRegistryPort( Props.getRmiPort() );
            logger.debug( "set rmi port" );

            // fetch the time zone
            GregorianCalendar calendar = new GregorianCalendar();
            // Sends the server's default time zone as its short name, in the daylight form when
            // the current moment falls in daylight time. A zone with summer time therefore sends
            // its summer abbreviation in summer and its standard one otherwise.
            TimeZone timeZone = calendar.getTimeZone();
            boolean inDaylight = timeZone.inDaylightTime( new Date() );
            result.setTimeZone( calendar.getTimeZone().getDisplayName( inDaylight, TimeZone.SHORT ) );
            logger.debug( "Going to return result" );
            return result;

            } // end try
        catch ( Throwable e )
            {
            logger.error( e.toString(), e );
            // Any failure is rethrown as a SystemException whose message is the original
            // exception's toString, which includes its class name.
            throw new SystemException( e.toString() );
            } // end catch
        finally
            {
            LocaleCoordinator.endLocale();
            }

        } // end login

    public LoginResult login( final long sessionId, final String host ) throws UserException,
            RemoteException, SystemException
        {
        // Uses the locale currently set in LocaleCoordinator as the client locale.
        return login( sessionId, host, LocaleCoordinator.getCurrentLocale() );
        }

    /**
     * Logs in with an existing session id and a client locale.
     * @param sessionId
     * @param host
     * @param clientLocale
     * @return the login result
     * @throws UserException
     * @throws RemoteException
     * @throws SystemException
     */
    public LoginResult login(final long sessionId, final String host,
            final Locale clientLocale) throws UserException, RemoteException,
            SystemException
    {
        
        LogContext.create( "service", "ClientProxyService" );
        ServerMediator serverMediator = new ServerMediator( null );
        SessionContext loginProfile = null;
        try
        {
            // set the client locale for further use
            LocaleCoordinator.beginLocale( clientLocale );
            UserManager userManager = serverMediator.getUserManager();
            logger.debug( "User Manager got .... " + userManager );
            // Re-attaches to a session created earlier. The context is completed through
            // login(SessionContext), which fetches the same session again by id and copies this
            // locale onto it.
            loginProfile = userManager.getSessionContext( sessionId );
            loginProfile.setLocale( clientLocale );
            serverMediator.setSessionContext( loginProfile );
            return login( loginProfile );
        }
        catch ( AccessException e )
        {
            logger.error( e.toString(), e );

            // An RMI AccessException becomes a UserException with the localized key Messages.E.1.
            throw new UserException( ProxyClientproxyLocalizedMessages
                    .getString( "Messages.E.1", LocaleCoordinator.getCurrentLocale() ) );
        }
        catch ( Throwable e )
        {
            logger.error( e.toString(), e );
            // Every other failure is wrapped again, including a SystemException thrown by the
            // inner login. The new message is the inner exception's toString.
            throw new SystemException( e.toString() );
        }
        finally
        {
            LocaleCoordinator.endLocale();
        }
      
    }

    public LoginResult login( final String rawUserName, final String rawPassword, final String host )
            throws UserException, RemoteException, SystemException
        {
        // Uses the locale currently set in LocaleCoordinator as the client locale.
        return login( rawUserName, rawPassword, host, LocaleCoordinator.getCurrentLocale() );
        }

    /**
     * Logs in with a user name and password and returns the login result
     * for the new session.
     *
     * @param rawUserName
     * @param rawPassword
     * @param host
     * @param clientLocale 
     * @return the login result
     * @throws UserException
     * @throws RemoteException
     * @throws SystemException
     */
    public LoginResult login(final String rawUserName, final String rawPassword,
            final String host, final Locale clientLocale) throws UserException,
            RemoteException, SystemException
    {
        LogContext.create( "service", "ClientProxyService" );
        ServerMediator serverMediator = new ServerMediator( null );
        LoginProfile loginProfile = null;
        try
        {
            LocaleCoordinator.beginLocale( clientLocale );
            UserManager userManager = serverMediator.getUserManager();
            logger.debug( "User Manager got .... " + userManager );
            // UserManager.login checks the name and password against the host and returns a
            // LoginProfile. Its session then goes through login(SessionContext) to build the
            // result.
            loginProfile = userManager.login( rawUserName, rawPassword, host );
            // The locale is set before the inner login runs, because that method copies it from
            // the argument onto the server's copy of the session.
            loginProfile.getSession().setLocale( clientLocale );
            serverMediator.setSessionContext( loginProfile.getSession() );
            return login( loginProfile.getSession() );
        }
        catch ( InvalidUserException e )
        {
            logger.error( e.toString(), e );
            // An invalid user maps to key ClientProxyServer.E.0.
            throw new UserException( ProxyClientproxyLocalizedMessages
                    .getString( "ClientProxyServer.E.0", LocaleCoordinator
                            .getCurrentLocale() ) );
        }
        catch ( AuthorizationException e )
        {
            logger.error( e.toString(), e );
            // Authorization failures and access failures share key ClientProxyServer.E.1, so the
            // client sees the same message for both.
            throw new UserException( ProxyClientproxyLocalizedMessages
                    .getString( "ClientProxyServer.E.1", LocaleCoordinator
                            .getCurrentLocale() ) );
        }
        catch ( AccessException e )
        {
            logger.error( e.toString(), e );
            throw new UserException( ProxyClientproxyLocalizedMessages
                    .getString( "ClientProxyServer.E.1", LocaleCoordinator
                            .getCurrentLocale() ) );
        }
        catch ( Throwable e )
        {
            logger.error( e.toString(), e );
            // Everything else, including a SystemException from the inner login, is wrapped again
            // using its toString.
            throw new SystemException( e.toString() );
        }
        finally
        {
            LocaleCoordinator.endLocale();
        }
    }

    /**
     * Converts a model object into the form that is sent to clients. A null argument gives null.
     */
    private ModelObject setLocalMode( Request request, ModelObject preference )
        {
        LogContext.create( "service", "ClientProxyService" );
        if ( preference == null )
            return null;

        // Objects that already implement IResponse are treated as converted and returned
        // unchanged.
        if ( preference instanceof IResponse )
            {
            logger.debug( "This is already an IdProxy, returning" );
            return preference;
            } // end

        else if ( preference instanceof ModelObjectLite )
            {
            // strip the attributes and then return the same object
            ModelObjectLite lite = ( ModelObjectLite ) preference;
            // A ModelObjectLite keeps its identity. stripAttributes edits the map returned by
            // getAllAttributes, and the same lite object is returned.
            stripAttributes( lite.getAllAttributes() );
            return preference;
            } // end

        logger.debug( "Found a JdoJiniProxy object.  Converting it into an IdProxy" );
        ProxyCommand command = new ProxyCommand();
        // Any other model object is converted by a new ProxyCommand's convertToIdProxy, called
        // with the literal argument 1, and the result is cast back to ModelObject.
        ModelObject proxy = ( ModelObject ) command.convertToIdProxy( request, preference, 1 );
        return proxy;

        } // end setLocalMode()

    /*
     * Replaces attribute values that are model objects, or arrays of model
     * objects, with their lightweight client representation.
     */
    private static void stripAttributes( final Map attributes )
        {
        // A null map or a null key set leaves nothing to do.
        if ( attributes != null )
            {

            Set keys = attributes.keySet();
            if ( keys != null )
                {
                Iterator it = keys.iterator();
                Object key = null;
                while ( it.hasNext() )
                    {
                    key = it.next();
                    // The key test ignores case and uses String.valueOf, so a key of CMDBSOURCE is
                    // skipped as well, and a null key is compared as the text null.
                    if ( "cmdbSource".equalsIgnoreCase( String.valueOf( key ) ) )
                        {
                        // leave the cmdb source attribute untouched
                        continue;
                        } // en d

                    Object value = attributes.get( key );
                    // Null values are logged and left in place.
                    if ( value == null )
                        {
                        logger.error( "key " + key + " has null value" );
                        continue;
                        } // end null value
                    // Starts out as the original value, so values of any other type are written
                    // back unchanged.
                    Object modifiedValue = value;
                    
                    String className = value.getClass().getName();
                    
                    // A single model object becomes a ModelObjectLite. If that conversion returns
                    // null, the check further down keeps the original value and logs the key.
                    if ( value instanceof ModelObject )
                        { // instanceof
                        // modelobject
                        modifiedValue = convertModelObject( ( ModelObject ) value );
                        } // end modelobject
                    else if ( value.getClass().isArray() )
                        { // isarray
                        // Arrays are converted only when they are not empty and their first
                        // element is a model object. Other arrays, including empty ones, are
                        // written back unchanged.
                        int length = Array.getLength( value );

                        if (length > 0)
                            {
                            Object first = Array.get( value, 0 );
                            if ( first instanceof ModelObject )
                                {
                                // The replacement array is typed ModelObject[] so it can hold the
                                // converted lites. Elements of any other type are logged and left
                                // null in it.
                                Object[] newValues = new ModelObject[length];

                                for ( int i = 0; i < length; i++ )
                                    { // for
                                    Object element = Array.get( value, i );
                                    if ( element instanceof ModelObject )
                                        {
                                        newValues[i] = convertModelObject( ( ModelObject ) element );

                                        } // en
                                    else if ( element instanceof Guid )
                                        {
                                        // Storing a Guid in a ModelObject[] would throw
                                        // ArrayStoreException. So the first Guid widens the array
                                        // to Object[] and copies the elements converted so far,
                                        // and the instanceof test makes this copy happen at most
                                        // once. For example, [mo, guid, mo] gives ModelObject[3]
                                        // with slot 0 set, which is widened to Object[3] at index
                                        // 1, and slot 2 is then converted.
                                        if ( newValues instanceof ModelObject[] )
                                            {
                                            Object[] widened = new Object[length];
                                            System.arraycopy( newValues, 0, widened, 0, length );
                                            newValues = widened;
                                            }
                                        newValues[i] = element;
                                        }
                                    else
                                        {
                                        logger.error( "Found an array element of unknown type, ignoring " );
                                        } // unknown

                                    } // end for

                                modifiedValue = newValues;
                                } // end modelobj
                            } // end length
                        } // end isarray
                    else if ( className.startsWith( "JdoJiniProxy" ) )
                        { // jdojiniproxy
                        // A value whose class name starts with JdoJiniProxy and is not a model
                        // object is only logged. It still reaches the write-back below unchanged.
                        logger
                                .error( "Found a stray JdoJiniProxy object" );
                        } // end jdojiniproxy

                    // put the stuff now
                    if ( modifiedValue != null )
                        {
                        // Every non-null result is written back under its key, including values
                        // that did not change.
                        attributes.put( key, modifiedValue );
                        } // non null put
                    else
                        {
                        logger.error( "key " + key + " has null value" );
                        } // end else
                    } // end while
                } // end keys

            } // end non null attributes

        } // end stripAttributes

    /**
     * Builds the lite from the display name, type, interface name, collation type, subtype and
     * modification time. Several of these come from helpers that fall back to a default when the
     * attribute is missing.
     */
    private static ModelObjectLite convertModelObject( ModelObject mo )
        {
        String displayName = getDisplayName( mo );

        String type = getType( mo );
        logger.debug( "creating a new ui model object and the type is " + type );
        String name = getClassName( mo );

        String collationType = getCollationType( mo );
        String subType = getSubtype( mo );
        logger.debug( "Interface introspector returned subtype as " + subType );
        long objectModified = getLastModified( mo );

        ModelObjectLite uim = null;
        try
            {
            // The third constructor argument is always null here. If the Guid is not set, the
            // AttributeNotSetException is logged and null is returned instead of a lite.
            uim = new ModelObjectLite( displayName, name, null, mo.getGuid(), type,
                    collationType, subType, objectModified );
            } // end try
        catch ( AttributeNotSetException e )
            {
            logger.error( e.toString(), e );
            } // end catch
        return uim;

        } // end convertModelObject

    private static String getDisplayName( ModelObject mo )
        {
        String displayName = UNKNOWN_STRING;
        try
            {
            // An unset display name leaves the "unknown" default in place.
            displayName = mo.getDisplayName();
            } // end try
        catch ( AttributeNotSetException e )
            {
            logger.error( e.toString(), e );
            // The second log entry formats key CacheWrapper.E.0 with the object's id and the name
            // of its model interface.
            logger.error(ProxyCommonLocalizedMessages.getFormattedString("CacheWrapper.E.0",
            		new Object[]{getId(mo), InterfaceIntrospector.getModelObjectInterface(mo).getName()}));
            } // end catch
        return displayName;
        } // end getDisplayName

    private static String getType( ModelObject mo )
        {
        // A ComputerSystem reports its own type, with IpDevice used when that type is null, empty
        // or fails to load. Every other model object reports the class name of its model
        // interface. For example, a computer system whose type is "" yields IpDevice.
        String type = "IpDevice";

        Class clz = InterfaceIntrospector.getModelObjectInterface( mo );
        if ( ComputerSystem.class.isAssignableFrom( clz ) )
            {
            ComputerSystem cs = ( ComputerSystem ) mo;

            try
                {
                type = cs.getType();
                if ( type == null || "".equals( type ) )
                    {
                    type = "IpDevice";
                    }
                } // end try
            catch ( Exception e )
                {
                // The failed read never assigned type, so it keeps the IpDevice default.
                logger.info( e.toString(), e );
                } // end catch

            } // end cs
        else
            {
            type = clz.getName();
            } // end else

        return type;

        } // end getType

    /**
     * Logs out the given session after checking that it is logged in.
     *
     * @param sessionContext
     *            session to be logged out.
     * @throws UserException
     */
    public void logout( SessionContext sessionContext ) throws UserException, RemoteException,
            SystemException
        {
        LogContext.create( "service", "ClientProxyService" );
        // The session must be logged in, so logging out an unknown session fails here with
        // NotLoggedInException before doLogout runs.
        checkLogin( sessionContext.getSessionId(), false );
        doLogout( sessionContext.getSessionId() );
        } // end logout

    /**
     * Static worker for logging out by session id. doLogout(UserState) also calls it.
     */
    public static void doLogout( long sessionId ) throws SystemException
        {
        try
            {
            LogContext.create( "service", "ClientProxyService" );
            logger.debug( "logging out " + sessionId );
            // There is no existence check here. For an unknown id the lookup result is
            // dereferenced, and the error ends up as a SystemException through the Throwable
            // handler.
            UserState uState = StateManager.getInstance().getUserState( sessionId, false );
            LocaleCoordinator.beginLocale( uState.getSessionContext().getLocale() );
            // The observer is removed first, then the UserManager logout runs, then the state is
            // cleaned up. The state entry is removed from StateManager last.
            StateManager.getInstance().deleteObserver( uState );
            UserManager userManager = uState.getServerMediator().getUserManager();
            userManager.logout( uState.getSessionContext() );

            logger.debug( "cleaning up user state" );

            uState.cleanup();
            StateManager.getInstance().removeUserState( sessionId );

            } // end
        catch ( Throwable e )
            {
            // Any failure is reported only through its toString, inside a SystemException.
            throw new SystemException( e.toString() );

            } // end catch
        finally
            {
            LocaleCoordinator.endLocale();
            }

        } // end doLogout

    /**
     * Remote variant that takes a UserState. Errors are only logged and never thrown back.
     */
    public void logout( UserState uState ) throws RemoteException
        {
        LogContext.create( "service", "ClientProxyService" );
        doLogout( uState );
        } // end logout

    /**
     * Reads the session id from the state and delegates. Any failure, including a SystemException
     * from doLogout(long), is logged and swallowed, so callers cannot tell whether the logout
     * succeeded.
     */
    public static void doLogout( UserState uState )
        {
        try
            {
            long sessionId = uState.getSessionContext().getSessionId();
            doLogout( sessionId );
            } // end try
        catch ( Throwable e )
            {
            logger.error( e.toString(), e );
            } // end catch

        } // end doLogout()

    /**
     * Liveness check that returns a fixed string and needs no session.
     */
    public String ping() throws RemoteException
        { // ping
        return "Nimbus Server is Up";
        } // end ping

    /**
     * Returns the pending messages of the session's UserState, grouped by key, after replacing the
     * model objects in each list with their client form.
     */
    public Map getMessages( SessionContext sessionId, final ArrayList whichMessages,
            final boolean includeState ) throws RemoteException, UserException, SystemException
        {
        LogContext.create( "service", "ClientProxyService" );
        checkLogin( sessionId.getSessionId(), false );
        logger.debug( "getMessages called for " + sessionId );

        UserState uState = StateManager.getInstance().getUserState( sessionId.getSessionId(), false );
        // Called outside the try, so errors from the state lookup or from getMessages propagate.
        // Only conversion errors below are logged and swallowed, and then the partly converted map
        // is returned.
        Map messages = uState.getMessages( whichMessages, includeState );

        try
            {
            if ( messages != null )
                {
                Set keys = messages.keySet();
                Iterator it = keys.iterator();
                while ( it.hasNext() )
                    {
                    Object key = it.next();

                    // Each value is cast to List. A value of another type fails the cast; the
                    // failure is logged and conversion stops for the keys that remain.
                    List list = ( List ) messages.get( key );
                    if ( list != null )
                        {
                        ArrayList modList = new ArrayList();
                        Iterator messageIterator = list.iterator();
                        while ( messageIterator.hasNext() )
                            {
                            // A new request per message carries the session that setLocalMode
                            // needs.
                            Request request = new Request( "", "" );
                            request.setSessionId( sessionId );

                            Object o = messageIterator.next();
                            if ( o instanceof ModelObject )
                                {
                                modList.add( setLocalMode( request, ( ModelObject ) o ) );
                                } // end if
                            else if ( o instanceof StateChangeEvent )
                                {
                                StateChangeEvent event = ( StateChangeEvent ) o;

                                // State change events are kept, but the model object inside each
                                // one is replaced in place with its converted form. Events without
                                // an object pass through as they are.
                                ModelObject mo = event.getModelObject();
                                if ( mo != null )
                                    event.setModelObject( setLocalMode( request, mo ) );
                                modList.add( event );
                                } // end state
                            else
                                {
                                modList.add( o );
                                } // end else

                            } // end while

                        // The converted ArrayList replaces the original list under the same key.
                        messages.put( key, modList );
                        } // end ifnon null list
                    } // end while
                } // end ister
            } // end non null
        catch ( Exception e )
            {
            logger.error( e.toString(), e );
            } // end catceh

        return messages;

        } // end getMessages

    /**
     * This is the main RPC method to get things into and out of the server.
     * There are two types of arguments. One is the sessionId and the second is
     * the Request object. The object request has information about the command
     * to be invoked, the operation to be performed, the criteria to search or
     * perform the operations on, the actual object to be created, deleted or
     * updated.
     *
     * @param sessionId
     *            Security token that identifies the valid login. It is
     *            requested from the server via a login request.
     * @param proxyCommandToInvoke
     *            the command whose operation is invoked
     * @param request
     *            Request object to be tunneled across into the server. This
     *            identifies the command to be invoked, the method within the
     *            command, the actual object and search criteria to do the
     *            operation if required.
     * @return the proxied instance containing the result of the operation.
     * @throws UserException
     *             to back the business logic up the stack
     * @throws SystemException
     *             thrown back up the stack
     */
    protected Object invokeMethod( SessionContext sessionId, final ProxyCommand proxyCommandToInvoke,
            Request request ) throws UserException, SystemException
        {
        LogContext.create( "service", "ClientProxyService" );

        request.setSessionId( sessionId ); // set the session id so that the
        // module implementors can have access to it if
        // necessary.

        Class parameter[] =
            { Request.class };
        Object retVal = null;
        try
            { // try.
            // The operation name must name a public method of the command's class, possibly
            // inherited, that takes exactly one Request, because getMethod finds only public
            // methods. Otherwise the resulting NoSuchMethodException becomes a SystemException.
            // For example, operation find resolves to find(Request).
            Method methodToInvoke = proxyCommandToInvoke.getClass().getMethod(
                    request.getOperationName(), parameter );

            try
                {
                logger.debug( "method to invoke is "
                        + methodToInvoke.getDeclaringClass().getName() + " : "
                        + methodToInvoke.getName() );
                } // end tryath
            catch ( Exception e )
                {
                logger.error( e.toString(), e );
                } // end catch

            Object actualParams[] =
                { request };
            // The command receives the request, with the session already set on it.
            retVal = methodToInvoke.invoke( proxyCommandToInvoke, actualParams );
            } // end try to invoke method
        catch ( InvocationTargetException e )
            { // invocation target exception.
            // A UserException thrown by the command is rethrown unchanged so the client sees the
            // business message. Any other cause becomes a SystemException built from the innermost
            // cause through getActualException.
            Throwable reason = e.getCause();

            if ( reason instanceof UserException )
                {
                logger.debug( "Caught a user exception, throwing it back... " + e.getMessage() );
                logger.error( e.toString(), e );
                logger.error( reason.toString(), reason );
                throw ( UserException ) reason;
                }
            else
                {
                logger
                        .debug( "Caught a totally different exception of type "
                                + reason.getClass().getName() );
                logger.error( e.toString(), e );
                throw new SystemException( getActualException( e ) );
                } // end else

            } // end try
        catch ( Throwable e )
            {

            logger.error( e.toString(), e );
            // Failures in finding or calling the method become a SystemException built from
            // toString. Exceptions thrown by the handler above are not caught here, because both
            // catch clauses belong to the same try.
            throw new SystemException( e.toString() );

            } // end catch

        // Converts the result: a single model object, a collection (always returned as a new
        // ArrayList), or a non-empty array whose first element is a model object. Any other value
        // is returned as it is.
        if ( retVal != null )
            { // check for model object.
            if ( retVal instanceof ModelObject )
                { // model object .
                logger.debug( "Modelobject conversion" );
                retVal = setLocalMode( request, ( ModelObject ) retVal );
                } // end
            else if ( retVal instanceof Collection )
                { // collection
                logger.debug( "Collection conversion" );
                // Any collection type, a Set included, comes back as an ArrayList in the original
                // iteration order. Model objects are converted and other elements are kept.
                ArrayList modifiedResults = new ArrayList();

                if ( retVal != null )
                    {
                    Iterator it = ( ( Collection ) retVal ).iterator();
                    while ( it.hasNext() )
                        {
                        Object o = it.next();
                        if ( o instanceof ModelObject )
                            {
                            modifiedResults.add( setLocalMode( request, ( ModelObject ) o ) );
                            } // end if
                        else
                            modifiedResults.add( o );
                        } // end while
                    }
                
                return modifiedResults;

                }// end collection
            else if ( retVal.getClass().isArray() )
                { // array
                logger.debug( "Array conversion" );
                if ( retVal != null )
                    {
                    int length = Array.getLength( retVal );
                    if ( length > 0 )
                        {
                        Object first = Array.get( retVal, 0 );
                        if ( first instanceof ModelObject )
                            { // modelobj

                            // The new array is typed by the model interface of the original
                            // component type. If no interface can be found, the method returns
                            // null instead of the results.
                            Class componentType = retVal.getClass().getComponentType();
                            Class objCls = null;
                            if ( componentType != null )
                                objCls = InterfaceIntrospector
                                        .getModelObjectInterface( componentType );

                            logger.info( "objCls is " + objCls );
                            if ( objCls == null )
                                {

                                logger
                                        .error( "Can't find the class of array elements, returning null" );
                                return null;
                                } // end objcls

                            Object newArray = null;
                            // Each element is converted through setLocalMode or copied as it is
                            // into the new array at the same index.
                            newArray = Array.newInstance( objCls, length );
                            for ( int i = 0; i < length; i++ )
                                {
                                Object o = Array.get( retVal, i );
                                if ( o instanceof ModelObject )
                                    {
                                    ModelObject mod = setLocalMode( request, ( ModelObject ) o );
                                    Array.set( newArray, i, mod );

                                    } // en
                                else
                                    {
                                    Array.set( newArray, i, o );

                                    } // end else
                                } // end for

                            return newArray;
                            } // tt
                        } // end objc
                    } // end instanceof
                }
            } // end retval

        return retVal;

        } // end invokeMethod

    /**
     * Follows getCause links to the innermost throwable and returns it, printing each level's
     * stack trace along the way. For example, a cause A whose cause is B returns B after printing
     * A and then B. A null cause returns null.
     */
    protected Throwable getActualException( InvocationTargetException e )
        {
        Throwable reason = e.getCause();
        Throwable inner = reason;
        while ( inner != null )
            {
            reason = inner;
            inner.printStackTrace();
            inner = inner.getCause();
            } // end while()

        return reason;

        } // end getActualException

    /**
     * Throws NotLoggedInException when StateManager holds no state for the id. The second argument
     * goes unchanged to getUserState; performAction and getDetailPanelModel pass true, and the
     * other callers pass false.
     */
    protected void checkLogin( long sessionId, boolean activity ) throws UserException
        {
        UserState uState = StateManager.getInstance().getUserState( sessionId,activity );
       
        if ( uState == null )
            {
            logger.debug( "user state is null." );
            throw new NotLoggedInException();
            } // end if
        } // end checkLogin

    /**
     * Asks the process flow manager for the current discovery run of the session. A null run and
     * any error both give false.
     */
    private boolean getDiscoveryStatus( ServerMediator serverMediator,
            SessionContext sessionContext )
        {
        try
            {
            DiscoveryRunWrapper runState = serverMediator.getProcessFlowManager()
                    .getCurrentDiscoveryRunState(sessionContext);
            if ( runState == null )
                return false;

            return true;
            } // end try
        catch ( Throwable e )
            {
            logger.error( e.toString(), e );
            return false;
            } // end catch

        } // end getDiscoveryStatus

    private UserPreference getUserPreference( String userName, ServerMediator serverMediator )
        {
        logger.debug( "In get user Preference" );

        // The query matches the userName_ attribute exactly. For user admin it reads
        // userName_=="admin".
        String queryString = "userName_==\"" + userName + "\"";
        UserPreference userPreference = null;
        try
            {
            logger.debug( "Getting topomgr" );
            // The topology manager is requested with the argument 0L.
            TopologyManager topologyManager = serverMediator
                    .getTopologyManager(0L);
            logger.debug( "Going to execute find in topomgr" );
            Collection coll = topologyManager.find( UserPreference.class,
                    queryString, null, false );
            logger.debug( "Executed query " + queryString );
            if ( coll != null )
                {
                logger.debug( "Size of result set is" );
                Iterator it = coll.iterator();
                // Only the first result is used when several preferences match. An empty
                // collection also gives null.
                if ( it.hasNext() )
                    {
                    userPreference = ( UserPreference ) it.next();
                    } // end if
                } // end if

            else
                {
                logger.debug( "No user preferences found" );
                } // end else

            } // end try
        catch ( Exception e )
            {
            // A failed lookup is printed, logged and reported as no preference, so login still
            // succeeds without preferences.
            e.printStackTrace();
            logger.error( e.toString(), e );

            } // end catch

        logger.debug( "Returning " + userPreference );
        return userPreference;

        } // end getUserPreference

    /**
     * Builds a detail request for one object and passes it to a new DetailTableProxyCommand.
     * Unlike performAction, no exceptions are caught or wrapped here.
     */
    public DetailPanelModel getDetailPanelModel( Guid objectId, long sessionId, long version ) throws RemoteException,
            UserException
        {
        LogContext.create( "service", "ClientProxyService" );
        checkLogin( sessionId, true );
        UserState userState = StateManager.getInstance().getUserState( sessionId, true );
        try
            {
            // The locale is set only when the state has a session context, but the finally block
            // always calls endLocale.
            if (userState != null && userState.getSessionContext() != null)
            LocaleCoordinator.beginLocale( userState.getSessionContext().getLocale() );

            Request request = new Request( "", "" );
            // The caller's version and object id are copied onto the request together with the
            // state and the session.
            request.setVersion( version );
            request.setUserState( userState );
            request.setSessionId( userState.getSessionContext() );
            request.setGuid( objectId );

            return ( DetailPanelModel ) new DetailTableProxyCommand().getDetailData( request );
            }
        finally
            {
            LocaleCoordinator.endLocale();
            }

        }

    private static String getCollationType( ModelObject mo )
        {
        String collationType = null;

        // No default is supplied here, unlike getDisplayName and getType, so whatever
        // InterfaceIntrospector returns goes into the lite.
        collationType = InterfaceIntrospector.getCollationType( mo );
        return collationType;

        } // end getCollationType

    private static String getClassName( ModelObject mo )
        {
        // Uses the fully qualified name of the object's model interface.
        String name = InterfaceIntrospector.getModelObjectInterface( mo ).getName();
        return name;

        } // end getClassName

    private static String getSubtype( ModelObject mo )
        {
        String subType = null;

        // No default is supplied; the introspector's value is passed on to the lite as it is.
        subType = InterfaceIntrospector.getCollationSubtype( mo );
        return subType;

        } // end getSubType

    private static long getLastModified( ModelObject mo )
        {
        long objectModified = 0;
        try
            {
            // Stays 0 when the modification time is not set, and the error is logged.
            objectModified = mo.getLastModifiedTime();
            } // end try
        catch ( AttributeNotSetException e )
            {
            logger.error( e.toString(), e );
            } // end catch

        return objectModified;

        } // end getLastModified

    /**
     * convenience method to get ids from appropriate proxy object. Make sure to
     * always use this method inside the proxyrequestprocessor classes if you
     * want to invoke the getId method
     */
    protected static Guid getId( ModelObject mo )
        {
        // Times the Guid lookup with a Profiler and returns null when the Guid is not set.
        // getDisplayName puts that null into its log message.
        Profiler profiler = new Profiler( 1 );
        try
            {
            Guid id = mo.getGuid();
            profiler.collectStats( "getId for " + id );
            return id;
            }
        catch ( AttributeNotSetException e )
            {
            logger.error( e.toString(), e );
            return null;
            }

        } // end getId ( ModelObject mo )

    } // end ClientProxyServer
