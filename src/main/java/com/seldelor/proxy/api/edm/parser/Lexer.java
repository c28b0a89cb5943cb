/*
 * Turns a query string into tokens on demand for the parser. scan() starts at pos_, skips
 * whitespace and returns punctuation, a quoted string, an operator (two-character forms tried
 * before one-character ones), a run of digits or a word, which is then sorted into wildcard ID,
 * keyword, function or plain ID. getToken() serves pushed-back tokens from pending_ before
 * scanning, and lookAhead() reads one and pushes it back, so the parser can peek many times
 * without consuming. pos_ only moves forward, and a pushed-back token is never scanned again.
 */
package com.seldelor.proxy.api.edm.parser;

import com.seldelor.proxy.api.edm.QueryOp;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.util.LinkedList;

/**
 * Splits a query string into tokens for QueryParser. Words are letters, digits and _ - * ? { } $ ^,
 * and a backslash takes the next character into the word as it is; a word holding wildcard
 * characters is a WILDID. Keywords (select, from, where, exists, and, or, not, contains,
 * starts-with, ends-with, is-null, is-not-null) are matched without case; upper and lower are
 * functions when a parenthesis follows. Strings are double- or single-quoted, numbers are digits.
 */
class Lexer
{
    /**
     * A wider set than the characters word() flags, so for hasWildChars a name holding a dot,
     * parenthesis, bracket, bar, plus or backslash also counts as a pattern.
     */
    private static final String WILD_CHARS = "*?{}$^.()[]|+\\";

    private final String text_;
    /**
     * Index of the next unscanned character; after a lookAhead it already lies past the peeked
     * token.
     */
    private int pos_ = 0;
    /** Tokens read ahead or given back, next first. */
    private final LinkedList pending_ = new LinkedList();

    Lexer(String text)
    {
        text_ = text;
    }

    Token lookAhead() throws QueryException
    {
        Token tk = getToken();
        // The same token object goes to the front of pending_, so the next getToken() returns it.
        ungetToken(tk);
        return tk;
    }

    Token getToken() throws QueryException
    {
        if (!pending_.isEmpty()) {
            return (Token) pending_.removeFirst();
        }
        return scan();
    }

    void ungetToken(Token tk)
    {
        // addFirst makes the last token given back the first read, so several ungets come back in
        // reverse order.
        pending_.addFirst(tk);
    }

    int getPosition()
    {
        return pos_;
    }

