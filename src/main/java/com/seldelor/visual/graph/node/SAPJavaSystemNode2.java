/*
 * Graph node with type code 2 placed at the J2EE server layout level, supplying a literal tooltip
 * label and a type string without overriding setState.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;

public class SAPJavaSystemNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("SAPJavaSystemNode2");
	
	public SAPJavaSystemNode2(String key, String name) {
		super(key, name);
		setType(2);
	}
	
	public String getToolTipText() {
		return composeToolTip("MySAP Java Central System");
	}
	
	public String getType() {
		return "mysap_java";
	}
	
	public Integer getClassLevel() {
		return GraphConstants.J2EE_SERVER_LEVEL;
	}
}
