/*
 * Graph node reported under the type key "dns" that sits at the service level and passes 1 to
 * setType, with an icon that tracks its alarm state. Each setState call stores the state in the
 * base node and then loads the matching DNSNISService SVG from the classpath under graphPrefix. It
 * redraws unless the node is still initial.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class DNSServiceNode2 extends SystemNode2{

	private static Logger logger = LogFactory.getSimpleLogger("DNSServiceNode2");
	
    public DNSServiceNode2(String nodeName,String className) { 
        super(nodeName,className);
        setType(1);
    }

    @Override
	public String getToolTipText() {    	
    	return composeToolTip(Constants.DNSNIS_NAME);
    }
    
    @Override
	public String getType(){
    	return "dns";
    }
    
    @Override
    public void setState(int state,String alarm) {
    	super.setState(state,alarm);
    	String iconFileName = null;
    	// For instance, state 3 gives DNSNISService_minor.svg. Values other than 1, 3, 4 and 5 log
    	// an error and use the normal icon.
    	switch(state){
    		case 1 : iconFileName = "svg/DNSNISService.svg";
            	break;
    		case 3 : iconFileName = "svg/DNSNISService_minor.svg";
        		break;
    		case 4 : iconFileName = "svg/DNSNISService_major.svg";
    			break;
    		case 5 : iconFileName = "svg/DNSNISService_critical.svg";
    			break;
    		default: logger.error(VisualLocalizedMessages.getString("DNSServiceNode2.E.6"));
    			iconFileName = "svg/DNSNISService.svg";
    	}
    	setIcon(getClass().getResource(graphPrefix+iconFileName).toString());
    	if (!initial) {
    		reDraw();
    	}
    	
    }

	@Override
	public Integer getClassLevel() {
		return GraphConstants.SERVICE_LEVEL;
	}
    
}
