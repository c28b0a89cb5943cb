package com.seldelor.platform.os.storage.linux;

import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.storage.VolumeParser;

/**
 * Linux software RAID (md) devices and their members.
 */
public class LinuxMDVolumeParser extends VolumeParser {

    public LinuxMDVolumeParser(Os os) {
        super(os);
        addParselet("cat /proc/mdstat", new MDStatParselet());
    }
}
