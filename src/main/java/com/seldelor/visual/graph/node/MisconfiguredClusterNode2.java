/*
 * Graph node with type code 1, laid out at the same level as other server clusters, whose icon
 * follows the state given to setState. setState hands the state and reason to SystemNode2 before
 * it chooses the icon, resolves it under graphPrefix and possibly redraws.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class MisconfiguredClusterNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("MisconfiguredClusterNode2");
	
	public MisconfiguredClusterNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip(Constants.MISCONFIGURED_CLUSTER_NAME);
	}
	
	public String getType() {
		return "misconfiguredCluster";
	}
	
	public void setState(int state, String reason) {
		super.setState(state, reason);
		String svgFile = null;
		// States 1, 3, 4 and 5 pick the plain, minor, major and critical icons; for example, state
		// 5 yields graphPrefix plus "svg/MisconfiguredCluster_critical.svg". Any other state logs
		// an error and uses the plain icon instead of failing.
		switch(state) {
			case 1:svgFile = "svg/MisconfiguredCluster.svg";break;
			case 3:svgFile = "svg/MisconfiguredCluster_minor.svg";break;
			case 4:svgFile = "svg/MisconfiguredCluster_major.svg";break;
			case 5:svgFile = "svg/MisconfiguredCluster_critical.svg";break;
			default:
				logger.error(VisualLocalizedMessages.getString("MisconfiguredClusterNode2.E.6"));
				svgFile = "svg/MisconfiguredCluster.svg";
				break;
		}
		setIcon(getClass().getResource(graphPrefix + svgFile).toString());
		if (!initial) 
			reDraw();
	}
	
	public Integer getClassLevel() {
		return GraphConstants.OTHER_SERVER_CLUSTER_LEVEL;
	}
	
}
