package com.seldelor.proxy.api.server.events;

/**
 * A bulk load started; the change manager opens its transaction under the bulk load's id.
 */
public class BulkloadStartedEvent extends ApiEvent {
    private static final long serialVersionUID = 1L;

    private final long bulkloadId_;

    public BulkloadStartedEvent(long bulkloadId) {
        bulkloadId_ = bulkloadId;
    }

    public long getBulkloadId() {
        return bulkloadId_;
    }

    public String toString() {
        return super.toString() + "[" + bulkloadId_ + "]";
    }
}
