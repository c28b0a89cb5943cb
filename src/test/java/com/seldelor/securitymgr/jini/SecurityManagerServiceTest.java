package com.seldelor.securitymgr.jini;

import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.InvalidSessionException;
import com.seldelor.securitymgr.client.SessionContext;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import junit.framework.TestCase;

/**
 * Logins through the security manager as the services make them: the users come from the shipped
 * user file, read through the JAXB binding (PersistentUserImpl). The service runs in a home of its
 * own so that the lookup identity it writes leaves the checkout alone.
 */
public class SecurityManagerServiceTest extends TestCase {

    private static final String HOME_PROPERTY = "com.seldelor.home";

    private SecurityManagerService service_;

    private SecurityManagerService start() throws Exception {
        String checkout = System.getProperty(HOME_PROPERTY);
        File home = Files.createTempDirectory("smhome").toFile();
        new File(home, "etc").mkdirs();
        for (String name : new String[] { "etc/collation.properties", "etc/log4j.xml" }) {
            Files.copy(new File(checkout, name).toPath(), new File(home, name).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
        System.setProperty(HOME_PROPERTY, home.getPath());
        try {
            return service_ = new SecurityManagerService();
        } finally {
            System.setProperty(HOME_PROPERTY, checkout);
        }
    }

    /** Off the lookup service, where the start that later tests of this JVM run would find it. */
    protected void tearDown() throws Exception {
        service_.destroy();
    }

    public void testInternalUserLogsInAndAWrongPasswordIsRefusedAndCounted() throws Exception {
        SecurityManagerService service = start();
        SessionContext session = service.login("_topomgr", Props.getInternalPassword()).getSession();
        assertEquals("_topomgr", service.getSessionContext(session.getSessionId()).getUserName());
        try {
            service.login("_pfm", "not" + Props.getInternalPassword());
            fail("a wrong password was taken");
        } catch (AuthorizationException expected) {
        }
        assertEquals(1, service.getUser(session, "_pfm").getNumberInvalidLoginAttempts());

        service.logout(session);
        try {
            service.getSessionContext(session.getSessionId());
            fail("the session outlived its logout");
        } catch (InvalidSessionException expected) {
        }
    }
}
