/*
 * Node with the type string "man_loadBalancer", type 2, the network class level and isManual true;
 * setState picks among the same LoadBalancer SVG icons that LoadBalancerNode2 uses.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ManualLoadBalancerNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("ManualLoadBalancerNode2");

    public ManualLoadBalancerNode2(String name, String classname) {
        super(name, classname);
        // Type 2 here, where LoadBalancerNode2 passes 1 for the same icons.
        setType(2);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.MAN_LOAD_BALANCER_NAME);
    }

    public String getType() {
        return "man_loadBalancer";
    }

    public boolean isManual() {
        return true;
    }

    public void setState(int s, String message) {
        super.setState(s, message);
        String svgFile = null;
        // For s = 5 the icon is LoadBalancer_critical.svg; a value outside 1, 3, 4 and 5 logs an
        // error and uses the plain icon.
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
                logger.error(VisualLocalizedMessages.getString("ManualLoadBalancerNode2.E.6"));
                svgFile = "svg/LoadBalancer.svg";
                break;
        }
        // getResource returns null when the path is absent, so each icon named above must be on
        // the classpath; the redraw is skipped while initial is true.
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
