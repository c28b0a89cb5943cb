/*
 * Compares one master ComputerSystem with two others through CompareHelper and checks the
 * TreeTableModel built from the result: a column for the attribute name, one for the master and
 * one for each other object, and a row only for an attribute where some object differs from the
 * master.
 */
package com.seldelor.proxy.util;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.TreeTableModel;
import com.seldelor.proxy.api.presentation.comparison.CompareResultRow;

import junit.framework.TestCase;

/**
 * A master computer system compared with two others, as the compare command does it, and the
 * tree table the client is handed.
 */
public class CompareHelperTest extends TestCase {

    /**
     * Sets display name and name to the same text, so the name attribute differs between any two
     * systems built with different names.
     */
    private static ComputerSystem system(String name, long memory) {
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setDisplayName(name);
        cs.setName(name);
        cs.setMemorySize(memory);
        return cs;
    }

    /**
     * Returns the first row whose first column is the given text, or null when none is.
     */
    private static CompareResultRow row(TreeTableModel model, String name) {
        for (int i = 0; i < model.getRowCount(); i++) {
            if (name.equals(model.getValueAt(i, 0))) {
                return model.getRow(i);
            }
        }
        return null;
    }

    public void testDifferencesOfEachObjectAreShownAgainstTheMaster() throws Exception {
        ComputerSystem master = system("alpha", 1024);
        // beta has the master's memory and gamma does not, so the memorySize row shows [Same
        // Result] for beta and 2048 for gamma.
        ModelObject[] others = { system("beta", 1024), system("gamma", 2048) };
        TreeTableModel model = CompareHelper.getTreeTableModel(
            new CompareHelper().compare(new ModelObject[] { master }, others, false, false, false));

        // Four columns: attribute name, alpha, beta, gamma; row 0 is the root, labelled Comparison
        // Results.
        assertEquals("name, master and one column each", 4, model.getColumnCount());
        assertEquals("Comparison Results", model.getValueAt(0, 0));
        assertTrue(model.getColumnName(1), model.getColumnName(1).indexOf("alpha") >= 0);
        assertTrue(model.getColumnName(3), model.getColumnName(3).indexOf("gamma") >= 0);

        CompareResultRow name = row(model, "name");
        assertNotNull("a differing attribute has a row", name);
        assertEquals("alpha", name.getValueAt(1));
        assertEquals("beta", name.getValueAt(2));
        assertEquals("gamma", name.getValueAt(3));

        CompareResultRow memory = row(model, "memorySize");
        assertNotNull(memory);
        assertEquals("[Same Result]", memory.getValueAt(2));
        assertEquals(Long.valueOf(2048), memory.getValueAt(3));

        // fqdn is set on none of the three systems, so it never differs and gets no row.
        assertNull("equal attributes have no row", row(model, "fqdn"));
        // the rows are the tree's nodes, in tree order
        assertSame(model.getRoot(), model.getRow(0));
        // Every row after the root is a direct child of the root, so the root's child count is the
        // row count minus one.
        assertEquals(model.getRowCount() - 1, model.getChildCount(model.getRoot()));
    }
}
