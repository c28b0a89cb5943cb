package com.seldelor.topomgr.meta;

import com.seldelor.topomgr.TopologyException;

/**
 * NoSuchEnumException is thrown when attempting to bind to an enumeration
 * value not in the set of enumeration values defined for the attribute in the
 * model (as declared in the meta model data).
 */
public class NoSuchEnumException extends TopologyException {

}
