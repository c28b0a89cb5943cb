/*
 * Discovers how DB2 instances on a host are reached and run, filling topology model objects from
 * data that subclasses supply. attachServices turns each instance's SVCENAME into a port, using a
 * services-file map that discoverServiceMaps builds once and caches, and falls back to the seed's
 * first port; it then attaches a BindAddress on the seed's primary address. setProcessPools reads
 * each instance's primary SAP port, such as the one attachServices sets, so instances without one
 * get no pool. It groups the subclass's process map into trees that reach above each db2sysc
 * process, merges each tree's ports and matches the instance port to a tree to build server
 * processes and one process pool. discoverSchemas separately asks the subclass for the schema
 * names of each database and records them as schemas and modules.
 */
package com.seldelor.discover.agent.app.db.db2;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2Module;
import com.seldelor.platform.model.topology.app.db.db2.Db2Schema;
import com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.session.AbstractSession;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.session.SessionFactory;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Db2AbstractAgent extends AbstractAgent

{
  /**
   * Logger shared by every method here; most failures are logged and swallowed rather than thrown.
   */
  private Logger log_ = LogFactory.getLogger("Db2AbstractAgent");

  /**
   * setProcessPools starts a tree walk at each unlabelled process whose command contains this
   * substring.
   */
  protected static final String DB2PROCESS = "db2sysc"; // full db2 server process

  /**
   * Upper-cased service name to Integer port, filled by discoverServiceMaps(String); null until
   * the first discovery, which is how the cache detects that it must be built.
   */
  protected Map svceToPort_;
  /**
   * Integer port to upper-cased service name; when several names share a port, the last one parsed
   * wins.
   */
  protected Map portToSvce_;
  /**
   * Supplies the address used for the DB2 auth lookup, the fallback port list and the primary SAP
   * copied into each instance's BindAddress.
   */
  protected SoftwareSeed db2Seed_;
  /**
   * Used to look up runtime processes by pid and the pid-to-bound-ports list.
   */
  protected Os os_;
  /**
   * Becomes the parent of every Db2ServerProcess created in setProcessPools.
   */
  protected OperatingSystem oper_;

  /**
   * Must return text in services-file layout, as in "name  50000/tcp", because
   * discoverServiceMaps(String) parses it with a multiline regex.
   */
  protected abstract String getServices() throws OsException;
  /**
   * Returns the schema names for one database, which is named by its alias when it has one; a null
   * or empty list means no schemas are recorded.
   */
  protected abstract List runDb2SchemaFind(Db2Instance inst, String dbName) throws AgentException;
  /**
   * Must map Long pids to Db2Process entries, since setProcessPools and getChildren cast both keys
   * and values that way.
   */
  protected abstract HashMap getDb2Map();
  /**
   * Fills the given server process from a tree node; callers keep the returned object, not the one
   * they passed in.
   */
  protected abstract Db2ServerProcess performCommandNames(
    Db2ServerProcess serverProcess, Db2Process process) throws AttributeNotSetException;

  protected SessionClient getOldSession(IpAddress ip) throws SessionClientException
  {
    return SessionClientFactory.createSessionClient(ip);
  }

  /**
   * Credentials are looked up for the seed's session address, not for ip; a lookup failure is only
   * logged, so it surfaces as the missing-auth AgentException.
   */
  protected SessionClient getSession(IpAddress ip)
    throws SessionClientException, AgentException
  {
    ArrayList auth = null;
    SessionClient c = null;
    try {
      auth = AuthManager.getAuth(AuthManager.DB2AUTH, db2Seed_.getSessionIpAddr());
    } catch (Exception ex) {
      log_.error(DiscoverAgentLocalizedMessages.getString("Db2Agent.E.5"), ex);
    }
    if (auth == null)
      throw new AgentException(DiscoverAgentLocalizedMessages.class,
        "Db2Agent.E.6");
    AbstractSession sshSession = (AbstractSession)SessionFactory.getSession(ip);
    // Session clients are tried in order: the credentialed client from the session factory, then a
    // plain client from SessionClientFactory, then failure.
    c = sshSession.getSessionClient(auth);
    // try old session
    if (c == null)
    c = SessionClientFactory.createSessionClient(ip);
    if (c == null)
      throw new AgentException(DiscoverAgentLocalizedMessages.class,
        "Db2Agent.E.1");
    return c;
  }

  // get the instances associated with this db system
  protected Db2Instance[] getDiscoveredInstances(Db2System system)
  {
    // Returns null, not an empty array, when the instances attribute is unset, after logging a
    // warning.
    Db2Instance[] instances = null;
    try {
      instances = system.getInstances();
    } catch (AttributeNotSetException ex) {
      log_.warning(DiscoverAgentLocalizedMessages.getFormattedString(
        "Db2Agent.W.3", new Object[] {ex}), ex);
    }
    return instances;
  }

  protected void attachServices(Db2System system)
    throws AgentException
  {
    Db2Instance[] instances = getDiscoveredInstances(system);
    if (instances == null)
      throw new AgentException(DiscoverAgentLocalizedMessages.class,
        "Db2Agent.E.13", new Object[] {"instances == null"});
    attachServices(instances);
  }

  /**
   * Callers with a system use the overload above, which rejects a null array that this overload
   * would silently accept.
   */
  protected void attachServices(Db2Instance[] instances)
    throws AgentException
  {
    BindAddress ba;
    if ((instances == null) || (instances.length == 0))
      return;
    int port, portHack;
    portHack = -1;
    try {
      // Builds the service maps only on the first call; later calls reuse the cached maps.
      discoverServiceMaps();
      // get port hack: if no port number found in service file:
      // use default port for specific db2 server install
      int pl[] = db2Seed_.getPortList();
      if ((pl != null) && (pl.length > 0))
        portHack = pl[0];
      for (int i = 0; i < instances.length; i++) {
        Db2Instance inst = instances[i];
		  port = -1;
		  Db2InstanceConfigValue dbms[] = inst.getDBMConfigValues();
		  // Only the first SVCENAME entry counts, because of the break below; other config names
		  // are skipped by the name check.
		  for (int j = 0; j < dbms.length; j++) {
            Db2InstanceConfigValue dbm = dbms[j];
            if (dbm.hasName()) {
              String name = dbm.getName().toUpperCase();
              if (name.compareTo("SVCENAME") != 0)
                continue;
              name = dbm.getValue().toUpperCase();
              // Looks up the value as a service name first: "db2c_db2inst1" becomes
              // "DB2C_DB2INST1", matching the upper-cased map keys, and yields 50000 if the
              // services text maps it so.
              Integer p = (Integer)svceToPort_.get(name);
              if (p != null) {
                port = p.intValue();
              } else if (Pattern.matches("\\d*", name)) {
                try {
                  port = (new Integer(name)).intValue();
                } catch (NumberFormatException ex) {
                  log_.warning(DiscoverAgentLocalizedMessages.getFormattedString (
                    "Db2Agent.W.6", new Object[] {name}));
                }
              }
              // prefer user port over discovered port
              if (!inst.hasPort() && (port >= 0)) inst.setPort(port);
              break;
            }
          }
          // informational log and use port hack if service not found
          if (port < 0) {
            // The fallback is -1 when the seed has no ports, so the BindAddress may carry port -1.
            port = portHack;
            log_.info(DiscoverAgentLocalizedMessages.getFormattedString(
              "Db2Agent.I.0", new Object[] {new Integer(port)}));
          }
          ba = (BindAddress)ModelFactory.newInstance(BindAddress.class);
          ba.setType(1);
          ba.setPortNumber(port);
          ba.setIpAddress(db2Seed_.getPrimarySap().getIpAddress());
          ba.setPrimaryIpAddress(db2Seed_.getPrimarySap().getPrimaryIpAddress());
          log_.debug("attachService, setting port for instance: " + inst.getName() + " to: " + port);
          inst.setPrimarySAP(ba);
          inst.setStatus(1);
          // The instance name becomes its key name, and status 1 is set alongside the new SAP.
          inst.setKeyName(inst.getName());
      }
    } catch (AttributeNotSetException ex) {
      log_.warning(DiscoverAgentLocalizedMessages.getFormattedString(
        "Db2Agent.W.3", new Object[] {ex}), ex);
      throw new AgentException(
        DiscoverAgentLocalizedMessages.class,
        "Db2Agent.E.13",
        new Object[] {ex.getMessage()});
    } catch (OsException ex) {
      log_.warning(DiscoverAgentLocalizedMessages.getFormattedString(
        "Db2Agent.W.3", new Object[] {ex}), ex);
      throw new AgentException(
        DiscoverAgentLocalizedMessages.class,
        "Db2Agent.E.13",
        new Object[] {ex.getMessage()});
    }
  }
  
  protected void discoverServiceMaps() throws OsException
  {
    // Rebuilds both maps if either is missing, so they always come from the same services text.
    if ((svceToPort_ == null) || (portToSvce_ == null)) {
      discoverServiceMaps(getServices());
    }
  }
  
  protected void discoverServiceMaps(String services)
  {
    svceToPort_ = new HashMap();
    portToSvce_ = new HashMap();
    // Group 2 is the leading non-blank name (it may be empty when the line starts with blanks) and
    // group 4 is "digits/word"; for "db2c_db2inst1   50000/tcp  # c" that gives "DB2C_DB2INST1"
    // and "50000".
    Pattern p = Pattern.compile(
      "^(([^\\s]*)([\\s]*)([\\d]+/[a-zA-Z_0-9]*)(.*?))$",
      java.util.regex.Pattern.MULTILINE);
    Matcher m = p.matcher(services);
    String svc, port;

    while (m.find()) {
      svc = m.group(2).toLowerCase().trim().toUpperCase();
      port = m.group(4).trim();
      if (port == null) continue;
      if (port.indexOf("/") < 0) continue;
      port = port.substring(0, port.indexOf("/"));
      // The first line for a name wins, so a later "db2c_db2inst1 50001/udp" is ignored;
      // portToSvce_ is only updated for names not yet seen.
      if (svceToPort_.get(svc) == null) {
        try {
          // The Integer is built before either put, so a port that overflows int, such as
          // "99999999999", is logged and neither map changes.
          svceToPort_.put(svc, (Object)(new Integer(port)));
          portToSvce_.put((Object)(new Integer(port)), svc);
        } catch (NumberFormatException ex) {
          log_.warning(DiscoverAgentLocalizedMessages.getFormattedString(
            "Db2Agent.W.5", new Object[] {port, svc}));
        }
      }
    }
  }

  protected void discoverSchemas(Db2System[] systems)
  {
    if (systems == null) return;
    Db2System sys;
    Db2Instance inst;
    for (int st = 0; st < systems.length; st++) {
      sys = systems[st];
      // A failure inside one system is logged at debug and skips that system's remaining instances
      // and databases; other systems still run.
      if ((sys == null) || (sys.hasInstances() == false)) continue;
      try {
        Db2Instance insts[] = sys.getInstances();
        if (insts == null) continue;
        for (int i = 0; i < insts.length; i++) {
          inst = insts[i];
          if ((inst == null) || (inst.hasDatabases() == false) )
            continue;
          Db2Database dbs[] = inst.getDatabases();
          if (dbs == null) continue;
          // Collects modules from all databases of one instance so they are set on the instance in
          // one call.
          Set modules = new HashSet();
          for (int d = 0; d < dbs.length; d++) {
            Db2Database db = dbs[d];
            String dbName;
            // The alias is used only to query schema names; schemas and module names below still
            // use the database name.
            if (db.hasAlias()) {
              dbName = db.getAlias();
            } else {
              dbName = db.getName();
            }
  
            List schemaNames = runDb2SchemaFind(inst, dbName);
            if ((schemaNames == null) || (schemaNames.size() <= 0)) continue;
            // we know the size now, create and fill the array
            Db2Schema schemas[] = new Db2Schema[schemaNames.size()];
            Iterator iter = schemaNames.iterator();
            int s = 0;
            while (iter.hasNext()) {
              schemas[s] = (Db2Schema)ModelFactory.newInstance(Db2Schema.class);
              schemas[s].setParent(db);
              schemas[s].setName((String)iter.next());
              Db2Module mod = (Db2Module)ModelFactory.newInstance(Db2Module.class);
              // With database "SAMPLE" queried as alias "SAMP" and schemas "DB2INST1" and
              // "SYSIBM", the modules are "SAMPLE:DB2INST1" and "SAMPLE:SYSIBM", with file names
              // equal to those names.
              mod.setName(db.getName()+":"+schemas[s].getName());
              mod.setFileName(mod.getName());
              mod.setParent(inst);
              modules.add(mod);
              s++;
            }
            db.setSchemas(schemas);
          }
          // Instances whose databases yield no schemas keep their existing modules.
          if (modules.size() > 0) {
            inst.setModules(
              (SoftwareModule[])modules.toArray(
                new SoftwareModule[0]));
          }
        }
      } catch (Exception ex) {
        log_.debug("Unexpected exception", ex);
      }
    }
  }

  /**
   * Uses gid as a visited mark, with 0 meaning unvisited, which is why setProcessPools numbers
   * groups from 1. It labels the whole tree containing the given process and returns the highest
   * unlabelled ancestor found in pTree.
   */
  protected Db2Process walkPtree(HashMap pTree, int group, Db2Process process)
  {
    Db2Process root = process;

    // if the walk has already started from here, quit
    if (process.gid != 0) return root;
    // walk up to the parent first if it is not yet labelled
    Db2Process parent = (Db2Process)pTree.get(new Long(process.ppid));
    if ((parent != null) && (parent.gid == 0)) {
      // For 300 (parent 200), 200 (parent 100) and 100 (parent absent from pTree), a call on 300
      // climbs to 100, whose walk labels 200 and 300 as descendants, and both earlier frames
      // return 100.
      root = walkPtree(pTree, group, parent);
    }

    // The parent's walk may already have labelled this process as its child, so it must not be
    // processed twice.
    if (process.gid != 0) return root;
    process.gid = group;
    process.rp = os_.getProcessByPid(new Long(process.pid));
    if (process.rp == null) {
      // create a dummy rp
      process.rp = (RuntimeProcess)ModelFactory.newInstance(RuntimeProcess.class);
      process.rp.setPID(process.pid);
      process.rp.setCommand(process.cmd);
    }
    process.children = getChildren(pTree, process);
    process.portMap = new HashMap();
    // A process without readable ports keeps an empty portMap, so merging below still works.
    try {
      BindAddress[] ba = process.rp.getPorts();
      for (int i = 0; i < ba.length; i++) {
        BindAddress b = ba[i];
        process.portMap.put(
          new Integer(b.getPortNumber()), b);
        log_.debug("walkPtree: put: "+b.getPortNumber()+", b: "+b);
      }
    } catch (Exception ex) {
      // ignore
      log_.debug("walkPtree: no ports for process: "+process.rp);
    }

    // children grows while looping, because each direct child's flattened children are appended. The loop therefore
    // visits every descendant, and the list ends up flattened. Already-labelled entries return at
    // once.
    int direct = process.children.size();
    for (int i = 0; i < process.children.size(); i++) {
      Db2Process child = (Db2Process)process.children.get(i);
      walkPtree(pTree, group, child);
      if ((i < direct) && (child.children != null)) {
        process.children.addAll(child.children);
      }
      // Merges each child's ports upward, so a root's portMap holds every port bound in its
      // subtree; for a repeated port number, the later child's BindAddress replaces the earlier
      // one.
      if (child.portMap != null) {
        Iterator iter = child.portMap.keySet().iterator();
        while (iter.hasNext()) {
          Integer port = (Integer)iter.next();
          BindAddress b = (BindAddress)child.portMap.get(port);
          process.portMap.put(port, b);
          log_.debug("walkPtree: put2: "+port+", b: "+b);
        }
      }
    }
    return root;
  }

  /**
   * Scans the whole map for each call, so results follow HashMap iteration order, which is
   * unspecified.
   */
  ArrayList getChildren(HashMap pTree, Db2Process process)
  {
    log_.debug("getChildren: find children of: "+process);
    ArrayList list = new ArrayList();

    Iterator iter = pTree.keySet().iterator();
    while (iter.hasNext()) {
      Long i = (Long)iter.next();
      Db2Process child = (Db2Process)pTree.get(i);
      if (child.ppid == process.pid) {
        log_.debug("getChildren: found child: "+child);
        list.add(child);
      }
    }
    return list;
  }

  public void setProcessPools(Db2System parent)
    throws AgentException
  {
    Db2ServerProcess[] servers;
    ProcessPool pool;
    Db2ServerProcess sp;
    RuntimeProcess rp;
    // Reused for each instance and cleared at the start of each pass.
    Vector serverList = new Vector(100);
    try {
      // build the process tree
      HashMap pTree = getDb2Map();
      // discover the different db2 process constructs.
      ArrayList rootList = new ArrayList();
      Db2Process root;
      int group = 0;
      Iterator iter = pTree.keySet().iterator();
      while (iter.hasNext()) {
        Long pid = (Long)iter.next();
        Db2Process p = (Db2Process)pTree.get(pid);
        // Skips processes already labelled by an earlier walk, so each tree is walked and added to
        // rootList once.
        if ((p.gid != 0) || (p.cmd.indexOf(DB2PROCESS) < 0)) continue;
        // we will be walking this tree next, label it so we don't
        // walk it again and find children in this ptree walk
        group++;
        // The root added may be an ancestor of the db2sysc process rather than the process itself.
        root = walkPtree(pTree, group, p);
        rootList.add(root);
      }

   // setup serverProcesses for instances
   // use pidPortList to identify db2 roots
   // create an Db2ServerProcess for each p in the tree
   Db2Instance inst; RuntimeProcess[] rpa;
   Db2Instance[] instances = parent.getInstances();
   for (int i = 0; i < instances.length; i++) {
     inst = instances[i];
     serverList.clear();
     // Stays -1 when the instance has no primary SAP, so that instance gets neither server
     // processes nor a pool.
     int port = -1;
     try {
       BindAddress ba = inst.getPrimarySAP();
       port = ba.getPortNumber();
     } catch (Exception ex) {
       log_.debug("findServerProcesses: no SAP for instance: "+inst);
     }
     // ignore instances with no port
     if (port < 0) continue;
     Db2Process deep, p;
     for (int j = 0; j < rootList.size(); j++) {
       p = (Db2Process)rootList.get(j);
       // Only the first root whose merged ports include the instance port is used, because of the
       // break below.
       if (p.portMap.get(new Integer(port)) == null)
         continue;
         log_.debug("findServerProcesses: found match for port: "+port);
         // found match for port: is a db2 server (even if top node)
         // dig another layer deep to find server process:
         // "DB2 Agent" above others.
         deep = findInstanceProcess(p, port);
         if (deep != null) {
           Db2ServerProcess rsp =
             (Db2ServerProcess)ModelFactory.newInstance(Db2ServerProcess.class);
           rsp.setParent(oper_);
           rsp = performCommandNames(rsp, deep);
           serverList.add(rsp);
           p = deep;
         }
         // children is the flattened descendant list built by walkPtree, so every process below p
         // becomes a server process.
         for (int k = 0; k < p.children.size(); k++) {
           Db2Process child = (Db2Process)p.children.get(k);
           sp = (Db2ServerProcess)ModelFactory.newInstance(
             Db2ServerProcess.class);
           sp.setParent(oper_);
           sp = performCommandNames(sp, child);
           if ((child.rp != null) && (child.rp.hasPorts())) {
             log_.debug("findServerProcesses: adding process: "+child.pid+
               ", for port: "+port);
             sp.setPorts(child.rp.getPorts());
           }
           serverList.add(sp);
         }
         break;

       }
    // set server processes

    servers = new Db2ServerProcess[serverList.size()];
    servers =
      (Db2ServerProcess[])serverList.toArray(servers);
    // An instance with no matching tree keeps its earlier server processes but still gets a pool
    // below.
    if (servers.length > 0) inst.setServerProcesses(servers);
    Vector runtimeList = new Vector(serverList.size());
    for (int k = 0; k < serverList.size(); k++) {
      sp = (Db2ServerProcess)serverList.get(k);
      // Server processes whose pid the OS lookup does not know are left out of the pool.
      rp = os_.getProcessByPid(new Long(sp.getPID()));
      if (rp != null) runtimeList.add(rp);
    }
    rpa = new RuntimeProcess[runtimeList.size()];
    rpa = (RuntimeProcess[])(runtimeList.toArray(rpa));
    // set processPools, must have at least one for every instance
    pool = (ProcessPool)ModelFactory.newInstance(ProcessPool.class);
    pool = (ProcessPool)ModelFactory.newInstance(ProcessPool.class);
    pool.setParent(inst);
    pool.setName("process pool");
    pool.setRuntimeProcesses(rpa);
    // Replaces any existing pools with one named pool, which may hold no runtime processes.
    inst.setProcessPools(new ProcessPool[] {pool});
    }
  } catch (Exception ex) {
    log_.debug("findServerProcesses: error matching ports to servers: "+ex, ex);
  }
    
  }

  
  /**
   * Returns p if any bound port listed for its pid equals port, else the first match found in its
   * children, checked in order and searched depth first; returns null when no process in the
   * subtree binds the port.
   */
  private Db2Process findInstanceProcess(Db2Process p, int port)
    throws OsException, AttributeNotSetException
  {
    Db2Process result = null;
    ArrayList list = (ArrayList)os_.getPidPortList().get(p.pid);
    if ((list != null) && (list.size() > 0)) {
      for (int j = 0; j < list.size(); j++) {
        int portCheck = ((BindAddress)list.get(j)).getPortNumber();
        if (portCheck == port) result = p;
      }
    }
    if ((result != null) || (p.children.size() <= 0)) return result;
    for (int i = 0; i < p.children.size(); i++) {
      result = findInstanceProcess((Db2Process)p.children.get(i), port);
      if (result != null) return result;
    }
    return result;
  }

}
