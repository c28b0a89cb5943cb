package com.seldelor.platform.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelMetaInfo;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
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
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Converts between model objects and XML, and between XML text and DOM documents.
 * <p>
 * Model XML: each object is an element named after its model interface, with the interface's
 * full name in "class", its "guid" if set, and an "id" that later references to the same object
 * use ("ref"). Each attribute that is set is a child element named as in the model meta
 * information (ModelMetaInfo): a value as text (binary data in Base64, the large text attributes
 * the blob information lists in CDATA), a referenced object as a nested object element, an array
 * as one child per item (object elements, or "item" elements), a null value as an empty element
 * with null="true". The depth counts the levels written in full, as in ModelFactory: at depth 0
 * an object is written by class and guid only, at depth 1 with its attributes and the guids of
 * the objects it refers to, and so on; -1 writes every level.
 * <pre>
 * &lt;model&gt;
 *   &lt;AgentConfiguration class="com.seldelor.platform.model.discovery.agent.AgentConfiguration" id="1"&gt;
 *     &lt;name&gt;main&lt;/name&gt;
 *     &lt;classPath&gt;&lt;ClassPathEntry class="..." id="2"&gt;&lt;entry&gt;a.jar&lt;/entry&gt;&lt;/ClassPathEntry&gt;&lt;/classPath&gt;
 *   &lt;/AgentConfiguration&gt;
 * &lt;/model&gt;
 * </pre>
 */
public class XMLUtils {

    private static final Logger LOG = LogFactory.getLogger(XMLUtils.class);

    static final String ROOT = "model";
    static final String CLASS_ATTR = "class";
    static final String GUID_ATTR = "guid";
    static final String ID_ATTR = "id";
    static final String REF_ATTR = "ref";
    static final String ROW_ATTR = "row";
    static final String NULL_ATTR = "null";
    static final String ITEM = "item";

    /** model class name -> String[] attribute names */
    private static Map metaInfo_ = ModelMetaInfo.MetaInfo;
    /** "model class name.attribute name" keys of the large text attributes */
    private static Map blobInfo_ = ModelMetaInfo.BlobInfo;

    private ModelObject[] objects_;
    private int depth_ = -1;
    private int row_ = -1;
    private String[] attribs_;
    private OIDExpander expander_;
    private String xml_;
    private Document doc_;

    /** For getObjectValue. */
    public XMLUtils() {
    }

    /** XML text, to be read with toDom or toModel. */
    public XMLUtils(String xml) {
        xml_ = xml;
    }

    /** A document, to be written with toXml. */
    public XMLUtils(Document doc) {
        doc_ = doc;
    }

    /** Model objects, to be written with toXml down to the depth (-1 for all levels). */
    public XMLUtils(ModelObject[] objects, int depth) {
        objects_ = objects;
        depth_ = depth;
    }

    /**
     * One model object, to be written as the given row of a result, with only the listed
     * attributes (all when null), object ids expanded by the expander (none when null).
     */
    public XMLUtils(ModelObject object, int depth, int row, String[] attribs, OIDExpander expander) {
        objects_ = new ModelObject[] { object };
        depth_ = depth;
        row_ = row;
        attribs_ = attribs;
        expander_ = expander;
    }

    // ------------------------------------------------------------------ meta information

    /** Replaces the model meta information (model class name -> String[] attribute names). */
    public static void setMetaInfo(Map metaInfo) {
        if (metaInfo != null) {
            metaInfo_ = metaInfo;
        }
    }

    /** Replaces the list of large text attributes ("class name.attribute name" keys). */
    public static void setBlobInfo(Map blobInfo) {
        if (blobInfo != null) {
            blobInfo_ = blobInfo;
        }
    }

