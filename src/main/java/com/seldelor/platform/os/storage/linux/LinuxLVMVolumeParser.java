package com.seldelor.platform.os.storage.linux;

import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.storage.VolumeParser;

/**
 * Linux LVM: logical volumes on volume groups on physical volumes.
 */
public class LinuxLVMVolumeParser extends VolumeParser {

    public LinuxLVMVolumeParser(Os os) {
        super(os);
        addParselet("lvdisplay -c", new LVDisplayParselet());
        addParselet("vgdisplay -c", new VGDisplayParselet());
        addParselet("pvdisplay -c", new PVDisplayParselet());
    }
}
