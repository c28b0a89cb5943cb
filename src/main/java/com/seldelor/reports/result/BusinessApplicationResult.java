/*
 * Turns a list of business applications into report rows that carry only each application's object
 * ID, one row per input in input order; the version argument is not read.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.reports.data.BusinessApplicationDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BusinessApplicationResult extends IResultGenerator
{
	private static final Logger logger = LogFactory
			.getLogger(BusinessApplicationResult.class);

	public List getReportResults(List modelObjects, long version)
	{
		Iterator reportIterator = modelObjects.iterator();
		List tempList = new ArrayList(modelObjects.size());
		Application bizApp = null;
		BusinessApplicationDataStructure bizAppResult = null;
		while (reportIterator.hasNext())
		{
			// A non-Application element throws ClassCastException here, which nothing in this
			// method catches, so the whole call ends without a result.
			bizApp = (Application) reportIterator.next();

			bizAppResult = new BusinessApplicationDataStructure(
					getObjectId(bizApp));
			tempList.add(bizAppResult);
		}// End While
		return tempList;
	}
}
