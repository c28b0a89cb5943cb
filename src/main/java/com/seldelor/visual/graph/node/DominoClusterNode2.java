/*
 * Graph node reported under the type key "dominoCluster" that passes 1 to setType, is laid out at
 * the other-server cluster level and builds its tooltip by handing Constants.DOMINO_CLUSTER_NAME
 * to composeToolTip.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class DominoClusterNode2 extends SystemNode2 {
	
	private static Logger logger = LogFactory.getSimpleLogger("DominoClusterNode2");

    public DominoClusterNode2(String nodeName,String className) { 
        super(nodeName,className);
        setType(1);
    }

    @Override
	public String getToolTipText() {    	
    	return composeToolTip(Constants.DOMINO_CLUSTER_NAME);
    }
    
    @Override
	public String getType(){
    	return "dominoCluster";
    }
    
	@Override
	public Integer getClassLevel() {
		return GraphConstants.OTHER_SERVER_CLUSTER_LEVEL;
	}

}
