/*
 * Graph node with type code 1 at the database layout level, whose tooltip is built from a literal
 * string passed to composeToolTip rather than a Constants entry.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.visual.graph.GraphConstants;

public class MicrosoftSQLServerNode2 extends SystemNode2 {
	
	public MicrosoftSQLServerNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip("microsoftSql");
	}
	
	public String getType() {
		return "windows_sql";
	}
	
	
	public Integer getClassLevel() {
		return GraphConstants.DB_LEVEL;
	}
	
}
