package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

/**
 * Graph node for an SMB service, placed at the network level, whose icon follows its state.
 */
public class SMBServiceNode2 extends SystemNode2 {

  private static Logger logger =
    LogFactory.getSimpleLogger("SMBServiceNode2");

  /**
   * Constructor for SMBServiceNode2.
   *
   * @param name the name of the system node.
   * @param classname the classname of the system node.
   */
  public SMBServiceNode2(String name, String classname) {
    super(name, classname);
    setType(1);
  }

  /**
   * Method getToolTipText.
   *
   * @return the tool tip text for the SMB Serivce system node.
   */
  public String getToolTipText() {
    return composeToolTip(Constants.SMB_NAME);
  }

  /**
   * Method getType.
   *
   * @return the type String for the SMB Service system node. This
   * can be used to determine the default object layer this system node belongs to
   * in SystemFinder.
   */
  public String getType() {

    return "smb";
  }

  /**
   * Method setState.
   *
   * @param s the state macro to set.
   */
  public void setState(int s,String message)
  {
    // The base state handling runs first, and only then is the icon swapped.
    super.setState(s, message);
    String svgFile = null;

    // Only states 1, 3, 4 and 5 have their own icon. Any other value, 2 included, logs an error
    // and falls back to the plain icon instead of failing.
    switch (s) {
      case 1:
        svgFile = "svg/SMBService.svg";
        break;
  	case 3:
        svgFile = "svg/SMBService_minor.svg";
        break;
  	case 4:
        svgFile = "svg/SMBService_major.svg";
        break;
  	case 5:
        svgFile = "svg/SMBService_critical.svg";
        break;
      default:
        logger.error(VisualLocalizedMessages.getString(
          "SMBServiceNode2.E.6"));
        svgFile = "svg/SMBService.svg";
    }

    // Each SVG must exist under graphPrefix on the class path. Class.getResource returns null for
    // a missing file, and toString then throws.
    setIcon(this.getClass().getResource(graphPrefix + svgFile).toString());
    // No redraw while initial is set; later state changes repaint at once.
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
