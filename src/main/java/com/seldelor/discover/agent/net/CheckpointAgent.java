package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.ListResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.CheckpointSeed;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.Log;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.Firewall;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.NetworkService;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.model.topology.net.acl.AclFunction;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.model.topology.net.vip.RealServer;
import com.seldelor.platform.model.topology.net.vip.RealServerGroup;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.URIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checkpoint Agent to discover Checkpoint firewall and ACL information
 */
public class CheckpointAgent extends AbstractAgent {
	// predefined object filename in Checkpoint devices
    private static String OBJ_FILE_NAME = "objects.C";
	/**
	 * These fields carry state between the steps of discover(): getSystemInfo fills info,
	 * serviceInfo and fileName, and the parse methods read them, so one instance holds one device
	 * run at a time.
	 */
	private Acl acl;
	private Vip vip;
	private AclFunction aclFunction;
	private VipFunction vipFunction;
	private Firewall firewall;
	private ListResult result;
	private CheckpointSeed checkpointSeed;
	private ComputerSystem csys = null;
	private Os os = null;
	private SessionClient session;
	/**
	 * Maps an object name from objects.C to an IpNetwork; rules and NAT entries refer to objects
	 * only by name and are resolved through this map.
	 */
	private HashMap info;
	private String fileName;
	private String logFileDir = "";
	private String logFile = "";
	private String objFile = "";
	Matcher matcher;
	Pattern pattern;
	private HashSet servicesSet;
	private String addrTranslnPattern;
	// counter assigned to each virtual service information for
	// real server group naming
	int grpCount = 1;
	/**
	 * Maps a service name to "port-type", e.g. "1080-1" is port 1080 with type 1 (TCP); see
	 * storeServiceMapping for the type codes.
	 */
	Hashtable serviceInfo = new Hashtable();

	/**
	 * Sets the Seed
	 * 
	 * @param seed
	 */
	@Override
	public void setSeed(Seed seed) {
		// Any seed other than a CheckpointSeed fails here with ClassCastException.
		this.checkpointSeed = (CheckpointSeed) seed;
	}

	/**
	 * Gets the Result
	 * 
	 * @return ListResult which represents ACL/VIP information of a device
	 */
	@Override
	public Result getResult() {
		return result;
	}

	/**
	 * Sets the Result to agent
	 * 
	 * @param result ListResult which represents ACL/VIP information of a device
	 */
	@Override
	public void setResult(Result result) {
		this.result = (ListResult) result;
	}

	/**
	 * Pulls log and object files from Check point devices and performs parsing
	 * for ACL and VIP information.
	 * 
	 * @see com.seldelor.discover.agent.Agent#discover()
	 */
	@Override
	public void discover() throws AgentException {
		Log.debug("Checkpoint agent invoked");
		try {
			
			// Must run first: it sets os, fileName, info and serviceInfo, which every later step
			// reads.
			getSystemInfo(); // constructs session object and finds out path of
			// rule/object file
			// set the computer system object
			csys = os.getComputerSystem();
			Log
					.debug("Do not set ComputerSystem type, the functions will be firewall");
			aclFunction = (AclFunction) ModelFactory
					.newInstance(AclFunction.class);
			aclFunction.setParent(csys);
			aclFunction.setName("ACL");
			// set VipFunction
			vipFunction = (VipFunction) ModelFactory
					.newInstance(VipFunction.class);
			vipFunction.setParent(csys);
			vipFunction.setName("Firewall");
			// do the rule parse
			parseRules(aclFunction, vipFunction);

			firewall = (Firewall) ModelFactory
					.newInstance(Firewall.class);
			firewall.setParent(csys);
			firewall.setName("FirewallDevice");
			// Runs after parsing and opens its own session; a failed version command is only
			// logged.
			storeVersionInfo(firewall);
			Function[] functions = { firewall };
			Log.debug("Setting functions to the computer system");
			// Only the firewall is attached to the computer system; the ACL and VIP functions
			// reach the caller through the result list only.
			csys.setFunctions(functions);
			Log.debug("Setting functions to list result");
			// Replaces any result given through setResult.
			result = new ListResult();
			result.getList().add(vipFunction); // VipFunction Set
			result.getList().add(aclFunction);
		} catch (Exception e) {
			Log.debug("Error while discovering Checkpoint", e);
			throw new AgentException(e);
		}
	}

