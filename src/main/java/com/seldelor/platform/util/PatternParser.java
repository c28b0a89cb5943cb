package com.seldelor.platform.util;

import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Walks the successive matches of a regular expression in a text (typically command output).
 * The expression is compiled in multi-line mode, so "^" and "$" anchor at each line. hasNext()
 * looks ahead without consuming; next() moves to the match found and returns its text; getGroup()
 * reads a group of the current match.
 */
public class PatternParser {

    private Matcher matcher_;
    private boolean found_ = false;
    private boolean lookedAhead_ = false;
    private int from_ = 0;
    private MatchResult current_;

    public PatternParser(String regex, String input) throws PatternParseException {
        try {
            matcher_ = Pattern.compile(regex, Pattern.MULTILINE).matcher(input == null ? "" : input);
        } catch (PatternSyntaxException e) {
            throw new PatternParseException(PlatformUtilLocalizedMessages.getFormattedString(
                "PLATFORM.UTIL.E.50", new Object[] { regex, e.getDescription() }), e);
        }
    }

    /**
     * Returns true if another match follows the current one.
     */
    public boolean hasNext() {
        if (!lookedAhead_) {
            found_ = from_ <= matcher_.regionEnd() && matcher_.find(from_);
            lookedAhead_ = true;
        }
        return found_;
    }

    /**
     * Moves to the next match and returns its whole text, or null when there is none.
     */
    public Object next() {
        if (!hasNext()) {
            return null;
        }
        lookedAhead_ = false;
        current_ = matcher_.toMatchResult();
        // An empty match must still advance, or the same position would match forever.
        from_ = matcher_.end() == matcher_.start() ? matcher_.end() + 1 : matcher_.end();
        return matcher_.group();
    }

    /**
     * Returns a group of the current match (0 is the whole match); null if the group did not take
     * part in the match.
     */
    public String getGroup(int group) {
        return current_ == null ? matcher_.group(group) : current_.group(group);
    }
}
