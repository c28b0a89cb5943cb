// Stand-in for ILOG JViews ilog.views.graphlayout.IlvGraphLayoutReport (graph layout library): the
// outcome of one layout run, its code and duration.
package ilog.views.graphlayout;

public class IlvGraphLayoutReport {

    public static final int LAYOUT_DONE = 1;
    public static final int NOT_NEEDED = 2;
    public static final int EMPTY_GRAPH = 3;

    private final int code_;
    private final long layoutTime_;

    public IlvGraphLayoutReport(int code, long layoutTime) {
        code_ = code;
        layoutTime_ = layoutTime;
    }

    public int getCode() {
        return code_;
    }

    /** Duration of the run in milliseconds. */
    public long getLayoutTime() {
        return layoutTime_;
    }

    public String codeToString(int code) {
        switch (code) {
        case LAYOUT_DONE:
            return "layout done";
        case NOT_NEEDED:
            return "layout not needed";
        case EMPTY_GRAPH:
            return "empty graph";
        default:
            return "unknown code " + code;
        }
    }
}
