/*
 * Reads SAP landscape data from a CIM repository through one helper object and turns it into
 * discovery model objects. getSAPSystems walks each system instance and follows its CIM
 * associations to installed components, databases, ABAP servers and J2EE engine clusters; clusters
 * lead to engine instances, and those lead to cluster nodes. Every level repeats one pattern: get
 * the association paths, resolve each to an instance, read its string properties and fill a new
 * model object. The helper is the only shared state, and every query goes through the connection
 * that connect opens. For each database host, an OS session is also opened to read its process
 * list.
 */
package com.seldelor.discover.agent.app.packagedapp.mysap;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.ip.IpFactory;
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
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPSqlServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.WindowsOs;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.ModelFactory;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.sblim.wbem.cim.CIMException;
import org.sblim.wbem.cim.CIMInstance;
import org.sblim.wbem.cim.CIMObjectPath;

/**
 * DelegateService description for the "SLD Server" SAP WebAS service.
 * 
 */
public class SLDServerDelegate {

	/**
	 * One static logger serves all instances; every discovery step writes its findings at debug
	 * level, so a debug log traces the whole walk.
	 */
	private static Logger Log = LogFactory.getLogger("SLDServerDelegate");

	/**
	 * The single CIM client behind every query in this class; connect, isConnected and disconnect
	 * manage it, and each get method reads through it.
	 */
	private SLDCIMHelper cimHelper_;

	public SLDServerDelegate() {
		// Each delegate builds and owns its own helper, so separate delegates do not share a
		// helper.
		cimHelper_ = new SLDCIMHelper();
	}

	/**
	 * Passes all arguments straight to the helper and returns its answer; a CIMException from the
	 * helper reaches the caller unchanged.
	 */
	protected boolean connect(String sldURL, String namespace, String user, String pw, int timeout) throws CIMException {
		return cimHelper_.connect(sldURL, namespace, user, pw, timeout);
	}

	/**
	 * Disconnects from the SLD server.
	 */
	protected void disconnect() {
		cimHelper_.disconnect();
		return;
	}

	protected boolean isConnected() {
		// Answers from the helper's own state; this class keeps no connection flag of its own.
		return cimHelper_.isConnected();
	}

