/*
 * Discovers an OracleApp server on the seed's host and fills an OracleAppServerResult with its
 * process manager, HTTP server, optional cluster and, for each reachable OC4J instance, a domain
 * with one server and its applications, modules, components and resources. discover passes data
 * from step to step through fields: the seed command line yields oracleHome_, opmnctl output gives
 * the status lines, opmn.xml gives the manager ports and cluster list, and the chosen ports drive
 * the MBean connection loop. The discoverX helpers then walk the MBean tree through the delegate
 * and append to shared lists. They log their own exceptions and return partial objects; only
 * runOpmnctl and discover let an AgentException out. getJVMArgs separately builds a boot class
 * path of client jars.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.AbstractAppServerAgent;
import com.seldelor.discover.agent.app.web.ApacheServerAgent;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.j2ee.OracleAppServerResult;
import com.seldelor.discover.result.app.web.ApacheServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.j2ee.OracleAppSeed;
import com.seldelor.discover.seed.app.web.ApacheServerSessionSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.j2ee.EJB;
import com.seldelor.platform.model.topology.app.j2ee.EntityBean;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.JSP;
import com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean;
import com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean;
import com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJSPContainer;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule;
import com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.OracleAppAuth;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.URIUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.management.ObjectName;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Discovery state lives in fields that discover fills in a fixed order. setSeed must run before
 * discover, because setSeed supplies hostAddr_ and the seed that every step reads.
 */
public class OracleAppAgent extends AbstractAppServerAgent implements Configurable {
	
	/**
	* Log
	*/
	private static Logger Log = LogFactory.getLogger("OracleAppAgent");
	
	/**
	 * Seed
	 */
	private OracleAppSeed      seed_;
	
	/**
	 * A new delegate is created in each discover call and holds the MBean connection that
	 * getConnection opens. Every attribute read in the discoverX helpers goes through it, so those
	 * helpers return useful values only after a connection has succeeded.
	 */
	private OracleAppAgentDelegate delegate_ = null;
	
	/**
	 * Result
	 */
	private OracleAppServerResult result_;
	/**
	 * Computer System
	 */
	private ComputerSystem csys_ = null;
	/**
	 * Primary Bind Address
	 */
	private BindAddress ba_ = null;
	/**
	 * Session Client
	 */
	private SessionClient session_;
	
	/**
	 * discover sets os_ and fs_ before any other step. fs_ is the remote path separator: a
	 * backslash when the uname output starts with Windows, a slash otherwise. runOpmnctl,
	 * getOpmnXml and discoverJ2EEServer build remote paths with it.
	 */
	private Os os_ = null;
	private String fs_ = null;
	/**
	 * setSeed copies this from the seed's primary IP. discover opens its session to this address,
	 * and the config file URIs are built from it.
	 */
	private String hostAddr_ = null;
	/**
	 * oracleHome_ is the text of the seed command line before the opmn/bin/opmn path, found by
	 * runOpmnctl. iasName_ is the first space-delimited token of the first OC4J status line.
	 */
	private String oracleHome_ = null;
	private String iasName_ = null;
	/**
	 * httpLine_ is the last opmnctl status line that mentions HTTP_Server, or null when no line
	 * does. oc4jLines_ keeps, in output order, every line that mentions OC4J, and each one is
	 * tried as an instance when connecting.
	 */
	private String httpLine_ = null;
	private List oc4jLines_ = new ArrayList();
	
	/**
	 * getOpmnXml sets this to the parsed opmn.xml. If reading or parsing fails it stays null, and
	 * discoverProcessManager and discoverCluster then fail inside their own catch blocks.
	 */
	private Document opmnDoc_ = null;
	/**
	 * Carries the full path to opmn.xml
	 */
	private String opmnFileName_ =  null;
	
	/**
	 * To keep a track of the port value to try
	 */
	private List tryPortList_ = new ArrayList();
	
	/**
	 * OracleAppDomain list.
	 */
	private List domains_ = new ArrayList();
	
	/**
	 * Holds every MBean ObjectName from the latest discoverDomain call. discoverJMSServer and
	 * discoverWebModule search it by j2eeType, so it must be filled before they run, which
	 * discoverDomain does at its start.
	 */
	private List mBeanNames_ = new ArrayList();
	
	/**
	 * discoverCluster builds this only when opmn.xml names a discovery list; otherwise the result
	 * carries no cluster.
	 */
	private OracleAppCluster oracleAppCluster_ = null;
	
	/**
	 * Built by discoverProcessManager. discover later sets its version, vendor and domains, and
	 * discoverDomain links each new domain to it when it is not null.
	 */
	private OracleAppProcessManager oracleAppProcessManager_ = null;
	
	/**
	 * The HTTP server returned by the nested Apache agent, or null. discoverProcessManager and
	 * discoverCluster link it only when it is set, so the HTTP server step has to run before both.
	 */
	private OracleAppHTTPServer httpServer_ = null;
	
	/**
	 * Each discoverJ2EEServer call overwrites these two values, so discover copies the values from
	 * the last server discovered onto the process manager. Both stay null if no server was
	 * reached.
	 */
	private String productVersion_ = null;
	private String vendorName_ = null;
	
	/**
	 * This is an embedded class to filter *.jar files in a directory.
	 */
	private class JarFilenameFilter implements FilenameFilter {
		/**
		 * Accepts a name only when it ends in the lowercase suffix .jar. The match is case
		 * sensitive, so a name ending in .JAR is skipped. A null name is rejected, and the
		 * directory argument plays no part.
		 */
		public boolean accept(File dir, String name)
		{
			if( name != null && name.endsWith(".jar") )
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}

	
	/**
	 * Answers true for every instance and every seed; nothing in this class changes the answer.
	 */
	public boolean needsLocalAnchor()
	{
		return true;
	}

