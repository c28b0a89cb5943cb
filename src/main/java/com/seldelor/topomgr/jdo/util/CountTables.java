package com.seldelor.topomgr.jdo.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * Reads a SQL script and writes one SELECT COUNT(*) statement for each line that starts with
 * "CREATE TABLE ".
 */
public class CountTables
{
	static final String	createSQLPrefix	= "CREATE TABLE ";

	public static void main( String[] args )
	{
		// Sanity check
		if( args.length != 2 )
		{
			// Exactly two paths are needed: the script to read, then the output file to create.
			System.out.println( "Usage:  CountTables <create-tables> <count-tables>" );
			return;
		}

		// Do work
		extract( args[0], args[1] );
	}

	/**
	 * The prefix test is case-sensitive and allows no leading spaces, so indented or lower-case
	 * statements produce no count.
	 */
	protected static void extract( String createTableSQLs, String countTableSQLs )
	{
		BufferedReader reader = null;
		PrintStream writer = null;
		try
		{
			// Setup the reader to read the sql file
			File fi = new File( createTableSQLs );
			FileInputStream	fin	= new FileInputStream( fi );
			reader = new BufferedReader( new InputStreamReader( fin ) );

			// Setup the writer to write the parsed out table info
			File fo = new File( countTableSQLs );
			FileOutputStream fout = new FileOutputStream( fo );
			writer = new PrintStream( fout );

			// Start main processing loop
			while( true )
			{
				// Read next line of text
				String line = reader.readLine();

				// Done with loop if done reading the file
				if( line == null )
				{
					break;
				}

				// Is this line the start of a table creation?
				if( line.startsWith( createSQLPrefix ) )
				{
					// Write next values
					writeLine( line, writer );
				}
			}
		} catch( Exception ex )
		{
			ex.printStackTrace();
		}
		finally
		{
			if( writer != null )
			{
				writer.close();
			}
			if( reader != null )
			{
				try
				{
					reader.close();
				}
				catch( Exception ex )
				{
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * Example: "CREATE TABLE AccountX (obj_id ..." gives "SELECT COUNT(*) FROM AccountX;". The
	 * name ends at the first space; a line with none throws, gets printed, and writes nothing.
	 */
	static void writeLine( String line, PrintStream writer )
	{
		try
		{
			// Constant stuff
			String countSQL	= "SELECT COUNT(*) FROM ";
			
			// Process line:  first pass
			// CREATE TABLE AccountX (obj_id char(8) NOT NULL, ...
			// AccountX (obj_id char(8) NOT NULL, ...
			String tableName = line.substring( createSQLPrefix.length() );

			// Process line: second pass
			// AccountX (obj_id char(8) NOT NULL, ...
			// AccountX
			tableName = tableName.substring( 0, tableName.indexOf( ' ' ) );

			// Write the values to the file we are creating
			writer.println( countSQL + tableName + ";" );
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
	}
}
