/*
 * Graph node for a WebSphere cell: a SystemNode2 with a fixed tooltip label, "websphereCell" type
 * key and J2EE server class level.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class WebsphereCellNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("WebsphereCellNode2");

	public WebsphereCellNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.WEBSPHERE_CELL_NAME);
	}

	public String getType()
	{
		// WebsphereDeploymentManagerNode2 returns this same key, so the type key alone does not
		// distinguish the two.
		return "websphereCell";
	}

	public Integer getClassLevel()
	{
		return GraphConstants.J2EE_SERVER_LEVEL;
	}
}
