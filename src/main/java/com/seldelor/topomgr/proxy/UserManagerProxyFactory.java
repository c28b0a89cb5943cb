/*
 * Chooses which proxy factory class creates UserManager instances and calls that class's static
 * newInstance reflectively. The class name comes from the system property
 * com.seldelor.topomgr.proxy.usermgr and defaults to the Jini proxy factory. setProxyClass can
 * replace the choice at run time, and newInstance uses whatever class is current.
 */
package com.seldelor.topomgr.proxy;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.lang.reflect.Method;

/**
 * This class serves as the factory class for getting a new UserManager.
 */
public class UserManagerProxyFactory {
	private static Logger log_ = LogFactory
			.getLogger(UserManagerProxyFactory.class);
	public static String proxyClsName_;
	public static Class proxyCls_;

	static {
		String proxyClsName = System
				.getProperty("com.seldelor.topomgr.proxy.usermgr");
		// If the property names a class that cannot be loaded, setProxyClass only logs the error
		// and proxyCls_ stays null. newInstance then fails, and that failure ends in
		// InstantiationException.
		if (proxyClsName == null) {
			// default to jini
			proxyClsName = "com.seldelor.topomgr.proxy.UserManagerJiniProxyFactory";
			proxyCls_ = UserManagerJiniProxyFactory.class;
			proxyClsName_ = proxyClsName;
		} else {
			setProxyClass(proxyClsName);
		}
	}

	/**
	 * When the class cannot be loaded, both fields keep their previous values, so a bad name never
	 * replaces a working choice.
	 */
	public synchronized static void setProxyClass(String proxyClsName) {
		try {
			proxyCls_ = Class.forName(proxyClsName);
			proxyClsName_ = proxyClsName;
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("UserManagerProxyFactory.E.0"), ex);
		}
	}

 	public synchronized static String getProxyClass() {
		return proxyClsName_;
	}
	
	public static Object newInstance() throws InstantiationException {
		Method newInstanceMethod;
		try {
			log_.debug("SecurityManagerProxyFactory.newInstance - "
					+ proxyCls_.getName());
			// The target class must declare a public static newInstance with no parameters. The
			// null receiver works only because that method is static. A missing method or a
			// failure inside it is logged and reported as InstantiationException.
			newInstanceMethod = proxyCls_.getMethod("newInstance",
					(Class[]) null);
			return newInstanceMethod.invoke(null, (Object[]) null);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("UserManagerProxyFactory.E.1"), ex);
		}
		throw new InstantiationException();
	}
}
