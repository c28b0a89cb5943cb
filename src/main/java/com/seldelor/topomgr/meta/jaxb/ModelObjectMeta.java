package com.seldelor.topomgr.meta.jaxb;

import java.util.List;

/**
 * <p>Java content class for ModelObjectMeta complex type.
 */
public interface ModelObjectMeta {


    /**
     * Gets the value of the classes property.
     *
     */
    List getClasses();

}
