/*
 * Overrides WebServerResult's row factory so that each row created for a guid is an
 * IPlanetDataStructure.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.IPlanetDataStructure;
import com.seldelor.reports.data.WebServerDataStructure;

public class IPlanetResult extends WebServerResult {

	protected WebServerDataStructure getWebServerDataStructure(Guid guid) {
		return new IPlanetDataStructure(guid);
	}
}
