package com.seldelor.platform.jini;

import com.seldelor.platform.jini.gs.EmbeddedSpaceAccessor;
import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.Log4jFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import com.sun.jini.start.LifeCycle;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Constructor;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.management.ObjectName;

import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;
import net.jini.discovery.LookupLocatorDiscovery;
import net.jini.lookup.JoinManager;
import net.jini.lookup.ServiceIDListener;
import net.jini.lookup.entry.Name;

/**
 * The program's start. It serves the services' codebase over HTTP, starts the Jini lookup service
 * (River reggie) on the unicast discovery port and the discovery engine's space, then brings up each service named in
 * com.seldelor.platform.jini.services: one ServiceLifecycle each, registered in the platform
 * MBean server and started, which activates the service and lets it join the lookup service.
 * Everything runs in this JVM, which runs until it is ended, but the services of
 * com.seldelor.platform.jini.ownJvmServices: each runs in a JVM of its own (this class, given
 * the service's name), started again when it ends and ended when this JVM ends.
 */
public class Start
{
  private static final Logger LOG = LogFactory.getLogger(Start.class);

  /** The running JVMs of the own-JVM services; null once this JVM ends, which ends them. */
  private static List<Process> ownJvms_ = new ArrayList<Process>();

  public static void main(String[] args)
  {
    try
    {
      if (args.length == 0)
      {
        start();
        return;
      }
      // one service of the start in a JVM of its own: it ends with the start, which holds its input
      Log4jFactory.registerService(args[0]);
      startService(args[0], setUp());
      while (System.in.read() >= 0)
      {
      }
      System.exit(0);
    }
    catch (Exception e)
    {
      // the codebase server and the lookup service would keep a half started program running
      LOG.fatal(PlatformJiniLocalizedMessages.getString("Start.E.2"), e);
      System.exit(1);
    }
  }


  /**
   * Starts the hosts and the services; returns the services' lifecycles, whose activation goes
   * on in the background.
   */
  public static List<ServiceLifecycle> start() throws Exception
  {
    String codebase = setUp();
    serveCodeBase(codebase.split(":"));
    startLookupService();
    startSpace();

    List<String> ownJvm = Arrays.asList(Props.getStringProperty("com.seldelor.platform.jini.ownJvmServices", "").trim().split("\\s*,\\s*"));
    Runtime.getRuntime().addShutdownHook(new Thread(new Runnable()
    {
      public void run()
      {
        endOwnJvms();
      }
    }, "OwnJvmEnder"));
    String[] names = Props.getStringProperty("com.seldelor.platform.jini.services", "").split(",");
    for (String name : names)
    {
      // the services' log events (tagged with their name) go to log/services/<name>.log, as the
      // shared service host registers its services' logs (ActivatableSharedService)
      Log4jFactory.registerService(name.trim());
    }
    List<ServiceLifecycle> services = new ArrayList<ServiceLifecycle>();
    for (String name : names)
    {
      name = name.trim();
      if (ownJvm.contains(name))
      {
        startOwnJvm(name);
      }
      else
      {
        services.add(startService(name, codebase));
      }
    }
    return services;
  }


  /**
   * Sets the policy and the codebase that the services' proxies are annotated with; returns the
   * codebase setting.
   */
  private static String setUp()
  {
    // the services' activation groups hand the policy on
    if (System.getProperty("java.security.policy") == null)
    {
      System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
    }
    String codebase = Props.getStringProperty("com.seldelor.platform.jini.codebase", "target/classes/");
    String[] paths = codebase.split(":");
    // the codebase that the services' proxies are annotated with, as in a service's own JVM
    if (System.getProperty("java.rmi.server.codebase") == null)
    {
      StringBuffer urls = new StringBuffer();
      for (int i = 0; i < paths.length; i++)
      {
        urls.append(i == 0 ? "" : " ").append(JiniEnv.getDlUrl()).append('/').append(paths[i].trim());
      }
      System.setProperty("java.rmi.server.codebase", urls.toString());
    }
    return codebase;
  }


  /**
   * Brings the service up through its ServiceLifecycle MBean; its activation goes on in the
   * background.
   */
  private static ServiceLifecycle startService(String name, String codebase) throws Exception
  {
    ServiceLifecycle service = new ServiceLifecycle();
    service.setServiceName(name);
    service.setServiceClass(Props.getStringProperty("com.seldelor." + name + ".serviceClass", null));
    service.setCodeBase(codebase);
    service.setLogFile("log/" + name + ".log");
    ManagementFactory.getPlatformMBeanServer().registerMBean(service,
        new ObjectName("com.seldelor.platform.jini:type=ServiceLifecycle,name=" + name));
    service.start();
    return service;
  }


