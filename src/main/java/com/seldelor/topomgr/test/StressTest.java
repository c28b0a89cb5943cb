/*
 * Times single topology manager operations, each run as a JUnit test chosen by name. main parses a
 * model class name, a test name, an optional repeat count and a nocleanup flag. It builds one
 * instance, calls init once, then runs the named test count times, setting the iteration before
 * each run. init sets the RMI codebase and policy properties, installs a security manager, obtains
 * the topology, version and scope managers, and by default wipes prior state through TestCleanup.
 * Each test method prints its run number and the milliseconds spent in one manager call, and turns
 * any exception into fail.
 */
package com.seldelor.topomgr.test;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.TopologyScopeManager;
import com.seldelor.topomgr.TopologyScopeManagerFactory;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.TopologyVersionManager;
import com.seldelor.topomgr.TopologyVersionManagerFactory;

import java.lang.reflect.Method;
import java.rmi.RMISecurityManager;
import java.util.List;

import junit.framework.TestCase;

public class StressTest extends TestCase
{
  /**
   * Prefix for the companion test classes that createObject loads.
   */
  static final String testPkg = "com.seldelor.topomgr.test";
  /**
   * Prefix that clsName_ is appended to when a model class is loaded.
   */
  static final String modelPkg = "com.seldelor.platform.model";

  /**
   * Cleared by a fourth command-line argument. init reads it to decide whether TestCleanup.clean
   * runs.
   */
  static boolean cleanup_ = true;

  // *************************************************************************
  // Main entry point
  // *************************************************************************

  public static void main(String[] args)
  {
    int count = 1;
    // With 2 args the count is 1, with 3 the third sets it, and with 4 cleanup is also turned off.
    // Only the presence of the fourth arg matters, not its value. For example,
    // "app.web.apache.ApacheServer testPersist 10 nocleanup" runs testPersist ten times without
    // cleanup.
    if (args.length == 3)
    {
      count = Integer.parseInt(args[2]);
    }
    else if (args.length == 4)
    {
      count = Integer.parseInt(args[2]);
      cleanup_ = false;
    }
    else if (args.length != 2)
    {
      System.out.println(
        "Usage:  StressTest <class-name> <test> [<count>] [nocleanup]");
      return;
    }

    // The usage lists the class first, but the TestCase name must be the test method, so args[1]
    // becomes the name. JUnit's run() then invokes that method reflectively.
    StressTest mtc = new StressTest(args[1], args[0]);
    mtc.init();

    System.out.println("** " + args[1] + " ( " + count + " )");
    // Iterations run from 0 to count-1 on the same instance, reusing the managers obtained in
    // init.
    for (int i = 0; i < count; ++i)
    {
      mtc.setIteration(i);
      mtc.run();
    }
    // run() returns a TestResult that is discarded here, so the exit status is 0 whether or not a
    // test failed.
    System.exit(0);
  }

  // *************************************************************************
  // Constructors
  // *************************************************************************

  public StressTest(String name)
  {
    super(name);
  }

  public StressTest(String name, String clsName)
  {
    super(name);
    clsName_ = clsName;
  }

  /**
   * Lets a caller fix the iteration that the no-argument test methods pass on.
   */
  public StressTest(String name, String clsName, int i)
  {
    super(name);
    setIteration(i);
    clsName_ = clsName;
  }

  // *************************************************************************
  // Test Context
  // *************************************************************************

  int iteration_ = 1;
  /**
   * Default model class, relative to modelPkg, used when only a test name is given.
   */
  String clsName_ = "app.web.apache.ApacheServer";
  /**
   * Resolved in init. testGetAll loads the class again on its own.
   */
  Class cls_;
  protected TopologyManager mgr_;
  protected TopologyVersionManager vMgr_;
  protected TopologyScopeManager sMgr_;
  /**
   * Scope that testSetScope rewrites and testGetScope reads.
   */
  protected String testScopeName_ = "Test Scope";

  void setIteration(int i)
  {
    iteration_ = i;
  }

  // *************************************************************************
  // Helper methods
  // *************************************************************************

