package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;

/**
 * Graph node for a whole SAP system, drawn at the J2EE server level.
 */
public class SAPSystemNode2 extends SystemNode2 {

    private static Logger logger = 
      LogFactory.getSimpleLogger("SAPSystemNode2"); 

    /**
     * Constructor for SAPSystemNode2.
     * 
     * @param name the name of the system node.
     * @param classname the classname of the system node.
     */
    public SAPSystemNode2(String name, String classname) {
      super(name, classname);
      // This is the only node in this group built with type 2; every other node here passes 1.
      setType(2);
    }   

    /**
     * Method getToolTipText.
     * 
     * @return the tool tip text for the SAP System node.
     */
    public String getToolTipText() {
        return composeToolTip("SAP System");
    }
    
    /**
     * Method getType.
     * 
     * @return the type String for the SAP System node. This
     * can be used to determine the default object layer this system node belongs to
     * in SystemFinder.
     */
    public String getType() {
        
        return "sap";
    }
    
    /**
     * Method getClassLevel.
     * 
     * @return the level for a node, such as web, database, power,...etc. 
     * in Painter.
     */
    public Integer getClassLevel() {

        // The node goes in the J2EE server level, not a database or network level, even though it
        // stands for a complete SAP system.
        return GraphConstants.J2EE_SERVER_LEVEL;
    }

}
