// Stand-in for ILOG JViews ilog.views.IlvGraphic (graph rendering library): the base graphic
// object, keeping its properties, visibility, colours, name and container in memory. Geometry is
// given by boundingBox and changed through applyTransform; drawing is a plain outline.
package ilog.views;

import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvOutputStream;
import ilog.views.io.IlvReadFileException;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class IlvGraphic {

    private final Map<String, Object> properties_ = new HashMap<String, Object>();
    private boolean visible_ = true;
    private boolean strokeOn_ = true;
    private boolean fillOn_ = true;
    private String name_;
    private Color foreground_ = Color.black;
    private Color background_ = Color.white;
    private IlvGraphicBag bag_;

    protected IlvGraphic() {
    }

    /** Reads the fields written by {@link #write(IlvOutputStream)}. */
    protected IlvGraphic(IlvInputStream in) throws IOException, IlvReadFileException {
        name_ = in.readString("name");
        visible_ = Boolean.parseBoolean(in.readString("visible"));
    }

    public void write(IlvOutputStream out) throws IOException {
        out.write("name", name_);
        out.write("visible", String.valueOf(visible_));
    }

    /** Bounds of the object, through t (identity when t is null). */
    public abstract IlvRect boundingBox(IlvTransformer t);

    public IlvRect boundingBox() {
        return boundingBox(null);
    }

    /** Changes the geometry of the object by t. */
    public abstract void applyTransform(IlvTransformer t);

    public abstract IlvGraphic copy();

    /** Moves the object so that the top-left corner of its bounding box is at (x, y). */
    public void move(float x, float y) {
        IlvRect b = boundingBox();
        translate(x - b.x, y - b.y);
    }

    public void move(IlvPoint p) {
        move(p.x, p.y);
    }

    public void translate(float dx, float dy) {
        if (dx != 0 || dy != 0) {
            applyTransform(new IlvTransformer(AffineTransform.getTranslateInstance(dx, dy)));
        }
    }

    /** Scales the object about the top-left corner of its bounding box to the given size. */
    public void resize(float width, float height) {
        IlvRect b = boundingBox();
        if (b.width > 0 && b.height > 0) {
            AffineTransform at = AffineTransform.getTranslateInstance(b.x, b.y);
            at.scale(width / b.width, height / b.height);
            at.translate(-b.x, -b.y);
            applyTransform(new IlvTransformer(at));
        }
    }

    public void draw(Graphics g, IlvTransformer t) {
        IlvRect r = boundingBox(t);
        g.setColor(foreground_);
        g.drawRect((int) r.x, (int) r.y, (int) r.width, (int) r.height);
    }

    public void reDraw() {
        if (bag_ != null) {
            bag_.reDrawObj(this);
        }
    }

    public IlvSelection makeSelection() {
        return new IlvDrawSelection(this);
    }

    public String getToolTipText() {
        return name_;
    }

    public IlvGraphicBag getGraphicBag() {
        return bag_;
    }

    /** Called by the bag that takes (or with null, gives up) this object. */
    public void setGraphicBag(IlvGraphicBag bag) {
        bag_ = bag;
    }

    public void setProperty(String key, Object value) {
        properties_.put(key, value);
    }

    public Object getProperty(String key) {
        return properties_.get(key);
    }

    public void setVisible(boolean visible) {
        visible_ = visible;
    }

    public boolean isVisible() {
        return visible_;
    }

    public void setName(String name) {
        name_ = name;
    }

    public String getName() {
        return name_;
    }

    public void setForeground(Color c) {
        foreground_ = c;
    }

    public Color getForeground() {
        return foreground_;
    }

    public void setBackground(Color c) {
        background_ = c;
    }

    public Color getBackground() {
        return background_;
    }

    public void setStrokeOn(boolean on) {
        strokeOn_ = on;
    }

    public boolean isStrokeOn() {
        return strokeOn_;
    }

    public void setFillOn(boolean on) {
        fillOn_ = on;
    }

    public boolean isFillOn() {
        return fillOn_;
    }

    /** Copies the attributes of source (not its container) into this object; used by copy(). */
    protected void copyAttributes(IlvGraphic source) {
        properties_.putAll(source.properties_);
        visible_ = source.visible_;
        strokeOn_ = source.strokeOn_;
        fillOn_ = source.fillOn_;
        name_ = source.name_;
        foreground_ = source.foreground_;
        background_ = source.background_;
    }

    /** r itself, transformed by t when t is not null. */
    protected static IlvRect apply(IlvTransformer t, IlvRect r) {
        if (t != null) {
            t.apply(r);
        }
        return r;
    }
}
