/*
 * Names a dependency between two Guids, with int type and query type codes, for the dependency
 * command class.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.clientproxy.common.Request;

public class DependencyRequest extends Request {
    private Guid fromGuid;
    private Guid toGuid;
    private int type;
    private int queryType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Guid getToGuid() {
        return toGuid;
    }

    public void setToGuid(Guid toGuid) {
        this.toGuid = toGuid;
    }

    public Guid getFromGuid() {
        return fromGuid;
    }

    public void setFromGuid(Guid fromGuid) {
        this.fromGuid = fromGuid;
    }

    /**
     * Sets queryType; the parameter is named type, but the type field is left unchanged. Both
     * codes start at 0.
     */
    public void setQueryType(int type) {
        queryType = type;
    }

    public int getQueryType() {
        return queryType;
    }

    public DependencyRequest(String operationName) {
        super("com.seldelor.proxy.clientproxy.server.action.DependencyProxyCommand", operationName);
    }
}
