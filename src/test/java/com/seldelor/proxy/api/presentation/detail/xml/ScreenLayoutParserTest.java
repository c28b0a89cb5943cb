/*
 * Parses a small screenlayout document held in memory and checks layout lookup for a subtype and
 * for an unrelated class. The parser is initialised for a locale, and getInstance with the same
 * locale returns the parser holding this document. The layout defines a General tab with a nested
 * Inner tab, each with one tab data entry.
 */
package com.seldelor.proxy.api.presentation.detail.xml;

import com.seldelor.proxy.api.presentation.common.Tab;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.TabData;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import junit.framework.TestCase;

/**
 * The detail panel's layout lookup: screenlayout.xml read into layouts, tabs and tab data, and a
 * class without a layout of its own shown with the layout of its nearest model interface.
 */
public class ScreenLayoutParserTest extends TestCase
{
    private static final String CS = "com.seldelor.platform.model.topology.sys.ComputerSystem";

    public void testLayoutOfSubtypeFallsBackToItsModelInterface() throws Exception
    {
        String xml = "<screenlayout><layout name=\"" + CS + "\">"
            + "<tab name=\"General\"><tabdata name=\"CSGeneral\"/>"
            + "<tab name=\"Inner\"><tabdata name=\"CSInner\"/></tab></tab>"
            + "</layout></screenlayout>";
        // init and getInstance must be given the same locale.
        Locale locale = new Locale("xx", "LT");
        ScreenLayoutParser.init(new ByteArrayInputStream(xml.getBytes("UTF-8")), locale);
        ScreenLayoutParser parser = ScreenLayoutParser.getInstance(locale);

        // UnitaryComputerSystem has no layout here, so the lookup returns the ComputerSystem
        // layout, as the name check confirms.
        Layout layout = parser.getLayout("com.seldelor.platform.model.topology.sys.UnitaryComputerSystem");
        assertNotNull(layout);
        assertEquals(CS, layout.getName());
        // The nested tab is not counted at the top level. The layout lists one tab, and Inner sits
        // in General's own tab list.
        assertEquals(1, layout.getTabList().size());
        Tab general = (Tab) layout.getTabList().get(0);
        assertEquals("CSGeneral", ((TabData) general.getTabDataList().get(0)).getName());
        Tab inner = (Tab) general.getTabList().get(0);
        assertEquals("CSInner", ((TabData) inner.getTabDataList().get(0)).getName());

        // Vlan has no layout, and none is found through its model interfaces, so the lookup
        // returns null.
        assertNull(parser.getLayout("com.seldelor.platform.model.topology.net.Vlan"));
    }
}
