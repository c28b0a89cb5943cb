/*
 * Marker type that adds no members to WebContainer and exists only to mark the J2EE variant.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.topology.app.web.WebContainer;

public interface J2EEWebContainer extends WebContainer {
}
