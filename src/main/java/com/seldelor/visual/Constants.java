/*
 * Holds the shared values for the visual layer: form mode and component type codes, localized
 * labels, icon base names, fully qualified model class names, short subtype names, colors, link
 * widths, fonts and property keys. Static fields are set during class initialization in textual
 * order, so an initializer or the static block may only rely on fields declared above it; the
 * static block reads OS_NAME and SDF_DATE. Date and time output takes two steps: setSDFFormats
 * derives the separators and builds SDF_DATE_TIME from the default locale's short date and medium
 * time patterns, and only then can formatDateTime work, because SDF_DATE_TIME starts as null. The
 * os.name value captured in OS_NAME drives both getOS and the choice of font sizes in the static
 * block.
 */
package com.seldelor.visual;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.gui.customviews.ViewDefinition;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.app.GenericServerProcess;
import com.seldelor.platform.model.topology.app.LegacySystem;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.app.db.GenericDatabaseServer;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDomain;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.lotus.DominoCluster;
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
import com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.net.Bridge;
import com.seldelor.platform.model.topology.net.Firewall;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.net.vip.LoadBalancer;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.platform.model.topology.storage.TapeLibrary;
import com.seldelor.platform.model.topology.storage.TapeMediaChanger;
import com.seldelor.platform.model.topology.sys.ActiveDirectory;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.platform.model.topology.sys.GenericComputerSystem;
import com.seldelor.platform.model.topology.sys.GenericFirewall;
import com.seldelor.platform.model.topology.sys.GenericLoadBalancer;
import com.seldelor.platform.model.topology.sys.GenericRouter;
import com.seldelor.platform.model.topology.sys.GenericService;
import com.seldelor.platform.model.topology.sys.GenericSwitch;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.model.topology.sys.NFSService;
import com.seldelor.platform.model.topology.sys.SMBService;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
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
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.visual.messages.VisualLocalizedMessages;

import java.awt.Color;
import java.awt.Font;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.plaf.FontUIResource;

//
// Defines constants and various utility functions that are important in the
// :^_^: Platform.
//
public class Constants {

	private static final Logger logger = LogFactory.getSimpleLogger("Constants");

	private static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Example\n"
					+ "5724-M19\n"
					+ "(C)Copyright Example Corporation 2006.\n"
					+ "All Rights Reserved.\n"
					+ "US Government Users Restricted Rights - Use, duplication \n"
					+ "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	/**
	 * Read once from the line.separator system property, e.g. "\n" on Linux or "\r\n" on Windows;
	 * despite its name it ends lines, while path parts use FILE_SEPARATOR.
	 */
	public static final String SEPARATOR = System.getProperty("line.separator");
	/**
	 * Read once from the file.separator system property, "/" on Unix-like systems and "\\" on
	 * Windows, for joining path parts.
	 */
	public static final String FILE_SEPARATOR = System.getProperty("file.separator");

	/**
	 * Three distinct form mode codes, 0 to 2. As compile-time int constants they are copied into
	 * every class that reads them, so changing a value means recompiling those classes as well.
	 */
	public static final int READ_ONLY = 0;
	public static final int EDIT = 1;
	public static final int NEW = 2;

	/**
	 * Like every getUIString constant here, the text is looked up once, during class
	 * initialization. A locale or bundle change after the class has loaded is not reflected in any
	 * of these fields.
	 */
	public static final String DATABASE_SERVER_STRING = VisualLocalizedMessages.getUIString("database_server");
	public static final String WEB_SERVER_STRING = VisualLocalizedMessages.getUIString("web_server");
	public static final String J2EE_APPLICATION_SERVER_STRING = VisualLocalizedMessages.getUIString("j2ee_application_server");
	public static final String APPLICATION_SERVER_STRING = VisualLocalizedMessages.getUIString("application_server");

	/**
	 * Component type codes. Across this group and the server group below, each value from 0 to 11
	 * is used exactly once, and the declaration order does not follow the numbers (FIREWALL is 4,
	 * LOAD_BALANCER 1). A new code therefore needs an unused value such as 12.
	 */
	public static final int COMPUTER_SYSTEM = 0;
	public static final int FIREWALL = 4;
	public static final int LOAD_BALANCER = 1;
	public static final int ROUTER = 2;
	public static final int SWITCH = 3;

	/**
	 * DATABASE_SERVER is 9 although it is declared before the codes 5 to 8. Only the values have
	 * to stay distinct, not the order of the declarations.
	 */
	public static final int DATABASE_SERVER = 9;
	public static final int WEB_SERVER = 5;
	public static final int J2EE_SERVER = 6;
	public static final int SERVER_PROCESS = 7;
	public static final int LEGACY_SYSTEM = 8;
	public static final int SERVICE = 10;
	public static final int CLUSTER = 11;

	public static final String ADMIN_INFO = VisualLocalizedMessages.getUIString("admin_info");

	// Constants that are used to uniquely identify dependency modes in the
	// the application
	public static final String COMPONENT_DEPENDENCIES = VisualLocalizedMessages.getUIString("component_dependencies");
	/**
	 * Each dependency mode is identified by its localized text. Equality tests on these constants
	 * therefore compare display strings, and keys that translated to the same text in some locale
	 * would make two modes equal.
	 */
	public static final String APPLICATION_DEPENDENCIES = VisualLocalizedMessages.getUIString("application_dependencies");
	public static final String BUSINESS_SERVICE_DEPENDENCIES = VisualLocalizedMessages.getUIString("business_service_dependencies");

	// Constants that is uniquely identify the various back-end classes
	public static final String ROUTER_CLASS = Router.class.getName();
	/**
	 * Like ROUTER_CLASS above, the *_CLASS values are fully qualified binary names from getName(),
	 * e.g. "com.seldelor.platform.model.topology.net.Router". Moving or renaming a model class
	 * changes the value, and comparisons must use this same dotted form.
	 */
	public static final String LOAD_BALANCER_CLASS = LoadBalancer.class.getName();
	/**
	 * Switches are represented by the Bridge model class, so this holds Bridge's qualified name.
	 * SWITCH_SUBTYPE further down holds the matching short name "Bridge".
	 */
	public static final String SWITCH_CLASS = Bridge.class.getName();
	/**
	 * Qualified name of Firewall, for the same kind of string comparison as ROUTER_CLASS.
	 */
	public static final String FIREWALL_CLASS = Firewall.class.getName();
	/**
	 * Qualified name of UnitaryComputerSystem. An equality test with this string matches that
	 * exact name only; the per-OS classes such as LinuxUnitaryComputerSystem have names of their
	 * own.
	 */
	public static final String UNITARY_COMPUTER_SYSTEM_CLASS = UnitaryComputerSystem.class.getName();
	/**
	 * Not final, unlike its neighbours, so any code may reassign it, and readers see the value
	 * most recently stored.
	 */
	public static String UNKNOWN_CLUSTER_NAME = VisualLocalizedMessages.getUIString("unknown_cluster");
	/**
	 * Also public and not final, so a reassignment anywhere replaces the label for every later
	 * reader.
	 */
	public static String CUSTOM_VIEWS_NAME = VisualLocalizedMessages.getUIString("custom_views");

	/**
	 * Same value as NFS_CLASS further down, since both come from NFSService. A comparison against
	 * either constant gives the same result. It is also not final and can be reassigned.
	 */
	public static String NFS_SERVICE_CLASS = NFSService.class.getName();
	/**
	 * Same value as SMB_CLASS further down, both taken from SMBService. It is likewise public and
	 * reassignable.
	 */
	public static String SMB_SERVICE_CLASS = SMBService.class.getName();

	/**
	 * Holds the same value as J2EE_APPLICATION_CLASS, because both are read from
	 * WebSphereJ2EEApplication.
	 */
	public static final String WEBSPHERE_J2EE_APPLICATION = WebSphereJ2EEApplication.class.getName();
	/**
	 * Localized display label paired with WEBSPHERE_J2EE_APPLICATION, resolved at class load like
	 * the other labels.
	 */
	public static final String WEBSPHERE_J2EE_APP_NAME = VisualLocalizedMessages.getUIString("j2ee_application");

	// Constants that is used as the default name for various ambiguous object types
	public static final String SOFTWARE_MODULE_NAME = VisualLocalizedMessages.getUIString("software_module");
	/**
	 * Localized "unknown" text, resolved once at class initialization and then shared by every
	 * caller.
	 */
	public static final String GENERIC_NAME = VisualLocalizedMessages.getUIString("unknown");

	// Create the various Strings that are used for identifying dates and times.
	public static final Locale locale = Locale.getDefault();

	/**
	 * Stays null until setSDFFormats runs. formatDateTime calls format on it directly, so calling
	 * formatDateTime first throws NullPointerException.
	 */
	public static SimpleDateFormat SDF_DATE_TIME = null;

	/**
	 * Set by setSDFFormats to the locale's short date pattern followed by a 24-hour time. Under a
	 * US default locale this is "M/d/yy H:mm".
	 */
	public static String DATE_TIME_FORMAT = null;

