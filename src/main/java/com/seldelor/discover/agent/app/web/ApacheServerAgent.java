package com.seldelor.discover.agent.app.web;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.web.ApacheServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.web.ApacheServerSessionSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Discovers an Apache server from its session seed and attaches any app descriptors found under
 * the server root.
 */
public class ApacheServerAgent extends AbstractAgent {
	
	private Logger Log = LogFactory.getLogger("ApacheServerAgent"); 

	private ApacheServerResult result_ = new ApacheServerResult();
	private ApacheServerSessionSeed seed_;
	
	public ApacheServerAgent() {
		
	}

	/**
	 * Typically the Discover loop calls this to perform the actual discovery.
	 */
	public void discover() throws AgentException {		
		
		Log.debug("Starting Apache Server Agent");

		try {
			// seed_ stays null unless setSeed was called before discover.
			ApacheConfigHelper ach = new ApacheConfigHelper(seed_);
			
			// This list is handed to the helper and then attached to the result, so any lookups
			// the helper adds end up in the result.
			ArrayList dnsLookups = new ArrayList();		
			// Replaces the empty result created when the field was initialised.
			result_ = new ApacheServerResult(ach.getApacheServer(dnsLookups));
			result_.setDNSLookups(dnsLookups);
			
			ApacheServer server = result_.getApacheServer();
			// If there is no container, the first one is not a WebContainer, or reading the root
			// fails, the directory stays unset and discovery continues. For example, root
			// "/opt/apache" gives "/opt/apache/appdescriptors".
			try{
				result_.setAppDescriptorDirectory(((WebContainer) server.getContainers()[0]).getServerRoot() + "/" + "appdescriptors");
			}catch (Exception ex){
				Log.debug("Server Root not set", ex);
			}
			
			//discover the app descriptors
			discoverAppDescriptors();
			
			Log.debug("Returning Apache Server From Config Helper:"+InterMessageUtils.getResultMessage(result_, Locale.ENGLISH)); 
			Log.debug("Returning DNS Lookups From Config Helper:"+ dnsLookups);		
			
		} catch(AgentException ae) {
			Log.debug("ApacheServerAgent:discover() : AgentException while discovering : " , ae);
			throw ae;
			
		} catch(Exception e) {
			Log.debug("Error while discovering : "+e);
			throw new AgentException(e);
		} 		
	}
	
	
	
	/* (non-Javadoc)
	 * @see com.seldelor.discover.agent.Agent#discoverAppDescriptors()
	 */
	public void discoverAppDescriptors(){
		// Failures here are only logged as warnings, so descriptor problems never fail discover.
		try{
			Log.debug("discoverAppDescriptors()");
			ApacheServer resultServer = result_.getApacheServer();			

			if (resultServer != null){
				AppDescriptorAgentDelegate.discover(result_, resultServer, result_.getAppDescriptorDirectory());							
			} else {
				Log.warning(DiscoverAgentLocalizedMessages.getString("ApacheServerAgent.W.0"));
			}
		}catch(Exception ignore){
			Log.warning(DiscoverAgentLocalizedMessages.getString("ApacheServerAgent.W.1"), ignore);
		}
	}	
	

	/**
	 * Used by the agent originator to obtain the results during discover.
	 * Translators also use this to obtain the agent's results to pass them
	 * to a collator.
	 */
	public Result getResult() {
		Log.debug("Returning Apache Server:"+InterMessageUtils.getResultMessage(result_, Locale.ENGLISH)); 
		return result_;		
	}

	/**
	 * Used by collators to reassemble the results from agents within the
	 * discovery space.
	 */
	public void setResult(Result result) {
		// Throws ClassCastException for any result that is not an ApacheServerResult.
		result_ = (ApacheServerResult) result;
	}

	/**
	 * Sets the seed used by this agent during discovery.
	 */
	public void setSeed(Seed seed) {
		seed_ = (ApacheServerSessionSeed)seed;
	}

	
}
