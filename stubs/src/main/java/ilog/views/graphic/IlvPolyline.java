// Stand-in for ILOG JViews ilog.views.graphic.IlvPolyline (graph rendering library): an open line
// through a list of points.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class IlvPolyline extends IlvGraphic {

    private IlvPoint[] points_;
    private float lineWidth_ = 1;

    public IlvPolyline(IlvPoint[] points) {
        setPoints(points);
    }

    public void setPoints(IlvPoint[] points) {
        if (points.length == 0) {
            throw new IllegalArgumentException("a polyline needs at least one point");
        }
        points_ = new IlvPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            points_[i] = new IlvPoint(points[i].x, points[i].y);
        }
    }

    public IlvPoint[] getPoints() {
        IlvPoint[] pts = new IlvPoint[points_.length];
        for (int i = 0; i < pts.length; i++) {
            pts[i] = new IlvPoint(points_[i].x, points_[i].y);
        }
        return pts;
    }

    public void setLineWidth(float width) {
        lineWidth_ = width;
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvPoint[] pts = getPoints();
        IlvRect r = null;
        for (IlvPoint p : pts) {
            if (t != null) {
                t.apply(p);
            }
            if (r == null) {
                r = new IlvRect(p.x, p.y, 0, 0);
            } else {
                r.add(p);
            }
        }
        return r;
    }

    public void applyTransform(IlvTransformer t) {
        for (IlvPoint p : points_) {
            t.apply(p);
        }
    }

    public void draw(Graphics g, IlvTransformer t) {
        IlvPoint[] pts = getPoints();
        for (IlvPoint p : pts) {
            if (t != null) {
                t.apply(p);
            }
        }
        g.setColor(getForeground());
        ((Graphics2D) g).setStroke(new BasicStroke(lineWidth_));
        for (int i = 0; i + 1 < pts.length; i++) {
            g.drawLine((int) pts[i].x, (int) pts[i].y, (int) pts[i + 1].x, (int) pts[i + 1].y);
        }
    }

    public IlvGraphic copy() {
        IlvPolyline c = new IlvPolyline(points_);
        c.copyAttributes(this);
        c.lineWidth_ = lineWidth_;
        return c;
    }
}
