package com.seldelor.proxy.viewmgr.events;

/**
 * The view manager started rebuilding its cached views after a change to the topology.
 */
public class ViewBuildStartedEvent extends ViewManagerEvent {
    private static final long serialVersionUID = 1L;
}
