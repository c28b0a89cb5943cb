/*
 * Builds a JNDI InitialContext and fills in the initial context factory, provider URL and URL
 * package prefixes. Each is set only when the context's environment does not already hold it, so
 * values from system properties or jndi.properties take precedence.
 */
package com.seldelor.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;

public class InitialContextFactory
{
    private static Logger log_ = LogFactory.getLogger(InitialContextFactory.class);

    public static InitialContext getContext() throws Exception
    {
        InitialContext jndiContext = new InitialContext();
        Hashtable env = null;
        try
        {
            // If the environment cannot be read, an empty table is used instead, so all three
            // defaults are added.
            env = jndiContext.getEnvironment();
        }
        catch(Exception ex)
        {
            env = new Hashtable();
        }
        
        if (env.get(Context.INITIAL_CONTEXT_FACTORY) == null)
            jndiContext.addToEnvironment(Context.INITIAL_CONTEXT_FACTORY,
	                                 "org.jnp.interfaces.NamingContextFactory");
	                                 
	if (env.get(Context.PROVIDER_URL) == null)
	{
	    // The provider is on localhost at the port from Props, or at a fixed default port when
	    // Props reports 0.
	    if (Props.getJndiPort() == 0)
	        jndiContext.addToEnvironment(Context.PROVIDER_URL, "localhost:8001");
	    else
                jndiContext.addToEnvironment(Context.PROVIDER_URL,
	                                     "localhost:"+ Props.getJndiPort());
		                             
	}
	
	if (env.get(Context.URL_PKG_PREFIXES) == null)
            jndiContext.addToEnvironment(Context.URL_PKG_PREFIXES,
	                                 "org.jboss.naming:org.jnp.interfaces");
        
        return jndiContext;
    }

}
