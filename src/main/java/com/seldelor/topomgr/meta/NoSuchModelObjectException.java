package com.seldelor.topomgr.meta;

import com.seldelor.topomgr.TopologyException;

/**
 * NoSuchModelObjectException is thrown when attempting to access an object
 * not defined in the model.
 */
public class NoSuchModelObjectException extends TopologyException {

}
