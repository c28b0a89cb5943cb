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
 * 
 * The <EM>UnknownServersResult</EM> class generates the Report Result for the
 * ReportType <EM>UnknownServers</EM>.This Process generates the Report on the
 * fly and displays the list of the running processes that are not attached
 * to any known server, together with their listen ports and Windows services.
 *
 */
public class UnknownServersResult extends IResultGenerator
{

	/*
	 * Logger.
	 */
	private static final Logger logger = LogFactory.getLogger("UnknownServersResult");

	/**
	 * HashMap-Key = Primary Key
	 * HashMap-Value = Index of ArrayList
	 */
	private HashMap primaryKeyLookup_ = new HashMap();

	/**
	 * Method gets the report results from ResultSet and arrange in the List Data
	 * structure.
	 *
	 * @param  rs Result Set.
	 *
	 * @return List  List of Models.
	 */
	private List getReportResults(ResultSet rs)
	{
		// The result set must be ordered by PK_X so that all port rows of one process arrive
		// together; row counts distinct processes and is always the index of the next entry added.
		String prevPK = null;
		String currPK = null;
		int row = 0;

		ArrayList list = new ArrayList();

		try
		{
			while(rs.next())
			{
					currPK = rs.getString("PK_X");

					if (currPK != null)
					{
							// rows are ordered by PK, one per listen port: same process as before, append its port
							if (currPK.equals(prevPK))
							{
								// The entry for prevPK is always the last one added, at row-1.
								UnknownServersDataStructure PrevDS = (UnknownServersDataStructure)
																																		list.get(row-1);
								String PortList = PrevDS.getListenPorts();
								if (PortList == null)
									PortList = rs.getString("PORTNUMBER_X");
								else
									PortList = PortList.concat(",").concat(rs.getString("PORTNUMBER_X"));
								PrevDS.setListenPorts(PortList);

							}
							else
							{
								String guid = rs.getString("GUID_X");
								UnknownServersDataStructure ads =
                   new UnknownServersDataStructure(new Guid(guid));
								ads.setCommand(rs.getString("COMMAND_X"));
								ads.setEnv(rs.getString("ENV_X"));
								ads.setHost(rs.getString("NAME_X"));
								//extract additional arguments from the command
								String cmdLine = rs.getString("CMDLINE_X");
								String command = rs.getString("COMMAND_X");
								if(command != null)
									command = command.toLowerCase().trim();
								if (cmdLine != null)
								{
									// The command is lowercased like the command line, so that
									// replace can find it. For example, "C:\bin\srv.exe" -p 80
									// with command C:\bin\srv.exe leaves " -p 80" after the quotes
									// are removed.
									cmdLine = cmdLine.toLowerCase().trim();
									if (command != null)
										cmdLine = cmdLine.replace(command, "");
									cmdLine = cmdLine.replaceAll("\"","");
									ads.setCmdLine(cmdLine);
								}

								ads.setListenPorts(rs.getString("PORTNUMBER_X"));

								// Maps each process PK to its list index, so that the Windows
								// services pass can find the entry without a search.
								primaryKeyLookup_.put(currPK, row);
								row++;
								list.add(ads);
								prevPK = currPK;
							}
					}
			} // end of while resultset
		}  // end of try
		catch(Exception e)
		{
			// Any exception ends the read, and the entries built so far are returned.
			logger.error(e.toString(), e);
		}

		return list;
	} // end of getReportResults

