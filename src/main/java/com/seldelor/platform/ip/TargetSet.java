package com.seldelor.platform.ip;

import java.io.Serializable;

/**
 * A set of discovery targets given by name or address, as handed between the API and the manager.
 */
public interface TargetSet extends Serializable {
}
