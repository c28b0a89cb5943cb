package com.seldelor.topomgr.jdo.util;

// This class is only to aid in finding foreign key columns easier.
// Just do an "instanceof" to recognize this sub-class

public class SqlForeignKeyColumn extends SqlColumn
{
	// Example column name: PK__ComputerX__phys__164452B1
	
	
	public SqlForeignKeyColumn( String name )
	{
		// SqlParser creates this for names starting with "PK__", kept unchanged.
		super( name );
	}
}
