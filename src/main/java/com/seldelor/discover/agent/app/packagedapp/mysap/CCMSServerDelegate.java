/*
 * Discovers the topology of an SAP system over a JCo RFC connection through the CCMS XMI
 * monitoring interface and turns it into platform model objects. The constructor logs on to XMI.
 * getSAPSystems then reads three monitor trees in turn (System Configuration, Application Server
 * and J2EE engines), filling shared fields and three name-keyed maps one text property at a time.
 * It then chooses a result shape from what was found and logs off. Helper methods turn the maps
 * into ABAP server, installed component, database and cluster model objects, and getSAPClusters
 * links clusters, engine instances and nodes through underscore-joined keys. The shared function
 * field is replaced by createFunction before every RFC call, and every lookup depends on the
 * repository built in the constructor.
 */
package com.seldelor.discover.agent.app.packagedapp.mysap;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance;
import com.seldelor.platform.util.ModelFactory;
import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Holds per-discovery state. The maps and database fields are filled only inside getSAPSystems,
 * and the private builder methods are called only from there, after all three monitor passes have
 * run.
 */
public class CCMSServerDelegate {
	
	//Global Variables
	private JCO.Client clientConnection = null;
	/**
	 * Shared RFC function slot, overwritten by each createFunction call. Every section reassigns
	 * it before executing, so no call depends on a value left by an earlier one.
	 */
	private JCO.Function function       = null;
	/**
	 * Built once in the constructor. If creation fails it stays null, and every later
	 * createFunction call then returns null because the lookup throws and the exception is caught.
	 */
	private JCO.Repository repository   = null;
	/**
	 * XMI session opened in the constructor and closed by logoff. It stays null when the
	 * repository could not be created.
	 */
	private CCMSXMIConnection xmiConnect= null;
	/**
	 * Starts true and is only ever cleared, which happens when the repository cannot be built.
	 * Callers read it through getDelegateStatus after construction.
	 */
	private boolean delegateStatus      = true;
	/**
	 * True only when the System Configuration pass reported a non-empty system ID. Together with
	 * dbSystemHome it selects which result shape getSAPSystems builds.
	 */
	private boolean setSSID             = false;
	/**
	 * SAP system ID. It is taken from System Configuration or, when that pass gave none, from a
	 * J2EE engine's SAPSYSTEMNAME property.
	 */
	private String sysId                = null;
	/**
	 * Database fields filled from System Configuration text properties and read by getSAPDatabase.
	 * dbSystemHome may also come from a J2EE SAPDBHOST property.
	 */
	private String dbType 				= null;
	private String dbOwner	  			= null;
	private String dbSID 				= null;
	private String dbSystemHome			= null;
	/**
	 * Identity of the logged-in ABAP server, copied from the constructor's model object.
	 * getABAPAppServers compares each discovered server against these three values.
	 */
	private String systemHome			= null;
	private String systemSID			= null;
	private String systemInstId			= null;
	
	private String release              = null;
	private String pkgLevel 			= null;
	private String componentType 		= null;
	private String description 			= null;
	/**
	 * Keyed by the MTE's application server name. Entries are created on first sight by
	 * getApplicationServer and merged across many MTEs.
	 */
	private HashMap appServersCreated	= null;
	/**
	 * Keyed by the MTE object name, with one entry per installed component.
	 */
	private HashMap sapComponentsCreated= null;
	/**
	 * Keyed by the MTE context name. Each J2EE engine instance gathers its properties from several
	 * MTEs.
	 */
	private HashMap j2eeEngineInstancesCreated = null;
	/**
	 * Model object passed in by the caller. getABAPAppServers reuses it for the server matching
	 * the logged-in identity instead of creating a new one.
	 */
	private MySAPABAPApplicationServer abapInst = null;
 
	//Constants
	private static final String XAL             = "XAL";
	/**
	 * XAL and this version are handed to CCMSXMIConnection for the XMI logon.
	 */
	private static final String DEFAULT_VERSION = "1.0";
	/**
	 * Function module names. createFunction upper-cases them before the repository lookup, so case
	 * here does not matter.
	 */
	private static final String XMI_LOGON       = "BAPI_XMI_LOGON";
	private static final String XMI_LOGOFF      = "BAPI_XMI_LOGOFF";
	private static final String FM_GETMONTREE   = "BAPI_SYSTEM_MON_GETTREE";
	private static final String FM_GETTXTPROP   = "BAPI_SYSTEM_MTE_GETTXTPROP";
	
	private static Logger Log = LogFactory.getLogger("CCMSServerDelegate");
  
	/**
	 * Builds the repository, logs on to XMI and captures the logged-in server identity. A missing
	 * repository only clears the status flag and construction continues. A missing logon function
	 * or a failed logon throws AgentException.
	 */
	public CCMSServerDelegate(JCO.Client client, MySAPABAPApplicationServer instanceMo) throws AgentException, AttributeNotSetException {
		String methodName = "CCMSServerDelegate(): ";
		clientConnection = client;
	
		//Get the repository for client connection
		repository = createClientRepository();

		if (repository == null){
			Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerDelegate.E.0"));
			// Construction still finishes on this path, and the identity fields and maps below are
			// set either way.
			setDelegateStatus(false); 
		} 
		else{
			Log.debug(methodName+"Repository created successfully.");
  
			//Let's create a function for XMI Logon.
			function = createFunction(XMI_LOGON);
  		
			// Construction stops here, because no XMI session can be opened without the logon
			// function.
			if(function == null){
				Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2", new Object[]{XMI_LOGON}));
				throw new AgentException("RFC error occured while trying to create function: "+XMI_LOGON);
			}
  		
			//XMI Log on: EXPL: Only after logging on you can get access to other methods.
			Log.debug(methodName+"Logging into XMI Interface.");
			// The connection object is kept in xmiConnect so that logoff can close the same
			// session later.
			xmiConnect = new CCMSXMIConnection(clientConnection, XAL, DEFAULT_VERSION);
  		 
			boolean connected = xmiConnect.connectToExtInterface(function);
  			
			if(!connected){
				Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.1", new Object[]{XMI_LOGON}));
				throw new AgentException("An RFC error occured while trying to connect to the XMI Interface.");
			}
		}
  	
		// Read only after the logon, so a failed logon never reaches these getters.
		abapInst 			= instanceMo;
		systemHome 			= instanceMo.getSystemHome();
		systemSID 			= instanceMo.getSAPSystemSID();
		systemInstId 		= instanceMo.getBasisAppSystemNumber();
		// Fresh maps for each delegate. getSAPSystems adds to them without clearing them, so a
		// second call on the same instance would merge into the entries from the first call.
		appServersCreated 	= new HashMap();
		sapComponentsCreated= new HashMap();
		j2eeEngineInstancesCreated = new HashMap();
		
	}
	
