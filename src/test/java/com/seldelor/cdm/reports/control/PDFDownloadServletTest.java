/*
 * Makes a report PDF through PDFDownloadServlet from the header and rows held in a request's
 * session, built here with dynamic proxies instead of a servlet container. The test asks for two
 * reports in a row before reading the first, then checks that the first file still holds its own
 * row and deletes both files.
 */
package com.seldelor.cdm.reports.control;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import junit.framework.TestCase;

/**
 * The PDF of a report, made from the rows that the report page left in the user's session.
 */
public class PDFDownloadServletTest extends TestCase {

    /** A request whose session holds a one-row report. */
    private static HttpServletRequest request(String row) {
        // Backs the session's getAttribute; reportHeader holds one column name and reportData one
        // row holding one cell.
        Map attributes = new HashMap();
        attributes.put("reportHeader", new ArrayList(Arrays.asList(new String[] {"Name"})));
        ArrayList rows = new ArrayList();
        rows.add(new ArrayList(Arrays.asList(new String[] {row})));
        attributes.put("reportData", rows);
        // Every session method other than getAttribute returns null, as does every request method
        // other than getSession.
        HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
            new Class[] {HttpSession.class},
            (proxy, method, args) -> method.getName().equals("getAttribute") ? attributes.get(args[0]) : null);
        return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
            new Class[] {HttpServletRequest.class},
            (proxy, method, args) -> method.getName().equals("getSession") ? session : null);
    }

    public void testTwoUsersDownloadingAtOnceEachGetTheirOwnReport() throws Exception {
        PDFDownloadServlet servlet = new PDFDownloadServlet();
        // Both files are made before either is read, so if the two calls wrote the same file,
        // bob's report would overwrite alice's.
        String alice = servlet.getAbsoluteFileName(request("alice-host"));
        // bob's PDF is made before alice's has been sent
        String bob = servlet.getAbsoluteFileName(request("bob-host"));
        try {
            PdfReader reader = new PdfReader(alice);
            String text = new PdfTextExtractor(reader).getTextFromPage(1);
            reader.close();
            assertTrue(text, text.indexOf("alice-host") >= 0);
        } finally {
            // Both PDFs are deleted whatever the assertion finds.
            new File(alice).delete();
            new File(bob).delete();
        }
    }
}
