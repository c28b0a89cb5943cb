/*
 * Discovers a Cisco PIX firewall over SSH and builds a CiscoPixComputerSystem in result_.
 * discover() reverse-resolves the seed address, logs in through login(), and captures the running
 * and startup configs, version, memory and interface listings. It closes the session before
 * parsing any of that text. The text is then turned into the hostname and config contents, serial,
 * model, CPU and memory via parseSysDetails, NAT statics via parseStaticTranslation, parsePort and
 * addVip into one VipFunction, and L2/IP interface pairs via parseInterfaces. setSeed must be
 * called before discover, and setDebug(true) before it if the built-in fallback credential is
 * wanted.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.PixComputerSystemResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.PixSshSeed;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.vip.RealServer;
import com.seldelor.platform.model.topology.net.vip.RealServerGroup;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.CiscoAuth;
import com.seldelor.platform.session.CiscoSshSessionClient;
import com.seldelor.platform.session.Expect;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.Ssh1SessionClient;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.parser.CiscoPIXConfigParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Cisco PIX firewall discovery agent.
 */
public class PixAgent extends AbstractAgent
{
	
	private static final Logger LOG = LogFactory.getLogger(PixAgent.class);
	
	/**
	 * Seed.
	 */
	private transient PixSshSeed seed_;
	
	/**
	 * Result as built during the discovery run.
	 */
	private PixComputerSystemResult result_;
	
	/**
	 * Stored client.
	 */
	private CiscoSshSessionClient client_;
	
	/**
	 * List of port translations.
	 */
	private HashMap portList_;
	
	/**
	 * Debug mode running?
	 */
	private boolean debug_;
	
	/**
	 * Matching regex for interface
	 */
	private static final String IFREGEX =
			"interface\\s+(\\S+)\\s+\"(\\S+)\"\\sis\\s(\\w+),.*?," +
			"\\s+address is (\\S+)" +
			".*?IP address (\\S+),.*?subnet mask (\\S+)" +
			".*?MTU (\\d+).*?BW (\\d+)" +
			".*?(\\w+) duplex";
	
	
	public PixAgent()
	{
	}
	
	/**
	 * Casts the seed, so any Seed that is not a PixSshSeed fails here with ClassCastException;
	 * login and discover both read the target address from it.
	 */
	@Override
	public void setSeed(Seed seed) 
	{
		seed_ = (PixSshSeed)seed;
	}
	
