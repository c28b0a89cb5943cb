/*
 * Firewall graph node built on SystemNode2, with the type key "firewall" and the network class
 * level. Its setState lets the superclass take the state and message first, then picks the icon by
 * state: 1 gives Firewall.svg, and 3, 4 and 5 give the _minor, _major and _critical variants. Any
 * other value logs an error and falls back to Firewall.svg.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class FirewallNode2 extends SystemNode2 {
	private static Logger logger = LogFactory.getSimpleLogger("FirewallNode2");
    public FirewallNode2(String name, String classname){
		super(name, classname);
		setType(1);		
	}
    
	public String getToolTipText(){
		return composeToolTip(Constants.FIREWALL_NAME);
	}
	
	public String getType() {
		return "firewall";
	} 	
	
	@Override
	public void setState(int state, String message){
		super.setState(state, message);
		String svgFile = null;
		switch (state){
		case 1:
			svgFile = "svg/Firewall.svg";
			break;
		case 3:
			svgFile = "svg/Firewall_minor.svg";
			break;
		case 4:
			svgFile = "svg/Firewall_major.svg";
			break;
		case 5:
			svgFile = "svg/Firewall_critical.svg";
			break;						
		default:
			logger.error(VisualLocalizedMessages.getString("FirewallNode2.E.6"));
			svgFile = "svg/Firewall.svg";
			break;			
		}
		
		
		
		setIcon(this.getClass().getResource( SystemNode2.graphPrefix + svgFile).toString());
		// Skips the redraw while the inherited initial flag is true, so in that phase only the
		// icon URL changes.
		if (!this.initial)
		reDraw();
	}
	
	public Integer getClassLevel() {
		return GraphConstants.NETWORK_LEVEL;
	}	
	
	
}
