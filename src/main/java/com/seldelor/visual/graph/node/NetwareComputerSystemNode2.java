/*
 * Graph node with type code 1 at the network layout level, built through the four-argument
 * SystemNode2 constructor. setState passes the state and reason to the superclass, sets one fixed
 * SVG icon whatever the state, and redraws unless the inherited initial flag is set.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class NetwareComputerSystemNode2 extends SystemNode2 {
	 
	private static final long serialVersionUID = 1L;
	private static Logger logger = LogFactory.getSimpleLogger("NetwareComputerSystemNode2");	 
    private static final String COPYRIGHT = "\n\n" + 
        "Licensed Materials - Property of Example Vendor\n" +
        "5724-M19\n" + 
        "(C)Copyright Example Vendor Corporation 2006.\n" + 
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" + 
        "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
    
    /**
     * isVirtual is passed straight to the superclass, and the third superclass argument is always
     * null for this node type.
     */
    public NetwareComputerSystemNode2(String key, String name, boolean isVirtual) {
		super(key, name, null, isVirtual);
		setType(1);
	}
	
    public String getToolTipText() {
		return composeToolTip(Constants.NETWARE_COMPUTER_SYSTEM_NAME);
	}
	
	public String getType() {
		return "netware";
	}
	
	public void setState(int state, String reason) {
		super.setState(state, reason);
		String svgFile = null;
		// Every case, including the default, selects the same icon file, so the icon never
		// reflects severity. An unrecognized state, such as 2, differs only by logging an error
		// first.
		switch(state) {
			case 1:svgFile = "svg/NetwareComputerSystem.svg";break;
			case 3: svgFile = "svg/NetwareComputerSystem.svg";break;
			case 4:svgFile = "svg/NetwareComputerSystem.svg";break;
			case 5:svgFile = "svg/NetwareComputerSystem.svg";break;
			default:
				logger.error(VisualLocalizedMessages.getString("NetwareComputerSystemNode2.E.6"));
				svgFile = "svg/NetwareComputerSystem.svg";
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