	/**
	 * Builds one fully linked SAPSystem per system instance, in the order the helper enumerates
	 * them; an empty enumeration gives an empty array. Each system is filled from its own
	 * properties, then from four association walks, and finally gets three functional groups.
	 */
	protected SAPSystem[] getSAPSystems() {
		Vector<SAPSystem> sapSystems = new Vector<SAPSystem>();
		Enumeration<?> sapSystemsEnum = cimHelper_.getSAPSystems();
		while (sapSystemsEnum.hasMoreElements()) {
			// A fresh model object is made for each enumerated element, so no state carries over
			// from one system to the next.
			SAPSystem thisSystem = (SAPSystem) ModelFactory.newInstance(SAPSystem.class);
			CIMInstance sapSystemInst = (CIMInstance) sapSystemsEnum.nextElement();

			String sapSystemName = CIMUtils.getStringCIMValue(sapSystemInst.getProperty("SAPSystemName"));
			Log.debug("SAPSystemSID: " + sapSystemName);
			String sapSystemNumber = CIMUtils.getStringCIMValue(sapSystemInst.getProperty("SystemNumber"));
			Log.debug("InstallationNumber: " + sapSystemNumber);
			String sapSystemHome = CIMUtils.getStringCIMValue(sapSystemInst.getProperty("SystemHome"));
			Log.debug("DBHostname: " + sapSystemHome);
			String sapRelease = CIMUtils.getStringCIMValue(sapSystemInst.getProperty("Release"));
			Log.debug("Release: " + sapRelease);
			String sapLicenseExp = CIMUtils.getStringCIMValue(sapSystemInst.getProperty("LicenseExpiration"));
			Log.debug("LicenseExpiration: " + sapLicenseExp);
			String sapOwnerName = CIMUtils.getStringCIMValue(sapSystemInst.getProperty("PrimaryOwnerName"));
			Log.debug("Owner Name: " + sapOwnerName);
			String sapContact = CIMUtils.getStringCIMValue(sapSystemInst.getProperty("PrimaryOwnerContact"));
			Log.debug("Owner Contact: " + sapContact);
			String sapDescription = CIMUtils.getStringCIMValue(sapSystemInst.getProperty("Description"));
			Log.debug("Description: " + sapDescription);
			// The mapping is not one to one by name: SAPSystemName becomes the SID, and
			// SystemNumber becomes the installation number.
			thisSystem.setSAPSystemSID(sapSystemName);
			thisSystem.setSystemHome(sapSystemHome);
			thisSystem.setInstallationNumber(sapSystemNumber);
			// The single Release value fills both the basis version and the application version.
			thisSystem.setBasisVersion(sapRelease);
			thisSystem.setAppVersion(sapRelease);
			thisSystem.setVendor("SAP");
			thisSystem.setLicenseExpiryDate(sapLicenseExp);
			// The model's Name comes from PrimaryOwnerName, not from the SAP system name.
			thisSystem.setName(sapOwnerName);
			thisSystem.setContact(sapContact);
			thisSystem.setDescription(sapDescription);

			// Get the components that are deployed/installed in this *Application* System
			SAPComponent[] sapInstalledComp = getSAPInstalledComponents(sapSystemInst, thisSystem);
			// Each component's parent is thisSystem, so the components and the system point at
			// each other once this call returns.
			thisSystem.setDeployedComponents(sapInstalledComp);

			// Get the DB Server that manages this *Application (or Basis?) System*
			ModelObject[] sapDatabases = getSAPDatabases(sapSystemInst);

			// Get the server instances in the Application Cluster
			ModelObject[] sapABAP = getSAPABAPServers(sapSystemInst);
			// Database, ABAP and cluster lookups each take the CIM instance, not the model,
			// because they follow associations from its object path.
			ModelObject[] sapClusters = getSAPJ2EEEngineClusters(sapSystemInst);

			// Create Functional Groups: database, ABAP, J2EE cluster
			FunctionalGroup dbFg = (FunctionalGroup) ModelFactory.newInstance(FunctionalGroup.class);
			dbFg.setApp(thisSystem);
			dbFg.setGroupName(DiscoverAgentLocalizedMessages.getUIString("SAPAgentResources.R.0"));
			dbFg.setMembers(sapDatabases);

			FunctionalGroup abapFg = (FunctionalGroup) ModelFactory.newInstance(FunctionalGroup.class);
			abapFg.setApp(thisSystem);
			abapFg.setGroupName(DiscoverAgentLocalizedMessages.getUIString("SAPAgentResources.R.1"));
			abapFg.setMembers(sapABAP);

			FunctionalGroup clusterFg = (FunctionalGroup) ModelFactory.newInstance(FunctionalGroup.class);
			clusterFg.setApp(thisSystem);
			clusterFg.setGroupName(DiscoverAgentLocalizedMessages.getUIString("SAPAgentResources.R.2"));
			clusterFg.setMembers(sapClusters);

			// The fixed order is database, ABAP, then cluster; a group is still created when its
			// member array is empty.
			FunctionalGroup[] farray = new FunctionalGroup[3];
			farray[0] = dbFg;
			farray[1] = abapFg;
			farray[2] = clusterFg;

			thisSystem.setGroups(farray);

			sapSystems.add(thisSystem);

		}

		// When toArray gets an array of exactly the right size, it fills that array and returns
		// it.
		SAPSystem[] sarray = new SAPSystem[sapSystems.size()];
		return sapSystems.toArray(sarray);

	}

