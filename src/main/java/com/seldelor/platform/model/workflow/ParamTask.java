/*
 * Marks ParamTask as a Task subtype adding no members.
 */
package com.seldelor.platform.model.workflow;

public interface ParamTask extends Task {
}
