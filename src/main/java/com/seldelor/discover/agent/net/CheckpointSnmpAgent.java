/*
 * Discovers a firewall over SNMP and wraps it as a single result. setSeed casts the seed and
 * records its SNMP port. discoverBasicInfo sends one GET for six scalar values and copies five of
 * them into a new Firewall. discover then parents that Firewall to a UnitaryComputerSystem built
 * from the seed and stores it in a new ListResult. setSeed must run before discover, because
 * discoverBasicInfo and getCommunity both read seed_ and seedSnmpPort_. getResult returns null
 * until discover completes or setResult supplies a ListResult.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.ListResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.CheckpointSnmpSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration;
import com.seldelor.platform.model.topology.net.Firewall;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpOperation;
import com.seldelor.platform.snmp.SnmpTarget;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.snmp.SnmpVarResult;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;

public final class CheckpointSnmpAgent extends AbstractAgent {
		private Logger logger_ = LogFactory.getLogger(CheckpointSnmpAgent.class);

	  private CheckpointSnmpSeed seed_;

	  private ListResult result_;
	  private ArrayList fwInfoList_;
	  private Firewall fun_;
	  private SnmpTarget target_;
	  /**
	   * Results of the last GET, in the same order as the request array: module state, filter
	   * name, filter date, product, major and minor.
	   */
	  private SnmpVarResult[] fwResults;
	  private int configurationSnmpPort_;
	  /**
	   * Copied from the seed in setSeed, and read only to decide whether the SNMP target's port is
	   * overridden.
	   */
	  private int seedSnmpPort_;
	  private SnmpAgentConfiguration configuration_;
	  
	  /**
	   * If the seed is not a CheckpointSnmpSeed, the cast throws before the assignment. The error
	   * is logged, and seed_ and seedSnmpPort_ keep their previous values.
	   */
	  public void setSeed(Seed seed) {
	    try {
	      seed_ = (CheckpointSnmpSeed)seed;
	      seedSnmpPort_ = seed_.getSnmpPort();
	    } catch (ClassCastException cce) {
	    	logger_.error(DiscoverAgentLocalizedMessages.getString("CheckpointSnmpAgent.E.0"));
	    }
	  }
		
		protected void setFunction(Firewall fun){
			fun_ = fun;
		}

		/**
		 * The system type is always "Firewall", and the signature is copied only when the seed has
		 * one. An AgentException from discoverBasicInfo propagates before result_ is replaced, so
		 * a failed run leaves any earlier result in place.
		 */
		public void discover() throws AgentException, InterruptedException {
			UnitaryComputerSystem sys = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
			sys.setFqdn(seed_.getFqdn());
			if (seed_.getSignature() != null) {
				sys.setSignature(seed_.getSignature());
			}
			sys.setType("Firewall");
			
			Firewall firewall;
			
			firewall = discoverBasicInfo();

			
			firewall.setParent(sys);
			logger_.info(DiscoverAgentLocalizedMessages.getString("CheckpointSnmpAgent.I.0"));

			result_ = new ListResult();
		    result_.getList().add(firewall);
		}

		public Firewall discoverBasicInfo() throws AgentException {

			Firewall fwProperties = (Firewall) ModelFactory.newInstance(Firewall.class);
			SnmpOperation op = null;

			try {

				SnmpVar fwModuleState = new SnmpVar(".1.3.6.1.4.1.2620.1.1.1.0", SnmpVar.OCTETSTRING);
				SnmpVar fwFilterName = new SnmpVar(".1.3.6.1.4.1.2620.1.1.2.0", SnmpVar.OCTETSTRING);
				SnmpVar fwFilterDate = new SnmpVar(".1.3.6.1.4.1.2620.1.1.3.0", SnmpVar.OCTETSTRING);
				SnmpVar fwProduct = new SnmpVar(".1.3.6.1.4.1.2620.1.1.10.0", SnmpVar.OCTETSTRING);
				SnmpVar fwMajor = new SnmpVar(".1.3.6.1.4.1.2620.1.1.8.0", SnmpVar.INTEGER);
				SnmpVar fwMinor = new SnmpVar(".1.3.6.1.4.1.2620.1.1.9.0", SnmpVar.INTEGER);

				// The target is addressed by the seed's dotted IP and authenticated with the
				// community string that getCommunity takes from the same seed.
				target_ = new SnmpTarget(seed_.getIpAddress().getDotNotation(), getCommunity());
				
				// use the seed's SNMP port when it is not the default one
				if(seedSnmpPort_>0 && seedSnmpPort_!=161)
				{
					// For example, a seed port of 1161 is applied here. A seed port of 0, a
					// negative value or 161 leaves the target's own port unchanged.
					target_.setPort(seedSnmpPort_);
				}
				
				 // -96 is the SNMP GET request PDU type
				 op = new SnmpOperation(new SnmpVar[] { fwModuleState, fwFilterName, fwFilterDate, fwProduct, fwMajor, fwMinor }, SnmpOperation.GET, target_);
				
				 op.execute();
				

				fwResults = op.getResults();
				// This check only adds a log line. A null module state does not stop the values
				// from being copied below.
				if (fwResults[0].getValue() != null) {
					logger_.info(DiscoverAgentLocalizedMessages.getString("CheckpointSnmpAgent.I.1"));
				}

				logger_.info("**************************************************************");
				logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("CheckpointSnmpAgent.I.2", new Object[] { fwResults[0].getStringValue() }));
				logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("CheckpointSnmpAgent.I.3", new Object[] { fwResults[1].getStringValue() }));
				logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("CheckpointSnmpAgent.I.4", new Object[] { fwResults[2].getStringValue() }));
				logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("CheckpointSnmpAgent.I.5", new Object[] { fwResults[3].getStringValue() }));
				logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("CheckpointSnmpAgent.I.6", new Object[] { Integer.valueOf(fwResults[4].getIntValue()) }));
				logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("CheckpointSnmpAgent.I.7", new Object[] { Integer.valueOf(fwResults[5].getIntValue()) }));
				logger_.info("**************************************************************");

				logger_.info(DiscoverAgentLocalizedMessages.getString("CheckpointSnmpAgent.I.8"));
				// Index 2, the filter date, is logged above but not stored on the Firewall.
				fwProperties.setFwModuleState(fwResults[0].getStringValue());
				fwProperties.setFwFilterName(fwResults[1].getStringValue());
				fwProperties.setFwProduct(fwResults[3].getStringValue());
				fwProperties.setFwMajor(fwResults[4].getIntValue());
				fwProperties.setFwMinor(fwResults[5].getIntValue());
				// The name is the fixed string "GenericFirewall" and does not come from the
				// device.
				fwProperties.setName("GenericFirewall");

				return fwProperties;
			} catch (SnmpException e) {
				logger_.error(DiscoverAgentLocalizedMessages.getString("CheckpointSnmpAgent.E.1"), e);
				// The SNMP failure's message is carried into the AgentException, and the cause
				// stays attached.
				throw new AgentException(InterMessageUtils.getIntactMessage(e), e);
			} catch (AttributeNotSetException ex) {
				logger_.error(DiscoverAgentLocalizedMessages.getString("CheckpointSnmpAgent.E.2"));
				// A model attribute that was not set is reported under the localized key E.3, with
				// the exception's message as the argument.
				throw new AgentException(DiscoverAgentLocalizedMessages.class, "CheckpointSnmpAgent.E.3", new Object[] { ex.getMessage() });
			}
		}

	public String getCommunity() {
		return seed_.getCommunity();
	}

	public Result getResult() {
		return result_;
	}

	/**
	 * A Result that is not a ListResult is logged and ignored, and result_ keeps its previous
	 * value.
	 */
	public void setResult(Result result) {
		try {
			result_ = (ListResult) result;
			return;
		} catch (ClassCastException cce) {
			logger_.error(DiscoverAgentLocalizedMessages.getString("CheckpointSnmpAgent.E.4"));
			return;
		}
	}

}
