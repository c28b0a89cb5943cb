/*
 * Drives a running change-management deployment end to end. Each test builds topology model
 * objects and persists them through the topology manager under one request context. It then calls
 * finish so the change manager can process the changes, and a few tests read the change history
 * back from the reports service or straight from the change tables over JDBC. setUp fetches the
 * topology manager and the state, change and reports services, clears or marks old change data
 * depending on cleanup_, and publishes a discovery-started event for a run id taken from the
 * clock; finish signals the state manager and publishes a topology-builder-done event for that
 * same run id. main runs one named test method with a starting port and an optional cleanup flag.
 */
package com.seldelor.changemgr.test;

import com.seldelor.changemgr.jini.ChangeManagerServiceInterface;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.discover.processflowmgr.events.TopoBuilderDoneEvent;
import com.seldelor.monitor.statemanager.StateManagerServiceInterface;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEntityEJB;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheModule;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.sun.Solaris;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.URIUtils;
import com.seldelor.reports.ReportsServiceInterface;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.TopologyVersionManager;
import com.seldelor.topomgr.TopologyVersionManagerFactory;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;

import java.io.IOException;
import java.io.Reader;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

import oracle.sql.CLOB;

public class ChangeHistoryTest extends TestCase {
    /**
     * Port given to the first bind address built by createBindAddresses and to the cluster built
     * by createCluster; testReadSql also uses it as the event id to filter on. Several tests add
     * 10 or 20 before building another server so the new primary bind address gets a port apart
     * from the earlier ones.
     */
    int primarySapPort = 0;

    //True by default
    static boolean cleanup_ = true;

    /**
     * Topology manager used for every persist, lookup and removal; set in setUp.
     */
    private TopologyManager mgr_;
	/**
	 * State manager that finish tells the topology changed.
	 */
	private StateManagerServiceInterface sm;
	/**
	 * Change manager that receives the discovery-started event from setUp and the done event from
	 * finish.
	 */
	private ChangeManagerServiceInterface cm;
	/**
	 * Reports service that ensureChange queries for an object's change history.
	 */
	private ReportsServiceInterface rm;

