/*
 * Node with the type string "lpar", type 1 and the network class level; its tooltip reuses
 * Constants.OPENVMS_COMPUTER_SYSTEM_NAME, and since it has no setState override, its state and
 * icon follow SystemNode2 alone.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class LparComputerSystemNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("LparComputerSystemNode2");

    public LparComputerSystemNode2(String name, String classname) {
        super(name, classname);
        setType(1);
    }

    public String getToolTipText() {
        return composeToolTip(Constants.OPENVMS_COMPUTER_SYSTEM_NAME);
    }

    public String getType() {
        return "lpar";
    }

    @Override
    public Integer getClassLevel() {
        return GraphConstants.NETWORK_LEVEL;
    }

}
