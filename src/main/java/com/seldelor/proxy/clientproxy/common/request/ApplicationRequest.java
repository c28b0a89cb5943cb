/*
 * Carries an application, its name, id and member Guids, plus an isNew flag, to a server action
 * chosen by module and operation name.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.proxy.clientproxy.common.Request;

public class ApplicationRequest extends Request {

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public boolean isIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public Guid[] getGuids() {
        return guids;
    }

    public void setGuids(Guid[] guids) {
        this.guids = guids;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    private Application application;
    private String applicationName;
    private Guid[] guids;
    /**
     * Defaults to true and has package access, so classes in this package can read it without
     * calling isIsNew.
     */
    boolean isNew = true;
    private Long applicationId;


    public ApplicationRequest(String operationName) {
        super("com.seldelor.proxy.clientproxy.server.action.BusinessServiceProxyCommand", operationName);
    }

    /**
     * Lets the caller choose the module string; the one-argument constructor uses the business
     * service command class.
     */
    public ApplicationRequest(String module, String operationName) {
        super(module, operationName);
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
