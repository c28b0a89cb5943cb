/*
 * Builds a graph model in memory with node groups hosts (guids 1, 2 and 3) and apps (guids 4 and
 * 5), and one link group runs holding a link from 2 to 4. It sets up a link group named runs whose
 * simple finder lists hosts for pruning, and passes it to pruneNodeGroups. Afterwards hosts must
 * hold only guid 2, the link's end. Apps, not named for pruning, must keep both 4 and 5 even
 * though 5 has no link. The guids and groups come from SimpleLinkFinderImplTest's helpers.
 */
package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModelImpl;
import com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.PruneNodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * Pruning a graph after its links are found: the node groups a link group names to prune keep only
 * the nodes a link of that group starts or ends at; other node groups are left alone.
 */
public class CustomLinkFinderImplTest extends TestCase {

    public void testPruneKeepsOnlyNodesLinkedByTheLinkGroup() throws Exception {
        TopologyGraphModel graph = new TopologyGraphModelImpl(1);
        graph.addNodeGroup(SimpleLinkFinderImplTest.group("hosts", new int[] {1, 2, 3}));
        graph.addNodeGroup(SimpleLinkFinderImplTest.group("apps", new int[] {4, 5}));
        Map links = new HashMap();
        links.put("groupName", "runs");
        // Wrapped in an ArrayList so the contents form a resizable list rather than the fixed-size
        // view Arrays.asList returns.
        links.put("groupContents", new ArrayList(Arrays.asList(new Object[] {
            new GraphLinkComponent(SimpleLinkFinderImplTest.guid(2), SimpleLinkFinderImplTest.guid(4), 7)})));
        graph.addLinkGroup(links);

        SimpleLinkFinderImpl slf = new SimpleLinkFinderImpl();
        PruneNodeGroupImpl prune = new PruneNodeGroupImpl();
        prune.setName("hosts");
        // The prune entry is added to the list the getter returns, changing the finder in place.
        slf.getPruneNodeGroup().add(prune);
        LinkGroupImpl lg = new LinkGroupImpl();
        // The name must equal the groupName of the link group put into the graph, runs, for its
        // links to govern the pruning.
        lg.setGroupName("runs");
        lg.setSimpleLinkFinder(slf);

        CustomLinkFinderImpl.pruneNodeGroups(graph, Arrays.asList(new Object[] {lg}));
        // Of guids 1, 2 and 3 only 2 is an end of the 2 to 4 link, so the other two are dropped.
        assertEquals(Arrays.asList(new Object[] {SimpleLinkFinderImplTest.guid(2)}), guids(graph, "hosts"));
        assertEquals(Arrays.asList(new Object[] {SimpleLinkFinderImplTest.guid(4), SimpleLinkFinderImplTest.guid(5)}), guids(graph, "apps"));
    }

    /**
     * Gathers the guids of every group with the given name, in iteration order. If no group has
     * that name the list is empty; if several do, their guids are joined.
     */
    private static List guids(TopologyGraphModel graph, String group) {
        List res = new ArrayList();
        for (Iterator it = graph.getNodeGroups().iterator(); it.hasNext(); ) {
            Map ng = (Map) it.next();
            if (group.equals(ng.get("groupName"))) {
                for (Iterator n = ((Collection) ng.get("groupContents")).iterator(); n.hasNext(); ) {
                    res.add(((GraphNodeComponent) n.next()).getGuid());
                }
            }
        }
        return res;
    }
}