	/**
	 * Attempts to log in to this device.
	 */
	protected CiscoSshSessionClient login(IpAddress ip) throws AgentException
	{

		// Credentials are looked up for the seed's address rather than the ip argument; an
		// AuthException aborts the whole login as an AgentException.
		ArrayList authList = null;
		try {
			authList = AuthManager.getAuth(AuthManager.CISCOAUTH,
					seed_.getIpAddress());
		} catch (AuthException ex) {
			throw new AgentException(ex.getMessage(), ex);
		} 
		String host = null;
		try {
			host = seed_.getIpAddress().getDotNotation();
		} catch (AttributeNotSetException ex) {
			throw new AgentException(ex.getMessage(), ex);
		}
		// The expect timeout is looked up per host from the dotted address, while the SSH timeout
		// set below takes no host.
		int expectTimeout = ScopedProps.getCiscoExpectTimeout(host);
		
		// With no credentials only debug mode continues, using one built-in CiscoAuth; otherwise
		// login fails at once with PixAgent.E.0.
		if(authList == null || authList.size() == 0) {
			if(!debug_) {
				throw new AgentException(DiscoverAgentLocalizedMessages.class,
						"PixAgent.E.0");
			}
			else {
				// Debug mode; use builtin defaults for debug host

				CiscoAuth auth = new CiscoAuth("pix", "PASSWORD_PLACEHOLDER", "ENABLE_PASSWORD_PLACEHOLDER");
				authList = new ArrayList();
				authList.add(auth);
			}
		}
		
		// Iterate over each auth set and exit the loop on success.
		
		for(Iterator i = authList.iterator(); i.hasNext();)
		{
		
			// connected stays null until connect() succeeds, so the catch blocks only disconnect a
			// session that was actually opened.
			CiscoSshSessionClient connected = null;
			try {
				CiscoAuth auth = (CiscoAuth)i.next();
				CiscoSshSessionClient client = new CiscoSshSessionClient(
						new Ssh1SessionClient(ip, auth));
				
				LOG.debug("Expect timeout=" + expectTimeout);
				Expect expect = new Expect(client, expectTimeout);
				client.setTimeout(Props.getCiscoSshTimeout());
				
				// Make connection
				
				client.connect();
				connected = client;
				
				// Get version information
				
				String version = client.executeCommand("show version");
				LOG.debug("Version = " + version);
				
				
				// Process version
				
				if(!version.startsWith("Cisco PIX")) {
					// A device whose show version output does not start with "Cisco PIX" is
					// rejected. This AgentException is not caught by the handlers below, so it
					// ends login at once instead of trying the next credential.
					client.disconnect();
					throw new AgentException(DiscoverAgentLocalizedMessages.class,
						"PixAgent.E.1");
				}
				
				
				// Turn on enable mode to get greater permissions
				
				try {
					// Enters enable mode: waits for text ending in "assword:", so either
					// capitalisation of the first letter matches, then sends the enable password.
					// An InterruptedException disconnects and moves on to the next credential.
					expect.send("enable\n");
					expect.expect("assword:");
					expect.send(auth.getEnablePassword() + "\n");
				} catch (InterruptedException ex) {
					client.disconnect();
					LOG.debug("Enable password failed");
					continue;
				}

				// Runs after the enable exchange so the prompt the client records is the one shown
				// in enable mode.
				client.determinePrompt();
				
				// The first credential that connects, identifies a PIX and completes enable wins;
				// the caller then owns the returned client and must disconnect it.
				return client;
							
			} catch (SessionClientException ex) {
				closeQuietly(connected);
				// Only an invalid-authentication failure moves on to the next credential; any
				// other session error aborts with PixAgent.E.2, as does any IOException.
				if(!ex.isInvalidAuth()) {
					throw new AgentException(DiscoverAgentLocalizedMessages.class,
							"PixAgent.E.2", new Object[] {
								InterMessageUtils.getIntactMessage(ex) });
				}
				// Otherwise, loop around again
			} catch (IOException ex) {
				closeQuietly(connected);
				throw new AgentException(
						DiscoverAgentLocalizedMessages.class,
							"PixAgent.E.2", new Object[] {
								ex.getMessage() });
			}
		}
		
		// Didn't work: was all failed or invalid authentication. Throw a generic
		// authentication failed exception.
		
		throw new AgentException(DiscoverAgentLocalizedMessages.class,
				"PixAgent.E.3");
		
	}
	
