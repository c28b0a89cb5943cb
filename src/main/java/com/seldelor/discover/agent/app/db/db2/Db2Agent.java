/*
 * Discovers DB2 systems on a remote host through a command session and collects them in a
 * Db2Result. setSeed must run first, because it creates the logger and stores the seed. discover
 * then opens session_ and os_, calls findSystems, enriches each returned system (host, system-name
 * lookup, home directories, process pools), finds schemas, and stores the systems so that
 * app-descriptor discovery can read them back from result_. findSystems gathers the non-root
 * owners of db2sysc processes from ps output, passes them to the db2find.sh script, and parses the
 * script output with an ANTLR lexer and parser into a single Db2System. session_, os_, hostName_
 * and userInfo_ are shared between these steps, and session_ is cleared when discover ends, so the
 * methods that run commands rely on being called during discover.
 */
package com.seldelor.discover.agent.app.db.db2;

import antlr.TokenStreamSelector;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.db.db2.Db2Result;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.db.db2.Db2Seed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.OsCmd;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//------------------------------------------------------------------------------
//
// Db2Agent
//
//------------------------------------------------------------------------------

/**
 * Db2Agent is an Agent that discovers Db2 systems running on a
 * target computer system.
 *
 */

public class Db2Agent extends Db2AbstractAgent
{
    //--------------------------------------------------------------------------
    //
    // Private data
    //
    //--------------------------------------------------------------------------

    private Logger log_ = null; 
    /**
     * Replaced with a new Db2Result at the start of every discover run, so a result passed to
     * setResult is discarded once discovery starts.
     */
    private Db2Result result_;
    /**
     * Assigned at the start of discover and set back to null in its finally block; getServices,
     * runDb2Find and runDb2SchemaFind all execute their commands through it.
     */
    private SessionClient session_ = null;
    /**
     * Holds the ANTLR selector built in findSystems, with the lexer registered as its only stream
     * under the name "main".
     */
    private TokenStreamSelector selector_ = null;
    
    /**
     * discover fills these three fields from os_ and the seed; hostName_ is also passed to
     * prepareScript and used as the fallback system name.
     */
    String hostName_ = null;   // target host name
    String ipName_ = null;     // target host ip addr
    ComputerSystem host_ = null; // host ComputerSystem

    /**
     * Assigned in findSystems, and runDb2SchemaFind dereferences it, so schema lookup works only
     * after findSystems has run.
     */
    UserInfo userInfo_ = null;

    /**
     * Both maps use the same string as key and value, so each name appears once; every key becomes
     * a -u or -d flag on the find scripts.
     */
    private static class UserInfo
    {
        protected HashMap users;  // all users that own the db2 processes
        protected HashMap dirs;   // directories of potential db2 homes, currently always empty
    }
    
    //--------------------------------------------------------------------------
    //
    // Public methods
    //
    //--------------------------------------------------------------------------

    /**
     * Get the results object.
     *
     * @return result object of data collected by the agent
     */
    @Override
    public Result getResult()
    {
        return result_;
    }

    /**
     * Set the results object.
     *
     * @param r the results of a previous run of agent.
     */
    @Override
    public void setResult(Result r)
    {
        // A result that is not a Db2Result fails the cast with a ClassCastException.
        result_ = (Db2Result) r;
    }


    /**
     * Return list of required jars
     * @return String[]
     */
    @Override
    public String[] getRequiredJars()
    {
        // Returning null declares no extra jars for this agent.
        return null;
    }

