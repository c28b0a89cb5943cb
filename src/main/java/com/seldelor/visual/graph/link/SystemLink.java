/*
 * A polyline link between two graphics, with arrows when oriented, that switches among normal,
 * selected, highlighted and bold looks. It also holds an optional port and label, which replace
 * the default tooltip with an HTML table. The constructor calls setNormalColor, and the init flag
 * makes that first call skip reDraw. Subclasses change the normal width by overriding
 * getNormalLinkWidth.
 */
package com.seldelor.visual.graph.link;

import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.node.CustomLinkSelection;

import ilog.views.IlvGraphic;
import ilog.views.IlvSelection;
import ilog.views.graphic.IlvPolylineLinkImage;
import ilog.views.swing.IlvToolTipManager;

/**
 * Generic system link.
 */
public class SystemLink extends IlvPolylineLinkImage {
    /**
     * True until the first setNormalColor call, which lets the call made during construction skip
     * reDraw.
     */
    protected boolean init = true;
    private int linkType;
    private boolean oriented;

    private String port;
    private boolean editable = false;
    // optional link label
    private String label;

    // true once the link has been drawn bold
    private boolean isBold;

    /**
     * Set by setHighlightedColor and cleared by setNormalColor.
     */
    protected boolean dependency;

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    /**
     * Constructor.
     * 
     * @param startNode
     *            the starting node.
     * @param endNode
     *            the ending node.
     * @param oriented
     *            arrows if true
     */
    public SystemLink(IlvGraphic startNode, IlvGraphic endNode, boolean oriented) {
        super(startNode, endNode, oriented, null);
        this.oriented = oriented;
        // Field initializers have run by this point, so init is true; the call dispatches to any
        // subclass override and its width.
        setNormalColor();
    }

    public void setSelectedColor() {
        setForeground(Constants.SELECTED_LINK_COLOR);
        reDraw();
    }

    /**
     * Highlighting always uses width 4; setNormalColor restores the class's normal width.
     */
    public void setHighlightedColor() {
        setForeground(Constants.HIGHLIGHTED_LINK_COLOR);
        this.dependency = true;
        setLineWidth(4);
        reDraw();
    }

    public float getNormalLinkWidth() {
        return 3;
    }

    @Override
    public String getToolTipText() {
        // When neither port nor label is set, the superclass tooltip is used.
        if (this.port == null && this.label == null) {
            return super.getToolTipText();
        } else {
            return composeToolTip();
        }
    }

    public String composeToolTip() {

        String stuff = new String(
            "<table border='0' cellpadding='2' cellspacing='2'>");
        String labelValue = new String("<tr><td>" + this.label + "</td></tr>");
        String portValue = new String("<tr><td>" + this.port + "</td></tr>");

        String[] lines = new String[1];

        // Each value that is set gets one row; when both are set, the label row comes before the
        // port row.
        if (this.port != null && this.label == null
                || this.port == null && this.label != null) {
            if (this.port != null && this.label == null) {
                lines[0] = stuff + portValue + "</table>";
            } else {
                lines[0] = stuff + labelValue + "</table>";
            }
        } else {
            lines[0] = stuff + labelValue + portValue + "</table>";
        }

        return IlvToolTipManager.createMultiLineToolTipText(lines, 2);
    }

    public void setNormalColor() {
        setForeground(Constants.NORMAL_LINK_COLOR);
        setLineWidth(getNormalLinkWidth());
        if (init) {
            init = false;
        } else {
            reDraw();
        }
        dependency = false;
    }

    public void makePrintable(boolean print) {

    }

    /**
     * The copy keeps the endpoints, orientation and linkType only. Port, label, editable and bold
     * are not carried over, and since the copy is a plain SystemLink, a subclass's width and style
     * are not kept either.
     */
    public SystemLink copyLink() {
        SystemLink cp = new SystemLink(getFrom(), getTo(), this.oriented);
        cp.linkType = this.linkType;
        return cp;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** Set the link width to 'bold' */
    public void setBold() {
        // setNormalColor later resets the width to normal but leaves isBold unchanged.
        setLineWidth(6);
        isBold = true;
    }

    public boolean isBold() {
        return isBold;
    }

    /**
     * Selections of this link use CustomLinkSelection.
     */
    public IlvSelection makeSelection() {
        return new CustomLinkSelection(this);
    }
}
