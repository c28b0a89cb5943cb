/*
 * Builds inventory report rows for topology model objects in a given model version.
 * getGlobalInventoryReport hands the whole request to InventoryReport. The business service and
 * business application methods instead collect that service's components or the application's
 * group members, drop duplicates and pass them to extractResults. From there each requested report
 * type runs through obtainResults, which re-fetches the objects by guid and groups them by model
 * interface name. It then uses filterObjects to pick the groups for that label before
 * ReportFactory produces the rows. The class keeps no per-call state; each call obtains its own
 * TopologyManager and passes it down.
 */
package com.seldelor.reports;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.GenericAppServer;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.app.db.GenericDatabaseServer;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPSqlServer;
import com.seldelor.platform.model.topology.app.web.GenericWebServer;
import com.seldelor.platform.model.topology.app.web.WebServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer;
import com.seldelor.platform.model.topology.generic.GenericElement;
import com.seldelor.platform.model.topology.sys.ActiveDirectory;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.platform.model.topology.sys.FileSystemService;
import com.seldelor.platform.model.topology.sys.GenericService;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.model.topology.sys.NFSService;
import com.seldelor.platform.model.topology.sys.SMTPService;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem;
import com.seldelor.reports.inventory.InventoryReport;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class handles the requests to generate the topology reports.
 */
public class ReportHandler {

    /**
     * Shared by every method for debug tracing and for recording exceptions that are caught and
     * not rethrown; apart from constants the class has no fields.
     */
    private static final Logger logger = LogFactory.getLogger("ReportHandler");

	private static final String COPYRIGHT =
	"\n\nLicensed Materials - Property of Example Vendor\n" + "5724-M19\n" +
			"(C)Copyright Example Vendor 2006.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n"
			+
			"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    
    /**
     * Returns a List of report data for the specified report types for the version
     * specified.
     */
    public List getGlobalInventoryReport(ArrayList reportTypes,
                                         long versionName,
                                         SessionContext sc) throws Exception {
        

        InventoryReport report = null;
        
		// Unlike the other two entry points, this one does not consult TopologyManager itself and
		// catches nothing: version and session go straight to InventoryReport, and anything it
		// throws reaches the caller.
		report = new InventoryReport();
		
		List reportData;
		reportData = report.getReportData(reportTypes, versionName,sc);
		
		// The result of getReportData, null included, is returned unchanged; the loop below only
		// logs each element's runtime class and text, and both strings are built even when debug
		// output is off, because arguments are evaluated before the call.
		if(reportData != null) {
			
			Iterator ite = reportData.iterator();
			logger.debug("Report Data is");
			while(ite.hasNext()) {
				Object obj = ite.next();
				logger.debug("result type is "+obj.getClass().getName());
				logger.debug(obj.toString());
			}
		}
		
		logger.debug("InventoryReportModule:getGlobalInventoryReport done");
        return reportData;
    }
    
    /**
     * Returns List containing the results for the specified report types
     * for a business service
     */
    public List getBusinessServiceResults(String businessServiceName,long versionName,ArrayList<String> reportTypes,
    										SessionContext sc) {
        
    	    	
    	// Any Exception raised while resolving the service or building results is logged and
    	// turned into an empty list, so a caller cannot tell a failure from a service with no
    	// matching components.
    	try {
    		
    		// The same manager instance is passed down to extractResults and obtainResults, so
    		// every later lookup reads the version and session chosen here.
    		TopologyManager tm = TopologyManagerFactory.getTopologyManager(versionName,sc);
    		
    		
    		BusinessSystem bs = tm.getBusinessService(businessServiceName);
    		
    		//use a hash set to eliminate duplicates	
    		HashSet hashSet = new HashSet(10);
    		// Components are read only when hasComponents reports some; the HashSet drops any
    		// component that getComponents returns more than once, judged by ModelObject equals
    		// and hashCode, and the null check guards an absent array.
    		if (bs.hasComponents()) {
    			
    			ModelObject[] modelObjects = bs.getComponents();
    			if (modelObjects != null) {
    				for (int i = 0; i < modelObjects.length; i++) {
    					hashSet.add(modelObjects[i]);
    				}
    			}

    		}
    		
    	    // Copying the set into a list gives extractResults an indexable collection whose order
    	    // follows HashSet iteration, so the order is unspecified and callers should not rely
    	    // on it.
    	    ArrayList objList = new ArrayList(10);
    	    for (Iterator it = hashSet.iterator(); it.hasNext();) {
    	        objList.add(it.next());
    	        
    	    }
    		
    	    return this.extractResults(objList,reportTypes,tm,versionName);

    	}
    	catch(Exception ex) {
    		logger.error(ex.toString(),ex);
    		return new ArrayList(0);
    	}
    	
    }
    
