/*
 * Gathers the shared numeric codes and settings for graph drawing: integer layer ids for link
 * kinds and node kinds, ordered level numbers, small option codes for layout, labels and service
 * links, and mutable static defaults for hierarchy layout geometry. The option codes are the
 * values held by the mutable fields, such as layoutMode and svcLink. serviceChoices supplies
 * labels from VisualLocalizedMessages for the three service codes in the same order. Every member
 * is static, so values are read without an instance and each mutable field holds one value shared
 * by all users of the class.
 */
package com.seldelor.visual.graph;

import com.seldelor.visual.messages.VisualLocalizedMessages;

import java.awt.Color;

public class GraphConstants
{
	/**
	 * Link layer ids take the values 1 to 5; the node layer ids below start at 0x0A, leaving 6 to
	 * 9 unassigned.
	 */
	public static final int	LINK_LAYER_LOGICAL	= 0x01;
	public static final int	LINK_LAYER_CLUSTER	= 0x02;
	public static final int	LINK_LAYER_SERVICE	= 0x03;
	public static final int	LINK_LAYER_SUBNET	= 0x04;
	public static final int	LINK_LAYER_CONNECTIVITY	= 0x05;
	/**
	 * Node layer ids rise in hex from 0x0A (10) up to 0x64 (100); for example,
	 * MANUAL_COMPUTER_SYSTEM_LAYER is 0x11, which is 17.
	 */
	public static final int	APACHE_WEB_SERVER_LAYER	= 0x0A;
	public static final int	SUN_ONE_WEB_SERVER_LAYER	= 0x0B;
	public static final int	BUSINESS_APPLICATION_LAYER	= 0x0C;
	public static final int COMPUTER_SYSTEM_LAYER = 0x0D;
	public static final int IP_DEVICE_LAYER = 0x0E;
	public static final int DNS_SERVICE_LAYER = 0x0F;
	public static final int FIREWALL_LAYER = 0x10;
	public static final int MANUAL_COMPUTER_SYSTEM_LAYER = 0x11;
	public static final int MANUAL_DATABASE_SERVER_LAYER = 0x12;
	public static final int CUSTOM_DATABASE_SERVER_LAYER = 0x13;
	public static final int MANUAL_FIREWALL_LAYER = 0x14;
	public static final int MANUAL_J2EE_APPLICATION_SERVER_CLUSTER_LAYER = 0x15;
	public static final int MANUAL_J2EE_SERVER_LAYER = 0x16;
	public static final int MANUAL_LOAD_BALANCER_LAYER = 0x17;
	public static final int MANUAL_OTHER_SERVER_CLUSTER_LAYER = 0x18;
	public static final int MANUAL_ROUTER_LAYER = 0x19;
	public static final int MANUAL_APPLICATION_SERVER_LAYER = 0x1A;
	public static final int MANUAL_SERVICE_LAYER = 0x1B;
	public static final int MANUAL_SWITCH_LAYER = 0x1C;
	public static final int MANUAL_WEB_SERVER_CLUSTER_LAYER = 0x1D;
	public static final int MANUAL_WEB_SERVER_LAYER = 0x1E;
	public static final int	IP_SUBNET_LAYER	= 0x1F;
	public static final int	J2EE_APPLICATION_SERVER_CLUSTER_LAYER	= 0x20;
	public static final int	CUSTOM_J2EE_APPLICATION_SERVER_LAYER	= 0x21;
	public static final int	CUSTOM_APPLICATION_SERVER_LAYER	= 0x22;
	public static final int	LDAP_SERVICE_LAYER	= 0x23;
	public static final int	LEGACY_SYSTEM_LAYER	= 0x24;
	public static final int	LOAD_BALANCER_LAYER	= 0x25;
	public static final int	NFS_SERVICE_LAYER	= 0x26;
	public static final int	ORACLE_INSTANCE_LAYER	= 0x27;
	public static final int	SYBASE_SERVER_LAYER	= 0x28;
	public static final int	OTHER_SERVER_CLUSTER_LAYER	= 0x29;
	public static final int	MISCONFIGURED_CLUSTER_LAYER	= 0x2A;
	public static final int	ROUTER_LAYER	= 0x2B;
	public static final int	SUN_SPARC_COMPUTER_SYSTEM_LAYER	= 0x2C;
	public static final int	SWITCH_LAYER	= 0x2D;
	public static final int	WEBLOGIC_ADMIN_SERVER_LAYER	= 0x2E;
	public static final int	WEBLOGIC_CLUSTER_LAYER	= 0x2F;
	public static final int	WEBLOGIC_SERVER_LAYER	= 0x30;
	public static final int	WEB_SERVER_CLUSTER_LAYER	= 0x31;
	public static final int	CUSTOM_WEB_SERVER_LAYER	= 0x32;
	public static final int	IBM_AIX_COMPUTER_SYSTEM_LAYER	= 0x33;
	public static final int	HP_UX_COMPUTER_SYSTEM_LAYER	= 0x34;
	public static final int	LINUX_COMPUTER_SYSTEM_LAYER	= 0x35;
	public static final int	DB2_INSTANCE_LAYER	= 0x36;
	public static final int	WINDOWS_COMPUTER_SYSTEM_LAYER	= 0x37;
	public static final int	WEBSPHERE_SERVER_LAYER	= 0x38;
	public static final int	WEBSPHERE_NODE_LAYER	= 0x39;
	public static final int	WEBSPHERE_CELL_LAYER	= 0x3A;
	public static final int	WEBSPHERE_NODE_AGENT_LAYER	= 0x3B;
	public static final int	WEBSPHERE_DEPLOYMENT_MANAGER_LAYER	= 0x3C;
	public static final int	WEBSPHERE_CLUSTER_LAYER	= 0x3D;
	public static final int	JBOSS_J2EE_SERVER_LAYER	= 0x3E;
	public static final int	JBOSS_CLUSTER_LAYER	= 0x3F;
	public static final int	MICROSOFT_IIS_WEB_SERVER_LAYER	= 0x3F;
	public static final int	MICROSOFT_SQL_SERVER_LAYER	= 0x40;
	public static final int	ACTIVE_DIRECTORY_SERVICE_LAYER	= 0x41;
	public static final int	SMB_SERVICE_LAYER	= 0x42;
	public static final int	DOMINO_SERVER_LAYER	= 0x43;
	public static final int	TERMINAL_SERVER_LAYER	= 0x44;
	public static final int	TERMINAL_PRINTER_LAYER	= 0x45;
	public static final int	GENERIC_LAYER	= 0x46;
	public static final int	EMPTY_CLUSTER_LAYER	= 0x47;
	public static final int	DOMINO_CLUSTER_LAYER	= 0x48;
	public static final int	SEGMENT_LAYER	= 0x49;
	public static final int	OPENVMS_COMPUTER_SYSTEM_LAYER	= 0x4A;
	public static final int	TAPE_LIB_LAYER	= 0x4B;
	public static final int	TAPE_LIB_CHANGER_LAYER	= 0x4C;
	public static final int	STORAGE_SWITCH_LAYER	= 0x4D;
	public static final int	STORAGE_SUBSYSTEM_LAYER	= 0x4E;
	public static final int	ORACLEAPP_J2EE_SERVER_LAYER	= 0x4F;
	public static final int	ZOS_COMPUTER_SYSTEM_LAYER	= 0x50;
	public static final int	LPAR_COMPUTER_SYSTEM_LAYER	= 0x51;
	public static final int	ORACLEAPP_CLUSTER_LAYER	= 0x52;
	public static final int	ORACLE_HTTP_LAYER	= 0x53;
	public static final int	SAP_COMPONENT_LAYER            = 0x54;
	public static final int	SAP_SYSTEM_LAYER             = 0x55;
	public static final int	MYSAP_CLUSTER_LAYER            = 0x56;
	public static final int	MYSAP_CLUSTER_NODE_LAYER            = 0x57;
	public static final int	MYSAP_ORACLE_LAYER            = 0x58;
	public static final int	MYSAP_DB2_LAYER            = 0x59;
	public static final int	MYSAP_SQL_LAYER            = 0x5A;
	public static final int	MYSAP_JAVA_SYSTEM_LAYER            = 0x5B;
	public static final int	MYSAP_APPLICATION_LAYER            = 0x5C;
	public static final int	MYSAP_J2EE_LAYER            = 0x5D;
	public static final int	COLLECTION_LAYER            = 0x5E;
	public static final int	VMWAREESX_COMPUTER_SYSTEM_LAYER = 0x5F;
	public static final int	FREEBSD_COMPUTER_SYSTEM_LAYER	= 0x60;
	public static final int	DOS_COMPUTER_SYSTEM_LAYER	= 0x61;
	public static final int	DARWIN_COMPUTER_SYSTEM_LAYER	= 0x62;
	public static final int	NETWARE_COMPUTER_SYSTEM_LAYER	= 0x63;
	public static final int	SYSPLEXGROUP_LAYER	= 0x64;
	
