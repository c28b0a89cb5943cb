package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.ModelObject;

public interface PersonRole extends ModelObject {
    void setPerson(Person value);
    void setRole(Role value);
}
