// Stand-in for ILOG JViews ilog.views.IlvPoint (graph rendering library): a float point.
package ilog.views;

import java.awt.geom.Point2D;

public class IlvPoint extends Point2D.Float {

    public IlvPoint() {
    }

    public IlvPoint(float x, float y) {
        super(x, y);
    }
}
