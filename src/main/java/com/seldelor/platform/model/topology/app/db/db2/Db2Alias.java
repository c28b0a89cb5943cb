/*
 * Model object with no declared members; Db2Instance holds a list of these.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.ModelObject;

public interface Db2Alias extends ModelObject {
}
