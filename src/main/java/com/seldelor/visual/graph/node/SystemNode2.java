/*
 * Draws one monitored system as a graph node made of stacked SVG decorations: a background,
 * severity frames, dependency and changed borders, a type icon, a label and corner badges, whose
 * visibility is switched to show the node's state. SVG graphics are downloaded by name from an
 * image servlet and kept in a static map shared by every node, and each node works on its own
 * copies. The constructor fetches and hides the decorations, and then setDependency,
 * setSeverityState and setChanged choose which ones show. realize adds them to the node's graphic
 * set and doLayout places them. Subclasses override getType, which picks the icon and tooltip
 * image names, and the HTML tooltip combines that image with the name, class name and severity.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphNode;
import com.seldelor.visual.messages.VisualLocalizedMessages;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.IlvText;
import ilog.views.graphic.IlvZoomableLabel;
import ilog.views.sdm.graphic.IlvGeneralNode;
import ilog.views.svg.SVGInputStream;
import ilog.views.svg.SVGStreamFactory;
import ilog.views.swing.IlvToolTipManager;

import java.awt.Color;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * This is the base system (node) class for Graph Manager.
 */
public class SystemNode2 extends IlvGeneralNode {

	private static final Logger logger = LogFactory
			.getSimpleLogger(SystemNode2.class.getSimpleName());

	public static final int MIN_ICON_SIZE = 50;

	/**
	 * Resource names of the decorations every node shares; createDecorations downloads each one
	 * once into the icons map, and the constructor gives each node its own copy.
	 */
	private static final String CRITICAL_STATE = "node_critical.svg";

	private static final String MAJOR_STATE = "node_major.svg";

	private static final String MINOR_STATE = "node_minor.svg";

	private static final String DEFAULT_STATE = "node_default.svg";

	private static final String CHANGED_BORDER = "border_changed.svg";

	private static final String CHANGED_DEPENDENT_BORDER = "border_changed_dependent.svg";

	private static final String DEPENDENT_BORDER = "border_dependent.svg";

	private static final String NULL_STATE = "node_null.svg";

	private static final String DOWNSTREAM_BADGE = "badge_downstream.svg";

	private static final String UPSTREAM_BADGE = "badge_upstream.svg";

	private static final String CUSTOM_BADGE = "badge_custom.svg";

	private IlvGraphic defaultIcon;

	private IlvGraphic dormantIcon;

	protected String _fullName;

	protected String _className;

	/**
	 * Holds the last value passed to setIconState, read back by getState.
	 */
	protected int state;

	private int dependency;

	private boolean changed;

	/**
	 * True only while the constructor runs, so setSeverityState and setIconState skip reDraw
	 * during setup; setDependency still redraws then.
	 */
	protected boolean initial = true;

	private IlvZoomableLabel label;

	private IlvGraphic depBadgeD;

	private IlvGraphic depBadgeU;

	private IlvGraphic customB;

	private static final float nodeWidth = 216.0F;

	private static final float nodeHeight = 75.0F;

	private static final float labelHeight = 25.0F;

	private static final float defaultStroke = 2.0F;

	private static final float padding = 7.0F;

	/**
	 * Initial bounds are 216 wide and 75 + 25 = 100 tall.
	 */
	private static final IlvRect DEFAULT_RECT = new IlvRect(0, 0, nodeWidth,
			nodeHeight + labelHeight);

	/**
	 * Node kinds passed to setType; in this code only CUSTOM changes the display, by showing the
	 * custom badge.
	 */
	public static final int REGULAR = 1;

	public static final int MANUAL = 2;

	public static final int CUSTOM = 3;

	/**
	 * Values for setDependency, which maps each one to a border and badge combination.
	 */
	public static final int DEPENDENCY_CLEAR = 0;

	public static final int DEPENDENCY_UPSTREAM = 1;

	public static final int DEPENDENCY_PEER = 2;

	public static final int DEPENDENCY_DOWNSTREAM = 3;

	protected static final String graphPrefix = new String(
			"/com/seldelor/visual/graph/images/graph/");

	protected static final String toolTipPrefix = new String(
			"com/seldelor/visual/graph/images/graph/tooltip/");

	private IlvGraphic changedBackgroundIcon;

