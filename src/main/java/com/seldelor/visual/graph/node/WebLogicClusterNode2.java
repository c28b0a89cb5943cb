/*
 * Graph node for a WebLogic cluster at J2EE cluster class level. setState chains to SystemNode2,
 * chooses one of four cluster SVGs by state code, sets the icon from graphPrefix plus that path,
 * and repaints unless the inherited initial flag is set.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class WebLogicClusterNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("WebLogicClusterNode2");

	public WebLogicClusterNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.WEBLOGIC_CLUSTER_NAME);
	}

	public String getType()
	{
		return "webLogicCluster";
	}

	public void setState(int state, String desc)
	{
		super.setState(state, desc);

		String svgFile = null;

		// state codes: 1 normal, 3 minor, 4 major, 5 critical
		switch (state)
		{
			case 1:
				svgFile = "svg/WebLogicCluster.svg";
				break;
			case 3:
				svgFile = "svg/WebLogicCluster_minor.svg";
				break;
			case 4:
				svgFile = "svg/WebLogicCluster_major.svg";
				break;
			case 5:
				svgFile = "svg/WebLogicCluster_critical.svg";
				break;
			// State codes 0, 2 or anything above 5 reach here, log a localized error and show the
			// normal cluster icon.
			default:
				logger.error(VisualLocalizedMessages.getString("WebLogicClusterNode2.E.6"));
				svgFile = "svg/WebLogicCluster.svg";
				break;
		}

		// A missing SVG makes getResource return null, and this line then throws.
		setIcon(getClass().getResource(graphPrefix + svgFile).toString());

		if (!initial)
		{
			reDraw();
		}
	}

	public Integer getClassLevel()
	{
		return GraphConstants.J2EE_SERVER_CLUSTER_LEVEL;
	}
}
