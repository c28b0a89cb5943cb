/*
 * Graph node for an application server of unknown kind whose SVG icon changes with alert state.
 * setState first lets SystemNode2 record the state, then picks an icon path, prefixes it with the
 * inherited graphPrefix, sets it, and redraws unless the inherited initial flag is still set.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class UnknownApplicationServerNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("UnknownApplicationServerNode2");

	public UnknownApplicationServerNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.UNKNOWN_APPLICATION_SERVER_NAME);
	}

	public String getType()
	{
		return "unknownServer";
	}

	public void setState(int state, String desc)
	{
		super.setState(state, desc);

		String svgFile = null;

		// state codes: 1 normal, 3 minor, 4 major, 5 critical
		switch (state)
		{
			case 1:
				svgFile = "svg/UnknownApplicationServer.svg";
				break;
			case 3:
				svgFile = "svg/UnknownApplicationServer_minor.svg";
				break;
			case 4:
				svgFile = "svg/UnknownApplicationServer_major.svg";
				break;
			case 5:
				svgFile = "svg/UnknownApplicationServer_critical.svg";
				break;
			// Any other code, such as 0 or 2, logs a localized error and falls back to the normal
			// icon, so svgFile is never null below.
			default:
				logger.error(VisualLocalizedMessages.getString("UnknownApplicationServerNode2.E.6"));
				svgFile = "svg/UnknownApplicationServer.svg";
				break;
		}

		// getResource returns null when the file is not on the classpath, and toString would then
		// throw a NullPointerException.
		setIcon(getClass().getResource(graphPrefix + svgFile).toString());

		if (!initial)
		{
			reDraw();
		}
	}

	public Integer getClassLevel()
	{
		return GraphConstants.OTHER_SERVER_LEVEL;
	}
}
