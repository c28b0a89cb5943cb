package com.seldelor.platform.model.util;

import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.util.MetaDataHelper;

import java.util.HashMap;
import java.util.List;

import junit.framework.TestCase;

/**
 * The naming rules of /meta.ser, tried in the order of their priority: a rule whose attributes are
 * not all set names nothing, and the next one names the object.
 */
public class NamingUtilityTest extends TestCase {

    private static List guids(ComputerSystem cs) {
        NamingUtility naming = NamingUtilityFactory.getNamingUtility(MetaDataHelper.getMetaData(), "GA", false, null);
        return ((GuidResult) naming.computeGuidResults(cs, new HashMap()).get(0)).getGuidList();
    }

    private static ComputerSystem computer(String signature) {
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        if (signature != null) {
            cs.setSignature(signature);
        }
        cs.setVMID("vm-1");
        cs.setSerialNumber("SN-1");
        cs.setManufacturer("Seldelor");
        cs.setModel("M1");
        return cs;
    }

    public void testTheNextRuleNamesWhatTheFirstCannot() {
        // the signature (rule 1) is unset: VMID, serial number, manufacturer and model (rule 2) name it
        List bySerial = guids(computer(null));
        assertEquals(1, bySerial.size());
        assertEquals(bySerial, guids(computer(null)));

        List bySignature = guids(computer("sig-1"));
        assertEquals(2, bySignature.size());
        assertFalse(bySerial.get(0).equals(bySignature.get(0)));
        assertEquals(bySerial.get(0), bySignature.get(1));
    }
}