	private IlvGraphic backgroundIcon;

	private IlvGraphic depChangeBorderIcon;

	private IlvGraphic depBorderIcon;

	private IlvGraphic dormantStateIcon;

	private IlvGraphic normalStateIcon;

	private IlvGraphic criticalStateIcon;

	private IlvGraphic majorStateIcon;

	private IlvGraphic minorStateIcon;

	private IlvGraphic smallIcon;

	private IlvGraphic nullIcon;

	/**
	 * Static cache from resource name to downloaded graphic, shared by every node; it is created
	 * once by the first createDecorations call.
	 */
	protected static HashMap icons;

	private int severityState;

	private StateChangeEvent stateEvent;

	/**
	 * Stays -1 unless copyNode copies a level in from another node.
	 */
	private int classLevel = -1;

	protected URL url;

	/**
	 * Whether realize shows the numeric port at the end of the label; read from the
	 * showPortNumbers preference in the constructor.
	 */
	protected boolean isPortShown = true;

	/**
	 * Forces the first showPortNumber call to rework the label even when the flag is unchanged.
	 */
	protected boolean isFirstTime = true;

	protected int nodeType = REGULAR;

	/**
	 * The graph data entry this node was built from, set by the subgraph that adds it.
	 */
	protected GraphNode graphNode;

	/**
	 * Constructor method of the SystemNode.
	 * 
	 * @param fullName
	 *            A system node full name, this name typically corresponds to a
	 *            DN, and it is used as a system node label after getting
	 *            abbreviated later.
	 * @param className
	 *            A system node internal class name.
	 */
	public SystemNode2(String fullName, String className) {
		this(fullName, className, null, false);
	}

	/**
	 * Constructor method of the SystemNode.
	 * 
	 * @param fullName
	 *            A system node full name, this name typically corresponds to a
	 *            DN, and it is used as a system node label after getting
	 *            abbreviated later.
	 * @param className
	 *            A system node internal class name.
	 * @param realname
	 *            A system node real name.
	 */
	public SystemNode2(String fullName, String className, String realname) {
		this(fullName, className, realname, false);

	}

