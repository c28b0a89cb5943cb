package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

/**
 * Graph node for a sysplex group, drawn at the network level. It keeps the inherited setState, so
 * it picks no state icons of its own.
 */
public class SysplexGroupNode2 extends SystemNode2 {

  private static Logger logger = 
    LogFactory.getSimpleLogger("SysplexGroupNode2");

  /**
   * Constructor for SysplexGroupNode2.
   * 
   * @param name the name of the system node.
   * @param classname the classname of the system node.
   */
  public SysplexGroupNode2(String name, String classname) {
   super(name, classname);
   setType(1);
  }

    /**
     * Method getToolTipText.
     *
     * @return the tool tip text for the Sysplex Group node.
     */
    public String getToolTipText() {
        return composeToolTip(Constants.SYSPLEXGROUP_NAME);
    }

    /**
     * Method getType.
     *
     * @return the type String for the Sysplex Group node. This
     * can be used to determine the default object layer this system node belongs to
     * in SystemFinder.
     */
    public String getType() {

        // This key is lowercase with no separator, unlike "mysap_sql" and "sun_web". Callers that
        // compare type keys must use exactly this form.
        return "sysplexgroup";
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

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-M19\n(C)Copyright Sample Vendor 2006.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n"; 

}
