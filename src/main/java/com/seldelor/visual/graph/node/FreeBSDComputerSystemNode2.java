/*
 * Models a FreeBSD computer system as a SystemNode2 graph node, with the type key "freebsd" and
 * the network class level. setState hands the state and message to the superclass, then resolves
 * the icon from the classpath and redraws unless the node is still initial. States 1, 3, 4 and 5
 * and the default all select FreeBSDComputerSystem.svg, and only the default branch logs an error.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class FreeBSDComputerSystemNode2 extends SystemNode2 {
	private static final long serialVersionUID = 1L;
	private static Logger logger = LogFactory.getSimpleLogger("FreeBSDComputerSystemNode2");
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-M19\n(C)Copyright Acme Systems 2006.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";
	
    /**
     * Forwards the name, the class name, null and the virtual flag to the superclass, then sets
     * type 1.
     */
    public FreeBSDComputerSystemNode2(String name, String classname, boolean isVirtual){
		super(name, classname, null, isVirtual);
		setType(1);
	}
	
	public String getToolTipText(){
		return composeToolTip(Constants.FREEBSD_COMPUTER_SYSTEM_NAME);
	}

	public String getType() {
		return "freebsd";
	}

	public void setState(int state, String message){
		super.setState(state, message);
		String svgFile = null;
		switch (state){
		case 1:
			svgFile = "svg/FreeBSDComputerSystem.svg";
			break;
		case 3:
			svgFile = "svg/FreeBSDComputerSystem.svg";
			break;
		case 4:
			svgFile = "svg/FreeBSDComputerSystem.svg";
			break;
		case 5:
			svgFile = "svg/FreeBSDComputerSystem.svg";
			break;						
		default:
		    logger.error(VisualLocalizedMessages.getString("FreeBSDComputerSystemNode2.E.6"));
			svgFile = "svg/FreeBSDComputerSystem.svg";
			break;			
		}

		// The icon URL is built from graphPrefix plus the file name; a missing resource makes
		// getResource return null, so toString throws NullPointerException.
		setIcon(this.getClass().getResource( SystemNode2.graphPrefix + svgFile).toString());
		if (!this.initial)
		reDraw();
	}
	
	public Integer getClassLevel() {
		return GraphConstants.NETWORK_LEVEL;
	}	
}
