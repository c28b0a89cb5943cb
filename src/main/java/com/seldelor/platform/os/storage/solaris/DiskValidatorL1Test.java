/*
 * JUnit 3 test that passes a fixed Solaris system configuration listing to
 * DiskValidator.parseOutput and checks the size of the set it returns. suite() wraps the class in
 * a TestSuite, which builds one instance per test method through the String constructor. main sets
 * the com.seldelor.home property when given exactly one argument, then runs that suite in the text
 * runner.
 */
package com.seldelor.platform.os.storage.solaris;

import java.util.Set;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Unit test for DiskValidator.
 */
public class DiskValidatorL1Test extends TestCase
{
    
    /**
     * Sample listing with device nodes nested by indentation. The ide node holds one disk and one
     * cdrom node. Each of the two scsi nodes holds disk, tape and fifteen sd instances (#0 to #14
     * and #15 to #29). The lpfc node holds an unnumbered sd plus sd #45 to #59. Of all the sd
     * entries, only #0, #45 and #46 lack the "(driver not attached)" marker, so the parser has to
     * tell attached and unattached nodes apart in this text.
     */
    private String TEST_DATA =
        "System Configuration:  Sun Microsystems  sun4u\n" +
        "Memory size: 1536 Megabytes\n"+
        "System Peripherals (Software Nodes):\n"+
        "\n"+
        "SUNW,UltraAX-i2\n"+
        "    packages (driver not attached)\n"+
        "        terminal-emulator (driver not attached)\n"+
        "        deblocker (driver not attached)\n"+
        "        obp-tftp (driver not attached)\n"+
        "        disk-label (driver not attached)\n"+
        "        SUNW,builtin-drivers (driver not attached)\n"+
        "        dropins (driver not attached)\n"+
        "        kbd-translator (driver not attached)\n"+
        "        ufs-file-system (driver not attached)\n"+
        "    chosen (driver not attached)\n"+
        "    openprom (driver not attached)\n"+
        "        client-services (driver not attached)\n"+
        "    options, instance #0\n"+
        "    aliases (driver not attached)\n"+
        "    memory (driver not attached)\n"+
        "    virtual-memory (driver not attached)\n"+
        "    pci, instance #0\n"+
        "        pci, instance #0\n"+
        "            ebus, instance #0\n"+
        "                flashprom (driver not attached)\n"+
        "                eeprom (driver not attached)\n"+
        "                idprom (driver not attached)\n"+
        "                SUNW,lomh (driver not attached)\n"+
        "            pmu (driver not attached)\n"+
        "                i2c (driver not attached)\n"+
        "                    temperature (driver not attached)\n"+
        "                    dimm (driver not attached)\n"+
        "                    dimm (driver not attached)\n"+
        "                    dimm (driver not attached)\n"+
        "                    dimm (driver not attached)\n"+
        "                    i2c-nvram (driver not attached)\n"+
        "                        idprom (driver not attached)\n"+
        "                    motherboard-fru (driver not attached)\n"+
        "                fan-control (driver not attached)\n"+
        "            lomp (driver not attached)\n"+
        "            isa, instance #1\n"+
        "                power (driver not attached)\n"+
        "                serial, instance #0\n"+
        "                serial, instance #1\n"+
        "            network, instance #0\n"+
        "            usb, instance #0\n"+
        "            ide, instance #0\n"+
        "                disk (driver not attached)\n"+
        "                cdrom (driver not attached)\n"+
        "            network, instance #1\n"+
        "            usb, instance #1\n"+
        "        pci, instance #1\n"+
        "            scsi, instance #0\n"+
        "                disk (driver not attached)\n"+
        "                tape (driver not attached)\n"+
        "                sd, instance #0\n"+
        "                sd, instance #1 (driver not attached)\n"+
        "                sd, instance #2 (driver not attached)\n"+
        "                sd, instance #3 (driver not attached)\n"+
        "                sd, instance #4 (driver not attached)\n"+
        "                sd, instance #5 (driver not attached)\n"+
        "                sd, instance #6 (driver not attached)\n"+
        "                sd, instance #7 (driver not attached)\n"+
        "                sd, instance #8 (driver not attached)\n"+
        "                sd, instance #9 (driver not attached)\n"+
        "                sd, instance #10 (driver not attached)\n"+
        "                sd, instance #11 (driver not attached)\n"+
        "                sd, instance #12 (driver not attached)\n"+
        "                sd, instance #13 (driver not attached)\n"+
        "                sd, instance #14 (driver not attached)\n"+
        "            scsi, instance #1\n"+
        "                disk (driver not attached)\n"+
        "                tape (driver not attached)\n"+
        "                sd, instance #15 (driver not attached)\n"+
        "                sd, instance #16 (driver not attached)\n"+
        "                sd, instance #17 (driver not attached)\n"+
        "                sd, instance #18 (driver not attached)\n"+
        "                sd, instance #19 (driver not attached)\n"+
        "                sd, instance #20 (driver not attached)\n"+
        "                sd, instance #21 (driver not attached)\n"+
        "                sd, instance #22 (driver not attached)\n"+
        "                sd, instance #23 (driver not attached)\n"+
        "                sd, instance #24 (driver not attached)\n"+
        "                sd, instance #25 (driver not attached)\n"+
        "                sd, instance #26 (driver not attached)\n"+
        "                sd, instance #27 (driver not attached)\n"+
        "                sd, instance #28 (driver not attached)\n"+
        "                sd, instance #29 (driver not attached)\n"+
        "            lpfc, instance #0\n"+
        "                sd (driver not attached)\n"+
        "                sd, instance #45\n"+
        "                sd, instance #46\n"+
        "                sd, instance #47 (driver not attached)\n"+
        "                sd, instance #48 (driver not attached)\n"+
        "                sd, instance #49 (driver not attached)\n"+
        "                sd, instance #50 (driver not attached)\n"+
        "                sd, instance #51 (driver not attached)\n"+
        "                sd, instance #52 (driver not attached)\n"+
        "                sd, instance #53 (driver not attached)\n"+
        "                sd, instance #54 (driver not attached)\n"+
        "                sd, instance #55 (driver not attached)\n"+
        "                sd, instance #56 (driver not attached)\n"+
        "                sd, instance #57 (driver not attached)\n"+
        "                sd, instance #58 (driver not attached)\n"+
        "                sd, instance #59 (driver not attached)\n"+
        "    SUNW,UltraSPARC-IIe (driver not attached)\n"+
        "    pseudo, instance #0\n";
    

