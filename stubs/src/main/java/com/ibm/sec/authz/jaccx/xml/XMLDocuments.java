package com.ibm.sec.authz.jaccx.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Permission;
import java.security.Principal;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Part of the stand-in for the IBM JACC provider: reads and writes the XML documents of the
 * policy and role mapping configurations, and rebuilds the permissions and principals they name
 * (by class, through the class's (name, actions) or (name) constructor, as policy files do).
 */
public final class XMLDocuments {

    private XMLDocuments() {
    }

    public static Document newDocument(String rootName) throws IOException {
        Document doc = builder().newDocument();
        doc.appendChild(doc.createElement(rootName));
        return doc;
    }

    public static Element read(InputStream in, String rootName) throws IOException {
        try {
            Element root = builder().parse(in).getDocumentElement();
            if (!rootName.equals(root.getTagName())) {
                throw new IOException("Not a " + rootName + " document: " + root.getTagName());
            }
            return root;
        } catch (org.xml.sax.SAXException e) {
            throw new IOException(e.toString(), e);
        } finally {
            in.close();
        }
    }

    public static void write(Document doc, OutputStream out) throws IOException {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.transform(new DOMSource(doc), new StreamResult(out));
        } catch (javax.xml.transform.TransformerException e) {
            throw new IOException(e.toString(), e);
        } finally {
            out.close();
        }
    }

    public static Element permissionElement(Document doc, Permission p) {
        Element e = doc.createElement("permission");
        e.setAttribute("class", p.getClass().getName());
        e.setAttribute("name", p.getName());
        if (p.getActions() != null && p.getActions().length() > 0) {
            e.setAttribute("actions", p.getActions());
        }
        return e;
    }

    public static Permission permission(Element e) throws IOException {
        String name = e.getAttribute("name");
        try {
            Class c = loadClass(e.getAttribute("class"));
            if (e.hasAttribute("actions")) {
                return (Permission) c.getConstructor(new Class[] { String.class, String.class })
                    .newInstance(new Object[] { name, e.getAttribute("actions") });
            }
            return (Permission) c.getConstructor(new Class[] { String.class }).newInstance(new Object[] { name });
        } catch (Exception ex) {
            throw new IOException("Cannot rebuild permission " + e.getAttribute("class") + " " + name, ex);
        }
    }

    public static Principal principal(Element e) throws IOException {
        String name = e.getAttribute("name");
        try {
            return (Principal) loadClass(e.getAttribute("class")).getConstructor(new Class[] { String.class })
                .newInstance(new Object[] { name });
        } catch (Exception ex) {
            throw new IOException("Cannot rebuild principal " + e.getAttribute("class") + " " + name, ex);
        }
    }

    private static Class loadClass(String name) throws ClassNotFoundException {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return Class.forName(name, true, cl != null ? cl : XMLDocuments.class.getClassLoader());
    }

    private static DocumentBuilder builder() throws IOException {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder();
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new IOException(e.toString(), e);
        }
    }
}
