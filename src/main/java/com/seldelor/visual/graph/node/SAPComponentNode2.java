/*
 * Graph node with type code 2 at the J2EE server layout level. Only its tooltip label, type string
 * and level are supplied here, and setState is not overridden.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;

public class SAPComponentNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("SAPComponentNode2");
	
	public SAPComponentNode2(String key, String name) {
		super(key, name);
		setType(2);
	}
	
	public String getToolTipText() {
		return composeToolTip("SAP Component");
	}
	
	public String getType() {
		return "sap_component";
	}
	
	public Integer getClassLevel() {
		return GraphConstants.J2EE_SERVER_LEVEL;
	}

}
