// Stand-in for ILOG JViews ilog.views.graphlayout.IlvGrapherAdapter (graph layout library): the
// graph model of a grapher as seen by the layouts: its nodes (objects added as nodes) and links.
package ilog.views.graphlayout;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;

import java.util.ArrayList;
import java.util.List;

public class IlvGrapherAdapter {

    private final IlvGrapher grapher_;

    public IlvGrapherAdapter(IlvGrapher grapher) {
        grapher_ = grapher;
    }

    public IlvGrapher getGrapher() {
        return grapher_;
    }

    public List<IlvGraphic> getNodes() {
        List<IlvGraphic> l = new ArrayList<IlvGraphic>();
        for (IlvGraphicEnumeration e = grapher_.getNodes(); e.hasMoreElements();) {
            l.add(e.nextElement());
        }
        return l;
    }

    /** The links of the grapher whose both ends are nodes of it. */
    public List<IlvLinkImage> getLinks() {
        List<IlvLinkImage> l = new ArrayList<IlvLinkImage>();
        for (IlvGraphicEnumeration e = grapher_.getLinks(); e.hasMoreElements();) {
            IlvLinkImage link = (IlvLinkImage) e.nextElement();
            if (grapher_.isNode(link.getFrom()) && grapher_.isNode(link.getTo())) {
                l.add(link);
            }
        }
        return l;
    }

    public int getNodesCount() {
        int n = 0;
        for (IlvGraphicEnumeration e = grapher_.getNodes(); e.hasMoreElements(); e.nextElement()) {
            n++;
        }
        return n;
    }
}
