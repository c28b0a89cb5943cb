/*
 * Graph node for a Linux computer system, with the type key "linux" and the network class level.
 * The constructor forwards a virtual flag, and setState passes the state and message to the
 * superclass before setting the icon. States 1, 3, 4 and 5 and the default all choose
 * LinuxComputerSystem.svg, only the default also logs an error, and the node redraws only once it
 * is not initial.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class LINUXComputerSystemNode2 extends SystemNode2 {
	private static Logger logger = LogFactory.getSimpleLogger("LINUXComputerSystemNode2");    
	public LINUXComputerSystemNode2(String name, String classname, boolean isVirtual){
		// Passes null as the third superclass argument together with the caller's virtual flag,
		// then sets type 1.
		super(name, classname, null, isVirtual);
		setType(1);
	}
	
	public String getToolTipText(){
		return composeToolTip(Constants.LINUX_COMPUTER_SYSTEM_NAME);
	}
	
	public String getType() {
		return "linux";
	} 	
	
	@Override
	public void setState(int state, String message){
		super.setState(state, message);
		String svgFile = null;
		switch (state){
		case 1:
			svgFile = "svg/LinuxComputerSystem.svg";
			break;
		case 3:
			svgFile = "svg/LinuxComputerSystem.svg";
			break;
		case 4:
			svgFile = "svg/LinuxComputerSystem.svg";
			break;			
		case 5:
			svgFile = "svg/LinuxComputerSystem.svg";
			break;						
		default:
			logger.error(VisualLocalizedMessages.getString("LINUXComputerSystemNode2.E.6"));
			svgFile = "svg/LinuxComputerSystem.svg";
			break;			
		}
		
		// Builds the URL from graphPrefix plus the file name; a missing resource causes a
		// NullPointerException on toString.
		setIcon(this.getClass().getResource( SystemNode2.graphPrefix + svgFile).toString());
		if (!this.initial)
		reDraw();
	}
	
	public Integer getClassLevel() {
		return GraphConstants.NETWORK_LEVEL;
	}	
}
