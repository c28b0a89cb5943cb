/*
 * Abstract base for the graph layout managers, holding layout settings read from user preferences
 * and helpers that nest graphers, count nodes, run a layout and show or hide components.
 * Construction reads preferences into per-instance spacing offsets and into static settings shared
 * by every manager, so each new manager overwrites what earlier ones loaded. A subclass builds its
 * graphers in organizeGrapher, lists them in getGraphers and arranges them in doLayout, which can
 * call performLayout. showComponents then works on whatever getGraphers returns, such as the top
 * and main graphers of L2AppLayoutManager.
 */
package com.seldelor.visual.graph.layout;

import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.graph.link.SystemLink;
import com.seldelor.visual.graph.node.SystemNode2;
import com.seldelor.visual.graph.util.GraphUtil;
import com.seldelor.visual.messages.VisualLocalizedMessages;

import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.IlvGraphLayoutReport;
import ilog.views.graphlayout.IlvGrapherAdapter;

import java.awt.Color;
import java.util.List;

/**
 * This class is responsible for all positioning of objects within the
 * view.
 * 
 */
public abstract class LayoutManager {

    private static final Logger logger = 
        LogFactory.getSimpleLogger("LayoutManager");

    /**
     * Stays null until a subclass creates it in organizeGrapher, as L2AppLayoutManager does;
     * getTopGrapher returns it as is.
     */
    protected IlvGrapher topGrapher;
    /**
     * Stays false unless a subclass sets it, as L2AppLayoutManager does only when its main grapher
     * holds at least one node.
     */
    protected boolean showLinked = false;

    // layout parameters
    protected float horizNodeOffset = GraphConstants.hierHorizontalNodeOffset;
    /**
     * Each offset starts from its GraphConstants default and is replaced in the constructor when
     * the matching preference holds a value.
     */
    protected float horizLinkOffset = GraphConstants.hierHorizontalLinkOffset;
    protected float horizNodeLinkOffset = GraphConstants.hierHorizontalNodeLinkOffset;
    protected float vertNodeOffset = GraphConstants.hierVerticalNodeOffset;
    protected float vertLinkOffset = GraphConstants.hierVerticalLinkOffset;
    protected float vertNodeLinkOffset = GraphConstants.hierVerticalNodeLinkOffset;

    // layout parameters shared across all layout managers
    protected static boolean optimized = GraphConstants.optimized;
    /**
     * Unlike the other shared settings it starts as a literal true, and it changes only through
     * the "graph show frame" preference.
     */
    protected static boolean showFrame = true;
    protected static int serviceLinks = GraphConstants.svcLink;
    protected static int graphLayoutMode = GraphConstants.layoutMode;
    protected static float parentChildOffset = GraphConstants.parentChildOffset;

    /**
     * The stored preference is an integer string fed to Color(int), so "16777215" (0xFFFFFF) gives
     * white.
     */
    protected static Color backgroundColor = Constants.GRAPH_BACKGROUND_COLOR;

    /**
     * These three follow the "hideUnlinkedNodes", "hideDormantNodes" and "filterLevelDependency"
     * preferences; the filter level defaults to 1.
     */
    protected static boolean hideDependency = false;
    protected static boolean hideDormant = false;
    protected static int dependencyFilterLevel = 1;

    protected static boolean showPortNumber = true;
    
    /**
     * Constructor
     */
    public LayoutManager() {
        // Runs during construction, so the instance offsets already hold preference values when
        // the subclass constructor body runs.
        getPreferences();
    }

    /**
     * Returns the number of Nodes in the Grapher object
     * 
     * @param g is the grapher instance.
     */
    protected int countEm(IlvGrapher g) {
		// Counts nodes only, not links; an empty grapher gives 0, which L2AppLayoutManager uses to
		// skip framing its main grapher.
		IlvGrapherAdapter adapter = new IlvGrapherAdapter(g);
        return adapter.getNodesCount();
    }

    /**
     * This method places a grapher in a frame with a title.
     * 
     * @param parentGrapher is the parent grapher that will have the new
     *        border frame.
     * @param grapher is the nested Grapher that is to have the Frame.
     * @param layer is the graphical layer of the nested Grapher.
     * @param name is the name of the frame.
     */
    protected void putInBorderedFrame(IlvGrapher parentGrapher, IlvGrapher grapher, int layer, String name) {
        // The nested grapher becomes a node of the parent at the given layer; the final false asks
        // for no immediate redraw.
        parentGrapher.addNode(grapher, layer, false);
        grapher.setName(name);

        // A new RoundedFrame replaces the grapher's frame; the 10-unit margin on every side keeps
        // nested nodes away from the rounded border.
        IlvDefaultManagerFrame frame = new RoundedFrame();
        grapher.setFrame(frame);
        frame.setFont(Constants.NODE_FONT);
        frame.setOpaque(false);
        frame.setForeground(Constants.DETACHED_SUBGRAPH_TITLE_COLOR);
        frame.setTitleColor(Color.black);
        frame.setShowingTitle(true);
        frame.setLeftMargin(10);
        frame.setRightMargin(10);
        frame.setTopMargin(10);
        frame.setBottomMargin(10);
    }

