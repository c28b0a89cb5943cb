package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import com.seldelor.platform.model.topology.net.IpNetwork;

/**
 * Arithmetic on dotted IPv4 addresses and netmasks, and checks of address and host name text.
 */
public class IpUtils {

    private static final Pattern FQDN_LABEL = Pattern.compile("[A-Za-z]([A-Za-z0-9-]*[A-Za-z0-9])?");

    /** The address as an unsigned 32-bit value; IllegalArgumentException when it is no dotted address. */
    public static long dotToLong(String dot) {
        if (dot == null) {
            throw new IllegalArgumentException("null address");
        }
        String[] parts = dot.trim().split("\\.", -1);
        if (parts.length != 4) {
            throw new IllegalArgumentException("Not an IP address: " + dot);
        }
        long value = 0;
        for (int i = 0; i < 4; i++) {
            int octet;
            try {
                octet = Integer.parseInt(parts[i]);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Not an IP address: " + dot);
            }
            if (parts[i].length() == 0 || parts[i].length() > 3 || octet < 0 || octet > 255) {
                throw new IllegalArgumentException("Not an IP address: " + dot);
            }
            value = (value << 8) | octet;
        }
        return value;
    }

    public static String longToDot(long value) {
        return ((value >> 24) & 0xff) + "." + ((value >> 16) & 0xff) + "." + ((value >> 8) & 0xff) + "." + (value & 0xff);
    }

    /** The address as a number, so offsets can be added to it (see binToDot). */
    public static long dotToBin(String dot) {
        return dotToLong(dot);
    }

    /** The address whose number is the given value. */
    public static String binToDot(long value) {
        return longToDot(value & 0xffffffffL);
    }

    public static byte[] dotToByteArray(String dot) {
        long value = dotToLong(dot);
        return new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /** A netmask written as 8 hex digits (optionally with 0x), e.g. ffffff00, as dotted text. */
    public static String hexToDot(String hex) {
        String digits = hex.trim();
        if (digits.startsWith("0x") || digits.startsWith("0X")) {
            digits = digits.substring(2);
        }
        return longToDot(Long.parseLong(digits, 16));
    }

    public static boolean validateIp(String ip) {
        try {
            dotToLong(ip);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** A dotted address; a loopback address (127/8) passes only when allowLoopback is set. */
    public static boolean validateIp(String ip, boolean allowLoopback) {
        return validateIp(ip) && (allowLoopback || !isLoopbackIp(ip));
    }

    /** An address of the network that is neither its network nor its broadcast address. */
    public static boolean validateIp(String ip, String subnet, String netmask) {
        if (!validateIp(ip) || !validateIp(subnet) || !validateNetmask(netmask)) {
            return false;
        }
        long addr = dotToLong(ip);
        long mask = dotToLong(netmask);
        long net = dotToLong(subnet) & mask;
        if ((addr & mask) != net) {
            return false;
        }
        long host = addr & ~mask & 0xffffffffL;
        return host != 0 && host != (~mask & 0xffffffffL);
    }

    /** A mask is a run of ones followed by zeros. */
    public static boolean validateNetmask(String netmask) {
        if (!validateIp(netmask)) {
            return false;
        }
        long inverted = ~dotToLong(netmask) & 0xffffffffL;
        return (inverted & (inverted + 1)) == 0;
    }

    /** A host name of two or more labels, each starting with a letter, made of letters, digits and inner hyphens. */
    public static boolean validateFqdn(String fqdn) {
        if (fqdn == null) {
            return false;
        }
        String[] labels = fqdn.split("\\.", -1);
        if (labels.length < 2) {
            return false;
        }
        for (int i = 0; i < labels.length; i++) {
            if (!FQDN_LABEL.matcher(labels[i]).matches()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isLoopbackIp(String ip) {
        return validateIp(ip) && (dotToLong(ip) >>> 24) == 127;
    }

    public static String calcNetworkAddress(String ip, String netmask) {
        return longToDot(dotToLong(ip) & dotToLong(netmask));
    }

    public static String calcBroadcastAddress(String subnet, String netmask) {
        return longToDot((dotToLong(subnet) & dotToLong(netmask)) | (~dotToLong(netmask) & 0xffffffffL));
    }

    /** Every address the mask spans, network and broadcast included. */
    public static int calcNetworkSize(String netmask) {
        return (int) ((~dotToLong(netmask) & 0xffffffffL) + 1);
    }

    /** A mask length such as "24" (or "/24") as a dotted mask. */
    public static String bitsMaskToDottedDecimalMask(String bits) {
        String b = bits.trim();
        if (b.startsWith("/")) {
            b = b.substring(1);
        }
        int n = Integer.parseInt(b);
        if (n < 0 || n > 32) {
            throw new IllegalArgumentException("Not a mask length: " + bits);
        }
        return longToDot(n == 0 ? 0 : (0xffffffffL << (32 - n)) & 0xffffffffL);
    }

    /** subnet/bits, e.g. 10.1.0.0/16. */
    public static String classlessNotation(String subnet, String netmask) {
        long inverted = ~dotToLong(netmask) & 0xffffffffL;
        int bits = 32 - Long.bitCount(inverted);
        return subnet + "/" + bits;
    }

    /** The classful mask of the address: A, B, C, or a single host for D and E. */
    public static String getClassNetmask(String ip) {
        long first = dotToLong(ip) >>> 24;
        if (first < 128) {
            return "255.0.0.0";
        } else if (first < 192) {
            return "255.255.0.0";
        } else if (first < 224) {
            return "255.255.255.0";
        }
        return "255.255.255.255";
    }

    /** Numeric order of two addresses: negative, zero or positive. */
    public static int compare(String ip1, String ip2) {
        long a = dotToLong(ip1);
        long b = dotToLong(ip2);
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * A range as one pattern of per-octet spans, e.g. 10.10.1-3.0-255; null when an end is not an
     * address.
     */
    public static String rangeToString(String start, String end) {
        if (!validateIp(start) || !validateIp(end)) {
            return null;
        }
        String[] s = start.split("\\.");
        String[] e = end.split("\\.");
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < 4; i++) {
            if (i > 0) {
                buf.append('.');
            }
            int a = Integer.parseInt(s[i]);
            int b = Integer.parseInt(e[i]);
            buf.append(a == b ? String.valueOf(a) : Math.min(a, b) + "-" + Math.max(a, b));
        }
        return buf.toString();
    }

    /** The host addresses of the network (without its network and broadcast addresses), in order. */
    public static ArrayList networkToList(IpNetwork network) {
        long mask;
        long net;
        try {
            mask = dotToLong(network.getNetmask());
            net = dotToLong(network.getSubnetAddress()) & mask;
        } catch (AttributeNotSetException e) {
            throw new IllegalArgumentException("Network without its address or mask: " + network);
        }
        long size = (~mask & 0xffffffffL) + 1;
        ArrayList list = new ArrayList();
        for (long i = 1; i < size - 1; i++) {
            list.add(longToDot(net + i));
        }
        return list;
    }

    /** The dotted address a host name resolves to on this machine (DominoDetailConvertor). */
    public String resolve(String host) throws UnknownHostException {
        return InetAddress.getByName(host).getHostAddress();
    }
}
