/*
 * Builds model objects in memory with ModelFactory and passes them to
 * ReportFactory.getReportResults with version 0. It checks how many rows come back, the fields in
 * each row's toString text, and the heading from getDisplayName. The cases are a WebLogic cluster,
 * names missing on members, hosts and instances, an SAP component, an application server with no
 * grouping, and the query engines chosen for the SAP systems and SAP components groups. No service
 * or store is started in this class.
 */
package com.seldelor.reports;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.reports.data.ClusterDataStructure;
import com.seldelor.reports.data.IDataStructure;
import com.seldelor.reports.inventory.SAPComponentQuery;
import com.seldelor.reports.inventory.SAPSystemQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

/**
 * The rows of an inventory report, built from model objects held in memory.
 */
public class ReportFactoryTest extends TestCase {

    public void testClusterRows() {
        WebLogicCluster cluster = (WebLogicCluster) ModelFactory.newInstance(WebLogicCluster.class);
        cluster.setDisplayName("payroll");
        IpAddress ip = (IpAddress) ModelFactory.newInstance(IpAddress.class);
        ip.setDotNotation("192.0.2.7");
        cluster.setIp(ip);
        // Two servers, whose display names are expected to appear joined by a comma in array
        // order, giving wl1,wl2.
        cluster.setServers(new AppServer[] {server("wl1"), server("wl2")});
        cluster.setDefaultLoadAlgorithm("round-robin");
        List objects = new ArrayList();
        objects.add(cluster);

        List rows = ReportFactory.getReportResults(objects, 0L);

        assertEquals(1, rows.size());
        ClusterDataStructure row = (ClusterDataStructure) rows.get(0);
        String text = row.toString();
        assertTrue(text, text.indexOf("Name: payroll") >= 0);
        assertTrue(text, text.indexOf("IpAddress: 192.0.2.7") >= 0);
        assertTrue(text, text.indexOf("Servers: wl1,wl2") >= 0);
        assertTrue(text, text.indexOf("LoadAlgorithm: round-robin") >= 0);
        // Cluster rows carry the Clusters heading.
        assertEquals("Clusters", row.getDisplayName());
    }

    /**
     * A member, host or instance without a name costs only that name, or that instance's row.
     */
    public void testRowsKeptWhenANameIsMissing() {
        WebLogicCluster cluster = (WebLogicCluster) ModelFactory.newInstance(WebLogicCluster.class);
        // The middle server has no display name. The expected text wl1,,wl3 shows it kept as an
        // empty entry, so the other names and their order survive.
        cluster.setServers(new AppServer[] {server("wl1"), (AppServer) ModelFactory.newInstance(AppServer.class), server("wl3")});
        String row = String.valueOf(ReportFactory.getReportResults(Arrays.asList(cluster), 0L).get(0));
        assertTrue(row, row.indexOf("Servers: wl1,,wl3") >= 0);

        ComputerSystem host = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        DatabaseServer database = (DatabaseServer) ModelFactory.newInstance(DatabaseServer.class);
        // The host has no name set, yet the database server must still give exactly one row.
        database.setHost(host);
        assertEquals(1, ReportFactory.getReportResults(Arrays.asList(database), 0L).size());

        Db2Instance db2 = (Db2Instance) ModelFactory.newInstance(Db2Instance.class);
        db2.setName("db2inst1");
        // Two instances go in and only the named one yields a row, so the nameless instance costs
        // just its own row.
        List db2Rows = ReportFactory.getReportResults(Arrays.asList(db2, ModelFactory.newInstance(Db2Instance.class)), 0L);
        assertEquals(1, db2Rows.size());

        SybaseServer sybase = (SybaseServer) ModelFactory.newInstance(SybaseServer.class);
        sybase.setName("syb1");
        sybase.setFullVersion("15");
        sybase.setHost(host);
        // The same rule for Sybase: syb1, which has a version and a host, gives the one row, and
        // the nameless server gives none.
        List sybaseRows = ReportFactory.getReportResults(Arrays.asList(sybase, ModelFactory.newInstance(SybaseServer.class)), 0L);
        assertEquals(1, sybaseRows.size());
    }

    /**
     * A row of the SAP components report carries the components heading.
     */
    public void testSapComponentRowHeading() {
        SAPComponent component = (SAPComponent) ModelFactory.newInstance(SAPComponent.class);
        component.setName("SAP_BASIS");
        List rows = ReportFactory.getReportResults(Arrays.asList(component), 0L);

        assertEquals(1, rows.size());
        assertEquals("SAP components", ((IDataStructure) rows.get(0)).getDisplayName());
    }

    /**
     * Only the two grouping names select a generator for application servers.
     */
    public void testAppServerNeedsGrouping() {
        List objects = new ArrayList();
        objects.add(server("tomcat"));

        // A server carrying only a display name and no grouping produces no row, so the result
        // list is empty.
        assertTrue(ReportFactory.getReportResults(objects, 0L).isEmpty());
    }

    /**
     * The SAP systems and SAP components groups each select their own query.
     */
    public void testSapSystemsAndComponentsQueries() {
        // The third argument is null in both calls. Each group must yield exactly one engine of
        // its own query class.
        List systems = ReportFactory.getQueryEngines(InventoryReportEnum.SAP_SYSTEMS, 0L, null);
        assertEquals(1, systems.size());
        assertTrue(systems.get(0) instanceof SAPSystemQuery);
        List components = ReportFactory.getQueryEngines(InventoryReportEnum.SAP_COMPONENTS, 0L, null);
        assertEquals(1, components.size());
        assertTrue(components.get(0) instanceof SAPComponentQuery);
    }

    /**
     * Sets only the display name, so the server has no grouping. testAppServerNeedsGrouping relies
     * on that.
     */
    private AppServer server(String name) {
        AppServer server = (AppServer) ModelFactory.newInstance(AppServer.class);
        server.setDisplayName(name);
        return server;
    }
}
