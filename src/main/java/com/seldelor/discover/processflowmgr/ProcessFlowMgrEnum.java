/*
 * Holds integer codes and a type list for discovery process flow: run status, run kind (new,
 * refresh, bulk load), termination kind and message kind, plus a default timeout.
 */
package com.seldelor.discover.processflowmgr;

import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * Values repeat across groups, so for example 1 means running, new run, normal termination or
 * error message depending on where it is used.
 */
public class ProcessFlowMgrEnum {
	/*
	 * DECLARE_BEGIN - do not remove this comment
	 */
	public static final Class[] DELETE_TYPES_CANDIDATE_LIST = {ComputerSystem.class };

    public static final int DISCOVERY_STATUS_RUNNING = 1;
    
    public static final int DISCOVERY_STATUS_NOT_RUNNING = 2;
    
    public static final int DISCOVERY_RUN_NEW = 1;
    
    public static final int DISCOVERY_RUN_REFRESH = 2;
    
    public static final int BULKLOAD = 3;
    
    public static final int NORMAL_TERMINATION = 1;
    
    public static final int ABORTED_TERMINATION = 2;
    
    public static final int FAILURE_TERMINATION = 3;
    
    public static final int PROGRESS_MESSAGE = 0;
    
    public static final int ERROR_MESSAGE = 1;
    
    public static final int DEFAULT_JINI_TIMEOUT = 10;
    
	/*
	 * DECLARE_END - do not remove this comment
	 */
}
