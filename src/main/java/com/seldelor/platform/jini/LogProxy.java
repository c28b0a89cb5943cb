/*
 * Dynamic proxy handler that sets a logging context before forwarding each call to a wrapped
 * service. newInstance builds a proxy implementing the given interface plus Serializable, backed
 * by a LogProxy holding the service and the ndc value.
 */
package com.seldelor.platform.jini;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;

public class LogProxy implements InvocationHandler, Serializable
{
	
	private static final Logger LOG = LogFactory.getLogger(LogProxy.class);
	 
	 private ActivatableServiceInterface service_;
	 private String ndc_;

	 static final long serialVersionUID = 94301L;

	 public static Remote newInstance(Class serviceInterface, ActivatableServiceInterface service, String ndc) 
	 {
	     return (Remote) Proxy.newProxyInstance(
	        serviceInterface.getClassLoader(),
	        new Class[] {serviceInterface, Serializable.class},
	        new LogProxy(service, ndc));
	 }

	 public LogProxy(ActivatableServiceInterface service, String ndc) 
	 {
	    service_ = service;
	    ndc_ = ndc;
	 }
	
	 public Object invoke(Object obj, Method method, Object[] args) throws Throwable 
	 {
	 	// Runs before every forwarded call, including equals, hashCode and toString, which
	 	// java.lang.reflect.Proxy also routes through invoke.
	 	LogContext.create("service", ndc_);
	 	try
		 {
	 		return method.invoke(service_, args);
	 	}
	 	catch (InvocationTargetException ex)
	 	{
	 	    // get the wrapped exception
	 	    Throwable cause = ex.getCause();
	 	    // Callers see the service's own exception rather than the reflection wrapper; the
	 	    // wrapper itself is rethrown only when it carries no cause.
	 	    if (cause != null) 
	 	    {
	 	        throw ex.getCause();   
	 	    }
	 	    throw ex;
	 	}
	     
	 }
}
