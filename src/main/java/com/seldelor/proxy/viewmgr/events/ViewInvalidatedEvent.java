package com.seldelor.proxy.viewmgr.events;

import java.util.List;

/**
 * Views a client may hold are out of date and have to be fetched again.
 */
public class ViewInvalidatedEvent extends ViewManagerEvent {
    private static final long serialVersionUID = 1L;

    private final List views_;

    /**
     * @param views the descriptors of the invalidated views
     */
    public ViewInvalidatedEvent(List views) {
        views_ = views;
    }

    public String toString() {
        return super.toString() + views_;
    }
}
