/*
 * Holds the details of one ABAP application server, some parsed from its name and the rest
 * supplied through setters. The constructor splits the server name on underscores: the last token
 * is the system number, the second to last is the SID, and the tokens before those are rejoined
 * with underscores to form the system home. setPrimarySAP builds a BindAddress from the stored IP
 * address, a port derived from the system number, and the work directory. It should therefore run
 * after setIpAddress and setWorkDirectory, and getPrimarySAP returns null until it has run.
 */
package com.seldelor.discover.agent.app.packagedapp.mysap;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;

import java.util.StringTokenizer;
import java.util.Vector;

public class CCMSABAPApplicationServer {

	private int inst_portNum = 0;

	private String sysSID = null;

	private String sysNum = null;

	private String sysHome = null;

	private String hostName = null;

	private String ipAddress = null;

	private String workDirectory = null;

	private String appServerName = null;
	private String kernelRelease = null;
	private String kernelDbRelease = null;
	private String kernelPatchLevel = null;

	/**
	 * Name tokens in their original order, filled by the constructor and read only by setTokens.
	 */
	private Vector tokenV = new Vector();
	BindAddress sysBindAddress = null;

	private static Logger Log;

	static {
		Log = LogFactory.getLogger("CCMSABAPApplicationServer");
	}

	public CCMSABAPApplicationServer(String serverName) {

		int i = 0;
		appServerName = serverName;
		// StringTokenizer drops empty tokens, so "a__b" yields just "a" and "b"; a null name
		// throws here.
		StringTokenizer st = new StringTokenizer(appServerName, "_", false);
		while (st.hasMoreTokens()) {
			tokenV.add(i, st.nextElement());
			++i;
		}
		setTokens();
	}

	/**
	 * For example, "host_PRD_00" gives number "00", SID "PRD" and home "host", while
	 * "my_host_PRD_00" gives home "my_host". With exactly two tokens the loop never runs and home
	 * is the empty string; with fewer than two, Vector.get throws ArrayIndexOutOfBoundsException.
	 */
	private void setTokens() {

		String systemHome = "";

		// The initial logic behind this to ensure that if the system home
		// consists of mulitple tokens then it will be appended accordingly
		// to ensure correct parsing of the system home.
		int length = tokenV.size();
		setAppSysNumber((String) tokenV.get(length - 1));
		setSAPSystemSID((String) tokenV.get(length - 2));
		// check if the system home is 1 only.
		if ((length - 3) == 0) {
			systemHome = (String) tokenV.get(0);
		} else {
			for (int i = 0; i <= (length - 3); i++) {
				systemHome += (String) tokenV.get(i);
				// The underscore goes only between home tokens, so the rebuilt home has no
				// trailing separator.
				if (i != (length - 3)) {
					systemHome += "_";
				}
			}

		}

		setSAPSystemHome(systemHome);

		Log.debug("System home is: " + getSAPSystemHome());
		Log.debug("System SID is: " + getSAPSystemSID());
		Log.debug("System number is: " + getAppSysNumber());

	}

	private void setSAPSystemSID(String SID) {
		sysSID = SID;
	}

	public String getSAPSystemSID() {
		return sysSID;
	}

	private void setSAPSystemHome(String SystemHome) {
		sysHome = SystemHome;
	}

	public String getSAPSystemHome() {
		return sysHome;
	}

	private void setAppSysNumber(String sysNumber) {
		sysNum = sysNumber;
	}

	public String getAppSysNumber() {
		return sysNum;
	}

	public void setMySAPKernelRelease(String kernelRelease) {
		this.kernelRelease = kernelRelease;
	}

	public String getMySAPKernelRelease() {
		return kernelRelease;
	}

	public void setMySAPKernelDbLibrary(String dbLibrary) {
		this.kernelDbRelease = dbLibrary;
	}

	public String getMySAPKernelDbLibrary() {
		return kernelDbRelease;
	}

	public void setSAPKernelPatchLevel(String patchLevel) {
		this.kernelPatchLevel = patchLevel;

	}

	public String getSAPKernelPatchLevel() {
		return kernelPatchLevel;
	}

	public String getAppServerName()

	{
		return appServerName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHostName() {
		return hostName;
	}

	public void setIpAddress(String ip) {
		ipAddress = ip;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setWorkDirectory(String homeDir) {
		workDirectory = homeDir;
	}

	public String getWorkDirectory() {
		return workDirectory;
	}

	/**
	 * Each call replaces sysBindAddress with a new object built from the current field values.
	 */
	public void setPrimarySAP() {
		String methodName = "setPrimarySAP(): ";
		String dotNotation = null;

		Log.debug("Found ABAP instance: " + methodName);

		getAppServerName();

		dotNotation = getIpAddress();

		Log.debug(methodName + "ABAP System IpAddress : " + dotNotation);

		IpAddress sysIpAddress = (IpAddress) ModelFactory.newInstance(IpAddress.class);

		sysIpAddress.setDotNotation(dotNotation);

		// The port is "32" followed by the system number, so "00" gives 3200 and "05" gives 3205;
		// a non-numeric number throws NumberFormatException.
		int sysPort = Integer.parseInt("32" + getAppSysNumber());

		Log.debug("ABAP System listening port: " + sysPort);
		Log.debug(methodName + "creating the bind address. ");
		sysBindAddress = (BindAddress) ModelFactory.newInstance(BindAddress.class);
		Log.debug(methodName + "setting the primary ip address. " + sysIpAddress);
		// The same IpAddress instance serves as both the primary and the plain IP address.
		sysBindAddress.setPrimaryIpAddress(sysIpAddress);
		Log.debug(methodName + "setting the ip address. " + sysIpAddress);
		sysBindAddress.setIpAddress(sysIpAddress);
		Log.debug(methodName + "setting the port number: " + sysPort);
		sysBindAddress.setPortNumber(sysPort);
		Log.debug(methodName + "setting the working directory to: " + getWorkDirectory());
		// If setWorkDirectory was never called, the path is set to null.
		sysBindAddress.setPath(getWorkDirectory());

	}

	/**
	 * Returns null until setPrimarySAP has been called.
	 */
	public BindAddress getPrimarySAP() {
		return sysBindAddress;
	}
}
