// Stand-in for ILOG JViews ilog.views.graphlayout.grid.IlvGridLayout (graph layout library): places
// the nodes row by row in equal cells (largest node plus margins), at most
// maxNumberOfNodesPerRowOrColumn a row (default: about the square root of the count) and no wider
// than the layout region when one is set. In TILE_CENTERED mode (0) each node is centred in its
// cell, otherwise it sits at the cell's top-left margin.
package ilog.views.graphlayout.grid;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGrapherAdapter;

import java.util.List;

public class IlvGridLayout extends IlvGraphLayout {

    public static final int TILE_CENTERED = 0;
    private static final float MARGIN = 5;

    private int maxPerRowOrColumn_;
    private float rightMargin_ = MARGIN;
    private IlvRect region_;

    public void setMaxNumberOfNodesPerRowOrColumn(int max) {
        maxPerRowOrColumn_ = max;
    }

    public void setRightMargin(float margin) {
        rightMargin_ = margin;
    }

    /** Where the grid starts and how wide it may grow; null lays out from the nodes' position. */
    public void setLayoutRegion(IlvRect region) {
        region_ = region == null ? null : new IlvRect(region);
    }

    protected void layout(IlvGrapherAdapter model) {
        List<IlvGraphic> nodes = model.getNodes();
        float maxW = 0;
        float maxH = 0;
        for (IlvGraphic n : nodes) {
            IlvRect b = n.boundingBox();
            maxW = Math.max(maxW, b.width);
            maxH = Math.max(maxH, b.height);
        }
        float cellW = MARGIN + maxW + rightMargin_;
        float cellH = 2 * MARGIN + maxH;
        int perRow = maxPerRowOrColumn_ > 0 ? maxPerRowOrColumn_ : (int) Math.ceil(Math.sqrt(nodes.size()));
        IlvPoint o;
        if (region_ != null) {
            perRow = Math.max(1, Math.min(perRow, (int) (region_.width / cellW)));
            o = new IlvPoint(region_.x, region_.y);
        } else {
            o = origin(nodes);
        }
        for (int i = 0; i < nodes.size(); i++) {
            IlvGraphic n = nodes.get(i);
            IlvRect b = n.boundingBox();
            float x = o.x + (i % perRow) * cellW + MARGIN;
            float y = o.y + (i / perRow) * cellH + MARGIN;
            if (layoutMode_ == TILE_CENTERED) {
                x += (maxW - b.width) / 2;
                y += (maxH - b.height) / 2;
            }
            n.move(x, y);
        }
    }
}