	private void setDelegateStatus(boolean status){
		delegateStatus = false;	
	}
	
	/**
	 * Reports false once the repository could not be created. In that case createFunction returns
	 * null everywhere, and getSAPSystems collects only RFC error texts and ends in its throwing
	 * branch.
	 */
	public boolean getDelegateStatus(){
		return delegateStatus;
	}

	/**
	 * Runs the three monitor passes in a fixed order: System Configuration, then ABAP servers,
	 * then J2EE engines. The order matters because the J2EE pass reads setSSID and dbType set by
	 * the first pass. A missing function in one section only adds a message to exceptionList, and
	 * the next section still runs. The returned CCMSResult holds the SAP system only in the full
	 * case; otherwise the system array is empty and only ABAP servers or clusters may be set.
	 */
	public CCMSResult getSAPSystems() throws AgentException{
		String[][] map 					= null;
		String methodName 				= "getSAPSystems: ";
		// Collects one text per RFC failure. It is only turned into an exception when nothing at
		// all was discovered.
		Vector exceptionList 			= new Vector();
		ModelObject[] dbModelObject 	= null;
		ArrayList MTEList 				= null;
		CCMSResult resultSet 			= new CCMSResult();
		CCMSInstalledSAPComponent component = null;
		SAPSystem[] sapSystem= null;
		
		// Created up front so every pass can set attributes on it. It is only returned when both a
		// system ID and a database host were found.
		SAPSystem mySAPSystem = (SAPSystem) ModelFactory.newInstance(SAPSystem.class);
		try{
			//Brief overview of what is done here: A request is sent for the mte info (FM_GETMONTREE). After which, multiple calls are sent to 
			//BAPI_SYSTEM_MTE_GETTXTPROP to get the detailed info for each type of mte. So, the result of the FM_GETMONTREE is stored in a arraylist and just before
			//every call to BAPI_SYSTEM_MTE_GETTXTPROP, the whole details about the mte is set on an appropriate class so that the execute function can
			//use the details and make the appropriate call.
			
			/******************** System Configuration Details MTEs *************************************************/
			 
			CCMSMTEInstanceAgent instAgent = new CCMSMTEInstanceAgent(clientConnection, "System Configuration");
			function = createFunction(FM_GETMONTREE);
  		
			if(function == null){
				Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2", new Object[]{FM_GETMONTREE}));
				exceptionList.add("RFC error System Configuration/" + FM_GETMONTREE +" ");
			}
			else{
				// Object names handed to the agent for the System Configuration tree. The MTE list
				// the agent returns drives one property call per MTE.
				String objName[] = {"Database", "SAP License", "SAP Basis System", "Installed SAP Components"};
				instAgent.execute(function, objName);
				MTEList = instAgent.getMTEList();
				
				Log.debug("SYS ID of SAP system is: "+instAgent.getSysId());
				// A null or empty ID leaves setSSID false, which later rules out the full-system
				// result.
				if ((instAgent.getSysId() != null) && (!instAgent.getSysId().equals(""))){
					setSysID(instAgent.getSysId());
					mySAPSystem.setSAPSystemSID(getSysID());
					setSSID = true;
				}
				//Prepare the text attribute Values to receive system details.
				ListIterator iter = MTEList.listIterator();
				// Each MTE yields a name/value map. Only the first row is used, and its name
				// decides which field receives the value.
				while(iter.hasNext()){
					CCMSMTEModelClass mte  				 = (CCMSMTEModelClass) iter.next();
					CCMSTextAttributeValue val 			 = new CCMSTextAttributeValue(clientConnection, mte);
					String objectName					 = mte.getObjectName();
					// Recreated for each MTE. A null result here skips only that MTE and records
					// an error.
					function = createFunction(FM_GETTXTPROP);
  		
					if(function == null){
						Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2", new Object[]{FM_GETTXTPROP}));
						exceptionList.add("RFC Error System Configuration/" + FM_GETTXTPROP +" ");
					}
					else{
						map = val.execute(function);
  			
						// An empty map records an error, but the loop continues with the next MTE.
						if (map.length > 0) {
							Log.debug(map[0][0]+" is: "+map[0][1]);
  			
							// Matching is exact and case-sensitive. A property name not listed
							// here is logged above and otherwise ignored.
							if(map[0][0].equals("Host")){
								mySAPSystem.setName(map[0][1]);
								Log.debug(methodName+"set system name as: "+map[0][1]);
							}
							else if(map[0][0].equals("SAP System Release")){
								mySAPSystem.setBasisVersion(map[0][1]);
								Log.debug(methodName+"set system version as: "+map[0][1]);
							}
							else if(map[0][0].equals("License Expiration Date")){
								mySAPSystem.setLicenseExpiryDate(map[0][1]);
								Log.debug(methodName+"set system license expiration as: "+map[0][1]);
							}
							else if(map[0][0].equals("Database Host")){
								// Database Host both sets the system's home and feeds
								// dbSystemHome, which is one of the two conditions for the
								// full-system result.
								mySAPSystem.setSystemHome(map[0][1]);
								setDBSystemHome(map[0][1]);
								Log.debug(methodName+"set system home as: "+dbSystemHome);
							}
							else if(map[0][0].equals("Database Type")){
								setDBType(map[0][1]);
								Log.debug(methodName+"set db type as: "+dbType);
							}
							else if(map[0][0].equals("Database Name")){
								setDBSysSID(map[0][1]);
								Log.debug(methodName+"set db SID as: "+dbSID);
							}
							else if(map[0][0].equals("Database Owner")){
								setDBOwner(map[0][1]);
								Log.debug(methodName+"set db owner as: "+dbOwner);
							}
							else if(map[0][0].equals("Release")){
								// Component properties arrive one per MTE, so the component is
								// looked up or created by object name and filled field by field.
								// For example, Release and Description MTEs with the same object
								// name both update one entry.
								component = getSAPComponent(objectName);
								component.setRelease(map[0][1]);
							}
							else if(map[0][0].equals("Support package level")){
								component = getSAPComponent(objectName);
								component.setSupportedPackageLevel(map[0][1]);
							}
							else if(map[0][0].equals("Component type")){
								component = getSAPComponent(objectName);
								component.setComponentType(map[0][1]);
							}
							else if(map[0][0].equals("Description")){
								component = getSAPComponent(objectName);
								component.setDescription(map[0][1]);
							}
						}
						else{
							exceptionList.add("RFC Error System Configuration/"+"Database,Installed SAP COmponents,Host,SAP License:"+FM_GETTXTPROP+" ");
						}
					}//end of if-else getMonTree
				}//end of while
			}//end of if-else for function variable.
			
			/********************************** Application Server ABAP MTEs ***********************************************/
			
			CCMSMTEInstanceAgent appServerAgent = new CCMSMTEInstanceAgent(clientConnection, "Application Server");
			function = createFunction(FM_GETMONTREE);
  		
			if(function == null){
				Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2", new Object[]{FM_GETMONTREE}));
				exceptionList.add("RFC error Application Server/"+FM_GETMONTREE+" ");
			}
			else{
				String objName[] = {"Server Configuration"};
				appServerAgent.execute(function, objName);
				// MTEList is reused and now refers to this section's MTEs only.
				MTEList = appServerAgent.getMTEList();
				
				ListIterator iter2 = MTEList.listIterator();
				while(iter2.hasNext()){
					CCMSMTEModelClass mte  		 = (CCMSMTEModelClass) iter2.next();
					CCMSTextAttributeValue val 	 = new CCMSTextAttributeValue(clientConnection, mte);
					function = createFunction(FM_GETTXTPROP);
  	
					if(function == null){
						Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2", new Object[]{FM_GETTXTPROP}));
						exceptionList.add("RFC Error Application Server/"+FM_GETTXTPROP+" ");
					}
					else{
						map = val.execute(function);
						if (map.length > 0) {
							Log.debug(map[0][0]+" is: "+map[0][1]);
							// The entry is fetched or created before the property name is checked.
							// An MTE with an unlisted property still registers the server and can
							// make appServersCreated non-empty, which affects the result shape
							// chosen later.
							String appServerName = mte.getAppServerName();
							CCMSABAPApplicationServer appServer = getApplicationServer(appServerName);
							if(map[0][0].equals("Host")){
								appServer.setHostName(map[0][1]);
								Log.debug(methodName+"host name of app servers: "+appServer.getHostName());
							}
							else if(map[0][0].equals("IP Address")){
								appServer.setIpAddress(map[0][1]);
								Log.debug(methodName+"ip address of app servers is: "+appServer.getIpAddress());
							}
							else if(map[0][0].equals("R/3 Kernel Release")){
								appServer.setMySAPKernelRelease(map[0][1]);
								Log.debug(methodName+"R/3 Kernel release is: "+appServer.getMySAPKernelRelease());
							}
							else if(map[0][0].equals("Home Directory")){
								appServer.setWorkDirectory(map[0][1]);
								Log.debug(methodName+" Home Directory is: "+appServer.getWorkDirectory());
							}
							else if(map[0][0].equals("R/3 Kernel Database Library")){
								appServer.setMySAPKernelDbLibrary(map[0][1]);
								Log.debug(methodName+"R/3 kernel db library is: "+appServer.getMySAPKernelDbLibrary());
							}
							else if(map[0][0].equals("R/3 Kernel Patch Level")){
								appServer.setSAPKernelPatchLevel(map[0][1]);
								Log.debug(methodName+"R/3 kernel patch level is: "+appServer.getSAPKernelPatchLevel());
							}
						}
						else{
							exceptionList.add("RFC Error Application Server/"+"Server Configuration/"+FM_GETTXTPROP+" ");
						}
					}
				}
			}
			/******************* Setting J2EE Engine Instance ********************************/
				Log.debug(methodName+"getting all SAP Clusters.");
				// Reads J2EE engines from a separate monitor set, named by the three strings
				// passed to the agent.
				CCMSMTEInstanceAgent j2eeEngineAgent = 
					new CCMSMTEInstanceAgent(clientConnection, "SAP J2EE Monitor Templates", "All Systems", "J2EE Engines");
				
				function = createFunction(FM_GETMONTREE);
	  		
				if(function == null){
					Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2", new Object[]{FM_GETMONTREE}));
					exceptionList.add("RFC error J2EE Engines/ "+FM_GETMONTREE+" ");
				}
				else{
					String objName[] = {"System"};
					Log.debug(methodName+"executing the function to get SAP CLuster.");
					j2eeEngineAgent.execute(function, objName);
					MTEList = j2eeEngineAgent.getMTEList();
	
					//do the appropriate calls to ccms and get the details for the instances and set the appropriate
					//engine instances.
					ListIterator iter3 = MTEList.listIterator();
					Log.debug(methodName+" are there any java instances in the SAP system."+iter3.hasNext());
					while(iter3.hasNext()){
						CCMSMTEModelClass mte  		 = (CCMSMTEModelClass) iter3.next();
						CCMSTextAttributeValue val 	 = new CCMSTextAttributeValue(clientConnection, mte);
						function = createFunction(FM_GETTXTPROP);
	  		
						if(function == null){
							Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2", new Object[]{FM_GETTXTPROP}));
							exceptionList.add("RFC Error J2EE Engine MONITOR SET/"+FM_GETTXTPROP+" ");
						}
						else{	
							map = val.execute(function);      
							if (map.length > 0) {
								Log.debug(map[0][0]+" is: "+map[0][1]);
								// The MTE context name groups properties by engine instance. As
								// with app servers, the entry is created before the property name
								// is checked.
								String instanceName = mte.getContextName();
								Log.debug(methodName+" getting the j2ee engine instance for: "+ instanceName);
								CCMSJ2EEEngineInstance engineInst = getJ2EEEngineInstance(instanceName);
								// Property names carry a section prefix and a pipe, for example
								// System Properties|SAPSYSTEM, and are matched exactly.
								if(map[0][0].equals("System Properties|SAPSYSTEM")){
									Log.debug(methodName+"SAP sys number is: "+map[0][1]);
									engineInst.setSysNumber(map[0][1]);
								}
								else if(map[0][0].equals("System Properties|SAPSYSTEMNAME")){
									Log.debug(methodName+"SAP SID is: "+map[0][1]);
									engineInst.setSAPSystemSID(map[0][1]);
									//assign this value to SAP System SID if not already set.
									if(!setSSID){
										setSysID(map[0][1]);
										mySAPSystem.setSAPSystemSID(map[0][1]);
									}
								}
								else if(map[0][0].equals("System Properties|SAPDBHOST")){
									Log.debug(methodName+"SAP db host: " + map[0][1]);
									engineInst.setSysHome(map[0][1]);
									//assign the db host to the system home only if System Configuration gave a SID but no database type.
									if (setSSID && getDBType() == null){
										setDBSystemHome(map[0][1]);
										Log.debug("setting the SAP System System Home key: "+map[0][1]);
										mySAPSystem.setSystemHome(map[0][1]);			
									}
								}
								else if(map[0][0].equals("System Properties|jstartup.whoami")){
									Log.debug(methodName+" is this node a dispatcher/server: "+map[0][1]);
									engineInst.setWhoAmI(map[0][1]);
								}
								else if(map[0][0].equals("Cluster Node Info|Cluster ID")){
									Log.debug(methodName+" cluster node id: "+map[0][1]);
									engineInst.setClusterId(map[0][1]);
								}
								else if(map[0][0].equals("Cluster Node Info|Kernel Version")){
									Log.debug(methodName+" kernel version: "+map[0][1]);
									engineInst.setVersionPatchLevel(map[0][1]);
								}
								else if(map[0][0].equals("Instance Info|Name")){
									Log.debug(methodName+"instance id is: "+map[0][1]);
									engineInst.setJavaInstanceId(map[0][1]);
								}
							}
							else{
								exceptionList.add(" RFC Error J2EE Engine/System/BAPI_SYTEM_MTE_GETTXTPROP ");
							}
						}
					}
				}//end of if-else for function null.
			//*END OF SETTING J2EE ENGINE INSTANCE*//
			
			//Using the variables defined above, to determine what type of system is being discovered:
			if( (!setSSID)&&(getDBSystemHome()==null)&&(!appServersCreated.isEmpty()) ){
				// Chooses the result shape. With no System Configuration ID and no database host,
				// found ABAP servers give servers only; with no servers but some engines, the
				// result is clusters only. An ID plus a database host gives the full system.
				// Finding neither servers nor engines throws. Any other mix, such as an ID without
				// a database host, returns an empty result.
				MySAPABAPApplicationServer abapResult[] = getABAPAppServers();
				resultSet.setABAPAppServers(abapResult); 
			}
			else if(( (!setSSID)&&(getDBSystemHome()==null))&&(!j2eeEngineInstancesCreated.isEmpty()) ){
				MySAPCluster clusterResult[] = getSAPClusters();
				resultSet.setSAPClusters(clusterResult);
			}
			else if( setSSID && (getDBSystemHome()!=null)){
				// May be null when the database type is something other than ORACLE or DB6. That
				// only suppresses the Database Tier group below.
				dbModelObject 					= getSAPDatabase();
				Log.debug(methodName+" received the db model objects. ");
			
				Log.debug(methodName+"getting all the installed SAP Components. ");
				// Components are built here because each one needs mySAPSystem as its parent.
				SAPComponent installedComp[] = getInstalledSAPComponents(mySAPSystem);
				if (installedComp.length > 0){
					mySAPSystem.setDeployedComponents(installedComp);
					Log.debug(methodName+"added compoents as mySAP's deployed compoents.");
				}
				
				MySAPABAPApplicationServer abapResult[] = getABAPAppServers();
				// Same arrays, typed as ModelObject[] for use as group members below.
				ModelObject sapABAPAppServers [] = abapResult;
				resultSet.setABAPAppServers(abapResult); 
				Log.debug(methodName+"received all the ABAP application servers.");

				Log.debug(methodName+"getting all the J2EE Engines and cluster info.");
				MySAPCluster clusterResult[] = getSAPClusters();
				ModelObject sapClusters[] = clusterResult;
				resultSet.setSAPClusters(clusterResult);
				Log.debug(methodName+"received all the SAP CLusters.");

				//Create functional groups for Database Tier, ABAP Tier, Java Tier.
				FunctionalGroup abapAppServerFunctionalGrp 	= null;
				FunctionalGroup dbFunctionalGrp 			= null;
				FunctionalGroup clusterFunctionalGrp		= null;
			
				// A group is created only for a non-empty tier. For example, with servers and a
				// database but no engines, the system gets two groups.
				if(sapABAPAppServers.length > 0){
					Log.debug(methodName+"creating a functional group for ABAP application servers.");
					abapAppServerFunctionalGrp = (FunctionalGroup) ModelFactory.newInstance(FunctionalGroup.class); 
					Log.debug(methodName+"setting the SAP System.");
					abapAppServerFunctionalGrp.setApp(mySAPSystem);
					Log.debug(methodName+"setting the functional group name.");
					abapAppServerFunctionalGrp.setGroupName("ABAP Tier");
					Log.debug(methodName+"setting the abap App server model object as the member of functional group.");
					abapAppServerFunctionalGrp.setMembers(sapABAPAppServers);
				}
				if(dbModelObject != null){
					Log.debug(methodName+"creating a functional group for db.");
					dbFunctionalGrp = (FunctionalGroup) ModelFactory.newInstance(FunctionalGroup.class);
					Log.debug(methodName+" setting SAP System : ");
					dbFunctionalGrp.setApp(mySAPSystem);
					Log.debug(methodName+" Setting functional group name: ");
					dbFunctionalGrp.setGroupName("Database Tier");
					Log.debug(methodName+"Setting dbModelObject as the member of functional group.");
					dbFunctionalGrp.setMembers(dbModelObject);
				}
				if(sapClusters.length > 0){
					Log.debug(methodName+"creating a functional group for SAP Clusters.");
					clusterFunctionalGrp = (FunctionalGroup) ModelFactory.newInstance(FunctionalGroup.class);
					Log.debug(methodName+"setting SAP System");
					clusterFunctionalGrp.setApp(mySAPSystem);
					Log.debug(methodName+"setting the group name.");
					clusterFunctionalGrp.setGroupName("Java Tier");
					Log.debug(methodName+"setting the sapcluster members.");
					clusterFunctionalGrp.setMembers(sapClusters);
				}
			
				//Set the functional group :
				Log.debug(methodName+"creating functional group array.");
				Vector fntGrp = new Vector();
				// This three-slot array is replaced once the real count is known, so toArray fills
				// an array of exactly the right size.
				FunctionalGroup farray[] = new FunctionalGroup[3];
				if(abapAppServerFunctionalGrp != null){
					Log.debug(methodName+"adding abapfunctional group to the fg array");
					fntGrp.add(abapAppServerFunctionalGrp);
				}
				if(dbFunctionalGrp != null){
					Log.debug(methodName+"adding dbFunctionalGrp to the fg array");
					fntGrp.add(dbFunctionalGrp);	
				}
				if(clusterFunctionalGrp != null){
					 Log.debug(methodName+"adding the clusterFunctionalGrp to the fg array");
					 fntGrp.add(clusterFunctionalGrp);
				}
				Log.debug(methodName+"assigned this fg array to the Sap system");
				farray = new FunctionalGroup[fntGrp.size()];
				mySAPSystem.setGroups((FunctionalGroup[]) fntGrp.toArray(farray));
									
			}
			else if((!setSSID)&&(getDBSystemHome()==null)&&(appServersCreated.isEmpty())&&(j2eeEngineInstancesCreated.isEmpty())){ 
				// Joins every collected error text with no separator; each text already ends with
				// a space. If no errors were recorded, the message stays null.
				String ex = null;
				if(!exceptionList.isEmpty()){
					Iterator iter = exceptionList.iterator();
					while(iter.hasNext()){
						if(ex == null){
							ex = (String) iter.next();
						}
						else{
							ex = ex + (String)iter.next();
						}
					}
					Log.debug("exception string is: "+ex);
				}
					// Thrown even when ex is null, so a discovery that found nothing always fails.
					throw new AgentException(ex);
			}
		
			// Logoff runs only when the try block completes. Paths that throw leave without
			// calling it.
			logoff();
		}catch(AttributeNotSetException ex){
			// Model attribute failures and any other exception are both rethrown as AgentException
			// wrapping the cause, each after its own log message.
			Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerDelegate.E.3"), ex);
			throw new AgentException(ex);
		}catch(Exception ex){
			Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerDelegate.E.4"), ex);
			throw new AgentException(ex);
		}
		Log.debug(methodName+"creating an array of SAPSystems to store.");
		sapSystem = null;
		// Same condition as the full-system branch, so the system is returned only when its
		// functional groups were built.
		if(setSSID && (getDBSystemHome()!=null)){
			sapSystem = new SAPSystem[]{mySAPSystem};
		}
		else{
			sapSystem = new SAPSystem[]{};
		}
		Log.debug(methodName+" sending this array of SAP Systems.");
		resultSet.setSAPSystems(sapSystem);
		return resultSet;
	}
	
