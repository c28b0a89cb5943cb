/*
 * Holds the attributes of one discovered target (program, command line, environment, port,
 * services, OS) that template filters are matched against. Most setters store the value in a field
 * and also record it as a string under a display label in nameAttrMap_. getAttributeByName looks
 * values up by those labels. setSnmpSystem, setUname and setType store only the field, so they are
 * not reachable by label. toString gives a one-line summary for logging.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.SoftwareService;

import java.io.Serializable;
import java.util.HashMap;

public class FilterTarget implements Serializable {
	private String progName;
	private String cmdLine;
	private String env;
	private String uname;
	private String snmpSystem;
	private String os;
	
	private int port;
	private SoftwareService[] services;
	
	 /**
	  * Maps labels such as "Program Name" or "Port" to string values. A label whose setter was
	  * never called returns null from getAttributeByName.
	  */
	 private HashMap nameAttrMap_ = new HashMap();
	 private String type_;

	 protected static final Logger log_ = LogFactory.getLogger(FilterTarget.class);
	
	public String getCmdLine() {
		return cmdLine;
	}

	public String getEnv() {
		return env;
	}

	public int getPort() {
		return port;
	}

	public String getOs() {
		return os;
	}
	
	public SoftwareService[] getServices() {
		return services;
	}

	public String getProgName() {
		return progName;
	}

	
	
	public String getSnmpSystem() {
		return snmpSystem;
	}

	public String getUname() {
		return uname;
	}

	public void setCmdLine(String cmdLine) {
		this.cmdLine = cmdLine;
		nameAttrMap_.put("Argument", cmdLine);
	}

	public void setEnv(String env) {
		this.env = env;
		nameAttrMap_.put("Environment", env);
	}

	public void setPort(int port) {
		this.port = port;
		// Stored as a decimal string, so port 8080 is matched as "8080".
		nameAttrMap_.put("Port", Integer.toString(port));
	}

	public void setOs(String os) {
		// Case-sensitive test: "Microsoft Windows 2000" becomes "Windows", while "windows" stays
		// unchanged. A null os throws NullPointerException.
		if (os.indexOf("Windows") != -1) {
			os = "Windows";
		}
		this.os = os;
		nameAttrMap_.put("Operating System", os);
	}
	
	public void setServices(SoftwareService[] services) {
		// After this call, getServices never returns null, and an empty array maps to "". Before
		// any call, services is null.
		if (services == null) {
			services = new SoftwareService[0];
		}
		this.services = services;
		nameAttrMap_.put("Windows Service Name", servicesToString(services));
	}
	
	/**
	 * Joins service names with "; " and skips services whose name is not set. For example, names
	 * A, (unset), B give "A; B".
	 */
	private String servicesToString(SoftwareService[] services) {
		if (services == null || services.length == 0) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i =0; i< services.length; i++) {
			String name;
			try {
				name = services[i].getName();
			} catch (AttributeNotSetException e) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append("; ");
			}
			sb.append(name);
		}
		return sb.toString();
	}

	public void setProgName(String progName) {
		this.progName = progName;
		nameAttrMap_.put("Program Name", progName);
	}
	
	public void setSnmpSystem(String snmpSystem) {
		this.snmpSystem = snmpSystem;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}
	
	public String getAttributeByName(String name) {
		return (String)nameAttrMap_.get(name);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		String env2 = env;
		// Long environments are shortened for the log line. A 150-character env becomes its first
		// 99 characters plus "...", which is 102 characters in total.
		if (env2 != null && (env2.length() > 100)) {
			env2 = env2.substring(0, 99) + "...";
		}
		// An exception while building the string is logged at debug level, and the text built so
		// far is still returned.
		try {
			sb.append("[ (prog : ");
			sb.append(progName);
			sb.append(") (cmdline : ");
			sb.append(cmdLine);
			sb.append(") (env : ");
			sb.append(env2);
			sb.append(") (port : ");
			sb.append(port);
			sb.append(") (services : ");
			sb.append(servicesToString(services));
			sb.append(") (uname : ");
			sb.append(uname);
			sb.append(") (snmp : ");
			sb.append(snmpSystem);
			sb.append(") (os : ");
			sb.append(os);
			sb.append(")]");
		}
		catch (Exception e) {
			log_.debug("Exception: " + e, e);
		}
		return sb.toString();
	}

	public void setType(String type) {
		type_ = type;
	}

	public String getType() {
		return type_;
	}
	
}
