package com.seldelor.platform.os.storage.linux;

import java.util.ArrayList;
import java.util.Collection;

import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.os.storage.Volume;

/**
 * Output of "vgdisplay -c", one volume group a line (name:access:status:...:size KB:PE size KB:
 * total PE:allocated PE:free PE:uuid): the group, sized in physical extents.
 */
public class VGDisplayParselet implements Parselet {

    public Collection parse(String raw) {
        ArrayList result = new ArrayList();
        String[] lines = raw.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String[] f = lines[i].trim().split(":");
            if (f.length < 17) {
                continue;
            }
            result.add(new Volume(null, f[0], "volume group", Integer.parseInt(f[13]),
                Integer.parseInt(f[12]) * 1024L));
        }
        return result;
    }
}
