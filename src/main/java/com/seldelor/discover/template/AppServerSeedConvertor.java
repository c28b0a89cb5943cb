/*
 * Turns a runtime process into a chain of seeds. It repeatedly asks TemplateMatcher for the next
 * template after the last one matched, builds each template's seed class by reflection, and links
 * every new seed under the seeds already collected. Built with a session IP and process list, it
 * serves getSeeds(rp) directly. Built from a previous SoftwareResult, getSeeds() walks that
 * result's app servers, resets sessionIp_ and rplist_ for each server before delegating, and lets
 * the result's class narrow the template type. getSeeds(SoftwareSeed) matches just one further
 * template for an existing seed.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.discover.result.app.j2ee.J2EEResult;
import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.CustomAppServerSeed;
import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.discover.seed.app.db.mssql.SqlServerSeed;
import com.seldelor.discover.seed.app.db.oracle.OracleSeed;
import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * A <code>SeedConvertor</code> class which converts a {@link RuntimeProcess}
 * object to a {@link Seed} object.
 */
public class AppServerSeedConvertor extends AbstractTemplateSeedConvertor {
  private final Logger LOG = LogFactory.getLogger(AppServerSeedConvertor.class);
  /**
   * Not final because getSeeds() overwrites it for each app server; createSeeds receives this
   * field, and the debug log reads it.
   */
  private String sessionIp_;
  private ArrayList rplist_;
  /**
   * Null selects direct mode; non-null makes every template lookup also pass a type derived from
   * this result's class name.
   */
  private final SoftwareResult previousResult_;

  /**
   * Constructs an <code>AppServerSeedConvertor</code> object with a given
   * session IP and process list.
   * 
   * @param sessionIp
   *          A {@link String} containing the session IP.
   * @param rplist
   *          An {@link ArrayList} needed by the backend to fingerprint the
   *          service.
   */
  public AppServerSeedConvertor(String sessionIp, ArrayList rplist) {
    this.sessionIp_ = sessionIp;
    this.rplist_ = rplist;
    this.previousResult_ = null;
  }

  public AppServerSeedConvertor(SoftwareResult result) {
    previousResult_ = result;
    this.sessionIp_ = null;
    this.rplist_ = null;
  }

  private IpAddress[] getAllIps(BindAddress ports[]) {
    HashMap map = new HashMap();
    for (int i = 0; i < ports.length; i++) {
      try {
        IpAddress ip = ports[i].getIpAddress();
        String addr = ip.getDotNotation();
        if (map.get(addr) == null) {
          map.put(addr, ip);
        }
      } catch (Exception ex) {
        LOG.debug("getAllIps address failure:" + ex);
      }
    }
    return (IpAddress[]) map.values().toArray(new IpAddress[map.size()]);
  }

  /**
   * Returns the first service whose name starts with the given prefix, or null if none does;
   * services with no name set are logged and passed over.
   */
  private WindowsService hasDisplayNameStartingWith(WindowsService ws[], String displayName) {
    for (int i = 0; i < ws.length; i++) {
      try {
        String name = ws[i].getName();
        if (name.startsWith(displayName)) {
          return ws[i];
        }
      } catch (AttributeNotSetException ae) {
        LOG.debug("hasDisplayNameStartingWith(" + displayName + "): i=" + i, ae);
      }
    }
    return null;
  }

  public static BindAddress getPrimarySAP(String sessionIp, BindAddress[] listenPorts) {
    if (sessionIp != null) {
      int len = listenPorts.length;
      for (int i = 0; i < len; i++) {
        try {
          BindAddress ba = listenPorts[i];
          IpAddress pip = ba.getPrimaryIpAddress();
          String address = pip.getDotNotation();
          if (address.equals(sessionIp)) {
            return ba;
          }
        } catch (Exception ex) {
          // An unreadable port is skipped; the remaining ports are still tried.
          continue;
        }
      }
    }
    return listenPorts[0];
  }

  /**
   * Uses the current sessionIp_, which in result mode is the IP of the app server being converted.
   */
  public BindAddress getPrimarySAP(BindAddress[] listenPorts) {
    return getPrimarySAP(sessionIp_, listenPorts);
  }

