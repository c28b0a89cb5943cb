/*
 * Graph node for a terminal server, built on SystemNode2; only the tooltip label, the
 * "terminalServer" type key and the network class level differ from inherited behaviour.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class TerminalServerNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("TerminalServerNode2");

	public TerminalServerNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		this.setType(1);
	}

	public String getToolTipText()
	{
		// The label constant is handed to the inherited composeToolTip, which builds the final
		// tooltip text.
		return composeToolTip(Constants.TERMINAL_SERVER_NAME);
	}

	public String getType()
	{
		return "terminalServer";
	}

	public Integer getClassLevel()
	{
		return GraphConstants.NETWORK_LEVEL;
	}
}
