/*
 * Graph node reported under the type key "computerSystem", placed at the network level, whose icon
 * follows its alarm state. setState stores the state through the base node first and then selects
 * an SVG by state. It resolves that SVG from the classpath relative to graphPrefix and calls
 * reDraw only once the node has left its initial phase.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ComputerSystemNode2 extends SystemNode2 {

	private static Logger logger = LogFactory.getSimpleLogger("ComputerSystemNode2");
	
    public ComputerSystemNode2(String nodeName,String className) { 
        super(nodeName,className);
        setType(1);
    }

    @Override
	public String getToolTipText() {       
    	return composeToolTip(Constants.COMPUTER_SYSTEM_NAME);
    }
    
    @Override
	public String getType(){
    	return "computerSystem";
    }
        
    @Override
    public void setState(int state,String alarm) {
    	super.setState(state,alarm);
    	String iconFileName = null;
    	// Only 1, 3, 4 and 5 have their own icons (normal, minor, major, critical). Anything else,
    	// for instance 0, is logged as an error and drawn with the normal icon.
    	switch(state){
    		case 1 : iconFileName = "svg/ComputerSystem.svg";
            	break;
    		case 3 : iconFileName = "svg/ComputerSystem_minor.svg";
        		break;
    		case 4 : iconFileName = "svg/ComputerSystem_major.svg";
    			break;
    		case 5 : iconFileName = "svg/ComputerSystem_critical.svg";
    			break;
    		default: logger.error(VisualLocalizedMessages.getString("ComputerSystemNode2.E.6"));
    			iconFileName = "svg/ComputerSystem.svg";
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