	/**
	 * SYSTEM_LAYER reuses the AIX value 0x33 (51), and NODE_LAYER_HORIZONTAL is one above it at
	 * 52; LAYER_TOP takes that same 52.
	 */
	public static final int	SYSTEM_LAYER	= IBM_AIX_COMPUTER_SYSTEM_LAYER;
	public static final int	NODE_LAYER_HORIZONTAL = SYSTEM_LAYER+1;
	public static final int	LAYER_TOP = NODE_LAYER_HORIZONTAL;

	// layer levels
	public static final Integer	WEB_SERVER_CLUSTER_LEVEL = new Integer(1);
	/**
	 * These levels, starting with the 1 above, are boxed Integer objects up to 9, each made with
	 * new Integer and so a distinct object. Compare them with equals or intValue, because == on
	 * two separately created Integers of equal value is false.
	 */
	public static final Integer	WEB_SERVER_LEVEL = new Integer(2);
	public static final Integer	J2EE_SERVER_CLUSTER_LEVEL = new Integer(3);
	public static final Integer	J2EE_SERVER_LEVEL = new Integer(4);
	public static final Integer	OTHER_SERVER_CLUSTER_LEVEL = new Integer(5);
	public static final Integer	OTHER_SERVER_LEVEL = new Integer(6);
	public static final Integer	DB_LEVEL = new Integer(7);
	public static final Integer	SERVICE_LEVEL = new Integer(8);
	public static final Integer	NETWORK_LEVEL = new Integer(9);


