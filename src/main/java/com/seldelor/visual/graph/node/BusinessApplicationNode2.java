/*
 * Graph node reported under the type key "businessApplication", placed at the other-server level,
 * whose icon tracks its alarm state. setState hands the state and alarm to the base node and maps
 * the state to one of four SVG files. It then resolves that file on the classpath under
 * graphPrefix and redraws unless the inherited initial flag is set.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class BusinessApplicationNode2 extends SystemNode2 {
	private static Logger logger = LogFactory.getSimpleLogger("BusinessApplicationNode2");

    public BusinessApplicationNode2(String nodeName,String className) { 
        super(nodeName,className); 
        setType(1);
    }

    @Override
	public String getType(){
    	return "businessApplication";
    }
    @Override
	public String getToolTipText() {
    	return composeToolTip(Constants.BUSINESS_APPLICATION_NAME);
    }
    
    @Override
    public void setState(int state,String alarm) {
    	super.setState(state,alarm);
    	String iconFileName = null;
    	// For example, state 4 selects BusinessApplication_major.svg. A value outside 1, 3, 4 and
    	// 5 logs an error and keeps the normal icon.
    	switch(state){
    		case 1 : iconFileName = "svg/BusinessApplication.svg";
            	break;
    		case 3 : iconFileName = "svg/BusinessApplication_minor.svg";
        		break;
    		case 4 : iconFileName = "svg/BusinessApplication_major.svg";
    			break;
    		case 5 : iconFileName = "svg/BusinessApplication_critical.svg";
    			break;
    		default: logger.error(VisualLocalizedMessages.getString("BusinessApplicationNode2.E.6"));
    			iconFileName = "svg/BusinessApplication.svg";
    	}
    	setIcon(getClass().getResource(graphPrefix+iconFileName).toString());
    	if (!initial) {
    		reDraw();
    	}
    }
    
	@Override
	public Integer getClassLevel() {
		return GraphConstants.OTHER_SERVER_LEVEL;
	}

}
