// Stand-in for ILOG JViews ilog.views.graphlayout.bus.IlvBusLayout (graph layout library): lines up
// the nodes in one row, NODE_OFFSET apart, and stretches the bus (a polyline node of the grapher)
// under them from the first node's left edge to the last node's right edge.
package ilog.views.graphlayout.bus;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphic.IlvPolyline;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGrapherAdapter;
import ilog.views.graphlayout.IlvGraphLayoutException;

import java.util.List;

public class IlvBusLayout extends IlvGraphLayout {

    private static final float NODE_OFFSET = 20;
    private static final float BUS_OFFSET = 40;

    private IlvPolyline bus_;

    public void setBus(IlvPolyline bus) {
        bus_ = bus;
    }

    protected void layout(IlvGrapherAdapter model) throws IlvGraphLayoutException {
        if (bus_ == null || !model.getGrapher().isNode(bus_)) {
            throw new IlvGraphLayoutException("the bus is not a node of the grapher");
        }
        List<IlvGraphic> nodes = model.getNodes();
        nodes.remove(bus_);
        IlvPoint o = origin(nodes);
        float x = o.x;
        float maxH = 0;
        for (IlvGraphic n : nodes) {
            IlvRect b = n.boundingBox();
            n.move(x, o.y);
            x += b.width + NODE_OFFSET;
            maxH = Math.max(maxH, b.height);
        }
        float y = o.y + maxH + BUS_OFFSET;
        bus_.setPoints(new IlvPoint[] {new IlvPoint(o.x, y), new IlvPoint(Math.max(o.x, x - NODE_OFFSET), y) });
        for (IlvLinkImage l : model.getLinks()) {
            l.setIntermediateLinkPoints(null);
        }
    }
}
