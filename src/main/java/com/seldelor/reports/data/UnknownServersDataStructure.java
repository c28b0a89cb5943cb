package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One process that listens on ports and is attached to no known server. Listen ports and Windows services are comma separated lists, null until the first is added.
 */
public class UnknownServersDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String host;

	private String command;

	private String cmdLine;

	private String env;

	private String listenPorts;

	private String windowsServices;

	public UnknownServersDataStructure(Guid objectId) {
		this.objectId = objectId;
	}

	public Guid getObjectId() {
		return objectId;
	}

	/**
	 * @see com.seldelor.reports.data.IDataStructure#getColumnInfo()
	 */
	public List getColumnInfo() {
		// One width per column, in the order toString lists the fields.
		ArrayList colInfo = new ArrayList(6);
		colInfo.add(new ColumnInfo(100));
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(160));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(60));
		colInfo.add(new ColumnInfo(100));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.unknown_servers");
	}

	public String toString() {
		return " Host: " + this.host + " Command: " + this.command + " CmdLine: " + this.cmdLine + " Env: " + this.env + " ListenPorts: " + this.listenPorts + " WindowsServices: " + this.windowsServices;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public void setCmdLine(String cmdLine) {
		this.cmdLine = cmdLine;
	}

	public void setEnv(String env) {
		this.env = env;
	}

	public void setListenPorts(String listenPorts) {
		this.listenPorts = listenPorts;
	}

	public String getListenPorts() {
		return this.listenPorts;
	}

	public void setWindowsServices(String windowsServices) {
		this.windowsServices = windowsServices;
	}

	public String getWindowsServices() {
		return this.windowsServices;
	}
}
