package com.seldelor.discover.processflowmgr;

import java.io.Serializable;

/**
 * Represents the source of discovery progress events. 
 * No state is required here; being a separate class it can implement
 * serializable for RMI event source interface
 */
public class EventSource implements Serializable {}
