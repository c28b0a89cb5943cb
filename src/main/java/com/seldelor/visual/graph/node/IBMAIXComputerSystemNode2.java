/*
 * Graph node for an AIX computer system, with the type key "aix" and the network class level.
 * setState passes the state and message to the superclass, then chooses an SVG icon: state 3 takes
 * LAixComputerSystem.svg, and states 1, 4 and 5 and any other value take AixComputerSystem.svg. An
 * unlisted state also logs a localized error, and the redraw runs only when the node is not
 * initial.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class IBMAIXComputerSystemNode2 extends SystemNode2 {
    private static Logger logger = LogFactory.getSimpleLogger("IBMAIXComputerSystemNode2");    
	public IBMAIXComputerSystemNode2(String name, String classname){
		super(name, classname);
		setType(1);		
	}	
	
	public String getToolTipText(){
		return composeToolTip(Constants.IBM_COMPUTER_SYSTEM_NAME);
	}
	
	public String getType() {
		return "aix";
	} 		

	public void setState(int state, String message){
		super.setState(state, message);
		String svgFile = null;
		switch (state){
		case 1:
			svgFile = "svg/AixComputerSystem.svg";
			break;
		case 3:
			// State 3 is the only case here that selects a different file from the rest.
			svgFile = "svg/LAixComputerSystem.svg";
			break;
		case 4:
			svgFile = "svg/AixComputerSystem.svg";
			break;
		case 5:
			svgFile = "svg/AixComputerSystem.svg";
			break;						
		default:
			logger.error(VisualLocalizedMessages.getString("IBMAIXComputerSystemNode2.E.6"));
			svgFile = "svg/AixComputerSystem.svg";
			break;			
		}
		
		setIcon(this.getClass().getResource( SystemNode2.graphPrefix + svgFile).toString());
		if (!this.initial)
		reDraw();
	}
	
	public Integer getClassLevel() {
		return GraphConstants.NETWORK_LEVEL;
	}	
}
