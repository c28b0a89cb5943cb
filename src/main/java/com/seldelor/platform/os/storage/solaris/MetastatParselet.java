package com.seldelor.platform.os.storage.solaris;

import java.util.ArrayList;
import java.util.Collection;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.os.storage.Volume;

/**
 * Output of "metastat -p" (Solaris Volume Manager): each metadevice made of one stripe of one
 * slice ("d51 1 1 c0t1d0s2 [-h hsp]") as built on that slice. Other layouts (multi-slice
 * concatenations and stripes, mirrors, trans, RAID-5, soft partitions) and hot spare pools are
 * logged and not modelled.
 */
public class MetastatParselet implements Parselet {

    private static final Logger LOG = LogFactory.getLogger(MetastatParselet.class);

    public Collection parse(String raw) {
        ArrayList result = new ArrayList();
        String[] lines = raw.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.length() == 0 || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\s+");
            if (f.length >= 4 && f[1].equals("1") && f[2].equals("1")) {
                result.add(new Volume(f[0], f[3], "slice", -1, -1, "/dev/dsk/" + f[3]));
            } else {
                LOG.debug("metastat line not modelled: " + line);
            }
        }
        return result;
    }
}
