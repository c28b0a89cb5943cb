/*
 * Graph node with type code 1 at the network layout level. setState forwards the state and reason
 * to SystemNode2 before it chooses a severity icon and redraws when the inherited initial flag is
 * not set.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class OtherIPDeviceNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("OtherIPDeviceNode2");
	
	public OtherIPDeviceNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip(Constants.OTHER_IP_DEVICE_NAME);
	}
	
	public String getType() {
		return "unknownIP";
	}

	public void setState(int state, String reason) {
		super.setState(state, reason);
		String svgFile = null;
		// Recognized states are 1, 3, 4 and 5. For example, state 4 resolves graphPrefix plus
		// "svg/OtherIPDevice_major.svg" against this class, while an unknown state is logged and
		// shown with the plain icon.
		switch(state) {
			case 1:svgFile = "svg/OtherIPDevice.svg";break;
			case 3:svgFile = "svg/OtherIPDevice_minor.svg";break;
			case 4:svgFile = "svg/OtherIPDevice_major.svg";break;
			case 5:svgFile = "svg/OtherIPDevice_critical.svg";break;
			default:
				logger.error(VisualLocalizedMessages.getString("OtherIPDeviceNode2.E.6"));
				svgFile = "svg/OtherIPDevice.svg";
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
