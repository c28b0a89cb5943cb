/*
 * Sends a file produced by a subclass to the client as a download and then removes it from disk.
 * doGet and doPost share one path: the three abstract hooks supply the MIME type, the server-side
 * path and the name the browser saves under. The file is then copied byte by byte into the
 * response, and the finally block closes the input and deletes the file whether or not the copy
 * succeeded. Because of that deletion, getAbsoluteFileName has to produce a new file for each
 * request.
 */
package com.seldelor.cdm.reports.control;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class FileDownloadServlet extends HttpServlet
{
  private static Logger log_ = LogFactory.getLogger(FileDownloadServlet.class);

  protected String FILENAME = "filename";

  /**
   * Request parameter name that PDFDownloadServlet reads for the saved file name.
   */
  protected String SAVE_AS = "save_as";

  public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    String mimeType = getMimeType();
    // The hooks run before the try block, so anything they throw reaches the container instead of
    // being logged here.
    String absoluteFileName = getAbsoluteFileName(request);
    String displayFileName = getDisplayFileName(request);
    FileInputStream fis = null;
    try
    {
      if (absoluteFileName != null && !absoluteFileName.equals(""))
      {
        // Opening comes before any header is set, so a missing file lands in the catch below with
        // the response still untouched.
        fis = new FileInputStream(absoluteFileName);

        response.setContentType(mimeType);
        // With save_as=q3.pdf this sends "attachment; filename=q3.pdf", which makes the browser
        // save the content rather than show it.
        response.setHeader("Content-Disposition", "attachment; filename=" + displayFileName);
        OutputStream out = response.getOutputStream();

        int fileContent;
        while ((fileContent = fis.read()) != -1)
        {
          out.write(fileContent);
        }
        fis.close();
        out.close();
      }
    }
    catch (Exception ex)
    {
      // Failures are only logged at debug level; the client receives whatever was written before
      // the error.
      log_.debug("Exception in FileDownloadServlet in creating pdf", ex);
    }
    finally
    {
      try
      {
        if (fis != null)
        {
          fis.close();
        }
        File file = new File(absoluteFileName);
        if (file.exists())
        {
          file.delete();
        }
      }
      catch (Exception ex)
      {
        log_.debug("Exception in file deleting reports.pdf", ex);
      }
    }
  }

  public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    doPost(request, response);
  }

  protected abstract String getMimeType();

  protected abstract String getAbsoluteFileName(HttpServletRequest request);

  protected abstract String getDisplayFileName(HttpServletRequest request);
}