	@Override
	public void discover() throws AgentException
	{
		try {
			CiscoPixComputerSystem sys = (CiscoPixComputerSystem)
				ModelFactory.newInstance(CiscoPixComputerSystem.class);
			
			String sysFqdn = null;
			try {
				// Only the first name returned by the lookup is used. An AttributeNotSetException
				// is ignored and an OsException only logged, which leaves sysFqdn null so the
				// config hostname can take its place below.
				String[] fqdns = OsUtils.getFQDN(seed_.getIpAddress().getDotNotation());
				if (fqdns != null)
				{
					sysFqdn = fqdns[0];
					sys.setFqdn(sysFqdn);
				}
				LOG.debug("Got fqdn: "+sysFqdn+" for host:"+seed_.getIpAddress().getDotNotation());
				
				sys.setFqdn(sysFqdn);
			}
			catch (AttributeNotSetException e1) {}
			catch (OsException e)
			{
				LOG.debug("SnmpMib2Agent: Unable to determine FQDN",e);
			}
			
			sys.setType("Firewall");
			// result_ is set before login, so if a later step throws, getResult still returns this
			// partly filled system.
			result_ = new PixComputerSystemResult();
			result_.setComputerSystem(sys);
			IpAddress ip = seed_.getIpAddress();
				
			// Storing the session in client_ lets the finally block close it if any command below
			// fails.
			client_ = login(ip);
			
			// Acquire all information
			
			String config = client_.executeCommand(
					"show running-config");
			// All five outputs are captured before any parsing, so the SSH session stays open only
			// for these commands.
			String startupConfig = client_.executeCommand("show startup-config");
			String version = client_.executeCommand("show version");
			String mem = client_.executeCommand("show mem");
			String interfaces = client_.executeCommand("show inter");
			
			// Tidy up
			
			client_.sendData("exit\r\n");
			// Clearing client_ after the disconnect leaves the finally block nothing to close on
			// the success path.
			client_.disconnect();
			client_ = null;
			
			// Parse the running config
			
			CiscoPIXConfigParser parser = new CiscoPIXConfigParser(config);
					
			// Determine system name
			
			List name = parser.getNode("hostname");
			// The first hostname entry names the system. It also becomes the FQDN when the reverse
			// lookup found nothing or only returned the seed's own dotted address.
			if(name != null && name.size() > 0) {
				String hostName = (String)name.get(0);
				sys.setName(hostName);
				
				// Override previous setting if it does not exist
				
				if (sysFqdn == null || sysFqdn.equals(seed_.getIpAddress().getDotNotation()))
				{
					sys.setFqdn(hostName);
					LOG.debug("FLAG: Set Fqdn override earlier setting:"+hostName);
				}
				LOG.debug("FLAG: Set Name:"+hostName);
			}
			
			// Add content objects: running config
			
			// Config contents
			
			LogicalContent content = (LogicalContent)ModelFactory.newInstance(LogicalContent.class);
			content.setURI("pix://" + ip.getDotNotation() + "/running-config");
			content.setFixedPath("show running-config");
			content.setContent(config);
			String checksum = parser.getChecksum();
			if(checksum != null) {
				LOG.debug("Config checksum = " + checksum);
				content.setChecksum(checksum);
			}
			
			CiscoPIXConfigParser startupParser = new CiscoPIXConfigParser(startupConfig);
			LogicalContent startupContent = (LogicalContent)ModelFactory.newInstance(LogicalContent.class);
			startupContent.setURI("pix://" + ip.getDotNotation() + "/startup-config");
			startupContent.setFixedPath("show startup-config");
			startupContent.setContent(startupConfig);
			checksum = startupParser.getChecksum();
			if(checksum != null) {
				LOG.debug("StartupConfig checksum = " + checksum);
				startupContent.setChecksum(checksum);
			}
			
			sys.setConfigContents(new LogicalContent[] {content, startupContent});
			
			// Determine operating system info
			
			sys.setManufacturer("Cisco");
			
			OperatingSystem os = (OperatingSystem)ModelFactory.newInstance(OperatingSystem.class);
			os.setName("PIX");
			os.setOSName("PIX");
			os.setParent(sys);
			// Only the first PIX/Version entry becomes the OS version; with none, the OS is
			// recorded without a version.
			ArrayList versions = parser.getNode("PIX/Version");
			if(versions.size() > 0) {
				os.setOSVersion((String)versions.get(0));
			}
			
			sys.setOSInstalled(new OperatingSystem[] { os });
			sys.setOSRunning(os);
			
			// Determine other system details
			
			parseSysDetails(sys, version, mem);
			
			// Parse the static address translations
			
			List statics = parser.getNode("static");
			// A VipFunction is set on the result whenever the parser returns a static list, even
			// an empty one. An unknown port name in any line throws an AgentException and aborts
			// discover.
			if(statics != null) {
				Iterator i = statics.iterator();
				VipFunction fun = (VipFunction)ModelFactory.newInstance(VipFunction.class);
				fun.setParent(sys);
				fun.setName("Firewall");
				
				while(i.hasNext()) {
					String stat = (String)i.next();
					parseStaticTranslation(fun, stat);
				}
				
				// Add function to the result
				
				result_.setFunction(fun);
			}
			
			// Determine interface list
			
			parseInterfaces(sys, interfaces);
			
			// Sign the system from its interfaces
			
			if(sys.hasIpInterfaces()) {
				// Signing and system FQDN extraction need interfaces, so both are skipped when
				// parseInterfaces matched no interface block.
				new SystemSigner(sys, sys.getIpInterfaces()).sign();
				
				// Now run the system through the system fqdn extractor
				
				OsUtils.setSystemFqdn(sys.getIpInterfaces(), sys);
			}
			
		} catch (SessionClientException ex) {
			// Session errors map to PixAgent.E.5 and AgentExceptions are rethrown unchanged.
			// Anything else, such as a NumberFormatException from the memory or interface numbers,
			// is wrapped as PixAgent.E.8.
			LOG.error(DiscoverAgentLocalizedMessages.getString("PixAgent.E.4"), ex);
			throw new AgentException(DiscoverAgentLocalizedMessages.class,
				"PixAgent.E.5",
				new Object[] { InterMessageUtils.getIntactMessage(ex) });
		} catch (AgentException ex) {
			LOG.error(DiscoverAgentLocalizedMessages.getString("PixAgent.E.6"), ex);
			throw ex;
		} catch (Exception ex) {
			LOG.error(DiscoverAgentLocalizedMessages.getString("PixAgent.E.7"), ex);
			throw new AgentException(
					DiscoverAgentLocalizedMessages.class, "PixAgent.E.8", ex);
		} finally {
			// Runs on every exit; on success client_ is already null.
			closeQuietly(client_);
			client_ = null;
		}
	}
	
