/*
 * Load-balancer node on top of SystemNode2: it sets its type to 1, takes its tooltip from
 * Constants.LOAD_BALANCER_NAME, sits at the network class level, and swaps its SVG icon on every
 * state change.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class LoadBalancerNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("LoadBalancerNode2");

    public LoadBalancerNode2(String name, String classname) {
        super(name, classname);
        setType(1);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.LOAD_BALANCER_NAME);
    }

    public String getType() {
        return "loadBalancer";
    }

    public void setState(int s, String message) {
        super.setState(s, message);
        String svgFile = null;
        // State 4, for example, selects LoadBalancer_major.svg; 2 or any value other than 1, 3, 4
        // or 5 logs an error and keeps the plain icon.
        switch (s) {
            case 1:
                svgFile = "svg/LoadBalancer.svg";
                break;
            case 3:
                svgFile = "svg/LoadBalancer_minor.svg";
                break;
            case 4:
                svgFile = "svg/LoadBalancer_major.svg";
                break;
            case 5:
                svgFile = "svg/LoadBalancer_critical.svg";
                break;
            default:
                logger.error(VisualLocalizedMessages.getString("LoadBalancerNode2.E.6"));
                svgFile = "svg/LoadBalancer.svg";
                break;
        }
        // getResource returns null for a missing path, so each icon named above must be on the
        // classpath; the redraw waits until the inherited initial flag is false.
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