	/**
	 * This method returns the SAP Database Instance Model Object either in the form of a Oracle Instance
	 * or a DB2 Instance to the calling function.
	 * @return ModelObject[]: returns the db instance.
	 */
	private ModelObject[] getSAPDatabase(){
	
		// Returns null when dbType is unset or is not one of the two exact strings ORACLE and DB6.
		// For example, a type of oracle in lower case gives null.
		ModelObject[] dbModelObj = null;
		String methodName = "getSAPDatabase(): ";
		MySAPOracleInstance oracleDB = null;
		MySAPDb2Instance db2Instance = null;
		Log.debug(methodName+"the database type is: "+getDBType());
		String type = getDBType();
		
		if (type != null){
			if(type.equals("ORACLE")){
				Log.debug(methodName+"Creating an oracle db model instance. ");
				oracleDB = (MySAPOracleInstance) ModelFactory.newInstance(MySAPOracleInstance.class);
				Log.debug(methodName+"setting the oracle db SID to: "+getDBSysSID());
				oracleDB.setSID(getDBSysSID());
				Log.debug(methodName+"setting the oracle db owner to: "+getDBOwner());
				oracleDB.setOwner(dbOwner);
				Log.debug(methodName+"setting the oracle db System home to: "+getDBSystemHome());
				oracleDB.setSystemHome(getDBSystemHome());
				Log.debug(methodName+"setting the system id as: "+getSysID());
				oracleDB.setSAPSystemSID(getSysID());
				Log.debug(methodName+"ready to create the oracle db instance. ");
				
				dbModelObj = new ModelObject[]{oracleDB};
			}
			else if(type.equals("DB6")){
				 // The DB6 type is mapped to a DB2 instance model.
				 db2Instance = (MySAPDb2Instance) ModelFactory.newInstance(MySAPDb2Instance.class);
				
				 db2Instance.setOwner(dbOwner);
				 db2Instance.setSID(dbSID);
				 db2Instance.setSystemHome(dbSystemHome);
				 db2Instance.setSAPSystemSID(getSysID());
				 dbModelObj = new ModelObject[]{db2Instance};
			}
			else{
				Log.debug("DB type: "+ dbType + "is not supported. \n" );
			}
		}
		Log.debug(methodName+"sending the db instance.");
		return dbModelObj;
	}
		
