/*
 * Stores one computer with its IP interface through the shared storage helper, builds two
 * same-named "web" groups whose members point at that computer by guid, and checks how
 * compareGroupSets files them under the "groups" nested result. Before each test, setUp readies
 * the database, JDO and an engine, and tearDown releases the engine. The test removes the stored
 * host in a finally block, so the host is gone whether the assertions pass or fail.
 */
package com.seldelor.topomgr.cmpsvr.engine;

import com.ibm.cdb.topomgr.jdo.JdoStartup;
import com.seldelor.comparison.CompareOptions;
import com.seldelor.comparison.MatchedObjectCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.engine.TopologyStorageEngineTest;
import com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo;

import junit.framework.TestCase;

/**
 * ComparisonServerEngine's pairing of two applications' groups, as compareApps hands it their
 * stored groups: members stored through the topology manager's storage engine, named by guid.
 */
public class ComparisonServerEngineTest extends TestCase {

    /**
     * Used here for its engine set-up and tear-down and its persist and remove helpers.
     */
    private final TopologyStorageEngineTest storage_ = new TopologyStorageEngineTest();

    protected void setUp() throws Exception {
        TopologyStorageEngineTest.initDb();
        // The order is the storage helper's own setUp order: the schema first, then JdoStartup,
        // then an engine readied on JDO.
        JdoStartup.init(Props.getKodoTopoMgrPort(), Props.getKodoTopoBuilderPort(), true, false);
        storage_.initEngine();
    }

    protected void tearDown() {
        storage_.tearDown();
    }

    private static FunctionalGroup webGroup(Guid[] members) {
        FunctionalGroupJdo group = new FunctionalGroupJdo();
        group.setGroupName("web");
        ModelObject[] refs = new ModelObject[members.length];
        // Each member is a bare ModelObjectImpl that carries only a guid, so the group itself
        // holds no member attributes.
        for (int i = 0; i < members.length; i++) refs[i] = new ModelObjectImpl(members[i]);
        group.setMembers(refs);
        return group;
    }

    /** Same-named groups that cannot be compared (a computer beside its interface) stay on both sides. */
    public void testGroupsThatFailToCompareAreEachReportedOnTheirSide() throws Exception {
        Guid ipIf = TopologyStorageEngineTest.newGuid();
        // The nanoTime suffix gives each run its own signature, so this host does not merge with
        // one stored by an earlier run.
        Guid host = storage_.persist(TopologyStorageEngineTest.computer(TopologyStorageEngineTest.newGuid(),
            ipIf, "groups-" + System.nanoTime(), "x86"));
        try {
            // The left group lists the computer and its interface, which was stored with it; the
            // right group lists only the computer, so the member lists differ.
            FunctionalGroup left = webGroup(new Guid[] {host, ipIf});
            FunctionalGroup right = webGroup(new Guid[] {host});
            // The top-level results have no left or right object of their own; they only hold the
            // nested "groups" entry that compareGroupSets fills.
            ObjectCompareResults results = new ObjectCompareResults(null, null);
            new ComparisonServerEngine().compareGroupSets(new FunctionalGroup[] {left},
                new FunctionalGroup[] {right}, new CompareOptions(), results);
            MatchedObjectCompareResults groups = (MatchedObjectCompareResults) results.getNestedResults().get("groups");
            // No pair of groups was matched, so each group appears only on its own side.
            assertEquals(0, groups.getNestedResultsMatch().length);
            assertSame(left, groups.getNestedResultsLeft()[0].getLeft());
            assertEquals(1, groups.getNestedResultsRight().length);
            assertSame(right, groups.getNestedResultsRight()[0].getRight());
        } finally {
            storage_.remove(host);
        }
    }
}
