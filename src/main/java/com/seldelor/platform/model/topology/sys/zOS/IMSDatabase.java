/*
 * Marker subtype of ModelObject directly that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.ModelObject;

public interface IMSDatabase extends ModelObject {
}
