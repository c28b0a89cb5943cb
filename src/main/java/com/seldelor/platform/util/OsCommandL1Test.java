/*
 * Runs /bin/false through OsCommand a thousand times and checks the exit status of every run, so a
 * single run reporting 0 fails the test. The host must provide /bin/false.
 */
package com.seldelor.platform.util;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class OsCommandL1Test extends TestCase {
   
   public OsCommandL1Test(String testName) {
      super(testName);
   }

   public static void main(String[] args) {
      TestRunner.run(suite());
   }

   public static Test suite() {
      TestSuite suite = new TestSuite(OsCommandL1Test.class);
     
      return suite;
   }

   public void testConsistentExitValue() {
      for (int i = 0; i < 1000; i++) {
         OsCommand ls = new OsCommand("/bin/false");
         try {
            int val = ls.execute();
            // /bin/false is expected to exit with a non-zero status
            assertTrue(val != 0);
         } catch (InterruptedException e) {
            // An interrupt during execute fails the test at once instead of moving on to the next
            // run.
            fail("Interrupted");
         }
      }
   }
}
