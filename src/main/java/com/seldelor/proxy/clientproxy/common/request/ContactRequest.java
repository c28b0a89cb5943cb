/*
 * Carries contact info, site info and a contact name, each null until set. They go to the business
 * service command class, the same one that ApplicationRequest and BusinessServiceRequest use by
 * default.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.proxy.clientproxy.common.Request;

public class ContactRequest extends Request {

    public SiteInfo getSiteInfo() {
        return siteInfo;
    }

    public void setSiteInfo(SiteInfo siteInfo) {
        this.siteInfo = siteInfo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    private ContactInfo contactInfo;
    private SiteInfo siteInfo;
    private String contactName;


    public ContactRequest(String operationName) {
        super("com.seldelor.proxy.clientproxy.server.action.BusinessServiceProxyCommand", operationName);
    }

}
