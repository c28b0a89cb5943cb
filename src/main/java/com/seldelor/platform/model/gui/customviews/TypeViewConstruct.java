/*
 * A view construct that carries one type name String, with a getter, a setter and a has test.
 */
package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;

public interface TypeViewConstruct extends ViewConstruct {
    String getTypeName() throws AttributeNotSetException;
    void setTypeName(String typeName);
    boolean hasTypeName();
}
