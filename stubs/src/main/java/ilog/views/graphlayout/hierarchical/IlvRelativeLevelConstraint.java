// Stand-in for ILOG JViews ilog.views.graphlayout.hierarchical.IlvRelativeLevelConstraint (graph
// layout library): the nodes of the first group lie on levels before those of the second group.
// A constraint naming a null group has no effect.
package ilog.views.graphlayout.hierarchical;

public class IlvRelativeLevelConstraint {

    final IlvNodeGroup before_;
    final IlvNodeGroup after_;

    public IlvRelativeLevelConstraint(IlvNodeGroup before, IlvNodeGroup after, float priority) {
        before_ = before;
        after_ = after;
    }
}
