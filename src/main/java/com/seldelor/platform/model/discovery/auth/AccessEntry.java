/*
 * Common base for access entries; it declares no members itself.
 */
package com.seldelor.platform.model.discovery.auth;

import com.seldelor.platform.model.ModelObject;

public interface AccessEntry extends ModelObject {
}
