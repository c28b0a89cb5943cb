/*
 * Discovers one Microsoft SQL Server instance on a Windows host and records it as a SqlServer
 * model in the agent's result. The caller supplies a seed with setSeed, then calls discover.
 * discover opens a session and Os wrapper for the seed's address and reads three registry keys
 * into maps. It queries the sysdatabases, syscurconfigs and sysprocesses tables through getTable,
 * which looks up stored SQL Server credentials for the host once and reuses them. The finished
 * server is put in the result, and discoverAppDescriptors then reads it back to scan the
 * descriptor directory.
 */
package com.seldelor.discover.agent.app.db.mssql;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.db.mssql.SqlServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.db.mssql.SqlServerSeed;
import com.seldelor.discover.util.WindowsAgentUtils;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.DbAuth;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps per-run state in fields, so one instance serves one seed and one discover call at a time.
 */
public class SqlServerAgent extends AbstractAgent
{
    // ========================================================================
    // attributes
    // ========================================================================

    private Logger Log = LogFactory.getLogger("SqlServerAgent");

    /**
     * Created by the constructor, replaceable through setResult, and filled by discover; getResult
     * returns whatever is here, even before discover runs.
     */
    private SqlServerResult result_;
    /**
     * Must be set before discover, which dereferences it at once; a null seed fails there and is
     * wrapped into AgentException.
     */
    private SqlServerSeed seed_;

    /**
     * ip_, instance_ and os_ are assigned at the start of discover and read by getTable, so
     * getTable only works after discover has set them.
     */
    private String ip_;
    private String instance_;
    private SessionClient session_;
    private Os os_;

    // ========================================================================
    // constructors
    // ========================================================================

    public SqlServerAgent()
    {
        // Creating the result up front lets getResult return an empty SqlServerResult rather than
        // null before discovery.
        result_ = new SqlServerResult();
    }

    // ========================================================================
    // agent spi implementation
    // ========================================================================

    @Override
    public Result getResult()
    {
        // Each call formats the whole result for the debug log before returning it.
        Log.debug("Returning Sql Server: " + InterMessageUtils.getResultMessage(result_, Locale.ENGLISH));
        return result_;
    }

    @Override
    public void setResult(Result result)
    {
        // The cast means only SqlServerResult instances are accepted; any other Result type throws
        // ClassCastException here.
        result_ = (SqlServerResult)result;
    }

    @Override
    public void setSeed(Seed seed)
    {
        // Same cast rule as setResult: the seed must be a SqlServerSeed.
        seed_ = (SqlServerSeed)seed;
    }

    // ========================================================================
    // getTable()
    // helper method for running getSqlServerTable() within the agent
    // ========================================================================

    private ArrayList authList = null;

    /**
     * Returns the rows of the named system table for the current ip_ and instance_, as read by
     * os_. It passes every stored credential for the host to os_ as parallel arrays; how they are
     * tried is left to os_. discover treats each row as a Map from column name to String value.
     */
    private ArrayList getTable(String tableName) throws AgentException
    {
        // only do this once (keep the list in a member variable)
        if ( authList == null )
        {
            Log.debug("getTable: about to call getAuth");
            // build list of all available sql auth for this host
            try
            {
                // The credential lookup runs at most once per successful fetch: any exception is
                // logged and leaves authList null, so the check below throws and the next call
                // retries the lookup.
                IpAddress ipAddr = IpFactory.newAddress(ip_);
                authList = AuthManager.getAuth(AuthManager.SQLSERVERAUTH, ipAddr);
            }
            catch (Exception ex)
            {
                Log.error(DiscoverAgentLocalizedMessages.getString("SqlServerAgent.E.0"), ex);
            }
            if ( authList == null )
            {
                // Reached when the lookup threw or returned null; discover's table sections catch
                // this and carry on without that data.
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "SqlServerAgent.E.1");
            }
            // Working on a shallow copy keeps the cached list separate from the list object
            // AuthManager handed back.
            authList = (ArrayList) authList.clone();
        }

