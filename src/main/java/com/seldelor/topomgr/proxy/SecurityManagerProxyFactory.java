/*
 * Chooses, when the class is initialised, which factory class builds SecurityManager proxies: the
 * class named by the system property com.seldelor.topomgr.proxy.securitymgr, or
 * SecurityManagerJiniProxyFactory when that property is absent. setProxyClass can swap the class
 * later, and newInstance calls the chosen class's static no-argument newInstance by reflection.
 */
package com.seldelor.topomgr.proxy;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.lang.reflect.Method;

public class SecurityManagerProxyFactory
{
    private static Logger log_ = LogFactory.getLogger(SecurityManagerProxyFactory.class);

    public static String proxyClsName_;
    private static Class proxyCls_;

    static {
        String proxyName =  System.getProperty("com.seldelor.topomgr.proxy.securitymgr");
        if (proxyName == null) {
            // In this branch the Jini factory class and its name are set directly.
            proxyName = "com.seldelor.topomgr.proxy.SecurityManagerJiniProxyFactory";
            proxyCls_ = SecurityManagerJiniProxyFactory.class;
            proxyClsName_ = proxyName;
        }
        else {
            setProxyClass(proxyName);
        }
    }

    /**
     * If the class cannot be loaded, the error is logged and both fields keep their earlier
     * values; during static initialisation those are null, so newInstance then fails.
     */
    public synchronized static void setProxyClass(String cls)
    {
        try {
            proxyCls_ = Class.forName(cls);
            proxyClsName_ = cls;
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("SecurityManagerProxyFactory.0"), ex);
        }
    }

    public synchronized static String getProxyClass()
    {
        return proxyClsName_;
    }

    // Create a SecurityManager proxy through the configured factory class
    public static Object newInstance() throws InstantiationException
    {
        try {
            log_.debug("SecurityManagerProxyFactory.newInstance - " + proxyCls_.getName());
            // The chosen class must offer a public static no-argument newInstance, since it is
            // invoked with a null target.
            Method method = proxyCls_.getMethod("newInstance", (Class[])null);
            return method.invoke(null, (Object[])null);
        }
        catch (Exception ex) {
            // Any failure, a null proxyCls_ included, is logged and reported as
            // InstantiationException.
            log_.error(TopomgrLocalizedMessages.getString("SecurityManagerProxyFactory.1"), ex);
        }
        throw new InstantiationException();
    }

}
