// Stand-in for ILOG JViews ilog.views.graphic.IlvGraphicSet (graph rendering library): a graphic
// made of other graphics, moved and copied as one.
package ilog.views.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

public class IlvGraphicSet extends IlvGraphic implements IlvGraphicBag {

    private final List<IlvGraphic> objects_ = new ArrayList<IlvGraphic>();

    public IlvGraphicSet() {
    }

    public void addObject(IlvGraphic obj, boolean redraw) {
        if (obj.getGraphicBag() != null) {
            obj.getGraphicBag().removeObject(obj, redraw);
        }
        objects_.add(obj);
        obj.setGraphicBag(this);
        if (redraw) {
            obj.reDraw();
        }
    }

    public void removeObject(IlvGraphic obj, boolean redraw) {
        if (objects_.contains(obj)) {
            if (redraw) {
                obj.reDraw();
            }
            objects_.remove(obj);
            obj.setGraphicBag(null);
        }
    }

    public IlvGraphicEnumeration getObjects() {
        return new IlvGraphicEnumeration(objects_);
    }

    /** Union of the members' boxes; an empty set is an empty box at the origin. */
    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = null;
        for (IlvGraphic obj : objects_) {
            IlvRect b = obj.boundingBox(t);
            if (r == null) {
                r = b;
            } else {
                r.add(b);
            }
        }
        return r != null ? r : apply(t, new IlvRect());
    }

    public void applyTransform(IlvTransformer t) {
        for (IlvGraphic obj : objects_) {
            obj.applyTransform(t);
        }
    }

    public void draw(Graphics g, IlvTransformer t) {
        for (IlvGraphic obj : objects_) {
            if (obj.isVisible()) {
                obj.draw(g, t);
            }
        }
    }

    /** A set holding copies of the members. */
    public IlvGraphic copy() {
        IlvGraphicSet c = new IlvGraphicSet();
        c.copyAttributes(this);
        for (IlvGraphic obj : objects_) {
            c.addObject(obj.copy(), false);
        }
        return c;
    }

    public void applyToObject(IlvGraphic obj, IlvApplyObject f, Object arg, boolean redraw) {
        f.apply(obj, arg);
        if (redraw) {
            obj.reDraw();
        }
    }

    public void reDrawObj(IlvGraphic obj) {
        reDraw();
    }
}
