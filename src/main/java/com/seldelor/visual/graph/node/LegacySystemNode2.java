/*
 * Graph node for a legacy system, with the type key "legacy" and the other-server class level. It
 * sets type 2 in the constructor. setState updates the superclass first, then maps 1 to
 * LegacySystem.svg and 3, 4 and 5 to its _minor, _major and _critical variants. An unlisted state
 * logs a localized error and falls back to the base icon, and reDraw is skipped while the node is
 * initial.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class LegacySystemNode2 extends SystemNode2 {
	private static Logger logger = LogFactory.getSimpleLogger("LegacySystemNode2");	
	public LegacySystemNode2(String name, String classname){
		super(name, classname);
		setType(2);	
	}	
	
	public String getToolTipText(){
		return composeToolTip(Constants.LEGACY_SYSTEM_NAME);
	}
	
	public String getType() {
		return "legacy";
	} 		
	
	public void setState(int state, String message){
		super.setState(state, message);

			String svgFile = null;
			switch (state){
			case 1:
				svgFile = "svg/LegacySystem.svg";
				break;
			case 3:
				svgFile = "svg/LegacySystem_minor.svg";
				break;
			case 4:
				svgFile = "svg/LegacySystem_major.svg";
				break;
			case 5:
				svgFile = "svg/LegacySystem_critical.svg";
				break;						
			default:
				logger.error(VisualLocalizedMessages.getString("LegacySystemNode2.E.6"));	
				svgFile = "svg/LegacySystem.svg";
				break;			
			}
			// Looks up the icon under graphPrefix on the classpath; when the file is absent,
			// getResource returns null and toString throws NullPointerException.
			setIcon(this.getClass().getResource( SystemNode2.graphPrefix + svgFile).toString());
			if (!this.initial)
			reDraw();
	
	}
	
	public Integer getClassLevel() {
		return GraphConstants.OTHER_SERVER_LEVEL;
	}		
	
}
