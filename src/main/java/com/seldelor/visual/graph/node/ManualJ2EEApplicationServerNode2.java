/*
 * Node with the type string "man_appServer", type 2, the J2EE server class level and isManual
 * true; its J2EEApplicationServer SVG icon is chosen again on every setState call.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ManualJ2EEApplicationServerNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("ManualJ2EEApplicationServerNode2");

    public ManualJ2EEApplicationServerNode2(String name, String classname) {
        super(name, classname);
        setType(2);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.MAN_J2EE_SERVER_NAME);
    }

    /**
     * ManualApplicationServerNode2 returns the same string, so callers keying on it see both
     * classes alike.
     */
    public String getType() {
        return "man_appServer";
    }

    public boolean isManual() {
        return true;
    }

    public void setState(int s, String message) {
        super.setState(s, message);
        String svgFile = null;
        // s = 4 yields J2EEApplicationServer_major.svg; states other than 1, 3, 4 and 5 log an
        // error and keep the plain icon rather than leaving svgFile null.
        switch (s) {
            case 1:
                svgFile = "svg/J2EEApplicationServer.svg";
                break;
            case 3:
                svgFile = "svg/J2EEApplicationServer_minor.svg";
                break;
            case 4:
                svgFile = "svg/J2EEApplicationServer_major.svg";
                break;
            case 5:
                svgFile = "svg/J2EEApplicationServer_critical.svg";
                break;
            default:
                logger.error(VisualLocalizedMessages.getString("ManualJ2EEApplicationServerNode2.E.6"));
                svgFile = "svg/J2EEApplicationServer.svg";
                break;
        }
        // This runs after the superclass has taken the state; reDraw waits until the inherited
        // initial flag is false.
        setIcon(this.getClass().getResource(graphPrefix + svgFile).toString());
        if (!initial) {
            reDraw();
        }
    }

    @Override
    public Integer getClassLevel() {
        return GraphConstants.J2EE_SERVER_LEVEL;
    }

}
