/*
 * Drives GenericCompSysIp over a map of ModelObjectLite records keyed by Guid and checks the IP
 * table it builds for a computer system. The lite helper stores each record in detailData_ as it
 * creates it. References held as Guid values (ipInterfaces, ipAddress, ipNetwork) can therefore be
 * looked up in that map once init runs. One test fills every cell; the other gives the interface
 * no attributes.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.detail.DetailTableData;
import com.seldelor.proxy.common.ModelObjectLite;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

public class GenericCompSysIpTest extends TestCase {

    /**
     * Shared by lite and init. JUnit creates a new test instance for each test method, so every
     * test starts with an empty map.
     */
    private final Map detailData_ = new HashMap();

    /**
     * attributes alternates name and value: {"fqdn", "host.example"} becomes fqdn -> host.example.
     * An odd length fails on the missing value at i + 1.
     */
    private ModelObjectLite lite(String guid, String className, Object[] attributes) throws Exception {
        Map map = new HashMap();
        for (int i = 0; i < attributes.length; i += 2) {
            map.put(attributes[i], attributes[i + 1]);
        }
        Guid id = new Guid(guid);
        ModelObjectLite obj = new ModelObjectLite(className, className, map, id, className, className, null, 0L);
        // Stored under its Guid so the generator can resolve references to this record.
        detailData_.put(id, obj);
        return obj;
    }

    /** The IP table of a computer system, walked from the system through its interfaces. */
    public void testOneRowPerInterface() throws Exception {
        // The interface refers to its address and network by Guid before those records exist. This
        // works because nothing is resolved until init runs.
        Guid ifc = lite("00000000000000000000000000000002", "IpInterface", new Object[] {
                "ipAddress", new Guid("00000000000000000000000000000003"),
                "ipNetwork", new Guid("00000000000000000000000000000004"),
                "fqdn", "host.example"}).getGuid();
        lite("00000000000000000000000000000003", "IpAddress", new Object[] {"dotNotation", "10.0.0.5"});
        lite("00000000000000000000000000000004", "IpNetwork", new Object[] {
                "subnetAddress", "10.0.0.0", "netmask", "255.255.255.0"});
        Guid cs = lite("00000000000000000000000000000001", "ComputerSystem", new Object[] {
                "ipInterfaces", new Guid[] {ifc}}).getGuid();

        GenericCompSysIp generator = new GenericCompSysIp();
        generator.init(cs, detailData_, null);
        DetailTableModel model = generator.getModel();

        assertEquals(cs, model.getId());
        assertEquals(1, model.getRows().size());
        DetailTableData row = (DetailTableData) model.getRows().get(0);
        // The cells come in the order address, subnet, netmask, FQDN, taken from the address,
        // network and interface records.
        assertEquals(Arrays.asList(new String[] {"10.0.0.5", "10.0.0.0", "255.255.255.0", "host.example"}), row.getValues());
        assertEquals(4, row.getColumns().size());
        // The row carries the interface record itself, the very instance held in the map.
        assertSame(detailData_.get(ifc), row.getModelObject());
    }

    /** An interface with no address, network or FQDN recorded shows empty cells, not the text null. */
    public void testMissingValuesAreEmpty() throws Exception {
        // With no attributes, each of the four cells reads as an empty string.
        Guid ifc = lite("00000000000000000000000000000002", "IpInterface", new Object[0]).getGuid();
        Guid cs = lite("00000000000000000000000000000001", "ComputerSystem", new Object[] {
                "ipInterfaces", new Guid[] {ifc}}).getGuid();

        GenericCompSysIp generator = new GenericCompSysIp();
        generator.init(cs, detailData_, null);
        DetailTableData row = (DetailTableData) generator.getModel().getRows().get(0);
        assertEquals(Arrays.asList(new String[] {"", "", "", ""}), row.getValues());
    }
}
