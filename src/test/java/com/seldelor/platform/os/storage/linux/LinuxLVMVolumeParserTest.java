/*
 * Tests the Linux LVM parselets and the partition parselet on fixed lines of text, so no command
 * is run. testLvmStack parses one logical volume, one volume group and one physical volume. It
 * hands them to a VolumeModeler through a VolumeParser whose parse returns them, and checks that
 * they join into a single root. The other two tests check one parselet each: sector counts beyond
 * int range, and which rows of /proc/partitions become partitions.
 */
package com.seldelor.platform.os.storage.linux;

import java.util.ArrayList;
import java.util.Collection;

import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.os.storage.Volume;
import com.seldelor.platform.os.storage.VolumeModeler;
import com.seldelor.platform.os.storage.VolumeParser;

import junit.framework.TestCase;

public class LinuxLVMVolumeParserTest extends TestCase {

    /** Volumes of lvdisplay, vgdisplay and pvdisplay join into one logical volume over its group over its disk. */
    public void testLvmStack() throws Exception {
        final ArrayList volumes = new ArrayList();
        // The seventh field, 2097152, is expected as the logical volume's block count, and vg1
        // ties the volume to its group.
        volumes.addAll(new LVDisplayParselet().parse("/dev/vg1/data:vg1:3:1:-1:1:2097152:256:-1:0:0:253:0"));
        // The field 4096 is expected to give a block size of 4096 × 1024 = 4194304 bytes.
        volumes.addAll(new VGDisplayParselet().parse("vg1:r/w:772:-1:0:1:1:-1:0:1:1:4190208:4096:1023:256:767:uuid-1"));
        // /dev/sdb1 names vg1 in its second field, and the test expects it under that group.
        volumes.addAll(new PVDisplayParselet().parse("/dev/sdb1:vg1:8380416:-1:8:8:-1:4096:1023:767:256:uuid-2"));
        final com.seldelor.platform.model.topology.sys.ComputerSystem sys =
            (com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.platform.util.ModelFactory
                .newInstance(com.seldelor.platform.model.topology.sys.ComputerSystem.class);
        // the host the volumes belong to; nothing else of the Os is asked for
        com.seldelor.platform.os.Os os = (com.seldelor.platform.os.Os) java.lang.reflect.Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[] {com.seldelor.platform.os.Os.class},
            new java.lang.reflect.InvocationHandler() {
                // Only getComputerSystem is answered; any other Os call throws, which shows the
                // modeler asks nothing else of the Os.
                public Object invoke(Object proxy, java.lang.reflect.Method m, Object[] args) {
                    if (m.getName().equals("getComputerSystem")) {
                        return sys;
                    }
                    throw new UnsupportedOperationException(m.getName());
                }
            });
        // parse is overridden to return the prebuilt list, so the modeler joins volumes without
        // running commands.
        VolumeParser parser = new VolumeParser(os) {
            public Volume[] parse() {
                return (Volume[]) volumes.toArray(new Volume[volumes.size()]);
            }
        };
        VolumeModeler modeler = new VolumeModeler(parser);
        modeler.extractVolumeInfo();
        com.seldelor.platform.model.topology.dev.StorageVolume[] roots = modeler.getVolumes();
        assertEquals(1, roots.length);
        assertEquals("/dev/vg1/data", roots[0].getName());
        assertEquals(2097152, roots[0].getNumOfBlocks());
        com.seldelor.platform.model.topology.dev.StorageExtent vg =
            (com.seldelor.platform.model.topology.dev.StorageExtent) roots[0].getBasedOn()[0].getTarget();
        assertEquals("vg1", vg.getName());
        assertEquals(4096 * 1024, vg.getBlockSize());
        assertEquals("/dev/sdb1", ((com.seldelor.platform.model.topology.dev.StorageExtent)
            ((com.seldelor.platform.model.topology.dev.StorageVolume) vg).getBasedOn()[0].getTarget()).getName());
    }

    /** A logical volume and physical volume of 1 TiB or more have more sectors than an int holds. */
    public void testTerabyteVolumes() throws Exception {
        // 4294967296 is 2^32, twice past Integer.MAX_VALUE (2147483647), so the field must be read
        // as a long for the expected value to match.
        Volume lv = (Volume) new LVDisplayParselet().parse("/dev/vg1/big:vg1:3:1:-1:1:4294967296:524288:-1:0:0:253:1")
            .iterator().next();
        assertEquals(4294967296L, lv.getNumOfBlocks());
        Volume pv = (Volume) new PVDisplayParselet().parse("/dev/sdc1:vg1:4294967296:-1:8:8:-1:4096:524287:0:524287:uuid-3")
            .iterator().next();
        assertEquals(4294967296L, pv.getNumOfBlocks());
    }

    /** Only partitions of /proc/partitions become DiskPartitions; whole disks and md devices do not. */
    public void testPartitions() throws Exception {
        // The parselet is built with null, so this parse works on the given text alone.
        Collection parts = new PartitionParselet(null).parse(
            "major minor  #blocks  name\n\n   8        0  488386584 sda\n   8        1     524288 sda1\n"
            + "   8        2  487861248 sda2\n   9        0    1048576 md0\n 253        0   20971520 dm-0\n");
        // Of the rows sda, sda1, sda2, md0 and dm-0, only sda1 and sda2 are expected to count; the
        // header and blank line give nothing.
        assertEquals(2, parts.size());
        DiskPartition p = (DiskPartition) parts.iterator().next();
        assertEquals("/dev/sda1", p.getDeviceID());
        // The #blocks column is in KiB: 524288 × 1024 = 536870912 bytes.
        assertEquals(524288L * 1024, p.getCapacity());
    }
}