	/**
	 * Returns the map of environment variables and values
	 * 
	 * @param target
	 * @return returns the environment variables Map
	 */
	private HashMap getEnvMap(String target) {
		HashMap map = new HashMap();
		if (target != null) {
			// Tokens are split on whitespace, e.g. "CPMDIR=/opt/fw FWDIR=/x" gives two entries.
			// "=x" and "A=" are skipped; in "A=b=c" only "b" is kept.
			StringTokenizer st = new StringTokenizer(target);
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				if (token.indexOf("=") > 0) {
					String[] envStr = token.split("=");
					if (envStr.length > 1) {
						// env variables are in the form key=value hence have at
						// least two tokens.
						map.put(envStr[0], envStr[1]);
					}
				}
			}
		}
		return map;
	}

	/**
	 * Parses the initial fwa rule set file to extract the name of rule set.
	 * 
	 * @param fileString -
	 *            String
	 * @return String - Rule set name
	 */
	private String getFileName(String fileString) {
		// Newlines are removed so the markers can be found across line breaks. Example: "...:
		// (Standard\t:default (1)" is cut after ":default (1)", then the text between the last ":
		// (" and the next ":" is "Standard\t", which the caller trims to "Standard".
		fileString = fileString.replaceAll("\n", "");
		String initialString = initString(fileString, ":default (1)");
		String firstResult = initString(initialString, ": (", ":");
		Log.debug("Result is  " + firstResult);
		return firstResult;
	}

	/**
	 * Creates the session and OS objects, reads the objects file and stores its
	 * objects and service mappings, and stores the path of the .W rules file in
	 * variable "logFile".
	 */
	private void getSystemInfo() throws AgentException {

		try {
			session = SessionClientFactory
					.createSessionClient(checkpointSeed.getIpAddress());
			os = OsFactory.newOs(session);

			// get env variables
			logFileDir = (String) getEnvMap(checkpointSeed.getEnv())
					.get("CPMDIR");
			// Without CPMDIR in the seed env, logFile stays "" and parseRules reads nothing.
			if( logFileDir != null && logFileDir!="") {
				// logFile holds the conf directory here and becomes the .W path only at the end of
				// this block, after fileName is known.
				logFile = logFileDir.concat("/conf/");
				objFile = objFile.concat(logFile + OBJ_FILE_NAME);
				
				String uri = URIUtils.newURI( this.checkpointSeed.getIpAddress().getDotNotation(), objFile ).toString();
				Log.debug( "Getting Logical Contents For URI : " + uri );
				LogicalContent objContent = os.getLogicalContent(uri,Os.ALL_CONTENT,1);
				// parse the list of objects
				fileName = getFileName(objContent.toString()).trim();
				storeObjects(objContent.toString());
				storeServiceMapping(objContent.toString());
				// Example: CPMDIR "/opt/fw" and rule set "Standard" give
				// "/opt/fw/conf/Standard.W".
				logFile = logFile.concat(fileName + ".W");
			}
		} catch (Exception e) {
			Log.error( DiscoverAgentLocalizedMessages.getFormattedString("CheckpointAgent.E.0", new Object[]{ e }));
			throw new AgentException( DiscoverAgentLocalizedMessages.class, "CheckpointAgent.E.1", new Object[]{InterMessageUtils.getIntactMessage( e ) });
		}
	}

	/**
	 * Retrieves the .W rule file found at the path in logFile using the method
	 * getLogicalContent() and passes the content to storeRules() and storeVips().
	 * 
	 * @param fun -
	 *            AclFunction
	 * @param vipFun -
	 *            VipFunction
	 */
	private void parseRules(AclFunction fun, VipFunction vipFun) {
		try {
			Log.debug("Parse Rules called ");
			try {
				if( logFile != null && logFile != "" ) {
					String uri = URIUtils.newURI( this.checkpointSeed.getIpAddress().getDotNotation(), logFile ).toString();
					Log.debug( "Getting Logical Contents For URI : " + uri );
					LogicalContent content = os.getLogicalContent(uri,Os.ALL_CONTENT,1);
					// Both parsers read the same .W content; storeVips also needs serviceInfo from
					// the objects file.
					storeRules(content.toString(),fun);
					storeVips(content.toString(),vipFun);
				}
				
			} catch (AttributeNotSetException e) {
				Log.error( DiscoverAgentLocalizedMessages.getFormattedString("CheckpointAgent.E.2",new Object[] { e.getMessage() }));
			}
		} catch (Exception e) {
			Log.error( DiscoverAgentLocalizedMessages.getFormattedString("CheckpointAgent.E.3",new Object[] { e.getMessage() }));
		}
		Log.debug("Returning from parse Rules");
	}
	
	/**
	 * Stores the version information derived from the execution of command "$CPMDIR/bin/fw ver" 
	 * 
	 * @param fw Firewall object
	 * 
	 */
	
	private void storeVersionInfo(Firewall fw) 
	{
		Log.debug("Store version called ");
		try {
			session = SessionClientFactory
					.createSessionClient(checkpointSeed.getIpAddress());
			String cpmDir = (String) getEnvMap(checkpointSeed.getEnv())
					.get("CPMDIR");
			if (cpmDir == null) {
				Log.debug("CPMDIR not set, version information not obtained");
				return;
			}
			String versionInfo = session.executeCommand(cpmDir + "/bin/fw ver");
			// Only the text after the first "This is " is kept. Output without it is only
			// logged and the version is left unset.
			String[] tokens = versionInfo.split("This is ");
			if (tokens.length < 2) {
				Log.debug("Version marker not found in output " + versionInfo);
				return;
			}
			versionInfo = tokens[1];
			fw.setFwVersionInfo(versionInfo);
			Log.debug("Version information obtained is " + versionInfo);
		} catch (SessionClientException e) {
			Log.error( DiscoverAgentLocalizedMessages.getFormattedString("CheckpointAgent.E.4",new Object[] { e.getMessage( Locale.ENGLISH ) }));
		}catch (InterruptedException e) {
			Log.error( DiscoverAgentLocalizedMessages.getFormattedString("CheckpointAgent.E.5",new Object[] { e.getMessage() }));
		}
	}
	
	
	/**
	 * .C file contains the list of all the object definitions.Parse the content of .C file and 
	 * store all necessary tokens information common across Networks & Hosts declarations.
	 * 
	 * @param content -
	 *            String
	 *
	 */

	private void storeObjects(String content) {
		
		info = new HashMap();
		// tokens[0] is the text before the first network object, so the loop starts at 1.
		String[] tokens = content.split(":netobj \\(netobj");
		Log.debug("storeObjects:    No of tokens got based on rules is " + tokens.length);
		for (int i = 1; i < tokens.length; i++) {
			try {
				tokens[i] = tokens[i].replaceAll("\\n", " "); 
						// this replaces newlines
				// Parse for Networks
				// This captures the information between Networks
				Pattern networkPattern = Pattern.compile("\\s\t\t:\\s\\(([A-Z,a-z,_]+)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([A-Z,a-z]+)\\)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([A_Z, a-z, , _, 0-9, \\.]+)\\)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([A-Z,a-z]+)\\)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([0-9, \\.]+)\\)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([0-9,\\.]+)\\)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([A-Z,a-z]+)\\)");
				Matcher matcher = networkPattern.matcher(tokens[i]);
				while (matcher.find()) {
					Log.debug("storeObjects: Network Name = " + matcher.group(1));					
					// create ipNet
				    IpNetwork ipNet = (IpNetwork) ModelFactory
					.newInstance(IpNetwork.class);
				    String ipAddr="";
				    String ipMask= "";
					// Groups are walked as key/value pairs: a group equal to "ipaddr" or "netmask"
					// takes the next group as its value. The loop stops at groupCount - 1 so j + 1
					// stays in range.
					for(int j=1;j<matcher.groupCount();j++){
						if(matcher.group(j).equalsIgnoreCase("ipaddr")){
							Log.debug("storeObjects: network pattern: ipNet set subnetaddress  " +  matcher.group(j+1).trim());
							ipAddr=matcher.group(j+1).trim();
						}
						if(matcher.group(j).equalsIgnoreCase("netmask")){
							Log.debug("storeObjects: network pattern: ipNet set netmask  " +  matcher.group(j+1).trim());							
							ipMask=matcher.group(j+1).trim();
						}	
					}
					ipNet.setSubnetAddress(ipAddr);
					ipNet.setNetmask(ipMask);
					Log.debug("storeObjects: Setting the values into info "
							+ ipNet.getSubnetAddress() + " "
							+ ipNet.getNetmask());
					// A later object with the same name replaces an earlier one.
					info.put(matcher.group(1).trim(), ipNet);
				}
				// Parse for Hosts
				// This captures the information between Hosts
				Pattern hostPattern = Pattern
						.compile("\\s\t\t:\\s\\(([A-Z,a-z,_]+)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([A-Z,a-z, \\- , _,0-9, \\.]+)\\)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([A-Z,a-z, \\- , _,0-9, \\.]+)\\)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([A-Z,a-z, \\- , _,0-9, \\.]+)\\)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([A-Z,a-z, \\- , _,0-9, \\.]+)\\)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([A-Z,a-z, \\- , _,0-9, \\.]+)\\)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([A-Z,a-z, \\- , _,0-9, \\.]+)\\)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([A-Z,a-z, \\- , _,0-9, \\.]+)\\)\\s\t\t\t:([A_Z, a-z, , _, 0-9, \\.]+)\\s\\(([A-Z,a-z, \\- , _,0-9, \\.]+)\\)\\s\t\t\\)");
				matcher = hostPattern.matcher(tokens[i]);

				while (matcher.find()) {
					Log.debug("storeObjects: Host Name = " + matcher.group(1));
					// create ipNet
				    IpNetwork ipNet = (IpNetwork) ModelFactory
					.newInstance(IpNetwork.class);
				    String ipAddr="";
				    // Host objects are single addresses, so the mask is fixed at all ones.
				    String ipMask= "255.255.255.255";
					for(int k=1;k<matcher.groupCount();k++){
						if(matcher.group(k).equalsIgnoreCase("ipaddr")){
							Log.debug("storeObjects: host pattern : ipNet set subnetaddress  " +  matcher.group(k+1).trim());
							ipAddr=matcher.group(k+1).trim();
						}
					}
					ipNet.setSubnetAddress(ipAddr);
					ipNet.setNetmask(ipMask);
					Log.debug("storeObjects: host pattern :setting the values into info "
							+ ipNet.getSubnetAddress() + " "
							+ ipNet.getNetmask());
					info.put(matcher.group(1).trim(), ipNet);
				}
				// add Any to info
				info.put("Any", IpFactory.newNetwork("0.0.0.0", "0.0.0.0"));
				// predefined objects
				info.put("LocalMachine", IpFactory.newNetwork("127.0.0.1",
						"255.255.255.255"));
				info.put("InternalNet", IpFactory.newNetwork("203.0.113.0",
						"255.255.255.0"));
				info.put("DMZNet", IpFactory.newNetwork("203.0.113.64",
						"255.255.255.0"));
				info.put("AuxiliaryNet", IpFactory.newNetwork("203.0.113.128",
						"255.255.255.0"));
				info.put("SunFire280r", IpFactory.newNetwork("172.16.1.254",
						"255.255.255.255"));
			} catch (Exception e) {
				Log.debug("REGEX Exception " + e.getMessage());
			}
		}
	}

	/**
	 * Takes the content of .W file and group from within
	 * 
	 * @param thisLine -
	 *            content
	 * @param fun -
	 *            AclFunction
	 */
	private void storeRules(String thisLine, AclFunction fun) {
		String addrMapping = "";
		ArrayList ruleList = new ArrayList();
		acl = (Acl) ModelFactory
		.newInstance(Acl.class);
		// One ACL per function, index 1, named after the rule set from objects.C.
		acl.setAclIndex(1);
		acl.setAclName(fileName);
		acl.setAclStatus("ACTIVE");
		acl.setParent(fun);
		// tokens[0] precedes the first rule and is skipped; rule i keeps its position in the file
		// as its index even when earlier rules were dropped.
		String[] tokens = thisLine.split(":rule \\(");
		Log.debug("storeRules: No of tokens got based on rules is " + tokens.length);
		for (int i = 1; i < tokens.length; i++) {
			try {
				Log.debug("storeRules: Rule "+i);
				Rule RULE = (Rule) ModelFactory
						.newInstance(Rule.class);
				RULE.setParent(acl);
				RULE.setRuleIndex(i);
				tokens[i] = tokens[i].replaceAll("\\n", " "); // this replaces
																// newlines
				tokens[i] = tokens[i].replaceAll(":color (.*?)", "");
				// Parse for sources
				pattern = Pattern
						.compile("\t\t:src \\(\\s\t\t\\s:([A-Z,a-z]+) \\(\\s\t\t\t\\s:chkpf_uid \\(\"\\{([A-Z, 0-9, \\-]+)\\}\"\\)\\s\t\t\t\t:ClassName \\(([a-z, A-Z, _]+)\\)\\s\t\t\t\\)\\s\t\t\t:compound \\(\\)\\s\t\t\t:op \\(.*?\\)\\s\t\t\t: ([\\(,A-Z, a-z,\\:,\\s, 0-9, \\-, _]+) ([\t\t\t\t:([,A-Z, a-z])])");
				matcher = pattern.matcher(tokens[i]);
				if (matcher.find()) {
					// Parentheses, commas and whitespace are removed, leaving names joined by ':',
					// e.g. ":netA:hostB", which the tokenizer splits into netA and hostB.
					addrMapping = matcher.group(4).replaceAll(
							"([\\(,\\s,\\t]+)", "");
					StringTokenizer st = new StringTokenizer(addrMapping, ": ");
					Log.debug("storeRules: No of Src IPs " + st.countTokens()
							+ " src is " + addrMapping);
					ArrayList srcIP = new ArrayList();

					while (st.hasMoreTokens()) {
						// Each name must exist in info; an unknown name throws and the catch below
						// drops the whole rule. Only the subnet address is used; the mask is not
						// kept.
						IpNetwork tempIP = (IpNetwork) info.get(st.nextToken()
								.trim());
						addrMapping = tempIP.getSubnetAddress();
						IpAddress srcIpAddr = IpFactory.newAddress(addrMapping);
						Log.debug("storeRules:  source IP"
								+ srcIpAddr.getDotNotation());
						// store in the IpAddress Array
						srcIP.add(srcIpAddr);
					}
					IpAddress[] srcIpAddr = (IpAddress[]) srcIP.toArray(new IpAddress[srcIP.size()]);
					RULE.setSrcAddressList(srcIpAddr);
				}
				// end for Source
				// Parse for Destination
				pattern = Pattern
						.compile("\t\t:dst \\(\\s\t\t\\s:([A-Z,a-z]+) \\(\\s\t\t\t\\s:chkpf_uid \\(\"\\{([A-Z, 0-9, \\-]+)\\}\"\\)\\s\t\t\t\t:ClassName \\(([a-z, A-Z, _]+)\\)\\s\t\t\t\\)\\s\t\t\t:compound \\(\\)\\s\t\t\t:op ([\\(, \\), \", A-Z, a-z, 0-9, \\-, \\s]+)\\)\\s\t\t\t: ([\\(,A-Z, a-z,\\:,\\s, 0-9, \\-, _]+) ([\t\t\t\t:([,A-Z, a-z])])");
				matcher = pattern.matcher(tokens[i]);
				if (matcher.find()) {
					// Group 5 here but group 4 for the source, because this pattern also captures
					// the :op value.
					addrMapping = matcher.group(5).replaceAll(
							"([\\(,\\s,\\t]+)", "");
					StringTokenizer st = new StringTokenizer(addrMapping, ": ");
					Log.debug("storeRules: No of Dst IPs " + st.countTokens()
							+ "dst is" + addrMapping);
					// create an arrayList.
					ArrayList dstIP = new ArrayList();
					while (st.hasMoreTokens()) {
						IpNetwork tempIP = (IpNetwork) info.get(st.nextToken()
								.trim());
						addrMapping = tempIP.getSubnetAddress();
						IpAddress dstIpAddr = IpFactory.newAddress(addrMapping);
						Log.debug("storeRules:  Dst IP"
								+ dstIpAddr.getDotNotation());
						// store in DstIP list
						dstIP.add(dstIpAddr);
					}
					IpAddress[] dstIpAddr = (IpAddress[]) dstIP.toArray(new IpAddress[dstIP.size()]);
					RULE.setDstAddressList(dstIpAddr);
				}
				// End for Destination
				// Parse for Services
				pattern = Pattern
						.compile("\t\t:services \\(\\s\t\t\\s:([A-Z,a-z]+) \\(\\s\t\t\t\\s:chkpf_uid \\(\"\\{([A-Z, 0-9, \\-]+)\\}\"\\)\\s\t\t\t\t:ClassName \\(([a-z, A-Z, _]+)\\)\\s\t\t\t\\)\\s\t\t\t:compound \\(\\)\\s\t\t\t:op ([\\(, \\), \", A-Z, a-z, 0-9, \\-, \\s]+)\\)\\s\t\t\t: ([\\(,A-Z, a-z,\\:,\\s, 0-9, \\-, _]+) ([\t\t\t\t:([,A-Z, a-z])])");
				matcher = pattern.matcher(tokens[i]);
				if (matcher.find()) {
					// Display the matched characters
					Log.debug("Services = "
							+ matcher.group(5).replaceAll("\\(", ""));
					addrMapping = matcher.group(5).replaceAll(
							"([\\(,\\s,\\t]+)", "");
					StringTokenizer st = new StringTokenizer(addrMapping, ": ");
					Log.debug("No of Services" + st.countTokens()
							+ "services are" + addrMapping);
					ArrayList services = new ArrayList();
					while (st.hasMoreTokens()) {
						addrMapping = st.nextToken().trim();
						NetworkService service = (NetworkService) ModelFactory
								.newInstance(NetworkService.class);
						// Service names are stored as written and are not resolved through
						// serviceInfo.
						service.setServiceName(addrMapping);
						services.add(service);
					}
					NetworkService[] serviceList = (NetworkService[]) services.toArray(new NetworkService[services.size()]);
					RULE.setServiceList(serviceList);
				}
				// End for Services
				// Parse for Action
				pattern = Pattern
						.compile("\t\t:action \\(\\s\t\t\t: \\(([\",\\s,A-Z,a-z]+)");
				matcher = pattern.matcher(tokens[i]);
				if (matcher.find()) {
					// Display the matched characters
					Log.debug("Action = "
							+ matcher.group(1).replaceAll("([\\(,\"]+)", ""));
					RULE.setRuleAction(matcher.group(1).replaceAll("\\(", ""));
				}
				// End for Action
				ruleList.add(RULE);
			} catch (Exception e) {
				Log.debug("Exception " + e.getMessage());
			}
		}
		Rule[] rules = (Rule[]) ruleList.toArray(new Rule[ruleList.size()]);
		acl.setRules(rules);
		Acl[] aclList = { acl };
		fun.setAcls(aclList);
	}

	/**
	 * Parse the dst_adtr rules containing rule group address translation information
	 * generated in the rules. The network address translation information for the firewall is
	 * generated by parsing the IP Address Translation table of NAT files
	 * 
	 * @param thisLine
	 * @param vipFun Vip Function object which receives the VIPs and their associated 
	 * 			virtual service information
	 * @throws AttributeNotSetException
	 */
	
	private void storeVips(String thisLine, VipFunction vipFun)
			throws AttributeNotSetException {
		try {
			
			Set vipSet = new HashSet();
			
			addrTranslnPattern = "([A-Z,a-z,0-9,\\s,:,\\(,\\)\",\\{,\\},\\-,_,\t]+):dst_adtr\\s\\(\\s\\t\\t\\t:\\s([\\(,A-Z,a-z]+)([A-Z,a-z,0-9,\\s,:,\\(,\\)\",\\{,\\},\\-,_,\t]+):services_adtr\\s\\(\\s\t\t\t:\\s([\\(,A-Z,a-z]+)([A-Z,a-z,\t,\\s,\\(,\\)]+):src_adtr\\s([\\(,:,\\s,A-Z,a-z,0-9,\t,\\)]+):dst_adtr_translated\\s\\(\\s\t\t\t:([A-Z,a-z]+)\\s\\(\\s\t\t\t\t:chkpf_uid\\s\\(\"\\{([A-Z, 0-9, \\-]+)\\}\"\\)\\s\t\t\t\t:ClassName\\s\\(([A-Z,a-z,_]+)\\)\\s\t\t\t\\)\\s\t\t\t:adtr_method\\s\\(([a-z,A-Z,_]+)\\)\\s\t\t\t:\\s([\\(,a-z,A-Z]+)([\t,\\:,\\s,a-z,A-Z,\\(,\\)]+):services_adtr_translated\\s\\(\\s\t\t\t:([A-Z,a-z]+)\\s\\(\\s\t\t\t\t:chkpf_uid\\s\\(\"\\{([A-Z, 0-9,\\-]+)\\}\"\\)\\s\t\t\t\t:ClassName\\s\\(([A-Z,a-z,_]+)\\)\\s\t\t\t\\)\\s\t\t\t:adtr_method\\s\\(([a-z,A-Z,_]+)\\)\\s\t\t\t:\\s([\\(,a-z,A-Z,:]+)([\\t,\\s,a-z,A-Z,\\(,\\)]+)\\s\t\t:src_adtr_translated\\s\\(\\s\t\t\t:([A-Z,a-z]+)\\s\\(\\s\t\t\t\t:chkpf_uid\\s\\(\"\\{([A-Z, 0-9, \\-]+)\\}\"\\)\\s\t\t\t\t:ClassName\\s\\(([A-Z,a-z,_]+)\\)\\s\t\t\t\\)\\s\t\t\t:adtr_method\\s\\(([a-z,A-Z,_]+)\\)\\s\t\t\t:([\\s,\\(,a-z,A-Z]+)";
			
			String[] tokens = thisLine.split(":rule_adtr \\(");
			Log.debug("Store Vips called & of length" + (tokens.length - 1));
			// With no NAT entries, vipFun gets no VIP list at all.
			if(tokens.length == 1) {
				Log.debug("No nat entries found. Exiting!!");
				return;
			}
			// parse out unique set of VIPs before outer for
			for (int i = 1; i < tokens.length; i++) {
				tokens[i] = tokens[i].replaceAll("\\n", " "); // this replaces
																// newlines
				tokens[i] = tokens[i].replaceAll(":color (.*?)", "");
				pattern = Pattern.compile(addrTranslnPattern);
				 
				matcher = pattern.matcher(tokens[i]);
				if (matcher.find()) {
					 // Group 11 is the translated destination object and group 23 the translated
					 // source object; the set keeps each VIP name once whichever side it appears
					 // on.
					 vipSet.add(matcher.group(11).replaceAll("([\\(,\\),\\s,\\t]+)", ""));
					 vipSet.add(matcher.group(23).replaceAll("([\\(,\\),\\s,\\t]+)", ""));
				}
				
			}
			// HashSet order is unspecified, so VIP order and the group numbers given by
			// getRealServerGroup can differ between runs.
			Iterator vipIterator = vipSet.iterator();
			ArrayList vipList = new ArrayList();
			while(vipIterator.hasNext()){
				vip = (Vip)ModelFactory.newInstance(Vip.class);
				vip.setParent(vipFun);

				 ArrayList virtualServiceList = new ArrayList();
			     Object element = vipIterator.next();
			     try {
			     // The VIP name must be in info; otherwise only this VIP is skipped through the
			     // catch below.
			     IpNetwork VirtualIP = (IpNetwork) info.get(element);
			     Log.debug("set vip address as "
			    		+ VirtualIP.getSubnetAddress());
			     Log.debug("set Mask as "
			    		+ VirtualIP.getNetmask());
			     vip.setVipAddress(IpFactory.newAddress(VirtualIP.getSubnetAddress()));
			     vip.setVipNetmask(IpFactory.newAddress(VirtualIP.getNetmask()));
			    
			     servicesSet = getServices(element.toString(), tokens);
			     Iterator ser_it = servicesSet.iterator();
			     while(ser_it.hasNext()) {
			    	 Object ser_element = ser_it.next();
			    	 Log.debug(
				    			"Services " + ser_element.toString());
			    	 VirtualService virtualService = (VirtualService) ModelFactory.newInstance(VirtualService.class);
			    	 virtualService.setParent(vip);
			    
			    	 // The translated service name must be in serviceInfo; the same catch skips
			    	 // this VIP when it is not.
			    	 String portInfo = serviceInfo.get(ser_element.toString().trim()).toString();
			    	 StringTokenizer st = new StringTokenizer(portInfo,"-");
			    	 String virtualPort="";
			    	 int virtualPortType = 0;
			    	 while(st.hasMoreTokens()) {
			    		virtualPort = st.nextToken().trim();
			    		// Tokens are read in port/type pairs; for "00-3" the port is "00", stored
			    		// as 0, and the type is 3.
			    		virtualPortType = new Integer(st.nextToken().trim()).intValue();
			    	 }
			    	 
			    	 Log.debug("Setting virtual svc port as "+virtualPort);
			    	 virtualService.setVirtualPort(new Integer(virtualPort));
			    	 virtualService.setVirtualPortType(virtualPortType);
			    	 
					// need to get the server group attached to this source virtual service 
			    	
			    	 RealServerGroup realGroup = getRealServerGroup(tokens,element.toString(),ser_element.toString(),vipFun);
			    	 virtualService.setRealServerGroup(realGroup);
			    	 
			    	 virtualServiceList.add(virtualService);
			    	 }
			     // assign virtual services object to Vip
			     VirtualService[] virtualSrcServiceList = (VirtualService[])virtualServiceList.toArray(new VirtualService[virtualServiceList.size()]);
			     vip.setVirtualServices(virtualSrcServiceList);
					vipList.add(vip);
			     } catch (Exception e) {
			    	 Log.debug("storeVips: skipping VIP " + element + " " + e.getMessage(), e);
			     }
				}
				 // add vips to the vipFunction
				 Vip[] vips = (Vip[])vipList.toArray(new Vip[vipList.size()]);
				vipFun.setVips(vips);
			}
			catch (Exception e) {
			 	Log.debug("storeVips error"+e.getMessage(), e);
			} 
		}
	
	/**
	 * Parses the object definitions in the .C file and parses out and stores the defined 
	 * services in the file to a private variable ( serviceInfo) of type Hashtable which 
	 * stores service-name(key) and port number-transport-protocol(value) as key/value set.
	 * 
	 * @param content of the .C file
	 */
	private void storeServiceMapping(String content) 
	{
		String[] tokens = content.split(":servobj \\(servobj");

		Log.debug("storeServiceMapping:    No of tokens got based on rules is " + tokens.length);
		for (int i = 1; i < tokens.length; i++) {
			try {
				tokens[i] = tokens[i].replaceAll("\\n", " "); 
						// this replaces newlines
				// Parse for Service Objects
				// This captures the information between Services
				Pattern pattern = Pattern.compile("\\s\t\t:\\s\\(([A-Z,a-z,0-9,_]+)([\\(, \\),\t,\\:,A_Z, a-z,_,\\s, 0-9,\\-, \\.]+):port\\s\\(([0-9]+)\\)+([\\(, \\),\t,\\:,A_Z, a-z,_,\\s, 0-9,\\-, \\.]+):type\\s\\(([A-Z,a-z,_]+)\\)+ ");
				Matcher matcher = pattern.matcher(tokens[i]);
				while (matcher.find()) 
				{
					Log.debug("storeServiceMapping: grp1 " + matcher.group(1) + "grp 3 " + matcher.group(3) + "grp 5 " + matcher.group(5) );
					/*
					 * Store in a hashtable which maps services(Names)
					 * to port-numbers-protocol and later use this information
					 * for servicename to port no mapping in VIP parsing.
					 * 1 refers to TCP , 2 - UDP and 3 - any other type
					 */
					if (matcher.group(5).equalsIgnoreCase("Tcp"))
						serviceInfo.put(matcher.group(1),matcher.group(3) + "-" + "1");
					else if(matcher.group(5).equalsIgnoreCase("Udp"))
						serviceInfo.put(matcher.group(1),
							matcher.group(3) + "-" + "2");
					else
						serviceInfo.put(matcher.group(1),
								matcher.group(3) + "-" + "3");	
				}
				// Fixed entries are put after each token's services and override same-named ones
				// from the file; like the loop, they are absent when the file has no service
				// objects.
				serviceInfo.put("Any","00-3");
				serviceInfo.put("AOL","1080-1");
				serviceInfo.put("coll","12345-2");		
			} catch (Exception e) {
				Log.debug("REGEX Exception " + e.getMessage(),e);
			}
		}
	}
	
	/**
	 * Returns the substring of parentString up to the last occurrence of
	 * searchString, including the search string.
	 * 
	 * @param parentString
	 * @param searchString
	 * @return String, or null on error
	 */
	protected static String initString(String parentString, String searchString) {
		try {
			// If searchString is absent, lastIndexOf gives -1 and the result is the first
			// searchString.length() - 1 characters, not null; null comes only when the substring
			// call throws.
			int index = parentString.lastIndexOf(searchString)
					+ searchString.length();
			return parentString.substring(0, index);
		} catch (Exception ex) {
			Log.debug("Exception in parseString" + ex.toString());
			return null;
		}
	}

	/**
	 * Returns the substring of parentString between the last occurrence of
	 * searchString and the following terminatorString.
	 * 
	 * @param parentString
	 * @param searchString
	 * @param terminatorString
	 * @return String, or null on error
	 */
	protected static String initString(String parentString,
			String searchString, String terminatorString) {
		try {
			int index = parentString.lastIndexOf(searchString)
					+ searchString.length();
			// A missing terminator gives endindex -1, the substring call throws, and null is
			// returned.
			int endindex = parentString.substring(index).indexOf(
					terminatorString);
			return parentString.substring(index, index + endindex);
		} catch (Exception ex) {
			Log.debug("Exception in parseString" + ex.toString());
			return null;
		}
	}

	/**
	 * For a given Virtual IP obtain the set of translated services
	 * that are NAT'ed to vipName
	 * 
	 * @param vipName
	 * @param tokens full token list
	 * @return set of translated service names
	 */
	private HashSet getServices(String vipName, String[] tokens) {

		// Collects the translated service (group 17) of every NAT entry whose translated
		// destination or translated source is vipName; duplicates collapse in the set.
		servicesSet = new HashSet();
		for (int i = 1; i < tokens.length; i++) {
			try {

				tokens[i] = tokens[i].replaceAll("\\n", " ");
				tokens[i] = tokens[i].replaceAll(":color (.*?)", "");
				// Parse for VIPs
				Pattern pattern = Pattern.compile(addrTranslnPattern);
				Matcher matcher = pattern.matcher(tokens[i]);
				if (matcher.find()
						&& (vipName.equals(matcher.group(11).replaceAll(
								"([\\(,\\),\\s,\\t]+)", "")) || vipName
								.equals(matcher.group(23).replaceAll(
										"([\\(,\\),\\s,\\t]+)", "")))) {
					String translatedServiceString = matcher.group(17)
							.replaceAll("([\\(,\\),\\s,\\t]+)", "");
					servicesSet.add(translatedServiceString);
				}
			} catch (Exception e) {

				Log.debug("REGEX Exception " + e.getMessage(),e);
			}

		}
		return servicesSet;
	}

	/**
	 * get the real server group, which is a set of real servers 
	 * for the given vip and service
	 * @param tokens
	 * @param vipName
	 * @param serviceName
	 * @param fun
	 * @return the real server group
	 */
	private RealServerGroup getRealServerGroup(String[] tokens,
			String vipName,String serviceName, VipFunction fun) {
		
		// Every call makes a new group, even when no entry matches, in which case it has no real
		// servers.
		RealServerGroup group = (RealServerGroup) ModelFactory.newInstance(RealServerGroup.class);
		ArrayList realServerList = new ArrayList();
		for (int i = 1; i < tokens.length; i++) {
			try {
				tokens[i] = tokens[i].replaceAll("\\n", " ");
				tokens[i] = tokens[i].replaceAll(":color (.*?)", "");
				Pattern pattern = Pattern.compile(addrTranslnPattern);
				Matcher matcher = pattern.matcher(tokens[i]);
				if (matcher.find()) {
					
					/*
					 * source translated to the VipNetwork:
					 * the original source is a Real server
					 */
					if (vipName.equals(matcher.group(23).replaceAll("([\\(,\\),\\s,\\t]+)", ""))==true && serviceName.equals(matcher.group(17).replaceAll("([\\(,\\),\\s,\\t]+)", ""))) {
						Log.debug("getRealServerGroup: VipName: " +vipName + " ServiceName: " + serviceName +" Src Real IP: " + matcher.group(6).replaceAll("([\\(,\\),:,\\s,\\t]+)",""));
						RealServer server = (RealServer) ModelFactory.newInstance(RealServer.class);
						server.setParent(fun);
						
						/*
						 *  Need to get the IP
						 * from info map 
						 */
						IpNetwork tempIP = (IpNetwork) info.get(matcher.group(6)
								.replaceAll("([\\(,\\),\\s,:,\\t]+)", ""));
						// The original object must be in info; otherwise only this entry is
						// skipped, through the catch below.
						String realSrcIP = tempIP.getSubnetAddress();
						Log.debug("getRealServerGroup: Real Src IP " +realSrcIP);
						server
								.setMappedIpAddress(IpFactory
										.newAddress(realSrcIP));

						// Set the port for the real Server
						String realService = matcher.group(4).replaceAll(
								"([\\(,\\),\\s,\\t]+)", "");
						Log.debug("Real Service (Src)" + realService);

						String combo = serviceInfo.get(realService.trim()).toString();
						StringTokenizer st = new StringTokenizer(combo,"-");
						String realPort  = "";
						int realPortType = 0;
						while(st.hasMoreTokens()) {
							realPort = st.nextToken().trim();
							realPortType = new Integer(st.nextToken().trim()).intValue();
						}
						
						server.setRealPort(new Integer(realPort));
						Log.debug("getRealServerGroup: Set the real Src port as "
								+ server.getRealPort() + "on  IP "
								+ server.getMappedIpAddress().getDotNotation());
						Log.debug("getRealServerGroup: PortType for real server is "+ realPortType);
						// add server
						realServerList.add(server);
					}
					
					else {
						// The translated destination equals the VIP, so the real server is the
						// original destination (group 2).
						if(vipName.equals(matcher.group(11).replaceAll("([\\(,\\),\\s,\\t]+)", ""))==true && (serviceName.equals(matcher.group(17).replaceAll("([\\(,\\),\\s,\\t]+)", "")))) { // destination IP and its translated service
							Log.debug("getRealServerGroup: VipName: " +vipName + " ServiceName: " + serviceName +" Dst Real IP: " + matcher.group(2).replaceAll("([\\(,\\),:,\\s,\\t]+)",""));
							RealServer server = (RealServer) ModelFactory.newInstance(RealServer.class);
							server.setParent(fun);
							/*
							 * Need to get the IP
							 * from info map 
							 */
							IpNetwork tempIP = (IpNetwork) info.get(matcher.group(2)
									.replaceAll("([\\(,\\),\\s,:,\\t]+)", ""));
							String realDstIP = tempIP.getSubnetAddress();
							server.setMappedIpAddress(IpFactory.newAddress(realDstIP));

							// Set the port for the real Server
							String realService = matcher.group(4).replaceAll("([\\(,\\),\\s,\\t]+)","");
							Log.debug("getRealServerGroup: Real Service (Dst) " + realService);

							String combo = serviceInfo.get(realService.trim()).toString();
							StringTokenizer st = new StringTokenizer(combo,"-");
							String realPort  = "";
							int realPortType = 0;
							while(st.hasMoreTokens()) {
								realPort = st.nextToken().trim();
								realPortType = new Integer(st.nextToken().trim()).intValue();
							}
							server.setRealPort(new Integer(realPort));
							Log.debug("getRealServerGroup: Set the real Dst port as" + server.getRealPort()   + "on  IP " + server.getMappedIpAddress().getDotNotation());
							Log.debug("getRealServerGroup: PortType for real server is "+ realPortType);
							// add server
							realServerList.add(server);
						}
					}
				}
			}catch (Exception e) {
				Log.debug("Exception " + e.getMessage(),e);
			}
		}
		RealServer[] realServers = (RealServer[])realServerList.toArray(new RealServer[realServerList.size()]);
		group.setRealServers(realServers);
		group.setParent(fun);
		// grpCount is never reset, so names run "Group 1", "Group 2", ... across all VIPs and
		// services of this instance.
		group.setName("Group "+grpCount);
		grpCount++;
		return group;
	}
}
