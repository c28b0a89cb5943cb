/*
 * Marker type for an SMS package that adds nothing to ModelObject.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.ModelObject;

public interface SMSPackage extends ModelObject {
}
