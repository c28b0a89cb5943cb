package com.seldelor.platform.model.workflow;

public interface UserTask extends Task {
}