	/**
	 * This method returns the array of ABAP Application servers to the calling function.
	 * 
	 * @return the ABAP Application servers in the SAP System
	 */
	private MySAPABAPApplicationServer[] getABAPAppServers(){
		// Turns every entry of appServersCreated into a model object. The caller's abapInst is
		// reused for the logged-in server so that server is not duplicated. The output order
		// follows HashMap iteration.
		String methodName = "getABAPAppServers(): ";
		MySAPABAPApplicationServer abapMo = null;
		Vector sapABAPServers = new Vector();
		
		Set pairSet = appServersCreated.entrySet();
		Iterator pairIterator = pairSet.iterator();
		
		while(pairIterator.hasNext()){
			Map.Entry entry = (Map.Entry) pairIterator.next();
			Log.debug(methodName+"application server name: "+entry.getKey() + " has app server instance: "+entry.getValue());
			Log.debug(methodName+"getting each app server and setting its primarySAP.");
			CCMSABAPApplicationServer appServer = (CCMSABAPApplicationServer) entry.getValue();
			// Called before the primary SAP value is read for a newly created model object below.
			appServer.setPrimarySAP();
			
			Log.debug("Creating Model Object for ABAP Application Server: "+appServer.getAppServerName());
			// SID and host are compared case-insensitively, the system number exactly. With
			// systemSID PRD, systemHome host1 and systemInstId 00, a server reporting prd, HOST1
			// and 00 matches, while one reporting 0 instead of 00 does not.
			if(appServer.getSAPSystemSID().equalsIgnoreCase(systemSID) && appServer.getHostName().equalsIgnoreCase(systemHome) && (appServer.getAppSysNumber()).equals(systemInstId)){
				Log.debug("this instance is same as the logged in instance for: "+systemSID + "_" + systemHome + "_" + systemInstId);
				abapMo = abapInst;
			}
			else{
				Log.debug("Instances are different: "+appServer.getSAPSystemSID()+"_"+appServer.getHostName()+"_"+appServer.getAppSysNumber());
				abapMo = (MySAPABAPApplicationServer)ModelFactory.newInstance(MySAPABAPApplicationServer.class);
				abapMo.setSAPSystemSID(appServer.getSAPSystemSID());
				abapMo.setSystemHome(appServer.getHostName());
				abapMo.setPrimarySAP(appServer.getPrimarySAP());
				abapMo.setBasisAppSystemNumber(appServer.getAppSysNumber());
			}
			//Attributes set on every model object, whether new or the logged-in instance.
			abapMo.setKeyName(appServer.getAppServerName());
			// When the server matched, these setters update the caller's own abapInst in place.
			abapMo.setProductName(appServer.getAppServerName());
			abapMo.setMySAPKernelRelease((appServer.getMySAPKernelRelease()));
			abapMo.setMySAPKernelPatchLevel(appServer.getSAPKernelPatchLevel());
			abapMo.setMySAPKernelDatabaseLibrary(appServer.getMySAPKernelDbLibrary());
			
			Log.debug(methodName+" adding appServer to the Vector list. ");
			sapABAPServers.add(abapMo);
		}
		
		Log.debug(methodName+"adding all the application server objects to the model object array. ");
		MySAPABAPApplicationServer[] abapServerList = new MySAPABAPApplicationServer[sapABAPServers.size()];
		
		Log.debug(methodName+"returning the set of ABAP Application servers.");
		return (MySAPABAPApplicationServer[])sapABAPServers.toArray(abapServerList);
	}

