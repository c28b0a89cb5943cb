package com.seldelor.topomgr.jdo.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Builds SqlTable objects from a script that holds each CREATE TABLE statement on one line.
 */
public class SqlParser
{
	static final String	createTablePrefix	= "CREATE TABLE ";
	static final String	foreignKeyPrefix	= "PK__";
	static final String	primaryKeyPrefix	= "PRIMARY";
	static final String	primaryKey			= "PK_X";

	BufferedReader		reader_;

	public SqlParser(BufferedReader reader)
	{
		this.reader_ = reader;
	}

	/**
	 * Returns tables in file order. An empty script gives an empty list; a read failure gives
	 * null.
	 */
	public List parse()
	{
		try
		{
			// Use to store table objects
			List tables = new Vector();

			// Main loop to parse sql file
			while( true )
			{
				// Read next line of text
				String line	= reader_.readLine();

				// Done with loop if done reading the file
				if( line == null )
				{
					break;
				}

				// Is this line the start of a table creation?
				if( line.startsWith( createTablePrefix ) )
				{
					// Go and parse this line
					SqlTable table = parseLine( line );

					// Add this table to our collection
					if( table != null )
					{
						tables.add( table );
					}
				}
			}

			// Return our collection of tables
			return tables;
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
			// Tables parsed before the failure are discarded.
			return null;
		}
	}

	/**
	 * Returns null when no name is found or for JDO_SCHEMA_METADATAX and JDO_SEQUENCEX. If either
	 * bracket is missing, it returns a table with no columns.
	 */
	SqlTable parseLine( String line )
	{
		// Process line:  first pass
		// CREATE TABLE AccountX (obj_id char(8) NOT NULL, ...
		// AccountX (obj_id char(8) NOT NULL, ...
		line = line.substring( createTablePrefix.length() );

		// Process line:  second pass
		// AccountX (obj_id char(8) NOT NULL, ...
		// AccountX
		int i = line.indexOf( ' ' );
		if( i == -1 )
		{
			// Error:  table name not found
			System.out.println( "Table name not found" );
			return null;
		}
		String tableName = line.substring( 0, i );

		// Do we not want JDO_SCHEMA_METADATAX table?
		if( tableName.equals( "JDO_SCHEMA_METADATAX" ) )
		{
			return null;
		}

		// Do we not want JDO_SEQUENCEX table?
		if( tableName.equals( "JDO_SEQUENCEX" ) )
		{
			return null;
		}

		// Create the table object
		SqlTable table = new SqlTable( tableName );

		// Process line:  third pass
		// AccountX (obj_id char(8) NOT NULL, ...)
		// obj_id char(8) NOT NULL, ...
		i = line.indexOf( '(' );
		if( i == -1 )
		{
			// Error:  columns not found
			System.out.println( "Columns not found" );
			return table;
		}
		// lastIndexOf takes the bracket that closes the whole list, so brackets inside types such
		// as char(8) stay in the column text.
		int j = line.lastIndexOf( ')' );
		if( j == -1 )
		{
			// Error:  end of columns not found
			System.out.println( "End of columns not found" );
			return table;
		}
		line = line.substring( i + 1, j );

		// Process line:  fourth pass (parse this line's columns)
		// obj_id char(8) NOT NULL, ... obj_name nvarchar(30) NULL 
		boolean lastOne = false;
		while( lastOne == false )
		{
			// Process line
			// obj_id char(8) NOT NULL, ... obj_name nvarchar(30) NULL 
			String token = null;
			i = line.indexOf( ", " );
			if( i == -1 )
			{
				token = line;
				lastOne = true;
			}
			else
			{
				token = line.substring( 0, i );
				line = line.substring( i + 2 );
			}

			// Go and parse this column
			SqlColumn col = parseColumn( token );

			// Store this column
			if( col != null )
			{
				// A column named exactly "PK_X" marks the table as an object table and is still
				// added.
				if( col.getName().equals( primaryKey ) )
				{
					table.setObjectTable( true );
				}

				table.addColumn( col );
			}
		}

		// Return constructed table
		return table;
	}

	/**
	 * Reads only the first word, so types and constraints are ignored. Returns null for blank text
	 * or for any name beginning with "PRIMARY".
	 */
	SqlColumn parseColumn( String column )
	{
		// Besides ordinary columns, the following names are special:
		// 1). PK_X			- primary key column
		// 2). PK__		- foreign key column
		// 3). PRIMARY KEY	- primary key constraint
		StringTokenizer tokenizer = new StringTokenizer( column, " ", false );
		if( !tokenizer.hasMoreTokens() )
		{
			System.out.println( "Column name not found" );
			return null;
		}
		String colName = tokenizer.nextToken();

		// Do we not want a primary key constraint line?
		if( colName.startsWith( primaryKeyPrefix ) )
		{
			return null;
		}

		// Construct the appropriate column
		if( colName.equals( primaryKey ) )
		{
			// "PK_X" does not start with "PK__", so this test and the next never overlap.
			return new SqlPrimaryKeyColumn( colName );
		}
		else if( colName.startsWith( foreignKeyPrefix ) )
		{
			return new SqlForeignKeyColumn( colName );
		}
		else
		{
			return new SqlColumn( colName );
		}
	}

	public static void main( String[] args )
	{
		// Sanity check
		if( args.length != 1 )
		{
			System.out.println( "Usage:  SqlParser <sqlfile>" );
			return;
		}

		// Do work
		try
		{
			// Setup the reader to read the sql file
			File fi = new File( args[0] );
			FileInputStream	fin	= new FileInputStream( fi );
			BufferedReader reader = new BufferedReader( new InputStreamReader( fin ) );

			// Parse the sql file
			SqlParser parser = new SqlParser( reader );
			// The result is discarded; this run only prints parse messages and errors.
			parser.parse();
			reader.close();
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
	}
}
