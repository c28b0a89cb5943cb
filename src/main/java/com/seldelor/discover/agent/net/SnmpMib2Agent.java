/*
 * Discovers one SNMP device reachable at a seed's IP address and builds a computer-system model
 * from its MIB-2 and related tables. discover drives the steps in a fixed order:
 * discoverSystemInfo first finds a community that answers and leaves the matching SnmpTarget in
 * target_, and every later query (interface walks, duplex, bridge, IP addresses, routes,
 * forwarding) reuses that target. Interfaces found in ifTable are keyed by ifIndex, and the
 * bridge, IP-interface and router steps attach them by that index. The outcome is kept in result_,
 * which is cleared to null when no community is available or any step ends in an exception.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.SnmpMib2Result;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.IpAddressSeed;
import com.seldelor.discover.seed.net.SnmpSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.Bridge;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.SnmpAuth;
import com.seldelor.platform.snmp.MauDiscoverer;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpOperation;
import com.seldelor.platform.snmp.SnmpPackedPDU;
import com.seldelor.platform.snmp.SnmpTarget;
import com.seldelor.platform.snmp.SnmpTimeoutException;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.snmp.SnmpVarResult;
import com.seldelor.platform.snmp.SystemInfoDecoder;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * MIB-2 info discovery agent.<br>
 * Reads the following SNMP objects:<br>
 * <ul>
 * <li>ifTable
 * <ul>
 * <li>ifIndex
 * <li>ifDescr
 * <li>ifType
 * <li>ifMtu
 * <li>ifSpeed
 * <li>ifPhysAddress
 * <li>ifAdminStatus
 * </ul>
 * <li>ifXTable
 * <ul>
 * <li>ifName
 * <li>ifPromiscuousMode
 * </ul>
 * <li>ipAddrTable
 * <ul>
 * <li>ipAdEntAddr
 * <li>ipAdEntIfIndex
 * <li>ipAdEntNetMask
 * </ul>
 * <li>ipRouteTable
 * <ul>
 * <li>ipRouteDest
 * <li>ipRouteIfIndex
 * <li>ipRouteNextHop
 * <li>ipRouteProto
 * <li>ipRouteMask
 * </ul>
 * <li>dot1dBase
 * <ul>
 * <li>Mac address
 * </ul>
 * <li>dot1dBasePortTable
 * <ul>
 * <li>dot1dBasePortIfIndex
 * </ul>
 * </ul>
 */
