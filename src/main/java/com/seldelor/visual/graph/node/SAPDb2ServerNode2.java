/*
 * Graph node with type code 1 at the database layout level that passes a literal label to
 * composeToolTip and does not override setState.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;

public class SAPDb2ServerNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("SAPDb2ServerNode2");
	
	public SAPDb2ServerNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip("MYSAP DB2 Server");
	}
	
	public String getType() {
		return "mysap_db2";
	}
	
	public Integer getClassLevel() {
		return GraphConstants.DB_LEVEL;
	}
}
