/*
 * Shared base for database records in reports: name, SID, host computer system, port, version,
 * type, server name and alias, plus an object id fixed at construction. The concrete subclasses
 * differ only in the dbType code they set in their constructors. getDisplayName uses that code to
 * choose the localized title.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Common data structure for databases
 */
public abstract class DatabaseDataStructure implements IDataStructure {
 
	private static final long serialVersionUID = 1L;
	/**
	 * String fields start as empty strings, so getters return "" rather than null until set.
	 */
	private String dbName = "";
	private String sid = "";
	private String computerSystem = "";
	private String portNumber = "";
	private String version = "";
	private String type= "";
	private String serverName="";
	private String alias = "";
	
	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	/**
	 * Defaults to 0, which equals ORACLE, so a subclass that never calls setDbType is titled as an
	 * Oracle database.
	 */
	private int dbType = 0;
	
	public static final int ORACLE=0;
	public static final int SYBASE=1;
	public static final int OTHER=2;
	public static final int DB2=3;
	private Guid objectId;

	public int getDbType() {
		return dbType;
	}

	public void setDbType ( int dbType) {
		this.dbType = dbType;
	}
	
	/**
	 * @see com.seldelor.reports.data.IDataStructure#getColumnInfo()
	 */
	public List getColumnInfo() {
		// Builds a new list on each call with five widths in fixed order: 160, 50, 120, 50, 80.
		ArrayList colInfo = new ArrayList(5); 
		colInfo.add(new ColumnInfo(160));
		colInfo.add(new ColumnInfo(50));
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(50));
		colInfo.add(new ColumnInfo(80));
		return colInfo;
	}
	
	public String getDisplayName () {
		// OTHER (2) has no case of its own and, like any unknown code, falls to the generic
		// "ds.db" title.
		switch (dbType) {
		case ORACLE:
			return ReportsLocalizedMessages.getUIString("ds.oracle_db");
		case SYBASE:
			return ReportsLocalizedMessages.getUIString("ds.sybase_db");
		case DB2:	
			return ReportsLocalizedMessages.getUIString("ds.db2_db");
		default:
			return ReportsLocalizedMessages.getUIString("ds.db");
		}
	}
	
	public String toString() {
		// Leaves out serverName and alias.
		return "Db Name :" +  this.dbName + " Sid :" + this.sid +
				" Computer System : " + this.computerSystem +
				" portNumber : " + this.portNumber +
				" version : " + this.version +
				" type : " + this.type;
	}
	
	public void setDbName ( String dbName ) {
		this.dbName = dbName;
	}
	
	public String getDbName() {
		return this.dbName;
	}
	
	public void setSid ( String sid ) {
		this.sid = sid;
	}
	
	public String getSid() {
		return this.sid;
	}
	
	public void setComputerSystem ( String computerSystemName ) {
		this.computerSystem = computerSystemName;
	}
	
	public String getComputerSystem() {
		return this.computerSystem;
	}
	
	public void setPortNumber ( String portNumber ) {
		this.portNumber = portNumber;
	}
	
	public String getPortNumber() {
		return this.portNumber;
	}
	
	public void setVersion (String version) {
		this.version = version;
	}
	
	public String getVersion() {
		return this.version;
	}
	
	public void setType ( String type ) {
		this.type = type;
	}
	
	public String getType () {
		return this.type;
	}
	
	public Guid getObjectId() {
		return objectId;
	}
	
	/**
	 * No setter for objectId exists, so the id given here stays for the object's life.
	 */
	public DatabaseDataStructure ( Guid objectId ) {
		this.objectId = objectId;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getAlias() {
		return alias;
	}
}
