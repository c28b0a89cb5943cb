/*
 * Node with the type string "man_database", type 2, placed at the DB class level; its tooltip uses
 * Constants.MAN_DATABASE_SERVER_NAME, and its icon follows the state through setState.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class ManualDatabaseServerNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("ManualDatabaseServerNode2");

    public ManualDatabaseServerNode2(String name, String classname) {
        super(name, classname);
        setType(2);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.MAN_DATABASE_SERVER_NAME);
    }

    public String getType() {
        return "man_database";
    }

    public void setState(int s, String message) {
        // The state goes to SystemNode2 before any icon work, so that call runs even when the
        // state is unexpected.
        super.setState(s, message);
        String svgFile = null;
        switch (s) {
            case 1:
                svgFile = "svg/DatabaseServer.svg";
                break;
            case 3:
                svgFile = "svg/DatabaseServer_minor.svg";
                break;
            case 4:
                svgFile = "svg/DatabaseServer_major.svg";
                break;
            case 5:
                svgFile = "svg/DatabaseServer_critical.svg";
                break;
            // Any state other than 1, 3, 4 or 5, such as 2, lands here: an error is logged from a
            // localized message and the plain DatabaseServer icon is used, so the node still gets
            // an icon.
            default:
                logger.error(VisualLocalizedMessages.getString("ManualDatabaseServerNode2.E.6"));
                svgFile = "svg/DatabaseServer.svg";
                break;
        }
        setIcon(this.getClass().getResource(graphPrefix + svgFile).toString());
        if (!initial) {
            reDraw();
        }
    }

    @Override
    public Integer getClassLevel() {
        return GraphConstants.DB_LEVEL;
    }

}
