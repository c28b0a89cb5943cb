/*
 * Graph node for a single WebSphere server, a SystemNode2 that fixes the tooltip label, the
 * "websphere" type key and the J2EE server class level.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class WebsphereServerNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("WebsphereServerNode2");

	public WebsphereServerNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		// Type code 1 is applied after construction, as in the sibling node classes.
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.WEBSPHERE_SERVER_NAME);
	}

	public String getType()
	{
		return "websphere";
	}

	public Integer getClassLevel()
	{
		return GraphConstants.J2EE_SERVER_LEVEL;
	}
}
