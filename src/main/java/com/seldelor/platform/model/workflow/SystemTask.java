/*
 * Marks SystemTask as a Task subtype adding no members.
 */
package com.seldelor.platform.model.workflow;

import com.seldelor.platform.model.ModelObject;

public interface SystemTask extends Task {
}
