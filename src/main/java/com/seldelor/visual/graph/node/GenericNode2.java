/*
 * Generic graph node on SystemNode2 that sets type 1, uses the generic tooltip label and the type
 * key "generic", reports the database class level, and keeps the inherited setState.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class GenericNode2 extends SystemNode2 {
	public GenericNode2(String name, String classname){
		super(name, classname);
		setType(1);		
	}
	
	public String getToolTipText(){
		return composeToolTip(Constants.GENERIC_NAME);
	}
	
	public String getType() {
		return "generic";
	} 	

	public Integer getClassLevel() {
		return GraphConstants.DB_LEVEL;
	}		
}
