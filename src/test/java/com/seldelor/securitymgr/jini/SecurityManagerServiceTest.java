package com.seldelor.securitymgr.jini;

import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.InvalidSessionException;
import com.seldelor.securitymgr.client.SessionContext;

import junit.framework.TestCase;

/**
 * Logins through the security manager of the start, as the services make them: the users come
 * from the shipped user file, read through the JAXB binding (PersistentUserImpl).
 */
public class SecurityManagerServiceTest extends TestCase {

    public void testInternalUserLogsInAndAWrongPasswordIsRefusedAndCounted() throws Exception {
        StartTest.start();
        SecurityManagerServiceInterface service = (SecurityManagerServiceInterface)
            JiniServiceFactory.getInstance().getJiniService(SecurityManagerServiceInterface.class);
        SessionContext session = service.login("_topomgr", Props.getInternalPassword()).getSession();
        assertEquals("_topomgr", service.getSessionContext(session.getSessionId()).getUserName());
        int failed = service.getUser(session, "operator").getNumberInvalidLoginAttempts();
        try {
            service.login("operator", "not" + Props.getInternalPassword());
            fail("a wrong password was taken");
        } catch (AuthorizationException expected) {
        }
        assertEquals(failed + 1, service.getUser(session, "operator").getNumberInvalidLoginAttempts());

        service.logout(session);
        try {
            service.getSessionContext(session.getSessionId());
            fail("the session outlived its logout");
        } catch (InvalidSessionException expected) {
        }
    }
}
