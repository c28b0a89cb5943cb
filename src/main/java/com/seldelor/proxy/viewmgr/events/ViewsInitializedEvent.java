package com.seldelor.proxy.viewmgr.events;

/**
 * The view manager finished building its view cache at start-up; views can be asked for.
 */
public class ViewsInitializedEvent extends ViewManagerEvent {
    private static final long serialVersionUID = 1L;
}
