package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

/**
 * Graph node for a storage subsystem. It keeps the inherited setState and is drawn at the network
 * level, beside the switch and segment nodes.
 */
public class StorageSubsystemNode2 extends SystemNode2 {

  private static Logger logger = 
    LogFactory.getSimpleLogger("StorageSubsystemNode2");

  /**
   * Constructor for StorageSubSystemNode2.
   * 
   * @param name the name of the system node.
   * @param classname the classname of the system node.
   */
  public StorageSubsystemNode2(String name, String classname) {
   super(name, classname);
   setType(1);
  }

  /**
   * Method getToolTipText.
   * 
   * @return the tool tip text for the Storage Subsystem node.
   */
  public String getToolTipText() {
    return composeToolTip(Constants.STORAGE_SUBSYSTEM_NAME);
  }

  /**
   * Method getType.
   * 
   * @return the type String for the Storage Subsystem node. This
   * can be used to determine the default object layer this system node belongs to
   * in SystemFinder.
   */
  public String getType() {
        
    // The key is shorter than the class name. Any code that looks nodes up by type must use this
    // exact spelling.
    return "storagesub";
  }
    
  /**
   * Method getClassLevel.
   * 
   * @return the level for a node, such as web, database, power,...etc. 
   * in Painter.
   */
  public Integer getClassLevel() {

    return GraphConstants.NETWORK_LEVEL;
  }

}
