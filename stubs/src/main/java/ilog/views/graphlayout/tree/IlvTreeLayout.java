// Stand-in for ILOG JViews ilog.views.graphlayout.tree.IlvTreeLayout (graph layout library): a
// plain tree layout. Roots are the nodes without incoming links (then any node not reached yet);
// a breadth-first walk over the links, in either direction, gives each node its parent. Levels go
// down (SOUTH) or right (EAST), leaves are lined up siblingOffset apart with each parent centred on
// its children, trees are branchOffset apart; in RADIAL mode each level lies on a circle. The
// aspect ratio, connector style, coordinates mode, incremental mode and link categorizing are kept
// but do not change this placement.
package ilog.views.graphlayout.tree;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGrapherAdapter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IlvTreeLayout extends IlvGraphLayout {

    public static final int EAST = 2;
    public static final int SOUTH = 8;
    public static final int RADIAL = 2;

    private int flowDirection_ = SOUTH;
    private float siblingOffset_ = 20;
    private float branchOffset_ = 40;
    private float parentChildOffset_ = 40;
    private float aspectRatio_ = 1;
    private int connectorStyle_;
    private int coordinatesMode_;
    private boolean incrementalMode_ = true;
    private boolean categorizingLinks_;
    private final List<IlvLinkImage> forward_ = new ArrayList<IlvLinkImage>();
    private final List<IlvLinkImage> backward_ = new ArrayList<IlvLinkImage>();

    public void setFlowDirection(int direction) {
        flowDirection_ = direction;
    }

    public void setSiblingOffset(float offset) {
        siblingOffset_ = offset;
    }

    public void setBranchOffset(float offset) {
        branchOffset_ = offset;
    }

    public void setParentChildOffset(float offset) {
        parentChildOffset_ = offset;
    }

    public void setAspectRatio(float ratio) {
        aspectRatio_ = ratio;
    }

    public void setConnectorStyle(int style) {
        connectorStyle_ = style;
    }

    public void setCoordinatesMode(int mode) {
        coordinatesMode_ = mode;
    }

    public void setIncrementalMode(boolean b) {
        incrementalMode_ = b;
    }

    public void setCategorizingLinks(boolean b) {
        categorizingLinks_ = b;
    }

    /** Tree links of the last run that go from parent to child. */
    public Enumeration<IlvLinkImage> getCalcForwardTreeLinks() {
        return Collections.enumeration(new ArrayList<IlvLinkImage>(forward_));
    }

    /** Tree links of the last run that go from child to parent. */
    public Enumeration<IlvLinkImage> getCalcBackwardTreeLinks() {
        return Collections.enumeration(new ArrayList<IlvLinkImage>(backward_));
    }

    protected void layout(IlvGrapherAdapter model) {
        List<IlvGraphic> nodes = model.getNodes();
        List<IlvLinkImage> links = model.getLinks();
        IlvPoint origin = origin(nodes);
        forward_.clear();
        backward_.clear();

        Set<IlvGraphic> reached = new HashSet<IlvGraphic>();
        for (IlvLinkImage l : links) {
            if (l.getFrom() != l.getTo()) {
                reached.add(l.getTo());
            }
        }
        List<IlvGraphic> candidates = new ArrayList<IlvGraphic>();
        for (IlvGraphic n : nodes) {
            if (!reached.contains(n)) {
                candidates.add(n);
            }
        }
        candidates.addAll(nodes);

        Map<IlvGraphic, Integer> depth = new HashMap<IlvGraphic, Integer>();
        Map<IlvGraphic, List<IlvGraphic>> children = new HashMap<IlvGraphic, List<IlvGraphic>>();
        List<IlvGraphic> roots = new ArrayList<IlvGraphic>();
        for (IlvGraphic r : candidates) {
            if (depth.containsKey(r)) {
                continue;
            }
            roots.add(r);
            depth.put(r, 0);
            Deque<IlvGraphic> queue = new ArrayDeque<IlvGraphic>();
            queue.add(r);
            while (!queue.isEmpty()) {
                IlvGraphic n = queue.poll();
                List<IlvGraphic> ch = new ArrayList<IlvGraphic>();
                children.put(n, ch);
                for (IlvLinkImage l : links) {
                    IlvGraphic c = l.getFrom() == n ? l.getTo() : l.getTo() == n ? l.getFrom() : null;
                    if (c != null && !depth.containsKey(c)) {
                        (c == l.getTo() ? forward_ : backward_).add(l);
                        depth.put(c, depth.get(n) + 1);
                        ch.add(c);
                        queue.add(c);
                    }
                }
            }
        }

        // Every flow direction other than EAST is laid out downward in this stub, whereas the
        // library's tree layout also lets the levels flow upward or to the left.
        boolean east = flowDirection_ == EAST;
        int levels = Collections.max(depth.values()) + 1;
        float[] levelSize = new float[levels];
        float maxSize = 0;
        for (IlvGraphic n : nodes) {
            IlvRect b = n.boundingBox();
            int d = depth.get(n);
            levelSize[d] = Math.max(levelSize[d], east ? b.width : b.height);
            maxSize = Math.max(maxSize, Math.max(b.width, b.height));
        }
        float[] levelPos = new float[levels];
        for (int d = 1; d < levels; d++) {
            levelPos[d] = levelPos[d - 1] + levelSize[d - 1] + parentChildOffset_;
        }
        Map<IlvGraphic, Float> across = new HashMap<IlvGraphic, Float>();
        float cursor = 0;
        for (IlvGraphic r : roots) {
            cursor = place(r, cursor, children, across, east) - siblingOffset_ + branchOffset_;
        }

        if (layoutMode_ == RADIAL) {
            float ring = maxSize + parentChildOffset_;
            float c = (levels - 1) * ring;
            for (IlvGraphic n : nodes) {
                IlvRect b = n.boundingBox();
                double angle = 2 * Math.PI * (across.get(n) + (east ? b.height : b.width) / 2) / cursor;
                float radius = depth.get(n) * ring;
                n.move(origin.x + c + (float) (radius * Math.cos(angle)) - b.width / 2,
                        origin.y + c + (float) (radius * Math.sin(angle)) - b.height / 2);
            }
        } else {
            for (IlvGraphic n : nodes) {
                float a = across.get(n);
                float l = levelPos[depth.get(n)];
                n.move(origin.x + (east ? l : a), origin.y + (east ? a : l));
            }
        }
        for (IlvLinkImage l : links) {
            route(l, east);
        }
    }

    /** Places the subtree of n from start on the across axis; returns where the next one starts. */
    private float place(IlvGraphic n, float start, Map<IlvGraphic, List<IlvGraphic>> children,
            Map<IlvGraphic, Float> across, boolean east) {
        IlvRect b = n.boundingBox();
        float size = east ? b.height : b.width;
        List<IlvGraphic> ch = children.get(n);
        if (ch.isEmpty()) {
            across.put(n, start);
            return start + size + siblingOffset_;
        }
        float c = start;
        for (IlvGraphic child : ch) {
            c = place(child, c, children, across, east);
        }
        IlvGraphic last = ch.get(ch.size() - 1);
        IlvRect lb = last.boundingBox();
        float center = (across.get(ch.get(0)) + across.get(last) + (east ? lb.height : lb.width)) / 2;
        float pos = Math.max(start, center - size / 2);
        across.put(n, pos);
        return Math.max(c, pos + size + siblingOffset_);
    }
}
