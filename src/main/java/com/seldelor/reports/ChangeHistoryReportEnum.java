/*
 * Classifies change-history filter keys into a few major component types. Four private lists,
 * filled once by the static block when the class loads, group the key constants into services,
 * software servers, hosts and network elements. getMajorType searches those lists in a fixed order
 * and returns one of the major-type strings. Any key in no list, including several declared here,
 * comes back as UNKNOWN. Nothing outside the class can reach the lists, so after class loading
 * they act as read-only lookup tables.
 */
package com.seldelor.reports;

import java.util.ArrayList;
import java.util.List;

public class ChangeHistoryReportEnum
{
	// 2. Display the components where the change was detected by type tree
	// List of majorTypes

	// List of services

	public final static String DNS = "DNS";

	public final static String NFS = "NFS";

	public final static String WFS = "WFS";

	public final static String LDAP = "LDAP";

	public final static String ACTIVE_DIRECTORY = "ACTIVE_DIRECTORY";

	public final static String OTHER_SERVICES = "OTHER_SERVICES";

	// List of software servers

	public final static String CLUSTERS = "CLUSTERS";

	public final static String UNKNOWN_OTHER_SERVERS = "UNKNOWN_OTHER_SERVERS";
	
	/**
	 * SYSTEMS_TIER is the only entry in HOSTS, so it is the one key that getMajorType maps to
	 * HOST.
	 */
	public final static String SYSTEMS_TIER = "SYSTEMS_TIER";
	
	/**
	 * NETWORK_ELEMENTS is the only entry in ALL_NETWORK_ELEMENTS, so it is the one key mapped to
	 * NETWORK_ELEMENT.
	 */
	public final static String NETWORK_ELEMENTS = "NETWORK_ELEMENTS";
	
	/**
	 * Although it is declared next to the tier keys, this key is registered in SOFTWARE_SERVERS,
	 * so getMajorType returns SOFTWARE_SERVER for it.
	 */
	public final static String ALL_MANUAL_COMPONENTS = "ALL_MANUAL_COMPONENTS";

	public final static String APACHE_WEB_SERVERS = "APACHE_WEB_SERVERS";

	public final static String IPLANET_WEB_SERVERS = "IPLANET_WEB_SERVERS";
	
	public final static String IIS_WEB_SERVERS = "IIS_WEB_SERVERS";

	public final static String OTHER_WEB_SERVERS = "OTHER_WEB_SERVERS";
	
	public final static String WEBLOGIC_SERVERS = "WEBLOGIC_SERVERS";
	
	public final static String WEBLOGIC_DOMAINS = "WEBLOGIC_DOMAINS";
	
	public final static String WEBSPHERE_SERVERS = "WEBSPHERE_SERVERS";
	
	public final static String WEBSPHERE_NODES = "WEBSPHERE_NODES";
	
	public final static String WEBSPHERE_CELLS = "WEBSPHERE_CELLS";

	public final static String OTHER_J2EE_SERVERS = "OTHER_J2EE_SERVERS";
	
	public final static String JBOSS_J2EE_SERVERS = "JBOSS_J2EE_SERVERS";
	
	/**
	 * No list in the static block contains this key, so getMajorType("ORACLEAPP_J2EE_SERVERS")
	 * falls through every check and returns UNKNOWN.
	 */
	public final static String ORACLEAPP_J2EE_SERVERS = "ORACLEAPP_J2EE_SERVERS";

	public final static String ORACLE_DATABASES = "ORACLE_DATABASES";

	public final static String DB2_DATABASES = "DB2_DATABASES";
	
	public final static String SYBASE_DATABASES = "SYBASE_DATABASES";

	public final static String MS_SQL_SERVERS = "MS_SQL_SERVERS";

	public final static String OTHER_DATABASES = "OTHER_DATABASES";

	public final static String LOTUS_DOMINO_SERVERS = "LOTUS_DOMINO_SERVERS";

	/**
	 * BUSINESS_APPLICATIONS and BUSINESS_SERVICES are in none of the lists, so both classify as
	 * UNKNOWN. The same holds for ALL_COMPONENTS below.
	 */
	public final static String BUSINESS_APPLICATIONS = "BUSINESS_APPLICATIONS";

	public final static String BUSINESS_SERVICES = "BUSINESS_SERVICES";

	// SAP types
	public final static String SAP_APPLICATION_SERVERS = "SAP_APPLICATION_SERVERS";

	public final static String SAP_CLUSTERS = "SAP_CLUSTERS";

	public final static String SAP_J2EE_ENGINES = "SAP_J2EE_ENGINES";

	public final static String SAP_CENTRAL_SYSTEMS = "SAP_CENTRAL_SYSTEMS";

	public final static String SAP_DB2_INSTANCE = "SAP_DB2_INSTANCE";

	public final static String SAP_ORACLE_INSTANCE = "SAP_ORACLE_INSTANCE";

	public final static String SAP_SQL_SERVER_INSTANCE = "SAP_SQL_SERVER_INSTANCE";

	public final static String SAP_SYSTEMS = "SAP_SYSTEMS";

	public final static String SAP_COMPONENTS = "SAP_COMPONENTS";

