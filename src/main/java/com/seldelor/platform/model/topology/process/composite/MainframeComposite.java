/*
 * Marker subtype of Composite with no added members, for mainframe composites.
 */
package com.seldelor.platform.model.topology.process.composite;

import com.seldelor.platform.model.topology.process.Composite;

public interface MainframeComposite extends Composite {
}
