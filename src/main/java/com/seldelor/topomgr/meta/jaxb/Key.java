package com.seldelor.topomgr.meta.jaxb;

import java.util.List;

/**
 * <p>Java content class for Key complex type.
 */
public interface Key {


    /**
     * Gets the value of the attributes property.
     *
     */
    List getAttributes();

}
