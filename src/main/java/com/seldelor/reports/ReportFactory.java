/*
 * Turns inventory data into report output in two ways. The getReportResults overloads take a batch
 * of model objects and find the model interface of the first one through InterfaceIntrospector.
 * They then walk an ordered chain of isAssignableFrom tests to pick one IResultGenerator and
 * return whatever list that generator builds. When the batch is null or empty, or no generator
 * fits, they return the shared empty list instead. getQueryEngines turns an inventory filter label
 * into a list of query objects, each built with the same version and SessionContext. The class
 * keeps no mutable state, and its OTHER_SERVERS and UNKNOWN_SERVERS strings serve both as filter
 * labels and as the objectType values that choose between the two AppServer generators.
 */
package com.seldelor.reports;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.platform.model.topology.app.web.WebServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebService;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer;
import com.seldelor.platform.model.topology.generic.GenericElement;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.sys.ActiveDirectory;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.platform.model.topology.sys.GenericService;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.model.topology.sys.NFSService;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.reports.inventory.AIXQuery;
import com.seldelor.reports.inventory.ActiveDirectoryQuery;
import com.seldelor.reports.inventory.ApacheQuery;
import com.seldelor.reports.inventory.BusinessApplicationQuery;
import com.seldelor.reports.inventory.ClusterQuery;
import com.seldelor.reports.inventory.ComputerSystemQuery;
import com.seldelor.reports.inventory.DarwinQuery;
import com.seldelor.reports.inventory.DatabaseServerQuery;
import com.seldelor.reports.inventory.Db2Query;
import com.seldelor.reports.inventory.DnsQuery;
import com.seldelor.reports.inventory.DominoServerQuery;
import com.seldelor.reports.inventory.DosQuery;
import com.seldelor.reports.inventory.FireWallQuery;
import com.seldelor.reports.inventory.FreeBSDQuery;
import com.seldelor.reports.inventory.GenericAppServersQuery;
import com.seldelor.reports.inventory.GenericClusterQuery;
import com.seldelor.reports.inventory.GenericComputerSystemQuery;
import com.seldelor.reports.inventory.GenericDatabaseServerQuery;
import com.seldelor.reports.inventory.GenericFireWallQuery;
import com.seldelor.reports.inventory.GenericJ2EEServerQuery;
import com.seldelor.reports.inventory.GenericLoadBalancerQuery;
import com.seldelor.reports.inventory.GenericRouterQuery;
import com.seldelor.reports.inventory.GenericServiceQuery;
import com.seldelor.reports.inventory.GenericSwitchQuery;
import com.seldelor.reports.inventory.GenericWebServerQuery;
import com.seldelor.reports.inventory.HPUXData;
import com.seldelor.reports.inventory.IIsQuery;
import com.seldelor.reports.inventory.IPlanetQuery;
import com.seldelor.reports.inventory.IpDeviceQuery;
import com.seldelor.reports.inventory.IpSubnetQuery;
import com.seldelor.reports.inventory.J2EEServerQuery;
import com.seldelor.reports.inventory.JBossQuery;
import com.seldelor.reports.inventory.LPARQuery;
import com.seldelor.reports.inventory.LdapQuery;
import com.seldelor.reports.inventory.LegacySystemQuery;
import com.seldelor.reports.inventory.LinuxQuery;
import com.seldelor.reports.inventory.LoadBalancerQuery;
import com.seldelor.reports.inventory.NetwareQuery;
import com.seldelor.reports.inventory.NfsQuery;
import com.seldelor.reports.inventory.OpenVMSQuery;
import com.seldelor.reports.inventory.OracleQuery;
import com.seldelor.reports.inventory.OtherServersQuery;
import com.seldelor.reports.inventory.OtherServiceQuery;
import com.seldelor.reports.inventory.RouterQuery;
import com.seldelor.reports.inventory.SAPApplicationServerQuery;
import com.seldelor.reports.inventory.SAPCentralSystemsQuery;
import com.seldelor.reports.inventory.SAPClusterQuery;
import com.seldelor.reports.inventory.SAPComponentQuery;
import com.seldelor.reports.inventory.SAPDb2InstanceQuery;
import com.seldelor.reports.inventory.SAPJ2EEEngineQuery;
import com.seldelor.reports.inventory.SAPOracleInstanceQuery;
import com.seldelor.reports.inventory.SAPSQLServerQuery;
import com.seldelor.reports.inventory.SAPSystemQuery;
import com.seldelor.reports.inventory.SqlServerQuery;
import com.seldelor.reports.inventory.SunSparcQuery;
import com.seldelor.reports.inventory.SwitchQuery;
import com.seldelor.reports.inventory.SybaseQuery;
import com.seldelor.reports.inventory.TerminalPrinterQuery;
import com.seldelor.reports.inventory.TerminalServerQuery;
import com.seldelor.reports.inventory.UnknownServersQuery;
import com.seldelor.reports.inventory.VMwareESXQuery;
import com.seldelor.reports.inventory.VlanQuery;
import com.seldelor.reports.inventory.WFSQuery;
import com.seldelor.reports.inventory.WebLogicDomainQuery;
import com.seldelor.reports.inventory.WebLogicQuery;
import com.seldelor.reports.inventory.WebServerQuery;
import com.seldelor.reports.inventory.WebSphereCellQuery;
import com.seldelor.reports.inventory.WebSphereNodeQuery;
import com.seldelor.reports.inventory.WebSphereServerQuery;
import com.seldelor.reports.inventory.WindowsQuery;
import com.seldelor.reports.inventory.ZSeriesQuery;
import com.seldelor.reports.messages.ReportsLocalizedMessages;
import com.seldelor.reports.result.AIXResult;
import com.seldelor.reports.result.ActiveDirResult;
import com.seldelor.reports.result.ApacheResult;
import com.seldelor.reports.result.BusinessApplicationResult;
import com.seldelor.reports.result.ClusterResult;
import com.seldelor.reports.result.ComputerSystemResult;
import com.seldelor.reports.result.DarwinResult;
import com.seldelor.reports.result.DatabaseResult;
import com.seldelor.reports.result.Db2Result;
import com.seldelor.reports.result.DnsResult;
import com.seldelor.reports.result.DominoServerResult;
import com.seldelor.reports.result.DosResult;
import com.seldelor.reports.result.FreeBSDResult;
import com.seldelor.reports.result.GenericElementResult;
import com.seldelor.reports.result.GenericServiceResult;
import com.seldelor.reports.result.HPUXResult;
import com.seldelor.reports.result.IISResult;
import com.seldelor.reports.result.IPlanetResult;
import com.seldelor.reports.result.IResultGenerator;
import com.seldelor.reports.result.IpNetworkResult;
import com.seldelor.reports.result.J2EEServerResult;
import com.seldelor.reports.result.JBossResult;
import com.seldelor.reports.result.LDAPResult;
import com.seldelor.reports.result.LPARResult;
import com.seldelor.reports.result.LinuxResult;
import com.seldelor.reports.result.MySAPABAPApplicationServerResult;
import com.seldelor.reports.result.MySAPJ2EEEngineInstanceResult;
import com.seldelor.reports.result.NFSResult;
import com.seldelor.reports.result.NetwareResult;
import com.seldelor.reports.result.OpenVMSResult;
import com.seldelor.reports.result.OracleResult;
import com.seldelor.reports.result.OtherServersResult;
import com.seldelor.reports.result.SAPComponentResult;
import com.seldelor.reports.result.SolarisResult;
import com.seldelor.reports.result.SqlServerResult;
import com.seldelor.reports.result.SybaseResult;
import com.seldelor.reports.result.UnknownServersResult;
import com.seldelor.reports.result.VMwareESXResult;
import com.seldelor.reports.result.VlanResult;
import com.seldelor.reports.result.WFSResult;
import com.seldelor.reports.result.WebLogicDomainResult;
import com.seldelor.reports.result.WebLogicServerResult;
import com.seldelor.reports.result.WebServerResult;
import com.seldelor.reports.result.WebSphereCellResult;
import com.seldelor.reports.result.WebSphereNodeResult;
import com.seldelor.reports.result.WebSphereServerResult;
import com.seldelor.reports.result.WindowsResult;
import com.seldelor.reports.result.ZSeriesResult;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A factory for query engines and formatted report results.
 */
