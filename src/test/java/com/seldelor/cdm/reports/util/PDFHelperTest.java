/*
 * Writes a PDF with PDFHelper into a temporary file, reads the text of page 1 back with
 * PdfTextExtractor, and checks the content for both the table and the plain-text variants.
 */
package com.seldelor.cdm.reports.util;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import junit.framework.TestCase;

/**
 * The PDF download: the report table written by PDFHelper is read back from the file.
 */
public class PDFHelperTest extends TestCase {

    /**
     * A new empty temporary file is created before each test and deleted after it.
     */
    private File file_;

    protected void setUp() throws Exception {
        file_ = File.createTempFile("report", ".pdf");
    }

    protected void tearDown() {
        file_.delete();
    }

    public void testTableReadsBack() throws Exception {
        // Headers and rows are raw ArrayLists, and each row is a list of cell strings in the same
        // order as the headers.
        ArrayList headers = new ArrayList(Arrays.asList(new String[] {"Name", "Version"}));
        ArrayList rows = new ArrayList();
        rows.add(new ArrayList(Arrays.asList(new String[] {"webhost-one", "2.2"})));
        rows.add(new ArrayList(Arrays.asList(new String[] {"webhost-two", "1.3"})));

        PDFHelper.createPDF(file_.getPath(), headers, rows);

        String text = pageText();
        assertTrue(text, text.indexOf("Name") >= 0 && text.indexOf("Version") >= 0);
        // Checks one cell from each row.
        assertTrue(text, text.indexOf("webhost-one") >= 0 && text.indexOf("1.3") >= 0);
        // The first row's cell must appear before the second row's, so rows are written in list
        // order.
        assertTrue(text, text.indexOf("webhost-one") < text.indexOf("webhost-two"));
    }

    public void testTextReadsBack() throws Exception {
        PDFHelper.createPDF(file_.getPath(), "No servers found");

        assertTrue(pageText().indexOf("No servers found") >= 0);
    }

    /**
     * Only page 1 is read, and the reader is closed in finally even when extraction fails.
     */
    private String pageText() throws Exception {
        PdfReader reader = new PdfReader(file_.getPath());
        try {
            return new PdfTextExtractor(reader).getTextFromPage(1);
        } finally {
            reader.close();
        }
    }
}
