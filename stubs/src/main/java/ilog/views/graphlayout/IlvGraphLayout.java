// Stand-in for ILOG JViews ilog.views.graphlayout.IlvGraphLayout (graph layout library): the base
// of the layouts. A layout is attached to one grapher, places its nodes by its own rule when run,
// and with auto layout runs again whenever nodes or links are added or removed. Links are routed
// straight, or orthogonally (with a bend in the middle) where their style is ORTHOGONAL.
package ilog.views.graphlayout;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class IlvGraphLayout {

    /** Link style: links made of horizontal and vertical segments. Other styles give straight links. */
    public static final int ORTHOGONAL = 2;

    private IlvGrapherAdapter model_;
    private boolean autoLayout_;
    private boolean dirty_ = true;
    private boolean running_;
    protected int layoutMode_;
    protected int globalLinkStyle_;
    private final Map<IlvGraphic, Integer> linkStyles_ = new HashMap<IlvGraphic, Integer>();
    private final Runnable listener_ = new Runnable() {
        public void run() {
            contentsChanged();
        }
    };

    public void attach(IlvGrapher grapher) {
        attach(new IlvGrapherAdapter(grapher));
    }

    public void attach(IlvGrapherAdapter model) {
        detach();
        model_ = model;
        model.getGrapher().addContentsListener(listener_);
        dirty_ = true;
    }

    public void detach() {
        if (model_ != null) {
            model_.getGrapher().removeContentsListener(listener_);
            model_ = null;
        }
    }

    public IlvGrapher getGrapher() {
        return model_ == null ? null : model_.getGrapher();
    }

    /** The graph model attached, else null. */
    public IlvGrapherAdapter getGraphModel() {
        return model_;
    }

    public void setAutoLayout(boolean auto) {
        autoLayout_ = auto;
    }

    public void setLayoutMode(int mode) {
        layoutMode_ = mode;
    }

    public void setGlobalLinkStyle(int style) {
        globalLinkStyle_ = style;
    }

    public void setLinkStyle(IlvGraphic link, int style) {
        linkStyles_.put(link, style);
    }

    /** The style set on the link, else the global style. */
    public int getLinkStyle(IlvGraphic link) {
        Integer s = linkStyles_.get(link);
        return s != null ? s : globalLinkStyle_;
    }

    private void contentsChanged() {
        dirty_ = true;
        if (autoLayout_ && !running_) {
            try {
                performLayout(false, false);
            } catch (IlvGraphLayoutException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public IlvGraphLayoutReport performLayout() throws IlvGraphLayoutException {
        return performLayout(true, true);
    }

    /** Runs the layout; without force only if the graph changed since the last run. */
    public IlvGraphLayoutReport performLayout(boolean force, boolean redraw) throws IlvGraphLayoutException {
        if (model_ == null) {
            throw new IlvGraphLayoutException(getClass().getName() + " is not attached to a grapher");
        }
        long start = System.currentTimeMillis();
        int code;
        if (!force && !dirty_) {
            code = IlvGraphLayoutReport.NOT_NEEDED;
        } else if (model_.getNodesCount() == 0) {
            code = IlvGraphLayoutReport.EMPTY_GRAPH;
        } else {
            running_ = true;
            try {
                layout(model_);
            } finally {
                running_ = false;
            }
            code = IlvGraphLayoutReport.LAYOUT_DONE;
        }
        dirty_ = false;
        if (redraw) {
            model_.getGrapher().reDraw();
        }
        return new IlvGraphLayoutReport(code, System.currentTimeMillis() - start);
    }

    /** Places the nodes (and routes the links) of a non-empty graph. */
    protected abstract void layout(IlvGrapherAdapter model) throws IlvGraphLayoutException;

    /** Top-left corner of the union of the nodes' boxes. */
    protected static IlvPoint origin(List<IlvGraphic> nodes) {
        IlvRect r = null;
        for (IlvGraphic n : nodes) {
            if (r == null) {
                r = n.boundingBox();
            } else {
                r.add(n.boundingBox());
            }
        }
        return r == null ? new IlvPoint() : new IlvPoint(r.x, r.y);
    }

    /** Routes a link by its style; an orthogonal link bends halfway along the flow direction. */
    protected void route(IlvLinkImage link, boolean horizontalFlow) {
        if (getLinkStyle(link) != ORTHOGONAL) {
            link.setIntermediateLinkPoints(null);
            return;
        }
        IlvRect a = link.getFrom().boundingBox();
        IlvRect b = link.getTo().boundingBox();
        float ax = (float) a.getCenterX();
        float ay = (float) a.getCenterY();
        float bx = (float) b.getCenterX();
        float by = (float) b.getCenterY();
        if (horizontalFlow) {
            float mx = (ax + bx) / 2;
            link.setIntermediateLinkPoints(new IlvPoint[] {new IlvPoint(mx, ay), new IlvPoint(mx, by) });
        } else {
            float my = (ay + by) / 2;
            link.setIntermediateLinkPoints(new IlvPoint[] {new IlvPoint(ax, my), new IlvPoint(bx, my) });
        }
    }
}
