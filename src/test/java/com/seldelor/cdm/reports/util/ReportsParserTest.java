/*
 * Reads the reports menu for Locale.US and checks the System group, the script of the log search
 * report, and that the service status report has no interactor.
 */
package com.seldelor.cdm.reports.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import junit.framework.TestCase;

/**
 * The reports menu of the web console, read from the home's etc/cdm/xml/reports.xml.
 */
public class ReportsParserTest extends TestCase {

    public void testGroupsListReportsByBean() {
        List system = (List) new ReportsParser(Locale.US).getGroupToNameMap().get("System");

        // Each entry is "label:reportID", in the order the reports appear in the group.
        assertEquals(Arrays.asList(new String[] {"Service status:serviceStatus", "Log search:logSearch"}), system);
        assertEquals("etc/cdm/bin/logsearch.sh", ReportsParser.getReportScript("logSearch", Locale.US));
        assertNull(ReportsParser.getInteractorName("serviceStatus", Locale.US));
    }
}
