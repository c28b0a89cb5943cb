/*
 * Node with the type string "man_router", type 2, the network class level and isManual true, whose
 * Router SVG icon follows each state given to setState.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ManualRouterNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("ManualRouterNode2");

    public ManualRouterNode2(String name, String classname) {
        super(name, classname);
        setType(2);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.MAN_ROUTER_NAME);
    }

    public String getType() {
        return "man_router";
    }

    public boolean isManual() {
        return true;
    }

    public void setState(int s, String message) {
        super.setState(s, message);
        String svgFile = null;
        // State 1 gives Router.svg and 3, 4 and 5 the minor, major and critical files; for s = 0
        // the default branch logs an error and still sets Router.svg.
        switch (s) {
            case 1:
                svgFile = "svg/Router.svg";
                break;
            case 3:
                svgFile = "svg/Router_minor.svg";
                break;
            case 4:
                svgFile = "svg/Router_major.svg";
                break;
            case 5:
                svgFile = "svg/Router_critical.svg";
                break;
            default:
                logger.error(VisualLocalizedMessages.getString("ManualRouterNode2.E.6"));
                svgFile = "svg/Router.svg";
                break;
        }
        // The superclass has already taken the state here; reDraw is called only when the
        // inherited initial flag is false.
        setIcon(this.getClass().getResource(graphPrefix + svgFile).toString());
        if (!initial) {
            reDraw();
        }
    }

    @Override
    public Integer getClassLevel() {
        return GraphConstants.NETWORK_LEVEL;
    }

}
