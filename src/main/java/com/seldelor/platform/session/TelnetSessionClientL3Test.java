package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.tests.HostUnitTest;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Test the Telnet client.
 */
public class TelnetSessionClientL3Test extends HostUnitTest {

    private static final Logger LOG = LogFactory.getLogger( TelnetSessionClientL3Test.class);
    
    // A password that the test hosts are expected to reject.
    private static final String badPassword_ = "No_Such_Password";
    
    /**
     * TelnetSessionClientL3Test constructor comment.
     * @param testName the name of the test.
     */
    public TelnetSessionClientL3Test(String testName) {
        super(testName);
    }

    /**
     * Executes the test case.
     * @param args no command line options are defined.
     */
    public static void main(java.lang.String[] args) {
        TestRunner.run(suite());
    }

    /**
     * Returns the suite of tests being tested.
     * @return suite of tests being tested.
     */
    public static Test suite() {
        TestSuite suite = new TestSuite( TelnetSessionClientL3Test.class);
        return suite;
    }

    /**
     * Called before each test.
     */
    protected void setUp() {
    }
    
    /**
     * Test basic login.
     */
    public void testLinuxTelnet() {
        try {
            TelnetSessionClient client = new TelnetSessionClient( getHost("localhost"), new SimpleAuth());
            // A successful login is the precondition for the command below.
            client.login( "testuser", "<password>");
            String result = client.executeCommand( "/sbin/ifconfig -a");
            LOG.debug( "Received result: "+result);
            assertNotNull( result);
        } catch ( Exception ex) {
             LOG.error( "Telnet failed", ex);
             fail( "Can't connect"+ex.getMessage());
        }
   }

    /**
     * Test login with bad password failure handling.
     */
    public void testLinuxBadLogin() {
        try {
            TelnetSessionClient client = new TelnetSessionClient( getHost("localhost"), new SimpleAuth());
            // A rejected login must throw. Any Exception passes, but fail() throws an Error, which
            // escapes the catch and still reports.
            client.login( "testuser", badPassword_);
            fail( "Login should have thrown an exception" );
        } catch ( Exception ex) {
        }
     }

    /**
     * Test Cisco login.
     */
    public void testCisco() {
        try {
            CiscoTelnetSessionClient client = new CiscoTelnetSessionClient( getHost("ciscohost.example"));
            client.login( null, "<cisco-password>");
            // The same session first runs an unprivileged command, then a privileged one after
            // enable.
            String result = client.executeCommand( "show vlan");
            LOG.debug( "Received result for show vlan: "+result);
            assertNotNull( result);
            // Test privileged command execution.
            client.enable( "<cisco-password>");
            // This command needs privileged mode, so it depends on the enable above having worked.
            String result2 = client.executeCommand( "show config");
            LOG.debug( "Received result for show config: "+result2);
            assertNotNull( result2);
        } catch ( Exception ex) {
             LOG.error( "Telnet failed", ex);
             fail( "Can't connect"+ex.getMessage());
        }
    }

    /**
     * Test Cisco login with bad password failure handling.
     */
    public void testCiscoBadLogin() {
        try {
            CiscoTelnetSessionClient client = new CiscoTelnetSessionClient( getHost("ciscohost.example"));
            // The Cisco client looks for "% Bad" in replies to spot the rejected password.
            client.login( null, badPassword_);
            fail( "Login should have thrown an exception" );
        } catch ( Exception ex) {
        }
    }

    /**
     * Test Cisco enable with bad password failure handling.
     */
    public void testCiscoBadEnable() {
        try {
            CiscoTelnetSessionClient client = new CiscoTelnetSessionClient( getHost("ciscohost.example"));
            client.login( null, "<cisco-password>");
            // Test privileged command execution; this should fail on a bad password.
            client.enable( badPassword_);
            fail( "Enable should have thrown an exception" );
        } catch ( Exception ex) {
        }
    }

}
