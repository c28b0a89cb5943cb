/*
 * Node with the type string "man_switch", type 2, the network class level and isManual true,
 * redrawing its Switch SVG icon when setState changes the state.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ManualSwitchNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("ManualSwitchNode2");

    public ManualSwitchNode2(String name, String classname) {
        super(name, classname);
        setType(2);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.MAN_SWITCH_NAME);
    }

    public String getType() {
        return "man_switch";
    }

    public boolean isManual() {
        return true;
    }

    /**
     * The state reaches SystemNode2 first; the icon is then chosen, so s = 5 gives
     * Switch_critical.svg, and any value without a case logs an error and uses Switch.svg.
     */
    public void setState(int s, String message) {
        super.setState(s, message);
        String svgFile = null;
        switch (s) {
            case 1:
                svgFile = "svg/Switch.svg";
                break;
            case 3:
                svgFile = "svg/Switch_minor.svg";
                break;
            case 4:
                svgFile = "svg/Switch_major.svg";
                break;
            case 5:
                svgFile = "svg/Switch_critical.svg";
                break;
            default:
                logger.error(VisualLocalizedMessages.getString("ManualSwitchNode2.E.6"));
                svgFile = "svg/Switch.svg";
                break;
        }
        // Icon lookup goes through graphPrefix from the superclass; reDraw is called only once the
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
