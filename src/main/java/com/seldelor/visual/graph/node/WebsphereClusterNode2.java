/*
 * Graph node for a WebSphere cluster that keeps SystemNode2's behaviour and supplies only a
 * tooltip label, the "websphereCluster" type key and the J2EE cluster class level.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class WebsphereClusterNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("WebsphereClusterNode2");

	public WebsphereClusterNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.WEBSPHERE_CLUSTER_NAME);
	}

	public String getType()
	{
		return "websphereCluster";
	}

	public Integer getClassLevel()
	{
		// WebLogicClusterNode2 reports this same cluster level constant.
		return GraphConstants.J2EE_SERVER_CLUSTER_LEVEL;
	}
}
