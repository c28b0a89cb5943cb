/*
 * Runs SNMP operations against a live agent reached through the host and community that the
 * inherited getHost and getCommunity return, starting from localhost and public. Each test builds
 * SnmpVar objects from OIDs and types and wraps them with target_ in an SnmpOperation of kind GET,
 * GETNEXT or TRAP. It then calls execute and reads typed values back through getResult, getResults
 * or getGETNEXTResults. An SnmpException from execute is logged and turned into a test failure, so
 * these tests can only pass with a reachable agent.
 */
package com.seldelor.platform.snmp;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.tests.SnmpUnitTest;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Tests all SnmpOperation functions which require a switch/router 
 */
public class SnmpOperationL3Test extends SnmpUnitTest
{
    private static final String HOST = "localhost";
    private static final String COMMUNITY = "public";
    /**
     * Built once per test instance; the constants go through getHost and getCommunity, and it is
     * their results, not the constants themselves, that become the target.
     */
    private SnmpTarget target_ = new SnmpTarget(getHost(HOST), getCommunity(COMMUNITY));

    private static final Logger LOG = LogFactory.getLogger(SnmpOperationL3Test.class);

    public SnmpOperationL3Test(String testName)
    {
        super(testName);

    }

    public static void main(String[] args)
    {
        TestRunner.run(suite());
    }

    public static Test suite()
    {
        TestSuite suite = new TestSuite(SnmpOperationL3Test.class);
        return suite;
    }

    /**
     * Tests a single var
     *
     */
    public void testSingle()
    {
        LOG.info("Doing SNMP get of a single variable (SysName)");

        SnmpVar sysName = new SnmpVar(".1.3.6.1.2.1.1.5.0", SnmpVar.OCTETSTRING);
        // A single-variable GET; after execute, the value is read back through getResult as one
        // SnmpVarResult.
        SnmpOperation op = new SnmpOperation(sysName, SnmpOperation.GET, target_);

        // Perform GET for sysName and print
        try
        {
            op.execute();
            SnmpVarResult result = op.getResult();
            String name = result.getStringValue();
            LOG.info("SysName = " + name);
            // The value is placed in the assertion message so a failing run shows what the agent
            // returned; an empty name fails.
            assertTrue ("SysName = " + name, name.length() > 0);
        }
        catch (SnmpException e)
        {
            LOG.error("Received SNMP exception", e);
            fail("SNMP exception " + e.getMessage());
        }
    }

    /**
     * Tests multiple vars
     *
     */
    public void testMultiple()
    {
        LOG.info("Doing SNMP get of multiple variables (SysName)");

        SnmpVar sysOID = new SnmpVar(".1.3.6.1.2.1.1.2.0", SnmpVar.OBJID);
        SnmpVar sysUptime = new SnmpVar(".1.3.6.1.2.1.1.3.0", SnmpVar.TIMETICKS);
        SnmpVar sysLocation = new SnmpVar(".1.3.6.1.2.1.1.4.0", SnmpVar.OCTETSTRING);

        // The checks below read the results by position in this array's order, so index 0 is
        // sysOID, 1 is sysUptime and 2 is sysLocation.
        SnmpOperation op = new SnmpOperation(
            new SnmpVar[]{sysOID, sysUptime, sysLocation}, SnmpOperation.GET, target_);

        // Perform GET for the variables and check them
        try
        {
            op.execute();
            SnmpVarResult[] results = op.getResults();

            // The object identifier is checked only by prefix, in its dotted string form with a
            // leading dot.
            assertTrue ("SysOID = " + results[0].getStringValue(),
                        results[0].getStringValue().startsWith(".1.3.6"));
            assertTrue ("SysUptime =" + results[1].getLongValue(),
                        (results[1].getLongValue() > 0));
            assertTrue ("SysLocation = " + results[2].getStringValue(),
                        results[2].getStringValue().length() > 0);
        }
        catch (SnmpException e)
        {
            LOG.error("Received SNMP exception", e);
            fail("SNMP exception " + e.getMessage());
        }
    }

