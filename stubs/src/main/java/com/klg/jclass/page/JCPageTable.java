// Stand-in for KL Group JClass PageLayout com.klg.jclass.page.JCPageTable (page layout library): a
// table of cell frames with equal column widths, optional header rows repeated on each page, row
// background colours, border line styles and a horizontal alignment on the page. Handed to the PDF
// library (OpenPDF) as a PdfPTable.
package com.klg.jclass.page;

import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class JCPageTable {

    /** Horizontal alignments of the table. */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int CENTER = 4;

    private final JCDocument document_;
    private final int columns_;
    private final JCUnit.Measure columnWidth_;
    private final List<Row> rows_ = new ArrayList<Row>();
    private JCPageTable headers_;
    private int alignment_ = LEFT;
    private JCDrawStyle verticalBorders_;
    private JCDrawStyle horizontalBorders_;

    /** A row of cell frames. */
    public class Row {

        private final JCFrame[] cells_ = new JCFrame[columns_];
        private Color background_;

        Row() {
            for (int i = 0; i < columns_; i++) {
                cells_[i] = new JCFrame(new JCUnit.Dimension(columnWidth_, new JCUnit.Measure(JCUnit.POINTS, 0)));
            }
        }

        public void setBackgroundColor(Color c) {
            background_ = c;
        }
    }

    public JCPageTable(JCDocument document, int columns, JCUnit.Measure columnWidth) {
        if (columns < 1) {
            throw new IllegalArgumentException("a table needs at least one column: " + columns);
        }
        document_ = document;
        columns_ = columns;
        columnWidth_ = new JCUnit.Measure(columnWidth);
    }

    public void setAlignment(int alignment) {
        alignment_ = alignment;
    }

    /** Left and right cell borders; null for none. */
    public void setVerticalBorders(JCDrawStyle style) {
        verticalBorders_ = style;
    }

    /** Top and bottom cell borders; null for none. */
    public void setHorizontalBorders(JCDrawStyle style) {
        horizontalBorders_ = style;
    }

    /** The table of header rows, made on first call, with the same columns. */
    public JCPageTable createHeaders() {
        if (headers_ == null) {
            headers_ = new JCPageTable(document_, columns_, columnWidth_);
        }
        return headers_;
    }

    /** Adds a row with the texts, one a column, in the style. */
    public void addRow(JCTextStyle style, String[] texts) {
        if (texts.length > columns_) {
            throw new IllegalArgumentException(texts.length + " texts for " + columns_ + " columns");
        }
        Row row = new Row();
        for (int i = 0; i < texts.length; i++) {
            row.cells_[i].print(style, texts[i]);
        }
        rows_.add(row);
    }

    public Row getRow(int index) {
        return rows_.get(index);
    }

    /** The frame of a cell; rows are added up to the one asked for. */
    public JCFrame getCellFrame(int row, int column) {
        if (column < 0 || column >= columns_) {
            throw new IndexOutOfBoundsException("column " + column + " of " + columns_);
        }
        while (rows_.size() <= row) {
            rows_.add(new Row());
        }
        return rows_.get(row).cells_[column];
    }

    PdfPTable toPdfTable() {
        PdfPTable t = new PdfPTable(columns_);
        t.setTotalWidth((float) (columnWidth_.getAs(JCUnit.POINTS) * columns_));
        t.setLockedWidth(true);
        t.setHorizontalAlignment(alignment_ == CENTER ? Element.ALIGN_CENTER
                : alignment_ == RIGHT ? Element.ALIGN_RIGHT : Element.ALIGN_LEFT);
        if (headers_ != null) {
            headers_.addCells(t, this);
            t.setHeaderRows(headers_.rows_.size());
        }
        addCells(t, this);
        return t;
    }

    /** Adds the cells of this table's rows to t, with the borders of table. */
    private void addCells(PdfPTable t, JCPageTable table) {
        for (Row row : rows_) {
            for (JCFrame f : row.cells_) {
                PdfPCell c = new PdfPCell(f.toPhrase());
                c.setBackgroundColor(row.background_);
                border(c, table.verticalBorders_, true);
                border(c, table.horizontalBorders_, false);
                t.addCell(c);
            }
        }
    }

    private static void border(PdfPCell c, JCDrawStyle s, boolean vertical) {
        float w = s == null ? 0 : s.lineWidthPoints();
        Color color = s == null ? null : s.foreground();
        if (vertical) {
            c.setBorderWidthLeft(w);
            c.setBorderWidthRight(w);
            c.setBorderColorLeft(color);
            c.setBorderColorRight(color);
        } else {
            c.setBorderWidthTop(w);
            c.setBorderWidthBottom(w);
            c.setBorderColorTop(color);
            c.setBorderColorBottom(color);
        }
    }
}
