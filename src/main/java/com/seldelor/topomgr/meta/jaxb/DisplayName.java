package com.seldelor.topomgr.meta.jaxb;

import java.util.List;

/**
 * <p>Java content class for DisplayName complex type.
 */
public interface DisplayName {


    /**
     * Gets the value of the attributes property.
     *
     */
    List getAttributes();

}
