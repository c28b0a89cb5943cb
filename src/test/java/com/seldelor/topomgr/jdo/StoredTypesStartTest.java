/*
 * Three tests each start the test store, store one object through the started topology manager and
 * read it back. The objects are a contact, a composite definition with one attribute definition,
 * and a computer's admin information, which is set and read through an engine taken from the
 * engine factory. A nanoTime suffix gives each run fresh names, and each test removes what it
 * stored in a finally block.
 */
package com.seldelor.topomgr.jdo;

import com.ibm.cdb.topomgr.engine.TopologyManagerEngineFactory;
import com.seldelor.platform.jini.StartTestStore;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.platform.model.topology.process.CompositeAttributeDef;
import com.seldelor.platform.model.topology.process.CompositeDef;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.engine.TopologyManagerEngine;
import com.seldelor.topomgr.proxy.UserManagerProxyFactory;

import junit.framework.TestCase;

/**
 * Model classes that had no Jdo class, mapping or meta entry, stored through the topology manager
 * of the start and read back.
 */
public class StoredTypesStartTest extends TestCase {

    public void testAContactIsStoredNamedByItsNameAndReadBack() throws Exception {
        StartTestStore.start();
        TopologyManager tm = TopologyManagerFactory.getTopologyManager();
        String name = "contact-" + System.nanoTime();
        ContactInfo contact = (ContactInfo) ModelFactory.newInstance(ContactInfo.class);
        contact.setName(name);
        contact.setEmail("ops@example.org");
        contact.setType(2);
        Guid guid = tm.persistObject(contact);
        try {
            ContactInfo stored = (ContactInfo) tm.getObjectByGuid(guid);
            assertEquals(name, stored.getName());
            assertEquals("ops@example.org", stored.getEmail());
            assertEquals(2, stored.getType());

            // The second contact carries only the name and a work phone.
            ContactInfo again = (ContactInfo) ModelFactory.newInstance(ContactInfo.class);
            again.setName(name);
            again.setWorkPhone("555-0100");
            // Getting the same guid back shows the name alone found the stored contact, and the
            // phone read back below shows the new value reached it.
            assertEquals(guid, tm.persistObject(again));
            assertEquals("555-0100", ((ContactInfo) tm.getObjectByGuid(guid)).getWorkPhone());
        } finally {
            tm.removeObjectByGuid(guid, true);
        }
    }

    public void testACompositeDefinitionIsStoredWithItsAttributeDefinitionsAndReadBack() throws Exception {
        StartTestStore.start();
        TopologyManager tm = TopologyManagerFactory.getTopologyManager();
        String name = "Server-" + System.nanoTime();
        CompositeDef def = (CompositeDef) ModelFactory.newInstance(CompositeDef.class);
        def.setCompositeName(name);
        def.setRootClass("ComputerSystem");
        def.setTemplate("<composite name=\"" + name + "\"/>");
        CompositeAttributeDef attrDef = (CompositeAttributeDef) ModelFactory.newInstance(CompositeAttributeDef.class);
        // The attribute definition points at its parent and the parent lists it, so both links are
        // set before the single store.
        attrDef.setParent(def);
        attrDef.setObjectClass("ComputerSystem");
        attrDef.setAttributeList("name, fqdn");
        def.setAttributeDefs(new CompositeAttributeDef[] {attrDef});
        Guid guid = tm.persistObject(def);
        try {
            CompositeDef stored = (CompositeDef) tm.getObjectByGuid(guid);
            assertEquals(name, stored.getCompositeName());
            assertEquals("ComputerSystem", stored.getRootClass());
            assertEquals("<composite name=\"" + name + "\"/>", stored.getTemplate());
            CompositeAttributeDef[] attrDefs = stored.getAttributeDefs();
            assertEquals(1, attrDefs.length);
            assertEquals("name, fqdn", attrDefs[0].getAttributeList());
            // Reading the composite name through the stored child's parent checks that the child's
            // back reference was restored on read.
            assertEquals(name, attrDefs[0].getParent().getCompositeName());
            // Exactly one match by name shows the store added a single composite definition.
            assertEquals(1, tm.find(CompositeDef.class, "compositeName_ == \"" + name + "\"", null, false).size());
        } finally {
            tm.removeObjectByGuid(guid, true);
        }
    }

    public void testTheAdminInfoOfAHostIsSetAndReadBackOnTheEngine() throws Exception {
        StartTestStore.start();
        TopologyManager tm = TopologyManagerFactory.getTopologyManager();
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setSignature("admin-" + System.nanoTime());
        Guid host = tm.persistObject(cs);
        // The engine is taken with the session from logging in as the internal _topomgr user with
        // the configured internal password, not through the topology manager used above.
        TopologyManagerEngine engine = TopologyManagerEngineFactory.getEngine(0L,
            ((UserManager) UserManagerProxyFactory.newInstance()).login("_topomgr", Props.getInternalPassword()).getSession(), 0L);
        try {
            AdminInfo info = (AdminInfo) ModelFactory.newInstance(AdminInfo.class);
            info.setTrackingNumber("T-42");
            info.setSite("Lab 3");
            engine.setAdminInfo(host, info);
            AdminInfo stored = engine.getAdminInfo(host);
            // The stored information carries the host's guid, which shows setAdminInfo tied it to
            // that host.
            assertEquals(host, stored.getObjGuid());
            assertEquals("T-42", stored.getTrackingNumber());
            assertEquals("Lab 3", stored.getSite());
        } finally {
            // The engine goes back to the factory before the host is removed through the topology
            // manager.
            TopologyManagerEngineFactory.releaseEngine(engine);
            tm.removeObjectByGuid(host, true);
        }
    }
}
