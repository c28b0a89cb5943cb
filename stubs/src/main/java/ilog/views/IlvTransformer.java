// Stand-in for ILOG JViews ilog.views.IlvTransformer (graph rendering library): an affine
// transformation between manager and view coordinates, kept in a java.awt.geom.AffineTransform.
package ilog.views;

import java.awt.geom.AffineTransform;

public class IlvTransformer {

    private final AffineTransform at_;

    /** The identity transformer. */
    public IlvTransformer() {
        at_ = new AffineTransform();
    }

    public IlvTransformer(AffineTransform at) {
        at_ = new AffineTransform(at);
    }

    /** Scale factor of the transformation (square root of the determinant). */
    public double zoomFactor() {
        return Math.sqrt(Math.abs(at_.getDeterminant()));
    }

    public void apply(IlvPoint p) {
        at_.transform(p, p);
    }

    /** Replaces the rectangle by the bounds of its transformed image. */
    public void apply(IlvRect r) {
        r.setRect(at_.createTransformedShape(r).getBounds2D());
    }
}
