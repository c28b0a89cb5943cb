package com.seldelor.topomgr.jdo.util;

// This class is only to aid in finding primary key columns easier.
// Just do an "instanceof" to recognize this sub-class

public class SqlPrimaryKeyColumn extends SqlColumn
{
	// Example column name: PK_X
	
	
	public SqlPrimaryKeyColumn( String name )
	{
		// SqlParser creates this for a column named exactly "PK_X".
		super( name );
	}
}
