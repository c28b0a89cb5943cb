/*
 * Joins the submitted script with each field value, one space apart, stores the result in
 * ReportsParser.reportScript and forwards to "success". For example, script "run" with fields
 * {"a","b"} yields "run a b".
 */
package com.seldelor.cdm.reports.control.action;

import com.seldelor.cdm.reports.control.actionform.InteractorForm;
import com.seldelor.cdm.reports.util.ReportsParser;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class InteractorAction extends Action
{
  private static Logger log_ = LogFactory.getLogger(InteractorAction.class);
  
  public InteractorAction()
  {
  }
  
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws Exception
  {
    InteractorForm interactor = (InteractorForm)form;
    String[] fields = interactor.getInteractorFields();
    String script = interactor.getScript();
    StringBuffer buf =new StringBuffer();
    // A null script is appended as the text "null".
    buf.append(script);
    if(null != fields)
    {
        for(int i=0; i< fields.length; i++)
        {
            buf.append(" "+fields[i]);
        }
    }
    // The string leaves this action only through reportScript; nothing is added to the request or
    // session.
    ReportsParser.reportScript.set(buf.toString());
    return mapping.findForward("success");
  }
}
