/*
 * Builds a dynamic proxy that implements UserManager and Serializable and forwards every call to a
 * security manager service located through JiniServiceFactory. The service is looked up lazily on
 * the first call. If a forwarded call fails with a RemoteException, the handler discards the
 * service, cleans up the factory, looks the service up again and retries the call once. Exceptions
 * thrown by the target are rethrown unwrapped.
 */
package com.seldelor.topomgr.proxy;

import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.securitymgr.jini.SecurityManagerServiceInterface;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.AccessException;
import java.rmi.RemoteException;

public class UserManagerJiniProxyFactory implements InvocationHandler,
		Serializable {

	private static Logger log_ = LogFactory
			.getLogger(UserManagerJiniProxyFactory.class);

	/**
	 * Wrapper over remote UserManager
	 */
	private UserManager userMgr_;

	/**
	 * Any failure while creating the proxy is logged and turned into a bare
	 * InstantiationException. On success the method returns before the throw.
	 */
	public static Object newInstance() throws InstantiationException {
		try {
			return Proxy.newProxyInstance(UserManager.class.getClassLoader(),
					new Class[] { UserManager.class, Serializable.class },
					new UserManagerJiniProxyFactory());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("UserManagerJiniProxyFactory.0"), ex);
		}
		throw new InstantiationException();
	}

	private void init() throws AccessException, RemoteException {
		try {
			// Lookup failures of any kind are logged and surface as a RemoteException with no
			// message or cause.
			userMgr_ = (SecurityManagerServiceInterface) JiniServiceFactory.getInstance().getJiniService(SecurityManagerServiceInterface.class);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("UserManagerJiniProxyFactory.1"), ex);
			throw new RemoteException();
		}
	}

	/**
	 * Clearing userMgr_ makes isInitialized false, so the next init or checkInit performs a fresh
	 * lookup.
	 */
	private void uninit() {
		userMgr_ = null;
		JiniServiceFactory.getInstance().cleanup();
	}

	private boolean isInitialized() {
		return userMgr_ != null;
	}

	private void checkInit() throws AccessException, RemoteException {
		if (!isInitialized()) {
			init();
		}
	}

	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		try {
			// A RemoteException from the lazy lookup here propagates directly and does not trigger
			// the retry below.
			checkInit();
			return method.invoke(userMgr_, args);
		} catch (InvocationTargetException ex) {
			log_.debug("UserManagerJiniProxyFactory.invoke() got exception");
			Throwable cause = ex.getCause();
			log_.debug("UserManagerProxyFacotry.invoke() exception is "
					+ cause.getClass().getName());
			// Only remote failures are retried. If the second lookup fails, its RemoteException
			// propagates. If the retried call fails, the cause of that second failure is thrown,
			// not the first one.
			if (cause instanceof RemoteException) {
				log_.error(TopomgrLocalizedMessages
						.getString("UserManagerJiniProxyFactory.2"));
				// Remote Exception has occurred.
				// Reinitialize the proxy securityManager.
				uninit();
				init();
				// try one more time..
				try {
					return method.invoke(userMgr_, args);
				} catch (InvocationTargetException ex2) {
					throw ex2.getCause();
				}
			} else {
				throw cause;
			}
		}
	}
}
