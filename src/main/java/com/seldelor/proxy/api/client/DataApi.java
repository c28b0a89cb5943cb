package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

/**
 * Reads of the topology data through an API session.
 */
public interface DataApi {
    /** The names of the model classes the server knows. */
    String[] getClassNames() throws ApiException;

    /**
     * The objects a query selects, with what they refer to down to the given depth.
     *
     * @param mss the management software system whose view of the objects is read, or null
     * @param permissions the permissions the user must hold on each object, or null
     */
    ModelObject[] find(String query, int depth, Guid mss, String[] permissions) throws ApiException;

    /** Ends the use of this API; the session stays open. */
    void release() throws ApiException;
}
