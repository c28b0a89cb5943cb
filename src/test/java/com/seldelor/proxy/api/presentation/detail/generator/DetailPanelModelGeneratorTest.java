/*
 * Builds the details panel of a ComputerSystem held in memory. The first test uses the layouts
 * parsed from etc/detail under the product home; the second uses a bare layout.
 * DetailTableHelper.getDetailData walks from the root object through the objects it references and
 * returns a map keyed by Guid. DetailPanelModelGenerator then turns that map and the layout into
 * tabs of tables. Both XML parsers are static and must be initialised before
 * ScreenLayoutParser.getInstance is asked for a layout.
 */
package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.detail.DetailTableData;
import com.seldelor.proxy.api.presentation.detail.DetailTableHelper;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;

import java.io.File;
import java.util.Map;

import junit.framework.TestCase;

/**
 * The details panel of a computer system as the API server builds it (DetailsPanelWorker) from
 * the shipped etc/detail layouts: a table of the class's fields, and a table a custom generator
 * builds by walking from the system to its interfaces.
 */
public class DetailPanelModelGeneratorTest extends TestCase
{
    public void testComputerSystemPanel() throws Exception
    {
        // The layout and content files are read once into static parsers, which the getInstance
        // call below depends on.
        File detail = new File(Props.getHome(), "etc/detail");
        ScreenLayoutParser.init(new File(detail, "screenlayout.xml"));
        ScreenContentParser.init(new File(detail, "screencontent.xml"));

        IpAddress address = (IpAddress) ModelFactory.newInstance(IpAddress.class);
        address.setGuid(new Guid("00000000000000000000000000000003"));
        address.setDotNotation("10.0.0.5");
        IpInterface ifc = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        ifc.setGuid(new Guid("00000000000000000000000000000002"));
        ifc.setIpAddress(address);
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        Guid guid = new Guid("00000000000000000000000000000001");
        cs.setGuid(guid);
        cs.setFqdn("db1.example");
        // The system refers to the interface and the interface to the address, so the address lies
        // two levels below the root.
        cs.setIpInterfaces(new IpInterface[] {ifc});

        Layout layout = ScreenLayoutParser.getInstance().getLayout(ComputerSystem.class.getName());
        // The returned map holds every object the walk reached, keyed by Guid, and the panel
        // generator reads its values from it.
        Map data = new DetailTableHelper().getDetailData(0, cs, layout);
        DetailPanelModelGenerator.Model panel =
            (DetailPanelModelGenerator.Model) new DetailPanelModelGenerator(0, null).getDetailPanelModel(layout, data, guid);

        // Tab 0 holds the class's own fields, in the second table (index 1). These positions
        // follow the shipped screenlayout.xml.
        DetailPanelModelGenerator.TabModel general = (DetailPanelModelGenerator.TabModel) panel.getTabs().get(0);
        DetailTableData row = (DetailTableData) ((DetailTableModel) general.getTables().get(1)).getRows().get(0);
        // The cell is found through the column named fqdn, so the check does not depend on column
        // order.
        assertEquals("db1.example", row.getValue(row.getColumns().indexOf("fqdn")));

        // Tab 1's first table comes from the custom generator that walks to the interfaces, one
        // row per interface.
        DetailPanelModelGenerator.TabModel ip = (DetailPanelModelGenerator.TabModel) panel.getTabs().get(1);
        DetailTableModel ipTable = (DetailTableModel) ip.getTables().get(0);
        assertEquals(1, ipTable.getRows().size());
        assertEquals("10.0.0.5", ((DetailTableData) ipTable.getRows().get(0)).getValue(0));
    }

    /**
     * An interface reached first three levels down (root, interface, its parent, the parent's
     * interface) and then straight from the root: its address, two levels from the root, is in
     * the data all the same.
     */
    public void testObjectReachedAgainNearerTheRoot() throws Exception
    {
        IpAddress address = (IpAddress) ModelFactory.newInstance(IpAddress.class);
        address.setGuid(new Guid("00000000000000000000000000000015"));
        IpInterface near = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        near.setGuid(new Guid("00000000000000000000000000000014"));
        near.setIpAddress(address);
        // other owns near, and near holds the address.
        ComputerSystem other = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        other.setGuid(new Guid("00000000000000000000000000000013"));
        other.setIpInterfaces(new IpInterface[] {near});
        IpInterface far = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        far.setGuid(new Guid("00000000000000000000000000000012"));
        // far's parent is other, which opens the longer path: root, far, other, near.
        far.setParent(other);
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setGuid(new Guid("00000000000000000000000000000011"));
        // far comes before near in the array, so the walk meets near through far first, three
        // levels down, and only then directly at level one.
        cs.setIpInterfaces(new IpInterface[] {far, near});

        // A bare layout with only the class name is enough for getDetailData; no XML is parsed in
        // this test.
        Layout layout = new Layout();
        layout.setName(ComputerSystem.class.getName());
        Map data = new DetailTableHelper().getDetailData(0, cs, layout);
        // The address lies two levels from the root through the direct path, even though near was
        // first reached three levels down.
        assertTrue(data.containsKey(address.getGuid()));
    }
}