	public static final Color	GENERAL_BACKGROUND_COLOR = Color.white;

	// Node link layout styles
	public static final int	FIXED = 0;
	/**
	 * FIXED (0) and FREE (1) are the codes held by endPoints and links, both of which start at
	 * FIXED.
	 */
	public static final int	FREE = 1;
	// Labels
	public static final int	LONG = 0;
	/**
	 * LONG (0) and SHORT (1) reuse the numbers of FIXED and FREE; the field that holds a code
	 * decides which set it belongs to.
	 */
	public static final int	SHORT = 1;
	// Services
	public static final int	HIDE = 0;
	/**
	 * HIDE, TRANSPARENT and SHOW are 0, 1 and 2, matching the order of serviceChoices, so
	 * serviceChoices[svcLink] gives the label for the current setting, for example index 0 for the
	 * default HIDE.
	 */
	public static final int	TRANSPARENT = 1;
	public static final int	SHOW = 2;
	// Layout mode
	public static final int	LEVEL = 0;
	/**
	 * LEVEL (0) and RADIAL (1) are the values for layoutMode, which starts at RADIAL.
	 */
	public static final int	RADIAL = 1;

	// Hierarchy settings
	public static float	hierHorizontalNodeOffset	= 300f;
	/**
	 * The hierarchy fields from here down are public, static and not final. Their initializers
	 * only give starting values, and any code may overwrite them, with the change seen by every
	 * later reader in the same class loader. The offsets are floats, such as 300 for hierarchy
	 * horizontal node offset above.
	 */
	public static float	hierHorizontalLinkOffset	= 10f;
	public static float	hierHorizontalNodeLinkOffset	= 20f;
	public static float	hierVerticalNodeOffset	= 10f;
	public static float	hierVerticalLinkOffset	= 10f;
	public static float	hierVerticalNodeLinkOffset	= 20f;
	public static boolean optimized = true;
	public static boolean noDep = true;
	public static int endPoints = FIXED;
	public static int links = FIXED;
	/**
	 * Grid spacing starts at 5 in both directions from a base of 0, and the minimum offsets start
	 * at 20.
	 */
	public static float horGridOffset = 5f;
	public static float verGridOffset = 5f;
	public static float horGridBase = 0f;
	public static float verGridBase = 0f;
	public static float horMinOffset = 20f;
	public static float verMinOffset = 20f;
	public static float minNodeCornerOffset = 20f;
	/**
	 * svcLink starts at HIDE (0), so service links begin hidden until the value is changed.
	 */
	public static int svcLink = HIDE;
	public static float linkOffset = 2f;
	public static int layoutMode = RADIAL;
	public static float parentChildOffset = 40f;
	public static float minFinalSegmentLength = 25f;




	/**
	 * Built once when the class is initialized, so the three labels are looked up a single time
	 * and later language changes do not refresh them. The array is public, so its entries are
	 * shared with every caller.
	 */
	public static String[] serviceChoices =
	{VisualLocalizedMessages.getUIString("service_choices_hide"), VisualLocalizedMessages.getUIString("service_choices_transparent"), VisualLocalizedMessages.getUIString("service_choices_show")};


}