    /**
     * Returns the attribute names of a model class: from the meta information, or else from its
     * getters.
     */
    public static String[] lookupMeta(Class cls) {
        String[] names = (String[]) metaInfo_.get(cls.getName());
        if (names != null) {
            return names;
        }
        Method[] methods = cls.getMethods();
        List list = new ArrayList();
        for (int i = 0; i < methods.length; i++) {
            String name = methods[i].getName();
            if (name.startsWith("get") && name.length() > 3 && methods[i].getParameterTypes().length == 0
                && !name.equals("getAllAttributes") && !name.equals("getClass")) {
                list.add(normalize(name.substring(3)));
            }
        }
        names = (String[]) list.toArray(new String[0]);
        Arrays.sort(names);
        return names;
    }

    /**
     * Turns the part of an accessor name after get/set/has into the attribute name: the first
     * letter is lowered unless the first two letters are capitals ("DisplayName" gives
     * "displayName", "CDMSource" stays).
     */
    public static String normalize(String name) {
        if (name == null || name.length() == 0) {
            return name;
        }
        if (name.length() > 1 && Character.isUpperCase(name.charAt(0))
            && Character.isUpperCase(name.charAt(1))) {
            return name;
        }
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static String capitalize(String name) {
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    // ------------------------------------------------------------------ helpers

    /** Asks the JVM to reclaim the memory of the documents just written. */
    public static void runGC() {
        Runtime.getRuntime().gc();
    }

    /** Reads a UTF-8 text file. */
    public static String fileToString(String fileName) throws XMLException {
        try {
            return new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new XMLException(PlatformUtilLocalizedMessages.getFormattedString(
                "PLATFORM.UTIL.E.54", new Object[] { fileName, e }), e);
        }
    }

    /**
     * Removes what XML 1.0 cannot hold from text: control characters other than tab, line feed
     * and carriage return, unpaired surrogates, U+FFFE and U+FFFF, and character references to
     * them such as "&amp;#x0;". Null gives "".
     */
    public static String chopInvalidXMLHexStrings(String text) {
        if (text == null) {
            return "";
        }
        String s = text.replaceAll("&#(x0*[0-8bBcCeEfF]|x0*1[0-9a-fA-F]|0*[0-8]|0*1[124-9]|0*2[0-9]|0*3[01]);", "");
        StringBuffer buf = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isHighSurrogate(c) && i + 1 < s.length() && Character.isLowSurrogate(s.charAt(i + 1))) {
                buf.append(c).append(s.charAt(++i));
            } else if (c == '\t' || c == '\n' || c == '\r'
                || (c >= 0x20 && c <= 0xFFFD && !Character.isSurrogate(c))) {
                buf.append(c);
            }
        }
        return buf.toString();
    }

    // ------------------------------------------------------------------ DOM and text

    /**
     * Returns the document: the one given, the parsed XML text, or the model objects written out.
     */
    public Document toDom() throws XMLException {
        if (doc_ == null) {
            if (xml_ != null) {
                doc_ = parse(xml_);
            } else if (objects_ != null) {
                doc_ = newDocument();
                Element root = doc_.createElement(ROOT);
                doc_.appendChild(root);
                writeObjects(root);
            }
        }
        return doc_;
    }

    /**
     * Returns the XML text of the document, or of the model objects under a "model" element.
     */
    public String toXml() throws XMLException {
        if (objects_ == null) {
            return serialize(toDom(), false);
        }
        return toXml(ROOT);
    }

