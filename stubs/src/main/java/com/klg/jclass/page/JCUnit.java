// Stand-in for KL Group JClass PageLayout com.klg.jclass.page.JCUnit (page layout library): units
// of length, measures in a unit and width/height dimensions.
package com.klg.jclass.page;

public class JCUnit {

    public static final JCUnit POINTS = new JCUnit(1.0);

    private final double points_;

    private JCUnit(double points) {
        points_ = points;
    }

    /** A length: a value in a unit. */
    public static class Measure {

        private final JCUnit unit_;
        private double value_;

        public Measure(JCUnit unit, double value) {
            unit_ = unit;
            value_ = value;
        }

        public Measure(Measure m) {
            this(m.unit_, m.value_);
        }

        /** Divides this measure in place by d. */
        public Measure divide(double d) {
            value_ /= d;
            return this;
        }

        public double getAs(JCUnit unit) {
            return value_ * unit_.points_ / unit.points_;
        }
    }

    /** A width and a height; the getters give copies. */
    public static class Dimension {

        private final Measure width_;
        private final Measure height_;

        public Dimension(Measure width, Measure height) {
            width_ = new Measure(width);
            height_ = new Measure(height);
        }

        public Measure getWidth() {
            return new Measure(width_);
        }

        public Measure getHeight() {
            return new Measure(height_);
        }
    }
}
