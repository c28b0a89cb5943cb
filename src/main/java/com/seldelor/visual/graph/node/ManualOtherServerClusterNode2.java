/*
 * Node with the type string "man_otherCluster", type 2, the other-server-cluster class level and
 * isManual true; setState passes the state to SystemNode2, then picks an OtherServerCluster SVG
 * icon and redraws it once initial is false.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ManualOtherServerClusterNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("ManualOtherServerClusterNode2");

    public ManualOtherServerClusterNode2(String name, String classname) {
        super(name, classname);
        setType(2);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.MAN_OTHER_SERVER_CLUSTER_NAME);
    }

    public String getType() {
        return "man_otherCluster";
    }

    /**
     * Fixed to true for this class.
     */
    public boolean isManual() {
        return true;
    }

    public void setState(int s, String message) {
        super.setState(s, message);
        String svgFile = null;
        // Worked case: s = 4 gives OtherServerCluster_major.svg; s = 2, which has no case, logs an
        // error and falls back to the plain icon.
        switch (s) {
            case 1:
                svgFile = "svg/OtherServerCluster.svg";
                break;
            case 3:
                svgFile = "svg/OtherServerCluster_minor.svg";
                break;
            case 4:
                svgFile = "svg/OtherServerCluster_major.svg";
                break;
            case 5:
                svgFile = "svg/OtherServerCluster_critical.svg";
                break;
            default:
                logger.error(VisualLocalizedMessages.getString("ManualOtherServerClusterNode2.E.6"));
                svgFile = "svg/OtherServerCluster.svg";
                break;
        }
        // The icon path is graphPrefix plus the chosen name, resolved through this object's class;
        // a missing resource yields null from getResource.
        setIcon(this.getClass().getResource(graphPrefix + svgFile).toString());
        if (!initial) {
            reDraw();
        }
    }

    @Override
    public Integer getClassLevel() {
        return GraphConstants.OTHER_SERVER_CLUSTER_LEVEL;
    }

}