    /**
     * Tests a table
     *
     */
    public void testTable()
    {
        LOG.info("*** Doing SNMP get of a table ***");

        SnmpVar ifIndex = new SnmpVar(".1.3.6.1.2.1.2.2.1.1", SnmpVar.INTEGER);
        SnmpVar ifDescr = new SnmpVar(".1.3.6.1.2.1.2.2.1.2", SnmpVar.OCTETSTRING);
        SnmpVar ifType = new SnmpVar(".1.3.6.1.2.1.2.2.1.3", SnmpVar.INTEGER);
        SnmpVar ifMtu = new SnmpVar(".1.3.6.1.2.1.2.2.1.4", SnmpVar.INTEGER);
        SnmpVar ifSpeed = new SnmpVar(".1.3.6.1.2.1.2.2.1.5", SnmpVar.GAUGE);
        SnmpVar ifPhysAddress = new SnmpVar(".1.3.6.1.2.1.2.2.1.6", SnmpVar.MAC);

        SnmpVar[] ifTable = { ifIndex, ifDescr, ifType, ifMtu, ifSpeed, ifPhysAddress };
        // GETNEXT on column OIDs without an instance suffix walks the table, and getGETNEXTResults
        // is read as one row per table entry, with one result per column in this array's order.
        SnmpOperation op = new SnmpOperation(ifTable, SnmpOperation.GETNEXT, target_);

        // Perform GETNEXT for table and check the indices
        try
        {
            op.execute();
            SnmpVarResult[][] results = op.getGETNEXTResults();

            // If the agent reports no interfaces, the test fails here before results[0] is
            // touched.
            assertTrue("Table should not be empty", results.length > 0);
            assertEquals("Number of results columns = " + results.length
                + " expected 6", results[0].length, 6);

            // Each row's first column is ifIndex, and its value must equal the instance index that
            // getIndex reports for that row; for example, a row with index "3" must hold ifIndex
            // 3.
            for (int i = 0; i < results.length; i++)
            {
                int ifIndexValue = results[i][0].getIntValue();
                String tableIndex = results[i][0].getIndex();
                // -1 is only a starting value: a non-numeric index fails the test before the
                // comparison is reached.
                int tableIndexValue = -1;

                try
                {
                    tableIndexValue = Integer.parseInt(tableIndex);
                }
                catch (NumberFormatException ex)
                {
                    fail("Index is not parsable to integer: " + tableIndex);
                }

                assertEquals("Indices must match", ifIndexValue, tableIndexValue);
            }
        }
        catch (SnmpException e)
        {
            LOG.error("Received SNMP exception", e);
            fail("SNMP exception " + e.getMessage());
        }
    }

    /**
     * Tests sending a trap
     *
     */
    public void testTrap()
    {
        LOG.info("*** Sending SNMP V1 trap ***");

        SnmpVar ifIndex = new SnmpVar(".1.3.6.1.2.1.2.2.1.1", SnmpVar.INTEGER);

        SnmpVar[] ifTable = { ifIndex };
        SnmpTrapInfo info = new SnmpTrapInfo();
        info.setEnterprise(".1.3.6.1.4.1.9430");
        info.setGenericTrapType(3);

        // The trap carries one varbind set to 1, together with the enterprise and generic type
        // given above; the test passes when execute raises no SnmpException, and nothing checks
        // that the trap arrived.
        SnmpOperation op = new SnmpOperation(ifTable, SnmpOperation.TRAP, target_);
        op.setTrapInfo(info);
        op.setValue(new Integer(1));

        try
        {
            op.execute();
        }
        catch (SnmpException e)
        {
            LOG.error("Received SNMP exception", e);
            fail("SNMP exception " + e.getMessage());
        }
    }

    /**
     * Walks eleven entity columns and expects the first row's last column to come back as a null
     * string, so this test passes only against an agent that leaves that column empty for its
     * first entity.
     */
    public void testEmptyColumns()
    {
        // SysDesc = $2  Containment = $4 Class = $5 ParentRelPos = $6 Name = $7
        // HWRev = $8  FWRev = $9 SWRev = $10 SerNum = $11 MfgName = $12 ModName = $13

        SnmpVar ifDescr = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.2", SnmpVar.OCTETSTRING);
        SnmpVar ifContIn = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.4", SnmpVar.INTEGER);
        SnmpVar ifClass = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.5", SnmpVar.INTEGER);
        SnmpVar ifParentRelPos = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.6", SnmpVar.INTEGER);
        SnmpVar ifPhysName = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.7", SnmpVar.OCTETSTRING);
        SnmpVar ifPhysicalHardwareRev = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.8", SnmpVar.OCTETSTRING);
        SnmpVar ifPhysicalFirmwareRev = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.9", SnmpVar.OCTETSTRING);
        SnmpVar ifPhysicalSoftwareRev = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.10", SnmpVar.OCTETSTRING);
        SnmpVar ifPhysicalSerialNum = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.11", SnmpVar.OCTETSTRING);
        SnmpVar ifPhysicalMfgName = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.12", SnmpVar.OCTETSTRING);
        SnmpVar ifPhysicalModelName = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.13", SnmpVar.OCTETSTRING);

        SnmpVar[] ifTable =
        {
            ifDescr, ifContIn, ifClass, ifParentRelPos, ifPhysName, ifPhysicalHardwareRev,
            ifPhysicalFirmwareRev, ifPhysicalSoftwareRev, ifPhysicalSerialNum, ifPhysicalMfgName, ifPhysicalModelName
        };

        LOG.debug("querying snmp table for entity info");

        SnmpOperation op = new SnmpOperation(ifTable, SnmpOperation.GETNEXT, target_);

        // Perform GETNEXT for table
        try
        {
            op.execute();

        }
        catch (Exception e)
        {
            // Any exception, not only SnmpException, fails the test here after its stack trace is
            // printed.
            e.printStackTrace();
            fail();
        }

        // This is read outside the try, so if the agent returns no rows, result[0] throws and the
        // test ends in an error rather than a failure.
        SnmpVarResult[][] result = op.getGETNEXTResults();

        // Index 10 is the eleventh and last column of ifTable, ifPhysicalModelName.
        LOG.debug("Result is: " + result[0][10].getStringValue());

        assertNull(result[0][10].getStringValue());

    }
}
