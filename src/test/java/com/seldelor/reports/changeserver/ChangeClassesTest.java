package com.seldelor.reports.changeserver;

import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.reports.ChangeHistoryReportEnum;

import junit.framework.TestCase;

/**
 * How a changed object's class is filed in the change summary.
 */
public class ChangeClassesTest extends TestCase {

    public void testClassToMajorType() {
        assertEquals("SYSTEMS_TIER", ChangeClasses.getType(WindowsComputerSystem.class.getName()));
        assertEquals(ChangeHistoryReportEnum.HOST, ChangeHistoryReportEnum.getMajorType("SYSTEMS_TIER"));
        assertEquals("DNS", ChangeClasses.getType(DNSService.class.getName()));
        assertEquals(ChangeHistoryReportEnum.SERVICE, ChangeHistoryReportEnum.getMajorType("DNS"));
    }

    /**
     * A WebSphere server is selected by the WebSphere servers token and filed under it, and other
     * databases are software servers like the other database groups.
     */
    public void testServerAndDatabaseGroups() {
        assertEquals("WEBSPHERE_SERVERS", ChangeClasses.getType(WebSphereServer.class.getName()));
        assertEquals("OTHER_DATABASES", ChangeClasses.getType(DatabaseServer.class.getName()));
        assertEquals(ChangeHistoryReportEnum.SOFTWARE_SERVER,
            ChangeHistoryReportEnum.getMajorType("OTHER_DATABASES"));
    }

    public void testUnlistedClassIsOtherServer() {
        assertEquals("UNKNOWN_OTHER_SERVERS", ChangeClasses.getType("com.example.Unlisted"));
        assertEquals(ChangeHistoryReportEnum.SOFTWARE_SERVER,
            ChangeHistoryReportEnum.getMajorType("UNKNOWN_OTHER_SERVERS"));
    }
}
