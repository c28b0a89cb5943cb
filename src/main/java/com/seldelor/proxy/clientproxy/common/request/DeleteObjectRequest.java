/*
 * Names objects to delete, as ModelObjects and as Guids, for the delete command class, with a
 * force flag and a discoveredBefore time.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.clientproxy.common.Request;

public class DeleteObjectRequest extends Request {

    private ModelObject[] modelObjects = null;

    private boolean forceDelete = false;

    public long getDiscoveredBefore() {
        return discoveredBefore;
    }

    public void setDiscoveredBefore(long discoveredBefore) {
        this.discoveredBefore = discoveredBefore;
    }

    /**
     * Starts at -1 and keeps that value unless setDiscoveredBefore is called; forceDelete starts
     * false and both arrays start null.
     */
    private long discoveredBefore = -1;

    private Guid[] ids = null;

    public Guid[] getIds() {
        return ids;
    }

    public void setIds(Guid[] ids) {
        this.ids = ids;
    }

    public boolean isForceDelete() {
        return forceDelete;
    }

    public void setForceDelete(boolean forceDelete) {
        this.forceDelete = forceDelete;
    }

    public ModelObject[] getModelObjects() {
        return modelObjects;
    }

    public void setModelObjects(ModelObject[] modelObjects) {
        this.modelObjects = modelObjects;
    }

    public DeleteObjectRequest(String operationName) {
        super("com.seldelor.proxy.clientproxy.server.action.DeleteProxyCommand", operationName);
    }
}
