// Stand-in for ILOG JViews ilog.views.graphlayout.recursive.IlvRecursiveLayout (graph layout
// library): lays out nested graphers from the inside out. Each expanded nested grapher is laid
// out (with the layout set for it, if any) before the grapher holding it, so that the outer
// layout places it with its final size. The layout set for null is the one of the top grapher.
package ilog.views.graphlayout.recursive;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.IlvGrapherAdapter;

import java.util.HashMap;
import java.util.Map;

public class IlvRecursiveLayout extends IlvGraphLayout {

    private final Map<IlvGrapher, IlvGraphLayout> layouts_ = new HashMap<IlvGrapher, IlvGraphLayout>();

    public void setLayout(IlvGrapher grapher, IlvGraphLayout layout) {
        layouts_.put(grapher, layout);
    }

    protected void layout(IlvGrapherAdapter model) throws IlvGraphLayoutException {
        layout(model.getGrapher(), true);
    }

    private void layout(IlvGrapher g, boolean top) throws IlvGraphLayoutException {
        IlvGrapherAdapter model = new IlvGrapherAdapter(g);
        for (IlvGraphic n : model.getNodes()) {
            if (n instanceof IlvGrapher && !((IlvGrapher) n).isCollapsed()) {
                layout((IlvGrapher) n, false);
            }
        }
        IlvGraphLayout l = top && !layouts_.containsKey(g) ? layouts_.get(null) : layouts_.get(g);
        if (l != null && model.getNodesCount() > 0) {
            if (l.getGrapher() != g) {
                l.attach(g);
            }
            l.performLayout(true, false);
        }
    }
}
