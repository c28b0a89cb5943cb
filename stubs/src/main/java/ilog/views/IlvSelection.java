// Stand-in for ILOG JViews ilog.views.IlvSelection (graph rendering library): the selection
// decoration of one graphic object, which follows that object's geometry.
package ilog.views;

public abstract class IlvSelection extends IlvGraphic {

    private final IlvGraphic object_;

    protected IlvSelection(IlvGraphic obj) {
        object_ = obj;
    }

    public IlvGraphic getObject() {
        return object_;
    }

    public IlvRect boundingBox(IlvTransformer t) {
        return object_.boundingBox(t);
    }

    /** Moving a selection moves the selected object. */
    public void applyTransform(IlvTransformer t) {
        object_.applyTransform(t);
    }
}
