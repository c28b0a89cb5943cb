/*
 * Graph node with type code 1 at the J2EE server cluster layout level, with a literal tooltip
 * label and no setState override of its own.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;

public class SAPClusterNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("SAPClusterNode2");
	
	public SAPClusterNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip("MySAP Cluster");
	}
	
	public String getType() {
		return "mysap_cluster";
	}
	
	public Integer getClassLevel() {
		return GraphConstants.J2EE_SERVER_CLUSTER_LEVEL;
	}
}