  /**
   * Passing null makes getSeeds pick the primary SAP from the process's sorted listen ports.
   */
  public Seed[] getSeeds(RuntimeProcess rp) {
    return getSeeds(rp, null);
  }

  /**
   * Adds seeds of seedClass into retVals through appendChildren, so they chain under whatever
   * retVals already holds. Failures are logged, and the method returns without throwing.
   */
  private void createSeeds(String seedClass, ArrayList retVals, String sessionIp, BindAddress primarySap,
      ArrayList processList, RuntimeProcess process, String templateName, FilterTarget ft) {
    final int DEFAULT_SEED_NUM = 1;
    int seedNum = DEFAULT_SEED_NUM;
    IpAddress[] ips = null;
    // database seeds get one seed per distinct listening IP address
    if (seedClass.equals(OracleSeed.class.getName()) || seedClass.equals(SqlServerSeed.class.getName())) {
      try {
        ips = getAllIps(process.getListenPorts());
        seedNum = ips.length;
      } catch (AttributeNotSetException e) {
        LOG.error(DiscoverTemplateLocalizedMessages.getString("AppServerSeedConvertor.E.0"), e);
        return;
      }
    }

    Constructor constructor;
    Object[] params;
    try {
      // The class must be loadable and expose exactly this constructor signature; otherwise an
      // error is logged and nothing is added.
      Class seedCls = Class.forName(seedClass);
      constructor = seedCls.getConstructor(new Class[] { String.class, BindAddress.class, ArrayList.class,
          RuntimeProcess.class, String.class });
      // The same params array is reused on every pass; only slot 1, the bind address, is replaced
      // per IP.
      params = new Object[] { sessionIp, primarySap, processList, process, templateName };
    } catch (Exception e) {
      LOG.error(DiscoverTemplateLocalizedMessages.getString("AppServerSeedConvertor.E.1"), e);
      return;
    }
    for (int i = 0; i < seedNum; i++) {
      try {
        if (ips != null) {
          IpAddress ip = ips[i];
          // Each per-IP address keeps the primary SAP's primary IP and port number and swaps only
          // the bound IP.
          BindAddress sap = (BindAddress) ModelFactory.newInstance(BindAddress.class);
          sap.setIpAddress(ip);
          sap.setPrimaryIpAddress(primarySap.getPrimaryIpAddress());
          sap.setPortNumber(primarySap.getPortNumber());

          params[1] = sap;
        }
        // A class that is not a SoftwareSeed fails this cast; the catch below logs it, and the
        // loop moves on to the next IP.
        SoftwareSeed seed = (SoftwareSeed) constructor.newInstance(params);

        // Custom app server seeds keep the FilterTarget that matched them, so later stages reuse
        // it instead of rebuilding it.
        if (seed instanceof CustomAppServerSeed) {
          CustomAppServerSeed cas = (CustomAppServerSeed) seed;
          cas.setTarget(ft);
        }

        // Logs the sessionIp_ field rather than the sessionIp argument; the two differ when called
        // from getSeeds(SoftwareSeed).
        String msg = "createSeeds(" + seed + ") sessionIP = " + sessionIp_;
        if (ips != null) {
          msg += " sap = " + params[1];
        }
        LOG.debug(msg);

        appendChildren(retVals, seed);
      } catch (Exception e) {
        LOG.error(DiscoverTemplateLocalizedMessages.getString("AppServerSeedConvertor.E.2"), e);
      }

    }
  }

  /**
   * Turns a null template attribute into AttributeNotSetException, so a missing name, type or seed
   * class ends matching through the same catch as an unset attribute.
   */
  private String nullcheck(String s) throws AttributeNotSetException {
    if (s == null) {
      throw new AttributeNotSetException();
    }
    return s;
  }

