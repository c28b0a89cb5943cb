/*
 * Checks two ServiceJdo paths on in-memory objects that share no state. persistJdo returns null
 * when the update map already holds the service's guid under a PersonJdo. copyJdo gives the copy
 * the morph target of a primary owner that the update map records as morphed.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoMorphUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.process.PersonJdo;

import junit.framework.TestCase;

/**
 * The rules a service's persist rests on when its guid is held by a jdo of another class, and
 * when it is morphed.
 */
public class ServiceJdoTest extends TestCase {

    public void testGuidHeldByUnrelatedClassIsLoggedAndGivesNull() throws Exception {
        Guid guid = BaseJdo.constructGuid(4242);
        PersonJdo stored = new PersonJdo();
        stored.setGuid(guid);
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // The no-op update registers the person under guid 4242, the same guid the service is
        // mapped to below.
        updateMap.add(stored, new JdoNoOpUpdate(stored));
        Service obj = (Service) ModelFactory.newInstance(Service.class);
        obj.setName("svc");
        List guidMap = new ArrayList();
        guidMap.add(new GuidResult(obj, Collections.singletonList(guid), null, false));
        TopologyActionContext ctx = new TopologyActionContext(null, 0L,
                new TopologyRequestContext(0L, null, 0), new Vector(), false, null, null);

        // Only the return value is asserted; the update map is not checked after the call.
        assertNull(ServiceJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, new HashMap()));
    }

    public void testMorphCopyPointsTheOwnerAtItsMorphTarget() {
        JdoUpdateMap updateMap = new JdoUpdateMap();
        OrganizationalEntityJdo owner = new OrganizationalEntityJdo();
        PersonJdo morphedOwner = new PersonJdo();
        // The morph update is keyed on morphedOwner and names owner as its second argument.
        // copyJdo must find it through updateMap to turn owner into morphedOwner.
        updateMap.add(morphedOwner, new JdoMorphUpdate(morphedOwner, owner));
        ServiceJdo service = new ServiceJdo();
        service.setPrimaryOwner(owner);

        ServiceJdo copy = new ServiceJdo();
        service.copyJdo(copy, updateMap);

        // The field primaryOwner_ is read directly rather than through a getter. It must be the
        // very morphed instance, not owner.
        assertSame(morphedOwner, copy.primaryOwner_);
    }
}
