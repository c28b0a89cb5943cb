package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.ModelObject;

public interface ApplicationDef extends ModelObject {
    void setManagedSystemName(String value);
    void setName(String value);
}
