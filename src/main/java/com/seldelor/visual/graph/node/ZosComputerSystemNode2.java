/*
 * Graph node for a Zos computer system: a SystemNode2 that supplies a tooltip label, the "zseries"
 * type key and the network class level, keeping inherited state and icon handling.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class ZosComputerSystemNode2 extends SystemNode2
{
	private static Logger logger = LogFactory.getSimpleLogger("ZosComputerSystemNode2");
	private static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Sample Vendor\n" +
					"5724-M19\n" +
					"(C)Copyright Sample Vendor 2006.\n" +
					"All Rights Reserved.\n" +
					"US Government Users Restricted Rights - Use, duplication \n"
					+ "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

	public ZosComputerSystemNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		// Type code 1 is set after the two-argument superclass constructor, which, unlike the one
		// the Windows node uses, takes no virtual flag.
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.ZOS_COMPUTER_SYSTEM_NAME);
	}

	public String getType()
	{
		return "zseries";
	}

	public Integer getClassLevel()
	{
		return GraphConstants.NETWORK_LEVEL;
	}
}
