/*
 * Runs the authorization manager against copies of the shipped policy files in a temporary home,
 * since adding and removing access saves those files. The home is made once for the class, its etc
 * files copied once, while the two policy files are copied again before each test so every test
 * starts from the shipped policy. start points the home property at the copy only while a service
 * is built. Tests grant and remove role access over collections and runtime actions and check the
 * decisions, and the last one goes through the exported rmic stub.
 */
package com.seldelor.authorizationmgr.jini;

import com.seldelor.authorizationmgr.auth.UserPrincipal;
import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

/**
 * The authorization manager on the shipped policy files (var/policy), in a home of its own so
 * that the saves it makes leave the checkout alone.
 */
public class AuthorizationManagerServiceTest extends TestCase {

    private static final String HOME_PROPERTY = "com.seldelor.home";
    /**
     * Static, so it outlives each test instance; the first setUp creates it and later ones reuse
     * it.
     */
    private static File home_;

    private static final Resource COLL_A = new Resource("CollA", "1234");
    private static final Resource COLL_B = new Resource("CollB", "5678");
    private static final String[] READ = { "Read" };

    protected void setUp() throws Exception {
        String checkout = System.getProperty(HOME_PROPERTY);
        if (home_ == null) {
            home_ = Files.createTempDirectory("authzhome").toFile();
            new File(home_, "etc").mkdirs();
            new File(home_, "var/policy").mkdirs();
            copy(new File(checkout, "etc/collation.properties"), new File(home_, "etc/collation.properties"));
            copy(new File(checkout, "etc/log4j.xml"), new File(home_, "etc/log4j.xml"));
        }
        // Replacing the policy files each time undoes whatever the previous test saved.
        copy(new File(checkout, "var/policy/AuthorizationPolicy.xml"), new File(home_, "var/policy/AuthorizationPolicy.xml"));
        copy(new File(checkout, "var/policy/AuthorizationRoles.xml"), new File(home_, "var/policy/AuthorizationRoles.xml"));
    }

    /** A service started in the test's home; the policy file names are fixed when the class loads. */
    private AuthorizationManagerService start() throws Exception {
        // The property is read while the service is built, so it is swapped for the constructor
        // only and restored in finally, even when construction fails.
        String checkout = System.getProperty(HOME_PROPERTY);
        System.setProperty(HOME_PROPERTY, home_.getPath());
        try {
            return new AuthorizationManagerService();
        } finally {
            System.setProperty(HOME_PROPERTY, checkout);
        }
    }

    private static List list(Resource... resources) {
        return Arrays.asList(resources);
    }

