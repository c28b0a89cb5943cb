/*
 * Graph node for an HP-UX computer system, with the type key "hp-ux" and the network class level.
 * setState first runs the superclass version, then sets the icon to HPUXComputerSystem.svg for
 * every state, logging a localized error when the state is not 1, 3, 4 or 5. The node is redrawn
 * only once the inherited initial flag is false.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class HPUXComputerSystemNode2 extends SystemNode2 {
	private static Logger logger = LogFactory.getSimpleLogger("HPUXComputerSystemNode2");
	public HPUXComputerSystemNode2(String name, String classname) {
		super(name, classname);
		setType(1);	
	}
	
	public String getToolTipText(){
		return composeToolTip(Constants.HP_COMPUTER_SYSTEM_NAME);
	}
	
	public String getType() {
		return "hp-ux";
	} 	
	
	public void setState(int state, String message){
		super.setState(state, message);

			String svgFile = null;
			switch (state){
			case 1:
				svgFile = "svg/HPUXComputerSystem.svg";
				break;
			case 3:
				svgFile = "svg/HPUXComputerSystem.svg";
				break;
			case 4:
				svgFile = "svg/HPUXComputerSystem.svg";
				break;
			case 5:
				svgFile = "svg/HPUXComputerSystem.svg";
				break;						
			default:
			    logger.error(VisualLocalizedMessages.getString("HPUXComputerSystemNode2.E.6"));
				svgFile = "svg/HPUXComputerSystem.svg";
				break;			
			}
			
			// Resolves the icon on the classpath under graphPrefix; if the file is absent,
			// toString is called on null and throws NullPointerException.
			setIcon(this.getClass().getResource( SystemNode2.graphPrefix + svgFile).toString());
			if (!this.initial)
			reDraw();

	}
		
	public Integer getClassLevel() {
		return GraphConstants.NETWORK_LEVEL;
	}	
}