	/**
	 * Follows SAP_BCSystemSystemDB from the system to its database instances. The DBTypeForSAP
	 * code picks the model class, and unknown codes are logged and dropped, so the result may have
	 * fewer entries than there are associations.
	 */
	protected ModelObject[] getSAPDatabases(CIMInstance sapSystem) {

		Vector<ModelObject> sapDatabases = new Vector<ModelObject>();
		Enumeration<?> dbAssoc = cimHelper_.getObjAssociations(sapSystem.getObjectPath(), "SAP_BCSystemSystemDB");
		while (dbAssoc.hasMoreElements()) {
			CIMObjectPath association = (CIMObjectPath) dbAssoc.nextElement();
			Log.debug("Found association: " + association);

			CIMInstance dbInstance = cimHelper_.getInstance(association);
			Log.debug("Found DB instance: " + dbInstance);

			String sapDBType = CIMUtils.getStringCIMValue(dbInstance.getProperty("DBTypeForSAP"));
			Log.debug("DBTypeForSAP: " + sapDBType);

			String sapDBName = CIMUtils.getStringCIMValue(dbInstance.getProperty("DBName"));
			Log.debug("DBName: " + sapDBName);

			String sapOwner = CIMUtils.getStringCIMValue(dbInstance.getProperty("Owner"));
			Log.debug("Owner: " + sapOwner);

			// This name is read from the association path's key, not from the instance, and here
			// it is only used in log messages.
			String sapName = CIMUtils.getStringCIMValue(association.getKey("name"));
			Log.debug("Name: " + sapName);

			String sapSystemHome = CIMUtils.getStringCIMValue(dbInstance.getProperty("SystemHome"));
			Log.debug("SystemHome: " + sapSystemHome);

			// The SID comes from the parent system, so every database found for one system gets
			// the same SID.
			String sapSystemName = CIMUtils.getStringCIMValue(sapSystem.getProperty("SAPSystemName"));
			Log.debug("SAPSystemSID: " + sapSystemName);

			// Try to get system info for db host.
			Os dbOs = null;
			// A failure to reach the host is caught and logged here, so the database is still
			// reported, just with a null host and an empty Oracle home.
			ComputerSystem csMo = null;
			try {
				dbOs = getOs(sapSystemHome);
				if (dbOs != null) {
					Log.debug("Getting ComputerSystem Model Object for host " + sapSystemHome);
					csMo = dbOs.getComputerSystem();
				}
			} catch (Exception e) {
				Log.debug("Cant get host system information for " + sapSystemHome + ".", e);
			}

			// TODO Not sure if this is a valid list yet.
			if (sapDBType.equals("ORA")) {
				Log.debug("Found Oracle SAP Database: " + sapName);
				MySAPOracleInstance thisdb = (MySAPOracleInstance) ModelFactory.newInstance(MySAPOracleInstance.class);
				thisdb.setSAPSystemSID(sapSystemName);
				thisdb.setSystemHome(sapSystemHome);
				thisdb.setOwner(sapOwner);
				// TODO sapDBName should be a single DB per instance. Multiple DBs on a single
				// SystemHome does not make sense.
				thisdb.setSID(sapDBName.toLowerCase());
				// TODO we may need to do more here and combine with info from discovery card
				thisdb.setHostname(sapSystemHome);
				// csMo is still null when getOs failed or returned null, and the instance is then
				// stored with no host.
				thisdb.setHost(csMo);

				// getOracleHome returns an empty string for a null Os, so the home is never null.
				String oracle_home = getOracleHome(dbOs);
				thisdb.setHome(oracle_home);
				sapDatabases.add(thisdb);
			} else if (sapDBType.equals("DB2")) {
				Log.debug("Found DB2 SAP Database: " + sapName);
				MySAPDb2Instance thisdb = (MySAPDb2Instance) ModelFactory.newInstance(MySAPDb2Instance.class);
				thisdb.setSAPSystemSID(sapSystemName);
				thisdb.setSystemHome(sapSystemHome);
				thisdb.setOwner(sapOwner);
				// TODO sapDBName should be a single DB per instance. Multiple DBs on a single
				// SystemHome does not make sense.
				thisdb.setSID(sapDBName);
				// TODO keyname
				sapDatabases.add(thisdb);
			} else if (sapDBType.equals("MSS")) {
				Log.debug("Found SQL Server SAP Database: " + sapName);
				MySAPSqlServer thisdb = (MySAPSqlServer) ModelFactory.newInstance(MySAPSqlServer.class);
				thisdb.setSAPSystemSID(sapSystemName);
				thisdb.setSystemHome(sapSystemHome);
				thisdb.setOwner(sapOwner);
				// TODO sapDBName should be a single DB per instance. Multiple DBs on a single
				// SystemHome does not make sense.
				thisdb.setSID(sapDBName);
				// TODO keyname
				thisdb.setKeyName("AppServer");
				// TODO VendorName? ProductName?
				thisdb.setVendorName("Microsoft");
				thisdb.setProductName("SQL Server");
				sapDatabases.add(thisdb);
			} else {
				Log.debug("Database type " + sapDBType + " is not supported.");
			}
		}
		Log.debug("Returning database information: " + sapDatabases.toString());
		ModelObject[] dbarray = new ModelObject[sapDatabases.size()];
		return sapDatabases.toArray(dbarray);

	}

