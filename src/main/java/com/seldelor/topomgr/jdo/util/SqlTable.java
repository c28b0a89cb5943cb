/*
 * Collects a table's name, its columns in the order added, and a flag the parser sets once a PK_X
 * column appears.
 */
package com.seldelor.topomgr.jdo.util;

import java.util.List;
import java.util.Vector;

public class SqlTable
{
	List columns_ = new Vector();
	String		name_;
	boolean		objectTable_;
	
	public SqlTable( String name )
	{
		this.name_ = name;
		this.objectTable_ = false;
	}
	
	public void addColumn( SqlColumn col )
	{
		this.columns_.add( col );
	}

	/**
	 * Returns the live list, so caller changes alter this table.
	 */
	public List getColumns()
	{
		return columns_;
	}
	
	public String getName()
	{
		return name_;
	}

	public boolean isObjectTable()
	{
		return objectTable_;
	}

	public void setObjectTable( boolean objectTable )
	{
		this.objectTable_ = objectTable;
	}
}
