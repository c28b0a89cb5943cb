/*
 * Graph node reported under the type key "db2" that passes 1 to setType, places itself at the
 * database level and builds its tooltip by handing Constants.DB2_INSTANCE_NAME to composeToolTip.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class Db2InstanceNode2 extends SystemNode2 {
	
	private static Logger logger = LogFactory.getSimpleLogger("Db2InstanceNode2");

    public Db2InstanceNode2(String nodeName,String className) { 
        super(nodeName,className);
        setType(1);
    }

    @Override
	public String getToolTipText() {    	
    	return composeToolTip(Constants.DB2_INSTANCE_NAME);
    }
    
    @Override
	public String getType(){
    	return "db2";
    }
    
	@Override
	public Integer getClassLevel() {
		return GraphConstants.DB_LEVEL;
	}

}
