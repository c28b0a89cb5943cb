package com.seldelor.platform.model.util;

import com.seldelor.platform.model.ModelObject;

import java.text.Bidi;
import java.text.Normalizer;
import java.util.Iterator;
import java.util.Map;

/**
 * Transforms bidirectional (Arabic, Hebrew) text between layouts. A layout is written as five
 * letters: text type (I implicit/logical, V visual), orientation (L left to right, R right to
 * left, C contextual starting left to right, D contextual starting right to left), symmetric
 * swapping (Y, N), shaping (S shaped, N nominal) and numerals (N nominal, H national, C
 * contextual). The model stores text in the default layout ILYNN.
 */
public class BiDiEngine {
    public static final String DEFAULT_FORMAT = "ILYNN";

    private static final String[] VALUES = { "IV", "LRCD", "YN", "SN", "NHC" };
    private static final int TYPE = 0;
    private static final int ORIENTATION = 1;
    private static final int SWAPPING = 2;
    private static final int SHAPING = 3;
    private static final int NUMERALS = 4;
    private static final String MIRRORED = "()[]{}<>\u00ab\u00bb";

    /**
     * True when format is a five-letter layout.
     */
    public static boolean verifyBiDiFormatValue(String format) {
        if (format == null || format.length() != VALUES.length) {
            return false;
        }
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i].indexOf(format.charAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Transforms text from one layout to another; a missing or malformed layout counts as the
     * default one.
     */
    public static String BiDiStringTransformation(String text, String fromFormat, String toFormat) {
        if (text == null || text.length() == 0) {
            return text;
        }
        String from = verifyBiDiFormatValue(fromFormat) ? fromFormat : DEFAULT_FORMAT;
        String to = verifyBiDiFormatValue(toFormat) ? toFormat : DEFAULT_FORMAT;
        if (from.equals(to)) {
            return text;
        }
        String result = text;
        if (from.charAt(SHAPING) == 'S' && to.charAt(SHAPING) == 'N') {
            result = nominal(result);
        }
        if (from.charAt(TYPE) != to.charAt(TYPE)) {
            String visual = from.charAt(TYPE) == 'V' ? from : to;
            result = reorder(result, baseLevel(visual), visual.charAt(SWAPPING) == 'N');
        } else if (from.charAt(TYPE) == 'V' && rightToLeft(from) != rightToLeft(to)) {
            result = mirror(new StringBuffer(result).reverse().toString(), 0, result.length());
        }
        return numerals(result, to.charAt(NUMERALS));
    }

    /**
     * A layout for the first attribute text of obj that holds right-to-left characters, or null
     * when obj holds none.
     */
    public static String attemptAutomaticDetectionOfBiDiFormat(ModelObject obj) {
        Map attributes = obj == null ? null : obj.getAllAttributes();
        if (attributes == null) {
            return null;
        }
        for (Iterator it = attributes.values().iterator(); it.hasNext();) {
            Object value = it.next();
            if (value instanceof String && Bidi.requiresBidi(((String) value).toCharArray(), 0, ((String) value).length())) {
                return "I" + (isRightToLeft(firstStrong((String) value)) ? 'R' : 'L') + "YNN";
            }
        }
        return null;
    }

    private static char firstStrong(String s) {
        for (int i = 0; i < s.length(); i++) {
            byte d = Character.getDirectionality(s.charAt(i));
            if (d == Character.DIRECTIONALITY_LEFT_TO_RIGHT || isRightToLeft(s.charAt(i))) {
                return s.charAt(i);
            }
        }
        return 'a';
    }

    private static boolean isRightToLeft(char c) {
        byte d = Character.getDirectionality(c);
        return d == Character.DIRECTIONALITY_RIGHT_TO_LEFT || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    private static boolean rightToLeft(String format) {
        return format.charAt(ORIENTATION) == 'R' || format.charAt(ORIENTATION) == 'D';
    }

    private static int baseLevel(String format) {
        switch (format.charAt(ORIENTATION)) {
            case 'R': return Bidi.DIRECTION_RIGHT_TO_LEFT;
            case 'C': return Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT;
            case 'D': return Bidi.DIRECTION_DEFAULT_RIGHT_TO_LEFT;
            default: return Bidi.DIRECTION_LEFT_TO_RIGHT;
        }
    }

    /**
     * Reorders text between logical and visual order: the runs are laid out in display order and
     * right-to-left runs are reversed.
     */
    private static String reorder(String text, int base, boolean swap) {
        Bidi bidi = new Bidi(text, base);
        if (bidi.isLeftToRight()) {
            return text;
        }
        int count = bidi.getRunCount();
        byte[] levels = new byte[count];
        Object[] runs = new Object[count];
        for (int i = 0; i < count; i++) {
            levels[i] = (byte) bidi.getRunLevel(i);
            runs[i] = text.substring(bidi.getRunStart(i), bidi.getRunLimit(i));
        }
        Bidi.reorderVisually(levels, 0, runs, 0, count);
        StringBuffer out = new StringBuffer(text.length());
        for (int i = 0; i < count; i++) {
            String run = (String) runs[i];
            if ((levels[i] & 1) != 0) {
                int start = out.length();
                out.append(new StringBuffer(run).reverse());
                if (swap) {
                    String mirrored = mirror(out.substring(start), 0, run.length());
                    out.replace(start, out.length(), mirrored);
                }
            } else {
                out.append(run);
            }
        }
        return out.toString();
    }

    private static String mirror(String s, int start, int end) {
        char[] chars = s.toCharArray();
        for (int i = start; i < end; i++) {
            int k = MIRRORED.indexOf(chars[i]);
            if (k >= 0) {
                chars[i] = MIRRORED.charAt(k ^ 1);
            }
        }
        return new String(chars);
    }

    /**
     * Replaces Arabic presentation forms by the nominal letters.
     */
    private static String nominal(String s) {
        StringBuffer out = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '\uFB50' && c <= '\uFDFF' || c >= '\uFE70' && c <= '\uFEFF') {
                out.append(Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFKC));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static String numerals(String s, char numerals) {
        if (numerals == 'C') {
            return s;
        }
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (numerals == 'H' && c >= '0' && c <= '9') {
                chars[i] = (char) ('\u0660' + (c - '0'));
            } else if (numerals == 'N' && c >= '\u0660' && c <= '\u0669') {
                chars[i] = (char) ('0' + (c - '\u0660'));
            } else if (numerals == 'N' && c >= '\u06F0' && c <= '\u06F9') {
                chars[i] = (char) ('0' + (c - '\u06F0'));
            }
        }
        return new String(chars);
    }
}
