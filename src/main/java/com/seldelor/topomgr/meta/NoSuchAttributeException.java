package com.seldelor.topomgr.meta;

import com.seldelor.topomgr.TopologyException;

/**
 * NoSuchAttributeException is thrown when attempting to access an attribute
 * not defined in the model.
 */
public class NoSuchAttributeException extends TopologyException {

}
