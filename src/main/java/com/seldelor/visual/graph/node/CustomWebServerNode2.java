/*
 * Graph node for a custom web server that passes 3 to setType, reports the type key "webServer",
 * sits at the web-server level and uses its class name for the tooltip. setState lets the base
 * node store the state first. It then loads the WebServer SVG for that state from the classpath
 * under graphPrefix and redraws unless initial.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class CustomWebServerNode2 extends SystemNode2 {

    private static Logger logger =
            LogFactory.getSimpleLogger("CustomWebServerNode2");

    public CustomWebServerNode2(String nodeName, String className) {
        super(nodeName, className);
        setType(3);
    }

    @Override
	public String getToolTipText() {
        return composeToolTip(_className);
    }

    @Override
	public String getType() {
        return "webServer";
    }

    @Override
    public void setState(int state ,String alarm) {
        super.setState(state ,alarm);
        String iconFileName = null;
        // State 1 gives the normal icon, 3 minor, 4 major and 5 critical. Any other value logs an
        // error and keeps the normal icon.
        switch (state) {
        	case 1:
        		iconFileName = "svg/WebServer.svg";
        		break;
        	case 3:
        		iconFileName = "svg/WebServer_minor.svg";
        		break;
        	case 4:
        		iconFileName = "svg/WebServer_major.svg";
        		break;
        	case 5:
        		iconFileName = "svg/WebServer_critical.svg";
        		break;
        	default:
        		logger.error(VisualLocalizedMessages.getString("CustomWebServerNode2.E.6"));
        		iconFileName = "svg/WebServer.svg";
        }
        setIcon(getClass().getResource(graphPrefix + iconFileName).toString());
        if (!initial) {
            reDraw();
        }
    }

	@Override
	public Integer getClassLevel() {
		return GraphConstants.WEB_SERVER_LEVEL;
	}
	
}
