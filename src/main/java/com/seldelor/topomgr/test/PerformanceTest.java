/*
 * Runs a single named test method a given number of times against a topology manager obtained over
 * RMI, as a command-line timing harness. main calls setUp2 once; then, for each run, it stores the
 * run index in iteration_ and calls run(). Each no-argument test method passes that index on, and
 * the indexed variants build an ApacheServer numbered 1000 plus the index. The get methods print
 * the elapsed milliseconds of their timed section.
 */
package com.seldelor.topomgr.test;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.test.topology.app.web.apache.ApacheServerTest;

import java.lang.reflect.Array;
import java.rmi.RMISecurityManager;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import junit.framework.TestCase;

/**
 * Class that performance tests the Topology Manager module.  
 */

public class PerformanceTest extends TestCase {
  static final String testPkg   = "com.seldelor.topomgr.test";
  static final String modelPkg  = "com.seldelor.platform.model";

  /**
   * Static so main can clear it before any instance exists; when false, setUp2 skips
   * TestCleanup.clean.
   */
  static boolean cleanup_ = true;

  public static void main(String[] args) {
    int count = 1;
    // One argument names the test with a count of 1, and two add the count. With three, the third
    // word's value is never read and its presence alone turns cleanup off, so "testPersist 5 x"
    // runs testPersist five times without cleanup.
    if (args.length == 2)
      count = Integer.parseInt(args[1]);
    else if (args.length == 3)
      {
              count = Integer.parseInt(args[1]);
              cleanup_ = false;
      }
    else if (args.length != 1)
      {
        System.out.println("Usage:  PerformanceTest <test> [<count>] [nocleanup]");
        return;
      }
    PerformanceTest test = new PerformanceTest(args[0]);
    // setUp2 is not JUnit's setUp, so run() does not call it; it runs once here and every run
    // reuses the same manager.
    test.setUp2();
    for (int i=0; i<count; i++)
      {
        System.out.println("Run # " + i);
        test.setIteration(i);
        // The TestResult returned by run() is not examined, so main exits with status 0 even when
        // a run fails; failures show only as printed stack traces.
        test.run();
      }

    System.exit(0);
  }

  public PerformanceTest(String name) {
    super(name);
  }

  /**
   * Run indices from main start at 0, so the default of 1 applies only when a test method runs
   * without setIteration having been called.
   */
  int iteration_ = 1;
  void setIteration(int i) {iteration_ = i;}

  protected TopologyManager mgr_;

  protected void setUp2() {

    System.out.println("PerformanceTest.setup");
    try
      {
        // configure RMI codebase and security before obtaining the topology manager
        if (Props.getWebPort() == 0)
          System.setProperty("java.rmi.server.codebase", "http://localhost:8080/lib/sdm-dl.jar");
        else
          System.setProperty("java.rmi.server.codebase", "http://localhost:" + Props.getWebPort() + "/lib/sdm-dl.jar");
        System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
        // The security manager is installed for the whole JVM before the topology manager is
        // fetched.
        System.setSecurityManager(new RMISecurityManager());
        new DomainSecuritySetup();
        mgr_ = TopologyManagerFactory.getTopologyManager();
        if (cleanup_)
          TestCleanup.clean();
      }
    catch (Exception e)
      {
        e.printStackTrace();
        fail(e.getMessage());
      }
  }

  public void testPersist() {
  	testPersist(iteration_);
  }

  public void testPersist(int i) {
    try {
        // Iteration 0 builds server number 1000, iteration 1 builds 1001, and so on; the get tests
        // build the same numbers for the same iteration.
        ApacheServer as = (ApacheServer) ApacheServerTest.newInstance(1000+i);
        mgr_.persistObject(as, new TopologyRequestContext(7L, null, 8));
        System.out.println("Done - " + i);
      }
    catch (Exception e)
      {
        e.printStackTrace();
        fail(e.getMessage());
      }
  }

  public void testGet() {
    testGet(iteration_);
  }

  public void testGet(int i) {
    try
      {
        ApacheServer as = (ApacheServer) ApacheServerTest.newInstance(1000+i);
        // Timing starts after the instance is built, so only the getObject call is measured.
        long start = System.currentTimeMillis();
        mgr_.getObject(as);
        System.out.println("Time = " + (System.currentTimeMillis() - start) + " ms");
        System.out.println("Test passed");
      }
    catch (Exception e)
      {
        e.printStackTrace();
        fail(e.getMessage());
      }
  }

  public void testGetAllAttributes() {
    testGetAllAttributes(iteration_);
  }

  public void testGetAllAttributes(int i) {
    try
      {
        ApacheServer as = (ApacheServer) ApacheServerTest.newInstance(1000+i);
        // The measured time covers both the getObject call and getAllAttributes.
        long start = System.currentTimeMillis();
        ModelObject obj = mgr_.getObject(as);
        obj.getAllAttributes();
        System.out.println("Time = " + (System.currentTimeMillis() - start) + " ms");
        System.out.println("Test passed");
      }
    catch (Exception e)
      {
        e.printStackTrace();
        fail(e.getMessage());
      }
  }

  public void testGetAllRecursive() {
    testGetAllRecursive(iteration_);
  }

  public void testGetAllRecursive(int i) {
    try
      {
        Set objList = new HashSet();
        ApacheServer as = (ApacheServer) ApacheServerTest.newInstance(1000+i);
        long start = System.currentTimeMillis();
        ModelObject obj = mgr_.getObject(as);
        walkRecursive(obj, objList);
        System.out.println("Time = " + (System.currentTimeMillis() - start) + " ms");
        System.out.println("Test passed");
      }
    catch (Exception e)
      {
        e.printStackTrace();
        fail(e.getMessage());
      }
  }

  void walkRecursive(ModelObject obj, Set objList) {
    try
      {
        // objList holds guids of objects already walked, so an object reached through several
        // references, or through a cycle, is expanded only once.
        if (objList.contains(obj.getGuid()))
          return;
        Map attrs = obj.getAllAttributes();
        objList.add(obj.getGuid());
        Iterator iter = attrs.keySet().iterator();
        while (iter.hasNext())
          {
            Object key = iter.next();
            Object val = attrs.get(key);
            if (val == null)
              {
                System.out.println(key.toString() + " = null");
              }
            else if (val.getClass().isArray())
              {
                // Arrays are read through java.lang.reflect.Array, so primitive and object arrays
                // are handled alike. Only model-object elements are followed; other elements are
                // not printed.
                for (int i=0; i<Array.getLength(val); i++)
                  {
                    Object element = Array.get(val, i);
                    if (element instanceof ModelObject)
                      walkRecursive((ModelObject)element, objList);
                  }
              }
            else if (val instanceof ModelObject)
              {
                walkRecursive((ModelObject)val, objList);
              }
            else
              System.out.println(key.toString() + " = " + val);
          }
      }
    catch (Exception e)
      {
        // fail throws AssertionFailedError, an Error that the catch blocks of the enclosing
        // recursive calls do not catch, so the first failure ends the whole walk.
        e.printStackTrace();
        fail(e.getMessage());
      }
  }

}
