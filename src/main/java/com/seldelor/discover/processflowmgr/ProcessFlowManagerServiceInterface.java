/*
 * Joins scheduling, activation and process-flow operations into one remote type, declaring nothing
 * itself.
 */
package com.seldelor.discover.processflowmgr;

import com.seldelor.platform.jini.ActivatableServiceInterface;

public interface ProcessFlowManagerServiceInterface extends ScheduleServiceInterface, ActivatableServiceInterface,ProcessFlowManager {

}
