/*
 * Graph node for a WebSphere node, built on SystemNode2 with a fixed tooltip label,
 * "websphereNode" type key and J2EE server class level.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class WebsphereNodeNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("WebsphereNodeNode2");

	public WebsphereNodeNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		this.setType(1);
	}

	public String getToolTipText()
	{
		// This constant alone separates its tooltip from WebsphereNodeAgentNode2, which returns
		// the same type key.
		return composeToolTip(Constants.WEBSPHERE_NODE_NAME);
	}

	public String getType()
	{
		return "websphereNode";
	}

	public Integer getClassLevel()
	{
		return GraphConstants.J2EE_SERVER_LEVEL;
	}
}
