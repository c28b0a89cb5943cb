/*
 * Graph node with type code 1 that does not override setState; it supplies a tooltip label, a type
 * string and the web server layout level to SystemNode2.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class MicrosoftIISWebServerNode2 extends SystemNode2 {
	
	public MicrosoftIISWebServerNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip(Constants.MICROSOFT_IIS_WEB_SERVER_NAME);
	}
	
	public String getType() {
		return "windows_iis";
	}
	
	
	public Integer getClassLevel() {
		return GraphConstants.WEB_SERVER_LEVEL;
	}
	
}
