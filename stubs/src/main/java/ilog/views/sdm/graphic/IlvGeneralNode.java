// Stand-in for ILOG JViews ilog.views.sdm.graphic.IlvGeneralNode (graph rendering library): a node
// made of a base shape, an optional icon and a text label inside a node box. Its parts are built by
// realize() and placed by doLayout(), both run lazily (on first need of the geometry or parts) so
// that subclass constructors finish first; the label and shape setters make the layout run again.
// The label position and mode are kept but do not change the placement.
package ilog.views.sdm.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.IlvText;
import ilog.views.svg.SVGInputStream;
import ilog.views.svg.SVGStreamFactory;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class IlvGeneralNode extends IlvGraphicSet {

    /** The label graphics; labels[0] is the IlvText of the node's label. */
    protected IlvGraphic[] labels;

    /** The icon drawn in the node, or null. */
    protected IlvGraphic icon;

    private final IlvRect rect_;
    private final IlvRectangle shape_;
    private String iconURL_;
    private float labelSpacing_;
    private float labelMargin_;
    private int labelPosition_;
    private int labelMode_;
    private boolean realized_;
    private boolean layoutValid_;
    private boolean busy_;

    public IlvGeneralNode(IlvRect rect, String label) {
        rect_ = new IlvRect(rect);
        shape_ = new IlvRectangle(rect_);
        labels = new IlvGraphic[] {new IlvText(new IlvPoint(rect.x, rect.y + rect.height), label) };
    }

    public IlvGraphic getShape() {
        return shape_;
    }

    public String getLabel() {
        return ((IlvText) labels[0]).getLabel();
    }

    public void setBackground(Color c) {
        super.setBackground(c);
        shape_.setBackground(c);
    }

    public void setStrokeColor(Color c) {
        shape_.setForeground(c);
    }

    public void setStrokeWidth(float width) {
        shape_.setStrokeOn(width > 0);
    }

    public void setLabelFont(Font f) {
        ((IlvText) labels[0]).setFont(f);
        layoutValid_ = false;
    }

    public void setLabelColor(Color c) {
        labels[0].setForeground(c);
    }

    public void setLabelSpacing(float spacing) {
        labelSpacing_ = spacing;
        layoutValid_ = false;
    }

    public void setLabelMargin(float margin) {
        labelMargin_ = margin;
        layoutValid_ = false;
    }

    public void setLabelPosition(int position) {
        labelPosition_ = position;
        layoutValid_ = false;
    }

    public void setLabelMode(int mode) {
        labelMode_ = mode;
        layoutValid_ = false;
    }

    /** Takes the icon from an SVG document at url, read when the node is realized. */
    public void setIcon(String url) {
        iconURL_ = url;
        if (realized_) {
            removeObject(icon, false);
            icon = null;
            realized_ = false;
        }
    }

    /** Adds the parts to the node: shape, icon, labels. */
    protected void realize() {
        addObject(shape_, false);
        if (icon == null && iconURL_ != null) {
            icon = readIcon(iconURL_);
        }
        if (icon != null) {
            addObject(icon, false);
        }
        for (IlvGraphic l : labels) {
            addObject(l, false);
        }
    }

    private static IlvGraphic readIcon(String url) {
        try (InputStream in = new URL(url).openStream()) {
            IlvGraphicSet set = new IlvGraphicSet();
            new SVGInputStream(in, new SVGStreamFactory()).read(set);
            return set;
        } catch (Exception e) {
            return null;
        }
    }

    /** Places the icon at the centre of the node box and the label centred at its bottom. */
    protected void doLayout() {
        if (icon != null) {
            IlvRect b = icon.boundingBox();
            icon.move((float) (rect_.getCenterX() - b.width / 2), (float) (rect_.getCenterY() - b.height / 2));
        }
        IlvRect l = labels[0].boundingBox();
        labels[0].move((float) (rect_.getCenterX() - l.width / 2),
                rect_.y + rect_.height - l.height - labelSpacing_ - labelMargin_);
    }

    /** Runs realize and doLayout where they are due; not again while one of them runs. */
    private void validate() {
        if (busy_) {
            return;
        }
        busy_ = true;
        try {
            if (!realized_) {
                realized_ = true;
                layoutValid_ = false;
                realize();
            }
            if (!layoutValid_) {
                layoutValid_ = true;
                doLayout();
            }
        } finally {
            busy_ = false;
        }
    }

    /** The node box. */
    public IlvRect boundingBox(IlvTransformer t) {
        validate();
        return apply(t, new IlvRect(rect_));
    }

    public void applyTransform(IlvTransformer t) {
        validate();
        t.apply(rect_);
        super.applyTransform(t);
    }

    public IlvGraphicEnumeration getObjects() {
        validate();
        return super.getObjects();
    }

    public void draw(Graphics g, IlvTransformer t) {
        validate();
        super.draw(g, t);
    }

    public IlvGraphic copy() {
        IlvGeneralNode c = new IlvGeneralNode(rect_, getLabel());
        c.copyAttributes(this);
        c.iconURL_ = iconURL_;
        return c;
    }
}
