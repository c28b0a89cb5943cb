// Stand-in for ILOG JViews ilog.views.graphlayout.hierarchical.IlvExtremityConstraint (graph layout
// library): puts a node on the first level (NORTH) or on the last level (SOUTH).
package ilog.views.graphlayout.hierarchical;

public class IlvExtremityConstraint {

    public static final int NORTH = 8;
    public static final int SOUTH = 9;

    final Object node_;
    final int side_;

    public IlvExtremityConstraint(Object node, int side) {
        node_ = node;
        side_ = side;
    }
}
