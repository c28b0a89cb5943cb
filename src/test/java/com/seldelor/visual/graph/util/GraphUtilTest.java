package com.seldelor.visual.graph.util;

import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.node.ComputerSystemNode2;
import com.seldelor.visual.graph.node.CustomApplicationServerNode2;
import com.seldelor.visual.graph.node.Db2InstanceNode2;
import com.seldelor.visual.graph.node.IconServer;
import com.seldelor.visual.graph.node.RouterNode2;
import com.seldelor.visual.graph.node.SAPSystemNode2;
import com.seldelor.visual.graph.node.TapeLibNode2;

import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * Which node, layer and name a model object gets: computer systems by their type, application
 * servers by the discovery template named by their subtype.
 */
public class GraphUtilTest extends TestCase {

    protected void setUp() throws Exception {
        IconServer.start();
        GraphUtil.setTemplateList(new ArrayList());
    }

    public void testComputerSystemsGoByTheirType() {
        ComputerSystem router = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        router.setType("Router");
        String className = ComputerSystem.class.getName();

        NodeInfo info = GraphUtil.motherOfAllIfStatements(className, GraphUtil.getSubType(router),
            GraphUtil.getCollationType(router), "gw1", GraphUtil.RTN_NODE);
        assertTrue(info.getNode() instanceof RouterNode2);
        assertEquals(43, info.getLayer());
        assertEquals(Constants.ROUTER_NAME,
            GraphUtil.getDescriptiveStringForClassName(className, "Router", null));

        // an unknown type is drawn as a plain computer system
        info = GraphUtil.motherOfAllIfStatements(className, "Toaster", null, "t1", GraphUtil.RTN_NODE);
        assertEquals(ComputerSystemNode2.class, info.getNode().getClass());
        assertEquals(13, info.getLayer());
        // a class that does not load gives an empty answer, no generic node
        assertNull(GraphUtil.motherOfAllIfStatements("no.such.Class", null, null, "x",
            GraphUtil.RTN_NODE).getNode());
    }

    public void testStorageDevicesAndSAPSystemsGetTheirOwnNodes() {
        // a tape library is not taken for a plain computer system
        ComputerSystem library = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        library.setType("Tape Library");
        NodeInfo info = GraphUtil.motherOfAllIfStatements(ComputerSystem.class.getName(),
            GraphUtil.getSubType(library), null, "tl1", GraphUtil.RTN_NODE);
        assertTrue(info.getNode() instanceof TapeLibNode2);
        assertEquals(75, info.getLayer());

        // nor an SAP system for an unknown object
        info = GraphUtil.motherOfAllIfStatements(SAPSystem.class.getName(), null, null, "PRD",
            GraphUtil.RTN_NODE);
        assertTrue(info.getNode() instanceof SAPSystemNode2);
        assertEquals(85, info.getLayer());
    }

    public void testATemplateIconMakesACustomServer() {
        Template template = (Template) ModelFactory.newInstance(Template.class);
        template.setName("MyDb");
        template.setIconName("mydb");
        ArrayList templates = new ArrayList();
        templates.add(template);
        GraphUtil.setTemplateList(templates);
        String className = Db2Instance.class.getName();

        NodeInfo info = GraphUtil.motherOfAllIfStatements(className, "MyDb",
            "app.db.MyDatabaseServer", "db1", GraphUtil.RTN_NODE);
        assertTrue(info.getNode() instanceof CustomApplicationServerNode2);
        assertEquals(54, info.getLayer());
        assertEquals("MyDatabaseServer", GraphUtil.getDescriptiveStringForClassName(className,
            "MyDb", "app.db.MyDatabaseServer"));

        // without a template of that name the server keeps its own node
        info = GraphUtil.motherOfAllIfStatements(className, "Db2", null, "db2", GraphUtil.RTN_NODE);
        assertTrue(info.getNode() instanceof Db2InstanceNode2);
        assertEquals(54, info.getLayer());
    }
}
