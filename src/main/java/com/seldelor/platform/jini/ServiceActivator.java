/*
 * Registers an RMI activation group and an activatable service with rmid, then returns the
 * service's stub once a first call through it succeeds. The constructor and setters fill the
 * fields that activate() reads to build the group's system properties and the child JVM's command
 * line: class path, codebase, log file, debug port, extra JVM arguments, JVM path and profiling
 * switch. activate() first blocks in waitForCodeBase until every codebase URL answers, then loops
 * registering the group until rmid accepts it.
 */
package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.activation.Activatable;
import java.rmi.activation.ActivateFailedException;
import java.rmi.activation.ActivationDesc;
import java.rmi.activation.ActivationException;
import java.rmi.activation.ActivationGroup;
import java.rmi.activation.ActivationGroupDesc;
import java.rmi.activation.ActivationGroupID;
import java.util.ArrayList;
import java.util.Properties;

public class ServiceActivator {
  private static final Logger LOG = LogFactory.getLogger(ServiceActivator.class);
  public static final String PATH_SEP = System.getProperty("path.separator");
  private String name_;
  private String service_;
  private String codeBase_;
  private String classPath_;

  private String logFile_;

  private int debugSocket_;
  private String[] jvmArgsList_;
  /**
   * Null passes no executable path to the command environment, leaving rmid to use its default
   * java command.
   */
  private String jvm_ = null;

  /**
   * When null, activate() derives this from the service class's code source and keeps it for later
   * calls.
   */
  private String location_;
  
  private boolean enableOptimizeItProfiling_ = false;

  public ServiceActivator(String name, String service, String location, String codeBase, String classPath,
                          String[] jvmArgsList, String logFile, int debugSocket) {
    name_ = name;
    service_ = service;
    location_ = location;
    
    setCodeBase(codeBase);
    setClassPath(classPath);
    
    jvmArgsList_ = jvmArgsList;
    setLogFile(logFile);
    debugSocket_ = debugSocket;
  }

