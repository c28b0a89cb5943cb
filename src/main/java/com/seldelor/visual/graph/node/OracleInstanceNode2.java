/*
 * Graph node with type code 1 at the database layout level. Its setState hands the state to
 * SystemNode2, then changes the SVG icon by severity and redraws unless the inherited initial flag
 * is set.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class OracleInstanceNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("OracleInstanceNode2");
	
	public OracleInstanceNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip(Constants.ORACLE_INSTANCE_NAME);
	}
	
	public String getType() {
		return "oracle";
	}

	public void setState(int state, String reason) {
		super.setState(state, reason);
		String svgFile = null;
		// States 1, 3, 4 and 5 select the plain, minor, major and critical icons; for example,
		// state 3 picks the file ending in _minor.svg. Any other value logs an error and keeps the
		// plain icon.
		switch(state) {
			case 1:svgFile = "svg/OracleInstance.svg";break;
			case 3:svgFile = "svg/OracleInstance_minor.svg";break;
			case 4:svgFile = "svg/OracleInstance_major.svg";break;
			case 5:svgFile = "svg/OracleInstance_critical.svg";break;
			default:
				logger.error(VisualLocalizedMessages.getString("OracleInstanceNode2.E.6"));
				svgFile = "svg/OracleInstance.svg";
				break;
		}
		setIcon(getClass().getResource(graphPrefix + svgFile).toString());
		if (!initial) 
			reDraw();
	}
	
	public Integer getClassLevel() {
		return GraphConstants.DB_LEVEL;
	}
	
}
