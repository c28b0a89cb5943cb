/*
 * Reads a host's computer system and IP interface table through an Os built on a session client,
 * then links each interface to the system. It sets the host id and type, signs the system from its
 * interfaces, and correlates the host's router function with those interfaces. Everything goes
 * into an IpInterfaceListResult with priority 11. The client comes from the seed's session when
 * the seed is a SessionSeed; otherwise discover keeps whatever session_ holds, and the finally
 * block clears session_ after every run.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.IpInterfaceListResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.Locale;

/**
 * The ip interface <code>Agent</code> collects the <em>interface</em>
 * table  for a host and sets the ip interface collection in the result.
 *
 * @see		IpInterfaceListResult
 */
public class IpInterfaceAgent extends AbstractAgent {
    /**
     * The local client is used only when the seed is not a SessionSeed, and only on the first
     * call, because discover sets this field to null when it finishes.
     */
    private SessionClient session_ = new LocalSessionClient();
    private IpInterfaceListResult result_;
    private UnitaryComputerSystem sys_;
    /**
     * Transient, so Java serialization of the agent skips the seed.
     */
    private transient Seed seed_;
    private Logger LOG = LogFactory.getLogger(IpInterfaceAgent.class);
	
	public void setSeed(Seed seed) {
		this.seed_ = seed;
	}

    public void discover() throws AgentException {

		try {
			// A seed of another type is logged at error level and not thrown, so discovery goes on
			// with the current session_; after an earlier run that value is null, and null is what
			// reaches OsFactory.newOs.
			Session session = ((SessionSeed)seed_).getSession();
			session_=session.getSessionClient();
		} catch (ClassCastException ex) {
			LOG.error(DiscoverAgentLocalizedMessages.getString("IpInterfaceAgent.E.0"));
		} catch (SessionClientException ex) {
		    LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("IpInterfaceAgent.E.1",
                                                                        new Object[] {ex},
                                                                        Locale.ENGLISH));
		    // A failure to get the session client stops discovery before any OS access, with the
		    // exception's intact message as the argument.
		    throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "IpInterfaceAgent.E.1", new Object[] {InterMessageUtils.getIntactMessage(ex)});
		}

		try{
			Os os = OsFactory.newOs(session_);
            
	    	LOG.debug("Reading interface table");
	    	// The cast happens inside the broad catch below, so a system of any other type ends as
	    	// AgentException E.3.
	    	sys_ = (UnitaryComputerSystem)os.getComputerSystem();
	
	    	IpInterface [] ipInterfaces = os.getIpInterfaces();
	    	// Parents are set before the result and signer see the interfaces.
	    	OsUtils.setInterfaceParent(ipInterfaces,sys_);
	    	
			result_ = new IpInterfaceListResult(sys_);
	    	
			sys_.setSystemId(os.getHostId());
			sys_.setType("ComputerSystem");
			// Uses the same priority value, 11, that LanManagerSnmpAgent gives its result.
			result_.setPriority(11);
	    	
			sys_.setIpInterfaces(ipInterfaces);
			// Runs after setSystemId and setIpInterfaces, so the host id and the interfaces are
			// both on the system when it signs.
			SystemSigner systemSigner = new SystemSigner(sys_,ipInterfaces);
			systemSigner.sign();

			Router router = os.getRouterFunction(sys_);

			RouterHelper helper = new RouterHelper(router);
			// The router from the OS is matched against the same interface array the system holds,
			// and the helper's router, not the raw one, goes into the result.
			helper.correlateWithIpInterfaces(ipInterfaces);
	    	
			result_.setRouter(helper.getRouter());
		} catch (Exception ex){
	    	LOG.error(DiscoverAgentLocalizedMessages.getString("IpInterfaceAgent.E.2"),ex);
	    	throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "IpInterfaceAgent.E.3",ex);
		}finally{
			// Runs on success and on failure, so a session client never outlives one discover
			// call.
			session_ = null;
		}
    }

    public Result getResult() {
	return result_;
    }
    
	public void setResult(Result result) {
		result_ = (IpInterfaceListResult)result;
	}
}
