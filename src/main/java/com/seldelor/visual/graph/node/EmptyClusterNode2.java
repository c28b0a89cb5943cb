/*
 * Graph node for an empty cluster: it sets type 1, builds its tooltip from the empty-cluster
 * label, reports the type key "emptyCluster" and the other-server-cluster class level, and keeps
 * the inherited setState.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class EmptyClusterNode2 extends SystemNode2 {
   private static Logger logger = LogFactory.getSimpleLogger("EmptyClusterNode2");
   public EmptyClusterNode2(String name, String classname) {
		super(name, classname);
		setType(1);
	}    
   
	public String getToolTipText(){
		return composeToolTip(Constants.EMPTY_CLUSTER_NAME);
	}
	   
	public String getType() {
		return "emptyCluster";
	}	
	
	public Integer getClassLevel() {
		return GraphConstants.OTHER_SERVER_CLUSTER_LEVEL;
	}
}
