/*
 * Graph node with type code 1 at the network layout level. Its setState hands the state to
 * SystemNode2, then picks a severity icon resolved under graphPrefix, and redraws unless the
 * inherited initial flag is set.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class RouterNode2 extends SystemNode2 {
	
	private static Logger logger = LogFactory.getSimpleLogger("RouterNode2");
	
	public RouterNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip(Constants.ROUTER_NAME);
	}
	
	public String getType() {
		return "router";
	}
	
	public void setState(int state, String reason) {
		super.setState(state, reason);
		String svgFile = null;
		// States 1, 3, 4 and 5 choose the plain, minor, major and critical icons. An unknown
		// state, such as 2, is logged and drawn with the plain Router icon.
		switch(state) {
			case 1:svgFile = "svg/Router.svg";break;
			case 3:svgFile = "svg/Router_minor.svg";break;
			case 4:svgFile = "svg/Router_major.svg";break;
			case 5:svgFile = "svg/Router_critical.svg";break;
			default:
				logger.error(VisualLocalizedMessages.getString("RouterNode2.E.6"));
				svgFile = "svg/Router.svg";
				break;
		}
		setIcon(getClass().getResource(graphPrefix + svgFile).toString());
		if (!initial) 
			reDraw();
	}
	
	
	public Integer getClassLevel() {
		return GraphConstants.NETWORK_LEVEL;
	}

}
