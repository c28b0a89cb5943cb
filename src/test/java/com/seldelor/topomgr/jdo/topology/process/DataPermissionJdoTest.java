/*
 * Checks that persisting a new data permission model object queues its permissionName and its int
 * permissionType as attribute updates on the returned jdo. The test builds the object, a guid map
 * with one guid, an empty action context and an update map, and runs persistJdo. It then collects
 * the jdo's JdoAttributeUpdate entries by name for the assertions.
 */
package com.seldelor.topomgr.jdo.topology.process;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoAttributeUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.platform.model.topology.process.DataPermission;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;

import junit.framework.TestCase;

/**
 * The persist path of a new data permission, in memory: what it queues for the store.
 */
public class DataPermissionJdoTest extends TestCase {

    public void testPermissionTypeIsQueuedForTheStore() throws Exception {
        // as ApiServer.initRoles builds the default roles' permissions
        DataPermission obj = (DataPermission) ModelFactory.newInstance(DataPermission.class);
        obj.setApplicationName("ITSM");
        obj.setPermissionName("Read");
        // permissionType is set as an int on the model and is read back from the queue as an
        // Object.
        obj.setPermissionType(1);
        List guidMap = new ArrayList();
        // Guid 5501 is the only guid listed for obj in the guid map.
        guidMap.add(new GuidResult(obj, Collections.singletonList(BaseJdo.constructGuid(5501)), null, false));
        TopologyActionContext ctx = new TopologyActionContext(null, 0L,
                new TopologyRequestContext(0L, null, 0), new Vector(), false, null, null);
        JdoUpdateMap updateMap = new JdoUpdateMap();

        DataPermissionJdo jdo = DataPermissionJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, new HashMap());

        Map queued = new HashMap();
        // Updates that are not attribute updates are skipped, and a name queued twice keeps its
        // last value.
        for (Iterator i = updateMap.getUpdates(jdo).iterator(); i.hasNext();) {
            Object u = i.next();
            if (u instanceof JdoAttributeUpdate) {
                queued.put(((JdoAttributeUpdate) u).getName(), ((JdoAttributeUpdate) u).getValue());
            }
        }
        assertEquals("Read", queued.get("permissionName"));
        // assertEquals on Objects compares with equals, so the queued value must be an Integer 1;
        // a Long or a String would not match.
        assertEquals(Integer.valueOf(1), queued.get("permissionType"));
    }
}
