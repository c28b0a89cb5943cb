/*
 * Checks that persistJdo for an SNMP system group returns null when the update map already has a
 * PersonJdo at the guid the group is mapped to. The person is registered with a no-op update under
 * guid 4343, and the guid map sends the group to that same guid. The context and collections are
 * empty, so the guid clash is the only case under test.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.jdo.topology.process.PersonJdo;

import junit.framework.TestCase;

/**
 * The persist path of an SNMP system group whose guid is held by a jdo of an unrelated class.
 */
public class SnmpSystemGroupJdoTest extends TestCase {

    public void testGuidHeldByUnrelatedClassIsLoggedAndGivesNull() throws Exception {
        Guid guid = BaseJdo.constructGuid(4343);
        PersonJdo stored = new PersonJdo();
        stored.setGuid(guid);
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // This add is what makes guid 4343 occupied by a class unrelated to SnmpSystemGroupJdo.
        updateMap.add(stored, new JdoNoOpUpdate(stored));
        SnmpSystemGroup obj = (SnmpSystemGroup) ModelFactory.newInstance(SnmpSystemGroup.class);
        obj.setSysName("sysgroup");
        List guidMap = new ArrayList();
        // This is the same guid as the person's above, so persist finds the person at it.
        guidMap.add(new GuidResult(obj, Collections.singletonList(guid), null, false));
        TopologyActionContext ctx = new TopologyActionContext(null, 0L,
                new TopologyRequestContext(0L, null, 0), new Vector(), false, null, null);

        // Only the null return is checked.
        assertNull(SnmpSystemGroupJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, new HashMap()));
    }
}
