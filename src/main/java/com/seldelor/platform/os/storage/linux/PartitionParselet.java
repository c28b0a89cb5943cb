package com.seldelor.platform.os.storage.linux;

import java.util.ArrayList;
import java.util.Collection;

import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.util.ModelFactory;

/**
 * /proc/partitions ("major minor #blocks name ..."): a DiskPartition of the system for each
 * partition, i.e. each disk device whose name ends in its partition number (whole disks, md,
 * device-mapper, loop and ram devices left out). Blocks are of 1 KB.
 */
public class PartitionParselet implements Parselet {

    private final ComputerSystem parent_;

    public PartitionParselet(ComputerSystem parent) {
        parent_ = parent;
    }

    public Collection parse(String raw) {
        ArrayList result = new ArrayList();
        String[] lines = raw.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String[] f = lines[i].trim().split("\\s+");
            if (f.length < 4 || !f[0].matches("\\d+") || !f[2].matches("\\d+")) {
                continue;
            }
            String name = f[3];
            if (!Character.isDigit(name.charAt(name.length() - 1)) || name.startsWith("md")
                || name.startsWith("dm-") || name.startsWith("loop") || name.startsWith("ram")) {
                continue;
            }
            DiskPartition partition = (DiskPartition) ModelFactory.newInstance(DiskPartition.class);
            partition.setName(name);
            partition.setDeviceID("/dev/" + name);
            partition.setBlockSize(1024);
            partition.setNumOfBlocks(Long.parseLong(f[2]));
            partition.setCapacity(Long.parseLong(f[2]) * 1024);
            if (parent_ != null) {
                partition.setParent(parent_);
            }
            result.add(partition);
        }
        return result;
    }
}