	/**
	 * This method returns the set of installed SAP Components
	 * @param mySAPSystem, the SAP System on which the components are installed.
	 * @return Array of installed components assigned a parent as SAP System.
	 */
	private SAPComponent[] getInstalledSAPComponents(SAPSystem mySAPSystem){
		
		// Builds one SAPComponent per entry of sapComponentsCreated, each with mySAPSystem as its
		// parent. With no components it returns an empty array, which getSAPSystems treats as
		// nothing to deploy.
		String methodName = "getInstalledSAPComponents(): ";
		Vector sapComponents = new Vector();
		
		Set pairSet = sapComponentsCreated.entrySet();
		Iterator pairIterator = pairSet.iterator();
		
		while(pairIterator.hasNext()){
			Map.Entry entry = (Map.Entry) pairIterator.next();
			Log.debug(methodName+"getting each Component from the hashmap.");
			CCMSInstalledSAPComponent component = (CCMSInstalledSAPComponent) entry.getValue();
			
			Log.debug(methodName+"Creating object array for the SAP Installed Component.");
			SAPComponent installedComp = (SAPComponent)ModelFactory.newInstance(SAPComponent.class);
			
			installedComp.setName(component.getComponentName());
			installedComp.setParent(mySAPSystem);
			installedComp.setRelease(component.getRelease());
			installedComp.setDescription(component.getDescription());
			// The collected support package level is stored as the highest support package.
			installedComp.setHighestSupportPackage(component.getSupportedPackageLevel());
			
			Log.debug(methodName+"adding sap component to the Vector list.");
			sapComponents.add(installedComp);
		}
			
		Log.debug(methodName+"adding all sap components to the model object array.");
		SAPComponent[] componentList = new SAPComponent[sapComponents.size()];
		
		Log.debug(methodName+"returning the set of SAP Components.");
		return (SAPComponent[])sapComponents.toArray(componentList);
	}
	
