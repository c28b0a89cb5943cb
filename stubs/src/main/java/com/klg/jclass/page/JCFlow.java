// Stand-in for KL Group JClass PageLayout com.klg.jclass.page.JCFlow (page layout library): prints
// text and tables, in the current text style, into the body frame of its document.
package com.klg.jclass.page;

public class JCFlow {

    private final JCDocument document_;
    private JCTextStyle style_ = JCTextStyle.DEFAULT_TEXT;

    /** The flow of document: what getFlow() of the document returns from now on. */
    public JCFlow(JCDocument document) {
        document_ = document;
        document.setFlow(this);
    }

    public void setCurrentTextStyle(JCTextStyle style) {
        style_ = style;
    }

    public JCFrame getCurrentFrame() {
        return document_.getBody();
    }

    public void print(String text) {
        getCurrentFrame().print(style_, text);
    }

    /** Prints the table in the flow; a table appears once in a document however often printed. */
    public void print(JCPageTable table) {
        getCurrentFrame().add(table);
    }

    public void newLine() {
        getCurrentFrame().newLine();
    }

    public void tab() {
        getCurrentFrame().tab();
    }
}
