/*
 * Holds the helpers guid, group and finder, which the other finder tests also use, and one test of
 * queryTopoMgr with node groups hosts (guids 1 and 2) and apps (guid 3). A finder whose target
 * group servers is not among the groups returns null, and so does one whose source group none is
 * absent. A finder with both sides present but a link class that cannot be loaded raises a
 * definition error naming the class.
 */
package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.SourceNodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.TargetNodeGroupImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * The simple link finder's rules before it queries the topology manager: the source and target
 * nodes come from the node groups it names, an empty side finds no links, and a link class that
 * does not load is a definition error.
 */
public class SimpleLinkFinderImplTest extends TestCase {

    /**
     * Left-pads the hex form of n with zeros to 32 characters: 11 gives hex b, which is put after
     * 31 zeros. The same n always yields an equal Guid, which the tests compare on.
     */
    static Guid guid(int n) throws Exception {
        String s = Integer.toHexString(n);
        return new Guid("00000000000000000000000000000000".substring(s.length()) + s);
    }

    /**
     * Builds a node group in the same shape the graph model uses: groupName, and a groupContents
     * list of one GraphNodeComponent per id, in the order given.
     */
    static Map group(String name, int[] ids) throws Exception {
        List nodes = new ArrayList();
        for (int i = 0; i < ids.length; i++) {
            nodes.add(new GraphNodeComponent(guid(ids[i])));
        }
        Map m = new HashMap();
        m.put("groupName", name);
        m.put("groupContents", nodes);
        return m;
    }

    /**
     * Exactly one source group and one target group, named as given, with the link class name set
     * as the target class.
     */
    static SimpleLinkFinderImpl finder(String source, String target, String linkClass) {
        SimpleLinkFinderImpl slf = new SimpleLinkFinderImpl();
        SourceNodeGroupImpl s = new SourceNodeGroupImpl();
        s.setName(source);
        slf.getSourceNodeGroup().add(s);
        TargetNodeGroupImpl t = new TargetNodeGroupImpl();
        t.setName(target);
        slf.getTargetNodeGroup().add(t);
        slf.setTargetClassName(linkClass);
        return slf;
    }

    public void testLinksNeedNodesOnBothSidesAndALoadableClass() throws Exception {
        List nodeGroups = Arrays.asList(new Object[] {group("hosts", new int[] {1, 2}), group("apps", new int[] {3})});
        ServerMediator mediator = new ServerMediator(null);
        ViewDescriptor vd = new ViewDescriptor("v", 0L);
        assertNull(com.seldelor.proxy.viewmgr.finder.SimpleLinkFinderImpl.queryTopoMgr(mediator, 0L, vd,
            finder("hosts", "servers", "com.seldelor.platform.model.topology.core.Relationship"), nodeGroups));
        assertNull(com.seldelor.proxy.viewmgr.finder.SimpleLinkFinderImpl.queryTopoMgr(mediator, 0L, vd,
            finder("none", "apps", "com.seldelor.platform.model.topology.core.Relationship"), nodeGroups));
        try {
            com.seldelor.proxy.viewmgr.finder.SimpleLinkFinderImpl.queryTopoMgr(mediator, 0L, vd,
                finder("hosts", "apps", "com.seldelor.NoSuchLink"), nodeGroups);
            fail("a link class that does not load was queried");
        } catch (ViewDefinitionException expected) {
            assertTrue(expected.getMessage().indexOf("com.seldelor.NoSuchLink") >= 0);
        }
    }
}
