/*
 * Node with the type string "man_appServer", type 2, placed at the J2EE server class level; each
 * setState call passes the state to SystemNode2, then chooses an ApplicationServer SVG icon and
 * redraws. It does not override isManual.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ManualApplicationServerNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("ManualApplicationServerNode2");

    public ManualApplicationServerNode2(String name, String classname) {
        super(name, classname);
        setType(2);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.MAN_APPLICATION_SERVER_NAME);
    }

    /**
     * ManualJ2EEApplicationServerNode2 returns this same string, so the type string alone does not
     * tell the two apart.
     */
    public String getType() {
        return "man_appServer";
    }

    public void setState(int s, String message) {
        super.setState(s, message);
        String svgFile = null;
        // Example: s = 5 picks ApplicationServer_critical.svg; any s outside 1, 3, 4 and 5 logs an
        // error and uses the plain icon.
        switch (s) {
            case 1:
                svgFile = "svg/ApplicationServer.svg";
                break;
            case 3:
                svgFile = "svg/ApplicationServer_minor.svg";
                break;
            case 4:
                svgFile = "svg/ApplicationServer_major.svg";
                break;
            case 5:
                svgFile = "svg/ApplicationServer_critical.svg";
                break;
            default:
                logger.error(VisualLocalizedMessages.getString("ManualApplicationServerNode2.E.6"));
                svgFile = "svg/ApplicationServer.svg";
                break;
        }
        // The redraw is skipped while the inherited initial flag is true.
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