	/**
	 * Parses system details from sources.
	 */
	protected void parseSysDetails(UnitaryComputerSystem sys, String version, String mem)
	{
		// The version output goes through the config parser so its serial and hardware lines can
		// be looked up by the node paths below.
		CiscoPIXConfigParser parser = new CiscoPIXConfigParser(version);
		
		List serial = parser.getNode("Serial/Number:");
		if(serial.size() > 0) {
			// Only the first space-separated token becomes both the serial number and the system
			// id.
			String[] seriallist = ((String)serial.get(0)).split(" +");
			sys.setSerialNumber(seriallist[0]);
			sys.setSystemId(seriallist[0]);
		}
		
		List hardware = parser.getNode("Hardware:");
		if(hardware.size() > 0) {
			// The pattern removes everything from the first comma through the last "CPU". So
			// "PIX-515, 64 MB RAM, CPU Pentium" gives model "PIX-515" and CPU type " Pentium",
			// leading space kept. Any other piece count leaves both unset.
			String[] hwlist = ((String)hardware.get(0)).split(" *, *.*CPU");
			if(hwlist.length == 2) {
				sys.setModel(hwlist[0]);
				sys.setCPUType(hwlist[1]);
			}
		}
		
		// split drops trailing empty strings, so the size is set only when text follows "bytes
		// total". For example, "67108864 bytes total\n" gives ["67108864", "\n"] and a size of
		// 67108864. memlist[0] must be a bare number, or parseLong throws.
		String[] memlist = mem.split(" *bytes total");
		if(memlist.length > 1) {
			sys.setMemorySize(Long.parseLong(memlist[0]));
		}
	}
	
	/**
	 * Parses a static translation description; throws if there is a problem.
	 * Adds the detail to the specified VipFunction.
	 * @param line line to parse
	 */
	protected void parseStaticTranslation(VipFunction fun, String line) throws AgentException
	{
		// Currently-supported regexes
		
		String[] regex = {
			"\\(.+,.+\\)\\s+((?:tcp)|(?:udp))\\s+(\\S+)\\s+(\\S+)\\s+(\\S+)\\s+"
				+ "(\\S+)\\s+(?:netmask\\s+(\\S+))?+.*",
			"\\(.+,.+\\)\\s*(\\S+)\\s+(\\S+)\\s+(?:netmask\\s+(\\S+))?+.*"

		};
		
		// Patterns are tried in order and the first whole-line match wins. The port form must come
		// first, because the address-only form would also match a tcp or udp line and take the
		// protocol word as the global address. A line matching neither is ignored.
		for(int i = 0; i < regex.length; i++) {
			
			LOG.debug("line = " + line);
			LOG.debug("regex = " + regex[i]);
			
			Pattern p = Pattern.compile(regex[i]);
			Matcher m = p.matcher(line);
			
			if(m.matches()) {
				
				LOG.debug("#matches =" + m.groupCount());
				
				String globalIp = null;
				int globalPort = -1;
				String localIp = null;
				int localPort = -1;
				// 1 = tcp, 2 = udp, 3 = both
				int portType = 3;
				String mask = null;

				// For "(inside,outside) tcp G www L 8080 netmask M" this gives portType 1, global
				// G port 80, local L port 8080 and mask M. When the netmask clause is absent,
				// group 6 is null and mask stays null.
				if(i == 0) {
					// All are ports, first name is tcp/udp discriminator
				
					String typeString = m.group(1);
					if(typeString.equals("tcp")) {
						portType = 1;
					}
					else {
						portType = 2;
					}
				
					globalIp = m.group(2);
					// parsePort accepts a number or a known service name; an unknown name throws
					// AgentException out of this method.
					globalPort = parsePort(m.group(3));
					localIp = m.group(4);
					localPort = parsePort(m.group(5));
				
					// If the "netmask" string was specified, group #6 is set.
				
					if(m.groupCount() == 6) {
						mask =  m.group(6);
					}
					
				}
				else {
					// No translation types specified, just addresses
					
					if(m.groupCount() >= 2) {
						// For "(inside,outside) G L netmask M" this gives global G, local L and
						// mask M, while the ports stay -1 and portType stays 3.
						globalIp = m.group(1);
						localIp = m.group(2);
						if (m.groupCount() > 2)
						{
							mask = m.group(3);
						}
					
					}
				}
				
				LOG.debug(globalIp + ":" + globalPort + "(" 
						+ portType + ")" + "-->"
						+ localIp + ":" + localPort 
						+ "/" + mask);

				// Each matched line adds one virtual service, then the loop stops.
				addVip(fun, globalIp, localIp, globalPort,
						localPort, portType, mask);

				break;
			}
		}
		
	}
	
