package com.seldelor.proxy.api.server.events;

/**
 * The topology build after a bulk load finished; the change manager can pass on the raw changes.
 */
public class BulkloadTopobuilderDoneEvent extends ApiEvent {
    private static final long serialVersionUID = 1L;

    private final long bulkloadId_;

    public BulkloadTopobuilderDoneEvent(long bulkloadId) {
        bulkloadId_ = bulkloadId;
    }

    public long getBulkloadId() {
        return bulkloadId_;
    }

    public String toString() {
        return super.toString() + "[" + bulkloadId_ + "]";
    }
}
