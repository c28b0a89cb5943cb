/*
 * Graph node reported under the type key "collection" that passes 1 to setType, is laid out at the
 * web-server cluster level and builds its tooltip from Constants.COLLECTION_NAME.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class CollectionNode2 extends SystemNode2 {

    public CollectionNode2(String nodeName,String className) {
        super(nodeName,className); 
        setType(1);
    }

    @Override
	public String getToolTipText() {    	
    	return composeToolTip(Constants.COLLECTION_NAME);
    }
	
	@Override
	public String getType(){
		return "collection";
	}
	
	@Override
	public Integer getClassLevel() {
		return GraphConstants.WEB_SERVER_CLUSTER_LEVEL;
	}

}
