package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

/**
 * Graph node for a network switch, drawn at the network level, whose icon tracks its state.
 */
public class SwitchNode2 extends SystemNode2 {

  private static Logger logger = 
    LogFactory.getSimpleLogger("SwitchNode2");

  /**
   * Constructor for SwitchNode2.
   * 
   * @param name the name of the system node.
   * @param classname the classname of the system node.
   */
  public SwitchNode2(String name, String classname) {
   super(name, classname);
   setType(1);
  }

  /**
   * Method getToolTipText.
   * 
   * @return the tool tip text for the Switch node.
   */
  public String getToolTipText() {
    return composeToolTip(Constants.SWITCH_NAME);
  }

  /**
   * Method getType.
   * 
   * @return the type String for the Switch node. This
   * can be used to determine the default object layer this system node belongs to
   * in SystemFinder.
   */
  public String getType() {
        
    // This key is separate from "storageswitch", which StorageSwitchNode2 uses.
    return "switch";
  }
  
  /**
   * Method setState.
   * 
   * @param s the state macro to set.
   */
  public void setState(int s,String message)
  {
    // The base state handling runs before the icon is swapped.
    super.setState(s, message);
	String svgFile = null;

	// Only states 1, 3, 4 and 5 have icons. Any other value logs an error and shows the plain
	// switch icon.
	switch (s) {
      case 1:
        svgFile = "svg/Switch.svg";
        break;
  	case 3:
        svgFile = "svg/Switch_minor.svg";
        break;
  	case 4:
        svgFile = "svg/Switch_major.svg";
        break;
  	case 5:
        svgFile = "svg/Switch_critical.svg";
        break;
      default:
        logger.error(VisualLocalizedMessages.getString(
          "SwitchNode2.E.6"));
        svgFile = "svg/Switch.svg";
    }
	
    // Each SVG must be on the class path under graphPrefix; otherwise getResource returns null and
    // toString throws.
    setIcon(this.getClass().getResource(graphPrefix + svgFile).toString());
    // No redraw while initial is set.
    if (!initial)
    {
      this.reDraw();
    }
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
