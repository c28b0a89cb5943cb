package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

/**
 * Graph node for a Sybase server, drawn at the database level like SAPSqlServerNode2, not at the
 * network level of most nodes here.
 */
public class SybaseServerNode2 extends SystemNode2 {

  private static Logger logger = 
    LogFactory.getSimpleLogger("SybaseServerNode2");

  /**
   * Constructor for SybaseServerNode2.
   * 
   * @param name the name of the system node.
   * @param classname the classname of the system node.
   */
  public SybaseServerNode2(String name, String classname) {
   super(name, classname);
   setType(1);
  }

  /**
   * Method getToolTipText.
   * 
   * @return the tool tip text for the Sybase Server node.
   */
  public String getToolTipText() {
    return composeToolTip(Constants.SYBASE_SERVER_NAME);
  }

  /**
   * Method getType.
   * 
   * @return the type String for the Sybase Server node. This
   * can be used to determine the default object layer this system node belongs to
   * in SystemFinder.
   */
  public String getType() {
        
    // SystemFinder reads this key to choose the node's default layer.
    return "sybase";
  }
    
  /**
   * Method getClassLevel.
   * 
   * @return the level for a node, such as web, database, power,...etc. 
   * in Painter.
   */
  public Integer getClassLevel() {

    return GraphConstants.DB_LEVEL;
  }

}
