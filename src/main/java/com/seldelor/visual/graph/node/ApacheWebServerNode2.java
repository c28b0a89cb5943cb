/*
 * Graph node reported under the type key "apache" whose icon follows its alarm state and which
 * sits at the web-server level. Each setState call first lets the base node record state and
 * alarm, then picks the matching ApacheWebServer SVG, resolves it from the classpath under
 * graphPrefix and calls reDraw only when the inherited initial flag is not set.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ApacheWebServerNode2 extends SystemNode2{

	private static Logger logger = LogFactory.getSimpleLogger("ApacheWebServerNode2");
	
	public ApacheWebServerNode2(String nodeName,String className){
		super(nodeName,className);
		setType(1);
	}

    @Override
	public String getType(){
    	return "apache";
    }
    
    @Override
	public String getToolTipText(){
    	return composeToolTip(Constants.APACHE_WEB_SERVER_NAME);
    }
    
    @Override
    public void setState(int state,String alarm) {
    	super.setState(state,alarm);
    	String iconFileName = null;
    	// States 1, 3, 4 and 5 select the normal, minor, major and critical icons. Any other
    	// value, such as 2, logs an error and falls back to the normal icon.
    	switch(state){
    		case 1 : iconFileName = "svg/ApacheWebServer.svg";
            	break;
    		case 3 : iconFileName = "svg/ApacheWebServer_minor.svg";
        		break;
    		case 4 : iconFileName = "svg/ApacheWebServer_major.svg";
    			break;
    		case 5 : iconFileName = "svg/ApacheWebServer_critical.svg";
    			break;
    		default: logger.error(VisualLocalizedMessages.getString("ApacheWebServerNode2.E.6"));
    			iconFileName = "svg/ApacheWebServer.svg";
    	}
    	setIcon(getClass().getResource(graphPrefix+iconFileName).toString());
    	if (!initial) {
    		reDraw();
    	}
    	
    }
    
    @Override
    public Integer getClassLevel() {
		return GraphConstants.WEB_SERVER_LEVEL;
	}

}
