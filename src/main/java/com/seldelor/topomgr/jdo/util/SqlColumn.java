/*
 * Holds one parsed column name; key-column subclasses add no state.
 */
package com.seldelor.topomgr.jdo.util;

public class SqlColumn
{
	String	name_;
	
	public SqlColumn( String name )
	{
		this.name_ = name;
	}
	
	public String getName()
	{
		return name_;
	}
}
