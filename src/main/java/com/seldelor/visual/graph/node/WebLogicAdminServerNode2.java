/*
 * Graph node for a WebLogic admin server at J2EE server class level, with state-dependent icons.
 * setState updates the base state first, then maps the code to a normal, minor, major or critical
 * SVG, applies it under graphPrefix, and repaints unless still initial.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class WebLogicAdminServerNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("WebLogicAdminServerNode2");

	public WebLogicAdminServerNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.WEBLOGIC_ADMIN_SERVER_NAME);
	}

	public String getType()
	{
		return "webLogicAdmin";
	}

	public void setState(int state, String desc)
	{
		super.setState(state, desc);

		String svgFile = null;

		// state codes: 1 normal, 3 minor, 4 major, 5 critical
		switch (state)
		{
			case 1:
				svgFile = "svg/WebLogicAdminServer.svg";
				break;
			case 3:
				svgFile = "svg/WebLogicAdminServer_minor.svg";
				break;
			case 4:
				svgFile = "svg/WebLogicAdminServer_major.svg";
				break;
			case 5:
				svgFile = "svg/WebLogicAdminServer_critical.svg";
				break;
			// Unlisted codes log a localized error and show the normal icon.
			default:
				logger.error(VisualLocalizedMessages.getString("WebLogicAdminServerNode2.E.6"));
				svgFile = "svg/WebLogicAdminServer.svg";
				break;
		}

		setIcon(getClass().getResource(graphPrefix + svgFile).toString());

		if (!initial)
		{
			reDraw();
		}
	}

	public Integer getClassLevel()
	{
		return GraphConstants.J2EE_SERVER_LEVEL;
	}
}
