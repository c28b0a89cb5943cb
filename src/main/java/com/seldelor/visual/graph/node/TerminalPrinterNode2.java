/*
 * Graph node for a terminal printer: a SystemNode2 whose tooltip, "terminalPrinter" type key and
 * network class level come from fixed constants, with all other behaviour inherited.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class TerminalPrinterNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("TerminalPrinterNode2");

	public TerminalPrinterNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		// Type code 1 is set after the superclass constructor has run, matching the other node
		// classes here.
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.TERMINAL_PRINTER_NAME);
	}

	public String getType()
	{
		return "terminalPrinter";
	}

	public Integer getClassLevel()
	{
		return GraphConstants.NETWORK_LEVEL;
	}
}