	/**
	 * Built by setSDFFormats from DATE_TIME_FORMAT with seconds appended, and null before that
	 * call.
	 */
	public static SimpleDateFormat SDF_DATE_TIME_SECONDS = null;

	/**
	 * After setSDFFormats this is always one of DOT, DASH or SLASH, and before the call it is
	 * null.
	 */
	public static String DATE_SEPARATOR = null;
	/**
	 * After setSDFFormats this is always DOT or COLON, and before the call it is null.
	 */
	public static String TIME_SEPARATOR = null;

	/**
	 * These four strings are the only separators that setSDFFormats can pick.
	 */
	public static final String DOT = ".";
	public static final String SLASH = "/";
	public static final String DASH = "-";
	public static final String COLON = ":";

	/**
	 * Call only after class initialization has set SDF_DATE, and before any formatDateTime call.
	 * The method reads the short date pattern to choose the date separator, reads the medium time
	 * pattern for the same locale to choose the time separator, and then builds the minute and
	 * second formats. Each call recomputes all five fields, so replacing SDF_DATE and calling
	 * again changes the result.
	 */
	public static void setSDFFormats() {
		// The cast assumes SDF_DATE is a SimpleDateFormat. Any other DateFormat subclass raises
		// ClassCastException here, and so does a replacement assigned to the public SDF_DATE
		// field.
		String dateLocalePattern = ((SimpleDateFormat) SDF_DATE).toPattern();

		// The test order settles mixed patterns: one containing both a dot and a dash yields DOT.
		// For example "dd.MM.yy" gives DOT, "yy-MM-dd" gives DASH and "M/d/yy" gives SLASH.
		if (dateLocalePattern.contains(DOT)) {
			DATE_SEPARATOR = DOT;
		} else if (dateLocalePattern.contains(DASH)) {
			DATE_SEPARATOR = DASH;
		} else {
			// SLASH is the fallback for any pattern with neither a dot nor a dash, whatever
			// character the locale uses in its place.
			DATE_SEPARATOR = SLASH;
		}

		// The medium time style is used only to find the locale's time separator. The hour and
		// minute fields of the result are the fixed "H" and "mm" appended below, not this
		// pattern's own fields.
		DateFormat SDF_TIME = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);

		// The same SimpleDateFormat cast as for the date pattern applies here, with
		// ClassCastException for any other DateFormat type.
		String timeLocalePatten = ((SimpleDateFormat) SDF_TIME).toPattern();

		// Only a dot is detected. Every other pattern, such as "h:mm:ss a", yields COLON even if
		// the locale separates time fields with some other character.
		if (timeLocalePatten.contains(DOT)) {
			TIME_SEPARATOR = DOT;
		} else {
			TIME_SEPARATOR = COLON;
		}
		// The hour is always the unpadded 24-hour "H", whatever the locale's own time pattern
		// uses. With "M/d/yy" and COLON the format is "M/d/yy H:mm", and with "dd.MM.yy" and DOT
		// it is "dd.MM.yy H.mm".
		DATE_TIME_FORMAT = dateLocalePattern + " H" + TIME_SEPARATOR + "mm";


		// The one-argument SimpleDateFormat constructor takes the default format locale and the
		// JVM default time zone at construction. That zone is the one formatDateTime's digits are
		// printed in.
		SDF_DATE_TIME = new SimpleDateFormat(DATE_TIME_FORMAT);
		// Non-lenient parsing rejects out-of-range fields, for example minute 75, with a
		// ParseException instead of rolling them into the next hour.
		SDF_DATE_TIME.setLenient(false);