	/**
	 * Parses a port given as a number or as a Cisco port name.
	 */
	protected int parsePort(String port) throws AgentException
	{
		// Numeric text is returned as parsed, so "8080" gives 8080; only a NumberFormatException
		// falls through to the name table.
		try {
			return Integer.parseInt(port);
		} catch ( NumberFormatException ex) {

			// The name table is built on the first non-numeric port and kept in portList_ for
			// later calls on this agent. Lookups are case-sensitive, so "www" gives 80 but "WWW"
			// fails.
			if(portList_ == null) {
				portList_ = new HashMap();
				portList_.put("bgp", new Integer(179));
				portList_.put("chargen", new Integer(19));
				portList_.put("cmd", new Integer(514));
				portList_.put("daytime", new Integer(13));
				portList_.put("discard", new Integer(9));
				portList_.put("domain", new Integer(53));
				portList_.put("echo", new Integer(7));
				portList_.put("exec", new Integer(512));
				portList_.put("ftp", new Integer(21));
				portList_.put("ftp-data", new Integer(20));
				portList_.put("gopher", new Integer(70));
				portList_.put("h323", new Integer(1720));
				portList_.put("hostname", new Integer(101));
				portList_.put("http", new Integer(80));
				portList_.put("ident", new Integer(113));
				portList_.put("irc", new Integer(194));
				portList_.put("klogin", new Integer(543));
				portList_.put("kshell", new Integer(544));
				portList_.put("lpd", new Integer(515));
				portList_.put("nntp", new Integer(119));
				portList_.put("pop2", new Integer(109));
				portList_.put("pop3", new Integer(110));
				portList_.put("rpc", new Integer(530));
				portList_.put("smtp", new Integer(25));
				portList_.put("sqlnet", new Integer(1512));
				portList_.put("sunrpc", new Integer(111));
				portList_.put("tacacs", new Integer(49));
				portList_.put("talk", new Integer(517));
				portList_.put("telnet", new Integer(23));
				portList_.put("time", new Integer(37));
				portList_.put("uucp", new Integer(540));
				portList_.put("whois", new Integer(43));
				portList_.put("ssh", new Integer(22));
				portList_.put("www", new Integer(80));
				portList_.put("biff", new Integer(512));
				portList_.put("bootpc", new Integer(68));
				portList_.put("bootps", new Integer(67));
				portList_.put("dnsix", new Integer(90));
				portList_.put("mobile-ip", new Integer(434));
				portList_.put("nameserver", new Integer(42));
				portList_.put("netbios-dgm", new Integer(138));
				portList_.put("netbios-ns", new Integer(137));
				portList_.put("ntp", new Integer(123));
				portList_.put("rip", new Integer(520));
				portList_.put("snmp", new Integer(161));
				portList_.put("snmptrap", new Integer(162));
				portList_.put("syslog", new Integer(514));
				portList_.put("tftp", new Integer(69));
				portList_.put("who", new Integer(513));
				portList_.put("xdmcp", new Integer(177));
			}

			Integer portInteger = (Integer) portList_.get(port);
			if (portInteger != null)
			{
				return portInteger.intValue();
			}
			else
			{
				// Unknown names raise PixAgent.E.9, carrying the offending text.
				throw new AgentException(
						DiscoverAgentLocalizedMessages.class,
						"PixAgent.E.9", new Object[] { port });
			}

		}
	}
	
