/*
 * Node with the type string "man_appServerCluster", type 2, the J2EE server cluster class level
 * and isManual true; setState hands the state to SystemNode2, then selects a
 * J2EEApplicationServerCluster SVG icon and redraws.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ManualJ2EEApplicationServerClusterNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("ManualJ2EEApplicationServerClusterNode2");

    public ManualJ2EEApplicationServerClusterNode2(String name, String classname) {
        super(name, classname);
        setType(2);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.MAN_J2EE_SERVER_CLUSTER_NAME);
    }

    public String getType() {
        return "man_appServerCluster";
    }

    /**
     * Always true for this class, whatever the node's state.
     */
    public boolean isManual() {
        return true;
    }

    public void setState(int s, String message) {
        super.setState(s, message);
        String svgFile = null;
        // Example: s = 3 gives J2EEApplicationServerCluster_minor.svg; an unexpected value, such
        // as 2, logs an error and falls back to the plain cluster icon.
        switch (s) {
            case 1:
                svgFile = "svg/J2EEApplicationServerCluster.svg";
                break;
            case 3:
                svgFile = "svg/J2EEApplicationServerCluster_minor.svg";
                break;
            case 4:
                svgFile = "svg/J2EEApplicationServerCluster_major.svg";
                break;
            case 5:
                svgFile = "svg/J2EEApplicationServerCluster_critical.svg";
                break;
            default:
                logger.error(VisualLocalizedMessages.getString("ManualJ2EEApplicationServerClusterNode2.E.6"));
                svgFile = "svg/J2EEApplicationServerCluster.svg";
                break;
        }
        // A missing icon path makes getResource return null; the redraw is skipped while the
        // inherited initial flag is true.
        setIcon(this.getClass().getResource(graphPrefix + svgFile).toString());
        if (!initial) {
            reDraw();
        }
    }

    @Override
    public Integer getClassLevel() {
        return GraphConstants.J2EE_SERVER_CLUSTER_LEVEL;
    }

}
