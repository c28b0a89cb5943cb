/*
 * Expands a WebSphere cell result into one node seed per node of the cell, so each node can be
 * discovered on its own. Every seed reuses the cell seed's session IP, access point, processes and
 * template. Each also takes its own node, object name and server object names, looked up by node
 * name. The cell-wide connection, directory, SSL, DNS and deployment values come from the result.
 * Standalone cells produce no node seeds.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.j2ee.WebSphereCellSensorResult;
import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.discover.seed.app.j2ee.WebSphereNodeSeed;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import net.jini.core.transaction.Transaction;

public class WebSphereNodeConvertor implements Convertor
{

    public Collection createSeeds(Transaction txn, Result r)
    {
        String debug_message = (r == null) ? null : InterMessageUtils.getMessage(r.toString(), Locale.ENGLISH);
        SeedFactory.LOG.debug("Converting WebSphere Cell Results to Node Seeds..." + debug_message);
        ArrayList seeds = new ArrayList();
        WebSphereCellSensorResult result = (WebSphereCellSensorResult) r;
        // Standalone results skip the loop and return an empty list.
        if (!result.getIsStandAlone())
        {
            try
            {
                // Both maps are keyed by node name; a node missing from them leaves its seed with
                // a null object name or a null server map.
                Map nodeONs = result.getNodeONs();
                WebSphereCell cell = (WebSphereCell) result.getDomain();
                WebSphereNode[] nodes = cell.getNodes();
                Map serverONsByNode = result.getServerONsByNode();
                SoftwareSeed cellSeed = result.getCellSeed();
                for (int i = 0; i < nodes.length; i++)
                {
                    // The cell seed supplies the session details, so every node seed starts from
                    // the same IP, access point, processes and template as the cell seed.
                    WebSphereNodeSeed seed = new WebSphereNodeSeed(
                            cellSeed.getSessionIp(),
                            cellSeed.getPrimarySap(),
                            cellSeed.getProcessList(),
                            cellSeed.getProcess(),
                            cellSeed.getTemplateName());
                    String nodeName = nodes[i].getName();
                    seed.setNode(nodes[i]);
                    seed.setCell(cell);
                    seed.setNodeON((String) nodeONs.get(nodeName));
                    seed.setServerONs((Map) serverONsByNode.get(nodeName));
                    seed.setServers(nodes[i].getServers());
                    // The setters from here on pass the same result values to every node seed;
                    // only the node, object names and servers above differ per node.
                    seed.setHostAddr(result.getHostAddr());
                    seed.setConnectionType(result.getConnectorType());
                    seed.setPort(result.getPort());
                    seed.setConfigDir(result.getConfigDir());
                    seed.setRootDir(result.getRootDir());
                    seed.setSslConfigs(result.getSslConfigs());
                    seed.setBindAddressToVirtualHostMap(result.getBindAddressToVirtualHostMap());
                    seed.setDnsLookups(result.getDNSLookups());
                    seed.setResolvedDNSLookupsMap(result.getResolvedDNSLookupsMap());
                    seed.setServersToDeployedAppsMap(result.getServersToDeployedAppsMap());
                    seed.setResolvedIpAddressesMap(result.getResolvedIpAddressesMap());
                    seeds.add(seed);
                }
            }
            catch (AttributeNotSetException aex)
            {
                // The first missing attribute stops the loop; seeds already built for earlier
                // nodes are still returned.
                SeedFactory.LOG.error("There were no nodes set in the cell, therefore cannot continue with creation of node seeds: " + aex);
            }
        }
        else
        {
            SeedFactory.LOG.debug("No node seeds were created because cell is in a standalone environment");
        }
        SeedFactory.LOG.debug("no. of node seeds created" + seeds.size());
        return seeds;
    }
}
