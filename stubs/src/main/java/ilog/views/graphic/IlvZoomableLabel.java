// Stand-in for ILOG JViews ilog.views.graphic.IlvZoomableLabel (graph rendering library): a text
// label that may be given a box of its own size (resize) besides its measured text box.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

public class IlvZoomableLabel extends IlvText {

    private float width_ = -1;
    private float height_ = -1;

    public IlvZoomableLabel(IlvPoint anchor, String label) {
        super(anchor, label);
    }

    public void setAntialiasing(boolean b) {
        antialiasing_ = b;
    }

    public void setFractionalMetrics(boolean b) {
        fractionalMetrics_ = b;
    }

    /** The measured box of the text, whatever size the label was given. */
    public IlvRect getLabelBBox(IlvTransformer t) {
        return textBox(t);
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = textBox(null);
        if (width_ >= 0) {
            r.width = width_;
            r.height = height_;
        }
        return apply(t, r);
    }

    public void resize(float width, float height) {
        width_ = width;
        height_ = height;
    }

    public void applyTransform(IlvTransformer t) {
        super.applyTransform(t);
        if (width_ >= 0) {
            float z = (float) t.zoomFactor();
            width_ *= z;
            height_ *= z;
        }
    }

    public IlvGraphic copy() {
        IlvRect b = textBox(null);
        IlvZoomableLabel c = new IlvZoomableLabel(new IlvPoint(b.x, b.y), getLabel());
        c.copyAttributes(this);
        c.setFont(getFont());
        c.antialiasing_ = antialiasing_;
        c.fractionalMetrics_ = fractionalMetrics_;
        c.width_ = width_;
        c.height_ = height_;
        return c;
    }
}
