/*
 * Collects storage discovery output as independently set arrays: local disk volumes, partitions,
 * storage volumes, file systems and FC volumes. It renders one localized count for each non-empty
 * array. toString feeds each array in a fixed order through a private helper that appends to a
 * shared list, then trims the trailing separator and joins the parts.
 */
package com.seldelor.discover.result.dev;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This class stores various kinds of info
 * for storage
 * <p>
 */
public class StorageResult extends AbstractResult {
    public StorageVolume[] getLocalDiskVolumes() {
	return localDiskVolumes_;
    }

    public void setLocalDiskVolumes(StorageVolume[] disks) {
	localDiskVolumes_ = disks;
    }

    public DiskPartition[] getPartitions() {
	return partitions_;
    }

    public void setPartitions(DiskPartition[] partitions) {
	partitions_ = partitions;
    }

    public StorageVolume[] getStorageVolumes() {
	return volumes_;
    }

    public void setStorageVolumes(StorageVolume[] volumes) {
	volumes_ = volumes;
    }

    public FileSystem[] getFileSystems() {
	return fileSystems_;
    }

    public void setFileSystems(FileSystem[] fileSystems) {
	fileSystems_ = fileSystems;
    }

    public FCVolume[] getFCVolumes() {
	return fcVolumes_;
    }

    public void setFCVolumes(FCVolume[] volumes) {
	fcVolumes_ = volumes;
    }

    public String toString() {
	List list = new ArrayList();

	// The order of these five calls is the order of the counts in the output. Each array has its
	// own message key.
	toString(localDiskVolumes_, "StorageResult.R.0", list);
	toString(partitions_, "StorageResult.R.1", list);
	toString(volumes_, "StorageResult.R.2", list);
	toString(fileSystems_, "StorageResult.R.3", list);
	toString(fcVolumes_, "StorageResult.R.4", list);

	// Each non-empty array adds a message followed by ", ", so dropping the last element removes
	// the trailing separator. For example, 4 partitions and 2 file systems leave [R.1(4), ", ",
	// R.3(2)]. When every array is null or empty, the list is empty and nothing is removed.
	if (list.size() > 0) list.remove(list.size() - 1);

        Object[] params = list.toArray(new Object[0]);
        return InterMessageUtils.getFormattedString(params) ;
    }

    /**
     * Adds nothing for a null or zero-length array; otherwise it formats the id with the array
     * length and appends that text plus ", " to the list. The returned string, either that text or
     * "", is not used by toString.
     */
    private String toString(Object[] arr, String id, List list) {
	if ((arr != null) && (arr.length > 0)) {
	    String str = InterMessageUtils.getFormattedResultUIString(id, new Object[] {new Integer(arr.length)});

	    list.add(str);
	    list.add(", ");

	    return str;
	}

	return "";
    }

    private StorageVolume[] localDiskVolumes_;
    private RealizesExtent[] drives_;
    private DiskPartition[] partitions_;
    private StorageVolume[] volumes_;
    private FileSystem[] fileSystems_;
    private FCVolume[] fcVolumes_;
}