  public ActivatableServiceInterface activate() throws Exception {
    System.setSecurityManager(new RMISecurityManager());

    // These become system properties of the group's JVM; Properties rejects null values, so the
    // copied system properties and the name, codebase and log file must all be set.
    Properties props = new Properties();

    props.put("com.seldelor.servicename", name_);
    props.put("com.sun.management.jmxremote", "true");
    props.put("java.security.policy", System.getProperty("java.security.policy"));
    props.put("com.seldelor.home", System.getProperty("com.seldelor.home"));
    props.put("java.rmi.server.codebase", codeBase_);
    props.put("com.seldelor.LogFile", logFile_);
    String logLevel = Props.getVMLogLevel(name_);
    if (logLevel != null)
      props.put("com.ibm.cdb.log.level", logLevel);

    
    // The jini and log4j entries are added to a local copy of classPath_, so each call to activate()
    // starts from the configured class path. A null class path becomes the text "null" here.
    String classPath = classPath_ + PATH_SEP + Props.getHome() + "/lib/jini/jini-core.jar" + PATH_SEP + Props.getHome() + "/lib/jini/jini-ext.jar" +
        PATH_SEP + Props.getHome() + "/lib/jini/reggie-dl.jar" +  PATH_SEP + Props.getHome() + "/lib/log4j/log4j.jar" +
        PATH_SEP + Props.getHome() + "/etc/jini";

    String optimizeDir = Props.getOptimizeItDir();
    // Profiling is added only when a profiler directory is configured and
    // setOptimizeItEnabled(true) was called; otherwise optimizeDir stays null and the jar and
    // flags below are skipped.
    if (optimizeDir != null && !enableOptimizeItProfiling_)
      optimizeDir = null;
    if (optimizeDir != null)
      classPath += PATH_SEP + optimizeDir + "/lib/optit.jar";
    LOG.info(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.I.18", new Object[]{classPath}));

    ArrayList args = new ArrayList();

    if (Props.get64BitMode()) args.add("-d64");
    
    args.add("-DCOLLATION");

    args.add("-classpath");
    args.add(classPath);

    // The debug agent listens on the given port, for example 9900 in the test, with suspend=n so
    // the service starts without waiting for a debugger.
    if (debugSocket_ > 0 && Props.getDebugSocketsEnabled()) {
      args.add("-Xdebug");
      args.add("-Xrunjdwp:transport=dt_socket,address=" + debugSocket_ + ",server=y,suspend=n");
      LOG.info(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.I.19", new Object[]{new Integer(debugSocket_)}));
    }

    String jvmVendor = System.getProperty("java.vm.vendor");
    LOG.debug("java.vm.vendor is: " + jvmVendor);

    String vendorArgs_ = null;

    // Any vendor string containing Sun picks the sun argument set; every other vendor gets the ibm
    // set.
    if (jvmVendor.indexOf("Sun") >= 0) {
      vendorArgs_ = Props.getServiceJvmVendorArgs(name_, "sun");
      LOG.debug("com.seldelor." + name_ + ".jvmargs.sun is: " + vendorArgs_);
    } else {
      vendorArgs_ = Props.getServiceJvmVendorArgs(name_, "ibm");
      LOG.debug("com.seldelor." + name_ + ".jvmargs.ibm is: " + vendorArgs_);
    }


    if (vendorArgs_ != null) {
      // Split on single spaces and appended after the debug flags and before the caller's
      // jvmArgsList.
      String[] vendorArgsList_ = vendorArgs_.split(" ");
      for (int i = 0; i < vendorArgsList_.length; i++) {
        LOG.debug("Adding vendor specific JVM arg: " + vendorArgsList_[i]);
        args.add(vendorArgsList_[i]);
      }
    }

    if (jvmArgsList_ != null)
      for (int i = 0; i < jvmArgsList_.length; i++)
        args.add(jvmArgsList_[i]);

    if (optimizeDir != null) {
      args.add("-DOPTIT_HOME=" + optimizeDir);
      if (System.getProperty("java.vm.vendor").indexOf("Sun") >= 0)
        args.add("-Xboundthreads");
      args.add("-Xrunoii");
      args.add("-Xbootclasspath/a:" + optimizeDir + "/lib/oibcp.jar");
    }

    // Must be set before ActivationGroup.getSystem() below, which reads this property to find
    // rmid's port.
    System.setProperty("java.rmi.activation.port", String.valueOf(Props.getJiniRmidPort()));

    ActivationGroupDesc.CommandEnvironment ace = new ActivationGroupDesc.CommandEnvironment(jvm_, (String[])args.toArray(new String[0]));
    ActivationGroupDesc group = new ActivationGroupDesc(props, ace);

    // Waits until the URLs set as java.rmi.server.codebase for the group can be fetched before
    // rmid is asked to start anything.
    waitForCodeBase();

    while (true) {
      try {
        // A fresh group is registered on each pass of this loop; an ActivationException is logged
        // and retried after 15 seconds, with no limit on passes.
        ActivationGroupID agi = ActivationGroup.getSystem().registerGroup(group);

        if (location_ == null) {
          Class serviceClass = Class.forName(service_);
          location_ = serviceClass.getProtectionDomain().getCodeSource().getLocation().toExternalForm();
        }
        
        LOG.info(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.I.20", new Object[]{location_}));

        ActivationDesc desc = new ActivationDesc(agi, service_, location_, null, true);

        ActivatableServiceInterface remote =
            (ActivatableServiceInterface) Activatable.register(desc);

        LOG.info(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.I.21", new Object[]{remote.getClass()}));

        // ping() through the stub makes rmid start the group JVM and the object. Failed
        // activations at retry 0, 1 and 2 are each followed by a 15-second sleep, and the fourth
        // failure, with retry at 3, is thrown.
        int retry = 0;
        while (true) {
          try {
            remote.ping();
            return remote;
          } catch (ActivateFailedException ex) {
            // ActivateFailedException is a RemoteException, so this rethrow reaches the outer
            // RemoteException handler and leaves activate() as a plain Exception.
            if (retry > 2)
              throw ex;
            retry++;
            Thread.sleep(1000L * 15L);
          }
        }
      } catch (ActivationException ex) {
        LOG.error(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.E.22", new Object[]{ex.getMessage()}));
        LOG.info(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.I.23"));
        try {
          Thread.sleep(1000L * 15L);
        } catch (InterruptedException iex) {
        }
      } catch (RemoteException ex) {
        LOG.error(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.24"), ex);
        throw new Exception(ex);
      }
    }
  }

  public void setClassPath(String classPath) {
    classPath_ = classPath;
  }

  public void setCodeBase(String codeBase) {
    codeBase_ = codeBase;
  }

  public void setLogFile(String logFile) {
    logFile_ = logFile;
  }

  public void setOptimizeItEnabled(boolean enabled) {
    enableOptimizeItProfiling_ = enabled;
  }
  
  public void setJvm(String jvm) {
    jvm_ = jvm;
  }

  /**
   * Splits the codebase on runs of spaces and opens each entry as a URL, closing any stream at
   * once so only reachability is tested. A malformed or unreachable entry restarts the check from
   * the first entry after five seconds, and interrupts are only logged, so this returns only once
   * every entry answers in a single pass.
   */
  protected void waitForCodeBase() {
    String[] codebaseEntries = codeBase_.split(" +");

    while (true) {
      try {
        for (int i = 0; i < codebaseEntries.length; i++) {
          LOG.debug("Waiting for codebase entry: " + codebaseEntries[i]);
          URL url = new URL(codebaseEntries[i]);
          Object content = url.getContent();
          if (content instanceof InputStream)
            ((InputStream) content).close();
          url = null;
        }
        LOG.debug("All codebase entries found");
        break;
      } catch (MalformedURLException ex) {
        LOG.error(ex);
      } catch (IOException ex) {
        LOG.error(ex);
      }

      LOG.error(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.E.25", new Object[]{codeBase_}));

      try {
        Thread.sleep(1000L * 5L);
      } catch (InterruptedException ex) {
        LOG.debug(ex);
      }
    }
  }
}