	protected SAPComponent[] getSAPInstalledComponents(CIMInstance cimSystem, SAPSystem sapSystem) {

		// SAP_InstalledSWComponentOnApplicationSystem
		Vector<SAPComponent> sapComponents = new Vector<SAPComponent>();
		Enumeration<?> icAssoc = cimHelper_.getObjAssociations(cimSystem.getObjectPath(),
				"SAP_InstalledSWComponentOnApplicationSystem");
		while (icAssoc.hasMoreElements()) {
			CIMObjectPath association = (CIMObjectPath) icAssoc.nextElement();
			Log.debug("Found association: " + association);

			CIMInstance instance = cimHelper_.getInstance(association);
			Log.debug("Found Installed Software Component instance: " + instance);

			String compName = CIMUtils.getStringCIMValue(instance.getProperty("Name"));
			Log.debug("Installed Component Name: " + compName);

			String compRelease = CIMUtils.getStringCIMValue(instance.getProperty("Version"));
			Log.debug("Installed Component Version: " + compRelease);

			String compDescription = CIMUtils.getStringCIMValue(instance.getProperty("Description"));
			Log.debug("Installed Component Description: " + compDescription);

			Log.debug("Creating Model Object for installed component: " + compName);
			SAPComponent compMo = (SAPComponent) ModelFactory.newInstance(SAPComponent.class);
			compMo.setName(compName);
			compMo.setParent(sapSystem);
			compMo.setRelease(compRelease);
			compMo.setDescription(compDescription);

			sapComponents.add(compMo);
		}
		SAPComponent[] icarray = new SAPComponent[sapComponents.size()];
		return sapComponents.toArray(icarray);
	}

