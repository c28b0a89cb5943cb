/*
 * Exercises SecurityManagerServiceImpl's user administration against one dynamic proxy that
 * implements both DataPolicyManager and RuntimePolicyManager. setUp builds a single service for
 * the whole class, first pointing UserSecurityData at a new temporary directory. It then puts the
 * proxy into the service's dpm_ and rpm_ fields. The tests log in by principal, change passwords
 * and remove users, and the proxy's access decisions determine which of these calls succeed.
 */
package com.seldelor.securitymgr.jini;

import com.seldelor.authorizationmgr.auth.UserPrincipal;
import com.seldelor.authorizationmgr.client.DataPolicyManager;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.authorizationmgr.client.RuntimePolicyManager;
import com.seldelor.platform.util.HashUtil;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.services.UserSecurityData;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.security.Principal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * The user administration of the security manager, on the shipped users in a data directory of
 * its own. The authorization manager is answered here as its shipped policy answers: the
 * administrator alone holds Admin, and the users made here hold no roles. (The authorization
 * manager itself fixes its home when its class loads, which its own test needs.)
 */
public class SecurityManagerServiceImplTest extends TestCase {

    /**
     * Static, so setUp builds the service once per JVM; both tests share its users, and a password
     * set in one test remains set in the other.
     */
    private static SecurityManagerServiceImpl service_;

    protected void setUp() throws Exception {
        if (service_ != null) {
            return;
        }
        // Redirected before the service is constructed, so the users it administers live in a
        // fresh temporary directory.
        UserSecurityData.setDataDirectory(Files.createTempDirectory("securityusers").toString());
        Object policy = Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { DataPolicyManager.class, RuntimePolicyManager.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    // getRoles always answers an empty array, so no user made here holds a role.
                    if (method.getName().equals("getRoles")) {
                        return new String[0];
                    }
                    if (!method.getName().equals("getRuntimeAccessDecisions")) {
                        // Any other method on either interface answers null.
                        return null;
                    }
                    // args[0] is the principal and args[1] the permission names; each name gets
                    // one decision, granted only when the principal's name is administrator. For
                    // example, operator asking two permissions gets two denied decisions.
                    String[] permissions = (String[]) args[1];
                    RuntimeAccessDecision[] decisions = new RuntimeAccessDecision[permissions.length];
                    for (int i = 0; i < permissions.length; i++) {
                        decisions[i] = new RuntimeAccessDecision(permissions[i],
                            ((Principal) args[0]).getName().equals("administrator"));
                    }
                    return decisions;
                }
            });
        service_ = new SecurityManagerServiceImpl();
        // Package access lets the test place the proxy in both policy fields directly.
        service_.dpm_ = (DataPolicyManager) policy;
        service_.rpm_ = (RuntimePolicyManager) policy;
    }

    public void testOnlyAnAdministratorSetsAnotherUsersPassword() throws Exception {
        SessionContext operator = service_.login(new UserPrincipal("operator"));
        try {
            // Setting another user's password needs the grant that the proxy gives only to
            // administrator, so this call must throw AuthorizationException.
            service_.setUserPassword(operator, "administrator", "taken");
            fail("an operator set the administrator's password");
        } catch (AuthorizationException expected) {
        }
        // The refused call must leave no trace: the stored password is not the hash of "taken".
        // comparePassword takes a hash, not plain text.
        assertFalse(service_.getUser(operator, "administrator").comparePassword(HashUtil.getInstance().encrypt("taken")));

        SessionContext administrator = service_.login(new UserPrincipal("administrator"));
        service_.setUserPassword(administrator, "operator", "reset");
        // The operator's own session reads back its record to see the administrator's reset.
        assertTrue(service_.getUser(operator, "operator").comparePassword(HashUtil.getInstance().encrypt("reset")));
    }

    public void testBulkRemovalKeepsTheProtectedUsers() throws Exception {
        SessionContext administrator = service_.login(new UserPrincipal("administrator"));
        service_.newUser(administrator, "leaving", "secret", 240, new Properties());

        // removeUsers returns the names it kept: administrator is protected and comes back, while
        // leaving is deleted, as the two checks below confirm.
        assertEquals(Collections.singleton("administrator"),
            service_.removeUsers(administrator, new HashSet(Arrays.asList(new String[] { "administrator", "leaving" }))));
        assertTrue(service_.getUsers(administrator).contains("administrator"));
        assertFalse(service_.getUsers(administrator).contains("leaving"));
    }
}
