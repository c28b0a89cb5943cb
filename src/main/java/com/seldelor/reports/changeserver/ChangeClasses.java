/*
 * Turns a list of category tokens into the set of fully qualified topology model class names that
 * a change report should cover, and maps a single class name back to its token. A static
 * initializer fills one fixed set of class names per category once, when the class loads. The
 * constructor checks each known token against the caller's filter and copies the matching static
 * sets into a per-instance set. Callers then query that set by full name with inTopLevelClasses,
 * or read it in shortened form with getTopLevelClasses. The static getType works in reverse and
 * needs no instance, since it reads only the static sets.
 */
package com.seldelor.reports.changeserver;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.GenericAppServer;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.app.GenericServerProcess;
import com.seldelor.platform.model.topology.app.JavaServerProcess;
import com.seldelor.platform.model.topology.app.LegacySystem;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.ServerProcess;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.app.db.GenericDatabaseServer;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2Server;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDomain;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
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
import com.seldelor.platform.model.topology.app.web.GenericWebServer;
import com.seldelor.platform.model.topology.app.web.WebServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebService;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.sys.ActiveDirectory;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.platform.model.topology.sys.FileSystemService;
import com.seldelor.platform.model.topology.sys.GenericComputerSystem;
import com.seldelor.platform.model.topology.sys.GenericFirewall;
import com.seldelor.platform.model.topology.sys.GenericLoadBalancer;
import com.seldelor.platform.model.topology.sys.GenericRouter;
import com.seldelor.platform.model.topology.sys.GenericService;
import com.seldelor.platform.model.topology.sys.GenericSwitch;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.model.topology.sys.NFSService;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.SMBService;
import com.seldelor.platform.model.topology.sys.SMTPService;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.VirtualComputerSystem;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem;
import com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.openvms.OpenVms;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ChangeClasses {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-M19\n(C)Copyright Sample Vendor 2006.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";


    /**
     * Per-instance union of the selected category sets; it holds full class names and is written
     * only while the constructor runs, so an instance's selection is fixed once it is built. Being
     * a set, a name reached through two tokens is stored once.
     */
    private Set<String> topLevelClasses_ = new HashSet<>();

    /**
     * Shared by all instances and by the static getType; every step of the selection and each
     * shortened name is written at debug level, while unmapped names in getType are written at
     * error level.
     */
    private static final Logger logger = LogFactory.getLogger("changeClasses");

    /**
     * Matches by exact full class name against the selected set, not against the shortened form
     * that getTopLevelClasses returns. For example, with DNS selected,
     * "com.seldelor.platform.model.topology.sys.DNSService" gives true but
     * "topology.sys.DNSService" gives false. A name is not matched through its superclass, so
     * selecting SYSTEMS_TIER does not make an unlisted subclass of ComputerSystem match.
     */
    public boolean inTopLevelClasses(String clsName) {
        return topLevelClasses_.contains(clsName);
    }


    /**
     * Returns the selected names with everything before "topology" removed. For example,
     * "com.seldelor.platform.model.topology.sys.DNSService" becomes "topology.sys.DNSService".
     * The order follows HashSet iteration and may differ between instances or runs. An empty
     * selection gives an empty array.
     */
    public String[] getTopLevelClasses() {
        // Sized to the set, and the loop below visits each element exactly once, so every slot is
        // filled and none is left null.
        String[] classes = new String[topLevelClasses_.size()];
        int counter = 0;
        for (String name : topLevelClasses_) {

            try {
                // drop the package prefix before "topology"
                int index = name.indexOf("topology");
                // Writes the raw position of the first "topology" to standard output, which is
                // separate from the logger. For
                // "com.seldelor.platform.model.topology.app.web.apache.ApacheServer" this prints
                // 28, the length of "com.seldelor.platform.model.".
                System.out.println(index);
                if (index != -1) {
                    // Keeps from the first occurrence to the end, so with index 28 the name above
                    // becomes "topology.app.web.apache.ApacheServer". A name with no "topology"
                    // (index -1) skips this branch and is returned unchanged.
                    name = name.substring(index, name.length());
                    logger.debug(name);

                }
            } catch (Exception e) {

                // Any exception is logged and not rethrown; the name keeps whatever value it had,
                // so the slot below is still filled and the array length still matches the set
                // size.
                logger.error(e.toString(), e);
            }
            classes[counter++] = name;
        }
        return classes;
    }

    /**
     * Takes a raw list whose elements are compared by equals, so tokens must match exactly,
     * including case; "dns" selects nothing. Unknown tokens are ignored without any message, and
     * an empty list leaves the selection empty. Each recognised token adds the full contents of
     * its static set. For example, ["DNS", "ORACLE_DATABASES"] yields four names: DNSService,
     * OracleServer, OracleListener and OracleInstance. The protected init methods can be
     * overridden, and an override runs from here before any subclass field initializers have run.
     */
    public ChangeClasses(ArrayList filter) {
        logger.debug("Filter is " + filter);

        // A null filter is treated as selecting everything. The replacement list is local, so the
        // caller's reference stays null.
        if (filter == null) {
            filter = new ArrayList(1);
            filter.add("ALL_COMPONENTS");
        }

        // Once this flag is set, every check below passes, so any other tokens in the same list
        // make no difference to the result.
        if (filter.contains("ALL_COMPONENTS")) {
            allClasses = true;
        }


        // The checks run in sequence, but each one only adds to a set, so their order does not
        // change the final selection.
        if (allClasses || filter.contains("DNS")) {
            logger.debug("initDns");
            initDns();
        }
        if (allClasses || filter.contains("NFS")) {
            logger.debug("initNfs");
            initNfs();
        }
        if (allClasses || filter.contains("LDAP")) {
            logger.debug("initLdap");
            initLdap();
        }
        if (allClasses || filter.contains("ACTIVE_DIRECTORY")) {
            logger.debug("initActiveDirectory");
            initActiveDirectory();
        }
        if (allClasses || filter.contains("WFS")) {
            logger.debug("initWfs");
            initWfs();
        }
        if (allClasses || filter.contains("OTHER_SERVICES")) {
            logger.debug("initOtherServices");
            initOtherServices();
        }
        if (allClasses || filter.contains("SYSTEMS_TIER")) {
            logger.debug("initComputeServers");
            initComputeServers();
        }
        if (allClasses || filter.contains("CLUSTERS")) {
            logger.debug("initClusters");
            initClusters();
        }
        if (allClasses || filter.contains("APACHE_WEB_SERVERS")) {
            logger.debug("initApacheServers");
            initApacheServers();
        }
        if (allClasses || filter.contains("IIS_WEB_SERVERS")) {
            logger.debug("initIIsServers");
            initIIsServers();
        }
        if (allClasses || filter.contains("IPLANET_WEB_SERVERS")) {
            logger.debug("initIPlanetServers");
            initIPlanetServers();
        }
        if (allClasses || filter.contains("OTHER_WEB_SERVERS")) {
            logger.debug("initOtherWebServers");
            initOtherWebServers();
        }
        if (allClasses || filter.contains("WEBLOGIC_SERVERS")) {
            logger.debug("initWeblogicServers");
            initWeblogicServers();
        }

        if (allClasses || filter.contains("WEBLOGIC_DOMAINS")) {
            logger.debug("initWeblogicDomains");
            initWeblogicDomains();
        }

        if (allClasses || filter.contains("WEBSPHERE_SERVERS")) {
            logger.debug("initWebsphereServers");
            initWebsphereServers();
        }
        if (allClasses || filter.contains("WEBSPHERE_CELLS")) {
            logger.debug("initWebSphereCells");
            initWebsphereCells();
        }
        if (allClasses || filter.contains("OTHER_J2EE_SERVERS")) {
            logger.debug("initOtherJ2EEServers");
            initOtherJ2EEServers();
        }
        if (allClasses || filter.contains("JBOSS_J2EE_SERVERS")) {
            logger.debug("initJBossJ2EEServers");
            initJBossJ2EEServers();
        }

        if (allClasses || filter.contains("WEBSPHERE_NODES")) {
            logger.debug("initWebsphereNodes");
            initWebsphereNodes();
        }

        if (allClasses || filter.contains("LOTUS_DOMINO_SERVERS")) {
            logger.debug("initLotus");
            initLotus();
        }
        if (allClasses || filter.contains("ORACLE_DATABASES")) {
            logger.debug("initOracleDatabases");
            initOracleDatabases();
        }
        if (allClasses || filter.contains("DB2_DATABASES")) {
            logger.debug("initDb2");
            initDb2Databases();
        }
        if (allClasses || filter.contains("MS_SQL_SERVERS")) {
            logger.debug("initMsSQL");
            initMsSQLDatabases();
        }

        if (allClasses || filter.contains("SYBASE_DATABASES")) {
            logger.debug("initSybase");
            initSybaseDatabases();
        }
        if (allClasses || filter.contains("OTHER_DATABASES")) {
            logger.debug("initOtherDatabases");
            initOtherDatabases();
        }
        if (allClasses || filter.contains("UNKNOWN_OTHER_SERVERS")) {
            logger.debug("initUnknown");
            initOtherServers();
        }
        if (allClasses || filter.contains("NETWORK_ELEMENTS")) {
            logger.debug("initNetworkElements");
            initNetworkElements();
        }
        // The manual set already holds the Application and BusinessSystem names, so combining this
        // token with BUSINESS_APPLICATIONS gives 15 names, not 16, because the shared name is kept
        // once.
        if (allClasses || filter.contains("ALL_MANUAL_COMPONENTS")) {
            logger.debug("initManualComponents");
            initManualComponents();
        }

        // This token and BUSINESS_SERVICES add a single name each through initBizApps and
        // initBizServices, and neither has a static set of its own.
        if (allClasses || filter.contains("BUSINESS_APPLICATIONS")) {
            logger.debug("initBizApps");
            initBizApps();
        }
        if (allClasses || filter.contains("BUSINESS_SERVICES")) {
            logger.debug("initBizServices");
            initBizServices();
        }

        // The SAP tokens from here down select their names like any other token. getType, however,
        // checks none of the SAP sets, so for these names it returns its fallback.
        if (allClasses || filter.contains("SAP_APPLICATION_SERVERS")) {
            logger.debug("initSAPApplicationServers");
            initSAPApplicationServers();

        }

        if (allClasses || filter.contains("SAP_CLUSTERS")) {
            logger.debug("initSAPClusters");
            initSAPClusters();

        }
        if (allClasses || filter.contains("SAP_J2EE_ENGINES")) {
            logger.debug("initSAPJ2EEEngines");
            initSAPJ2EEEngines();

        }

        if (allClasses || filter.contains("SAP_CENTRAL_SYSTEMS")) {
            logger.debug("initSAPCentralSystems");
            initSAPCentralSystems();

        }
        if (allClasses || filter.contains("SAP_SYSTEMS")) {
            logger.debug("initSAPSystems");
            initSAPSystems();
        }

        if (allClasses || filter.contains("SAP_COMPONENTS")) {
            logger.debug("initSAPComponents");
            initSAPComponents();

        }
        if (allClasses || filter.contains("SAP_DB2_INSTANCE")) {
            logger.debug("initSAPDB2Instance");
            initSAPDb2Instances();

        }

        if (allClasses || filter.contains("SAP_ORACLE_INSTANCE")) {
            logger.debug("initSAPOracleInstance");
            initSAPOracleInstances();

        }


        if (allClasses || filter.contains("SAP_SQL_SERVER_INSTANCE")) {
            logger.debug("initSAPSQLServerInstance");
            initSAPSQLServerInstances();

        }








        // Lists the final selection in HashSet iteration order, one debug line per name.
        logger.debug("Toplevel classes is ");
        for (Iterator it = topLevelClasses_.iterator(); it.hasNext();) {
            Object o = it.next();
            logger.debug(o.toString());
        }
    }

    /**
     * Each private init method copies its static set into the instance set with addAll. Later
     * changes to the instance set therefore leave the static sets, which all instances share,
     * unchanged.
     */
    private void initSAPSQLServerInstances() {
        topLevelClasses_.addAll(sapSqlServerInstances);
    }

    private void initSAPOracleInstances() {
        topLevelClasses_.addAll(sapOracleInstances);
    }

    private void initSAPDb2Instances() {
        topLevelClasses_.addAll(sapDb2Instances);
    }

    private void initSAPSystems() {
        topLevelClasses_.addAll(sapSystems);
    }

    private void initSAPComponents() {
        topLevelClasses_.addAll(sapComponents);
    }

    private void initSAPCentralSystems() {
        topLevelClasses_.addAll(sapCentralSystems);
    }

    private void initSAPJ2EEEngines() {
        topLevelClasses_.addAll(sapJ2EEEngines);
    }

    private void initSAPClusters() {
        topLevelClasses_.addAll(sapClusters);
    }

    private void initSAPApplicationServers() {
        topLevelClasses_.addAll(sapApplicationServers);
    }

    private void initOtherDatabases() {
        topLevelClasses_.addAll(otherDatabaseClasses);
    }

    private void initSybaseDatabases() {
        topLevelClasses_.addAll(sybaseClasses);
    }

    private void initDb2Databases() {
        topLevelClasses_.addAll(db2Classes);
    }

    private void initMsSQLDatabases() {
        topLevelClasses_.addAll(msSqlDatabases);
    }

    private void initOracleDatabases() {
        topLevelClasses_.addAll(oracleClasses);
    }

    private void initWebsphereNodes() {
        topLevelClasses_.addAll(websphereNodeClasses);
    }

    private void initLotus() {
        topLevelClasses_.addAll(lotusClasses);
    }

    private void initJBossJ2EEServers() {
        topLevelClasses_.addAll(jbossJ2EEServerClasses);
    }

    private void initOtherJ2EEServers() {
        topLevelClasses_.addAll(otherJ2EEServerClasses);
    }

    private void initWebsphereCells() {
        topLevelClasses_.addAll(websphereCellClasses);
    }

    private void initWebsphereServers() {
        topLevelClasses_.addAll(websphereServerClasses);
    }

    private void initWeblogicDomains() {
        topLevelClasses_.addAll(weblogicDomainClasses);
    }

    private void initWeblogicServers() {
        topLevelClasses_.addAll(weblogicServerClasses);
    }


    private void initOtherWebServers() {
        topLevelClasses_.addAll(otherWebServerClasses);
    }

    private void initIPlanetServers() {
        topLevelClasses_.addAll(iplanetClasses);
    }

    private void initApacheServers() {
        topLevelClasses_.addAll(apacheClasses);
    }

    private void initIIsServers() {
        topLevelClasses_.addAll(iisClasses);
    }

    /**
     * The protected variants behave the same way as the private ones; subclasses may override them
     * to change what a token selects.
     */
    protected void initDns() {
        topLevelClasses_.addAll(dnsClasses);
    }

    protected void initNfs() {
        topLevelClasses_.addAll(nfsClasses);
    }

    protected void initActiveDirectory() {
        topLevelClasses_.addAll(activeDirectoryClasses);
    }

    protected void initWfs() {
        topLevelClasses_.addAll(wfsClasses);
    }

    protected void initLdap() {
        topLevelClasses_.addAll(ldapClasses);
    }

    protected void initOtherServices() {
        topLevelClasses_.addAll(otherClasses);
    }

    protected void initComputeServers() {
        topLevelClasses_.addAll(computeServerClasses);
    }

    protected void initClusters() {
        topLevelClasses_.addAll(clusterClasses);
    }

    protected void initOtherServers() {
        topLevelClasses_.addAll(otherServerClasses);
    }

    protected void initNetworkElements() {
        topLevelClasses_.addAll(networkClasses);
    }

    /**
     * Adds all fifteen manual names, including Application and BusinessSystem, which
     * BUSINESS_APPLICATIONS and BUSINESS_SERVICES also add on their own.
     */
    protected void initManualComponents() {
        topLevelClasses_.addAll(manualClasses);
    }

    /**
     * Adds a single name rather than a set; the same name is also in manualClasses.
     */
    protected void initBizApps() {
        topLevelClasses_.add(Application.class.getName());
    }

    protected void initBizServices() {
        topLevelClasses_.add(BusinessSystem.class.getName());
    }


    /**
     * These sets are declared before the static block, so their initializers run first and the
     * block finds them already created. In the shown code they are written only by that block and
     * are read afterwards.
     */
    private static HashSet<String> dnsClasses = new HashSet<String>();
    private static HashSet<String> nfsClasses = new HashSet<String>();
    private static HashSet<String> ldapClasses = new HashSet<String>();
    private static HashSet<String> activeDirectoryClasses = new HashSet<String>();
    private static HashSet<String> wfsClasses = new HashSet<String>();
    private static HashSet<String> otherClasses = new HashSet<String>();
    private static HashSet<String> computeServerClasses = new HashSet<String>();
    private static HashSet<String> clusterClasses = new HashSet<String>();
    private static HashSet<String> apacheClasses = new HashSet<String>();
    private static HashSet<String> iisClasses = new HashSet<String>();
    private static HashSet<String> iplanetClasses = new HashSet<String>();
    private static HashSet<String> otherWebServerClasses = new HashSet<String>();
    private static HashSet<String> weblogicServerClasses = new HashSet<String>();
    private static HashSet<String> lotusClasses = new HashSet<String>();
    private static HashSet<String> weblogicDomainClasses = new HashSet<String>();
    private static HashSet<String> msSqlDatabases  = new HashSet<String>();
    private static HashSet<String> websphereServerClasses = new HashSet<String>();
    private static HashSet<String> websphereNodeClasses = new HashSet<String>();
    private static HashSet<String> websphereCellClasses = new HashSet<String>();
    private static HashSet<String> jbossJ2EEServerClasses = new HashSet<String>();
    private static HashSet<String> otherJ2EEServerClasses = new HashSet<String>();
    private static HashSet<String> oracleClasses = new HashSet<String>();
    private static HashSet<String> db2Classes  = new HashSet<String>();
    private static HashSet<String> sybaseClasses = new HashSet<String>();
    private static HashSet<String> otherDatabaseClasses = new HashSet<String>();
    private static HashSet<String> otherServerClasses = new HashSet<String>();
    private static HashSet<String> networkClasses = new HashSet<String>();
    private static HashSet<String> manualClasses = new HashSet<String>();
    private static HashSet<String> sapApplicationServers  = new HashSet<String>();
    private static HashSet<String> sapClusters  = new HashSet<String>();
    private static HashSet<String> sapJ2EEEngines  = new HashSet<String>();
    private static HashSet<String> sapCentralSystems  = new HashSet<String>();
    private static HashSet<String> sapSystems  = new HashSet<String>();
    private static HashSet<String> sapComponents  = new HashSet<String>();
    private static HashSet<String> sapDb2Instances  = new HashSet<String>();
    private static HashSet<String> sapOracleInstances  = new HashSet<String>();
    private static HashSet<String> sapSqlServerInstances  = new HashSet<String>();




    static {
        // Runs once when the class is initialised. A class may be filed in several sets; every
        // name here goes to exactly one of the sets that getType checks, so a name is never
        // reachable through two non-SAP tokens.
        dnsClasses.add(DNSService.class.getName());
        nfsClasses.add(NFSService.class.getName());
        ldapClasses.add(LDAPService.class.getName());
        wfsClasses.add(SMBService.class.getName());
        activeDirectoryClasses.add(ActiveDirectory.class.getName());
        // Exact string matching means the general Service name selects only objects recorded under
        // that exact class, not those recorded under its subtypes such as DNSService.
        otherClasses.add(Service.class.getName());
        otherClasses.add(SMTPService.class.getName());
        otherClasses.add(FileSystemService.class.getName());
        // Base types such as ComputerSystem and UnitaryComputerSystem are listed next to their
        // subtypes because matching is by exact name, so each concrete class to be covered must be
        // named.
        computeServerClasses.add(ComputerSystem.class.getName());
        computeServerClasses.add(LinuxUnitaryComputerSystem.class.getName());
        computeServerClasses.add(VmwareUnitaryComputerSystem.class.getName());
        computeServerClasses.add(FreeBSDUnitaryComputerSystem.class.getName());
        computeServerClasses.add(DosUnitaryComputerSystem.class.getName());
        computeServerClasses.add(DarwinUnitaryComputerSystem.class.getName());
        computeServerClasses.add(NetwareUnitaryComputerSystem.class.getName());
        computeServerClasses.add(HpUxUnitaryComputerSystem.class.getName());
        computeServerClasses.add(AixUnitaryComputerSystem.class.getName());
        computeServerClasses.add(UnitaryComputerSystem.class.getName());
        computeServerClasses.add(VirtualComputerSystem.class.getName());
        computeServerClasses.add(SunSPARCUnitaryComputerSystem.class.getName());
        computeServerClasses.add(WindowsComputerSystem.class.getName());
        // ComputerSystemCluster is filed under SYSTEMS_TIER, not CLUSTERS, so getType reports it
        // as SYSTEMS_TIER.
        computeServerClasses.add(ComputerSystemCluster.class.getName());
        computeServerClasses.add(CiscoPixComputerSystem.class.getName());
        computeServerClasses.add(ZSeriesComputerSystem.class.getName());
        computeServerClasses.add(LPAR.class.getName());
        computeServerClasses.add(OpenVms.class.getName());
        otherJ2EEServerClasses.add(J2EEDomain.class.getName());
        otherJ2EEServerClasses.add(J2EEServer.class.getName());
        weblogicDomainClasses.add(WebLogicDomain.class.getName());
        weblogicServerClasses.add(WebLogicServer.class.getName());
        weblogicServerClasses.add(WebLogicAdminServer.class.getName());
        websphereServerClasses.add(WebSphereServer.class.getName());
        websphereNodeClasses.add(WebSphereNode.class.getName());
        // The node agent and the deployment manager are filed with the servers, so WEBSPHERE_NODES
        // covers only WebSphereNode.
        websphereServerClasses.add(WebSphereNodeAgent.class.getName());
        websphereServerClasses.add(WebSphereDeploymentManager.class.getName());
        websphereCellClasses.add(WebSphereCell.class.getName());
        jbossJ2EEServerClasses.add(JBossDomain.class.getName());
        jbossJ2EEServerClasses.add(JBossServer.class.getName());
        clusterClasses.add(WebLogicCluster.class.getName());
        // The cluster category mixes the vendor-specific WebLogic and WebSphere clusters with the
        // general AppServerCluster; the generic manual cluster goes under ALL_MANUAL_COMPONENTS
        // instead.
        clusterClasses.add(AppServerCluster.class.getName());
        clusterClasses.add(WebSphereCluster.class.getName());
        otherWebServerClasses.add(WebServer.class.getName());
        apacheClasses.add(ApacheServer.class.getName());
        iisClasses.add(IIsWebService.class.getName());
        iplanetClasses.add(IPlanetServer.class.getName());
        oracleClasses.add(OracleServer.class.getName());
        db2Classes.add(Db2Server.class.getName());
        oracleClasses.add(OracleListener.class.getName());
        oracleClasses.add(OracleInstance.class.getName());
        db2Classes.add(Db2Instance.class.getName());
        sybaseClasses.add(SybaseServer.class.getName());
        msSqlDatabases.add(SqlServer.class.getName());
        // OTHER_DATABASES holds only the general DatabaseServer name; the vendor servers and
        // instances each belong to their own vendor category.
        otherDatabaseClasses.add(DatabaseServer.class.getName());
        lotusClasses.add(DominoServer.class.getName());
        lotusClasses.add(DominoDomain.class.getName());
        // UNKNOWN_OTHER_SERVERS selects these process and server names; it is also the token
        // getType returns for any name it cannot place.
        otherServerClasses.add(AppServer.class.getName());
        otherServerClasses.add(ServerProcess.class.getName());
        otherServerClasses.add(JavaServerProcess.class.getName());
        otherServerClasses.add(RuntimeProcess.class.getName());
        otherServerClasses.add(ProcessPool.class.getName());
        networkClasses.add(IpNetwork.class.getName());
        networkClasses.add(Segment.class.getName());
        networkClasses.add(Vlan.class.getName());
        manualClasses.add(GenericAppServer.class.getName());
        manualClasses.add(GenericComputerSystem.class.getName());
        manualClasses.add(GenericRouter.class.getName());
        manualClasses.add(GenericSwitch.class.getName());
        manualClasses.add(GenericFirewall.class.getName());
        manualClasses.add(GenericLoadBalancer.class.getName());
        manualClasses.add(GenericDatabaseServer.class.getName());
        manualClasses.add(GenericWebServer.class.getName());
        manualClasses.add(GenericJ2EEServer.class.getName());
        manualClasses.add(GenericServerProcess.class.getName());
        manualClasses.add(LegacySystem.class.getName());
        manualClasses.add(GenericAppServerCluster.class.getName());
        manualClasses.add(GenericService.class.getName());
        // Because Application and BusinessSystem are only in this set among those getType checks,
        // getType reports them as ALL_MANUAL_COMPONENTS, never as BUSINESS_APPLICATIONS or
        // BUSINESS_SERVICES.
        manualClasses.add(Application.class.getName());
        manualClasses.add(BusinessSystem.class.getName());

        // Each SAP set holds one name except sapClusters, which holds the cluster and its node.
        sapApplicationServers.add(MySAPABAPApplicationServer.class.getName());
        sapClusters.add(MySAPCluster.class.getName());
        sapClusters.add(MySAPClusterNode.class.getName());
        sapJ2EEEngines.add(MySAPJ2EEEngineInstance.class.getName());
        sapCentralSystems.add(MySAPJavaCentralSystem.class.getName());
        sapSystems.add(SAPSystem.class.getName());
        sapComponents.add(SAPComponent.class.getName());
        sapDb2Instances.add(MySAPDb2Instance.class.getName());
        sapOracleInstances.add(MySAPOracleInstance.class.getName());
        sapSqlServerInstances.add(MySAPSqlServer.class.getName());


    }

    /**
     * Maps a full class name to the first category whose static set contains it exactly, with no
     * inheritance lookup and no instance state. For example,
     * "com.seldelor.platform.model.topology.sys.DNSService" returns "DNS", and the
     * WebLogicAdminServer name returns "WEBLOGIC_SERVERS". Since no name sits in two of the
     * checked sets, the order of the checks does not affect any result. A null argument matches
     * nothing, because HashSet.contains returns false for null, and so it goes to the error path
     * at the end.
     */
    public static String getType(String clz) {
        if (dnsClasses.contains(clz))
            return "DNS";
        if (nfsClasses.contains(clz))
            return "NFS";
        if (activeDirectoryClasses.contains(clz))
            return "ACTIVE_DIRECTORY";
        if (wfsClasses.contains(clz))
            return "WFS";
        if (ldapClasses.contains(clz))
            return "LDAP";
        if (otherClasses.contains(clz))
            return "OTHER_SERVICES";
        if (computeServerClasses.contains(clz))
            return "SYSTEMS_TIER";
        if (weblogicServerClasses.contains(clz))
            return "WEBLOGIC_SERVERS";
        if (weblogicDomainClasses.contains(clz))
            return "WEBLOGIC_DOMAINS";
        if (websphereCellClasses.contains(clz))
            return "WEBSPHERE_CELLS";
        if (websphereNodeClasses.contains(clz))
            return "WEBSPHERE_NODES";
        // Choosing WEBSPHERE_NODES in the constructor adds only websphereNodeClasses. These server
        // classes are added only by WEBSPHERE_SERVERS, and getType reports them under that same
        // token.
        if (websphereServerClasses.contains(clz))
            return "WEBSPHERE_SERVERS";
        if (jbossJ2EEServerClasses.contains(clz))
            return "JBOSS_J2EE_SERVERS";
        if (otherJ2EEServerClasses.contains(clz))
            return "OTHER_J2EE_SERVERS";
        if (clusterClasses.contains(clz))
            return "CLUSTERS";
        if (apacheClasses.contains(clz))
            return "APACHE_WEB_SERVERS";
        if (iisClasses.contains(clz))
            return "IIS_WEB_SERVERS";
        if (iplanetClasses.contains(clz))
            return "IPLANET_WEB_SERVERS";
        if (otherWebServerClasses.contains(clz))
            return "OTHER_WEB_SERVERS";
        // The check order here differs from the order of the constructor's tokens; with disjoint
        // sets the result is the same either way.
        if (msSqlDatabases.contains(clz))
            return "MS_SQL_SERVERS";
        if (oracleClasses.contains(clz))
            return "ORACLE_DATABASES";
        if (db2Classes.contains(clz))
            return "DB2_DATABASES";
        if (sybaseClasses.contains(clz))
            return "SYBASE_DATABASES";
        if (otherDatabaseClasses.contains(clz))
            return "OTHER_DATABASES";
        if (lotusClasses.contains(clz))
            return "LOTUS_DOMINO_SERVERS";
        if (otherServerClasses.contains(clz))
            return "UNKNOWN_OTHER_SERVERS";
        if (networkClasses.contains(clz))
            return "NETWORK_ELEMENTS";
        // This is the last set checked. Application and BusinessSystem resolve here.
        if (manualClasses.contains(clz))
            return "ALL_MANUAL_COMPONENTS";

        // Any name not in a checked set, including every SAP name and any unlisted subclass, is
        // logged as an error with the name as the message argument and then reported as
        // UNKNOWN_OTHER_SERVERS. Callers therefore cannot tell from the return value alone whether
        // a name was mapped.
        logger.error(ReportsLocalizedMessages.getFormattedString("ChangeClasses.E.0", new Object[]{clz}));
        return "UNKNOWN_OTHER_SERVERS";
    }


    /**
     * Instance field initializers run before the constructor body, whatever their place in the
     * source, so this false is set before the constructor can set it to true, and it is never
     * reset afterwards. It affects only the constructor's token checks.
     */
    private boolean allClasses = false;
}
