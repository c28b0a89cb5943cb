/*
 * Graph node with type code 2 at the J2EE server layout level whose tooltip comes from a literal
 * label. It does not override setState or set any icon of its own.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;

public class SAPJ2EEApplicationServerNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("SAPJ2EEApplicationServerNode2");
	
	public SAPJ2EEApplicationServerNode2(String key, String name) {
		super(key, name);
		setType(2);
	}
	
	public String getToolTipText() {
		return composeToolTip("MySAP J2EE Server");
	}
	
	public String getType() {
		return "mysap_J2EE";
	}
	
	public Integer getClassLevel() {
		return GraphConstants.J2EE_SERVER_LEVEL;
	}

}
