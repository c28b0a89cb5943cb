// Stand-in for ILOG JViews ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout (graph layout
// library): a plain layered layout. Each link puts its target at least one level after its source
// (longest path, cycles cut off after as many passes as nodes), relative level constraints push
// the second group after the first, extremity constraints move nodes to the first or last level.
// Levels go down (SOUTH) or right (EAST), each centred on the widest; nodes after the first level
// are ordered by the mean position of their linked nodes on earlier levels. The connector style
// and the link offsets are kept but do not change this placement.
package ilog.views.graphlayout.hierarchical;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGrapherAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class IlvHierarchicalLayout extends IlvGraphLayout {

    public static final int EAST = 2;
    public static final int SOUTH = 8;

    private int flowDirection_ = SOUTH;
    private int connectorStyle_;
    private float horizontalNodeOffset_ = 40;
    private float horizontalLinkOffset_ = 40;
    private float horizontalNodeLinkOffset_ = 40;
    private float verticalNodeOffset_ = 40;
    private float verticalLinkOffset_ = 40;
    private float verticalNodeLinkOffset_ = 40;
    private final List<IlvRelativeLevelConstraint> relative_ = new ArrayList<IlvRelativeLevelConstraint>();
    private final List<IlvExtremityConstraint> extremity_ = new ArrayList<IlvExtremityConstraint>();

    public void setFlowDirection(int direction) {
        flowDirection_ = direction;
    }

    public void setConnectorStyle(int style) {
        connectorStyle_ = style;
    }

    public void setHorizontalNodeOffset(float offset) {
        horizontalNodeOffset_ = offset;
    }

    public void setHorizontalLinkOffset(float offset) {
        horizontalLinkOffset_ = offset;
    }

    public void setHorizontalNodeLinkOffset(float offset) {
        horizontalNodeLinkOffset_ = offset;
    }

    public void setVerticalNodeOffset(float offset) {
        verticalNodeOffset_ = offset;
    }

    public void setVerticalLinkOffset(float offset) {
        verticalLinkOffset_ = offset;
    }

    public void setVerticalNodeLinkOffset(float offset) {
        verticalNodeLinkOffset_ = offset;
    }

    public void addConstraint(IlvRelativeLevelConstraint c) {
        relative_.add(c);
    }

    public void addConstraint(IlvExtremityConstraint c) {
        extremity_.add(c);
    }

    protected void layout(IlvGrapherAdapter model) {
        final List<IlvGraphic> nodes = model.getNodes();
        List<IlvLinkImage> links = model.getLinks();
        IlvPoint origin = origin(nodes);
        int n = nodes.size();
        final Map<IlvGraphic, Integer> level = new HashMap<IlvGraphic, Integer>();
        for (IlvGraphic g : nodes) {
            level.put(g, 0);
        }
        boolean changed = true;
        for (int pass = 0; changed && pass <= n; pass++) {
            changed = false;
            for (IlvLinkImage l : links) {
                if (l.getFrom() != l.getTo()) {
                    changed |= raise(level, l.getTo(), level.get(l.getFrom()) + 1, n);
                }
            }
            for (IlvRelativeLevelConstraint c : relative_) {
                if (c.before_ == null || c.after_ == null) {
                    continue;
                }
                int max = -1;
                for (Object o : Collections.list(c.before_.elements())) {
                    if (level.containsKey(o)) {
                        max = Math.max(max, level.get(o));
                    }
                }
                for (Object o : Collections.list(c.after_.elements())) {
                    changed |= raise(level, o, max + 1, n);
                }
            }
        }
        int last = Collections.max(level.values());
        for (IlvExtremityConstraint c : extremity_) {
            if (level.containsKey(c.node_)) {
                level.put((IlvGraphic) c.node_, c.side_ == IlvExtremityConstraint.NORTH ? -1 : last + 1);
            }
        }
        List<Integer> used = new ArrayList<Integer>(new TreeSet<Integer>(level.values()));
        List<List<IlvGraphic>> levels = new ArrayList<List<IlvGraphic>>();
        for (int i = 0; i < used.size(); i++) {
            levels.add(new ArrayList<IlvGraphic>());
        }
        for (IlvGraphic g : nodes) {
            levels.get(used.indexOf(level.get(g))).add(g);
        }

        // Any flow direction other than EAST is laid out here as SOUTH, with levels going
        // downward, whereas the library also lays out flows toward NORTH and WEST.
        boolean east = flowDirection_ == EAST;
        float nodeGap = east ? verticalNodeOffset_ : horizontalNodeOffset_;
        float levelGap = east ? horizontalNodeOffset_ : verticalNodeOffset_;
        final Map<IlvGraphic, Float> across = new HashMap<IlvGraphic, Float>();
        float[] width = new float[levels.size()];
        float[] depth = new float[levels.size()];
        float widest = 0;
        for (int i = 0; i < levels.size(); i++) {
            List<IlvGraphic> lv = levels.get(i);
            if (i > 0) {
                final Map<IlvGraphic, Float> key = new HashMap<IlvGraphic, Float>();
                for (IlvGraphic g : lv) {
                    key.put(g, meanAcross(g, links, across));
                }
                Collections.sort(lv, new Comparator<IlvGraphic>() {
                    public int compare(IlvGraphic a, IlvGraphic b) {
                        return Float.compare(key.get(a), key.get(b));
                    }
                });
            }
            float c = 0;
            for (IlvGraphic g : lv) {
                IlvRect b = g.boundingBox();
                across.put(g, c);
                c += (east ? b.height : b.width) + nodeGap;
                depth[i] = Math.max(depth[i], east ? b.width : b.height);
            }
            width[i] = c - nodeGap;
            widest = Math.max(widest, width[i]);
        }
        float pos = 0;
        for (int i = 0; i < levels.size(); i++) {
            float shift = (widest - width[i]) / 2;
            for (IlvGraphic g : levels.get(i)) {
                float a = across.get(g) + shift;
                g.move(origin.x + (east ? pos : a), origin.y + (east ? a : pos));
            }
            pos += depth[i] + levelGap;
        }
        for (IlvLinkImage l : links) {
            route(l, east);
        }
    }

    private static boolean raise(Map<IlvGraphic, Integer> level, Object node, int min, int cap) {
        Integer cur = level.get(node);
        if (cur == null || cur >= min || min > cap) {
            return false;
        }
        level.put((IlvGraphic) node, min);
        return true;
    }

    /** Mean across position of the nodes linked to g that are already placed, else +infinity. */
    private static float meanAcross(IlvGraphic g, List<IlvLinkImage> links, Map<IlvGraphic, Float> across) {
        float sum = 0;
        int count = 0;
        for (IlvLinkImage l : links) {
            IlvGraphic o = l.getFrom() == g ? l.getTo() : l.getTo() == g ? l.getFrom() : null;
            if (o != null && across.containsKey(o)) {
                sum += across.get(o);
                count++;
            }
        }
        return count == 0 ? Float.MAX_VALUE : sum / count;
    }
}
