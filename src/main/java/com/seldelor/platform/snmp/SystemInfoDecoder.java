/*
 * Derives a device's manufacturer, model, operating system and OS version once, in the
 * constructor, from its sysDescr and sysObjectID, and the getters only return the stored results.
 * The manufacturer comes from the enterprise number after the .1.3.6.1.4.1 prefix, looked up in a
 * fixed table. The other three come from text patterns in sysDescr, tried in a fixed order.
 * Anything not recognised stays null.
 */
package com.seldelor.platform.snmp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the manufacturer, model, operating system and its version of a device from its
 * sysDescr and sysObjectID. The manufacturer comes from the private enterprise number in the
 * sysObjectID; the rest from the forms of sysDescr the known vendors use.
 */
public class SystemInfoDecoder {

    /**
     * The trailing dot makes the text after this prefix start at the enterprise number.
     */
    private static final String ENTERPRISES = ".1.3.6.1.4.1.";

    /**
     * Enterprise number as text paired with a vendor name; vendorOf searches it linearly and the
     * first match wins.
     */
    private static final Object[][] VENDORS = {
        {"2", "IBM"}, {"9", "Cisco"}, {"11", "HP"}, {"42", "Sun"}, {"43", "3Com"}, {"94", "Nokia"},
        {"311", "Microsoft"}, {"674", "Dell"}, {"1588", "Brocade"}, {"1872", "Alteon"},
        {"1916", "Extreme Networks"}, {"1991", "Foundry"}, {"2620", "Check Point"}, {"2636", "Juniper"},
        {"3224", "NetScreen"}, {"3375", "F5"}, {"6876", "VMware"}, {"8072", "Net-SNMP"},
    };

    /**
     * Captures the token after "Version" up to whitespace or a comma, so "Version 12.2(25)SEE2,
     * RELEASE" yields "12.2(25)SEE2".
     */
    private static final Pattern VERSION = Pattern.compile("Version\\s+([^\\s,]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern IOS_MODEL = Pattern.compile("IOS \\(tm\\) (\\S+) Software");
    private static final Pattern CISCO_SYSTEMS_MODEL = Pattern.compile("Cisco Systems,? (?:Inc\\. )?(\\S+)");
    private static final Pattern WINDOWS_VERSION = Pattern.compile("Windows Version (\\d+\\.\\d+)");

    private final String manufacturer_;
    private final String model_;
    private final String os_;
    private final String osVersion_;

    public SystemInfoDecoder(String sysDescr, String sysObjectId) {
        // A null sysDescr becomes empty, so the matchers and indexOf calls still work and os stays
        // null.
        String descr = sysDescr == null ? "" : sysDescr;
        manufacturer_ = vendorOf(sysObjectId);
        String os = null;
        String model = null;
        String version = null;
        // This generic version is taken first; the Windows branch may replace it, and the fallback
        // branch only fills it when nothing was found here.
        Matcher v = VERSION.matcher(descr);
        if (v.find()) {
            version = v.group(1);
        }
        if (descr.indexOf("IOS (tm)") >= 0 || descr.indexOf("Cisco IOS Software") >= 0) {
            os = "IOS";
            Matcher m = IOS_MODEL.matcher(descr);
            if (m.find()) {
                model = m.group(1);
            }
        } else if (descr.indexOf("Catalyst Operating System") >= 0) {
            os = "CatOS";
            Matcher m = CISCO_SYSTEMS_MODEL.matcher(descr);
            if (m.find()) {
                model = m.group(1);
            }
        } else if (descr.indexOf("Windows") >= 0) {
            os = "Windows";
            Matcher w = WINDOWS_VERSION.matcher(descr);
            if (w.find()) {
                version = w.group(1);
                // Unknown releases such as "6.1" give a null os here, while osVersion still keeps
                // "6.1".
                os = getWindowsVersion(version);
            }
        } else if (descr.length() > 0) {
            // "Linux host 2.6.9 ...", "SunOS host 5.10 ...": system name then host then release
            String[] words = descr.trim().split("\\s+");
            os = words[0];
            // For "Linux host 2.6.9 #1 SMP", os is "Linux" and version is "2.6.9", unless a
            // "Version" token was already captured.
            if (version == null && words.length > 2) {
                version = words[2];
            }
        }
        os_ = os;
        model_ = model;
        osVersion_ = version;
    }

    private static String vendorOf(String sysObjectId) {
        if (sysObjectId == null) {
            return null;
        }
        // The leading dot is added so "1.3.6.1.4.1.9.1.516" matches the prefix as well.
        String oid = sysObjectId.startsWith(".") ? sysObjectId : "." + sysObjectId;
        if (!oid.startsWith(ENTERPRISES)) {
            return null;
        }
        String rest = oid.substring(ENTERPRISES.length());
        // The first arc after the prefix is the enterprise number: "9.1.516" gives "9", which is
        // Cisco.
        int dot = rest.indexOf('.');
        String number = dot < 0 ? rest : rest.substring(0, dot);
        for (int i = 0; i < VENDORS.length; i++) {
            if (VENDORS[i][0].equals(number)) {
                return (String) VENDORS[i][1];
            }
        }
        return null;
    }

    /** The Windows release of an NT version number such as "5.0"; null for one not known. */
    public static String getWindowsVersion(String version) {
        // Comparisons are exact, so "5.1" maps to "Windows XP" but "5.1.2600" maps to null.
        if ("4.0".equals(version)) {
            return "Windows NT 4.0";
        } else if ("5.0".equals(version)) {
            return "Windows 2000";
        } else if ("5.1".equals(version)) {
            return "Windows XP";
        } else if ("5.2".equals(version)) {
            return "Windows Server 2003";
        } else if ("6.0".equals(version)) {
            return "Windows Vista";
        }
        return null;
    }

    public String getManufacturer() {
        return manufacturer_;
    }

    public String getModel() {
        return model_;
    }

    public String getOs() {
        return os_;
    }

    public String getOsVersion() {
        return osVersion_;
    }

    public String toString() {
        return "manufacturer=" + manufacturer_ + " model=" + model_ + " os=" + os_ + " version=" + osVersion_;
    }
}
