package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.ModelObject;

/**
 * Declares a ModelObject subtype for Exchange links that has no members of its own.
 */
public interface ExchangeLink extends ModelObject {
}
