// Stand-in for KL Group JClass PageLayout com.klg.jclass.page.JCTextStyle (page layout library): a
// text style, given to the PDF library as a standard (Helvetica) font.
package com.klg.jclass.page;

import com.lowagie.text.Font;

public class JCTextStyle {

    public static final JCTextStyle DEFAULT_TEXT = new JCTextStyle(10, Font.NORMAL);
    public static final JCTextStyle HEADING6 = new JCTextStyle(10, Font.BOLD);
    public static final JCTextStyle HEADING_BOLD = new JCTextStyle(12, Font.BOLD);

    private final float size_;
    private final int fontStyle_;

    private JCTextStyle(float size, int fontStyle) {
        size_ = size;
        fontStyle_ = fontStyle;
    }

    Font toFont() {
        return new Font(Font.HELVETICA, size_, fontStyle_);
    }
}
