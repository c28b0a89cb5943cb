/*
 * Graph node with type code 1 placed at the web server cluster level that does not override
 * setState and supplies its own tooltip label and type string to SystemNode2.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class OracleAppServerClusterNode2 extends SystemNode2 {
	private static Logger logger = LogFactory.getSimpleLogger("OracleAppServerClusterNode2");

	public OracleAppServerClusterNode2(String key, String name) {
		super(key, name);
		setType(1);
	}

	public String getToolTipText() {
		return composeToolTip(Constants.ORACLEAPP_CLUSTER_NAME);
	}

	public String getType() {
		return "oracle_app_cluster";
	}

	public Integer getClassLevel() {
		return GraphConstants.WEB_SERVER_CLUSTER_LEVEL;
	}

}
