/*
 * Builds a dynamic proxy that implements the security manager client interface and Serializable,
 * backed by an instance of this handler, so callers get a placeholder object in place of a real
 * security manager.
 */
package com.seldelor.topomgr.proxy;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * SecurityManagerStubProxyFactory is a stub proxy for the SecurityManager.
 * Every call on the proxy returns null.
 */
public class SecurityManagerStubProxyFactory implements InvocationHandler, Serializable {
	private static Logger log_ = LogFactory.getLogger(SecurityManagerStubProxyFactory.class);
	
	public SecurityManagerStubProxyFactory() {}
	
	/**
	 * The proxy is defined in the class loader that loaded the SecurityManager interface. Any
	 * failure while creating it is logged and rethrown as a bare InstantiationException, so the
	 * cause appears only in the log.
	 */
	public static Object newInstance() throws InstantiationException {
		try {
			return Proxy.newProxyInstance(
					com.seldelor.securitymgr.client.SecurityManager.class.getClassLoader(),
					new Class[] { com.seldelor.securitymgr.client.SecurityManager.class, Serializable.class },
					new SecurityManagerStubProxyFactory());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("SecurityManagerStubProxyFactory.E.0"), ex);
			throw new InstantiationException();
		}
	}
	
	public Object invoke(Object obj, Method method, Object[] args)
			throws Throwable {
		return null;
	}

}
