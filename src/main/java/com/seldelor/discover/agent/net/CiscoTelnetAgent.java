/*
 * Fetches a Cisco device's running and startup configurations over telnet and returns them as two
 * LogicalContent entries on a UnitaryComputerSystem. discover first probes TCP port 23. It then
 * tries each Cisco credential from AuthManager in turn until one both logs in and enters enable
 * mode. It runs the two show commands on that session, drops "#time:" lines, and disconnects in a
 * finally block. setConfiguration must be called before discover, because both the expect timeout
 * and the probe timeout come from configuration_. An unreachable port leaves result_ null without
 * an error, while having no credential that works raises AgentException.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.UnitaryComputerSystemResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.sys.CiscoTelnetSessionSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.CiscoAuth;
import com.seldelor.platform.session.CiscoTelnetSessionClient;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.List;

public class CiscoTelnetAgent extends AbstractAgent implements Configurable {
	private static final Logger LOG = LogFactory.getLogger(CiscoTelnetAgent.class);

	private CiscoTelnetSessionSeed seed_;
	private UnitaryComputerSystemResult result_;
	private CiscoTelnetAgentConfiguration configuration_;

	public void setSeed (Seed seed) {
		seed_ = (CiscoTelnetSessionSeed) seed;
	}

	public void discover() throws AgentException, InterruptedException {
		Session session = seed_.getSession();
		// The per-host timeout from ScopedProps is the default. A timeout set in the agent
		// configuration overrides it.
		long expectTimeout = ScopedProps.getCiscoExpectTimeout(session.getHost());
		
		if(configuration_.hasExpectTimeout()) {
			try {
				expectTimeout = configuration_.getExpectTimeout();
			} catch(AttributeNotSetException ex) {
				// If the attribute is reported as present but cannot be read, the ScopedProps
				// value is kept.
				LOG.debug(ex);
			}
		}
		
		LOG.debug("Using expect timeout: " + expectTimeout);

		CiscoTelnetSessionClient telnet = null;
		
		try {
			//Check if telnet is available
			if (!checkTelnetAvailable( seed_.getIpAddress().getDotNotation() )) {
				// A closed or unreachable telnet port is not an error. discover returns normally
				// with a null result.
				result_ = null;
				LOG.debug("No telnet detected on " + seed_);
				return;
			}
			
			// 11 selects the Cisco credentials
			List authList = AuthManager.getAuth(AuthManager.CISCOAUTH, seed_.getIpAddress());
			// A null list fails at once. An empty list skips the loop, leaves telnet null, and
			// fails with E.3 after the try block.
			if (authList == null) {
				throw new AgentException(DiscoverAgentLocalizedMessages.class, "CiscoTelnetAgent.E.0");
			}
    
		    Iterator i = authList.iterator();
		    
			while (i.hasNext()) {
				// A fresh client is made for each credential, so a session left half-open by a
				// failed login is never reused.
				telnet = new CiscoTelnetSessionClient( session.getHost() );
				telnet.setDefaultTimeout(expectTimeout);
	    
				CiscoAuth auth = (CiscoAuth) i.next();
	
				try{
					telnet.login(auth.getUserName(), auth.getPassword());
					telnet.enable(auth.getEnablePassword());
					// Leaving the loop here keeps the logged-in, enabled client for the commands
					// below.
					break;
				} catch (InterruptedException e) {
					LOG.info( DiscoverAgentLocalizedMessages.getString("CiscoTelnetAgent.I.0") );
					try {
						telnet.disconnect();
					} catch(Throwable t) {
					}
					// The failed client is discarded. If the last credential also fails, telnet
					// ends up null and the E.3 check below rejects the run.
					telnet = null;
				} catch (IOException ex) {
					LOG.info( DiscoverAgentLocalizedMessages.getString("CiscoTelnetAgent.I.1"), ex);
					try {
						telnet.disconnect();
					} catch(Throwable t) {
					}
					telnet = null;
				}
			}
		} catch (AuthException ex) {
			throw new AgentException(ex.getMessage(), ex);
		} catch (Exception ex) {
			// AgentExceptions raised inside the try, such as the null-credential case, are
			// rethrown as they are, not wrapped a second time.
			if (ex instanceof AgentException) {
				throw (AgentException) ex;
			}
			LOG.error( DiscoverAgentLocalizedMessages.getString("CiscoTelnetAgent.E.1"), ex );
			throw new AgentException(DiscoverAgentLocalizedMessages.class, "CiscoTelnetAgent.E.2", ex);
		}
		
		if( telnet == null ) {
			throw new AgentException(DiscoverAgentLocalizedMessages.class, "CiscoTelnetAgent.E.3");
		}
	
		try {
			UnitaryComputerSystem sys = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
			String ip = seed_.getIpAddress().getDotNotation();
			String uriName = ip;
			if (seed_.getFqdn() != null) {
				sys.setFqdn(seed_.getFqdn());
				uriName = seed_.getFqdn();
			}
			if (seed_.getSignature() != null) {
				sys.setSignature(seed_.getSignature());
				uriName = seed_.getSignature();
			}
			String config = telnet.executeCommand("show running-config");
			LogicalContent content = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			content.setURI("ios://" + uriName + "/running-config");
			content.setFixedPath("running-config");
			content.setContent( stripTimeStamp (config) );
			
			String startupConfig = telnet.executeCommand("show startup-config");
			LogicalContent startupContent = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			startupContent.setURI("ios://" + uriName + "/startup-config");
			startupContent.setFixedPath("startup-config");
			startupContent.setContent( stripTimeStamp (startupConfig) );
			
			sys.setConfigContents(new LogicalContent[] { content, startupContent });
			if (seed_.getFqdn() != null)
				sys.setFqdn(seed_.getFqdn());
			if (seed_.getSignature() != null) {
				sys.setSignature(seed_.getSignature());
			}
			sys.setManufacturer("Cisco");			
			result_ = new UnitaryComputerSystemResult();
			result_.setComputerSystem(sys);
		} catch(SessionClientException ex) {
			throw new AgentException(DiscoverAgentLocalizedMessages.class, "CiscoTelnetAgent.E.4", new Object[] { InterMessageUtils.getIntactMessage(ex) });
		} catch(InterruptedException ex) {
			throw new AgentException(DiscoverAgentLocalizedMessages.class, "CiscoTelnetAgent.E.5");
		} catch(AttributeNotSetException ex) {
			throw new AgentException(DiscoverAgentLocalizedMessages.class, "CiscoTelnetAgent.E.6");
		} finally {
			// The session is closed whether the commands succeed or fail. An IOException on close
			// is ignored so it cannot replace the exception being thrown.
			try { telnet.disconnect(); } catch(IOException ex) {}
		}
	}
	
	public Result getResult() {
		return result_;
	}

	public void setResult(Result result) {
		result_ = (UnitaryComputerSystemResult) result;
	}
	
	/**
	 * The probe opens a plain socket to port 23 and closes it at once. The timeout is 10000 ms
	 * unless the configuration sets one. Any exception, such as a refused connection, a timeout or
	 * an unresolvable host, yields false.
	 */
	private boolean checkTelnetAvailable(String host) {
		Socket s = new Socket();
		try{
			int timeout = 10000;
			if(configuration_.hasCheckTimeout()) {
				timeout = configuration_.getCheckTimeout();
			}
			
			LOG.debug("Telnet check timeout is " + timeout + " milliseconds");
			s.connect(new InetSocketAddress(host, 23), timeout);
			// Linger is switched off so that close returns straight away and does not wait on
			// unsent data.
			s.setSoLinger(false, 0);
			s.close();
			return(true);
		}
		catch( Exception ex ){
			LOG.info( DiscoverAgentLocalizedMessages.getString("CiscoTelnetAgent.I.2"), ex );
			try { s.close(); } catch(IOException e) {}
			return false;
		}
	}
	
	private String stripTimeStamp(final String config) {
		// String.split drops trailing empty strings, so blank lines at the end vanish. For
		// example, "a\n#time: x\nb\n\n" becomes "a\nb\n".
		String[] lines = config.split("\n");
		StringBuffer ret = new StringBuffer();
		for(int i=0; i < lines.length; i++) {
			// Each kept line gets a newline, so a non-empty result always ends with one. An empty
			// config still yields "\n", because split returns one empty line.
			if(!lines[i].startsWith("#time:")) {
				ret.append(lines[i]);
				ret.append("\n");
			}
		}

		return ret.toString();
	}
	
	public Configuration getConfiguration() {
		return configuration_;
	}

	public void setConfiguration(Configuration configuration) throws ConfigurationException {
		configuration_ = (CiscoTelnetAgentConfiguration) configuration;
	}

	public Class getConfigurationClass() {
		return CiscoTelnetAgentConfiguration.class;
	}
}
