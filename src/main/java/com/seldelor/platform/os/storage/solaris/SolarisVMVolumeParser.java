/*
 * Registers "metastat -p" with MetastatParselet, the only command and parselet this VolumeParser
 * adds.
 */
package com.seldelor.platform.os.storage.solaris;

import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.storage.VolumeParser;

/**
 * Solaris Volume Manager metadevices.
 */
public class SolarisVMVolumeParser extends VolumeParser {

    public SolarisVMVolumeParser(Os os) {
        super(os);
        addParselet("metastat -p", new MetastatParselet());
    }
}
