/*
 * Checks that ClassPathHacker.addFile makes a class from a jar under the home directory loadable
 * while the program runs. The test first confirms the class cannot yet be found, then adds the jar
 * and loads the class.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class ClassPathHackerL1Test extends TestCase {
   private static final Logger LOG 
      = LogFactory.getLogger(ClassPathHackerL1Test.class);
   
   public ClassPathHackerL1Test(String testName) {
      super(testName);
   }
    
   public static void main(String[] args) {
      TestRunner.run(suite());
   }
    
   public static Test suite() {
      TestSuite suite = new TestSuite(ClassPathHackerL1Test.class);
      return suite;
   }
   
   public void testAddJar() {
      String testClass = "jargs.gnu.CmdLineParser";
      String testJar = Props.getHome() + "/lib/jargs.jar";
      // fail throws an Error, not an Exception, so the empty catch below does not swallow it; it
      // only absorbs the expected ClassNotFoundException.
      try {
         Class.forName(testClass);
         fail(testClass + " is already loaded");
      } catch (Exception ex) {} 
      try {
         ClassPathHacker.addFile(testJar);
         Class.forName(testClass);
      } catch (IOException e) {  
         fail("Class path hack threw an IOException");
      } catch (Exception e) {
         e.printStackTrace();
         fail("Classpath hack failed");
      }         
   }
}
