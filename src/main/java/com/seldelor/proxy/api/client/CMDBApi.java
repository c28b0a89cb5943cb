package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;

import java.rmi.RemoteException;

/**
 * The configuration database's own API through a session: extended (user defined) attributes of
 * the model classes and objects, and the details panel of an object.
 */
public class CMDBApi {
    private ApiSessionImpl session_;

    CMDBApi(ApiSessionImpl session) {
        session_ = session;
    }

    private ApiSessionImpl session() throws ApiException {
        if (session_ == null) {
            throw new ApiException("the CMDB API was closed");
        }
        return session_;
    }

    /** Defines a group of extended attributes of a class. */
    public void defineExtendedAttributeMeta(UserDataMeta meta) throws ApiException {
        try {
            session().dataServer().defineExtendedAttributeMeta(session().getVersion(), meta);
        } catch (RemoteException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    /** The extended attribute definitions of a class. */
    public UserDataMeta[] getExtendedAttributeMeta(String className) throws ApiException {
        try {
            return session().dataServer().getExtendedAttributeMeta(session().getVersion(), className);
        } catch (RemoteException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    /**
     * Removes the extended attribute definitions of a class.
     *
     * @param objectGuid the object whose definitions are removed, or null for the class's
     */
    public void removeExtendedAttributeMeta(String className, Guid objectGuid) throws ApiException {
        try {
            session().dataServer().removeExtendedAttributeMeta(session().getSessionId(), session().getVersion(),
                                                               className, objectGuid);
        } catch (RemoteException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    public AttrNameValue[] getExtendedAttributes(Guid objectGuid) throws ApiException {
        try {
            return session().dataServer().getExtendedAttributes(session().getSessionId(), session().getVersion(),
                                                                objectGuid);
        } catch (RemoteException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    public void setExtendedAttributes(Guid objectGuid, AttrNameValue[] attributes) throws ApiException {
        try {
            session().dataServer().setExtendedAttributes(session().getSessionId(), session().getVersion(),
                                                         objectGuid, attributes);
        } catch (RemoteException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    /** The details panel of the object, at the version the reference names. */
    public DetailPanelModel getDetailsPanel(ObjectRef ref) throws ApiException {
        try {
            return session().presentationServer().getDetailsPanel(session().getSessionId(), ref.getObjectGuid(),
                                                                  ref.getVersion());
        } catch (RemoteException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    /** Ends the use of this API; the session stays open. */
    public void close() {
        session_ = null;
    }

    public String toString() {
        return "CMDBApi[" + session_ + "]";
    }
}