	/**
	 * This uses the primaryKeyLookup_ indexes filled by getReportResults(ResultSet), so it must
	 * run after that method on the same list.
	 */
	private List addWindowsServicesToReportResults(ArrayList usds, ResultSet rs)
	{
		String PrimaryKey = "";
		try
		{
			while(rs.next())
			{
				PrimaryKey = rs.getString("PK_X");
				Integer index = (Integer)primaryKeyLookup_.get(PrimaryKey);
				// process not in the report (e.g. no listen ports)
				if (index == null)
					continue;

				UnknownServersDataStructure ds = (UnknownServersDataStructure)usds.get(index);

				// Several services on one process are joined with commas, like the listen ports.
				String servicesList = ds.getWindowsServices();
				if (servicesList == null)
					servicesList = rs.getString("NAME_X");
				else
					servicesList = servicesList.concat(",").concat(rs.getString("NAME_X"));

				ds.setWindowsServices(servicesList);

			} // end of while loop
		} // end of try
		catch(Exception e)
		{
		   logger.error(e.toString(), e);
		}
		return usds;
	} //end of method addWindowsServicesToReportResults
	/**
	 * This function is to generate the 'Unknown Servers' Report Result.
	 *
	 * @return ArrayList List of Models.
	 */
	public List getReportResults()
	{
		ArrayList results = null;

		String sql = "select RTPROC.PK_X, RTPROC.GUID_X, RTPROC.ENV_X, RTPROC.CMDLINE_X, RTPROC.COMMAND_X,"
								+" COMPSYS.NAME_X, BINDADDR.PORTNUMBER_X from "
								+"RTPROC,COMPSYS,BINDADDR,RUNTIMEPROCEORTS_13B7EE75X,OPSYS where "
								+ "RTPROC.UNATTACHED_X = 1 AND RTPROC.PK__PARENTRUNTIMEPROCESS_X = OPSYS.PK_X "
								+"AND OPSYS.PK__PARENTOPERATINGSYSTEM_X=COMPSYS.PK_X "
								+"AND RTPROC.PK_X=RUNTIMEPROCEORTS_13B7EE75X.PK__JDOIDX "
								+"AND BINDADDR.PK_X=RUNTIMEPROCEORTS_13B7EE75X.PK__LISTENPORTS_X "
								+"ORDER BY RTPROC.PK_X";

	 // DISTINCT keeps a service name from being listed twice for the same process.
	 String windowsServicesSQL = "select DISTINCT WINSVC.NAME_X, RTPROC.PK_X "
		 +"FROM WINSVC, RTPROC, RUNTIMEPROCEICES_ED682F3FX "
		 +"WHERE RTPROC.PK_X=RUNTIMEPROCEICES_ED682F3FX.PK__JDOIDX "
		 +"AND WINSVC.PK_X=RUNTIMEPROCEICES_ED682F3FX.PK__WINDOWSSERVICES_X "
		 +"AND RTPROC.UNATTACHED_X=1 ORDER BY RTPROC.PK_X";
							 

		Connection connection = null;
		Statement statement = null;
		boolean fail = false;
		ResultSet rs;
		try
		{
			connection = JdbcConnectionFactory.getConnection();

			connection.setAutoCommit(true);

			logger.debug("Going to execute " + sql);
			statement = connection.createStatement();
			rs = statement.executeQuery(sql);

			List usds = getReportResults(rs);
			int noOfUnattachedProcesses = usds.size();
			logger.debug("number of Unknown Servers results returned=" + noOfUnattachedProcesses);

		 // Now get Windows Services
			rs = statement.executeQuery(windowsServicesSQL);
			usds = addWindowsServicesToReportResults((ArrayList)usds, rs);

			return usds;

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		finally
		{
			if (statement != null)
			{
				try
				{
					statement.close();
				}
				catch(SQLException e)
				{
					logger.error(e.toString(), e);

					// The connection is handed back with fail set when the statement could not be
					// closed.
					fail = true;
				}
			}

			if (connection != null)
				JdbcConnectionFactory.returnConnection(connection, fail);
		} //end of finally

		// This is reached only after an exception, so the caller then gets null.
		return results;
	} //end of the method getReportResults()

   @Override
   public List getReportResults(List modelObjects, long version)
   {
		 // The model objects and version are ignored, and the report is always rebuilt from the
		 // database.
		 return getReportResults();

   }
}
