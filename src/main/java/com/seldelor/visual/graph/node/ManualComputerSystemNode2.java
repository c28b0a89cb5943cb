/*
 * Node with the type string "man_computerSystem", type 2 and the network class level; setState
 * first hands the state to SystemNode2, then maps it to a ComputerSystem SVG icon and redraws
 * unless initial is still true.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ManualComputerSystemNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("ManualComputerSystemNode2");

    public ManualComputerSystemNode2(String name, String classname) {
        super(name, classname);
        setType(2);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.MAN_COMPUTER_SYSTEM_NAME);
    }

    public String getType() {
        return "man_computerSystem";
    }

    /**
     * Only states 1, 3, 4 and 5 have their own icon; for s = 3 the path ends in
     * ComputerSystem_minor.svg, while s = 2 or 0 takes the default branch and logs an error.
     */
    public void setState(int s, String message) {
        super.setState(s, message);
        String svgFile = null;
        switch (s) {
            case 1:
                svgFile = "svg/ComputerSystem.svg";
                break;
            case 3:
                svgFile = "svg/ComputerSystem_minor.svg";
                break;
            case 4:
                svgFile = "svg/ComputerSystem_major.svg";
                break;
            case 5:
                svgFile = "svg/ComputerSystem_critical.svg";
                break;
            default:
                logger.error(VisualLocalizedMessages.getString("ManualComputerSystemNode2.E.6"));
                svgFile = "svg/ComputerSystem.svg";
                break;
        }
        // graphPrefix comes from the superclass and is put before every icon path; a path missing
        // from the classpath makes getResource return null.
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
