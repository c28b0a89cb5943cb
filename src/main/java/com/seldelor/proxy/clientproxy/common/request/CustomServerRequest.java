/*
 * Carries template data to the custom server command class: one Template, one ApplicationTemplate,
 * a template name, a list of templates and two ordering lists of template names and types.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.discovery.template.ApplicationTemplate;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.proxy.clientproxy.common.Request;

import java.util.ArrayList;

public class CustomServerRequest extends Request {

    private Template template = null;

    private ApplicationTemplate appTemplate = null;

    /**
     * The names and types ordering lists have no separate setters; setTemplateOrdering replaces
     * both in one call.
     */
    private ArrayList templateNamesOrdering;

    private ArrayList templateTypesOrdering;

    private ArrayList templates;

    public ArrayList getTemplates() {
        return templates;
    }

    public void setTemplates(ArrayList templates) {
        this.templates = templates;
    }

    /**
     * @return Returns the templateNamesOrdering.
     */
    public ArrayList getTemplateNamesOrdering() {
        return templateNamesOrdering;
    }

    /**
     * @return Returns the templateTypesOrdering.
     */
    public ArrayList getTemplateTypesOrdering() {
        return templateTypesOrdering;
    }

    public void setTemplateOrdering(ArrayList templateNamesOrdering, ArrayList templateTypesOrdering) {
        this.templateNamesOrdering = templateNamesOrdering;
        this.templateTypesOrdering = templateTypesOrdering;
    }


    /**
     * @return Returns the templateName.
     */
    public String getTemplateName() {
        return templateName;
    }

    /**
     * @param templateName The templateName to set.
     */
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * templateName, template and appTemplate start null, and the three ArrayList fields also stay
     * null until set, since none is initialized.
     */
    private String templateName = null;


    public Template getTemplate() {
        return this.template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public ApplicationTemplate getApplicationTemplate() {
        return this.appTemplate;
    }

    /**
     * Stored in appTemplate, apart from template; setting one leaves the other unchanged.
     */
    public void setApplicationTemplate(ApplicationTemplate template) {
        this.appTemplate = template;
    }

    public CustomServerRequest(String operationName) {
        super("com.seldelor.proxy.clientproxy.server.action.CustomServerProxyCommand", operationName);
    }
}
