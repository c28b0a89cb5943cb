/*
 * Graph node with type code 1 at the database layout level that builds its tooltip from a literal
 * label and does not override setState.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;

public class SAPOracleServerNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("SAPOracleServerNode2");
	
	public SAPOracleServerNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip("MYSAP Oracle Server");
	}
	
	public String getType() {
		return "mysap_oracle";
	}
	
	
	public Integer getClassLevel() {
		return GraphConstants.DB_LEVEL;
	}

}
