// Stand-in for ILOG JViews ilog.views.IlvDrawSelection (graph rendering library): a selection
// drawn as a rectangle around the selected object.
package ilog.views;

import java.awt.Graphics;

public class IlvDrawSelection extends IlvSelection {

    public IlvDrawSelection(IlvGraphic obj) {
        super(obj);
    }

    public void draw(Graphics g, IlvTransformer t) {
        IlvRect r = boundingBox(t);
        g.setColor(getForeground());
        g.drawRect((int) r.x - 1, (int) r.y - 1, (int) r.width + 2, (int) r.height + 2);
    }

    public IlvGraphic copy() {
        return new IlvDrawSelection(getObject());
    }
}
