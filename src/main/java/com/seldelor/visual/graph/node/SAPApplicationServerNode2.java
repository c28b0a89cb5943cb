/*
 * Graph node with type code 2 at the J2EE server layout level that does not override setState; it
 * supplies only a literal tooltip label, a type string and that level.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;

public class SAPApplicationServerNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("SAPApplicationServerNode2");
	
	public SAPApplicationServerNode2(String key, String name) {
		super(key, name);
		setType(2);
	}
	
	public String getToolTipText() {
		return composeToolTip("SAP Application");
	}
	
	public String getType() {
		return "mysap";
	}
	
	public Integer getClassLevel() {
		return GraphConstants.J2EE_SERVER_LEVEL;
	}
}
