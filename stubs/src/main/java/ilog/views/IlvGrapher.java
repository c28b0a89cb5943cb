// Stand-in for ILOG JViews ilog.views.IlvGrapher (graph rendering library): a manager whose
// objects are nodes and links (IlvLinkImage) between them. Keeps the graph in memory and answers
// the graph questions (links of a node, neighbours).
package ilog.views;

import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IlvGrapher extends IlvManager {

    private final Set<IlvGraphic> nodes_ = new LinkedHashSet<IlvGraphic>();
    private final Set<IlvLinkImage> links_ = new LinkedHashSet<IlvLinkImage>();

    public IlvGrapher() {
        super(1);
    }

    public IlvGrapher(int layers) {
        super(layers);
    }

    /** A copy of source: each node is copied, and each link is copied between the node copies. */
    public IlvGrapher(IlvGrapher source) {
        super(source.getLayersCount());
        copyAttributes(source);
        setCollapsed(source.isCollapsed());
        Map<IlvGraphic, IlvGraphic> copies = new HashMap<IlvGraphic, IlvGraphic>();
        for (IlvGraphic node : source.nodes_) {
            IlvGraphic c = node.copy();
            copies.put(node, c);
            addNode(c, source.getLayer(node), false);
        }
        for (IlvLinkImage link : source.links_) {
            IlvGraphic from = copies.containsKey(link.getFrom()) ? copies.get(link.getFrom()) : link.getFrom();
            IlvGraphic to = copies.containsKey(link.getTo()) ? copies.get(link.getTo()) : link.getTo();
            addLink(link.copy(from, to), source.getLayer(link), false);
        }
    }

    public IlvGrapher(IlvInputStream in) throws IOException, IlvReadFileException {
        super(in);
    }

    public IlvGraphic copy() {
        return new IlvGrapher(this);
    }

    public void addNode(IlvGraphic node, int layer, boolean redraw) {
        leaveBag(node, redraw);
        nodes_.add(node);
        addObject(node, layer, redraw);
    }

    public void addNode(IlvGraphic node, boolean redraw) {
        addNode(node, 0, redraw);
    }

    /** Adds a link; link must be an IlvLinkImage. Its ends may lie in nested graphers. */
    public void addLink(IlvGraphic link, int layer, boolean redraw) {
        if (!(link instanceof IlvLinkImage)) {
            throw new IllegalArgumentException("not a link: " + link);
        }
        leaveBag(link, redraw);
        links_.add((IlvLinkImage) link);
        addObject(link, layer, redraw);
    }

    /** Takes obj out of its bag first, so that it is registered here before listeners hear of it. */
    private static void leaveBag(IlvGraphic obj, boolean redraw) {
        if (obj.getGraphicBag() != null) {
            obj.getGraphicBag().removeObject(obj, redraw);
        }
    }

    /** Removes the node and the links of this grapher that end on it. */
    public void removeNode(IlvGraphic node, boolean redraw) {
        for (IlvLinkImage link : linksOf(node)) {
            removeObject(link, redraw);
        }
        removeObject(node, redraw);
    }

    public void removeObject(IlvGraphic obj, boolean redraw) {
        nodes_.remove(obj);
        links_.remove(obj);
        super.removeObject(obj, redraw);
    }

    public void deleteAll(boolean redraw) {
        nodes_.clear();
        links_.clear();
        super.deleteAll(redraw);
    }

    public boolean isNode(IlvGraphic obj) {
        return nodes_.contains(obj);
    }

    public IlvGraphicEnumeration getNodes() {
        return new IlvGraphicEnumeration(nodes_);
    }

    public IlvGraphicEnumeration getLinks() {
        return new IlvGraphicEnumeration(links_);
    }

    private List<IlvLinkImage> linksOf(IlvGraphic node) {
        List<IlvLinkImage> l = new ArrayList<IlvLinkImage>();
        for (IlvLinkImage link : links_) {
            if (link.getFrom() == node || link.getTo() == node) {
                l.add(link);
            }
        }
        return l;
    }

    /** The links of this grapher that start or end on node. */
    public IlvGraphicEnumeration getLinks(IlvGraphic node) {
        return new IlvGraphicEnumeration(linksOf(node));
    }

    public int getLinksCount(IlvGraphic node) {
        return linksOf(node).size();
    }

    /** The objects at the other end of the links of this grapher that end on node. */
    public IlvGraphicEnumeration getNeighbors(IlvGraphic node) {
        Set<IlvGraphic> n = new LinkedHashSet<IlvGraphic>();
        for (IlvLinkImage link : linksOf(node)) {
            n.add(link.getFrom() == node ? link.getTo() : link.getFrom());
        }
        return new IlvGraphicEnumeration(n);
    }
}