    /**
     * This method places the passed grapher inside a transparent frame.
     * 
     * @param parentGrapher is the top level grapher that contains the
     *        linked groups.
     * @param grapher is the grapher contained in the interfaces collection.
     */
    protected void putInUnborderedFrame(IlvGrapher parentGrapher,
        IlvGrapher grapher) {
        // The nested grapher always goes on layer 1 and is made unselectable, so it cannot be
        // picked or dragged as one object.
        parentGrapher.addNode(grapher, 1, false);
        parentGrapher.setSelectable(grapher, false);

        // Kept when the preference is absent or AttributeNotSetException is thrown; otherwise the
        // integer string is decoded as an RGB colour.
        Color backColor = Constants.GRAPH_BACKGROUND_COLOR;
        try {
            String value = GraphUtil.getPreference("topography background color");
            if (value != null) {
                backColor = new Color((new Integer(value)).intValue());
            }
        } catch (AttributeNotSetException ex) {
            //do nothing
        }

        // Reuses the frame the grapher already has instead of installing one as putInBorderedFrame
        // does; setting the foreground here is how the background colour is applied.
        IlvDefaultManagerFrame frame = grapher.getFrame();
        frame.setOpaque(false);
        frame.setForeground(backColor);
    }

    /**
     * Change the color of the topography background.
     * 
     */
    public void changeBackgroundColor(Color color) {

    }

    /**
     * Release resources.
     * 
     */
    public void cleanUp() {
    }

    /**
     * Implementations set topGrapher and decide whether showLinked becomes true.
     */
    public abstract void organizeGrapher(IlvGrapher grapher);

    /**
     * Layout the graphs on the display.
     * 
     */
    public abstract int doLayout();

    /**
     * showComponents walks every grapher in this list, so a grapher left out of it is never shown
     * or hidden.
     */
    public abstract List getGraphers();

    /**
     * This method sets the visibility of a component
     * 
     * @param ids is an array of component ids
     * @param show is the visibility
     */
    public void showComponents(long[] ids, boolean show) {

        // Cost grows with ids times graphers times objects; every SystemNode2 and every link
        // endpoint is read for a Long "id" property.
        List graphers = getGraphers();
        for (int i = 0; i < ids.length; i++) {
            for (int j = 0; j < graphers.size(); j++) {
                IlvGrapher grapher = (IlvGrapher) graphers.get(j);
                IlvGraphicEnumeration e = grapher.getObjects();
                while (e.hasMoreElements()) {
                    IlvGraphic graphic = e.nextElement();
                    if (graphic instanceof SystemNode2) {
                        // A node is shown or hidden only when its own id matches the current id.
                        if (((Long) graphic.getProperty("id")).longValue() == ids[i]) {
                            graphic.setVisible(show);
                        }
                    }
                    else if (graphic instanceof SystemLink) {
                        // A link follows either endpoint: with ids {7} and a link from node 7 to
                        // node 9, the link and node 7 change while node 9 does not.
                        IlvGraphic fromNode = ((SystemLink) graphic).getFrom();
                        IlvGraphic toNode = ((SystemLink) graphic).getTo();
                        if (((Long) fromNode.getProperty("id")).longValue() == ids[i]
                            || ((Long) toNode.getProperty("id")).longValue() == ids[i]) {
                            graphic.setVisible(show);
                        }
                    }
                }
            }
        }
    }

    /**
     * Perform the layout
     * 
     * @param layout is the layout to use
     * @param detach means the layout is removed.
     * @return the layout results code
     */
    protected int performLayout(IlvGraphLayout layout, boolean detach) {
        // Stays -1 when the layout throws, because the code is set only after a report comes back.
        int code = -1;
        try {
            // The report supplies both the result code and the elapsed time logged below.
            IlvGraphLayoutReport layoutReport = layout.performLayout(false, true);
            code = layoutReport.getCode();

            logger.info(VisualLocalizedMessages.getFormattedString(
                "LayoutManager.I.4", new Object[] { new Long(
                layoutReport.getLayoutTime()),
                layoutReport.codeToString(code) }));

        }
        catch (IlvGraphLayoutException e) {
            logger.error(e.getMessage());
        }
        finally {
            // Detaches only on request; L2AppLayoutManager passes false and detaches its
            // hierarchical layout itself after this returns.
            if (detach) {
                layout.detach();
            }
        }
        return code;
    }

