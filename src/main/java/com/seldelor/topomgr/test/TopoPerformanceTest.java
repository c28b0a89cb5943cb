/*
 * Times one full read of every persisted class. main takes an object id, builds the test named
 * testFullDump, and calls init to set the RMI codebase and policy, install a security manager and
 * obtain a topology manager. It then runs the test through JUnit and exits. The printed time
 * covers all classes together, not each class.
 */
package com.seldelor.topomgr.test;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.jdo.JdoMap;

import java.rmi.RMISecurityManager;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

public class TopoPerformanceTest extends TestCase
{
  protected TopologyManager mgr_;
  /**
   * Set by init from the command-line object id.
   */
  protected long objId_;

  // *************************************************************************
  // Main entry point
  // *************************************************************************

  public static void main(String[] args)
  {
    int count = 1;
    if (args.length != 1)
    {
      System.out.println(
        "Usage:  TopoPerformanceTest <objid>");
      return;
    }

    // The TestCase name must match the method name, because JUnit's run() invokes the method by
    // that name.
    TopoPerformanceTest test = new TopoPerformanceTest("testFullDump");
    test.init(Long.parseLong(args[0]));

    test.run();
    // The TestResult from run() is discarded, so the exit status is 0 even if the dump failed.
    System.exit(0);
  }

  // *************************************************************************
  // Constructors
  // *************************************************************************

  public TopoPerformanceTest(String name)
  {
    super(name);
  }

  // *************************************************************************
  // Helper methods
  // *************************************************************************

  protected void init(long objId)
  {
    System.out.println("TopoPerformanceTest.init");
    try
    {
      // A web port of 0 falls back to 8080 in the codebase URL.
      if (Props.getWebPort() == 0)
        System.setProperty("java.rmi.server.codebase",
                           "http://localhost:8080/lib/sdm-dl.jar");
      else
        System.setProperty("java.rmi.server.codebase",
                           "http://localhost:" + Props.getWebPort() +
                           "/lib/sdm-dl.jar");

      System.setProperty("java.security.policy", Props.getHome() +
                         "/etc/policy.all");
      // The policy property is set first, so the security manager sees it.
      System.setSecurityManager(new RMISecurityManager());
      new DomainSecuritySetup();

      objId_ = objId;
      mgr_ = TopologyManagerFactory.getTopologyManager();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

  public void testFullDump()
  {
    try
    {
      long start = System.currentTimeMillis();
      List classes = JdoMap.getAllClasses();
      Iterator iter = classes.iterator();
      while (iter.hasNext())
      {
        // Each class in JdoMap's list is read in turn. Results are discarded; only the elapsed
        // time is kept.
        mgr_.getAllObjects((Class)iter.next(), false, false, true);
      }

      long end = System.currentTimeMillis();
      // Total milliseconds for all classes, printed without a unit.
      System.out.println("getAllAttributes = " +
                         (end - start));
      System.out.println("Done");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

}
