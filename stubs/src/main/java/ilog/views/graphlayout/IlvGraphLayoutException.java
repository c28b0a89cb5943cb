// Stand-in for ILOG JViews ilog.views.graphlayout.IlvGraphLayoutException (graph layout library).
package ilog.views.graphlayout;

public class IlvGraphLayoutException extends Exception {

    public IlvGraphLayoutException(String message) {
        super(message);
    }
}
