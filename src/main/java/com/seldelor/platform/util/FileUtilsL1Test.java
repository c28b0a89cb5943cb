/*
 * Tests two FileUtils features: turning a target path into a path relative to a base directory,
 * and writing objects to a file and reading them back. The serialization test writes 100 objects
 * to a file under /tmp, reads them back and compares each one by value at its index.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.File;
import java.io.Serializable;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class FileUtilsL1Test extends TestCase {
   private static final Logger LOG 
      = LogFactory.getLogger(FileUtilsL1Test.class);
   
   public FileUtilsL1Test(String testName) {
      super(testName);
   }
    
   public static void main(String[] args) {
      TestRunner.run(suite());
   }
    
   public static Test suite() {
      TestSuite suite = new TestSuite(FileUtilsL1Test.class);
      return suite;
   }
   
   public void testFindRelativePath() {
      String test1 = FileUtils.findRelativePath(
         new File("/home/devuser/buildcen/deploy/testFile"),
         new File("/home/devuser/buildcen/deploy2/monitor")
      );
      LOG.info("Test1: " + test1);
      // The common prefix is /home/devuser/buildcen. From the base deploy2/monitor, two ../ steps
      // climb to buildcen, and then deploy/testFile is appended.
      assertEquals("../../deploy/testFile", test1);
      String test2 = FileUtils.findRelativePath(
         new File("/home/devuser/buildcen/deploy/testFile"),
         new File("/tmp")
      );
      LOG.info("Test2: " + test2);
      // The only shared part is the root, so one ../ from /tmp reaches it and the full target path
      // follows.
      assertEquals("../home/devuser/buildcen/deploy/testFile", test2);
      String test3 = FileUtils.findRelativePath(
         new File("/home/devuser/buildcen/deploy/testFile"),
         new File("/home/devuser")
      );
      LOG.info("Test3: " + test3);
      // The base is an ancestor of the target, so no ../ is needed.
      assertEquals("buildcen/deploy/testFile", test3);
   }
   
   public void testObjectSerialization() {

      Object[] objects = new Object[100];
      for (int i = 0; i < objects.length; i++) {
         objects[i] = new TestObject(i);
      }
      File file = new File("/tmp/FileUtilsTest.ser");
      try {
         FileUtils.writeObjectFile(file, objects);
         Object[] read = FileUtils.readObjectFile(file);
         assertEquals(objects.length, read.length);
         for (int i = 0; i < objects.length; i++) {
            // assertEquals goes through TestObject.equals, so freshly deserialized instances match
            // by number even though they are different objects.
            assertEquals(objects[i], read[i]);
         }
      } catch (Exception ex) {
         LOG.error("Fail", ex);
         fail();
      }
   }
   
   /**
    * Equality rests on num_ alone, so a read-back copy equals the original holding the same
    * number.
    */
   private static class TestObject implements Serializable {
      @Override
      public boolean equals(Object arg0) {
         return (((TestObject)arg0).num_) == num_;
      }
      protected int num_;
      public TestObject(int num) { num_ = num; }
   }
}
