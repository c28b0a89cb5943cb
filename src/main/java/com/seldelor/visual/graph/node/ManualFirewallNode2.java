/*
 * Node with the type string "man_firewall", type 2 and the network class level, whose Firewall SVG
 * icon tracks the state passed to setState.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ManualFirewallNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("ManualFirewallNode2");

    public ManualFirewallNode2(String name, String classname) {
        super(name, classname);
        setType(2);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.MAN_FIREWALL_NAME);
    }

    public String getType() {
        return "man_firewall";
    }

    /**
     * For s = 1 the plain Firewall.svg is used, 3, 4 and 5 choose the minor, major and critical
     * variants, and other values log an error and fall back to the plain icon.
     */
    public void setState(int s, String message) {
        super.setState(s, message);
        String svgFile = null;
        switch (s) {
            case 1:
                svgFile = "svg/Firewall.svg";
                break;
            case 3:
                svgFile = "svg/Firewall_minor.svg";
                break;
            case 4:
                svgFile = "svg/Firewall_major.svg";
                break;
            case 5:
                svgFile = "svg/Firewall_critical.svg";
                break;
            default:
                logger.error(VisualLocalizedMessages.getString("ManualFirewallNode2.E.6"));
                svgFile = "svg/Firewall.svg";
                break;
        }
        // The resource path is graphPrefix plus the chosen name; reDraw is called only when the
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
