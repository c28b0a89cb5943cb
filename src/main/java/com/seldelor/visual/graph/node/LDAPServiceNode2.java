/*
 * Graph node for an LDAP service, with the type key "ldap" and the service class level. setState
 * runs the superclass version first, then maps 1 to LDAPService.svg and 3, 4 and 5 to the _minor,
 * _major and _critical icons. Any other value logs a localized error and uses the base icon, and
 * the redraw is skipped while the node is initial.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class LDAPServiceNode2 extends SystemNode2 {
	private static Logger logger = LogFactory.getSimpleLogger("LDAPServiceNode2");
    public LDAPServiceNode2(String name, String classname){
		super(name, classname);
		setType(1);		
	}
    
	public String getToolTipText(){
		return composeToolTip(Constants.LDAP_NAME);
				
	}
	
	public String getType() {
		return "ldap";
	} 	
	
	@Override
	public void setState(int state, String message){
		super.setState(state, message);
		String svgFile = null;
		switch (state){
		case 1:
			svgFile = "svg/LDAPService.svg";
			break;
		case 3:
			svgFile = "svg/LDAPService_minor.svg";
			break;
		case 4:
			svgFile = "svg/LDAPService_major.svg";
			break;
		case 5:
			svgFile = "svg/LDAPService_critical.svg";
			break;						
		default:
			logger.error(VisualLocalizedMessages.getString("LDAPServiceNode2.E.6"));
			svgFile = "svg/LDAPService.svg";
			break;
		}
		
		// If the resource is not on the classpath, getResource returns null and toString throws
		// NullPointerException.
		setIcon(this.getClass().getResource( SystemNode2.graphPrefix + svgFile).toString());
		if (!this.initial)
		reDraw();
	}
	
	public Integer getClassLevel() {
		return GraphConstants.SERVICE_LEVEL;
	}	
	
}
