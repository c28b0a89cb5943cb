/*
 * Graph node for a WebSphere deployment manager, a SystemNode2 with its own tooltip label but the
 * J2EE server class level used by most WebSphere node kinds here.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class WebsphereDeploymentManagerNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("WebsphereDeploymentManagerNode2");

	public WebsphereDeploymentManagerNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.WEBSPHERE_DEPLOYMENT_MANAGER_NAME);
	}

	public String getType()
	{
		// The key is "websphereCell", identical to WebsphereCellNode2, so the type key alone
		// cannot tell the two apart.
		return "websphereCell";
	}

	public Integer getClassLevel()
	{
		return GraphConstants.J2EE_SERVER_LEVEL;
	}
}
