/*
 * Builds small graphs of server nodes and links in memory and hands them to
 * ApplicationLayoutManager to split into its graphers and lay out. It checks where each node
 * lands, how service links are drawn and which layout settings the preferences produce. setUp
 * starts the icon server, empties the template list and installs preferences for service links,
 * layout mode and node offset. The layout mode is a static field, so the value seen is the one set
 * by the latest manager built.
 */
package com.seldelor.visual.graph.layout;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.graph.link.ServiceLink;
import com.seldelor.visual.graph.node.IconServer;
import com.seldelor.visual.graph.subgraph.BasicSubGraph;
import com.seldelor.visual.graph.util.GraphUtil;
import com.seldelor.visual.graph.util.NodeInfo;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.graphlayout.IlvGraphLayoutReport;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

/**
 * The application view: servers without dependencies are set aside by kind, services go to their
 * own frame joined by service links, and the user's graph preferences set the layout.
 */
public class ApplicationLayoutManagerTest extends TestCase {

    protected void setUp() throws Exception {
        IconServer.start();
        GraphUtil.setTemplateList(new ArrayList());
        preferences(new String[] {"graph service links", GraphConstants.serviceChoices[0],
            "graph layout mode", "Radial", "graph horizontal node offset", "55" });
    }

    /**
     * Takes name, value pairs. prefs gets length / 2 entries, so an odd trailing name is dropped:
     * 5 strings give 2 preferences.
     */
    private static void preferences(String[] nameValues) {
        Preference[] prefs = new Preference[nameValues.length / 2];
        for (int i = 0; i < prefs.length; i++) {
            prefs[i] = (Preference) ModelFactory.newInstance(Preference.class);
            prefs[i].setName(nameValues[2 * i]);
            prefs[i].setValue(nameValues[2 * i + 1]);
        }
        UserPreference user = (UserPreference) ModelFactory.newInstance(UserPreference.class);
        user.setPreferences(prefs);
        GraphUtil.setUserPreference(user);
    }

    /**
     * Lets GraphUtil pick the node class and layer for the model class, then adds the node to the
     * grapher at that layer.
     */
    private static IlvGraphic add(IlvGrapher grapher, Class modelClass, String name) {
        NodeInfo info = GraphUtil.motherOfAllIfStatements(modelClass.getName(), null, null, name,
            GraphUtil.RTN_NODE);
        grapher.addNode(info.getNode(), info.getLayer(), false);
        return info.getNode();
    }

    private static List list(IlvGraphicEnumeration e) {
        List l = new ArrayList();
        while (e.hasMoreElements()) {
            l.add(e.nextElement());
        }
        return l;
    }

    public void testServersWithoutDependenciesAreSetAside() throws Exception {
        IlvGrapher raw = new IlvGrapher(101);
        IlvGraphic web1 = add(raw, ApacheServer.class, "web1");
        IlvGraphic web2 = add(raw, ApacheServer.class, "web2");
        IlvGraphic app = add(raw, JBossServer.class, "app");
        IlvGraphic db = add(raw, Db2Instance.class, "db");
        IlvGraphic ldap = add(raw, LDAPService.class, "ldap");
        Guid id = new Guid("00000000000000000000000000000009");
        // Type 2 joins web1 and ldap to app, and type 1 joins db to app. Type 1 is the kind built
        // as a service link.
        BasicSubGraph.setLink(raw, 2, web1, app, id, null);
        BasicSubGraph.setLink(raw, 1, db, app, id, null);
        BasicSubGraph.setLink(raw, 2, ldap, app, id, null);

        ApplicationLayoutManager manager = new ApplicationLayoutManager();
        manager.organizeGrapher(raw);
        List graphers = manager.getGraphers();

        // linked servers stay; an unlinked one, or one with service links only, goes by its kind
        assertEquals(list(raw.getNodes()).toString(), 2, list(raw.getNodes()).size());
        // Of five nodes only web1 and app stay in raw: web2 has no link, db has only a type 1
        // link, and ldap is a service.
        assertTrue(raw.isNode(web1) && raw.isNode(app));
        // Set-aside nodes go to the grapher for their kind: index 5 for the web server, 7 for the
        // database and 3 for the service.
        assertTrue(((IlvGrapher) graphers.get(5)).isNode(web2));
        assertTrue(((IlvGrapher) graphers.get(7)).isNode(db));
        // a service goes to the services frame, linked again to its neighbours by service links
        assertTrue(((IlvGrapher) graphers.get(3)).isNode(ldap));
        // Grapher 1 holds the rebuilt service links. The link stored from ldap to app comes back
        // pointing from app to ldap.
        IlvGrapher linked = (IlvGrapher) graphers.get(1);
        List links = list(linked.getLinks());
        assertEquals(1, links.size());
        ServiceLink link = (ServiceLink) links.get(0);
        assertSame(app, link.getFrom());
        assertSame(ldap, link.getTo());

        // The first service choice from setUp is in force, so after layout the service link layer
        // is expected to be fully transparent.
        assertEquals(IlvGraphLayoutReport.LAYOUT_DONE, manager.doLayout());
        // "hide" service links: their layer is drawn fully transparent
        assertEquals(0.0f, linked.getManagerLayer(0).getAlpha(), 0.0f);
        assertFalse(web1.boundingBox().intersects(app.boundingBox()));
    }

    public void testARefreshedGraphStillHidesItsServiceLinks() throws Exception {
        // One manager is reused for two rounds, so the check covers a graph organized after an
        // earlier one was laid out.
        ApplicationLayoutManager manager = new ApplicationLayoutManager();
        for (int refresh = 0; refresh < 2; refresh++) {
            IlvGrapher raw = new IlvGrapher(101);
            IlvGraphic app = add(raw, JBossServer.class, "app");
            IlvGraphic ldap = add(raw, LDAPService.class, "ldap");
            BasicSubGraph.setLink(raw, 2, ldap, app, new Guid("00000000000000000000000000000009"),
                null);
            manager.organizeGrapher(raw);
            manager.doLayout();
        }
        IlvGrapher linked = (IlvGrapher) manager.getGraphers().get(1);
        IlvGraphic link = linked.getLinks().nextElement();
        // The link's own layer is looked up instead of assuming layer 0, so the check holds
        // wherever a refresh puts the link.
        assertEquals(0.0f, linked.getManagerLayer(linked.getLayer(link)).getAlpha(), 0.0f);
    }

    public void testPreferencesSetTheLayoutParameters() {
        LayoutManager manager = new ApplicationLayoutManager();
        // Radial from setUp gives mode 1. The node offset comes from the 55 preference, while the
        // link offset has no preference and keeps the GraphConstants default.
        assertEquals(1, LayoutManager.graphLayoutMode);
        assertEquals(55f, manager.horizNodeOffset, 0f);
        assertEquals(GraphConstants.hierHorizontalLinkOffset, manager.horizLinkOffset, 0f);

        preferences(new String[] {"graph layout mode", "Tree" });
        // Only the construction matters here: it reads the Tree preference into the static mode,
        // which becomes 0.
        new ApplicationLayoutManager();
        assertEquals(0, LayoutManager.graphLayoutMode);
    }
}
