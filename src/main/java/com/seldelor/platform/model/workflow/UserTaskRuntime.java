package com.seldelor.platform.model.workflow;

public interface UserTaskRuntime extends TaskRuntime {
}