  /**
   * Returns all seeds made for one process. Because appendChildren only adds a root when the list
   * is empty, the array holds at most one root seed, and every later seed hangs off its chain.
   */
  public Seed[] getSeeds(RuntimeProcess rp, BindAddress primarySap) {
    try {
      LOG.debug("Converting to seeds from sessionIp_:rp=" + sessionIp_ + ":" + rp);
      String progName = rp.getCommand();
      String cmdLine = rp.getCmdLine();
      String env = rp.getEnv();

      BindAddress[] ports = rp.getListenPorts();
      // Sorts the returned port array in place by ascending port number, so the fallback primary
      // SAP is the lowest port. Ports whose number cannot be read compare as equal.
      Arrays.sort(ports, new Comparator() {
        public int compare(Object alp, Object blp) {
          try {
            BindAddress a = (BindAddress) alp;
            BindAddress b = (BindAddress) blp;

            if (a.getPortNumber() < b.getPortNumber()) {
              return -1;
            } else if (a.getPortNumber() <= b.getPortNumber()) {
              return 0;
            } else {
              return 1;
            }
          } catch (AttributeNotSetException ae) {
            return 0;
          }
        }
      });

      // A caller-supplied SAP, as from an app server in result mode, overrides the port-based
      // choice.
      BindAddress sap = primarySap;
      if (sap == null)
        sap = getPrimarySAP(ports);

      ArrayList retVals = new ArrayList();
      ArrayList processList = new ArrayList();

      // Starts empty so the FilterTarget gets an empty service array when the process has none or
      // fetching them fails.
      WindowsService[] services = new WindowsService[0];

      if (rp.hasWindowsServices()) {
        try {
          services = rp.getWindowsServices();
        } catch (Exception e) {
          LOG.debug("Error fetching services", e);
        }
      }
      // Only logs the services; the full array goes to the FilterTarget below.
      for (int i = 0; i < services.length; i++) {
        try {
          StringBuffer buf = new StringBuffer();
          buf.append("service[" + i + "] = ");
          buf.append(services[i].getName());
          buf.append(" (");
          buf.append(services[i].getServiceName());
          buf.append(")");
          LOG.debug(buf.toString());
        } catch (AttributeNotSetException ae) {
          LOG.debug("Error adding service " + i + " to set", ae);
        }
      }

      // Templates are matched against these fields: program name, command line, environment, the
      // primary SAP's port, the parent OS name and the Windows services.
      FilterTarget ft = new FilterTarget();
      ft.setProgName(progName);
      ft.setCmdLine(cmdLine);
      ft.setEnv(env);
      ft.setPort(sap.getPortNumber());

      LOG.debug("getSeeds(rp) - rp.hasParent() = " + rp.hasParent());
      LOG.debug("getSeeds(rp) - rp.getParent().hasOSName() = " + rp.getParent().hasOSName());
      LOG.debug("getSeeds(rp) - rp.getParent().getOSName() = " + rp.getParent().getOSName());
      ft.setOs(rp.getParent().getOSName());

      ft.setServices(services);
      LOG.debug("Filter target is  : " + ft);

      TemplateMatcher matcher = TemplateMatcher.getMatcher();

      // keep track of previous matches
      String lastTemplateMatched = null;
      // In result mode, matching resumes after the template that produced the previous result's
      // seed instead of starting again from the first template.
      if (this.previousResult_ != null) {
        SoftwareSeed ss = (SoftwareSeed) this.previousResult_.getSeed();
        lastTemplateMatched = ss.getTemplateName();
      }
      Template t = null;
      // Each pass asks for the next template after lastTemplateMatched. The loop leaves only
      // through a break: no template, an incomplete template, a UnitaryComputerSystem type, or
      // action 0. For example, if templates A then B match, A's seed becomes the root, B's seed is
      // chained under it, and the third lookup ends the loop.
      while (true) {
        if (previousResult_ != null) {
          t = matcher.getMatchingTemplate(
              ft,
              lastTemplateMatched,
              AppServerTemplateImpl.getTypeByResult(this.previousResult_.getClass().getName()));
        } else {
          t = matcher.getMatchingTemplate(ft, lastTemplateMatched);
        }

        if (t == null) {
          LOG.debug("No App Server template found");
          // no template found, break
          break;
        }

        String templateName, discoveryTargetType, seedClass;
        int action;
        try {
          templateName = nullcheck(t.getName());
          discoveryTargetType = nullcheck(t.getType());
          seedClass = nullcheck(t.getSeedClass());

          action = t.getAction();
        } catch (AttributeNotSetException ae) {
          LOG.error(DiscoverTemplateLocalizedMessages.getFormattedString("AppServerSeedConvertor.E.3", new Object[] { t }), ae);
          break;
        }

        // skip CS templates for app server seeds
        if (discoveryTargetType.equals("UnitaryComputerSystem")) {
          LOG.debug("Ignore CS template for AppServerSeedConvertor");
          break;
        }

        // Action 0 ends the chain with an error naming the filter target.
        if (action == 0) {
          LOG.error(DiscoverTemplateLocalizedMessages.getFormattedString("AppServerSeedConvertor.E.4", new Object[] { ft }));
          break;
        }
        // Passes the sessionIp_ and rplist_ fields, not values taken from rp.
        createSeeds(seedClass, retVals, sessionIp_, sap, rplist_, rp, templateName, ft);
        // keep track of this template
        lastTemplateMatched = templateName;
      }

      if (retVals.isEmpty()) {
        LOG.debug("Did not match any static templates. Will rely on CustomServerSeed");
      }
      LOG.debug("Created SeedArray  " + retVals + " Size: " + retVals.size());
      return (Seed[]) retVals.toArray(new Seed[retVals.size()]);
    } catch (AttributeNotSetException ae) {
      return new Seed[0];
    } catch (Exception ae) {
      LOG.debug("Error while creating app server seeds:" + ae, ae);
      return new Seed[0];
    }
  }

