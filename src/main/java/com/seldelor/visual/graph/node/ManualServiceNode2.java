/*
 * Node with the type string "man_otherService", type 2, the service class level and isManual true;
 * its tooltip uses Constants.MAN_SERVICE_NAME, and setState swaps among the ManualService SVG
 * icons.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ManualServiceNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("ManualServiceNode2");

    public ManualServiceNode2(String name, String classname) {
        super(name, classname);
        setType(2);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.MAN_SERVICE_NAME);
    }

    public String getType() {
        return "man_otherService";
    }

    public boolean isManual() {
        return true;
    }

    public void setState(int s, String message) {
        super.setState(s, message);
        String svgFile = null;
        // Example: s = 3 selects ManualService_minor.svg; a value such as 2 or 6 logs an error and
        // keeps ManualService.svg, so svgFile is never null below.
        switch (s) {
            case 1:
                svgFile = "svg/ManualService.svg";
                break;
            case 3:
                svgFile = "svg/ManualService_minor.svg";
                break;
            case 4:
                svgFile = "svg/ManualService_major.svg";
                break;
            case 5:
                svgFile = "svg/ManualService_critical.svg";
                break;
            default:
                logger.error(VisualLocalizedMessages.getString("ManualServiceNode2.E.6"));
                svgFile = "svg/ManualService.svg";
                break;
        }
        // A path absent from the classpath makes getResource return null; the redraw is skipped
        // while the inherited initial flag is true.
        setIcon(this.getClass().getResource(graphPrefix + svgFile).toString());
        if (!initial) {
            reDraw();
        }
    }

    @Override
    public Integer getClassLevel() {
        return GraphConstants.SERVICE_LEVEL;
    }

}