	/**
	 * Constructor method of the SystemNode.
	 * 
	 * @param fullname
	 *            A system node's full name. This name typically corresponds to a
	 *            DN, and it is used as a system node label after getting
	 *            abbreviated later.
	 * @param className
	 *            A system node's internal class name.
	 * @param realname
	 *            A system node's real name.
	 * @param isLogical
	 *            <code>true</code> if the node denotes a logical component.
	 */
	public SystemNode2(String fullname, String className, String realname,
			boolean isLogical) {
		// The full name goes to the superclass; realize later copies the superclass's first label
		// into the zoomable label drawn by this node.
		super(DEFAULT_RECT, fullname);

		_fullName = fullname;
		_className = className;

		setBackground(Color.white);

		// decorations must be created first so that the icon cache exists
		createDecorations();

		// check realname
		if (realname == null)
			realname = getType();

		// For example a type of "tapelib" with isLogical set gives names such as
		// "icon_tapelib_virtual_default.svg"; a null realname in the base class uses getType,
		// which is "", giving "icon__default.svg".
		if (isLogical)
			realname += "_virtual";

		// Per-type icons are requested with realNew true, so each node gets a copy and the cached
		// original is never shown directly.
		normalStateIcon = defaultIcon = getIcon("icon_"
				+ realname + "_default.svg", true);

		dormantStateIcon = getIcon("icon_" + realname
				+ "_state.svg", true);
		dormantIcon = getIcon("icon_" + realname
				+ "_dormant.svg", true);

		// Each node needs its own copy of the shared decorations because their visibility and
		// position are set per node.
		customB = getCachedIcon(CUSTOM_BADGE);
		depBadgeD = getCachedIcon(DOWNSTREAM_BADGE);
		depBadgeU = getCachedIcon(UPSTREAM_BADGE);
		depBorderIcon = getCachedIcon(DEPENDENT_BORDER);
		depChangeBorderIcon = getCachedIcon(CHANGED_DEPENDENT_BORDER);
		backgroundIcon = getCachedIcon(DEFAULT_STATE);
		changedBackgroundIcon = getCachedIcon(CHANGED_BORDER);
		criticalStateIcon = getCachedIcon(CRITICAL_STATE);
		majorStateIcon = getCachedIcon(MAJOR_STATE);
		minorStateIcon = getCachedIcon(MINOR_STATE);
		nullIcon = getCachedIcon(NULL_STATE);

		// Every decoration starts hidden; the setDependency and setSeverityState calls that follow
		// then turn on the ones that match the initial state.
		if (nullIcon != null)
			nullIcon.setVisible(false);
		depBadgeD.setVisible(false);
		depBadgeU.setVisible(false);
		depBorderIcon.setVisible(false);
		depChangeBorderIcon.setVisible(false);
		dormantIcon.setVisible(false);
		dormantStateIcon.setVisible(false);
		changedBackgroundIcon.setVisible(false);
		criticalStateIcon.setVisible(false);
		majorStateIcon.setVisible(false);
		minorStateIcon.setVisible(false);

		// Must run after all decoration fields are assigned, because setDependency and
		// setSeverityState switch their visibility; changed is still false here, so the plain
		// borders are the ones chosen.
		setDependency(DEPENDENCY_CLEAR);
		setSeverityState(0, null);
		setStrokeWidth(0.0f);
		setLabelPosition(16);
		setLabelFont(Constants.NODE_FONT);
		setLabelSpacing(8.0f);
		setLabelMode(2);
		setLabelMargin(2);
		setLabelColor(Color.white);
		// Created with no text; realize fills it from the superclass label once that exists.
		label = new IlvZoomableLabel(new IlvPoint(0, 100), null);
		label.setFont(Constants.NODE_FONT);
		label.setAntialiasing(true);
		label.setFractionalMetrics(true);

		// Runs setDependency again through setChanged, so the borders match the changed flag.
		setChanged(false);

		// From here on, state setters redraw the node.
		initial = false;

		this.url = getToolTipUrl();

		// The base getUserPreference returns null, so the port stays shown unless an override
		// returns a value; Boolean parsing turns any text other than "true" (in any case) into
		// false.
		String value = getUserPreference("showPortNumbers");
		isPortShown = true;
		if (value != null) {
			isPortShown = (new Boolean(value)).booleanValue();
		}

	}

	/**
	 * Hook for subclasses; the base class has no preferences and always returns null.
	 */
	public String getUserPreference(String userPreference) {
		return null;
	}

	public String getClassName() {
		return _className;
	}

	public void setGraphNode(GraphNode node) {
		graphNode = node;
	}

	/**
	 * Adds or drops the numeric port after the last ':' (or, if there is none, the last '[') of
	 * the full name in the displayed label, keeping the label's length when adding.
	 */
	public void showPortNumber(boolean value) {
		// Nothing to do when the flag is unchanged, except on the first call, which always applies
		// the flag.
		if (isPortShown == value && isFirstTime == false)
			return;
		isPortShown = value;

		String text = _fullName;
		int nLast = text.lastIndexOf(":");
		if (nLast == -1)
			nLast = text.lastIndexOf("[");
		if (nLast != -1) {
			String port = text.substring(nLast + 1);
			// Taken when the label does not yet show the port, for instance after abbreviation,
			// and the suffix parses as an integer.
			if (label.getLabel().indexOf(port) == -1 && isNumber(port) == true) {
				String currentText = label.getLabel();

				int count = currentText.length();

				// For example the label "hostname1234" (12 chars) with port "8080" gives portCount
				// 7, so the first 5 chars are kept: "hostn...8080" when shown, or "hostn..." when
				// hidden.
				int portCount = port.length() + 3; // for "..."

				// A label shorter than the port plus the ellipsis is left as it is.
				if (count < portCount)
					return;

				char[] newString = new char[count - portCount];
				for (int i = 0; i < count - portCount; i++)
					newString[i] = currentText.charAt(i);

				String newLabel = new String(newString);
				if (value)
					newLabel += "..." + port;
				else
					newLabel += "...";

				label.setLabel(newLabel);
			} else if (label.getLabel().indexOf(port) != -1
					&& isNumber(port) == true && value == false) {
				// The label already shows the port and it must be hidden, so it becomes the full
				// name up to the separator, for example "host:8080" becomes "host".
				label.setLabel(text.substring(0, nLast));
			}
		}
		isFirstTime = false;
	}