    /**
     * Create the test case
     *
     * @param testName name of the test case
     */
    public DiskValidatorL1Test( String testName )
    {
        // The name picks the test method this instance runs; TestSuite(Class) passes each test
        // method's name here when it builds the suite.
        super( testName );
    }
    
    /**
     * Main test harness
     */
    public static void main( String args[] ) {
        
        //  Override the Collation Home from the command line.
        if ( args.length == 1 )
            System.setProperty( "com.seldelor.home", args[0] );
        //  Run the junit text test harness.
        TestRunner.run( suite() );
    }

    /**
     * @return the suite of tests being tested
     */
    public static Test suite()
    {
        // TestSuite collects each public, no-argument method whose name starts with "test", so
        // this suite holds testMain alone.
        return new TestSuite( DiskValidatorL1Test.class );
    }

    /**
     * Checks the number of disks found in the sample output.
     */
    public void testMain() 
    {
        // The validator is built with its no-argument constructor and given nothing but the sample
        // text, so the result depends only on TEST_DATA.
        DiskValidator validator = new DiskValidator();
        Set out = validator.parseOutput(TEST_DATA);
        // 19 is the number of distinct entries parseOutput must return for TEST_DATA. Because the
        // result is a Set, equal entries count once, so a change in how entries compare can move
        // this number as much as a change in parsing.
        assertEquals(19, out.size());
        
    }
}
