/*
 * Builds a graph model holding two Linux hosts, wraps it in a subnet subgraph, creates the graph
 * objects from it and opens the subnet with toggle. It then checks that each host is joined to one
 * shared bus node and placed beside the other, above the bus. setUp starts the icon server,
 * empties the template list and installs a user preference with no entries.
 */
package com.seldelor.visual.graph.subgraph;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModelImpl;
import com.seldelor.visual.graph.GraphData;
import com.seldelor.visual.graph.link.SubnetLink;
import com.seldelor.visual.graph.node.IconServer;
import com.seldelor.visual.graph.node.LINUXComputerSystemNode2;
import com.seldelor.visual.graph.util.GraphUtil;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * The subnet drill-down: the hosts of a subnet, filled in from its graph model, are shown when the
 * subnet is opened, each joined to the subnet's bus and lined up along it.
 */
public class SubnetSubGraphTest extends TestCase {

    protected void setUp() throws Exception {
        IconServer.start();
        GraphUtil.setTemplateList(new ArrayList());
        GraphUtil.setUserPreference((UserPreference) ModelFactory.newInstance(UserPreference.class));
    }

    private static GraphNodeComponent host(String guid, String name) throws Exception {
        GraphNodeComponent c = new GraphNodeComponent(new Guid(guid));
        c.setDisplayName(name);
        c.setClassName(LinuxUnitaryComputerSystem.class.getName());
        return c;
    }

    public void testOpeningLinesTheHostsUpOnTheBus() throws Exception {
        Map group = new HashMap();
        // Only groupContents is set, with no groupName key, and the model gets an empty list of
        // link groups.
        group.put("groupContents", Arrays.asList(new Object[] {
            host("00000000000000000000000000000011", "h1"),
            host("00000000000000000000000000000012", "h2") }));
        List nodeGroups = new ArrayList();
        nodeGroups.add(group);
        TopologyGraphModelImpl model = new TopologyGraphModelImpl(nodeGroups, new ArrayList());
        SubnetSubGraph subnet = new SubnetSubGraph("10.0.0.0/24", IpNetwork.class.getName(), 0, model);
        new IlvGrapher().addNode(subnet, false);
        // Objects are created from the model before the subnet is opened, and the call must report
        // success.
        assertTrue(subnet.createGraphObjects(new GraphData(model)));

        subnet.toggle();

        assertFalse(subnet.isCollapsed());
        List hosts = new ArrayList();
        // The subnet also holds its bus node, so only host nodes are collected. h1 and h2 follow
        // the enumeration order, not the host names.
        for (IlvGraphicEnumeration e = subnet.getNodes(); e.hasMoreElements();) {
            IlvGraphic node = e.nextElement();
            if (node instanceof LINUXComputerSystemNode2) {
                hosts.add(node);
            }
        }
        assertEquals(2, hosts.size());
        IlvGraphic h1 = (IlvGraphic) hosts.get(0);
        IlvGraphic h2 = (IlvGraphic) hosts.get(1);
        SubnetLink link = (SubnetLink) subnet.getLinks(h1).nextElement();
        IlvGraphic bus = link.getTo();
        // The first link of each host ends at the same node, the bus.
        assertSame(bus, ((SubnetLink) subnet.getLinks(h2).nextElement()).getTo());
        // the hosts stand side by side above the bus
        assertEquals(h1.boundingBox().y, h2.boundingBox().y, 0f);
        assertFalse(h1.boundingBox().intersects(h2.boundingBox()));
        // Y grows downward, so a bus whose top lies below the hosts' bottom edge sits under them.
        assertTrue(bus.boundingBox().y > h1.boundingBox().getMaxY());
    }
}