  /**
   * Runs the service in a JVM of its own, a start of that service alone with this JVM's arguments
   * and class path, joining this start's lookup service; started again each time it ends, as rmid
   * started a restartable service's activation group again (the discover manager ends its process
   * after each run). Its output goes to its log file.
   */
  private static void startOwnJvm(final String name)
  {
    final List<String> command = new ArrayList<String>();
    command.add(System.getProperty("java.home") + "/bin/java");
    command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
    command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), Start.class.getName(), name));
    final File log = new File(Props.getHome(), "log/" + name + ".log");
    Thread starter = new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          while (true)
          {
            Process process;
            synchronized (Start.class)
            {
              if (ownJvms_ == null)
              {
                return;
              }
              process = new ProcessBuilder(command).redirectErrorStream(true)
                  .redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start();
              ownJvms_.add(process);
            }
            LOG.info(PlatformJiniLocalizedMessages.getFormattedString("Start.I.4",
                new Object[] {name, Long.toString(process.pid())}));
            process.waitFor();
            synchronized (Start.class)
            {
              if (ownJvms_ != null)
              {
                ownJvms_.remove(process);
              }
            }
          }
        }
        catch (Exception e)
        {
          LOG.error(PlatformJiniLocalizedMessages.getFormattedString("Start.E.5", new Object[] {name}), e);
        }
      }
    }, name + "Starter");
    starter.setDaemon(true);
    starter.start();
  }


  /**
   * Ends the own-JVM services' JVMs and waits for them, while the lookup service and the space
   * that they use still run; none is started again.
   */
  private static void endOwnJvms()
  {
    List<Process> running;
    synchronized (Start.class)
    {
      running = ownJvms_;
      ownJvms_ = null;
    }
    for (Process process : running)
    {
      process.destroy();
    }
    try
    {
      for (Process process : running)
      {
        if (!process.waitFor(10, TimeUnit.SECONDS))
        {
          process.destroyForcibly();
        }
      }
    }
    catch (InterruptedException e)
    {
      LOG.debug(e);
    }
  }


  /**
   * Serves the files under the codebase paths (relative to the home) on the web port, on the
   * address the codebase URLs name; other paths are not found.
   */
  private static void serveCodeBase(final String[] paths) throws IOException
  {
    final File home = new File(Props.getHome());
    HttpServer server = HttpServer.create(new InetSocketAddress(JiniEnv.getLocalHostAddress(), Props.getWebPort()), 0);
    server.createContext("/", new HttpHandler()
    {
      public void handle(HttpExchange exchange) throws IOException
      {
        String path = new File(exchange.getRequestURI().getPath()).toPath().normalize().toString()
            .replace(File.separatorChar, '/').substring(1);
        File file = new File(home, path);
        boolean served = false;
        for (int i = 0; i < paths.length; i++)
        {
          // normalize drops a folder's trailing slash, so "lib" is served under "lib/" too
          served |= (path + "/").startsWith(paths[i].trim()) && file.exists();
        }
        byte[] body = (served && file.isFile()) ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(served ? 200 : 404, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
      }
    });
    server.start();
    LOG.info(PlatformJiniLocalizedMessages.getFormattedString("Start.I.0", new Object[] {JiniEnv.getDlUrl()}));
  }


  /**
   * Starts reggie in this JVM, answering unicast discovery on the configured port, in the
   * platform's group, with no multicast.
   */
  private static void startLookupService() throws Exception
  {
    String component = "com.sun.jini.reggie";
    Constructor<?> reggie = Class.forName(component + ".TransientRegistrarImpl").getDeclaredConstructor(String[].class, LifeCycle.class);
    reggie.setAccessible(true);
    reggie.newInstance(new String[] {"-",
        component + ".initialUnicastDiscoveryPort=" + Props.getJiniUnicastDiscoveryPort(),
        component + ".initialMemberGroups=new String[] {\"" + JiniEnv.getJiniGroup() + "\"}",
        component + ".initialLookupGroups=new String[] {}",
        component + ".multicastInterfaces=new java.net.NetworkInterface[] {}"},
        new LifeCycle()
        {
          public boolean unregister(Object impl)
          {
            return true;
          }
        });
    LOG.info(PlatformJiniLocalizedMessages.getFormattedString("Start.I.1",
        new Object[] {new Integer(Props.getJiniUnicastDiscoveryPort()), JiniEnv.getJiniGroup()}));
  }


  /**
   * Creates the space (GigaSpaces' embedded space, on its stand-in) and registers it with the
   * lookup service under the name that SpaceAccessor finds it by, as the space server did: the
   * discover manager and the observer share their work items and run status through it.
   */
  private static void startSpace() throws Exception
  {
    String name = "JavaSpaces";
    new JoinManager(new EmbeddedSpaceAccessor().getSpace(), new Entry[] {new Name(name)}, (ServiceIDListener) null,
        new LookupLocatorDiscovery(new LookupLocator[] {
            new LookupLocator("jini://localhost:" + Props.getJiniUnicastDiscoveryPort() + "/")}), null);
    LOG.info(PlatformJiniLocalizedMessages.getFormattedString("Start.I.3", new Object[] {name}));
  }
}