		// Reuses TIME_SEPARATOR so the seconds match the minutes: "M/d/yy H:mm" becomes "M/d/yy
		// H:mm:ss", and "dd.MM.yy H.mm" becomes "dd.MM.yy H.mm.ss".
		String hmsPattern = DATE_TIME_FORMAT + TIME_SEPARATOR + "ss";
		// setLenient is not called on this formatter, so it keeps SimpleDateFormat's default
		// lenient parsing, unlike SDF_DATE_TIME.
		SDF_DATE_TIME_SECONDS = new SimpleDateFormat(hmsPattern);
	}



	/**
	 * Puts the instant into a GregorianCalendar in the default time zone and locale, then defers
	 * to the calendar overload, so the suffix is the short name of the JVM default zone. A null
	 * date fails with NullPointerException in setTime.
	 */
	public static String formatDateTime(Date date) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);

		return formatDateTime(cal);
	}

	/**
	 * Returns SDF_DATE_TIME's text for the calendar's instant, then a space, then the short name
	 * of the calendar's time zone. Requires a prior setSDFFormats call.
	 */
	public static String formatDateTime(GregorianCalendar gdate) {
		TimeZone timeZone = gdate.getTimeZone();
		// Picks the daylight or the standard short name for the formatted instant rather than for
		// the current clock. A calendar in America/New_York gives "EDT" for a summer moment and
		// "EST" for a winter one.
		boolean inDaylight = timeZone.inDaylightTime(gdate.getTime());

		// The digits are formatted in SDF_DATE_TIME's own zone, while the suffix names gdate's
		// zone. The two agree when gdate uses the JVM default zone, as the calendar from the Date
		// overload does. A US-locale result ends like "14:05 EST".
		return SDF_DATE_TIME.format(gdate.getTime()) + " " + timeZone.getDisplayName(inDaylight, TimeZone.SHORT);
	}

	/**
	 * Captured once from the os.name system property at class load. getOS and the static block
	 * both test this value, so later changes to the property are not seen.
	 */
	public static final String OS_NAME = System.getProperty("os.name");

	/**
	 * getOS tests LINUX and SUN_OS with equals, so they match only an exact, case-sensitive
	 * os.name. WINDOWS is tested as a prefix.
	 */
	public static final String LINUX = "Linux";
	public static final String WINDOWS = "Windows";
	public static final String SUN_OS = "SunOS";

	/**
	 * Lowercase. The static block tests OS_NAME against the same lowercase literal with a
	 * case-sensitive startsWith.
	 */
	public static final String MAC = "mac";

	public static final int RET_CANCEL = 0;
	public static final int RET_OK = 1;

	/**
	 * These font fields are not final and are assigned only in the static block, with sizes chosen
	 * by OS_NAME. Being public, they can be replaced by any code afterwards. As FontUIResource
	 * values, once set on a Swing component they count as look-and-feel defaults that a later
	 * look-and-feel update may replace.
	 */
	public static FontUIResource LABEL_FONT;
	public static FontUIResource VALUE_FONT;
	public static FontUIResource PRINT_FONT;
	public static FontUIResource NODE_FONT;
	public static FontUIResource SUBGRAPH_FONT;
	public static FontUIResource FIXED_WIDTH_FONT;

	/**
	 * Classifies OS_NAME with case-sensitive tests. "Linux" and "SunOS" must match exactly, and
	 * any name starting with "Windows", such as "Windows 10", yields WINDOWS. Every other name,
	 * for example "Mac OS X" or "AIX", returns the empty string.
	 */
	public static String getOS() {
		if (OS_NAME.equals(LINUX))
			return LINUX;
		else if (OS_NAME.equals(SUN_OS))
			return SUN_OS;
		else if (OS_NAME.startsWith(WINDOWS))
			return WINDOWS;
		else
			return "";
	}

	// Define some default colors including:
	// - table colors
	// - critical, major, minor, and normal state colors
	// - dependency node color
	// - logical link color
	// - changed border color
	// - structured panel tab color
	// - grid color

	public static final Color GENERAL_WHITE_COLOR = new Color(249, 249, 246);
	/**
	 * Each Color here holds red, green and blue components from 0 to 255 at full opacity.
	 * java.awt.Color is immutable, so one instance can be shared under several names.
	 */
	public static final Color TAB_BACKGROUND_COLOR = new Color(228, 228, 222);
	/**
	 * An alias of the GENERAL_WHITE_COLOR instance, not a copy, so changing that definition
	 * changes the drawer background too.
	 */
	public static final Color DRAWER_BACKGROUND_COLOR = GENERAL_WHITE_COLOR;
	public static final Color DIALOG_BOTTOM_BORDER_COLOR = new Color(153, 153, 153);
	public static final Color GROUP_BOX_BORDER_COLOR = new Color(204, 204, 204);
	/**
	 * Color.white is the same shared instance as Color.WHITE, so equality tests with either one
	 * succeed.
	 */
	public static final Color GENERAL_BACKGROUND_COLOR = Color.white;
	public static final Color TABLE_HEADER_BACKGROUND_COLOR = new Color(233, 233, 228);

	/**
	 * Same RGB as CHANGED_BORDER_COLOR, SELECTED_NODE_BORDER_COLOR, SELECTED_LINK_COLOR and
	 * HANDLES_COLOR, but each is a separate instance. Color.equals compares the values and reports
	 * them equal, while == does not, and editing one definition leaves the others unchanged.
	 */
	public static final Color CHANGED_LABEL_BACKGROUND_COLOR = new Color(255, 204, 0);

	/**
	 * Each alarm state gets a START and an END colour, giving two endpoints per state for
	 * critical, default, major and minor.
	 */
	public static final Color NODE_CRITICAL_START_COLOR = new Color(255, 78, 63);
	public static final Color NODE_CRITICAL_END_COLOR = new Color(239, 68, 64);
	public static final Color NODE_DEFAULT_START_COLOR = new Color(250, 250, 250);
	public static final Color NODE_DEFAULT_END_COLOR = new Color(215, 215, 215);
	public static final Color NODE_MAJOR_START_COLOR = new Color(255, 177, 43);
	public static final Color NODE_MAJOR_END_COLOR = new Color(249, 139, 9);
	public static final Color NODE_MINOR_START_COLOR = new Color(250, 240, 145);
	public static final Color NODE_MINOR_END_COLOR = new Color(254, 236, 30);
	public static final Color NODE_NORMAL_END_COLOR = Color.green;

	public static final Color DEFAULT_GRAPHNODE_BORDER_COLOR = new Color(153, 153, 153);
	/**
	 * LOGICAL_LINK_COLOR and HIGHLIGHTED_LINK_COLOR are this same instance, so changing this
	 * definition recolours all three uses at once.
	 */
	public static final Color DEPENDENCY_GRAPHNODE_BORDER_COLOR = new Color(63, 189, 255);
	public static final Color LOGICAL_LINK_COLOR = DEPENDENCY_GRAPHNODE_BORDER_COLOR;
	public static final Color CHANGED_BORDER_COLOR = new Color(255, 204, 0);

	public static final Color BEHIND_TAB_COLOR = new Color(102, 102, 102);
	public static final Color LABEL_BACKGROUND_COLOR = new Color(220, 220, 220);
	public static final Color GRID_COLOR = new Color(200, 200, 200);

	public static final Color DEFAULT_BACKGROUND_COLOR = Color.white;
	public static final Color DEFAULT_FOREGROUND_COLOR = Color.BLACK;

	// selected node colors (selected node, links to/from selected node)
	public static final Color SELECTED_COLOR = new Color(245, 230, 145);
	/**
	 * SELECTED_COLOR matches SELECTED_NODE_BEGIN_COLOR, and UNSELECTED_COLOR matches
	 * HIGHLIGHTED_NODE_BEGIN_COLOR, in RGB, yet each is its own instance. Only equals, not ==,
	 * treats the pairs as the same.
	 */
	public static final Color UNSELECTED_COLOR = new Color(210, 235, 245);

	// Graph node colors for selected, highlighted,
	// and normal for both graph node border and gradient colors
	public static final Color SELECTED_NODE_BEGIN_COLOR = new Color(245, 230, 145);
	public static final Color SELECTED_NODE_BORDER_COLOR = new Color(255, 204, 0);

	public static final Color HIGHLIGHTED_NODE_BEGIN_COLOR = new Color(210, 235, 245);
	/**
	 * The highlighted border differs from the highlighted begin colour only in red, 150 against
	 * 210, with the same green and blue.
	 */
	public static final Color HIGHLIGHTED_NODE_BORDER_COLOR = new Color(150, 235, 245);

	/**
	 * Normal nodes use black for both the begin colour and the border, so their outline and fill
	 * start cannot be told apart.
	 */
	public static final Color NORMAL_NODE_BEGIN_COLOR = Color.black;
	public static final Color NORMAL_NODE_BORDER_COLOR = Color.black;

	public static final Color SELECTED_LINK_COLOR = new Color(255, 204, 0);

	public static final Color HIGHLIGHTED_LINK_COLOR = DEPENDENCY_GRAPHNODE_BORDER_COLOR;

	public static final Color HANDLES_COLOR = new Color(255, 204, 0);
	public static final Color NORMAL_LINK_COLOR = new Color(102, 102, 102);

	public static final Color APPLICATION_SUBGRAPH_COLOR = Color.black;
	public static final Color SERVICE_SUBGRAPH_TITLE_COLOR = Color.black;
	/**
	 * Detached subgraphs pair a light grey title with a white body, against the black titles of
	 * application and service subgraphs.
	 */
	public static final Color DETACHED_SUBGRAPH_TITLE_COLOR = new Color(204, 204, 204);
	public static final Color DETACHED_SUBGRAPH_COLOR = Color.white;
	public static final Color GRAPH_BACKGROUND_COLOR = Color.white;

	public static final Color SEPARATOR_COLOR = new Color(153, 153, 153);

	/**
	 * Same RGB values as SELECTED_COLOR and SELECTED_NODE_BEGIN_COLOR, held as a separate
	 * instance.
	 */
	public static final Color VALIDITY_CHECK_COLOR = new Color(245, 230, 145);

	public static final Color BLANK_BACKGROUND_COLOR = Color.white;
	public static final Color BLANK_BORDER_COLOR = new Color(153, 153, 153);

	public static final Color MASTER_DATA_COLOR = new Color(255, 228, 164);
	public static final Color CHANGED_DATA_COLOR = new Color(204, 0, 0);
	/**
	 * Color.WHITE here equals BLANK_BACKGROUND_COLOR and GRAPH_BACKGROUND_COLOR, because all three
	 * refer to the same shared Color instance.
	 */
	public static final Color ONLY_PRESENT_IN_KEY_COLOR = Color.WHITE;


	// Specify various default link widths
	public static final float CLUSTER_LINK_WIDTH = 3.0F;
	/**
	 * Widths are floats. Cluster, logical and service links share 3.0, connectivity and subnet
	 * links share 2.0, and the dependency and bold widths, 4.0 and 6.0, are the widest.
	 */
	public static final float CONNECTIVITY_LINK_WIDTH = 2.0F;
	public static final float LOGICAL_LINK_WIDTH = 3.0F;
	public static final float SERVICE_LINK_WIDTH = 3.0F;
	public static final float SUBNET_LINK_WIDTH = 2.0F;
	public static final float DEPENDENCY_LINK_WIDTH = 4.0F;
	public static final float BOLD_LINK_WIDTH = 6.0F;

	/**
	 * Only the array reference is final, so any code can overwrite these elements for every
	 * reader. The null entries leave those link kinds with no array at all, so a reader must check
	 * for null before indexing.
	 */
	public static final float CLUSTER_LINK_STYLE[] = {8, 8};
	public static final float CONNECTIVITY_LINK_STYLE[] = null;
	public static final float LOGICAL_LINK_STYLE[] = null;
	public static final float SERVICE_LINK_STYLE[] = null;
	public static final float SUBNET_LINK_STYLE[] = null;

	public static final int TREE_ROW_HEIGHT = 24;

	/**
	 * Each section has a button panel colour and a navigation border colour. In every pair each
	 * border component is lower than the matching panel component, e.g. discovery goes from
	 * 247,228,178 to 239,201,101, so the border always reads darker.
	 */
	public static final Color DISCOVERY_BUTTON_PANEL_COLOR = new Color(247, 228, 178);
	public static final Color REPORTS_BUTTON_PANEL_COLOR = new Color(214, 236, 206);
	public static final Color STATE_MANAGEMENT_BUTTON_PANEL_COLOR = new Color(218, 224, 236);
	public static final Color TOPOLOGY_BUTTON_PANEL_COLOR = new Color(206, 229, 239);

	public static final Color DISCOVERY_NAV_BORDER_COLOR = new Color(239, 201, 101);
	public static final Color REPORTS_NAV_BORDER_COLOR = new Color(173, 217, 157);
	public static final Color STATE_MANAGEMENT_NAV_BORDER_COLOR = new Color(181, 193, 217);
	public static final Color TOPOLOGY_NAV_BORDER_COLOR = new Color(157, 203, 217);

	public static final Color DEFAULT_GRAY_BACKGROUND = new Color(243, 243, 241);

	// Define various image icon strings
	public static final String BUSINESS_SERVICE_FILE = "BusinessService";
	/**
	 * Icon names are bare base names with no directory or extension added here, and they are
	 * matched by exact, case-sensitive text.
	 */
	public static final String BUSINESS_APPLICATION_FILE = "BusinessApplication";

	public static final String WEB_SERVER_CLUSTER_FILE = "webServerCluster";
	public static final String J2EE_SERVER_CLUSTER_FILE = "J2EEApplicationServerCluster";
	public static final String OTHER_SERVER_CLUSTER_FILE = "otherCluster";
	public static final String MISCONFIGURED_CLUSTER_FILE = "misconfiguredCluster";
	public static final String MAN_WEB_SERVER_CLUSTER_FILE = "man_WebServerCluster";
	/**
	 * Built from J2EE_SERVER_CLUSTER_FILE, giving "man_J2EEApplicationServerCluster". Renaming
	 * that base name changes this one as well, while the web and other manual cluster names are
	 * separate literals that do not follow their base names.
	 */
	public static final String MAN_J2EE_SERVER_CLUSTER_FILE = "man_" + J2EE_SERVER_CLUSTER_FILE;
	public static final String MAN_OTHER_SERVER_CLUSTER_FILE = "man_OtherServerCluster";

	public static final String WEBLOGIC_CLUSTER_FILE = "WeblogicCluster";
	/**
	 * The empty-cluster icon name is separate from MISCONFIGURED_CLUSTER_FILE, so each of the two
	 * cluster states can take its own image.
	 */
	public static final String EMPTY_CLUSTER_FILE = "emptyCluster";

	public static final String DOMINO_CLUSTER_FILE = "dominoCluster";
	public static final String DOMINO_DOMAIN_FILE = "DominoDomain";

	public static final String APACHE_WEB_SERVER_FILE = "apache";
	public static final String SUN_ONE_WEB_SERVER_FILE = "sunOne";
	public static final String MAN_WEB_SERVER_FILE = "man_WebServer";
	public static final String CUSTOM_WEB_SERVER_FILE = "custom_WebServer";
	public static final String MICROSOFT_IIS_WEB_SERVER_FILE = "microsoftIIS";

	/**
	 * WEBLOGIC_ADMIN_SERVER_FILE and WEBLOGIC_SERVER_FILE hold the same text, so both kinds
	 * resolve to one icon.
	 */
	public static final String WEBLOGIC_ADMIN_SERVER_FILE = "WeblogicApplicationServer";
	public static final String WEBLOGIC_SERVER_FILE = "WeblogicApplicationServer";
	public static final String WEBLOGIC_DOMAIN_FILE = "WebLogicDomain";

	public static final String MAN_J2EE_SERVER_FILE = "man_J2EEApplicationServer";
	public static final String CUSTOM_J2EE_SERVER_FILE = "custom_J2EEApplicationServer";

	public static final String WEBSPHERE_SERVER_FILE = "WebsphereApplicationServer";
	public static final String WEBSPHERE_NODE_FILE = "webSphereNode";
	public static final String WEBSPHERE_CELL_FILE = "webSphereCell";
	public static final String WEBSPHERE_NODE_AGENT_FILE = "WebsphereNodeAgent";
	public static final String WEBSPHERE_DEPLOYMENT_MANAGER_FILE = "WebsphereDeploymentManager";
	public static final String WEBSPHERE_CLUSTER_FILE = "webSphereCluster";

	public static final String DOMINO_SERVER_NAME = VisualLocalizedMessages.getUIString("domino_server");
	/**
	 * The localized label on the previous line and this icon name are the pair used for Domino
	 * servers.
	 */
	public static final String DOMINO_SERVER_FILE = "domino";

	public static final String JBOSS_J2EE_SERVER_FILE = "jboss";
	public static final String JBOSS_CLUSTER_FILE = "jbossCluster";

	public static final String ORACLEAPP_J2EE_SERVER_FILE = "oracle_app";
	public static final String ORACLEAPP_CLUSTER_FILE = "oracle_app_cluster";
	public static final String ORACLEAPP_HTTP_FILE = "oracle_app_http";
	public static final String ORACLEAPP_PROCESS_MANAGER_FILE = "oracle_app_pmgr";

	public static final String SAP_COMPONENT_SERVER_FILE = "sap_component";
	/**
	 * SAP_SYSTEM_SERVER_FILE and MYSAP_APPLICATION_FILE are both "mysap", so these two kinds share
	 * one icon name.
	 */
	public static final String SAP_SYSTEM_SERVER_FILE = "mysap";
	public static final String MYSAP_ORACLE_INSTANCE_FILE = "mysap_oracle";
	public static final String MYSAP_DB2_INSTANCE_FILE = "mysap_db2";
	public static final String MYSAP_SQL_INSTANCE_FILE = "mysap_sql";
	public static final String MYSAP_CLUSTER_FILE = "mysap_cluster";
	public static final String MYSAP_CLUSTER_NODE_FILE = "mysap_clusterNode";
	public static final String MYSAP_APPLICATION_FILE = "mysap";
	public static final String MYSAP_JAVA_SYSTEM_FILE = "mysap_java";
	public static final String MYSAP_J2EE_SERVER_FILE = "mysap_J2EE";

	/**
	 * The database icon names are short lowercase words, except for the "man_" and "custom_"
	 * entries, which keep the mixed-case style of the other manual names.
	 */
	public static final String ORACLE_INSTANCE_FILE = "oracle";
	public static final String SYBASE_SERVER_FILE = "sybase";
	public static final String MAN_DATABASE_SERVER_FILE = "man_DatabaseServer";
	public static final String CUSTOM_DATABASE_SERVER_FILE = "custom_DatabaseServer";
	public static final String DB2_INSTANCE_FILE = "db2";
	public static final String MICROSOFT_SQL_SERVER_FILE = "microsoftSql";

	public static final String CUSTOM_APPLICATION_SERVER_FILE = "custom_ApplicationServer";
	public static final String JAVA_APPLICATION_SERVER_FILE = "JavaApplicationServer";
	public static final String MAN_APPLICATION_SERVER_FILE = "man_ApplicationServer";

	public static final String LEGACY_SYSTEM_FILE = "legacySystem";
	/**
	 * Icon name for servers of unknown type, separate from LEGACY_SYSTEM_FILE.
	 */
	public static final String UNKNOWN_APPLICATION_SERVER_FILE = "unknownServer";

	public static final String DNSNIS_FILE = "dns";
	public static final String NFS_FILE = "nfs";
	public static final String SMB_FILE = "smb";
	public static final String LDAP_FILE = "ldap";
	public static final String MAN_SERVICE_FILE = "man_Service";
	/**
	 * This name keeps mixed case, unlike the short lowercase names of the other service icons.
	 */
	public static final String ACTIVE_DIRECTORY_FILE = "ActiveDirectoryService";

	public static final String GENERIC_FILE = "generic";
	public static final String IPSUBNET_FILE = "subnet";
	public static final String IPINTERFACE_FILE = "IPInterface";
	public static final String VLAN_FILE = "vlan";

	public static final String ROUTER_FILE = "router";
	/**
	 * Joining two literals yields a compile-time constant, "man_Router", and the same holds for
	 * the other "man_" plus literal names below.
	 */
	public static final String MAN_ROUTER_FILE = "man_" + "Router";

	public static final String SWITCH_FILE = "switch";
	public static final String MAN_SWITCH_FILE = "man_" + "Switch";

	public static final String FIREWALL_FILE = "firewall";
	public static final String MAN_FIREWALL_FILE = "man_" + "Firewall";

	public static final String LOAD_BALANCER_FILE = "loadBalancer";
	public static final String MAN_LOAD_BALANCER_FILE = "man_" + "LoadBalancer";

	public static final String COMPUTER_SYSTEM_FILE = "ComputerSystem";
	public static final String MAN_COMPUTER_SYSTEM_FILE = "man_" + "ComputerSystem";
	/**
	 * Sun computer systems use the icon name "solaris", not a name built from SUN, so a search for
	 * the class name will not find this value.
	 */
	public static final String SUN_COMPUTER_SYSTEM_FILE = "solaris";
	public static final String OTHER_IP_DEVICE_FILE = "OtherIPDevice";

	public static final String IBM_COMPUTER_SYSTEM_FILE = "aix";
	public static final String HP_COMPUTER_SYSTEM_FILE = "hp-ux";
	public static final String LINUX_COMPUTER_SYSTEM_FILE = "linux";
	/**
	 * Most operating systems have a "_virtual" variant of their icon name. VMware ESX has no
	 * separate variant.
	 */
	public static final String LINUX_VIRTUAL_COMPUTER_SYSTEM_FILE = "linux_virtual";
	public static final String VMWAREESX_COMPUTER_SYSTEM_FILE = "vmwareesx";
	public static final String FREEBSD_COMPUTER_SYSTEM_FILE = "freebsd";
	public static final String FREEBSD_VIRTUAL_COMPUTER_SYSTEM_FILE = "freebsd_virtual";
	public static final String DOS_COMPUTER_SYSTEM_FILE = "dos";
	public static final String DOS_VIRTUAL_COMPUTER_SYSTEM_FILE = "dos_virtual";
	public static final String DARWIN_COMPUTER_SYSTEM_FILE = "darwin";
	public static final String DARWIN_VIRTUAL_COMPUTER_SYSTEM_FILE = "darwin_virtual";

	public static final String NETWARE_COMPUTER_SYSTEM_FILE = "netware";
	/**
	 * Equal to NETWARE_COMPUTER_SYSTEM_FILE, so virtual and physical NetWare systems share one
	 * icon name.
	 */
	public static final String NETWARE_VIRTUAL_COMPUTER_SYSTEM_FILE = "netware";
	public static final String WINDOWS_COMPUTER_SYSTEM_FILE = "windows";
	public static final String WINDOWS_VIRTUAL_COMPUTER_SYSTEM_FILE = "windows_virtual";

	/**
	 * OpenVMS has only this one icon name, with no virtual variant.
	 */
	public static final String OPENVMS_COMPUTER_SYSTEM_FILE = "openvms";

	public static final String TERMINAL_SERVER_FILE = "terminalServer";
	public static final String TERMINAL_PRINTER_FILE = "terminalPrinter";
	public static final String SEGMENT_FILE = "segment";

	/**
	 * Storage icon names are lowercase words with no separators, unlike the spaced text of the
	 * storage subtype strings below.
	 */
	public static final String STORAGE_SWITCH_FILE = "storageswitch";
	public static final String STORAGE_SUBSYSTEM_FILE = "storagesub";
	public static final String TAPE_LIB_FILE = "tapelib";
	public static final String TAPE_LIB_CHANGER_FILE = "tapelibchanger";

	/**
	 * Mainframe icon names cover z/OS, sysplex groups, zSeries systems and LPARs, each in its own
	 * lowercase word.
	 */
	public static final String ZOS_COMPUTER_SYSTEM_FILE = "zos";
	public static final String SYSPLEXGROUP_FILE = "sysplexgroup";
	public static final String ZSERIES_COMPUTER_SYSTEM_FILE = "zseries";
	public static final String LPAR_COMPUTER_SYSTEM_FILE = "lpar";
	public static final String COLLECTION_FILE = "collection";


	// Define various names that are used to identify objects in the front-end
	public static final String BUSINESS_SERVICE_NAME = VisualLocalizedMessages.getUIString("business_service");
	/**
	 * Localized front-end names, resolved once at class initialization and matched as display
	 * text.
	 */
	public static final String BUSINESS_APPLICATION_NAME = VisualLocalizedMessages.getUIString("business_application");
	public static final String L2INTERFACE_NAME = VisualLocalizedMessages.getUIString("l2_interface");

	public static final String WEB_SERVER_CLUSTER_NAME = VisualLocalizedMessages.getUIString("web_server_cluster");
	public static final String J2EE_SERVER_CLUSTER_NAME = VisualLocalizedMessages.getUIString("j2ee_application_server_cluster");
	public static final String OTHER_SERVER_CLUSTER_NAME = VisualLocalizedMessages.getUIString("other_server_cluster");
	public static final String MISCONFIGURED_CLUSTER_NAME = VisualLocalizedMessages.getUIString("misconfigured_cluster");
	public static final String MAN_WEB_SERVER_CLUSTER_NAME = VisualLocalizedMessages.getUIString("manually-added_web_server_cluster");
	public static final String MAN_J2EE_SERVER_CLUSTER_NAME = VisualLocalizedMessages.getUIString("manually-added_j2ee_application_server_cluster");
	public static final String MAN_OTHER_SERVER_CLUSTER_NAME = VisualLocalizedMessages.getUIString("manually-added_other_server_cluster");
	public static final String WEBLOGIC_CLUSTER_NAME = VisualLocalizedMessages.getUIString("weblogic_cluster");
	public static final String WEBSPHERE_CLUSTER_NAME = VisualLocalizedMessages.getUIString("websphere_cluster");
	public static final String EMPTY_CLUSTER_NAME = VisualLocalizedMessages.getUIString("empty_cluster");
	public static final String DOMINO_CLUSTER_NAME = VisualLocalizedMessages.getUIString("domino_cluster");
	public static final String DOMINO_DOMAIN_NAME = VisualLocalizedMessages.getUIString("domino_domain");

	/**
	 * Fixed English text, not looked up through VisualLocalizedMessages, so it reads the same in
	 * every locale. The same applies to the other MySAP and SAP names and to UNKNOWN_SERVERS.
	 */
	public static final String SAP_CLUSTER_NAME = "MySAP Cluster";
	public static final String SAP_CLUSTER_NODE_NAME = "MySAP Cluster Node";
	public static final String JBOSS_CLUSTER_NAME = VisualLocalizedMessages.getUIString("jboss_cluster");
	public static final String ORACLEAPP_CLUSTER_NAME = VisualLocalizedMessages.getUIString("oracle_application_server_cluster");

	public static final String APACHE_WEB_SERVER_NAME = VisualLocalizedMessages.getUIString("apache_web_server");
	public static final String SUN_ONE_WEB_SERVER_NAME = VisualLocalizedMessages.getUIString("sun_one_web_server");
	public static final String MAN_WEB_SERVER_NAME = VisualLocalizedMessages.getUIString("manually-added_web_server");
	public static final String CUSTOM_WEB_SERVER_NAME = VisualLocalizedMessages.getUIString("custom_web_server");
	public static final String MICROSOFT_IIS_WEB_SERVER_NAME = VisualLocalizedMessages.getUIString("microsoft_iis_web_server");

	public static final String WEBLOGIC_ADMIN_SERVER_NAME = VisualLocalizedMessages.getUIString("webLogic_admin_server");
	public static final String WEBLOGIC_SERVER_NAME = VisualLocalizedMessages.getUIString("weblogic_server");
	public static final String WEBLOGIC_DOMAIN_NAME = VisualLocalizedMessages.getUIString("weblogic_domain");

	public static final String MAN_J2EE_SERVER_NAME = VisualLocalizedMessages.getUIString("manually-added_j2ee_application_server");
	public static final String CUSTOM_J2EE_SERVER_NAME = VisualLocalizedMessages.getUIString("custom_j2ee_application_server");

	public static final String WEBSPHERE_SERVER_NAME = VisualLocalizedMessages.getUIString("websphere_server");
	public static final String WEBSPHERE_NODE_NAME = VisualLocalizedMessages.getUIString("websphere_node");
	public static final String WEBSPHERE_CELL_NAME = VisualLocalizedMessages.getUIString("websphere_cell");
	public static final String WEBSPHERE_NODE_AGENT_NAME = VisualLocalizedMessages.getUIString("websphere_node_agent");
	public static final String WEBSPHERE_DEPLOYMENT_MANAGER_NAME = VisualLocalizedMessages.getUIString("websphere_deployment_manager");

	public static final String JBOSS_J2EE_SERVER_NAME = VisualLocalizedMessages.getUIString("jboss_j2ee_server");
	/**
	 * Fixed English text with no localization, as are the SAP names that follow.
	 */
	public static final String MYSAP_J2EE_SERVER_NAME = "MySAP J2EE Server";
	public static final String MYSAP_SERVER_NAME = "MySAP Server";

	public static final String SAP_COMPONENT_NAME = "SAP Component";
	public static final String SAP_JAVA_SYSTEM_NAME = "MySAP Java Central System";
	public static final String SAP_SYSTEM_NAME = "SAP System";
	public static final String SAP_APPLICATION_NAME = "SAP Application";
	public static final String ORACLEAPP_J2EE_SERVER_NAME = VisualLocalizedMessages.getUIString("oracle_application_server");
	public static final String ORACLEAPP_HTTP_NAME = VisualLocalizedMessages.getUIString("oracle_application_server_http_server");
	public static final String ORACLEAPP_PROCESS_MANAGER_NAME = VisualLocalizedMessages.getUIString("oracle_application_server_process_manager");

	public static final String ORACLE_INSTANCE_NAME = VisualLocalizedMessages.getUIString("oracle_instance");
	public static final String SYBASE_SERVER_NAME = VisualLocalizedMessages.getUIString("sybase_server");
	/**
	 * Uses the same message key as SYBASE_DATABASE further down, so the two always hold identical
	 * text.
	 */
	public static final String SYBASE_DATABASE_NAME= VisualLocalizedMessages.getUIString("sybase_database");
	public static final String MAN_DATABASE_SERVER_NAME = VisualLocalizedMessages.getUIString("manually-added_database_server");
	public static final String CUSTOM_DATABASE_SERVER_NAME = VisualLocalizedMessages.getUIString("custom_database_server");
	public static final String DB2_INSTANCE_NAME = VisualLocalizedMessages.getUIString("db2_instance");
	public static final String MICROSOFT_SQL_SERVER_NAME = VisualLocalizedMessages.getUIString("microsoft_sql_server");

	/**
	 * Fixed English text in upper-case "MYSAP" form, unlike the mixed-case "MySAP" names above.
	 */
	public static final String MYSAP_DB2_SERVER_NAME = "MYSAP DB2 Server";
	public static final String MYSAP_ORACLE_SERVER_NAME = "MYSAP Oracle Server";
	public static final String MYSAP_SQL_SERVER_NAME = "MYSAP SQL Server";

	public static final String CUSTOM_APPLICATION_SERVER_NAME = VisualLocalizedMessages.getUIString("custom_application_server");
	public static final String JAVA_APPLICATION_SERVER_NAME = VisualLocalizedMessages.getUIString("java_application_server");
	public static final String MAN_APPLICATION_SERVER_NAME = VisualLocalizedMessages.getUIString("manually-added_application_server");

	public static final String LEGACY_SYSTEM_NAME = VisualLocalizedMessages.getUIString("legacy_system");
	public static final String UNKNOWN_APPLICATION_SERVER_NAME = VisualLocalizedMessages.getUIString("unknown_application_server");

	public static final String DNSNIS_NAME = VisualLocalizedMessages.getUIString("dns_nis_service");
	public static final String NFS_NAME = VisualLocalizedMessages.getUIString("nfs_service");
	/**
	 * The SMB service shows the text of the "windows_file_service" key; the protocol name itself
	 * does not appear in the key.
	 */
	public static final String SMB_NAME = VisualLocalizedMessages.getUIString("windows_file_service");
	public static final String LDAP_NAME = VisualLocalizedMessages.getUIString("ldap_service");
	public static final String MAN_SERVICE_NAME = VisualLocalizedMessages.getUIString("manually-added_service");
	public static final String ACTIVE_DIRECTORY_NAME = VisualLocalizedMessages.getUIString("active_directory_service");

	public static final String IPSUBNET_NAME = VisualLocalizedMessages.getUIString("ip_subnet");
	public static final String VLAN_NAME = VisualLocalizedMessages.getUIString("vlan");

	public static final String ROUTER_NAME = VisualLocalizedMessages.getUIString("router");
	public static final String MAN_ROUTER_NAME = VisualLocalizedMessages.getUIString("manually-added_router");

	public static final String SWITCH_NAME = VisualLocalizedMessages.getUIString("switch");
	public static final String MAN_SWITCH_NAME = VisualLocalizedMessages.getUIString("manually-added_switch");

	public static final String FIREWALL_NAME = VisualLocalizedMessages.getUIString("firewall");
	public static final String MAN_FIREWALL_NAME = VisualLocalizedMessages.getUIString("manually-added_firewall");

	public static final String LOAD_BALANCER_NAME = VisualLocalizedMessages.getUIString("load_balancer");
	public static final String MAN_LOAD_BALANCER_NAME = VisualLocalizedMessages.getUIString("manually-added_load_balancer");

	public static final String COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("computer_system");
	public static final String MAN_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("manually-added_computer_system");
	/**
	 * Label for the group of manually added components as a whole, separate from the per-kind
	 * "manually-added" labels.
	 */
	public static final String MAN_COMPONENTS_NAME = VisualLocalizedMessages.getUIString("manually-added_components");
	public static final String SUN_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("sun_sparc_computer_system");
	public static final String OTHER_IP_DEVICE_NAME = VisualLocalizedMessages.getUIString("other_ip_device");

	public static final String IBM_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("ibm_aix_computer_system");
	public static final String HP_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("hp_ux_computer_system");
	public static final String LINUX_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("linux_computer_system");
	public static final String VMWAREESX_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("vmwareesx_computer_system");
	public static final String FREEBSD_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("freebsd_computer_system");
	public static final String DOS_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("dos_computer_system");
	public static final String DARWIN_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("darwin_computer_system");
	public static final String NETWARE_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("netware_computer_system");
	public static final String WINDOWS_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("windows_computer_system");
	public static final String OPENVMS_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("openvms_computer_system");

	public static final String TERMINAL_SERVER_NAME = VisualLocalizedMessages.getUIString("terminal_server");
	public static final String TERMINAL_PRINTER_NAME = VisualLocalizedMessages.getUIString("terminal_printer");
	public static final String SEGMENT_NAME = VisualLocalizedMessages.getUIString("segment");

	public static final String TAPE_LIB_NAME = VisualLocalizedMessages.getUIString("tape_library");
	public static final String TAPE_LIB_CHANGER_NAME = VisualLocalizedMessages.getUIString("tape_library_changer");
	public static final String STORAGE_SUBSYSTEM_NAME = VisualLocalizedMessages.getUIString("storage_subsystem");
	public static final String STORAGE_SWITCH_NAME = VisualLocalizedMessages.getUIString("storage_switch");

	public static final String ZSERIES_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("zseries_computer_system");
	/**
	 * The z/OS label uses the bare key "zos", while the other system labels use keys ending in
	 * "computer_system".
	 */
	public static final String ZOS_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("zos");
	public static final String SYSPLEXGROUP_NAME = VisualLocalizedMessages.getUIString("sysplexgroup");
	public static final String LPAR_COMPUTER_SYSTEM_NAME = VisualLocalizedMessages.getUIString("lpar_computer_system");
	public static final String COLLECTION_NAME = VisualLocalizedMessages.getUIString("collection");

	// Define various java classes that are used in the :^_^: Platform
	public static final String BUSINESS_SERVICE_CLASS = BusinessSystem.class.getName();
	/**
	 * L2 interfaces are identified by the qualified name of L2Interface, as with the other *_CLASS
	 * strings.
	 */
	public static final String L2INTERFACE_CLASS = L2Interface.class.getName();
	/**
	 * Business applications are identified by the qualified name of Application, and business
	 * services by that of BusinessSystem.
	 */
	public static final String BUSINESS_APPLICATION_CLASS = Application.class.getName();
	/**
	 * Taken from ViewDefinition in the GUI model package, the only *_CLASS value here not from the
	 * topology packages.
	 */
	public static final String CUSTOM_VIEWS_CLASS = ViewDefinition.class.getName();

	public static final String APP_SERVER_CLUSTER_CLASS = AppServerCluster.class.getName();
	public static final String APP_SERVER_CLASS = AppServer.class.getName();
	/**
	 * Manually added app server clusters use GenericAppServerCluster's name, distinct from
	 * APP_SERVER_CLUSTER_CLASS, so an exact string match keeps the two apart.
	 */
	public static final String MAN_APP_SERVER_CLUSTER_CLASS = GenericAppServerCluster.class.getName();

	public static final String WEBLOGIC_CLUSTER_CLASS = WebLogicCluster.class.getName();
	public static final String JBOSS_CLUSTER_CLASS = JBossCluster.class.getName();
	public static final String ORACLEAPP_CLUSTER_CLASS = OracleAppCluster.class.getName();
	public static final String DOMINO_CLUSTER_CLASS = DominoCluster.class.getName();

	public static final String APACHE_WEB_SERVER_CLASS = ApacheServer.class.getName();
	/**
	 * The Sun ONE web server is identified by IPlanetServer's name, and the Microsoft web server
	 * by IIsWebService's name.
	 */
	public static final String SUN_ONE_WEB_SERVER_CLASS = IPlanetServer.class.getName();
	public static final String MAN_WEB_SERVER_CLASS = GenericWebServer.class.getName();
	/**
	 * The custom kind uses the WebServer type's name, and the manual kind uses GenericWebServer's.
	 * A string equality test matches only that exact name and ignores inheritance.
	 */
	public static final String CUSTOM_WEB_SERVER_CLASS = WebServer.class.getName();
	public static final String MICROSOFT_WEB_SERVER_CLASS = IIsWebService.class.getName();

	public static final String WEBLOGIC_ADMIN_SERVER_CLASS = WebLogicAdminServer.class.getName();
	public static final String WEBLOGIC_SERVER_CLASS = WebLogicServer.class.getName();
	public static final String WEBLOGIC_DOMAIN_CLASS = WebLogicDomain.class.getName();

	public static final String MAN_J2EE_SERVER_CLASS = GenericJ2EEServer.class.getName();
	/**
	 * The custom J2EE kind uses J2EEServer's name, the same scheme as for web servers, with
	 * GenericJ2EEServer for the manual kind.
	 */
	public static final String CUSTOM_J2EE_SERVER_CLASS = J2EEServer.class.getName();

	public static final String WEBSPHERE_SERVER_CLASS = WebSphereServer.class.getName();
	public static final String WEBSPHERE_NODE_CLASS = WebSphereNode.class.getName();
	public static final String WEBSPHERE_CELL_CLASS = WebSphereCell.class.getName();
	public static final String WEBSPHERE_NODE_AGENT_CLASS = WebSphereNodeAgent.class.getName();
	public static final String WEBSPHERE_DEPLOYMENT_MANAGER_CLASS = WebSphereDeploymentManager.class.getName();
	public static final String WEBSPHERE_CLUSTER_CLASS = WebSphereCluster.class.getName();

	public static final String DOMINO_SERVER_CLASS = DominoServer.class.getName();
	public static final String DOMINO_DOMAIN_CLASS = DominoDomain.class.getName();

	public static final String JBOSS_J2EE_DOMAIN_CLASS = JBossDomain.class.getName();
	/**
	 * The JBoss domain and server names come from two distinct classes, so they never compare
	 * equal.
	 */
	public static final String JBOSS_J2EE_SERVER_CLASS = JBossServer.class.getName();

	public static final String ORACLEAPP_J2EE_DOMAIN_CLASS = OracleAppDomain.class.getName();
	public static final String ORACLEAPP_J2EE_SERVER_CLASS = OracleAppJ2EEServer.class.getName();
	public static final String ORACLEAPP_HTTP_CLASS = OracleAppHTTPServer.class.getName();
	public static final String ORACLEAPP_PROCESS_MANAGER_CLASS = OracleAppProcessManager.class.getName();

	public static final String SAP_SYSTEM_CLASS = SAPSystem.class.getName();
	public static final String SAP_COMPONENT_CLASS = SAPComponent.class.getName();
	public static final String MYSAP_SQL_CLASS = MySAPSqlServer.class.getName();
	public static final String MYSAP_DB2_CLASS = MySAPDb2Instance.class.getName();
	public static final String MYSAP_ORACLE_CLASS = MySAPOracleInstance.class.getName();
	/**
	 * Qualified name of MySAPCluster, listed alongside the other MySAP names.
	 */
	public static final String MYSAP_ClUSTER_CLASS = MySAPCluster.class.getName();
	public static final String MYSAP_CLUSTER_NODE_CLASS = MySAPClusterNode.class.getName();
	public static final String MYSAP_JAVA_SYSTEM_CLASS = MySAPJavaCentralSystem.class.getName();
	public static final String MYSAP_J2EE_CLASS = MySAPJ2EEEngineInstance.class.getName();
	/**
	 * Taken from MySAPABAPApplicationServer, paired with MYSAP_APPLICATION_FILE, whose icon name
	 * equals SAP_SYSTEM_SERVER_FILE.
	 */
	public static final String MYSAP_APPLICATION_CLASS = MySAPABAPApplicationServer.class.getName();

	public static final String ORACLE_INSTANCE_CLASS = OracleInstance.class.getName();
	public static final String SYBASE_SERVER_CLASS = SybaseServer.class.getName();
	public static final String SYBASE_DATABASE_CLASS = SybaseDatabase.class.getName();
	public static final String MAN_DATABASE_SERVER_CLASS = GenericDatabaseServer.class.getName();
	/**
	 * The custom kind uses DatabaseServer's name and the manual kind uses GenericDatabaseServer's.
	 */
	public static final String CUSTOM_DATABASE_SERVER_CLASS = DatabaseServer.class.getName();
	public static final String DB2_INSTANCE_CLASS = Db2Instance.class.getName();
	public static final String MICROSOFT_SQL_SERVER_CLASS = SqlServer.class.getName();

	/**
	 * Same value as APP_SERVER_CLASS, since both are AppServer's name, so the two constants are
	 * interchangeable in comparisons.
	 */
	public static final String CUSTOM_APPLICATION_SERVER_CLASS = AppServer.class.getName();
	/**
	 * A plain word not derived from any class. It has no package dots, so it can never equal any
	 * *_CLASS value.
	 */
	public static final String JAVA_APPLICATION_SERVER_COLLATION_TYPE = "JavaServer";
	/**
	 * Manually added application servers are identified by GenericServerProcess's name.
	 */
	public static final String MAN_APPLICATION_SERVER_CLASS = GenericServerProcess.class.getName();

	public static final String LEGACY_SYSTEM_CLASS = LegacySystem.class.getName();

	public static final String DNSNIS_CLASS = DNSService.class.getName();
	public static final String NFS_CLASS = NFSService.class.getName();
	public static final String SMB_CLASS = SMBService.class.getName();
	public static final String LDAP_CLASS = LDAPService.class.getName();
	/**
	 * Manual services use GenericService's name, and Active Directory uses ActiveDirectory's name.
	 */
	public static final String MAN_SERVICE_CLASS = GenericService.class.getName();
	public static final String ACTIVE_DIRECTORY_CLASS = ActiveDirectory.class.getName();

	/**
	 * IP subnets are identified by IpNetwork's name, and interfaces by IpInterface's name.
	 */
	public static final String IPSUBNET_CLASS = IpNetwork.class.getName();
	public static final String IPINTERFACE_CLASS = IpInterface.class.getName();
	public static final String J2EE_APPLICATION_CLASS = WebSphereJ2EEApplication.class.getName();

	public static final String VLAN_CLASS = Vlan.class.getName();
	/**
	 * BigIPVlan has its own qualified name, so an exact match against VLAN_CLASS does not include
	 * it.
	 */
	public static final String BIGIPVLAN_CLASS = BigIPVlan.class.getName();

	/**
	 * Taken from the ComputerSystem type, unlike UNITARY_COMPUTER_SYSTEM_CLASS and the per-OS
	 * names below.
	 */
	public static final String COMPUTER_SYSTEM_CLASS = ComputerSystem.class.getName();

	/**
	 * The *_SUBTYPE strings are short, unqualified text. Several match a model class's simple name
	 * ("Router", "Bridge", "Firewall", "LoadBalancer", "ComputerSystem"), but none can equal a
	 * dotted *_CLASS value.
	 */
	public static final String ROUTER_SUBTYPE = "Router";
	public static final String MAN_ROUTER_CLASS = GenericRouter.class.getName();

	public static final String SWITCH_SUBTYPE = "Bridge";
	public static final String MAN_SWITCH_CLASS = GenericSwitch.class.getName();

	public static final String FIREWALL_SUBTYPE = "Firewall";
	public static final String MAN_FIREWALL_CLASS = GenericFirewall.class.getName();

	public static final String LOAD_BALANCER_SUBTYPE = "LoadBalancer";
	public static final String MAN_LOAD_BALANCER_CLASS = GenericLoadBalancer.class.getName();

	public static final String COMPUTER_SYSTEM_SUBTYPE = "ComputerSystem";
	public static final String MAN_COMPUTER_SYSTEM_CLASS = GenericComputerSystem.class.getName();
	public static final String SUN_COMPUTER_SYSTEM_CLASS = SunSPARCUnitaryComputerSystem.class.getName();
	/**
	 * "IpDevice" is a subtype with no matching *_CLASS constant here.
	 */
	public static final String OTHER_IP_DEVICE_SUBTYPE = "IpDevice";

	/**
	 * AIX systems use AixUnitaryComputerSystem's name, and HP-UX systems use
	 * HpUxUnitaryComputerSystem's.
	 */
	public static final String IBM_COMPUTER_SYSTEM_CLASS = AixUnitaryComputerSystem.class.getName();
	public static final String HP_COMPUTER_SYSTEM_CLASS = HpUxUnitaryComputerSystem.class.getName();
	public static final String LINUX_COMPUTER_SYSTEM_CLASS = LinuxUnitaryComputerSystem.class.getName();
	public static final String VMWAREESX_COMPUTER_SYSTEM_CLASS = VmwareUnitaryComputerSystem.class.getName();
	public static final String FREEBSD_COMPUTER_SYSTEM_CLASS = FreeBSDUnitaryComputerSystem.class.getName();
	public static final String DOS_COMPUTER_SYSTEM_CLASS = DosUnitaryComputerSystem.class.getName();
	public static final String DARWIN_COMPUTER_SYSTEM_CLASS = DarwinUnitaryComputerSystem.class.getName();
	public static final String NETWARE_COMPUTER_SYSTEM_CLASS = NetwareUnitaryComputerSystem.class.getName();

	/**
	 * Taken from WindowsComputerSystem, which, unlike its neighbours, has no "Unitary" in its
	 * name.
	 */
	public static final String WINDOWS_COMPUTER_SYSTEM_CLASS = WindowsComputerSystem.class.getName();
	public static final String OPENVMS_COMPUTER_SYSTEM_CLASS = OpenVmsUnitaryComputerSystem.class.getName();

	/**
	 * Each mainframe entity, z/OS, zSeries, LPAR and sysplex group, is identified by its own class
	 * name.
	 */
	public static final String ZOS_COMPUTER_SYSTEM_CLASS = ZOS.class.getName();
	public static final String ZSERIES_COMPUTER_SYSTEM_CLASS = ZSeriesComputerSystem.class.getName();
	public static final String LPAR_COMPUTER_SYSTEM_CLASS = LPAR.class.getName();
	public static final String SYSPLEXGROUP_CLASS = SysplexGroup.class.getName();


	/**
	 * Terminal server and printer subtypes are plain text with no *_CLASS partner here.
	 */
	public static final String TERMINAL_SERVER_SUBTYPE = "TerminalServer";
	public static final String TERMINAL_PRINTER_SUBTYPE = "Printer";
	public static final String SEGMENT_CLASS = Segment.class.getName();
	public static final String COLLECTION_CLASS = Collection.class.getName();

	/**
	 * The storage subtypes contain spaces, so they match only text written exactly the same way.
	 */
	public static final String STORAGE_SWITCH_SUBTYPE = "Storage Switch";
	public static final String STORAGE_SWITCH_CLASS = FCSwitch.class.getName();

	public static final String STORAGE_SUBSYSTEM_SUBTYPE = "Storage Subsystem";
	public static final String STORAGE_SUBSYSTEM_CLASS = StorageSubSystem.class.getName();

	public static final String TAPE_LIB_SUBTYPE = "Tape Library";
	public static final String TAPE_LIB_CLASS = TapeLibrary.class.getName();

	public static final String TAPE_LIB_CHANGER_SUBTYPE = "Tape Library Changer";
	public static final String TAPE_LIB_CHANGER_CLASS = TapeMediaChanger.class.getName();

	// Constants that are used as the tier names
	public static final String INFRASTRUCTURE_SOFTWARE = ProxyViewmgrLocalizedMessages.getUIString("nodename_infrastructure_software");
	/**
	 * The tier names come from the ProxyViewmgrLocalizedMessages bundle, not
	 * VisualLocalizedMessages, so they follow that bundle's keys and translations.
	 */
	public static final String INFRASTRUCTURE_SERVICES = ProxyViewmgrLocalizedMessages.getUIString("nodename_infrastructure_services");
	public static final String NETWORK_TIER = ProxyViewmgrLocalizedMessages.getUIString("nodename_network_tier");
	public static final String SYSTEMS_TIER = ProxyViewmgrLocalizedMessages.getUIString("nodename_system_tier");

	// JNDI provider URL property key
	public static final String JAVA_NAMING_PROVIDER_URL = "java.naming.provider.url";

	// Define various strings that are used to identify nodes in the tree.
	// These are cluster, application, and management interface names
	public static final String BUSINESS_SERVICES = VisualLocalizedMessages.getUIString("business_services");
	/**
	 * Tree node labels, resolved once at class initialization.
	 */
	public static final String BUSINESS_APPLICATIONS = VisualLocalizedMessages.getUIString("business_applications");
	public static final String CLUSTERS = VisualLocalizedMessages.getUIString("clusters");

	public static final String WEB_SERVERS = VisualLocalizedMessages.getUIString("web_servers");
	public static final String J2EE_APP_SERVERS = VisualLocalizedMessages.getUIString("j2ee_application_servers");
	public static final String WEBLOGIC_DOMAINS = VisualLocalizedMessages.getUIString("weblogic_domains");
	public static final String DATABASES = VisualLocalizedMessages.getUIString("databases");
	/**
	 * OTHER_UNKNOWN_SERVERS, OTHER_SERVERS and UNKNOWN_SERVERS are three separate labels, and only
	 * the last is fixed English text.
	 */
	public static final String OTHER_UNKNOWN_SERVERS = VisualLocalizedMessages.getUIString("other_unknown_servers");

	public static final String OTHER_SERVERS = VisualLocalizedMessages.getUIString("other_servers");
	/**
	 * Not localized, so this tree label stays in English in every locale.
	 */
	public static final String UNKNOWN_SERVERS = "Unknown Servers";

	public static final String DNS_SERVICES = VisualLocalizedMessages.getUIString("dns_nis_services");
	public static final String NFS_SERVICES = VisualLocalizedMessages.getUIString("nfs_services");
	public static final String SMB_SERVICES = VisualLocalizedMessages.getUIString("windows_file_services");
	public static final String LDAP_SERVICES = VisualLocalizedMessages.getUIString("ldap_services");
	public static final String OTHER_SERVICES = VisualLocalizedMessages.getUIString("other_services");

	public static final String IP_SUBNETS = VisualLocalizedMessages.getUIString("ip_subnets");
	/**
	 * Both network tree labels, subnets and VLANs, are resolved from VisualLocalizedMessages at
	 * class load.
	 */
	public static final String VLANS = VisualLocalizedMessages.getUIString("vlans");

	public static final String LOAD_BALANCERS = VisualLocalizedMessages.getUIString("load_balancers");
	public static final String ROUTERS = VisualLocalizedMessages.getUIString("routers");
	public static final String SWITCHES = VisualLocalizedMessages.getUIString("switches");
	public static final String FIREWALLS = VisualLocalizedMessages.getUIString("firewalls");
	public static final String COMPUTER_SYSTEMS = VisualLocalizedMessages.getUIString("computer_systems");
	public static final String OTHER_IP_DEVICES = VisualLocalizedMessages.getUIString("other_ip_devices");

	public static final String WEBSPHERE_CELLS = VisualLocalizedMessages.getUIString("websphere_cells");
	public static final String WEBSPHERE_NODES = VisualLocalizedMessages.getUIString("websphere_nodes");
	public static final String WEBSPHERE_SERVERS = VisualLocalizedMessages.getUIString("websphere_servers");

	public static final String ORACLE_DATABASE = VisualLocalizedMessages.getUIString("oracle_database");
	public static final String SYBASE_DATABASE = VisualLocalizedMessages.getUIString("sybase_database");
	public static final String DB2_DATABASE = VisualLocalizedMessages.getUIString("db2_database");
	/**
	 * Uses the "ldap_services" key, the same one as LDAP_SERVICES, so both tree labels always show
	 * the same text.
	 */
	public static final String ACTIVE_DIRECTORY_SERVICES = VisualLocalizedMessages.getUIString("ldap_services");

	// Define how much the zoom percentage affects the graph dimensions
	public static final double ZOOM_PERCENTAGE = 0.97;

	// Default date format
	public static DateFormat SDF_DATE = DateFormat.getDateInstance(DateFormat.SHORT, locale);

	//Default color and background color used for toolbar labels within reports panel
	public static final Color REPORT_TOOLBAR_LABEL_COLOR = Color.WHITE;
	/**
	 * Toolbar labels in the reports panel get white text on this dark blue background.
	 */
	public static final Color REPORT_TOOLBAR_LABEL_BG_COLOR = new Color(47, 51, 119);

	//Link color for chart link.
	public static final Color LINK_COLOR = Color.BLUE;
	/**
	 * Chart links are drawn blue and turn red on hover.
	 */
	public static final Color LINK_HOVER_COLOR = Color.RED;

	static {
		// Static initializers run in textual order, and SDF_DATE is declared just above this
		// block. If that declaration were moved below, this line would throw NullPointerException
		// and class loading would fail with ExceptionInInitializerError. Non-lenient parsing turns
		// a month of 13 into a ParseException instead of rolling it into the next year.
		SDF_DATE.setLenient(false);     // Do not allow arbitrary dates to be created


		// The test is case-sensitive and matches only an OS_NAME that begins with lowercase "mac".
		// Every other value takes the else branch with the larger sizes.
		if (OS_NAME.startsWith("mac")) {
			// "Dialog" and "MonoSpaced" are Java logical font names, which the runtime maps to
			// physical fonts.
			LABEL_FONT = new FontUIResource("Dialog", Font.BOLD, 10);
			VALUE_FONT = new FontUIResource("Dialog", Font.PLAIN, 10);
			PRINT_FONT = new FontUIResource("Dialog", Font.PLAIN, 9);
			// In this branch the node font is bold at 16 points, while the other branch uses plain
			// 18.
			NODE_FONT = new FontUIResource("Dialog", Font.BOLD, 16);
			SUBGRAPH_FONT = new FontUIResource("Dialog", Font.PLAIN, 16);
			FIXED_WIDTH_FONT = new FontUIResource("MonoSpaced", Font.PLAIN, 10);
		} else {
			// Default sizes: labels and values at 11 points, print text at 9 in both branches, and
			// node and subgraph titles at 18.
			LABEL_FONT = new FontUIResource("Dialog", Font.BOLD, 11);
			VALUE_FONT = new FontUIResource("Dialog", Font.PLAIN, 11);
			PRINT_FONT = new FontUIResource("Dialog", Font.PLAIN, 9);
			NODE_FONT = new FontUIResource("Dialog", Font.PLAIN, 18);
			SUBGRAPH_FONT = new FontUIResource("Dialog", Font.PLAIN, 18);
			// The fixed-width font is 14 points here, compared with 10 in the "mac" branch.
			FIXED_WIDTH_FONT = new FontUIResource("MonoSpaced", Font.PLAIN, 14);
		}

	}


	/**
	 * Button captions for add and remove, localized once at class load.
	 */
	public static final String ADD_BUTTON = VisualLocalizedMessages.getUIString("button_add_with_bracket");
	public static final String REMOVE_BUTTON = VisualLocalizedMessages.getUIString("button_remove_with_bracket");

	/**
	 * Localized product name, looked up once when the class initializes.
	 */
	public static final String PRODUCT_NAME = VisualLocalizedMessages.getUIString("ibm_tivoli_application_dependency_discovery");
	/**
	 * Fixed text, not localized.
	 */
	public static final String PEGASUS_PRODUCT_NAME = "Example Pegasus";

	/**
	 * A compile-time constant, so every class reading it has true compiled in. Code under if
	 * (!UNIT_TEST) in those classes may be left out by the compiler, and changing this value
	 * requires recompiling them.
	 */
	public static final boolean UNIT_TEST = true;

	// Property keys
	public static final String DEFAULT_NAME_PROPERTY = "default.user.name";
	/**
	 * Holds only a property key name, not a password value.
	 */
	public static final String DEFAULT_PASSWORD_PROPERTY = "default.password";
	public static final String DEFAULT_SERVER_PROPERTY = "default.server";
	public static final String DEFAULT_PORT_PROPERTY = "default.port";
	/**
	 * Property key for the default security setting, named like the user, server and port keys
	 * beside it.
	 */
	public static final String DEFAULT_SECURE_PROPERTY = "default.security";

	// Describe where the active scope run is kept
	public static final long ACTIVE_SCOPE_RUN_ID = 0;

}
