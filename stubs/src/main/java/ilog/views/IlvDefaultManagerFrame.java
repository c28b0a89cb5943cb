// Stand-in for ILOG JViews ilog.views.IlvDefaultManagerFrame (graph rendering library): the frame
// around a nested manager. Its margins and title bar widen the manager's bounding box; draw gives
// a plain rectangle with the title.
package ilog.views;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class IlvDefaultManagerFrame {

    private float leftMargin_;
    private float rightMargin_;
    private float topMargin_;
    private float bottomMargin_;
    private String title_;
    private boolean showingTitle_;
    private boolean opaque_ = true;
    private Color foreground_ = Color.black;
    private Color titleColor_ = Color.black;
    private Font font_ = new Font("Dialog", Font.PLAIN, 12);

    public void setLeftMargin(float m) {
        leftMargin_ = m;
    }

    public void setRightMargin(float m) {
        rightMargin_ = m;
    }

    public void setTopMargin(float m) {
        topMargin_ = m;
    }

    public void setBottomMargin(float m) {
        bottomMargin_ = m;
    }

    public void setTitle(String title) {
        title_ = title;
    }

    /** The title set on the frame, else the manager's name. */
    public String getTitle(IlvManager manager) {
        return title_ != null ? title_ : manager.getName();
    }

    public void setShowingTitle(boolean b) {
        showingTitle_ = b;
    }

    public void setOpaque(boolean b) {
        opaque_ = b;
    }

    public void setForeground(Color c) {
        foreground_ = c;
    }

    public Color getForeground() {
        return foreground_;
    }

    public void setTitleColor(Color c) {
        titleColor_ = c;
    }

    public void setFont(Font f) {
        font_ = f;
    }

    /** Height of the title bar in manager coordinates, 0 when the title is not shown. */
    public float getTitleHeight() {
        return showingTitle_ ? font_.getSize2D() + 6 : 0;
    }

    /** The frame's outer rectangle around the given contents bounds, scaled by zoom. */
    IlvRect expand(IlvRect contents, double zoom) {
        float z = (float) zoom;
        return new IlvRect(contents.x - leftMargin_ * z, contents.y - (topMargin_ + getTitleHeight()) * z,
                contents.width + (leftMargin_ + rightMargin_) * z,
                contents.height + (topMargin_ + bottomMargin_ + getTitleHeight()) * z);
    }

    public void draw(IlvManager manager, IlvRect rect, Graphics g, IlvTransformer t) {
        if (opaque_) {
            g.setColor(manager.getBackground());
            g.fillRect((int) rect.x, (int) rect.y, (int) rect.width, (int) rect.height);
        }
        g.setColor(foreground_);
        g.drawRect((int) rect.x, (int) rect.y, (int) rect.width, (int) rect.height);
        String title = getTitle(manager);
        if (showingTitle_ && title != null) {
            g.setColor(titleColor_);
            g.setFont(font_.deriveFont((float) (font_.getSize2D() * t.zoomFactor())));
            g.drawString(title, (int) rect.x + 2, (int) (rect.y + font_.getSize2D() * t.zoomFactor()));
        }
    }
}
