/*
 * Creates a dynamic proxy that implements UserManager and Serializable, with an instance of this
 * class as its handler. The handler answers any call named login with a fixed profile and returns
 * null for any other method. If proxy creation throws, the cause is logged and an
 * InstantiationException is thrown in its place.
 */
package com.seldelor.topomgr.proxy;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.UserManager;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.GregorianCalendar;
import java.util.HashSet;

public class UserManagerStubProxyFactory implements InvocationHandler, java.io.Serializable
{
	static private Logger log_ = LogFactory.getLogger(UserManagerStubProxyFactory.class);
	
	static public Object newInstance() throws InstantiationException
	{
	    try
        {
    		return Proxy.newProxyInstance(
    			UserManager.class.getClassLoader(),
    			new Class[] { UserManager.class, java.io.Serializable.class },
    			new UserManagerStubProxyFactory());
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("UserManagerStubProxyFactory.0"), ex); //$NON-NLS-1$
        }
        // Reached only after the catch has run, because a successful try returns the proxy.
        throw new InstantiationException();
	}

    /**
     * Matching is by method name only, so every login overload returns the same profile whatever
     * its arguments.
     */
    public Object invoke(Object object, Method method, Object[] args) throws Throwable
    {
        // Stub: every login succeeds with a fixed profile, all other calls return null
        if(method.getName().equals("login")) return new LoginProfile((long)1, "me", new GregorianCalendar(), 0, null, new HashSet());
        return null;
    }
}
