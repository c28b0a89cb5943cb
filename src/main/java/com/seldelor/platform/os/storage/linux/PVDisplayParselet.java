package com.seldelor.platform.os.storage.linux;

import java.util.ArrayList;
import java.util.Collection;

import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.os.storage.Volume;

/**
 * Output of "pvdisplay -c", one physical volume a line (name:vg:sectors:...): each physical
 * volume as a child of its volume group.
 */
public class PVDisplayParselet implements Parselet {

    public Collection parse(String raw) {
        ArrayList result = new ArrayList();
        String[] lines = raw.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String[] f = lines[i].trim().split(":");
            if (f.length < 12 || f[1].length() == 0) {
                continue;
            }
            result.add(new Volume(f[1], f[0], "physical volume", Long.parseLong(f[2]), 512, f[0]));
        }
        return result;
    }
}
