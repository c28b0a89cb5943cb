/*
 * Picks the page a report request is forwarded to from the type of the Spring bean named by the
 * reportID parameter. execute first copies the optional userName and hostName parameters into the
 * session. redirectRequest then resolves a locale-specific reports.xml under the configuration
 * directory, falling back to the plain file on IOException. It loads a Spring context from that
 * file and maps ExternalReportViewer, FormInteractor and WizardInteractor beans to the "external",
 * "interactor" and "wizard" forwards, checked in that order.
 */
package com.seldelor.cdm.reports.control.action;

import com.seldelor.cdm.reports.interactor.FormInteractor;
import com.seldelor.cdm.reports.interactor.WizardInteractor;
import com.seldelor.cdm.reports.viewer.ExternalReportViewer;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;

public class ReportsAction extends Action
{
    private static Logger log_ = LogFactory.getLogger(ReportsAction.class);

    /**
     * Evaluated once at class load from the com.seldelor.home system property, giving
     * <home>/etc/cdm/xml/ with the platform's separator.
     */
    private static final String CONFIGDIR=System.getProperty("com.seldelor.home")+File.separator+"etc"+File.separator+"cdm"+File.separator+"xml"+File.separator;

    private static final String CONFIGFILE="reports.xml";

    /**
     * The three forward names redirectRequest can return; each must exist as a forward in this
     * action's Struts mapping.
     */
    private static final String INTERACTOR="interactor";

    private static final String WIZARD_INTERACTOR = "wizard";

    private static final String EXTERNAL_REPORT="external";

    public ReportsAction()
    {

    }

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception
    {
      HttpSession sess=request.getSession();
      String beanID=request.getParameter("reportID");
      String userName=request.getParameter("userName");
      // Parameters overwrite session values only when present, so a request without them keeps the
      // values stored earlier.
      if(null!=userName)
        sess.setAttribute("userName",userName);
      String hostName=request.getParameter("hostName");
      if(null!=hostName)
        sess.setAttribute("hostName",hostName);
      // Redirect the request based on the context
      return mapping.findForward(redirectRequest(beanID,(Locale)request.getSession().getAttribute(Globals.LOCALE_KEY)));
    }

    /**
     * Determines the forward name for the given report bean, reading the
     * localized reports configuration file.
     * @param beanID id of the report bean
     * @param locale user locale
     * @return name of the forward to use
     */
    private String redirectRequest(String beanID,Locale locale)
    {
      String configFile;
      try
      {
        configFile=LocaleUtils.getLocalizedFilePath(CONFIGDIR+CONFIGFILE,locale);
      }
      catch(IOException e)
      {
        log_.error(e.getMessage());
        // If no localized path can be resolved, the unlocalized reports.xml is used.
        configFile=CONFIGDIR+CONFIGFILE;
      }
      // Get the instance of the bean based on the configuration.
      ApplicationContext bf = new FileSystemXmlApplicationContext("file:"+configFile);
      // A new context is parsed from the file on every call. An id the file does not define makes
      // getBean throw, and that exception leaves execute.
      Object obj = bf.getBean(beanID);

      if (obj instanceof ExternalReportViewer)
      {
        log_.debug("Instance of External Report Viewer");
        return EXTERNAL_REPORT;
      }
      else if (obj instanceof FormInteractor )
      {
        log_.debug("Instance of FormInteractor");
        return INTERACTOR;
      }
      else if (obj instanceof WizardInteractor )
      {
        log_.debug("Instance of FormInteractor");
        return WIZARD_INTERACTOR;
      }
      // Beans of any other type also go to "external".
      return EXTERNAL_REPORT;
    }
}
