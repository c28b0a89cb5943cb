package com.seldelor.platform.os.storage.emulex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.util.ModelFactory;

/**
 * The FCP mapping of an Emulex HBA as "lputil" prints it: for each mapped LUN a
 * "Portname: .. Nodename: .. Fcid .. FcpLun 0x.." line and a "Bus .. Tgt 0x.. Lun 0x..
 * DeviceName .." line; one FCVolume of the system each, named cCtTdL after the controller.
 */
public class LpUtilFCPMapParselet implements Parselet {

    private static final Pattern ENTRY = Pattern.compile(
        "Portname:\\s*(\\S+)\\s+Nodename:\\s*(\\S+)\\s+Fcid\\s+\\S+\\s+FcpLun\\s+0x([0-9a-fA-F]+)\\s+"
        + "Bus\\s+\\S+\\s+Tgt\\s+0x([0-9a-fA-F]+)\\s+Lun\\s+0x([0-9a-fA-F]+)\\s+DeviceName\\s+(\\S+)");

    private final ComputerSystem parent_;
    private final int controllerID_;

    public LpUtilFCPMapParselet(ComputerSystem parent, int controllerID) {
        parent_ = parent;
        controllerID_ = controllerID;
    }

    public Collection parse(String raw) {
        ArrayList volumes = new ArrayList();
        Matcher m = ENTRY.matcher(raw);
        while (m.find()) {
            FCVolume vol = (FCVolume) ModelFactory.newInstance(FCVolume.class);
            int target = Integer.parseInt(m.group(4), 16);
            int lun = Integer.parseInt(m.group(5), 16);
            vol.setPortWWN(m.group(1));
            vol.setNodeWWN(m.group(2));
            vol.setFCPLun(Integer.parseInt(m.group(3), 16));
            vol.setSCSITarget(target);
            vol.setSCSILun(lun);
            vol.setName(m.group(6));
            vol.setDeviceID("c" + controllerID_ + "t" + target + "d" + lun);
            if (parent_ != null) {
                vol.setParent(parent_);
            }
            volumes.add(vol);
        }
        return volumes;
    }
}
