// Stand-in for ILOG JViews ilog.views.IlvApplyObject (graph rendering library).
package ilog.views;

public interface IlvApplyObject {

    void apply(IlvGraphic obj, Object arg);
}
