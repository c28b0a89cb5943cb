/*
 * Graph node for a Windows computer system at network class level that, unlike the other nodes
 * here, can be marked virtual at construction.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class WindowsComputerSystemNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("WindowsComputerSystemNode2");

	public WindowsComputerSystemNode2(String systemNodeName, String tname, boolean isVirtual)
	{
		// Uses the four-argument SystemNode2 constructor, passing null as the third argument and
		// forwarding isVirtual.
		super(systemNodeName, tname, null, isVirtual);
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.WINDOWS_COMPUTER_SYSTEM_NAME);
	}

	public String getType()
	{
		return "windows";
	}

	public Integer getClassLevel()
	{
		return GraphConstants.NETWORK_LEVEL;
	}
}
