package com.seldelor.visual.graph.node;

import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

/**
 * Graph node for a network segment, drawn at the network level. Unlike several of its siblings it
 * has no logger and keeps the inherited setState.
 */
public class SegmentNode2 extends SystemNode2 {

    /**
     * Constructor for SegmentNode2.
     *
     * @param name the name of the system node.
     * @param classname the classname of the system node.
     */
    public SegmentNode2(String name, String classname) {
     super(name, classname);
     setType(1);
    }

    /**
     * Method getToolTipText.
     *
     * @return the tool tip text for the Segment node.
     */
    public String getToolTipText() {
        return composeToolTip(Constants.SEGMENT_NAME);
    }

    /**
     * Method getType.
     *
     * @return the type String for the Segment node. This
     * can be used to determine the default object layer this system node belongs to
     * in SystemFinder.
     */
    public String getType() {

        // SystemFinder reads this key to choose the default layer for segment nodes.
        return "segment";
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
