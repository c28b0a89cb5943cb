// Stand-in for ILOG JViews ilog.views.svg.SVGInputStream (graph rendering library): reads an SVG
// document into graphic objects. Handles g, rect, circle, ellipse, line, polyline, polygon, path
// (as the polyline of its end and control points) and text, with transform attributes (matrix,
// translate, scale), fill/stroke colours and "none", display="none" and visibility="hidden".
package ilog.views.svg;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.IlvPolyline;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.IlvText;
import ilog.views.io.IlvReadFileException;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class SVGInputStream {

    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");
    private static final Pattern TRANSFORM = Pattern.compile("(\\w+)\\s*\\(([^)]*)\\)");
    private static final Pattern PATH_TOKEN = Pattern.compile("[MmLlHhVvCcSsQqTtAaZz]|" + NUMBER.pattern());

    private final InputStream in_;
    private final SVGStreamFactory factory_;

    public SVGInputStream(InputStream in, SVGStreamFactory factory) {
        in_ = in;
        factory_ = factory;
    }

    /** Adds the graphics of the document to set. */
    public void read(IlvGraphicSet set) throws IOException, IlvReadFileException {
        Document doc;
        try {
            doc = factory_.newDocumentBuilder().parse(in_);
        } catch (SAXException e) {
            throw new IlvReadFileException("not an XML document: " + e.getMessage());
        } catch (ParserConfigurationException e) {
            throw new IlvReadFileException(e.getMessage());
        }
        Element root = doc.getDocumentElement();
        if (!"svg".equals(localName(root))) {
            throw new IlvReadFileException("not an SVG document: " + localName(root));
        }
        readChildren(root, set, new AffineTransform());
    }

    private static String localName(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }

    private void readChildren(Element parent, IlvGraphicSet set, AffineTransform at) throws IlvReadFileException {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Element e = (Element) n;
                AffineTransform t = new AffineTransform(at);
                t.concatenate(transform(e.getAttribute("transform")));
                IlvGraphic g = element(e, t);
                if (g != null) {
                    style(e, g);
                    set.addObject(g, false);
                }
            }
        }
    }

    private IlvGraphic element(Element e, AffineTransform t) throws IlvReadFileException {
        String name = localName(e);
        IlvGraphic g;
        if (name.equals("g")) {
            IlvGraphicSet sub = new IlvGraphicSet();
            readChildren(e, sub, t);
            return sub;
        } else if (name.equals("rect")) {
            // The corner radii rx and ry are ignored here, so a rounded SVG rectangle comes out
            // with square corners.
            g = new IlvRectangle(new IlvRect(num(e, "x"), num(e, "y"), num(e, "width"), num(e, "height")));
        } else if (name.equals("circle") || name.equals("ellipse")) {
            float rx = name.equals("circle") ? num(e, "r") : num(e, "rx");
            float ry = name.equals("circle") ? rx : num(e, "ry");
            // Circles and ellipses become rectangles over their bounding box in this stub, where
            // SVG draws a round shape.
            g = new IlvRectangle(new IlvRect(num(e, "cx") - rx, num(e, "cy") - ry, 2 * rx, 2 * ry));
        } else if (name.equals("line")) {
            g = new IlvPolyline(new IlvPoint[] {new IlvPoint(num(e, "x1"), num(e, "y1")),
                new IlvPoint(num(e, "x2"), num(e, "y2")) });
        } else if (name.equals("polyline") || name.equals("polygon")) {
            List<Float> v = numbers(e.getAttribute("points"));
            if (v.size() < 2) {
                return null;
            }
            IlvPoint[] pts = new IlvPoint[v.size() / 2];
            for (int i = 0; i < pts.length; i++) {
                pts[i] = new IlvPoint(v.get(2 * i), v.get(2 * i + 1));
            }
            g = new IlvPolyline(pts);
        } else if (name.equals("path")) {
            IlvPoint[] pts = path(e.getAttribute("d"));
            if (pts.length == 0) {
                return null;
            }
            g = new IlvPolyline(pts);
        } else if (name.equals("text")) {
            IlvText text = new IlvText(new IlvPoint(num(e, "x"), num(e, "y")), e.getTextContent().trim());
            text.translate(0, -text.boundingBox().height);
            g = text;
        } else {
            // Other elements, such as use or image, are dropped here, though SVG renders both.
            return null;
        }
        if (!t.isIdentity()) {
            g.applyTransform(new IlvTransformer(t));
        }
        return g;
    }

    /**
     * The style attribute is not read here, unlike SVG, where it can set fill, stroke, display and
     * visibility too.
     */
    private static void style(Element e, IlvGraphic g) {
        String fill = e.getAttribute("fill");
        String stroke = e.getAttribute("stroke");
        // Only hex colours apply here; a keyword such as red or an rgb() value, both valid in SVG,
        // leaves the colour unchanged.
        if (fill.equals("none")) {
            g.setFillOn(false);
        } else if (fill.startsWith("#")) {
            g.setBackground(color(fill));
        }
        if (stroke.equals("none")) {
            g.setStrokeOn(false);
        } else if (stroke.startsWith("#")) {
            g.setForeground(color(stroke));
        }
        if (e.getAttribute("display").equals("none") || e.getAttribute("visibility").equals("hidden")) {
            g.setVisible(false);
        }
    }

    private static Color color(String hex) {
        if (hex.length() == 4) {
            hex = "#" + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2) + hex.charAt(3) + hex.charAt(3);
        }
        return Color.decode(hex);
    }

    private static float num(Element e, String attr) throws IlvReadFileException {
        // Only the leading number is kept, so a unit such as px or % is dropped unconverted,
        // unlike SVG.
        String v = e.getAttribute(attr).trim();
        if (v.isEmpty()) {
            return 0;
        }
        Matcher m = NUMBER.matcher(v);
        if (!m.lookingAt()) {
            throw new IlvReadFileException("bad number in " + attr + ": " + v);
        }
        return Float.parseFloat(m.group());
    }

    private static List<Float> numbers(String s) {
        List<Float> l = new ArrayList<Float>();
        Matcher m = NUMBER.matcher(s);
        while (m.find()) {
            l.add(Float.parseFloat(m.group()));
        }
        return l;
    }

    private static AffineTransform transform(String s) {
        AffineTransform at = new AffineTransform();
        Matcher m = TRANSFORM.matcher(s);
        while (m.find()) {
            List<Float> a = numbers(m.group(2));
            String op = m.group(1);
            // Only matrix, translate and scale apply; rotate, skewX and skewY, also defined by
            // SVG, are skipped here.
            if (op.equals("matrix") && a.size() == 6) {
                at.concatenate(new AffineTransform(a.get(0), a.get(1), a.get(2), a.get(3), a.get(4), a.get(5)));
            } else if (op.equals("translate") && !a.isEmpty()) {
                at.translate(a.get(0), a.size() > 1 ? a.get(1) : 0);
            } else if (op.equals("scale") && !a.isEmpty()) {
                at.scale(a.get(0), a.size() > 1 ? a.get(1) : a.get(0));
            }
        }
        return at;
    }

    /** The absolute end and control points of a path's commands. */
    private static IlvPoint[] path(String d) {
        List<IlvPoint> pts = new ArrayList<IlvPoint>();
        List<Float> args = new ArrayList<Float>();
        Matcher m = PATH_TOKEN.matcher(d);
        char cmd = 0;
        float[] cur = new float[2];
        float[] start = new float[2];
        while (true) {
            boolean more = m.find();
            if (!more || Character.isLetter(m.group().charAt(0))) {
                if (cmd != 0) {
                    pathCommand(cmd, args, cur, start, pts);
                }
                if (!more) {
                    break;
                }
                cmd = m.group().charAt(0);
                args.clear();
            } else {
                args.add(Float.parseFloat(m.group()));
            }
        }
        return pts.toArray(new IlvPoint[0]);
    }

    private static void pathCommand(char cmd, List<Float> a, float[] cur, float[] start, List<IlvPoint> pts) {
        boolean rel = Character.isLowerCase(cmd);
        char c = Character.toUpperCase(cmd);
        if (c == 'Z') {
            cur[0] = start[0];
            cur[1] = start[1];
            pts.add(new IlvPoint(cur[0], cur[1]));
            return;
        }
        int n = c == 'H' || c == 'V' ? 1 : c == 'C' ? 6 : c == 'S' || c == 'Q' ? 4 : c == 'A' ? 7 : 2;
        for (int i = 0; i + n <= a.size(); i += n) {
            float bx = rel ? cur[0] : 0;
            float by = rel ? cur[1] : 0;
            if (c == 'H') {
                cur[0] = bx + a.get(i);
            } else if (c == 'V') {
                cur[1] = by + a.get(i);
            } else if (c == 'A') {
                cur[0] = bx + a.get(i + 5);
                cur[1] = by + a.get(i + 6);
            } else {
                for (int k = 0; k + 2 < n; k += 2) {
                    pts.add(new IlvPoint(bx + a.get(i + k), by + a.get(i + k + 1)));
                }
                cur[0] = bx + a.get(i + n - 2);
                cur[1] = by + a.get(i + n - 1);
            }
            pts.add(new IlvPoint(cur[0], cur[1]));
            if (c == 'M' && i == 0) {
                start[0] = cur[0];
                start[1] = cur[1];
            }
        }
    }
}
