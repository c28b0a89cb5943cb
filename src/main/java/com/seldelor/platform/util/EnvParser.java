package com.seldelor.platform.util;

import java.util.HashMap;

/**
 * Reads a process environment as captured from a host (NAME=VALUE entries separated by blanks or
 * line breaks) into a map. A value runs to the next NAME= entry, so values holding blanks or '='
 * are kept whole; words before the first entry are ignored.
 */
public class EnvParser {

    private EnvParser() { }

    public static HashMap getEnvMap(String env) {
        HashMap map = new HashMap();
        if (env == null) {
            return map;
        }
        String name = null;
        StringBuffer value = null;
        String[] words = env.trim().split("\\s+");
        for (int i = 0; i < words.length; i++) {
            int eq = words[i].indexOf('=');
            if (eq > 0 && words[i].substring(0, eq).matches("[A-Za-z_][A-Za-z0-9_.]*")) {
                if (name != null) {
                    map.put(name, value.toString());
                }
                name = words[i].substring(0, eq);
                value = new StringBuffer(words[i].substring(eq + 1));
            } else if (name != null) {
                value.append(' ').append(words[i]);
            }
        }
        if (name != null) {
            map.put(name, value.toString());
        }
        return map;
    }
}
