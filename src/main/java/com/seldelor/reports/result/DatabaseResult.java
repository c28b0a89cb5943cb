/*
 * Builds report rows for database servers modeled as AppServer objects. Each row gets the primary
 * access point's port, the product version and the host's display name, each copied only when
 * present. If an attribute read throws AttributeNotSetException, the element is logged and left
 * out, so the output can be shorter than the input.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.reports.data.OtherDatabaseDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * This class will generate the other database server results.
 */

public class DatabaseResult extends IResultGenerator
{

	private static final Logger logger = LogFactory
			.getLogger("DatabaseResult");

	/**
	 * This will generate the other database server results
	 */
	public List getReportResults(List modelObjects, long version)
	{

		Iterator dbIterator = modelObjects.iterator();
		List tempList = new ArrayList(modelObjects.size());
		AppServer dataSource = null;
		while (dbIterator.hasNext())
		{
			try
			{
				dataSource = (AppServer) dbIterator.next();
				OtherDatabaseDataStructure otherDatabase = new OtherDatabaseDataStructure(
						getObjectId(dataSource));

				if (dataSource.hasPrimarySAP())
				{
					// The port number is stored as decimal text, for example 50000 becomes
					// "50000".
					otherDatabase.setPortNumber(String.valueOf(dataSource
							.getPrimarySAP().getPortNumber()));
				}

				if (dataSource.hasProductVersion())
				{
					otherDatabase.setVersion(dataSource.getProductVersion());
				}

				if (dataSource.hasHost())
				{
					ComputerSystem cSystem = dataSource.getHost();
					// Only the host's display name is kept; a host without one leaves the
					// computer-system field unset.
					if (cSystem.hasDisplayName())
						otherDatabase.setComputerSystem(cSystem.getDisplayName());
				}
				// A row is added only after all of its reads succeed. A ClassCastException from a
				// non-AppServer element is not caught and ends the whole call.
				tempList.add(otherDatabase);
			}

			catch (AttributeNotSetException e)
			{
				logger.error(e.toString(), e);
			}
		}
		return tempList;
	}
}
