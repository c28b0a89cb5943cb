/*
 * Graph node for a JBoss cluster, with the type key "jbossCluster" and the J2EE server cluster
 * class level. setState runs the superclass version first, then sets the icon by state and redraws
 * unless the node is still initial. An unlisted state logs a localized error and uses the base
 * icon.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

public class JBossClusterNode2 extends SystemNode2 {
    private static Logger logger = LogFactory.getSimpleLogger("JBossClusterNode2");    
    public JBossClusterNode2(String name, String classname){
		super(name, classname);
		setType(1);
	}
    
    public String getToolTipText(){
		return composeToolTip(Constants.JBOSS_CLUSTER_NAME);
	}	
	
	public String getType() {
		return "jbossCluster";
	} 	
	
	@Override	
	public void setState(int state, String message){
		super.setState(state, message);
		String svgFile = null;
		switch (state){
		case 1:
			// Icons are taken from the WebLogicCluster files: the base file for 1, and the _minor,
			// _major and _critical suffixes for 3, 4 and 5.
			svgFile = "svg/WebLogicCluster.svg";
			break;
		case 3:
			svgFile = "svg/WebLogicCluster_minor.svg";
			break;
		case 4:
			svgFile = "svg/WebLogicCluster_major.svg";
			break;
		case 5:
			svgFile = "svg/WebLogicCluster_critical.svg";
			break;						
		default:
			logger.error(VisualLocalizedMessages.getString("JBossClusterNode2.E.6"));
			svgFile = "svg/WebLogicCluster.svg";
			break;			
		}
				
		setIcon(this.getClass().getResource( SystemNode2.graphPrefix + svgFile).toString());
		if (!this.initial)
		reDraw();
	}
	
	public Integer getClassLevel() {
		return GraphConstants.J2EE_SERVER_CLUSTER_LEVEL;
	}	
}