	/**
	 * Returns the set of SAP Cluster model objects with the appropriate hierarchy of SAP cluster nodes and SAP J2EE Engines
	 * @return an array cluster model objects
	 */
	private MySAPCluster[] getSAPClusters(){
		
		// Builds clusters, engine instances and cluster nodes in four passes over
		// underscore-joined keys. The keys are SID_home for a cluster, SID_home_number for an
		// engine and SID_home_number_whoami for a node. For an engine with SID PRD, home dbhost,
		// number 01 and whoami server, the keys are PRD_dbhost, PRD_dbhost_01 and
		// PRD_dbhost_01_server.
		String methodName				  = "getSAPClusters(): ";
		String SID						  = null;
		String SYSHOME					  = null;
		String SYSNUMBER				  = null;
		String newKey					  = null;
		MySAPClusterNode clusterNode	  = null;
		MySAPJ2EEEngineInstance j2eeEngineInst = null;
		HashMap clusterMap				  = new HashMap();
		HashMap engineInstMap			  = new HashMap();
		HashMap clusterNodeMap			  = new HashMap();
		// clusterToEngineInst maps a cluster key to its vector of engines, and clusterNodeToEngine
		// maps an engine key to its vector of nodes.
		HashMap clusterToEngineInst 	  = new HashMap();
		HashMap clusterNodeToEngine		  = new HashMap();
		Vector mySAPClusters			  = new Vector();
		Vector mySAPClusterNodes		  = null;
		Vector mySAPJ2EEEngineInstances	  = null;
		
		//Form the list of J2EE Engines:
		Set pairSet = j2eeEngineInstancesCreated.entrySet();
		Iterator pairIterator 			  = pairSet.iterator();
		// Created for each new cluster key inside the loop over engine entries.
		MySAPCluster sapCluster 		  = null;
		
		Log.debug(methodName+" setting all the SAP CLusters, SAP clusterNodes and J2EE Engine Instance.");
		while(pairIterator.hasNext()){
			
			Map.Entry entry = (Map.Entry) pairIterator.next();
			CCMSJ2EEEngineInstance engineClass = (CCMSJ2EEEngineInstance) entry.getValue();
			
			String sid			= engineClass.getSAPSystemSID();
			String sysHome		= engineClass.getSysHome();
			// String concatenation turns a missing SID or home into the text null, so such engines
			// still share a key.
			String key			= sid + "_" + sysHome;
			
			//Set the SAP CLuster and add it to the cluster Map:
			Log.debug(methodName+" setting the cluster for the key: " + key);
			if(!clusterMap.containsKey(key)){
				Log.debug(methodName+"cluster map doesnt contain cluster: "+ key+" : setting it.");
				sapCluster = (MySAPCluster) ModelFactory.newInstance(MySAPCluster.class);
				sapCluster.setSAPSystemSID(engineClass.getSAPSystemSID());
				sapCluster.setSystemHome(engineClass.getSysHome());
				Log.debug(methodName+"adding cluster key and cluster instance to the clusterMap.");
				// The first engine seen for a key creates the cluster. Later engines with the same
				// key reuse it.
				clusterMap.put(key, sapCluster);
			}
			
			//Setting the Engine Instance:
			String sysNumber 		= engineClass.getSysNumber();
			String engineKey		= sid + "_" + sysHome+"_"+sysNumber;
			Log.debug(methodName+" the key for the j2eeEngine instance is: "+engineKey);
			// A new model object is made every time but stored only for the first engine with this
			// key. Later duplicates keep the first one's attributes.
			j2eeEngineInst			= (MySAPJ2EEEngineInstance) ModelFactory.newInstance(MySAPJ2EEEngineInstance.class);
			if(!engineInstMap.containsKey(engineKey)){
				j2eeEngineInst.setSystemHome(engineClass.getSysHome());
				j2eeEngineInst.setSAPSystemSID(engineClass.getSAPSystemSID());
				// The engine's system number, not its Instance Info name, becomes the Java
				// instance ID.
				j2eeEngineInst.setJavaInstanceId(engineClass.getSysNumber());
				j2eeEngineInst.setVersioningAndPatchInfo(engineClass.getVersionPatchLevel());
				
				engineInstMap.put(engineKey, j2eeEngineInst);
			}
			
			//Setting the Cluster Node:
			String identity			= engineClass.getWhoAmI();
			String clusterNodeKey   = sid + "_" + sysHome+"_"+sysNumber+"_"+identity;
			Log.debug(methodName+"the key for the cluster node is: "+clusterNodeKey);
			clusterNode				= (MySAPClusterNode) ModelFactory.newInstance(MySAPClusterNode.class);
			clusterNode.setClusterNodeID(engineClass.getClusterId());
			clusterNode.setNodeType(engineClass.getWhoAmI());
			// put overwrites existing entries, so two engines with the same four key parts leave
			// only the last node.
			clusterNodeMap.put(clusterNodeKey, clusterNode);
		}
		//Relating the SAP Cluster Node with J2EE Engine
		Iterator nodeIter = clusterNodeMap.entrySet().iterator();
		while(nodeIter.hasNext()){
			
			Map.Entry nodeSet 				= (Map.Entry) nodeIter.next();
			MySAPClusterNode sapClusterNode = (MySAPClusterNode) nodeSet.getValue();
			String key 						= (String) nodeSet.getKey();
			// Rebuilding the engine key from the first three tokens requires that none of SID,
			// home or number contains an underscore; otherwise the tokens shift.
			Vector tokenSet					= parseString(key);
			
			SID						= (String) tokenSet.get(0);
			SYSHOME					= (String) tokenSet.get(1);
			SYSNUMBER				= (String) tokenSet.get(2);
			newKey					= SID + "_" + SYSHOME + "_" + SYSNUMBER;
			// A node whose rebuilt key has no engine is skipped without a log entry.
			if(engineInstMap.containsKey(newKey)){
				sapClusterNode.setParent((MySAPJ2EEEngineInstance)engineInstMap.get(newKey));
				//Start a new node list for this engine key, or extend the existing one.
				if(!clusterNodeToEngine.containsKey(newKey)){
					// A node list starts with the first node of an engine and grows for later
					// ones. The put below simply re-stores the same vector when it already exists.
					mySAPClusterNodes = new Vector();
				}
				else{
					mySAPClusterNodes = (Vector)clusterNodeToEngine.get(newKey);
				}
				mySAPClusterNodes.add(sapClusterNode);
				clusterNodeToEngine.put(newKey, mySAPClusterNodes);
			}
		}//*End of filling the ClusterNode Vector 
		
		//Relating the Engine Instances to Cluster Nodes.
		Iterator engineIter = engineInstMap.entrySet().iterator();
		while(engineIter.hasNext()){
			
			Map.Entry engineSet 					= (Map.Entry) engineIter.next();
			MySAPJ2EEEngineInstance j2eeEngine		= (MySAPJ2EEEngineInstance) 
														engineSet.getValue();
			String engineKey 						= (String) engineSet.getKey();
			Vector j2eeToken						= parseString(engineKey);
			
			SID					= (String) j2eeToken.get(0);
			SYSHOME				= (String) j2eeToken.get(1);
			//The SYSNUMBER is not used for this Engine instance. Since if it is used, the vector object for corresponding 
			//new key will be a list of all cluster nodes and not just the ClusterNodes for that EngineInst. 
			newKey		= SID + "_" + SYSHOME;
			
			// An engine without nodes is logged and left out of every cluster.
			if(clusterNodeToEngine.containsKey(engineKey)){
				Vector clusterNodes						= (Vector) clusterNodeToEngine.get(engineKey);
				MySAPClusterNode clusterNodeArr[]		= new MySAPClusterNode[clusterNodes.size()];
				j2eeEngine.setClusterNodes((MySAPClusterNode[]) clusterNodes.toArray(clusterNodeArr));
				
				//Fill the cluster of Engine Instances:
				if(!clusterToEngineInst.containsKey(newKey)){
					Log.debug(methodName+" cluster-Engine Map doesnt contain cluster key: "+newKey+" : sp adding it.");
					mySAPJ2EEEngineInstances = new Vector();
				}
				else{
					Log.debug(methodName+"contains the cluster key: "+newKey);
					mySAPJ2EEEngineInstances = (Vector)clusterToEngineInst.get(newKey);
				}
				mySAPJ2EEEngineInstances.add(j2eeEngine);
				Log.debug(methodName+"adding the new cluster key: "+newKey+" and its instances");
				clusterToEngineInst.put(newKey, mySAPJ2EEEngineInstances);
			}
			else{
				Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.5", new Object[]{engineKey}));
			}
		}//*End of filling the clusterToEngine Vector*//
		
		//Relate ClusterList to J2EE Engine instances.
		Iterator clusterIter = clusterMap.entrySet().iterator();
		while(clusterIter.hasNext()){
			Map.Entry clusterSet = (Map.Entry) clusterIter.next();
			String clusterKey	 = (String) clusterSet.getKey();
			MySAPCluster cluster = (MySAPCluster) clusterSet.getValue();
			
			Log.debug(methodName+" key for sap Cluster is: "+ clusterKey);
			// Only clusters with at least one engine are returned. Others are logged and dropped.
			if(clusterToEngineInst.containsKey(clusterKey)){
				Vector engine 						  = (Vector) clusterToEngineInst.get(clusterKey);
				MySAPJ2EEEngineInstance j2eeInstArray[] = new MySAPJ2EEEngineInstance[engine.size()];
				cluster.setServers((MySAPJ2EEEngineInstance[])engine.toArray(j2eeInstArray));
				mySAPClusters.add(cluster);
			}
			else{
				Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.6", new Object[]{clusterKey}));
			}
			
		}//*End of setting the clusterList*//
		
		MySAPCluster clusterArray[] = new MySAPCluster[mySAPClusters.size()];
		return (MySAPCluster[])mySAPClusters.toArray(clusterArray);
	}
	
