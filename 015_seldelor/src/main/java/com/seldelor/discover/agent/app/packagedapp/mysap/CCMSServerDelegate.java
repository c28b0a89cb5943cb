/*
 * Discovers one system's topology over a JCo RFC connection and turns it into platform model
 * objects. The constructor builds a function repository and logs on to the XMI interface.
 * getSAPSystems then reads three monitor trees: system configuration, application servers and J2EE
 * engines. For each monitoring element it fetches one text property, and the values land in
 * instance fields and in three get-or-create HashMaps. After collection, whether a system SID and
 * a database host were found decides what the CCMSResult holds: bare ABAP servers, bare clusters,
 * or a full SAPSystem with database, components, servers, clusters and functional groups.
 * getSAPSystems calls logoff only when its try block completes normally.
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
 * Keeps the connection and all state of a discovery pass in fields. The three maps are created
 * once in the constructor and never cleared, so a second getSAPSystems call on the same instance
 * would merge with what the first one collected.
 */
public class CCMSServerDelegate 
{ 
	/**
	 * Connection given to the constructor, shared by the repository, the XMI connection and every
	 * monitor agent and property reader.
	 */
	private JCO.Client		clientConnection	= null; 
	/**
	 * Single reusable slot for the most recently created RFC function; every step assigns a fresh
	 * one from createFunction before executing it, overwriting the previous call's function.
	 */
	private JCO.Function	function			= null;
	private JCO.Repository  repository			= null; 
	/**
	 * Created only when the logon function module exists; logoff reaches it only after creating
	 * the logoff function, which cannot happen without a repository.
	 */
	private CCMSXMIConnection xmiConnect		= null;
	/**
	 * Starts true and is only ever set to false, when the repository could not be created in the
	 * constructor.
	 */
	private boolean delegateStatus = true;
	/**
	 * Set when the System Configuration tree reported a non-empty SID; it blocks the Java side
	 * from overriding the SID and, together with dbSystemHome, picks the result branch.
	 */
	private boolean setSSID = false;
	/**
	 * System SID shared by the SAPSystem, the database model and the J2EE override; comes from
	 * System Configuration first, else from the Java SAPSYSTEMNAME property.
	 */
	private String sysId = null;
	/**
	 * Database fields filled from System Configuration properties and read by getSAPDatabase;
	 * dbSystemHome may also come from the Java SAPDBHOST property.
	 */
	private String dbType=null;
	private String dbOwner = null;
	private String dbSID = null;
	private String dbSystemHome = null;
	/**
	 * Identity of the logged-in ABAP instance, copied from the constructor's model object;
	 * getABAPAppServers compares discovered servers against these three values.
	 */
	private String systemHome = null;
	private String systemSID = null;
	private String systemInstId= null;
	private String release=null;
	private String pkgLevel=null;
	private String componentType=null;
	private String description=null; 
	/**
	 * Get-or-create caches keyed by app server name, component object name and engine context
	 * name, so several property replies for the same object merge into one helper.
	 */
	private HashMap appServersCreated = null;
	private HashMap sapComponentsCreated = null;
	private HashMap j2eeEngineInstancesCreated = null;
	/**
	 * Model object supplied by the caller; reused instead of a new one when a discovered server
	 * matches the logged-in instance.
	 */
	private MySAPABAPApplicationServer abapInst=null;
	
	/**
	 * Passed unchanged to CCMSXMIConnection together with DEFAULT_VERSION when logging on.
	 */
	private final static String XAL = "XAL";
	private final static String DEFAULT_VERSION = "1.0";
	/**
	 * Function module names; createFunction upper-cases them before the repository lookup.
	 */
	private final static String XMI_LOGON = "BAPI_XMI_LOGON";
	private final static String XMI_LOGOFF = "BAPI_XMI_LOGOFF";
	private static final String FM_GETMONTREE = "BAPI_SYSTEM_MON_GETTREE" ;
	private static final String FM_GETTXTPROP = "BAPI_SYSTEM_MTE_GETTXTPROP";
	
//Create the logger instance
	private static Logger Log = LogFactory.getLogger (CCMSServerDelegate.class.getSimpleName());

/** 
* public constructor  
* @param connection mainconnection object reference 
* @throws AgentException 
*/ 
   
