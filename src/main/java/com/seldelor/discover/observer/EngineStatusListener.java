package com.seldelor.discover.observer;

/**
 * Interface for classes wishing to be alerted on engine status changes
 */
public interface EngineStatusListener {

    /**
     * Called when status changes
     */
    void statusChange(EngineStatusEvent status);

}
