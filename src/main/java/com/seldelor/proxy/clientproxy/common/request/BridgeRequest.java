/*
 * Carries one application Guid, null until setAppGuid, to the bridge report command class with the
 * given operation name.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.clientproxy.common.Request;

public class BridgeRequest extends Request {

    private Guid appGuid;

    public Guid getAppGuid() {
        return appGuid;
    }

    public void setAppGuid(Guid guid) {
        this.appGuid = guid;
    }

    public BridgeRequest(String op) {
        super("com.seldelor.proxy.clientproxy.server.action.BridgeReportProxyCommand", op);
    }
}
