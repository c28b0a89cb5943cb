/*
 * Graph node reported under the type key "domino" that passes 1 to setType, sits at the J2EE
 * server level and builds its tooltip by handing Constants.DOMINO_SERVER_NAME to composeToolTip.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class DominoServerNode2 extends SystemNode2 {
	
	private static Logger logger = LogFactory.getSimpleLogger("DominoServerNode2");

    public DominoServerNode2(String nodeName,String className) { 
        super(nodeName,className);
        setType(1);
    }

    @Override
	public String getToolTipText() {    	
    	return composeToolTip(Constants.DOMINO_SERVER_NAME);
    }
    
    @Override
	public String getType(){
    	return "domino";
    }
    
	@Override
	public Integer getClassLevel() {
		return GraphConstants.J2EE_SERVER_LEVEL;
	}

}
