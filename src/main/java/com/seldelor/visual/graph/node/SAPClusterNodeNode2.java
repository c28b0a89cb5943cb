/*
 * Graph node with type code 1 at the J2EE server cluster layout level that supplies a literal
 * tooltip label and a type string and does not override setState.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;

public class SAPClusterNodeNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("SAPClusterNodeNode2");
	
	public SAPClusterNodeNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip("MySAP Cluster Node");
	}
	
	public String getType() {
		return "mysap_clusterNode";
	}
	
	public Integer getClassLevel() {
		return GraphConstants.J2EE_SERVER_CLUSTER_LEVEL;
	}
}
