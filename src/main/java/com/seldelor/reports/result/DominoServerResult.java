/*
 * Produces one DominoServerDataStructure row per Domino server, holding its name and, as the
 * version, its server build number.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.reports.data.DominoServerDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DominoServerResult extends IResultGenerator
{
	private static final Logger logger = LogFactory
			.getLogger("DominoServerResult");

	/**
	 * Fills in the Domino data structure information
	 */
	public List getReportResults(List modelObjects, long version)
	{
		Iterator dominoIterator = modelObjects.iterator();
		List tempList = new ArrayList(modelObjects.size());
		DominoServer dominoServer = null;
		DominoServerDataStructure dominoServerResult = null;
		
		while (dominoIterator.hasNext())
		{
			try
			{
				// Only AttributeNotSetException is caught, so a non-DominoServer element ends the
				// call with ClassCastException.
				dominoServer = (DominoServer) dominoIterator.next();
				dominoServerResult = new DominoServerDataStructure(getObjectId(dominoServer));
				
				// The name and build number are read without has-checks. If either throws
				// AttributeNotSetException, the row is dropped and that server is missing from the
				// result.
				dominoServerResult.setServerName(dominoServer.getName());
				
				dominoServerResult.setVersion(dominoServer.getServerBuildNumber());
				tempList.add(dominoServerResult);
			}

			catch (AttributeNotSetException e)
			{
				logger.error(e.toString(), e);
			}
		}
		return tempList;
	}

}
