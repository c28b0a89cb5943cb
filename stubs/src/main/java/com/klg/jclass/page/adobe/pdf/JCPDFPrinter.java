// Stand-in for KL Group JClass PageLayout com.klg.jclass.page.adobe.pdf.JCPDFPrinter (page layout
// library): writes a document as PDF through OpenPDF (com.github.librepdf:openpdf).
package com.klg.jclass.page.adobe.pdf;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCPrinter;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class JCPDFPrinter extends JCPrinter {

    public JCPDFPrinter(OutputStream out) {
        super(out);
    }

    /** An empty document gives one blank page. */
    public void print(JCDocument document) throws IOException {
        float[] size = pageSize(document);
        float m = margin(document);
        Document pdf = new Document(new Rectangle(size[0], size[1]), m, m, m, m);
        try {
            PdfWriter writer = PdfWriter.getInstance(pdf, getOutputStream());
            writer.setCloseStream(false);
            pdf.open();
            List<Element> content = content(document);
            if (content.isEmpty()) {
                pdf.add(Chunk.NEWLINE);
            }
            for (Element e : content) {
                pdf.add(e);
            }
        } catch (DocumentException e) {
            throw new IOException("PDF not written: " + e.getMessage(), e);
        } finally {
            if (pdf.isOpen()) {
                pdf.close();
            }
        }
    }
}
