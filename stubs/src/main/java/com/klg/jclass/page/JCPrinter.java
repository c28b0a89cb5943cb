// Stand-in for KL Group JClass PageLayout com.klg.jclass.page.JCPrinter (page layout library): the
// output device a document is printed on, writing to an output stream.
package com.klg.jclass.page;

import com.lowagie.text.Element;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public abstract class JCPrinter {

    private final OutputStream out_;

    protected JCPrinter(OutputStream out) {
        out_ = out;
    }

    public OutputStream getOutputStream() {
        return out_;
    }

    /** Writes the document to the output stream; the stream is left open. */
    public abstract void print(JCDocument document) throws IOException;

    /** Page width and height in points. */
    protected static float[] pageSize(JCDocument document) {
        JCUnit.Dimension d = document.getPageSize();
        return new float[] {(float) d.getWidth().getAs(JCUnit.POINTS), (float) d.getHeight().getAs(JCUnit.POINTS) };
    }

    protected static float margin(JCDocument document) {
        return JCDocument.MARGIN;
    }

    /** The document's content as PDF elements, in order. */
    protected static List<Element> content(JCDocument document) {
        return document.getBody().toElements();
    }
}
