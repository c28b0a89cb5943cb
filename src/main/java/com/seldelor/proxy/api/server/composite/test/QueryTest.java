/*
 * Fetches one object by a fixed type, name and GUID string through DataQuery's static findByGuid,
 * and logs its type when it is a Composite.
 */
package com.seldelor.proxy.api.server.composite.test;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.proxy.api.server.composite.DataQuery;

public class QueryTest {
	private static Logger LOG = LogFactory.getLogger(QueryTest.class);
	
	public static void main(String[] args)
	{
		Composite compObj = null;

		// The instance is discarded; findByGuid is then called on the class itself.
		new DataQuery();
		ModelObject obj = DataQuery.findByGuid("Composite", "Hardware", "8D1178FA205236A19A058DB1897733C8");
		
		try {		
				// A null result or an object of another type throws here or at getType, and the
				// exception is only logged.
				compObj = (Composite) obj;
				String type = compObj.getType();
				LOG.debug("Item of type " + type + " Composite found");
		} catch (Exception e) {
			LOG.debug("EXCEPTION" , e);
		}
	}
}
