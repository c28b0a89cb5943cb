/*
 * Reads lsvg output through NameValueParser into one Volume for the volume group, with no parent
 * and no device path.
 */
package com.seldelor.platform.os.storage.aix;

import java.util.ArrayList;
import java.util.Collection;

import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.os.storage.Volume;

/**
 * Output of "lsvg <vg>": the volume group, sized in physical partitions.
 */
public class VGParselet implements Parselet {

    public Collection parse(String raw) {
        ArrayList result = new ArrayList();
        NameValueParser nvParser = new NameValueParser(raw);
        // PP SIZE is scaled by 1024 twice in long arithmetic, so a value of 64 gives a unit of
        // 67108864 bytes, counted TOTAL PPs times.
        result.add(new Volume(null, nvParser.getValue("VOLUME GROUP"), "volume group",
            nvParser.getIntValue("TOTAL PPs"), nvParser.getIntValue("PP SIZE") * 1024L * 1024));
        return result;
    }
}
