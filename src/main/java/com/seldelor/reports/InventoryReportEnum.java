/*
 * Holds the display names of inventory groups, component types, SAP component kinds and inventory
 * reports, as plain String constants. It also wraps a single display name in an instance whose
 * getName and toString both return that name. The constants are readable labels with spaces and
 * mixed case. They are not the upper-case keys that ChangeHistoryReportEnum classifies, so the two
 * sets cannot be compared directly.
 */
package com.seldelor.reports;

public class InventoryReportEnum
{
    // 1. Display a list of the hardware systems containing the product
    // List of groups which can be displayed.

    public final static String LOAD_BALANCER = "Load Balancer";

    public final static String ROUTERS = "Routers";

    public final static String TERMINAL_PRINTERS = "Terminal Printers";

    public final static String TERMINAL_SERVERS = "Terminal Servers";

    public final static String SWITCHES = "Switches";

    public final static String FIREWALLS = "Firewalls";

    public final static String VLANS = "Vlans";

    public final static String IP_DEVICES = "Ip Devices";

    public final static String OTHER_SERVERS = "Other Servers";

    public final static String UNKNOWN_SERVERS = "Unknown Servers";

    /**
     * "Clusters" is not equal to ChangeHistoryReportEnum.CLUSTERS ("CLUSTERS"). Passing this label
     * to getMajorType there would return UNKNOWN.
     */
    public final static String CLUSTERS = "Clusters";

    public final static String IP_SUBNETS = "IP Subnets";

    public final static String J2EE_SERVERS = "J2EE Application Servers";

    public final static String WEB_SERVERS = "Web Servers";

    public final static String DATABASES = "Databases";

    public final static String DNS_SERVICES = "DNS Services";

    public final static String LDAP_SERVICES = "LDAP Serivces";

    public final static String ACTIVE_DIRECTORY_SERVICES = "Active Directory Services";

    public final static String NFS_SERVICES = "NFS Services";

    public final static String WFS_SERVICES = "WFS Services";

    public final static String OTHER_SERVICES = "Other Services";

    /**
     * Like every constant here, SYSTEMS_TIER holds a user-facing label. Code that matches on it
     * must use the exact spelling and case.
     */
    public final static String SYSTEMS_TIER = "Systems Tier";

    public final static String SUN_SPARC_CS = "Sun SPARC Computer Systems";

    public final static String HP_UX_CS = "HP-UX Computer Systems";

    public final static String AIX_CS = "AIX Computer Systems";

    public final static String VMWAREESX_CS = "VMware ESX Computer Systems";

    public final static String FREEBSD_CS = "FreeBSD Computer Systems";

    public final static String DOS_CS = "DOS Computer Systems";

    public final static String DARWIN_CS = "Darwin Computer Systems";

    public final static String NETWARE_CS = "Netware Computer Systems";

    public final static String LINUX_CS = "Linux Computer Systems";

    public final static String WINDOWS_CS = "Windows Computer Systems";

    public final static String OPENVMS_CS = "OpenVMS Computer Systems";

    public final static String Z_SERIES_CS = "Z Series Computer Systems";

    public final static String LPAR_CS = "LPAR Computer Systems";

    public final static String OTHER_CS = "Other Computer Systems";

    /**
     * MANUAL_CS and MANUAL_COMPONENTS are separate labels. One names a computer-system group and
     * the other a component group, so each needs its own match.
     */
    public final static String MANUAL_CS = "Manually Added Computer Systems";

    public final static String MANUAL_COMPONENTS = "Manual Components";

    /**
     * "Load Balancers" differs from LOAD_BALANCER ("Load Balancer") by its final letter. Equality
     * checks treat them as two different groups.
     */
    public final static String LOAD_BALANCERS = "Load Balancers";

    public final static String BUSINESS_APPLICATIONS = "Business Applications";

    public final static String SOFTWARE_MODULES = "Software Modules";

    public final static String IPLANET_WEB_SERVER = "IPlanet Web Server";

    public final static String APACHE_PLANET_WEB_SERVER = "Apache Planet Web Server";

    public final static String IIS_WEB_SERVER = "IIS Web Server";

    public final static String OTHER_WEB_SERVER = "Other Web Server";

    public final static String DB2_DATABASE = "DB2 Database";

    public final static String ORACLE_DATABASE = "Oracle Database";

    public final static String MS_SQL_SERVER = "MS SQL Server";

    public final static String SYBASE_DATABASE = "Sybase Database";

    public final static String OTHER_DATABASE = "Other Database";

    public final static String WEBLOGIC_J2EE_SERVER = "Weblogic J2EE Server";

    public final static String WEBLOGIC_J2EE_SERVER_DOMAIN = "Weblogic J2EE Server Domain";

    public final static String WEBSPHERE_J2EE_SERVER = "Websphere J2EE Server";

    public final static String WEBSPHERE_J2EE_SERVER_NODE = "Websphere J2EE Server Node";

    public final static String WEBSPHERE_J2EE_SERVER_CELL = "Websphere J2EE Server Cell";

    public final static String LOTUS_DOMINO_SERVER = "Lotus Domino Server";

    public final static String JBOSS_J2EE_SERVER = "JBoss J2EE Server";

    public final static String OTHER_J2EE_SERVER = "Other J2EE Server";

    // SAP NAMES
    public final static String SAP_APPLICATION_SERVERS = "SAP Application Servers";

    public final static String SAP_CLUSTERS = "SAP Clusters";

    public final static String SAP_J2EE_ENGINES = "SAP J2EE Engines";

    public final static String SAP_CENTRAL_SYSTEMS = "SAP Central Systems";

    /**
     * These SAP labels use the plural "Instances", while the matching ChangeHistoryReportEnum keys
     * use the singular INSTANCE.
     */
    public final static String SAP_DB2_INSTANCES = "SAP DB2 Instances";

    public final static String SAP_ORACLE_INSTANCES = "SAP Oracle Instances";

    public final static String SAP_SQL_SERVER_INSTANCES = "SAP SQL Server Instances";

    public final static String SAP_SYSTEMS = "SAP Systems";

    public final static String SAP_COMPONENTS = "SAP Components";

    // NAMES for inventory report
    public final static String GLOBAL_INVENTORY = "Global Inventory";

    /**
     * GLOBAL_INVENTORY, APPLICATION_INVENTORY and BUSINESS_SERVICE_INVENTORY name whole reports
     * rather than component groups.
     */
    public final static String APPLICATION_INVENTORY = "Application Inventory";

    public final static String BUSINESS_SERVICE_INVENTORY = "Business Service Inventory";

    // the name of the enum for the user.
    private String name = null;

    /**
     * Returns the exact string given to the constructor. It is null if null was passed.
     */
    public String getName()
    {
	return name;
    }

    /**
     * Returns the same value as getName, so string concatenation and display components show the
     * label. With a null name this returns null.
     */
    public String toString()
    {
	return name;
    }

    /**
     * Any string is accepted unchecked, including values that match none of the constants. The
     * class does not override equals or hashCode, so two instances built from the same name are
     * still unequal and hash separately.
     */
    public InventoryReportEnum(String name)
    {
	// The name is assigned only here, and no setter exists, so an instance keeps its label for its
	// whole lifetime.
	this.name = name;

    }

}
