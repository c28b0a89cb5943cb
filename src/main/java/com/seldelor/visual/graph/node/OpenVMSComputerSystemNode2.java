/*
 * Graph node with type code 1 at the network layout level that does not override setState; it
 * supplies only its tooltip label, type string and level.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class OpenVMSComputerSystemNode2 extends SystemNode2 {
    
	private static Logger logger = LogFactory.getSimpleLogger("OpenVMSComputerSystemNode2");
    
	public OpenVMSComputerSystemNode2(String key, String name) {
		super(key, name);
		setType(1);
	}
	
	public String getToolTipText() {
		return composeToolTip(Constants.OPENVMS_COMPUTER_SYSTEM_NAME);
	}
	
	public String getType() {
		return "openvms";
	}
	
	public Integer getClassLevel() {
		return GraphConstants.NETWORK_LEVEL;
	}
	
}
