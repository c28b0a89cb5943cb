package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

/**
 * Graph node for a Sun ONE web server. It is the only node in this group drawn at the web server
 * level, and it has an icon for each state.
 */
public class SunONEWebServerNode2 extends SystemNode2 {

  private static Logger logger = 
    LogFactory.getSimpleLogger("SunONEWebServerNode2");

  /**
   * Constructor for SunONEWebServerNode2.
   * 
   * @param name the name of the system node.
   * @param classname the classname of the system node.
   */
  public SunONEWebServerNode2(String name, String classname) {
   super(name, classname);
   setType(1);
  }

  /**
   * Method getToolTipText.
   * 
   * @return the tool tip text for the Sun One Web Server node.
   */
  public String getToolTipText() {
    return composeToolTip(Constants.SUN_ONE_WEB_SERVER_NAME);
  }

  /**
   * Method getType.
   * 
   * @return the type String for the Sun One Web Server node. This
   * can be used to determine the default object layer this system node belongs to
   * in SystemFinder.
   */
  public String getType() {
        
    return "sun_web";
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
	
	// States 1, 3, 4 and 5 map to the normal, minor, major and critical icons. Any other value, 2
	// included, logs an error and shows the normal icon.
	switch (s) {
      case 1:
        svgFile = "svg/SunWebServer.svg";
        break;
  	case 3:
        svgFile = "svg/SunWebServer_minor.svg";
        break;
  	case 4:
        svgFile = "svg/SunWebServer_major.svg";
        break;
  	case 5:
        svgFile = "svg/SunWebServer_critical.svg";
        break;
      default:
        logger.error(VisualLocalizedMessages.getString(
          "SunONEWebServerNode2.E.6"));
        svgFile = "svg/SunWebServer.svg";
    }
		
    // Each SVG must exist under graphPrefix on the class path. getResource returns null for a
    // missing file, and toString then throws.
    setIcon(this.getClass().getResource(graphPrefix + svgFile).toString());
    // Skip the redraw while initial is set; after that, every state change repaints at once.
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

    return GraphConstants.WEB_SERVER_LEVEL;
  }

}
