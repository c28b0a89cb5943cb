/*
 * Discovers one ABAP application server instance, and the systems reported by a CCMS server, for a
 * single seed. setSeed must run before discover, which reads the command line, port and primary
 * host from the seed held in seed_. discover parses the "pf=" profile path on the command line and
 * fetches the instance's profile files through an Os connection. It then tries each access list
 * entry against the seed port with JCo until one connects, and hands that connection to
 * CCMSServerDelegate to fill the SLDServerResult. getRequiredJars and getEnvArgs pick the JCo jars
 * and native library path from the local uname output, and postProcessResult later assigns a
 * process pool to the ABAP instance found.
 */
package com.seldelor.discover.agent.app.packagedapp.mysap;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.AbstractAppServerAgent;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.packagedapp.mysap.SLDServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.packagedapp.mysap.CCMSServerSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.CCMSServerAuth;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.sap.mw.jco.JCO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps per-run state in fields: the seed, the result, the JCo client chosen by
 * testClientConnection, the lazily created Os, and the instance values set by getInstanceInfo.
 * Those instance values start as empty strings so that discover can test whether parsing found
 * them.
 */
public class CCMSServerAgent extends AbstractAppServerAgent
implements Configurable {

//	Private Vars
	private CCMSServerSeed seed_ = null;
	private SLDServerResult result_ = null;
	private String hostAddr = null;
	private IpAddress ipAddress = null;
	private int[] portList = null;
	/**
	 * Set only by testClientConnection on a successful connect, and read straight afterwards by
	 * discover to build the delegate.
	 */
	private JCO.Client clientConnection = null;
	
//	Constants
	private static final int PORT_RANGE = 3200; 
	private static final String LANGUAGE = "EN";
	private static Logger Log =
		LogFactory.getLogger("CCMSServerAgent");

	// server Os
	private Os serverOs_ = null;
	private String cmd = null;
	private String systemHome = "";
	private String systemSID = "";
	private String instanceId = "";
	private String configFile = "";
	private String configDir = "";
	
	public boolean needsLocalAnchor() {
		return true;
	}
	/**
	 * Lists the JCo jars as paths relative to the home lib directory, e.g. a.jar under
	 * <home>/lib/JCo/Linux/lib gives "JCo/Linux/lib/a.jar". Returns null when that directory does
	 * not exist, and an empty array when it holds no .jar files.
	 */
	public String[] getRequiredJars() {
		String[] jarList = null;
		String homeDir = Props.getHome();
		
		
		String JCoRootDir = null;
		
		String osEnv = getOSEnv();
		String jcoDir = null;
		
		if (osEnv.equals("Linux")) {
			jcoDir = "Linux";
		} else if (osEnv.equals("AIX")) {
			jcoDir = "AIX";
		}  else if (osEnv.equals("Solaris")) {
			jcoDir = "Solaris";
		}
		JCoRootDir = homeDir + "/lib/JCo/" + jcoDir + "/lib";
		jarFileNameFilter filter = new jarFileNameFilter();
		File dir = new File(JCoRootDir);
		if (dir.isDirectory()) {
			String[] fileList = dir.list(filter);
			if(fileList != null) {
				jarList = new String[fileList.length];
			}
			if(fileList != null && fileList.length > 0) {
				for(int i = 0; i < fileList.length; i++) {
					String path = "JCo/" + jcoDir + "/lib/" + fileList[i];
					jarList[i] = path;
					
					Log.debug("adding this jar file to the list: " + jarList[i]);
				}
			}
		}
		return jarList;
	}
	
	/**
	 * Returns a one-element environment setting that points the native loader at the JCo
	 * directory: LIBPATH on AIX, LD_LIBRARY_PATH on Linux and Solaris; for any other uname name
	 * the element stays null.
	 */
	public String[] getEnvArgs() { 
		 String[] envArgs = new String[1];
		 String homeDir = Props.getHome();
		
		
		String osEnv = getOSEnv();
		String JCoRootDir = null;
		if (osEnv.equals("Linux")) {
			JCoRootDir = homeDir + "/lib/JCo/Linux";
			envArgs[0] = "LD_LIBRARY_PATH=" + JCoRootDir;
		} else if (osEnv.equals("AIX")) {
			JCoRootDir = homeDir + "/lib/JCo/AIX";
			envArgs[0] = "LIBPATH=" + JCoRootDir;
		}  else if (osEnv.equals("Solaris")) {
			JCoRootDir = homeDir + "/lib/JCo/Solaris";
			envArgs[0] = "LD_LIBRARY_PATH=" + JCoRootDir;		
		}

		return envArgs;
	}
	
	/**
	 * Runs uname locally and returns the first line of its output, or null if running or reading
	 * it fails; the process is destroyed in every case.
	 */
	private String getOSEnv() {
		String osName = null;
		Process p = null;
		try {
			String[] args = {"uname"};
			Runtime runtimeExec = Runtime.getRuntime();
			p = runtimeExec.exec(args);
			BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
			osName = br.readLine();
			br.close();
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.0"), ex);
		} finally {
			if (p != null) {
				p.destroy();
			}
		}
		return osName;
	}
	/**
	 * Accepts only names ending in ".jar"; getRequiredJars uses it to filter the JCo lib
	 * directory.
	 */
	private class jarFileNameFilter implements FilenameFilter {
	    public boolean accept (File dir, String name) {
	        if((name != null) && (name.endsWith(".jar"))) {
	            return true;
	        } else {
	            return false;
	        }
	    }
	}
	
	public void discover()
	throws AgentException, InterruptedException {	
		String methodName = "discover(): ";

		SAPSystem[] mySAPSystem = null;
		boolean portOpen = false;
		boolean connected = false;
		String ip = null;
		String userName = null;
		String passWord = null;
		String clientId = null;
		String sysNum = null;
		String language = null;
		
		// A fresh result is made on each call, so a repeated discover drops what an earlier run
		// found.
		result_ = new SLDServerResult();
		
		cmd = seed_.getCmdLine();
		
				
		Log.debug("Command line found is: "+ cmd);
		
		
		// Fills configFile, configDir, systemHome, systemSID and instanceId from cmd; with no
		// "pf=" match they keep their empty start values, which skips the block below.
		getInstanceInfo();
		
		if (!systemHome.equals("") && !systemSID.equals("") && !instanceId.equals("")) {
			//Create Model Object and add to the result
			Log.debug("Creating Model Object for ABAP Instance: " + systemSID + "," + systemHome + "," + instanceId);
			
			MySAPABAPApplicationServer instanceMo = (MySAPABAPApplicationServer) ModelFactory.newInstance(MySAPABAPApplicationServer.class);

			instanceMo.setSAPSystemSID(systemSID);
		    instanceMo.setSystemHome(systemHome);
		    instanceMo.setBasisAppSystemNumber(instanceId);
		    instanceMo.setPrimarySAP(seed_.getPrimarySap());
		    
			// The directory's DEFAULT.PFL comes first, then the instance profile from the command
			// line, e.g. "/x/prof/DEFAULT.PFL" and "/x/prof/AB1_D00_h1".
			String[] configFiles = new String[] {configDir + "/DEFAULT.PFL", configFile};
			
			LogicalContent[] lcs = getInstanceConfigFiles(configFiles);
			if (lcs != null) {
				Log.debug("Found configuration files " + lcs);
				
				// assign the corresponding AppConfig instances
				AppConfig[] acs = new AppConfig[lcs.length];
				// If setContent throws for one file, the loop stops there and the later slots of
				// acs stay null; the partly filled array is still set on the instance below.
				try {
					for (int i = 0; i < lcs.length; i++) {
						Log.debug("Assigning logical content " + lcs[i].getURI() + " to AppConfig instance.");
						acs[i] = (AppConfig) ModelFactory.newInstance(AppConfig.class);
						acs[i].setParent(instanceMo);
						acs[i].setContent(lcs[i]); // will throw AttributeNotSetException if content was bad
					}
				}
				catch (AttributeNotSetException anse) {
					// logical file was bad
					Log.warning(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.W.0"));
				}
				// done, now set the AppConfig instances into the ABAP instance
				instanceMo.setConfigContents(acs);				
			}
			// done, now set the ABAP instance
			result_.setABAPInstance(instanceMo);
		}
		
		try {
			// The port list is only logged here; testClientConnection connects with
			// seed_.getPort() instead.
			ipAddress = seed_.getPrimarySapIpAddr();
			portList = seed_.getPortList();
			ip = ipAddress.getDotNotation();
			Log.debug(methodName + "getting ip address from the seed: " + ipAddress);
			Log.debug(methodName + "number of ports to be checked os: " + portList.length);
			for (int index = 0; index < portList.length; index ++) {
				Log.debug("Port Num in the port list is: " + portList[index]);
			}
			
			// obtain the user/pass and clientId entries from the CCMS access list
			ArrayList authList = null;
			try {
				Log.debug(methodName + "Getting the access list for ipaddress: " + ipAddress.getDotNotation());
				// A failed access list lookup ends discovery with an AgentException, which the
				// outer catch logs once more and rethrows.
				authList = AuthManager.getAuth(23,ipAddress);
			} catch (AuthException ex) {
				Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.1"),ex);
				throw new AgentException("Cannot access the CCMS accesslist for: " + ip);
			}

			if (authList != null && authList.size() != 0) {
				ListIterator iter = authList.listIterator();
				Log.debug(methodName + "iterating through username/password list.");
						boolean hasEntry = false;
						while(iter.hasNext() && !connected) {
							CCMSServerAuth auth = (CCMSServerAuth) iter.next();
							userName = auth.getUserName();
							Log.debug(methodName + "UserName is: " + userName);
							clientId = auth.getClientID();
							Log.debug(methodName + "client id is: " + clientId);
							passWord = auth.getPassword();
							Log.debug(methodName + "Checking connection with username: " + userName
								+ " and clientID: " + clientId);
							
							// hasEntry tells testClientConnection whether entries remain, so that
							// a failed connect throws only on the last entry.
							if (iter.hasNext()) {
								// more access list entries remain to be tried
								hasEntry = true;
							} else {
								// this is the last access list entry
								hasEntry = false;
							}
							// test connection to the server
							connected = testClientConnection(ip, userName, passWord,clientId, hasEntry);
							if (connected) {
								Log.debug(methodName + "Connected successfully to " + ip + " using " + userName);
								
							// Creating a CCMSServerDelegate Object
								
							CCMSServerDelegate delegate = new CCMSServerDelegate(getClientConnection());
								Log.debug(methodName + "created an instance of the CCMSServerDelegate class.");
								
								// The delegate reports whether it built its client repository; a
								// false status ends discovery with an AgentException.
								if (!delegate.getDelegateStatus()) {
									throw new AgentException("Error occured while creating the client repository for: " + ip);
								}
								
								CCMSResult resultSet = delegate.getSAPSystems();
								Log.debug(methodName + "Received all SAP Systems.");
								
								// When the CCMS server returns no SAP systems, each J2EE and ABAP
								// instance it reports is set on the result one by one; otherwise
								// the systems array is stored whole.
								if (!resultSet.isSAPSysSet) {
									// no SAP systems returned; take the J2EE and ABAP instances directly
								if (resultSet.isJ2EESet) {
									MySAPJ2EEEngineInstance[] j2eeInstance = resultSet.getJ2EEEngineInstances();
									for (int i = 0; j2eeInstance != null && i < j2eeInstance.length; i++ ) {
										result_.setJ2EEInstance(j2eeInstance[i]);
									}
								}
								if (resultSet.isABAPSet) {
									MySAPABAPApplicationServer[] abapInstance = resultSet.getABAPApplicationServers();
									for(int i = 0; abapInstance != null && i < abapInstance.length; i++) {
										result_.setABAPInstance(abapInstance[i]);
									}
								}
								} else {  
								mySAPSystem = resultSet.getSAPSystems();
								Log.debug(methodName + " number of SAP systems in the result is: " + mySAPSystem.length);
								result_.setSAPSystems(mySAPSystem);	
								Log.debug(methodName + "added the list of SAP Systems to the result set.");								
								Log.debug("checking if SAP Systems were set correctly. "+result_.getSAPSystems().length);
								}
								// Stops after the first working entry, so later access list
								// entries are not tried.
								break;
							}
						}
				
				// if no proper entry was provided, then we have a problem
				if(!iter.hasNext() && !connected) {
						Log.debug(methodName + " No CCMS access list provided for: " + ip);
						throw new AgentException("No CCMS access list provided for: " + ip);
				}	
			} else {
				throw new AgentException("No CCMS accesslist provided for: " + ip);			
			}
		} catch (AgentException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.2"),ex);
			throw ex;
		} catch (AttributeNotSetException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.3"),ex);
			throw new AgentException("Attribute not set exception: " + ex);
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.4"),ex);
			throw new AgentException(ex);
		}
	}
	
	public Result getResult() {
		return result_;
	}

	/**
	 * The cast means a seed of any other type throws ClassCastException; the session IP is kept in
	 * hostAddr.
	 */
	public void setSeed(Seed seed) {
		seed_ = (CCMSServerSeed) seed;
		hostAddr = seed_.getSessionIp();
	}

	public void setResult(Result result) {
		result_ = (SLDServerResult) result;
	}

	/**
	 * Meant to run after discover: for the ABAP instance in the result, it opens an Os for the
	 * instance's primary SAP host and asks it to assign a process pool. A null Os or any exception
	 * only logs a warning, so this call never fails.
	 */
	public void postProcessResult() {
		Log.debug("postProcessResult()");
		if (result_ != null) {
			result_.getSAPSystems();
			MySAPABAPApplicationServer instance = result_.getABAPInstance();
			if (instance != null) {
				Log.debug("postProcessResult() - " + "found instance " + instance);
				ProcessPool ppl = null;
				Os serverOs = null;
				// get an os object to make OS calls
				try {
					Log.debug("postProcessResult() - " + "creating Os for instance primary ip.");
	        		serverOs = OsFactory.newOs(instance.getPrimarySAP().getPrimaryIpAddress().getDotNotation());
	        		if (serverOs == null) {
		        		Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgent.W.2", new Object[] { instance }));
			    	}
			    	else {
				    	Log.debug("postProcessResult() - " + "assigning process pool for " + instance);
				    	ppl = serverOs.assignProcessPool(instance, null);
			    	}
				} catch (Exception e) {
					Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("SLDServerAgent.W.1", new Object[] { instance }), e);
				}
			}
			else {
				Log.info(DiscoverAgentLocalizedMessages.getString("SLDServerAgent.I.0"));
			}
		} else {
				Log.debug("result set is null");
		}
	}

	public void discoverAppDescriptors() {
		// nothing to do here, no application footprint found
	}	

	/*
		testOpenPort method is not used now.
	*/
	private boolean testOpenPort(IpAddress ipAddress, int port) {
		String methodName = "testOpenPort(): ";

		// Opens a TCP connection with a 5000 ms timeout and closes it at once; any exception, such
		// as an unreachable host, makes the result false.
		try {
			Log.debug(methodName + " testing port for ip=("+ipAddress.getDotNotation()+
					"),port=("+port+")");
			//attempt to connect to the endpoint; exceptions will be thrown if the endpoint
			//cannot be reached, in which case we return false
			InetSocketAddress isock = new InetSocketAddress(ipAddress.getDotNotation(), port);
			Socket sk = new Socket();
			sk.setSoLinger(false, 0);
			sk.connect(isock, 5000);
			sk.close();
			return true;
		}
		catch (Exception e) { //UnknownHostException, NoRouteToHostException, etc.
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerAgent.E.5", new Object[] {ipAddress, new Integer(port)} ) ,e);
			return false;
		}
	}
	
	// Connects using the seed port; throws only when the last access list entry fails.
	private boolean testClientConnection(String ipAddress, String userName, String passWord,  
		String clientId, boolean hasNext) 
	throws AgentException {
			
		String methodName = "testClientConnection(): ";
		JCO.Client mConnection = null;
		String SysNo = null;
		try {  
		int port;
		int portNum = seed_.getPort();
		// Worked case: seed port 3205 gives port 5, padded to "05", and 3212 gives "12". A port
		// below 3200, or at 3300 or above, returns false without connecting and without throwing,
		// whatever hasNext is.
		if(portNum < PORT_RANGE || portNum >= 33 * 100) {
			return false;
		}
		
		port = portNum - PORT_RANGE;
		
		if( port < 10) {
			SysNo = new String("0" + port);
			Log.debug(methodName + "portNum is less than 10. Now it is: " + SysNo);
		} else {
			SysNo = String.valueOf(port);
		}

		// The client uses the fixed language "EN" and the two-digit system number derived above; a
		// successful connect stores it for discover.
		mConnection =  JCO.createClient(clientId, userName, passWord, LANGUAGE, ipAddress, SysNo);

		mConnection.connect();
		setClientConnection(mConnection);
		Log.debug(methodName + "Successfully connected to the CCMS Server.");
		return true;
		} catch (Exception ex) {
			// Only a failure on the last entry throws; earlier failures fall through to return
			// false.
			if (!hasNext) {
		Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerAgent.E.5", new Object[] {ipAddress, SysNo, userName} ));
		throw new AgentException("Unable to connect to " + ipAddress);
			}
		}
		return false;
	}
	private void setClientConnection(JCO.Client mConnection) {
		clientConnection = mConnection;
	}
	private JCO.Client getClientConnection() {
		return clientConnection;
	}
	
	/**
	 * Method getInstanceInfo.
	 * 
	 * Extracts the instance information from the "pf=" profile path on the command line:
	 * the config file, the config directory, the system home, the system ID and the
	 * instance number.
	 */
	private void getInstanceInfo() {
		// Greedy groups split on the last slash and then the last two underscores. For example,
		// "pf=/x/prof/AB1_D00_h1" gives configFile "/x/prof/AB1_D00_h1", configDir "/x/prof",
		// systemSID "AB1", group 4 "D00" and systemHome "h1". \S+ stops at whitespace, so later
		// arguments are not captured.
		Pattern pattern = Pattern.compile("pf=((\\S+)/(\\S+)_(\\S+)_(\\S+))");
		Matcher matcher = pattern.matcher(cmd);
    	if (matcher.find()) {
    		configFile = matcher.group(1);
    		System.out.println("Found config file: " + configFile);
    		configDir = matcher.group(2);
    		System.out.println("Config Directory: " + configDir);
    		systemHome = matcher.group(5);
    		Log.debug("Found systemHome: " + systemHome);
    		systemSID = matcher.group(3);
    		Log.debug("Found systemSID: " + systemSID);
    		String instanceName = matcher.group(4);
    		// The instance number is the last two characters of group 4, e.g. "D00" gives "00".
    		instanceId = instanceName.substring(instanceName.length() - 2);
    		Log.debug("Found instanceId: " + instanceId);   		
    	} else  {
    		Log.debug("Could not find pf= in this command line.");
		}	
		
	}
	
	/**
	 * Method getInstanceConfigFiles.
	 * @param configFiles
	 * @return LogicalContent[]
	 */
	private LogicalContent[] getInstanceConfigFiles(String[] configFiles) {
		
		LogicalContent[] lcs = null;
		// Opens the Os connection once and reuses it on later calls. The parallel arrays ask for
		// each file with no size limit, non-recursively and with no OsException slot. Any failure,
		// including connectToOs throwing, logs a warning and returns null, which discover treats
		// as no files found.
		try {
			// connect to host machine's OS
			if (serverOs_ == null) {
				connectToOs();
			}

			// build arrays for file command
			OsException[] oses = new OsException[configFiles.length];
			int[] maxSizes = new int[configFiles.length];
			boolean[] recursives = new boolean[configFiles.length];
			for (int i = 0; i < configFiles.length; i++) {
				oses[i] = null; // don't want the os exception
				maxSizes[i] = -1; // no size limit
				recursives[i] = false; // files contents only
			}
			
			// now for the os call
			lcs = serverOs_.getFiles(configFiles, oses, maxSizes, recursives);
			
		} catch (Exception e) {
			// some sort of problem getting the logical files
			Log.warning(DiscoverAgentLocalizedMessages.getString("SLDServerAgent.W.4"));
			lcs = null;
		}
    	
		return lcs;
	}

    /**
     * Method connectToOs.
     * @throws Exception
     */
    private void connectToOs() throws Exception {
    	// On failure serverOs_ is reset to null and the exception is rethrown, so the next
    	// getInstanceConfigFiles call tries to connect again.
    	String dotAddress = "";
    	try {
			dotAddress = seed_.getPrimarySap().getPrimaryIpAddress().getDotNotation();
    		serverOs_ = OsFactory.newOs(dotAddress);
		} catch (AttributeNotSetException anse) {
			// we don't have the dot address for the host
			Log.debug("Cannot get the dot address for the host to connect to.",anse);
			serverOs_ = null;
			throw anse;
		} catch (Exception e) {
			// could not connect to host
			Log.debug("Unable to connect to " + dotAddress);
			serverOs_ = null;
			throw e;
		}    	
    }
}