  protected void init()
  {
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

      // The policy property is set before the RMISecurityManager is installed, so the manager is
      // created with the policy location already defined.
      System.setProperty("java.security.policy", Props.getHome() +
                         "/etc/policy.all");
      System.setSecurityManager(new RMISecurityManager());
      // Constructed only for its side effects; the instance is not kept.
      new DomainSecuritySetup();

      mgr_ = TopologyManagerFactory.getTopologyManager();
      vMgr_ = TopologyVersionManagerFactory.getTopologyVersionManager();
      sMgr_ = TopologyScopeManagerFactory.getTopologyScopeManager();
      // Throws ClassNotFoundException when clsName_ names no model class, which ends in fail
      // below.
      cls_ = Class.forName(modelPkg + "." + clsName_);

      // Runs after the managers are fetched. clean repeats the property and security setup in its
      // own init.
      if (cleanup_)
	TestCleanup.clean();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

  /*
   * Creates an instance of the current class.
   */
  protected ModelObject createObject(int i)
  {
    // The iteration index is passed unchanged to the companion class, which decides how it shapes
    // the object.
    try
    {
      // Expects a companion class with a static newInstance(int). With the default name this is
      // com.seldelor.topomgr.test.app.web.apache.ApacheServerTest.
      Class testCls = Class.forName(testPkg + "." + clsName_ + "Test");
      Class paramCls[] = new Class[1];
      paramCls[0] = Integer.TYPE;
      Method method = testCls.getDeclaredMethod("newInstance", paramCls);
      Object params[] = new Object[1];
      params[0] = new Integer(i);
      // newInstance is static, so the receiver is null. A result that is not a ModelObject throws
      // ClassCastException, which is reported through fail.
      return (ModelObject)method.invoke(null, params);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
      // fail throws AssertionFailedError, an Error, so this return is never reached and the
      // callers' catch (Exception) blocks do not intercept it.
      return null;
    }
  }

  // *************************************************************************
  // Test Methods
  // *************************************************************************

  // persist
  public void testPersist()
  {
    testPersist(iteration_);
  }

  public void testPersist(int i)
  {
    System.out.println("Run = " + i);
    try
    {
      ModelObject modelObj = createObject(i);

      // The clock starts after the object is built, so only persistObject is timed.
      long start = System.currentTimeMillis();
      mgr_.persistObject(modelObj);
      System.out.println("Time = " +
                         (System.currentTimeMillis() - start) + " ms");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

  // get
  public void testGet()
  {
    testGet(iteration_);
  }

  public void testGet(int i)
  {
    System.out.println("Run = " + i);
    try
    {
      ModelObject modelObj = createObject(i);

      long start = System.currentTimeMillis();
      // The freshly built object is passed in; its return value is ignored and only the call time
      // is printed.
      mgr_.getObject(modelObj);
      System.out.println("Time = " +
                         (System.currentTimeMillis() - start) + " ms");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

  // getAll
  public void testGetAll()
  {
    testGetAll(iteration_);
  }

  public void testGetAll(int i)
  {
    System.out.println("Run = " + i);
    try
    {
      // Loads the model class on every run, so a bad class name fails each iteration.
      Class cls = Class.forName(modelPkg + '.' + clsName_);

      long start = System.currentTimeMillis();
      mgr_.getAllObjects(cls, false);
      System.out.println("Time = " +
                         (System.currentTimeMillis() - start) + " ms");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

  // newVersion
  public void testNewVersion()
  {
    testNewVersion(iteration_);
  }

  public void testNewVersion(int i)
  {
    System.out.println("Run = " + i);
    try
    {
      long start = System.currentTimeMillis();
      // All three arguments derive from the iteration. Iteration 3 gives "UserName3",
      // "UserVersion3", "User3".
      vMgr_.newVersion("UserName" + i, "UserVersion" + i, "User" + i);
      System.out.println("Time = " +
                         (System.currentTimeMillis() - start) + " ms");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

  // getAvailableVersions
  public void testGetVersions()
  {
    testGetVersions(iteration_);
  }

  public void testGetVersions(int i)
  {
    System.out.println("Run = " + i);
    try
    {
      long start = System.currentTimeMillis();
      vMgr_.getAvailableVersions();
      System.out.println("Time = " +
                         (System.currentTimeMillis() - start) + " ms");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

  // removeVersion
  public void testRemoveVersion()
  {
    testRemoveVersion(iteration_);
  }

  public void testRemoveVersion(int i)
  {
    System.out.println("Run = " + i);
    try
    {
      // Fetching the list is not timed. Only the first listed version is removed; an empty list
      // makes next() throw NoSuchElementException, which is reported through fail.
      List versions = vMgr_.getAvailableVersions();
      long start = System.currentTimeMillis();
      vMgr_.removeVersion(
        ((TopologyVersion)versions.iterator().next()).getVersion());
      System.out.println("Time = " +
                         (System.currentTimeMillis() - start) + " ms");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

  // restoreVersion
  public void testRestoreVersion()
  {
    testRestoreVersion(iteration_);
  }

  public void testRestoreVersion(int i)
  {
    System.out.println("Run = " + i);
    try
    {
      List versions = vMgr_.getAvailableVersions();
      long start = System.currentTimeMillis();
      // Restores the first listed version, with the same empty-list behaviour as
      // testRemoveVersion.
      vMgr_.restoreVersion(
        ((TopologyVersion)versions.iterator().next()).getVersion());
      System.out.println("Time = " +
                         (System.currentTimeMillis() - start) + " ms");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

  // setScope
  public void testSetScope()
  {
    testSetScope(iteration_);
  }

  public void testSetScope(int i)
  {
    System.out.println("Run = " + i);
    try
    {
      IpAddressScope s1 =
        (IpAddressScope)ModelFactory.newInstance(IpAddressScope.class);
      s1.setKeyGuid(new Guid("1234567812345678"));
      s1.setIp("1.2.3.5");
      s1.setName(s1.getIp());

      IpRangeScope s2 =
        (IpRangeScope)ModelFactory.newInstance(IpRangeScope.class);
      s2.setKeyGuid(new Guid("1234567812345678"));
      s2.setStart("10.1.2.1");
      s2.setEnd("10.1.4.254");
      s2.setName(s2.getStart() + " - " + s2.getEnd());

      IpNetworkScope s3 =
        (IpNetworkScope)ModelFactory.newInstance(IpNetworkScope.class);
      IpNetwork n =
        (IpNetwork)ModelFactory.newInstance(IpNetwork.class);
      s3.setKeyGuid(new Guid("1234567812345678"));
      s3.setIpAddress("192.10.3.0");
      s3.setSubnetMask("255.255.255.0");
      s3.setName(s3.getIpAddress() + "/" + s3.getSubnetMask());

      IpNetworkScope s4 =
        (IpNetworkScope)ModelFactory.newInstance(IpNetworkScope.class);
      IpNetwork n2 =
        (IpNetwork)ModelFactory.newInstance(IpNetwork.class);
      s4.setIpAddress("10.10.10.0");
      s4.setSubnetMask("255.255.255.0");
      s4.setName(s4.getIpAddress() + "/" + s4.getSubnetMask());
      s4.setExcludes(new ScopeElement[] {s1, s2, s3} );

      // Reads the existing scope and replaces all its elements with s4 alone. Only the setScope
      // call is timed.
      Scope scope = sMgr_.getScope(testScopeName_);
      scope.setElements(new ScopeElement[] {s4});

      long start = System.currentTimeMillis();
      sMgr_.setScope(scope);
      System.out.println("Time = " +
                     (System.currentTimeMillis() - start) + " ms");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

  // getScope
  public void testGetScope()
  {
    testGetScope(iteration_);
  }

  public void testGetScope(int i)
  {
    System.out.println("Run = " + i);
    try
    {
      long start = System.currentTimeMillis();
      sMgr_.getScope(testScopeName_);
      System.out.println("Time = " +
                     (System.currentTimeMillis() - start) + " ms");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

  // testSession
  public void testSession()
  {
    testSession(iteration_);
  }

  public void testSession(int i)
  {
    System.out.println("Run = " + i);
    try
    {
      long start = System.currentTimeMillis();
      // A new manager is fetched on each run instead of using mgr_, and the timer already runs, so
      // the factory lookup and createObject are included in the time.
      TopologyManager mgr = TopologyManagerFactory.getTopologyManager();
      ModelObject modelObj = createObject(i);
      mgr.persistObject(modelObj);
      System.out.println("Time = " +
                         (System.currentTimeMillis() - start) + " ms");
      // The two-second pause comes after the time is printed, so it is not counted.
      Thread.sleep(2000);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

  // testSessionCache
  public void testSessionCache()
  {
    testSessionCache(iteration_);
  }

  public void testSessionCache(int i)
  {
    System.out.println("Run = " + i);
    try
    {
      long start = System.currentTimeMillis();
      // Same as testSession, except that true is passed to the factory.
      TopologyManager mgr = TopologyManagerFactory.getTopologyManager(true);
      ModelObject modelObj = createObject(i);
      mgr.persistObject(modelObj);
      System.out.println("Time = " +
                         (System.currentTimeMillis() - start) + " ms");
      Thread.sleep(2000);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

}