	/**
	 * Appends each jar of dirName to pathBuf as dirName/name followed by a colon, so after any jar
	 * the buffer ends in a colon. A missing path logs W.1 and then W.2, and an empty directory
	 * logs W.0; nothing is appended in either case. Any exception is logged, and the buffer keeps
	 * what was already added. Jar order is whatever File.list returns, which the platform does not
	 * sort.
	 */
	private void appendFilesFromDirectory(
		StringBuffer pathBuf, 
		String dirName,
		JarFilenameFilter filter )
	{
		String methodMsg = "appendFilesFromDirectory()";
		try
		{
			Log.debug(methodMsg+": entered");
				
			File dir = new File(dirName);
				
			// getCanonicalFile and getCanonicalPath can throw IOException. That jumps to the catch
			// below before any jar of this directory is appended.
			Log.debug(methodMsg+":\n"
				+" dirName=["+dirName+"]\n"
				+" exists=["+dir.exists()+"]\n" 
				+" absoluteFile=["+dir.getAbsoluteFile()+"]\n"
				+" absolutePath=["+dir.getAbsolutePath()+"]\n"
				+" canonicalFile=["+dir.getCanonicalFile()+"]\n"
				+" canonicalPath=["+dir.getCanonicalPath()+"]\n"
				+" name=["+dir.getName()+"]\n"
				+" path=["+dir.getPath()+"]\n"
				+" absolute=["+dir.isAbsolute()+"]\n"
				+" directory=["+dir.isDirectory()+"]\n"
				+" file=["+dir.isFile()+"]\n"
				+" canRead=["+dir.canRead()+"]\n"
				+" canWrite=["+dir.canWrite()+"]");
				
			// A missing path is also not a directory, so it falls through to the next test and
			// gets both warnings, with nothing appended.
			if( !dir.exists() )
			{
				Log.warning(
					DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.W.1",
						new Object[] {methodMsg, dirName }));
			}
				
			if( !dir.isDirectory() )
			{
				Log.warning(
					DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.W.2",
						new Object[] {methodMsg, dirName }));
			}
			else
			{
				String[] files = dir.list(filter);
					
				if ( files != null 
						&& files.length > 0 )
				{
					Log.debug(methodMsg+": found "+files.length+" files in "+dirName);
					for( int iE=0; iE<files.length; iE++ )
					{
						Log.debug(methodMsg+": adding file "+files[iE]);
						// The slash and the colon are fixed characters rather than fs_ or
						// File.pathSeparator, so the entries use Unix path syntax on any platform.
						pathBuf.append(dirName+"/"+files[iE]+":");	
					}
				}
				else
				{
					Log.warning(
						DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.W.0",
							new Object[] {methodMsg, dirName }));
				}
			}
		}
		catch(Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.1", new Object[] {methodMsg}), ex);
		}

		Log.debug(methodMsg+": exited");

		return;
	}

	/**
	 * Returns true only when dirName exists and is a directory. Read and write permissions go to
	 * the debug log only and do not affect the answer. Any exception from the checks is logged and
	 * gives false.
	 */
	public boolean readableDirectory( String dirName )
	{
		String methodMsg = "readableDirectory()";
		
		try
		{
			File dir = new File(dirName);
				
			Log.debug(methodMsg+":\n"
				+" dirName=["+dirName+"]\n"
				+" userName=["+System.getProperty("user.name")+"]\n"
				+" exists=["+dir.exists()+"]\n" 
				+" absoluteFile=["+dir.getAbsoluteFile()+"]\n"
				+" name=["+dir.getName()+"]\n"
				+" path=["+dir.getPath()+"]\n"
				+" absolute=["+dir.isAbsolute()+"]\n"
				+" directory=["+dir.isDirectory()+"]\n"
				+" file=["+dir.isFile()+"]\n"
				+" canRead=["+dir.canRead()+"]\n"
				+" canWrite=["+dir.canWrite()+"]");
				
			if( !dir.exists() )
			{
				Log.warning(
					DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.W.1",
						new Object[] {methodMsg, dirName }));

				return false;
			}
				
			if( !dir.isDirectory() )
			{
				Log.warning(
					DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.W.2",
						new Object[] {methodMsg, dirName }));

				return false;
			}
		}
		catch(Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.1", new Object[] {methodMsg}), ex);

			return false;
		}

		Log.debug(methodMsg+": exited");

		return true;		
	}
	
	/**
	 * Builds the -Xbootclasspath/p: argument that lists every jar in three subdirectories of the
	 * client root. It returns an empty string on any failure, including a missing subdirectory.
	 * Example: root /opt/agent/lib/oracleapp with ejb.jar in j2ee/home/lib gives
	 * -Xbootclasspath/p:/opt/agent/lib/oracleapp/j2ee/home/lib/ejb.jar: followed by the other
	 * jars, ending in a colon.
	 */
	public String getJVMArgs()
	{
		String methodMsg = "getJVMArgs()";
		String outStr = null;
		
		try
		{
			Log.debug(methodMsg+": entered");
		
			// This jar list only goes to the debug log. The code below takes whatever jars the
			// directories hold and checks no names.
			Log.debug(methodMsg+":"+
					  "Minimum required jars at 10.1.3 :"+
					  "\n j2ee/home/lib/ejb.jar"+
					  "\n j2ee/home/lib/adminclient.jar"+
					  "\n j2ee/home/lib/javax77.jar"+
					  "\n j2ee/home/lib/jmxcluster.jar"+
					  "\n j2ee/home/lib/jmx_remote_api.jar"+
					  "\n j2ee/home/lib/jmxri.jar"+
					  "\n j2ee/home/oc4jclient.jar"+
					  "\n opmn/lib/argus.jar"+
					  "\n opmn/lib/ons.jar"+
					  "\n opmn/lib/opmnconfig.jar"+
					  "\n opmn/lib/optic.jar"+
					  "\n opmn/lib/repositorycheck.jar");

			// A null or empty root setting falls back to lib/oracleapp, which the relative-path
			// test below then anchors under Props.getHome().
			String oracleAppRootDir = Props.getOracleAppRootDir();

			if( oracleAppRootDir == null
				|| oracleAppRootDir.equals("") )
			{
				// Log it and use the default
				Log.info(DiscoverAgentLocalizedMessages.getFormattedString(
					"OracleAppAgent.I.1",	new Object[] {methodMsg }));

				oracleAppRootDir = "lib/oracleapp";
			}
			
			// A root that is not absolute is taken relative to Props.getHome(). The default
			// "lib/oracleapp" becomes home + "/lib/oracleapp".
			if( !oracleAppRootDir.startsWith(File.separator) && !new File(oracleAppRootDir).isAbsolute() )
			{
				oracleAppRootDir = Props.getHome()+"/"+oracleAppRootDir;
			}

			Log.debug(methodMsg+": oracleapp root dir : "+oracleAppRootDir);

			// make sure the directories are "readable"

			String[] jarSubDirs = { "/j2ee/home/lib", "/j2ee/home", "/opmn/lib" };
			// The same jarSubDirs array drives both the check and the build. Its order,
			// j2ee/home/lib then j2ee/home then opmn/lib, is therefore the order of entries in the
			// boot path, and the leading slash of each entry joins it to the root.
			boolean allDirectoriesFound = true;

			// The loop stops at the first directory that fails readableDirectory. The
			// AgentException thrown next is caught at the end of this method, so the caller gets
			// an empty string rather than an exception.
			for( int i=0; i<jarSubDirs.length; i++ )
			{

				String dirName = oracleAppRootDir+jarSubDirs[i];
		
				if( !readableDirectory( dirName ) )
				{
					allDirectoriesFound = false;
					break;
				}
			}
			
			if( !allDirectoriesFound )
			{
				throw new AgentException(DiscoverAgentLocalizedMessages.class, 
					"OracleAppAgent.E.14",
					new Object[] {oracleAppRootDir,System.getProperty("user.name") });
			}

			// The /p: form of this JVM option prepends entries to the boot class path, so the jars
			// appended below are searched before the runtime's own boot classes.
			StringBuffer bootClassPathBuf = new StringBuffer();
			bootClassPathBuf.append("-Xbootclasspath/p:");
			JarFilenameFilter filter = new JarFilenameFilter();
			
			// add the jar files of each directory to the boot class path
			
			for( int i=0; i<jarSubDirs.length; i++ )
			{
				String dirName = oracleAppRootDir+jarSubDirs[i];

				appendFilesFromDirectory(bootClassPathBuf, dirName, filter);
			}
							
			outStr = bootClassPathBuf.toString();
			// The tokenizer only splits the result for the debug log. The returned string keeps
			// its prefix and its trailing colon.
			StringTokenizer t = new StringTokenizer(outStr, ":");
				
			Log.debug(methodMsg+":jvmArgs (split by colon) :");
			
			while( t.hasMoreTokens() )
			{
				Log.debug(methodMsg+":"+t.nextToken()+":");
			}
							
			Log.debug(methodMsg+": returning (as a String) ["+outStr+"]");
		}
		catch(Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.1", new Object[] {methodMsg}), ex);

			return "";
		}

		Log.debug(methodMsg+": exited");

		return outStr;
	}
	
	/**
	 * Runs the whole discovery for the seed given to setSeed, in an order where each step needs
	 * the ones before it. The order is: session and Os, path separator, runOpmnctl, getOpmnXml,
	 * discoverHttpServer, then discoverProcessManager, which chooses the ports to try. Credential
	 * lookup follows, then the connection loop with discoverDomain, then the manager's version,
	 * vendor and domains, and last discoverCluster. AgentException is rethrown; any other
	 * exception is logged and wrapped.
	 */
	public void discover() throws AgentException {
		
		String methodMsg = "discover()";
		
		try{
			Log.debug(methodMsg + ": entered");
			
			// Every JVM system property is logged at debug level, one per line, before any remote
			// work starts.
			Log.debug(methodMsg + ": SYSTEM PROPERTIES ");
			
			StringBuffer sb = new StringBuffer();
			String nl = System.getProperty("line.separator");
			Properties props = System.getProperties();
			Enumeration en = props.propertyNames();
			
			while( en.hasMoreElements() )
			{
				String propName = (String) en.nextElement();
				String propValue = (String) props.get(propName);
			
				sb.append(nl+" "+propName+" = ["+propValue+"]");
			}
			
			Log.debug(methodMsg+":"+sb.toString());			
			
			
			// hostAddr_ comes from setSeed, so a seed must be set first. The session, the Os and
			// the uname call below all run against that host.
			session_ = SessionClientFactory.createSessionClient(IpFactory.newAddress(hostAddr_));
			String osUser = session_.getUserName();
			Log.debug(methodMsg + ": os user: (" + osUser + ")");
			
			os_ = OsFactory.newOs(session_);
			
			// for windows we have to use different processing to deal with file names
			fs_ = "/";
			String arch = OsUtils.getUname(session_);
			// Only a uname answer starting with Windows switches to a backslash. Any other answer
			// keeps the slash, and runOpmnctl searches the command line using this separator.
			if( arch.startsWith("Windows") )
			{
				fs_ = "\\";
			}
			
			// This new result replaces whatever setResult stored earlier, so everything discovered
			// in this run lands in this instance.
			result_ = new OracleAppServerResult();
			
			IpAddress ipAdd = seed_.getPrimarySapIpAddr();
			String ip = seed_.getPrimarySapIp();
			
			// portList is used here only for the count in the log. discoverProcessManager reads
			// the seed's port list again when it chooses which ports to try.
			int[] portList = seed_.getPortList();
			
			Log.debug("discover() - Oracle App PortList count : "+portList.length);
			
			// Creating the delegate class
			delegate_ = new OracleAppAgentDelegate();
			
			// Get the Oracle Home directory and also the port related information 
			// by executing the opmnctl command
			runOpmnctl();

			// getOpmnXml needs oracleHome_ from runOpmnctl. discoverHttpServer runs before
			// discoverProcessManager so that the manager can link the HTTP server it finds.
			// discoverProcessManager in turn reads the parsed opmn.xml.
			getOpmnXml();
			
			discoverHttpServer();
			
			discoverProcessManager();
			
			// Credentials are looked up for the seed's primary address. With none, discovery stops
			// with E.17 before any port is probed.
			ArrayList authList = AuthManager.getAuth(AuthManager.ORACLEAPPAUTH, ipAdd);
			if( authList == null || authList.size() == 0 )
			{
				Log.debug(methodMsg + ": No user found for Oracle App Server");
				
				throw new AgentException(DiscoverAgentLocalizedMessages.class, 
					"OracleAppAgent.E.17");
			}
			
			// domains_ starts empty here, and each successful connection below appends to it
			// through discoverDomain.
			domains_ = new ArrayList();
			
			// Get the MBean Server.
			boolean connected = false;
			String msg = "";
			// Ports are tried in tryPortList_ order, and an unreachable port is skipped without
			// trying credentials. On a reachable port every credential is tried against every OC4J
			// line: two users and two instances give four connection attempts. Each success runs
			// discoverDomain, so several successes add several domains.
			for( int i=0; i<tryPortList_.size(); i++ )
			{
				Integer portToTry = (Integer) tryPortList_.get(i);
				int portTry = portToTry.intValue();
				
				// try the port
				if( testPort( ipAdd, portTry ) )
				{					
					for( int j=0; j<authList.size(); j++ )
					{
						OracleAppAuth auth = (OracleAppAuth) authList.get(j);
						String user = auth.getUserName();
						String pwd = auth.getPassword();
											
						for( int m=0; m<oc4jLines_.size(); m++)
						{
							String instanceLine = (String) oc4jLines_.get(m);
							// Field 4 is the third column when the columns are separated by a
							// space, a bar and a space (see getField). It is passed to the
							// connection as the instance and, on success, becomes the domain name.
							String instance = getField( instanceLine, 4 );
											
							msg = "ip="+ip+",port="+portTry+",instance="+instance+",user="+user;
										
							Log.debug(methodMsg+": attempting to get connection for "+msg);
										
							// connected is overwritten on every attempt, so after the loops both
							// it and msg describe the last attempt only.
							connected = delegate_.getConnection( ip, portTry, instance, user, pwd );
							if( connected )
							{
								Log.debug(methodMsg+": got connection for "+msg);
								discoverDomain( instanceLine );
							}
							else
							{
								Log.debug(methodMsg+": failed to get connection for "+msg);
							}						
						}
					}
				}
				else
				{
					Log.debug(methodMsg+": ip/port not reachable : ip="+ip+",port="+portTry);
				}
			}
			
			// The info message therefore appears whenever the last attempt failed, even if an
			// earlier attempt produced domains.
			if( !connected )
			{
				Log.info(DiscoverAgentLocalizedMessages.getFormattedString(
					"OracleAppAgent.I.0", new Object[] {methodMsg, msg }));
			}
			
			// productVersion_ and vendorName_ come from the last discoverJ2EEServer call and stay
			// null when no server was reached. These calls need the manager that
			// discoverProcessManager builds; without it they throw, and discover ends with a
			// wrapped AgentException.
			oracleAppProcessManager_.setProductVersion(productVersion_);
			oracleAppProcessManager_.setVendorName(vendorName_);
			
			// The domains are copied into an array here. discoverCluster later reads domains_
			// again and links the same objects to the cluster.
			OracleAppDomain[] domainArray = (OracleAppDomain[]) domains_.toArray(new OracleAppDomain[0]);
			oracleAppProcessManager_.setDomains( domainArray);
			
			// discover cluster
			discoverCluster();
			
			Log.debug(methodMsg +": DONE discover");
			Log.debug(methodMsg +": RESULT: " + delegate_.printResult(result_, ".."));
		}
		catch(AgentException ae){
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.4", new Object[] {methodMsg, ae }));
			throw ae;
		}
		catch( Exception e ) {
			// Catch all the exceptions here and wrap them with an AgentException
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.5", new Object[] {methodMsg, e }));
			
			throw new AgentException(e);
		}
		finally{
			Log.debug(new StringBuffer().append(methodMsg).append(": exited").toString());
		}
		
	}

	/**
	 * Derives oracleHome_ from the seed command line and runs opmnctl status with a fixed column
	 * format. It keeps the HTTP_Server and OC4J lines and takes iasName_ from the first OC4J line.
	 * It throws E.19 when no opmn/bin/opmn path is found and E.20 when no OC4J line comes back.
	 * Example: /u01/app/oracle/opmn/bin/opmn -d matches at index 16, and dropping the separator
	 * before the match gives /u01/app/oracle.
	 */
	private void runOpmnctl() throws AgentException{
		String methodMsg ="discoverOpmnctl()";
		try{
			// get command line.
			String cmdLine = seed_.getCmdLine();
						
			// look for the opmn executable.
			int index1 = cmdLine.indexOf("opmn"+fs_+"bin"+fs_+"opmn");
			// A match at index 0 would make substring end at -1 and throw; that exception is
			// caught and wrapped below.
			if (index1 >= 0 )
			{
				oracleHome_ = cmdLine.substring(0, index1 - 1);
			}
			
			if( oracleHome_ == null || oracleHome_.equals("") ){
				Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"OracleAppAgent.E.18",
					new Object[] {methodMsg, fs_}));
	
				throw new AgentException(DiscoverAgentLocalizedMessages.class, 
					"OracleAppAgent.E.19", new Object[] {fs_});
			}
			Log.debug(methodMsg + ": oracle home: (" + oracleHome_ + ")");

			// The -fmt string fixes which columns appear and in what order, which is what lets
			// getField and getPort find values by position.
			String cmdToRun = oracleHome_ + fs_+"opmn"+fs_+"bin"+fs_+"opmnctl status -fmt %ins%cmp%prt%pid%sta%por";
			String opmnctlOut = os_.executeCommand(cmdToRun);
			oc4jLines_ = new ArrayList();
			if (opmnctlOut != null && opmnctlOut.length() > 0)
			{
				// Lines are split on a newline and then trimmed, so a trailing carriage return in
				// the output does not stay attached to the fields.
				String lines[] = opmnctlOut.split("\n");
				// split up line(s) by \n
				for (int i = 0; i < lines.length; i++)
				{
					lines[i] = lines[i].trim();
					// A line that mentions both HTTP_Server and OC4J lands in both places. When
					// several lines mention HTTP_Server, the last one wins.
					if (lines[i].indexOf("HTTP_Server") >= 0)
					{
						httpLine_ = ""+lines[i];
						Log.debug(methodMsg + ": HTTP_Server matched on line: " + i + " line: (" + httpLine_ + ")");
					}
					if (lines[i].indexOf("OC4J") >= 0)
					{
						Log.debug(methodMsg + ": OC4J matched on line: " + i + " line: (" + lines[i] + ")");
						oc4jLines_.add(lines[i]);
					}
				}
			}
			
			if( oc4jLines_ == null || oc4jLines_.size() == 0 )
			{
				Log.debug(methodMsg + ": No OC4J servers found");
				
				throw new AgentException(DiscoverAgentLocalizedMessages.class, 
					"OracleAppAgent.E.20");
			}
			else
			{
				Log.debug(methodMsg + ": " + oc4jLines_.size() + " OC4J server(s) found");
			}
			
			// split takes a regular expression, and " | " matches a single space. parts[0] is
			// therefore the text before the first space of the first OC4J line.
			String oc4jLine = (String)oc4jLines_.get(0);
			String [] parts = oc4jLine.split(" | ");
			
			// get ias name
			iasName_ = ""+parts[0];
			Log.debug(methodMsg + ": iasName: (" + iasName_ + ")");
		
		}
		catch(AgentException ae){
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
						"OracleAppAgent.E.13", new Object[] {methodMsg,  ae}));
			throw ae;
		}
		catch( Exception e ) {
			// Catch all the exceptions here and wrap them with an AgentException
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.13", new Object[] {methodMsg,  e}));
			
			throw new AgentException(e);
		}
		Log.debug(methodMsg + ": exited");
	}
	
	/**
	 * Reads opmn.xml under oracleHome_ through the Os file API and parses it with Xerces into
	 * opmnDoc_. Read and parse failures are raised as AgentException and caught at the end, so the
	 * method logs and returns normally, leaving opmnDoc_ null.
	 */
	private void getOpmnXml() {
		String methodMsg = "getOpmnXml()";
		try {
			opmnFileName_ = oracleHome_ + fs_ + "opmn" + fs_ + "conf" + fs_ + "opmn.xml";
			Log.debug(methodMsg + ": opmnFileName: (" + opmnFileName_ + ")");

			LogicalContent opmnFile = null;
			try
			{
				opmnFile = os_.getFileInfo( opmnFileName_ );
			}
			catch (OsException e)
			{
				Log.debug("OracleAppAgent:discover(): Unable to read opmn.xml file " + opmnFileName_, e);
				throw new AgentException( DiscoverAgentLocalizedMessages.class, "OracleAppAgent.E.0" );
			}
			
			// get the opmn xml
			String opmnXML = opmnFile.getContent().trim();

			// Do some parsing of the opmn.xml.
			InputSource srcXML = new InputSource( new StringReader(opmnXML) );
			// The content was trimmed above because leading whitespace before an XML declaration
			// is a parse error. A null content throws there and is logged by the outer catch.
			DOMParser parser = new DOMParser();
			
			try
			{
				parser.parse( srcXML );
			}
			catch (Exception ex)
			{
				Log.debug(methodMsg + ": " + "had an error parsing opmn.xml file " + opmnFileName_, ex);
				throw new AgentException( DiscoverAgentLocalizedMessages.class, "OracleAppAgent.E.6", new Object [] {methodMsg, opmnFileName_}, ex);
			}
			
			
			opmnDoc_ = parser.getDocument();
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}
		Log.debug(methodMsg + ": exited");
	}
	
	/**
	 * Discover cluster
	 */
	private void discoverCluster()
	{
		// Uses the list attribute of the first <discover> element that has one as the cluster's
		// topology address. With no such attribute, no cluster is made. Otherwise the cluster
		// receives every domain and the HTTP server, if there is one, and each of them gets the
		// cluster linked back.
		String methodMsg = "discoverCluster()";
		
		try
		{
			NodeList discoverList = opmnDoc_.getElementsByTagName("discover");
			Log.debug(methodMsg + ": found " + discoverList.getLength() + " <discover> elements");
			
			String multiCastAddress = "";
			
			for (int i = 0; i < discoverList.getLength(); i++ )
			{
				Element elem = (Element)discoverList.item(i);
				NamedNodeMap attributes = elem.getAttributes();
		
				Node discoverNode = attributes.getNamedItem("list");
				if (discoverNode != null)
				{
					multiCastAddress = discoverNode.getNodeValue().trim();
					Log.debug(methodMsg + ": multiCastAddress: (" + multiCastAddress + ")");
					break;
				}
			}
			
			// The value was trimmed above, so a blank list attribute also leaves the address empty
			// and produces no cluster.
			if (!multiCastAddress.equals(""))
			{
				oracleAppCluster_ = (OracleAppCluster)ModelFactory.newInstance( OracleAppCluster.class );
				result_.setOracleAppCluster(oracleAppCluster_);
				oracleAppCluster_.setName("Oracle Application Server Cluster");
				oracleAppCluster_.setTopologyAddress(multiCastAddress);
				oracleAppCluster_.setStatus(1);
				
				OracleAppDomain[] domsArray = (OracleAppDomain[]) domains_.toArray( new OracleAppDomain[0] );
				if( domsArray != null )
				{
					oracleAppCluster_.setDomains(domsArray);
				}
				
				List https = new ArrayList();
				
				if( httpServer_ != null )
				{
					https.add(httpServer_);
				}
				
				// With no HTTP server this array is empty, and the cluster gets an empty server
				// list.
				OracleAppHTTPServer[] httpArray = (OracleAppHTTPServer[]) https.toArray(new OracleAppHTTPServer[0]);
				
				if( httpArray != null )
				{
					oracleAppCluster_.setServers(httpArray);
				}

				// set parent for domains
				for( int i=0; i<domains_.size(); i++ )
				{
					OracleAppDomain domain = (OracleAppDomain) domains_.get(i);
					
					domain.setCluster(oracleAppCluster_);
				}
				
				if( httpServer_ != null )
				{
					httpServer_.setCluster(oracleAppCluster_);
				}
			}
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}

		Log.debug(methodMsg+": exited");
	}	
	
	/**
	 * Discover Oracle Manager process.
	 */
	private void discoverProcessManager()
	{
		// Reads the request, remote and local ports from opmn.xml's <port> elements and builds the
		// process manager with a bind address on the request port. It attaches opmn.xml as the
		// manager's config file and chooses the ports discover will probe. A missing <port>
		// element or a non-numeric request port raises E.0, which is caught below. In that case no
		// manager is built and tryPortList_ gains nothing.
		String methodMsg = "discoverProcessManager()";
		
		try
		{
			NodeList port = opmnDoc_.getElementsByTagName("port");
			Log.debug(methodMsg + ": found " + port.getLength() + " <port> elements");
			
			if( port.getLength() < 1 )
			{
				Log.debug(methodMsg + ": unable to find port in " + opmnFileName_);

				throw new AgentException( DiscoverAgentLocalizedMessages.class, "OracleAppAgent.E.0" );
			}

			String opmnRequestPort = "";
			String opmnRemotePort = "";
			String opmnLocalPort = "";
			
			// Each attribute keeps the value from the last <port> element that carries it. An
			// attribute found on no element stays an empty string, which fails the integer parse
			// below.
			for (int i = 0; i < port.getLength(); i++ )
			{
				Element elem = (Element)port.item(i);
				NamedNodeMap attributes = elem.getAttributes();
		
				Node requestPort = attributes.getNamedItem("request");
				if (requestPort != null)
				{
					opmnRequestPort = requestPort.getNodeValue().trim();
					Log.debug(methodMsg + ": opmn request port: (" + opmnRequestPort + ")");
				}
				
				Node remotePort = attributes.getNamedItem("remote");
				if (remotePort != null)
				{
					opmnRemotePort = remotePort.getNodeValue().trim();
					Log.debug(methodMsg + ": opmn remote port: (" + opmnRemotePort + ")");
				}
				
				Node localPort = attributes.getNamedItem("local");
				if (localPort != null)
				{
					opmnLocalPort = localPort.getNodeValue().trim();
					Log.debug(methodMsg + ": opmn local port: (" + opmnLocalPort + ")");
				}
			}
			
			int opmnContactPort = 0;
			int localPortInt = 0;
			int remotePortInt = 0;
			
			try
			{
				opmnContactPort = Integer.parseInt(opmnRequestPort);
			}
			catch (Exception e)
			{
				Log.debug(methodMsg + ": port value: (" + opmnRequestPort + ") is not an integer");
				throw new AgentException( DiscoverAgentLocalizedMessages.class, "OracleAppAgent.E.0" );
			}
				
			// Both ports are parsed in one try. A bad local port leaves the remote port at 0 too,
			// while a bad remote port keeps the local value already parsed. Either way the method
			// goes on.
			try
			{
				localPortInt = Integer.parseInt(opmnLocalPort);
				remotePortInt = Integer.parseInt(opmnRemotePort);
			}
			catch (Exception e)
			{
				Log.debug(methodMsg + ": port value: (" + opmnLocalPort + ") or (" + opmnRemotePort + ") is not an integer");
			}
				
			boolean foundInPortMap = false;
				
			// see if it's in the portMap.
			int[] portList = seed_.getPortList();
			for( int i=0; i<portList.length; i++ )
			{
				if( opmnContactPort == portList[i] )
				{
					foundInPortMap = true;
					Log.debug(methodMsg + ": port value: (" + opmnContactPort + ") found in port map");						
					break;
				}
			}
												
			BindAddress mgrBindAddress = (BindAddress) ModelFactory.newInstance( BindAddress.class );
			mgrBindAddress.setType(1);
			IpAddress ip_ = IpFactory.newAddress(seed_.getPrimarySapIp());
			mgrBindAddress.setIpAddress(ip_);
			mgrBindAddress.setPrimaryIpAddress(ip_);
			mgrBindAddress.setPortNumber(opmnContactPort);
			
			// csys_ is fetched here and again in discoverDomain. It is the host for both the
			// manager and the servers.
			csys_ = os_.getComputerSystem();
				
			oracleAppProcessManager_ = (OracleAppProcessManager)ModelFactory.newInstance(OracleAppProcessManager.class);
			result_.setOracleAppProcessManager(oracleAppProcessManager_);
			oracleAppProcessManager_.setName("manager");
			oracleAppProcessManager_.setPrimarySAP(mgrBindAddress);
			oracleAppProcessManager_.setHost(csys_);
				
			oracleAppProcessManager_.setKeyName(iasName_);
			oracleAppProcessManager_.setRequestPort(opmnContactPort);
			oracleAppProcessManager_.setLocalPort(localPortInt);
			oracleAppProcessManager_.setRemotePort(remotePortInt);
			oracleAppProcessManager_.setStatus(1);
			oracleAppProcessManager_.setProductName("Oracle Application Server");
				
			if( httpServer_ != null )
			{
				oracleAppProcessManager_.setHttpServer(httpServer_);
			}
						
			os_.assignProcessPool(oracleAppProcessManager_,null);
				
			// add config files.				
			ConfigFile wcf = (ConfigFile) ModelFactory.newInstance(ConfigFile.class);
	
			// Set the URI of the opmn config file if we can read one.
			String uri = null;
				
			LogicalContent lc = null;
				
			try
			{
				// The URI combines the host address and the remote path. If building it or reading
				// the content throws, the fixed path and the config file link are skipped, but the
				// context IP is still set after the catch.
				uri = URIUtils.newURI(hostAddr_, opmnFileName_).toString();
				Log.debug(methodMsg +": URI for config file is : "+uri);
					
				if( uri != null )
				{
					wcf.setURI(uri);
					lc = os_.getLogicalContent(uri, Os.ALL_CONTENT);					
				}
	
				wcf.setFixedPath("opmn.xml");
					
				oracleAppProcessManager_.setConfigFile(wcf);
			}
			catch (Exception npe)
			{
				Log.debug(methodMsg + ": Ignoring Exception constructing URI: " + npe);
			}

		    wcf.setContextIp( hostAddr_ );
		    // An AppConfig wraps the file content only when the content was read. Its parent is
		    // the manager.
		    if (lc != null) 
		    {
				AppConfig[] acs = new AppConfig[1];
				acs[0] = (AppConfig) ModelFactory.newInstance(AppConfig.class);
				acs[0].setParent(oracleAppProcessManager_);
				acs[0].setContent(lc);
				oracleAppProcessManager_.setConfigContents(acs);
			}
			    
		    // connect the http server with the process manager
			    
			if( httpServer_ != null )
			{
				// Links the manager from the HTTP server's side, matching setHttpServer above.
				httpServer_.setProcessManager(oracleAppProcessManager_);
			}

		    // Example: request port 6003 with seed ports 6003 and 7777 sets foundInPortMap, so
		    // only 6003 is tried. With seed ports 7777 and 7778, the request port is not probed
		    // and both seed ports are tried in seed order.
		    if( foundInPortMap )
		    {
		    	tryPortList_.add( new Integer(opmnContactPort) );
		    }
		    else
		    {
		    	// use the port map values
		    	for( int i=0; i<portList.length; i++ )
				{
		    		tryPortList_.add( new Integer(portList[i]) );
				}			    	
		    }
			    
		    Log.debug( methodMsg+": number of try ports:"+tryPortList_.size() );
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}

		Log.debug(methodMsg+": exited");
	}

	/**
	 * Finds the HTTP server by running a nested ApacheServerAgent on a seed built from the
	 * HTTP_Server status line, using the http1 entry of the port column and the pid in field 6.
	 * Any failure is logged and leaves httpServer_ null. A null httpLine_ is one such failure: it
	 * makes the pid text empty and the parse throws.
	 */
	private void discoverHttpServer()
	{
		String methodMsg = "discoverHttpServer()";
		
		try
		{
			seed_.getPrimarySapIpAddr();
			String ipString = seed_.getPrimarySapIp();
			
			int port = getPort( httpLine_, "http1" );
			// Field 6 is the fourth column under the space-bar-space layout described at getField.
			int pid = Integer.parseInt( getField( httpLine_, 6 ) );
			
			ApacheServerAgent apacheAgent = new ApacheServerAgent();
			
			IpAddress ipAddr = (IpAddress) ModelFactory.newInstance(IpAddress.class);
			ipAddr.setDotNotation(ipString);

			BindAddress sap= (BindAddress) ModelFactory.newInstance(BindAddress.class);
			sap.setPrimaryIpAddress(ipAddr);
			sap.setIpAddress(ipAddr);
			sap.setPortNumber( port );
		
			ApacheServerSessionSeed aseed = 
				new ApacheServerSessionSeed(ipString,sap,new ArrayList(),null,"");
			
			apacheAgent.setSeed(aseed);
			aseed.setPid(pid);
			
			// This command line is built with slashes whatever fs_ is, and its -d argument points
			// at oracleHome_/Apache/Apache.
			aseed.setCmdLine( oracleHome_+"/Apache/Apache/bin/httpd -d "+oracleHome_+"/Apache/Apache -DSSL" );
			aseed.setOracleAppServer(true);
		
			apacheAgent.discover();
			
			ApacheServerResult apache = (ApacheServerResult) apacheAgent.getResult();
			
			// The cast expects the Apache agent's server to be an OracleAppHTTPServer. Any other
			// type throws ClassCastException, which is caught and leaves httpServer_ null.
			OracleAppHTTPServer http = (OracleAppHTTPServer) apache.getApacheServer();
			
			httpServer_ = http;
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}

		Log.debug(methodMsg+": exited");
	}
	
	
	/**
	 * Discover the domains reachable over the MBean connection
	 * @param instanceLine
	 */
	private void discoverDomain( String instanceLine  )
	{
		// Reads the full MBean name list over the open connection. Each J2EEDomain named oc4j
		// becomes an OracleAppDomain named after the status line's instance field, with one J2EE
		// server. The rmi entry of the port column gives the domain's port: rmi:12401 in that
		// column gives a bind address on port 12401.
		String methodMsg = "discoverDomain()";
		
		try
		{
			Log.debug(methodMsg+": entered");

			/*
			 * Create a BindAddress instance with the primary IP and the port and Hostname
			 */
			csys_ = os_.getComputerSystem();
			
			// ba_ is replaced on every call. Each domain keeps the object it was given, so earlier
			// domains are unaffected.
			ba_ = (BindAddress) ModelFactory.newInstance(BindAddress.class);
			ba_.setType(1);
			IpAddress ip_ = IpFactory.newAddress(seed_.getPrimarySapIp());
			ba_.setIpAddress(ip_);
			ba_.setPrimaryIpAddress(ip_);
			int rmiPort = getPort( instanceLine, "rmi" );
			
			ba_.setPortNumber(rmiPort);
			
			// mBeanNames_ is shared with discoverJMSServer and discoverWebModule, which run
			// further down this call. An empty list raises E.8, which is caught below, so no
			// domain is added.
			mBeanNames_ = delegate_.getAllMBeans();
			if( mBeanNames_ == null 
				|| mBeanNames_.size() == 0 )
			{
				Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"OracleAppAgent.E.7", new Object[] {methodMsg }));
							
				throw new AgentException(DiscoverAgentLocalizedMessages.class, 
					"OracleAppAgent.E.8");
			}

			List domainNames = new ArrayList();
			ObjectName name = null;

			domainNames = getNamesByType( mBeanNames_, "J2EEDomain" );			
			
			for( int i=0; i<domainNames.size(); i++ )
			{
				name = (ObjectName) domainNames.get(i);
				String domName = name.getKeyProperty("name");
	
				// A domain with any other name is only logged with E.12.
				if( domName.equals("oc4j") )
				{
					// Create the Domain Instance
					OracleAppDomain domain = (OracleAppDomain)ModelFactory.newInstance(OracleAppDomain.class);
					
					// The domain joins domains_ before its server is discovered. A later failure
					// in this block leaves it in the list without servers.
					domains_.add(domain);
					String instance = getField( instanceLine, 4 );
					domain.setName(instance);
					domain.setAdminHost(csys_);
					
					domain.setPrimarySAP(ba_);
					
					List servers = new ArrayList();
					
					// There will be only one server.. so take the 0th element from the list.
					String[] serverNames = delegate_.getArrayString(name,"servers" );
					// More or fewer than one server name is logged with E.9, and the first name is
					// still used. An empty array throws on serverNames[0], which is caught below.
					if ( serverNames.length != 1 )
					{
						Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
							"OracleAppAgent.E.9", new Object[] {methodMsg, new Integer(serverNames.length) }));
					}
		
					// Get the J2EEServer available in the domain
					OracleAppJ2EEServer server = discoverJ2EEServer(serverNames[0], domain);
					
					servers.add(server);
		
					OracleAppJ2EEServer[] serverArray = (OracleAppJ2EEServer[]) servers.toArray(new OracleAppJ2EEServer[0]);
		
					if( serverArray != null )
					{
						domain.setServers(serverArray);
					}
		
					if( oracleAppProcessManager_ != null )
					{
						domain.setProcessManager(oracleAppProcessManager_);
					}
				}
				else
				{
					Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
						"OracleAppAgent.E.12", new Object[] {methodMsg,domName}));
				}
			}
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}
		
		Log.debug(methodMsg+": exited");
	}
	
	/**
	 * Discover J2EE Server
	 * @param objectName
	 * @param domain
	 * @return
	 */
	private OracleAppJ2EEServer discoverJ2EEServer( String objectName, OracleAppDomain domain  )
	{
		// Builds the server for one server MBean and everything beneath it. Order matters:
		// applications are stored with setDeployedObjectsRaw before resources are read, because
		// pool and driver discovery look applications up in that array. After resources, web sites
		// and the JSP container, each application gets its parent, default status, pools and
		// drivers. Modules are then flattened into the deployed object list.
		String methodMsg = "discoverJ2EEServer()";

		OracleAppJ2EEServer server = null;
		
		try
		{
			Log.debug(methodMsg+": entered");
			
			seed_.getPort();
			
			//Create the J2EEServer Instance
			server = (OracleAppJ2EEServer)ModelFactory.newInstance(OracleAppJ2EEServer.class);
			
			Log.debug(methodMsg+": objectName : " +objectName);
			// Create ObjectName Instance
			ObjectName name = new ObjectName(objectName);	

			String serverName = name.getKeyProperty("name");
			
			BindAddress ba = domain.getPrimarySAP();
					
			// Set the primary BindAddress into the discovered server.
			server.setPrimarySAP(ba);
				
			// These fields are shared across servers: each server overwrites them, and discover
			// copies the last values to the process manager.
			productVersion_ = delegate_.getString(name, "serverVersion");
			server.setProductVersion(productVersion_);
			
			vendorName_ = delegate_.getString(name, "serverVendor");
			server.setVendorName(vendorName_);
			
			server.setProductName("Oracle Application Server");
			
			server.setStatus(1);
			
			server.setName(serverName);
			server.setKeyName(serverName);
			
			server.setHost(csys_);
			
			if( domain != null )
			{
				server.setParent(domain);
			}
			
			server.setOracleHome(delegate_.getString(name, "oracleHome"));
			server.setDefaultRoutingId(delegate_.getString(name, "defaultRoutingId"));
			server.setDmsOn(delegate_.getBoolean(name, "dmsOn"));

			// log level
			ObjectName logObj = new ObjectName("oc4j:j2eeType=J2EELogging,name=oracle,J2EEServer="+serverName);
			// The logging, JVM and security MBeans are named from the server name rather than
			// looked up in mBeanNames_. If any of these reads throws, everything after it is
			// skipped and the partly filled server is returned.
			server.setLogLevel(delegate_.getString( logObj, "level" ));
			
			// jvm stuff			
			ObjectName jvmObj = new ObjectName("oc4j:j2eeType=JVM,name=single,J2EEServer="+serverName);
			server.setJavaVendor(delegate_.getString(jvmObj, "javaVendor"));
			server.setJavaVersion(delegate_.getString(jvmObj, "javaVersion"));
			server.setRunningClusterMBeanServer(delegate_.getBoolean(jvmObj, "runningClusterMBeanServer"));
			
			// security stuff
			ObjectName secObj = new ObjectName("oc4j:j2eeType=Security,name=SecurityProvider,J2EEApplication=default,J2EEServer="+serverName);
			Properties props = delegate_.getProperties(secObj, "properties");
			
			server.setSecurityProvider(props.getProperty("provider.type"));
			server.setSecurityDeploymentURL(props.getProperty("deployment.url")); 
			
			os_.assignProcessPool(server,null);
					
			// add config files.
			
			String inst = domain.getName();
			// Example: oracleHome_ /u01/app/oracle, instance home and separator / give
			// /u01/app/oracle/j2ee/home/config/server.xml. The instance is the domain name set in
			// discoverDomain.
			String serverXML = oracleHome_+fs_+"j2ee"+fs_+inst+fs_+"config"+fs_+"server.xml";
			Log.debug(methodMsg + ": serverXML: (" + serverXML + ")");
			
			ConfigFile wcf = (ConfigFile) ModelFactory.newInstance(ConfigFile.class);

			// Set the URI of the server config file if we can read one.
			String uri = null;
			LogicalContent lc = null;
			
			// As with opmn.xml, a failure to build the URI or read the content only skips the
			// config link. The context IP is still set after the catch.
			try
			{
				uri = URIUtils.newURI(hostAddr_, serverXML).toString();
				Log.debug(methodMsg +": URI for config file is : "+uri);
				
				if( uri != null )
				{
					wcf.setURI(uri);
					lc = os_.getLogicalContent(uri, Os.ALL_CONTENT);
				}
				
				wcf.setFixedPath("server.xml");
				
				server.setConfigFile(wcf);
			}
			catch (Exception npe)
			{
				Log.debug(methodMsg + ": Ignoring Exception constructing URI: " + npe);
			}

		    wcf.setContextIp( hostAddr_ );
		    
		    if (lc != null) 
		    {
				AppConfig[] acs = new AppConfig[1];
				acs[0] = (AppConfig) ModelFactory.newInstance(AppConfig.class);
				acs[0].setParent(server);
				acs[0].setContent(lc);
				server.setConfigContents(acs);
			}
			
			List deplObjects = new ArrayList();
			String[] deployNames = delegate_.getArrayString(name,"deployedObjects");
			for ( int cnt = 0; cnt < deployNames.length; cnt++ )
			{
				discoverJ2EEDeployedObject( deployNames[cnt], server, deplObjects);
			}
			
			J2EEDeployedObject[] objsArray = (J2EEDeployedObject[]) deplObjects.toArray(new J2EEDeployedObject[0]);
		
			if( objsArray != null )
			{
				// The applications are stored now, before any resource is discovered, because pool
				// and driver discovery search this array. Both arrays are replaced at the end,
				// once modules have been added.
				server.setDeployedObjectsRaw(objsArray);
				domain.setDeployedObjects(objsArray);
			}
			
			// Resources and web sites share one list. Pool and JMS discovery also append data
			// sources, drivers and destinations to it, so the server's resources hold all of these
			// alongside pools, JTA and JMS resources.
			List resources = new ArrayList();
			String[] resourceNames = delegate_.getArrayString(name,"resources");
			for ( int cnt = 0; cnt < resourceNames.length; cnt++ )
			{
				discoverJ2EEResource( resourceNames[cnt], domain, resources, server );
			}

			String[] siteNames = delegate_.getArrayString(name,"j2eeWebSites");
			for ( int cnt = 0; cnt < siteNames.length; cnt++ )
			{
				discoverJ2EEWebSite( siteNames[cnt], domain, resources, server );
			}
			
			J2EEResource[] resArray = (J2EEResource[]) resources.toArray(new J2EEResource[0]);
		
			if( resArray != null )
			{
				server.setResources(resArray);
				domain.setResources(resArray);
			}
			
			List containers = new ArrayList();
						
			// The JSP config name is built from the server name, and this container is the only
			// one added to the server.
			String jspConfig = "oc4j:j2eeType=JSPConfig,J2EEServer="+serverName;
			OracleAppJSPContainer jspContainer = discoverJSPContainer(jspConfig);
			
			if( server != null )
			{
				jspContainer.setParent(server);
			}
								
			containers.add(jspContainer);
			
			SoftwareContainer[] conArray = (SoftwareContainer[]) containers.toArray( new SoftwareContainer[0] );
			
			if( conArray != null )
			{
				server.setContainers(conArray);
			}

			List pools = new ArrayList();
			List drivers = new ArrayList();
			
			// add deployed objects from modules to deployed objects list
			// this allows them to be placed into domain & server.
			if( deplObjects != null )
			{
				// size() is read on every pass, so modules appended inside the loop are visited as
				// well, but the instanceof test skips them. Only applications are processed.
				for( int i=0; i<deplObjects.size(); i++ )
				{
					if( !(deplObjects.get(i) instanceof OracleAppJ2EEApplication ) )
					{
						continue;
					}
					
					OracleAppJ2EEApplication appl = (OracleAppJ2EEApplication) deplObjects.get(i);
					
					String app = appl.getName();
					
					/*
					 * J2EE Application.
					 */
					ObjectName applObjectName = new ObjectName("oc4j:j2eeType=J2EEApplication,name="+app+",J2EEServer="+serverName);
					
					J2EEModule[] modules = appl.getComponents();
					for( int j = 0; j < modules.length; j++){
						// Only EJB, web and connector modules are copied into the deployed object
						// list, which later puts them on both the server and the domain.
						if(((modules[j] instanceof OracleAppEJBModule) 
							|| (modules[j] instanceof OracleAppWebModule) 
							|| (modules[j] instanceof OracleAppConnectorModule))
							&& (modules[j] != null))
						{
							deplObjects.add(modules[j])	;
						}
					}
					
					// Example: if defaultApplication names default, only the application named
					// default becomes the server's default application.
					ObjectName defApp = delegate_.getObjectName(name,"defaultApplication");				
					
					if( defApp != null )
					{
						String defApplName = defApp.getKeyProperty("name");
						if( app.equals(defApplName) )
							server.setDefaultApplication(appl);
					}	
					
					// The parent is matched by name among the deployed applications. If several
					// applications share that name, the last match wins.
					ObjectName parApp = delegate_.getObjectName(applObjectName,"parentApplication");
					
					if( parApp != null )
					{
						String parentApplName = parApp.getKeyProperty("name");
						
						for( int j=0; j<deplObjects.size(); j++ )
						{
							OracleAppJ2EEApplication applic;
							
							if( !(deplObjects.get(j) instanceof OracleAppJ2EEApplication ) )
							{
								continue;
							}
							else
							{
								applic = (OracleAppJ2EEApplication) deplObjects.get(j);
							
								String applicName = applic.getName();
								
								if( applicName.equals(parentApplName) && applic != null )
								{
									appl.setParentApplication(applic);
								}
							}
						}
					}					
					
					// Both lists are rebuilt for each application, so an application gets only the
					// pools whose own application is this one, plus those pools' drivers. A driver
					// shared by two matching pools is added twice.
					pools = new ArrayList();
					drivers = new ArrayList();
					
					for( int j=0; j<resources.size(); j++ )
					{
						J2EEResource res = (J2EEResource) resources.get(j);
					
						if( res instanceof OracleAppJDBCConnectionPool )
						{
							OracleAppJDBCConnectionPool pool = (OracleAppJDBCConnectionPool)res;
							OracleAppJDBCDriver driver = pool.getJdbcDriver();
							OracleAppJ2EEApplication applic;
							// A pool whose application was not discovered belongs to none.
							applic = pool.hasApplication() ? pool.getApplication() : null;
							String applicName = (applic != null) ? applic.getName() : null;
					
							if( applicName != null && applicName.equals(app) )
							{
								if( driver != null ) drivers.add(driver);
								if( pool != null )	pools.add(pool);
							}
						}						
					}
					
					OracleAppJDBCConnectionPool[] poolArray =
						(OracleAppJDBCConnectionPool[]) pools.toArray(new OracleAppJDBCConnectionPool[0]);
					
					if( poolArray != null )
					{
						// add pools to the application.
						appl.setJdbcConnectionPools(poolArray);
					}
					
					OracleAppJDBCDriver[] drvArray =
						(OracleAppJDBCDriver[]) drivers.toArray(new OracleAppJDBCDriver[0]);
					
					if( drvArray != null )
					{
						// add drivers to the application.
						appl.setJdbcDrivers(drvArray);
					}
				}	
			}
			
			// Replaces the arrays set earlier with the list that now also holds the modules.
			objsArray = (J2EEDeployedObject[]) deplObjects.toArray(new J2EEDeployedObject[0]);
			server.setDeployedObjectsRaw(objsArray);
			domain.setDeployedObjects(objsArray);
			
			Log.debug(methodMsg + ": done with discover J2EEServer");
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}

		Log.debug(methodMsg+": exited");
		
		return server;
	}
	
	private OracleAppJSPContainer discoverJSPContainer( String objectName )
	{
		// Reads the JSPConfig MBean's settings into a container named after its j2eeType key. If
		// any read throws, the partly filled container is returned. It is null only when the
		// ObjectName itself fails to parse.
		String methodMsg = "discoverJSPContainer()";

		OracleAppJSPContainer jspCon = null;
		
		try
		{
			Log.debug(methodMsg+": entered");
			
			ObjectName name = new ObjectName(objectName);
			
			Log.debug(methodMsg+": objectName : " +objectName);

			jspCon = (OracleAppJSPContainer)ModelFactory.newInstance(OracleAppJSPContainer.class);
			jspCon.setName(name.getKeyProperty("j2eeType"));
			jspCon.setStatus(1);
			jspCon.setEmitDebugInfo(delegate_.getBoolean(name,"emitDebugInfo"));
			jspCon.setExternalResource(delegate_.getBoolean(name,"externalResource"));
			jspCon.setStaticTextInChars(delegate_.getBoolean(name,"staticTextInChars"));
			jspCon.setForgiveDupDirAttr(delegate_.getBoolean(name,"forgiveDupDirAttr"));
			jspCon.setReduceTagCode(delegate_.getBoolean(name,"reduceTagCode"));
			jspCon.setXmlValidate(delegate_.getBoolean(name,"xmlValidate"));
			jspCon.setExtraImportList(delegate_.getString(name,"extraImportList"));
			jspCon.setDebug(delegate_.getBoolean(name,"debug"));
			jspCon.setCheckPrecompile(delegate_.getBoolean(name,"checkPrecompile"));
			jspCon.setRunMode(delegate_.getString(name,"runMode"));
			jspCon.setTagReuseDefault(delegate_.getString(name,"tagReuseDefault"));
			jspCon.setTimeout(delegate_.getInt(name,"timeout"));
			jspCon.setCacheTlds(delegate_.getString(name,"cacheTlds"));
			jspCon.setTaglibLocation(delegate_.getString(name,"taglibLocation"));
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}

		Log.debug(methodMsg+": exited");
		
		return jspCon;
	}

	/**
	 * Discover Oracle J2EE Deployed Object.
	 * @param objectName
	 * @param server
	 */
	private void discoverJ2EEDeployedObject( String objectName, OracleAppJ2EEServer server, List deplObjects )
	{
		// Only J2EEApplication objects become model objects and are added to deplObjects; any
		// other deployed type is just logged. The domain is the server's parent, which
		// discoverJ2EEServer sets before calling here.
		String methodMsg = "discoverJ2EEDeployedObject()";
		
		try
		{
			Log.debug(methodMsg+": entered");

			ObjectName name = new ObjectName(objectName);
			Log.debug(methodMsg+" objectName : " +objectName);

			// check type of object
			String j2eeType = name.getKeyProperty("j2eeType");

			OracleAppDomain domain = (OracleAppDomain) server.getParent();
						
			if( j2eeType.equals("J2EEApplication") )
			{
				OracleAppJ2EEApplication appl = 
					discoverJ2EEApplication( objectName, server);
				
				// A null application from a failed discoverJ2EEApplication throws here and is
				// caught, so it is never added.
				appl.setDomain(domain);
				deplObjects.add(appl);			
			}
			else
			{
				Log.debug(methodMsg + ": deployed object found: "+objectName);
			}
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}

		Log.debug(methodMsg+": exited");		
	}

	private void discoverModule( String objectName, OracleAppJ2EEApplication appl, List modules )
	{
		// Dispatches on j2eeType. EJBModule, WebModule and ResourceAdapterModule become model
		// modules linked to the application, its server and that server's domain; other types are
		// only logged. It relies on discoverJ2EEApplication having set the application's parent
		// first.
		String methodMsg = "discoverModule()";
		
		try
		{
			Log.debug(methodMsg+": entered");

			ObjectName name = new ObjectName(objectName);
			Log.debug(methodMsg+" objectName : " +objectName);

			// check type of object
			String j2eeType = name.getKeyProperty("j2eeType");

			OracleAppJ2EEServer server = (OracleAppJ2EEServer) appl.getParent();
			OracleAppDomain domain = (OracleAppDomain) server.getParent();
						
			if( j2eeType.equals("EJBModule") )
			{				
				OracleAppEJBModule ejbModule = discoverEJBModule(objectName);
				ejbModule.setApplication(appl);
				ejbModule.setParent(server);
				ejbModule.setDomain(domain);
				modules.add(ejbModule);
			}
			else if( j2eeType.equals("WebModule") )
			{
				OracleAppWebModule webModule = discoverWebModule(objectName, appl);
				webModule.setApplication(appl);
				webModule.setParent(server);
				webModule.setDomain(domain);
				modules.add(webModule);
			}
			else if( j2eeType.equals("ResourceAdapterModule") )
			{
				OracleAppConnectorModule conModule = discoverConnectorModule(objectName);
				conModule.setApplication(appl);
				conModule.setParent(server);
				conModule.setDomain(domain);
				modules.add(conModule);
			}
			else
			{
				Log.debug(methodMsg + ": module found: "+objectName);
			}
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}
		
		Log.debug(methodMsg+": exited");
	}
	
	private void discoverJ2EEResource( String objectName, OracleAppDomain domain, List resources, OracleAppJ2EEServer server )
	{
		// Dispatches on j2eeType to JDBC, JTA or JMS discovery and links the result to the domain
		// and server. The sub-discovery may append data sources, drivers or destinations to
		// resources itself, so those entries come before their pool or JMS server in the list. A
		// null result makes the setters throw, and that resource is skipped.
		String methodMsg = "discoverJ2EEResource()";
		
		try
		{
			Log.debug(methodMsg+": entered");
			ObjectName name = new ObjectName(objectName);			
			Log.debug(methodMsg+": objectName : " +objectName);

			// check type of object
			String j2eeType = name.getKeyProperty("j2eeType");

			if( j2eeType.equals("JDBCResource") )
			{			
				OracleAppJDBCConnectionPool connPool = discoverJDBCConnectionPool( objectName, server, resources );
				connPool.setDomain(domain);
				connPool.setServer(server);
				connPool.setParent(server);
				resources.add(connPool);
			}
			else if( j2eeType.equals("JTAResource") )
			{
				OracleAppJTAResource jta = discoverJTAResource( objectName );
				jta.setDomain(domain);
				jta.setServer(server);
				jta.setParent(server);
				resources.add(jta);
			}
			else if( j2eeType.equals("JMSResource") )
			{
				OracleAppJMSServer jms = discoverJMSServer( objectName, server, resources );
				jms.setDomain(domain);
				jms.setServer(server);
				jms.setParent(server);
				resources.add(jms);
			}
			else
			{
				Log.debug(methodMsg+": resource found : "+objectName);
			}
				
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}
		
		Log.debug(methodMsg+": exited");
	}

	private void discoverJ2EEWebSite( String objectName, OracleAppDomain domain, List resources, OracleAppJ2EEServer server )
	{
		// Builds a web site whose bind address pairs the primary IP with the port read from the
		// MBean, adds its descriptor and settings, and appends it to the shared resources list.
		String methodMsg = "discoverJ2EEWebSites()";
		
		try
		{
			Log.debug(methodMsg+": entered");
			
			ObjectName name = new ObjectName(objectName);
			
			Log.debug(methodMsg+": objectName : " +objectName);
			
			OracleAppJ2EEWebSite site = (OracleAppJ2EEWebSite)ModelFactory.newInstance(OracleAppJ2EEWebSite.class);
			site.setName(name.getKeyProperty("name"));
			if( domain != null )
			{
				site.setDomain(domain);
			}
			if( server != null )
			{
				site.setServer(server);
				site.setParent(server);
			}
			
			int portInt = delegate_.getInt(name,"port");
			BindAddress ba = (BindAddress) ModelFactory.newInstance( BindAddress.class );
			ba.setType(1);
			IpAddress ip_ = IpFactory.newAddress(seed_.getPrimarySapIp());
			ba.setIpAddress(ip_);
			ba.setPrimaryIpAddress(ip_);
			ba.setPortNumber(portInt);
			
			site.setPrimarySAP(ba);
			
			LogicalContent descContent = (LogicalContent) ModelFactory.newInstance( LogicalContent.class );
			// Every site's descriptor gets this same fixed URI, whatever the site's name.
			descContent.setURI("default-web-site.xml");
			descContent.setContent( delegate_.getString(name,"descriptor") );
			site.setDescriptor(descContent);
			
			site.setDescription(delegate_.getString(name,"description"));
			site.setWebSiteDisplayName(delegate_.getString(name,"displayName"));
			site.setMaxRequestSize(delegate_.getInt(name,"maxRequestSize"));
			site.setOhsRouting(delegate_.getBoolean(name,"ohsRouting"));
			site.setProtocol(delegate_.getString(name,"protocol"));
			site.setSecure(delegate_.getBoolean(name,"secure"));
			site.setUseKeepAlives(delegate_.getBoolean(name,"useKeepAlives"));			
			
			resources.add(site);
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}
		
		Log.debug(methodMsg+": exited");
	}

	/**
	 * Discover the JDBC Connection Pool
	 * @param objectName
	 * @param server
	 * @param resources
	 * @return
	 */
	private OracleAppJDBCConnectionPool discoverJDBCConnectionPool( String objectName, OracleAppJ2EEServer server, List resources )
	{
		// Reads the pool settings and links the application whose name equals the MBean's
		// J2EEApplication key. It then discovers each listed data source, which may also set the
		// pool's driver. Example: key J2EEApplication=default links the deployed application named
		// default. With no such application, or no key at all, the pool has none.
		String methodMsg = "discoverJDBCConnectionPool()";
		
		OracleAppJDBCConnectionPool pool = null;
		
		try
		{
			Log.debug(methodMsg+": entered");

			ObjectName name = new ObjectName(objectName);
			
			Log.debug(methodMsg+": objectName : " +objectName);

			pool = (OracleAppJDBCConnectionPool)ModelFactory.newInstance(OracleAppJDBCConnectionPool.class);
			pool.setName(name.getKeyProperty("name"));

			pool.setAbandonedConnectionTimeout(delegate_.getInt(name,"abandonedConnectionTimeout"));
			pool.setConnectionRetryInterval(delegate_.getInt(name,"connectionRetryInterval"));
			pool.setFactoryClass(delegate_.getString(name,"factoryClass"));
			pool.setImplicitConnectionCache(delegate_.getBoolean(name,"implicitConnectionCache"));
			pool.setInactivityTimeout(delegate_.getInt(name,"inactivityTimeout"));
			pool.setInitialLimit(delegate_.getInt(name,"initialLimit"));
			pool.setLowerThresholdLimit(delegate_.getInt(name,"lowerThresholdLimit"));
			pool.setMaxConnectAttempts(delegate_.getInt(name,"maxConnectAttempts"));
			pool.setMinConnections(delegate_.getInt(name,"minConnections"));
			pool.setNumCachedStatements(delegate_.getInt(name,"numCachedStatements"));
			pool.setPropertyCheckInterval(delegate_.getInt(name,"propertyCheckInterval"));
			pool.setTimeToLiveTimeout(delegate_.getInt(name,"timeToLiveTimeout"));
			pool.setUrl(delegate_.getString(name,"url"));
			pool.setUsedConnectionWaitTimeout(delegate_.getInt(name,"usedConnectionWaitTimeout"));
			
			// find associated application.
			
			OracleAppJ2EEApplication application = null;
			
			String applName = name.getKeyProperty("J2EEApplication");
			
			// loop through deployed objects for this server and match names
			J2EEDeployedObject[] deplObjs = server.getDeployedObjectsRaw();
			// This array comes from the early setDeployedObjectsRaw call in discoverJ2EEServer, so
			// at this stage it holds applications only.
			for( int i=0; i<deplObjs.length; i++ )
			{
				if( !(deplObjs[i] instanceof OracleAppJ2EEApplication) ) continue;
				
				application = (OracleAppJ2EEApplication) deplObjs[i];
				
				String appName = application.getName();
							
				if( appName.equals(applName) && application != null )
				{
					pool.setApplication( application );
					break;
				}
			}
			
			List dataSources = new ArrayList();
			
			String[] dsrcs = delegate_.getArrayString(name,"jdbcDataSources");
			
			for( int cnt=0; cnt< dsrcs.length; cnt++ )
			{
				discoverJDBCDataSource( dsrcs[cnt], pool, dataSources, server, resources );
			}
			
			OracleAppJDBCDataSource[] srcsArray = 
				(OracleAppJDBCDataSource[])	dataSources.toArray(new OracleAppJDBCDataSource[0]);
			
			if( srcsArray != null )
			{
				pool.setJdbcDataSources(srcsArray);
			}
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}
		
		Log.debug(methodMsg+": exited");
		
		return pool;
	}
	
	private OracleAppJTAResource discoverJTAResource( String objectName )
	{
		// Reads the transaction limits of one JTA resource. It returns null only when the
		// ObjectName fails to parse; otherwise the object may be partly filled.
		String methodMsg = "discoverJTAResource()";
		
		OracleAppJTAResource jta = null;
		
		try
		{
			Log.debug(methodMsg+": entered");

			ObjectName name = new ObjectName(objectName);
			
			Log.debug(methodMsg+": objectName : " +objectName);

			jta = (OracleAppJTAResource)ModelFactory.newInstance(OracleAppJTAResource.class);
			jta.setName(name.getKeyProperty("name"));
			jta.setMaxConcurrentTransactions(delegate_.getInt(name,"maxConcurrentTransactions"));
			jta.setTransactionTimeout(delegate_.getInt(name,"transactionTimeout"));
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}
		
		Log.debug(methodMsg+": exited");
		
		return jta;
	}
	
	private void discoverJDBCDataSource( String objectName, OracleAppJDBCConnectionPool pool, List srcs, OracleAppJ2EEServer server, List resources )
	{
		// Builds a data source linked to the server, its domain and the pool, and appends it to
		// both the pool's list and the shared resources list. Each data source that yields a
		// driver sets that driver on the pool, so with several data sources the last driver wins.
		String methodMsg = "discoverJBDCDataSource()";
		
		try
		{
			Log.debug(methodMsg+": entered");

			ObjectName name = new ObjectName(objectName);
			
			Log.debug(methodMsg+": objectName : " +objectName);

			OracleAppJDBCDataSource src;
			src = (OracleAppJDBCDataSource)ModelFactory.newInstance(OracleAppJDBCDataSource.class);
			OracleAppDomain domain = (OracleAppDomain) server.getParent();
			
			if( server != null )
			{
				src.setServer(server);
				src.setParent(server);
			}
			if( domain != null )
			{
				src.setDomain(domain);
			}

			src.setName(name.getKeyProperty("name"));

			src.setActiveSQLTrace(delegate_.getBoolean(name,"activeSQLTrace"));
			src.setLoginTimeout(delegate_.getInt(name,"loginTimeout"));
			src.setJndiName(delegate_.getString(name,"jndiName"));
			src.setManageLocalTransactions(delegate_.getBoolean(name,"manageLocalTransactions"));
			src.setPassword(delegate_.getString(name,"password"));
			src.setTransactionLevel(delegate_.getString(name,"transactionLevel"));
			src.setUser(delegate_.getString(name,"user"));

			// The jdbcDriver attribute holds a driver MBean name. If it does not parse as an
			// ObjectName, discoverJDBCDriver logs the failure and returns null, and no driver is
			// set.
			String driver = delegate_.getString(name,"jdbcDriver");
			OracleAppJDBCDriver drv = discoverJDBCDriver( driver, server, resources );
			
			if( drv != null )
			{
				src.setJdbcDriver(drv);
				pool.setJdbcDriver(drv);
			}
			if( pool != null ){
				src.setJdbcConnectionPool(pool);
			}
			
			srcs.add(src);
			resources.add(src);
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}
		
		Log.debug(methodMsg+": exited");
	}
	
	private OracleAppJDBCDriver discoverJDBCDriver( String objectName, OracleAppJ2EEServer server, List resources )
	{
		// Builds a driver from its MBean and links its server, domain and matching application the
		// same way the pool discovery does. It adds the driver to resources itself; the
		// implementation class comes from the factoryClass attribute.
		String methodMsg = "discoverJDBCDriver()";
		
		OracleAppJDBCDriver drv = null;
		
		try
		{
			Log.debug(methodMsg+": entered");

			ObjectName name = new ObjectName(objectName);
			
			Log.debug(methodMsg+": objectName : " +objectName);

			drv = (OracleAppJDBCDriver)ModelFactory.newInstance(OracleAppJDBCDriver.class);
			OracleAppDomain domain = (OracleAppDomain) server.getParent();
			if( server != null )
			{
				drv.setServer(server);
				drv.setParent(server);
			}
			if( domain != null )
			{
				drv.setDomain(domain);
			}

			drv.setName(name.getKeyProperty("name"));
			drv.setImplementationClass(delegate_.getString(name,"factoryClass"));
			drv.setLoginTimeout(delegate_.getInt(name,"loginTimeout"));
			drv.setPassword(delegate_.getString(name,"password"));
			drv.setUrl(delegate_.getString(name,"url"));
			drv.setUser(delegate_.getString(name,"user"));
			drv.setXaRecoveryPassword(delegate_.getString(name,"xaRecoveryPassword"));
			drv.setXaRecoveryUsername(delegate_.getString(name,"xaRecoveryUsername"));

			// find associated application.
			
			OracleAppJ2EEApplication application = null;
			
			String applName = name.getKeyProperty("J2EEApplication");
			
			// loop through deployed objects for this server and match names
			J2EEDeployedObject[] deplObjs = server.getDeployedObjectsRaw();
			for( int i=0; i<deplObjs.length; i++ )
			{
				if( !(deplObjs[i] instanceof OracleAppJ2EEApplication) ) continue;
				
				application = (OracleAppJ2EEApplication) deplObjs[i];
				
				String appName = application.getName();
							
				if( appName.equals(applName) && application != null )
				{
					drv.setApplication(application);
					break;
				}
			}
			
			resources.add(drv);
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}

		Log.debug(methodMsg+": exited");
		
		return drv;
	}

	/**
	 * Discover the JMS Server
	 */
	private OracleAppJMSServer discoverJMSServer( String objectName, OracleAppJ2EEServer server, List resources )
	{
		// Builds the JMS server for one JMSResource MBean: first its port, then settings from a
		// JMSAdministrator MBean named from the server, then every destination whose JMSResource
		// and J2EEServer keys match. The settings map values are cast to the boxed types the
		// setters take. A missing key yields null for the cast; a value of another type throws
		// ClassCastException, which skips the destinations.
		String methodMsg = "OracleAppJMSServer()";
		
		OracleAppJMSServer jms = null;
		
		try
		{
			Log.debug(methodMsg+": entered");

			ObjectName name = new ObjectName(objectName);
			
			Log.debug(methodMsg+": objectName : " +objectName);

			String theJMS = name.getKeyProperty("name");
			String theServer = null;
			
			if( server != null )
			{
				theServer = server.getName();
			}			
			
			jms = (OracleAppJMSServer)ModelFactory.newInstance(OracleAppJMSServer.class);
			jms.setName(theJMS);
			int portInt = delegate_.getInt(name,"port");
			BindAddress ba = (BindAddress) ModelFactory.newInstance( BindAddress.class );
			ba.setType(1);
			IpAddress ip_ = IpFactory.newAddress(seed_.getPrimarySapIp());
			ba.setIpAddress(ip_);
			ba.setPrimaryIpAddress(ip_);
			ba.setPortNumber(portInt);
			jms.setPrimarySAP(ba);
			
			// The administrator MBean name is built rather than looked up. Its name value is
			// quoted in ObjectName syntax, and a null theServer produces J2EEServer=null.
			String jmsAdminName = "oc4j:j2eeType=JMSAdministratorResource,name=\"JMSAdministrator\",J2EEServer="+theServer;
			name = new ObjectName(jmsAdminName);
			
			jms.setEnabled(delegate_.getBoolean(name,"enabled"));
			
			Map configProps = delegate_.getMap(name, "configProperties");
			jms.setPagingThreshold( (Double)configProps.get("oc4j.jms.pagingThreshold") );
			jms.setServerPoll( (Long)configProps.get("oc4j.jms.serverPoll") );
			jms.setPrintStackTrace( (Boolean)configProps.get("oc4j.jms.printStackTrace") );
			jms.setSaveAllExpired( (Boolean)configProps.get("oc4j.jms.saveAllExpired") );
			jms.setNoDms( (Boolean)configProps.get("oc4j.jms.noDms") );
			jms.setListenerAttempts( (Integer)configProps.get("oc4j.jms.listenerAttempts") );
			jms.setNoJmx( (Boolean)configProps.get("oc4j.jms.noJmx") );
			jms.setJ2ee14( (Boolean)configProps.get("oc4j.jms.j2ee14") );
			jms.setCheckPermissions( (Boolean)configProps.get("oc4j.jms.checkPermissions") );
			jms.setMaxOpenFiles( (Integer)configProps.get("oc4j.jms.maxOpenFiles") );
			jms.setMessagePoll( (Long)configProps.get("oc4j.jms.messagePoll") );
			jms.setForceRecovery( (Boolean)configProps.get("oc4j.jms.forceRecovery") );
			jms.setDebug( (Boolean)configProps.get("oc4j.jms.debug") );
			
			List jmsDestinations = new ArrayList();
			
			// find the destinations belonging to this JMS resource and server
			List jmsDests = getNamesByType( mBeanNames_, "JMSDestinationResource" );
			
			for( int i=0; i<jmsDests.size(); i++ )
			{
				ObjectName jmsDestName = (ObjectName) jmsDests.get(i);
				
				String jmsRes = jmsDestName.getKeyProperty("JMSResource");
				String serverName = jmsDestName.getKeyProperty("J2EEServer");
				
				// Both keys must match, so a destination of the same resource name on another
				// server is left out.
				if( jmsRes.equals(theJMS) && serverName.equals(theServer) )
				{
					// The ObjectName is turned back into a string here and parsed again by
					// discoverJMSDestination.
					discoverJMSDestination( ""+jmsDestName, jms, jmsDestinations, server, resources );
				}
			}
			
			OracleAppJMSDestination[] destsArray =
				(OracleAppJMSDestination[])	jmsDestinations.toArray(new OracleAppJMSDestination[0]);
			
			if( destsArray != null )
			{
				jms.setDestinations(destsArray);
			}
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}
		
		Log.debug(methodMsg+": exited");
		
		return jms;
	}
	
	private void discoverJMSDestination( String objectName, OracleAppJMSServer jms, List dests, OracleAppJ2EEServer server, List resources )
	{
		// Builds a destination linked to the domain, server and JMS server and reads its name,
		// location, domain and description. It is appended to both the JMS server's list and the
		// shared resources list.
		String methodMsg = "discoverJMSDestination()";
		
		try
		{
			Log.debug(methodMsg+": entered");

			ObjectName name = new ObjectName(objectName);
			
			Log.debug(methodMsg+": objectName : " +objectName);

			OracleAppJMSDestination dest;
			dest = (OracleAppJMSDestination)ModelFactory.newInstance(OracleAppJMSDestination.class);
			OracleAppDomain domain = (OracleAppDomain) server.getParent();
			if( domain != null )
			{
				dest.setDomain(domain);
			}
			if( server != null )
			{
				dest.setServer(server);
			}
			dest.setParent(server);

			dest.setName(name.getKeyProperty("name"));

			dest.setDestinationName(delegate_.getString(name,"name"));
			dest.setLocation(delegate_.getString(name,"location"));
			dest.setDestinationDomain(delegate_.getString(name,"domain"));
			dest.setDescription(delegate_.getString(name,"description"));
			
			if( jms != null ){
				dest.setJmsServer(jms);
			}
			
			dests.add(dest);
			resources.add(dest);
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg}), ex);
		}
		
		Log.debug(methodMsg+": exited");
	}
	
	/**
	 * Discover EJB Module.
	 * @param objectName
	 * @return
	 */
	private OracleAppEJBModule discoverEJBModule(String objectName )
	{	
		// Builds an EJB module with its state, three deployment descriptors under fixed labels,
		// and one component for each listed EJB. The file name is the literal jar.
		String methodMsg = "discoverEJBModule()";	
		OracleAppEJBModule ejbModule = null;	
		try
		{
			Log.debug(methodMsg+": entered");
			
			ObjectName name = new ObjectName(objectName);
			Log.debug(methodMsg+": objectName : " +objectName);

			ejbModule = (OracleAppEJBModule)ModelFactory.newInstance(OracleAppEJBModule.class);	
			ejbModule.setName(name.getKeyProperty("name"));	
			// The delegate converts the numeric state attribute into the module's state value; the
			// same conversion serves applications, connector modules and adapters.
			ejbModule.setState(delegate_.getState(delegate_.getInt(name,"state")));	
			ejbModule.setFileName("jar");	
			
			LogicalContent deplDescContext = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			deplDescContext.setURI("ejb-jar.xml");
			deplDescContext.setContent(delegate_.getString(name,"deploymentDescriptor"));	
			ejbModule.setDeploymentDescriptor(deplDescContext);	
			
			LogicalContent propDeplDescContext = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			propDeplDescContext.setURI("orion-ejb-jar.xml");
			propDeplDescContext.setContent(delegate_.getString(name,"proprietaryDeploymentDescriptor"));	
			ejbModule.setProprietaryDeploymentDescriptor(propDeplDescContext);	

			LogicalContent wsDeplDescContext = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			wsDeplDescContext.setURI("orion-ws-ejb-jar.xml");
			wsDeplDescContext.setContent(delegate_.getString(name,"wsDeploymentDescriptor"));	
			ejbModule.setWsDeploymentDescriptor(wsDeplDescContext);	
			
			List ejbs = new ArrayList();
			
			String[] ejbNames = delegate_.getArrayString(name,"ejbs");
			
			for( int cnt=0; cnt<ejbNames.length; cnt++ )
			{
				discoverEJB( ejbNames[cnt], ejbModule, ejbs );
			}
			
			J2EEComponent[] compArray = (J2EEComponent[]) ejbs.toArray(new J2EEComponent[0]);
			
			if( compArray != null )
			{
				ejbModule.setComponents( compArray );
			}
		}	
		catch(Exception ex){	
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.1",new Object[] {methodMsg }), ex);
		}

		Log.debug(methodMsg+": exited");

		return ejbModule;
	}

	/**
	 * WEB Module
	 * @param objectName
	 * @return
	 */
	private OracleAppWebModule discoverWebModule( String objectName, OracleAppJ2EEApplication appl )
	{
		// Builds a web module from its WebModule MBean. If mBeanNames_ holds an OC4JWebModule with
		// the same module, application and server names, the extra OC4J settings are read from
		// that MBean. Servlets become full components, while JSPs get only a name.
		String methodMsg = "discoverWebModule()";
		
		OracleAppWebModule webModule = null;
		
		try
		{
			Log.debug(methodMsg+": entered");

			ObjectName name = new ObjectName(objectName);
			
			Log.debug(methodMsg+": objectName : " +objectName);

			webModule = (OracleAppWebModule)ModelFactory.newInstance(OracleAppWebModule.class);
			String theModule = name.getKeyProperty("name");
			webModule.setName(theModule);

			webModule.setState(delegate_.getState(delegate_.getInt(name,"state")));
			webModule.setFileName("war");
			
			LogicalContent deplDescContext = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			deplDescContext.setURI("web.xml");
			deplDescContext.setContent(delegate_.getString(name,"deploymentDescriptor"));	
			webModule.setDeploymentDescriptor(deplDescContext);	
			
			LogicalContent wsDeplDescContext = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			wsDeplDescContext.setURI("orion-ws-web.xml");
			wsDeplDescContext.setContent(delegate_.getString(name,"wsDeploymentDescriptor"));	
			webModule.setWsDeploymentDescriptor(wsDeplDescContext);	
			
			LogicalContent propWsDeplDescContext = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			propWsDeplDescContext.setURI("orion-web.xml");
			propWsDeplDescContext.setContent(delegate_.getString(name,"proprietaryWsDeploymentDescriptor"));	
			webModule.setProprietaryWsDeploymentDescriptor(propWsDeplDescContext);			
			
			webModule.setDescription(delegate_.getString(name,"description"));
			webModule.setWebModuleDisplayName(delegate_.getString(name,"displayName"));
			webModule.setWebURL(delegate_.getString(name,"webURL"));
			webModule.setDistributable(delegate_.getBoolean(name,"distributable"));
			webModule.setOhsRouting(delegate_.getBoolean(name,"ohsRouting"));
			webModule.setSessionTimeout(delegate_.getInt(name,"sessionTimeout"));			

			String webSites = "";
							
			// Example: sites named a and b give a;b. With no sites the string stays empty, and
			// since it is never null it is always stored.
			ObjectName sites[] = delegate_.getArrayObjectName(name,"J2eeWebSites");
			for( int i=0; i<sites.length; i++ )
			{
				if( i==0 )
					webSites = ""+sites[i].getKeyProperty("name");
				else
					webSites += ";"+sites[i].getKeyProperty("name");
			}
			
			if( webSites != null )
			{
				webModule.setWebSites( webSites );
			}
			
			List comps = new ArrayList();

			//Get the list of servlets 
			String[] servletNames = delegate_.getArrayString(name,"servlets");
			for(int cnt=0; cnt< servletNames.length; cnt++)
			{
				discoverServlet(servletNames[cnt],webModule, comps);
			}

			ObjectName jspNames[] = delegate_.getArrayObjectName(name,"JSPs");
			for(int cnt=0; cnt<jspNames.length; cnt++)
			{
				Log.debug(methodMsg+": objectName : "+jspNames[cnt]);
				JSP jsp = (JSP) ModelFactory.newInstance(JSP.class);
				jsp.setName(jspNames[cnt].getKeyProperty("name"));
				comps.add(jsp);
			}
			
			// The server comes from the application's parent, which discoverJ2EEApplication sets
			// before discovering modules.
			OracleAppJ2EEServer server = (OracleAppJ2EEServer) appl.getParent();
			String theServer = "";
			String theAppl = "";
			
			if( server != null )
			{
				theServer = server.getName();
			}
			
			if( appl != null )
			{
				theAppl = appl.getName();
			}
			
			// use info from this mbean to get additional info from another
			String oc4jName = null;
			
			List oc4jModules = getNamesByType( mBeanNames_, "OC4JWebModule" );
			
			for( int i=0; i<oc4jModules.size(); i++ )
			{
				ObjectName objName = (ObjectName) oc4jModules.get(i);
				String oName = objName.getKeyProperty("name");
				String oAppl = objName.getKeyProperty("J2EEApplication");
				String oServ = objName.getKeyProperty("J2EEServer");
				
				// The first OC4JWebModule whose three keys all match is used. An MBean missing one
				// of these keys throws here; the catch below then skips the OC4J settings and the
				// components.
				if( oName.equals(theModule)
					&& oAppl.equals(theAppl)
					&& oServ.equals(theServer) )
				{
					oc4jName = ""+objName;
					break;
				}
			}
			
			if( oc4jName != null )
			{
				ObjectName name2 = new ObjectName(oc4jName);
				
				Log.debug(methodMsg+": objectName : "+oc4jName);
				LogicalContent propDeplDescContent = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
				// The OC4J module's descriptor is stored as the proprietary descriptor, under the
				// label web.xml.
				propDeplDescContent.setURI("web.xml");
				propDeplDescContent.setContent(delegate_.getString(name2,"deploymentDescriptor"));	
				webModule.setProprietaryDeploymentDescriptor(propDeplDescContent);	

				webModule.setAutoJoinSession(delegate_.getBoolean(name2,"autoJoinSession"));
				webModule.setClasspath(delegate_.getString(name2,"classpath"));
				webModule.setUseCookies(delegate_.getBoolean(name2,"useCookies"));
				webModule.setCookieDomain(delegate_.getString(name2,"cookieDomain"));
				webModule.setCookieIsSecure(delegate_.getBoolean(name2,"cookieIsSecure"));
				webModule.setCookieMaxAge(delegate_.getInt(name2,"cookieMaxAge"));
				webModule.setCookiePath(delegate_.getString(name2,"cookiePath"));
				webModule.setDefaultBufferSize(delegate_.getInt(name2,"defaultBufferSize"));
				webModule.setDirectoryBrowsing(delegate_.getString(name2,"directoryBrowsing"));
				webModule.setFileModificationCheckInterval(delegate_.getLong(name2,"fileModificationCheckInterval"));
				webModule.setIncludeWarManifestClassPath(delegate_.getBoolean(name2,"includeWarManifestClassPath"));
				webModule.setPersistencePath(delegate_.getString(name2,"persistencePath"));
				webModule.setSearchLocalClassFirst(delegate_.getBoolean(name2,"searchLocalClassFirst"));
				webModule.setServletWebDir(delegate_.getString(name2,"servletWebDir"));
				webModule.setSourceDirectory(delegate_.getString(name2,"sourceDirectory"));
				webModule.setTemporaryDirectory(delegate_.getString(name2,"temporaryDirectory"));
			}
			
			J2EEComponent[] compArray = (J2EEComponent[]) comps.toArray(new J2EEComponent[0]);
			
			if( compArray != null )
			{
				webModule.setComponents(compArray);
			}
		}
		catch(Exception ex){
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.1",new Object[] {methodMsg }), ex);
		}

		Log.debug(methodMsg+": exited");
		
		return webModule;
	}

	/**
	 * Discover Connector Module (for resource adapters).
	 * @param objectName
	 * @return
	 */
	private OracleAppConnectorModule discoverConnectorModule(String objectName )
	{
		// Builds a connector module with its state, descriptors, EIS type, library path and path,
		// and one component for each resource adapter.
		String methodMsg = "discoverConnectorModule()";
		
		OracleAppConnectorModule connectorModule = null;
		
		try
		{
			Log.debug(methodMsg+": entered");

			ObjectName name = new ObjectName(objectName);
			
			Log.debug(methodMsg+": objectName : " +objectName);

			connectorModule = (OracleAppConnectorModule)
				ModelFactory.newInstance(OracleAppConnectorModule.class);
			
			connectorModule.setName(name.getKeyProperty("name"));	
			connectorModule.setState( delegate_.getState(delegate_.getInt(name,"state")));	
			connectorModule.setFileName("rar");
			
			LogicalContent deplDescContext = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			deplDescContext.setURI("rar.xml");
			deplDescContext.setContent(delegate_.getString(name,"deploymentDescriptor"));	
			connectorModule.setDeploymentDescriptor(deplDescContext);	

			LogicalContent propDeplDescContext = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			propDeplDescContext.setURI("orion-rar.xml");
			propDeplDescContext.setContent(delegate_.getString(name,"proprietaryDeploymentDescriptor"));	
			connectorModule.setProprietaryDeploymentDescriptor(propDeplDescContext);						
			connectorModule.setEisType(delegate_.getString(name,"eisType"));
			connectorModule.setNativeLibraryPath(delegate_.getString(name,"nativeLibraryPath"));
			connectorModule.setPath(delegate_.getString(name,"path"));	

			List adapters = new ArrayList();
			String[] adapterNames = delegate_.getArrayString(name,"resourceAdapters");	
			for(int cnt=0; cnt< adapterNames.length; cnt++)
			{
				discoverResourceAdapter(adapterNames[cnt], connectorModule, adapters);
			}

			J2EEComponent[] compArray = (J2EEComponent[]) adapters.toArray(new J2EEComponent[0]);
			
			if( compArray != null )
			{
				connectorModule.setComponents(compArray);
			}
		}
		catch(Exception ex){
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.1",new Object[] {methodMsg }), ex);
			}

		Log.debug(methodMsg+": exited");

		return connectorModule;
	}

	
	
	/**
	 * Discover Application
	 * -modules
	 *  -components
	 * @param objectName
	 * @return
	 */
	private OracleAppJ2EEApplication discoverJ2EEApplication( String objectName, OracleAppJ2EEServer server )
	{
		// Builds an application from its J2EEApplication MBean, with its descriptors, routing
		// settings, paths and child names, then discovers its modules into the components list.
		String methodMsg = "discoverJ2EEApplication()";

		OracleAppJ2EEApplication appl = null;

		try
		{
			Log.debug(methodMsg+": entered");

			ObjectName name = new ObjectName(objectName);

			Log.debug(methodMsg+": objectName : " +objectName);

			appl = (OracleAppJ2EEApplication)ModelFactory.newInstance(OracleAppJ2EEApplication.class);
			appl.setName(name.getKeyProperty("name"));
			appl.setNameAsParent(name.getKeyProperty("name"));
			appl.setFileName("ear");
			appl.setState(delegate_.getState(delegate_.getInt(name,"state")));
			// The parent must be set before the module loop, because discoverModule and
			// discoverWebModule read the server from the application's parent.
			appl.setParent(server);

			LogicalContent deplDescContent = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			deplDescContent.setURI("application.xml");
			deplDescContent.setContent(delegate_.getString(name,"deploymentDescriptor"));
			appl.setDeploymentDescriptor(deplDescContent);

			LogicalContent propDeplDescContent = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			propDeplDescContent.setURI("orion-application.xml");
			propDeplDescContent.setContent(delegate_.getString(name,"proprietaryDeploymentDescriptor"));
			appl.setProprietaryDeploymentDescriptor(propDeplDescContent);

			LogicalContent dataSrcDescContent = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			dataSrcDescContent.setURI("data-sources.xml");
			dataSrcDescContent.setContent(delegate_.getString(name,"dataSourcesDescriptor"));
			appl.setDataSourcesDescriptor(dataSrcDescContent);

			LogicalContent metricDescContent = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
			metricDescContent.setURI("metric-rules.xml");
			metricDescContent.setContent(delegate_.getString(name,"metricRulesDescriptor"));
			appl.setMetricRulesDescriptor(metricDescContent);

			appl.setArchivePath(delegate_.getString(name,"archivePath"));
			appl.setApplicationRootDirectoryPath(delegate_.getString(name,"applicationRootDirectoryPath"));
			appl.setOhsRouting(delegate_.getBoolean(name,"ohsRouting"));
			appl.setRoutingId(delegate_.getString(name,"routingId"));
			appl.setWebSite(delegate_.getString(name,"webSite"));

			// Child names are joined with single spaces, and a dash marks none: [a, b] gives a b,
			// and an empty array gives -.
			String[] children = delegate_.getArrayString(name,"childApplicationNames");
			String kids = "";
			
			if( children.length == 0 )
			{
				kids = "-";
			}
			else
			{
				for( int i=0; i<children.length; i++ )
				{
					if( i==0 )
						kids = ""+children[i];
					else
						kids += " "+children[i];
				}		
			}
			appl.setChildApplicationNames(kids);
			
			List modules = new ArrayList();
			String[] moduleNames = delegate_.getArrayString(name,"modules");

			for(int cnt=0; cnt< moduleNames.length; cnt++)
			{
				discoverModule(moduleNames[cnt], appl, modules);
			}
						
			J2EEModule[] modArray = (J2EEModule[]) modules.toArray(new J2EEModule[0]);
		
			if( modArray != null )
			{
				appl.setComponents(modArray);
			}
		}
		catch(Exception ex){
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.1",new Object[] {methodMsg }), ex);
			}

		Log.debug(methodMsg+": exited");

		return appl;
	}

	private void discoverEJB(String objectName, OracleAppEJBModule ejbModule, List ejbs)
	{
		// Maps the j2eeType key to a bean class: MessageDrivenBean, StatelessSessionBean,
		// StatefulSessionBean or EntityBean. Any other type becomes a plain EJB. Only the name is
		// recorded on the bean.
		String methodMsg = "discoverEJBs()";
		
		try
		{
			Log.debug(methodMsg+": entered");
			
			ObjectName name = new ObjectName(objectName);
			
			Log.debug(methodMsg+": objectName : " +objectName);
			
			// get j2eeInstance type
			String j2eeType = name.getKeyProperty("j2eeType");
			 
			// define objects
			if( j2eeType.equals("MessageDrivenBean") )
			{
				MessageDrivenBean bean =
					(MessageDrivenBean) ModelFactory.newInstance(MessageDrivenBean.class);
				bean.setName(name.getKeyProperty("name"));
				ejbs.add(bean);	
			}
			else if( j2eeType.equals("StatelessSessionBean") )
			{
				StatelessSessionBean bean =
					(StatelessSessionBean) ModelFactory.newInstance(StatelessSessionBean.class);
				bean.setName(name.getKeyProperty("name"));
				ejbs.add(bean);	
			}
			else if( j2eeType.equals("StatefulSessionBean") )
			{
				StatefulSessionBean bean =
					(StatefulSessionBean) ModelFactory.newInstance(StatefulSessionBean.class);
				bean.setName(name.getKeyProperty("name"));
				ejbs.add(bean);	
			}
			else if( j2eeType.equals("EntityBean") )
			{
				EntityBean bean =
					(EntityBean) ModelFactory.newInstance(EntityBean.class);
				bean.setName(name.getKeyProperty("name"));
				ejbs.add(bean);	
			}
			else
			{
				EJB ejb =
					(EJB) ModelFactory.newInstance(EJB.class);
				ejb.setName(name.getKeyProperty("name"));
				ejbs.add(ejb);	
			}
		}
		catch(Exception ex)
		{
			Log.error(
				DiscoverAgentLocalizedMessages.getFormattedString("OracleAppAgent.E.1",
					new Object[] {methodMsg }), ex);
		}
		Log.debug(methodMsg+": exited");
	}

	private void discoverServlet(String objectName, OracleAppWebModule webModule, List comps)
	{
		// Reads one servlet's description, display name, JSP file, load order and class, and
		// parents it to the web module when there is one.
		String methodMsg = "discoverServlet()";
		
		try
		{
			Log.debug(methodMsg+": entered");

			ObjectName name = new ObjectName(objectName);
			
			Log.debug(methodMsg+": objectName : " +objectName);
			
			OracleAppServlet servlet =
				(OracleAppServlet) ModelFactory.newInstance(OracleAppServlet.class);
			servlet.setName(name.getKeyProperty("name"));	
			servlet.setDescription(delegate_.getString(name,"description"));
			servlet.setServletDisplayName(delegate_.getString(name,"displayName"));
			servlet.setJspFile(delegate_.getString(name,"jspFile"));
			servlet.setLoadOnStartup(delegate_.getInt(name,"loadOnStartup"));
			servlet.setServletClass(delegate_.getString(name,"servletClass"));
				
			if( webModule != null )
				servlet.setParent(webModule);
			
			comps.add(servlet);
		}
		catch(Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.1",new Object[] {methodMsg }), ex);
		}
		
		Log.debug(methodMsg+": exited");
	}

	private void discoverResourceAdapter(String objectName,OracleAppConnectorModule connectorModule, List comps)
	{
		// Reads one resource adapter's state, type, versions, EIS type and capability flags, and
		// parents it to the connector module when there is one.
		String methodMsg = "discoverResourceAdapters()";
		
		try
		{
			Log.debug(methodMsg+": entered");

			ObjectName name = new ObjectName(objectName);
			
			Log.debug(methodMsg+": objectName : " +objectName);
			
			OracleAppResourceAdapter adapter =
				(OracleAppResourceAdapter) ModelFactory.newInstance(OracleAppResourceAdapter.class);
			adapter.setName(name.getKeyProperty("name"));	
			adapter.setState(delegate_.getState(delegate_.getInt(name,"state")));
			adapter.setAdapterType(delegate_.getString(name,"adapterType"));
			adapter.setAdapterVersion(delegate_.getString(name,"adapterVersion"));
			adapter.setDescription(delegate_.getString(name,"description"));
			adapter.setEisType(delegate_.getString(name,"eisType"));
			adapter.setLicenseRequired(delegate_.getBoolean(name,"licenseRequired"));
			adapter.setReauthenticationSupport(delegate_.getBoolean(name,"reauthenticationSupport"));
			adapter.setResourceAdapterClass(delegate_.getString(name,"resourceAdapterClass"));			
			adapter.setSpecVersion(delegate_.getString(name,"specVersion"));			
			
			if( connectorModule != null )
			{
				adapter.setParent( connectorModule );
			}
			
			comps.add(adapter);
		}
		catch(Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.1",new Object[] {methodMsg }), ex);
		}
		
		Log.debug(methodMsg+": exited");
	}

	
	/**
	 * Return the Oracle App Server Result
	 * @return result
	 */
	public Result getResult() {
		return result_;
	}

	/**
	 * Set the Oracle App seed
	 * @param seed
	 */
	public void setSeed(Seed seed) {
		// Any seed that is not an OracleAppSeed throws ClassCastException. The primary IP is
		// copied now because discover opens its session and builds config URIs from hostAddr_.
		this.seed_ = (OracleAppSeed) seed;
		
		hostAddr_ = seed_.getPrimarySapIp();
	}
	/**
	 * Set the result class
	 * @param result
	 */
	public void setResult(Result result) {
		// discover creates its own result, so a result set here is replaced as soon as discover
		// runs.
		result_ = (OracleAppServerResult)result;
	}

	public void discoverAppDescriptors()
	{	
	}
	
	/*
	 * This method takes an IP address and a port number as the input and returns true if it can successfully
	 * create a socket using these - false otherwise. 
	 */
	
	public boolean testPort( IpAddress ip, int port )
	{
		// Returns true only when a TCP connect completes within 5000 ms; refusal, timeout or a bad
		// address returns false. Linger is turned off so close returns at once. The finally block
		// closes the socket whether or not connect succeeded.
		try
		{
			Log.debug("testPort(): testing port for ip=("+ip.getDotNotation()+"),port=("+port+")");		
			
			InetSocketAddress isock = new InetSocketAddress(ip.getDotNotation(), port);
			
			Socket sk = new Socket();
			
			try
			{
				sk.setSoLinger(false, 0);
				sk.connect(isock, 5000);
			}
			finally
			{
				sk.close();
			}
	
			return true;
		}
		catch( Exception e )
		{
			Log.debug("testPort(): failure for ip=("+ip+"),port=("+port+") "+e.toString());
			return false;
		}
	}
	
	
	public String getField( String line, int num )
	{
		// Splits on the regular expression " | ", which matches a single space, so each bar
		// becomes a token of its own. For a line shaped ins | cmp | prt | pid | sta | por, index 0
		// is ins, 2 is cmp, 4 is prt, 6 is pid, 8 is sta and 10 is por. A column containing a
		// space shifts the later indexes. A null line or an index past the end is logged and gives
		// an empty string.
		String methodMsg = "getField()";
		String field = "";
		
		try
		{			
			Log.debug(methodMsg+": line: ("+line+") num: ("+num+")");

			String [] parts = line.split(" | ");
			
			field = ""+parts[num];
			
			Log.debug(methodMsg + ": field: (" + field + ")");			
		}
		catch(Exception ex)
		{
			Log.error( DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.1", new Object[] { methodMsg }), ex );				
		}
		
		return field;
	}
	
	public int getPort( String line, String name )
	{
		// Reads field 10, splits it on commas into name:value pairs, and keeps the value of the
		// last pair named name. Example: http1:7777,http2:7200 with name http1 gives 7777. A
		// matching pair without a value logs E.10. No matching pair, or a value that is not a
		// number, logs E.11 and returns 0.
		String methodMsg = "getPort()";
		String portString = "";
		
		try
		{
			Log.debug(methodMsg+" line: ("+line+") name: ("+name+")");
			
			String portInfo = getField( line, 10 );
			
			Log.debug(methodMsg + " portInfo: ("+portInfo+")");
			
			String[] subParts = portInfo.split( "," );
			for (int i=0; i < subParts.length; i++)
			{
				Log.debug(methodMsg+" subPart: ("+subParts[i]+")");
				String[] subSubParts = subParts[i].split( ":" );
				String portName = subSubParts[0];
				
				Log.debug(methodMsg+" portName: ("+portName+")");
				
				if (portName.equals(name) )
				{
					portString = ""+subSubParts[1];
					Log.debug(methodMsg+" portString: ("+portString+")");
				}
			}
		}
		catch(Exception ex)
		{
			Log.error( DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.10", new Object[] { methodMsg }), ex );				
		}
	
		int port = 0;
		
		try
		{
			port = Integer.parseInt(portString);
			Log.debug(methodMsg + " port: ("+port+")");
		}
		catch ( Exception ex)
		{
			Log.error( DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.11", new Object[] { methodMsg }), ex );				
		}
		
		return port;
	}
	
	public List getNamesByType( List nameList, String type )
	{
		// Returns, in input order, the ObjectNames whose j2eeType key equals type; a name without
		// that key never matches. An element that is not an ObjectName stops the scan, and the
		// names found so far are returned.
		String methodMsg = "getNamesByType()";
		
		List names = new ArrayList();
		
		try
		{
			for( int i=0; i<nameList.size(); i++ )
			{
				ObjectName name = (ObjectName) nameList.get(i);
				
				String j2eeType = name.getKeyProperty("j2eeType");
			
				if( type.equals(j2eeType) )
				{
					names.add( name );
				}
			}
		}
		catch(Exception ex)
		{
			Log.error( DiscoverAgentLocalizedMessages.getFormattedString(
				"OracleAppAgent.E.1", new Object[] { methodMsg }), ex );				
		}
		
		return names;
	}
	
	
}
