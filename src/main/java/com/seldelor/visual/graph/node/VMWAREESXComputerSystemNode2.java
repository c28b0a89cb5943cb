/*
 * Graph node for a VMware ESX computer system at network class level. Its setState passes the
 * state to SystemNode2, then sets the icon from graphPrefix plus an SVG path and redraws the node
 * once the inherited initial flag is cleared.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class VMWAREESXComputerSystemNode2 extends SystemNode2
{
	private static final long serialVersionUID = 1L;
	private static Logger logger = LogFactory.getSimpleLogger("VMWAREESXComputerSystemNode2");
	private static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Sample Vendor\n" +
					"5724-M19\n" +
					"(C)Copyright Sample Vendor 2006.\n" +
					"All Rights Reserved.\n" +
					"US Government Users Restricted Rights - Use, duplication \n"
					+ "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

	public VMWAREESXComputerSystemNode2(String systemNodeName, String tname)
	{
		super(systemNodeName, tname);
		this.setType(1);
	}

	public String getToolTipText()
	{
		return composeToolTip(Constants.VMWAREESX_COMPUTER_SYSTEM_NAME);
	}

	public String getType()
	{
		return "vmwareesx";
	}

	public void setState(int state, String desc)
	{
		super.setState(state, desc);

		String svgFile = null;

		// Every branch, the default included, picks the same SVG, so the icon does not change with
		// state; only codes other than 1, 3, 4 and 5 also log a localized error.
		switch (state)
		{
			case 1:
				svgFile = "svg/VMwareESXComputerSystem.svg";
				break;
			case 3:
				svgFile = "svg/VMwareESXComputerSystem.svg";
				break;
			case 4:
				svgFile = "svg/VMwareESXComputerSystem.svg";
				break;
			case 5:
				svgFile = "svg/VMwareESXComputerSystem.svg";
				break;
			default:
				logger.error(VisualLocalizedMessages.getString("VMWAREESXComputerSystemNode2.E.6"));
				svgFile = "svg/VMwareESXComputerSystem.svg";
				break;
		}

		setIcon(getClass().getResource(graphPrefix + svgFile).toString());

		// While initial is set, a state change updates the stored icon without triggering a
		// repaint.
		if (!initial)
		{
			reDraw();
		}
	}

	public Integer getClassLevel()
	{
		return GraphConstants.NETWORK_LEVEL;
	}
}
