package com.seldelor.platform.model.provision.runtime;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;

public interface ParamMap extends ModelObject {
    String getOwner() throws AttributeNotSetException;
    String getOwnerType() throws AttributeNotSetException;
    ExchangePublicFolder[] getChildren() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    String getValues() throws AttributeNotSetException;
    boolean hasChildren();
    boolean hasName();
    boolean hasOwner();
    boolean hasOwnerType();
    boolean hasValues();
}
