/*
 * Graph node for a web server cluster at the web server cluster class level. setState forwards to
 * SystemNode2, maps the state code to a cluster SVG, sets the icon from graphPrefix plus that
 * path, and repaints unless still in its initial phase.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class WebServerClusterNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("WebServerClusterNode2");

	public WebServerClusterNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.WEB_SERVER_CLUSTER_NAME);
	}

	public String getType()
	{
		return "webServerCluster";
	}

	public void setState(int state, String desc)
	{
		super.setState(state, desc);

		String svgFile = null;

		// state codes: 1 normal, 3 minor, 4 major, 5 critical
		switch (state)
		{
			case 1:
				svgFile = "svg/WebServerCluster.svg";
				break;
			case 3:
				svgFile = "svg/WebServerCluster_minor.svg";
				break;
			case 4:
				svgFile = "svg/WebServerCluster_major.svg";
				break;
			// For example, state 5 yields graphPrefix + "svg/WebServerCluster_critical.svg" as the
			// resource to load.
			case 5:
				svgFile = "svg/WebServerCluster_critical.svg";
				break;
			default:
				// Codes outside 1, 3, 4 and 5 log a localized error and keep the normal icon, so
				// svgFile is never null below.
				logger.error(VisualLocalizedMessages.getString("WebServerClusterNode2.E.6"));
				svgFile = "svg/WebServerCluster.svg";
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
		return GraphConstants.WEB_SERVER_CLUSTER_LEVEL;
	}
}
