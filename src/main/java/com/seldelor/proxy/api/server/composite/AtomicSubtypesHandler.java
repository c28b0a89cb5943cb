/*
 * Builds, once at class load, a lookup from fully qualified model class names to the base type
 * each one is grouped under, and hands it out through getMap. The source is the flat string array,
 * read as consecutive pairs where the even slot is the subtype and the following odd slot is its
 * base type. The static initializer walks those pairs, keeps the first mapping it sees for any
 * subtype, and logs later repeats at debug level instead of storing them. Callers never build or
 * reset anything themselves, since the map exists before any static member can be used.
 */
package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.HashMap;

/**
 *  This class is responsible for maintaining a map of supported subtypes and
 *  their base types.
 */
public class AtomicSubtypesHandler {

	/**
	 *  Strings of subtype and their parents
	 */
	static final String subtypes[] = {
		"com.seldelor.platform.model.topology.process.BusinessService",
		"com.seldelor.platform.model.topology.process.BusinessProcess",
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.web.apache.ApacheServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.LegacySystem",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.process.Activity",
		"com.seldelor.platform.model.topology.process.BusinessProcess",
		"com.seldelor.platform.model.topology.app.ApacheServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.CIMOM",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.db.DatabaseServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.db.db2.Db2Instance",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.db.db2.Db2Server",
		"com.seldelor.platform.model.topology.app.AppServer",		
		"com.seldelor.platform.model.topology.app.lotus.DominoServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.GenericAppServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.db.GenericDatabaseServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.GenericServerProcess",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.web.GenericWebServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.web.iis.IIsWebService",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.j2ee.J2EEServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.JavaServerProcess",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.jsee.jboss.JBossServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.ServerProcess",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.db.mssql.SqlServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.db.sybase.SybaseServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.web.WebServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer",
		"com.seldelor.platform.model.topology.app.AppServer",
		"com.seldelor.platform.model.topology.app.AppServerFunctionalGroup",
		"com.seldelor.platform.model.topology.app.FunctionalGroup",
		"com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup",
		"com.seldelor.platform.model.topology.app.FunctionalGroup",
		"com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.GenericComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem", 
		"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.zos.LPAR",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.storage.StorageSubSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.storage.TapeLibrary",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.VirtualComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",
		"com.seldelor.platform.model.topology.sys.ComputerSystem",
		"com.seldelor.platform.model.topology.sys.aix.Aix",
		"com.seldelor.platform.model.topology.sys.OperatingSystem", 
		"com.seldelor.platform.model.topology.sys.hpux.HpUx",
		"com.seldelor.platform.model.topology.sys.OperatingSystem",
		"com.seldelor.platform.model.topology.sys.ipso.ipso",
		"com.seldelor.platform.model.topology.sys.OperatingSystem", 
		"com.seldelor.platform.model.topology.sys.linux.Linux",
		"com.seldelor.platform.model.topology.sys.OperatingSystem", 
		"com.seldelor.platform.model.topology.sys.vmware.VmwareESX",
		"com.seldelor.platform.model.topology.sys.OperatingSystem", 
		"com.seldelor.platform.model.topology.sys.freebsd.FreeBSD",
		"com.seldelor.platform.model.topology.sys.OperatingSystem",
		"com.seldelor.platform.model.topology.sys.dos.Dos",
		"com.seldelor.platform.model.topology.sys.OperatingSystem", 
		"com.seldelor.platform.model.topology.sys.darwin.Darwin",
		"com.seldelor.platform.model.topology.sys.OperatingSystem", 
		"com.seldelor.platform.model.topology.sys.netware.Netware",
		"com.seldelor.platform.model.topology.sys.OperatingSystem", 
		"com.seldelor.platform.model.topology.sys.openvms.OpenVms",
		"com.seldelor.platform.model.topology.sys.OperatingSystem", 
		"com.seldelor.platform.model.topology.sys.sun.Solaris",
		"com.seldelor.platform.model.topology.sys.OperatingSystem", 
		"com.seldelor.platform.model.topology.sys.unix.Unix",
		"com.seldelor.platform.model.topology.sys.OperatingSystem", 
		"com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem",
		"com.seldelor.platform.model.topology.sys.OperatingSystem",
		"com.seldelor.platform.model.topology.sys.zos.ZLinux",
		"com.seldelor.platform.model.topology.sys.OperatingSystem", 
		"com.seldelor.platform.model.topology.sys.zos.ZOS",
		"com.seldelor.platform.model.topology.sys.OperatingSystem", 
		"com.seldelor.platform.model.topology.sys.zos.ZVM",
		"com.seldelor.platform.model.topology.sys.OperatingSystem", 
		"com.seldelor.platform.model.topology.sys.LocalFileSystem",
		"com.seldelor.platform.model.topology.sys.FileSystem", 
		"com.seldelor.platform.model.topology.sys.NFSFileSystem",
		"com.seldelor.platform.model.topology.sys.FileSystem", 
		"com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem", 
		"com.seldelor.platform.model.topology.sys.FileSystem", 
		"com.seldelor.platform.model.topology.sys.RemoteFileSystem",
		"com.seldelor.platform.model.topology.sys.FileSystem", 
		"com.seldelor.platform.model.topology.sys.SMBFileSystem",
		"com.seldelor.platform.model.topology.sys.FileSystem", 
		"com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem",
		"com.seldelor.platform.model.topology.sys.FileSystem", 
		"com.seldelor.platform.model.topology.sys.unix.UnixFileSystem",
		"com.seldelor.platform.model.topology.sys.FileSystem", 
		"com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem",
		"com.seldelor.platform.model.topology.sys.FileSystem", 
		"com.seldelor.platform.model.topology.app.j2ee.J2EEResource",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JavaMail",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMailService",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionFactory",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JCAConnection",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JDBC",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JDBCDriver",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JMS",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JMSConnection",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JMSSession",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JNDI",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.JTA",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.URL",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSQueue",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic",
		"com.seldelor.platform.model.topology.app.SoftwareResource", 
		"com.seldelor.platform.model.topology.app.web.apache.ApacheModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.AppClientModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.web.CGIScript",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.ConnectorModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.db.DatabaseModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.db.db2.Db2Module",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.EJBModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.web.iis.IIsModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.J2EEApplication",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.J2EEModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.db.oracle.OracleModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.soa.SCAModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.StaticContentModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.db.sybase.SybaseModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicPlugin",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.web.WebModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.WebModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule", 
		"com.seldelor.platform.model.topology.app.web.WebStaticContentModule",
		"com.seldelor.platform.model.topology.app.SoftwareModule"
		};
	/**
	 *  Map of subtype as key and super type as value
	 */
	private static HashMap map_ = null;
	/**
	 *  logger object
	 */
	private static final Logger log_ = LogFactory.getLogger(AtomicSubtypesHandler.class);
	static { 
		// The map is sized with the full array length, which is twice the number of pairs. This
		// keeps the entry count under the default resize threshold while filling. For example, 100
		// strings give 50 pairs against a threshold of at least 75, so no rehash happens. This
		// static block runs after the field initializers above it, because static initialization
		// follows textual order. If the block were moved above the map_ declaration, its "= null"
		// would then erase the filled map. If it were moved above log_, the debug call would hit a
		// null logger.
		map_ = new HashMap(subtypes.length); 
		// The loop steps by two so that i always lands on a subtype and i+1 on its base type. For
		// instance, i=0 maps BusinessService to BusinessProcess. The array must keep an even
		// length. With an odd length, the last pass would read subtypes[i+1] past the end, and
		// class initialization would fail, leaving the class unusable.
		for(int i=0;i<subtypes.length;i+=2) { 
			/*
			 *  each entry in the list at even intervals is a potential subclass
			 */
			
			if(map_.get(subtypes[i]) != null) {
				// Every value stored comes from a non-null literal, so a non-null get means the
				// subtype key is already present. The first pair listed for a class name wins. A
				// later pair for the same name is only logged, even if it names a different base
				// type. WebLogicServer, for example, is paired near the top of the array and again
				// further down, so its second occurrence takes this path.
				log_.debug("class already in table:"+subtypes[i]);
				// Skipping here, rather than calling put, is what preserves the first mapping. A
				// put would silently replace the earlier base type with the later one.
				continue; 
			}
			
			// Only one level of the hierarchy is recorded: subtype to its direct base type, such
			// as WebSphereServer to AppServer. Base type names like AppServer, ComputerSystem or
			// SoftwareModule never appear in an even slot. A lookup on them therefore returns null
			// rather than mapping to themselves.
			map_.put(subtypes[i],subtypes[i+1]); 
		} 
	}
	/**
	 * Launching this class loads it, which runs the static initializer, builds the map and logs
	 * any duplicate keys at debug level. The method body itself then returns without doing
	 * anything further.
	 */
	public static void main(String [] args) {}
	/**
	 * Returns the single shared map instance, not a copy, so any change a caller makes through it
	 * is seen by every other caller for the life of the class. Keys and values are the exact
	 * class-name strings from the array, and matching is case-sensitive string equality. A class
	 * name that is not listed, or that is only a base type, yields null from get. The map is a
	 * plain HashMap that is filled during class initialization, which the language runs once and
	 * completes before any caller can reach this method.
	 */
	public static HashMap getMap() {
		return map_;
	}
}