        Log.debug("getTable: authList size = " + authList.size());

        // split apart the list into separate user/pass arrays
        int authCount = authList.size();
        // Index i of both arrays comes from the same DbAuth entry; an empty auth list gives two
        // zero-length arrays, which are still passed to the query.
        String[] username = new String[authCount];
        String[] password = new String[authCount];

        for (int i = 0; i < authCount; i++)
        {
            // Every element of the auth list must be a DbAuth or this cast throws.
            DbAuth auth = (DbAuth)authList.get(i);
            username[i] = auth.getUserName();
            password[i] = auth.getPassword();
        }

        // run the query and return the results
        try
        {
            // The table name is passed through as given; discover only uses "sysdatabases",
            // "syscurconfigs" and "sysprocesses".
            ArrayList list = os_.getSqlServerTable(username, password, ip_, instance_, tableName);
            Log.debug("getTable: returning " + list.size() + " rows for table " + tableName);
            return list;
        }
        catch(OsException  e)
        {
            // Only OsException is converted here; any other runtime failure from the query
            // propagates unchanged to the caller's catch.
            Log.debug("getTable: getSqlServerTable failed: " + e);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "SqlServerAgent.E.2");
        }
    }

    // ========================================================================
    // discover() method
    // ========================================================================

    @Override
    public void discover()
    throws AgentException
    {
        // Everything runs inside one try, so session, registry or parsing failures outside the
        // three table sections end discovery via AgentException.wrap.
        try
        {
            IpAddress ipAddress = seed_.getIpAddress();
            ip_ = ipAddress.getDotNotation();
            instance_ = seed_.getInstanceName();
            String serviceName = seed_.getServiceName();
            Log.debug("Running Sql Server Agent for ip=" + ip_ + " instance=" + instance_);

            // create the os wrapper
            session_ = SessionClientFactory.createSessionClient(ipAddress);
            if(session_ == null)
            {
                // A null session means no connection to the host, so nothing further can be read.
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "SqlServerAgent.E.3", new Object[]{ipAddress});
            }
            os_ = OsFactory.newOs(session_);

            // read registry
            String softwareXML = os_.queryRegistry("HKLM\\SOFTWARE\\Microsoft\\Microsoft SQL Server");
            // The lookups below read this map with slash-separated keys such as
            // "/80/MSSQLLicenseInfo/MSSQL8.00/ConcurrentLimit".
            Map softwareMap = WindowsAgentUtils.discoverKey(softwareXML);

            String instanceKey;
            // The comparison is case-sensitive. For "MSSQLSERVER" the key is
            // HKLM\SOFTWARE\Microsoft\MSSQLSERVER; for an instance "SALES" it becomes
            // HKLM\SOFTWARE\Microsoft\Microsoft SQL Server\SALES.
            if(instance_.equals("MSSQLSERVER"))
            {
                instanceKey = "MSSQLSERVER";
            }
            else
            {
                instanceKey = "Microsoft SQL Server\\" + instance_;
            }

            String instanceXML = os_.queryRegistry("HKLM\\SOFTWARE\\Microsoft\\" + instanceKey);
            Map instanceMap = WindowsAgentUtils.discoverKey(instanceXML);

            // The service key comes from the seed's service name, not the instance name; only the
            // run-as user is read from it.
            String serviceXML = os_.queryRegistry("HKLM\\SYSTEM\\CurrentControlSet\\Services\\" + serviceName);
            Map serviceMap = WindowsAgentUtils.discoverKey(serviceXML);

            // create new sqlserver object
            SqlServer sqlServer = (SqlServer)ModelFactory.newInstance(SqlServer.class);

            // vendor name
            sqlServer.setVendorName("Microsoft");

            // product name
            sqlServer.setProductName("SQL Server");

            // status
            sqlServer.setStatus(1);

            // instance name
            sqlServer.setName(instance_);

            // key name
            sqlServer.setKeyName("AppServer");

            // host
            sqlServer.setHost(os_.getComputerSystem());

            // version
            String productVersion = (String)instanceMap.get("/MSSQLServer/CurrentVersion/CurrentVersion");
            Log.debug("productVersion = " + productVersion);
            // Optional registry values are set only when present, so an absent value leaves the
            // model's field unset instead of null.
            if(productVersion != null) sqlServer.setProductVersion(productVersion);

            // primary sap
            int port = 1433;
            // Defaults to 1433; a registry value of "1500" yields 1500, while an unparsable value
            // is logged and 1433 is kept.
            String tcpPort = (String)instanceMap.get("/MSSQLServer/SuperSocketNetLib/Tcp/TcpPort");
            if(tcpPort != null)
            {
                try
                {
                    port = Integer.parseInt(tcpPort);
                    Log.debug("TcpPort = " + port);
                }
                catch(NumberFormatException e)
                {
                    Log.debug("Error parsing listening port", e);
                }
            }

            // Combines the seed address with the chosen port; if the helper returns null the
            // primary SAP stays unset.
            BindAddress primarySAP = WindowsAgentUtils.newBindAddress(ipAddress, port);
            Log.debug("primarySAP = " + primarySAP);
            if(primarySAP != null)
            {
                sqlServer.setPrimarySAP(primarySAP);
            }

            // process pool (from passed-in process object)
            os_.assignProcessPool(sqlServer, seed_.getProcess());

            // home directory
            String home = (String)instanceMap.get("/Setup/SQLPath");
            if(home != null)
            {
                // The regex "\\\\" matches a single backslash, so "C:\MSSQL\Binn" becomes
                // "C:/MSSQL/Binn"; the appdescriptor path built later joins with "/".
                home = home.replaceAll("\\\\", "/");

                sqlServer.setHome(home);
            }

            // concurrent limit
            String concurrentLimit = (String)softwareMap.get("/80/MSSQLLicenseInfo/MSSQL8.00/ConcurrentLimit");
            // Read from the top-level software key, not the instance key; a non-numeric value is
            // logged as an error and the limit stays unset.
            Log.debug("concurrentLimit = " + concurrentLimit);
            if(concurrentLimit != null)
            {
                try { sqlServer.setConcurrentLimit(Integer.parseInt(concurrentLimit)); }
                catch(NumberFormatException e) { Log.error(DiscoverAgentLocalizedMessages.getString("SqlServerAgent.E.4"), e); }
            }

            // run as user
            String runAsUser = (String)serviceMap.get("/ObjectName");
            Log.debug("runAsUser = " + runAsUser);
            if(runAsUser != null) sqlServer.setRunAsUser(runAsUser);

            // default domain
            String defaultDomain = (String)instanceMap.get("/MSSQLServer/DefaultDomain");
            Log.debug("defaultDomain = " + defaultDomain);
            if(defaultDomain != null) sqlServer.setDefaultDomain(defaultDomain);

            // pipe name
            String pipeName = (String)instanceMap.get("/MSSQLServer/SuperSocketNetLib/Np/PipeName");
            Log.debug("pipeName = " + pipeName);
            if(pipeName != null) sqlServer.setPipeName(pipeName);

            // sort order
            String sortOrder = (String)instanceMap.get("/MSSQLServer/DefaultCollationName");
            Log.debug("sortOrder = " + sortOrder);
            if(sortOrder != null) sqlServer.setSortOrder(sortOrder);

            // language
            String languageCode = (String)instanceMap.get("/MSSQLServer/CurrentVersion/Language");
            Log.debug("languageCode = " + languageCode);
            if(languageCode != null)
            {
                // A code with no mapping, say "9999", is stored as the raw string "9999". A
                // non-numeric code throws here, outside any local catch, so the outer catch ends
                // discovery.
                String language = WindowsAgentUtils.getLanguageByCode(Integer.parseInt(languageCode));
                Log.debug("language = " + language);
                if(language == null) language = languageCode;
                sqlServer.setLanguage(language);
            }

            // DBs
            try
            {
                // get table from DB
                ArrayList sysdatabases = getTable("sysdatabases");

                // initialize storage
                ArrayList databases = new ArrayList(sysdatabases.size());
                // Modules are built in step with databases, one per row, each pointing at its own
                // database object.
                ArrayList modules = new ArrayList(sysdatabases.size());

                // result rows
                for(int i=0; i<sysdatabases.size(); i++)
                {
                    Map map = (Map)sysdatabases.get(i);

                    // fields
                    String name = (String)map.get("name");
                    // Integer.parseInt throws on a missing or non-numeric column; because the
                    // catch sits outside the loop, one bad row drops every database and module.
                    int dbid = Integer.parseInt((String)map.get("dbid"));
                    int version = Integer.parseInt((String)map.get("version"));
                    String crdate = (String)map.get("crdate");
                    String filename = (String)map.get("filename");
                    // Filename may be absent; null is then stored on both the database and the
                    // module.
                    if(filename != null) filename = filename.replaceAll("\\\\", "/");

                    // create database object
                    SqlServerDatabase db = (SqlServerDatabase)ModelFactory.newInstance(SqlServerDatabase.class);

                    // The parent link ties each database back to the server that later holds the
                    // array.
                    db.setParent(sqlServer);
                    db.setName(name);
                    db.setDbId(dbid);
                    db.setDbVersion(version);
                    db.setCreationDate(crdate);
                    db.setPrimaryDataFile(filename);

                    databases.add(db);
                    Log.debug("Added db "+name+" id="+dbid+" ver="+version);

                    // create associated module

                    SqlServerModule mod = (SqlServerModule)ModelFactory.newInstance(SqlServerModule.class);

                    mod.setParent(sqlServer);
                    mod.setName(name);
                    mod.setFileName(filename);
                    // Linking the module to its database keeps the pair connected after both are
                    // stored on the server.
                    mod.setDatabase(db);

                    modules.add(mod);
                }

                // store databases with parent
                sqlServer.setDatabases((SqlServerDatabase[])databases.toArray(new SqlServerDatabase[0]));

                // store modules with parent
                sqlServer.setModules((SoftwareModule[])modules.toArray(new SoftwareModule[0]));

            }
            catch(Exception e)
            {
                // A failure in this section, including getTable's credential error, is only logged
                // at debug level, and the config and process sections still run.
                Log.debug("Unable to fetch and parse databases", e);
            }

            // Config
            try
            {
                // get table from DB
                ArrayList syscurconfigs = getTable("syscurconfigs");

                // initialize storage
                ArrayList configs = new ArrayList(syscurconfigs.size());

                // result rows
                for(int i=0; i<syscurconfigs.size(); i++)
                {
                    Map map = (Map)syscurconfigs.get(i);

                    // fields
                    int id = Integer.parseInt((String)map.get("config"));
                    String description = (String)map.get("comment");
                    // Numeric columns are parsed strictly, so one unparsable config row abandons
                    // the whole config list.
                    int value = Integer.parseInt((String)map.get("value"));
                    String status = (String)map.get("status");
                    // The status string decides both flags: "1" gives dynamic only, "2" advanced
                    // only, "3" both, and any other value neither. A null status throws and ends
                    // the section.
                    boolean dynamic = status.equals("1") || status.equals("3");
                    boolean advanced = status.equals("2") || status.equals("3");

                    // create new config object
                    SqlServerConfig config = (SqlServerConfig)ModelFactory.newInstance(SqlServerConfig.class);

                    config.setParent(sqlServer);
                    config.setConfigId(id);
                    config.setDescription(description);
                    config.setValue(value);
                    config.setIsDynamic(dynamic);
                    config.setIsAdvanced(advanced);

                    configs.add(config);
                    Log.debug("Added config "+description+" (value="+value+")");
                }

                // store configs with parent
                sqlServer.setConfigs((SqlServerConfig[])configs.toArray(new SqlServerConfig[0]));

            }
            catch(Exception e)
            {
                Log.debug("Unable to fetch and parse configuration info", e);
            }

            // Procs
            try
            {
                // get table from DB
                ArrayList sysprocesses = getTable("sysprocesses");

                // initialize storage
                ArrayList processes = new ArrayList(sysprocesses.size());

                // result rows
                for(int i=0; i<sysprocesses.size(); i++)
                {
                    Map map = (Map)sysprocesses.get(i);

                    // fields
                    int spid = Integer.parseInt((String)map.get("spid"));
                    int kpid = Integer.parseInt((String)map.get("kpid"));
                    String status = (String)map.get("status");
                    String loginName = (String)map.get("loginame");
                    String cmd = (String)map.get("cmd");
                    int waitTime = Integer.parseInt((String)map.get("waittime"));
                    String lastWaitType = (String)map.get("lastwaittype");
                    int cpu = Integer.parseInt((String)map.get("cpu"));
                    int physicalIo = Integer.parseInt((String)map.get("physical_io"));
                    int memUsage = Integer.parseInt((String)map.get("memusage"));

                    // create new process
                    SqlServerProcess process = (SqlServerProcess)ModelFactory.newInstance(SqlServerProcess.class);

                    // Each process is parented to the server before the array is stored on it.
                    process.setParent(sqlServer);
                    process.setSpid(spid);
                    process.setKpid(kpid);
                    process.setStatus(status);
                    process.setLoginName(loginName);
                    process.setCmd(cmd);
                    process.setWaitTime(waitTime);
                    process.setLastWaitType(lastWaitType);
                    process.setCpu(cpu);
                    process.setPhysicalIo(physicalIo);
                    process.setMemUsage(memUsage);

                    processes.add(process);
                    Log.debug("Added process "+spid+" cmd="+cmd);
                }

                // store processes with parent
                sqlServer.setProcesses((SqlServerProcess[])processes.toArray(new SqlServerProcess[0]));

            }
            catch(Exception e)
            {
                // As with the other sections, process data is optional and its failure does not
                // stop discovery.
                Log.debug("Unable to fetch and parse process info", e);
            }

            // set server in result
            result_.setSqlServer(sqlServer);

            // should we chase this?
            if ( sqlServer.hasHome() )
            {
                // For a home of "C:/MSSQL" the directory becomes "C:/MSSQL/appdescriptors";
                // without a home the result's directory is left as it was.
                result_.setAppDescriptorDirectory(sqlServer.getHome() + "/" + "appdescriptors");
            }

            // Called inside the outer try, but it catches its own exceptions, so it cannot make
            // discover fail.
            discoverAppDescriptors();
        }
        catch(Exception e)
        {
            throw AgentException.wrap(e);
        }
    }

    // after we obtain the appdescriptordir, call this
    public void discoverAppDescriptors()
    {
        // Uses only what is already in result_, so it can also be called after setResult with a
        // result that holds a server and directory. Exceptions are logged as warnings and never
        // rethrown.
        try
        {
            Log.debug("discoverAppDescriptors()");

            SqlServer resultServer = result_.getSqlServer();
            // Without a server in the result there is nothing to attach descriptors to, so the
            // delegate is skipped with a warning.
            if(resultServer != null)
                AppDescriptorAgentDelegate.discover(result_, resultServer, result_.getAppDescriptorDirectory());
            else
                Log.warning(DiscoverAgentLocalizedMessages.getString("SqlServerAgent.W.0"));
        }
        catch(Exception ignore)
        {
            Log.warning(DiscoverAgentLocalizedMessages.getString("SqlServerAgent.W.1"), ignore);
        }
    }
}