	/**
	 * Adds the specified VIP configuration to the provided VipFunction.
	 * If a VIP at the givend virtual address does not yet exist,
	 * create one; then add a VirtualService to it; and then
	 * create a real server and a group containing it and add
	 * that.
	 */
	protected void addVip(VipFunction fun, String virtualIp, String realIp,
			int virtualPort, int realPort, int portType, String imask)
			throws AgentException
	{
		try {
			
			// Acquire VIP

			List vips;
			// Works on a copy of the function's current VIPs so it can append, then write the
			// whole array back at the end.
			if(fun.hasVips()) {
				vips = new ArrayList(Arrays.asList(fun.getVips()));
			}
			else
				vips = new ArrayList();
			
			Vip vip = (Vip)ModelFactory.newInstance(Vip.class);
			vip.setParent(fun);
			vip.setVipAddress(IpFactory.newAddress(virtualIp));
			
			boolean existing = false;
			// VIPs match by exact string comparison of virtualIp with each VIP's dotted notation.
			// On a match, that VIP is reused in place of the newly made one.
			for (Iterator i = vips.iterator(); i.hasNext();) {
				Vip comp = (Vip) i.next();
				if (comp.getVipAddress().getDotNotation().equals(virtualIp)) {
					vip = comp;
					existing = true;
					break;
				}
			}
			
			// Add Virtual Service to VIP

			List services;
			if(vip.hasVirtualServices()) {
				services = new ArrayList(Arrays.asList(vip.getVirtualServices()));
			}
			else {
				services = new ArrayList();
			}
			
			// Every call appends a new VirtualService, so two statics sharing a global address
			// give one VIP with two services.
			VirtualService service = (VirtualService)ModelFactory.newInstance(VirtualService.class);
			services.add(service);
			vip.setVirtualServices((VirtualService[])services.toArray(
					new VirtualService[services.size()]));
			service.setParent(vip);
			
			service.setVirtualPort(virtualPort);
			service.setVirtualPortType(portType);
			
			// Set real server group

			RealServer server = (RealServer)ModelFactory.newInstance(RealServer.class);
			// Each service gets its own one-member RealServerGroup, named after the real address.
			server.setParent(fun);
			server.setMappedIpAddress(IpFactory.newAddress(realIp));
			server.setRealPort(realPort);
			
			RealServerGroup group = (RealServerGroup)ModelFactory.newInstance(RealServerGroup.class);
			group.setRealServers(new RealServer[] { server });
			group.setParent(fun);
			group.setName(realIp);
			
			service.setRealServerGroup(group);
			
			// Set the vip mask
			
			if(imask != null) {
				// A parsed mask applies to both the VIP and its real server; on a reused VIP, a
				// later mask replaces the earlier one.
				vip.setIMask(IpFactory.newAddress(imask));
				
				// Set the real server address mask to be the same as the internal mask
				
				server.setIMask(IpFactory.newAddress(imask));
			}
			
			
			// Finally, having acquired VIP and VS, set the VIPs
        
			if(!existing) {
				// A reused VIP is already in the list, so it is not added twice.
				vips.add(vip);
			}
			fun.setVips((Vip[])vips.toArray(new Vip[0]));
			
		} catch (AttributeNotSetException ex) {
			// Logged at fatal level but not rethrown, so discover continues with the next static.
			LOG.fatal(DiscoverAgentLocalizedMessages.getFormattedString("PixAgent.E.10", 
					new Object[] { ex }));
		}
	}
	
	
	/**
	 * Builds interface list.
	 */
	protected void parseInterfaces(UnitaryComputerSystem sys, String showinter)
	{
		LOG.debug("Parsing interface output: " + showinter);
			
		// DOTALL lets the lazy gaps span line breaks. Each find() therefore consumes one block,
		// from its "interface" line to the first "duplex" word after it, capturing the nine fields
		// in order.
		Pattern pattern = Pattern.compile(IFREGEX, Pattern.DOTALL);
		Matcher matcher = pattern.matcher(showinter);
		
		int count = 0;
		ArrayList l2Interfaces = new ArrayList();
		ArrayList ipInterfaces = new ArrayList();
		// Indexes run from 1 in match order, and each L2 interface is paired with the IP interface
		// built from the same block.
		int index = 1;
		while(matcher.find()) {
			String name = matcher.group(1);
			String alias = matcher.group(2);
			String status = matcher.group(3);
			String mac = matcher.group(4);
			String ip = matcher.group(5).trim();
			String mask = matcher.group(6).trim();
			String mtu = matcher.group(7);
			String bw = matcher.group(8);
			String duplex = matcher.group(9);
			
			LOG.debug("name=" + name + ";alias=" + alias + ";status=" + status
					+ ";mac=" + mac + ";ip=" + ip + ";mask=" + mask 
					+ ";mtu=" + mtu + ";bw=" + bw + ";duplex=" + duplex);
			
			// First add L2 interface; the quoted alias becomes its description.
			
			L2Interface l2 = (L2Interface)ModelFactory.newInstance(L2Interface.class);
			l2.setIndex(index++);
			l2.setName(name);
			l2.setDescription(alias);
			
			// 1 = half duplex, 2 = full duplex
			int l2duplex = 1;
			// Any duplex word other than "full", such as "half", records 1.
			if(duplex.equals("full"))
				l2duplex = 2;
			l2.setDuplex(l2duplex);
			l2.setMtu(Integer.parseInt(mtu));
			// The BW figure is multiplied by 1000, e.g. BW 100000 gives a speed of 100000000.
			l2.setSpeed(Integer.parseInt(bw)*1000);
			l2.setHwAddress(canonicalMAC(mac));
			l2.setParent(sys);
			
			// Now add IP interface
			
			IpInterface inter = IpFactory.newInterface(ip, mask);
			
			// Estimate the interface FQDN
			
			OsUtils.setInterfaceFqdn(inter);
			
			
			// Cross them through
			
			inter.setL2Interface(l2);
			inter.setParent(sys);
			
			LOG.debug("inter =" + inter);
			
			l2Interfaces.add(l2);
			ipInterfaces.add(inter);
            count++;
		}	
		
		// When no block matched, the system's interface arrays are left untouched.
		if(count > 0) {
			IpInterface[] ipInterfaceList = (IpInterface[])
				ipInterfaces.toArray(new IpInterface[0]);
			
			String sysName = null;
			if(sys.hasName()) {
				try {
					sysName = sys.getName();
				} catch (AttributeNotSetException ex) {}
			}
			OsUtils.setFqdnsForInterfaces(ipInterfaceList); 
				
			sys.setIpInterfaces(ipInterfaceList);
			sys.setL2Interfaces((L2Interface[])l2Interfaces.toArray(
					new L2Interface[0]));
		}
		
		LOG.debug("Number of interfaces found: " + count);
	}