    private static void copy(File from, File to) throws Exception {
        // REPLACE_EXISTING lets setUp overwrite the policy copies a previous test saved into.
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public void testAccessGrantedIsDecidedSavedAndReloaded() throws Exception {
        AuthorizationManagerService service = start();
        UserPrincipal alice = new UserPrincipal("alice");
        service.addAccess(alice, COLL_A, "viewer", READ);
        service.addAccess(new UserPrincipal("bob"), COLL_B, "viewer", READ);

        assertEquals(list(COLL_A), Arrays.asList(service.getEntitlements(alice, READ)));
        // Decisions come back in the order of the resource list, so index 0 is CollA and index 1
        // is CollB.
        AccessDecision[] decisions = service.getAccessDecisions(alice, list(COLL_A, COLL_B), READ);
        assertTrue("alice reads CollA", decisions[0].getAccessDecision());
        assertFalse("alice holds viewer over CollA only", decisions[1].getAccessDecision());
        assertFalse("viewer grants no Update",
            service.getAccessDecisions(alice, list(COLL_A), new String[] { "Update" })[0].getAccessDecision());

        // the saved files are what a restarted service loads
        AuthorizationManagerService restarted = start();
        // A second service built on the same home reads the files the first one saved, so alice's
        // grant survives.
        assertTrue(restarted.getAccessDecisions(alice, list(COLL_A), READ)[0].getAccessDecision());
        assertEquals(Arrays.asList(new String[] { "viewer" }), Arrays.asList(restarted.getRoles(alice)));

        restarted.deleteAccess(alice, COLL_A, "viewer", null);
        assertFalse(restarted.getAccessDecisions(alice, list(COLL_A), READ)[0].getAccessDecision());
        assertEquals(0, restarted.getRoles(alice).length);
    }

    public void testPermissionStaysWhileAnotherUserHoldsTheRoleOverTheCollection() throws Exception {
        AuthorizationManagerService service = start();
        UserPrincipal alice = new UserPrincipal("alice");
        UserPrincipal carol = new UserPrincipal("carol");
        service.addAccess(alice, COLL_A, "auditor", READ);
        service.addAccess(carol, COLL_A, "auditor", READ);

        // alice and carol both hold auditor over CollA; removing alice must leave carol's Read in
        // force.
        service.deleteAccess(alice, COLL_A, "auditor", null);
        assertFalse(service.getAccessDecisions(alice, list(COLL_A), READ)[0].getAccessDecision());
        assertTrue("carol keeps Read", service.getAccessDecisions(carol, list(COLL_A), READ)[0].getAccessDecision());

        service.deleteAccess(carol, COLL_A, "auditor", null);
        // Once the last holder is gone, the role has no entitlements left for carol either.
        assertEquals(0, service.getEntitlementsForRole(carol, "auditor").length);
    }

    public void testRemovingTheRoleOverOneCollectionKeepsTheOthers() throws Exception {
        AuthorizationManagerService service = start();
        UserPrincipal alice = new UserPrincipal("alice");
        service.addAccess(alice, COLL_A, "viewer", READ);
        service.addAccess(alice, COLL_B, "viewer", READ);

        // Removing viewer over CollA must not touch alice's viewer over CollB.
        service.deleteAccess(alice, COLL_A, "viewer", null);
        AccessDecision[] decisions = service.getAccessDecisions(alice, list(COLL_A, COLL_B), READ);
        assertFalse(decisions[0].getAccessDecision());
        assertTrue("alice still reads CollB", decisions[1].getAccessDecision());
    }

    public void testRemovingTheRoleEverywhereTakesItsActions() throws Exception {
        AuthorizationManagerService service = start();
        service.addAccess(new UserPrincipal("alice"), COLL_A, "viewer", READ);
        // A null collection removes the role from every collection. bob then gets viewer with
        // Update only, and being denied Read shows the Read given with alice's viewer went when
        // that role was removed.
        service.deleteAccess(new UserPrincipal("alice"), null, "viewer", null);

        UserPrincipal bob = new UserPrincipal("bob");
        service.addAccess(bob, COLL_A, "viewer", new String[] { "Update" });
        assertFalse("bob was given Update only",
            service.getAccessDecisions(bob, list(COLL_A), READ)[0].getAccessDecision());
    }

    public void testRuntimeActionsGoWithTheRole() throws Exception {
        AuthorizationManagerService service = start();
        service.addRuntimeAccess(new UserPrincipal("alice"), "ops", new String[] { "Start", "Stop" });
        // The same rule for runtime roles: after ops is removed from alice, bob's ops carries only
        // Start.
        service.deleteRuntimeAccess(new UserPrincipal("alice"), "ops", null);

        UserPrincipal bob = new UserPrincipal("bob");
        service.addRuntimeAccess(bob, "ops", new String[] { "Start" });
        assertEquals(Arrays.asList(new String[] { "Start" }), Arrays.asList(service.getRuntimeAccess(bob)));
    }

    /**
     * Checks the default users that the shipped policy defines: administrator has Admin and
     * Discover, operator neither, operator reads only DefaultAccessCollection, and _topomgr holds
     * the administrator role.
     */
    public void testDefaultUsersThroughTheRmicStub() throws Exception {
        AuthorizationManagerService service = start();
        // exporting the service itself hands out its rmic stub, which calls by method hash
        AuthorizationManagerServiceInterface stub =
            (AuthorizationManagerServiceInterface) UnicastRemoteObject.exportObject(service, 0);
        try {
            assertTrue(stub instanceof AuthorizationManagerService_Stub);
            String[] actions = { "Admin", "Discover" };
            RuntimeAccessDecision[] admin = stub.getRuntimeAccessDecisions(new UserPrincipal("administrator"), actions);
            assertTrue(admin[0].getRuntimeAccessDecision() && admin[1].getRuntimeAccessDecision());
            RuntimeAccessDecision[] operator = stub.getRuntimeAccessDecisions(new UserPrincipal("operator"), actions);
            assertFalse(operator[0].getRuntimeAccessDecision() || operator[1].getRuntimeAccessDecision());

            Resource defaults = new Resource("DefaultAccessCollection", "DefaultAccessCollection");
            assertEquals(Arrays.asList(new Resource[] { defaults }),
                Arrays.asList(stub.getEntitlements(new UserPrincipal("operator"), READ)));
            assertEquals(0, stub.getEntitlements(new UserPrincipal("operator"), new String[] { "Update" }).length);
            assertEquals(Arrays.asList(new String[] { "administrator" }),
                Arrays.asList(stub.getRoles(new UserPrincipal("_topomgr"))));
        } finally {
            // Passing true unexports even with calls in progress, so a failed assertion does not
            // leave the service exported.
            UnicastRemoteObject.unexportObject(service, true);
        }
    }
}