	/**
	 * Follows SAP_BCSystemApplicationServer to each application server instance. The kernel
	 * release and SID come from the parent system, while the number, host and work directory come
	 * from each server.
	 */
	protected ModelObject[] getSAPABAPServers(CIMInstance sapSystem) {

		// SAP_BCSystemApplicationServer
		Vector<ModelObject> sapABAP = new Vector<ModelObject>();
		Enumeration<?> abapAssoc = cimHelper_.getObjAssociations(sapSystem.getObjectPath(), "SAP_BCSystemApplicationServer");
		while (abapAssoc.hasMoreElements()) {
			CIMObjectPath association = (CIMObjectPath) abapAssoc.nextElement();
			Log.debug("Found association: " + association);

			CIMInstance instance = cimHelper_.getInstance(association);
			Log.debug("Found ABAP instance: " + instance);

			String sysName = CIMUtils.getStringCIMValue(instance.getProperty("SAPSystemName"));
			Log.debug("ABAP System Name: " + sysName);

			String sysNumber = CIMUtils.getStringCIMValue(instance.getProperty("Number"));
			Log.debug("ABAP System Number: " + sysNumber);

			String sysHostname = CIMUtils.getStringCIMValue(instance.getProperty("HostName"));
			Log.debug("ABAP System Hostname: " + sysHostname);

			String sysWorkDir = CIMUtils.getStringCIMValue(instance.getProperty("WorkingDirectory"));
			Log.debug("ABAP System WorkingDirectory: " + sysWorkDir);

			String sapRelease = CIMUtils.getStringCIMValue(sapSystem.getProperty("Release"));
			Log.debug("ABAP Release: " + sapRelease);

			String sapSystemName = CIMUtils.getStringCIMValue(sapSystem.getProperty("SAPSystemName"));
			Log.debug("SAPSystemSID: " + sapSystemName);

			// For example, name "PRD", number "00" and host "sapapp1" give the key
			// "PRD.00.sapapp1"; this key also becomes the product name.
			String keyname = sysName + "." + sysNumber + "." + sysHostname;
			// The helper turns the hostname into dotted form; when it gives null or an empty
			// string, no bind address is set and the server is stored without one.
			String dotNotation = cimHelper_.getIpAddress(sysHostname);
			Log.debug("ABAP System IpAddress : " + dotNotation);

			Log.debug("Creating Model Object for ABAP Application Server: " + keyname);
			MySAPABAPApplicationServer abapMo = (MySAPABAPApplicationServer) ModelFactory
					.newInstance(MySAPABAPApplicationServer.class);
			abapMo.setSAPSystemSID(sapSystemName);
			abapMo.setSystemHome(sysHostname);
			if (dotNotation != null && !dotNotation.equals("")) {
				IpAddress sysIpAddress = (IpAddress) ModelFactory.newInstance(IpAddress.class);
				sysIpAddress.setDotNotation(dotNotation);

				// listening port is "32" followed by the system number
				int sysPort = Integer.parseInt("32" + sysNumber);
				Log.debug("ABAP System listening port: " + sysPort);

				BindAddress sysBindAddress = (BindAddress) ModelFactory.newInstance(BindAddress.class);

				// The same IpAddress object serves as both the primary and the plain address of
				// the bind address.
				sysBindAddress.setPrimaryIpAddress(sysIpAddress);
				sysBindAddress.setIpAddress(sysIpAddress);
				sysBindAddress.setPortNumber(sysPort);
				// The path of the bind address is the server's working directory.
				sysBindAddress.setPath(sysWorkDir);

				abapMo.setPrimarySAP(sysBindAddress);
			}
			abapMo.setKeyName(keyname);
			abapMo.setProductName(keyname);
			abapMo.setBasisAppSystemNumber(sysNumber);
			abapMo.setMySAPKernelRelease(sapRelease);

			sapABAP.add(abapMo);
		}
		Log.debug("Returning ABAP information: " + sapABAP.toString());
		// The array's runtime type is MySAPABAPApplicationServer[], even though the return type is
		// declared as ModelObject[].
		MySAPABAPApplicationServer[] icarray = new MySAPABAPApplicationServer[sapABAP.size()];
		return sapABAP.toArray(icarray);
	}

	/**
	 * Follows SAP_BCSystemJ2EEEngine and builds one cluster per association. Each cluster's server
	 * list comes from walking that same association path one level deeper.
	 */
	protected ModelObject[] getSAPJ2EEEngineClusters(CIMInstance sapSystem) {

		Vector<ModelObject> sapCluster = new Vector<ModelObject>();
		Enumeration<?> clusterAssoc = cimHelper_.getObjAssociations(sapSystem.getObjectPath(), "SAP_BCSystemJ2EEEngine");
		while (clusterAssoc.hasMoreElements()) {
			CIMObjectPath association = (CIMObjectPath) clusterAssoc.nextElement();
			Log.debug("Found association: " + association);

			CIMInstance instance = cimHelper_.getInstance(association);
			Log.debug("Found J2EE Cluster instance: " + instance);

			String sysName = CIMUtils.getStringCIMValue(instance.getProperty("SAPSystemName"));
			Log.debug("J2EE Cluster SAP System Name: " + sysName);

			String sysHome = CIMUtils.getStringCIMValue(instance.getProperty("SystemHome"));
			Log.debug("J2EE Cluster System Home: " + sysHome);

			// TODO - assign clusters to cluster - more than one in an engine?
			// get instances for each cluster
			MySAPJ2EEEngineInstance[] instances = (MySAPJ2EEEngineInstance[]) getSAPJ2EEEngineInstances(association);

			Log.debug("Creating Model Object for J2EE Engine Cluster: " + sysName + "," + sysHome);
			MySAPCluster clusterMo = (MySAPCluster) ModelFactory.newInstance(MySAPCluster.class);
			clusterMo.setSAPSystemSID(sysName);
			clusterMo.setSystemHome(sysHome);
			clusterMo.setServers(instances);
			// Every cluster gets status 0, whatever the CIM data says.
			clusterMo.setStatus(0);
			sapCluster.add(clusterMo);
		}
		// The returned array's runtime type is MySAPCluster[].
		MySAPCluster[] icarray = new MySAPCluster[sapCluster.size()];
		return sapCluster.toArray(icarray);
	}

