/*
 * Calls DataServerInterface methods through a logged-in API session on the running start. setUp
 * waits for the server, logs in as the internal user, and stores a host and an access collection
 * named by a tag unique to the run; most tests work on those two. Every stored guid ends up in
 * stored_, either through add or appended by hand. tearDown deletes that list in reverse order
 * before releasing the session. Queries are query text with guids placed in single quotes, and two
 * tests poll with sleeps because some results appear only after the server has processed them.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.authorizationmgr.auth.UserPrincipal;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.meta.UserDataAttributeMeta;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.process.AccessCollection;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.Person;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Supports;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.server.DataServerInterface;
import com.seldelor.topomgr.TopologyVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

/**
 * The API server's calls of DataServerInterface, made as it declares them, on a host and an access
 * collection stored with add: the calls whose own queries quote with ' (access grants, MSS links,
 * deleteById and removeExtendedAttributeMeta), findChangeInit, the versions and runtime
 * permissions, and addArrayElements, whose query joins two classes.
 */
public class ApiServerStartTest extends TestCase {

    /**
     * ComputerSystem's class name, used as the global name of the extended-attribute definition
     * that is made and removed again.
     */
    private static final String CS = ComputerSystem.class.getName();

    private ApiSessionImpl session_;
    private DataServerInterface ds_;
    private String sid_;
    private String tag_;
    private ComputerSystem host_;
    private AccessCollection collection_;
    /**
     * Guids in the order they were stored, so tearDown deletes later objects, such as links
     * referring to the host or collection, before those two.
     */
    private final List stored_ = new ArrayList();

    protected void setUp() throws Exception {
        ApiSessionImplStartTest.start();
        session_ = ApiSessionImplStartTest.login(Props.getInternalPassword());
        ds_ = session_.dataServer();
        sid_ = session_.getSessionId();
        // nanoTime makes each run's signature, fqdn and names differ, so queries match only this
        // run's objects.
        tag_ = "apisrv-" + System.nanoTime();
        host_ = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        host_.setSignature(tag_);
        host_.setFqdn(tag_ + ".example");
        host_.setCPUType("x86");
        collection_ = (AccessCollection) ModelFactory.newInstance(AccessCollection.class);
        collection_.setName(tag_);
        collection_.setActive(true);
        // The server-assigned guid is written back into the local object, because later calls and
        // queries take it from getGuid().
        host_.setGuid(add(host_));
        collection_.setGuid(add(collection_));
    }

    protected void tearDown() throws Exception {
        for (int i = stored_.size() - 1; i >= 0; i--) {
            ds_.deleteById(sid_, (Guid) stored_.get(i), null);
        }
        session_.release();
    }

    /**
     * Sends a one-element array, so element 0 of the result is that object's guid; it is recorded
     * for tearDown before being returned.
     */
    private Guid add(ModelObject mo) throws Exception {
        Guid guid = ds_.add(sid_, new ModelObject[] {mo}, null)[0];
        stored_.add(guid);
        return guid;
    }

    private ModelObject[] find(String query) throws Exception {
        return ds_.find(sid_, null, query, 1, null, null, null, null);
    }

    /** A grant stores the person in the role and its Supports link to the collection; the removal takes the link. */
    public void testAccessGrantStoredAndRemoved() throws Exception {
        Person person = (Person) ModelFactory.newInstance(Person.class);
        person.setGlobalName(tag_);
        person.setGuid(add(person));
        Role role = (Role) ModelFactory.newInstance(Role.class);
        role.setRoleName(tag_);
        role.setApplicationName("api");
        role.setGuid(add(role));

        ds_.assignPersonInRoleToAccessCollection(sid_, person, role, new Guid[] {collection_.getGuid()});
        ModelObject[] personRoles = find("select * from PersonRole where person.guid == '" + person.getGuid() + "'");
        assertEquals(1, personRoles.length);
        // The grant creates the PersonRole on the server, so its guid is added here by hand for
        // tearDown.
        stored_.add(personRoles[0].getGuid());
        String supports = "select * from Supports where target == '" + collection_.getGuid() + "'";
        ModelObject[] links = find(supports);
        assertEquals(1, links.length);
        // The Supports link's source is the PersonRole, not the person.
        assertEquals(personRoles[0].getGuid(), ((Supports) links[0]).getSource().getGuid());

        ds_.removePersonInRoleToAccessCollection(sid_, person, role, new Guid[] {collection_.getGuid()});
        assertEquals(0, find(supports).length);
    }

    public void testArrayElementsAddedAndRemoved() throws Exception {
        ds_.addArrayElements(sid_, collection_.getGuid(), "members", new Guid[] {host_.getGuid()}, null);
        ModelObject[] members = ((Collection) ds_.find(sid_, new Guid[] {collection_.getGuid()}, null, 1, null, null,
            null, null)[0]).getMembers();
        assertEquals(1, members.length);
        assertEquals(host_.getGuid(), members[0].getGuid());

        ds_.removeArrayElements(sid_, collection_.getGuid(), "members", new Guid[] {host_.getGuid()}, null);
        Collection read = (Collection) ds_.find(sid_, new Guid[] {collection_.getGuid()}, null, 1, null, null, null,
            null)[0];
        // After removal the attribute may be unset or an empty array, so either is accepted.
        assertTrue(!read.hasMembers() || read.getMembers().length == 0);
    }

    public void testMssObjLinkDeleted() throws Exception {
        MSSObjectLink link = (MSSObjectLink) ModelFactory.newInstance(MSSObjectLink.class);
        link.setObj(host_);
        link.setMss(collection_);
        add(link);
        String query = "select * from MSSObjectLink where obj == '" + host_.getGuid() + "'";
        assertEquals(1, find(query).length);

        // The link is deleted by the host and MSS guids rather than by its own guid.
        ds_.deleteMssObjLink(sid_, host_.getGuid(), collection_.getGuid());
        assertEquals(0, find(query).length);
    }

