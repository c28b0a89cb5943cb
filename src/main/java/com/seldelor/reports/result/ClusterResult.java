/*
 * Converts application-server clusters into ClusterDataStructure rows, one entry per input object.
 * getReportResults walks the list and passes each element to getReportResult. getReportResult
 * copies the display name, IP, member server names and, for WebLogic clusters, the default load
 * algorithm, each only when the model reports it present. The version is passed along but never
 * read.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.reports.data.ClusterDataStructure;
import com.seldelor.reports.data.IDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClusterResult extends IResultGenerator
{
	private static final Logger logger = LogFactory
			.getLogger("ClusterResult");

	public IDataStructure getReportResult(ModelObject modelObject, long version)
	{
		try
		{
			// A non-cluster object yields null rather than an exception; getReportResults still
			// adds that null, so the output keeps the input's length and positions.
			if (!(modelObject instanceof AppServerCluster))
				return null;

			AppServerCluster cluster = (AppServerCluster) modelObject;
			ClusterDataStructure dataStructure = new ClusterDataStructure(
					getObjectId(cluster));

			if (cluster.hasDisplayName())
				dataStructure.setName(cluster.getDisplayName());
			
			if ( cluster.hasIp() )
			{
				IpAddress ip = cluster.getIp();
				if ( ip != null )
					dataStructure.setIpAddress(ip.getDotNotation());
			}
			
			if ( cluster.hasServers() )
			{
				AppServer[] appServers = cluster.getServers();
				if ( appServers != null )
				{
					StringBuffer tempBuffer = new StringBuffer(); 
					// Names are joined with commas and no spaces, and a separator follows every
					// server but the last, even an unnamed one: servers A, unnamed, C give "A,,C".
					for ( int i=0; i<appServers.length; i++)
					{
						AppServer appServer = appServers[i];
						if (appServer.hasDisplayName())
							tempBuffer.append(appServer.getDisplayName());
						if (i!=(appServers.length-1))
							tempBuffer.append(",");
					}
					
					dataStructure.setServers(tempBuffer.toString());
				}
			}
			
			// Only WebLogic clusters expose a load algorithm; for other cluster types that field
			// stays unset.
			if ( cluster instanceof WebLogicCluster )
			{
				WebLogicCluster wlCluster = (WebLogicCluster)cluster;
				if ( wlCluster.hasDefaultLoadAlgorithm() )
					dataStructure.setLoadAlgorithm(wlCluster.getDefaultLoadAlgorithm());
			}

			return dataStructure;
		} catch (Exception e)
		{
			// Any failure while reading attributes discards the partly filled row, and the caller
			// gets null in its place.
			logger.error(e.toString(), e);
			return null;
		}
	}

	public List getReportResults(List modelObjects, long version)
	{
		Iterator listIterator = modelObjects.iterator();
		List reportResults = new ArrayList(modelObjects.size());
		ModelObject modelObject = null;
		while (listIterator.hasNext())
		{
			modelObject = (ModelObject) listIterator.next();
			reportResults.add(getReportResult(modelObject, version));
		} // End while
		return reportResults;
	}
}