  /**
   * Collects the servers of every domain; domains whose servers are unset or null add nothing.
   */
  ArrayList getServersFromJ2EEDomains(J2EEDomain[] domains) {
    ArrayList servers = new ArrayList();
    for (int i = 0; i < domains.length; i++) {
      try {
        J2EEServer[] ss = domains[i].getServers();
        if (ss != null) {
          servers.addAll(Arrays.asList(ss));
        }
      } catch (AttributeNotSetException ae) {
      }

    }
    return servers;
  }

  /**
   * Works only in result mode: it returns null when there is no previous result, and an empty
   * array when the result has no servers.
   */
  public Seed[] getSeeds() {
    if (previousResult_ == null) {
      LOG.error(DiscoverTemplateLocalizedMessages.getString("AppServerSeedConvertor.E.5"));
      return null;
    } else {
      ArrayList servers = null;
      String debug_message = (previousResult_ == null) ? null : InterMessageUtils.getMessage(
          previousResult_.toString(), Locale.ENGLISH);
      LOG.debug("Converting to seeds from previousResult_=" + debug_message);
      // A J2EE result with no app servers falls back to the servers listed under its domains.
      if (previousResult_ instanceof J2EEResult) {
        J2EEResult j2eeResult = (J2EEResult) previousResult_;
        servers = j2eeResult.getAppServers();
        if ((servers == null) || (servers.size() == 0)) {
          // try to get servers from domains
          ArrayList domains = j2eeResult.getDomains();
          servers = getServersFromJ2EEDomains((J2EEDomain[]) domains.toArray(new J2EEDomain[0]));
        }

      } else {
        servers = previousResult_.getAppServers();
      }
      if (servers == null || servers.size() == 0) {
        return new Seed[0];
      }

      ArrayList retVals = new ArrayList();
      Iterator iter = servers.iterator();
      while (iter.hasNext()) {
        AppServer as = (AppServer) iter.next();
        RuntimeProcess rp = null;
        try {
          // Only the first runtime process of the first process pool of each server is converted.
          // A server lacking either throws, is logged, and is skipped.
          rp = as.getProcessPools()[0].getRuntimeProcesses()[0];
          if (rp == null) {
            LOG.debug("No runtime process found");
            continue;
          }
          // set sessionIp_
          sessionIp_ = as.getPrimarySAP().getIpAddress().getDotNotation();
          // set rplist_
          rplist_ = new ArrayList();
          // Passing the server's own primary SAP bypasses the session-IP port lookup. Each server
          // contributes its own root seed.
          retVals.addAll(Arrays.asList(getSeeds(rp, as.getPrimarySAP())));
        } catch (Exception e) {
          LOG.debug("No runtime process found", e);
        }
      }
      if (retVals.isEmpty()) {
        LOG.debug("Did not match any static templates. STOP.");
      }
      LOG.debug("Created SeedArray  " + retVals + " Size: " + retVals.size());
      return (Seed[]) retVals.toArray(new Seed[retVals.size()]);
    }
  }

