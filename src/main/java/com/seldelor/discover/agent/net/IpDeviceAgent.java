/*
 * Builds a model of one IP device from the seed's address: a ComputerSystem whose FQDN comes from
 * a reverse lookup when one answers, or stays the dotted address otherwise. The system gets
 * exactly one IpInterface that carries the seed address and points back to it, and the system is
 * placed in a fresh IpDeviceResult. setSeed must be called before discover, since discover reads
 * seed_ at once. getResult returns null until discover has run.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.IpDeviceResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.IpAddressSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import java.util.Locale;

/**
 * The ip device <code>Agent</code> builds a computer system with a single
 * ip interface for the seed's ip address and sets it in the result.
 *
 * @see			IpDeviceResult
 */
public class IpDeviceAgent extends AbstractAgent {
    /**
     * Static, so every instance of the agent shares one logger.
     */
    private static final Logger LOG = LogFactory.getLogger(IpDeviceAgent.class);
    /**
     * Set by setSeed through a cast, so passing a seed that is not an IpAddressSeed throws
     * ClassCastException there rather than in discover.
     */
    private IpAddressSeed seed_;
    private IpDeviceResult result_;

	/**
	 * @throws InterruptedException 
	 */
	public void discover() throws AgentException, InterruptedException {
	  try { 
		ComputerSystem csys = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
		String dotNotation = seed_.getIpAddress().getDotNotation();
			
		// A new result replaces any earlier one on each call, so if a later step throws, getResult
		// returns this empty result rather than a previous run's result.
		result_ = new IpDeviceResult();
		
		if (!ipExists(dotNotation)) {
 		  Object [] parms = new Object [] { dotNotation };
		  LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("IpDeviceAgent.I.1",parms));
			throw new AgentException(DiscoverAgentLocalizedMessages.class,
                               "IpDeviceAgent.E.0",parms);
		}
 	// The dotted address is the default FQDN, so the system keeps a name when the reverse lookup
 	// throws, returns null or returns an empty array.
 	csys.setFqdn(dotNotation);
 	
 	try {
 	    // Any exception from the reverse lookup is caught below and logged at debug level only, so
 	    // a missing PTR record never fails discovery.
 	    String ipstrs[] = OsUtils.getFQDN(dotNotation);
 	
 	    if (ipstrs != null){
 	    	// With two or more names the first one wins, so a lookup returning two host names sets
 	    	// the FQDN to the first of them; an empty array leaves the dotted address in place.
 	    	if (ipstrs.length > 1) {
 	    		//there are more than one Pointers just use the first.
 	    		LOG.debug("FLAG: Set FQDN: there are more than one PTRs for:" + dotNotation);
 	    		csys.setFqdn(ipstrs[0]);
 	    	} else if (ipstrs.length == 1) {
 	    		csys.setFqdn(ipstrs[0]);
 	    	}
 	    }
 		
 	} catch (Exception ex) {
 	    //no reverse lookup
 	    // not a big deal.
 	    LOG.debug("Error getting IP reverse lookup : ",ex);
 	}
	LOG.debug("FLAG: Set Fqdn:" + csys.getFqdn());
	
	LOG.debug("Creating a ComputerSystem Object : "+csys);
	
	// The array always holds exactly one interface, the one built from the seed address.
	IpInterface [] ifarray = new IpInterface [1];
	IpInterface ifc = (IpInterface) ModelFactory.newInstance(IpInterface.class);
	ifc.setIpAddress(seed_.getIpAddress());
	
	// Called after setIpAddress, so the interface already carries the seed address when it is
	// passed in.
	OsUtils.setInterfaceFqdn(ifc);
	ifc.setParent(csys);
	ifarray[0] = ifc;
	csys.setIpInterfaces(ifarray);
	// The signature is the dotted address rather than the FQDN, so it comes out the same whether
	// or not the reverse lookup succeeded.
	csys.setSignature(seed_.getIpAddress().getDotNotation());
	result_.setComputerSystem(csys);
	// The result message is rendered in English for the log, whatever the default locale is.
	Object [] parms = new Object [] { InterMessageUtils.getResultMessage(result_, Locale.ENGLISH) };
	LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("IpDeviceAgent.I.0",parms));

    } catch (AttributeNotSetException ex) {
	// Any AttributeNotSetException from the model getters or setters above becomes an
	// AgentException that carries the seed's inet address.
	throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                 "IpDeviceAgent.E.1", new Object[]{seed_.getInetAddress()});
    } catch (AgentException ex) {
    // Rethrown unchanged, so agent errors raised inside the try keep their original key and
    // arguments.
    throw ex;
    }
    }

    /**
     * Address existence check; every address is currently accepted.
     * @return boolean
     */
    private boolean ipExists(String ip) {
		return true;
    }

    public Result getResult() {
	return result_;
    }
    
	public void setResult(Result result) {
		// The cast throws ClassCastException for any Result that is not an IpDeviceResult.
		result_ = (IpDeviceResult)result;
	}

    public void setSeed(Seed seed) {
		// Any other seed type fails here with ClassCastException.
		seed_ = (IpAddressSeed)seed;
    }
}
