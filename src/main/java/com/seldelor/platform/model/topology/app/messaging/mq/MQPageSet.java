/*
 * Marker type for a page set that adds nothing to ModelObject. MQStorageClass references it.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.ModelObject;

public interface MQPageSet extends ModelObject {
}
