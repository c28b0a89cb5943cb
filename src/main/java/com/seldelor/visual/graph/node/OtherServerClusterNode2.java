/*
 * Graph node with type code 1 at the other-server-cluster layout level. Its setState first passes
 * the state to SystemNode2, then changes the SVG icon by severity and redraws unless the inherited
 * initial flag is set.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class OtherServerClusterNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("OtherServerClusterNode2");
	
	public OtherServerClusterNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip(Constants.OTHER_SERVER_CLUSTER_NAME);
	}
	
	public String getType() {
		return "otherCluster";
	}
	
	public void setState(int state, String reason) {
		super.setState(state, reason);
		String svgFile = null;
		// Only 1, 3, 4 and 5 have their own icons; for example, state 3 yields graphPrefix plus
		// "svg/OtherServerCluster_minor.svg". Anything else, such as 2, logs an error and falls
		// back to the plain icon.
		switch(state) {
			case 1:svgFile = "svg/OtherServerCluster.svg";break;
			case 3:svgFile = "svg/OtherServerCluster_minor.svg";break;
			case 4:svgFile = "svg/OtherServerCluster_major.svg";break;
			case 5:svgFile = "svg/OtherServerCluster_critical.svg";break;
			default:
				logger.error(VisualLocalizedMessages.getString("OtherServerClusterNode2.E.6"));
				svgFile = "svg/OtherServerCluster.svg";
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