  /**
   * create "seeds" from previous seed
   */
  public Seed[] getSeeds(SoftwareSeed previousSeed) {
    // Matches only the single next template after the previous seed's template. previousResult_,
    // when set, picks the template type.
    try {
      // Rebuilds a FilterTarget from the previous seed and makes a single template lookup after
      // that seed's template. Unlike the process-based path, it does not loop.
      LOG.debug("Converting to seeds from previousSeed=" + previousSeed);

      ArrayList retVals = new ArrayList();
      FilterTarget ft = new FilterTarget();
      String dummy = previousSeed.getProgName();
      ft.setProgName(previousSeed.getProgName());
      ft.setCmdLine(previousSeed.getCmdLine());
      ft.setEnv(previousSeed.getEnv());
      ft.setPort(previousSeed.getPort());
      ft.setServices(previousSeed.getServices());
      // The OS comes from the parent of the previous seed's process, as in the process-based path.
      ft.setOs(previousSeed.getProcess().getParent().getOSName());

      LOG.debug("Filter target is  : " + ft);

      TemplateMatcher matcher = TemplateMatcher.getMatcher();
      Template t;
      if (previousResult_ != null) {
        t = matcher.getMatchingTemplate(
            ft,
            previousSeed.getTemplateName(),
            AppServerTemplateImpl.getTypeByResult(this.previousResult_.getClass().getName())
            );
      } else {
        t = matcher.getMatchingTemplate(ft, previousSeed.getTemplateName());
      }
      if (t == null) {
        LOG.debug("No template found");
        return new Seed[0];
      }
      // Action 0 yields an empty array with an error instead of seeds.
      if (t.getAction() == 0) {
        LOG.error(DiscoverTemplateLocalizedMessages.getFormattedString("AppServerSeedConvertor.E.6", new Object[] { ft }));
        return new Seed[0];
      }

      // Seeds are built from the previous seed's own session IP, SAP, process list and process,
      // not from this convertor's fields.
      createSeeds(
          t.getSeedClass(),
          retVals,
          previousSeed.getSessionIp(),
          previousSeed.getPrimarySap(),
          previousSeed.getProcessList(),
          previousSeed.getProcess(),
          t.getName(),
          ft);
      // Nothing is added when createSeeds fails, for example when the seed class cannot be loaded;
      // an empty array is returned.
      if (retVals.isEmpty()) {
        LOG.debug("No seeds generated. STOP.");
        return new Seed[0];
      }
      LOG.debug("Created SeedArray  " + retVals + " Size: " + retVals.size());
      return (Seed[]) retVals.toArray(new Seed[retVals.size()]);
    } catch (Exception ae) {
      // Here an exception gives null, whereas the process-based getSeeds gives an empty array.
      LOG.debug("Error while creating app server seeds:" + ae, ae);
      return null;
    }
  }

  /**
   * Follows childSeed links from parent to the last seed and attaches child there, returning the
   * original parent as the root. For example, appending C to A→B gives A→B→C and returns A. A null
   * parent makes child the root. Both seeds must be AbstractSeed instances, or the cast throws.
   */
  private Seed appendChild(Seed parent, Seed child) {
    if (parent == null)
      return child;
    AbstractSeed p = (AbstractSeed) parent;
    AbstractSeed c = (AbstractSeed) child;

    // walk to the last seed in the chain
    while (p != null) {
      if (p.getChildSeed() != null)
        p = (AbstractSeed) p.getChildSeed();
      else
        break;
    }
    p.setChildSeed(child);
    return parent;

  }

  /**
   * An empty list gets child as its only root. Otherwise child is attached to the tail of every
   * root's chain, and each slot is rewritten with the returned root.
   */
  private void appendChildren(ArrayList parents, Seed child) {
    if (parents.size() == 0) {
      LOG.debug("appendChildren() : Created Parent Seed " + child);
      parents.add(child);
    } else {
      for (int i = 0; i < parents.size(); i++) {
        Seed s = (Seed) parents.get(i);
        s = appendChild(s, child);
        LOG.debug("appendChildren() : Created Child " + child + " for Parent: " + s);
        parents.set(i, s);
      }
    }
  }
}
