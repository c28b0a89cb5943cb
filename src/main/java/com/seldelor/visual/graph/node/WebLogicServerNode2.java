/*
 * Graph node for a single WebLogic server at J2EE server class level. Each setState call stores
 * the state through SystemNode2, then resolves an SVG for codes 1, 3, 4 and 5, sets it under
 * graphPrefix and repaints once no longer initial.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class WebLogicServerNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("WebLogicServerNode2");

	public WebLogicServerNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.WEBLOGIC_SERVER_NAME);
	}

	public String getType()
	{
		return "webLogic";
	}

	public void setState(int state, String desc)
	{
		// Calling the superclass first means the reDraw below runs after the base state has been
		// updated.
		super.setState(state, desc);

		String svgFile = null;

		// state codes: 1 normal, 3 minor, 4 major, 5 critical
		switch (state)
		{
			case 1:
				svgFile = "svg/WebLogicServer.svg";
				break;
			case 3:
				svgFile = "svg/WebLogicServer_minor.svg";
				break;
			case 4:
				svgFile = "svg/WebLogicServer_major.svg";
				break;
			case 5:
				svgFile = "svg/WebLogicServer_critical.svg";
				break;
			default:
				logger.error(VisualLocalizedMessages.getString("WebLogicServerNode2.E.6"));
				svgFile = "svg/WebLogicServer.svg";
				break;
		}

		setIcon(getClass().getResource(graphPrefix + svgFile).toString());

		// During setup, while initial is true, only the icon is set and no repaint happens.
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