	/**
	 * Returns one model per cluster-instance association. An instance whose SAPSystemName,
	 * SystemHome and InstanceId all match the central services instance becomes a Java central
	 * system; every other instance becomes an ordinary engine instance. Both kinds get their
	 * cluster nodes attached.
	 */
	protected ModelObject[] getSAPJ2EEEngineInstances(CIMObjectPath sapCluster) {

		// The CIM does not flag the central services instance as a special kind of cluster instance,
		// so we look for the CS first and compare each cluster instance against it.

		Vector<ModelObject> sapInstances = new Vector<ModelObject>();
		// The empty-string defaults stand for "no central services instance"; csInstanceFound must
		// be tested first so that these placeholders never count as a match.
		boolean csInstanceFound = false;
		String csInstanceName = "";
		String csInstanceHome = "";
		String csInstanceId = "";
		Enumeration<?> csInstanceAssoc = cimHelper_.getObjAssociations(sapCluster, "SAP_J2EEEngineServiceInstance");
		// This is an if, not a while: only the first SAP_J2EEEngineServiceInstance association is
		// read, and any further ones are ignored.
		if (csInstanceAssoc.hasMoreElements()) {
			CIMObjectPath association = (CIMObjectPath) csInstanceAssoc.nextElement();
			Log.debug("Found association: " + association);

			CIMInstance instance = cimHelper_.getInstance(association);
			Log.debug("Found CS J2EE Instance instance: " + instance);

			csInstanceName = CIMUtils.getStringCIMValue(instance.getProperty("SAPSystemName"));
			Log.debug("CS J2EE Instance SAP System Name: " + csInstanceName);

			csInstanceHome = CIMUtils.getStringCIMValue(instance.getProperty("SystemHome"));
			Log.debug("CS J2EE Instance System Home: " + csInstanceHome);

			// For the central services instance the ID comes from ServiceInstanceId, whereas
			// cluster instances below use InstanceId; the two values are compared to each other.
			csInstanceId = CIMUtils.getStringCIMValue(instance.getProperty("ServiceInstanceId"));
			Log.debug("CS J2EE Instance InstanceId: " + csInstanceId);

			csInstanceFound = true;

		}
		Enumeration<?> instanceAssoc = cimHelper_.getObjAssociations(sapCluster, "SAP_J2EEEngineClusterInstance");
		while (instanceAssoc.hasMoreElements()) {
			CIMObjectPath association = (CIMObjectPath) instanceAssoc.nextElement();
			Log.debug("Found association: " + association);

			CIMInstance instance = cimHelper_.getInstance(association);
			Log.debug("Found J2EE Instance instance: " + instance);

			String sysName = CIMUtils.getStringCIMValue(instance.getProperty("SAPSystemName"));
			Log.debug("J2EE Instance SAP System Name: " + sysName);

			String sysHome = CIMUtils.getStringCIMValue(instance.getProperty("SystemHome"));
			Log.debug("J2EE Instance System Home: " + sysHome);

			String sysInstanceId = CIMUtils.getStringCIMValue(instance.getProperty("InstanceId"));
			Log.debug("J2EE Instance InstanceId: " + sysInstanceId);

			// get nodes for each instance
			MySAPClusterNode[] clusterNodes = (MySAPClusterNode[]) getSAPClusterNodes(association);

			// This is the hack part.. we'll compare each instance to the CS and create a
			// java central system (which is our model design)
			if ((!csInstanceFound) || (!csInstanceName.equals(sysName)) || (!csInstanceHome.equals(sysHome))
					|| (!csInstanceId.equals(sysInstanceId))) {

				// It's not the CS.. create the instance
				Log.debug("Creating Model Object for J2EE Engine Instance: " + sysName + "," + sysHome + "," + sysInstanceId);
				MySAPJ2EEEngineInstance instanceMo = (MySAPJ2EEEngineInstance) ModelFactory
						.newInstance(MySAPJ2EEEngineInstance.class);
				instanceMo.setSAPSystemSID(sysName);
				instanceMo.setSystemHome(sysHome);
				instanceMo.setJavaInstanceId(sysInstanceId);

				// Nodes need to have their parent set to the instance we created
				for (int i = 0; i < clusterNodes.length; i = i + 1) {
					// Nodes are created without a parent, so each one gets its parent here, once
					// the instance model that owns it exists.
					clusterNodes[i].setParent(instanceMo);
				}
				instanceMo.setClusterNodes(clusterNodes);
				sapInstances.add(instanceMo);

			} else {
				// Create a J2EE Java Central System and appropriate new instances
				Log.debug("Creating Model Object for Java Central System Instance: " + sysName + "," + sysHome + ","
						+ sysInstanceId);
				MySAPJavaCentralSystem instanceMo = (MySAPJavaCentralSystem) ModelFactory
						.newInstance(MySAPJavaCentralSystem.class);
				instanceMo.setSAPSystemSID(sysName);
				instanceMo.setSystemHome(sysHome);
				instanceMo.setJavaInstanceId(sysInstanceId);

				// Nodes need to have their parent set to the instance we created
				for (int i = 0; i < clusterNodes.length; i = i + 1) {
					clusterNodes[i].setParent(instanceMo);
				}
				instanceMo.setClusterNodes(clusterNodes);
				sapInstances.add(instanceMo);
			}

		}
		// The runtime type MySAPJ2EEEngineInstance[] is what the caller's cast relies on.
		MySAPJ2EEEngineInstance[] icarray = new MySAPJ2EEEngineInstance[sapInstances.size()];
		return sapInstances.toArray(icarray);
	}

