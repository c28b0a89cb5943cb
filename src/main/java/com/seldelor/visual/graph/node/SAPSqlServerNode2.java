package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;

/**
 * Graph node for an SAP SQL Server system. It is drawn at the database level, like
 * SybaseServerNode2, not at the network level that most nodes here use.
 */
public class SAPSqlServerNode2 extends SystemNode2 {

  private static Logger logger = 
    LogFactory.getSimpleLogger("SAPSqlServerNode2");

  /**
   * Constructor for SAPSqlServerNode2.
   * 
   * @param name the name of the system node.
   * @param classname the classname of the system node.
   */
  public SAPSqlServerNode2(String name, String classname) {
    super(name, classname);
    setType(1);
  }

  /**
   * Method getToolTipText.
   * 
   * @return the tool tip text for the SAP SQL Server system node.
   */
  public String getToolTipText() {
    // The label is a literal here, not a Constants entry, so any change to it is made in this
    // class.
    return composeToolTip("MYSAP SQL Server");
  }

  /**
   * Method getType.
   * 
   * @return the type String for the SAP SQL Server system node. This
   * can be used to determine the default object layer the system node belongs to
   * in SystemFinder.
   */
  public String getType() {

    return "mysap_sql";
  }

  /**
   * Method getClassLevel.
   * 
   * @return the level for the SAP SQL Server system object.
   */
  public Integer getClassLevel() {

    return GraphConstants.DB_LEVEL;
  }

}
