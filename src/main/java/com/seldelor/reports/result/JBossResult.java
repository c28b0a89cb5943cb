/*
 * Reuses the J2EE server row filling and only swaps the row factory to create a
 * JBossDataStructure.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.J2EEServerDataStructure;
import com.seldelor.reports.data.JBossDataStructure;

public class JBossResult extends J2EEServerResult {
	
	protected J2EEServerDataStructure getDataStructure(Guid guid) {
	
		return new JBossDataStructure(guid);
	}
}