    /** True when the name holds characters that make it a pattern rather than a plain name. */
    boolean hasWildChars(String name)
    {
        for (int i = 0; i < name.length(); i++) {
            if (WILD_CHARS.indexOf(name.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }

    private Token scan() throws QueryException
    {
        while (pos_ < text_.length() && Character.isWhitespace(text_.charAt(pos_))) {
            pos_++;
        }
        // Every call at the end of the text builds a new EOF token, so reading past the end keeps
        // giving EOF.
        if (pos_ >= text_.length()) {
            return new Token(Token.Type.EOF);
        }
        char c = text_.charAt(pos_);
        switch (c) {
            case '(': pos_++; return new Token(Token.Type.LPAREN);
            case ')': pos_++; return new Token(Token.Type.RPAREN);
            case '[': pos_++; return new Token(Token.Type.LBRACKET);
            case ']': pos_++; return new Token(Token.Type.RBRACKET);
            case ',': pos_++; return new Token(Token.Type.COMMA);
            case ':': pos_++; return new Token(Token.Type.COLON);
            case '.': pos_++; return new Token(Token.Type.DOT);
            // The opening quote is still at pos_; string() steps over it.
            case '"': case '\'': return string(c);
            default: break;
        }
        // "a>=5" gives ID, OP 40, NUMERIC 5, because the two-character form is tested first; a
        // lone '=' or '&' reaches the exception below.
        if (text_.startsWith("==", pos_)) return op(2, Token.Type.OP, 1);
        if (text_.startsWith("!=", pos_)) return op(2, Token.Type.OP, 2);
        if (text_.startsWith(">=", pos_)) return op(2, Token.Type.OP, 40);
        if (text_.startsWith("<=", pos_)) return op(2, Token.Type.OP, 60);
        if (text_.startsWith("&&", pos_)) return op(2, Token.Type.RELOP, 2000);
        if (text_.startsWith("||", pos_)) return op(2, Token.Type.RELOP, 1000);
        if (c == '>') return op(1, Token.Type.OP, 30);
        if (c == '<') return op(1, Token.Type.OP, 50);
        // Only a '!' not followed by '=' gets here, as UNOP not.
        if (c == '!') return op(1, Token.Type.UNOP, 100);
        // Only digits are taken, so "3.5" scans as NUMERIC 3, DOT, NUMERIC 5.
        if (Character.isDigit(c)) {
            int start = pos_;
            while (pos_ < text_.length() && Character.isDigit(text_.charAt(pos_))) {
                pos_++;
            }
            return new Token(Token.Type.NUMERIC, text_.substring(start, pos_));
        }
        // A backslash opens a word only when another character follows it; a trailing one falls
        // through to the exception.
        if (isWordChar(c) || (c == '\\' && pos_ + 1 < text_.length())) {
            return word();
        }
        throw new QueryException(ProxyApiLocalizedMessages.getFormattedString("Lexer.E.1",
            new Object[] { String.valueOf(c), Integer.toString(pos_ + 1) }));
    }

    private Token op(int length, Token.Type type, int code)
    {
        pos_ += length;
        return new Token(type, new QueryOp(code));
    }

    private Token string(char quote) throws QueryException
    {
        // start is the index just past the opening quote, which is also the quote's 1-based column
        // used in the message. There are no escapes: the string ends at the next quote of the same
        // kind, so the other kind may appear inside.
        int start = ++pos_;
        int end = text_.indexOf(quote, start);
        if (end < 0) {
            throw new QueryException(ProxyApiLocalizedMessages.getFormattedString("Lexer.E.2",
                new Object[] { Integer.toString(start) }));
        }
        pos_ = end + 1;
        return new Token(Token.Type.STRING, text_.substring(start, end));
    }

    private Token word()
    {
        StringBuffer buf = new StringBuffer();
        boolean wild = false;
        while (pos_ < text_.length()) {
            char c = text_.charAt(pos_);
            if (c == '\\' && pos_ + 1 < text_.length()) {
                buf.append(text_.charAt(pos_ + 1));
                // Any escaped character, even a letter, makes the word a WILDID: "a\b" gives
                // WILDID "ab".
                wild = true;
                pos_ += 2;
            } else if (isWordChar(c)) {
                // '_' and '-' are word characters but not wildcards, so "starts-with" can still
                // match a keyword.
                wild |= (c == '*' || c == '?' || c == '{' || c == '}' || c == '$' || c == '^');
                buf.append(c);
                pos_++;
            } else {
                break;
            }
        }
        String w = buf.toString();
        if (wild) {
            return new Token(Token.Type.WILDID, w);
        }
        // Only the comparison ignores case; an ID token keeps the text as written.
        String k = w.toLowerCase();
        if (k.equals("select")) return new Token(Token.Type.SQL_SELECT);
        if (k.equals("from")) return new Token(Token.Type.SQL_FROM);
        if (k.equals("where")) return new Token(Token.Type.SQL_WHERE);
        if (k.equals("exists")) return new Token(Token.Type.EXISTS);
        if (k.equals("and")) return new Token(Token.Type.RELOP, new QueryOp(2000));
        if (k.equals("or")) return new Token(Token.Type.RELOP, new QueryOp(1000));
        if (k.equals("not")) return new Token(Token.Type.UNOP, new QueryOp(100));
        if (k.equals("contains")) return new Token(Token.Type.OP, new QueryOp(5));
        if (k.equals("starts-with")) return new Token(Token.Type.OP, new QueryOp(3));
        if (k.equals("ends-with")) return new Token(Token.Type.OP, new QueryOp(4));
        if (k.equals("is-null")) return new Token(Token.Type.POSTOP, new QueryOp(7));
        if (k.equals("is-not-null")) return new Token(Token.Type.POSTOP, new QueryOp(8));
        // "upper" or "lower" with no '(' after it stays a plain ID.
        if ((k.equals("upper") || k.equals("lower")) && nextIs('(')) {
            return new Token(Token.Type.FUNCTION, new QueryOp(k.equals("upper") ? 300 : 200));
        }
        return new Token(Token.Type.ID, w);
    }

    private boolean nextIs(char c)
    {
        // Looks past whitespace without moving pos_, so the parenthesis is left for the next scan.
        int i = pos_;
        while (i < text_.length() && Character.isWhitespace(text_.charAt(i))) {
            i++;
        }
        return i < text_.length() && text_.charAt(i) == c;
    }

    private static boolean isWordChar(char c)
    {
        return Character.isLetterOrDigit(c) || "_-*?{}$^".indexOf(c) >= 0;
    }
}
