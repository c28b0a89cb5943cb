// Stand-in for ILOG JViews ilog.views.IlvManager (graph rendering library): a container of graphic
// objects in numbered layers, itself a graphic so managers nest. Keeps objects, layers,
// selectability, collapsed state and frame in memory; there is no view, so a redraw request only
// records the area to draw again, which draw() clears.
package ilog.views;

import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvOutputStream;
import ilog.views.io.IlvReadFileException;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class IlvManager extends IlvGraphic implements IlvGraphicBag {

    private final List<IlvManagerLayer> layers_ = new ArrayList<IlvManagerLayer>();
    private final Set<IlvGraphic> unselectable_ = new HashSet<IlvGraphic>();
    private final List<Runnable> contentsListeners_ = new ArrayList<Runnable>();
    private IlvDefaultManagerFrame frame_ = new IlvDefaultManagerFrame();
    private boolean collapsed_;
    private IlvGraphic collapsedGraphic_;
    private IlvRect invalid_;

    protected IlvManager(int layers) {
        getManagerLayer(Math.max(1, layers) - 1);
    }

    /** Reads the fields written by {@link #write(IlvOutputStream)}. */
    protected IlvManager(IlvInputStream in) throws IOException, IlvReadFileException {
        super(in);
        collapsed_ = Boolean.parseBoolean(in.readString("collapsed"));
        String layers = in.readString("layers");
        try {
            getManagerLayer(Math.max(1, Integer.parseInt(layers)) - 1);
        } catch (NumberFormatException e) {
            throw new IlvReadFileException("bad layer count: " + layers);
        }
    }

    public void write(IlvOutputStream out) throws IOException {
        super.write(out);
        out.write("collapsed", String.valueOf(collapsed_));
        out.write("layers", String.valueOf(layers_.size()));
    }

    /** The layer of that index, adding layers up to it where needed. */
    public IlvManagerLayer getManagerLayer(int index) {
        while (layers_.size() <= index) {
            layers_.add(new IlvManagerLayer());
        }
        return layers_.get(index);
    }

    public int getLayersCount() {
        return layers_.size();
    }

    public void addObject(IlvGraphic obj, int layer, boolean redraw) {
        if (obj.getGraphicBag() != null) {
            obj.getGraphicBag().removeObject(obj, redraw);
        }
        getManagerLayer(layer).objects_.add(obj);
        obj.setGraphicBag(this);
        if (redraw) {
            obj.reDraw();
        }
        fireContentsChanged();
    }

    public void removeObject(IlvGraphic obj, boolean redraw) {
        int layer = getLayer(obj);
        if (layer < 0) {
            return;
        }
        if (redraw) {
            obj.reDraw();
        }
        layers_.get(layer).objects_.remove(obj);
        unselectable_.remove(obj);
        obj.setGraphicBag(null);
        fireContentsChanged();
    }

    public void deleteAll(boolean redraw) {
        if (redraw) {
            reDraw();
        }
        for (IlvManagerLayer l : layers_) {
            for (IlvGraphic obj : l.objects_) {
                obj.setGraphicBag(null);
            }
            l.objects_.clear();
        }
        unselectable_.clear();
        fireContentsChanged();
    }

    /** Index of the layer that holds obj, -1 when obj is not in this manager. */
    public int getLayer(IlvGraphic obj) {
        for (int i = 0; i < layers_.size(); i++) {
            if (layers_.get(i).objects_.contains(obj)) {
                return i;
            }
        }
        return -1;
    }

    public void swapLayers(int layer1, int layer2, boolean redraw) {
        getManagerLayer(Math.max(layer1, layer2));
        Collections.swap(layers_, layer1, layer2);
        if (redraw) {
            reDraw();
        }
    }

    /** All objects, layer by layer in drawing order. */
    public IlvGraphicEnumeration getObjects() {
        return getObjects(false);
    }

    /** All objects; with traverse, each nested manager is followed by its own objects. */
    public IlvGraphicEnumeration getObjects(boolean traverse) {
        List<IlvGraphic> all = new ArrayList<IlvGraphic>();
        collect(all, traverse);
        return new IlvGraphicEnumeration(all);
    }

    private void collect(List<IlvGraphic> all, boolean traverse) {
        for (IlvManagerLayer l : layers_) {
            for (IlvGraphic obj : l.objects_) {
                all.add(obj);
                if (traverse && obj instanceof IlvManager) {
                    ((IlvManager) obj).collect(all, true);
                }
            }
        }
    }

    public IlvGraphicEnumeration getObjects(int layer) {
        return new IlvGraphicEnumeration(layer < layers_.size() ? layers_.get(layer).objects_
                : Collections.<IlvGraphic>emptyList());
    }

    public void setSelectable(IlvGraphic obj, boolean selectable) {
        if (selectable) {
            unselectable_.remove(obj);
        } else if (getLayer(obj) >= 0) {
            unselectable_.add(obj);
        }
    }

    public boolean isSelectable(IlvGraphic obj) {
        return getLayer(obj) >= 0 && !unselectable_.contains(obj);
    }

    public void setCollapsed(boolean collapsed) {
        collapsed_ = collapsed;
    }

    public boolean isCollapsed() {
        return collapsed_;
    }

    /** The graphic that stands for this manager while it is collapsed. */
    public void setCollapsedGraphic(IlvGraphic g) {
        collapsedGraphic_ = g;
    }

    public void setFrame(IlvDefaultManagerFrame frame) {
        frame_ = frame;
    }

    public IlvDefaultManagerFrame getFrame() {
        return frame_;
    }

    /** Called with no argument after each addition or removal of objects. */
    public void addContentsListener(Runnable l) {
        contentsListeners_.add(l);
    }

    public void removeContentsListener(Runnable l) {
        contentsListeners_.remove(l);
    }

    private void fireContentsChanged() {
        for (Runnable l : new ArrayList<Runnable>(contentsListeners_)) {
            l.run();
        }
    }

    /**
     * Collapsed: the collapsed graphic's box. Else the union of the visible objects' boxes, widened
     * by the frame when this manager is nested in another bag.
     */
    public IlvRect boundingBox(IlvTransformer t) {
        if (collapsed_ && collapsedGraphic_ != null) {
            return collapsedGraphic_.boundingBox(t);
        }
        IlvRect r = null;
        for (IlvManagerLayer l : layers_) {
            for (IlvGraphic obj : l.objects_) {
                if (obj.isVisible()) {
                    IlvRect b = obj.boundingBox(t);
                    if (r == null) {
                        r = b;
                    } else {
                        r.add(b);
                    }
                }
            }
        }
        if (r == null) {
            r = apply(t, new IlvRect());
        }
        return getGraphicBag() == null ? r : frame_.expand(r, t == null ? 1 : t.zoomFactor());
    }

    public void applyTransform(IlvTransformer t) {
        for (IlvManagerLayer l : layers_) {
            for (IlvGraphic obj : l.objects_) {
                obj.applyTransform(t);
            }
        }
        if (collapsedGraphic_ != null && collapsedGraphic_.getGraphicBag() != this) {
            collapsedGraphic_.applyTransform(t);
        }
    }

    public void draw(Graphics g, IlvTransformer t) {
        if (t == null) {
            t = new IlvTransformer();
        }
        if (collapsed_ && collapsedGraphic_ != null) {
            collapsedGraphic_.draw(g, t);
        } else {
            if (getGraphicBag() != null) {
                frame_.draw(this, boundingBox(t), g, t);
            }
            Graphics2D g2 = (Graphics2D) g;
            Composite old = g2.getComposite();
            for (IlvManagerLayer l : layers_) {
                g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, l.getAlpha()));
                for (IlvGraphic obj : l.objects_) {
                    if (obj.isVisible()) {
                        obj.draw(g, t);
                    }
                }
            }
            g2.setComposite(old);
        }
        invalid_ = null;
    }

    public void applyToObject(IlvGraphic obj, IlvApplyObject f, Object arg, boolean redraw) {
        if (redraw) {
            obj.reDraw();
        }
        f.apply(obj, arg);
        if (redraw) {
            obj.reDraw();
        }
    }

    /** A nested manager passes the request up; the top manager records the area. */
    public void reDrawObj(IlvGraphic obj) {
        if (getGraphicBag() != null) {
            getGraphicBag().reDrawObj(this);
        } else if (invalid_ == null) {
            invalid_ = obj.boundingBox();
        } else {
            invalid_.add(obj.boundingBox());
        }
    }

    /** The area still to be drawn since the last draw, null when there is none. */
    public IlvRect getInvalidRegion() {
        return invalid_ == null ? null : new IlvRect(invalid_);
    }
}
