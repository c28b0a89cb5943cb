package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.tests.HostUnitTest;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Test the Expect facility in isolation.
 */
public class ExpectL1Test extends HostUnitTest {

    private static final Logger LOG = LogFactory.getLogger( ExpectL1Test.class);

    /**
     * ExpectL1Test constructor comment.
     * @param testName the name of the test.
     */
    public ExpectL1Test(String testName) {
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
        TestSuite suite = new TestSuite( ExpectL1Test.class);
        return suite;
    }

    /**
     * Called before each test.
     */
    protected void setUp() {
    }
    
    /**
     * Test exact case match
     */
    public void testMatch() {
        try {
            TestExpectable1 t1 = new TestExpectable1( "De bobokat krabt de krollen van de trap");
            // The timeout is 5000 ms.
            Expect expect = new Expect( t1, 5000L);
            
            expect.send( "bobo");
            String result = expect.expect( "krol", true);
            // The sent "bobo" is removed from the received text, and the result stops right after
            // the first "krol". So "De bobokat krabt de krollen..." becomes "De kat krabt de
            // krol".
            assertEquals( "De kat krabt de krol", result);
        } catch ( IOException e) {
            LOG.debug( "IO exception", e);
            fail( "io exception");
        } catch ( InterruptedException e) {
            LOG.debug( "Interrupted exception", e);
            fail( "interrupted");
        }
    }
    
    /**
     * Test timeout.
     */
    public void testTimeout() {
        try {
            TestExpectable1 t1 = new TestExpectable1( "De bobokat krabt de krollen van de trap");
            Expect expect = new Expect( t1, 5000L);
            
            expect.send( "bobo");
            // "banana" never arrives, and the Expectable sends nothing after its first read.
            // Expect therefore waits out the 5000 ms and throws InterruptedException, and the
            // empty catch below counts that as a pass.
            expect.expect( "banana", true);
            fail( "Timeout never came");
        } catch ( IOException e) {
            LOG.debug( "IO exception", e);
            fail( "io exception");
        } catch ( InterruptedException e) {
        }
    }

    /**
     * Test Regex search
     */
    public void testRegex() {
        try {
            TestExpectable1 t1 = new TestExpectable1( "De kat krabt de bobokrollen van de trap");
            Expect expect = new Expect( t1, 5000L);
            
            expect.send( "bobo");
            // The returned text includes everything before the match. After "bobo" is removed,
            // "k.*va" runs from "kat" to the "va" of "van", giving "De kat krabt de krollen va".
            String result = expect.expectRegex( "k.*va", true);
            assertEquals( "De kat krabt de krollen va", result);
        } catch ( IOException e) {
            LOG.debug( "IO exception", e);
            fail( "io exception");
        } catch ( InterruptedException e) {
            LOG.debug( "Interrupted exception", e);
            fail( "interrupted");
        }
    }

   /**
    * Implementation of Expectable that returns all of the expect data
    * on the first read and nothing afterwards.
    */
    private static class TestExpectable1 implements Expectable {
        /**
         * The first receiveData returns the whole string; every later call returns "".
         */
        private String testOut_; // test output yet to be sent.

        public TestExpectable1( String testOut) {
            testOut_ = testOut;
        }
        /**
         * We don't do anything with sent data in this test implementation.
         * @param data the data to send to the remote device.
         * @exception IOException if error occurred.
         */
        public void sendData( String data) throws IOException {
        }
        /**
         * Return the remaining test output, empty once it has been returned.
         * @param timeout not used.
         * @exception IOException if error occurred.
         * @return the string with the data received, empty if nothing is left.
         */
        public String receiveData( long timeout) throws InterruptedException, IOException {
            String ret = testOut_;
            testOut_ = "";
            return ret;
        }
    }
}
