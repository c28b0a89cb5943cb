package com.seldelor.platform.os.storage.linux;

import java.util.ArrayList;
import java.util.Collection;

import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.os.storage.Volume;

/**
 * Output of "lvdisplay -c", one logical volume a line
 * (name:vg:access:status:number:open:sectors:extents:...): the logical volume, and the volume
 * group it is built on as its child.
 */
public class LVDisplayParselet implements Parselet {

    public Collection parse(String raw) {
        ArrayList result = new ArrayList();
        String[] lines = raw.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String[] f = lines[i].trim().split(":");
            if (f.length < 8) {
                continue;
            }
            String lv = f[0];
            result.add(new Volume(null, lv, "logical volume", Long.parseLong(f[6]), 512, lv));
            result.add(new Volume(lv, f[1]));
        }
        return result;
    }
}
