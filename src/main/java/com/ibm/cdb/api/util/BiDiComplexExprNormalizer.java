package com.ibm.cdb.api.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.text.Bidi;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps complex expressions (paths, URLs, mail addresses, lists) that hold right-to-left text
 * readable: each delimiter of the expression's category gets a directional mark on both sides, so
 * the parts between the delimiters stay in their logical order whatever their direction.
 */
public class BiDiComplexExprNormalizer {
    private static final Logger LOG = LogFactory.getLogger(BiDiComplexExprNormalizer.class);

    static final char LRM = '\u200E';
    static final char RLM = '\u200F';

    /** Category name to the delimiters that split expressions of the category. */
    private static final Map DELIMITERS = new HashMap();

    static {
        DELIMITERS.put("FILE_PATH", "/\\:.");
        DELIMITERS.put("URL", ":/?#&=.@");
        DELIMITERS.put("EMAIL", "@.");
        DELIMITERS.put("COMMA_DELIMITED", ",");
        DELIMITERS.put("NAME_VALUE", "=;,");
    }

    /** Whether the text holds right-to-left characters. */
    public static boolean isBiDiString(String text) {
        return text != null && Bidi.requiresBidi(text.toCharArray(), 0, text.length());
    }

    /**
     * The expression with a mark on both sides of each delimiter of the category; marks already
     * in the expression are dropped first, so normalizing twice gives the same text. An unknown
     * category leaves the expression as it is.
     *
     * @param rightToLeft whether the expression's parts run right to left (right-to-left marks)
     *        rather than left to right
     */
    public static String NormalizeExpression(String expression, String category, boolean rightToLeft) {
        String delimiters = category == null ? null : (String) DELIMITERS.get(category.trim());
        if (expression == null || delimiters == null) {
            LOG.debug("NormalizeExpression() no delimiters for category " + category);
            return expression;
        }
        char mark = rightToLeft ? RLM : LRM;
        StringBuffer out = new StringBuffer(expression.length() * 2);
        for (int i = 0; i < expression.length(); i++) {
            char c = expression.charAt(i);
            if (c == LRM || c == RLM) {
                continue;
            }
            if (delimiters.indexOf(c) >= 0) {
                out.append(mark).append(c).append(mark);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