    /**
     * This method returns the topGrapher to which the Main Grapher is
     * attached.
     * 
     * @return topGrapher
     */
    public IlvGrapher getTopGrapher() {
        return topGrapher;
    }

    /**
     * This method returns the logical value of showLinked, which indicates
     * whether or not any valid main grapher components exist.
     * 
     */
    public boolean hasLinkedGrapher() {
        return showLinked;
    }

    /**
     * Each key overrides its field only when non-null, but one try covers all keys, so an
     * AttributeNotSetException stops reading the rest and leaves them at their earlier values.
     */
    public void getPreferences() {
        try {
            String levelString = null;
            levelString = GraphUtil.getPreference("graph horizontal node offset");
            if (levelString != null) {
                horizNodeOffset = (new Float(levelString)).floatValue();
            }

            levelString = GraphUtil.getPreference("graph horizontal link offset");
            if (levelString != null) {
                horizLinkOffset = (new Float(levelString)).floatValue();
            }

            levelString = GraphUtil.getPreference("graph horizontal node link offset");
            if (levelString != null) {
                horizNodeLinkOffset = (new Float(levelString)).floatValue();
            }

            levelString = GraphUtil.getPreference("graph vertical node offset");
            if (levelString != null) {
                vertNodeOffset = (new Float(levelString)).floatValue();
            }

            levelString = GraphUtil.getPreference("graph vertical link offset");
            if (levelString != null) {
                vertLinkOffset = (new Float(levelString)).floatValue();
            }

            levelString = GraphUtil.getPreference("graph vertical node link offset");
            if (levelString != null) {
                vertNodeLinkOffset = (new Float(levelString)).floatValue();
            }

            levelString = GraphUtil.getPreference("graph optimize nodes");
            if (levelString != null) {
                optimized = (new Boolean(levelString)).booleanValue();
            }

            levelString = GraphUtil.getPreference("graph show frame");
            if (levelString != null) {
                showFrame = (new Boolean(levelString)).booleanValue();
            }

            levelString = GraphUtil.getPreference("graph service links");
            if (levelString != null) {
                // Matching serviceChoices[0] gives 0 and serviceChoices[1] gives 1; any other
                // non-null string gives 2.
                if (levelString.equals(GraphConstants.serviceChoices[0])) {
                    serviceLinks = 0;
                }
                else if (levelString.equals(GraphConstants.serviceChoices[1])) {
                    serviceLinks = 1;
                }
                else {
                    serviceLinks = 2;
                }
            }

            levelString = GraphUtil.getPreference("graph layout mode");
            if (levelString != null) {
                // Compared with the localized radial label: a match gives 1, and any other text
                // gives 0.
                if (levelString.equals(getString("graph.options.dialog.layout.radial.choice"))) {
                    graphLayoutMode = (new Integer(1)).intValue();
                }
                else {
                    graphLayoutMode = (new Integer(0)).intValue();
                }
            }

            levelString = GraphUtil.getPreference("graph parent child offset");
            if (levelString != null) {
                parentChildOffset = (new Float(levelString)).floatValue();
            }

            levelString = GraphUtil.getPreference("topography background color");
            if (levelString != null) {
                // Same integer-to-RGB decoding as in putInUnborderedFrame, but stored in the
                // shared static field.
                backgroundColor = new Color((new Integer(levelString)).intValue());
            }

            levelString = GraphUtil.getPreference("hideUnlinkedNodes");
            if (levelString != null) {
                hideDependency = (new Boolean(levelString)).booleanValue();
            }

            levelString = GraphUtil.getPreference("hideDormantNodes");
            if (levelString != null) {
                hideDormant = (new Boolean(levelString)).booleanValue();
            }

            levelString = GraphUtil.getPreference("filterLevelDependency");
            if (levelString != null) {
                // Parsed as a plain integer and stored in the shared static field.
                dependencyFilterLevel = (new Integer(levelString)).intValue();
            }

            levelString = GraphUtil.getPreference("showPortNumbers");
            if (levelString != null) {
                showPortNumber = (new Boolean(levelString)).booleanValue();
            }

        }
        catch (AttributeNotSetException ex) {
            logger.error(ex.toString(), ex);
        }
    }

    public static String getString(String value) {
        // Looks the key up in the shared ResourceUtil instance, passing 4 through unchanged, and
        // is used above to fetch the localized radial label.
        return ResourceUtil.getSharedInstance().getString(value, 4);
    }

}
