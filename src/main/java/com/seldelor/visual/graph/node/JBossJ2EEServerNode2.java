/*
 * Graph node for a JBoss J2EE server, with the type key "jboss" and the J2EE server class level.
 * setState hands the state and message to the superclass, then maps 1 to JBossJ2EEServer.svg and
 * 3, 4 and 5 to its _minor, _major and _critical variants. Other values log a localized error and
 * keep the base icon, and reDraw runs only after the initial phase.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class JBossJ2EEServerNode2 extends SystemNode2 {
	private static Logger logger = LogFactory.getSimpleLogger("JBossJ2EEServerNode2");
	
	public JBossJ2EEServerNode2(String name, String classname){
		super(name, classname);
		setType(1);
	}
	
	public String getType() {
		return "jboss";
	} 	

	
	public String getToolTipText(){
		return composeToolTip(Constants.JBOSS_J2EE_SERVER_NAME);
	}

	@Override
	public void setState(int state, String message){
		super.setState(state, message);
		String svgFile = null;
		switch (state){
		case 1:
			svgFile = "svg/JBossJ2EEServer.svg";
			break;
		case 3:
			svgFile = "svg/JBossJ2EEServer_minor.svg";
			break;
		case 4:
			svgFile = "svg/JBossJ2EEServer_major.svg";
			break;
		case 5:
			svgFile = "svg/JBossJ2EEServer_critical.svg";
			break;						
		default:
			logger.error(VisualLocalizedMessages.getString("JBossJ2EEServerNode2.E.6"));
			svgFile = "svg/JBossJ2EEServer.svg";
			break;			
		}

		// Resolves the icon under graphPrefix on the classpath; a missing file leaves getResource
		// returning null, and toString then throws NullPointerException.
		setIcon(this.getClass().getResource( SystemNode2.graphPrefix + svgFile).toString());
		if (!this.initial)
		reDraw();
	}
	
	public Integer getClassLevel() {
		return GraphConstants.J2EE_SERVER_LEVEL;
	}	
	
}
