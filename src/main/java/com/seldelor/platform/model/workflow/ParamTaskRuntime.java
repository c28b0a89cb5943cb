/*
 * Marks ParamTaskRuntime as a TaskRuntime subtype adding no members.
 */
package com.seldelor.platform.model.workflow;

public interface ParamTaskRuntime extends TaskRuntime {
}
