// Stand-in for ILOG JViews ilog.views.IlvGraphicBag (graph rendering library): a container of
// graphic objects (a manager or a graphic set).
package ilog.views;

public interface IlvGraphicBag {

    void applyToObject(IlvGraphic obj, IlvApplyObject f, Object arg, boolean redraw);

    void removeObject(IlvGraphic obj, boolean redraw);

    /** Notes that the area of obj must be drawn again. */
    void reDrawObj(IlvGraphic obj);
}
