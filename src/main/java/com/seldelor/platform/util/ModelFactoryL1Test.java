/*
 * Exercises ModelFactory: creating instances from a class, copying an existing instance, creating
 * one from a preset attribute map, and equality. testReadPerf only logs timings. The other tests
 * read attributes back through getters, where an unset value throws AttributeNotSetException, and
 * any such exception fails the test.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;
import com.seldelor.platform.model.discovery.agent.ClassPathEntry;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

import java.util.HashMap;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class ModelFactoryL1Test extends TestCase {
   private static final Logger LOG = LogFactory.getLogger(ModelFactoryL1Test.class);

   public ModelFactoryL1Test(String testName) {
      super(testName);
   }
    
   public static void main(String[] args) {
      TestRunner.run(suite());
   }
    
   public static Test suite() {
      TestSuite suite = new TestSuite(ModelFactoryL1Test.class);

      return suite;
   }

   /**
    * Times 100000 unguarded getEncapsulation calls on a fresh instance whose encapsulation is
    * never set here, catching AttributeNotSetException each time it is thrown. It then times the
    * same count guarded by hasEncapsulation. Nothing is asserted; only the two elapsed millisecond
    * counts are logged.
    */
   public void testReadPerf() {
      L2Interface intf = (L2Interface) ModelFactory.newInstance(L2Interface.class);
      long t0 = System.currentTimeMillis();
      for (int i = 0; i < 100000; i++) {
         try {
            intf.getEncapsulation();
         } catch (AttributeNotSetException ex) {}
      }
      long t1 = System.currentTimeMillis();
      for (int i = 0; i < 100000; i++) {
         try {
            // When hasEncapsulation is false the getter is skipped, so this loop measures the
            // check alone.
            if (intf.hasEncapsulation()) {
               intf.getEncapsulation();
            }
         } catch (AttributeNotSetException ex) {}
      }
      long t2 = System.currentTimeMillis();
      LOG.info("Time with exceptions = " + (t1 - t0));
      LOG.info("Time without exceptions = " + (t2 - t1));
   }
   
   public void testClone() {
      AgentConfiguration obj = (AgentConfiguration) ModelFactory.newInstance(
         AgentConfiguration.class);
      obj.setName("testname");
      obj.setFamilyName("testfamily");
      obj.setEnabled(true);
      ClassPathEntry entry = (ClassPathEntry) ModelFactory.newInstance(
         ClassPathEntry.class);
      entry.setEntry("bobo.jar");
      obj.setClassPath(new ClassPathEntry[] { entry });
      // Passing an existing object instead of a class yields a copy. The asserts below require
      // that the set attributes carry over and that seedClassName, never set on the source, stays
      // unset.
      AgentConfiguration clone = (AgentConfiguration) ModelFactory.newInstance(obj);
      try {
         assertEquals("testname", clone.getName());
         assertEquals("testfamily", clone.getFamilyName());
         assertTrue("hasEnabled",  clone.hasEnabled());
         assertTrue("hasSeedClassName", clone.hasSeedClassName() == false);
         // This compares references: the copy must hold its own class path array, while the entry
         // inside must keep the value bobo.jar.
         assertTrue(obj.getClassPath() != clone.getClassPath());
         assertEquals("bobo.jar", clone.getClassPath()[0].getEntry());
      } catch (AttributeNotSetException e) {
         LOG.error(e);
         fail();
      }
   }
   
   public void testPresetMap() {
      try {
         // Keys are attribute names and values carry the attribute's type, for example numCPUs as
         // Long 10. The values are read back through getAllAttributes rather than getters.
         Map attrMap = new HashMap(13);
         attrMap.put("numCPUs", new Long(10));
         attrMap.put("guid", "1234");
         ComputerSystem obj = (ComputerSystem) ModelFactory.newInstance(
            ComputerSystem.class,attrMap);
         assertEquals(new Long(10), obj.getAllAttributes().get("numCPUs"));
         assertEquals("1234", obj.getAllAttributes().get("guid"));
      } catch (Exception e) {
         LOG.error(e);
         fail();
      }
   }
   
   public void testEquals() {
      ComputerSystem sys = (ComputerSystem)
         ModelFactory.newInstance(ComputerSystem.class);
      // Only reflexive equality is checked.
      assertTrue(sys.equals(sys));
   }
}
