/*
 * Graph node for a WebSphere node agent, a SystemNode2 that sets only its tooltip label, type key
 * and J2EE server class level.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class WebsphereNodeAgentNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("WebsphereNodeAgentNode2");

	public WebsphereNodeAgentNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.WEBSPHERE_NODE_AGENT_NAME);
	}

	public String getType()
	{
		// Shares the "websphereNode" key with WebsphereNodeNode2; only the tooltip label differs.
		return "websphereNode";
	}

	public Integer getClassLevel()
	{
		return GraphConstants.J2EE_SERVER_LEVEL;
	}
}