	/**
	 * Follows SAP_J2EEEngineInstanceMember to the nodes of one instance. The CIM class name alone
	 * sets the node type, and the SAPSystemName and SystemHome values are read only for logging.
	 */
	protected ModelObject[] getSAPClusterNodes(CIMObjectPath sapInstance) {

		Vector<ModelObject> sapClusterNode = new Vector<ModelObject>();
		Enumeration<?> instanceAssoc = cimHelper_.getObjAssociations(sapInstance, "SAP_J2EEEngineInstanceMember");
		while (instanceAssoc.hasMoreElements()) {
			CIMObjectPath association = (CIMObjectPath) instanceAssoc.nextElement();
			Log.debug("Found association: " + association);

			CIMInstance instance = cimHelper_.getInstance(association);
			Log.debug("Found J2EE Cluster Node instance: " + instance);

			String sysName = CIMUtils.getStringCIMValue(instance.getProperty("SAPSystemName"));
			Log.debug("Cluster Node SAP System Name: " + sysName);

			String sysHome = CIMUtils.getStringCIMValue(instance.getProperty("SystemHome"));
			Log.debug("Cluster Node System Home: " + sysHome);

			String sysNodeId = CIMUtils.getStringCIMValue(instance.getProperty("NodeID"));
			Log.debug("Cluster Node NodeId: " + sysNodeId);

			String sysClassName = instance.getClassName();
			Log.debug("Cluster Node Class Name: " + sysClassName);

			String sysNodeType = "";
			// Only the dispatcher and server node classes are mapped; any other class is skipped
			// by continue, so it is left out of the result.
			if (sysClassName.equals("SAP_J2EEEngineDispatcherNode"))
				sysNodeType = "dispatcher";
			else if (sysClassName.equals("SAP_J2EEEngineServerNode"))
				sysNodeType = "server";
			else {
				Log.debug("Cluster Node type " + sysClassName + " is not a supported type.");
				continue;
			}

			Log.debug("Creating Model Object for Cluster Node instance: " + sysName + "," + sysHome + "," + sysNodeId);
			MySAPClusterNode instanceMo = (MySAPClusterNode) ModelFactory.newInstance(MySAPClusterNode.class);
			// The node's parent is not set here; the calling method assigns it.
			instanceMo.setClusterNodeID(sysNodeId);
			instanceMo.setNodeType(sysNodeType);
			sapClusterNode.add(instanceMo);
		}
		// The array's runtime type is MySAPClusterNode[], so the caller can cast the result
		// directly.
		MySAPClusterNode[] icarray = new MySAPClusterNode[sapClusterNode.size()];
		return sapClusterNode.toArray(icarray);
	}

