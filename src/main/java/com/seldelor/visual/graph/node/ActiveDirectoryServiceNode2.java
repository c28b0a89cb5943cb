/*
 * Graph node reported under the type key "windows_directory" that passes 1 to setType, sits at the
 * service level of the layout and builds its tooltip by handing Constants.ACTIVE_DIRECTORY_NAME to
 * composeToolTip.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class ActiveDirectoryServiceNode2 extends SystemNode2 {

    public ActiveDirectoryServiceNode2(String nodeName,String className) { 
        super(nodeName,className);
        setType(1);
    }

    @Override
	public String getToolTipText() {    	
    	return composeToolTip(Constants.ACTIVE_DIRECTORY_NAME);
    }
    
    @Override
	public String getType(){
    	return "windows_directory";
    }
    
	@Override
	public Integer getClassLevel() {
		return GraphConstants.SERVICE_LEVEL;
	}
}
