// Stand-in for ILOG JViews ilog.views.IlvLinkImage (graph rendering library): a link between two
// graphic objects, drawn from the centre of one to the centre of the other through its
// intermediate points.
package ilog.views;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

public class IlvLinkImage extends IlvGraphic {

    private final IlvGraphic from_;
    private final IlvGraphic to_;
    private final boolean oriented_;
    private final List<IlvPoint> points_ = new ArrayList<IlvPoint>();

    public IlvLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented) {
        from_ = from;
        to_ = to;
        oriented_ = oriented;
    }

    public IlvGraphic getFrom() {
        return from_;
    }

    public IlvGraphic getTo() {
        return to_;
    }

    public boolean isOriented() {
        return oriented_;
    }

    /** Replaces the bends of the link; null or an empty array gives a straight link. */
    public void setIntermediateLinkPoints(IlvPoint[] points) {
        points_.clear();
        if (points != null) {
            for (IlvPoint p : points) {
                points_.add(new IlvPoint(p.x, p.y));
            }
        }
    }

    public IlvPoint[] getIntermediateLinkPoints() {
        IlvPoint[] pts = new IlvPoint[points_.size()];
        for (int i = 0; i < pts.length; i++) {
            pts[i] = new IlvPoint(points_.get(i).x, points_.get(i).y);
        }
        return pts;
    }

    /** Start point, bends and end point, through t (identity when t is null). */
    public IlvPoint[] getLinkPoints(IlvTransformer t) {
        IlvPoint[] pts = new IlvPoint[points_.size() + 2];
        pts[0] = center(from_);
        for (int i = 0; i < points_.size(); i++) {
            pts[i + 1] = new IlvPoint(points_.get(i).x, points_.get(i).y);
        }
        pts[pts.length - 1] = center(to_);
        if (t != null) {
            for (IlvPoint p : pts) {
                t.apply(p);
            }
        }
        return pts;
    }

    private static IlvPoint center(IlvGraphic g) {
        IlvRect b = g.boundingBox();
        return new IlvPoint((float) b.getCenterX(), (float) b.getCenterY());
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvPoint[] pts = getLinkPoints(t);
        IlvRect r = new IlvRect(pts[0].x, pts[0].y, 0, 0);
        for (IlvPoint p : pts) {
            r.add(p);
        }
        return r;
    }

    /** Moves the bends; the ends follow the linked objects. */
    public void applyTransform(IlvTransformer t) {
        for (IlvPoint p : points_) {
            t.apply(p);
        }
    }

    public void draw(Graphics g, IlvTransformer t) {
        IlvPoint[] pts = getLinkPoints(t);
        g.setColor(getForeground());
        for (int i = 0; i + 1 < pts.length; i++) {
            g.drawLine((int) pts[i].x, (int) pts[i].y, (int) pts[i + 1].x, (int) pts[i + 1].y);
        }
    }

    public IlvGraphic copy() {
        return copy(from_, to_);
    }

    /** A copy of this link between other ends, with the same bends and attributes. */
    public IlvLinkImage copy(IlvGraphic from, IlvGraphic to) {
        IlvLinkImage c = new IlvLinkImage(from, to, oriented_);
        c.copyAttributes(this);
        c.setIntermediateLinkPoints(getIntermediateLinkPoints());
        return c;
    }
}
