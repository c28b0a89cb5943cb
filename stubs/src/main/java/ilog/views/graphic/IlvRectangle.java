// Stand-in for ILOG JViews ilog.views.graphic.IlvRectangle (graph rendering library): a filled
// and/or stroked rectangle.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;

public class IlvRectangle extends IlvGraphic {

    private final IlvRect rect_;

    public IlvRectangle(IlvRect rect) {
        rect_ = new IlvRect(rect);
    }

    public IlvRect boundingBox(IlvTransformer t) {
        return apply(t, new IlvRect(rect_));
    }

    public void applyTransform(IlvTransformer t) {
        t.apply(rect_);
    }

    public void draw(Graphics g, IlvTransformer t) {
        IlvRect r = boundingBox(t);
        if (isFillOn()) {
            g.setColor(getBackground());
            g.fillRect((int) r.x, (int) r.y, (int) r.width, (int) r.height);
        }
        if (isStrokeOn()) {
            g.setColor(getForeground());
            g.drawRect((int) r.x, (int) r.y, (int) r.width, (int) r.height);
        }
    }

    public IlvGraphic copy() {
        IlvRectangle c = new IlvRectangle(rect_);
        c.copyAttributes(this);
        return c;
    }
}
