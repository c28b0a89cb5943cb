// Stand-in for KL Group JClass PageLayout com.klg.jclass.page.JCDocument (page layout library): a
// document of pages of one size with a one-inch margin, whose content is printed into its body
// frame through its flow; print() hands it to the document's printer.
package com.klg.jclass.page;

import java.io.IOException;

public class JCDocument {

    /** An empty A4 page template (595 x 842 points). */
    public static final JCUnit.Dimension BLANK_A4 = new JCUnit.Dimension(new JCUnit.Measure(JCUnit.POINTS, 595),
            new JCUnit.Measure(JCUnit.POINTS, 842));

    /** Page margin on each side, in points. */
    static final float MARGIN = 72;

    private final JCPrinter printer_;
    private final JCUnit.Dimension pageSize_;
    private final JCFrame body_;
    private JCFlow flow_;

    public JCDocument(JCPrinter printer, JCUnit.Dimension pageTemplate) {
        printer_ = printer;
        pageSize_ = pageTemplate;
        body_ = new JCFrame(new JCUnit.Dimension(
                new JCUnit.Measure(JCUnit.POINTS, pageTemplate.getWidth().getAs(JCUnit.POINTS) - 2 * MARGIN),
                new JCUnit.Measure(JCUnit.POINTS, pageTemplate.getHeight().getAs(JCUnit.POINTS) - 2 * MARGIN)));
    }

    void setFlow(JCFlow flow) {
        flow_ = flow;
    }

    /** The last flow made for this document, or null. */
    public JCFlow getFlow() {
        return flow_;
    }

    JCFrame getBody() {
        return body_;
    }

    JCUnit.Dimension getPageSize() {
        return pageSize_;
    }

    /** Puts the table in the document; a table appears once however often added or printed. */
    public void addTable(JCPageTable table) {
        body_.add(table);
    }

    public void print() throws IOException {
        printer_.print(this);
    }
}
