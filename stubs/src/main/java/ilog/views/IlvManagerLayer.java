// Stand-in for ILOG JViews ilog.views.IlvManagerLayer (graph rendering library): one drawing layer
// of a manager, holding its objects in drawing order and its opacity.
package ilog.views;

import java.util.ArrayList;
import java.util.List;

public class IlvManagerLayer {

    final List<IlvGraphic> objects_ = new ArrayList<IlvGraphic>();
    private float alpha_ = 1.0f;

    public void setAlpha(float alpha) {
        if (alpha < 0 || alpha > 1) {
            throw new IllegalArgumentException("alpha out of [0, 1]: " + alpha);
        }
        alpha_ = alpha;
    }

    public float getAlpha() {
        return alpha_;
    }
}
