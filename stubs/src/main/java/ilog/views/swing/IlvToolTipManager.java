// Stand-in for ILOG JViews ilog.views.swing.IlvToolTipManager (graph rendering library): builds the
// HTML text of a multi-line Swing tooltip.
package ilog.views.swing;

import javax.swing.SwingConstants;

public class IlvToolTipManager {

    /** The lines joined into one HTML text; alignment is SwingConstants LEFT, CENTER or RIGHT. */
    public static String createMultiLineToolTipText(String[] lines, int alignment) {
        String align = alignment == SwingConstants.CENTER ? "center"
                : alignment == SwingConstants.RIGHT ? "right" : "left";
        StringBuilder s = new StringBuilder("<html><div align=\"").append(align).append("\">");
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                s.append("<br>");
            }
            s.append(lines[i]);
        }
        return s.append("</div></html>").toString();
    }
}
