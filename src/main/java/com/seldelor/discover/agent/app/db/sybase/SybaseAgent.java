/*
 * Discovers Sybase data servers on one host and builds a SybaseResult describing them. setSeed
 * must run first, because it assigns the logger, the seed and the host name that the rest of the
 * code reads. discover then opens an OS session, finds dataserver processes and their ports in ps
 * output, and turns each server name into a SybaseServer with bind addresses and config file
 * contents. For each server it tries JDBC logins over its ports with stored credentials. On
 * success it fills in the version, databases with schemas and segments, config values, process
 * lists, process pools and devices, all over that one connection. The servers are then stored in
 * the result and app descriptors are gathered for them; discover fails when no server accepted a
 * connection.
 */
package com.seldelor.discover.agent.app.db.sybase;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.db.sybase.SybaseResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.db.sybase.SybaseSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseModule;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsCmd;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.DbAuth;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.URIUtils;

import java.io.BufferedReader;
import java.io.StringReader;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Agent to discover Sybase data
 */
public class SybaseAgent
    extends AbstractAgent
{
        /** Handle to the Logger for this class */
    private Logger      log_ = null;
    private SybaseResult result_;
    private SessionClient session_ = null;
    /**
     * Cache of dataserver processes built by getPortList, keyed by server name with psInfo values.
     * It is filled on the first findServers call and reused by later calls on this instance.
     */
    private transient HashMap portList = null;
    /**
     * Host name from a reverse lookup of the seed address in setSeed. getConnection puts it into
     * the JDBC URL, and it appears in the no-server error.
     */
    String hostName_ = null;
    String ipName_ = null;
    /**
     * Seed cast in setSeed. Its IP address is used for the OS session, the credential lookup and
     * every file URI built here.
     */
    SybaseSeed sybaseSeed_ = null;
    /**
     * Set by discover from the OS session: host_ becomes each server's host, and oper_ becomes the
     * parent of discovered processes.
     */
    ComputerSystem host_ = null;
    /**
     * Reads ps output, process details and file contents for the helper methods, so they only work
     * after discover has set it.
     */
    Os os_ = null;
    OperatingSystem oper_ = null;
    private int sybaseVersion_ = 0;

    /**
     * Get the result object created by this agent
     * @return Result
     */
    public Result getResult()
    {
        return result_;
    }

    /**
     * Set the result object created by this agent
     * @param result
     */
    public void setResult(Result result)
    {
        // The cast means a result of any other type fails here with a ClassCastException.
        result_ = (SybaseResult) result;
    }

    public String[] getRequiredJars() {
        // Names the JDBC driver archive that must be present, because getConnection loads the
        // Sybase driver class by name.
        return new String[]{"jconn2.jar"};
    }

    /**
     * Set a seed object to seed the discovery
     * @param seed
     */
    public void setSeed(Seed seed)
    {
        try
        {
            // The logger is created before anything that can fail, so the catch below can log.
            // discover and the helpers rely on it as well, which makes this call a precondition
            // for them.
            log_    = LogFactory.getLogger("SybaseAgent");
            sybaseSeed_ = (SybaseSeed) seed;
            // Reverse lookup of the seed address. If it throws, ipName_ below is left unset and
            // the error is only logged.
            hostName_ = InetAddress.getByName(sybaseSeed_.getIpAddress().getDotNotation()).getHostName();
            ipName_ = sybaseSeed_.getIpAddress().getDotNotation();
        }
        catch (Exception ex)
        {
            log_.error(DiscoverAgentLocalizedMessages.getString("SybaseAgent.E.0"), ex);
        }
    }

    /**
     * Perform Sybase Discovery
     * @throws AgentException
     */
    public void discover()
        throws AgentException, InterruptedException
    {
        Connection conn = null;
        SybaseServer[] servers = null;
        boolean serverFound = false;
        
        try
        {
            // Session against the seed address; os_, oper_ and host_ are all derived from it
            // below.
            session_ = SessionClientFactory.createSessionClient(sybaseSeed_.getIpAddress());
            if (session_ == null)
            {
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "SybaseAgent.E.1");
            }

            result_ = new SybaseResult();

            os_ = OsFactory.newOs(session_);
            oper_ = os_.getOperatingSystem();
            host_ = os_.getComputerSystem();

            // Get the Sybase Servers
            servers = findServers();
            // findServers never returns an empty array. When no dataserver is found it throws an
            // AgentException instead, so this loop runs at least once.
            log_.debug("findServers: " + servers.length + " servers found");   
		            	            
            // Look at each discovered server
            for (int i = 0; i < servers.length; i++)
            {
            	SybaseServer server = servers[i]; 
            	server.setHost(host_);
                // Need to open up a new connection for each server
                if (conn != null)
                {
                    log_.debug("discover, closing connection");
                    conn.close();
                }
                // A server without bind addresses is only logged here. getConnection then tries no
                // port and returns null, so the server gets status 2.
                if (server.getBindAddresses().length == 0)
                {
                    log_.error(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.E.2", new Object[] {server.getName()}));
                }
                
	            // If the connection cannot be created for any reason in for this 
                // server then the status should be inactive.
                conn = getConnection(server);
	            // Status 2 is set when no login worked on any port, and 1 when one did. Only
	            // connected servers get the details gathered below.
	            if (conn == null)
	            	server.setStatus(2);
	            else
	            {	                
	            	server.setStatus(1);
	                
	            	// Version, product name and full text all come from select @@version, each
	            	// parsing the same text differently.
	            	server.setProductVersion(getVersionInfo(conn));
	                server.setProductName(getProductInfo(conn));
	                server.setFullVersion(getFullProductInfo(conn));
	                                
	                // While reading each database's schema, findDatabases also changes the current
	                // database of this shared connection.
	                server.setDatabases(findDatabases(server, conn));
	                
	                SybaseDatabase[] dbs = server.getDatabases();
	                if (dbs!= null && dbs.length > 0) {
	                	// One SybaseModule is built per database, named after it and given the
	                	// database name as its file name. A database whose module cannot be built
	                	// is skipped with a debug log.
	                	ArrayList modules = new ArrayList();
	                	for (int s = 0; s < dbs.length; s++) {
	                		try {
	                			SybaseModule m = (SybaseModule)ModelFactory.newInstance(SybaseModule.class);
	                			m.setParent(server);
	                			m.setDatabase(dbs[s]);
	                			m.setFileName(dbs[s].getName());
	                			m.setName(dbs[s].getName());
	                			modules.add(m);
	                		} catch (Exception ex) {
	                			log_.debug("Unexpected exception", ex);
	                		}
	                	}
	                	server.setModules((SoftwareModule[])modules.toArray(new SoftwareModule[0]));
	                }
	
	                // These lookups log their SQL errors and return whatever they gathered, so one
	                // failing query does not keep the server from getting the other details.
	                server.setConfigValues(findConfigValues(server, conn));
	                SybaseServerProcess[] sp = findServerProcesses(server, conn);
	                server.setServerProcesses(sp);
	                SybaseEngineProcess ep[] = findEngineProcesses(server, conn);
	                server.setEngineProcesses(ep);                
	                
	                // create ProcessPool with EngineProcesses
	                ProcessPool pool1 = (ProcessPool)ModelFactory.newInstance(ProcessPool.class);
	                // Pool 1 groups the engine processes. Its command line and environment are
	                // copied from the first engine, and a failure reading them leaves the pool
	                // without them.
	                pool1 = (ProcessPool)ModelFactory.newInstance(ProcessPool.class);
	                pool1.setParent(server);
	                pool1.setName("process pool 1");
	                if (ep != null && ep.length > 0)
	                {
	                	try { 
	                		pool1.setCmdLine(ep[0].getCmdLine());
	                		pool1.setEnv(ep[0].getEnv());
	                	} catch (Exception ex) {
	                		// ignore
	                	}
	                }
	                // ep is never null here, because findEngineProcesses always returns an array,
	                // possibly empty.
	                pool1.setRuntimeProcesses(ep);
	                // create ProcessPool with ServerProcesses
	                ProcessPool pool2 = (ProcessPool)ModelFactory.newInstance(ProcessPool.class);
	                // Pool 2 groups the server processes, with command line and environment copied
	                // from the first one under the same rule as pool 1.
	                pool2 = (ProcessPool)ModelFactory.newInstance(ProcessPool.class);
	                pool2.setParent(server);
	                pool2.setName("process pool 2");
	                if (sp != null && sp.length > 0)
	                {
	                	try {
	                		pool2.setCmdLine(sp[0].getCmdLine());
	                		pool2.setEnv(sp[0].getEnv());
	                	} catch (Exception ex) {
	                		// ignore
	                	}
	                }
	                pool2.setRuntimeProcesses(sp);
	                // The server always gets exactly these two pools, even when either process
	                // list is empty.
	                server.setProcessPools(new ProcessPool[] { pool1, pool2});                
	
	                server.setDevices(findDevices(server, conn));
	
	                // Records that at least one server accepted a connection. Without it, the
	                // check after the finally block fails the whole discovery.
	                serverFound = true;
	                log_.debug("discover, closing connection");
	                conn.close();
	                conn = null;
                }
            }

            // Servers are stored even when left with status 2. This happens before the app
            // descriptor step, which reads them back from result_.
            result_.setSybaseServers(servers);
            
            discoverAppDescriptors();
        }
        catch (InterruptedException ex) {
            // InterruptedException and AgentException pass through unchanged. Any other exception,
            // including runtime errors from parsing, is logged and wrapped in an AgentException
            // carrying its message.
            throw ex;
        }
        catch (AgentException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            log_.debug("General Exception", ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "SybaseAgent.E.3", new Object[] {InterMessageUtils.getIntactMessage(ex)} , ex);
        }
        finally
        {
            // The session is dropped on every exit path. Any connection still open is closed, and
            // close errors are only logged.
            session_ = null;
            
            if (conn != null) 
            {           
	            log_.debug("discover, closing connection");
                try{         
		            conn.close();
                } catch (Exception ex2) {
                	log_.debug("discover, exception during close connection:",ex2);
                }
                conn = null;
            }
        }
        // Reached only when the try completed. result_ already holds the servers, yet discover
        // still throws when none could be connected to, after logging the class path in a warning.
        if (!serverFound)
        {
        	log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.W.0", new Object[] {System.getProperty("java.class.path")}));
	        log_.error(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.E.4", new Object[]{hostName_}, Locale.ENGLISH));
	        throw new AgentException(DiscoverAgentLocalizedMessages.class, "SybaseAgent.E.4", new Object[]{hostName_});
        }
        log_.debug("SybaseAgent, discover returning...");
    }

    
    /**
     * Find ALL available servers.
     * 
     * @return SybaseServer[]
     * @throws AgentException
     * @throws InterruptedException
     */
    public SybaseServer[] findServers()
        throws AgentException, InterruptedException
    {
    	String res = null;
    	Vector v = new Vector(5);

    	SybaseServer server = null;
    	try
        {
		    // The ps scan runs once per agent instance. Later calls reuse the cached map, so
		    // processes started afterwards are not seen.
		    if (portList == null){
		        portList = getPortList();
		    }    
		    
	        // Iteration follows HashMap order, so the order of the returned servers is not
	        // defined.
	        Iterator iter = portList.keySet().iterator();
	    
	        while (iter.hasNext()){          
	        	String serverName = (String) iter.next();
	        	psInfo info = (psInfo) portList.get(serverName);
	            log_.debug("findServers: creating server: "+info.serverName+", w/config file:"+info.configFile);	            
	    
	            server = (SybaseServer) ModelFactory.newInstance(SybaseServer.class);
	            server.setHome(info.home);
	            server.setName(info.serverName);
	            // The name taken from the -s option serves as both the name and the key name.
	            server.setKeyName(info.serverName);
	    		
	            // Every psInfo from getPortList holds at least one address, because one is added
	            // right after the entry is created. That guarantees oarray[0] below exists.
	            BindAddress[] oarray = new BindAddress[info.portList.size()];
	            for(int i=0; i<info.portList.size(); i++)
	            {
	                BindAddress ba = (BindAddress) info.portList.get(i);
	                oarray[i] = ba;
	            }
	            
	            server.setBindAddresses(oarray);
	    		
	            // set primary SAP
	            server.setPrimarySAP(oarray[0]);
		    
	            String str = info.configFile;
	            // The config file and its contents are only attached when the ps line had a -c
	            // option.
	            if (str != null) 
	            {
			    	ConfigFile cf = (ConfigFile)ModelFactory.newInstance(ConfigFile.class);
			    	cf.setRealFile(info.configFile);
			    	cf.setURI(URIUtils.newURI(sybaseSeed_.getIpAddress().getDotNotation(), info.configFile).toString());
	                // The fixed path keeps only the last path segment; for example,
	                // /opt/sybase/SRV.cfg becomes SRV.cfg.
	                if (str.indexOf("/") >= 0) 
	                {
	                    str = str.substring(str.lastIndexOf("/")+1);
	                }
			        cf.setFixedPath(str);
	                server.setConfigFile(cf);
	                
	                // add LogicalContent to the server
	                LogicalContent[] lcs = findServerConfigFiles(info);
		            // Each file findServerConfigFiles could read becomes one AppConfig child of
		            // the server; unreadable files add nothing.
		            if (lcs != null) 
		            {
		            	AppConfig[] acs = new AppConfig[lcs.length];
		            	for (int j=0; j < lcs.length; j++)
		            	{
		            		acs[j] = (AppConfig) ModelFactory.newInstance(AppConfig.class);
		                    acs[j].setParent(server);
		            		acs[j].setContent(lcs[j]);
		            	}
		                server.setConfigContents(acs);
		            }	
	            }
	
	            v.add(server);
	        }	    
		    // server stays null only when the map is empty. The AgentException thrown here is
		    // caught by the handler below and rethrown wrapped in the E.6 message.
		    if (server == null)
	            throw new AgentException(DiscoverAgentLocalizedMessages.class, "SybaseAgent.E.5");
	    }  catch (Exception ex) {
                // Any failure, including an AgentException from getPortList, returns no partial
                // list: the whole call fails.
                log_.debug("findServers: finding servers", ex);
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "SybaseAgent.E.6", new Object[] {ex.getMessage()}, ex);
            }	
	    SybaseServer[] sarray = new SybaseServer[v.size()];
	    return (SybaseServer[]) v.toArray(sarray);    	
    }
    
    
    /**
     * Get the Sybase server config files from Disk for the corresponding psInfo
     * @return LogicalContent[]
     */
    private LogicalContent [] findServerConfigFiles(psInfo info)
    {
        log_.debug("Getting Logical Contents");
        // Index 0 and any other absolute name are used as given, and every other name is joined
        // to the server home.
        // When no -c was given, the default is home + "/" + serverName + ".cfg", e.g.
        // "/opt/sybase/SRV.cfg".
        String[] names = new String[] {
                info.configFile,
                info.interfaceFile,
                "interfaces",
                "repository.cfg",
        }; 
        // Files that cannot be read are skipped, so the result can be shorter than the name list,
        // or empty.
        ArrayList lcs = new ArrayList();

        // Assemble default config file if indeed it is not among settings
        if (names[0] == null)
        	names[0] = info.home + "/" + info.serverName + ".cfg";
        
        String name = null;
        for (int i = 0; i < names.length; i ++)
        {
            try
            {
                if (names[i] != null)
                {
                    // All but the config file and absolute names are resolved against the server home
                    if (i == 0 || names[i].startsWith("/"))
                        name = names[i];
                    else
                        name = info.home + "/" + names[i];
                    // Each path becomes a URI on the seed host and is read through os_ with
                    // Os.ALL_CONTENT. The interface file entry is skipped when no -i option was
                    // found.
                    String uri = URIUtils.newURI(sybaseSeed_.getIpAddress().getDotNotation(), name).toString();
                    log_.debug("Getting Logical Contents For URI : " + uri);
                    LogicalContent content = os_.getLogicalContent(uri,Os.ALL_CONTENT); 
                    // Set the "FixedPath"
                    content.setFixedPath(name);
                    // Add to the result object
                    lcs.add(content);
                }
            }
            catch (Exception ex)
            {
                log_.debug("findInstanceConfigfile: unable to get config file contents of: " + 
                        name + ", exception:" + ex);
            }
        }
        LogicalContent[] results = (LogicalContent[])lcs.toArray(new LogicalContent[lcs.size()]);
        return results;
    }
        
    /**
     * Used by getPortList() method below
     */
    private static class psInfo {
        /**
         * One entry per dataserver name found in ps output. portList holds BindAddress objects,
         * and later ports for the same name are appended to it through the map.
         */
        protected String serverName;
        protected String configFile;
        protected String interfaceFile;
        protected String home;
        protected ArrayList portList;
    }
    
	private String extractDirectory(String ps)
	{
	    String dir = ps;
	    
	    // Derives the server home, two directory levels above the dataserver binary. For example,
	    // '... /opt/sybase/ASE/bin/dataserver -sSRV' is cut before '/dataserver', the last
	    // space-separated token '/opt/sybase/ASE/bin' is kept, and two trailing segments are
	    // dropped, giving /opt/sybase.
	    int i = dir.indexOf("dataserver");
	    if( i != -1 )
	        dir = dir.substring(0,i-1);
	
	    i = dir.lastIndexOf(" ");
	    if( i != -1 )
	        dir = dir.substring(i).trim();
	
		i = dir.lastIndexOf("/");
		if( i != -1 )
		    dir = dir.substring(0,i);
	
		i = dir.lastIndexOf("/");
		if( i != -1 )
		    dir = dir.substring(0,i);
		
		log_.debug("extractDirectory:" + dir);	
		
	    return dir;
	}
	
	
	 /**
	  * @param ps
	  * @return
	  */
	private String extractConfigFile(String ps)
	{
	    String cf = null;
	    
	    // Takes the text after the first '-c' anywhere in the line, up to the next space. Both
	    // '-c/opt/x.cfg' and '-c /opt/x.cfg' give /opt/x.cfg; the result is null when the line has
	    // no -c.
	    int i = ps.indexOf("-c");
	    if( i != -1 ) {
	        cf = ps.substring(i+2).trim();
	        i = cf.indexOf(" ");
	        if( i != -1 )
	            cf = cf.substring(0,i).trim();
	    }
	    
	    log_.debug("extractConfigFile:" + cf);
	    return cf;
	}
	
	 /**
	  * @param ps
	  * @return
	  */
	private String extractInterfaceFile(String ps)
	{
	    String ifile = null;

	    // Same parsing as for the config file, but for '-i'. A null result makes
	    // findServerConfigFiles skip the interface entry.
	    int i = ps.indexOf("-i");
	    if( i != -1 ) {
	        ifile = ps.substring(i+2).trim();
	        i = ifile.indexOf(" ");
	        if( i != -1 )
	            ifile = ifile.substring(0,i).trim();
	    }

	    log_.debug("extractInterfaceFile:" + ifile);
	    return ifile;
	}

	 /**
	  * @param ps
	  * @return
	  */
	private String extractServerName(String ps)
	{
	    String name = null;

	    // Same parsing for '-s'; for example, '-sSRV -c...' gives SRV. A null result makes
	    // getPortList throw.
	    int i = ps.indexOf("-s");
	    if( i != -1 ) {
	        name = ps.substring(i+2).trim();
	        i = name.indexOf(" ");
	        if( i != -1 )
	            name = name.substring(0,i).trim();
	    }
   		          
	    log_.debug("extractServerName:" + name);	
	    return name;
	}

	

	/**
	 * Finds dbs
	 * @param parent
	 * @param conn
	 * @return SybaseDatabase[]
	 * @throws AgentException
	 */
	public SybaseDatabase[] findDatabases(SybaseServer parent, Connection conn)
	throws AgentException
	{
		Vector v = new Vector(5);
		ResultSet rs;
		Statement stmt;
		String str = null;
		// sp_helpdb returns one row per database. Column 1 is the name, 2 the size text, 3 the
		// owner and 6 the options.
		String query = "sp_helpdb";
		
		try
		{
			stmt = conn.createStatement();
			
			log_.debug("findDatabases: about to execute:"+query);
			rs = stmt.executeQuery(query);
			
			while (rs.next())
			{
				SybaseDatabase sdb = (SybaseDatabase) ModelFactory.newInstance(SybaseDatabase.class);
                sdb.setParent(parent);
				str = rs.getString(1).trim();
				sdb.setName(str);
	            // have to remove the MB portion at the end.  Then convert to bytes
	            String sizeText = rs.getString(2).trim();
	            // The size text ends with a unit after a space. For example, '200.5 MB' becomes
	            // '200.5', whose int value 200 is multiplied to 200000000, so the fraction is
	            // dropped before scaling.
	            sizeText = sizeText.substring(0,sizeText.lastIndexOf(" ")).trim();
	            int size = (new Float(sizeText)).intValue() * 1000000; 	            
	            sdb.setOwner(rs.getString(3).trim());
	            String options = rs.getString(6).trim();
	            sdb.setOptions(options);

	            log_.debug("findDatabases: name:"+str+", size:"+size+", options:"+options);	            	            
				rs.getInt(4);
							
				// Now get SCHEMA info for this database
			    sdb.setSchemasRawData(findRawSchema(str,conn));

			    // Find segments for Database
			    sdb.setSegments(findSegments(sdb,str,conn));
			   			               
				// The schema and segment lookups run on the same connection for each database in
				// turn. An SQLException while reading sp_helpdb rows stops the loop but keeps the
				// databases already collected.
				v.add(sdb);
			}
			
			stmt.close();
		}
		catch (SQLException ex)
		{
            // Log as informational and let the SW discovery continue
			log_.info(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.I.0", new Object[] {ex}));
		}
		
		SybaseDatabase[] oarray = new SybaseDatabase[v.size()];
		return (SybaseDatabase[]) v.toArray(oarray);
	}
	

	/**
	 * Returns a connection to Sybase System Database
	 * @throws AgentException
	 */
	private Connection getConnection(SybaseServer server)
		throws AgentException
	{
		Connection conn = null;
		String connStr = null;
		String version = null;
		String str = null;
		ArrayList authList = null;
		int portNum = -1;
		String name = null;
		BindAddress[] portList = null;
		
		try {
			portList = server.getBindAddresses();
			name = server.getName();
		}
		catch (AttributeNotSetException ex) {
			// Without bind addresses no connection can be made
			log_.error(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.E.7", new Object[] {server}));
	   		return null;				
		}
		
		int i = 0;
		// Bind addresses are tried in order until a connection succeeds; the loop condition stops
		// as soon as conn is set.
		for (i=0; i<portList.length && conn == null; i++)
		{
			BindAddress ba = portList[i];
			try {
		        portNum = ba.getPortNumber();                
			}
			catch (AttributeNotSetException ex) {
				// log the error and try to connect on the next port
		   		log_.error(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.E.8", new Object[] {ba}));
		   		continue;	   		
			}
			
			// The URL pairs the reverse-looked-up host name with each port, for example
			// jdbc:sybase:Tds:dbhost:5000.
			connStr = "jdbc:sybase:Tds:" + hostName_ + ":"+portNum;

	        // A non-positive port ends the whole search at once with null, without trying the
	        // remaining addresses.
	        if (portNum <= 0) {	           
	            //should not get here normally
	            log_.error(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.E.9", new Object[] {connStr}));
	            return null;
	        }
	                        
	        try { 
	            // get list of appropriate users & pwds (13: Sybase database credentials)
	            authList = AuthManager.getAuth(AuthManager.SYBASEAUTH, sybaseSeed_.getIpAddress());
	        }catch (Exception ex) {
	            // no acceptable values found, the exception is thrown below
	            log_.error(DiscoverAgentLocalizedMessages.getString("SybaseAgent.E.10"), ex);
	        }
	        // Credentials are fetched again for every port tried. Having none is fatal, and the
	        // AgentException passes out through discover unchanged.
	        if (authList == null || authList.size()==0)
	        {
	            throw new AgentException(DiscoverAgentLocalizedMessages.class, "SybaseAgent.E.11");
	        }
	        
	        Iterator it = authList.iterator();
	        // Each stored user and password is tried in list order, and the first login that
	        // succeeds is kept.
	        while (it.hasNext() && conn == null) {           
	            //----------------------------------------------------------
	            //  Try and get a connection using username/passwords
	            //----------------------------------------------------------
           		DbAuth auth = (DbAuth)it.next();
           		String sybUID = auth.getUserName();        
        		String sybPWD = auth.getPassword();
	        
	            //Attempts to connect as the appropriate credentials
	            try {
	                log_.debug("getConnection: about to connect to server: " + name +
	                            ", " + connStr + ", as user:"+sybUID);
	                // Register the Sybase driver directly
	                DriverManager.registerDriver((Driver) Class.forName("com.sybase.jdbc2.jdbc.SybDriver").newInstance());
	                // The driver is registered before every attempt. A metadata failure after
	                // login is only logged, and the connection is still returned.
	                conn = DriverManager.getConnection(connStr, sybUID, sybPWD);
	                try 
	                {
		                DatabaseMetaData meta = conn.getMetaData();
		                str = meta.getDatabaseProductVersion();
		                log_.debug("getConnection: connection successful: " + str + ".");
	                }
	                catch (Exception ex)
	                {
	                	// ignore exception on getDatabaseProductVersion
	                    log_.debug("getConnection: connection successful, but meta data unavailable:"+ex);
	                }
	            }
	            catch (Exception ex)
	            {
	    	        // ignore, assume we'll return a null connection as a result
	                log_.debug("getConnection: unable to connect w/conn string:" + connStr + ", ex: "+ex);
	                conn = null;
	            }
	        }
		}  // end of for loop
	    
        // connStr in the warning is the URL of the last port tried, or null when the server had no
        // bind addresses.
        if (conn == null)
	        log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.W.1", new Object[] {connStr}));
	    
		return conn;
	}

	

	/**
     * Get the version of Sybase
     */
    private String getVersionInfo(Connection conn)
	{
        // Starts from a localized placeholder, which is returned unchanged when the query fails
        // with an SQLException.
        String str = DiscoverAgentLocalizedMessages.getUIString("SybaseAgent.R.0", Locale.ENGLISH);
		String version = null;
        Statement stmt;
        String query = "select @@version";

		try 
		{
            stmt = conn.createStatement();

            log_.debug("getVersionInfo: about to execute:" + query);
            ResultSet rs = stmt.executeQuery(query);
            rs.next();
            str = (rs.getString(1).trim());
            // Keeps the text between the first and second '/', so 'Name/1.2.3/rest' gives 1.2.3.
            // Only SQLException is caught, so text without two slashes raises an exception that
            // reaches discover.
            str = str.substring(str.indexOf("/")+1); 
            str = str.substring(0,str.indexOf("/"));
            stmt.close();
        }
        catch (SQLException ex)
        {
            // Log as warning and return a localized empty version info.
            log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.W.2", new Object[] {ex}));
        }

        log_.debug("getVersionInfo: sybase version:" + str);
        return str;
	}

        
    /**
     * Get the Sybase Product Name 
     */
    private String getProductInfo(Connection conn)
	{
		String str = DiscoverAgentLocalizedMessages.getUIString("SybaseAgent.R.0", Locale.ENGLISH);
		ResultSet rs;
        Statement stmt;
        String query = "select @@version";
        
		try 
        {
            stmt = conn.createStatement();
            log_.debug("getProductInfo: about to execute:"+query);
            rs = stmt.executeQuery(query);
            rs.next();
            str = (rs.getString(1)).trim();
            // Keeps the text before the first '/', so 'Name/1.2.3/rest' gives Name. Without a '/',
            // the substring call throws past the SQLException handler.
            str = str.substring(0,str.indexOf("/"));
            stmt.close();
        }
        catch (SQLException ex)
        {
            // Log as info and return a localized empty product info.
            log_.info(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.I.1", new Object[]{ex}));
        }
        
        log_.debug("getProductInfo: sybase product name:" + str);
        return str;
	}  

	/**
	 * Get the Sybase Full Product info
	 */
	private String getFullProductInfo(Connection conn)
	{
		String str = DiscoverAgentLocalizedMessages.getUIString("SybaseAgent.R.0", Locale.ENGLISH);
		Statement stmt;
		String query = "select @@version";
        
		try 
		{
			stmt = conn.createStatement();
			log_.debug("getFullProductInfo: about to execute:"+query);
			ResultSet rs = stmt.executeQuery(query);
			rs.next();
			// Unlike the other two readers, this returns the full text untrimmed and unparsed.
			str = (rs.getString(1));
			stmt.close();
		}
		catch (SQLException ex)
		{
            // Log as info and return a localized empty full product info.
			log_.info(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.I.1", new Object[]{ex}));
		}
		log_.debug("getFullProductInfo: sybase full product info:" + str);		
		return str;
	}

    
    /**
     * Configuration names looked up one at a time by findConfigValues. Results follow this order,
     * and names absent from sysconfigures are left out.
     */
    final static  String[] names = 
    {     "additional network memory",
        "allow updates to system tables",
        "audit queue size",
        "default network packet size",
        "heap memory per user",
        "identity burning set factor",
        "lock shared memory",
        "max memory",
        "max network packet size",
        "max online engines",
        "memory per worker process",
        "number of open databases",
        "number of open objects",
        "number of remote connections",
        "number of remote logins",
        "number of user connections",
        "recovery interval in minutes",
        "size of auto identity column",
        "size of global fixed heap",
        "size of process object heap",
        "stack size", "systemwide password expiration", 
        "total logical memory", "total physical memory",  
    };
    
   /** Get Sybase Config Values 
    * 
    * Obtain various Sybase configuration values. A failure while fetching
    * a single value stops querying the remaining names.
    * 
    */    
	public SybaseConfigValue[] findConfigValues(SybaseServer parent, Connection conn)
		throws AgentException
	{
    	Vector v = new Vector(10);
        ResultSet rs = null;
        PreparedStatement ps = null;
        // One prepared statement is reused, with each name bound to it in turn.
        String query = "select name, value from master..sysconfigures where name = ?";
        
    	try
        {
            log_.debug("findConfigValues about to prepare: " + query);
            ps = conn.prepareStatement(query);
        }
        catch (SQLException ex)
        {
        	log_.error(DiscoverAgentLocalizedMessages.getString("SybaseAgent.E.12"), ex);
        	// A failure to prepare yields an empty array rather than an exception.
        	return new SybaseConfigValue[0];
        }
        
        try {
            for (int i = 0; i < names.length; i++)
            {
                try
                {				        
                    ps.setString(1, names[i]);
				    rs = ps.executeQuery();
				    
				    // Only the first matching row per name is used. Column 2, the value, is
				    // stored, while column 1 only appears in the debug log.
				    if (rs.next()) 
				    {
				    	String str = rs.getString(1).trim();
				       	String str2 = rs.getString(2).trim();
				    	
				    	log_.debug("findConfigValues found: "+names[i]+" = "+str+" ["+str2+"]");
				    	
				    	SybaseConfigValue sval = (SybaseConfigValue)ModelFactory.newInstance(SybaseConfigValue.class);
				    	sval.setParent(parent);
				    	sval.setName(names[i]);
				    	sval.setValue(str2);
				    	v.add(sval);
				    }
				    else
				    	log_.debug("findConfigValues found: "+names[i]+" NOT AVAILABLE");				    					    	
                }
                catch (SQLException ex)
                {
                    // If an exception happens, break out of the loop that is querying
                    // other values.				    
				    log_.info(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.I.2", new Object[]{names[i],ex}));
				    break;
			    }				
			}
			
			ps.close();			
			
			if (v.size() == 0) {
		    	// this is to tell the users why the Sybase config table is empty
				log_.info(DiscoverAgentLocalizedMessages.getString("SybaseAgent.I.3"));			
			}
		}
		catch (SQLException ex)
		{
		    // An SQLException from closing the statement is caught here, and the values gathered
		    // are still returned.
		    log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.W.3", new Object[] {ex}));
		}	

    	SybaseConfigValue[] oarray = new SybaseConfigValue[v.size()];
		return (SybaseConfigValue[]) v.toArray(oarray);
	}

	

	/**
	 * Get the db schema.
	 * 
	 * @param db
	 * @param conn
	 * @return String
	 * @throws AgentException
	 */
	public String findRawSchema(String db, Connection conn)
		throws AgentException
	{
        StringBuffer buf = new StringBuffer(2000);
		String str = null;
        int count=0;
        // sp_tables restricted to user tables; column 2 is the owner and column 3 the table name.
        String query = "sp_tables @table_type = \"'TABLE'\"";
        
		try
		{ 
            ResultSet rs = null;
            Statement stmt = conn.createStatement();
            // This changes the current database of the connection that discover shares across all
            // queries for this server. The system-table queries that follow qualify their tables
            // with a database name, so they do not depend on which database is left current.
            stmt.executeUpdate("use "+db);
            stmt.close();
            stmt = conn.createStatement();

            rs=stmt.executeQuery(query);
            while (rs.next())
            {                   
            	str = rs.getString(2).trim();
                // don't want dbo as owner
                if (str.compareToIgnoreCase("dbo") == 0)
                	continue;
                // to avoid having MASSIVE numbers of tables in raw schema string field,
                // we cap off at 1000 tables.  This should still be useful....
                
                String str2 = rs.getString(3).trim();
                // Each table not owned by dbo adds one line 'owner.table', for example
                // 'sales.orders'.
                buf.append(str);
                buf.append(".");
                buf.append(str2);
                buf.append("\n");
                // count is tested before it is incremented, so the loop stops after the 1002nd
                // listed table, leaving count at 1002.
                if (count++ > 1000)
                	break;
            }
            
            stmt.close();
            // Above 1000 listed tables, the list is discarded and replaced by the R.1 message with
            // the count. Otherwise the R.2 message with the count is appended after the list.
            if (count > 1000)
            	buf = new StringBuffer
            	      ( DiscoverAgentLocalizedMessages.getFormattedUIString
            	        ( "SybaseAgent.R.1", new Object[]{new Integer(count)}, Locale.ENGLISH
            	      )    );                                                                                                                                   
            else
            	buf.append( DiscoverAgentLocalizedMessages.getFormattedUIString("SybaseAgent.R.2", new Object[]{new Integer(count)}, Locale.ENGLISH) );
        		            
            str = null;
            if (buf.length() > 1024) // if buffer is bigger than 1024 bytes
        	    str = buf.substring(0,1023); // just take first 1024 bytes
            else
        	    str = buf.toString();
            log_.debug("findRawSchema, first 1024 bytes:"+str);
        } 
		catch (SQLException ex)
        {        
			String err = ex.getMessage();
			// A message starting with 'not a valid user' is logged at debug level only; other SQL
			// errors are logged as errors.
			if (err.indexOf("not a valid user") == 0){  
				log_.debug("findRawSchema: failed to get catalog info: " + err);
			}
			else {
	            log_.error(DiscoverAgentLocalizedMessages.getString("SybaseAgent.E.13"), ex);
			} 
        }
		return str;
	}
		
		
	/**
	 * Get segments info for the database
	 * 
	 * @param parent
	 * @param db
	 * @param conn
	 * @return SybaseSegment[]
	 * @throws AgentException
	 */
	public SybaseSegment[] findSegments(SybaseDatabase parent, String db, Connection conn)
		throws AgentException
	{
        Vector v = new Vector(6);

        // The database name is spliced into the text to reach its syssegments table, and is also
        // bound for db_id(?). A usage row counts for a segment when bit s.segment of segmap is
        // set; segmap 5 (binary 101) matches segments 0 and 2. A segment spread over several usage
        // rows yields one row for each.
        String query = "select name, size from master..sysusages u, " + db + "..syssegments s where u.dbid = db_id(?)"+
            " and u.segmap & power(2,s.segment) != 0 order by s.name";
        
        try
        {
            ResultSet rs = null;
            PreparedStatement stmt = conn.prepareStatement(query); 
            stmt.setString(1, db);

            log_.debug("findSegments: about to execute: " + query);
            rs = stmt.executeQuery();            

            while (rs.next())
            {
            	String name = rs.getString(1).trim();
	            int i = rs.getInt(2);
	
	            log_.debug("findSegments, name: "+name+", size: "+i);	            
	            
	            SybaseSegment ss = (SybaseSegment)ModelFactory.newInstance(SybaseSegment.class);
	            ss.setParent(parent);
	            ss.setName(name);
	            ss.setSize(i);
	            v.add(ss);
            }
            stmt.close();
        } 
        catch (SQLException ex)
		{
	        // Errors are logged, and the segments found so far are returned.
	        log_.error(DiscoverAgentLocalizedMessages.getString("SybaseAgent.E.14"), ex);
		}
    	SybaseSegment[] oarray = new SybaseSegment[v.size()];
		return (SybaseSegment[])v.toArray(oarray);
	}
    
    
    /**
     * Returns a Server Process List from the DataServer.
     * These have no pid's
     * 
     * @param parent
     * @param conn
     * @return SybaseServerProcess[]
     * @throws AgentException
     */
    public SybaseServerProcess[] findServerProcesses(SybaseServer parent, Connection conn)
        throws AgentException
    {
        Vector v = new Vector(100);
        
        // Rows with suid 0 are taken as server processes, each named by its cmd column.
        String query = "select cmd from master..sysprocesses where suid = 0 order by cmd";        	
        try
        {
            ResultSet rs = null;
            Statement stmt = conn.createStatement();

            rs = stmt.executeQuery(query);            

            while (rs.next())
            {
                String str = rs.getString(1).trim();
            
               	log_.debug("findServerProcesses, process: "+str);

                SybaseServerProcess sp = (SybaseServerProcess)ModelFactory.newInstance(SybaseServerProcess.class);
                // The parent is the operating system, not the server. The PID is -1 because these
                // rows carry no OS process id.
                sp.setParent(oper_);
                sp.setName(str);
                sp.setPID(-1L);

                v.add(sp);
            }
            
            stmt.close();
            
            if (v.size() == 0)
                log_.info(DiscoverAgentLocalizedMessages.getString("SybaseAgent.I.4"));
        }
        catch (Exception ex)
        {
            // Not a fatal error. Log as info and let the SW discovery continue            
            log_.info(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.I.5", new Object[] {ex}));
        }
        SybaseServerProcess[] oarray = new SybaseServerProcess[v.size()];
        return (SybaseServerProcess[]) v.toArray(oarray);
    }           

	/**
	 * Returns a Engine Process List from the DataServer.
	 * These always contain Pid's.
	 * 
	 * @param parent
	 * @param conn
	 * @return SybaseEngineProcess[]
	 * @throws AgentException
	 */
	public SybaseEngineProcess[] findEngineProcesses(SybaseServer parent, Connection conn)
		throws AgentException
	{
		Vector v = new Vector(100);

	    // One osprocid per engine, which is used as the OS process id of that engine.
	    String query = "select osprocid from master..sysengines order by osprocid";        		
		try
		{
			ResultSet rs = null;
			Statement stmt = conn.createStatement();

			rs = stmt.executeQuery(query);            

			while (rs.next())
			{
				int i = rs.getInt(1);
				
	            log_.debug("findEngineProcesses, process: "+i);	            
	            
				SybaseEngineProcess sp = (SybaseEngineProcess)ModelFactory.newInstance(SybaseEngineProcess.class);
                sp.setParent(oper_);
                // don't set fixed path as the full path will be below, in cmdLine
                sp.setName("dataserver");
                sp.setPID(i);
				// The matching OS process supplies ports and a command line when it has them.
				// discover copies the first engine's command line into process pool 1.
				RuntimeProcess rp = os_.getProcessByPid(new Long(i));
				if(rp != null && rp.hasPorts())
                    sp.setPorts(rp.getPorts());
				if(rp != null && rp.hasCmdLine())
					sp.setCmdLine(rp.getCmdLine());				
                v.add(sp);
			}
			stmt.close();
			
			if (v.size() == 0)
				log_.warning(DiscoverAgentLocalizedMessages.getString("SybaseAgent.W.4"));		
        }
        catch (Exception ex)
        {
        	// We can't get content of process(es). Log as it is not a fatal 
            // error.
        	log_.error(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.E.15", new Object[]{ex}));
        }
		
        SybaseEngineProcess[] oarray = new SybaseEngineProcess[v.size()];
		return (SybaseEngineProcess[]) v.toArray(oarray);
	} 
	
	
	/**
	 * Return Device definitions
	 * 
	 * @param parent
	 * @param conn
	 * @return SybaseDevice[]
	 * @throws AgentException
	 */
	public SybaseDevice[] findDevices(SybaseServer parent, Connection conn)
		throws AgentException, AttributeNotSetException
	{
		Vector v = new Vector(100);

		// sp_helpdevice rows give the device name in column 1, the physical file in 2 and the
		// description in 3.
		String query = "sp_helpdevice";        
		try
		{
			ResultSet rs = null;
			Statement stmt = conn.createStatement();

			rs = stmt.executeQuery(query);            

			while (rs.next())
			{
				String name = rs.getString(1).trim();
	            String fileName = rs.getString(2).trim();
	            String desc = rs.getString(3).trim();
	            
	            log_.debug("findDevices, name: "+name+", file: "+fileName+", desc: "+desc);	            
	            
				SybaseDevice sd = (SybaseDevice)ModelFactory.newInstance(SybaseDevice.class);
				sd.setParent(parent);
				sd.setDescription(desc);

			    // The physical file serves as both real file and fixed path; the device name only
			    // appears in the debug log.
			    sd.setRealFile(fileName);
			    sd.setFixedPath(fileName);
			    String str2 = null;
			    try {
			    	str2 = URIUtils.newURI(sybaseSeed_.getIpAddress().getDotNotation(), fileName).toString();
			    	sd.setURI(str2);                
			    }
			    catch (Exception ex) {
	          	 log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.W.5", new Object[] {fileName}));
		        	  // A device whose file cannot be turned into a URI is dropped from the
		        	  // result.
		        	  continue;
			    }
			    
	            v.add(sd);
			}
			stmt.close();
			
			if (v.size() == 0)
				log_.info(DiscoverAgentLocalizedMessages.getString("SybaseAgent.I.6"));				
		}
		catch (SQLException ex)
		{
        // Log as info and let continue
			log_.info(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.I.7", new Object[]{ex}));
		}

		SybaseDevice[] oarray = new SybaseDevice[v.size()];
		return (SybaseDevice[]) v.toArray(oarray);

	}
	

	
	/**
	 * Get the Sybase ports for this system, using ps.
	 * Each entry maps a sybase server name to a particular psInfo object.
	 *  
	 * @throws AgentException
	 */
	private synchronized HashMap getPortList()
		throws AgentException
	{
		HashMap portMap         = new HashMap();
		String psres            = null;
        
        try
        {
            log_.debug("Finding Sybase processes & ports");

            // The ps listing is filtered to lines mentioning dataserver and a '-s' option, minus
            // the grep processes themselves.
            OsCmd pscmd = os_.getCommandPsDetails();   
            pscmd.append(" | grep dataserver | grep '\\-s' | grep -v grep" );        
            psres = pscmd.execute();
        }
        catch (Exception ex)
        {
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "SybaseAgent.E.16", ex);
        }
        
        try
        {
	        BufferedReader psReader = new BufferedReader(new StringReader(psres));
			String psStr = null;                
	    	while((psStr = psReader.readLine()) != null)
	    	{
	    	    StringTokenizer st = new StringTokenizer(psStr);
	    	    // The first field of each line is parsed as the PID, so a line not starting with a
	    	    // number fails the whole scan with E.18.
	    	    Long pid = new Long(st.nextToken());

	    	    // Only processes for which the OS layer reports ports contribute; a dataserver
	    	    // with no known ports yields no server.
	    	    RuntimeProcess rp = os_.getProcessByPid(pid);
	    	    if(rp != null && rp.hasPorts()){
					BindAddress[] ba = rp.getPorts();
	                                	
	    	        for(int i=0; i < ba.length; i++){
	    	    		BindAddress b = ba[i];
	    	    		if(b != null){
	                        // The server name comes from -s on the same line. Processes with the
	                        // same name share one entry, and their ports are merged.
	                        String server = extractServerName(psStr);							
	                        int port = b.getPortNumber();
	                        // port 8080 is skipped
	                        if (port == 8080) {
	                            log_.debug("Ignoring open port for dataserver: " + server +", port: "+port);
	                            continue;
	                        }                            
	                        ArrayList plist;
	
	    	    			// if server not found yet, create and add psInfo object 
	                        if (portMap.get(server) == null) {               					
	        					plist = new ArrayList();
	        					psInfo info = new psInfo();
                                info.configFile = extractConfigFile(psStr);
                                info.interfaceFile = extractInterfaceFile(psStr);
	                            info.serverName = server;
	                            info.home = extractDirectory(psStr);
	                            info.portList = plist;
                                
                                if (info.serverName == null)
                                {
                                    log_.error(DiscoverAgentLocalizedMessages.getFormattedString("SybaseAgent.E.17", new Object[]{psStr}, Locale.ENGLISH));
                                    // Thrown inside the try, so it reaches the caller wrapped in
                                    // the E.18 exception.
                                    throw new AgentException(DiscoverAgentLocalizedMessages.class, "SybaseAgent.E.17", new Object[]{psStr});
                                }
	                            portMap.put(server, info);
	                        }
	    	    			// if server already found, get plist from existing psInfo object
	    	    			else {
	    	    				plist = ((psInfo)portMap.get(server)).portList;	    	    				
	    	    			}
	    	                          
	                        log_.debug("Found open port for dataserver: " + server +", port: "+port);
	                        // The address is added right after the entry is created, which
	                        // guarantees each psInfo at least one port.
	                        plist.add(b);																	
	    	    		}        	    		
	            	} 
	    	    }
	       	} // end while reading ps results      
        }
        catch (Exception ex)
        {
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "SybaseAgent.E.18", ex);
        }
        return portMap;
	}
	
    /**
     * Discover Sybase app configuration files
     */
    public void discoverAppDescriptors()
    {
        try
        {
            // Without a result from discover there are no servers to scan.
            if (result_ == null)
                return;

            log_.debug("discoverAppDescriptors()");
            SybaseServer [] servers = result_.getSybaseServers();
            if (servers != null)
            {                
                for (int i = 0; i < servers.length; i++)
                {
                    if (servers[i] != null)
                    {            
                        String defaultDir = null;
                        try
                        {
                            // The default descriptor directory is home + '/appdescriptors', for
                            // example /opt/sybase/appdescriptors; when no home is set, null is
                            // passed.
                            defaultDir = servers[i].getHome() + "/" +
                                    "appdescriptors";
                        }
                        catch(AttributeNotSetException ex)
                        {
                            defaultDir = null;
                        }
                        AppDescriptorAgentDelegate.discover(
                                            result_, 
                                            servers[i], 
                                            defaultDir);
                    }

                }
            }
        }
        catch (Exception ignore)
        {
            // Any failure ends the scan for the remaining servers and is only logged, so discover
            // still succeeds.
            log_.warning(DiscoverAgentLocalizedMessages.getString("SybaseAgent.W.6"), ignore);              
        }
    }        
  
    
}//SybaseAgent
