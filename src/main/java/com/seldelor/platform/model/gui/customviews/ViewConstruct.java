/*
 * Base type that the other view construct interfaces extend, giving each a level int and a name;
 * it declares getters and has tests but no setters.
 */
package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ViewConstruct extends ModelObject {
    int getLevel() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    boolean hasLevel();
    boolean hasName();
}
