package com.seldelor.topomgr.meta.jaxb;

import java.util.List;

/**
 * There is no setter for attributes, so callers change the attribute list through the list that
 * getAttributes returns.
 */
public interface SimilarKey {


    /**
     * Gets the value of the attributes property.
     * 
     */
    List getAttributes();

}
