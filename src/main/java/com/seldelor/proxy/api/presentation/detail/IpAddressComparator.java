package com.seldelor.proxy.api.presentation.detail;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Sorts IPv4 addresses in dotted notation by their numeric value ("10.0.0.9" before "10.0.0.10");
 * a value that is not such an address sorts after the addresses, by its text.
 */
public class IpAddressComparator implements Comparator, Serializable
{
    private static final long serialVersionUID = 1L;

    public int compare(Object o1, Object o2)
    {
        long a1 = toNumber(String.valueOf(o1));
        long a2 = toNumber(String.valueOf(o2));
        if (a1 >= 0 && a2 >= 0) {
            return a1 < a2 ? -1 : (a1 == a2 ? 0 : 1);
        }
        if (a1 >= 0 || a2 >= 0) {
            return a1 >= 0 ? -1 : 1;
        }
        return String.valueOf(o1).compareTo(String.valueOf(o2));
    }

    /**
     * The address as a number, -1 when the text is not a dotted IPv4 address.
     */
    private static long toNumber(String text)
    {
        String[] parts = text.trim().split("\\.", -1);
        if (parts.length != 4) {
            return -1;
        }
        long number = 0;
        for (int i = 0; i < 4; i++) {
            try {
                int part = Integer.parseInt(parts[i]);
                if (part < 0 || part > 255) {
                    return -1;
                }
                number = number * 256 + part;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return number;
    }
}
