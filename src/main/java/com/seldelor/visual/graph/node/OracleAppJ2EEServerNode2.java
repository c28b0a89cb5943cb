/*
 * Graph node with type code 1 placed at the J2EE server layout level that adds no state or icon
 * handling; it supplies a tooltip label, a type string and that level.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class OracleAppJ2EEServerNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("OracleAppJ2EEServerNode2");
	
	public OracleAppJ2EEServerNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip(Constants.ORACLEAPP_J2EE_SERVER_NAME);
	}
	
	public String getType() {
		return "oracleApp";
	}
	
	public Integer getClassLevel() {
		return GraphConstants.J2EE_SERVER_LEVEL;
	}
	
}
