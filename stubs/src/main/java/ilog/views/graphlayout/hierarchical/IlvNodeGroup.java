// Stand-in for ILOG JViews ilog.views.graphlayout.hierarchical.IlvNodeGroup (graph layout
// library): a group of nodes named in level constraints.
package ilog.views.graphlayout.hierarchical;

import java.util.Enumeration;
import java.util.Vector;

public class IlvNodeGroup {

    private final Vector<Object> nodes_;

    @SuppressWarnings("unchecked")
    public IlvNodeGroup(Vector nodes) {
        nodes_ = nodes;
    }

    public void add(Object node) {
        nodes_.add(node);
    }

    public Enumeration<Object> elements() {
        return nodes_.elements();
    }
}
