/*
 * Checks that persisting a fresh auth mapping module model object queues both of its alias
 * attributes as attribute updates on the jdo that persistJdo returns. The test builds the model
 * object, a guid map with one entry, an action context and an empty update map, and calls
 * persistJdo. It then reads the jdo's queued updates into a name-to-value map that the assertions
 * check.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;

import junit.framework.TestCase;

/**
 * The persist path of a new auth mapping module, in memory: what it queues for the store.
 */
public class WebSphereAuthMappingModuleJdoTest extends TestCase {

    public void testOwnAttributesAreQueuedForTheStore() throws Exception {
        WebSphereAuthMappingModule obj = (WebSphereAuthMappingModule) ModelFactory.newInstance(WebSphereAuthMappingModule.class);
        obj.setAuthDataAlias("node1/dbAlias");
        obj.setMappingConfigAlias("DefaultPrincipalMapping");
        List guidMap = new ArrayList();
        // The single GuidResult pairs obj with a one-element list holding guid 4344; the null and
        // false arguments are passed as they stand.
        guidMap.add(new GuidResult(obj, Collections.singletonList(BaseJdo.constructGuid(4344)), null, false));
        TopologyActionContext ctx = new TopologyActionContext(null, 0L,
                new TopologyRequestContext(0L, null, 0), new Vector(), false, null, null);
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // The empty HashSet and HashMap are new for this call; updateMap is the only argument read
        // afterwards, since it collects what persist queued.
        WebSphereAuthMappingModuleJdo jdo = WebSphereAuthMappingModuleJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, new HashMap());

        Map queued = new HashMap();
        // Only JdoAttributeUpdate entries are kept, and other update kinds are skipped. If a name
        // is queued twice, the later value overwrites the earlier one in queued.
        for (Iterator i = updateMap.getUpdates(jdo).iterator(); i.hasNext();) {
            Object u = i.next();
            if (u instanceof JdoAttributeUpdate) {
                queued.put(((JdoAttributeUpdate) u).getName(), ((JdoAttributeUpdate) u).getValue());
            }
        }
        // authDataAlias is the naming key the display name is made of
        assertEquals("node1/dbAlias", queued.get("authDataAlias"));
        // If no update was queued under this name, get returns null and the assert fails.
        assertEquals("DefaultPrincipalMapping", queued.get("mappingConfigAlias"));
    }
}
