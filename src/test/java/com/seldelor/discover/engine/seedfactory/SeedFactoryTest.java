package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.net.SnmpMib2Result;
import com.seldelor.discover.seed.net.LanMgrSnmpSeed;
import com.seldelor.discover.seed.net.Mib2SnmpSeed;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

/**
 * A sensor's result turned into the seeds it leads to, the way the seed creators ask for them.
 */
public class SeedFactoryTest extends TestCase {

    private static List kinds(SnmpMib2Result result) {
        List kinds = new ArrayList();
        for (Iterator it = SeedFactory.getInstanceList(null, result, null).iterator(); it.hasNext();) {
            kinds.add(it.next().getClass());
        }
        return kinds;
    }

    /** An SNMP result gives its vendor's seed, chosen by whole arcs of the system OID, and a MIB-II seed. */
    public void testSnmpResultGivesVendorAndMib2Seeds() throws Exception {
        UnitaryComputerSystem sys = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
        sys.setFqdn("localhost");
        sys.setSignature("127.0.0.1");
        SnmpMib2Result result = new SnmpMib2Result();
        result.setIp("127.0.0.1");
        result.setCommunity("public");
        result.setComputerSystem(sys);

        // a Windows agent that reports no running operating system
        result.setOid(".1.3.6.1.4.1.311.1.1.3.1.2");
        List kinds = kinds(result);
        assertEquals(2, kinds.size());
        assertEquals(LanMgrSnmpSeed.class, kinds.get(0));
        assertEquals(Mib2SnmpSeed.class, kinds.get(1));

        // enterprise 32240 is not NetScreen's 3224
        result.setOid(".1.3.6.1.4.1.32240.1.1");
        kinds = kinds(result);
        assertEquals(1, kinds.size());
        assertEquals(Mib2SnmpSeed.class, kinds.get(0));
    }
}