public class SnmpMib2Agent
        extends AbstractSnmpAgent
        implements Configurable {

    /**
     * One logger per agent instance; most messages are looked up by "SnmpMib2Agent.*" keys in the
     * localized message bundle.
     */
    private Logger LOG = LogFactory.getLogger(SnmpMib2Agent.class);
    /**
     * Seed whose address is queried; read by getCommunity, discoverSystemInfo and the default
     * IP-interface fallback, so setSeed has to be called before discover.
     */
    private IpAddressSeed ip_;
    /**
     * Outcome of the most recent discover call; null when no community was available or a step
     * failed, so callers never see a partly built result.
     */
    private SnmpMib2Result result_;
    /**
     * Explicit community strings; when non-null they replace the auth lookup entirely, and an
     * empty array makes discover return without a result.
     */
    private String[] community_ = null;
    /**
     * Target for the community that answered the system-group GET; it stays null until
     * discoverSystemInfo runs, and transient keeps it out of Java serialization.
     */
    private transient SnmpTarget target_;

    @Override
    public void setSeed(Seed seed) {
        // The seed is cast to SnmpSeed; a seed of any other type is only logged, and ip_ keeps
        // whatever value it already had.
        try {
            ip_ = (SnmpSeed) seed;
        } catch (ClassCastException ex) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.0"));
        }
    }

    /**
     * A non-null array bypasses AuthManager in getCommunity; passing null restores the lookup.
     */
    public void setCommunity(String[] community) {
        community_ = community;
    }

    /**
     * Array order is the order in which discoverSystemInfo tries the communities.
     */
    public String[] getCommunity()
            throws AgentException {
        // use explicit community if set
        if (community_ != null) {
            return community_;
        }
        // else use authentication levels
        ArrayList authList = null;

        try {
            // Auth entries are looked up for the seed's address; an AuthException is rewrapped so
            // callers only deal with AgentException.
            authList = AuthManager.getAuth(AuthManager.SNMPAUTH, ip_.getIpAddress());
        } catch (AuthException ex) {
            throw new AgentException(ex.getMessage(), ex);
        }
        // No configured auth yields an empty array, which discover reads as nothing to try rather
        // than as an error.
        if (authList == null) {
            return new String[0];
        }
        // Each list entry is cast to SnmpAuth and its community string copied, keeping list order.
        String[] communities = new String[authList.size()];
        int i = 0;
        Iterator it = authList.iterator();
        while (it.hasNext()) {
            SnmpAuth auth = (SnmpAuth) it.next();
            communities[i] = auth.getCommunityString();
            i++;
        }
        return communities;
    }

    /**
     * Do the real grunt work
     */
    @Override
    public void discover()
            throws AgentException, InterruptedException {
        // With no community the result is cleared and the method returns normally instead of
        // throwing; getCommunity is called again inside discoverSystemInfo.
        if (getCommunity().length == 0) {
            result_ = null;
            return; // no point continuing
        }
        LOG.debug("SnmpMib2Agent(" + ip_.getIpAddress() + ").discover()");
        // A fresh result per call, so nothing from an earlier run carries over.
        result_ = new SnmpMib2Result();
        try {
            // Discover System Information
            UnitaryComputerSystem sys = discoverSystemInfo();
            // target_ now holds the community that answered, so the community stored in the result
            // is the working one, and the OID is read back from the SNMP system group built in
            // discoverSystemInfo.
            result_.setOid(sys.getSnmpSystemGroup().getSysObjectId());
            result_.setCommunity(target_.getCommunity());
            // Discover Interface Information
            L2Interface[] l2 = discoverL2Interfaces(sys);
            // A null array means the ifTable walk failed; bridge, IP and router discovery are then
            // skipped, and the signature check below decides whether the result is kept.
            if (l2 != null) {
                // Discover duplexing
                l2 = discoverL2DuplexSettings(l2);
                sys.setL2Interfaces(l2);
                // Discover Bridge Information
                Bridge bridge = discoverBridge(sys, l2);
                // A null bridge (no bridge MIB or a failure) just leaves the result's bridge
                // unset.
                if (bridge != null) {
                    result_.setBridge(bridge);
                }
                // Discover IP Information
                IpInterface[] ip = discoverIpInterfaces(sys, l2);
                // discoverIpInterfaces falls back to one default interface on failure, so ip is
                // null only when that fallback also fails.
                if (ip != null) {
                    sys.setIpInterfaces(ip);
                    // sign the sys
                    SystemSigner signer = new SystemSigner(sys, ip);
                    signer.sign();
                    OsUtils.setSystemFqdn(ip, sys);
                    // Discover Router Information
                    Router router = discoverRouter(sys, ip);
                    if (router != null) {
                        result_.setRouter(router);
                    }
                }
            }
            // A system without a signature is rejected by throwing; the AgentException handler
            // below then clears result_.
            if (!sys.hasSignature() || sys.getSignature() == null) {
                LOG.warning("Signature not set in compsys , so dropping result");
                throw new AgentException(DiscoverAgentLocalizedMessages.class,
                        "SnmpMib2Agent.E.20");
            }
            // set the system in the result
            result_.setComputerSystem(sys);
            // Fixed priority value set on every result from this agent.
            result_.setPriority(11);
            // A seed without an address only leaves the result's IP unset; the rest of the result
            // is kept.
            try {
                result_.setIp(ip_.getIpAddress().getDotNotation());
            } catch (AttributeNotSetException ex) {
            }
        } catch (AgentException ex) {
            // AgentExceptions are rethrown unchanged after clearing result_; any other exception
            // is logged and wrapped, so discover only throws AgentException besides
            // InterruptedException.
            result_ = null;
            throw ex;
        } catch (Exception ex) {
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString(
                    "SnmpMib2Agent.I.0", new Object[] { ex }));
            result_ = null;
            throw new AgentException(ex.getMessage(), ex);
        }
    }

    /**
     * Tries each community with a single GET of five system-group scalars and stops at the first
     * whose sysDescr answer is not noSuchName. From the answers it builds the system through
     * SnmpTemplateMatcher, overrides model and manufacturer from the decoded values, adds an OS
     * when one is recognized, attaches the raw system group and sets name and FQDN from sysName.
     */
    protected UnitaryComputerSystem discoverSystemInfo()
            throws AgentException {
        try {
            // SysDescr
            SnmpVar sysDescr = new SnmpVar(".1.3.6.1.2.1.1.1.0",
                    SnmpVar.OCTETSTRING);
            // sysObjectID
            SnmpVar sysObjectID = new SnmpVar(".1.3.6.1.2.1.1.2.0",
                    SnmpVar.OBJID);
            // sysContact
            SnmpVar sysContact = new SnmpVar(".1.3.6.1.2.1.1.4.0",
                    SnmpVar.OCTETSTRING);
            // sysName
            SnmpVar sysName = new SnmpVar(".1.3.6.1.2.1.1.5.0",
                    SnmpVar.OCTETSTRING);
            // sysLocation
            SnmpVar sysLocation = new SnmpVar(".1.3.6.1.2.1.1.6.0",
                    SnmpVar.OCTETSTRING);
            // GET operation: get content from system group
            SnmpVar[] system = new SnmpVar[] { sysDescr, sysObjectID,
                        sysContact, sysName, sysLocation
                    };
            // results keeps the answers of the last attempt and is read after the loop.
            SnmpOperation op = null;
            SnmpVarResult[] results = null;
            String[] communities = getCommunity();
            for (int i = 0; i < communities.length; i++) {
                // A new target for each attempt; after a break, target_ is the target that
                // answered and is used by every later query.
                target_ = new SnmpTarget(ip_.getIpAddress().getDotNotation(),
                        communities[i]);
                // snmpPort_ only replaces the default port when positive; character encoding is
                // applied only when configured.
                if (snmpPort_ > 0) {
                    target_.setPort(snmpPort_);
                }
                if (characterEncoding_ != null) {
                    target_.setCharacterEncoding(characterEncoding_);
                }
                try {
                    op = new SnmpOperation(system, SnmpOperation.GET,
                            target_);
                    LOG.info(DiscoverAgentLocalizedMessages.getString(
                            "SnmpMib2Agent.I.1"));
                    op.execute();
                    results = op.getResults();
                    // Only the first varbind's status judges the community; noSuchName means try
                    // the next one.
                    if (results[0].getStatus() == SnmpPackedPDU.NO_SUCH_NAME) {
                        LOG.debug("SNMP community failed: #" + i);
                    } else { // we found it
                        break;
                    }
                } catch (SnmpException ex) {
                    // A connection error is skipped unless it comes from the last community, where
                    // it is rethrown and turned into an AgentException below; with three
                    // communities, errors on #0 and #1 continue and an error on #2 ends discovery.
                    LOG.debug("Failed to connect with community string #" +
                            i + ", err: " + ex.getMessage());
                    if (i == communities.length - 1) { // last one
                        throw ex;
                    }

                }
            }
            LOG.debug("Got system info");
            // Reached when every community answered with noSuchName, so the device gave no system
            // group under any of them.
            if (results[0].getStatus() == SnmpPackedPDU.NO_SUCH_NAME) {
                throw new AgentException(DiscoverAgentLocalizedMessages.class,
                        "SnmpMib2Agent.E.1");
            }

            LOG.debug("SnmpMib2Agent: results[0]" + results[0].getStringValue());
            // Result indexes follow the system array: 0 sysDescr, 1 sysObjectID, 2 sysContact, 3
            // sysName, 4 sysLocation; the decoder reads the first two.
            SystemInfoDecoder decoder = new SystemInfoDecoder(results[0].getStringValue(),
                    results[1].getStringValue());
            LOG.debug("Decoded system info: " + decoder);

            // The template matcher builds the system from the same two values; decoder values
            // below take precedence for model and manufacturer.
            UnitaryComputerSystem sys = SnmpTemplateMatcher.getComputerSystem(results[0].getStringValue(),
                    results[1].getStringValue());

            if (decoder.getModel() != null) {
                sys.setModel(decoder.getModel());
            }
            if (decoder.getManufacturer() != null) {

                sys.setManufacturer(decoder.getManufacturer());
            }
            if (decoder.getOs() != null) {

                // An OS object is made only when the decoder names one; it becomes both the
                // running OS and the only installed OS, with OS id 1.
                OperatingSystem os = (OperatingSystem) ModelFactory.newInstance(
                        OperatingSystem.class);
                os.setOSName(decoder.getOs());
                os.setName(decoder.getOs());
                os.setOsId(1);
                os.setParent(sys);
                if (decoder.getOsVersion() != null) {
                    os.setOSVersion(decoder.getOsVersion());
                }
                sys.setOSRunning(os);
                sys.setOSInstalled(new OperatingSystem[] { os });
            }
            // The system group keeps all five raw values; discover reads sysObjectId back from it
            // for the result OID.
            SnmpSystemGroup sysGroup = (SnmpSystemGroup) ModelFactory.newInstance(
                    SnmpSystemGroup.class);
            sysGroup.setParent(sys);
            sysGroup.setSysDescr(results[0].getStringValue());
            sysGroup.setSysObjectId(results[1].getStringValue());
            sysGroup.setSysContact(results[2].getStringValue());
            sysGroup.setSysName(results[3].getStringValue());
            sysGroup.setSysLocation(results[4].getStringValue());
            sys.setSnmpSystemGroup(sysGroup);

            LOG.debug("Created SnmpSystemGroup with oid: " + sys.getSnmpSystemGroup().getSysObjectId());

            // When the decoder gives no model, the full sysDescr text is used as the model.
            if (decoder.getModel() == null) {
                sys.setModel(results[0].getStringValue());
            }

            // sysName decides how name and FQDN are set.
            String name = results[3].getStringValue();
            // if the name is a fully qualified domain name, set
            // that as the FQDN
            if (name.indexOf(".") > 0) {
                sys.setFqdn(name);
                sys.setName(name);
                LOG.debug("FLAG: Set Name:" + name);
            } else {
                sys.setName(name);
                sys.setFqdn(name + " (" + ip_.getIpAddress().getDotNotation() +
                        ")");
                LOG.debug("FLAG: Set Name:" + name + "and FQDN:" + name + " (" +
                        ip_.getIpAddress().getDotNotation() +
                        ")");
            }
            return sys;
        } catch (SnmpException e) {
            LOG.error(DiscoverAgentLocalizedMessages.getString(
                    "SnmpMib2Agent.E.2"), e);
            throw new AgentException(InterMessageUtils.getIntactMessage(e), e);
        } catch (AttributeNotSetException ex) {
            LOG.error(DiscoverAgentLocalizedMessages.getString(
                    "SnmpMib2Agent.E.3"));
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "SnmpMib2Agent.E.4", new Object[] { ex.getMessage() });
        }
    }

    /**
     * Builds L2 interfaces in three walks: ifTable is required and its failure returns null, while
     * the ifXTable (names, promiscuous mode) and ifStackTable (layering) walks only log their
     * failures. Only administratively up rows are kept, keyed by ifIndex in l2IntfMap, and the
     * array is passed through InterfaceDeduplicator before being returned.
     */
    protected L2Interface[] discoverL2Interfaces(ComputerSystem sys)
            throws AgentException {
        HashMap l2IntfMap = null;
        L2Interface[] l2Intf = null;
        try {
            // ifIndex - unique value for each interface
            SnmpVar ifIndex = new SnmpVar(".1.3.6.1.2.1.2.2.1.1",
                    SnmpVar.INTEGER);
            // ifDescr
            SnmpVar ifDescr = new SnmpVar(".1.3.6.1.2.1.2.2.1.2",
                    SnmpVar.OCTETSTRING);
            // ifType
            SnmpVar ifType = new SnmpVar(".1.3.6.1.2.1.2.2.1.3", SnmpVar.INTEGER);
            // ifMtu
            SnmpVar ifMtu = new SnmpVar(".1.3.6.1.2.1.2.2.1.4", SnmpVar.INTEGER);
            // ifSpeed
            SnmpVar ifSpeed = new SnmpVar(".1.3.6.1.2.1.2.2.1.5",
                    SnmpVar.GAUGE);
            // ifPhysAddress
            SnmpVar ifPhysAddress = new SnmpVar(".1.3.6.1.2.1.2.2.1.6",
                    SnmpVar.MAC);
            // ifAdminStatus
            SnmpVar ifAdminStatus = new SnmpVar(".1.3.6.1.2.1.2.2.1.7",
                    SnmpVar.INTEGER);
            // GET NEXT operation: get content from interface table
            SnmpVar[] ifTable = new SnmpVar[] { ifIndex, ifDescr,
                        ifType, ifMtu, ifSpeed, ifPhysAddress, ifAdminStatus
                    };
            // Each GETNEXT result row holds one value per requested column in array order, so
            // [i][0] is ifIndex, [i][1] ifDescr and so on up to [i][6] ifAdminStatus.
            SnmpOperation ifTableOp = new SnmpOperation(ifTable,
                    SnmpOperation.GETNEXT, target_);
            LOG.info(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.I.2"));
            ifTableOp.execute();
            SnmpVarResult[][] results = ifTableOp.getGETNEXTResults();
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString(
                    "SnmpMib2Agent.I.3",
                    new Object[] { new Integer(results.length) }));
            // windowsNames is non-null only when the running OS name starts with "Windows"; any
            // failure (no OS set, no name) leaves it null and the name pruning path is used.
            HashMap windowsNames = null;
            try {
                // Windows systems keep their full interface descriptions as names
                OperatingSystem os = sys.getOSRunning();
                if (os.getName().startsWith("Windows")) {
                    windowsNames = new HashMap();
                }
            } catch (Exception e) {
                LOG.debug("Error determining whether sys is Windows (" + sys + ")");
            }

            l2IntfMap = new HashMap();
            for (int i = 0; i < results.length; i++) {

                // Rows with other admin states are dropped, so later ifXTable, stack, IP, bridge
                // and route lookups by that ifIndex find nothing.
                int adminStatus = results[i][6].getIntValue();
                if (adminStatus == 1) { // ignore DOWN & TESTING
                    // create a new interface
                    L2Interface intf = (L2Interface) ModelFactory.newInstance(
                            L2Interface.class);
                    // set index
                    int index = results[i][0].getIntValue();
                    // The same index is the key into l2IntfMap, which the later walks use.
                    intf.setIndex(index);
                    // set name
                    String name = results[i][1].getStringValue().trim();

                    // Windows systems keep their full interface descriptions as names
                    if (windowsNames != null) {

                        // On Windows the full description is kept, and a name already seen gets "
                        // %" plus the row position appended: a second "Adapter" at row 3 becomes
                        // "Adapter %3", where 3 is the loop counter, not the ifIndex.
                        LOG.debug("Not pruning Windows interface[" + i + "] name " +
                                name);

                        if (windowsNames.keySet().contains(name)) {
                            String newname = name + " %" + i;
                            LOG.debug("Renaming " + name + " to " + newname);
                            name = newname;
                        }
                        windowsNames.put(name, name);
                    } else {
                        // Elsewhere the name is cut at the first space and then at the first
                        // semicolon: "eth0; link" becomes "eth0;" and then "eth0"; a name with no
                        // space, such as "eth0;x", is left whole.
                        if ( (name != null) && (name.length() > 0)) {
                            int firstwrd = name.indexOf(" ");
                            if (firstwrd > 0) {
                                name = name.substring(0, firstwrd);
                                int parseword = name.indexOf(";");
                                if (parseword > 0) {
                                    name = name.substring(0, parseword);
                                }
                            }
                        }
                    }
                    // The description gets the same pruned name, not the raw ifDescr; the ifXTable
                    // walk may replace the name later but never the description.
                    intf.setName(name);
                    intf.setDescription(name);
                    // set encapsulation
                    intf.setEncapsulation(ifTypeToString(results[i][2].getIntValue()));
                    // set mtu
                    intf.setMtu(results[i][3].getIntValue());
                    // set speed
                    intf.setSpeed(results[i][4].getLongValue());
                    // set mac address
                    String mac = results[i][5].getStringValue();
                    // Only the exact string of twelve zeros is treated as "no address" and left
                    // unset.
                    if (!mac.equals("000000000000")) {
                        intf.setHwAddress(results[i][5].getStringValue());
                    }
                    // set the parent
                    intf.setParent(sys);
                    // A repeated ifIndex replaces the earlier interface in the map.
                    l2IntfMap.put(new Integer(index), intf);
                }
            }

            // HashMap order is undefined, so the array is not in ifIndex order.
            l2Intf = (L2Interface[]) l2IntfMap.values().toArray(new
                    L2Interface[0]);

            if (l2Intf == null) {
                return null;
            }
        } catch (SnmpTimeoutException ex) {
            LOG.info(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.I.4"));
            return null;
        } catch (SnmpException e) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.5"), e);
            return null;
        } catch (Exception ex) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.6"), ex);
            return null;
        }
        // The ifXTable walk is optional; its failures are only logged and the ifTable interfaces
        // are kept.
        try {
            // ifName - extended interface description
            SnmpVar ifName = new SnmpVar(".1.3.6.1.2.1.31.1.1.1.1",
                    SnmpVar.OCTETSTRING);
            // ifPromiscuousMode
            SnmpVar ifPromiscuousMode = new SnmpVar(".1.3.6.1.2.1.31.1.1.1.16",
                    SnmpVar.INTEGER);
            // GET NEXT operation: get content from extended interface table
            SnmpVar[] ifXTable = new SnmpVar[] { ifName, ifPromiscuousMode };
            SnmpOperation ifXTableOp = new SnmpOperation(ifXTable,
                    SnmpOperation.GETNEXT, target_);
            LOG.info(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.I.5"));
            ifXTableOp.execute();
            SnmpVarResult[][] results = ifXTableOp.getGETNEXTResults();
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString(
                    "SnmpMib2Agent.I.6",
                    new Object[] { new Integer(results.length) }));
            for (int exi = 0; exi < results.length; exi++) {
                SnmpVarResult res0 = results[exi][0];
                // Rows without an ifName value are skipped.
                if (res0 == null) {
                    continue;                               // no results
                }
                Integer ix;
                try {
                    // The row's instance suffix should be a single ifIndex; anything that does not
                    // parse as an integer is logged and the row is skipped.
                    ix = new Integer(res0.getIndex());
                    L2Interface inter = (L2Interface) l2IntfMap.get(ix);
                    if (inter != null) {
                        String newName = res0.getStringValue().trim();
                        // A blank ifName keeps the name derived from ifDescr.
                        if (newName.length() > 0) {
                            LOG.debug("Updating name on interface " + ix +
                                    " from " +
                                    inter.getName() +
                                    " to " + newName);
                            inter.setName(newName);
                        }
                        SnmpVarResult res1 = results[exi][1];
                        if (res1 != null) {
                            // ifPromiscuousMode uses true(1) and false(2); any other value leaves
                            // the flag unset.
                            switch (res1.getIntValue()) {
                            case 1:
                                inter.setPromiscuous(true);
                                LOG.debug("Promiscous mode on interface " + inter.getName() +
                                        " set to true");
                                break;
                            case 2:
                                inter.setPromiscuous(false);
                                LOG.debug("Promiscous mode on interface " + inter.getName() +
                                        " set to false");
                                break;
                            default: // no change
                            }
                        }

                    } else {
                        LOG.debug("Extended interface id does not appear in interfaces table: " +
                                ix);
                    }
                } catch (NumberFormatException ex) {
                    LOG.error(DiscoverAgentLocalizedMessages.getString(
                            "SnmpMib2Agent.E.7") +
                            res0.getIndex());
                    continue;
                }
            }
        } catch (SnmpTimeoutException ex) {
            LOG.info(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.I.7"));
        } catch (SnmpException e) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.8"), e);
        } catch (Exception ex) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.9"), ex);
        }
        // Walks ifStackTable, whose row index is the pair "higher.lower" of ifIndex values, and
        // records each active pair on the higher interface.
        try {
            // ifStackStatus - interface stacking order
            SnmpVar ifStackStatus = new SnmpVar(".1.3.6.1.2.1.31.1.2.1.3",
                    SnmpVar.INTEGER);
            SnmpVar[] ifStackTable = new SnmpVar[] { ifStackStatus };
            SnmpOperation ifStackTableOp = new SnmpOperation(ifStackTable,
                    SnmpOperation.GETNEXT, target_);
            LOG.info(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.I.8"));
            ifStackTableOp.execute();
            SnmpVarResult[][] results = ifStackTableOp.getGETNEXTResults();
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString(
                    "SnmpMib2Agent.I.9",
                    new Object[] { new Integer(results.length) }));
            if (results.length > 0) {
                HashMap stackMap = new HashMap();
                for (int i = 0; i < results.length; i++) {
                    SnmpVarResult stackStatusResult = results[i][0];
                    if (stackStatusResult != null) {
                        String stacking = stackStatusResult.getIndex();
                        int status = stackStatusResult.getIntValue();
                        // Only rows with status 1 (active) build a stacking link.
                        if (status != 1) { //should be active
                            LOG.debug("Stack status not active. Ignore:" + stacking);
                        } else {
                            // Index "5.3" gives higher 5 and lower 3; an index with any other
                            // number of parts is ignored, and 0 on either side means no layer
                            // there, so the row is skipped.
                            String[] stack = stacking.split("\\.");
                            if (stack.length != 2) {
                                LOG.debug("Not sure how to handle this stacking. Ignore:" + stacking);
                            } else {
                                String higherLayerInterfaceID = stack[0];
                                String lowerLayerInterfaceID = stack[1];
                                LOG.debug("Stacking:" + higherLayerInterfaceID +
                                        "." +
                                        lowerLayerInterfaceID);
                                if (higherLayerInterfaceID.equals("0") ||
                                        lowerLayerInterfaceID.equals("0")
                                    ) {
                                    continue;
                                }
                                // Both ends must be kept ifTable interfaces; a part that is not a
                                // number throws NumberFormatException, which the outer catch logs,
                                // ending the rest of this walk.
                                Integer hID = new Integer(higherLayerInterfaceID);
                                L2Interface highInterface = (L2Interface) l2IntfMap.get(
                                        hID);
                                if (highInterface == null) {
                                    continue;
                                }
                                Integer lID = new Integer(lowerLayerInterfaceID);
                                L2Interface lowInterface = (L2Interface) l2IntfMap.get(
                                        lID);
                                if (lowInterface == null) {
                                    continue;
                                }
                                ArrayList lowerInterfaceArray = null;
                                // stackMap is keyed by the higher interface object; rows "5.3" and
                                // "5.4" give interface 5 the list [3, 4] in row order.
                                if ( (lowerInterfaceArray = (ArrayList) stackMap.get(highInterface)) == null) {
                                    lowerInterfaceArray = new ArrayList(20);
                                    stackMap.put(highInterface,
                                            lowerInterfaceArray);
                                }
                                LOG.debug("Adding low ifIndex:" + lID.
                                        intValue() +
                                        " to the High ifIndex:" +
                                        hID.intValue());
                                lowerInterfaceArray.add(lowInterface);
                            }
                        }
                    }
                }
                Set ks = stackMap.keySet();
                Iterator it = ks.iterator();
                while (it.hasNext()) {
                    L2Interface hi = (L2Interface) it.next();
                    ArrayList lowIntList = (ArrayList) stackMap.get(hi);
                    // Each higher interface gets its lower layers as an array; interfaces with no
                    // active stacking rows are left unchanged.
                    if (lowIntList.size() > 0) {
                        L2Interface[] lowIntArray = (L2Interface[]) lowIntList.
                                toArray(
                                new L2Interface[0]);
                        LOG.debug("Adding " + lowIntArray.length + " lower layer interfaces to ifIndex:" +
                                hi.getIndex());
                        hi.setInterfaceStackLowerLayer(lowIntArray);
                    }
                }
            }
        } catch (SnmpTimeoutException e) {
            LOG.info(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.I.10"));
        } catch (SnmpException e) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.10"), e);
        } catch (Exception ex) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.11"), ex);
        }
        if (l2Intf == null) {
            return null;
        }
        // Deduplication runs after names and stacking are set, and its output is what discover
        // receives.
        return new InterfaceDeduplicator(l2Intf).deduplicate();
    }

    /**
     * Asks MauDiscoverer for duplex and auto-negotiation of each interface that has an ifIndex; a
     * null answer leaves the field unset, and a missing attribute skips the rest of that interface
     * only. The same array is changed in place and returned.
     */
    protected L2Interface[] discoverL2DuplexSettings(L2Interface[] l2) {
        MauDiscoverer disc = new MauDiscoverer(target_);
        for (int i = 0; i < l2.length; i++) {
            L2Interface inter = l2[i];
            if (inter.hasIndex()) {
                try {
                    Boolean fullDuplex = disc.isFullDuplex(inter.getIndex());
                    if (fullDuplex != null) {

                        // 2 = full duplex, 1 = half duplex
                        inter.setDuplex(fullDuplex == Boolean.TRUE ?
                                2 : 1);
                    }
                    Boolean autoNeg = disc.isAutoNegotiating(inter.getIndex());
                    if (autoNeg != null) {

                        inter.setAutoNegotiation(autoNeg);
                    }
                } catch (AttributeNotSetException ex) {
                    // ignore
                }
            }
        }
        return l2;
    }

    protected IpInterface[] discoverIpInterfaces(ComputerSystem sys,
            L2Interface[] ifarray)
            throws AgentException {
        try {
            // The lookup is built from the deduplicated array, so only interfaces that survived
            // deduplication can receive an IP address.
            HashMap l2IntfMap = new HashMap();
            for (int m = 0; m < ifarray.length; m++) {
                l2IntfMap.put(new Integer(ifarray[m].getIndex()), ifarray[m]);
            }

            // ipAdEntAddr
            SnmpVar ipAdEntAddr = new SnmpVar(".1.3.6.1.2.1.4.20.1.1",
                    SnmpVar.IPADDRESS);
            // ipAdEntIfIndex
            SnmpVar ipAdEntIfIndex = new SnmpVar(".1.3.6.1.2.1.4.20.1.2",
                    SnmpVar.INTEGER);
            // ipAdENtNetMask
            SnmpVar ipAdEntIfNetmask = new SnmpVar(".1.3.6.1.2.1.4.20.1.3",
                    SnmpVar.IPADDRESS);
            // GET NEXT operation: get content from ip address table
            SnmpVar[] ipadTable = new SnmpVar[] { ipAdEntAddr, ipAdEntIfIndex,
                        ipAdEntIfNetmask
                    };
            SnmpOperation ipadTableOp = new SnmpOperation(ipadTable,
                    SnmpOperation.GETNEXT, target_);
            LOG.info(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.I.11"));
            ipadTableOp.execute();
            // Row columns follow ipadTable: [i][0] address, [i][1] ifIndex, [i][2] netmask.
            SnmpVarResult[][] results2 = ipadTableOp.getGETNEXTResults();
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString(
                    "SnmpMib2Agent.I.12",
                    new Object[] { new Integer(results2.length) }));
            // An empty ipAddrTable falls back to a single default interface on the seed address.
            if (results2.length == 0) {
                return generateDefaultIpInterfaces(ip_.getIpAddress());
            }
            ArrayList ipList = new ArrayList();
            for (int i = 0; i < results2.length; i++) {
                int index = results2[i][1].getIntValue();
                String addr = results2[i][0].getStringValue();
                // Addresses that IpUtils.validateIp rejects are skipped.
                if (!IpUtils.validateIp(addr, false)) {
                    continue;
                }

                // Rows whose ifIndex is not a kept interface are only logged, so the returned
                // array can be empty, which is not replaced by the default interface.
                L2Interface l2 = (L2Interface) l2IntfMap.get(new Integer(index));
                if (l2 != null) {
                    IpInterface inter = IpFactory.newInterface(addr,
                            results2[i][2].getStringValue());
                    inter.setL2Interface(l2);
                    inter.setParent(sys);
                    ipList.add(inter);
                    LOG.debug("Added IP interface " + addr);
                } else {
                    LOG.debug("L2 interface for IP " + addr +
                            " does not exist");
                }
            }
            IpInterface[] ipIntf = (IpInterface[]) ipList.toArray(new
                    IpInterface[0]);
            // FQDNs are set on the interfaces before they are returned.
            OsUtils.setFqdnsForInterfaces(ipIntf);
            return ipIntf;
        } catch (SnmpTimeoutException e) {
            // Every failure path returns the default interface instead of null, so discover still
            // goes on to sign the system.
            LOG.info(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.I.13"));
            return generateDefaultIpInterfaces(ip_.getIpAddress());
        } catch (SnmpException e) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.12"), e);
            return generateDefaultIpInterfaces(ip_.getIpAddress());
        } catch (Exception ex) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.13"), ex);
            return generateDefaultIpInterfaces(ip_.getIpAddress());
        }
    }

    private IpInterface[] generateDefaultIpInterfaces(IpAddress addr) {
        // last resort
        try {
            return new IpInterface[] { IpFactory.newInterface(addr.getDotNotation(),
                        "255.255.255.0") };
        } catch (AttributeNotSetException e) {}
        return null;
    }

    protected Router discoverRouter(ComputerSystem sys, IpInterface[] ifarray)
            throws AgentException {
        try {
            Router router = (Router) ModelFactory.newInstance(Router.class);

            // Set forwarding
            Boolean forwarding = discoverForwarding();
            // some routers don't have ipForwarding
            if (forwarding != null) {
                router.setForwarding(discoverForwarding());
                LOG.debug("Forwarding = " + router.getForwarding());
            }
            // Discover routes
            // ipRouteDest: destination IP address of this route
            SnmpVar ipRouteDest = new SnmpVar(".1.3.6.1.2.1.4.21.1.1",
                    SnmpVar.IPADDRESS);
            // ipRouteIfIndex: Index value which uniquely identifies the local
            // interface through which the next hop of this route should be reached.
            SnmpVar ipRouteIfIndex = new SnmpVar(".1.3.6.1.2.1.4.21.1.2",
                    SnmpVar.INTEGER);
            // ipRouteNextHop: IP address of the next hop of this route
            SnmpVar ipRouteNextHop = new SnmpVar(".1.3.6.1.2.1.4.21.1.7",
                    SnmpVar.IPADDRESS);
            // ipRouteProto: The routing mechanism via which this route was learned
            SnmpVar ipRouteProto = new SnmpVar(".1.3.6.1.2.1.4.21.1.9",
                    SnmpVar.INTEGER);
            // ipRouteMask: Indicate the mask to be logical-ANDed with the destination
            // address before being compared to the value in the ipRouteDest field
            SnmpVar ipRouteMask = new SnmpVar(".1.3.6.1.2.1.4.21.1.11",
                    SnmpVar.IPADDRESS);
            // GET NEXT operation: get content from ip routing table
            SnmpVar[] ipRouteTable = new SnmpVar[] { ipRouteDest, ipRouteIfIndex,
                        ipRouteNextHop,
                        ipRouteProto, ipRouteMask
                    };
            SnmpOperation op = new SnmpOperation(ipRouteTable,
                    SnmpOperation.GETNEXT, target_);
            LOG.info(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.I.14"));
            op.execute();
            SnmpVarResult[][] results = op.getGETNEXTResults();
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString(
                    "SnmpMib2Agent.I.15",
                    new Object[] { new Integer(results.length) }));
            // An empty route table yields no router, even when forwarding is known.
            if (results.length == 0) {
                return null;
            }
            // Matched IP interfaces are removed from this copy, so each one is added at most once;
            // a second route on ifIndex 2 finds no match and is built without a device.
            ArrayList ipInterfaces = new ArrayList(Arrays.asList(ifarray));
            ArrayList routerInterfaceList = new ArrayList();
            ArrayList routeList = new ArrayList();
            for (int i = 0; i < results.length; i++) {
                int index = results[i][1].getIntValue();
                LOG.debug("Found route for ip interface " + index);
                L2Interface dev = null;
                // don't add loopback ip interfaces
                Iterator ipIterator = ipInterfaces.iterator();
                while (ipIterator.hasNext()) {
                    IpInterface ifa = (IpInterface) ipIterator.next();
                    L2Interface l2Inter = ifa.getL2Interface();
                    if (l2Inter.getIndex() == index) { // found a match
                        dev = l2Inter;
                        // see if it's a loopback interface
                        String ip = ifa.getIpAddress().getDotNotation();
                        // Loopback addresses still set dev and are removed from the copy, but they
                        // are not added to the router's interfaces.
                        if (!IpUtils.isLoopbackIp(ip)) {
                            LOG.debug("Adding ip interface " + ip + " to router");
                            routerInterfaceList.add(ifa);
                        }
                        ipIterator.remove();
                    }
                }
                // Row columns follow ipRouteTable: 0 destination, 1 ifIndex, 2 next hop, 3
                // protocol, 4 mask.
                int proto = results[i][3].getIntValue();
                String dest = results[i][0].getStringValue();
                String nexthop = results[i][2].getStringValue();
                String mask = results[i][4].getStringValue();
                IpRoute route;
                // With a matched interface the route carries its L2 interface; otherwise it is
                // built without one.
                if (dev != null) {
                    route = IpFactory.newRoute(dest, mask, nexthop, proto, dev);
                } else {
                    route = IpFactory.newRoute(dest, mask, nexthop, proto);
                }
                route.setParent(router);
                // set the default route, if needed
                if (!router.hasDefaultRoute() && dest.equals("0.0.0.0")) {
                    router.setDefaultRoute(route);
                    LOG.debug("Setting default route to : " +
                            route.getNextHop().getDotNotation());
                }
                routeList.add(route);
                LOG.debug("Adding route (" + dest + "," + mask + "," + nexthop +
                        "," +
                        proto + ") to router");
            }
            router.setInterfaces( (IpInterface[]) routerInterfaceList.toArray(
                    new IpInterface[
                    routerInterfaceList.size()]));
            router.setRoutingTable( (IpRoute[]) routeList.toArray(new IpRoute[
                    routeList.size()]));
            router.setName("Router");
            router.setParent(sys);
            return router;
        } catch (SnmpTimeoutException e) {
            // Every failure path returns null, and discover then leaves the result's router unset.
            LOG.info(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.I.16"));
            return null;
        } catch (SnmpException e) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.14"), e);
        } catch (AttributeNotSetException e) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.15"), e);
        } catch (Exception ex) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.16"), ex);
        }
        return null;
    }

    /**
     * Single GET of the ipForwarding scalar: noSuchName gives null, 1 gives TRUE and any other
     * value FALSE. SnmpException is passed up to the caller, which handles it.
     */
    protected Boolean discoverForwarding()
            throws SnmpException {
        // ipForwarding: Indicate whether this entity is acting as an IP gateway
        SnmpVar ipForwarding = new SnmpVar(".1.3.6.1.2.1.4.1.0", SnmpVar.INTEGER);
        SnmpVar[] forward = new SnmpVar[] { ipForwarding };
        SnmpOperation op = new SnmpOperation(forward, SnmpOperation.GET,
                target_);
        op.execute();
        SnmpVarResult result = op.getResult();
        if (result.getStatus() == SnmpPackedPDU.NO_SUCH_NAME) {
            return null;
        }
        return new Boolean(result.getIntValue() == 1);
    }

    /**
     * Reads dot1dBaseBridgeAddress; noSuchName means no bridge MIB and returns null. Otherwise it
     * walks dot1dBasePortTable and attaches each L2 interface whose ifIndex appears there; any
     * failure is logged and null returned.
     */
    protected Bridge discoverBridge(ComputerSystem sys, L2Interface[] ifarray)
            throws AgentException {
        try {
            // dot1dBaseBridgeAddress: The bridge's address
            SnmpVar bridgeAddress = new SnmpVar(".1.3.6.1.2.1.17.1.1.0",
                    SnmpVar.MAC);
            SnmpVar[] dot1dBase = new SnmpVar[] { bridgeAddress };
            SnmpOperation op = new SnmpOperation(dot1dBase, SnmpOperation.GET,
                    target_);
            LOG.info(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.I.17"));
            op.execute();
            SnmpVarResult[] result = op.getResults();
            if (result[0].getStatus() == SnmpPackedPDU.NO_SUCH_NAME) {
                LOG.debug("Bridge mib not found");
                return null;
            } // no such object
            LOG.debug("Got bridge address " + result[0].getStringValue());
            // we found the bridge
            Bridge bridge = (Bridge) ModelFactory.newInstance(Bridge.class);

            // set the mac address as the bridge id
            bridge.setBridgeId(result[0].getStringValue());
            // Discover the l2 interfaces
            // dot1dBasePortIfIndex: The value of the instance of the ifIndex object,
            // for the interface corresponding to this port
            SnmpVar basePortIfIndex = new SnmpVar(".1.3.6.1.2.1.17.1.4.1.2",
                    SnmpVar.INTEGER);
            SnmpVar[] basePortTable = new SnmpVar[] { basePortIfIndex };
            op = new SnmpOperation(basePortTable, SnmpOperation.GETNEXT,
                    target_);
            LOG.info(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.I.18"));
            op.execute();
            SnmpVarResult[][] results = op.getGETNEXTResults();
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString(
                    "SnmpMib2Agent.I.19",
                    new Object[] { new Integer(results.length) }));
            // Matched interfaces are removed from this copy, so each is added at most once even
            // when several ports give the same ifIndex; ports with an unknown ifIndex add nothing.
            ArrayList l2Interfaces = new ArrayList(Arrays.asList(ifarray));
            ArrayList l2InterfaceList = new ArrayList();
            for (int i = 0; i < results.length; i++) {
                int index = results[i][0].getIntValue();
                LOG.debug("Found bridge interface " + index);
                Iterator l2Iterator = l2Interfaces.iterator();
                while (l2Iterator.hasNext()) {
                    L2Interface ifa = (L2Interface) l2Iterator.next();
                    if (ifa.getIndex() == index) { // found a match
                        LOG.debug("Adding l2 interface " + ifa.getName() + " to bridge " +
                                bridge.getBridgeId());
                        l2InterfaceList.add(ifa);
                        l2Iterator.remove();
                    }
                }
            }
            // Interfaces are stored in port-table order.
            bridge.setInterfaces( (L2Interface[]) l2InterfaceList.toArray(new
                    L2Interface[l2InterfaceList.size()]));
            bridge.setName("Bridge");
            bridge.setParent(sys);
            return bridge;
        } catch (SnmpTimeoutException e) {
            LOG.info(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.I.20"));
        } catch (SnmpException e) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.17"), e);
        } catch (AttributeNotSetException e) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.18"), e);
        } catch (Exception ex) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("SnmpMib2Agent.E.19"), ex);
        }
        return null;
    }

    /**
     * null until a discover call succeeds, and again after one fails.
     */
    @Override
    public Result getResult() {
        return result_;
    }

    /**
     * A result that is not an SnmpMib2Result throws ClassCastException.
     */
    @Override
    public void setResult(Result result) {
        result_ = (SnmpMib2Result) result;
    }

    /**
     * A new array is returned on every call.
     */
    @Override
    public String[] getRequiredJars() {
        return new String[] { "AdventNetSnmp.jar", "AdventNetLogging.jar" };
    }

    /**
     * Only ifType 6 maps to the R.0 label; every other type falls back to R.1, and both are looked
     * up in English whatever the default locale.
     */
    protected static String ifTypeToString(int i) {
        // ifType 6 is ethernetCsmacd
        if (i == 6) {
            return DiscoverAgentLocalizedMessages.getUIString("SnmpMib2Agent.R.0",
                    Locale.ENGLISH);
        }
        return DiscoverAgentLocalizedMessages.getUIString("SnmpMib2Agent.R.1",
                Locale.ENGLISH);
    }
}
