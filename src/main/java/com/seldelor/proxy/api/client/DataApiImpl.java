package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

/**
 * The data API over the session's server, with the JDO query form the query layer uses.
 */
public class DataApiImpl implements DataApi {
    private ApiSessionImpl session_;

    DataApiImpl(ApiSessionImpl session) {
        session_ = session;
    }

    private ApiSessionImpl session() throws ApiException {
        if (session_ == null) {
            throw new ApiException("the data API was released");
        }
        return session_;
    }

    public String[] getClassNames() throws ApiException {
        try {
            return session().dataServer().getClassNames(session().getSessionId());
        } catch (java.rmi.RemoteException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    public ModelObject[] find(String query, int depth, Guid mss, String[] permissions) throws ApiException {
        return find(query, depth, null, null, mss, permissions);
    }

    /**
     * The objects of the root class that a JDO filter (with its variable declarations) selects.
     */
    public ModelObject[] findJDO(String root, String jdoQuery, String jdoVarDecl, int depth, Guid mss,
                                 String[] permissions) throws ApiException {
        return find(root, depth, jdoQuery, jdoVarDecl, mss, permissions);
    }

    private ModelObject[] find(String query, int depth, String jdoQuery, String jdoVarDecl, Guid mss,
                               String[] permissions) throws ApiException {
        try {
            return session().dataServer().find(session().getSessionId(), null, query, depth, jdoQuery, jdoVarDecl,
                                               mss, permissions);
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    /**
     * The names and types of the attributes of the root class that a result would hold.
     */
    public ResultMetaData getResultMetaData(String root, String[] attributes) throws ApiException {
        try {
            return session().dataServer().getResultMetaData(session().getSessionId(), root, attributes);
        } catch (java.rmi.RemoteException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    public void release() throws ApiException {
        session_ = null;
    }
}
