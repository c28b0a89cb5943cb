/*
 * Graph node reported under the type key "darwin", placed at the network level, that can be
 * flagged as virtual when it is built. It passes 1 to setType and builds its tooltip from
 * Constants.DARWIN_COMPUTER_SYSTEM_NAME. setState stores the state in the base node, sets the icon
 * and redraws once past the initial phase.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class DarwinComputerSystemNode2 extends SystemNode2 {

	private static final long serialVersionUID = 1L;
	private static Logger logger = LogFactory.getSimpleLogger("DarwinComputerSystemNode2");

	@SuppressWarnings("unused")
	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Sample Vendor\n"+
		"5724-M19\n"+
		"(C)Copyright Sample Vendor 2006.\n"+
		"All Rights Reserved.\n"+
		"US Government Users Restricted Rights - Use, duplication \n"+
		"or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    /**
     * This uses the four-argument base constructor with null as its third argument, and isVirtual
     * goes straight through to the base node.
     */
    public DarwinComputerSystemNode2(String nodeName,String className, boolean isVirtual) { 
        super(nodeName,className, null, isVirtual);
        setType(1);
    }

    @Override
	public String getToolTipText() {       
    	return composeToolTip(Constants.DARWIN_COMPUTER_SYSTEM_NAME);
    }
    
    @Override
	public String getType(){
    	return "darwin";
    }
            
    @Override
    public void setState(int state,String alarm) {
    	super.setState(state,alarm);
    	String iconFileName = null;
    	// Every state, including unknown ones, resolves to the same DarwinComputerSystem.svg, so
    	// the alarm level never changes this icon. Only the default branch also logs an error.
    	switch(state){
    		case 1 : iconFileName = "svg/DarwinComputerSystem.svg";
            	break;
    		case 3 : iconFileName = "svg/DarwinComputerSystem.svg";
        		break;
    		case 4 : iconFileName = "svg/DarwinComputerSystem.svg";
    			break;
    		case 5 : iconFileName = "svg/DarwinComputerSystem.svg";
    			break;
    		default: logger.error(VisualLocalizedMessages.getString("DarwinComputerSystemNode2.E.6"));
    			iconFileName = "svg/DarwinComputerSystem.svg";
    	}
    	setIcon(getClass().getResource(graphPrefix+iconFileName).toString());
    	if (!initial) {
    		reDraw();
    	}    	
    }
    
    @Override
	public Integer getClassLevel() {
		return GraphConstants.NETWORK_LEVEL;
	}

}
