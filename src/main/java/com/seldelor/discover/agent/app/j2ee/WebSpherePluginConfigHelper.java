/*
 * Works out which WebSphere application server endpoints a web server forwards to by reading the
 * WebSphere plug-in XML config on the host through an Os session. parseConfigFile fetches and
 * parses the file, then follows three links in turn. First it finds the VirtualHostGroup holding a
 * VirtualHost that matches the web server's address, then the Route naming that group, then the
 * ServerCluster that route names. That cluster's Server Transport entries become BindAddress
 * results. The session, web server address, parsed document and a host-to-IP cache live in static
 * fields that parseConfigFile sets, so the private helpers rely on it having run first.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.util.ModelFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class WebSpherePluginConfigHelper {

    private static final Logger Log = LogFactory.getLogger("WebSpherePluginConfigHelper");
    private static Os os_;
    private static String webServerIpDotN;
    private static int webServerPortNum;
    /**
     * Host name to IpAddress cache shared across calls; entries are never removed. The session's
     * host name is seeded with the web server's own address so that default host names resolve to
     * it.
     */
    private static Map resolvedDNSLookupsMap_ = new Hashtable();
    /**
     * Parsed plug-in config, replaced on each parseConfigFile call and read by the three match
     * helpers.
     */
    private static Document doc_;

    /**
     * Returns the bind addresses of the server cluster behind the web server at
     * webServerPrimarySAP. It returns null when that address is incomplete, the file can't be read
     * or parsed, or any link of the chain finds no match. Every exception is caught here and
     * reported as null.
     */
    public static BindAddress[] parseConfigFile(Os os, String pluginConfigFileName, BindAddress webServerPrimarySAP) {
        Log.debug("parseConfigFile(" + pluginConfigFileName + ")");
        os_ = os;

        String webServerVirtualHostGroupName_;

        String matchedServerClusterName_;
        BindAddress[] matchedPluginConnections;

        try {
            // Both IP and port are required because the virtual host match compares both.
            if (webServerPrimarySAP == null || !webServerPrimarySAP.hasPrimaryIpAddress() || !webServerPrimarySAP.hasPortNumber()) {
                Log.error(DiscoverAgentLocalizedMessages.getString("WebSpherePluginConfigHelper.E.0"));
                return null;
            }
            webServerIpDotN = webServerPrimarySAP.getPrimaryIpAddress().getDotNotation();
            webServerPortNum = webServerPrimarySAP.getPortNumber();

            // Seeds the cache so that wildcard, blank or self-address host names in the config
            // resolve, through resolveHost, to the web server's own IP.
            resolvedDNSLookupsMap_.put(os.getSession().getHost(), os.getLocalDNSLookup(webServerIpDotN).getIp());

            Log.debug("parseConfigFile() - web server to be matched is running at " + webServerIpDotN + ":" + webServerPortNum);

            // read data from the plugin-cfg.xml
            String res = os_.getSession().executeCommand("cat " + shellQuote(pluginConfigFileName));
            // Since the file is read by a command, a read failure shows up only as error text in
            // the output; any other output is treated as XML and fails at the parse below if it
            // isn't.
            if (res.indexOf("cannot open") != -1) {
                Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSpherePluginConfigHelper.E.1", new Object[] { pluginConfigFileName, res }));
                return null;
            }

            InputSource srcXML = new InputSource(new StringReader(res));
            DOMParser parser = new DOMParser();

            try {
                // do not resolve external entities or DTDs from the remote file
                parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
                parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                parser.parse(srcXML);
            } catch (Exception ex) {
                Log.error(DiscoverAgentLocalizedMessages.getString("WebSpherePluginConfigHelper.E.2"), ex);
                return null;
            }
            doc_ = parser.getDocument();

            // match: web server --> virtual host group
            webServerVirtualHostGroupName_ = matchVirtualHostGroupToWebServer();
            // Each stage's null or blank result stops the chain with its own warning, so the log
            // shows which link failed.
            if (webServerVirtualHostGroupName_ == null || webServerVirtualHostGroupName_.trim().equals("")) {
                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSpherePluginConfigHelper.W.0"));
                return null;
            }
            Log.debug("parseConfigFile() - Virtual host group " + webServerVirtualHostGroupName_ + " contained a match to the web server");

            // match: virtual host group --> server cluster
            matchedServerClusterName_ = matchRouteToVirtualHostGroup(webServerVirtualHostGroupName_);
            if (matchedServerClusterName_ == null || matchedServerClusterName_.trim().equals("")) {
                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSpherePluginConfigHelper.W.1"));
                return null;
            }
            Log.debug("parseConfigFile() - server cluster " + matchedServerClusterName_ + " identified as a match to the web server");

            // match: server cluster --> plugin connections
            matchedPluginConnections = extractBindAddressesFromServerCluster(matchedServerClusterName_);
            if (matchedPluginConnections == null || matchedPluginConnections.length <= 0) {
                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSpherePluginConfigHelper.W.2"));
                return null;
            }
            Log.debug("parseConfigFile() - found plug-in connections for web server: " + matchedPluginConnections);
            return matchedPluginConnections;

        } catch (Exception sce) {
            Log.error(DiscoverAgentLocalizedMessages.getString("WebSpherePluginConfigHelper.E.3"), sce);
            return null;
        }
    }

    /**
     * Returns the Name of the first VirtualHostGroup holding a VirtualHost whose "host:port" name
     * has the web server's port and resolves to its IP, or null. A group with no Name attribute
     * ends the whole search with null, even if a later group would match.
     */
    private static String matchVirtualHostGroupToWebServer() throws Exception {
        NodeList vHostGroups = null;

        vHostGroups = doc_.getElementsByTagName("VirtualHostGroup");
        if (vHostGroups == null || vHostGroups.getLength() < 1) {
            Log.debug("matchVirtualHostGroupToWebServer() found no virtual host groups, returning null");
            return null;
        }
        Log.debug("matchVirtualHostGroupToWebServer() found " + vHostGroups.getLength() + " <VirtualHostGroup> elements");

        for (int i = 0; i < vHostGroups.getLength(); i++) {
            Element vHostGroup = (Element) vHostGroups.item(i);
            
            // get the virtual host group's name
            NamedNodeMap attributes = vHostGroup.getAttributes();
            Node vHostGroupName = attributes.getNamedItem("Name");
            // getElementsByTagName matches VirtualHost elements at any depth under the group, not
            // only direct children.
            NodeList VHosts = vHostGroup.getElementsByTagName("VirtualHost");    
            
            String virtualHostGroupName_ = "";
            if (vHostGroupName == null || vHostGroupName.getNodeValue() == null) {
                Log.debug("matchVirtualHostGroupToWebServer() - bad configuration of plugin config file, not virtual host group name found for web server, terminating");
                return null;
            }
           
            virtualHostGroupName_ = vHostGroupName.getNodeValue();
            
            Log.debug("matchVirtualHostGroupToWebServer() - evaluating virtual host group named " + virtualHostGroupName_);
           
           
            // first, see if the web server is in the virtual host group 
            
            for (int iVH = 0; iVH < VHosts.getLength(); iVH++) {
                
                NamedNodeMap attributesVH = VHosts.item(iVH).getAttributes();
                Node vHostName = attributesVH.getNamedItem("Name");
                
                if (vHostName == null || vHostName.getNodeValue() == null) {
                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSpherePluginConfigHelper.W.6", new Object[]{new Integer(iVH + 1)}));
                    continue;
                }
                String vHostStr = vHostName.getNodeValue();
                Log.debug("matchVirtualHostGroupToWebServer() - processing virtual host " + vHostStr + " for match with web server");
                // Names must split into exactly two parts: "*:80" gives host "*" and port 80,
                // while a bare "*" or an IPv6 literal containing colons is skipped with a warning.
                String[] vHostInfo = vHostStr.split(":");
                if (vHostInfo == null || vHostInfo.length != 2) {
                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSpherePluginConfigHelper.W.5", new Object[] { vHostStr }));
                    continue;
                }
                String host = vHostInfo[0];
                int port = 0;
                try {
                    port = Integer.valueOf(vHostInfo[1]).intValue();
                } catch (NumberFormatException nfe) {
                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSpherePluginConfigHelper.W.3", new Object[] { vHostStr }));
                    continue;
                }
                // The port is compared first, so only candidates on the right port need a DNS
                // lookup. With web server port 80, "*:80" resolves "*" to the cached web server IP
                // and matches, while "*:443" logs W.4 and moves on.
                if (port == webServerPortNum) {
                    IpAddress ip = resolveHost(host);
                    if (ip == null || !ip.getDotNotation().equals(webServerIpDotN)) {
                        // Right port but a different host is skipped without a warning, unlike a
                        // port mismatch.
                        continue;
                    }
                    Log.debug("matchVirtualHostGroupToWebServer() - Virtual host " + vHostStr + " matched web server");
                    return virtualHostGroupName_;
                }
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSpherePluginConfigHelper.W.4", new Object[] { vHostStr }));
            }
        }
        return null;
    }

    //Virtual host group --> server cluster
    private static String matchRouteToVirtualHostGroup(String virtualHostGroupName) throws Exception {
        NodeList routes = null;

        routes = doc_.getElementsByTagName("Route");
        if (routes == null || routes.getLength() < 1) {
            Log.debug("matchRouteToVirtualHostGroup() found no routes, returning null");
            return null;
        }
        Log.debug("matchRouteToVirtualHostGroup() found " + routes.getLength() + " <Route> elements");
         
        for (int i = 0; i < routes.getLength(); i++) {
            // check if this route corresponds to the virtual host group
            Element route = (Element) routes.item(i);
            NamedNodeMap attributes = route.getAttributes();
            Node virtualHostGroup = attributes.getNamedItem("VirtualHostGroup");
            if (virtualHostGroup != null && virtualHostGroup.getNodeValue() != null && virtualHostGroup.getNodeValue().equals(virtualHostGroupName)) {
                Log.debug("matchRouteToVirtualHostGroup() matched a route");
                // get the server cluster
                Node serverCluster = attributes.getNamedItem("ServerCluster");
                if (serverCluster == null || serverCluster.getNodeValue() == null) {
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSpherePluginConfigHelper.W.7"));
                    return null;
                }
                Log.debug("matchRouteToVirtualHostGroup() matched serverCluster named " + serverCluster.getNodeValue());
                return serverCluster.getNodeValue();
            }
        }
        Log.warning(DiscoverAgentLocalizedMessages.getString("WebSpherePluginConfigHelper.W.8"));

        return null;
    }

    // Server cluster --> plugin connections
    private static BindAddress[] extractBindAddressesFromServerCluster(String serverClusterName) throws Exception {
        NodeList clusters = null;

        clusters = doc_.getElementsByTagName("ServerCluster");
        if (clusters == null || clusters.getLength() < 1) {
            Log.debug("extractBindAddressesFromServerCluster() found no server clusters, returning null");
            return null;
        }
        Log.debug("extractBindAddressesFromServerCluster() found " + clusters.getLength() + " <ServerCluster> elements");
        
        for (int i = 0; i < clusters.getLength(); i++) {
            // check if this cluster is the one named
            Element cluster = (Element) clusters.item(i);
            NamedNodeMap attributes = cluster.getAttributes();
            Node clusterName = attributes.getNamedItem("Name");
            if (clusterName == null || clusterName.getNodeValue() == null || !clusterName.getNodeValue().equals(serverClusterName)) {
                continue;
            }
            List bindAddresses = new ArrayList();
            // matched the cluster, assemble the destinations in that cluster
            Log.debug("extractBindAddressesFromServerCluster() found a match to server cluster");
            NodeList servers = cluster.getElementsByTagName("Server");
            if (servers != null && servers.getLength() < 1) {
                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSpherePluginConfigHelper.W.9"));
                return null;
            }
            for (int iS = 0; iS < servers.getLength(); iS++) {
                Element server = (Element) servers.item(iS);
                NodeList transports = server.getElementsByTagName("Transport");
                if (transports != null && transports.getLength() < 1) {
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSpherePluginConfigHelper.W.10"));
                    continue;
                }
                for (int iT = 0; iT < transports.getLength(); iT++) {
                    Element transport = (Element) transports.item(iT);
                    NamedNodeMap tAttributes = transport.getAttributes();
                    Node hostName = tAttributes.getNamedItem("Hostname");
                    Node portNum = tAttributes.getNamedItem("Port");
                    // Transports missing either attribute, with an unresolvable host, or with a
                    // non-numeric port are dropped one at a time; the server's other transports
                    // still count.
                    if (hostName == null || hostName.getNodeValue() == null || portNum == null || portNum.getNodeValue() == null) {
                        continue;
                    }
                    IpAddress hostIp = resolveHost(hostName.getNodeValue());
                    if (hostIp == null) {
                        continue;
                    }
                    int port = 0;
                    try {
                        port = Integer.valueOf(portNum.getNodeValue()).intValue();
                    } catch (NumberFormatException nfe) {
                        continue;
                    }
                    BindAddress ba = (BindAddress) ModelFactory.newInstance(BindAddress.class);
                    ba.setIpAddress(hostIp);
                    ba.setPrimaryIpAddress(hostIp);
                    ba.setPortNumber(port);
                    Log.debug("extractBindAddressesFromServerCluster() matched connection to WebSphere at " + hostIp + ":" + port);
                    bindAddresses.add(ba);
                }
            }
            if (bindAddresses == null || bindAddresses.size() <= 0) {
                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSpherePluginConfigHelper.W.11"));
                continue;
            }
            Log.debug("extractBindAddressesFromServerCluster() found " + bindAddresses.size() + " matching connections");
            // The first matching cluster with at least one usable transport wins.
            return (BindAddress[]) bindAddresses.toArray(new BindAddress[0]);
        }
        return null;
    }

    /**
     * Returns the IP for a host name from the config. Null, blank, "*" or the web server's own
     * dotted IP all map to the address seeded under the session host. Other names are looked up
     * once through the Os and cached, and null is returned if the lookup throws.
     */
    private static IpAddress resolveHost(String host) {
        if (host == null || host.trim().equals(webServerIpDotN) || host.trim().equals("") || host.trim().equals("*")) {
            Log.debug("resolveHost() - invalid or default host name provided, using host machine address ");
            try {
                // Reading the session host can throw OsException; that case yields null, so the
                // caller skips the entry.
                return (IpAddress) resolvedDNSLookupsMap_.get(os_.getSession().getHost());
            } catch (OsException e) {
                return null;
            }
        }
        IpAddress hostIp = (IpAddress) resolvedDNSLookupsMap_.get(host);
        if (hostIp == null) {
            try {
                DNSLookup dl = os_.getLocalDNSLookup(host);
                hostIp = dl.getIp();
                Log.debug("resolveHost() - resolved host to " + hostIp);
                // Hashtable rejects null values, so a lookup that yields no IP throws here and
                // ends in the warning branch with null. Only successful lookups are cached, and a
                // failing name is looked up again the next time it appears.
                resolvedDNSLookupsMap_.put(host, hostIp);
            } catch (Exception ex) {
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSpherePluginConfigHelper.W.12", new Object[]{host}), ex);
                return null;
            }
        } else {
            Log.debug("resolveHost() - resolved host from cache");
        }
        return hostIp;
    }

    /**
     * Wraps a value in single quotes for a POSIX shell, so it is passed as one literal argument. A
     * value that the web server's config file gave in double quotes is that path without them.
     */
    private static String shellQuote(String s) {
        // The length check keeps a lone double quote from being stripped; "\"/opt/a b.xml\""
        // becomes /opt/a b.xml before quoting.
        if (s.length() > 1 && s.startsWith("\"") && s.endsWith("\""))
            s = s.substring(1, s.length() - 1);
        // Each embedded single quote is closed, escaped and reopened: /x/it's.xml becomes
        // '/x/it'\''s.xml'. The literal doubles the backslashes because replaceAll treats a single
        // backslash in the replacement as an escape.
        return "'" + s.replaceAll("'", "'\\\\''") + "'";
    }

}
