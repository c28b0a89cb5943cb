package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis;

import junit.framework.TestCase;

/**
 * The display name of a J2EE engine instance, built in memory: SID:systemHome:javaInstanceId, or
 * the naming-rule fallback alone when a part is missing or empty.
 */
public class MySAPJ2EEEngineInstanceJdoTest extends TestCase {

    public void testEmptySystemHomeGivesTheFallbackNameAlone() throws Exception {
        MySAPJ2EEEngineInstanceJdo jdo = new MySAPJ2EEEngineInstanceJdo();
        jdo.setSAPSystemSID("PRD");
        jdo.setJavaInstanceId("J00");
        jdo.setManagedSystemName("mss");
        jdo.setSystemHome("/usr/sap/PRD");
        assertEquals("PRD:/usr/sap/PRD:J00", jdo.generateDisplayName());
        jdo.setSystemHome("");
        assertEquals("mss", jdo.generateDisplayName());
    }
}
