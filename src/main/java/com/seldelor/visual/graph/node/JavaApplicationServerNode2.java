/*
 * Graph node for a Java application server, with the type key "appServer" and the other-server
 * class level. Unlike most sibling nodes it sets type 3, and it builds its tooltip from the
 * inherited _className field instead of a fixed label constant. setState updates the superclass,
 * then selects JavaApplicationServer.svg or its _minor, _major or _critical variant for states 1,
 * 3, 4 and 5.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class JavaApplicationServerNode2 extends SystemNode2 {
	private static Logger logger = LogFactory.getSimpleLogger("JavaApplicationServerNode2");
	public JavaApplicationServerNode2(String name, String classname){
		super(name, classname);
		setType(3);		
	}
	
	public String getToolTipText(){
		// The tooltip text follows whatever class name the inherited _className field holds.
		return composeToolTip(_className);
	}	
	
	public String getType() {
		return "appServer";
	} 	

	@Override
	public void setState(int state, String message){
		super.setState(state, message);
		String svgFile = null;
		switch (state){
		case 1:
			svgFile = "svg/JavaApplicationServer.svg";
			break;
		case 3:
			svgFile = "svg/JavaApplicationServer_minor.svg";
			break;
		case 4:
			svgFile = "svg/JavaApplicationServer_major.svg";
			break;
		case 5:
			svgFile = "svg/JavaApplicationServer_critical.svg";
			break;						
		// Any other state logs a localized error and falls back to the base icon rather than
		// leaving svgFile null.
		default:
			logger.error(VisualLocalizedMessages.getString("JavaApplicationServerNode2.E.6"));
			svgFile = "svg/JavaApplicationServer.svg";
			break;			
		}

		setIcon(this.getClass().getResource( SystemNode2.graphPrefix + svgFile).toString());
		if (!this.initial)
		reDraw();
	}	
	
	public Integer getClassLevel() {
		return GraphConstants.OTHER_SERVER_LEVEL;
	}		
}
