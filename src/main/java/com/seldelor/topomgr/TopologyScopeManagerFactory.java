/*
 * Builds dynamic proxies that implement TopologyScopeManager and turn each interface call into a
 * reflective call on the topology manager service. The no-argument getTopologyScopeManager logs
 * in, then delegates to the overload taking a version and a session. That overload creates the
 * proxy with a new handler holding both values. invoke maps every call to the service method of
 * the same name with a TransactionContext appended, except registerEventListener, which is wrapped
 * as a remote listener stub. The service reference is looked up lazily and dropped after any
 * failure that is not a declared checked exception.
 */
package com.seldelor.topomgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.topomgr.context.TransactionContext;
import com.seldelor.topomgr.events.TopologyScopeEventListener;
import com.seldelor.topomgr.jini.TopologyManagerServiceFactory;
import com.seldelor.topomgr.jini.TopologyManagerServiceInterface;
import com.seldelor.topomgr.jini.events.TopologyScopeEventListenerImpl;
import com.seldelor.topomgr.proxy.UserManagerProxyFactory;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import net.jini.core.event.RemoteEventListener;

/**
 * Hands out TopologyScopeManagers: proxies bound to one topology version and one session (without
 * one, a session of the internal topology manager user), whose calls go to the topology manager
 * service with a trailing TransactionContext.
 */
public class TopologyScopeManagerFactory implements InvocationHandler, Serializable
{
    private static final long serialVersionUID = 1L;

    private static Logger log_ = LogFactory.getLogger(TopologyScopeManagerFactory.class);

    /** Event type of the scope events at the service's registration. */
    private static final int SCOPE_EVENTS = 2;

    public static TopologyScopeManager getTopologyScopeManager()
    {
        try
        {
            UserManager um = (UserManager) UserManagerProxyFactory.newInstance();
            LoginProfile profile = um.login("_topomgr", Props.getInternalPassword());
            // Version 0L is used, and the session comes from the profile of the login just made.
            return getTopologyScopeManager(0L, profile.getSession());
        }
        catch (Exception ex)
        {
            // Any failure in the proxy lookup or the login is only logged, so this overload
            // returns null and callers must check for it.
            log_.error(TopomgrLocalizedMessages.getString("TopologyScopeManagerFactory.E.0"), ex);
            return null;
        }
    }

    public static TopologyScopeManager getTopologyScopeManager(long version, SessionContext sessionCtx)
    {
        // The proxy also implements Serializable, so the version and session travel with it; the
        // service reference does not.
        return (TopologyScopeManager) Proxy.newProxyInstance(TopologyScopeManager.class.getClassLoader(),
                new Class[] {TopologyScopeManager.class, Serializable.class},
                new TopologyScopeManagerFactory(version, sessionCtx));
    }

    private long version_;
    private SessionContext sessionCtx_;
    /**
     * This is null after deserialization or after a failed call, and invoke then looks the service
     * up again.
     */
    private transient TopologyManagerServiceInterface service_;

    private TopologyScopeManagerFactory(long version, SessionContext sessionCtx)
    {
        version_ = version;
        sessionCtx_ = sessionCtx;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        // Object methods such as toString are answered by this handler and never reach the
        // service.
        if (method.getDeclaringClass() == Object.class)
            return method.invoke(this, args);
        if (service_ == null)
            service_ = TopologyManagerServiceFactory.getService();

        Method mapped;
        Object[] mapArgs;
        // The service's registration takes no TransactionContext; the listener is exported as a
        // stub and registered for SCOPE_EVENTS (2).
        if (method.getName().equals("registerEventListener"))
        {
            mapped = TopologyManagerServiceInterface.class.getMethod("registerEventListener",
                    new Class[] {RemoteEventListener.class, int.class});
            mapArgs = new Object[] {
                new TopologyScopeEventListenerImpl((TopologyScopeEventListener) args[0]).getStub(),
                new Integer(SCOPE_EVENTS)};
        }
        else
        {
            // args is null for a no-argument method, so getScopeSets() maps to
            // getScopeSets(TransactionContext), and getScope(String) maps to getScope(String,
            // TransactionContext).
            int argLen = (args == null) ? 0 : args.length;
            Class[] types = new Class[argLen + 1];
            System.arraycopy(method.getParameterTypes(), 0, types, 0, argLen);
            types[argLen] = TransactionContext.class;
            // If the service has no method with this exact signature, NoSuchMethodException leaves
            // invoke and reaches the caller wrapped in UndeclaredThrowableException.
            mapped = TopologyManagerServiceInterface.class.getMethod(method.getName(), types);
            mapArgs = new Object[argLen + 1];
            if (argLen > 0)
                System.arraycopy(args, 0, mapArgs, 0, argLen);
            // A new context is built on every call from the version and session fixed at proxy
            // creation.
            mapArgs[argLen] = new TransactionContext(version_, sessionCtx_);
        }
        try
        {
            return mapped.invoke(service_, mapArgs);
        }
        catch (InvocationTargetException ex)
        {
            Throwable th = ex.getCause();
            Class[] declared = method.getExceptionTypes();
            for (int i = 0; i < declared.length; i++)
            {
                // Only a declared exception other than RemoteException, such as
                // AuthorizationException, passes through unchanged; runtime exceptions from the
                // service also fall through to the wrap below.
                if (declared[i] != RemoteException.class && declared[i].isInstance(th))
                    throw th;
            }
            // Clearing the reference forces a fresh service lookup on the next call.
            service_ = null;
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyScopeManagerFactory.E.1"), th);
        }
    }
}
