/*
 * Graph node for a custom J2EE application server that passes 3 to setType, reports the fixed type
 * key "appServer" and sits at the J2EE server level. Its tooltip is labelled with its class name.
 * On each setState call the base node stores state and alarm before a J2EEApplicationServer SVG is
 * chosen and loaded from the classpath.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class CustomJ2EEApplicationServerNode2 extends SystemNode2 {

    private static Logger logger =
            LogFactory.getSimpleLogger("CustomJ2EEApplicationServerNode2");

    public CustomJ2EEApplicationServerNode2(String nodeName, String className) {
        super(nodeName, className);
        setType(3);
    }

    @Override
	public String getToolTipText() {
        return composeToolTip(_className);
    }

    @Override
	public String getType() {
        return "appServer";
    }

    @Override
    public void setState(int state, String alarm) {
        super.setState(state ,alarm);
        String iconFileName = null;
        // For example, state 5 picks J2EEApplicationServer_critical.svg. Unknown states are logged
        // and fall back to the normal icon, and reDraw runs only after the initial phase.
        switch (state) {
        	case 1:
        		iconFileName = "svg/J2EEApplicationServer.svg";
            	break;
        	case 3:
        		iconFileName = "svg/J2EEApplicationServer_minor.svg";
        		break;
        	case 4:
        		iconFileName = "svg/J2EEApplicationServer_major.svg";
        		break;
        	case 5:
        		iconFileName = "svg/J2EEApplicationServer_critical.svg";
        		break;
        	default:
        		logger.error(VisualLocalizedMessages.getString("CustomJ2EEApplicationServerNode2.E.6"));
        		iconFileName = "svg/J2EEApplicationServer.svg";
        }
        setIcon(getClass().getResource(graphPrefix + iconFileName).toString());
        if (!initial) {
            reDraw();
        }
    }

    @Override
	public Integer getClassLevel() {
		return GraphConstants.J2EE_SERVER_LEVEL;
	}
	
}
