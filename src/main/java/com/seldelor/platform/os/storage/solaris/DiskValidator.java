package com.seldelor.platform.os.storage.solaris;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;

/**
 * Tells which device instances have their driver attached, from the device tree "prtconf"
 * prints ("sd, instance #45" is attached, "sd, instance #47 (driver not attached)" is not), so
 * that only disks really present are modelled.
 */
public class DiskValidator {

    private static final Logger LOG = LogFactory.getLogger(DiskValidator.class);

    private static final Pattern INSTANCE = Pattern.compile("^\\s*(\\S+), instance #(\\d+)\\s*$");

    private final Os os_;
    private Set attached_;

    public DiskValidator() {
        this(null);
    }

    public DiskValidator(Os os) {
        os_ = os;
    }

    /** The attached instances of the prtconf output, each as driver + "#" + instance. */
    public Set parseOutput(String prtconf) {
        Set attached = new HashSet();
        String[] lines = prtconf.split("\n");
        for (int i = 0; i < lines.length; i++) {
            Matcher m = INSTANCE.matcher(lines[i]);
            if (m.matches()) {
                attached.add(m.group(1) + "#" + m.group(2));
            }
        }
        return attached;
    }

    /** Whether instance of driver is attached on the host (prtconf is run once). */
    public boolean validateDisk(String driver, int instance) throws OsException {
        if (attached_ == null) {
            attached_ = parseOutput(os_.executeCommand("/usr/sbin/prtconf"));
            LOG.debug("attached device instances: " + attached_);
        }
        return attached_.contains(driver + "#" + instance);
    }
}
