/*
 * Discovers one Nokia device over SNMP and models it as a UnitaryComputerSystem held in a
 * ListResult. setSeed must be called before discover, which takes the fqdn, signature, OID,
 * address and community from the seed. When the seed OID starts with IPSO_OID_PREFIX_, the system
 * is typed as a firewall, and discoverACL walks two SNMP tables to build Acl objects with their
 * interfaces and Rules under an AclFunction. Walk results and the interface name table live in
 * fields, so each step after getInterfaces reads what earlier steps stored.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.ListResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.NokiaSnmpSeed;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.model.topology.net.acl.AclFunction;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.snmp.SnmpOperation;
import com.seldelor.platform.snmp.SnmpTarget;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.snmp.SnmpVarResult;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public final class NokiaSnmpAgent extends AbstractAgent 
{
	private Logger logger_ = LogFactory.getLogger(NokiaSnmpAgent.class);
	private NokiaSnmpSeed seed_;
	private ListResult result_;

	/**
	 * Rebuilt from the seed address and community before each table walk; transient, so default
	 * Java serialization skips it.
	 */
	private transient SnmpTarget target_;
	private AclFunction fun_;
	private ArrayList aclList_;
	private UnitaryComputerSystem sys;
	/**
	 * Interface names indexed by SNMP interface index; filled by getInterfaces and read whenever
	 * an ACL interface or a rule is named.
	 */
	String ifDescription[];
	int exi = 0;
	/**
	 * One row per ACL table entry from the GETNEXT walk; parseAclResults reads the columns in the
	 * order of the ACLTable array built in loadACLTable.
	 */
	private SnmpVarResult[][] aclResults;
	private SnmpVarResult[][] rulesResults;

	/**
	 * Only seeds whose OID starts with this prefix get ACL discovery; other Nokia devices produce
	 * a system with no functions.
	 */
	private String IPSO_OID_PREFIX_ = ".1.3.6.1.4.1.94.1.21.";

	private AclFunction aclFunction;

	/**
	 * If the cast fails, the error is logged and seed_ keeps its previous value; with no earlier
	 * seed, discover then hits a NullPointerException, which it wraps in an AgentException.
	 */
	public void setSeed(Seed seed)
	{
		try
		{
			seed_ = (NokiaSnmpSeed)seed;
		}
		catch(ClassCastException cce)
		{
			logger_.error(DiscoverAgentLocalizedMessages.getString("NokiaSnmpAgent.E.0"));
		}
	}

	/**
	 * AgentException and InterruptedException are passed on to the caller. Any other exception is
	 * logged and thrown as an AgentException, and result_ is then not replaced by a new ListResult.
	 */
	public void discover() throws AgentException, InterruptedException
	{
		try
		{
			sys = (UnitaryComputerSystem)ModelFactory.newInstance(UnitaryComputerSystem.class);
			sys.setFqdn(seed_.getFqdn());
			logger_.debug("NokiaSnmpAgent : sys.setFqdn(" + seed_.getFqdn() + ")");
			if(seed_.getSignature() != null)
			{
				logger_.debug("Computer System signature for the discovered Nokia is " + seed_.getSignature());
				sys.setSignature(seed_.getSignature());
			}
			String nokiaOid = seed_.getOid();
			// Reset on every call so that a later discover on a non-matching OID does not reuse
			// the function built by an earlier call.
			aclFunction = null;
			if(nokiaOid.startsWith(IPSO_OID_PREFIX_))
			{
				sys.setType("Firewall");
				aclFunction = (AclFunction)ModelFactory.newInstance(AclFunction.class);
				aclFunction.setParent(sys);
				aclFunction.setName("ACL");
				// discoverACL fills in and returns the same object it was given.
				aclFunction = discoverACL(aclFunction);
			}
			// An empty array rather than null is set when no ACL function was built.
			Function[] functions = aclFunction != null ? new Function[]{aclFunction} : new Function[0];
			logger_.debug("Setting functions to the computer system");
			sys.setFunctions(functions);
			// result_ is replaced only after every step above has succeeded.
			result_ = new ListResult();
			result_.getList().add(sys);
		}
		catch(AgentException e)
		{
			logger_.debug("Exception: " + e, e);
			throw e;
		}
		catch(InterruptedException e)
		{
			logger_.debug("Exception: " + e, e);
			throw e;
		}
		catch(Exception e)
		{
			logger_.debug("Exception: " + e, e);
			throw new AgentException(e);
		}
	}

	public Result getResult()
	{
		return result_;
	}

	/**
	 * On a failed cast the error is logged and the current result_ is kept.
	 */
	public void setResult(Result result)
	{
		try
		{
			result_ = (ListResult)result;
		}
		catch(ClassCastException cce)
		{
			logger_.error(DiscoverAgentLocalizedMessages.getString("NokiaSnmpAgent.E.1"));
		}
	}

	protected void setFunction(AclFunction fun)
	{
		fun_ = fun;
	}

	public String getCommunity()
	{
		return seed_.getCommunity();
	}

	/**
	 * The call order matters: getInterfaces fills ifDescription, which both parse steps index
	 * into, and loadRulesTable must finish before parseAclResults, because that method calls
	 * parseRulesResults for each ACL.
	 */
	public AclFunction discoverACL(AclFunction fun) throws Exception
	{
		aclList_ = new ArrayList();
		setFunction(fun);

		this.getInterfaces();
		this.loadACLTable();
		this.loadRulesTable();
		this.parseAclResults();

		Acl[] acls = (Acl[])aclList_.toArray(new Acl[aclList_.size()]);
		logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("NokiaSnmpAgent.I.0", new Object[]
		{
		Integer.valueOf(acls.length)
		}));
		for(int i = 0; i < acls.length; i++)
		{
			acls[i].setParent(fun);
		}
		fun.setAcls(acls);
		logger_.info(DiscoverAgentLocalizedMessages.getString("NokiaSnmpAgent.I.1"));
		// Overwrites the name "ACL" that discover set before calling this method.
		fun.setName("Acl");
		return fun;
	}

	private void loadACLTable() throws Exception
	{
		SnmpVar rsAccessListIfIndex = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.1.1.1.1", SnmpVar.INTEGER);
		SnmpVar rsAccessListIndex = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.1.1.1.2", SnmpVar.INTEGER);
		SnmpVar rsAclIfDirection = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.1.1.1.3", SnmpVar.INTEGER);
		SnmpVar rsAccessListName = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.1.1.1.4", SnmpVar.OCTETSTRING);
		SnmpVar rsAccessListRowStatus = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.1.1.1.5", SnmpVar.INTEGER);

		SnmpVar[] ACLTable ={rsAccessListName, rsAccessListIfIndex, rsAclIfDirection, rsAccessListIndex,
				rsAccessListRowStatus

		};
		target_ = new SnmpTarget(seed_.getIpAddress().getDotNotation(), this.getCommunity());

		// A GETNEXT walk over all five columns; each row of the returned array is one table entry.
		SnmpOperation op = new SnmpOperation(ACLTable, SnmpOperation.GETNEXT, target_);

		op.execute();
		aclResults = op.getGETNEXTResults();
		logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("NokiaSnmpAgent.I.2", new Object[]
		{
		Integer.valueOf(aclResults.length)
		}));
	}

	private void parseAclResults() throws Exception
	{
		logger_.info(DiscoverAgentLocalizedMessages.getString("NokiaSnmpAgent.I.3"));

		HashSet indexSet;
		Integer[] indexArray;

		String direction = null;
		String status = null;
		indexSet = new HashSet();
		logger_.info(DiscoverAgentLocalizedMessages.getString("NokiaSnmpAgent.I.4"));

		// Duplicate ACL indexes collapse into one entry. For example, rows with indexes 5, 5 and 7
		// give the set {5, 7} and so two Acl objects. HashSet iteration order, not table order,
		// decides the order of aclList_.
		for(int i = 0; i < aclResults.length; i++)
		{
			indexSet.add(new Integer(aclResults[i][3].getIntValue()));
		}
		indexArray = (Integer[])indexSet.toArray(new Integer[indexSet.size()]);

		logger_.info(DiscoverAgentLocalizedMessages.getString("NokiaSnmpAgent.I.5"));
		for(int j = 0; j < indexArray.length; j++)
		{
			logger_.info(DiscoverAgentLocalizedMessages.getString("NokiaSnmpAgent.I.6"));

			Acl ACL = (Acl)ModelFactory.newInstance(Acl.class);
			// Every row is scanned for each distinct index, and rows whose index matches are
			// merged into one Acl. If several matching rows share a direction, the last row wins
			// for the interface, name and status.
			for(int i = 0; i < aclResults.length; i++)
			{
				// Status is computed for every row, but it is applied only to rows whose index
				// matches.
				if(aclResults[i][4].getIntValue() == 1)
				{
					status = DiscoverAgentLocalizedMessages.getUIString("NokiaSnmpAgent.R.0", Locale.ENGLISH);
				}
				else
				{
					status = DiscoverAgentLocalizedMessages.getUIString("NokiaSnmpAgent.R.1", Locale.ENGLISH);
				}
				logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("NokiaSnmpAgent.I.7", new Object[]
				{
				Integer.valueOf(aclResults.length)
				}));
				if(aclResults[i][3].getIntValue() == indexArray[j].intValue())
				{
					ACL.setAclName(aclResults[i][0].getStringValue());
					ACL.setAclStatus(status);
					ACL.setAclIndex(aclResults[i][3].getIntValue());

					// Direction 1 sets the input interface and any other value sets the output
					// interface. For example, index 5 on ifIndex 2 with direction 1, plus index 5
					// on ifIndex 3 with direction 2, gives one Acl with input ifDescription[2] and
					// output ifDescription[3].
					if(aclResults[i][2].getIntValue() == 1)
					{
						L2Interface inputIf = (L2Interface)ModelFactory.newInstance(L2Interface.class);
						inputIf.setParent(sys);
						// Expects the row's interface index to lie within ifDescription, which is
						// sized from the seed's interface list.
						inputIf.setName(this.ifDescription[aclResults[i][1].getIntValue()]);
						inputIf.setIndex(aclResults[i][1].getIntValue());
						ACL.setInputL2Intf(inputIf);
					}
					else
					{
						L2Interface outputIf = (L2Interface)ModelFactory.newInstance(L2Interface.class);
						outputIf.setParent(sys);
						outputIf.setName(this.ifDescription[aclResults[i][1].getIntValue()]);
						outputIf.setIndex(aclResults[i][1].getIntValue());
						ACL.setOutputL2Intf(outputIf);
					}
				}
			}
			logger_.info(DiscoverAgentLocalizedMessages.getString("NokiaSnmpAgent.I.8"));
			// Called after the interface loop because the rule filter reads this ACL's output
			// interface.
			this.parseRulesResults(ACL);
			aclList_.add(ACL);
		}
	}

	public void loadRulesTable() throws Exception
	{
		SnmpVar rsRuleIfIndex = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.1", SnmpVar.INTEGER);
		SnmpVar rsRuleIndex = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.2", SnmpVar.INTEGER);
		SnmpVar rsRuleDirection = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.3", SnmpVar.INTEGER);
		SnmpVar rsRuleTOS = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.4", SnmpVar.INTEGER);
		SnmpVar rsRuleAction = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.5", SnmpVar.INTEGER);
		SnmpVar rsRuleSrcAddress = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.6", SnmpVar.IPADDRESS);
		SnmpVar rsRuleSrcAddrMask = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.7", SnmpVar.IPADDRESS);
		SnmpVar rsRuleDestAddress = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.8", SnmpVar.IPADDRESS);
		SnmpVar rsRuleDestAddrMask = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.9", SnmpVar.IPADDRESS);
		SnmpVar rsRuleIpProtocol = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.10", SnmpVar.INTEGER);
		SnmpVar rsRuleSrcStartingPort = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.11", SnmpVar.INTEGER);
		SnmpVar rsRuleSrcEndingPort = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.12", SnmpVar.INTEGER);
		SnmpVar rsRuleDestStartingPort = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.13", SnmpVar.INTEGER);
		SnmpVar rsRuleDestEndingPort = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.14", SnmpVar.INTEGER);
		SnmpVar rsRuleEstablished = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.15", SnmpVar.INTEGER);
		SnmpVar rsRuleRowStatus = new SnmpVar(".1.3.6.1.4.1.94.1.16.4.2.1.1.16", SnmpVar.INTEGER);

		SnmpVar[] RuleTable ={rsRuleIfIndex, rsRuleIndex, rsRuleDirection, rsRuleTOS, rsRuleAction, 
				rsRuleSrcAddress, rsRuleSrcAddrMask, rsRuleDestAddress, rsRuleDestAddrMask, rsRuleIpProtocol, 
				rsRuleSrcStartingPort, rsRuleSrcEndingPort, rsRuleDestStartingPort, rsRuleDestEndingPort, rsRuleEstablished, rsRuleRowStatus

		};
		target_ = new SnmpTarget(seed_.getIpAddress().getDotNotation(), this.getCommunity());

		SnmpOperation op = new SnmpOperation(RuleTable, SnmpOperation.GETNEXT, target_);

		op.execute();
		rulesResults = op.getGETNEXTResults();
		logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("NokiaSnmpAgent.I.12", new Object[]
		{
		Integer.valueOf(rulesResults.length)
		}));
	}

	private void parseRulesResults(Acl ACL) throws Exception
	{
		Rule[] rules;
		ArrayList ruleList_ = new ArrayList();
		// With no rule rows, setRules is never called and the ACL's rules stay as the model
		// created them. With rows present but none matching, an empty array is set.
		if(rulesResults.length != 0)
		{
			// Rules are matched only on interface index and on direction value 2, not on the ACL
			// index. ACLs sharing an output interface therefore get the same rules, and an ACL
			// with only an input interface gets none. Example: with output index 3, the rows (3,
			// direction 2) and (3, direction 1) keep only the first.
			for(int i = 0; i < rulesResults.length; i++)
			{
				// only outbound rules on this ACL's output interface are collected
				if(ACL.getOutputL2Intf() != null &&
						ACL.getOutputL2Intf().getIndex() == rulesResults[i][0].getIntValue() && 
						rulesResults[i][2].getIntValue() == 2)
				{
					logger_.info(DiscoverAgentLocalizedMessages.getString("NokiaSnmpAgent.I.9"));
					Rule RULE = (Rule)ModelFactory.newInstance(Rule.class);
					RULE.setParent(ACL);
					logger_.info(DiscoverAgentLocalizedMessages.getString("NokiaSnmpAgent.I.10"));
					// Because of the filter above, column 2 is always 2 at this point, so the R.3
					// string is chosen.
					String direction = rulesResults[i][2].getIntValue() == 1 ? DiscoverAgentLocalizedMessages.getUIString("NokiaSnmpAgent.R.2", Locale.ENGLISH)
					: DiscoverAgentLocalizedMessages.getUIString("NokiaSnmpAgent.R.3", Locale.ENGLISH);
					String status = rulesResults[i][4].getIntValue() == 1 ? DiscoverAgentLocalizedMessages.getUIString("NokiaSnmpAgent.R.0", Locale.ENGLISH)
					: DiscoverAgentLocalizedMessages.getUIString("NokiaSnmpAgent.R.1", Locale.ENGLISH);

					// The rule's interface name comes from the same ifDescription table used for
					// the ACL interfaces.
					RULE.setIntfName(ifDescription[rulesResults[i][0].getIntValue()]);
					RULE.setRuleIndex(rulesResults[i][1].getIntValue());
					RULE.setDirection(direction);
					RULE.setDirectionIndex(rulesResults[i][2].getIntValue());
					RULE.setTypeOfService(rulesResults[i][3].getIntValue());
					RULE.setRuleAction(rulesResults[i][4].getStringValue());
					// Each rule carries a one-element source list and a one-element destination
					// list built from the single address columns.
					IpAddress[] srcIpAddrList ={IpFactory.newAddress(rulesResults[i][5].getStringValue())};
					RULE.setSrcAddressList(srcIpAddrList);
					RULE.setSrcMask(IpFactory.newAddress(rulesResults[i][6].getStringValue()));
					IpAddress[] dstIpAddrList ={IpFactory.newAddress(rulesResults[i][7].getStringValue())};
					RULE.setDstAddressList(dstIpAddrList);
					RULE.setDestMask(IpFactory.newAddress(rulesResults[i][8].getStringValue()));
					RULE.setIpProtocol(rulesResults[i][9].getIntValue());
					RULE.setSrcStartingPort(rulesResults[i][10].getIntValue());
					RULE.setSrcEndingPort(rulesResults[i][11].getIntValue());
					RULE.setDestStartingPort(rulesResults[i][12].getIntValue());
					RULE.setDestEndingPort(rulesResults[i][13].getIntValue());

					ruleList_.add(RULE);
				}
			}
			rules = (Rule[])ruleList_.toArray(new Rule[ruleList_.size()]);
			ACL.setRules(rules);
		}
	}

	/**
	 * Interface names come from the computer system that the seed's earlier SNMP discovery stored,
	 * not from a new walk.
	 */
	public void getInterfaces() throws Exception
	{
		logger_.info(DiscoverAgentLocalizedMessages.getString("NokiaSnmpAgent.I.11"));
		L2Interface[] l2IfArray = seed_.getSnmpResultComputerSystem().getL2Interfaces();
		// slot 0 stays empty so SNMP interface indexes (starting at 1) map directly
		ifDescription = new String[l2IfArray.length + 1];
		// List position i is stored at index i + 1. For example, three interfaces give an array of
		// length 4 holding names at 1 to 3.
		for(int i = 0; i < l2IfArray.length; i++)
		{
			ifDescription[i + 1] = l2IfArray[i].getName();
		}
	}
}
