/*
 * Builds a PDF from the session's "reportHeader" and "reportData" lists on each request and lets
 * FileDownloadServlet stream and delete it. getAbsoluteFileName writes the file to a unique path
 * and returns that path only when the file exists afterwards. getDisplayFileName uses the save_as
 * parameter, or "report.pdf" when the parameter is absent.
 */
package com.seldelor.cdm.reports.control;

import com.seldelor.cdm.reports.util.PDFHelper;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class PDFDownloadServlet extends FileDownloadServlet
{
  private static Logger log_ = LogFactory.getLogger(PDFDownloadServlet.class);

  private String DEFAULT_PDF_FILE_NAME = "report.pdf";

  private static final String PDF_MIME_TYPE = "application/pdf";

  private static String fileName = Props.getHome() + "/etc/cdm/reports.pdf";

  protected String getDisplayFileName(HttpServletRequest request)
  {
    String displayFileName = request.getParameter(SAVE_AS);
    if (displayFileName == null)
    {
      return DEFAULT_PDF_FILE_NAME;
    }
    return displayFileName;
  }

  protected String getAbsoluteFileName(HttpServletRequest request)
  {
    ArrayList reportData=new ArrayList();
    ArrayList reportHeader=new ArrayList();
    if (fileName == null || fileName.trim().equals(""))
    {
      return null;
    }
    else
    {
      HttpSession session=request.getSession();
      // For example, <home>/etc/cdm/reports.pdf becomes <home>/etc/cdm/reports-<random UUID>.pdf,
      // so parallel requests do not share, overwrite or delete one another's file.
      String pdfFileName = fileName.substring(0, fileName.lastIndexOf('.')) + "-" + UUID.randomUUID() + ".pdf";
     // Missing session attributes leave the empty lists in place, so createPDF still runs.
     if(null!=session.getAttribute("reportData"))
     {
        reportData=(ArrayList)session.getAttribute("reportData");
     }

      if(null!=session.getAttribute("reportHeader"))
     {
        reportHeader=(ArrayList)session.getAttribute("reportHeader");
      }

      PDFHelper.createPDF(pdfFileName,reportHeader,reportData);
      File file = new File(pdfFileName);

      // createPDF logs instead of throwing when it cannot open the file, so existence is the
      // success test; returning null makes doPost send nothing.
      if (file.exists()) {
              log_.debug("File " + pdfFileName + " exists");
              return pdfFileName;
      }
      else
        return null;
    }

  }

  protected String getMimeType()
  {
    return PDF_MIME_TYPE;
  }
}