    /**
     * Turns the member objects into a guid array, then runs obtainResults once per requested
     * report type and appends each type's rows in the order of reportTypes; for example, types
     * ["Oracle Database", "DNS Services"] yield all Oracle rows followed by all DNS rows. A null
     * reportTypes gives an empty list, and checked exceptions from the topology lookups propagate
     * to the caller.
     */
    private ArrayList extractResults(ArrayList objList,ArrayList<String> reportTypes, TopologyManager tm, long versionName) throws AuthorizationException, InvalidParameterException, RemoteException {
	    // The array is sized to the whole list up front. When getGuid throws
	    // AttributeNotSetException, nCount has already been advanced, because Java evaluates the
	    // index before the right-hand side; that object's slot stays null and later guids keep
	    // their positions.
	    Guid[] memberGuids = new Guid[objList.size()];
	    
	    //collect the guids of the model objects
	    int nCount = 0;
	    
	    for (Iterator it = objList.iterator(); it.hasNext();) {
	        
	        try {
	            // Each element must be a ModelObject; any other type throws ClassCastException,
	            // which this catch does not handle.
	            ModelObject obj = (ModelObject)it.next();
	            
	            memberGuids[nCount++] = obj.getGuid();
	            
	        }
	        catch (AttributeNotSetException ex) {
	            
	            logger.error(ex.toString(),ex);
	        }
	        
	    }
	    
    	final ArrayList dataList = new ArrayList(4);
    	if (reportTypes != null) {
    		
    		for (String dataName: reportTypes) {
    			
        		logger.debug("Going to call obtain results for type "+dataName);
    			// obtainResults fetches and regroups all the objects again on every iteration, so
    			// the lookup work grows with the number of report types times the number of
    			// objects.
    			List objData = this.obtainResults(tm,memberGuids,dataName,versionName);
    			
    			logger.debug("Size of results is  "+objData.size());
    			if (objData != null) {
    				dataList.addAll(objData);
    			} 
    		}
    	}
    	
    	return dataList;
    }

	/**
	 * Resolves the guids back to model objects through the topology manager, groups them under the
	 * name of the interface InterfaceIntrospector reports for each, and lets filterObjects choose
	 * the groups for dataName. Being protected, it can be overridden by a subclass to change how
	 * one report type is gathered.
	 */
	protected List obtainResults(TopologyManager tm, Guid[] modelObjectGuids,
			String dataName, long version) 
		throws AuthorizationException, InvalidParameterException, RemoteException {
		
    	ModelObject[] modelObjects = tm.getObjectsByGuids(modelObjectGuids);
    	
		//now all these model objects belong to different categories, (Oracle instance, Sybase
    	//Weblogic, Websphere etc
    	//we need to get information on these modelobjects depending on the type
    	//so split them based on the model object interface.
    	
    	//use a map to keep track of classnames and the associated model objects
    	Map objectToClassMap = new HashMap(15);
        if (modelObjects != null) {
            for (int j=0;j < modelObjects.length;j++) {
                
            	ModelObject modelObject = modelObjects[j];
            	// Each object is filed under the single interface returned here, not under every
            	// interface it implements. For example, two objects reported as OracleInstance and
            	// one as ApacheServer give the map {OracleInstance name: [o1, o2], ApacheServer
            	// name: [a1]}.
            	Class clazz = InterfaceIntrospector.getModelObjectInterface(modelObject);
            	String className = clazz.getName();
            	logger.debug("Class we are dealing with "+className);
            	
            	// The list is created for the first object of a class and reused afterwards, so
            	// each key maps to one list holding all objects of that class in array order.
            	ArrayList elements = (ArrayList)objectToClassMap.get(className);
            	if (elements == null) {
            		elements = new ArrayList(4);
            		objectToClassMap.put(className,elements);
            	}
            	elements.add(modelObject);
            }	
        }
        
        //now go through each one of the elements to see which subcategory of information is 
        //desired
        logger.debug("Going to call filterObjects ");
        List modelObjectsToHandle = this.filterObjects(objectToClassMap,dataName,version);
        return modelObjectsToHandle;
	}

