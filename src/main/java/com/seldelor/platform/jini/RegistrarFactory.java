package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.net.MalformedURLException;
import java.util.HashMap;

import net.jini.core.discovery.LookupLocator;
import net.jini.core.lookup.ServiceRegistrar;
import net.jini.discovery.DiscoveryManagement;
import net.jini.discovery.LookupLocatorDiscovery;

/**
 * 
 * Returns a DiscoveryManagement for unicast discovery of the
 * lookup service at a given host and port.
 * 
 * 
 */

public class RegistrarFactory {
    private static final Logger LOG = LogFactory.getLogger(RegistrarFactory.class);

    private static HashMap factories_ = new HashMap();
    
    public static RegistrarFactory newInstance(String host, int port)
    {
        String key = host + ":" + port;
        RegistrarFactory factory = (RegistrarFactory)factories_.get(key);
        if(factory == null)
        {
            factory = new RegistrarFactory(host, port);
            factories_.put(key, factory);
        }
        return factory;
    }
    
    public static RegistrarFactory newInstance()
    {
        return RegistrarFactory.newInstance("localhost", Props.getJiniUnicastDiscoveryPort());
    }
    
    public static void clear()
    {
        factories_.clear();
    }
    

    /**
     * A LookupLocator designed to locate the unicast-based
     * lookup service on the configured host and port. As long
     * as we have a valid ref, we'll put it to use.
     */
    private LookupLocator lookupLocator_ = null;
    
    private String host_;
    private int port_;
    private ServiceRegistrar registrar_;

    /**
     * private constructor
     */
    private RegistrarFactory(String host, int port) {
    	host_ = host;
    	port_ = port; 
    }
    
    public synchronized DiscoveryManagement getDiscoveryManagement()
    {
        LOG.debug("getDiscoveryManagement called");
        //-- get a new LookupLocator.
    	if (lookupLocator_ == null) { 
    		String url = "jini://"+host_+":"+port_+"/";
    		try {
    			LOG.debug("Setting up unicast connect to reggie at: "+url);
    			lookupLocator_ = new LookupLocator(url);
    			registrar_ = lookupLocator_.getRegistrar(10000);
    			if (registrar_ == null) {
    			    LOG.debug("Did not obtain registrar");
    			}
    			LOG.debug("Obtained unicast connection to "+url);
    		} catch(MalformedURLException e) {
    			LOG.fatal(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.37"));
    			lookupLocator_ = null;
    			return null;
    		}
            catch(Exception e) 
            {
                lookupLocator_ = null;
    		    LOG.warning(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.E.38", new Object[] {url}));
    		    return null;
            }
    	}
        //-- else a valid locator
        //-- we can now get an instance of the discovery class
        try {
            LookupLocatorDiscovery discovery =
                new LookupLocatorDiscovery(new LookupLocator[] { lookupLocator_ });
            
            return discovery;
        } catch(Exception ex) {
            //-- our locator is now suspect
            lookupLocator_ = null;
            LOG.warning(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.39"));
            return null;
        }
    }

    /**
     * Call this when done with the Factory. This removes the cached
     * locator, so a new one is obtained on the next call to
     * getDiscoveryManagement().
     */
    public synchronized void disconnect() {
    	LOG.debug("Disconnecting from registrar at "+host_+":"+port_);
        lookupLocator_ = null;
    }

	/**
	 * @return the registrar_
	 */
	public ServiceRegistrar getRegistrar()
	{
		return registrar_;
	}
}
