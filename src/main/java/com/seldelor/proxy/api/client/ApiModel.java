package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.xml.OIDExpander;
import com.seldelor.platform.xml.XMLException;
import com.seldelor.platform.xml.XMLUtils;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The model objects of a query result on their way to XML, one fetch at a time (next() moves to
 * the next fetch, toXml writes it), or the model objects an XML document holds (toModel).
 */
public class ApiModel
{
    private ModelObject[] objects_;
    private String root_;
    private int depth_;
    private int fetchSize_;
    private OIDExpander expander_;
    /** model interface -> the attribute to leave out, or null to leave out its objects */
    private Map suppress_;
    private boolean exportMode_ = false;
    private int indent_ = 2;
    private String sourceName_;
    private String xml_;
    private int start_ = 0;
    private int end_ = 0;

    public ApiModel(ModelObject[] objects, String root, int depth, int fetchSize, OIDExpander expander, Map suppress)
    {
        objects_ = objects;
        root_ = root;
        depth_ = depth;
        fetchSize_ = fetchSize > 0 ? fetchSize : objects.length;
        expander_ = expander;
        suppress_ = suppress;
    }

    public ApiModel(String xml)
    {
        xml_ = xml;
    }

    /** In export mode the whole result goes in one fetch. */
    public void setExportMode(boolean exportMode)
    {
        exportMode_ = exportMode;
    }

    public void setIndent(int indent)
    {
        indent_ = indent;
    }

    public void setSourceName(String sourceName)
    {
        sourceName_ = sourceName;
    }

    /** Moves to the next fetch; false when every object was written. */
    public boolean next()
    {
        if (objects_ == null || end_ >= objects_.length) {
            return false;
        }
        start_ = end_;
        end_ = exportMode_ ? objects_.length : Math.min(objects_.length, start_ + fetchSize_);
        return true;
    }

    /**
     * The objects of the current fetch as XML: a document whose root element is named header
     * (carrying the query root and the source name), or, for a null header, the object elements
     * alone. Object ids are numbered across the whole fetch, so references stay unique.
     */
    public String toXml(String header) throws XMLException
    {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element top = doc.createElement(header == null ? "model" : header);
            doc.appendChild(top);
            if (header != null && root_ != null) {
                top.setAttribute("root", root_);
            }
            if (header != null && sourceName_ != null) {
                top.setAttribute("source", sourceName_);
            }
            int lastId = 0;
            for (int i = start_; i < end_; i++) {
                ModelObject obj = objects_[i];
                Class cls = InterfaceIntrospector.getModelObjectInterface(obj);
                String[] attribs = null;
                if (suppress_ != null && suppress_.containsKey(cls)) {
                    String member = (String) suppress_.get(cls);
                    if (member == null) {
                        continue;
                    }
                    attribs = without(XMLUtils.lookupMeta(cls), member);
                }
                Element written = new XMLUtils(obj, depth_, -1, attribs, expander_).toDom().getDocumentElement();
                int offset = lastId;
                NodeList children = written.getChildNodes();
                for (int j = 0; j < children.getLength(); j++) {
                    if (children.item(j).getNodeType() == Node.ELEMENT_NODE) {
                        Element e = (Element) doc.importNode(children.item(j), true);
                        lastId = Math.max(lastId, renumber(e, offset));
                        top.appendChild(e);
                    }
                }
            }
            if (header != null) {
                return serialize(doc, false);
            }
            StringBuffer buf = new StringBuffer();
            NodeList children = top.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                buf.append(serialize(children.item(i), true));
            }
            return buf.toString();
        } catch (XMLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new XMLException(ex.toString(), ex);
        }
    }

    /** Adds offset to the ids and references under e; returns the highest id. */
    private static int renumber(Element e, int offset)
    {
        int max = offset;
        String[] attrs = {"id", "ref"};
        for (int i = 0; i < attrs.length; i++) {
            String value = e.getAttribute(attrs[i]);
            if (value.length() > 0) {
                int id = Integer.parseInt(value) + offset;
                e.setAttribute(attrs[i], Integer.toString(id));
                max = Math.max(max, id);
            }
        }
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                max = Math.max(max, renumber((Element) children.item(i), offset));
            }
        }
        return max;
    }

    private String serialize(Node node, boolean fragment) throws Exception
    {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", Integer.toString(indent_));
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, fragment ? "yes" : "no");
        StringWriter out = new StringWriter();
        t.transform(new DOMSource(node), new StreamResult(out));
        return out.toString();
    }

    /**
     * The model objects of the XML. Each top-level object is entered in oidMap with the id it
     * had in the XML (a Long); the objects of the classes listed last come after all the others,
     * so that what they refer to is stored first.
     */
    public ModelObject[] toModel(Map oidMap, Class[] last) throws XMLException
    {
        XMLUtils xml = new XMLUtils(xml_);
        ModelObject[] objs = xml.toModel();
        List ids = topLevelIds(xml);
        List first = new ArrayList();
        List rest = new ArrayList();
        for (int i = 0; i < objs.length; i++) {
            if (oidMap != null && i < ids.size() && ids.get(i) != null) {
                oidMap.put(objs[i], ids.get(i));
            }
            (isOneOf(objs[i], last) ? rest : first).add(objs[i]);
        }
        first.addAll(rest);
        return (ModelObject[]) first.toArray(new ModelObject[first.size()]);
    }

    private static List topLevelIds(XMLUtils xml) throws XMLException
    {
        List ids = new ArrayList();
        Element root = xml.toDom().getDocumentElement();
        List elements = new ArrayList();
        if (root.hasAttribute("class")) {
            elements.add(root);
        } else {
            NodeList children = root.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                    elements.add(children.item(i));
                }
            }
        }
        for (int i = 0; i < elements.size(); i++) {
            String id = ((Element) elements.get(i)).getAttribute("id");
            try {
                ids.add(id.length() == 0 ? null : Long.valueOf(id));
            } catch (NumberFormatException ex) {
                ids.add(null);
            }
        }
        return ids;
    }

    private static boolean isOneOf(Object obj, Class[] classes)
    {
        for (int i = 0; classes != null && i < classes.length; i++) {
            if (classes[i].isInstance(obj)) {
                return true;
            }
        }
        return false;
    }

    private static String[] without(String[] names, String name)
    {
        List list = new ArrayList();
        for (int i = 0; names != null && i < names.length; i++) {
            if (!names[i].equals(name)) {
                list.add(names[i]);
            }
        }
        return (String[]) list.toArray(new String[list.size()]);
    }
}
