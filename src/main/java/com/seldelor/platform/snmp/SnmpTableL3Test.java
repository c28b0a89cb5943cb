/*
 * Builds an SnmpTable named if over an interface-table base OID, using the agent that getHost and
 * getCommunity return. It adds one octet-string column, loads the table and checks that the first
 * row holds a value for that column; any SnmpException fails the test.
 */
package com.seldelor.platform.snmp;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.tests.SnmpUnitTest;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Test SnmpTable operations that require a SNMP device
 */
public class SnmpTableL3Test extends SnmpUnitTest
{
    private static final Logger LOG = LogFactory.getLogger(SnmpTableL3Test.class);

    public SnmpTableL3Test(String testName)
    {
        super(testName);
    }

    public static void main(String[] args)
    {
        TestRunner.run(suite());
    }

    public static Test suite()
    {
        TestSuite suite = new TestSuite(SnmpTableL3Test.class);
        return suite;
    }

    /**
     * Test creating and loading a table by hand
     *
     */
    public void testTable()
    {
        try
        {
            SnmpTable table = new SnmpTable(
                "if",
                ".1.3.6.1.2.1.2.2.1",
                new SnmpTarget(getHost("localhost"), getCommunity("public")));

            // The column is registered before load is called, and getResult later looks it up by
            // the same name, ifDescr.
            table.add("ifDescr", "2", SnmpVar.OCTETSTRING);
            table.load();

            LOG.debug("Table loaded");

            // Row 0 must exist and hold a non-null result for the column.
            assertNotNull(table.getResult(0, "ifDescr"));
        }
        catch (SnmpException ex)
        {
            LOG.error("SNMP exception", ex);
            fail("SNMP exception " + ex.getMessage());
        }
    }
}
