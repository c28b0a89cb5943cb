package com.seldelor.cdm.reports.control;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.seldelor.platform.jini.ServiceLifecycleMBean;
import com.seldelor.platform.jini.ServiceStatusLogger;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.util.Props;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import junit.framework.TestCase;

import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The reports web console as the README runs it beside the start: src/main/webapp in Jetty 9.4 with
 * its JSP engine, the checkout as home. The menu lists the reports of etc/cdm/xml/reports.xml, the
 * service status report shows the status files of the start's services and its PDF holds them, and
 * the log search form posted with a pattern shows the lines of the logs that hold it.
 */
public class ReportsConsoleStartTest extends TestCase {

    private Server server_;
    private String base_;
    private String cookie_;

    protected void setUp() throws Exception {
        StartTest.start();
        // the services start after the start returns
        ServiceStatusLogger sample = new ServiceStatusLogger("SampleService");
        for (int i = 0; i < 600 && sample.getStatus() != ServiceLifecycleMBean.STARTED; i++) {
            Thread.sleep(100);
        }
        server_ = new Server(new InetSocketAddress("127.0.0.1", 0));
        WebAppContext webapp = new WebAppContext(Props.getHome() + "/src/main/webapp", "/");
        webapp.setAttribute("org.eclipse.jetty.containerInitializers",
            Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
        webapp.addBean(new ServletContainerInitializersStarter(webapp), true);
        server_.setHandler(webapp);
        server_.start();
        base_ = "http://127.0.0.1:" + ((ServerConnector) server_.getConnectors()[0]).getLocalPort() + "/";
    }

    protected void tearDown() throws Exception {
        server_.stop();
    }

    public void testMenuReportPdfAndFormOfTheConsole() throws Exception {
        String menu = page("", null);
        int group = menu.indexOf("<h2>System</h2>");
        assertTrue(menu, group >= 0);
        int status = menu.indexOf("<a href=\"reports.do?reportID=serviceStatus\">Service status</a>");
        assertTrue(menu, status > group);
        assertTrue(menu, menu.indexOf("<a href=\"reports.do?reportID=logSearch\">Log search</a>") > status);

        String report = page("reports.do?reportID=serviceStatus", null);
        assertTrue(report, report.indexOf("SampleService: 3:Started") >= 0);
        // the report page leaves its rows in the session for the PDF link
        Matcher link = Pattern.compile("href=\"(pdf[^\"]*)\"").matcher(report);
        assertTrue(report, link.find());
        String pdf = new PdfTextExtractor(new PdfReader(request(link.group(1), null))).getTextFromPage(1);
        assertTrue(pdf, pdf.startsWith("Service status"));
        assertTrue(pdf, pdf.indexOf("SampleService: 3:Started") >= 0);

        // the form posts its script, and the fields that interactor.do appends to it
        String form = page("reports.do?reportID=logSearch", null);
        Matcher script = Pattern.compile("name=\"script\" value=\"([^\"]*)\"").matcher(form);
        assertTrue(form, script.find());
        assertTrue(form, form.indexOf("Text to find <input type=\"text\" name=\"interactorFields\">") >= 0);
        String pattern = "Starting service SampleService";
        String found = page("interactor.do", "reportID=logSearch&script=" + URLEncoder.encode(script.group(1), "UTF-8")
            + "&interactorFields=" + URLEncoder.encode(pattern, "UTF-8"));
        String[] lines = found.substring(found.indexOf("<pre>") + 5, found.indexOf("</pre>")).split("\n");
        assertTrue(found, lines[0].length() > 0);
        for (int i = 0; i < lines.length; i++) {
            assertTrue(lines[i], lines[i].indexOf(pattern) >= 0);
        }
    }

    private String page(String path, String form) throws Exception {
        return new String(request(path, form), "UTF-8");
    }

    /** Gets path, or posts the form to it, in the session of the earlier requests. */
    private byte[] request(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base_ + path).openConnection();
        if (cookie_ != null) {
            c.setRequestProperty("Cookie", cookie_);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes("UTF-8"));
        }
        assertEquals(path, 200, c.getResponseCode());
        String setCookie = c.getHeaderField("Set-Cookie");
        if (setCookie != null) {
            cookie_ = setCookie.substring(0, setCookie.indexOf(';'));
        }
        return c.getInputStream().readAllBytes();
    }
}
