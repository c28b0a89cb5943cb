// Stand-in for ILOG JViews ilog.views.graphic.IlvPolylineLinkImage (graph rendering library): a
// link drawn as a polyline with a line width and an optional dash pattern.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class IlvPolylineLinkImage extends IlvLinkImage {

    private float lineWidth_ = 1;
    private float[] lineStyle_;

    /** points are the bends between the two ends, or null. */
    public IlvPolylineLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented, IlvPoint[] points) {
        super(from, to, oriented);
        setIntermediateLinkPoints(points);
    }

    public void setLineWidth(float width) {
        lineWidth_ = width;
    }

    /** Dash pattern (lengths on, off, ...); null draws a solid line. */
    public void setLineStyle(float[] style) {
        lineStyle_ = style == null ? null : style.clone();
    }

    public void draw(Graphics g, IlvTransformer t) {
        ((Graphics2D) g).setStroke(new BasicStroke(lineWidth_, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
                10f, lineStyle_, 0f));
        super.draw(g, t);
    }

    public IlvLinkImage copy(IlvGraphic from, IlvGraphic to) {
        IlvPolylineLinkImage c = new IlvPolylineLinkImage(from, to, isOriented(), getIntermediateLinkPoints());
        c.copyAttributes(this);
        c.lineWidth_ = lineWidth_;
        c.setLineStyle(lineStyle_);
        return c;
    }
}
