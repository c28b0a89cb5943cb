/*
 * Builds a graph model of a web server, an application server and a database, and attaches it to a
 * subgraph for an application node. It opens the subgraph with toggle, which turns the model into
 * nodes and links and lays them out. The test then closes and reopens it to check that the
 * children are kept and not built again. setUp starts the icon server and empties the template
 * list before any node is made.
 */
package com.seldelor.visual.graph.subgraph;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModelImpl;
import com.seldelor.visual.graph.link.ClusterLink;
import com.seldelor.visual.graph.link.ServiceLink;
import com.seldelor.visual.graph.link.SystemLink;
import com.seldelor.visual.graph.node.ApacheWebServerNode2;
import com.seldelor.visual.graph.node.BusinessApplicationNode2;
import com.seldelor.visual.graph.node.Db2InstanceNode2;
import com.seldelor.visual.graph.node.IconServer;
import com.seldelor.visual.graph.node.JBossJ2EEServerNode2;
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
 * The graph job: a view's graph model, built in memory as the view manager hands it over, turns
 * into the nodes and links of a subgraph when the subgraph is first opened, and is laid out.
 */
public class BasicSubGraphTest extends TestCase {

    /**
     * Fixed guids, set afresh in setUp. byId finds the built node for each one through its id
     * property.
     */
    private Guid WEB;
    private Guid APP;
    private Guid DB;

    protected void setUp() throws Exception {
        IconServer.start();
        GraphUtil.setTemplateList(new ArrayList());
        WEB = new Guid("00000000000000000000000000000001");
        APP = new Guid("00000000000000000000000000000002");
        DB = new Guid("00000000000000000000000000000003");
    }

    private static GraphNodeComponent node(Guid guid, String name, Class modelClass) {
        GraphNodeComponent c = new GraphNodeComponent(guid);
        c.setDisplayName(name);
        c.setClassName(modelClass.getName());
        return c;
    }

    /**
     * A group is a map with a groupName and a groupContents list, the shape in which the graph
     * model takes its node and link groups.
     */
    private static Map group(Object[] contents) {
        Map group = new HashMap();
        group.put("groupName", "g");
        group.put("groupContents", Arrays.asList(contents));
        return group;
    }

    /**
     * Wraps one node group and one link group in a model for the ApplicationDrillDown view, with
     * the APP guid as the subgraph's component. The subgraph sits as a node in a fresh grapher.
     */
    private BasicSubGraph subGraph(Object[] nodes, Object[] links) {
        BasicSubGraph sub = new BasicSubGraph("shop", new BusinessApplicationNode2("shop",
            Application.class.getName()));
        new IlvGrapher().addNode(sub, false);
        List nodeGroups = new ArrayList();
        nodeGroups.add(group(nodes));
        List linkGroups = new ArrayList();
        linkGroups.add(group(links));
        sub.setGraphModel(new TopologyGraphModelImpl(nodeGroups, linkGroups));
        sub.setViewDefinition("ApplicationDrillDown", 0);
        sub.setComponent(new GraphNodeComponent(APP));
        return sub;
    }

    /**
     * Linear search over the children. It returns null when no child carries the id, so a missing
     * node fails at the instanceof checks that follow.
     */
    private static IlvGraphic byId(List children, Guid id) {
        for (int i = 0; i < children.size(); i++) {
            IlvGraphic g = (IlvGraphic) children.get(i);
            if (id.equals(g.getProperty("id"))) {
                return g;
            }
        }
        return null;
    }

    public void testOpeningBuildsAndLaysOutTheModel() {
        // The third link repeats the first, WEB to APP with type 1, to check that duplicates are
        // dropped.
        BasicSubGraph sub = subGraph(new Object[] {node(WEB, "web:80", ApacheServer.class),
            node(APP, "jboss1", JBossServer.class), node(DB, "db2inst1", Db2Instance.class) },
            new Object[] {new GraphLinkComponent(WEB, APP, 1), new GraphLinkComponent(APP, DB, 3),
                new GraphLinkComponent(WEB, APP, 1) });

        ArrayList children = sub.toggle();

        assertFalse(sub.isCollapsed());
        assertEquals(3, children.size());
        IlvGraphic web = byId(children, WEB);
        IlvGraphic app = byId(children, APP);
        IlvGraphic db = byId(children, DB);
        assertTrue(web instanceof ApacheWebServerNode2);
        assertTrue(app instanceof JBossJ2EEServerNode2);
        assertTrue(db instanceof Db2InstanceNode2);
        // the web server's layer puts it with the web servers of an application layout
        assertEquals(10, sub.getLayer(web));

        // the repeated link is drawn once; each link's class follows its link type
        assertEquals(2, count(sub.getLinks()));
        SystemLink service = (SystemLink) sub.getLinks(web).nextElement();
        assertTrue(service instanceof ServiceLink);
        assertSame(app, service.getTo());
        // Type 1 becomes a ServiceLink placed on layer 3; type 3, between app and db, becomes a
        // ClusterLink.
        assertEquals(3, sub.getLayer(service));
        SystemLink cluster = (SystemLink) sub.getLinks(db).nextElement();
        assertTrue(cluster instanceof ClusterLink);

        // laid out as a tree: no two nodes in the same place
        assertFalse(web.boundingBox().intersects(app.boundingBox()));
        assertFalse(app.boundingBox().intersects(db.boundingBox()));

        // closing keeps the children; opening again does not load them twice
        assertTrue(sub.toggle().isEmpty());
        assertTrue(sub.isCollapsed());
        sub.toggle();
        assertFalse(sub.isCollapsed());
        // 5 is the 3 nodes plus the 2 links, so a second load would raise the count.
        assertEquals(5, count(sub.getObjects()));
    }

    private static int count(IlvGraphicEnumeration e) {
        int n = 0;
        // The update part advances the enumeration, so the body only counts.
        for (; e.hasMoreElements(); e.nextElement()) {
            n++;
        }
        return n;
    }
}