public class ReportFactory
{

  /**
   * The logger for this class.
   */
	private static final Logger logger = LogFactory.getLogger("ReportFactory");
  /**
   * Other servers grouping for inventory
   */
  public static final String OTHER_SERVERS = "Other Servers";
    /**
     * Unknown servers grouping for inventory
     */
  public static final String UNKNOWN_SERVERS = "Unknown Servers";
  /**
   * Predefined entry for inventory drilldown - firewall
   */
  public static final String FIREWALL = "Firewall";
  /**
   * Predefined entry for inventory drilldown - load balancer
   */
  public static final String LOAD_BALANCER = "LoadBalancer";
  /**
   * Predefined entry for inventory drilldown - router
   */
  public static final String ROUTER = "Router";
  /**
   * Predefined entry for inventory drilldown - switch
   */
  public static final String SWITCH = "Switch";

  
  /**
   * get reports results
   * @param modelObjects list of reported objects
   * @param version version of report 
   * @return list of report results
   */
  public static List getReportResults(Collection modelObjects, long version)
  {
    // Passes a null objectType, so a batch that falls through to the AppServer branch gets no
    // generator and comes back empty; for example, a list of plain AppServer objects sent here
    // returns no rows, while the same list sent with OTHER_SERVERS returns OtherServersResult
    // output.
    return getReportResults(modelObjects, version, null);
  }

  
  /**
       * Given a <i>Collection</i>, this function will analyze
       * the class of the object that comprises the bulk
       * of that collection and return a list of formatted result
       * objects that the reporting API can use.
       *
       * @param modelObjects a <i>Collection</i> of ModelObjects or one of its subclasses.
       * @param version the version of the object
       * @return a list that contains result objects.
       */
  public static List getReportResults(Collection modelObjects, long version, String objectType)
  {
    //Copy the collection into a list so the first entry can be inspected.
    ArrayList list = new ArrayList(modelObjects.size());
    // The list above was presized from modelObjects.size(), so a null collection throws before
    // this loop runs. Copying keeps the iterator's order, and that order decides which element
    // becomes element zero, the only one whose type is inspected later; for an unordered
    // collection that is whichever element the iterator yields first.
    for (Iterator it = modelObjects.iterator(); it.hasNext();)
    {
      Object object =  it.next();
      // Each element is logged as it is copied, so the debug trace lists the batch in the same
      // order the first-element check will see it.
      logger.debug("model object : " + object);
      list.add(object);
    }
    // The variable's static type is ArrayList, so overload resolution picks the more specific List
    // method below rather than this Collection method; declaring list as a Collection would make
    // this call recurse into itself without end.
    return getReportResults(list, version, objectType);
  }

