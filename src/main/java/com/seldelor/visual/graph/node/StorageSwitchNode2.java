package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

/**
 * Graph node for a storage switch, drawn at the network level. Unlike SwitchNode2, it does not
 * pick state icons itself.
 */
public class StorageSwitchNode2 extends SystemNode2 {

  private static Logger logger = 
    LogFactory.getSimpleLogger("StorageSwitchNode2");

  /**
   * Constructor for StorageSwitchNode2.
   * 
   * @param name the name of the system node.
   * @param classname the classname of the system node.
   */
  public StorageSwitchNode2(String name, String classname) {
   super(name, classname);
   setType(1);
  }

  /**
   * Method getToolTipText.
   * 
   * @return the tool tip text for the Storage Switch node.
   */
  public String getToolTipText() {
    return composeToolTip(Constants.STORAGE_SWITCH_NAME);
  }

  /**
   * Method getType.
   * 
   * @return the type String for the Storage Switch node. This
   * can be used to determine the default object layer this system node belongs to
   * in SystemFinder.
   */
  public String getType() {
        
    // This key is distinct from the "switch" key of SwitchNode2, so the two kinds of switch can
    // resolve to different layers.
    return "storageswitch";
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
