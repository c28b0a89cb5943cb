/*
 * StorageExtent subtype for a disk partition, adding a primary-partition flag and type and subtype
 * strings.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

public interface DiskPartition extends StorageExtent {
    /**
     * A boolean cannot show absence by itself, so presence is reported separately by
     * hasPrimaryPartition.
     */
    boolean getPrimaryPartition() throws AttributeNotSetException;
    void setPrimaryPartition(boolean primaryPartition);
    boolean hasPrimaryPartition();
    String getPartitionSubType() throws AttributeNotSetException;
    void setPartitionSubType(String partitionSubType);
    boolean hasPartitionSubType();
    String getPartitionType() throws AttributeNotSetException;
    void setPartitionType(String partitionType);
    boolean hasPartitionType();
}