    /**
     * Returns the model objects as XML: a whole document whose root element has the given name,
     * or, for a null name, the object elements alone without an XML declaration (a piece to add
     * to a document already begun).
     */
    public String toXml(String root) throws XMLException {
        if (objects_ == null) {
            return toXml();
        }
        Document doc = newDocument();
        Element top = doc.createElement(root == null ? ROOT : root);
        doc.appendChild(top);
        writeObjects(top);
        if (root != null) {
            return serialize(doc, false);
        }
        StringBuffer buf = new StringBuffer();
        NodeList children = top.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            buf.append(serialize(children.item(i), true));
        }
        return buf.toString();
    }

    private static Document newDocument() throws XMLException {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (Exception e) {
            throw new XMLException(e.toString(), e);
        }
    }

    private static Document parse(String xml) throws XMLException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                // a DOCTYPE must not make the parser fetch its DTD from the network
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (Exception e) {
                LOG.debug("parser keeps loading external DTDs: " + e);
            }
            try {
                // nor read external entities into the document
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception e) {
                LOG.debug("parser keeps reading external entities: " + e);
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
            // report problems through the exception only, not on standard error
            builder.setErrorHandler(new DefaultHandler() {
                public void error(SAXParseException e) throws SAXParseException {
                    throw e;
                }
            });
            return builder.parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            throw new XMLException(PlatformUtilLocalizedMessages.getFormattedString(
                "PLATFORM.UTIL.E.55", new Object[] { e }), e);
        }
    }

    private static String serialize(Node node, boolean fragment) throws XMLException {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, fragment ? "yes" : "no");
            StringWriter out = new StringWriter();
            t.transform(new DOMSource(node), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new XMLException(PlatformUtilLocalizedMessages.getFormattedString(
                "PLATFORM.UTIL.E.56", new Object[] { e }), e);
        }
    }

    // ------------------------------------------------------------------ model to XML

    private void writeObjects(Element parent) throws XMLException {
        Writer writer = new Writer(parent.getOwnerDocument());
        for (int i = 0; i < objects_.length; i++) {
            if (objects_[i] == null) {
                continue;
            }
            Element e = writer.write(objects_[i], depth_, attribs_);
            if (row_ >= 0) {
                e.setAttribute(ROW_ATTR, Integer.toString(row_));
            }
            parent.appendChild(e);
        }
    }

    /**
     * Returns the value of a model object's attribute, with an object id replaced by its object
     * when the expander says the attribute holds one.
     */
    public Object getObjectValue(ModelObject obj, Class cls, String name, OIDExpander expander)
        throws XMLException {
        try {
            Object value = cls.getMethod("get" + capitalize(name), new Class[0]).invoke(obj, new Object[0]);
            if (expander != null && expander.check(cls, name)) {
                value = expander.fetch(value);
            }
            return value;
        } catch (XMLException e) {
            throw e;
        } catch (InvocationTargetException e) {
            throw new XMLException(PlatformUtilLocalizedMessages.getFormattedString(
                "PLATFORM.UTIL.E.57", new Object[] { cls.getName(), name, e.getCause() }), e.getCause());
        } catch (Exception e) {
            throw new XMLException(PlatformUtilLocalizedMessages.getFormattedString(
                "PLATFORM.UTIL.E.57", new Object[] { cls.getName(), name, e }), e);
        }
    }

    /** Writes one object graph, numbering the objects it writes in full. */
    private class Writer {
        private Document document_;
        private IdentityHashMap ids_ = new IdentityHashMap();

        Writer(Document doc) {
            document_ = doc;
        }

        Element write(ModelObject obj, int depth, String[] only) throws XMLException {
            Class cls = InterfaceIntrospector.getModelObjectInterface(obj);
            String name = cls.getName();
            Element e = document_.createElement(name.substring(name.lastIndexOf('.') + 1));
            e.setAttribute(CLASS_ATTR, name);
            if (obj.hasGuid()) {
                try {
                    e.setAttribute(GUID_ATTR, obj.getGuid().toString());
                } catch (Exception ex) {
                    LOG.debug("guid of " + name + " not readable: " + ex);
                }
            }
            Object id = ids_.get(obj);
            if (id != null) {
                e.setAttribute(REF_ATTR, id.toString());
                return e;
            }
            if (depth == 0) {
                return e;
            }
            id = Integer.valueOf(ids_.size() + 1);
            ids_.put(obj, id);
            e.setAttribute(ID_ATTR, id.toString());
            int next = depth < 0 ? depth : depth - 1;
            String[] names = lookupMeta(cls);
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(GUID_ATTR) || names[i].equals("allAttributes")
                    || (only != null && !contains(only, names[i]))) {
                    continue;
                }
                writeAttribute(e, obj, cls, names[i], next);
            }
            return e;
        }

        private void writeAttribute(Element parent, ModelObject obj, Class cls, String name, int depth)
            throws XMLException {
            String cap = capitalize(name);
            Method getter;
            try {
                getter = cls.getMethod("get" + cap, new Class[0]);
            } catch (NoSuchMethodException e) {
                // a meta name without an accessor
                return;
            }
            try {
                Method has = cls.getMethod("has" + cap, new Class[0]);
                if (!((Boolean) has.invoke(obj, new Object[0])).booleanValue()) {
                    return;
                }
            } catch (NoSuchMethodException e) {
                // no "has" method: an unset attribute makes the getter throw
            } catch (Exception e) {
                return;
            }
            Object value;
            try {
                value = getter.invoke(obj, new Object[0]);
            } catch (InvocationTargetException e) {
                // AttributeNotSetException: the attribute is not set
                return;
            } catch (Exception e) {
                LOG.debug("attribute " + name + " of " + cls.getName() + " not readable: " + e);
                return;
            }
            if (expander_ != null && expander_.check(cls, name)) {
                value = expander_.fetch(value);
            }
            Element e = document_.createElement(name);
            parent.appendChild(e);
            if (value == null) {
                e.setAttribute(NULL_ATTR, "true");
            } else if (value instanceof ModelObject) {
                e.appendChild(write((ModelObject) value, depth, null));
            } else if (value instanceof byte[]) {
                e.appendChild(document_.createTextNode(Base64.getEncoder().encodeToString((byte[]) value)));
            } else if (value.getClass().isArray()) {
                int n = Array.getLength(value);
                for (int i = 0; i < n; i++) {
                    Object item = Array.get(value, i);
                    if (item instanceof ModelObject) {
                        e.appendChild(write((ModelObject) item, depth, null));
                    } else {
                        Element it = document_.createElement(ITEM);
                        if (item == null) {
                            it.setAttribute(NULL_ATTR, "true");
                        } else {
                            it.appendChild(document_.createTextNode(chopInvalidXMLHexStrings(item.toString())));
                        }
                        e.appendChild(it);
                    }
                }
            } else {
                String text = chopInvalidXMLHexStrings(value.toString());
                if (blobInfo_.containsKey(cls.getName() + "." + name)) {
                    // a CDATA section cannot hold its own end marker: split it there
                    String[] parts = text.split("]]>", -1);
                    for (int i = 0; i < parts.length; i++) {
                        e.appendChild(document_.createCDATASection(
                            (i > 0 ? ">" : "") + parts[i] + (i < parts.length - 1 ? "]]" : "")));
                    }
                } else {
                    e.appendChild(document_.createTextNode(text));
                }
            }
        }
    }

    private static boolean contains(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ XML to model

    /**
     * Reads the model objects of the XML text: the object elements under its root element, or
     * the root element itself when it is an object element.
     */
    public ModelObject[] toModel() throws XMLException {
        Element root = toDom().getDocumentElement();
        Reader reader = new Reader();
        List list = new ArrayList();
        if (root.hasAttribute(CLASS_ATTR)) {
            list.add(reader.read(root));
        } else {
            NodeList children = root.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                if (children.item(i) instanceof Element) {
                    list.add(reader.read((Element) children.item(i)));
                }
            }
        }
        return (ModelObject[]) list.toArray(new ModelObject[0]);
    }

    /** Rebuilds one object graph; objects met again by id or guid are the same instance. */
    private static class Reader {
        private Map byId_ = new HashMap();
        private Map byGuid_ = new HashMap();

        ModelObject read(Element e) throws XMLException {
            String ref = e.getAttribute(REF_ATTR);
            if (ref.length() > 0 && byId_.containsKey(ref)) {
                return (ModelObject) byId_.get(ref);
            }
            String className = e.getAttribute(CLASS_ATTR);
            Class cls;
            try {
                cls = Class.forName(className);
            } catch (ClassNotFoundException ex) {
                throw new XMLException(PlatformUtilLocalizedMessages.getFormattedString(
                    "PLATFORM.UTIL.E.58", new Object[] { className }), ex);
            }
            String guidText = e.getAttribute(GUID_ATTR);
            ModelObject obj = guidText.length() > 0 ? (ModelObject) byGuid_.get(guidText) : null;
            if (obj == null) {
                obj = ModelFactory.newInstance(cls);
                if (guidText.length() > 0) {
                    try {
                        obj.setGuid(new Guid(guidText));
                    } catch (Exception ex) {
                        throw new XMLException(PlatformUtilLocalizedMessages.getFormattedString(
                            "PLATFORM.UTIL.E.59", new Object[] { guidText, className }), ex);
                    }
                    byGuid_.put(guidText, obj);
                }
            }
            String id = e.getAttribute(ID_ATTR);
            if (id.length() > 0) {
                byId_.put(id, obj);
            }
            NodeList children = e.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                if (children.item(i) instanceof Element) {
                    readAttribute(obj, cls, (Element) children.item(i));
                }
            }
            return obj;
        }

        private void readAttribute(ModelObject obj, Class cls, Element e) throws XMLException {
            String name = e.getTagName();
            String cap = capitalize(name);
            Method setter;
            Class type;
            try {
                type = cls.getMethod("get" + cap, new Class[0]).getReturnType();
                setter = cls.getMethod("set" + cap, new Class[] { type });
            } catch (NoSuchMethodException ex) {
                // derived attributes (display name and the like) are not set back
                LOG.debug("no setter for " + name + " in " + cls.getName());
                return;
            }
            Object value = "true".equals(e.getAttribute(NULL_ATTR)) ? null : toValue(e, type);
            if (value == null && type.isPrimitive()) {
                return;
            }
            try {
                setter.invoke(obj, new Object[] { value });
            } catch (Exception ex) {
                throw new XMLException(PlatformUtilLocalizedMessages.getFormattedString(
                    "PLATFORM.UTIL.E.60", new Object[] { cls.getName(), name, ex }), ex);
            }
        }

        private Object toValue(Element e, Class type) throws XMLException {
            if (type.isArray() && type != byte[].class) {
                Class itemType = type.getComponentType();
                List items = new ArrayList();
                NodeList children = e.getChildNodes();
                for (int i = 0; i < children.getLength(); i++) {
                    if (children.item(i) instanceof Element) {
                        Element item = (Element) children.item(i);
                        items.add("true".equals(item.getAttribute(NULL_ATTR)) ? null : toValue(item, itemType));
                    }
                }
                Object array = Array.newInstance(itemType, items.size());
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) != null || !itemType.isPrimitive()) {
                        Array.set(array, i, items.get(i));
                    }
                }
                return array;
            }
            if (ModelObject.class.isAssignableFrom(type)) {
                if (e.hasAttribute(CLASS_ATTR)) {
                    return read(e);
                }
                NodeList children = e.getChildNodes();
                for (int i = 0; i < children.getLength(); i++) {
                    if (children.item(i) instanceof Element) {
                        return read((Element) children.item(i));
                    }
                }
                return null;
            }
            String text = e.getTextContent();
            try {
                if (type == String.class) return text;
                if (type == int.class || type == Integer.class) return Integer.valueOf(text.trim());
                if (type == long.class || type == Long.class) return Long.valueOf(text.trim());
                if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(text.trim());
                if (type == double.class || type == Double.class) return Double.valueOf(text.trim());
                if (type == float.class || type == Float.class) return Float.valueOf(text.trim());
                if (type == short.class || type == Short.class) return Short.valueOf(text.trim());
                if (type == char.class || type == Character.class) return Character.valueOf(text.charAt(0));
                if (type == byte[].class) return Base64.getMimeDecoder().decode(text.trim());
                if (type == Guid.class) return new Guid(text.trim());
            } catch (Exception ex) {
                throw new XMLException(PlatformUtilLocalizedMessages.getFormattedString(
                    "PLATFORM.UTIL.E.61", new Object[] { text, e.getTagName(), type.getName() }), ex);
            }
            throw new XMLException(PlatformUtilLocalizedMessages.getFormattedString(
                "PLATFORM.UTIL.E.61", new Object[] { text, e.getTagName(), type.getName() }));
        }
    }
}