    /**
     * Takes the test method name, as TestCase needs, plus the starting port; main supplies both.
     */
    public ChangeHistoryTest(String name, int port) {
        super(name);
        this.primarySapPort = port;
    }


	
	/**
	 * Writes a row with id 100 straight into the change history table, rewrites its two CLOB
	 * columns through the Oracle driver's CLOB class, writes them back with an update, then reads
	 * and prints them through getValue. Any exception is printed rather than failing the test, and
	 * finish still runs in the finally block, so this database-only test also triggers the same
	 * event propagation as the model tests.
	 */
	public void testInsertAndReadClob() {

		Connection connection = null;
		Statement statement = null;
		PreparedStatement psmt = null;
		try {
				
			connection = JdbcConnectionFactory.getConnection();
			// With auto-commit on, the insert and the later update are each committed as they run,
			// so the re-select sees both without an explicit commit.
			connection.setAutoCommit(true);
			statement = connection.createStatement();				
			statement.execute("insert into change_history_table (id, object_id, discovery_run_id, old_value, new_value) values (100, 10001,22,'o', 'n')");
				
			ResultSet rs = statement.executeQuery("SELECT old_value, new_value from change_history_table where id = 100");	
			// Runs only if the inserted row is found; otherwise the update is skipped and the
			// second select prints whatever is stored.
			if (rs.next()) {			
				Clob ov = rs.getClob(1);
				Clob nv = rs.getClob(2);
				((oracle.sql.CLOB)ov).trim(1);
				((oracle.sql.CLOB)ov).putString(1, "");
				((oracle.sql.CLOB)nv).trim(1);
				((oracle.sql.CLOB)nv).putString(1, "1234");

				String sql = "UPDATE change_history_table set old_value = ?, new_value = ? where id = ?";
				psmt = connection.prepareStatement(sql);
				// Binds the two changed LOB objects back into row 100; setObject with a Long
				// passes the key as a number.
				psmt.setClob(1, ov);    			
				psmt.setClob(2, nv);
				psmt.setObject(3, new Long(100));
				psmt.executeUpdate();																										
			}										
			
			// Re-reads the row so the printed values show what the update stored.
			String sql = "select old_value, new_value from change_history_table where id=100";
			rs = statement.executeQuery(sql);
			if (rs.next()) {											
					java.lang.Object oldVal = rs.getObject("old_value");
					System.out.println("old_value "+getValue(oldVal));
					java.lang.Object newVal = rs.getObject("new_value");
					System.out.println("new_value "+getValue(newVal));
				}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Each cleanup step is guarded, so a statement or connection that was never obtained
			// because of an earlier failure is skipped; the connection goes back through
			// JdbcConnectionFactory.
			if(statement != null) try {statement.close();} catch (SQLException e) {e.printStackTrace();} 
			if(connection != null) JdbcConnectionFactory.returnConnection(connection,false);
			try {
				finish();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

	}
    
	
	
	 /**
	  * Prints every change history row, joined to its cause, whose event id equals primarySapPort,
	  * showing each value first through getString and then through getObject and getValue, so the
	  * two ways of reading the CLOB columns can be compared. Errors are printed, and finish runs
	  * afterwards as in testInsertAndReadClob.
	  */
	 public void testReadSql() {
			
		Connection connection = null;
		Statement statement = null;

		try {
			connection = JdbcConnectionFactory.getConnection();
			connection.setAutoCommit(true);
			statement = connection.createStatement();		
			
			int s = this.primarySapPort;
			
			// The join links a history row to its cause rows through change_history_table.id =
			// change_cause_table.cause_id; old_value and new_value sit fifth and sixth in the
			// select list, which is why getString(5) and getString(6) read them.
			ResultSet rs = statement.executeQuery("select id, object_id, object_display_name, attribute_name,  old_value, new_value, class_name, actual_change_type, when_changed,type_of_event from change_history_table,change_cause_table where event_id = "+s + 
					                                                      "AND change_history_table.id=change_cause_table.cause_id");
			while (rs.next()) {
				System.out.println("id "+rs.getLong("id"));
				System.out.println("Strings:");
				String ov = rs.getString(5);
				System.out.println("oldValue "+ov);
				String nv = rs.getString(6);
				System.out.println("newValue "+nv);
				System.out.println("Objects:");
				java.lang.Object oldVal = rs.getObject("old_value");
				System.out.println("old_value "+getValue(oldVal));
				java.lang.Object newVal = rs.getObject("new_value");
				System.out.println("new_value "+getValue(newVal));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(statement != null) try {statement.close();} catch (SQLException e) {e.printStackTrace();} 
			if(connection != null) JdbcConnectionFactory.returnConnection(connection,false);
			try {
				finish();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Turns a column value into text: a Clob is read fully through its character stream, anything
	 * else goes through String.valueOf, so a null column yields the text "null".
	 */
	private String getValue(java.lang.Object oldVal) throws SQLException, IOException {
    	
    	if (oldVal instanceof Clob) {
	    	Clob o = (Clob)oldVal;
	    	Reader reader = o.getCharacterStream();
	    	StringBuffer sBuf = null;
			sBuf = new StringBuffer();
	    	char[] chars = new char[1024];	    	
	    	// Reads up to 1024 characters at a time until read returns -1; if each read fills the
	    	// buffer, a 2500-character value arrives as 1024, 1024 and 452 characters.
	    	while (true) {	    		
	    		int sizeRead = reader.read(chars);	    		
	    		if (sizeRead == -1) break;
	    		// After a short read only the first sizeRead characters are valid, so the string
	    		// is built from that count rather than from the whole buffer.
	    		String str = new String(chars,0,sizeRead);
	    		sBuf.append(str);
	    		chars = new char[1024];
	    	}
	    	String value = sBuf.toString();
	    	System.out.println("Size of string is "+value.length());
	    	return value;
    	}
    	return String.valueOf(oldVal);
    }
	
	
    /**
     * Runs before the test: installs security settings and the RMI security manager, looks up the
     * services, resets or marks the change data, then starts a new discovery run. Any exception
     * fails the test with its message, so a missing service or database stops the test here.
     */
    protected void setUp() {
    	System.out.println("TM.setup");
    	
    	 // Constructed only for what its constructor does; the object is not kept.
    	 new DomainSecuritySetup();
         try {
			// A web port of 0 makes the RMI codebase fall back to a default port; otherwise the
			// configured port goes into the codebase from which remote classes are downloaded.
			if(Props.getWebPort() == 0)
				 System.setProperty("java.rmi.server.codebase",
	                            "http://localhost:8080/lib/sdm-dl.jar");
			else
				System.setProperty("java.rmi.server.codebase",
						"http://localhost:" + Props.getWebPort() +
						"/lib/sdm-dl.jar");
             System.setProperty("java.security.policy",Props.getHome() + "/etc/policy.all");
             // RMI loads classes from a codebase only under a security manager, so it and the
             // policy property are set before any Jini service lookup.
             System.setSecurityManager(new RMISecurityManager());
             mgr_ = TopologyManagerFactory.getTopologyManager();
             
             // Each lookup asks JiniServiceFactory for a service by interface and casts the result
             // to that interface.
             sm = (StateManagerServiceInterface)JiniServiceFactory.getInstance().getJiniService(StateManagerServiceInterface.class);
             cm = (ChangeManagerServiceInterface)JiniServiceFactory.getInstance().getJiniService(ChangeManagerServiceInterface.class);
             rm = (ReportsServiceInterface)JiniServiceFactory.getInstance().getJiniService(ReportsServiceInterface.class);
             
             // With cleanup on, all topology versions and every row of the three change tables go,
             // so the test starts from empty history. With it off, old history is kept but tagged
             // with run id 999, a value the clock-based id of this run does not take, and only the
             // server status table is emptied.
             if (cleanup_) {
                 System.out.println("Calling clean");
                 cleanupDb();

                 Connection connection = null;
                 Statement statement = null;
                 try {
                     System.out.println("Getting connection");
                     connection = JdbcConnectionFactory.getConnection();
                     connection.setAutoCommit(true);
                     statement = connection.createStatement();
                     System.out.println("Deleting all rows in change_history_table");
                     // A failure in any delete leaves setUp's outer try only after the finally
                     // block has closed the statement and returned the connection, and then fails
                     // the test.
                     statement.executeUpdate("DELETE FROM CHANGE_HISTORY_TABLE");
                     System.out.println("Deleting all rows in change_cause_table");
                     statement.executeUpdate("delete from change_cause_table");
                     System.out.println("Deleting all rows in change_server_status");
                     statement.executeUpdate("delete from change_server_status");
                     System.out.println("Done all cleanup");
                 }
                 finally  {
                     if(statement != null) statement.close();
                     if(connection != null) JdbcConnectionFactory.returnConnection(connection,false);
                 }

             } else {
                 System.out.println("Calling update on change_history_table");
                 Connection connection = null;
                 Statement statement = null;
                 try {
                     connection = JdbcConnectionFactory.getConnection();
                     connection.setAutoCommit(true);
                     statement = connection.createStatement();
                     statement.executeUpdate("update change_history_table set discovery_run_id=999");
                     statement.executeUpdate("delete from change_server_status");
                 }
                 finally  {
                     if(statement != null) statement.close();
                     if(connection != null) JdbcConnectionFactory.returnConnection(connection,false);
                 }
             }
             
             // The run id is the current time in milliseconds, so each setUp gets a new id; the
             // request context built from it is passed by every persistObject2 call in the tests,
             // tying their changes to this run.
             this.currentRunId = System.currentTimeMillis();
             this.ctx = new TopologyRequestContext(this.currentRunId, null, 0);
             
             System.out.println("currentRunId is " + this.currentRunId);
       
             DiscoveryRun run = getDiscoveryRun();             
             
             System.out.println("Sending a discovery started event");
             // Published in setUp, before the test body persists anything, so the change manager
             // sees the run start before the changes and before the done event from finish.
             cm.publishDiscoveryEvent(new DiscoveryStartedEvent("discovery started", run, this.currentRunId));
             
        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage());
        }
    }
    
    /**
     * Removes every version the version manager lists, then version 0 as well; errors are printed
     * and do not stop setUp.
     */
    private void cleanupDb() {
        try {
            TopologyVersionManager versionManager = TopologyVersionManagerFactory.getTopologyVersionManager();
            List versions = versionManager.getAvailableVersions();
            Iterator iter = versions.iterator();
            while (iter.hasNext()) {
                TopologyVersion v = (TopologyVersion)iter.next();
                versionManager.removeVersion(v.getVersion());
            }

            versionManager.removeVersion(0);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh run object carrying currentRunId; setUp and finish each build their own, so
     * both events name the same run.
     */
    private DiscoveryRun getDiscoveryRun() {
		DiscoveryRun run = (DiscoveryRun)ModelFactory.newInstance(DiscoveryRun.class);
         run.setDiscoverRunId(this.currentRunId);
		return run;
	}

    /**
     * Builds a SunSPARCUnitaryComputerSystem whose name, FQDN and signature are the same string,
     * attaches three interfaces, persists it under the run context and returns the manager's
     * stored copy rather than the local object.
     */
    private SunSPARCUnitaryComputerSystem createCs() throws TopologyException, RemoteException, AuthorizationException {
        System.out.println("Creating computer system foobar.eng.corp.example");
        SunSPARCUnitaryComputerSystem cs = (SunSPARCUnitaryComputerSystem) ModelFactory.newInstance(SunSPARCUnitaryComputerSystem.class);
        String s = "foobar.eng.corp.example";
        cs.setName(s);
        cs.setFqdn(s);
        cs.setSignature(s);
        IpInterface[] ipfs = createIpInterface(cs);
        cs.setIpInterfaces(ipfs);
        System.out.println("*********************** Persisting + run id " + this.ctx.getRunId());
        mgr_.persistObject2(cs, this.ctx);
        return (SunSPARCUnitaryComputerSystem)mgr_.getObject(cs);
    }

    /**
     * Makes three interfaces, each holding one new address and parented to cs. Every call builds
     * new objects, so createBindAddresses and testArrayAssociation get address objects separate
     * from those attached in createCs.
     */
    private IpInterface[] createIpInterface(SunSPARCUnitaryComputerSystem cs) {
        IpInterface[] ipfs = new IpInterface[3];
        IpAddress[] ips = new IpAddress[3];
        
        ipfs[0] = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        ips[0] = (IpAddress) ModelFactory.newInstance(IpAddress.class);
        ips[0].setDotNotation("10.10.10.1");
        ipfs[0].setParent(cs);
        ipfs[0].setIpAddress(ips[0]);
        
        ipfs[1] = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        ips[1] = (IpAddress) ModelFactory.newInstance(IpAddress.class);
        ips[1].setDotNotation("10.10.20.1");
        ipfs[1].setParent(cs);
        ipfs[1].setIpAddress(ips[1]);
        
        ipfs[2] = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        ips[2] = (IpAddress) ModelFactory.newInstance(IpAddress.class);
        ips[2].setDotNotation("10.10.30.1");
        ipfs[2].setParent(cs);
        ipfs[2].setIpAddress(ips[2]);

        return ipfs;
    }

    /**
     * Builds an ApacheServer on cs with a config file, a web container and two modules, persists
     * it under the run context and returns the stored copy.
     */
    private ApacheServer createApacheServer(SunSPARCUnitaryComputerSystem cs) throws TopologyException, RemoteException, AuthorizationException, AttributeNotSetException {
        ApacheServer as = (ApacheServer) ModelFactory.newInstance(ApacheServer.class);
        as.setName("Test Apache Server");
        as.setHost(cs);
        ConfigFile cf = (ConfigFile)ModelFactory.newInstance(ConfigFile.class);
        cf.setContextIp("10.10.10.1");
        // The config file URI combines the context IP with the config path through URIUtils.
        cf.setURI(URIUtils.newURI("10.10.10.1", "/opt/apache/httpd.conf").toString());
        as.setContextIp("10.10.10.1");
        as.setConfigFile(cf);
        BindAddress[] ports = null;
        // Called for its effects on as: it sets the server's container and its primary bind
        // address, so the return value is not needed here.
        createWebContainer(as, cs);
        as.setKeyName("AppServer");

        // Two modules, each parented to the server, with file name and name the same.
        ApacheModule[] ams = new ApacheModule[2];
        ams[0] = (ApacheModule) ModelFactory.newInstance(ApacheModule.class);
        ams[0].setParent(as);
        ams[0].setFileName("mod_ssl.o");
        ams[0].setName("mod_ssl.o");

        ams[1] = (ApacheModule) ModelFactory.newInstance(ApacheModule.class);
        ams[1].setParent(as);
        ams[1].setFileName("mod_auth.o");
        ams[1].setName("mod_auth.o");
        
        as.setModules(ams);
        mgr_.persistObject2(as, this.ctx);
        return (ApacheServer)mgr_.getObject(as);
    }

    /**
     * Attaches user data to mo by its GUID with a test meta entry and the current time in its
     * first attribute, persists it and returns the local object, which testUpdateUserState then
     * changes and persists again.
     */
    private UserData createUserData(ModelObject mo) throws AttributeNotSetException, TopologyException, RemoteException, AuthorizationException {
        UserData userData = (UserData)ModelFactory.newInstance(UserData.class);
        userData.setObjRef(mo.getGuid());
        UserDataMeta meta = (UserDataMeta)ModelFactory.newInstance(UserDataMeta.class);
        meta.setGlobalName("Test");
        meta.setCategory("Test");
		userData.setMetaRef(meta);
        userData.setUserAttr1(String.valueOf(System.currentTimeMillis()));
        mgr_.persistObject2(userData, this.ctx);
        return userData;
    }

    /**
     * Builds a container for as with a fixed root and timeout and two new bind addresses, then
     * makes it the server's container and the first address its primary bind address. Calling it
     * on a server that already has a container replaces that container, which several tests use to
     * produce an update.
     */
    private ApacheWebContainer createWebContainer(ApacheServer as, SunSPARCUnitaryComputerSystem cs)  throws AttributeNotSetException {
        ApacheWebContainer awc = (ApacheWebContainer) ModelFactory.newInstance(ApacheWebContainer.class);
        awc.setParent(as);
        awc.setName("WebContainer");
        awc.setServerRoot("/opt/apache");
        awc.setTimeout(10);
        BindAddress[] ports = createBindAddresses(cs);
        awc.setBindAddresses(ports);
        as.setContainer(awc);
        as.setPrimarySAP(ports[0]);
        return awc;
    }

    /**
     * Builds two bind addresses on new interfaces of cs: the first on primarySapPort with the
     * first interface's address, the second on 9876 with the second interface's address. Callers
     * use the first as the primary one.
     */
    private BindAddress[] createBindAddresses(SunSPARCUnitaryComputerSystem cs)  throws AttributeNotSetException{
        BindAddress[] ports = new BindAddress[2];
        ports[0] = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        int portNumber = this.primarySapPort;
        IpInterface[] ipfs = createIpInterface(cs);
        ports[0].setPortNumber(portNumber);
        ports[0].setPrimaryIpAddress(ipfs[0].getIpAddress());
        ports[0].setIpAddress(ipfs[0].getIpAddress());

        ports[1] = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        ports[1].setPortNumber(9876);
        ports[1].setPrimaryIpAddress(ipfs[1].getIpAddress());
        ports[1].setIpAddress(ipfs[1].getIpAddress());
        return ports;
    }

    /**
     * Creates a system and an ApacheServer, waits through finish, then checks through the reports
     * service that both have a change recorded as Created.
     */
    public void testCreate() throws TopologyException, RemoteException, AuthorizationException, AttributeNotSetException, InterruptedException {
        System.out.println("testCreate called");
        SunSPARCUnitaryComputerSystem cs = createCs();
        ApacheServer as = createApacheServer(cs);
        
        System.out.println("Done creating");
        
        finish();

        System.out.println("Asserting apache server create");
        ensureChange(as, "Created");
        
        System.out.println("Asserting computer system create");
        ensureChange(cs, "Created");
    }
    
    /**
     * Fetches change history for the object's GUID over the past year and checks that the first
     * entry belongs to that object and has the expected kind. An empty list throws at get(0), and
     * that exception is caught and printed, so it does not fail the test; assertion failures are
     * errors and still pass out of the catch.
     */
    public void ensureChange(ModelObject as, String whatHappened) {
        try {
            Date now = new Date();
            long nowLong = now.getTime();
            
            /** look back one year from now **/
            now.setYear(now.getYear()-1);
            
            long thenLong = now.getTime();
            
    		// The first argument is null; the window runs from thenLong to nowLong in epoch
    		// milliseconds.
    		List results = rm.getChangeHistory(null, as.getGuid(), thenLong, nowLong);
    		
    		assertNotNull(results);
    		ChangeHistory history = (ChangeHistory)results.get(0);
    		assertEquals(as.getGuid(), history.getObjectId());
    		assertEquals(history.getWhatHappened(), whatHappened);
    		
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Persists a WebLogicServer whose entity bean has CMP version 1.0.
     */
    public void testCreateWebLogic() throws Exception {
        WebLogicServer server = createWebLogic("1.0");
        mgr_.persistObject2(server, this.ctx);
        finish();
    }
    
    /**
     * Same as testCreateWebLogic except that the entity bean's CMP version is 2.0.
     */
    public void testUpdateWebLogic() throws Exception {
        WebLogicServer server = createWebLogic("2.0");
        mgr_.persistObject2(server, this.ctx);
        finish();
    }
    
    /**
     * Builds an unpersisted WebLogicServer on a newly persisted system, with a primary bind
     * address on primarySapPort and one EJB module holding one entity bean of the given CMP
     * version; the caller persists it.
     */
    private WebLogicServer createWebLogic(String version) throws TopologyException, RemoteException, AuthorizationException, AttributeNotSetException {
        WebLogicServer server = (WebLogicServer)ModelFactory.newInstance(WebLogicServer.class);

        SunSPARCUnitaryComputerSystem cs = createCs();
        // createBindAddresses makes new interfaces and addresses for cs, apart from those
        // persisted with it.
        BindAddress[] ports = createBindAddresses(cs);
        server.setKeyName("JBoss");
        server.setName("MyJBossServer");
        server.setObjectType("FooServer");
        server.setHost(cs);
        server.setPrimarySAP(ports[0]);

        WebLogicEJBModule module = (WebLogicEJBModule)ModelFactory.newInstance(WebLogicEJBModule.class);
        module.setName("WebLogicEJBModule");
        module.setParent(server);
        module.setFileName("fooFile");

        WebLogicEntityEJB entityEJB = (WebLogicEntityEJB)ModelFactory.newInstance(WebLogicEntityEJB.class);
        entityEJB.setName("WebLogicEntityEJB");
        entityEJB.setCMPVersion(version);
        module.setComponents(new J2EEComponent[] { entityEJB });

        server.setModules(new SoftwareModule[] { module });

        return server;
    }

    public void testPrimitive() throws Exception {
        // we create an apache server then change a primitive on the container
        SunSPARCUnitaryComputerSystem cs = createCs();
        ApacheServer as = createApacheServer(cs);
        // A fresh container replaces the one createApacheServer stored; its root is then changed
        // before the server is persisted again.
        ApacheWebContainer awc = createWebContainer(as, cs);
        awc.setServerRoot("/opt/apache/new");
        mgr_.persistObject2(as, this.ctx);
        finish();
    }

    /**
     * Changes the CPU count on the stored system and persists it again.
     */
    public void testPrimitiveInTop2() throws Exception {
        SunSPARCUnitaryComputerSystem cs = createCs();
        cs.setNumCPUs(100);
        mgr_.persistObject2(cs, this.ctx);
        finish();
    }

    public void testPrimitiveInTop() throws Exception {
        SunSPARCUnitaryComputerSystem cs = createCs();
        ApacheServer as = createApacheServer(cs);
        // The product version carries the current time, so it differs from any value stored by an
        // earlier run.
        as.setProductVersion("Version "+System.currentTimeMillis());
        mgr_.persistObject2(as, this.ctx);
        finish();
    }

    public void testUpdateUserState() throws Exception {
        // we create an apache server then change the user state on the app server
        SunSPARCUnitaryComputerSystem cs = createCs();
        ApacheServer as = createApacheServer(cs);
        // createUserData already persisted the data, so the new timestamp goes out as a change to
        // that same object.
        UserData data = createUserData(as);
        data.setUserAttr1(String.valueOf(System.currentTimeMillis()));
        mgr_.persistObject2(data, this.ctx);
        finish();
    }

    /**
     * Builds two bind addresses of its own, then sets them on a fresh container of a new
     * ApacheServer and persists the server. createWebContainer has already set the primary bind
     * address to its own first address, so newPorts replace only the container's list.
     */
    public void testArrayAssociation() throws Exception {
        // we create an apache server then we replace its sap ports
        BindAddress[] newPorts = new BindAddress[2];
        newPorts[0] = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        newPorts[0].setPortNumber(1234);
        SunSPARCUnitaryComputerSystem cs = createCs();
        IpInterface[] ipfs = createIpInterface(cs);
        newPorts[0].setPrimaryIpAddress(ipfs[0].getIpAddress());
        newPorts[0].setIpAddress(ipfs[0].getIpAddress());
        
        newPorts[1] = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        newPorts[1].setPortNumber(342083);
        newPorts[1].setPrimaryIpAddress(ipfs[1].getIpAddress());
        newPorts[1].setIpAddress(ipfs[1].getIpAddress());

        ApacheServer as = createApacheServer(cs);
        ApacheWebContainer awc = createWebContainer(as, cs);
        awc.setBindAddresses(newPorts);
        mgr_.persistObject2(as, this.ctx);
        finish();
    }

    /**
     * Replaces the server's two modules with one new module and persists it, so the module array
     * changes in both size and content.
     */
    public void testArrayContainment() throws Exception {
        // we create an apache server then we change the array of modules of apache
        SunSPARCUnitaryComputerSystem cs = createCs();
        ApacheServer as = createApacheServer(cs);

        ApacheModule[] nams = new ApacheModule[1];
        nams[0] = (ApacheModule) ModelFactory.newInstance(ApacheModule.class);
        nams[0].setParent(as);
        String fileName = "mod_baboon.o";

        nams[0].setFileName(fileName);
        nams[0].setName(fileName);
        as.setModules(nams);
        mgr_.persistObject2(as, this.ctx);
        finish();
    }

    public void testNonTopLevel() throws Exception {
        // We create an SAP because it should not be a top level... !!!
        SunSPARCUnitaryComputerSystem cs = createCs();
        BindAddress[] addresses = createBindAddresses(cs);
        // The bind address is persisted by itself, without its server.
        mgr_.persistObject2(addresses[0], this.ctx);
        finish();
    }

    /**
     * Creates an application, reads it back by name and persists it again with its group list set
     * to just the first stored group.
     */
    public void testDeleteMemberToApp() throws Exception {
        try {

            System.out.println("Creating biz app");
            
            Application app = createApp();

            // The lookup uses the name set in createApp, so the stored copy, not the local object,
            // is the one edited.
            Application app2 = mgr_.getApplication(app.getName());
            FunctionalGroup[] groups = app2.getGroups();
                        
            FunctionalGroup[] newGroups = new FunctionalGroup[1];
            newGroups[0] = groups[0];
            app2.setGroups(newGroups);
            
            mgr_.persistObject2(app2, this.ctx);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Creates an application, then adds a second group whose one member is a newly persisted
     * AppServer, and persists the application.
     */
    public void testAddMemberToApp() throws Exception {
        try {

            System.out.println("Creating biz app");
            
            Application app = createApp();
            // Moves the port by 10 so the AppServer built below gets a primary bind address apart
            // from the one the ApacheServer in createApp used.
            this.primarySapPort += 10;

            Application app2 = mgr_.getApplication(app.getName());
            FunctionalGroup[] groups = app2.getGroups();
                        
            FunctionalGroup[] newGroups = new FunctionalGroup[2];
            newGroups[0] = groups[0];
            newGroups[1] = (FunctionalGroup)ModelFactory.newInstance(FunctionalGroup.class);
            newGroups[1].setGroupName("appServerGroup");
            newGroups[1].setApp(app);
            ModelObject[] compIds = new ModelObject[1];

            AppServer appServer = createAppServer();
            // The AppServer is persisted before it is made a group member.
            mgr_.persistObject2(appServer, this.ctx);
            compIds[0] = appServer;
            
            newGroups[1].setMembers(compIds);
            app2.setGroups(newGroups);
            
            mgr_.persistObject2(app2, this.ctx);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void testBizAppCreate() throws Exception {
        try {

            System.out.println("Creating biz app");
            createApp();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a system and an ApacheServer, then an application with one group whose single member
     * is the stored copy of that server, persists the application under the run context and
     * returns the local object; callers look it up again by name.
     */
    private Application createApp() throws TopologyException, RemoteException, AuthorizationException, AttributeNotSetException {
        SunSPARCUnitaryComputerSystem cs = createCs();
        ApacheServer as = createApacheServer(cs);
        Application app = (Application)ModelFactory.newInstance(Application.class);
        app.setName("Foobar application");
        app.setAppVersion("1.0");

        FunctionalGroup[] groups = new FunctionalGroup[1];
        groups[0] = (FunctionalGroup)ModelFactory.newInstance(FunctionalGroup.class);
        groups[0].setGroupName("FooGroup");
        groups[0].setApp(app);
        ModelObject[] compIds = new ModelObject[1];
        ModelObject as2 = mgr_.getObject(as);
        as2.getGuid();
        compIds[0] = as2;
        groups[0].setMembers(compIds);
        
        app.setGroups(groups);

        System.out.println("Calling persist object on "+ app);
        mgr_.persistObject2(app, this.ctx);
        return app;
    }

    /**
     * Creates an application, then persists a business service whose one component is the stored
     * application looked up by name.
     */
    public void testBizServiceAppCreate() throws Exception {
        try {

            Application app = createApp();

            BusinessSystem service = (BusinessSystem)ModelFactory.newInstance(BusinessSystem.class);
            service.setName("FooService");
            ModelObject compIds2[] = new ModelObject[1];
            ModelObject as2 = mgr_.getApplication(app.getName());
            as2.getGuid();
            compIds2[0] = as2;
            service.setComponents(compIds2);
            mgr_.persistObject2(service, this.ctx);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the component list of the stored service with the same name and persists it with only
     * its first component. createBizService does not persist, so the lookup needs a service of
     * that name already stored, for example by testBizServiceCreate.
     */
    public void testBizServiceDeleteComp() throws Exception {
        try {

            BusinessSystem service = createBizService();

            BusinessSystem s2 = mgr_.getBusinessService(service.getName());
            ModelObject[] objectIDs = s2.getComponents();

            ModelObject[] compIds2 = new ModelObject[1];
            compIds2[0] = objectIDs[0];
            s2.setComponents(compIds2);

            mgr_.persistObject2(s2, this.ctx);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a newly persisted AppServer as a second component of the stored service of that name;
     * as in testBizServiceDeleteComp, that service must already be stored.
     */
    public void testBizServiceAddComp() throws Exception {
        try {

            BusinessSystem service = createBizService();
            
            // Moves the port by 10 so the AppServer's primary bind address differs from the
            // ApacheServer's.
            this.primarySapPort += 10;
            
            AppServer appServer = createAppServer();
            mgr_.persistObject2(appServer, this.ctx);

            BusinessSystem s2 = mgr_.getBusinessService(service.getName());
            ModelObject[] objectIDs = s2.getComponents();

            ModelObject[] compIds2 = new ModelObject[2];
            compIds2[0] = objectIDs[0];
            compIds2[1] = appServer;
            s2.setComponents(compIds2);
            
            mgr_.persistObject2(s2, this.ctx);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Persists a new business service whose one component is a stored ApacheServer.
     */
    public void testBizServiceCreate() throws Exception {
        try {

            BusinessSystem service = createBizService();
            mgr_.persistObject2(service, this.ctx);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an unpersisted service, named as in the other business-service tests, whose one
     * component is the stored copy of a new ApacheServer.
     */
    private BusinessSystem createBizService() throws TopologyException, RemoteException, AuthorizationException, AttributeNotSetException {
        SunSPARCUnitaryComputerSystem cs = createCs();
        ApacheServer as = createApacheServer(cs);
        BusinessSystem service = (BusinessSystem)ModelFactory.newInstance(BusinessSystem.class);
        service.setName("FooService");
        ModelObject compIds2[] = new ModelObject[1];
        ModelObject as2 = mgr_.getObject(as);
        compIds2[0] = as2;
        service.setComponents(compIds2);
        return service;
    }

    /**
     * Removes a stored ApacheServer; if the plain removal throws, it tries again with the
     * two-argument removeObject and true.
     */
    public void testDeletingCompInBiz() throws Exception {
        try {

            SunSPARCUnitaryComputerSystem cs = createCs();
            ApacheServer as = createApacheServer(cs);
            ApacheServer as2 = (ApacheServer)mgr_.getObject(as);

            try {
                mgr_.removeObject(as2);
            } catch (Exception e) {
                mgr_.removeObject(as2, true);
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Replaces the server's container with a new one whose root carries the current time and whose
     * timeout is 202, then persists the server.
     */
    public void testModifyingBiz() throws Exception {
        try {

            SunSPARCUnitaryComputerSystem cs = createCs();
            ApacheServer as = createApacheServer(cs);
            ApacheWebContainer awc = createWebContainer(as, cs);
            awc.setServerRoot("/opt/apache/newnew"+System.currentTimeMillis());
            awc.setTimeout(202);
            mgr_.persistObject2(as, this.ctx);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Removes a stored ApacheServer through the two-argument removeObject with true.
     */
    public void testDeleteTopLevel() throws Exception {
        try {

            SunSPARCUnitaryComputerSystem cs = createCs();
            ApacheServer as = createApacheServer(cs);
            ApacheServer as2 = (ApacheServer)mgr_.getObject(as);
            System.out.println("Deleing object "+as2.getName());
            mgr_.removeObject(as2, true);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Gives the stored system a new Solaris operating system object and persists it, so an
     * association to a non-primitive object changes.
     */
    public void testUpdateAssociationNonPrimitive() throws Exception {
        try {

            SunSPARCUnitaryComputerSystem cs = createCs();
            createApacheServer(cs);            
            SunSPARCUnitaryComputerSystem cs2 = (SunSPARCUnitaryComputerSystem)mgr_.getObject(cs);
            Solaris os = (Solaris)ModelFactory.newInstance(Solaris.class);
            os.setName("FooOS");
            os.setParent(cs);
            os.setOsId(898);
            cs2.setOSInstalled(new Solaris[]{os});

            mgr_.persistObject2(cs2, this.ctx);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lacks the test prefix, so JUnit's method scan skips it, but main can still run it by name
     * because TestCase looks up the public method by its name.
     */
    public void updateAssociationPrimitive() throws Exception {
        try {

            SunSPARCUnitaryComputerSystem cs = createCs();
            createApacheServer(cs);            
            SunSPARCUnitaryComputerSystem cs2 = (SunSPARCUnitaryComputerSystem)mgr_.getObject(cs);
            // Changes a primitive attribute on the stored system before persisting it.
            cs2.setCPUType("Foo type");

            mgr_.persistObject2(cs2, this.ctx);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh container in memory, looks up its stored counterpart through the manager and
     * removes that.
     */
    public void testDeleteNonTopLevel() throws Exception {
        try {

            SunSPARCUnitaryComputerSystem cs = createCs();
            ApacheServer as = createApacheServer(cs);
            ApacheWebContainer awc = createWebContainer(as, cs);            
            ModelObject awc2 = mgr_.getObject(awc);
            mgr_.removeObject(awc2);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Persists a new AppServer with one config content.
     */
    public void testConfigCreate() throws Exception {
        AppServer server = createAppServer();
        mgr_.persistObject2(server, this.ctx);
        finish();
    }
    
    /**
     * Replaces the text of a new logical content with a four-line string and persists the content
     * directly rather than through an owning server.
     */
    public void testConfigUpdate() throws Exception {
        try {
            LogicalContent content = createLogicalContent();
            content.setContent("This is a really long modified string. \n.  This modified string must be in 4 lines. \n. What can I do, it is a really long modified string. \n This is teh stupid line4");
            System.out.println("Persisting content");
            mgr_.persistObject2(content, this.ctx);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Builds an unpersisted AppServer on a newly persisted system, with its primary bind address
     * on primarySapPort and one config content from createContent; callers persist it.
     */
    private AppServer createAppServer() throws TopologyException, RemoteException, AuthorizationException, AttributeNotSetException {
        SunSPARCUnitaryComputerSystem cs = createCs();

        BindAddress[] ports = createBindAddresses(cs);
        AppServer server = (AppServer)ModelFactory.newInstance(AppServer.class);
        server.setKeyName("AppServer");
        server.setName("name");
        server.setObjectType("FooServer");
        server.setHost(cs);
        server.setPrimarySAP(ports[0]);
        
        server.setConfigContents(new AppConfig[] {createContent()});

        return server;
    }

    /**
     * Persists a cluster with two AppServers.
     */
    public void testCreateCluster() throws Exception {
        try {

            AppServerCluster cluster = createCluster();
            mgr_.persistObject2(cluster, this.ctx);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Renames the stored copy of the cluster's first server and persists it. createCluster
     * persists neither the cluster nor its servers, so the lookup depends on a matching server
     * already being stored.
     */
    public void testUpdateClusterMemberUpdate() throws Exception {
        try {

            AppServerCluster cluster = createCluster();
           
            // Change the name of the first member
            AppServer[] servers = cluster.getServers();
            AppServer server = (AppServer)mgr_.getObject(servers[0]);
            server.setName("ChangedName");
            
            mgr_.persistObject2(server, this.ctx);
            
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Persists the stored cluster with only its first server; as createCluster does not persist,
     * this needs the cluster already stored, for example by testCreateCluster.
     */
    public void testDeleteClusterMember() throws Exception {
        try {

            AppServerCluster cluster = createCluster();
            
            AppServerCluster cluster2 = (AppServerCluster)mgr_.getObject(cluster);
            AppServer[] servers = cluster2.getServers();
            cluster2.setServers(new AppServer[] {servers[0]});
            mgr_.persistObject2(cluster2, this.ctx);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Adds a third AppServer to the stored cluster and persists it.
     */
    public void testAddClusterMember() throws Exception {
        try {

            AppServerCluster cluster = createCluster();
            
            AppServerCluster cluster2 = (AppServerCluster)mgr_.getObject(cluster);
            AppServer[] servers = cluster2.getServers();
            // createCluster has already added 40, and another 20 gives the third server its own
            // port: starting from 7000, the cluster is on 7000, the servers on 7020 and 7040, and
            // this one on 7060.
            this.primarySapPort += 20;
            AppServer server3 = createAppServer();
            System.out.println("Sleeping for 5 secs");
            // sleep is static, so this pauses the current thread for five seconds before the
            // cluster is changed.
            Thread.currentThread().sleep(5000);
            cluster2.setServers(new AppServer[] {servers[0], servers[1], server3});
            
            mgr_.persistObject2(cluster2, this.ctx);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Builds an unpersisted cluster at a fixed address whose port is the current primarySapPort,
     * with two new AppServers. The port goes up by 20 before each server, so the three ports
     * differ and the field ends 40 higher than it started.
     */
    private AppServerCluster createCluster() throws TopologyException, RemoteException, AttributeNotSetException, AuthorizationException {
        AppServerCluster cluster = (AppServerCluster)ModelFactory.newInstance(AppServerCluster.class);
        IpAddress ip = (IpAddress)ModelFactory.newInstance(IpAddress.class);
        ip.setDotNotation("10.10.0.33");
        cluster.setIp(ip);
        cluster.setPort(this.primarySapPort);
        this.primarySapPort += 20;
        AppServer server1 = createAppServer();
        this.primarySapPort += 20;
        AppServer server2 = createAppServer();
        AppServer[] servers = {server1, server2};
        cluster.setServers(servers);
        return cluster;
    }

    /**
     * Changes the checksum of the stored server's first config content and persists the server, so
     * the change reaches the content through its owner.
     */
    public void testModifyConfigFile() throws Exception {
        try {

            AppServer server = createAppServer();
            AppServer s = (AppServer)mgr_.getObject(server);

            AppConfig[] config = s.getConfigContents();
            LogicalContent cntent = config[0].getContent();
            
            cntent.setChecksum("2304820938490284908");
            mgr_.persistObject2(s, this.ctx);

            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a new logical content in an AppConfig.
     */
    private AppConfig createContent() {
        AppConfig logicalContent = (AppConfig) ModelFactory.newInstance(AppConfig.class);
        LogicalContent lc = createLogicalContent();
        logicalContent.setContent(lc);
        return logicalContent;
    }

    /**
     * Builds a logical content for one fixed file path with a fixed checksum and a three-line
     * text.
     */
    private LogicalContent createLogicalContent() {
        LogicalContent lc = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
        lc.setURI("/tmp/foo.file");
        lc.setFixedPath("/tmp/foo.file");
        lc.setChecksum("34489374");
        lc.setContent("This is a really long string. \n.  This string must be in 3 lines. \n. What can I do, it is a really long string.");
        return lc;
    }

    /**
     * Closes a test's changes: waits two seconds, tells the state manager the topology changed,
     * publishes a topology-builder-done event for currentRunId, then waits ten seconds for
     * propagation. testCreate reads the reports only after this returns, so all twelve seconds of
     * waiting come before its check.
     */
    private void finish() throws InterruptedException, RemoteException {
        System.out.println("Finish called");
        System.out.println("Sleeping");
        Thread.currentThread().sleep(2000);
        
        System.out.println("Calling topology changed on state manager");
        sm.topologyChanged();
        
        System.out.println("Calling discovery done on cm");
        cm.publishDiscoveryEvent(new TopoBuilderDoneEvent("discovery done", getDiscoveryRun()));
        
        System.out.println("Sleeping till propagation is done");
        Thread.currentThread().sleep(10000);
    }

	/**
	 * Runs one test method by name: args[0] is the method, args[1] the starting port, and an
	 * optional third argument sets cleanup_, where only a case-insensitive "true" turns cleanup
	 * on. It calls setUp itself before run, then exits the JVM with status 0.
	 */
	public static void main(String[] args) {
		String methodName = args[0];
		System.out.println("Method name is "+methodName);
        // A port that is not a number throws NumberFormatException before any test object is
        // built.
        int primaryPort = Integer.parseInt(args[1]);
        if (args.length == 3) {
        	cleanup_ = Boolean.valueOf(args[2]).booleanValue();
        }
		//Junit TestCase and TestSuites must have a constructor(String methodName).  
        //This is how c'tor arguments are passed to a junit TestCase sub-class
		ChangeHistoryTest tc = new ChangeHistoryTest(methodName, primaryPort);
		tc.setUp();
		tc.run();
		System.exit(0);
	}
	/**
	 * Stays -1 until setUp replaces it with the clock time; getDiscoveryRun reads it.
	 */
	private long currentRunId = -1;
    /**
     * Request context passed to every persistObject2 call; null until setUp builds it from
     * currentRunId.
     */
    private TopologyRequestContext ctx = null;
}
