/*
 * Forwards every call on a SecurityManager proxy to a SecurityManagerServiceInterface found
 * through JiniServiceFactory, looked up on the first call rather than at creation. invoke holds
 * the handler's lock only while it makes sure a service is present and reads the reference, so the
 * remote call itself runs unlocked. When the call fails with a RemoteException, the handler drops
 * the reference, cleans up the factory, looks the service up again and retries once; other
 * failures are rethrown unwrapped.
 */
package com.seldelor.topomgr.proxy;

import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.jini.SecurityManagerServiceInterface;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.AccessException;
import java.rmi.RemoteException;

public class SecurityManagerJiniProxyFactory implements InvocationHandler, java.io.Serializable
{
    private static Logger log_ = LogFactory.getLogger(SecurityManagerJiniProxyFactory.class);

    /**
     * Null until the first call; reset and looked up again after a RemoteException.
     */
    private com.seldelor.securitymgr.client.SecurityManager securityMgr_;

    public SecurityManagerJiniProxyFactory()
    {
    }

    /**
     * Builds a proxy implementing SecurityManager and Serializable whose handler starts with no
     * service.
     */
    public static Object newInstance() throws InstantiationException
    {
        try {
            Object ret =  Proxy.newProxyInstance(com.seldelor.securitymgr.client.SecurityManager.class.getClassLoader(),
                                                 new Class[] { com.seldelor.securitymgr.client.SecurityManager.class, Serializable.class },
                                                 new SecurityManagerJiniProxyFactory());
            return ret;
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("SecurityManagerJiniProxyFactory.E.0"), ex);
        }
        throw new InstantiationException();
    }

    private void init() throws AccessException, RemoteException
    {
        try {
            log_.debug("Finding SecurityManager service");
            // Any lookup failure is logged and turned into a bare RemoteException, which the
            // caller receives directly from invoke.
            securityMgr_ = (SecurityManagerServiceInterface)
                              JiniServiceFactory.getInstance().getJiniService(SecurityManagerServiceInterface.class);
            log_.debug("Found SecurityManager service");
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("SecurityManagerJiniProxyFactory.E.1"), ex);
            throw new RemoteException();
        }
    }

    private void uninit()
    {
        securityMgr_ = null;
        // Cleans up the shared JiniServiceFactory before a fresh lookup.
        JiniServiceFactory.getInstance().cleanup();
    }

    private boolean isInitialized()
    {
        return securityMgr_ != null;
    }

    private void checkInit() throws AccessException, RemoteException
    {
        if (!isInitialized()) {
            init();
        }
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        try {
            com.seldelor.securitymgr.client.SecurityManager mgr;
            // The lock covers only the lookup and the read of the reference, so remote calls from
            // several threads can run at the same time.
            synchronized (this) {
                checkInit();
                mgr = securityMgr_;
            }

            // Every call, Object methods included, is forwarded to the remote service.
            return method.invoke(mgr, args);
        }
        catch (InvocationTargetException ex) {
            log_.debug("SecurityManagerJiniProxyFactory.invoke() got exception");
            // Unwrap exception and throw
            Throwable th = ex.getCause();
            log_.debug("SecurityManagerProxyFacotry.invoke() exception is " + th.getClass().getName());
            if (th instanceof RemoteException) {
                // On a remote exception, look up the service again and retry once
                log_.error(TopomgrLocalizedMessages.getString("SecurityManagerJiniProxyFactory.E.2"));
                com.seldelor.securitymgr.client.SecurityManager retryMgr;
                synchronized (this) {
                    uninit();
                    init();
                    retryMgr = securityMgr_;
                }
                // A second failure is not retried: its cause is thrown as is, and a failed new
                // lookup comes out as RemoteException.
                try {
                    return method.invoke(retryMgr, args);
                }
                catch (InvocationTargetException ex2) {
                    throw ex2.getCause();
                }
            }
            else {
                // Causes other than RemoteException are rethrown unwrapped, with no retry.
                throw th;
            }
        }
    }

}
