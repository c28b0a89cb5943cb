/*
 * The test class is also the custom finder class. findMembers records the referring guid it is
 * given and returns an ApplicationJdo labelled Payroll and a FunctionalGroupJdo. finder() builds a
 * node-finder definition naming this class, a method and the Application target class. The test
 * runs it through executeCustomNodeFinder with a descriptor whose referrer is guid 10. Only the
 * application must come back as a node, carrying the referrer, label and hide flag checked below.
 * A method name the class lacks must raise a definition error naming it.
 */
package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import junit.framework.TestCase;

/**
 * A node group found by a custom finder on objects in memory: the finder method the view names is
 * called for the view's referring component, only objects of the target class become graph nodes,
 * and a finder method the class lacks is a definition error.
 */
public class CustomNodeFinderImplTest extends TestCase {

    /**
     * Static, so it can be set from the static finder method and read after the call returns. It
     * holds the referrer of the most recent call.
     */
    private static Guid asked_;

    /** A finder as a view definition names it. */
    public static Collection findMembers(ServerMediator mediator, long version, Guid referringComponentId) throws Exception {
        asked_ = referringComponentId;
        ApplicationJdo app = new ApplicationJdo();
        app.setGuid(SimpleLinkFinderImplTest.guid(11));
        app.setLabel("Payroll");
        FunctionalGroupJdo group = new FunctionalGroupJdo();
        group.setGuid(SimpleLinkFinderImplTest.guid(12));
        // Two objects of different kinds, so the test can check that only the one matching the
        // target class becomes a node.
        return Arrays.asList(new Object[] {app, group});
    }

    /**
     * Fully qualified because this package has a class of the same simple name,
     * CustomNodeFinderImpl, which is the one called below; importing both would clash.
     */
    private static com.seldelor.proxy.viewmgr.meta.impl.CustomNodeFinderImpl finder(String method) {
        com.seldelor.proxy.viewmgr.meta.impl.CustomNodeFinderImpl cnf = new com.seldelor.proxy.viewmgr.meta.impl.CustomNodeFinderImpl();
        cnf.setFinderClassName(CustomNodeFinderImplTest.class.getName());
        cnf.setFinderMethodName(method);
        cnf.setTargetClassName("com.seldelor.platform.model.topology.app.Application");
        return cnf;
    }

    public void testGraphNodesOfTheTargetClass() throws Exception {
        Guid referrer = SimpleLinkFinderImplTest.guid(10);
        ViewDescriptor vd = new ViewDescriptor("Application Topology", 0L, referrer);
        // Called with true as the last argument; the test expects the returned node to have
        // hideIfNotLinked set.
        List nodes = (List) CustomNodeFinderImpl.executeCustomNodeFinder(new ServerMediator(null), 0L, finder("findMembers"), vd, true);
        assertEquals(referrer, asked_);
        // Two objects went in and one node comes out: the FunctionalGroupJdo is not turned into a
        // node.
        assertEquals(1, nodes.size());
        GraphNodeComponent node = (GraphNodeComponent) nodes.get(0);
        assertEquals(SimpleLinkFinderImplTest.guid(11), node.getGuid());
        assertEquals("Payroll", node.getDisplayName());
        assertTrue(node.getHideIfNotLinked());
        try {
            CustomNodeFinderImpl.executeCustomNodeFinder(new ServerMediator(null), 0L, finder("noSuchFinder"), vd, true);
            fail("a finder method the class lacks was called");
        } catch (ViewDefinitionException expected) {
            assertTrue(expected.getMessage().indexOf("noSuchFinder") >= 0);
        }
    }
}
