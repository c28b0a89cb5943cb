/*
 * Names the string keys under which user interface preferences are stored and read back: window
 * position and size, panel visibility and splitter positions, graph layout offsets and modes, node
 * filters, discovery selection and times, and display options. The constants are compile-time
 * String values, so Java copies them into every class that uses them, and those classes must be
 * recompiled to see a changed value. The key text, not the constant name, is what identifies a
 * saved setting.
 */
package com.seldelor.visual;

public interface UserPreferenceTags 
{
	/**
	 * Most keys are lower-case words separated by spaces, while some later ones use camel case; a
	 * key must be matched exactly as written, including case and spacing.
	 */
	public static final String APPLICATION_FONT = "application font";
	public static final String TOPOGRAPHY_BACKGROUND_COLOR = "topography background color";
	public static final String APPLICATION_LOCATION_X = "application location x";
	public static final String APPLICATION_LOCATION_Y = "application location y";
	public static final String APPLICATION_WIDTH = "application width";
	public static final String APPLICATION_HEIGHT = "application height";
	public static final String HIERARCHY_PANEL_WIDTH = "hierarchy height";
	public static final String GRAPH_PANEL_HEIGHT = "graph panel height";
	public static final String TREE_PANEL_SELECTION = "tree panel selection";
	public static final String SHOW_SIDEBAR = "show sideBar";
	public static final String SHOW_TOPOLOGY_VIEW = "show topology view";
	public static final String SHOW_DETAILS_PANEL ="show details panel";

	/**
	 * Graph layout offsets and switches follow, with horizontal and vertical variants kept as
	 * separate keys.
	 */
	public static final String GRAPH_HNODE_OFFSET = "graph horizontal node offset";
	public static final String GRAPH_HLINK_OFFSET = "graph horizontal link offset";
	public static final String GRAPH_HNODE_LINK_OFFSET = "graph horizontal node link offset";
	public static final String GRAPH_VNODE_OFFSET = "graph vertical node offset";
	public static final String GRAPH_VLINK_OFFSET = "graph vertical link offset";
	public static final String GRAPH_VNODE_LINK_OFFSET = "graph vertical node link offset";
	public static final String GRAPH_OPTIMIZE_NODES = "graph optimize nodes";
	public static final String GRAPH_SHOW_FRAME = "graph show frame";
	public static final String GRAPH_SERVICE_LINKS = "graph service links";
	public static final String GRAPH_LAYOUT_MODE = "graph layout mode";
	public static final String GRAPH_PARENT_CHILD_OFFSET = "graph parent child offset";
	public static final String GRAPH_ZOOM_RATIO = "graph zoom ratio";
	public static final String GRAPH_FILTER_TYPES = "graph filter types";
	public static final String PHYSICAL_GRAPH_FILTER_TYPES = "physical graph filter types";
	public static final String DISCOVERY_SELECTION = "discovery selection";
	public static final String DISCOVERY_LAST_START= "last discovery start";
	public static final String DISCOVERY_LAST_END= "last discovery end";
	public static final String STATE_CHANGE_EVENTS_ON="show state change events";
	public static final String LAST_VIEW_SHOWN="lastViewShown";

	// here are the pegasus properties
	public static final String PEGASUS_APPLICATION_LOCATION_X = "pegasus application location x";
	public static final String PEGASUS_APPLICATION_LOCATION_Y = "pegasus application location y";
	public static final String PEGASUS_APPLICATION_WIDTH = "pegasus application width";
	public static final String PEGASUS_APPLICATION_HEIGHT = "pegasus application height";
	
	/**
	 * Keys for the main window's layout mode, splitter locations and tree visibility, kept apart
	 * from the graph layout keys above.
	 */
	public static final String APPLICATION_LAYOUT_MODE = "application layout mode";
	public static final String NAV_TREE_SPLITTER_LOCATION = "navigation tree splitter location";
	public static final String SHOW_TREE = "show inventory tree";
	public static final String DETAILS_SPLITTER_LOCATION	= "details splitter location";
	public static final String HIDE_UNLINKED_NODES = "hideUnlinkedNodes";
	public static final String HIDE_DORMANT_NODES = "hideDormantNodes";
	public static final String FILTER_LEVEL_DEPENDENCY = "filterLevelDependency";
		
	/**
	 * The stored key is the value text, such as infrastructurefilterTypes, not the constant name,
	 * so renaming the constant leaves saved data reachable while editing the string does not.
	 */
	public static final String FILTER_TYPES = "infrastructurefilterTypes";
	public static final String PHYSICAL_FILTER_TYPES = "physicalfilterTypes";

	public static final String SHOW_PORT_NUMBER = "showPortNumbers";
	public static final String REMOTE_HTTP_PORT_NUMBER = "remoteHttpPortNumber";
	public static final String SHOW_REPORT_WARNING = "showReportWarning";
	
	public static final String DEFAULT_SCOPE_SET = "defaultScopeSet";
	public static final String SHOW_SERVICES = "showServices";
	
	public static final String TOOLTIP_DISPLAY_TIME = "toolTipDisplayTime";
	

}
