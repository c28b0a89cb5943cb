/*
 * Runs AixLVMVolumeParser through a VolumeModeler. One InvocationHandler plays both the Os and its
 * SessionClient. executeCommand answers from a map keyed by exact command strings, getSession
 * returns the session proxy, and getComputerSystem returns one shared ComputerSystem. Any other
 * call or command throws, so the map also fixes the exact commands the parser must send, each
 * beginning with LANG=C. The assertions trace the logical volume down to its group and disk, and
 * check the block sizes derived from the 2048 MB partition size.
 */
package com.seldelor.platform.os.storage.aix;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.storage.VolumeModeler;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

public class AixLVMVolumeParserTest extends TestCase {

    /** A volume group of 2048 MB partitions gives its logical volume, group and disk a block size of 2 GB. */
    public void testLvmStackOfLargePartitions() throws Exception {
        // the replies of an AIX host to the commands of the parser
        final Map replies = new HashMap();
        replies.put("LANG=C lsvg -o", "datavg\n");
        // The PP SIZE of 2048 megabyte(s) and TOTAL PPs of 100 are what the group's block size and
        // block count are expected to come from.
        replies.put("LANG=C lsvg datavg",
            "VOLUME GROUP:   datavg                   VG IDENTIFIER:  000f87fa00004c00000000f845a6f7d0\n"
            + "VG STATE:       active                   PP SIZE:        2048 megabyte(s)\n"
            + "VG PERMISSION:  read/write               TOTAL PPs:      100 (204800 megabytes)\n");
        replies.put("LANG=C lsvg -l datavg",
            "datavg:\nLV NAME             TYPE       LPs     PPs     PVs  LV STATE      MOUNT POINT\n"
            + "datalv              jfs2       10      10      1    open/syncd    /data\n");
        replies.put("LANG=C lsvg -p datavg",
            "datavg:\nPV_NAME           PV STATE          TOTAL PPs   FREE PPs    FREE DISTRIBUTION\n"
            + "hdisk1            active            100         90          20..10..20..20..20\n");
        replies.put("LANG=C lslv datalv",
            "LOGICAL VOLUME:     datalv                 VOLUME GROUP:   datavg\n"
            + "MAX LPs:            512                    PP SIZE:        2048 megabyte(s)\n");
        replies.put("LANG=C lspv hdisk1",
            "PHYSICAL VOLUME:    hdisk1                   VOLUME GROUP:     datavg\n"
            + "PP SIZE:            2048 megabyte(s)         LOGICAL VOLUMES:  1\n"
            + "TOTAL PPs:          100 (204800 megabytes)   VG DESCRIPTORS:   2\n");
        final ComputerSystem sys = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        // The handler is created before the session proxy exists, so it reads the proxy from this
        // array, which is filled in afterwards.
        final Object[] session = new Object[1];
        InvocationHandler host = new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                if (m.getName().equals("executeCommand") && replies.containsKey(args[0])) {
                    return replies.get(args[0]);
                }
                if (m.getName().equals("getSession")) {
                    return session[0];
                }
                if (m.getName().equals("getComputerSystem")) {
                    return sys;
                }
                throw new UnsupportedOperationException(m.getName());
            }
        };
        session[0] = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {SessionClient.class}, host);
        // The Os proxy shares the handler with the session, so the parser's commands and its
        // getSession calls are answered from the same place.
        Os os = (Os) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Os.class}, host);

        VolumeModeler modeler = new VolumeModeler(new AixLVMVolumeParser(os));
        modeler.extractVolumeInfo();
        StorageVolume[] roots = modeler.getVolumes();
        assertEquals(1, roots.length);
        assertEquals("datalv", roots[0].getName());
        // 2048 × 1024 × 1024 = 2147483648 bytes, one more than Integer.MAX_VALUE, so the size must
        // be computed as a long; 2048L makes the expected value a long too.
        assertEquals(2048L * 1024 * 1024, roots[0].getBlockSize());
        // The root's first basis is expected to be the volume group, and the group's first basis
        // is the physical disk.
        StorageVolume vg = (StorageVolume) roots[0].getBasedOn()[0].getTarget();
        assertEquals("datavg", vg.getName());
        // 100 is the TOTAL PPs of the group, counted in partitions, not bytes.
        assertEquals(100, vg.getNumOfBlocks());
        assertEquals(2048L * 1024 * 1024, vg.getBlockSize());
        StorageExtent pv = (StorageExtent) vg.getBasedOn()[0].getTarget();
        assertEquals("hdisk1", pv.getName());
        assertEquals(2048L * 1024 * 1024, pv.getBlockSize());
    }
}
