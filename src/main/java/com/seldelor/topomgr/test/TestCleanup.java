/*
 * Clears server-side topology state between test runs. clean calls init each time, which sets the
 * RMI codebase and policy properties, installs a security manager and refetches the shared static
 * version manager. It then removes every available version and clears the dynamic topology.
 * Afterwards it clears the instance map of each JdoTestBase listed by JdoMasterTest.getFullList.
 */
package com.seldelor.topomgr.test;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.TopologyVersionManager;
import com.seldelor.topomgr.TopologyVersionManagerFactory;

import java.rmi.RMISecurityManager;
import java.util.Iterator;
import java.util.List;

public class TestCleanup
{
  /**
   * Static and shared. It is reassigned on every clean call.
   */
  protected static TopologyVersionManager mgr_;

  public static void main(String[] args)
  {
    // main runs this setup once, and clean's init runs it again.
    new DomainSecuritySetup();
    clean();
    System.exit(0);
  }

  protected static void init()
  {
    if (Props.getWebPort() == 0)
      System.setProperty("java.rmi.server.codebase",
                         "http://localhost:8080/lib/sdm-dl.jar");
    else
      System.setProperty("java.rmi.server.codebase",
                         "http://localhost:" + Props.getWebPort() +
                         "/lib/sdm-dl.jar");

    System.setProperty("java.security.policy", Props.getHome() +
                       "/etc/policy.all");
    System.setSecurityManager(new RMISecurityManager());
    new DomainSecuritySetup();

    mgr_ = TopologyVersionManagerFactory.getTopologyVersionManager();
  }

  public static void clean()
  {
    try
    {
      init();
      List versions = mgr_.getAvailableVersions();
      Iterator iter = versions.iterator();
      while (iter.hasNext())
      {
        TopologyVersion v = (TopologyVersion)iter.next();
        mgr_.removeVersion(v.getVersion());
      }

      // If any version removal throws, this step is skipped and the trace is printed instead.
      mgr_.clearDynamicTopology();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // This runs outside the try, so the instance maps are cleared even when the server calls fail.
    List l = JdoMasterTest.getFullList();
    Iterator iter = l.iterator();
    while (iter.hasNext())
      ((JdoTestBase)iter.next()).clearInstanceMap();
  }

  /**
   * Only drops the shared static manager reference and prints a line.
   */
  protected void finalize()
  {
    System.out.println("TestCleanup.finalized");
    mgr_ = null;
  }

}
