/*
 * Marker subtype of Composite with no added members, for business process composites.
 */
package com.seldelor.platform.model.topology.process.composite;

import com.seldelor.platform.model.topology.process.Composite;

public interface BusinessProcessComposite extends Composite {
}
