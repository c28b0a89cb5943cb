/*
 * Carries the data for an extended-attribute operation on one object: the user-data metadata, a
 * class name, the object's Guid, its user data and an array of attribute name/value pairs. Each
 * instance sends the fixed extended-attributes command class name to the Request superclass, and
 * all fields start null until set.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.clientproxy.common.Request;

public class ExtendedAttributesRequest extends Request {

    private UserDataMeta userDataMeta;
    private String className;
    private Guid guid;
    private UserData userData;
    /**
     * setAttrNameValue stores the caller's array itself, not a copy, so the caller and this
     * request share one array.
     */
    private AttrNameValue[] attrNameValue;

    public UserDataMeta getUserDataMeta() {
        return userDataMeta;
    }

    public void setUserDataMeta(UserDataMeta userDataMeta) {
        this.userDataMeta = userDataMeta;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Overrides the Request accessor, so every getGuid or setGuid call on this object, even
     * through a Request reference, reads and writes this class's own guid field.
     */
    @Override
    public Guid getGuid() {
        return guid;
    }

    @Override
    public void setGuid(Guid guid) {
        this.guid = guid;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData data) {
        this.userData = data;
    }

    public void setAttrNameValue(AttrNameValue[] attrNameValue){
    	this.attrNameValue = attrNameValue;
    }

    public AttrNameValue[]  getAttrNameValue(){
        return this.attrNameValue;
    }

    public ExtendedAttributesRequest(String operation) {
        super("com.seldelor.proxy.clientproxy.server.action.ExtendedAttributesProxyCommand", operation);
    }
}
