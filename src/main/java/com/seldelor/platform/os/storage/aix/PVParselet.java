package com.seldelor.platform.os.storage.aix;

import java.util.ArrayList;
import java.util.Collection;

import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.os.storage.Volume;

/**
 * Output of "lspv <pv>": the physical volume as a child of its volume group.
 */
public class PVParselet implements Parselet {

    public Collection parse(String raw) {
        ArrayList result = new ArrayList();
        NameValueParser nvParser = new NameValueParser(raw);
        String pv = nvParser.getValue("PHYSICAL VOLUME");
        result.add(new Volume(nvParser.getValue("VOLUME GROUP"), pv, "physical volume",
            nvParser.getIntValue("TOTAL PPs"), nvParser.getIntValue("PP SIZE") * 1024L * 1024L, "/dev/" + pv));
        return result;
    }
}
