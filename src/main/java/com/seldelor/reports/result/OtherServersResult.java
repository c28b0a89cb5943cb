/*
 * Overrides WebServerResult's row factory so that each row created for a guid is an
 * OtherServersDataStructure.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.OtherServersDataStructure;
import com.seldelor.reports.data.WebServerDataStructure;

public class OtherServersResult extends WebServerResult {

	protected WebServerDataStructure getWebServerDataStructure(Guid guid) {
	
		WebServerDataStructure dataStructure = new OtherServersDataStructure(guid);
		return dataStructure;
	}
}