	/**
	 * Resolves the hostname to an address through the CIM helper, then opens a session on that
	 * address and builds an Os from it. Any failure is thrown to the caller, and getSAPDatabases
	 * catches and logs it.
	 */
	private Os getOs(String osName) throws Exception {
		String methodMsg = "getOs():";
		String hostAddr = "";
		hostAddr = cimHelper_.getIpAddress(osName);

		Log.debug("Getting OS connection to " + hostAddr);
		SessionClient session_ = SessionClientFactory.createSessionClient(IpFactory.newAddress(hostAddr));
		// The session user is read only so it can be logged.
		String osUser = session_.getUserName();
		Log.debug(methodMsg + " os user: (" + osUser + ")");

		return OsFactory.newOs(session_);
	}

	/**
	 * Looks for the first running process whose command line contains "tnslsnr", in any case, and
	 * returns the text before the last "bin" separator in that line. It returns an empty string
	 * for a null Os, an empty process map, or when no such process is found.
	 */
	private String getOracleHome(Os os) {
		String methodMsg = "getOracleHome():";

		String oracle_home = "";
		if (os == null) {
			Log.debug(methodMsg + " Os object is null.  Cannot find oracle home.");
			return oracle_home;
		}

		// Look at running processes.
		Map pidToRpMap = os.getPidToRuntimeProcessMap();
		// A null or empty process map returns right away with the empty default.
		if (pidToRpMap == null || pidToRpMap.size() <= 0) {
			return oracle_home;
		}
		Iterator itr = pidToRpMap.entrySet().iterator();
		while (itr.hasNext()) {
			Map.Entry entry = (Map.Entry) itr.next();
			RuntimeProcess rp = (RuntimeProcess) entry.getValue();
			Log.debug(methodMsg + " Found runtime process: " + rp);
			// Null entries and processes without a command line are skipped, so they never stop
			// the search.
			if (rp == null) {
				continue;
			}
			String procCmdLine;
			try {
				procCmdLine = rp.getCmdLine();
				Log.debug(methodMsg + " Runtime process command line: " + procCmdLine);

				// The first matching process ends the loop through break, even when no "bin"
				// separator is found; in that case the result stays empty.
				if (procCmdLine.toLowerCase().contains("tnslsnr")) {
					Log.debug(methodMsg + " Found tnslsnr");

					// The separator style follows the Os type: a backslash for Windows, a forward
					// slash otherwise.
					if (os instanceof WindowsOs) {
						// look for ...\bin\tnslsnr in the command
						int j = procCmdLine.toLowerCase().lastIndexOf("bin\\");
						if (j >= 0) {
							// For example, "C:\ora\bin\tnslsnr.exe" gives "C:\ora\"; the trailing
							// backslash is kept, because only the other branch strips a trailing
							// separator.
							oracle_home = procCmdLine.substring(0, j).trim();
						}
					} else {
						// look for .../bin/tnslsnr in the command
						int j = procCmdLine.toLowerCase().lastIndexOf("bin/");
						if (j >= 0) {
							oracle_home = procCmdLine.substring(0, j).trim();
						}

						// remove trailing slash
						if (oracle_home.length() > 1 && (oracle_home.charAt(oracle_home.length() - 1) == '/')) {
							oracle_home = oracle_home.substring(0, oracle_home.length() - 1);
						}

					}
					Log.debug(methodMsg + " oracle_home is: (" + oracle_home + ")");
					break;
				}
			} catch (AttributeNotSetException ans) {
				Log.debug(methodMsg + " Could not find command line for runtime process: " + rp);
				continue;
			}

		}
		return oracle_home;
	}

	/**
	 * Returns the first service whose name starts with the given prefix, using a case-sensitive
	 * match and array order, or null when none match. Services whose name is not set throw
	 * AttributeNotSetException and are passed over.
	 */
	private WindowsService getServiceDisplayNameStartingWith(WindowsService[] services, String displayName) {

		for (int i = 0; i < services.length; i++) {
			try {
				String name = services[i].getName();
				if (name.startsWith(displayName)) {
					return services[i];
				}
			} catch (AttributeNotSetException e) {
				// services without a name are skipped
			}
		}
		return null;
	}

}
