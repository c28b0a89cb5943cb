// Stand-in for ILOG JViews ilog.views.IlvGraphicEnumeration (graph rendering library): an
// enumeration over a snapshot of graphic objects, so the container may change meanwhile.
package ilog.views;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

public class IlvGraphicEnumeration implements Enumeration<IlvGraphic> {

    private final Iterator<IlvGraphic> it_;

    public IlvGraphicEnumeration(Collection<? extends IlvGraphic> objects) {
        it_ = new ArrayList<IlvGraphic>(objects).iterator();
    }

    public boolean hasMoreElements() {
        return it_.hasNext();
    }

    public IlvGraphic nextElement() {
        return it_.next();
    }
}
