/*
 * Struts form holding the interactor script and its field values for InteractorAction. reset
 * clears the fields and switches the request to UTF-8 before Struts copies parameters in. validate
 * accepts every submission because it returns an empty error list.
 */
package com.seldelor.cdm.reports.control.actionform;

import com.seldelor.cdm.messages.CdmLocalizedMessages;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Concrete representation of {@link ActionForm}
 */
public final class InteractorForm extends ActionForm
{
  private String[] interactorFields = null;

  private String script = null;

  public void reset(ActionMapping mapping, HttpServletRequest request)
  {
      // Only the fields are cleared; a reused form keeps its old script when no script parameter
      // arrives.
      interactorFields=null;
      try
      {
        request.setCharacterEncoding("UTF-8");
      }
      catch(Exception e)
      {
        // If the encoding cannot be set, the message is printed to the console and the request
        // keeps its existing encoding.
        System.out.println(CdmLocalizedMessages.getString("CDM.E.111"));
        e.printStackTrace();
      }

  }


  public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
  {
      ActionErrors errors = new ActionErrors();     
      return errors;
  }

  public String[] getInteractorFields()
  {
    return interactorFields;
  }

  public void setInteractorFields(String[] interactorFields)
  {
    this.interactorFields = interactorFields;
  }

public String getScript()
{
    return script;
}

public void setScript(String script)
{
    this.script = script;
}

}
