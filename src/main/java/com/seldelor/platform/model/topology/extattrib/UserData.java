package com.seldelor.platform.model.topology.extattrib;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.UserDataMeta;

public interface UserData extends ModelObject {
    UserDataMeta getMetaRef() throws AttributeNotSetException;
    Guid getObjGuid() throws AttributeNotSetException;
    Guid getObjRef() throws AttributeNotSetException;
    boolean hasMetaRef();
    boolean hasObjGuid();
    void setCategory(String value);
    void setMetaRef(UserDataMeta value);
    void setObjGuid(Guid value);
    void setObjRef(Guid value);
    void setUserAttr1(String value);
}
