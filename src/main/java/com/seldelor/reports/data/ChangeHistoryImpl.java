/*
 * Holds one change-history record for a report: which object changed, how, when, its class, and
 * the attribute's old and new values. The eleven-argument constructor turns a numeric change code
 * into a label and epoch milliseconds into a calendar, and prefers display-name values over raw
 * ones. The four-argument constructor takes a ready label and a timestamp instead. Getters hide
 * null and the literal string "null" behind an empty string. getClassName turns a dotted class
 * name into a localized label through a static map filled once when the class loads.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the ChangeHistory interface
 */
public class ChangeHistoryImpl implements ChangeHistory {

	private static final Logger logger = LogFactory.getSimpleLogger("ChangeHistory");

	/**
	 * Defaults to false; only its getter and setter use it here.
	 */
	private boolean showCauses = false;
	
	/**
	 * @see com.seldelor.reports.data.ChangeHistory#isShowCauses()
	 */
	public boolean isShowCauses() {
		return this.showCauses;
	}

	public void setShowCauses(boolean showCauses) {
		this.showCauses = showCauses;
	}
	/**
	 * @see com.seldelor.reports.data.IDataStructure#getColumnInfo()
	 */
	public List getColumnInfo() {
		// Builds a new list on each call with seven column widths in fixed order: 100, 160, 60,
		// 120, 100, 100, 100.
		ArrayList colInfo = new ArrayList(7);
		colInfo.add(new ColumnInfo(100));
		colInfo.add(new ColumnInfo(160));
		colInfo.add(new ColumnInfo(60));
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(100));
		colInfo.add(new ColumnInfo(100));
		colInfo.add(new ColumnInfo(100));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.change_history");
	}

	public ChangeHistoryImpl() {
	}
	
	/**
	 * Shared by all instances; maps a simple class name (the text after the last dot) to a
	 * localized label, and is filled by the static block below.
	 */
	private static Map classNameMap;

	public void setObjectId(Guid objectId) {
		this.objectId = objectId;
	}

	public Guid getObjectId() {
		return this.objectId;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public String getNewValue() {
		// Treats both null and the literal "null" as missing; the check does not trim, so " null"
		// is returned as it stands.
		if (isNull(newValue)) {
			return "";
		}
		else {
			return newValue;
		}
	}

	public String getOldValue() {
		if (isNull(oldValue)) {
			return "";
		}
		else {
			return oldValue;
		}
	}
	
	/**
	 * checks for null or the string null, returns true if either is true
	 */
	private boolean isNull(String value) {
		if (value == null || "null".equals(value)) {
			return true;
		}
		return false;
	}
	
	public String getAttributeName() {
		if (isNull(this.attributeName)) {
			return "";
		}
		else {
			return attributeName;
		}
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public void setWhatHappened(String whatHappened) {
		this.whatHappened = whatHappened;
	}

	public void setWhen(GregorianCalendar when) {
		this.when = when;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldelor.reports.data.ChangeHistory#getClassName()
	 */
	public String getClassName() {
		// Formatted label for display; getActualType returns the raw stored name instead.
		return formatClassName(className);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldelor.reports.data.ChangeHistory#getActualType()
	 */
	public String getActualType() {
		return className;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldelor.reports.data.ChangeHistory#getObjectName()
	 */
	public String getObjectName() {
		// Replaces a null name with an empty string in the field itself, so later reads and
		// toString also see "".
		if (this.objectName == null) {
			this.objectName = "";
		}
		return this.objectName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldelor.reports.data.ChangeHistory#getWhatHappened()
	 */
	public String getWhatHappened() {
		// Returned as stored, with no null guard; the four-argument constructor or setWhatHappened
		// can leave it null.
		return this.whatHappened;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldelor.reports.data.ChangeHistory#getWhen()
	 */
	public GregorianCalendar getWhen() {
		return this.when;
	}

	public ChangeHistoryImpl(String objectName, int what, long time,
			String type, String attributeName, String oldValue,
			String newValue, Guid objectId, long primaryKey, String oldValueDisplayName, String newValueDisplayName) {
		this.objectName = objectName;
		this.whatHappened = getWhatHappened(what);
		this.when = getWhen(time);
		this.className = type;
		this.attributeName = attributeName;
		// Display names win unless isEmpty rejects them; for example an oldValueDisplayName of "
		// " or "null" falls back to oldValue, while "Disk 1" replaces it.
		if (isEmpty(oldValueDisplayName)) {
			logger.debug("oldValueDisplayName is empty, using oldValue");
			this.oldValue = oldValue;	
		}
		else {
			logger.debug("oldValueDisplayName is not empty");
			this.oldValue = oldValueDisplayName;
		}
		if (isEmpty(newValueDisplayName)) {
			logger.debug("newValueDisplayName is empty, using newValue");
			this.newValue = newValue;	
		}
		else {
			logger.debug("newValueDisplayName is not empty");
			this.newValue = newValueDisplayName;
		}
		this.objectId = objectId;
		this.primaryKey = primaryKey;	
		
	}

	/**
	 * Creates a calendar in the default time zone and locale, then sets it to the given
	 * milliseconds since the epoch.
	 */
	private GregorianCalendar getWhen(long time) {
		GregorianCalendar when = new GregorianCalendar();
		when.setTimeInMillis(time);
		return when;
	}

	/**
	 * Maps the numeric change code to a fixed English label; code 3 and any other unlisted code
	 * fall to "Updated", the same as code 2.
	 */
	private String getWhatHappened(int what) {
		switch (what) {
		case 0:
			return "Created";
		case 1:
			return "Deleted";
		case 2:
			return "Updated";
		case 4:
			return "Member added";
		case 5:
			return "Member deleted";
		default:
			return "Updated";
		}
	}

	/**
	 * Leaves className, attributeName, the old and new values and primaryKey at their field
	 * defaults; a Timestamp is a Date, so setTime keeps its millisecond time.
	 */
	public ChangeHistoryImpl(String objectName, String whatChanged,
			Timestamp ts, Guid objectId) {
		this.objectName = objectName;
		this.when = new GregorianCalendar();
		this.when.setTime(ts);
		this.whatHappened = whatChanged;
		this.objectId = objectId;
	}
	
	/**
	 * Null gives two spaces, and a name with no dot is returned unchanged without a map lookup;
	 * otherwise only the part after the last dot is looked up. For example
	 * "a.b.WindowsComputerSystem" becomes the label for "WindowsComputerSystem", while a bare
	 * "WindowsComputerSystem" stays as is.
	 */
	private String formatClassName(String clsName) {
		if (clsName == null)
			return "  ";

		int dotIndex = clsName.lastIndexOf('.');
		if (dotIndex == -1)
			return clsName;
		return getUserFriendlyName(clsName.substring(dotIndex + 1));
	}
	
	/**
	 * Falls back to the name itself when the map has no entry, so unknown classes show their
	 * simple name.
	 */
	private String getUserFriendlyName(String className) {
		String name = (String) classNameMap.get(className);
		logger.debug("getting name for " + className);
		if (name == null) {
			logger.debug("name is null");
			name = className;
		}
		logger.debug("returning " + name);
		return name;
	}


	/**
	 * These defaults hold whenever a constructor or setter does not assign a field; className
	 * starts as three spaces, which has no dot, so getClassName returns it unchanged.
	 */
	private String objectName = "";
	private String whatHappened = "";
	private GregorianCalendar when = null;
	private String className = "   ";
	private String attributeName = "";
	private String oldValue = "";
	private String newValue = "";
	private Guid objectId;
	private long primaryKey;

	/**
	 * @return Returns the primaryKey.
	 */
	public long getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * @param primaryKey
	 *            The primaryKey to set.
	 */
	public void setPrimaryKey(long primaryKey) {
		this.primaryKey = primaryKey;
	}

	/**
	 * Prints raw fields rather than getter results, so null values appear as "null" and the class
	 * name is not translated.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("ObjectName: ");
		buffer.append(this.objectName);
		buffer.append("\n");
		buffer.append("whatHappened: ");
		buffer.append(this.whatHappened);
		buffer.append("\n");
		buffer.append("When: ");
		buffer.append(this.when);
		buffer.append("\n");
		buffer.append("ClassName: ");
		buffer.append(this.className);
		buffer.append("\n");
		buffer.append("AttributeName: ");
		buffer.append(this.attributeName);
		buffer.append("\n");
		buffer.append("oldValue: ");
		buffer.append(this.oldValue);
		buffer.append("\n");
		buffer.append("newValue: ");
		buffer.append(this.newValue);
		buffer.append("\n");
		buffer.append("objectId: ");
		buffer.append(this.objectId);
		buffer.append("\n");
		buffer.append("PrimaryKey: ");
		buffer.append(this.primaryKey);
		buffer.append("\n");
		return buffer.toString();
	}

	public List getCauses() {
		return causes;
	}

	public void setCauses(List causes) {
		this.causes = causes;
	 }
	

	/**
	 * Stays null until setCauses is called.
	 */
	private List causes = null;
	
	static {
		// Runs once when the class loads; each label is fetched here and stored, so later
		// getClassName calls reuse these strings. Some keys share one label: UnitaryComputerSystem
		// and ComputerSystem, WebLogicAdminServer and WebLogicServer, SybaseServer and
		// SybaseDatabase.
		classNameMap = new HashMap();
	
	classNameMap.put(
			"SunSPARCUnitaryComputerSystem",
			ReportsLocalizedMessages
					.getUIString("changehistory.solaris_computer_system"));
	classNameMap.put("LinuxUnitaryComputerSystem", ReportsLocalizedMessages
			.getUIString("changehistory.linux_computer_system"));
	classNameMap.put("VmwareUnitaryComputerSystem", ReportsLocalizedMessages
			.getUIString("changehistory.vmwareesx_computer_system"));
	classNameMap.put("FreeBSDUnitaryComputerSystem", ReportsLocalizedMessages
			.getUIString("changehistory.freebsd_computer_system"));
	classNameMap.put("DosUnitaryComputerSystem", ReportsLocalizedMessages
			.getUIString("changehistory.dos_computer_system"));
	classNameMap.put("DarwinUnitaryComputerSystem", ReportsLocalizedMessages
			.getUIString("changehistory.darwin_computer_system"));
	classNameMap.put("NetwareUnitaryComputerSystem", ReportsLocalizedMessages
			.getUIString("changehistory.netware_computer_system"));
	classNameMap.put("HpUxUnitaryComputerSystem", ReportsLocalizedMessages
			.getUIString("changehistory.hp-ux_computer_system"));
	classNameMap.put(
			"AixUnitaryComputerSystem",
			ReportsLocalizedMessages
					.getUIString("changehistory.aix_computer_system"));
	classNameMap.put("WindowsComputerSystem", ReportsLocalizedMessages
			.getUIString("changehistory.windows_computer_system"));
	classNameMap.put("OpenVMSComputerSystem", ReportsLocalizedMessages
			.getUIString("changehistory.openvms_computer_cystem"));
	classNameMap.put("UnitaryComputerSystem", ReportsLocalizedMessages
			.getUIString("changehistory.computer_system"));
	classNameMap.put("ComputerSystem", ReportsLocalizedMessages
			.getUIString("changehistory.computer_system"));

	classNameMap.put(
			"ApacheServer",
			ReportsLocalizedMessages
					.getUIString("changehistory.apache"));
	classNameMap.put("WebLogicAdminServer", ReportsLocalizedMessages
			.getUIString("changehistory.weblogic"));
	classNameMap.put("WebLogicServer", ReportsLocalizedMessages
			.getUIString("changehistory.weblogic"));
	classNameMap.put("WebLogicDomain", ReportsLocalizedMessages
			.getUIString("changehistory.weblogic_domain"));
	classNameMap.put("OracleInstance", ReportsLocalizedMessages
			.getUIString("changehistory.oracle"));
	classNameMap.put("LoadBalancer", ReportsLocalizedMessages
			.getUIString("changehistory.loadbalancer"));
	classNameMap.put("SybaseServer",ReportsLocalizedMessages
			.getUIString("changehistory.sybase_server"));
	classNameMap.put("SybaseDatabase",ReportsLocalizedMessages
			.getUIString("changehistory.sybase_server"));
	}

	/**
	 * Stricter than isNull because it trims first, so null, blank text and "null" with surrounding
	 * spaces all count as empty.
	 */
	private boolean isEmpty(String s) {
		if (s == null) {
			return true;
		}
		if ("".equals(s.trim())) {
			return true;
		}
		if ("null".equals(s.trim())) {
			return true;
		}
		return false;
	}
	
}