	/**
	 * Returns a copy on a cache hit; on a miss it downloads with realNew false, so the caller
	 * receives the same object that is now stored in the cache.
	 */
	public IlvGraphic getCachedIcon(String resourceName) {
		IlvGraphic icon = (IlvGraphic) icons.get(resourceName);
		if (icon != null)
			return icon.copy();
		return getIcon(resourceName, false);
	}

	/**
	 * Swaps the per-type icons for another type name, keeping the old icon wherever a download
	 * fails; only the fields change, and realize adds whatever they hold when it runs.
	 */
	public void setNodeType(String realname) {
		IlvGraphic icon = getIcon("icon_" + realname
				+ "_default.svg", true);
		if (icon != null) {
			defaultIcon = icon;
			normalStateIcon = icon;
		}
		icon = getIcon("icon_" + realname
				+ "_state.svg", true);
		if (icon != null) {
			dormantStateIcon = icon;
			dormantStateIcon.setVisible(false);
		}
		icon = getIcon("icon_" + realname
				+ "_dormant.svg", true);
		if (icon != null) {
			dormantIcon = icon;
			dormantIcon.setVisible(false);
		}
	}

	public String getFullName() {
		return _fullName;
	}

	public void setStateChangeEvent(StateChangeEvent stateEvent) {
		this.stateEvent = stateEvent;
	}

	public StateChangeEvent getStateChangeEvent() {
		return stateEvent;
	}

	public String getType() {
		return "";
	}

	public boolean isManual() {
		return false;
	}

