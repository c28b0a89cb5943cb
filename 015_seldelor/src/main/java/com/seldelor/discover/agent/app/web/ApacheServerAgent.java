/*
 * Discovers an Apache server from a session seed and collects it into a result. discover reads the
 * seed given to setSeed, so setSeed must run first. It builds a config helper from the seed and
 * gets the server and any DNS lookups from it. It then derives an appdescriptors directory from
 * the first container's server root and hands off to the app descriptor delegate. Errors other
 * than AgentException are wrapped in AgentException.
 */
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

public class ApacheServerAgent extends AbstractAgent {
    private Logger Log = LogFactory.getLogger("ApacheServerAgent");
    /**
     * Starts as an empty result so getResult has something to return before discover runs;
     * discover replaces it.
     */
    private ApacheServerResult result_ = new ApacheServerResult();
    private ApacheServerSessionSeed seed_;

    public void discover() throws AgentException {
        Log.debug("Starting Apache Server Agent");
        try {
            ApacheConfigHelper ach = new ApacheConfigHelper(seed_);
            ArrayList dnsLookups = new ArrayList();
            // The helper may add DNS lookups to this list as a side effect; the list is then
            // stored on the result.
            result_ = new ApacheServerResult(ach.getApacheServer(dnsLookups));
            //Set any DNSLookups found to the Apache Server result
            result_.setDNSLookups(dnsLookups);
            ApacheServer svr = result_.getApacheServer();
            try {
                // For example, a server root of "/usr/local/apache" gives
                // "/usr/local/apache/appdescriptors". Any exception here is logged and leaves the
                // directory as it was. This covers no containers, a non-WebContainer first entry
                // or an unset root.
                result_.setAppDescriptorDirectory(
                    ((WebContainer)svr.getContainers()[0]).getServerRoot() + "/" + 
                    "appdescriptors");
            } catch (Exception ex) {
                Log.debug("Server Root not set", ex);
            }
            // Runs after the directory is set so the delegate sees it.
            discoverAppDescriptors();
            Log.debug("Returning Apache Server From Config Helper:" + 
                      InterMessageUtils.getResultMessage(result_, Locale.ENGLISH));
            Log.debug("Returning DNS Lookups From Config Helper:" + dnsLookups);
        //throw any agent exceptions up
        } catch (AgentException ae) {
            Log.debug("ApacheServerAgent:discover() : AgentException while discovering : ", 
                      ae);
            // Rethrown unchanged so it is not wrapped a second time by the general catch below.
            throw ae;
        } catch (Exception e) {
            Log.debug("Error while discovering : " + e);
            throw new AgentException(e);
        }
    }

    /**
     * Discover appdescriptors found in the relative directory 
     */
    public void discoverAppDescriptors() {
        // Every exception is logged as a warning and swallowed, so a failure here never fails
        // discover.
        try {
            Log.debug("discoverAppDescriptors()");
            ApacheServer resultServer = (ApacheServer)result_.getApacheServer();
            if (resultServer != null) {
                AppDescriptorAgentDelegate.discover(result_, resultServer, 
                                                    result_.getAppDescriptorDirectory());
            } else {
                Log.warning(DiscoverAgentLocalizedMessages.getString("ApacheServerAgent.W.0"));
            }
        } catch (Exception ignore) {
            Log.warning(DiscoverAgentLocalizedMessages.getString("ApacheServerAgent.W.1"), 
                        ignore);
        }
    }
    
    public Result getResult() {
        Log.debug("Returning Apache Server:" + InterMessageUtils.getResultMessage(result_, 
                                                                                  Locale.ENGLISH));
        return result_;
    }

    public void setResult(Result result) {
        // Any other Result type throws ClassCastException.
        result_ = (ApacheServerResult)result;
    }

    public void setSeed(Seed seed) {
        seed_ = (ApacheServerSessionSeed)seed;
    }
}
