/*
 * Graph node with type code 1 at the network layout level whose icon follows the state given to
 * setState, after the superclass has been handed that state.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class NFSServiceNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("NFSServiceNode2");
	
	public NFSServiceNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip(Constants.NFS_NAME);
	}
	
	public String getType() {
		return "nfs";
	}
	
	public void setState(int state, String reason) {
		super.setState(state, reason);
		String svgFile = null;
		// A state outside 1, 3, 4 and 5, such as 0 or 2, is logged as an error and drawn with the
		// plain icon.
		switch(state) {
			case 1:svgFile = "svg/NFSService.svg";break;
			case 3:svgFile = "svg/NFSService_minor.svg";break;
			case 4:svgFile = "svg/NFSService_major.svg";break;
			case 5:svgFile = "svg/NFSService_critical.svg";break;
			default:
				logger.error(VisualLocalizedMessages.getString("NFSServiceNode2.E.6"));
				svgFile = "svg/NFSService.svg";
				break;
		}
		setIcon(getClass().getResource(graphPrefix + svgFile).toString());
		// The redraw is skipped while the inherited initial flag is set, so a state applied then
		// only changes the icon.
		if (!initial) 
			reDraw();
	}
	
	public Integer getClassLevel() {
		return GraphConstants.NETWORK_LEVEL;
	}

}