  /**
   * Given a list of model objects, this function picks the <i>IResultGenerator</i>
   * associated with the class of the items in the list and returns the
   * results it produces.
   * @param modelObjects the list of model objects (assumed to be of the same type).
   * @param version the version of the object
   * @return the list of report results.
   */
  public static List getReportResults(List modelObjects, long version, String objectType)
  {
    //Base decision of report generation on the first entry in the list.
    //This list is assumed to be composed of the same type of objects.
    if(modelObjects != null && !modelObjects.isEmpty()){

        // Only element zero decides the generator, yet the whole list, including any elements of
        // other types, goes to that one generator. The cast throws ClassCastException when the
        // first element is not a ModelObject, and a null first element is handed to the
        // introspector unchanged.
        ModelObject modelObj = (ModelObject) modelObjects.get(0);

        //Acquire the interface class from the ModelObject.
        Class modelClazz = InterfaceIntrospector.getModelObjectInterface(modelObj);
        logger.debug("[pat] getReportResults() - Dealing with model class : "+ modelClazz);
        // Stays null when no branch matches, or when the AppServer branch sees an objectType other
        // than the two grouping constants; a null generator leads to the empty-list return further
        // down.
        IResultGenerator resultGenerator = null;
        //Create the result holder class if there are supported
        //objects for that particular class.

        if (GenericService.class.isAssignableFrom(modelClazz)) {
          // The chain is first-match-wins, so its order sets precedence: an interface assignable
          // to both GenericService and any later type, such as WebServer or DNSService, always
          // gets GenericServiceResult, and GenericElement likewise shadows every test after it.
          resultGenerator = new GenericServiceResult();
        } else if (GenericElement.class.isAssignableFrom(modelClazz)) {
             resultGenerator = new GenericElementResult();
        } else if (ApacheServer.class.isAssignableFrom(modelClazz))
        {
          // Apache, IIS and iPlanet are tested before the general WebServer branch; if those
          // interfaces extend WebServer, moving the WebServer test above them would send their
          // objects to WebServerResult instead of their own generators.
          resultGenerator = new ApacheResult();
        }
        else if (IIsWebService.class.isAssignableFrom(modelClazz))
        {
          resultGenerator = new IISResult();
        }
        else if (IPlanetServer.class.isAssignableFrom(modelClazz))
        {
          resultGenerator = new IPlanetResult();
        } else if (WebServer.class.isAssignableFrom(modelClazz))
        {
          // Catches any WebServer-assignable interface that matched none of the three
          // server-specific tests above.
          resultGenerator = new WebServerResult();
        } else if (AppServerCluster.class.isAssignableFrom(modelClazz))
        {
          // Clusters are tested before every computer-system, database, service and J2EE branch,
          // so an interface assignable to AppServerCluster never reaches those.
          resultGenerator = new ClusterResult();
        } else if (SunSPARCUnitaryComputerSystem.class.isAssignableFrom(modelClazz))
        {
          // Each operating-system test in this run comes before the ComputerSystem fallback at its
          // end, so only interfaces matching none of the specific system types get
          // ComputerSystemResult; a new system type must be inserted above that fallback.
          resultGenerator = new SolarisResult();
        } else if (HpUxUnitaryComputerSystem.class.isAssignableFrom(modelClazz))
         {
           resultGenerator = new HPUXResult();
        } else if (AixUnitaryComputerSystem.class.isAssignableFrom(modelClazz)) {
           resultGenerator = new AIXResult();
        }else if (LinuxUnitaryComputerSystem.class.isAssignableFrom(modelClazz)) {
          logger.debug("[pat] Creating a LinuxUnitaryComputerSystem...");
          resultGenerator = new LinuxResult();
        }else if (VmwareUnitaryComputerSystem.class.isAssignableFrom(modelClazz)) {
          resultGenerator = new VMwareESXResult();
        }
        else if (FreeBSDUnitaryComputerSystem.class.isAssignableFrom(modelClazz)) {
          resultGenerator = new FreeBSDResult();
        }
        else if (DosUnitaryComputerSystem.class.isAssignableFrom(modelClazz)) {
          resultGenerator = new DosResult();
        }else if (DarwinUnitaryComputerSystem.class.isAssignableFrom(modelClazz)) {
          resultGenerator = new DarwinResult();
        }else if (NetwareUnitaryComputerSystem.class.isAssignableFrom(modelClazz)) {
          resultGenerator = new NetwareResult();
        }else if (WindowsComputerSystem.class.isAssignableFrom(modelClazz)) {
          logger.debug("[pat] Creating a WindowsComputerSystem...");
          resultGenerator = new WindowsResult();
        }else if (OpenVmsUnitaryComputerSystem.class.isAssignableFrom(modelClazz)) {
          resultGenerator = new OpenVMSResult();
        }else if (ZSeriesComputerSystem.class.isAssignableFrom(modelClazz)) {
          // ZSeriesComputerSystem is tested before LPAR, so an interface assignable to both
          // produces ZSeriesResult rather than LPARResult.
          resultGenerator = new ZSeriesResult();
        }
        else if (LPAR.class.isAssignableFrom(modelClazz)) {
          resultGenerator = new LPARResult();
        }
        else if (ComputerSystem.class.isAssignableFrom(modelClazz)) {
           // As well as ending the system run, this fallback sits above every database, service
           // and J2EE test, so any of those interfaces that also extends ComputerSystem would be
           // reported here instead.
           resultGenerator = new ComputerSystemResult();
         }
        
        else if (OracleInstance.class.isAssignableFrom(modelClazz)) {
           // The vendor database types come first and DatabaseServer last, the same pattern as the
           // web-server and computer-system runs: a vendor generator when one matches,
           // DatabaseResult otherwise.
           resultGenerator = new OracleResult();
        }
       else if (Db2Instance.class.isAssignableFrom(modelClazz)) {
          resultGenerator = new Db2Result();
       } else if (SqlServer.class.isAssignableFrom(modelClazz)) {
         resultGenerator = new SqlServerResult();
       } else if (SybaseServer.class.isAssignableFrom(modelClazz)) {
         resultGenerator = new SybaseResult();
       } else if (DatabaseServer.class.isAssignableFrom(modelClazz)) {
         resultGenerator = new DatabaseResult();
       }
       else if (DNSService.class.isAssignableFrom(modelClazz)) {
         // These service branches are reached only by interfaces not assignable to GenericService,
         // because the first test in the chain takes all of those.
         resultGenerator = new DnsResult();
       }
       else if (NFSService.class.isAssignableFrom(modelClazz)) {
         resultGenerator = new NFSResult();
       }
        else if (ActiveDirectory.class.isAssignableFrom(modelClazz)) {
       resultGenerator = new ActiveDirResult();
        }
        else if (LDAPService.class.isAssignableFrom(modelClazz)) {
       resultGenerator = new LDAPResult();
        }else if (WindowsFileSystem.class.isAssignableFrom(modelClazz))
       resultGenerator = new WFSResult();
       else if (IpNetwork.class.isAssignableFrom(modelClazz)) {
       // The WindowsFileSystem branch just above has no braces and holds only its single
       // assignment; a second statement added there would end the if-chain and leave this else
       // without an if, so braces are needed before growing it.
       resultGenerator = new IpNetworkResult();
       }else if (Vlan.class.isAssignableFrom(modelClazz)) {
         resultGenerator = new VlanResult();
       } else if (WebLogicDomain.class.isAssignableFrom(modelClazz)) {
         // WebLogic and WebSphere types are all tested before J2EEServer, so J2EEServerResult only
         // receives J2EE servers that match none of the vendor interfaces.
         resultGenerator = new WebLogicDomainResult();
       }
       else if (WebLogicServer.class.isAssignableFrom(modelClazz)) {
         resultGenerator = new WebLogicServerResult();
       }
        else if (WebSphereServer.class.isAssignableFrom(modelClazz)) {
         // WebSphereServer is tested before node and cell, so an interface assignable to more than
         // one of the three gets the server generator.
         resultGenerator = new WebSphereServerResult();
       }else if (WebSphereNode.class.isAssignableFrom(modelClazz)) {
         resultGenerator = new WebSphereNodeResult();
       }else if (WebSphereCell.class.isAssignableFrom(modelClazz)) {
         resultGenerator = new WebSphereCellResult();
       }else if (J2EEServer.class.isAssignableFrom(modelClazz)) {
         resultGenerator = new J2EEServerResult();
        }
        else if (JBossDomain.class.isAssignableFrom(modelClazz)) {
          // JBossDomain comes after the J2EEServer test, so this branch is reached only when the
          // domain interface is not assignable to J2EEServer.
          logger.debug("Creating a JBossServerResult...");
          resultGenerator = new JBossResult();
        }
        else if (DominoServer.class.isAssignableFrom(modelClazz)) {
         resultGenerator = new DominoServerResult();
        }
        else if (MySAPABAPApplicationServer.class.isAssignableFrom(modelClazz)) {
         logger.debug("Handling MySAPABAPApplicationServer");
         // The ABAP server test comes before SAPComponent and SAPComponent before the J2EE engine
         // instance, so an engine interface that also extends SAPComponent would get
         // SAPComponentResult.
         resultGenerator = new MySAPABAPApplicationServerResult();
        }
        else if (SAPComponent.class.isAssignableFrom(modelClazz)) {
         logger.debug("Handling SAPComponent");
         resultGenerator = new SAPComponentResult();
        } 
        else if (MySAPJ2EEEngineInstance.class.isAssignableFrom(modelClazz)) {
         logger.debug("Handling MySAPJ2EEEngineInstance");
         resultGenerator = new MySAPJ2EEEngineInstanceResult();
        }
        else if (AppServer.class.isAssignableFrom(modelClazz))
        {
            // An AppServer interface alone does not choose a generator; objectType must equal
            // UNKNOWN_SERVERS or OTHER_SERVERS exactly, case included, and calling equals on the
            // constant keeps a null objectType from throwing.
            if (UNKNOWN_SERVERS.equals(objectType))
            {
                logger.debug("Creating an unknown servers result...");
                resultGenerator = new UnknownServersResult();
            } else if (OTHER_SERVERS.equals(objectType))
            {
                // Any other objectType, null included, leaves resultGenerator null; the chain does
                // not go on to the RuntimeProcess or Application tests, so such a batch returns
                // the empty list.
                resultGenerator = new OtherServersResult();
            }
        }
       else if (RuntimeProcess.class.isAssignableFrom(modelClazz)) {
              // A RuntimeProcess batch also maps to UnknownServersResult, with no objectType
              // needed.
              resultGenerator = new UnknownServersResult();
       }
       else if (Application.class.isAssignableFrom(modelClazz)) {
              // Application is the last type tested, so an interface assignable to both
              // Application and any earlier type is handled by that earlier branch.
              resultGenerator = new BusinessApplicationResult();
        }
        else
        {
          // An interface matching no branch is only logged here; the null generator then yields
          // the empty list, so callers cannot tell an unsupported type from an empty batch.
          logger.debug("There was no result generator for class : " + modelClazz);
        }
        logger.debug("Result generator is : "+resultGenerator);
        if(resultGenerator == null){
             // Collections.EMPTY_LIST is one shared immutable list, so a caller that adds to the
             // result gets UnsupportedOperationException on this path.
             return Collections.EMPTY_LIST;
        }
        // The generator receives the complete list and the version, and its return value is passed
        // back unchanged, even when null, so callers must handle both null and empty results.
        List ret = resultGenerator.getReportResults(modelObjects, version);
        // The null test only guards the size in the log message; it does not replace a null
        // result.
        if(ret != null){
         logger.debug("For resultGenerator : "+resultGenerator.getClass().getName() +" size of data returned is " + ret.size() );
        }else{
         logger.debug("For resultGenerator : "+resultGenerator.getClass().getName() +" data is NULL ");
        }

        return ret;
    }
    // Reached when modelObjects is null or empty; objectType plays no part on this path.
    logger.debug("Returning an empty list.");
    return Collections.EMPTY_LIST;
  }

