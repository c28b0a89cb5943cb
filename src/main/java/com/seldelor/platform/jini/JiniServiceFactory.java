/*
 * Process-wide entry point for obtaining Jini services by interface class. getInstance creates the
 * single instance. Each lookup first runs init, which fills in the RMI codebase and security
 * policy system properties when absent and installs an RMISecurityManager. It then reuses or
 * creates a ServiceAccessor cached under the class name and polls it until a service appears or
 * retries run out. cleanup terminates and drops every cached accessor.
 */
package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.rmi.RMISecurityManager;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class JiniServiceFactory {

	private static final Logger logger = LogFactory.getLogger(JiniServiceFactory.class);

	/**
	 * Keyed by fully qualified class name; lookups and inserts happen inside synchronized(this),
	 * so concurrent lookups for one class share one accessor.
	 */
	private Map serviceAccessorMap = new Hashtable(10);

	private static JiniServiceFactory self = null;

	private boolean init = false;

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-M19\n(C)Copyright Acme Ltd 2006.\n"
			+ "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";

	private JiniServiceFactory() {
		super();
	}

	/**
	 * If construction throws, the error is printed, null is returned, and the next call tries
	 * again.
	 */
	public synchronized static JiniServiceFactory getInstance() {
		if (self == null) {
			try {
				self = new JiniServiceFactory();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return self;
	}

	/**
	 * Does its work only while the init flag is unset; properties already set are kept, and a web
	 * port of 0 falls back to port 9430 in the codebase URL.
	 */
	public void init() {

		if (!init) {
			String codebase = System.getProperty("java.rmi.server.codebase");
			if (codebase == null) {
				logger.debug("Codebase is null - setting the codebase");
				if (Props.getWebPort() == 0)
				{
					System.setProperty("java.rmi.server.codebase",
					"http://localhost:9430/lib/sdm-dl.jar");
				}
				else 
				{
					System.setProperty("java.rmi.server.codebase",
					"http://localhost:" + Props.getWebPort() + "/lib/sdm-dl.jar");
				}
			}
			String securityPolicy = System.getProperty("java.security.policy");
			if (securityPolicy == null) {
				logger.debug("Security policy is null - setting the security policy");
				System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
			}
			logger.debug("Setting the RMISecurityManager");
			// The security manager is installed on the first call even when both properties were
			// already present.
			System.setSecurityManager(new RMISecurityManager());
			init = true;
		}
	}

	public ActivatableServiceInterface getJiniService(Class serviceClass) {

		return getJiniService(serviceClass, Props.getJiniRetries(), true);

	}

	public ActivatableServiceInterface getJiniServiceWithoutTimeout(Class serviceClass) {

		return getJiniService(serviceClass, Props.getJiniRetries(), false);

	}

	public ActivatableServiceInterface getJiniService(Class serviceClass, int noOfRetries) {

		return getJiniService(serviceClass, noOfRetries, true);

	}

	/**
	 * Any exception, including the empty result after the retries, is logged as a warning and
	 * becomes a null return; an interrupt also sets the thread's interrupt flag again.
	 */
	public ActivatableServiceInterface getJiniService(Class serviceClass, int noOfRetries,
			boolean timeout) {

		logger.debug("getJiniService()");
		String name = serviceClass.getName();
		try {
			init();
			ServiceAccessor serviceAccessor;
			synchronized (this) {
				serviceAccessor = (ServiceAccessor) serviceAccessorMap.get(name);
				if (serviceAccessor == null) {
					logger.debug("getJiniService() - initializing Jini Service Service Accessor for class " + serviceClass);
					serviceAccessor = new ServiceAccessor(serviceClass);
					serviceAccessorMap.put(name, serviceAccessor);
				}
			}
			ActivatableServiceInterface service = null;
			int retry = 0;
			// The limit is checked after each attempt, so noOfRetries 2 allows attempts at retry
			// 0, 1 and 2, three in all, and 0 allows one; a negative count never matches, so
			// polling goes on until a service is found.
			do {
				logger.debug("getJiniService() asking service accessor for a reference to Jini Service - timeout " + Props.getJiniServiceTimeout() + " secs");
				service = getService(serviceAccessor, timeout);
				logger.debug("Service " + name + "  is " + service);
				if (retry == noOfRetries) {
					logger.debug("retry limit reached breaking");
					break;
				}
				retry += 1;
			} while (service == null);

			if (service == null)
			{
				logger.debug("getJiniService() got a null reference to Jini Service");
				throw new Exception(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.0"));
			}
			logger.debug("getJiniService() got a reference to Jini Service: " + service);
			return service;
		} catch (Exception ex) {
			if (ex instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}
			logger.warning(ex);
			return null;
		}
	}

	private ActivatableServiceInterface getService(ServiceAccessor serviceAccessor, boolean timeout)
			throws InterruptedException {

		ActivatableServiceInterface service = null;
		if (timeout) {
			logger.info(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.I.0"));
			// The configured timeout is in seconds and is passed to the accessor in milliseconds,
			// so 30 becomes 30000.
			service = (ActivatableServiceInterface) serviceAccessor.getService(Props
					.getJiniServiceTimeout() * 1000);
		} else {
			logger.info(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.I.1"));
			// Without a timeout, the accessor's no-argument getService is used.
			service = (ActivatableServiceInterface) serviceAccessor.getService();
		}
		return service;
	}

	/**
	 * Lets garbage collection of the factory terminate any accessors still cached.
	 */
	public void finalize() {
		cleanup();
	}

	/**
	 * Each accessor is terminated and removed through the iterator, so a later lookup builds a new
	 * one.
	 */
	public synchronized void cleanup() {
		Collection elements = serviceAccessorMap.values();
		Iterator it = elements.iterator();
		while (it.hasNext()) {
			ServiceAccessor serviceAccessor = (ServiceAccessor) it.next();
			serviceAccessor.terminate();
			it.remove();
		}
	}
}