	// LOOKUP for All software server
	public final static String ALL_COMPONENTS = "ALL_COMPONENTS";
    
    /**
     * SOFTWARE_SERVER, SERVICE, HOST, NETWORK_ELEMENT and UNKNOWN are the only values getMajorType
     * can return. Callers should compare its result with these constants.
     */
    public final static String SOFTWARE_SERVER = "SOFTWARE_SERVER";
	
	public final static String SERVICE = "SERVICE"; 
	
	public final static String HOST = "HOST";
	
	public final static String NETWORK_ELEMENT = "NETWORK_ELEMENT"; 
	
	public final static String UNKNOWN = "UNKNOWN"; 
	
	/**
	 * These lists are declared before the static block, so Java runs their initializers first and
	 * the block never sees a null list. Moving the block above them would throw a
	 * NullPointerException during class loading.
	 */
	private static List SOFTWARE_SERVERS = new ArrayList();
	
	private static List SERVICES = new ArrayList();
	
	private static List HOSTS = new ArrayList();
	
	private static List ALL_NETWORK_ELEMENTS = new ArrayList(); 
	
	static {
		
		// Each key goes into at most one list. Because of this, the order of the checks in
		// getMajorType does not change any current result.
		SERVICES.add(DNS);
		SERVICES.add(NFS);
		SERVICES.add(LDAP);
		SERVICES.add(WFS);
		SERVICES.add(ACTIVE_DIRECTORY);
		SERVICES.add(OTHER_SERVICES);
	
		SOFTWARE_SERVERS.add(CLUSTERS);
		SOFTWARE_SERVERS.add(UNKNOWN_OTHER_SERVERS);
		SOFTWARE_SERVERS.add(APACHE_WEB_SERVERS);	
		SOFTWARE_SERVERS.add(IPLANET_WEB_SERVERS);
		SOFTWARE_SERVERS.add(IIS_WEB_SERVERS);
		SOFTWARE_SERVERS.add(OTHER_WEB_SERVERS);
		SOFTWARE_SERVERS.add(WEBLOGIC_DOMAINS);
		SOFTWARE_SERVERS.add(WEBLOGIC_SERVERS);
		SOFTWARE_SERVERS.add(WEBSPHERE_CELLS);
		SOFTWARE_SERVERS.add(WEBSPHERE_NODES);
		SOFTWARE_SERVERS.add(WEBSPHERE_SERVERS);
		SOFTWARE_SERVERS.add(JBOSS_J2EE_SERVERS);
		SOFTWARE_SERVERS.add(OTHER_J2EE_SERVERS);
		SOFTWARE_SERVERS.add(ORACLE_DATABASES);
		SOFTWARE_SERVERS.add(DB2_DATABASES);
		SOFTWARE_SERVERS.add(SYBASE_DATABASES);
		SOFTWARE_SERVERS.add(MS_SQL_SERVERS);
		SOFTWARE_SERVERS.add(OTHER_DATABASES);
		SOFTWARE_SERVERS.add(LOTUS_DOMINO_SERVERS);
		SOFTWARE_SERVERS.add(ALL_MANUAL_COMPONENTS);
		
		// sap components
		
		SOFTWARE_SERVERS.add(SAP_APPLICATION_SERVERS);
		SOFTWARE_SERVERS.add(SAP_CLUSTERS);
		SOFTWARE_SERVERS.add(SAP_J2EE_ENGINES);
		SOFTWARE_SERVERS.add(SAP_CENTRAL_SYSTEMS);
		SOFTWARE_SERVERS.add(SAP_DB2_INSTANCE);
		SOFTWARE_SERVERS.add(SAP_ORACLE_INSTANCE);
		SOFTWARE_SERVERS.add(SAP_SQL_SERVER_INSTANCE);
		SOFTWARE_SERVERS.add(SAP_SYSTEMS);
		SOFTWARE_SERVERS.add(SAP_COMPONENTS);
		
		HOSTS.add(SYSTEMS_TIER);	
		
		ALL_NETWORK_ELEMENTS.add(NETWORK_ELEMENTS);
	}
		
	
	/**
	 * Returns the major type of a filter key by checking membership list by list. For example,
	 * "WEBLOGIC_DOMAINS" misses SERVICES, is found in SOFTWARE_SERVERS, and so yields
	 * "SOFTWARE_SERVER". "ALL_COMPONENTS" misses all four lists and yields "UNKNOWN".
	 */
	public static String getMajorType(String filter) {
		
		// ArrayList.contains compares with equals, so the match is exact and case-sensitive ("dns"
		// does not match). A null filter matches nothing and ends at UNKNOWN rather than throwing.
		if(SERVICES.contains(filter))
			return SERVICE;
		
		if(SOFTWARE_SERVERS.contains(filter))
			return SOFTWARE_SERVER;
		
		if(HOSTS.contains(filter))
			return HOST;
		
		if(ALL_NETWORK_ELEMENTS.contains(filter))
			return NETWORK_ELEMENT;
		
		// This is the fallback for null, empty and unregistered keys. A new key added to none of
		// the lists in the static block lands here.
		return UNKNOWN;
		
	
	}
}