  /**
   * The type filter setting indicates a type of thing to search for.
   * This method returns a list of query objects that are
   * able to execute queries on that type.
   * @param filterName the name of the filter
   * @param version the version of the report
   * @return The list of query engines.
   */
  public static List getQueryEngines(String filterName, long version, SessionContext sessionContext)
  {
    // A fresh mutable list on each call; capacity 4 covers every branch, since the largest,
    // 'Systems Tier', adds three engines.
    ArrayList typeDataList = new ArrayList(4);

    logger.debug("filter name is : "+filterName +" for version : "+version);
      // filterName must not be null, because the first comparison calls equals on it and would
      // throw NullPointerException. Matching is exact and case-sensitive, so for example 'IP
      // Subnets' and 'Ip Devices' must be sent with exactly the capitalisation written here.
      if (filterName.equals("Systems Tier")){
        // 'Systems Tier' combines three engines in this order; GenericComputerSystemQuery and
        // LegacySystemQuery can also be requested alone through 'Manually Added Computer Systems'
        // and 'Other Computer Systems' below.
        typeDataList.add(new ComputerSystemQuery(version, sessionContext));
         typeDataList.add(new GenericComputerSystemQuery(version, sessionContext));
         typeDataList.add(new LegacySystemQuery(version, sessionContext));
    }
    else   if (filterName.equals("Sun SPARC Computer Systems")){
                // Each operating-system label in this run yields exactly one engine.
                typeDataList.add(new SunSparcQuery(version, sessionContext));
     }
      else   if (filterName.equals("HP-UX Computer Systems")){
                typeDataList.add(new HPUXData(version, sessionContext));

        }
      else   if (filterName.equals("AIX Computer Systems")){
              typeDataList.add(new AIXQuery(version, sessionContext));
         }
    else   if (filterName.equals("VMware ESX Computer Systems")){
              typeDataList.add(new VMwareESXQuery(version, sessionContext));
      }
     else   if (filterName.equals("FreeBSD Computer Systems")){
                typeDataList.add(new FreeBSDQuery(version, sessionContext));
         }
        else   if (filterName.equals("DOS Computer Systems")){
                typeDataList.add(new DosQuery(version, sessionContext));
           }
     else   if (filterName.equals("Darwin Computer Systems")){
                typeDataList.add(new DarwinQuery(version, sessionContext));
         }
    else   if (filterName.equals("Netware Computer Systems")){
                typeDataList.add(new NetwareQuery(version, sessionContext));
         }
   else   if (filterName.equals("Linux Computer Systems")){
               typeDataList.add(new LinuxQuery(version, sessionContext));
       }
   else   if (filterName.equals("Windows Computer Systems")){
                typeDataList.add(new WindowsQuery(version, sessionContext));
        }
   else   if (filterName.equals("OpenVMS Computer Systems")){
                typeDataList.add(new OpenVMSQuery(version, sessionContext));
         }
    else   if (filterName.equals("Z Series Computer Systems")){
      typeDataList.add(new ZSeriesQuery(version, sessionContext));
                
    }
    else   if (filterName.equals("LPAR Computer Systems")){
      typeDataList.add(new LPARQuery(version, sessionContext));
         }      
     else if (filterName.equals("Other Computer Systems")){
         // Same LegacySystemQuery as in 'Systems Tier', here returned on its own.
         typeDataList.add(new LegacySystemQuery(version, sessionContext));
     }
    else if (filterName.equals("Manually Added Computer Systems")){
         typeDataList.add(new GenericComputerSystemQuery(version, sessionContext));
     } 
      else if (filterName.equals("Load Balancers")){
       // Each network-device label pairs a query with its Generic-prefixed counterpart in that
       // order, giving a two-engine list; callers that run the list in order get the first
       // engine's rows first.
       typeDataList.add(new LoadBalancerQuery(version, sessionContext));
        typeDataList.add(new GenericLoadBalancerQuery(version, sessionContext));
    }else   if (filterName.equals("Switches")){
      typeDataList.add(new SwitchQuery(version, sessionContext));
       typeDataList.add(new GenericSwitchQuery(version, sessionContext));
     }
     else   if (filterName.equals("Routers")){
       typeDataList.add(new RouterQuery(version, sessionContext));
        typeDataList.add(new GenericRouterQuery(version, sessionContext));
     }
      else   if (filterName.equals("Terminal Printers")){
       // Terminal printers, terminal servers, VLANs, IP devices and subnets each map to a single
       // engine with no generic counterpart.
       typeDataList.add(new TerminalPrinterQuery(version, sessionContext));
      }
    else   if (filterName.equals("Terminal Servers")){
      typeDataList.add(new TerminalServerQuery(version, sessionContext));
         }
      else   if (filterName.equals("Vlans")){
          typeDataList.add(new VlanQuery(version, sessionContext));
      }
       else   if (filterName.equals("Ip Devices")){
           typeDataList.add(new IpDeviceQuery(version, sessionContext));
       }
        else   if (filterName.equals("IP Subnets")){
             typeDataList.add(new IpSubnetQuery(version, sessionContext));
              }
       else   if (filterName.equals("Firewalls")){
             // Firewalls follow the same two-engine pairing as load balancers, switches and
             // routers.
             typeDataList.add(new FireWallQuery(version, sessionContext));
              typeDataList.add(new GenericFireWallQuery(version, sessionContext));
         }
    else if (filterName.equals("Oracle Database")){
      // The named database vendors each return one engine.
      typeDataList.add(new OracleQuery(version, sessionContext));
    }
  else if (filterName.equals("Sybase Database")){
     typeDataList.add(new SybaseQuery(version, sessionContext));

    }  else if (filterName.equals("DB2 Database")){
      typeDataList.add(new Db2Query(version, sessionContext));
    }
     else if (filterName.equals("MS SQL Server")){
       typeDataList.add(new SqlServerQuery(version, sessionContext));
   }

    else if (filterName.equals("Other Database")){
          // 'Other Database' pairs the general database query with its generic counterpart,
          // mirroring the DatabaseServer fallback in getReportResults.
          typeDataList.add(new DatabaseServerQuery(version, sessionContext));
            typeDataList.add(new GenericDatabaseServerQuery(version, sessionContext));
     }
     else if (filterName.equals("Apache Planet Web Server")){
                 typeDataList.add(new ApacheQuery(version, sessionContext));
      }
      else if (filterName.equals("Business Applications")){
                 typeDataList.add(new BusinessApplicationQuery(version, sessionContext));

       }
       else if (filterName.equals("IIS Web Server")){
                 typeDataList.add(new IIsQuery(version, sessionContext));

       }
    else if (filterName.equals("IPlanet Web Server")){
      typeDataList.add(new IPlanetQuery(version, sessionContext));
    } else if (filterName.equals("Lotus Domino Server")){
      typeDataList.add(new DominoServerQuery(version, sessionContext));
    }    else if (filterName.equals("Other Web Server")){
              // 'Other Web Server' pairs the same way, so it returns two engines.
              typeDataList.add(new WebServerQuery(version, sessionContext));
         typeDataList.add(new GenericWebServerQuery(version, sessionContext));
    }
      else if (filterName.equals("Other Servers")){
          // This label equals OTHER_SERVERS and the next one equals UNKNOWN_SERVERS, so the same
          // strings act as filter names here and as objectType values for getReportResults;
          // changing a constant without changing these literals would separate the two.
          typeDataList.add(new OtherServersQuery(version, sessionContext));
          typeDataList.add(new GenericAppServersQuery(version, sessionContext));
     }
    else if (filterName.equals("Unknown Servers")){
        typeDataList.add(new UnknownServersQuery(version, sessionContext));
     }
    else if (filterName.equals("Clusters")){
        // Clusters, like the other 'Other' groups, return a query and its generic counterpart.
        typeDataList.add(new ClusterQuery(version, sessionContext));
        typeDataList.add(new GenericClusterQuery(version, sessionContext));

    }
    else if (filterName.equals("DNS Services")){
        typeDataList.add(new DnsQuery(version, sessionContext));
    }
    else if (filterName.equals("NFS Services")){
        typeDataList.add(new NfsQuery(version, sessionContext));
    }
    else if (filterName.equals("Other Services")){
          // 'Other Services' pairs two engines, while the named directory and file services below
          // each return one.
          typeDataList.add(new OtherServiceQuery(version, sessionContext));
        typeDataList.add(new GenericServiceQuery(version, sessionContext));


    } else  if (filterName.equals("LDAP Serivces")){
        typeDataList.add(new LdapQuery(version, sessionContext));
    }
    else  if (filterName.equals("Active Directory Services")){
            typeDataList.add(new ActiveDirectoryQuery(version, sessionContext));
    }
    else  if (filterName.equals("WFS Services")){
          typeDataList.add(new WFSQuery(version, sessionContext));
      }
  else   if (filterName.equals("Weblogic J2EE Server")){
             // Each vendor J2EE label returns one engine.
             typeDataList.add(new WebLogicQuery(version, sessionContext));
     }
     else   if (filterName.equals("Weblogic J2EE Server Domain")){
             typeDataList.add(new WebLogicDomainQuery(version, sessionContext));
     }
     else   if (filterName.equals("Websphere J2EE Server")){
              typeDataList.add(new WebSphereServerQuery(version, sessionContext));
     }
    else   if (filterName.equals("Websphere J2EE Server Cell")){
             typeDataList.add(new WebSphereCellQuery(version, sessionContext));
     }
      else   if (filterName.equals("Websphere J2EE Server Node")){
                typeDataList.add(new WebSphereNodeQuery(version, sessionContext));
       }
        else   if (filterName.equals("JBoss J2EE Server")){
                typeDataList.add(new JBossQuery(version, sessionContext));
         }
           else   if (filterName.equals("Other J2EE Server")){
                // Only 'Other J2EE Server' returns two engines, again a query plus its generic
                // counterpart.
                typeDataList.add(new J2EEServerQuery(version, sessionContext));
             typeDataList.add(new GenericJ2EEServerQuery(version, sessionContext));
          } else if (filterName.equals("SAP Clusters")) {
            // Every SAP label maps to a single engine.
            typeDataList.add(new SAPClusterQuery(version, sessionContext));
        }
        else if (filterName.equals("SAP Application Servers")) {
            typeDataList.add(new SAPApplicationServerQuery(version, sessionContext));
          } 
          else if (filterName.equals("SAP J2EE Engines")) {
            typeDataList.add(new SAPJ2EEEngineQuery(version, sessionContext));
          } 
          else if (filterName.equals("SAP Central Systems")) {
            typeDataList.add(new SAPCentralSystemsQuery(version, sessionContext));
          } 
          else if (filterName.equals("SAP Components")) {
            typeDataList.add(new SAPComponentQuery(version, sessionContext));
          } 
	  else if (filterName.equals("SAP DB2 Instances")) {
            typeDataList.add(new SAPDb2InstanceQuery(version, sessionContext));
          } 
          else if (filterName.equals("SAP Oracle Instances")) {
            typeDataList.add(new SAPOracleInstanceQuery(version, sessionContext));
          } 
          else if (filterName.equals("SAP SQL Server Instances")) {
            typeDataList.add(new SAPSQLServerQuery(version, sessionContext));
          } 
          else if (filterName.equals("SAP Systems")) {
            typeDataList.add(new SAPSystemQuery(version, sessionContext));
          } 
     else {
         // An unrecognised label only logs a localized warning with the label as its argument; no
         // exception is thrown, and control falls through to return the empty list.
         logger.warning(ReportsLocalizedMessages.getFormattedString("ReportFactory.W.0",new Object[] {filterName}));
     }

    // Engines come back in insertion order, and an empty list means the label matched no branch.
    return typeDataList;
  }
}
