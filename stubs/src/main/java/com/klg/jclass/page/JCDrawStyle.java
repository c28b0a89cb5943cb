// Stand-in for KL Group JClass PageLayout com.klg.jclass.page.JCDrawStyle (page layout library): a
// line style (width and colour) used for table borders. Named styles are shared and immutable;
// clone() gives a changeable copy, which makeImmutable() fixes.
package com.klg.jclass.page;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

public class JCDrawStyle implements Cloneable {

    private static final Map<String, JCDrawStyle> NAMED = new HashMap<String, JCDrawStyle>();

    static {
        JCDrawStyle line = new JCDrawStyle();
        line.makeImmutable();
        NAMED.put("default line", line);
    }

    private JCUnit.Measure lineWidth_ = new JCUnit.Measure(JCUnit.POINTS, 1.0);
    private Color foreground_ = Color.black;
    private boolean immutable_;

    /** The named style, or null when there is none of that name. */
    public static JCDrawStyle stringToStyle(String name) {
        return NAMED.get(name);
    }

    public Object clone() {
        try {
            JCDrawStyle c = (JCDrawStyle) super.clone();
            c.immutable_ = false;
            return c;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    private void checkMutable() {
        if (immutable_) {
            throw new IllegalStateException("this draw style cannot be changed; clone it first");
        }
    }

    public void setLineWidth(JCUnit.Measure width) {
        checkMutable();
        lineWidth_ = new JCUnit.Measure(width);
    }

    public void setForegroundColor(Color c) {
        checkMutable();
        foreground_ = c;
    }

    public void makeImmutable() {
        immutable_ = true;
    }

    float lineWidthPoints() {
        return (float) lineWidth_.getAs(JCUnit.POINTS);
    }

    Color foreground() {
        return foreground_;
    }
}
