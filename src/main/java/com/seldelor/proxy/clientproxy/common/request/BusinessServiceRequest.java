/*
 * Carries a business system with its name, id, component objects and application id contexts to a
 * server action. The one-argument constructor targets the business service command class, and the
 * two-argument one lets the caller name the module.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.topomgr.util.ApplicationIdContext;

public class BusinessServiceRequest extends Request {


    /**
     * isNew starts true, so a request counts as new unless setIsNew(false) is called.
     */
    public boolean isIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public Long getBusinessServiceId() {
        return businessServiceId;
    }

    public void setBusinessServiceId(Long businessServiceId) {
        this.businessServiceId = businessServiceId;
    }
    public ApplicationIdContext[] getApplicationIds() {
        return applicationIds;
    }

    public void setApplicationIds(ApplicationIdContext[] applicationIds) {
        this.applicationIds = applicationIds;
    }

    public ModelObject[] getComponentGuids() {
        return componentGuids;
    }

    public void setComponentGuids(ModelObject[] componentGuids) {
        this.componentGuids = componentGuids;
    }

    public String getBusinessServiceName() {
        return businessServiceName;
    }

    public void setBusinessServiceName(String businessServiceName) {
        this.businessServiceName = businessServiceName;
    }

    private BusinessSystem businessService;
    private String businessServiceName;
    private ModelObject[] componentGuids;
    private ApplicationIdContext[] applicationIds;

    /**
     * Stays null until set, so callers must check it before unboxing.
     */
    private Long businessServiceId = null;

    private boolean isNew      = true;

    public BusinessServiceRequest(String operationName) {
        super("com.seldelor.proxy.clientproxy.server.action.BusinessServiceProxyCommand", operationName);
    }

    public BusinessServiceRequest(String module, String operationName) {
        super(module, operationName);
    }

    public BusinessSystem getBusinessService() {
        return businessService;
    }

    public void setBusinessService(BusinessSystem bs) {
        this.businessService = bs;
    }
}
