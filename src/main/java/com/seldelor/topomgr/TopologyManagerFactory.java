package com.seldelor.topomgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.topomgr.context.TransactionContext;
import com.seldelor.topomgr.events.TopologyManagerEventListener;
import com.seldelor.topomgr.jini.TopologyManagerServiceFactory;
import com.seldelor.topomgr.jini.TopologyManagerServiceInterface;
import com.seldelor.topomgr.jini.events.TopologyManagerEventListenerImpl;
import com.seldelor.topomgr.proxy.UserManagerProxyFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands out TopologyManagers: proxies bound to one topology version (0 is the current topology)
 * and one session, whose calls go to the topology manager service with a trailing
 * TransactionContext. Without a session, the manager works under a session of the internal
 * topology manager user. With cache true, the manager for the same service, version and session
 * is handed out again instead of a new one (and the internal session is kept). Inside a
 * transaction (beginTransaction up to commitTransaction or abortTransaction, or
 * setAutoCommit(true)) the calls carry the transaction's token.
 */
public class TopologyManagerFactory implements InvocationHandler, Serializable
{
    private static final long serialVersionUID = 1L;

    private static Logger log_ = LogFactory.getLogger(TopologyManagerFactory.class);

    /** Event type of the topology manager events at the service's registration. */
    private static final int MANAGER_EVENTS = 1;

    private static final TopomgrProps props_ = new TopomgrProps();

    /** Handed-out managers, by service address, version and session. */
    private static final Map cache_ = new HashMap();

    /** The internal user's session, kept for the cached managers. */
    private static SessionContext internalSession_ = null;

    /** The topology manager's settings. */
    public static TopomgrProps getProps()
    {
        return props_;
    }

    public static TopologyManager getTopologyManager()
    {
        return getTopologyManager(0L, false);
    }

    public static TopologyManager getTopologyManager(boolean cache)
    {
        return getTopologyManager(0L, cache);
    }

    public static TopologyManager getTopologyManager(long version)
    {
        return getTopologyManager(version, false);
    }

    public static TopologyManager getTopologyManager(long version, boolean cache)
    {
        SessionContext sessionCtx = getInternalSession(cache);
        if (sessionCtx == null)
            return null;
        return getTopologyManager(version, sessionCtx, cache);
    }

    public static TopologyManager getTopologyManager(SessionContext sessionCtx)
    {
        return getTopologyManager(0L, sessionCtx, false);
    }

    public static TopologyManager getTopologyManager(SessionContext sessionCtx, boolean cache)
    {
        return getTopologyManager(0L, sessionCtx, cache);
    }

    public static TopologyManager getTopologyManager(long version, SessionContext sessionCtx)
    {
        return getTopologyManager(version, sessionCtx, false);
    }

    public static TopologyManager getTopologyManager(long version, SessionContext sessionCtx, boolean cache)
    {
        return getManager(null, 0, version, sessionCtx, cache);
    }

    /**
     * A manager of the topology manager service of the CMDB domain at hostname and port, under a
     * session of the internal user.
     */
    public static TopologyManager getDomainTopologyManager(long version, boolean cache, String hostname, int port)
    {
        SessionContext sessionCtx = getInternalSession(cache);
        if (sessionCtx == null)
            return null;
        return getManager(hostname, port, version, sessionCtx, cache);
    }

    private static synchronized TopologyManager getManager(String hostname, int port, long version,
            SessionContext sessionCtx, boolean cache)
    {
        String key = hostname + ":" + port + "/" + version + "/" + sessionCtx;
        TopologyManager mgr = cache ? (TopologyManager) cache_.get(key) : null;
        if (mgr == null)
        {
            mgr = (TopologyManager) Proxy.newProxyInstance(TopologyManager.class.getClassLoader(),
                    new Class[] {TopologyManager.class, Serializable.class},
                    new TopologyManagerFactory(hostname, port, version, sessionCtx));
            if (cache)
                cache_.put(key, mgr);
        }
        return mgr;
    }