	/**
	 * Selects the model objects that belong to the given data name and returns their report results.
	 */
	private List filterObjects(Map objectToClassMap,String dataName, long version) {

		//go thru them as per filter
		List filteredObjectList = new ArrayList(4);

    	// Labels are compared with equals, so they must match exactly, including case and
    	// spelling. Every branch except the last two reads groups by exact interface name through
    	// filterBasedOnClass; the last two use filterBasedOnType so that subtypes are included.
    	List resultModelList = new ArrayList(4);
        
		//this function does all the filtering and returns the results
		//for the model objects that matched the name.
		if (dataName.equals("Oracle Database")) {
			// In these early branches filteredObjectList is replaced rather than appended to:
			// filterBasedOnClass may return Collections.EMPTY_LIST, which rejects addAll, or the
			// map's own group list, which addAll would alter. Branches that append use the fresh
			// ArrayList created above.
			filteredObjectList = filterBasedOnClass(objectToClassMap,OracleInstance.class);
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("Sybase Database")) {
			filteredObjectList = filterBasedOnClass(objectToClassMap,SybaseServer.class);
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("MS SQL Server")) {
			filteredObjectList = filterBasedOnClass(objectToClassMap,SqlServer.class);
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("Other Database")) {
			// The DatabaseServer and GenericDatabaseServer groups go to ReportFactory in two
			// separate calls and the results are concatenated; objects filed under a vendor
			// interface such as OracleInstance are not taken, since only these two exact keys are
			// read.
			filteredObjectList = filterBasedOnClass(objectToClassMap,DatabaseServer.class);
			resultModelList.addAll(getResults(filteredObjectList,version,null));
			filteredObjectList = filterBasedOnClass(objectToClassMap,GenericDatabaseServer.class);
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("Apache Planet Web Server")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,ApacheServer.class));
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("Business Applications")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,Application.class));
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("SAP Systems")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,SAPSystem.class));
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("SAP Application Servers")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,MySAPABAPApplicationServer.class));
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("SAP Central Systems")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,MySAPJavaCentralSystem.class));
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("SAP Clusters")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,MySAPCluster.class));
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("SAP Components")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,SAPComponent.class));
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("SAP DB2 Instances")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,MySAPDb2Instance.class));
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("SAP J2EE Engines")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,MySAPJ2EEEngineInstance.class));
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("SAP Oracle Instances")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,MySAPOracleInstance.class));
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("SAP SQL Server Instances")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,MySAPSqlServer.class));
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("IPlanet Web Server")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,IPlanetServer.class));
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("Other Web Server")) {
			// Both groups are merged into one list before a single getResults call, unlike the two
			// separate calls in the database case above.
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,WebServer.class));
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,GenericWebServer.class));
			resultModelList.addAll(getResults(filteredObjectList,version,null));
		}
		else if (dataName.equals("DNS Services")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,DNSService.class));
			// From here on the result replaces resultModelList instead of being appended to it, so
			// the list returned is exactly the one getResults produced.
			resultModelList = getResults(filteredObjectList,version,null);
		}
		else if (dataName.equals("LDAP Serivces")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,LDAPService.class));
			resultModelList = getResults(filteredObjectList,version,null);
		}
		else if (dataName.equals("WFS Services")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,WindowsFileSystem.class));
			resultModelList = getResults(filteredObjectList,version,null);
		}
		else if (dataName.equals("Active Directory Services")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,ActiveDirectory.class));
			resultModelList = getResults(filteredObjectList,version,null);
		}
		else if (dataName.equals("NFS Services")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,NFSService.class));
			resultModelList = getResults(filteredObjectList,version,null);
		}
		else if (dataName.equals("Other Services")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,Service.class));
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,FileSystemService.class));
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,SMTPService.class));
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,GenericService.class));
			resultModelList = getResults(filteredObjectList,version,null);
		}
		else if (dataName.equals("Weblogic J2EE Server")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,WebLogicServer.class));
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,WebLogicAdminServer.class));
			resultModelList = getResults(filteredObjectList,version,null);
		}
		else if (dataName.equals("Weblogic J2EE Server Domain")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,WebLogicDomain.class));
			resultModelList = getResults(filteredObjectList,version,null);
		}
		else if (dataName.equals("Other J2EE Server")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,GenericJ2EEServer.class));
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,J2EEServer.class));
			resultModelList = getResults(filteredObjectList,version,null);
		}
		else if (dataName.equals("Websphere J2EE Server")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,WebSphereServer.class));
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,WebSphereNodeAgent.class));
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,WebSphereDeploymentManager.class));
			resultModelList = getResults(filteredObjectList,version,null);
		}
		else if (dataName.equals("Clusters")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,AppServerCluster.class));
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,WebLogicCluster.class));
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,GenericAppServerCluster.class));
			resultModelList = getResults(filteredObjectList,version,null);
		}
		else if (dataName.equals("Other Servers")) {
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,AppServer.class));
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,GenericAppServer.class));
			// Only this branch and the next pass a serverType to ReportFactory; every other branch
			// passes null.
			resultModelList = getResults(filteredObjectList,version,"Other Servers");
		}
		else if (dataName.equals("Unknown Servers")) {
			// Only objects filed exactly under AppServer are taken, yet the same "Other Servers"
			// server type is passed as in the branch above.
			filteredObjectList.addAll(filterBasedOnClass(objectToClassMap,AppServer.class));
			resultModelList = getResults(filteredObjectList,version,"Other Servers");
		}
		else if (dataName.equals("Manual Components")) {
			// filterBasedOnType takes every group whose interface is GenericElement or extends it,
			// so an object can appear here and also under an exact-interface label of another
			// report type.
			filteredObjectList.addAll(filterBasedOnType(objectToClassMap,GenericElement.class));
			resultModelList = getResults(filteredObjectList,version,null);
		}
		else if (dataName.equals("Ip Devices")) {
			filteredObjectList.addAll(filterBasedOnType(objectToClassMap,ComputerSystem.class));
			resultModelList = getResults(filteredObjectList,version,null);
		}
		else {
			// The message goes to standard output rather than the logger, and resultModelList
			// stays the empty list created at the top.
			System.out.println("eq failing for "+dataName);
		}

		
		return resultModelList;
	}

	/**
	 * Returns the group stored under exactly the name of clazz, or the shared immutable
	 * Collections.EMPTY_LIST when there is none. A non-empty result is the map's own list, so
	 * callers must not modify what they get.
	 */
	private List filterBasedOnClass(Map objectToClassMap, Class clazz) {
		List objects = (List)objectToClassMap.get(clazz.getName());
		if (objects == null) {
			objects = Collections.EMPTY_LIST;
		}
		return objects;
	}
	
	/**
	 * Passes the list, version and server type through to ReportFactory unchanged; serverType is
	 * null for every report type except the two server labels in filterObjects.
	 */
	private List getResults(List modelObjects,long version,String serverType) {
		return ReportFactory.getReportResults(modelObjects,version,serverType);
	}

	/**
	 * Loads the class for each key by name and keeps every group whose class is searchClass or a
	 * subtype of it, collecting them into a new list. For example, with searchClass
	 * ComputerSystem, the groups stored under ComputerSystem and under any interface extending it
	 * are all included.
	 */
	private List filterBasedOnType(Map objectToClassMap, Class searchClass) {
		//iterate and find all the class names
		Set keySet = objectToClassMap.keySet();
		Iterator iter = keySet.iterator();
		ArrayList interestingList = new ArrayList(4);
		while (iter.hasNext()) {

			String clasName = (String)iter.next();
			try {
				// Class.forName uses the loader that defined this class, so the model interfaces
				// must be visible to it; a name it cannot load is logged below and its group is
				// skipped.
				Class thisClass = Class.forName(clasName);
				if (searchClass.isAssignableFrom(thisClass)) {
					ArrayList elements = (ArrayList)objectToClassMap.get(clasName);
					interestingList.addAll(elements);
				}
			} catch (ClassNotFoundException e) {
			
				logger.error(e.toString(),e);
				
			}
		}
		return interestingList;
	}


	/**
     * Returns List containing the results for the specified report types
     * for a business application
	 */
	public List getBusinessApplicationResults(String applicationName,long versionName,ArrayList<String> reportTypes,
			SessionContext sc) {

    	// Follows the same pattern as getBusinessServiceResults but gathers members from every
    	// functional group of the application; any Exception is logged and yields an empty list.
    	try {
    		
    		

    		HashSet hashSet = new HashSet(10);

    		TopologyManager tm = TopologyManagerFactory.getTopologyManager(versionName,sc);
    		logger.debug("Getting inventory report for application "+applicationName);
    		Application app = tm.getApplication(applicationName);
    		// The walk runs only when hasGroups is true. An object that is a member of several
    		// groups is added once by the HashSet, per ModelObject equals and hashCode, so its
    		// rows are not repeated.
    		if (app.hasGroups()) {

    			FunctionalGroup[] groups = app.getGroups();
    			
    			if (groups != null) {

    				for (int i=0;i < groups.length;i++) {

    					ModelObject[] memberGuids = groups[i].getMembers();

    					// A group whose member array is null contributes nothing.
    					if (memberGuids != null) {
    						for (int j=0;j < memberGuids.length;j++) {

    							hashSet.add(memberGuids[j]);

    						}
    					}
    				}
    			}

    		}




    		ArrayList objList = new ArrayList(10);
    		for (Iterator i = hashSet.iterator(); i.hasNext();) {
    			objList.add(i.next());
    		}
    		logger.debug("Number of objects to get results "+objList.size());
    		
    		// Checked exceptions from the topology lookups inside extractResults land in the catch
    		// below.
    		ArrayList dataList = extractResults(objList, reportTypes,tm,versionName);

    		return dataList;

    	}
    	catch(Exception ex) {
    		logger.error(ex.toString(),ex);
    		return new ArrayList();
    	}
	}
}
