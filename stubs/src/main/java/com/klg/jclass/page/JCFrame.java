// Stand-in for KL Group JClass PageLayout com.klg.jclass.page.JCFrame (page layout library): a
// rectangular area that text, line breaks, tabs and tables are printed into, in order. The body
// frame of a document flows over as many pages as needed; a table cell frame grows with its text.
// Its content is handed to the PDF library (OpenPDF) as paragraphs and tables.
package com.klg.jclass.page;

import com.lowagie.text.Chunk;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;

import java.util.ArrayList;
import java.util.List;

public class JCFrame {

    /** Distance between tab stops, in points. */
    private static final float TAB_STOP = 36;
    private static final Object NEW_LINE = new Object();

    private final JCUnit.Dimension size_;
    private final List<Object> items_ = new ArrayList<Object>();
    private JCTextStyle lastStyle_ = JCTextStyle.DEFAULT_TEXT;
    private float lineWidth_;

    JCFrame(JCUnit.Dimension size) {
        size_ = size;
    }

    public JCUnit.Dimension getSize() {
        return size_;
    }

    public void print(JCTextStyle style, String text) {
        items_.add(new Chunk(text, style.toFont()));
        lastStyle_ = style;
        lineWidth_ += style.toFont().getCalculatedBaseFont(false).getWidthPoint(text, style.toFont().getSize());
    }

    void newLine() {
        items_.add(NEW_LINE);
        lineWidth_ = 0;
    }

    /** Pads the line with spaces up to the next tab stop. */
    void tab() {
        com.lowagie.text.Font f = lastStyle_.toFont();
        float space = f.getCalculatedBaseFont(false).getWidthPoint(" ", f.getSize());
        float next = (float) (Math.floor(lineWidth_ / TAB_STOP) + 1) * TAB_STOP;
        StringBuilder pad = new StringBuilder();
        for (float w = lineWidth_; w < next; w += space) {
            pad.append(' ');
        }
        print(lastStyle_, pad.toString());
    }

    void add(JCPageTable table) {
        if (!items_.contains(table)) {
            items_.add(table);
        }
    }

    boolean isEmpty() {
        return items_.isEmpty();
    }

    /** The content as PDF elements: one paragraph a line, each table in its place. */
    List<Element> toElements() {
        List<Element> els = new ArrayList<Element>();
        Phrase line = new Phrase();
        for (Object item : items_) {
            if (item instanceof Chunk) {
                line.add((Chunk) item);
            } else if (item == NEW_LINE) {
                els.add(line.isEmpty() ? new Paragraph(" ", lastStyle_.toFont()) : new Paragraph(line));
                line = new Phrase();
            } else {
                if (!line.isEmpty()) {
                    els.add(new Paragraph(line));
                    line = new Phrase();
                }
                els.add(((JCPageTable) item).toPdfTable());
            }
        }
        if (!line.isEmpty()) {
            els.add(new Paragraph(line));
        }
        return els;
    }

    /** The text content as one phrase, lines separated by line breaks (for table cells). */
    Phrase toPhrase() {
        Phrase p = new Phrase();
        for (Object item : items_) {
            p.add(item == NEW_LINE ? Chunk.NEWLINE : (Chunk) item);
        }
        return p;
    }
}