    /**
     * Logs in as the internal topology manager user; a failure is logged and gives null.
     */
    private static synchronized SessionContext getInternalSession(boolean cache)
    {
        if (cache && internalSession_ != null)
            return internalSession_;
        try
        {
            UserManager um = (UserManager) UserManagerProxyFactory.newInstance();
            LoginProfile profile = um.login("_topomgr", Props.getInternalPassword());
            SessionContext sessionCtx = profile.getSession();
            if (cache)
                internalSession_ = sessionCtx;
            return sessionCtx;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerFactory.E.0"), ex);
            return null;
        }
    }

    private String hostname_;
    private int port_;
    private long version_;
    private SessionContext sessionCtx_;
    private transient TopologyManagerServiceInterface service_;

    /** The token of the transaction under way, 0 when each call is a transaction of its own. */
    private long transactionId_ = 0L;

    private TopologyManagerFactory(String hostname, int port, long version, SessionContext sessionCtx)
    {
        hostname_ = hostname;
        port_ = port;
        version_ = version;
        sessionCtx_ = sessionCtx;
    }

    private TopologyManagerServiceInterface getService()
    {
        if (service_ == null)
        {
            service_ = (hostname_ == null) ? TopologyManagerServiceFactory.getService()
                    : TopologyManagerServiceFactory.getDomainService(hostname_, port_);
        }
        return service_;
    }

    /**
     * The service calls take a trailing TransactionContext; registerEventListener hands the
     * service the stub of an exported listener and the event type; setAutoCommit(true) ends the
     * transaction binding here.
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        String name = method.getName();
        if (name.equals("setAutoCommit"))
        {
            if (((Boolean) args[0]).booleanValue())
                transactionId_ = 0L;
            return null;
        }
        if (method.getDeclaringClass() == Object.class)
            return method.invoke(this, args);

        // Found before a listener is exported: only the service's reference keeps the exported
        // listener, which the collector takes while a first lookup waits.
        TopologyManagerServiceInterface service = getService();
        int argLen = (args == null) ? 0 : args.length;
        Object[] mapArgs;
        Class[] mapTypes;
        if (name.equals("registerEventListener"))
        {
            mapArgs = new Object[argLen + 1];
            mapTypes = new Class[argLen + 1];
            mapArgs[0] = new TopologyManagerEventListenerImpl((TopologyManagerEventListener) args[0]).getStub();
            mapTypes[0] = net.jini.core.event.RemoteEventListener.class;
            mapArgs[1] = new Integer(MANAGER_EVENTS);
            mapTypes[1] = int.class;
            if (argLen > 1)
            {
                mapArgs[2] = args[1];
                mapTypes[2] = String.class;
            }
        }
        else
        {
            mapArgs = new Object[argLen + 1];
            mapTypes = new Class[argLen + 1];
            Class[] paramTypes = method.getParameterTypes();
            for (int i = 0; i < argLen; i++)
            {
                mapArgs[i] = args[i];
                mapTypes[i] = paramTypes[i];
            }
            mapArgs[argLen] = new TransactionContext(version_, sessionCtx_, transactionId_);
            mapTypes[argLen] = TransactionContext.class;
        }

        Method mapped = TopologyManagerServiceInterface.class.getMethod(name, mapTypes);
        try
        {
            Object result = mapped.invoke(service, mapArgs);
            if (name.equals("beginTransaction"))
                transactionId_ = ((Long) result).longValue();
            else if (name.equals("commitTransaction") || name.equals("abortTransaction"))
                transactionId_ = 0L;
            return result;
        }
        catch (InvocationTargetException ex)
        {
            Throwable th = ex.getCause();
            Class[] declared = method.getExceptionTypes();
            for (int i = 0; i < declared.length; i++)
            {
                if (declared[i] != RemoteException.class && declared[i].isInstance(th))
                    throw th;
            }
            // Any other failure: look the service up again for the next call.
            service_ = null;
            log_.debug("Reconnecting to TopologyManager after " + th);
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerFactory.E.1"), th);
        }
    }
}
