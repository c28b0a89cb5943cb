// Stand-in for ILOG JViews ilog.views.graphic.IlvText (graph rendering library): a one-line text
// whose box is measured from its font (top-left corner at its anchor point).
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;

public class IlvText extends IlvGraphic {

    private final IlvPoint anchor_;
    private String label_;
    private Font font_ = new Font("Dialog", Font.PLAIN, 12);
    protected boolean antialiasing_;
    protected boolean fractionalMetrics_;

    public IlvText(IlvPoint anchor, String label) {
        anchor_ = new IlvPoint(anchor.x, anchor.y);
        label_ = label;
    }

    public String getLabel() {
        return label_;
    }

    public void setLabel(String label) {
        label_ = label;
    }

    public void setFont(Font font) {
        font_ = font;
    }

    public Font getFont() {
        return font_;
    }

    /** The measured box of the text, through t. */
    protected IlvRect textBox(IlvTransformer t) {
        FontRenderContext frc = new FontRenderContext(null, antialiasing_, fractionalMetrics_);
        String s = label_ == null ? "" : label_;
        Rectangle2D b = font_.getStringBounds(s, frc);
        LineMetrics m = font_.getLineMetrics(s, frc);
        return apply(t, new IlvRect(anchor_.x, anchor_.y, (float) b.getWidth(), m.getHeight()));
    }

    public IlvRect boundingBox(IlvTransformer t) {
        return textBox(t);
    }

    /** Moves the anchor; a scaling also scales the font. */
    public void applyTransform(IlvTransformer t) {
        t.apply(anchor_);
        double z = t.zoomFactor();
        if (z != 1) {
            font_ = font_.deriveFont((float) (font_.getSize2D() * z));
        }
    }

    public void draw(Graphics g, IlvTransformer t) {
        if (label_ != null) {
            IlvRect b = boundingBox(t);
            double z = t == null ? 1 : t.zoomFactor();
            Font f = font_.deriveFont((float) (font_.getSize2D() * z));
            g.setFont(f);
            g.setColor(getForeground());
            g.drawString(label_, (int) b.x, (int) (b.y + g.getFontMetrics(f).getAscent()));
        }
    }

    public IlvGraphic copy() {
        IlvText c = new IlvText(anchor_, label_);
        c.copyAttributes(this);
        c.font_ = font_;
        return c;
    }
}