   public CCMSServerDelegate(JCO.Client connection, MySAPABAPApplicationServer instanceMo)
   												throws AgentException,AttributeNotSetException 
   {
      // Order matters here: the repository must exist before createFunction can return a function,
      // and the logon must happen before the monitor functions are called.
      String methodName = "CCMSServerDelegate(): ";
      this.clientConnection = connection; 
      // Returns null instead of throwing when the JCo repository cannot be built.
      repository = createClientRepository();
      
     // Without a repository no logon is attempted and the constructor still completes; later
     // createFunction calls then fail inside their own try and return null, so each discovery step
     // records an error instead of crashing.
     if (repository == null)
     {
            Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerDelegate.E.0"));
            setDelegateStatus(false);
     }
     else
     {
         Log.debug(methodName+"Repository created successfully.");
            // Unlike a missing repository, a missing logon function or a failed logon aborts
            // construction with an AgentException.
            function = createFunction(XMI_LOGON);
      
            if (function == null)
            {
                Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2",
                                                                             new Object[]{XMI_LOGON}));        
                throw new AgentException("RFC error occured while trying to create function: "+XMI_LOGON);
            }
            else
            {
                Log.debug(methodName+"Logging into XMI Interface.");
               // Opens the XMI session whose logoff counterpart is sent by logoff().
               xmiConnect   = new CCMSXMIConnection(this.clientConnection, XAL, DEFAULT_VERSION);
               boolean connected = xmiConnect.connectToExtInterface(function);
           
               if (!connected)
               {
                   Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.1",
                                                                                new Object[]{XMI_LOGON}));                 
                   throw new AgentException("An RFC error occured while trying to connect to the XMI Interface.");
               }
            }
        }
      // Runs on every path that does not throw, including the repository-failure path, so
      // instanceMo must not be null.
      abapInst = instanceMo;
      systemHome = instanceMo.getSystemHome();
      systemSID = instanceMo.getSAPSystemSID();
      systemInstId = instanceMo.getBasisAppSystemNumber();
      // The maps are created here, after the logon, so getSAPSystems relies on a constructed
      // instance.
      appServersCreated = new HashMap();
      sapComponentsCreated = new HashMap();
      j2eeEngineInstancesCreated = new HashMap();
   }  
   
   private void setDelegateStatus(boolean status)
   {
	   delegateStatus = false;
   }
   
   /**
    * False means the repository could not be created and no XMI logon happened; callers can check
    * this before running discovery.
    */
   public boolean getDelegateStatus()
   {
	   return delegateStatus;
   }
   
   /**
    * Runs three independent phases: system configuration, application servers and J2EE engines.
    * Each phase creates a monitor-tree function, lets an agent collect its monitoring elements,
    * then fetches one text property per element with a fresh property function. A failure in one
    * phase is recorded in exceptionList and the next phase still runs. Those recorded failures
    * surface only when nothing at all was discovered.
    */
   public CCMSResult getSAPSystems() throws AgentException
   { 
      String [][] map = null; 
      String methodName = "getSAPSystems: ";
      // Failure texts in the order they happened; they become the exception message only in the
      // nothing-found branch and are otherwise dropped.
      Vector exceptionList = new Vector();
	  ModelObject[] dbModelObject = null;	  
	  ArrayList MTEList =null;
	  CCMSResult resultSet = new CCMSResult();
	  CCMSInstalledSAPComponent component =null;
	  // Created before any RFC call and filled during phase one; it reaches the result only when a
	  // SID and a database host were both found.
	  SAPSystem mySAPSystem = (SAPSystem) ModelFactory
	            										.newInstance(SAPSystem.class);
      try
      {
    	  // Phase one: the agent walks the "System Configuration" monitor tree.
    	  CCMSMTEInstanceAgent instAgent = new CCMSMTEInstanceAgent(clientConnection, "System Configuration");
          /* Get the system configuration monitor tree */    
          function = createFunction(FM_GETMONTREE);
          // A missing tree function skips all of phase one, leaving the SID, database fields and
          // components empty, but phases two and three still run.
          if (function == null)
          {
               Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2",
                                                                            new Object[]{FM_GETMONTREE}));
               exceptionList.add("RFC error System Configuration/"+FM_GETMONTREE +" ");
          }
          else
          {
        	  // Only these four tree objects are selected; the agent's MTE list then holds the
        	  // elements found under them.
        	  String[] objName = {"Database",
      				"SAP License","SAP Basis System","Installed SAP Components"};
        	 //execute the MTEList function 
        	  instAgent.execute(function, objName);
        	  MTEList = instAgent.getMTEList();
        	  Log.debug("SYS ID of SAP system is: "+instAgent.getSysId());
        	  // A null or empty SID leaves setSSID false, which later rules out the full SAPSystem
        	  // result.
        	  if ((instAgent.getSysId() != null)&&(! (instAgent.getSysId()).equals("")))
        	  {
        		  setSysID(instAgent.getSysId());
        		  mySAPSystem.setSAPSystemSID(getSysID());
        		  setSSID = true;
        	  }      
        	  for (ListIterator iter = MTEList.listIterator(); iter.hasNext();)
        	  {
        		  CCMSMTEModelClass mte =(CCMSMTEModelClass) iter.next();
        		  CCMSTextAttributeValue val = new CCMSTextAttributeValue(clientConnection,mte);
        		  String objectName = mte.getObjectName(); 
        		  // A new function is created for each element so no parameters carry over from
        		  // the previous property call.
        		  function = createFunction(FM_GETTXTPROP);
        		  if(function == null)
        		  {
        			  Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2",
        					  											new Object[]{FM_GETTXTPROP}));
        			  exceptionList.add("RFC Error System Configuration/"+FM_GETTXTPROP+" ");
        		  } 
        		  else
        		  {
        			  // Only the first row of the reply is read: column 0 is the property name and
        			  // column 1 its value. For example, the row {"Database Type","ORACLE"} stores
        			  // "ORACLE" in dbType, and getSAPDatabase later turns that into an Oracle
        			  // instance model.
        			  map = val.execute(function);
        			  // An empty reply records one failure for this element, and the loop goes on
        			  // with the next element.
        			  if (map.length > 0)
        			  {
        				  Log.debug(map[0][0]+" is: "+map[0][1]);
        				  // Property names are matched exactly and case-sensitively; a name not
        				  // listed below is ignored without error.
        				  if(map[0][0].equals("Host"))
        				  {
        					  mySAPSystem.setName(map[0][1]);
        					  Log.debug(methodName+"set system name as: "+
        							  map[0][1]); 
        				  }
        				  else if (map[0][0].equals("SAP System Release"))
        				  {
        					  mySAPSystem.setBasisVersion(map[0][1]);
        					  Log.debug(methodName+"set system version as: "+
        							  map[0][1]); 
        				  }
        				  else if (map[0][0].equals("License Expiration Date"))
        				  {
        					  mySAPSystem.setLicenseExpiryDate(map[0][1]); 
        					  Log.debug(methodName+"set system license expiration as: "+
        							  map[0][1]);                                         
        				  }
        				  else if (map[0][0].equals("Database Host"))
        				  {
        					  // Fills both the system's home and dbSystemHome; only dbSystemHome
        					  // is tested when the result branch is chosen.
        					  mySAPSystem.setSystemHome(map[0][1]);	                            
        					  setDBSystemHome(map[0][1]);
        					  Log.debug(methodName+"set system home as: "+dbSystemHome);
        				  }                         
        				  else if (map[0][0].equals("Database Type"))
        				  {
        					  setDBType(map[0][1]);
        					  Log.debug(methodName+"set db type as: "+dbType);
        				  }
        				  else if (map[0][0].equals("Database Name"))
        				  {
        					  setDBSysSID(map[0][1]);
        					  Log.debug(methodName+"set db SID as: "+dbSID); 
        				  }
        				  else if (map[0][0].equals("Database Owner"))
        				  {
        					  setDBOwner(map[0][1]);
        					  Log.debug(methodName+"set db owner as: "+dbOwner); 
        				  }      
        				  else if (map[0][0].equals("Release"))
        				  {
        					  //release is required set for this object
        					  component = getSAPComponent(objectName);
        					  component.setRelease(map[0][1]);                                  
        				  }
        				  else if (map[0][0].equals("Support package level"))
        				  {
        					  //pkg level is required for this object
        					  component = getSAPComponent(objectName);
        					  component.setSupportedPackageLevel(map[0][1]);
        				  }
        				  else if (map[0][0].equals("Component type"))
        				  {
        					  //component type is required for this object
        					  component = getSAPComponent(objectName);
        					  component.setComponentType(map[0][1]);
        				  }
        				  else if (map[0][0].equals("Description"))
        				  {
        					  //description required for this object.
        					  component = getSAPComponent(objectName);
        					  component.setDescription(map[0][1]);
        				  }
        			  }
        			  else
        			  {
        				  exceptionList.add("RFC Error System Configuration/Database,Installed SAP COmponents,Host,"+
        						  "SAP License:BAPI_SYSTEM_MTE_GETTXTPROP ");
        			  }
        		  }  
        	  }            	              	               
          }            
         //get all ABAP application servers
          CCMSMTEInstanceAgent appServerAgent = new CCMSMTEInstanceAgent(clientConnection,"Application Server");
          function = createFunction(FM_GETMONTREE);
          if(function == null)
          {
        	  Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2",
        			  									new Object[]{FM_GETMONTREE}));
        	  exceptionList.add("RFC error Application Server/"+FM_GETMONTREE+" ");
          }
          else
          {
        	  String[] objName = {"Server Configuration"};
        	  appServerAgent.execute(function, objName);
        	  MTEList = appServerAgent.getMTEList();
        	  
        	  for(ListIterator appServerIter = MTEList.listIterator(); appServerIter.hasNext();)
        	  {
        		  CCMSMTEModelClass mte =(CCMSMTEModelClass) appServerIter.next();
        		  CCMSTextAttributeValue val = new CCMSTextAttributeValue(clientConnection,mte);
        		  function = createFunction(FM_GETTXTPROP);
        		  if(function == null)
        		  {
        			  Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2",
        					  											new Object[]{FM_GETTXTPROP}));
        			  exceptionList.add("RFC Error Application Server/"+FM_GETTXTPROP+" ");
        		  }                    
        		  else
        		  {
        			  // Same first-row rule as phase one: [0][0] names the property, [0][1] holds
        			  // the value.
        			  map =val.execute(function);
        			  if (map.length > 0)
        			  {
        				  Log.debug(map[0][0]+" is: "+map[0][1]);
        				  // The server helper is fetched or created before the name is matched, so
        				  // any non-empty reply registers a server, even one whose property is
        				  // ignored, and makes appServersCreated non-empty.
        				  String appServerName = mte.getAppServerName();
        				  CCMSABAPApplicationServer appServer = getApplicationServer(appServerName);
        				  if(map[0][0].equals("Host"))
        				  {
        					  appServer.setHostName(map[0][1]);
        					  Log.debug(methodName+"host name of app servers: "+
        							  appServer.getHostName());
        				  }
        				  else if (map[0][0].equals("IP Address"))
        				  {
        					  appServer.setIpAddress(map[0][1]);
        					  Log.debug(methodName+"ip address of app servers is: "+
        							  appServer.getIpAddress()); 
        				  }
        				  else if (map[0][0].equals("R/3 Kernel Release"))
        				  {
        					  appServer.setMySAPKernelRelease(map[0][1]);
        					  Log.debug(methodName+"R/3 Kernel release is: "+
        							  appServer.getMySAPKernelRelease()); 
        				  }
        				  else if (map[0][0].equals("Home Directory"))
        				  {
        					  appServer.setWorkDirectory(map[0][1]);
        					  Log.debug(methodName+" Home Directory is: "+
        							  appServer.getWorkDirectory()); 
        				  }
        				  else if (map[0][0].equals("R/3 Kernel Database Library"))
        				  {
        					  appServer.setMySAPKernelDbLibrary(map[0][1]);
        					  Log.debug(methodName+"R/3 kernel db library is: "+
        							  appServer.getMySAPKernelDbLibrary()); 
        				  }
        				  else if (map[0][0].equals("R/3 Kernel Patch Level"))
        				  {
        					  appServer.setSAPKernelPatchLevel(map[0][1]);
        					  Log.debug(methodName+"R/3 kernel patch level is: "+
        							  appServer.getSAPKernelPatchLevel()); 
        				  }
        			  }  
        			  else
        			  {
        				  exceptionList.add("RFC Error Application Server/Server Configuration/"+
        						  FM_GETTXTPROP+" ");
        			  }
        		  } 
        	  }          			 	       
          }         
          
          //get all java instances
          Log.debug(methodName+"getting all SAP Clusters.");
          // Phase three: the J2EE monitor template set, narrowed by the two further names given to
          // the agent, reading the "System" objects.
          CCMSMTEInstanceAgent j2eeEngineAgent = new  CCMSMTEInstanceAgent(clientConnection,"SAP J2EE Monitor Templates"
     				,"All Systems","J2EE Engines");
          
          function =createFunction(FM_GETMONTREE);
          if(function == null)
          {
        	  Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2",
        			  										new Object[]{FM_GETMONTREE}));
        	  exceptionList.add("RFC error J2EE Engines/ "+FM_GETMONTREE+" ");
          }
          else
          {
        	  String[] objName = {"System"};
        	  Log.debug(methodName+"executing the function to get SAP CLuster.");
        	  j2eeEngineAgent.execute(function, objName);
        	  MTEList = j2eeEngineAgent.getMTEList();
        	  
        	  ListIterator j2eeIter = MTEList.listIterator();
        	  Log.debug(methodName+" are there any java instances in the SAP system."+
        			  j2eeIter.hasNext());        
        	  while (j2eeIter.hasNext())
        	  {
        		  CCMSMTEModelClass mte = (CCMSMTEModelClass) j2eeIter.next();
        		  CCMSTextAttributeValue val = new CCMSTextAttributeValue(clientConnection, mte);
                     
        		  function = createFunction(FM_GETTXTPROP);
        		  if (function == null)
        		  {
        			  Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.2",
        			  										new Object[]{FM_GETTXTPROP}));
        			  exceptionList.add("RFC Error J2EE Engine MONITOR SET/"+FM_GETTXTPROP+" ");
        		  }
        		  else
        		  {
        			  map = val.execute(function);
        			  if (map.length > 0)
        			  {
        				  Log.debug(map[0][0]+" is: "+map[0][1]);
        				  // Engines are keyed by the element's context name; as with app servers,
        				  // any non-empty reply creates the helper before the property is matched.
        				  String instanceName = mte.getContextName();
        				  Log.debug(methodName+" getting the j2ee engine instance for: "+instanceName);
        				  CCMSJ2EEEngineInstance engineInst = getJ2EEEngineInstance(instanceName);   
        				  if (map[0][0].equals("System Properties|SAPSYSTEM"))
        				  {
        					  Log.debug(methodName+"SAP sys number is: "+map[0][1]);
        					  engineInst.setSysNumber(map[0][1]);
        				  }
        				  else if (map[0][0].equals("System Properties|SAPSYSTEMNAME"))
        				  {
        					  Log.debug(methodName+"SAP SID is: "+map[0][1]);
        					  engineInst.setSAPSystemSID(map[0][1]);
        					  // The Java-side SID is used only when phase one gave none, and it
        					  // does not set setSSID, so on its own it never allows the full
        					  // SAPSystem result.
        					  if(!setSSID)
        					  {
        						  setSysID(map[0][1]);
        						  mySAPSystem.setSAPSystemSID(map[0][1]);	                                
        					  }
        				  }                             
        				  else if (map[0][0].equals("System Properties|SAPDBHOST"))
        				  {
        					  Log.debug(methodName+"SAP db host: "+map[0][1]);
        					  engineInst.setSysHome(map[0][1]);
        					  // The Java side's database host is used only when System
        					  // Configuration supplied a SID but no database type. Once it is set, the
        					  // ABAP-only and Java-only result branches below can no longer match.
        					  if ( setSSID && getDBType() == null )
        					  {
        						  setDBSystemHome(map[0][1]);
        						  Log.debug("setting the SAP System System Home key: "+map[0][1]);
        						  mySAPSystem.setSystemHome(map[0][1]);	                                
        					  }
        				  }
        				  else if (map[0][0].equals("System Properties|jstartup.whoami"))
        				  {
        					  Log.debug(methodName+" is this node a dispatcher/server: "+map[0][1]);
        					  // Stored as the node type; getSAPClusters also appends it to the
        					  // cluster-node key.
        					  engineInst.setWhoAmI(map[0][1]);
        				  }
        				  else if (map[0][0].equals("Cluster Node Info|Cluster ID"))
        				  { 
        					  Log.debug(methodName+ " cluster node id: "+map[0][1]);
        					  // Becomes the cluster node ID in getSAPClusters.
        					  engineInst.setClusterId(map[0][1]);
        				  }
        				  else if(map[0][0].equals("Cluster Node Info|Kernel Version"))
        				  {
        					  Log.debug(methodName+ " kernel version: "+map[0][1]);
        					  engineInst.setVersionPatchLevel(map[0][1]);
        				  }
        				  else if(map[0][0].equals("Instance Info|Name"))
        				  {
        					  Log.debug(methodName+"instance id is: "+map[0][1]);
        					  engineInst.setJavaInstanceId(map[0][1]);
        				  }
        			  }  
        			  else
        			  {
        				  exceptionList.add(" RFC Error J2EE Engine/System/BAPI_SYTEM_MTE_GETTXTPROP ");
        			  }
        		  }
        	  }        
         	                                    	                                                  	          
          }          		  	             	          
         
      // Branches are tested in order, and the first match wins. Without a SID and a database host,
      // app servers take precedence, so when both maps are filled only ABAP servers are returned.
      // Two combinations match no branch: a SID without a database host, or a database host
      // without a SID. Both fall through without an exception, and the system array at the end is
      // empty.
      if ((!setSSID)&&(getDBSystemHome() == null)&&(!appServersCreated.isEmpty()))
      {
            // only ABAP stack
            MySAPABAPApplicationServer[] abapResult = getABAPAppServers();
            resultSet.setABAPAppServers(abapResult);
      }
      else if ((!setSSID)&&(getDBSystemHome() == null)&&(!j2eeEngineInstancesCreated.isEmpty()))
      {
            // only JAVA stack
            MySAPCluster[] clusterResult = getSAPClusters();
            resultSet.setSAPClusters(clusterResult);
      }
      else if ((setSSID)&&(getDBSystemHome() != null))
      {
              //db 
            dbModelObject = getSAPDatabase();
            Log.debug(methodName+" received the db model objects. "); 
                        
            //setting up deployed components
            Log.debug(methodName+"getting all the installed SAP Components. ");
            // Components are parented to mySAPSystem, which is the object returned in the result.
            SAPComponent[] installedComp = getInstalledSAPComponents(mySAPSystem);
            if(installedComp.length>0)
            {
            	mySAPSystem.setDeployedComponents(installedComp);
            	Log.debug(methodName+"added compoents as mySAP's deployed compoents.");
            }                               
                        
            ModelObject[] sapABAPAppServers = null;
            //Application servers
            MySAPABAPApplicationServer[] abapResult = getABAPAppServers();
            sapABAPAppServers=abapResult;
            resultSet.setABAPAppServers(abapResult);
            Log.debug(methodName+"received all the ABAP application servers.");    
            
                        
            ModelObject[] sapClusters = null;
            //Java cluster info
            Log.debug(methodName+"getting all the J2EE Engines and cluster info.");        
            MySAPCluster[] clusterResult = getSAPClusters();
            sapClusters = clusterResult;
            resultSet.setSAPClusters(clusterResult);
            Log.debug(methodName+"received all the SAP CLusters.");         
            
            FunctionalGroup abapAppServerFunctionalGrp = null; 
            FunctionalGroup dbFunctionalGrp = null;
            FunctionalGroup clusterFunctionalGrp = null;
            
            // A tier gets a group only when it has members, so a system without Java engines has
            // no Java Tier group.
            if(sapABAPAppServers.length > 0 )
            {
            	 Log.debug(methodName+"creating a functional group for ABAP application servers.");
            	 abapAppServerFunctionalGrp =(FunctionalGroup)  ModelFactory.newInstance(FunctionalGroup.class);
            	 Log.debug(methodName+"setting the SAP System.");
            	 abapAppServerFunctionalGrp.setApp(mySAPSystem);
            	 Log.debug(methodName+"setting the functional group name.");
            	 abapAppServerFunctionalGrp.setGroupName("ABAP Tier");
            	 Log.debug(methodName+"setting the abap App server model object as the member of functional group.");
            	 abapAppServerFunctionalGrp.setMembers(sapABAPAppServers);
            }
            if(dbModelObject != null)
            {
            	Log.debug(methodName+"creating a functional group for db.");
            	 dbFunctionalGrp = (FunctionalGroup) ModelFactory.newInstance(FunctionalGroup.class);
            	Log.debug(methodName+" setting SAP System : ");
            	 dbFunctionalGrp.setApp(mySAPSystem);
            	 Log.debug(methodName+" Setting functional group name: ");
                 dbFunctionalGrp.setGroupName("Database Tier");
                 Log.debug(methodName+"Setting dbModelObject as the member of functional group.");
                 dbFunctionalGrp.setMembers(dbModelObject);
            }
            if(sapClusters.length > 0)
            {
            	 Log.debug(methodName+"creating a functional group for SAP Clusters.");
            	 clusterFunctionalGrp = (FunctionalGroup) ModelFactory.newInstance(FunctionalGroup.class);
            	 Log.debug(methodName+"setting SAP System");
            	 clusterFunctionalGrp.setApp(mySAPSystem);
            	 Log.debug(methodName+"setting the group name.");
            	 clusterFunctionalGrp.setGroupName("Java Tier");
            	 Log.debug(methodName+"setting the sapcluster members.");
                 clusterFunctionalGrp.setMembers(sapClusters);
            }               
            Log.debug(methodName+"creating functional group array.");
            // Groups are added in the fixed order ABAP, Database, Java, skipping absent ones; with
            // only ABAP and Java found the array is {ABAP Tier, Java Tier}.
            Vector fntGrp = new Vector();
            FunctionalGroup[] farray = new FunctionalGroup[3];
            if (abapAppServerFunctionalGrp != null)
            {
            	Log.debug(methodName+"adding abapfunctional group to the fg array");
            	fntGrp.add(abapAppServerFunctionalGrp);
            }
            if (dbFunctionalGrp != null)
            {
            	Log.debug(methodName+"adding dbFunctionalGrp to the fg array");
            	fntGrp.add(dbFunctionalGrp);
            }
            if(clusterFunctionalGrp != null)
            {
            	Log.debug(methodName+"adding the clusterFunctionalGrp to the fg array");
            	fntGrp.add(clusterFunctionalGrp);
            }
            Log.debug(methodName+"assigned this fg array to the Sap system");            
            farray = new FunctionalGroup[fntGrp.size()];            
            // toArray fills the array because it was sized exactly to the vector.
            mySAPSystem.setGroups((FunctionalGroup[])(FunctionalGroup[])fntGrp.toArray(farray));            
       }
       else if ((!setSSID)&&(getDBSystemHome() == null)&& 
    		   appServersCreated.isEmpty()&&
    		   j2eeEngineInstancesCreated.isEmpty())
      {
    	  // Reached when nothing was discovered. The message joins all recorded failures without a
    	  // separator; for example "RFC error Application Server/X " followed by "RFC error J2EE
    	  // Engines/ X " gives one string containing both. With no recorded failures the exception
    	  // carries a null message.
    	  String ex = null;
    	  
    	  if(! exceptionList.isEmpty())
    	  {
    		  
    		  Iterator iter = exceptionList.iterator();
    		  while(iter.hasNext())
    		  {
    			  if(ex == null)
    				  ex = (String) iter.next();    			 
    			  else
    			      ex=ex+(String)iter.next();
    		  }
    		  Log.debug("exception string is: "+ex);
    	  }
    	  
    	  // Thrown inside the try, so it passes through the catch clauses below, and logoff at the
    	  // end of the try is not reached.
    	  throw new AgentException(ex);
      }
         // Only reached when every step above completed; any exception skips the XMI logoff.
         logoff();
     }
     catch (AttributeNotSetException ex)
     {
            // Model attribute errors and all other exceptions are logged under different message
            // keys, and both are rethrown wrapped in AgentException.
            Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerDelegate.E.3"),ex);                      
            throw new AgentException(ex);
     }
     catch (Exception ex)
     {
        Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerDelegate.E.4"),ex);                            
        throw new AgentException(ex);
     }
      	  	 
      Log.debug(methodName + "creating an array of SAPSystems to store.");  
      SAPSystem[] sapSystem = null;
      
      // Same test as the full-system branch, so the array holds mySAPSystem exactly when that
      // branch ran; otherwise it is empty rather than null.
      if ((setSSID)&&(getDBSystemHome() != null))
      {
    	  sapSystem = new SAPSystem[] {mySAPSystem};   
      }
      else
      {
    	  sapSystem = new SAPSystem[0];
      }      
      Log.debug(methodName+" sending this array of SAP Systems.");
      resultSet.setSAPSystems(sapSystem);      
      return resultSet;
   }  
   
   //get the sap database model instance.
   private ModelObject[] getSAPDatabase()
   {
       ModelObject[] dbModelObj = null;
       String methodName = "getSAPDatabase(): ";
       Log.debug(methodName + "the database type is: "+ getDBType());
       MySAPDb2Instance db2Instance;
       MySAPOracleInstance oracleDB;
       String type = getDBType();
       
       if( type != null)
       {
           if(type.equals("ORACLE"))
           {
                Log.debug(methodName + "Creating an oracle db model instance. ");
                oracleDB = (MySAPOracleInstance) ModelFactory.newInstance(MySAPOracleInstance.class);
                
                Log.debug(methodName+"setting the oracle db SID to: "+getDBSysSID());
                //set sid      
                oracleDB.setSID(getDBSysSID());
                
                //set owner
                Log.debug(methodName+"setting the oracle db owner to: "+getDBOwner());
                oracleDB.setOwner(dbOwner);
                
                //set system home
                Log.debug(methodName+"setting the oracle db System home to: "+getDBSystemHome());
                oracleDB.setSystemHome(getDBSystemHome());
                
               // set system SID
               	Log.debug(methodName+"setting the system id as: "+getSysID());
               	// The shared sysId links the database to the same system SID as the SAPSystem.
               	oracleDB.setSAPSystemSID(getSysID());
                   
               	Log.debug(methodName+"ready to create the oracle db instance. ");     
               	dbModelObj = new ModelObject[] {oracleDB};   
           }
           else if(type.equals("DB6"))
           {
           		db2Instance = (MySAPDb2Instance) ModelFactory.newInstance(MySAPDb2Instance.class);
           		
           		//set the db2 instance attributes
           		db2Instance.setOwner(dbOwner);
           		db2Instance.setSID(dbSID);
           		db2Instance.setSystemHome(dbSystemHome);
           		db2Instance.setSAPSystemSID(getSysID());
           		
           		dbModelObj = new ModelObject[] {db2Instance};
           }
           else
           {
               // Logged only; the caller gets null and builds no Database Tier group.
               Log.debug("DB type: "+dbType+"is not supported. \n");               
           }       
        }
        Log.debug(methodName + "sending the db instance.");
        return dbModelObj;
    }
    
    //gets ABAP application server instances
    private MySAPABAPApplicationServer[] getABAPAppServers()
    {
         String methodName = "getABAPAppServers(): ";                    
         Vector sapABAPServers = new Vector();
         MySAPABAPApplicationServer abapMo = null;
                 
         Set pairSet = appServersCreated.entrySet();
        
         for (Iterator pairIterator = pairSet.iterator(); pairIterator.hasNext();)
         {
             Map.Entry entry = (Map.Entry)pairIterator.next();
           
             Log.debug(methodName+"application server name: "+entry.getKey()+" has app server instance: "+entry.getValue());
           
             Log.debug(methodName+"getting each app server and setting its primarySAP.");
             CCMSABAPApplicationServer appServer = (CCMSABAPApplicationServer)entry.getValue(); 
             // Called on each helper before any attribute is read; its getPrimarySAP value is
             // copied into new model objects below.
             appServer.setPrimarySAP();
           
             Log.debug("Creating Model Object for ABAP Application Server: "+appServer.getAppServerName());                         
         
       
           // The match on SID and host ignores case, while the system number must match exactly.
           // For example, a helper with "abc", "HOSTA", "00" matches constructor values "ABC",
           // "hosta", "00". The helper's SID and host must not be null here, because
           // equalsIgnoreCase is called on them.
           if ((appServer.getSAPSystemSID().equalsIgnoreCase(systemSID))&&
        		  (appServer.getHostName().equalsIgnoreCase(systemHome))&&
        		  (appServer.getAppSysNumber().equals(systemInstId)))
           {
        	   Log.debug("this instance is same as the logged in instance for: "+systemSID+"_"+systemHome+"_"+systemInstId);
        	   // The caller's own model object is updated in place with the kernel attributes
        	   // below, rather than a copy being made.
        	   abapMo = abapInst;
           }
           else
           {
        	   Log.debug("Instances are different: "+appServer.getSAPSystemSID()+"_"+
						appServer.getHostName()+"_"+appServer.getAppSysNumber());
        	   // A server that is not the logged-in instance gets a new model object carrying its
        	   // own identity fields.
        	   abapMo = (MySAPABAPApplicationServer)
                                      ModelFactory.newInstance(MySAPABAPApplicationServer.class);
        	   
        	   abapMo.setSAPSystemSID(appServer.getSAPSystemSID());
        	   abapMo.setSystemHome(appServer.getHostName());
        	   abapMo.setPrimarySAP(appServer.getPrimarySAP());
        	   abapMo.setBasisAppSystemNumber(appServer.getAppSysNumber());               
           }
           
           // Applied to both reused and new objects; key and product name are both the app server
           // name.
           abapMo.setKeyName(appServer.getAppServerName());
           abapMo.setProductName(appServer.getAppServerName());
           abapMo.setMySAPKernelRelease(appServer.getMySAPKernelRelease());
           abapMo.setMySAPKernelPatchLevel(appServer.getSAPKernelPatchLevel());
           abapMo.setMySAPKernelDatabaseLibrary(appServer.getMySAPKernelDbLibrary());        
        
           Log.debug(methodName+" adding appServer to the Vector list. ");
           sapABAPServers.add(abapMo);
        }       
        //adding all the application server objects to the model object array.               
        Log.debug(methodName+"adding all the application server objects to the model object array. ");
        // Create an array of model objects for use by the calling code
        MySAPABAPApplicationServer[] abapServerList = new MySAPABAPApplicationServer[sapABAPServers.size()];
        
        Log.debug(methodName+"returning the set of ABAP Application servers.");
        // Returns an empty array, not null, when no servers were collected.
        return (MySAPABAPApplicationServer[])(MySAPABAPApplicationServer[])sapABAPServers.toArray(abapServerList);    
    }
    
    /**
     * Creates one SAPComponent per collected component helper, with name, release, description and
     * support package level, each parented to the given system. Returns an empty array when phase
     * one found no components.
     */
    private SAPComponent[] getInstalledSAPComponents(SAPSystem mySAPSystem)
    {
         String methodName = "getInstalledSAPComponents(): ";
         Vector sapComponents = new Vector();
        
         Set pairSet = sapComponentsCreated.entrySet();
         for (Iterator pairIterator = pairSet.iterator(); pairIterator.hasNext();)
         {
             SAPComponent installedComp = null ;
             Map.Entry entry = (Map.Entry)pairIterator.next();
             Log.debug(methodName+"getting each Component from the hashmap.");
             
             CCMSInstalledSAPComponent component = (CCMSInstalledSAPComponent)entry.getValue();
             
             Log.debug(methodName+"Creating object array for the SAP Installed Component.");               
             installedComp = (SAPComponent)ModelFactory.newInstance(SAPComponent.class);
             
             installedComp.setName(component.getComponentName());             
             installedComp.setParent(mySAPSystem);
             installedComp.setRelease(component.getRelease());
             installedComp.setDescription(component.getDescription());
             installedComp.setHighestSupportPackage(component.getSupportedPackageLevel());
             
             Log.debug(methodName+"adding sap component to the Vector list.");
             sapComponents.add(installedComp);           
             
         }
        
         //adding all sap components to the model object array                
         Log.debug(methodName+"adding all sap components to the model object array.");
        
         // Create an array of model objects for use by the calling code
         SAPComponent[] componentList = new SAPComponent[sapComponents.size()];
        
         Log.debug(methodName+"returning the set of SAP Components.");
         return (SAPComponent[])(SAPComponent[])sapComponents.toArray(componentList);
    } 
    
    /**
     * Builds three levels from the flat engine records. A cluster is made per SID_SYSHOME, an
     * engine instance per SID_SYSHOME_SYSNUMBER, and a cluster node per
     * SID_SYSHOME_SYSNUMBER_WHOAMI. Nodes are then attached to engines and engines to clusters by
     * taking the keys apart again. Only clusters with at least one engine are returned, and only
     * engines with at least one node are placed in a cluster.
     */
    private MySAPCluster[] getSAPClusters()
    {
        String methodName = "getSAPClusters(): ";
        String SID = null;
        String SYSHOME = null;
        String SYSNUMBER = null;
        String newKey = null;
        
        MySAPClusterNode clusterNode = null;
        MySAPJ2EEEngineInstance j2eeEngineInst = null;        
        
        // Working maps: clusters, engines and nodes by composite key, engines grouped per cluster
        // key, and nodes grouped per engine key.
        HashMap clusterMap= new HashMap();
        HashMap engineInstMap = new HashMap();
        HashMap clusterNodeMap = new HashMap();
        HashMap clusterToEngineInst = new HashMap();
        HashMap clusterNodeToEngine = new HashMap();
        
        Vector mySAPClusters = new Vector();
        Vector mySAPClusterNodes = null;
        Vector mySAPJ2EEEngineInstances = null;
        
        Set pairSet = j2eeEngineInstancesCreated.entrySet();
        Iterator pairIterator = pairSet.iterator();
               
        Log.debug(methodName+" setting all the SAP CLusters, SAP clusterNodes and J2EE Engine Instance.");
        while(pairIterator.hasNext())
        {     
            Map.Entry entry = (Map.Entry)pairIterator.next();
            CCMSJ2EEEngineInstance engineClass = (CCMSJ2EEEngineInstance)entry.getValue();               
            
            //set cluster 
            String sid = engineClass.getSAPSystemSID();
            String sysHome = engineClass.getSysHome();
                   
            //set cluster in the cluster map with key "SID_SYSHOME" 
             String key = sid+"_"+sysHome;
             // For example, SID "ABC" and home "dbhost" give cluster key "ABC_dbhost"; a missing
             // value is concatenated as the text "null".
             Log.debug(methodName +" setting the cluster for the key: "+ key);
             if (!clusterMap.containsKey(key))  
             {            
                 Log.debug(methodName + "cluster map doesnt contain cluster: "+key +" : setting it.");
                 MySAPCluster sapCluster = (MySAPCluster) ModelFactory.newInstance(MySAPCluster.class);
                 sapCluster.setSAPSystemSID(engineClass.getSAPSystemSID());
                 sapCluster.setSystemHome(engineClass.getSysHome());
                     
                 //add this new cluster with the key to the clustermap
                 Log.debug(methodName+"adding cluster key and cluster instance to the clusterMap.");
                 clusterMap.put(key,sapCluster);                 
             }
               
             //set java engine instances
             //set the java instance in the engineinstancemap with key "SID_SYSHOME_SYSNUMBER"
             String sysNumber = engineClass.getSysNumber();
             // For example "ABC_dbhost_01"; several records sharing it, such as dispatcher and
             // server nodes, fold into one engine instance.
             String engineKey = sid+"_"+sysHome+"_"+sysNumber;
             Log.debug(methodName +" the key for the j2eeEngine instance is: "+ engineKey);
             // A new model object is created for every record, but only the first record for a key
             // is stored; later ones are discarded.
             j2eeEngineInst = (MySAPJ2EEEngineInstance) ModelFactory
                          					.newInstance(MySAPJ2EEEngineInstance.class);
            if (!engineInstMap.containsKey(engineKey))
            {            
                    //set the new engine instances attributes.
                    j2eeEngineInst.setSystemHome(engineClass.getSysHome());
                    j2eeEngineInst.setSAPSystemSID(engineClass.getSAPSystemSID());
                    // The Java instance ID is taken from the system number, not from the "Instance
                    // Info|Name" value collected in phase three.
                    j2eeEngineInst.setJavaInstanceId(engineClass.getSysNumber());
                    j2eeEngineInst.setVersioningAndPatchInfo(engineClass.getVersionPatchLevel());                                            
                    engineInstMap.put(engineKey,j2eeEngineInst);                                
                 }            
                 
                 //set cluster nodes with key "SID_SYSHOME_SYSNUMBER_IDENTITY"
                 String identity = engineClass.getWhoAmI();
                 // For example "ABC_dbhost_01_server"; the type from whoami is the last key part.
                 String clusterNodeKey = sid+"_"+sysHome+"_"+sysNumber+"_"+
                 						identity;
                 Log.debug(methodName+"the key for the cluster node is: "+clusterNodeKey);
                     clusterNode = (MySAPClusterNode)
                                      ModelFactory.newInstance(MySAPClusterNode.class);
                     clusterNode.setClusterNodeID(engineClass.getClusterId());
                     clusterNode.setNodeType(engineClass.getWhoAmI());
                     // Stored without a presence check, so a later record with the same four-part
                     // key replaces the earlier node. For example, two "server" nodes on one
                     // instance leave one.
                     clusterNodeMap.put(clusterNodeKey, clusterNode);                              
            }
        
            //assign the cluster node in the iterator entry to its apt engine instances. 
            for(Iterator nodeIter =clusterNodeMap.entrySet().iterator() ; nodeIter.hasNext();)
            {
                Map.Entry nodeSet = (Map.Entry) nodeIter.next();        
                MySAPClusterNode sapClusterNode = (MySAPClusterNode)nodeSet.getValue();
                
                String key = (String) nodeSet.getKey();
                // Relies on no key part containing "_". With host "my_host",
                // "ABC_my_host_01_server" splits into ABC, my, host, 01, server. The rebuilt key
                // "ABC_my_host" is then not in engineInstMap, and the node stays unattached.
                Vector tokenSet = parseString(key);
                SID = (String)tokenSet.get(0);
                SYSHOME = (String)tokenSet.get(1);
                SYSNUMBER = (String)tokenSet.get(2);
                newKey = SID+"_"+SYSHOME+"_"+SYSNUMBER;
            
                    //find the engine instance associated with this key.
                if(engineInstMap.containsKey(newKey))
                {
                    // Links each node to its engine and collects it in that engine's vector under
                    // the same three-part key.
                    sapClusterNode.setParent((MySAPJ2EEEngineInstance)
                                                        engineInstMap.get(newKey));
                    // make an array of cluster nodes,which have this set key
                    if(!clusterNodeToEngine.containsKey(newKey))                                                
                        mySAPClusterNodes = new Vector();
                                                                                              
                    else    
                       mySAPClusterNodes = (Vector)clusterNodeToEngine.get(newKey);
                    
                    mySAPClusterNodes.add(sapClusterNode);                        
                    //add array to a new map, with the set key.
                    clusterNodeToEngine.put(newKey, mySAPClusterNodes);
                }               
            }
        
            //now assign all the engine instance to their clusters
            //we need to assign the available engine instance to available clusters
            for(Iterator engineIter = engineInstMap.entrySet().iterator();
                                                     engineIter.hasNext();)
            {
                Map.Entry engineSet = (Map.Entry)engineIter.next();
                MySAPJ2EEEngineInstance j2eeEngine = (MySAPJ2EEEngineInstance)engineSet.getValue();
                            
                //derive the cluster key "SID_SYSHOME" from the engine key
                String engineKey = (String) engineSet.getKey();
                // Only the first two tokens are used, giving the cluster key this engine belongs
                // to.
                Vector j2eeToken = parseString(engineKey);
                SID = (String)j2eeToken.get(0);
                SYSHOME = (String)j2eeToken.get(1);
                newKey =SID+"_"+SYSHOME;
                
                // An engine whose key collected no nodes is logged as an error and belongs to no
                // cluster.
                if (clusterNodeToEngine.containsKey(engineKey))
                {
                    //Create the cluser node array
                    Vector clusterNodes = (Vector)clusterNodeToEngine.get(engineKey);
                                                                        
                    MySAPClusterNode[] clusterNodeArr = new MySAPClusterNode[clusterNodes.size()];
                    j2eeEngine.setClusterNodes((MySAPClusterNode[])(MySAPClusterNode[])
                                         clusterNodes.toArray(clusterNodeArr));
                                                                
                    //now associate the engine instance with its cluster key
                    if(!clusterToEngineInst.containsKey(newKey))
                    {
                        Log.debug(methodName + " cluster-Engine Map doesnt contain cluster key: "+
                                    newKey + " : sp adding it.");
                        mySAPJ2EEEngineInstances = new Vector();
                    }
                    else
                    {
                        Log.debug(methodName + "contains the cluster key: "+newKey);
                        mySAPJ2EEEngineInstances = (Vector)clusterToEngineInst.get(newKey);
                    }
                    
                    //add the appropriate engine instance to the new key set.
                    mySAPJ2EEEngineInstances.add(j2eeEngine);
                    Log.debug(methodName+"adding the new cluster key: "+newKey+" and its instances");
                    // Putting the same vector back is harmless; the first put for a key is what
                    // registers it.
                    clusterToEngineInst.put(newKey,mySAPJ2EEEngineInstances);
                                                                
                }    
                else
                {
                    Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.5",
                                                                                new Object[]{engineKey}));
                }
           }
        
            //now we have all the clusters now we need to set the j2eeEngine Instances
            //to maintain the integrity, set only instances available to 
            //an array of engine instances and set the same to the model object.
            for (Iterator clusterIter = clusterMap.entrySet().iterator() ; clusterIter.hasNext();)
            {
                Map.Entry clusterSet = (Map.Entry)clusterIter.next();
            
                String clusterKey = (String)clusterSet.getKey();
                MySAPCluster cluster = (MySAPCluster)clusterSet.getValue();
           
                Log.debug(methodName + " key for sap Cluster is: "+ clusterKey);
                // A cluster with no engines is logged and left out of the result.
                if (clusterToEngineInst.containsKey(clusterKey))
                {
                    //get the corresponding arrayinstances
                    Vector engine = (Vector)clusterToEngineInst.get(clusterKey);
                
                    //set the j2ee engine instances array on the cluster.
                    MySAPJ2EEEngineInstance[] j2eeInstArray =new MySAPJ2EEEngineInstance[engine.size()];
                    cluster.setServers((MySAPJ2EEEngineInstance[])(MySAPJ2EEEngineInstance[])
                                                        engine.toArray(j2eeInstArray));
                    mySAPClusters.add(cluster);                                                              
                }
                else
                {
                    Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerDelegate.E.6",
                                                                                new Object[]{clusterKey}));
                }
        }
        //creates an array of clusters from the vector list.       
        MySAPCluster[] clusterArray = new MySAPCluster[mySAPClusters.size()];                    
        // Returns an empty array when no Java engines were collected or none survived the linking
        // steps.
        return (MySAPCluster[])(MySAPCluster[])mySAPClusters.toArray(clusterArray);        
    }
    
    //splits a key into its "_" separated tokens.
    private Vector parseString(String name)
    {
         int i = 0;
         Vector tokenV = new Vector();
         StringTokenizer st = new StringTokenizer(name, "_", false);
         while(st.hasMoreTokens())
         {                                            
                tokenV.add(i,st.nextElement());
                i++;
          }
          return tokenV;
    }
    
    /**
     * Get-or-create by name: the first call for a name stores a new helper, and later calls return
     * the same one, so properties arriving in separate replies accumulate.
     */
    private CCMSABAPApplicationServer getApplicationServer(String appServerName)
    {        
         if (!appServersCreated.containsKey(appServerName))
         {
                CCMSABAPApplicationServer appServer = new CCMSABAPApplicationServer(appServerName);
                appServersCreated.put(appServerName,appServer);
         }
         
         return (CCMSABAPApplicationServer)appServersCreated.get(appServerName);
    }
    
    /**
     * Same get-or-create pattern, keyed by the component's monitoring object name.
     */
    private CCMSInstalledSAPComponent getSAPComponent(String componentName)
    {
         if(!sapComponentsCreated.containsKey(componentName))
         {
                CCMSInstalledSAPComponent componentClass = new CCMSInstalledSAPComponent(componentName);
                sapComponentsCreated.put(componentName,componentClass);
         }
         return (CCMSInstalledSAPComponent)sapComponentsCreated.get(componentName);
    }
    
    /**
     * Same get-or-create pattern, keyed by the engine element's context name.
     */
    private CCMSJ2EEEngineInstance getJ2EEEngineInstance(String engineInstName)
    {
         if(!j2eeEngineInstancesCreated.containsKey(engineInstName))
         {
             CCMSJ2EEEngineInstance engineInst = new CCMSJ2EEEngineInstance(engineInstName);
             j2eeEngineInstancesCreated.put(engineInstName,engineInst);
         }
         return (CCMSJ2EEEngineInstance)j2eeEngineInstancesCreated.get(engineInstName);
    }
    
    //setters and getters for db instance attributes.
    private void setDBType(String type)
    { 
        dbType =type;
    }                
    private String getDBType()
    {
        return dbType;
    }
            
    private void setDBOwner(String owner)
    {   
        dbOwner = owner;
    }
    private String getDBOwner()
    {
        return dbOwner;
    }
            
    private void setDBSystemHome(String sysHome)
    {
        dbSystemHome = sysHome;
    }        
    private String getDBSystemHome()
    {
        return dbSystemHome;    
    }
    
    private void setDBSysSID(String SID)
    {
        dbSID = SID;
    }
    private String getDBSysSID()
    { 
        return dbSID;
    }       

    /**
     * Builds a JCo repository over the stored connection; any exception is logged at debug level
     * and turned into null, which the constructor treats as a non-fatal failure.
     */
    private JCO.Repository createClientRepository()
    {
        String methodName = "createClientRepository(): ";
        JCO.Repository clientRepository = null;
        Log.debug(methodName +"creating a client repository");
        try
        {
            clientRepository = new JCO.Repository("CCMS_Repository", clientConnection);
            return clientRepository;
        }
        catch(Exception ex)
        {
            Log.debug("An error occured while trying to create the clientRepository.");
            return null;
       }        
    }
       
    /**
     * Returns a new function object from the repository template for the upper-cased name. It
     * returns null when the template is missing or when any exception occurs, including a missing
     * repository, so callers only need a null check.
     */
    private JCO.Function createFunction(String name)
    {
        String functionName = "createFunction";
        JCO.Function tempFunct = null;
        try
        {
            Log.debug(functionName +"getting function template for "+name);
        
            // Upper-casing lets callers pass the name in any case, as in "bapi_xmi_logon".
            IFunctionTemplate ft = repository.getFunctionTemplate(name.toUpperCase());
         
            if (ft != null)
            {
                Log.debug(functionName +"Getting function object for "+name);
                tempFunct = ft.getFunction();
            }
            else
            {
                Log.debug(functionName +"couldnt retrive function template for "+ name);
            }        
      
      return tempFunct;
      
      }
      catch (Exception ex)
      {
            Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerDelegate.E.7"),ex);
            return null;
      }
    }
    
    private void setSysID(String sysID)
    {
        sysId = sysID;
    }
    
    private String getSysID()
    {
        return sysId;
    }
    
    /**
     * Public so callers can end the XMI session themselves; getSAPSystems calls it only after a
     * successful run. If the logoff function cannot be created, it returns without contacting the
     * XMI connection.
     */
    public void logoff()
    {	    
        function = createFunction(XMI_LOGOFF);
        boolean is_disconnected;
        
        if (function != null)
        {
            is_disconnected = xmiConnect.disconnectFromXAL(function);
            
            // A failed disconnect is logged at debug level only and not reported to the caller.
            if (!is_disconnected)
            {
                Log.debug("An RFC error occured while trying to disconnect from the RFC interface.");
            }
        }
    }  	
}
