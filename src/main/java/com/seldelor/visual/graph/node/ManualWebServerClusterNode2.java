/*
 * Node with the type string "man_webServerCluster", type 2, the web server cluster class level and
 * isManual true; setState passes the state to SystemNode2, then selects a WebServerCluster SVG
 * icon and redraws.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ManualWebServerClusterNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("ManualWebServerClusterNode2");

    public ManualWebServerClusterNode2(String name, String classname) {
        super(name, classname);
        setType(2);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.MAN_WEB_SERVER_CLUSTER_NAME);
    }

    public String getType() {
        return "man_webServerCluster";
    }

    public boolean isManual() {
        return true;
    }

    public void setState(int s, String message) {
        super.setState(s, message);
        String svgFile = null;
        // s = 4, for instance, maps to WebServerCluster_major.svg; s = 2 or any value outside 1,
        // 3, 4 and 5 logs an error and falls back to the plain icon.
        switch (s) {
            case 1:
                svgFile = "svg/WebServerCluster.svg";
                break;
            case 3:
                svgFile = "svg/WebServerCluster_minor.svg";
                break;
            case 4:
                svgFile = "svg/WebServerCluster_major.svg";
                break;
            case 5:
                svgFile = "svg/WebServerCluster_critical.svg";
                break;
            default:
                logger.error(VisualLocalizedMessages.getString("ManualWebServerClusterNode2.E.6"));
                svgFile = "svg/WebServerCluster.svg";
                break;
        }
        // getResource returns null for a missing path; the redraw is skipped while the inherited
        // initial flag is true.
        setIcon(this.getClass().getResource(graphPrefix + svgFile).toString());
        if (!initial) {
            reDraw();
        }
    }

    @Override
    public Integer getClassLevel() {
        return GraphConstants.WEB_SERVER_CLUSTER_LEVEL;
    }

}
