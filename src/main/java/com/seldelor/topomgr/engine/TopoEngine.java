package com.seldelor.topomgr.engine;

/**
 * Defines general life-cycle interface for all
 * engines that run within the topology manager
 */
public interface TopoEngine {
	/**
	 * Initialize engine.
	 */
	public void init();
	
	/**
	 * Shutdown engine.
	 */
	public void uninit();
}
