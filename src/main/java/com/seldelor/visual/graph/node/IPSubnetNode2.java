/*
 * Graph node for an IP subnet, with the type key "subnet" and the network class level. setState
 * lets the superclass record the state first, then maps 1 to IPSubnet.svg and 3, 4 and 5 to the
 * _minor, _major and _critical icons. Any other value logs an error and uses the base icon, and
 * the redraw is skipped while the node is initial.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class IPSubnetNode2 extends SystemNode2 {
    private static Logger logger = LogFactory.getSimpleLogger("IPSubnetNode2");
    public IPSubnetNode2(String name, String classname){
		super(name, classname);
		setType(1);
	}
	
	public String getToolTipText(){
		return composeToolTip(Constants.IPSUBNET_NAME);
	}
	
	public String getType() {
		return "subnet";
	} 
	
	@Override	
	public void setState(int state, String message){
		super.setState(state, message);
		String svgFile = null;
		switch (state){
		case 1:
			svgFile = "svg/IPSubnet.svg";
			break;
		case 3:
			svgFile = "svg/IPSubnet_minor.svg";
			break;
		case 4:
			svgFile = "svg/IPSubnet_major.svg";
			break;
		case 5:
			svgFile = "svg/IPSubnet_critical.svg";
			break;						
		default:
			logger.error(VisualLocalizedMessages.getString("IPSubnetNode2.E.6"));
			svgFile = "svg/IPSubnet.svg";
			break;			
		}
		
		setIcon(this.getClass().getResource( SystemNode2.graphPrefix + svgFile).toString());
		// Without the initial guard, reDraw would run for state changes made while the inherited
		// flag is still set.
		if (!this.initial)
		reDraw();
	}
	
	public Integer getClassLevel() {
		return GraphConstants.NETWORK_LEVEL;
	}	
	
}
