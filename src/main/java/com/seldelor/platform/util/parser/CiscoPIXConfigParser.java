package com.seldelor.platform.util.parser;

import java.util.ArrayList;

/**
 * Reads the text a Cisco PIX firewall prints (show running-config, show version). A node is named
 * by the leading words of its lines joined with "/": getNode("PIX/Version") finds every line
 * starting "PIX Version" and returns what follows, e.g. "6.3(4)"; getNode("static") returns the
 * rest of each "static ..." line.
 */
public class CiscoPIXConfigParser {

    private static final String CHECKSUM = "Cryptochecksum:";

    private String[][] lines_;

    public CiscoPIXConfigParser(String text) {
        String[] lines = text == null ? new String[0] : text.split("\r?\n");
        lines_ = new String[lines.length][];
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            lines_[i] = line.length() == 0 ? new String[0] : line.split("\\s+");
        }
    }

    /**
     * Returns the rest of each line that starts with the node's words, in order; an empty list
     * when there is none.
     */
    public ArrayList getNode(String path) {
        String[] words = path.split("/");
        ArrayList values = new ArrayList();
        for (int i = 0; i < lines_.length; i++) {
            String[] line = lines_[i];
            if (line.length < words.length) {
                continue;
            }
            boolean match = true;
            for (int w = 0; w < words.length && match; w++) {
                match = line[w].equals(words[w]);
            }
            if (match) {
                StringBuffer rest = new StringBuffer();
                for (int w = words.length; w < line.length; w++) {
                    rest.append(w > words.length ? " " : "").append(line[w]);
                }
                values.add(rest.toString());
            }
        }
        return values;
    }

    /**
     * Returns the checksum the firewall prints with its configuration (the "Cryptochecksum:"
     * line), or null when the text holds none.
     */
    public String getChecksum() {
        for (int i = 0; i < lines_.length; i++) {
            if (lines_[i].length > 0 && lines_[i][0].startsWith(CHECKSUM)) {
                String value = lines_[i][0].substring(CHECKSUM.length());
                if (value.length() == 0 && lines_[i].length > 1) {
                    value = lines_[i][1];
                }
                return value.length() > 0 ? value : null;
            }
        }
        return null;
    }
}
