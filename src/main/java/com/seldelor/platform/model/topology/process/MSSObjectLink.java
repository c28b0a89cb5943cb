package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface MSSObjectLink extends ModelObject {
    ManagementSoftwareSystem getMss() throws AttributeNotSetException;
    void setMss(ModelObject value);
    void setMssSourceToken(String value);
    void setObj(ModelObject value);
}
