/*
 * Discovers an SAP application server instance from a seed and fills an SLDServerResult.
 * discover() first parses the pf= profile argument of the seed command line into SID, system
 * number and home, then builds an ABAP server model object and attaches profile files fetched
 * through an Os session. It then tries each credential from the access list against the seed port
 * through JCo until one logs in. It hands the stored connection to CCMSServerDelegate and copies
 * the systems or instances it returns into the result, disconnecting in a finally block.
 * getRequiredJars and getEnvArgs supply the JCo jars and native library path for the OS name
 * reported by uname, and postProcessResult assigns a process pool to the stored ABAP instance.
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
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CCMSServerAgent  extends AbstractAppServerAgent implements Configurable {

	/**
	 * Inner Class
	 */
	private class jarFileNameFilter implements FilenameFilter{
	    /**
	     * Accepts names ending in ".jar". The check is case-sensitive, so a name such as "X.JAR"
	     * is rejected.
	     */
	    public boolean accept(File dir, String name) 
	    {
	    	if((name != null)&&(name.endsWith(".jar"))){
	    		return true;
			}else{
				return false;
			}
	    }
	}
	
	/**
	 * Lists the jars in <home>/lib/JCo/<os>/lib and returns each one as a path relative to the lib
	 * directory; for example, on Linux a file x.jar becomes "JCo/Linux/lib/x.jar". Returns null
	 * when uname fails or the directory does not exist.
	 */
	@Override
	public String[] getRequiredJars() {
		String []jarList = null;
		String homeDir = Props.getHome();
		String JCoRootDir = null;
		String osEnv = getOSEnv();
		String jcoDir = null;
		if(osEnv == null) {
			return jarList;
		}
		
		// The uname output must equal "Linux", "AIX" or "Solaris" exactly; these are the only
		// names mapped to a JCo subdirectory.
		if(osEnv.equals("Linux")){
			jcoDir = "Linux";
		}else if(osEnv.equals("AIX")){
			jcoDir = "AIX";
		}else if(osEnv.equals("Solaris")){
			jcoDir = "Solaris";
		}
		
		JCoRootDir = homeDir + "/lib/JCo/"+ jcoDir+"/lib";
		
		jarFileNameFilter filter = new jarFileNameFilter(); 
		File dir = new File(JCoRootDir);
		if(dir.isDirectory()){
			String []fileList = dir.list(filter);
			jarList = new String[fileList.length];
			if((fileList != null)&&(fileList.length > 0)){
				for(int i=0;i < fileList.length;i++){
					String path = "JCo/"+jcoDir+"/lib/"+fileList[i];
					jarList[i] = path;
					Log.debug("adding this jar file to the list: "+jarList[i]);
				} 
			}
		}
		return jarList;
	}
	
	
	/**
	 * Returns a one-element environment array that points the native loader at the JCo directory
	 * for this OS: LD_LIBRARY_PATH on Linux and Solaris, LIBPATH on AIX. The element stays null
	 * when uname fails or reports any other name.
	 */
	@Override
	public String[] getEnvArgs() {
		String []envArgs = new String[1];
		String homeDir = Props.getHome();
		String osEnv = getOSEnv();
		String JCoRootDir = null;
		if(osEnv == null) {
			return envArgs;
		}
		
		if(osEnv.equals("Linux")){
			JCoRootDir = homeDir +"/lib/JCo/Linux"; 
			envArgs[0] = "LD_LIBRARY_PATH="+ JCoRootDir;
		}else if(osEnv.equals("AIX")){
			JCoRootDir = homeDir +"/lib/JCo/AIX";
			envArgs[0] = "LIBPATH="+ JCoRootDir;
		}else if(osEnv.equals("Solaris")){
			JCoRootDir = homeDir +"/lib/JCo/Solaris";
			envArgs[0] = "LD_LIBRARY_PATH="+ JCoRootDir;
		}
		return envArgs;
	}
	
	
	/**
	 * Runs uname and returns the first line of its output, or null if the command cannot run or
	 * prints nothing. Errors are logged, not thrown, and the process is destroyed in finally
	 * whether or not reading succeeded.
	 */
	private String getOSEnv()
	{
		String osName = null;
		Process proc = null;
		
		try
		{
	        String [] args = {"uname"};
	        Runtime runtimeExec = Runtime.getRuntime();
	        proc = runtimeExec.exec(args);
	        BufferedReader reader=
	        	new BufferedReader(new InputStreamReader( proc.getInputStream()));
	        osName = reader.readLine();
	        reader.close();
		}
        catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.0"),ex);        	
		}          
		finally {
			if(proc != null) {
				proc.destroy();
			}
		}
		return osName;
	}
	
	
	public boolean needsLocalAnchor() {
        return true;
    }
	
	/**
	 * Fills result_ in two stages: first a local ABAP instance model built from the command line,
	 * then whatever CCMSServerDelegate reports over a JCo connection. Throws AgentException when
	 * no credential list exists, no credential connects, or the delegate fails; any other
	 * exception is logged and wrapped.
	 */
	public void discover() throws AgentException, InterruptedException {
		String methodName = "discover(): ";
		//instanciate the result set.
		SAPSystem []mySAPSystem = null;
		
		boolean portOpen = false;
		boolean connected = false;
		
		String ip = null;
		String userName = null;
		String passWord = null;
		String clientId = null;
		String sysNum = null;
		String language = null;
		MySAPABAPApplicationServer instanceMo = null;
		
		// result_ is replaced on every call, so any result passed in earlier through setResult is
		// discarded.
		result_ = new com.seldelor.discover.result.app.packagedapp.mysap.SLDServerResult();
		
		cmd = seed_.getCmdLine();
		Log.debug("Command line found is: "+cmd);
		// Sets systemSID, instanceId, systemHome, configDir and configFile. Each one stays "" when
		// its part of the command line cannot be parsed, and in that case the model object below
		// is skipped.
		getInstanceInfo();
		if (!(systemHome.equals("")) && ! (systemSID.equals("")) && !(instanceId.equals("")))
		{
			Log.debug("Creating Model Object for ABAP Instance: "+systemSID+","+systemHome+","+instanceId);
			//create the SAPMO
			instanceMo = (MySAPABAPApplicationServer) ModelFactory.newInstance(MySAPABAPApplicationServer.class);
			//now populate this SAPMO
			instanceMo.setSAPSystemSID(systemSID);
			instanceMo.setSystemHome(systemHome);
			instanceMo.setBasisAppSystemNumber(instanceId);
			instanceMo.setPrimarySAP(seed_.getPrimarySap());
			// Reads the shared DEFAULT.PFL in the profile directory together with the instance
			// profile named by pf=.
			String []configFiles = 
				new String[] {this.configDir+"/DEFAULT.PFL",this.configFile};
			// Null here means the Os session or the file fetch failed; the instance is still
			// stored, only without config contents.
			LogicalContent[] lcs = getInstanceConfigFiles(configFiles);
			if(lcs != null) {
				Log.debug("Found configuration files " + lcs);
				AppConfig[] acs = new AppConfig[lcs.length];
				try {
					for(int i = 0; i< lcs.length; i++) {
						Log.debug("Assigning logical content "+lcs[i].getURI()+" to AppConfig instance.");
						acs[i] = (AppConfig) ModelFactory.newInstance(AppConfig.class);
						acs[i].setParent(instanceMo);
						acs[i].setContent(lcs[i]);
					}
					instanceMo.setConfigContents(acs);
				} catch(AttributeNotSetException anse) {
					Log.warning(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.W.0"));
				}
			}//end if: lcs != null
			//set this appserver into the result
			result_.setABAPInstance(instanceMo);

		}
		
		try{
			ipAddress = seed_.getPrimarySapIpAddr();
			portList = seed_.getPortList();
			ip = ipAddress.getDotNotation();
			Log.debug(methodName+"getting ip address from the seed: "+ipAddress);
			Log.debug(methodName+"number of ports to be checked os: "+portList.length);
			for(int index=0;index < portList.length;index++){
				Log.debug("Port Num in the port list is: "+portList[index]);
			}
			ArrayList authList = null;
			try{
				Log.debug(methodName+"Getting the access list for ipaddress: "
						+ipAddress.getDotNotation());
				// Asks AuthManager for credentials of type 23 for this address; each entry is cast
				// to CCMSServerAuth below.
				authList = AuthManager.getAuth(23, ipAddress);
			}catch(AuthException ex) {
				Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.1"),ex);
				throw new AgentException("Cannot access the CCMS accesslist for: "+ip);
			}
			
			// An empty list is treated like a missing one, so the loop below starts with at least
			// one entry.
			if((authList == null) || (authList.size() == 0)){
				throw new AgentException("No CCMS accesslist provided for: "+ip);
			}
			
			//Now try to connect to the instances
			ListIterator iter = authList.listIterator();
			Log.debug(methodName+"iterating through username/password list.");
			boolean hasEntry = false;
			while((iter.hasNext())&&(!connected)) {
				CCMSServerAuth  auth = (CCMSServerAuth) iter.next();
				userName = auth.getUserName();
				Log.debug(methodName+"UserName is: "+userName);
				clientId = auth.getClientID();
				Log.debug(methodName+"client id is: "+clientId);
				passWord = auth.getPassword();
				Log.debug(methodName+"Checking connection with username: "+userName+" and clientID: "+clientId);
				
				// hasEntry tells testClientConnection whether another credential follows. For
				// every entry but the last, a failed login returns false and the loop moves on; on
				// the last entry it throws instead. With three entries, the first two pass true
				// and the third passes false.
				if(iter.hasNext()) {
					hasEntry = true;
				}else {
					hasEntry = false;
				}
			
				connected = testClientConnection(ip,userName, passWord,clientId,hasEntry);
								
				if(connected)	{
					
					Log.debug(methodName+"Connected successfully to "+ip+" using "+userName);
					// The delegate gets the connection stored by testClientConnection and the
					// local instance model, which is null when the command line could not be
					// parsed.
					CCMSServerDelegate delegate = new CCMSServerDelegate(getClientConnection(),instanceMo);
					Log.debug(methodName+"created an instance of the CCMSServerDelegate class.");
					if(!delegate.getDelegateStatus()){
						throw new AgentException("Error occured while creating the client repository for: "+ip);
					}
					CCMSResult resultSet = delegate.getSAPSystems();
					Log.debug(methodName+"Received all SAP Systems.");
					// When the delegate reports full SAP systems, only those are stored. Otherwise
					// its J2EE and ABAP instances are passed one by one to the result, each array
					// guarded against null.
					if(!resultSet.isSAPSysSet){
						if(resultSet.isJ2EESet){
							MySAPJ2EEEngineInstance[] j2eeInstance = resultSet.getJ2EEEngineInstances();
							for(int i=0;(j2eeInstance != null) && (i < j2eeInstance.length);i++){
								result_.setJ2EEInstance(j2eeInstance[i]);
							}
						}
						if(resultSet.isABAPSet){
							MySAPABAPApplicationServer[] abapInstance = resultSet.getABAPApplicationServers();
							for(int i=0;(abapInstance != null) &&(i < abapInstance.length);i++){
								result_.setABAPInstance(abapInstance[i]);
							}
						}
					}else{
						mySAPSystem = resultSet.getSAPSystems();
						Log.debug(methodName+" number of SAP systems in the result is: "+mySAPSystem.length);
						result_.setSAPSystems(mySAPSystem);
						Log.debug(methodName+"added the list of SAP Systems to the result set.");
						Log.debug("checking if SAP Systems were set correctly. "+result_.getSAPSystems().length);
					}
					// Leaving right after the first successful login means the remaining
					// credentials are never tried.
					break;
				}//end if: connected
			}//end while
			// Reached when the loop ends without a login. For example, every entry returns false
			// without throwing when the seed port is outside 3200 to 3299.
			if((!iter.hasNext()) && !(connected)) {
				Log.debug(methodName+" No CCMS access list provided for: "+ip);
				throw new AgentException("No CCMS access list provided for: "+ip);
			}
		}catch(AgentException ex){
			Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.2"),ex);
			throw ex;
		}catch(AttributeNotSetException ex){
			Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.3"),ex);
			throw new AgentException("Attribute not set exception: "+ex);
		}catch(Exception ex){
			Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.4"),ex);
			throw new AgentException(ex);
		}finally{
			if(clientConnection != null) {
				clientConnection.disconnect();
				setClientConnection(null);
			}
		}
	}
	
	public Result getResult() {
		return result_;
	}
	
	/**
	 * The seed must be a CCMSServerSeed, or the cast throws ClassCastException; the session IP is
	 * kept in hostAddr.
	 */
	public void setSeed(Seed seed) {
		seed_ = (CCMSServerSeed) seed;
		hostAddr = seed_.getSessionIp();
	}
	
	/**
	 * The result must be an SLDServerResult, or the cast throws ClassCastException.
	 */
	public void setResult(Result result) {
		result_ = (com.seldelor.discover.result.app.packagedapp.mysap.SLDServerResult) result;
	}
	
	
	/**
	 * Opens an Os session to the ABAP instance's primary SAP address and asks it to assign a
	 * process pool to that instance. Any failure, including an unset address, is logged as a
	 * warning and not propagated; a null result or a missing instance is only logged.
	 */
	public void postProcessResult() {
		Log.debug("postProcessResult()");
		if(result_ != null) {
			result_.getSAPSystems();
			MySAPABAPApplicationServer instance = result_.getABAPInstance();
			if (instance != null) {
				Log.debug("postProcessResult() - found instance " + instance);
				ProcessPool ppl = null;
				Os serverOs = null;
				try {
					Log.debug("postProcessResult() - creating Os for instance primary ip.");
					serverOs = OsFactory.newOs(instance.getPrimarySAP().getPrimaryIpAddress().getDotNotation());
					if(serverOs == null) {
						Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgent.W.2",new Object[]{instance}));
					}else {
						Log.debug("postProcessResult() - assigning process pool for " + instance);
						ppl = serverOs.assignProcessPool(instance, null);
					}
				}catch(Exception e) {
					Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("SLDServerAgent.W.1",new Object[]{instance}),e);
				}
			}else {
				Log.info(DiscoverAgentLocalizedMessages.getString("SLDServerAgent.I.0"));
			}
		}else{
			Log.debug("result set is null");
		}
	}
	
	public void discoverAppDescriptors() {
	}
	
	/**
	 * Checks reachability by opening a TCP connection with a 5000 ms timeout and closing it at
	 * once. Any exception is logged and yields false.
	 */
	private boolean testOpenPort(IpAddress ipAddress,int port) {
		
		String methodName = "testOpenPort(): ";
		try{
			Log.debug(methodName+" testing port for ip=("+ipAddress.getDotNotation()+"),port=("+port+")");			
			InetSocketAddress isock = new InetSocketAddress(ipAddress.getDotNotation(), port);
			Socket sk=new Socket();
			sk.setSoLinger(false, 0);
			sk.connect(isock, 5000);
			sk.close();			
		}catch(Exception e) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerAgent.E.5",new Object[]{ipAddress,new Integer(port)}),e);
			return false;
		}
		return true;
	}
	
	
	/**
	 * Derives the system number from the seed port and logs in through JCo with the given
	 * credentials and the fixed language. On success the client is stored in clientConnection for
	 * discover to use.
	 */
	private boolean testClientConnection(String ipAddress, String userName,String passWord,String clientId, boolean hasNext) throws AgentException
	{
		String methodName = "testClientConnection(): ";
		JCO.Client mConnection = null;
		String SysNo = null;
		
		try{
			int portNum  = seed_.getPort();
			//System Number is the last two digits of the port
			//like for port number 3200 system number is 00
			if((portNum < PORT_RANGE) || (portNum >= (PORT_RANGE+100)))
			{
				return false;
			}else
			{
				// The offset is padded to two digits: port 3205 gives "05", and port 3242 gives
				// "42".
				int port = portNum - PORT_RANGE;
				if(port < 10) {
					SysNo = new String("0"+port);
					Log.debug(methodName+"portNum is less than 10. Now it is: "+SysNo);					
				}
				else
					SysNo = String.valueOf(port);
						
				mConnection = JCO.createClient(clientId, userName, passWord,LANGUAGE,ipAddress,SysNo);
				mConnection.connect();
				
				setClientConnection(mConnection);
				Log.debug(methodName+"Successfully connected to the CCMS Server.");
			} 
		}catch(Exception ex){
			// A failed login returns false while hasNext is true. Otherwise the address, system
			// number and user are logged and AgentException is thrown, which ends the credential
			// loop.
			if(hasNext)
				return false;
			else
				Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerAgent.E.6",
						new Object[]{ipAddress,SysNo,userName}));
				throw new AgentException("Unable to connect to "+ipAddress);
		}		
		return true;
	}//end testClientConnection
	
	/**
	 * clientConnection is written only here: after a successful connect, and with null in
	 * discover's finally block.
	 */
	private void setClientConnection(JCO.Client mConnection){
		clientConnection = mConnection;
	}
	private JCO.Client getClientConnection(){
		return clientConnection;
	}
	
	/**
	 * Parses the first pf= argument of cmd, which discover sets beforehand. For example,
	 * "pf=/sap/prof/XY1_D05_hostA" gives configFile "/sap/prof/XY1_D05_hostA", configDir
	 * "/sap/prof", systemSID "XY1", instanceId "05" (the last two characters of "D05") and
	 * systemHome "hostA". The greedy match puts everything up to the last separator into
	 * configDir.
	 */
	private void getInstanceInfo()
	{
        //there are three items that we want to retrieve from the command line
        // the SAP Home, System SID and the Instance Name
        
        int i = 0;
        Vector tokenV = new Vector();
                
        //now from the command line get the pf setting and the profile
        Pattern pattern = Pattern.compile("pf=((\\S+)/(\\S+))");
        Matcher matcher = pattern.matcher(this.cmd);
        boolean found = matcher.find();
        if(!found)
        {
            //fall back to a backslash separated profile path
            Pattern pattern1 = Pattern.compile("pf=((\\S+)\\\\(\\S+))");
            matcher = pattern1.matcher(this.cmd);
            found = matcher.find();
        }
        if(found)
        {
                this.configFile = matcher.group(1);
                Log.debug("Found config file: "+ configFile);
                //get the config directory
                this.configDir = matcher.group(2);
                Log.debug("Config Directory: "+ configDir);
                //this is the profile
                String profile = matcher.group(3);
                Log.debug("Profile : "+ profile);
                //now get system Id and Instance Id
                StringTokenizer st = new StringTokenizer(profile, "_", false);
                while(st.hasMoreTokens()) {
                        tokenV.add(i,st.nextElement());
                        i++;
                }

                int j = 0;
                int size = tokenV.size();
                // With fewer than two tokens the method returns early, leaving systemSID and
                // instanceId as "", so discover builds no instance model.
                if (size < 2) {
                        Log.debug("Could not parse SID and instance from profile: "+ profile);
                        return;
                }
                this.systemSID = (String)tokenV.get(j);
                Log.debug("System SID is: "+ this.systemSID);
                String instanceName = (String)tokenV.get(j+1);
                this.instanceId = instanceName.substring(instanceName.length() - 2);
                Log.debug ("System number is: "+this.instanceId);
                i=j+2;
                if ( i < size){
                	// Tokens after the second are joined back with "_", so "XY1_D05_host_a" gives
                	// systemHome "host_a".
                	for ( int k = i; k < size; k++){
							this.systemHome = systemHome + (String)tokenV.get(k);
							if (k< size - 1)
								this.systemHome = systemHome + "_";
                	}
                }
                Log.debug ("System Home is: "+ this.systemHome);
        }//end if: found
		else {
                Log.debug("Could not find pf= in this command line.");
        }
	}
	
	/**
	 * Fetches the given files through serverOs_ with max size -1 and recursion off, opening the
	 * session first if none exists. Returns null on any failure; the per-file exception slots are
	 * passed in empty.
	 */
	private LogicalContent[] getInstanceConfigFiles(String []configFiles) {
		LogicalContent []lcs = null;
		try{
			if(serverOs_ == null) {
				connectToOs();
			}
			OsException [] oses = new OsException[configFiles.length];
			int []maxSizes = new int[configFiles.length];
			boolean recursives[] = new boolean[configFiles.length];
			for(int i = 0; i<configFiles.length;i++) {
				oses[i] = null;
				maxSizes[i] = -1;
				recursives[i] = false;
			}
			lcs = serverOs_.getFiles(configFiles, oses, maxSizes, recursives);
		}catch(Exception e) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("SLDServerAgent.W.4"));
			lcs = null;
		}
		return lcs;
	}
	
	/**
	 * Opens serverOs_ to the seed's primary SAP address. On failure it resets serverOs_ to null
	 * and rethrows, so getInstanceConfigFiles returns null and a later call tries again.
	 */
	private void connectToOs() throws Exception {
		String dotAddress = "";
		try {
			dotAddress = seed_.getPrimarySap().getPrimaryIpAddress().getDotNotation();
			serverOs_ = OsFactory.newOs(dotAddress);
		}catch(AttributeNotSetException anse) {
			Log.debug("Cannot get the dot address for the host to connect to.",anse);
			serverOs_ = null;
			throw anse;
		}catch(Exception e) {
			Log.debug("Unable to connect to " + dotAddress);
			serverOs_ = null;
			throw e;
		}
	}
	 
	/**
	 * Base port subtracted from the seed port to get the two-digit system number.
	 */
	private static final int PORT_RANGE = 3200;
	/**
	 * Logon language passed to every JCo client.
	 */
	private static final String LANGUAGE = "EN";
		
	private CCMSServerSeed seed_ = null;
	private SLDServerResult result_ = null; 
	private String hostAddr = null;
	private IpAddress ipAddress = null;
	private int []portList = null;
	private JCO.Client clientConnection = null;
	private static Logger Log = LogFactory.getLogger("CCMSServerAgent");
	private Os serverOs_ = null;
	private String cmd = null; 
	/**
	 * These start as "" rather than null so discover's equals checks work when parsing finds
	 * nothing, and systemHome is built by appending to this value.
	 */
	private String systemHome = "";
	private String systemSID = "";
	private String instanceId = "";
	private String configFile = "";
	private String configDir = "";
	
}
