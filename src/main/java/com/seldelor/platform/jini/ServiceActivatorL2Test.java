/*
 * Activates real services through ServiceActivator against a running rmid and codebase server,
 * using jars under the configured home directory. setUp builds the class path, a two-entry
 * codebase and a log file path that each test passes to a new activator; a test passes when
 * activate() returns without an exception.
 */
package com.seldelor.platform.jini;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * JUnit test for the ServiceActivator class.
 */
public class ServiceActivatorL2Test extends TestCase {
  private static final Logger LOG = LogFactory.getLogger(ServiceActivatorL2Test.class);

  private String classpath_;
  private String codebase_;
  private String logfile_;

  public ServiceActivatorL2Test(String testName) {
    super(testName);
  }

  /**
   * Param 1: com.seldelor.home
   *
   * @param args String[]
   */
  public static void main(String[] args) {

    // Exactly one argument, the home directory, is required; it also selects etc/policy.all as the
    // security policy before the RMISecurityManager is installed.
    if (args.length == 1) {
      System.setProperty("com.seldelor.home", args[0]);
      System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
      if (System.getSecurityManager() == null)
        System.setSecurityManager(new RMISecurityManager());
    } else {
      System.err.println("Please pass com.seldelor.home as first argument");
      System.exit(1);
    }
    TestRunner.run(suite());
  }

  public static Test suite() {
    TestSuite suite = new TestSuite(ServiceActivatorL2Test.class);

    return suite;
  }

  protected void setUp() {
    // Entries are joined with the platform path separator, as ServiceActivator joins its own
    // entries.
    classpath_ = lib("platformjini.jar") + File.pathSeparator
        + lib("jini/jini-core.jar") + File.pathSeparator
        + lib("jini/jini-ext.jar") + File.pathSeparator
        + lib("jini/sun-util.jar");

    // The two URLs are separated by one space, which waitForCodeBase splits on; each must be
    // fetchable or activation waits indefinitely.
    codebase_ = JiniEnv.getDlUrl() + "/platformjini/platformjini-dl.jar "
        + JiniEnv.getDlUrl() + "/lib/sdm-dl.jar";

    logfile_ = Props.getHome() + "/log/service-activator-test.log";

    
  }

  public void testBaseService() {
    try {
      // Debug port 9900 is used only when debug sockets are enabled in Props; the null location
      // makes the activator take the class's own code source.
      ServiceActivator activator = new ServiceActivator("Test",
          ActivatableService.class.getName(), null, codebase_, classpath_, null, logfile_, 9900);
      activator.activate();
    } catch (Exception ex) {
      ex.printStackTrace();
      fail("Activation failed " + ex.getMessage());
    }
  }

  public void notestSampleService() {
    try {
      ServiceActivator activator = new ServiceActivator("Sample",
          SampleService.class.getName(), null, codebase_, classpath_, null, logfile_, 9901);
      SampleServiceInterface sample = (SampleServiceInterface) activator.activate();
      LOG.info("sample name = " + sample.getServiceName());
    } catch (RemoteException ex) {
      fail("Can't talk to service");
    } catch (Exception ex) {
      ex.printStackTrace();
      fail("Activation failed " + ex.getMessage());
    }
  }

  /**
   * Builds paths with forward slashes under the home directory, so lib("jini/jini-ext.jar") gives
   * the home followed by /lib/jini/jini-ext.jar.
   */
  protected String lib(String jar) {
    return Props.getHome() + "/lib/" + jar;
  }
}