    /**
     * Initialize the agent from the seed.
     * @param seed the seed
     */
    @Override
    public void setSeed(Seed seed)
    {
        try {
            // The logger is created only here, so every other method that logs needs setSeed to
            // have been called first.
            log_ = LogFactory.getLogger("Db2Agent");
            // If the seed is not a Db2Seed, the cast throws, the catch logs E.0, and db2Seed_
            // keeps its previous value.
            db2Seed_ = (Db2Seed) seed;

        } 
        catch (Exception ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("Db2Agent.E.0"), ex);
        }
    }

    /**
     * Run the agent and discover what is needed.
     * 
     * @throws AgentException
     * @throws InterruptedException
     */
    @Override
    public void discover()  
    throws AgentException, InterruptedException
    {		
        log_.debug("Db2Agent discover started.");

        boolean systemFound = false;

        try {
            // Two sessions are taken for the same seed address: session_ runs commands directly,
            // and the session from getOldSession is wrapped by OsFactory into os_.
            session_ = getSession(db2Seed_.getSessionIpAddr());
            os_ = OsFactory.newOs(getOldSession(db2Seed_.getSessionIpAddr()));

            hostName_ = os_.getHostName().trim();
            ipName_ = db2Seed_.getSessionIp();
            host_ = os_.getComputerSystem();
            oper_ = os_.getOperatingSystem();

            // No session means no command can run, so discovery stops here with E.1.
            if (session_ == null) {
                throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                        "Db2Agent.E.1");
            }

            result_ = new Db2Result();

            // get all the IBM Db2 Service based on the process output
            Db2System[] systems = findSystems();
            log_.debug("discover: findSystem returned - " + systems.length + " systems found");
            // Each system gets its host set, then resetInstanceNames, setHomeDirectory and
            // setProcessPools run in that order; the flag records that at least one system was
            // processed.
            for (int i = 0; i < systems.length; i++) {
                Db2System system = systems[i];
                log_.debug("discover: system " + i + "=" + systems[i]);
                system.setHost(host_);
                resetInstanceNames(systems[i]);
                setHomeDirectory(systems[i]);
                setProcessPools(systems[i]);
                systemFound = true;
                log_.debug("discover: closing connection");
            }

            // Get schemas for all Db2 systems
            this.discoverSchemas(systems);

            // The systems must be stored before discoverAppDescriptors runs, because that method
            // reads them back from result_.
            result_.setDb2Systems(systems);

            // discoverAppDescriptors catches and logs its own failures, so an error there does not
            // fail discovery.
            discoverAppDescriptors();

        } catch (InterruptedException ex) {
            // Interruptions and AgentExceptions are rethrown unchanged here, so the generic catch
            // below does not rewrap them as E.9.
            throw ex;

        } catch (AgentException ex) {
            throw ex;

        } catch (Exception ex) {
            log_.debug("General Exception", ex);
            // Any other failure is wrapped as E.9, carrying the original message and the exception
            // as its cause.
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "Db2Agent.E.9", 
                                     new Object[] { InterMessageUtils.getIntactMessage(ex) },
                                     ex);

        } finally {
            // release the session reference
            session_ = null;
        }
        // Reached only when the try block completed; if the system loop never ran, E.3 is logged
        // and thrown with the host name, after a warning that records the class path.
        if (!systemFound) {	
            log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("Db2Agent.W.0", 
                                        new Object[] { System.getProperty("java.class.path")}));
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString("Db2Agent.E.3", 
                                                            new Object[] { hostName_ }));
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "Db2Agent.E.3", 
                                     new Object[] { hostName_ });
        }

        log_.debug("Db2Agent, discover returning...");
    }


    /**
     *  Find the IBM Db2 system by running the db2find script for the users
     *  that own db2sysc processes and parsing its output.
     *  
     * @return array of IBM Db2 systems found
     * @exception AgentException if no system could be found
     */
    public Db2System[] findSystems() 
    throws AgentException, InterruptedException
    {
        String res = null;
        // Collects the found system; the code adds at most one element.
        Vector v = new Vector(5);
        Db2System system = null;
        try {
            log_.debug("findSystems started.");
            // Besides feeding runDb2Find, this assignment supplies the user flags that
            // runDb2SchemaFind reuses later.
            userInfo_ = getUserInfo();

            String all = runDb2Find(userInfo_);

            // Parse results into db2 ServerProcesses
            try {
                Db2Lexer lexer = new Db2Lexer(new StringReader(all));

                selector_ = new TokenStreamSelector();
                selector_.addInputStream(lexer, "main");
                selector_.select("main");


                // The parser reads tokens through the selector rather than from the lexer
                // directly.
                Db2Parser parser = new Db2Parser(selector_);
                parser.setASTNodeClass("com.seldelor.discover.agent.app.db.db2.Db2AST");
                // wire the lexer to the parser actions and parse one agent at a time
                synchronized(Db2Agent.class)   {
                   // The lock is on the class object, so this wiring and the parse are serialized
                   // across every Db2Agent instance in the JVM.
                   lexer.setParserActions(parser.getParserActions());
                   parser.start();
                   Db2AST ast = (Db2AST) parser.getAST();
                }
                
                // If lexing, parsing or anything before this line throws, the inner catch logs W.1
                // and system stays null, which leads to E.8 below; if only attachServices throws,
                // the parsed system is still added.
                system = parser.getDb2System();

                attachServices(system);

            } catch (Exception ex) {
                log_.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                                                                    "Db2Agent.W.1", 
                                                                    new Object[] {ex}), 
                                                                    ex);
            }

           // The E.8 thrown here is caught by the outer catch and rewrapped as E.9, with E.8 as
           // its cause.
           if (system == null)  
               throw new AgentException(DiscoverAgentLocalizedMessages.class,
                       "Db2Agent.E.8"); 

            log_.debug("findSystems: adding system " + system);
            v.add(system);
            
        } catch (Exception ex) {
            log_.debug("findSystem: finding systems", ex);
            // Every failure in this method, including AgentExceptions from getUserInfo and
            // runDb2Find, is reported as E.9.
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "Db2Agent.E.9", 
                    new Object[] { InterMessageUtils.getIntactMessage(ex) },
                    ex);
        }

        // Without an exception, the returned array always holds exactly one system.
        Db2System[] sarray = new Db2System[v.size()];
        return (Db2System[]) v.toArray(sarray);
    }

    //--------------------------------------------------------------------------
    //
    // Protected methods
    //
    //--------------------------------------------------------------------------
    /**
     * Get the services entries from the host.
     * @return String contents of the services sources found
     */
    @Override
    protected String getServices()
    {
        // Tries four sources in turn and appends their outputs directly, without a separator; a
        // failing source is logged and skipped, so the result is whatever succeeded, possibly an
        // empty string. Entries found in several sources appear more than once.
        String services = "";
        try {
            services += session_.executeCommand("getent services");
        } catch (Exception ex) {
            log_.debug("findSystems: getent services failed: " + ex);
        }
        try {
            services += session_.executeCommand("ypcat services");
        } catch (Exception ex) {
            log_.debug("findSystems: ypcat services failed: " + ex);
        }
        try {
            // grep -v '^#' drops comment lines from the file sources.
            services += session_.executeCommand("cat /etc/services | grep -v '^#'");
        } catch (Exception ex) {
            log_.debug("findSystems: cat /etc/services failed: " + ex);
        }
        try {
            services += session_.executeCommand("cat /etc/inet/services | grep -v '^#'");
        } catch (Exception ex) {
            log_.debug("findSystems: cat /etc/inet/services failed: " + ex);
        }

        return services;
    }

    /**
     * Send to the remote host the db2find.sh script and execute with the given options.
     * 
     * @param info Map of uids and dirs as found in the process list
     * @return String result of running the db2 find script
     */
    private String runDb2Find(UserInfo info) 
    throws AgentException
    {
        // With users db2inst1 and db2fenc1, the finished command is sh coll/bin/db2find.sh -u
        // 'db2inst1' -u 'db2fenc1'; the flag order follows HashMap iteration order, which is
        // unspecified.
        StringBuffer buf = new StringBuffer("sh coll/bin/db2find.sh");
        try {
            // The script is prepared on the host before the command that refers to
            // coll/bin/db2find.sh is run.
            os_.prepareScript("db2find.sh", hostName_, session_);
            String all = null;

            for (Iterator iter = info.users.keySet().iterator(); iter.hasNext();) {
                String u = (String) iter.next();
                buf.append(" -u ");
                buf.append(shellQuote(u));
            }
            for (Iterator iter = info.dirs.keySet().iterator(); iter.hasNext();) {
                String d = (String) iter.next();
                buf.append(" -d ");
                buf.append(shellQuote(d));
            }

            // The call is bounded by getTimeQuota, and the full output is returned unparsed.
            all = session_.executeCommand(buf.toString(), getTimeQuota());
            log_.debug("all:" + all);
            log_.debug("------end all:");
            return all;

        } catch (Exception ex) {
            // buf in the message holds every flag appended up to the point of failure.
            log_.debug("runDb2Find: unable to run: " + buf, ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "Db2Agent.E.10", 
                                     new Object[] { buf },
                                     ex);
        }
    }

    /**
     * Run the db2findschema.sh script for the given instance and database.
     *
     * @return List of schema names found
     */
    @Override
    protected List runDb2SchemaFind(Db2Instance instance, String database) 
    throws AgentException
    {
        // Builds the same user and directory flags as runDb2Find, then adds the instance and
        // database, e.g. sh coll/bin/db2findschema.sh -u 'db2inst1' -inst 'db2inst1' -db 'SAMPLE'.
        StringBuffer buf = new StringBuffer("sh coll/bin/db2findschema.sh");
        try {
            os_.prepareScript("db2findschema.sh", hostName_, session_);
            String all = null;

            // userInfo_ is null until findSystems has run, and a null here ends in E.10 through
            // the catch below.
            for (Iterator iter = userInfo_.users.keySet().iterator(); iter.hasNext();) {
                String u = (String) iter.next();
                buf.append(" -u ");
                buf.append(shellQuote(u));
            }
            for (Iterator iter = userInfo_.dirs.keySet().iterator(); iter.hasNext();) {
                String d = (String) iter.next();
                buf.append(" -d ");
                buf.append(shellQuote(d));
            }
            
            buf.append(" -inst " + shellQuote(instance.getName()));
            buf.append(" -db " + shellQuote(database));
            

            all = session_.executeCommand(buf.toString(), getTimeQuota());
            List schemaNames = new Vector();
            // Only spaces and newlines split names, so output "SYSIBM\nDB2INST1 " gives [SYSIBM,
            // DB2INST1], and empty output gives an empty list.
            StringTokenizer st = new StringTokenizer(all, " \n");
            while (st.hasMoreTokens()) {
                String t = st.nextToken();
                schemaNames.add(t);
            }
            return schemaNames;

        } catch (Exception ex) {
            log_.debug("runDb2FindSchema: unable to run: " + buf, ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "Db2Agent.E.10", 
                                     new Object[] { buf },
                                     ex);
        }
    }

    // Quote a value as a single shell word
    private static String shellQuote(String s)
    {
        // Each ' becomes '\'' (close quote, escaped quote, reopen), so o'k becomes 'o'\''k'; a
        // null value throws NullPointerException, which the callers' catch blocks turn into E.10.
        return "'" + s.replace("'", "'\\''") + "'";
    }

    // Get all users for db2 processes
    private synchronized UserInfo getUserInfo() 
    throws AgentException
    {
        HashMap userMap = new HashMap();
        HashMap dirMap = new HashMap();
        String psres = null;

        try {
            log_.debug("Finding Db2 processes & ports");

            String uname = os_.getUname().trim();
            // The first grep keeps db2sysc lines, grep -v grep drops the grep process itself, and
            // awk keeps the first field of each line, which the loop below treats as the owner
            // name.
            OsCmd pscmd = os_.getCommandPsUsers()
                         .append(" | grep db2sysc | grep -v grep | awk '{print $1}'");

            // A failure anywhere up to here, including getUname, is reported as E.11.
            psres = pscmd.execute();
        
        } catch (Exception ex) {
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "Db2Agent.E.11",
                                     ex);
        }

        try {
            BufferedReader psReader = new BufferedReader(new StringReader(psres));

            String psStr = null;
            int cmdix = "db2sysc".length();
            // foreach process owner
            while ((psStr = psReader.readLine()) != null) {
                
                psStr = psStr.trim();

                // skip processes owned by root
                if (psStr.equals("root")) {
                    continue;
                }

                // keyed by user name so each user appears only once
                userMap.put(psStr,psStr);
            }

            // dirMap is never filled in this method, so the returned dirs map is empty.
            UserInfo info = new UserInfo();
            info.users = userMap;
            info.dirs = dirMap;

            return info;

        } catch (Exception ex) {
            // Reading the ps output failed, which is reported as E.12.
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "Db2Agent.E.12",
                                     ex);
        }
    }

    // Determine the system name from the DB2SYSTEM profile registry value,
    // falling back to the host name.
    void resetInstanceNames(Db2System system) throws AgentException
    {
        try {

            String sysname = null;

            // look for DB2SYSTEM in the profile registry
            if (system.hasProfileRegistry()) {
                // The first DB2SYSTEM entry wins; the name is trimmed and compared ignoring case,
                // so " db2system " matches.
                Db2SystemConfigValue[] sys = system.getProfileRegistry();
                for (int i = 0; i < sys.length; i++) {
                    Db2SystemConfigValue cfg = sys[i];
                    if (cfg.hasName()) {
                        String name2 = cfg.getName().trim();

                        if (name2.compareToIgnoreCase("DB2SYSTEM") == 0) {                      
                            sysname = cfg.getValue().trim();
                            break;
                        }
                    }
                }
            }

            // Without a matching registry entry, the host name from discover is used.
            if (sysname == null) {
                sysname = hostName_;
                log_.debug("resetInstanceName, system name not found, assuming: " + sysname);
            }
        }
        catch (Exception ex) {
            // Any failure, such as a null value in a matching entry, becomes E.14 carrying only
            // the message, not the cause.
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "Db2Agent.E.14",
                                     new Object[] {InterMessageUtils.getIntactMessage(ex)});
        }
    }

    void setHomeDirectory(Db2System system) 
    {
        Db2Instance[] instances = null;
        try {
            instances = system.getInstances();
            for (int i = 0; i < instances.length; i++) {

                Db2Instance inst = instances[i];
                Db2InstanceConfigValue[] dbms = inst.getDBMConfigValues();
                int j;
                for (j = 0; j < dbms.length; j++) {
                    Db2InstanceConfigValue dbm = dbms[j];
                    if (dbm.hasName()) {
                       // the diagpath starts with the home directory, so get it from there
                       // diagpath value looks like '/home/mydirectory/sqllib/db2dump'
                       String name = dbm.getName().trim();

                       // Only the first DIAGPATH whose value contains sqllib past position zero
                       // sets the home; other DIAGPATH entries are skipped and the scan goes on.
                       if (name.compareToIgnoreCase("DIAGPATH") == 0) {                      
                          name = dbm.getValue().trim();
                          int k = name.indexOf("sqllib");
                          if (k > 0) {
                             // For '/home/mydirectory/sqllib/db2dump', k is 18, so substring(0,17)
                             // drops the slash before sqllib and gives '/home/mydirectory'.
                             name = name.substring(0,k-1);
                             inst.setHome(name);
                             log_.debug("setHome, setting home for instance:" +
                                        inst.getName() + " to: " + name);
                             break;
                          }
                       }
                    }
                }
                // j reaches dbms.length only when the loop ended without the break, meaning no
                // home was set.
                if (j >= dbms.length) {
                   // no usable DIAGPATH found
                   log_.debug("Unable to set home directory for: " + inst.getName());
                }
            }
        }
        // catch all okay since these attributes are mostly informational
        catch (Exception ex) {
            // The catch sits outside the instance loop, so one failure leaves the remaining
            // instances without a home.
            log_.debug("Unable to set home directory" + ex);
        }
    }

    /**
     * For each non-null instance of each system that has instances, this calls the app-descriptor
     * delegate with a default directory built from the instance's home and name; null systems,
     * instances and arrays are skipped.
     */
    public void discoverAppDescriptors() {
        try {
            if (result_ == null) {
                return;
            }
            log_.debug("discoverAppDescriptors()");
            Db2System[] systems = result_.getDb2Systems();
            if (systems == null) {
                return;
            }
            for (int i = 0; i < systems.length; i++) {
                if (systems[i] == null || !systems[i].hasInstances()) {
                    continue;
                }
                Db2Instance[] insts = systems[i].getInstances();
                if (insts == null) {
                    continue;
                }

                for (int j = 0; j < insts.length; j++) {
                    if (insts[j] == null) {
                        continue;
                    }
                    String defaultDir = null;
                    try {
                        // For home '/home/mydirectory' and instance db2inst1, this gives
                        // '/home/mydirectory/db2inst1/appdescriptors'; an instance without a home
                        // throws AttributeNotSetException instead.
                        defaultDir = insts[j].getHome() + "/" + 
                                     insts[j].getName() + "/" + 
                                     "appdescriptors";
                    } catch (AttributeNotSetException ex3) {
                        defaultDir = null;
                    }
                    // The delegate is called even when defaultDir is null.
                    AppDescriptorAgentDelegate.discover(result_, insts[j], defaultDir);
                }
            }
        } catch (Exception ignore) {
            // One failure ends the scan of all remaining systems and instances, and is logged as
            // W.4.
            log_.warning(DiscoverAgentLocalizedMessages.getString("Db2Agent.W.4"), 
                                                                    ignore);
        }
    }
        
    /**
     * Builds a map from pid to Db2Process using the output of getCommandPsParent, keeping only
     * lines whose command contains db2 in any case; if the command fails, the map is returned
     * empty.
     */
    @Override
    protected HashMap getDb2Map() 
    {
        // Create Db2 process map     
        HashMap map = new HashMap();
        try {
            OsCmd pscmd = os_.getCommandPsParent();
            String res = pscmd.execute();
            Pattern pattern = null;
            Matcher matcher = null;
            log_.debug("getDb2Map: pscmd res: " + res);
            // Only spaces separate fields: groups 3, 5 and 7 are the first three words, and group
            // 9 is the rest. "  db2inst1  4321  4000 db2sysc 0" gives uid db2inst1, pid 4321, ppid
            // 4000 and cmd "db2sysc 0".
            String reg = "^(([ ]*)([^ ]*)([ ]*)([^ ]*)([ ]*)([^ ]*)([ ]*)(.*))$";
            pattern = Pattern.compile(
                        reg, Pattern.MULTILINE);
            matcher = pattern.matcher(res);
    
            // add any db2 proc to the db2 server service process list
            while (matcher.find()) {
                try {
                    Db2Process p = new Db2Process();
                    p.uid = matcher.group(3).toLowerCase().trim();
                    // Header lines and blank lines fail parseInt here, and the inner catch skips
                    // them.
                    p.pid = Integer.parseInt(
                                matcher.group(5).toLowerCase().trim());
                    p.ppid = Integer.parseInt(
                                matcher.group(7).toLowerCase().trim());
                    p.cmd = matcher.group(9).trim();

                    // just look for processes whose command contains 'db2'
                    if (p.cmd.toLowerCase().indexOf("db2") < 0) {
                        continue;
                    }

                    p.gid = 0;
                    // Keyed by pid as a Long, so a repeated pid replaces the earlier entry.
                    map.put(new Long(p.pid), p);
                    log_.debug("getDb2Map: matched uid: " + p.uid + ", pid: " + p.pid + 
                               ", ppid: " + p.ppid + ", cmd: " + p.cmd);
                } catch (Exception e) {
                    continue;
                }
            }
        } catch (Exception ex) {
            log_.debug("getDb2Map: error: " + ex, ex);
            log_.info(DiscoverAgentLocalizedMessages.getFormattedString(
                                                                    "Db2Agent.I.1", 
                                                                    new Object[] {ex}));
        }
        return map;
    }

    /**
     * Sets the name to the command text before its first space, so "db2sysc 0" gives "db2sysc" and
     * a command without a space is used whole. The full command and pid are also copied, and ports
     * are copied only when child.rp is non-null and hasPorts is true.
     */
    @Override
    protected Db2ServerProcess performCommandNames(Db2ServerProcess sp, Db2Process child) 
    throws AttributeNotSetException
    {
        int ix = child.cmd.indexOf(" ");
        if (ix > 0) {
            sp.setName(child.cmd.substring(0,ix));
        } else {
            sp.setName(child.cmd);
        }

        sp.setCmdLine(child.cmd);
        sp.setPID(child.pid);
        if (child.rp != null && child.rp.hasPorts()) {
            sp.setPorts(child.rp.getPorts());
        }
        return sp;
    }

}
