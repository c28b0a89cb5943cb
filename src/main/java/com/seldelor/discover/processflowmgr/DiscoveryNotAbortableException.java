package com.seldelor.discover.processflowmgr;

/**
 * Exception that occurs when caller attempts to stop a Discovery from current state
 * (i.e. discovery cannot be stopped in present state)
 */
public class DiscoveryNotAbortableException extends Exception {}