	public URL getToolTipUrl() {
		String server = System.getProperty("java.naming.provider.url");
		if (server != null) {
			// Only the text before the first ':' is kept as the host.
			StringTokenizer sTok = new StringTokenizer(server, ":");
			if (sTok.hasMoreTokens())
				server = sTok.nextToken();
		}

		String webPort = System.getProperty("com.seldelor.webport");

		try {

			return new URL("http://" + server + ":" + webPort
					+ "/images/servlet/ImageDownloadServlet?fileName=custom/tooltip/"
					+ "tooltip_" + getType() + ".png");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		// Reached only when the URL constructor throws MalformedURLException.
		return (getClass().getClassLoader().getResource("http://"
				+ server + ":" + webPort
				+ "/images/servlet/ImageDownloadServlet?fileName=custom/tooltip/"
				+ "tooltip_" + getType() + ".png"));
	}

	/**
	 * Returns a cached graphic as a copy; otherwise it downloads the SVG from the image servlet,
	 * parses it into a graphic set and caches it. realNew chooses between returning the cached
	 * instance itself (false) and a copy (true). Any failure is logged with the name and node, and
	 * null is returned.
	 */
	public IlvGraphic getIcon(String name, boolean realNew) {

		IlvGraphic returnObject = (IlvGraphic) icons.get(name);

		if (returnObject != null) {
			return returnObject.copy();
		}

		// Same host and port lookup as getToolTipUrl.
		String server = System.getProperty("java.naming.provider.url");
		if (server != null) {
			StringTokenizer sTok = new StringTokenizer(server, ":");
			if (sTok.hasMoreTokens())
				server = sTok.nextToken();
		}

		String webPort = System.getProperty("com.seldelor.webport");

		try {

			URL url = new URL("http://" + server + ":" + webPort
					+ "/images/servlet/ImageDownloadServlet?fileName=custom/" + name);
			URLConnection connection = url.openConnection();
			connection.connect();
			InputStream is = connection.getInputStream();
			IlvGraphicSet icon = new IlvGraphicSet();
			try {
				SVGStreamFactory factory = new SVGStreamFactory();
				SVGInputStream iStream = new SVGInputStream(is, factory);
				iStream.read(icon);
			} finally {
				// The stream is closed even when SVG parsing throws.
				is.close();
			}
			// The first download of a name is cached, so later requests for it never reach the
			// server.
			icons.put(name, icon);
			if (realNew == false)
				return icon;
			else
				return icon.copy();
		} catch (Exception e) {
			// Failures are not cached, so a later request for the same name tries the download
			// again.
			logger.error(VisualLocalizedMessages.getFormattedString(
					"SystemNode2.E.48", new Object[] { name, _fullName }), e);
		}

		return null;
	}

	/**
	 * Runs its downloads only on the first call, when the static map is still null; later calls,
	 * from every later node, return at once.
	 */
	public void createDecorations() {
		if (icons == null) {
			icons = new HashMap();
		} else {
			return;
		}
		getIcon(CRITICAL_STATE, false);
		getIcon(MAJOR_STATE, false);
		getIcon(MINOR_STATE, false);
		getIcon(DEFAULT_STATE, false);
		getIcon(CHANGED_BORDER, false);
		getIcon(CHANGED_DEPENDENT_BORDER, false);
		getIcon(DEPENDENT_BORDER, false);
		getIcon(DOWNSTREAM_BADGE, false);
		getIcon(UPSTREAM_BADGE, false);
		getIcon(NULL_STATE, false);
		getIcon(CUSTOM_BADGE, false);
	}

	/**
	 * Shows the custom badge only for CUSTOM; the badge is fetched here if the field is still
	 * null.
	 */
	public void setType(int type) {
		nodeType = type;

		if (customB == null)
			customB = getCachedIcon(CUSTOM_BADGE);
		customB.setVisible(nodeType == CUSTOM);
	}

	/**
	 * Hides the superclass's base shape so only the SVG decorations are drawn, then adds them in
	 * this order: background and frames, borders, type icons, label and finally the badges.
	 */
	@Override
	protected void realize() {
		super.realize();

		IlvGraphic shape = getShape();
		shape.setStrokeOn(false);
		shape.setVisible(false);
		shape.setFillOn(false);

		addObject(backgroundIcon, false);
		addObject(criticalStateIcon, false);
		addObject(majorStateIcon, false);
		addObject(minorStateIcon, false);
		addObject(depBorderIcon, false);
		addObject(changedBackgroundIcon, false);
		addObject(depChangeBorderIcon, false);
		addObject(normalStateIcon, false);
		addObject(dormantStateIcon, false);
		addObject(dormantIcon, false);
		// Copies the text of the superclass's first label into the zoomable label before port
		// handling, so showPortNumber edits the real text.
		label.setLabel(((IlvText) labels[0]).getLabel());
		addObject(label, false);
		showPortNumber(isPortShown);
		addObject(depBadgeU, false);
		addObject(depBadgeD, false);
		addObject(customB, false);

	}

	/**
	 * Removes every child graphic without redrawing.
	 */
	public void cleanUp() {
		IlvGraphicEnumeration enumer = getObjects();
		while (enumer.hasMoreElements()) {
			IlvGraphic graphic = enumer.nextElement();
			removeObject(graphic, false);
		}
	}

	/**
	 * True only for text that Integer.valueOf accepts, so "8080" passes, while "80a" and values
	 * outside the int range fail.
	 */
	public boolean isNumber(String str) {
		try {
			Integer.valueOf(str).intValue();
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}

	/**
	 * Places the label along the bottom edge and the badges in the top corners, and centres the
	 * state icons. The label's y is height - labelHeight - 2 - 7; for example a height of 100 and
	 * a label 15 high give 76.
	 */
	@Override
	protected void doLayout() {
		super.doLayout();

		// The vertical and horizontal position of the label
		// is repositioned here
		IlvRect b = boundingBox(new IlvTransformer());
		IlvRect labelBox = label.getLabelBBox(new IlvTransformer());
		// A label wider than the box minus padding on both sides is shrunk to that width and
		// starts at x = padding; with a width of 216, a 210-wide label becomes 202 wide at x = 7.
		if (labelBox.getWidth() + 2 * padding > b.getWidth()) {
			label.resize((float) b.getWidth() - 2 * padding,
					(float) labelBox.getHeight());
			label.move(padding, b.height
					- (float) labelBox.getHeight() - defaultStroke - padding);
		} else {
			// Otherwise the label is centred; for example with a width of 216 and a 100-wide
			// label, x = 108 - 50 = 58.
			double x = labelBox.getWidth() / 2;
			label.move(new IlvPoint((float) (b.getWidth() / 2 - x),
					b.height - (float) labelBox.getHeight()
							- defaultStroke - padding));
		}
		// Upstream and downstream badges share the top-left spot, inset by padding plus this 1,
		// which works because setDependency never shows both.
		float stroke = 1;

		// size and locate elements
		depBadgeU.move(new IlvPoint((float) b.getX() + padding + stroke,
				(float) b.getY() + padding + stroke));
		depBadgeD.move(new IlvPoint((float) b.getX() + padding + stroke,
				(float) b.getY() + padding + stroke));

		// The custom badge x is b.x + 3 + width - 1.5 * badge width; for example with a width of
		// 216 and a 20-wide badge it lands at b.x + 189, and y is b.y + 6.
		IlvRect customBox = customB.boundingBox();
		customB
				.move(new IlvPoint((float) b.getX() + 3
						+ (float) b.getWidth() - (float) customBox.getWidth()
						- (float) customBox.getWidth() / 2, (float) b.getY()
						+ padding + stroke - 2));

		// Each state icon is centred as (width - iconWidth) / 2, truncated to int; for example
		// with a width of 216 and a 40-wide icon, x = 88.
		IlvRect rect = normalStateIcon.boundingBox(new IlvTransformer());

		normalStateIcon.move(
			(int)(b.getWidth() / 2 - rect.getWidth() / 2),
			(int)(b.getHeight() / 2 - rect.getHeight() / 2)
		);

		rect = dormantStateIcon.boundingBox(new IlvTransformer());

		dormantStateIcon.move(
		(int)(b.getWidth() / 2 - rect.getWidth() / 2),
		(int)(b.getHeight() / 2 - rect.getHeight() / 2)
	);		

		rect = criticalStateIcon.boundingBox(new IlvTransformer());
		criticalStateIcon.move(
			(int)(b.getWidth() / 2 - rect.getWidth() / 2),
			(int)(b.getHeight() / 2 - rect.getHeight() / 2)
		);

		rect = majorStateIcon.boundingBox(new IlvTransformer());
		majorStateIcon.move(
			(int)(b.getWidth() / 2 - rect.getWidth() / 2),
			(int)(b.getHeight() / 2 - rect.getHeight() / 2)
		);		
		
		rect = minorStateIcon.boundingBox(new IlvTransformer());
		minorStateIcon.move(
			(int)(b.getWidth() / 2 - rect.getWidth() / 2),
			(int)(b.getHeight() / 2 - rect.getHeight() / 2)
		);

		rect = dormantIcon.boundingBox(new IlvTransformer());
		dormantIcon.move(
			(int)(b.getWidth() / 2 - rect.getWidth() / 2),
			(int)(b.getHeight() / 2 - rect.getHeight() / 2)
		);
		
	}

	/**
	 * Sets the dependency type of a SystemNode. A SystemNode might have one of
	 * the following dependency types: DEPENDENCY_CLEAR, DEPENDENCY_DOWNSTREAM,
	 * DEPENDENCY_UPSTREAM or DEPENDENCY_PEER.
	 * 
	 * @param value
	 *            The dependency type of this SystemNode.
	 */
	public void setDependency(int value) {
		dependency = value;
		// The changed border follows the changed flag whatever the dependency is; both dependency
		// borders are reset before the switch chooses one.
		changedBackgroundIcon.setVisible(getChanged());
		depBorderIcon.setVisible(false);
		depChangeBorderIcon.setVisible(false);

		// For upstream, peer and downstream, the plain dependency border shows on an unchanged
		// node and the changed-dependent border on a changed one; the badges tell upstream from
		// downstream, and peer shows none. Any other value leaves both dependency borders hidden
		// and the badges as they were.
		switch (value) {
		case DEPENDENCY_CLEAR:
			depBadgeU.setVisible(false);
			depBadgeD.setVisible(false);
			break;
		case DEPENDENCY_UPSTREAM:
			if (getChanged() == false)
				depBorderIcon.setVisible(true);
			else
				depChangeBorderIcon.setVisible(true);
			depBadgeU.setVisible(true);
			depBadgeD.setVisible(false);
			break;
		case DEPENDENCY_PEER:
			if (getChanged() == false)
				depBorderIcon.setVisible(true);
			else
				depChangeBorderIcon.setVisible(true);
			depBadgeU.setVisible(false);
			depBadgeD.setVisible(false);
			break;
		case DEPENDENCY_DOWNSTREAM:
			if (getChanged() == false)
				depBorderIcon.setVisible(true);
			else
				depChangeBorderIcon.setVisible(true);
			depBadgeU.setVisible(false);
			depBadgeD.setVisible(true);
			break;
		}
		reDraw();
	}

	/**
	 * Gets the dependency type of this SystemNode.
	 * 
	 * @return Returns the current dependency type for a SystemNode.
	 * @see com.seldelor.visual.graph.node.SystemNode2#setDependency
	 * @see com.seldelor.visual.graph.node.SystemNode2#DEPENDENCY_CLEAR
	 * @see com.seldelor.visual.graph.node.SystemNode2#DEPENDENCY_UPSTREAM
	 * @see com.seldelor.visual.graph.node.SystemNode2#DEPENDENCY_PEER
	 * @see com.seldelor.visual.graph.node.SystemNode2#DEPENDENCY_DOWNSTREAM
	 */
	public int getDependency() {
		return dependency;
	}

	public void setState(int value, String userLabel) {

	}

	public int getSeverityState() {
		return severityState;
	}

	/**
	 * Stores the severity, used by the tooltip, and shows the matching frame.
	 */
	public void setSeverityState(int state, String userLabel) {

		severityState = state;

		criticalStateIcon.setVisible(false);
		majorStateIcon.setVisible(false);
		minorStateIcon.setVisible(false);
		normalStateIcon.setVisible(false);
		dormantStateIcon.setVisible(false);
		normalStateIcon.setVisible(false);
		backgroundIcon.setVisible(false);

		dormantIcon.setVisible(false);
		// 5, 4 and 3 show their coloured frame together with the type's state icon and no
		// background; for example 4 shows majorStateIcon and dormantStateIcon.
		switch (state) {
		case 5: // critical
			criticalStateIcon.setVisible(true);
			dormantStateIcon.setVisible(true);
			break;
		case 4: // major
			majorStateIcon.setVisible(true);
			dormantStateIcon.setVisible(true);
			break;
		case 3: // minor
			minorStateIcon.setVisible(true);
			dormantStateIcon.setVisible(true);
			break;
		// Every other value, including the 0 set by the constructor, shows the normal type icon on
		// the default background.
		default:
			normalStateIcon.setVisible(true);
			backgroundIcon.setVisible(true);
			break;
		}

		if (!initial)
			reDraw();
	}

	/**
	 * Keeps the background on and hides the severity frames; 1 shows the normal icon and 2 the
	 * state icon, and any other value leaves both type icons hidden except for dormantStateIcon,
	 * which keeps its previous visibility.
	 */
	public void setIconState(int value) {

		state = value;
		criticalStateIcon.setVisible(false);
		majorStateIcon.setVisible(false);
		minorStateIcon.setVisible(false);
		normalStateIcon.setVisible(false);
		dormantIcon.setVisible(false);
		backgroundIcon.setVisible(true);
		icon = defaultIcon;

		switch (value) {
		case 1:
			normalStateIcon.setVisible(true);
			dormantStateIcon.setVisible(false);
			break;
		case 2:
			normalStateIcon.setVisible(false);
			dormantStateIcon.setVisible(true);
			break;
		}
		if (!initial)
			reDraw();

	}

	/**
	 * Unlike the other state setters, it does not call reDraw itself.
	 */
	public void setDormant() {
		normalStateIcon.setVisible(false);
		dormantStateIcon.setVisible(true);
		dormantIcon.setVisible(true);
	}

	/**
	 * Gets the current icon state of this SystemNode.
	 * 
	 * @return The state of this SystemNode.
	 */
	public int getState() {
		return state;
	}

	/**
	 * Sets whether this node state has changed.
	 * 
	 * @param value
	 *            <code>true</code> if the node has changed.
	 */
	public void setChanged(boolean value) {
		changed = value;
		setDependency(getDependency()); // to set border as changed border
	}

	/**
	 * Gets the changed property of this SystemNode.
	 * 
	 * @return <code>true</code> if it has changed.
	 */
	public boolean getChanged() {
		return changed;
	}

	/**
	 * Set up a tooltip for this node. SystemNode is an extension of
	 * IlvGeneralNode, which is actually extension of IlvGraphic - ToolTip does
	 * not work with these unless the important method below is overridden.
	 */
	public String getToolTipText() {
		return composeToolTip(_className);
	}

	/**
	 * Returns null when no tooltip image URL was built, so the node then shows no tooltip.
	 * Otherwise it builds one HTML table: the image across three rows, then the name, type and
	 * status rows.
	 */
	public String composeToolTip(String className) {
		// the HTML tooltip is only built when a tooltip image url is available
		if (this.url != null && this.url.toString() != null) {
			String color = "<td>"
					+ VisualLocalizedMessages.getUIString("graph_node_status_normal")
					+ "</td>";
			// The status cell defaults to the normal text, and severities 3, 4 and 5 replace it
			// with a coloured, bold cell.
			switch (severityState) {
			case 3: // minor
				color = "<td bgcolor=#FFEE00><font color=#000000><strong>"
						+ VisualLocalizedMessages.getUIString(
								"graph_node_status_minor") + "</strong></font></td>";
				break;
			case 4: // major
				color = "<td bgcolor=#FF9900><font color=#ffffff><strong>"
						+ VisualLocalizedMessages.getUIString(
								"graph_node_status_major") + "</strong></font></td>";
				break;
			case 5: // critical
				color = "<td bgcolor=#cc0000><font color=#ffffff><strong>"
						+ VisualLocalizedMessages.getUIString(
								"graph_node_status_critical") + "</strong></font></td>";
				break;
			}

			// Only the part after the last dot is shown, so "a.b.Host" shows as "Host".
			String nodeType = className;
			int index = nodeType.lastIndexOf(".");
			if (index != -1)
				nodeType = nodeType.substring(index + 1);

			String start = new String("<table border='0' cellpadding='2' cellspacing='2'> "
					+ "<tr><td rowspan=3>"
					+ "<img src='"
					+ this.url.toString() + "' border=0" + " hspace=5></td>");

			String name = new String("<td>"
					+ VisualLocalizedMessages.getUIString(
							"graph_node_tiplabel_name_with_colon") + "</td>"
					+ "<td><strong>" + _fullName + "</strong></td></tr>");

			String type = new String("<tr><td>"
					+ VisualLocalizedMessages.getUIString(
							"graph_node_tiplabel_type_with_colon") + "</td>" + "<td>"
					+ nodeType + "</td></tr>");

			String cause = new String("<tr><td>"
					+ VisualLocalizedMessages.getUIString(
							"graph_node_tiplabel_status_with_colon") + "</td>"
					+ color + "</tr></table>");

			// The whole table is passed as a single line.
			String[] lines = new String[1];
			lines[0] = start + name + type + cause;
			return IlvToolTipManager.createMultiLineToolTipText(lines, 2);
		}
		return null;
	}

	/*
	 * Returns the class level of this node.
	 */
	public Integer getClassLevel() {
		// Base nodes report the stored level, -1 unless copyNode set it.
		return new Integer(classLevel);
	}

	/**
	 * Changed nodes keep their current stroke colour; others get black for printing and the
	 * default border colour otherwise.
	 */
	public void makePrintable(boolean isPrint) {
		if (isPrint && !changed) {
			setStrokeColor(Color.black);
		} else if (!isPrint && !changed) {
			setStrokeColor(Constants.DEFAULT_GRAPHNODE_BORDER_COLOR);
		}
	}

	public IlvSelection makeSelection() {
		return new CustomNodeSelection(this);
	}

	/**
	 * The copy is always a plain SystemNode2 built with this node's type as the icon name, so it
	 * gets the same icons and the stored class level and "id" property, but not a subclass's
	 * getType, getToolTipText or getClassLevel overrides.
	 */
	public SystemNode2 copyNode() {
		SystemNode2 newNode = new SystemNode2(_fullName, _className, getType());
		newNode.setProperty("id", getProperty("id"));
		newNode.classLevel = getClassLevel().intValue();
		return newNode;
	}

}