	/**
	 * Auxillary method that parses the string and returns a vector of substrings.
	 * @param name String to be parsed.
	 * @return Vector list of individual parts of the input string.
	 */
	private Vector parseString(String name){
		// Splits on every underscore and drops empty tokens. For example, PRD__01 gives two
		// tokens, PRD and 01.
		int i=0;
		Vector tokenV = new Vector();
		StringTokenizer st = new StringTokenizer(name, "_", false);
		while(st.hasMoreTokens()){
			tokenV.add(i, st.nextElement());
			i++;
		}
		return tokenV;
	}
	
	/**
	 * This returns the application server (or creates the new application server).
	 * @param appServerName, the name of the appServer
	 * @return an application server model class.
	 */
	private CCMSABAPApplicationServer getApplicationServer(String appServerName){
		// Get-or-create. The first lookup of a name creates an empty server entry, and every later
		// lookup returns that same object, so properties accumulate on it.
		if(!appServersCreated.containsKey(appServerName)){
			CCMSABAPApplicationServer appServer = new CCMSABAPApplicationServer(appServerName);
			appServersCreated.put(appServerName, appServer);
		}
		return (CCMSABAPApplicationServer) appServersCreated.get(appServerName);
	}
	
	/**
	 * Returns the component with the specified component name or creates a new one.
	 * @param componentName the name of the component
	 * @return the Component Model Class.
	 */
	private CCMSInstalledSAPComponent getSAPComponent(String componentName){
		// Same get-or-create pattern, keyed by MTE object name.
		if(!sapComponentsCreated.containsKey(componentName)){
			CCMSInstalledSAPComponent component = new CCMSInstalledSAPComponent(componentName);
			sapComponentsCreated.put(componentName, component);
		}
		return (CCMSInstalledSAPComponent) sapComponentsCreated.get(componentName);
	}
	
