package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.UnknownServersDataStructure;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates a report of unattached runtime processes with their listen ports
 * and Windows services.
 */

public class UnknownServersResult
  extends IResultGenerator
{
  private static final Logger logger = LogFactory.getLogger("UnknownServersResult");
  /**
   * Maps each process PK_X to its index in the results list. The first pass writes it and the
   * Windows service pass reads it. Entries are only added, never removed.
   */
  private HashMap primaryKeyLookup_ = new HashMap();

  /**
   * Folds the rows into one structure per process. This relies on the query's ORDER BY
   * RTPROC.PK_X: rows of one PK must be adjacent, or the process appears twice. Rows
   * (7,80),(7,443),(9,22) give two structures with ports "80,443" and "22".
   */
  private List getReportResults(ResultSet ourRS)
  {
    String currPK = null;
    String prevPK = null;
    String currPort = null;
    int currRecord = 0;
    ArrayList results = new ArrayList();

    try
    {
      while (ourRS.next())
      {
        currPK = ourRS.getString("PK_X");
        // Rows with a null PK_X are skipped entirely.
        if (currPK != null)
        {
          if (currPK.equals(prevPK))
          {
            // currRecord - 1 is the structure created for prevPK, the most recently added one.
            UnknownServersDataStructure uds =
              (UnknownServersDataStructure) results.get(currRecord - 1);
            String listenPorts = uds.getListenPorts();
            String tempListenPorts;
            if (listenPorts == null)
            {
              tempListenPorts = ourRS.getString("PORTNUMBER_X");
            }
            else
            {
              // A null PORTNUMBER_X here makes concat throw, which ends the whole pass and leaves
              // later rows out.
              tempListenPorts = listenPorts.concat(",").concat(ourRS.getString("PORTNUMBER_X"));
            }
            uds.setListenPorts(tempListenPorts);
          }
          else
          {
            // Create the UnknownServers data structure
            String guid= ourRS.getString("GUID_X");
            UnknownServersDataStructure uds = new UnknownServersDataStructure(new Guid(guid));

            // Now fill in the objects.
            uds.setCommand(ourRS.getString("COMMAND_X"));
            uds.setEnv(ourRS.getString("ENV_X"));
            uds.setHost(ourRS.getString("NAME_X"));
            
            // Strip the command name and quotes from the command line
            String cmdLine = ourRS.getString("CMDLINE_X");
            String command = ourRS.getString("COMMAND_X");

            // Both values are lowercased and trimmed so the command is removed regardless of case.
            // replace removes every occurrence. Command "Java" and cmdline "\"java\" -jar x.jar"
            // give " -jar x.jar".
            if(command != null)
            	command = command.toLowerCase().trim();

            if(cmdLine != null)
            {
                cmdLine = cmdLine.toLowerCase().trim();
                if(command != null)
                    cmdLine = cmdLine.replace(command, "");
                uds.setCmdLine(cmdLine.replaceAll("\"", ""));
            }

            
            // Get the first entry for listen ports since we're going
            // to be concatenating this with the string of the second one
            currPort = ourRS.getString("PORTNUMBER_X");
            uds.setListenPorts(currPort);

            /*
               Use the Primary Keys of the UnknownServerResult query as a hash key.
               This is used by addWindowsServicesToReportResults() to append
               the Windows service names that correspond to the appropriate primary 
               key located in the ResultSet used by addWindowsServicesToReportResults
            */
            primaryKeyLookup_.put(currPK, currRecord);
            
            // Now increment the current record count
            currRecord++;
            // Add the result to the results array
            results.add(uds);
            // Now set the PrimaryKey to the current PK
            prevPK = currPK;
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any failure ends the pass but keeps the structures built so far.
      logger.error(e.toString(), e);
    }

    return results;
  }

	/**
	 * Appends each Windows service name to its process's structure, comma separated, in query
	 * order. A PK_X absent from primaryKeyLookup_ (a process without listen ports) is skipped.
	 */
	private List addWindowsServicesToReportResults(ArrayList results, ResultSet deepServicesRS) {
		String currPK = "";
		UnknownServersDataStructure uds = null;

		try {
			while (deepServicesRS.next()) {
				currPK = deepServicesRS.getString("PK_X");

/*
 * 						The field value for PK_X that came from the prior query is
 * 						used as a lookup hash key to locate the record to update.
 */
				Integer index = (Integer) primaryKeyLookup_.get(currPK);
				// process not in the report (e.g. no listen ports)
				if (index == null)
					continue;
				uds = (UnknownServersDataStructure) results.get(index.intValue());
				
				String windowsServices = uds.getWindowsServices();
				String tempServices = null;

				if (windowsServices == null)
					tempServices = deepServicesRS.getString("NAME_X");
				else
					tempServices = windowsServices.concat(",").concat(deepServicesRS.getString("NAME_X"));

				uds.setWindowsServices(tempServices);
			}			
		}
		catch (Exception e)
		{
			logger.debug(e.toString(), e);
		}
		return results;
	}

  
	/**
	 * Both queries share one Statement. Executing the second closes the first ResultSet, so the
	 * process rows must be fully read before it runs.
	 */
	public List getReportResults()
	{
		Connection conn = null;
		Statement sStmt = null;
		ResultSet ourRS = null;
		ResultSet deepServicesRS = null;
		boolean exceptionExists = false;
		List results = null;

		String serverProcessesQry = "select RTPROC.PK_X, RTPROC.GUID_X, RTPROC.ENV_X, " +
		"RTPROC.CMDLINE_X, RTPROC.COMMAND_X, COMPSYS.NAME_X, BINDADDR.PORTNUMBER_X " +
		"from RTPROC,COMPSYS,BINDADDR,RUNTIMEPROCEORTS_13B7EE75X,OPSYS " +
		"where RTPROC.UNATTACHED_X = 1 AND RTPROC.PK__PARENTRUNTIMEPROCESS_X = OPSYS.PK_X " + 
		"AND OPSYS.PK__PARENTOPERATINGSYSTEM_X=COMPSYS.PK_X " + 
		"AND RTPROC.PK_X=RUNTIMEPROCEORTS_13B7EE75X.PK__JDOIDX AND " +
		"BINDADDR.PK_X=RUNTIMEPROCEORTS_13B7EE75X.PK__LISTENPORTS_X ORDER BY RTPROC.PK_X";
		
		String windowsServicesQry = "select DISTINCT WINSVC.NAME_X, RTPROC.PK_X FROM WINSVC, RTPROC, RUNTIMEPROCEICES_ED682F3FX " +
		"WHERE RTPROC.PK_X=RUNTIMEPROCEICES_ED682F3FX.PK__JDOIDX AND " +
		"WINSVC.PK_X=RUNTIMEPROCEICES_ED682F3FX.PK__WINDOWSSERVICES_X AND RTPROC.UNATTACHED_X=1 ORDER BY RTPROC.PK_X";
		
		try 
		{
			conn = JdbcConnectionFactory.getConnection();  
			conn.setAutoCommit(true);
			logger.debug("Going to execute " + serverProcessesQry);
			sStmt = conn.createStatement();    		
			ourRS = sStmt.executeQuery(serverProcessesQry);
			
			// Process the ResultSet from the serverProcessesQry 
			results = getReportResults(ourRS);
			
			int resultsCount = results.size();
			logger.debug("number of Unknown Servers results returned=" + resultsCount);
			
			// Now go get the Windows services
			deepServicesRS = sStmt.executeQuery(windowsServicesQry);
			
			// Process the ResultSet from the windowsServicesQry 
			results = addWindowsServicesToReportResults((ArrayList) results, deepServicesRS);
		} 
		catch (Exception e)
		{
			logger.error(e.toString(), e);
			// A failed query yields null rather than partial rows.
			results = null;
		}
		finally 
		{
			// Closing the statement also closes its ResultSets. A close failure is passed to
			// returnConnection as exceptionExists.
			if (sStmt != null) 
			{
				try
				{
					sStmt.close();
				}
				catch (SQLException e)
				{
					logger.error(e.toString(), e);
					exceptionExists = true;
				}
			}		
			if (conn != null) 
				JdbcConnectionFactory.returnConnection(conn, exceptionExists);
		}
		return results;
	}

	/**
	 * Ignores the given objects and queries the database directly.
	 */	
	public List getReportResults(List topoObjects, long commitId) {      
		return getReportResults();
	}
}