    /** An add with an MSS guid links the stored host to the MSS; the same add again is refused as already linked. */
    public void testAddWithMssLinksTheHost() throws Exception {
        ManagementSoftwareSystem mss =
            (ManagementSoftwareSystem) ModelFactory.newInstance(ManagementSoftwareSystem.class);
        mss.setName(tag_ + "-mss");
        Guid mssGuid = add(mss);
        ComputerSystem host = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        host.setSignature(tag_ + "-m");
        Guid guid = ds_.add(sid_, new ModelObject[] {host}, mssGuid)[0];
        // Recorded by hand because this add passes an MSS guid, which the add helper does not.
        stored_.add(guid);
        ModelObject[] links = find("select * from MSSObjectLink where obj == '" + guid + "'");
        assertEquals(1, links.length);
        assertEquals(mssGuid, ((MSSObjectLink) links[0]).getMss().getGuid());
        try {
            ds_.add(sid_, new ModelObject[] {host}, mssGuid);
            fail("added again");
        } catch (ObjectAlreadyExistsException expected) {
        }
    }

    /** deleteById takes the object's extended attributes with it; removeExtendedAttributeMeta the definition. */
    public void testExtendedAttributesRemoved() throws Exception {
        UserDataAttributeMeta attr = (UserDataAttributeMeta) ModelFactory.newInstance(UserDataAttributeMeta.class);
        attr.setAttrName("owner");
        attr.setMappedAttrName("userAttr1");
        UserDataMeta meta = (UserDataMeta) ModelFactory.newInstance(UserDataMeta.class);
        meta.setGlobalName(CS);
        meta.setAttrMeta(new UserDataAttributeMeta[] {attr});
        CMDBApi cmdb = session_.createCMDBApi();
        // Maps "owner" on computer systems to userAttr1; the finally block removes the definition
        // even if an assertion fails.
        cmdb.defineExtendedAttributeMeta(meta);
        try {
            AttrNameValue owner = new AttrNameValue();
            owner.name = "owner";
            owner.value = tag_;
            cmdb.setExtendedAttributes(host_.getGuid(), new AttrNameValue[] {owner});
            String userData = "select * from UserData where objRef == '" + host_.getGuid() + "'";
            assertEquals(1, find(userData).length);

            // One object deleted returns 1; its guid is then dropped from stored_ so tearDown does
            // not delete it again.
            assertEquals(1, ds_.deleteById(sid_, host_.getGuid(), null));
            stored_.remove(host_.getGuid());
            assertEquals(0, find(userData).length);
        } finally {
            cmdb.removeExtendedAttributeMeta(CS, null);
        }
        assertEquals(0, cmdb.getExtendedAttributeMeta(CS).length);
    }

    public void testFindChangeInitGivesTheChangedObjects() throws Exception {
        ModelObject[] found = ds_.find(sid_, new Guid[] {host_.getGuid()}, null, 0, null, null, null, null);
        ((ComputerSystem) found[0]).setCPUType("sparc");
        ds_.update(sid_, found, null);

        // the change manager records the update on its own; 1: the updated objects
        String xml = "";
        // Up to 120 rounds of 500 ms, about a minute, and findChangeInit is called again each
        // round before reading the next XML.
        for (int i = 0; i < 120 && xml.indexOf(host_.getGuid().toString()) < 0; i++) {
            Thread.sleep(500);
            ds_.findChangeInit(sid_, "ComputerSystem", 1, 0L, Long.MAX_VALUE, 1, 1000);
            // String.valueOf turns a null result into the text "null", so indexOf still works and
            // the loop goes on.
            xml = String.valueOf(ds_.nextXML(sid_));
        }
        assertTrue(xml, xml.indexOf("guid=\"" + host_.getGuid() + "\"") >= 0);
        assertTrue(xml, xml.indexOf("<CPUType>sparc</CPUType>") >= 0);
    }

    public void testVersionsNamedAsDeclared() throws Exception {
        long full = ds_.createVersion(sid_, tag_, "copy");
        long empty = ds_.createEmptyVersion(sid_, tag_ + "-empty", "empty");
        List names = new ArrayList();
        TopologyVersion[] versions = ds_.getAllVersions(sid_);
        for (int i = 0; i < versions.length; i++) {
            // Other versions in the database are skipped by matching only the two returned ids.
            if (versions[i].getVersion() == full || versions[i].getVersion() == empty) {
                names.add(versions[i].getName());
            }
        }
        // Both versions are deleted before the assertion, so a failed comparison leaves none
        // behind.
        ds_.deleteVersion(full, sid_);
        ds_.deleteVersion(empty, sid_);
        assertEquals(Arrays.asList(new String[] {tag_, tag_ + "-empty"}), names);
    }

    public void testRuntimePermissionAddedToAndDeletedFromRole() throws Exception {
        UserPrincipal operator = new UserPrincipal("operator");
        String[] admin = {"Admin"};
        assertFalse(ds_.getRuntimeAccessDecisions(sid_, operator, admin)[0].getRuntimeAccessDecision());
        ds_.addRuntimePermissionToRole(sid_, "Admin", "operator");
        try {
            assertTrue(ds_.getRuntimeAccessDecisions(sid_, operator, admin)[0].getRuntimeAccessDecision());
        } finally {
            // Deleted in finally, so a failed check does not leave the operator permitted.
            ds_.deletePermissionFromRole(sid_, "Admin", "operator");
        }
        assertFalse(ds_.getRuntimeAccessDecisions(sid_, operator, admin)[0].getRuntimeAccessDecision());
    }
}