	/**
	 * Returns the J2EE engine instance model class.
	 * @param engineInstName
	 * @return the engine instance model class.
	 */
	private CCMSJ2EEEngineInstance getJ2EEEngineInstance(String engineInstName){
		// Same get-or-create pattern, keyed by MTE context name.
		if(!j2eeEngineInstancesCreated.containsKey(engineInstName)){
			CCMSJ2EEEngineInstance engineInst = new CCMSJ2EEEngineInstance(engineInstName);
			j2eeEngineInstancesCreated.put(engineInstName, engineInst);
		}
		return (CCMSJ2EEEngineInstance) j2eeEngineInstancesCreated.get(engineInstName);
	}
	
	private void setDBType(String type){
		dbType = type;
	}
	
	private String getDBType(){
		return dbType;
	}
	
	private void setDBOwner(String owner){
		dbOwner = owner;
	}
	
	private String getDBOwner(){
		return dbOwner;
	}
	
	private void setDBSystemHome(String sysHome){
		dbSystemHome = sysHome;
	}
	
	private String getDBSystemHome(){
		return dbSystemHome;
	}
	
	private void setDBSysSID(String SID){
		dbSID = SID;
	}
	
	private String getDBSysSID(){
		return dbSID;
	}
	//METHODS TO CREATE THE CLIENT REPOSITORY AND FUNCTION OBJECTS.
	
	/**
	 * @return JCO.Repository Repository created for defined system values
	 */
	private JCO.Repository createClientRepository() {
		// Any exception while building the repository is logged at debug level and turned into
		// null, which the constructor checks.
		String methodName = "createClientRepository(): ";
		JCO.Repository clientRepository = null;
		Log.debug(methodName+"creating a client repository");
	
		//Repository creating for the default client connection
		try {
			clientRepository = new JCO.Repository("CCMS_Repository", clientConnection);
			return clientRepository;
		}
		catch(Exception ex){
			Log.debug("An error occured while trying to create the clientRepository.");
			return null;
		}
	}

	private JCO.Function createFunction(String name) {
		String functionName = "createFunction";
		JCO.Function tempFunct = null;
		try{
			Log.debug(functionName+"getting function template for "+name);
			// A null repository makes this line throw, and the catch below turns that into a null
			// result.
			IFunctionTemplate ft = repository.getFunctionTemplate(name.toUpperCase());
			if (ft != null) {
				Log.debug(functionName+"Getting function object for "+name);
				tempFunct = ft.getFunction();
			}
			else{
				Log.debug(functionName+"couldnt retrive function template for "+name);
			}
			// Null here means no template was found for the name. Callers treat that the same as
			// an RFC error.
			return tempFunct;
		}
		catch(Exception ex){
			Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerDelegate.E.7"), ex);
			return null;
		}
	}
	
	private void setSysID(String sysID){
		sysId = sysID;
	}
	
	private String getSysID(){
		return sysId;
	}
	
	/**
	 * Closes the XMI session through a fresh logoff function. If the function cannot be created,
	 * nothing is sent and nothing is logged. When the repository was never built, createFunction
	 * returns null, so the null xmiConnect is never used.
	 */
	public void logoff(){
		function = createFunction(XMI_LOGOFF);
		if(function != null){
	  		// A failed disconnect is only logged at debug level and is not reported to the caller.
	  		boolean is_disconnected = xmiConnect.disconnectFromXAL(function);
	  		if(!is_disconnected){
	  			Log.debug("An RFC error occured while trying to disconnect from the RFC interface.");
	  		}
		}
	}
}
