// Stand-in for ILOG JViews ilog.views.graphlayout.link.IlvLinkLayout (graph layout library): routes
// the links of a grapher and leaves the nodes in place. A link with the ORTHOGONAL style gets a Z
// route whose middle segment lies on the grid (base + k * offset), across the larger of its
// horizontal and vertical spans; other links are made straight. Fixed links are left alone when
// fixed links are preserved. The point modes, minimum offsets and segment lengths are kept but do
// not change this routing.
package ilog.views.graphlayout.link;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGrapherAdapter;

import java.util.HashSet;
import java.util.Set;

public class IlvLinkLayout extends IlvGraphLayout {

    private final Set<IlvGraphic> fixed_ = new HashSet<IlvGraphic>();
    private boolean preserveFixedLinks_;
    private float minFinalSegmentLength_;
    private int originPointMode_;
    private int destinationPointMode_;
    private float horizontalGridOffset_ = 10;
    private float verticalGridOffset_ = 10;
    private float horizontalGridBase_;
    private float verticalGridBase_;
    private float horizontalMinOffset_;
    private float verticalMinOffset_;
    private float minNodeCornerOffset_;

    public void setFixed(IlvGraphic link, boolean fixed) {
        if (fixed) {
            fixed_.add(link);
        } else {
            fixed_.remove(link);
        }
    }

    public void setPreserveFixedLinks(boolean b) {
        preserveFixedLinks_ = b;
    }

    public void setMinFinalSegmentLength(float length) {
        minFinalSegmentLength_ = length;
    }

    public void setGlobalOriginPointMode(int mode) {
        originPointMode_ = mode;
    }

    public void setGlobalDestinationPointMode(int mode) {
        destinationPointMode_ = mode;
    }

    public void setHorizontalGridOffset(float offset) {
        horizontalGridOffset_ = offset;
    }

    public void setVerticalGridOffset(float offset) {
        verticalGridOffset_ = offset;
    }

    public void setHorizontalGridBase(float base) {
        horizontalGridBase_ = base;
    }

    public void setVerticalGridBase(float base) {
        verticalGridBase_ = base;
    }

    public void setHorizontalMinOffset(float offset) {
        horizontalMinOffset_ = offset;
    }

    public void setVerticalMinOffset(float offset) {
        verticalMinOffset_ = offset;
    }

    public void setMinNodeCornerOffset(float offset) {
        minNodeCornerOffset_ = offset;
    }

    protected void layout(IlvGrapherAdapter model) {
        for (IlvLinkImage l : model.getLinks()) {
            if (preserveFixedLinks_ && fixed_.contains(l)) {
                continue;
            }
            if (getLinkStyle(l) != ORTHOGONAL) {
                l.setIntermediateLinkPoints(null);
                continue;
            }
            IlvRect a = l.getFrom().boundingBox();
            IlvRect b = l.getTo().boundingBox();
            float ax = (float) a.getCenterX();
            float ay = (float) a.getCenterY();
            float bx = (float) b.getCenterX();
            float by = (float) b.getCenterY();
            if (Math.abs(bx - ax) >= Math.abs(by - ay)) {
                float mx = snap((ax + bx) / 2, horizontalGridBase_, horizontalGridOffset_);
                l.setIntermediateLinkPoints(new IlvPoint[] {new IlvPoint(mx, ay), new IlvPoint(mx, by) });
            } else {
                float my = snap((ay + by) / 2, verticalGridBase_, verticalGridOffset_);
                l.setIntermediateLinkPoints(new IlvPoint[] {new IlvPoint(ax, my), new IlvPoint(bx, my) });
            }
        }
    }

    private static float snap(float v, float base, float offset) {
        return offset > 0 ? base + Math.round((v - base) / offset) * offset : v;
    }
}
