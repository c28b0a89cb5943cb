/*
 * Graph node for a J2EE application server cluster, with the type key "appServerCluster". setState
 * first updates the superclass, then picks J2EEApplicationServerCluster.svg for state 1 and its
 * _minor, _major and _critical variants for 3, 4 and 5. Any other state logs a localized error and
 * falls back to the base icon, and the node redraws only when it is not initial.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class J2EEApplicationServerClusterNode2 extends SystemNode2 {
	private static Logger logger = LogFactory.getSimpleLogger("J2EEApplicationServerClusterNode2");
    public J2EEApplicationServerClusterNode2(String name, String classname){
		super(name, classname);
		setType(1);		
	}
    
	public String getToolTipText(){
		return composeToolTip(Constants.J2EE_SERVER_CLUSTER_NAME);
	}	
	
	public String getType() {
		return "appServerCluster";
	} 		
	
	@Override
	public void setState(int state, String message){
		super.setState(state, message);
		String svgFile = null;
		switch (state){
		case 1:
			svgFile = "svg/J2EEApplicationServerCluster.svg";
			break;
		case 3:
			svgFile = "svg/J2EEApplicationServerCluster_minor.svg";
			break;
		case 4:
			svgFile = "svg/J2EEApplicationServerCluster_major.svg";
			break;
		case 5:
			svgFile = "svg/J2EEApplicationServerCluster_critical.svg";
			break;						
		default:
			logger.error(VisualLocalizedMessages.getString("J2EEApplicationServerClusterNode2.E.6"));
			svgFile = "svg/J2EEApplicationServerCluster.svg";
			break;			
		}
		
		setIcon(this.getClass().getResource( SystemNode2.graphPrefix + svgFile).toString());
		if (!this.initial)
		reDraw();
	}
	
	public Integer getClassLevel() {
		// Places this node at the J2EE server cluster level of the graph rather than the network
		// level used by the computer-system nodes.
		return GraphConstants.J2EE_SERVER_CLUSTER_LEVEL;
	}		
}
