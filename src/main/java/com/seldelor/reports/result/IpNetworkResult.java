/*
 * Builds IP subnet report rows from a mixed list of model objects, keeping only IpNetwork
 * instances. It copies the name, netmask and subnet address when each is present. After the loop,
 * the rows are passed to fillInAdminInfo with the IP_NETWORK query to add tracking number and
 * site.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.reports.data.IpSubnetDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IpNetworkResult extends IResultGenerator {

	private static final Logger logger = LogFactory.getLogger("IpNetworkResult");

	public List getReportResults(List results, long requestId) {
	
		ArrayList list = new ArrayList(results.size());
		Iterator it = results.iterator();
		ArrayList ids = new ArrayList(results.size());
		while (it.hasNext()) {
			try {
				ModelObject modelObject = (ModelObject)it.next();
				// Objects of other types are skipped without logging.
				if (modelObject instanceof IpNetwork) {
					IpNetwork ipNetwork = (IpNetwork)modelObject;
					IpSubnetDataStructure dataStructure = new IpSubnetDataStructure(getObjectId(ipNetwork));
					if (ipNetwork.hasDisplayName()) {
						dataStructure.setName(ipNetwork.getDisplayName());
					}
					if (ipNetwork.hasNetmask()) {
						dataStructure.setNetmask(ipNetwork.getNetmask());
					}
					if (ipNetwork.hasSubnetAddress()) {
						dataStructure.setSubnetAddress(ipNetwork.getSubnetAddress());
					}
					list.add(dataStructure);	
					// The row is added before getGuid is called. An AttributeNotSetException
					// thrown here therefore leaves the row in the list with no matching id.
					ids.add(ipNetwork.getGuid());
				}
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			}
		}
		try {
			// Enrichment failures are logged, and the rows are returned as built.
			fillInAdminInfo(ids, list, requestId, IP_NETWORK);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return list;
	}
}
