package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

/**
 * Graph node for a Sun SPARC computer system, drawn at the network level, with an icon chosen for
 * each state.
 */
public class SunSPARCComputerSystemNode2 extends SystemNode2 {

  private static Logger logger = 
    LogFactory.getSimpleLogger("SunSPARCComputerSystemNode2");

  /**
   * Constructor for SunSPARCComputerSystemNode2.
   * 
   * @param name the name of the system node.
   * @param classname the classname of the system node.
   */
  public SunSPARCComputerSystemNode2(String name, String classname) {
   super(name, classname);
   setType(1);
  }

  /**
   * Method getToolTipText.
   * 
   * @return the tool tip text for the Sun SPARC Computer System node.
   */
  public String getToolTipText() {
    return composeToolTip(Constants.SUN_COMPUTER_SYSTEM_NAME);
  }

  /**
   * Method getType.
   * 
   * @return the type String for the Sun SPARC Computer System node. This
   * can be used to determine the default object layer this system node belongs to
   * in SystemFinder.
   */
  public String getType() {
        
    // The key is "solaris", named after the operating system rather than the hardware. It is the
    // key SystemFinder sees for these nodes.
    return "solaris";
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
	
	// Only states 1, 3, 4 and 5 have icons. Other values log an error and use the normal icon.
	switch (s) {
      case 1:
        svgFile = "svg/SunSPARCComputerSystem.svg";
        break;
  	case 3:
        svgFile = "svg/SunSPARCComputerSystem_minor.svg";
        break;
  	case 4:
        svgFile = "svg/SunSPARCComputerSystem_major.svg";
        break;
  	case 5:
        svgFile = "svg/SunSPARCComputerSystem_critical.svg";
        break;
      default:
        logger.error(VisualLocalizedMessages.getString(
          "SunSPARCComputerSystemNode2.E.6"));
        svgFile = "svg/SunSPARCComputerSystem.svg";
    }
		
    // A missing SVG under graphPrefix makes getResource return null, so the toString call throws
    // here.
    setIcon(this.getClass().getResource(graphPrefix + svgFile).toString());
    // No redraw while initial is set; later changes repaint immediately.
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
