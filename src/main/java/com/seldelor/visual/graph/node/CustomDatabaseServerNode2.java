/*
 * Graph node for a custom database server that passes 3 to setType, always sits at the database
 * level and uses its own class name in the tooltip. setState records the state in the base node
 * and chooses a DatabaseServer SVG by state. It resolves that SVG from the classpath under
 * graphPrefix and redraws unless the node is still initial.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class CustomDatabaseServerNode2 extends SystemNode2 {

    private static Logger logger =
            LogFactory.getSimpleLogger("CustomDatabaseServerNode2");

    public CustomDatabaseServerNode2(String nodeName, String className) {
        super(nodeName, className);
        setType(3);
    }

    @Override
	public String getToolTipText() {
        return composeToolTip(_className);
    }

    @Override
	public String getType() {
        return "database";
    }

    @Override
    public void setState(int state ,String alarm) {
        super.setState(state ,alarm);
        String iconFileName = null;
        // States 1, 3, 4 and 5 map to the normal, minor, major and critical icons. Other values
        // log an error and show the normal icon.
        switch (state) {
        	case 1:
        		iconFileName = "svg/DatabaseServer.svg";
        		break;
        	case 3:
        		iconFileName = "svg/DatabaseServer_minor.svg";
        		break;
        	case 4:
        		iconFileName = "svg/DatabaseServer_major.svg";
        		break;
        	case 5:
        		iconFileName = "svg/DatabaseServer_critical.svg";
        		break;
        	default:
        		logger.error(VisualLocalizedMessages.getString("CustomDatabaseServerNode2.E.6"));
        		iconFileName = "svg/DatabaseServer.svg";
        }
        setIcon(getClass().getResource(graphPrefix + iconFileName).toString());
        if (!initial) {
            reDraw();
        }
    }

	@Override
	public Integer getClassLevel() {
		return GraphConstants.DB_LEVEL;
	}

}
