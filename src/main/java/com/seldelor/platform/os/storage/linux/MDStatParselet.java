/*
 * Scans /proc/mdstat for lines that start a device, such as "md0 :". Each one becomes a Volume for
 * /dev/mdN, typed by its RAID level and sized from the block count on the following line in
 * 1024-byte units. Each bracketed member follows as a child Volume of unknown size.
 */
package com.seldelor.platform.os.storage.linux;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.os.storage.Volume;

/**
 * /proc/mdstat: each software RAID device ("md0 : active raid1 sdb1[1] sda1[0]" and its
 * "N blocks" line), and each member device as its child.
 */
public class MDStatParselet implements Parselet {

    /**
     * The first word after the colon (the state) is skipped; group 2 is the level and group 3 the
     * member list, so "md0 : active raid1 sdb1[1] sda1[0]" gives md0, raid1 and "sdb1[1] sda1[0]".
     */
    private static final Pattern DEVICE = Pattern.compile("^(md\\d+)\\s*:\\s*\\S+\\s+(\\S+)\\s+(.*)$");
    private static final Pattern MEMBER = Pattern.compile("(\\S+)\\[\\d+\\]");
    private static final Pattern BLOCKS = Pattern.compile("^\\s*(\\d+)\\s+blocks");

    public Collection parse(String raw) {
        ArrayList result = new ArrayList();
        String[] lines = raw.split("\n");
        for (int i = 0; i < lines.length; i++) {
            Matcher m = DEVICE.matcher(lines[i].trim());
            if (!m.matches()) {
                continue;
            }
            String md = "/dev/" + m.group(1);
            // -1 stays when there is no next line or that line has no block count.
            int blocks = -1;
            if (i + 1 < lines.length) {
                Matcher b = BLOCKS.matcher(lines[i + 1]);
                if (b.find()) {
                    blocks = Integer.parseInt(b.group(1));
                }
            }
            result.add(new Volume(null, md, m.group(2), blocks, 1024, md));
            // For the example above, this adds /dev/sdb1 and /dev/sda1 as children of /dev/md0.
            Matcher member = MEMBER.matcher(m.group(3));
            while (member.find()) {
                String dev = "/dev/" + member.group(1);
                result.add(new Volume(md, dev, "partition", -1, -1, dev));
            }
        }
        return result;
    }
}