	/**
	 * Returns null before discover or setResult, and the partly built system if discover failed
	 * after creating it.
	 */
	@Override
	public Result getResult()
	{
		return result_;
	}
	
	@Override
	public void setResult(Result result)
	{
		// Casts, so only a PixComputerSystemResult is accepted.
		result_ = (PixComputerSystemResult)result;
	}
	
	/**
	 * When true, login falls back to a built-in credential if AuthManager has none for the
	 * address.
	 */
	public void setDebug(boolean debug)
	{
		debug_ = debug;
	}
	
	/**
	 * Disconnects the given client, if any, logging any failure.
	 */
	private static void closeQuietly(CiscoSshSessionClient client)
	{
		// Null is accepted so callers can pass a client that never connected; disconnect failures
		// are only logged at debug level.
		if(client == null)
			return;
		try {
			client.disconnect();
		} catch (Exception ex) {
			LOG.debug("Disconnect failed", ex);
		}
	}
	
	/**
	 * Converts a Cisco mac address to canonical form.
	 */
	private String canonicalMAC(String ciscoMAC)
	{
		// Drops every dot and upper-cases the rest, e.g. 00a0.c9ff.0001 becomes 00A0C9FF0001.
		StringBuffer ret = new StringBuffer();
		for(int i = 0; i < ciscoMAC.length(); i++) {
			if(ciscoMAC.charAt(i) != '.')
				ret.append(ciscoMAC.charAt(i));
		}
		
		return ret.toString().toUpperCase();
	}
}
