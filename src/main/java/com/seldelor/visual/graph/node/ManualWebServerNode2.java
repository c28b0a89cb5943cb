/*
 * Graph node that marks itself manual, sets type code 2 and changes its SVG icon with the state
 * passed to setState. The state goes to SystemNode2 first. The icon path is then resolved as a
 * class resource under the inherited graphPrefix, and the node is redrawn unless the inherited
 * initial flag is set.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ManualWebServerNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("ManualWebServerNode2");
	
	public ManualWebServerNode2(String key, String name) {
		super(key, name);
		setType(2);
	}
	
	
	public String getToolTipText() {
		return composeToolTip(Constants.MAN_WEB_SERVER_NAME);
	}
	
	public boolean isManual() {
		return true;
	}
	
	public String getType() {
		return "man_webServer";
	}
	
	
	public void setState(int state, String reason) {
		super.setState(state, reason);
		String svgFile = null;
		// Only 1, 3, 4 and 5 map to distinct icons; for example, state 4 gives graphPrefix plus
		// "svg/WebServer_major.svg". State 2, or any other value, logs an error and keeps the
		// plain icon.
		switch(state) {
			case 1:svgFile = "svg/WebServer.svg";break;
			case 3:svgFile = "svg/WebServer_minor.svg";break;
			case 4:svgFile = "svg/WebServer_major.svg";break;
			case 5:svgFile = "svg/WebServer_critical.svg";break;
			default:
				logger.error(VisualLocalizedMessages.getString("ManualWebServerNode2.E.6"));
				svgFile = "svg/WebServer.svg";
				break;
		}
		setIcon(getClass().getResource(graphPrefix + svgFile).toString());
		if (!initial) 
			reDraw();
	}
	
	
	public Integer getClassLevel() {
		return GraphConstants.WEB_SERVER_LEVEL;
	}

}
