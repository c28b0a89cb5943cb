/*
 * Marks SystemTaskRuntime as a TaskRuntime subtype adding no members.
 */
package com.seldelor.platform.model.workflow;

public interface SystemTaskRuntime extends TaskRuntime {
}
