package com.seldelor.platform.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Edits a settings file (a server's XML configuration) into a new file. Each edit names elements
 * by a path from the root element, with XPath predicates where needed, e.g.
 * "server/mbean[@name='x']/attribute[@name='RMIObjectPort']" or
 * "jboss/container-configurations/container-configuration[container-name='Standard']/container-cache-conf".
 * defineReplace gives matching elements a new text value; defineReplaceElement gives them new
 * content, written as XML markup. edit() applies the edits in the order defined and writes the
 * result; elements no path matches are copied unchanged.
 */
public class XmlStreamEditor {

    private static final Logger LOG = LogFactory.getLogger(XmlStreamEditor.class);

    private File in_;
    private File out_;
    /** String[] { path, content, "text" or "markup" } */
    private List edits_ = new ArrayList();

    public XmlStreamEditor(File in, File out) {
        in_ = in;
        out_ = out;
    }

    /** Replaces the content of the matching elements with the text value. */
    public void defineReplace(String path, String value) {
        edits_.add(new String[] { path, value, "text" });
    }

    /** Replaces the content of the matching elements with the markup (elements and text). */
    public void defineReplaceElement(String path, String markup) {
        edits_.add(new String[] { path, markup, "markup" });
    }

    /**
     * Reads the input file, applies the edits and writes the output file.
     *
     * @throws IllegalStateException if a file cannot be read or written, or a path or markup is
     *         not valid
     */
    public void edit() {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(in_);
            for (int i = 0; i < edits_.size(); i++) {
                String[] edit = (String[]) edits_.get(i);
                NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath()
                    .evaluate("/" + edit[0], doc, XPathConstants.NODESET);
                LOG.debug("edit " + edit[0] + ": " + nodes.getLength() + " element(s)");
                for (int n = 0; n < nodes.getLength(); n++) {
                    replaceContent(builder, (Element) nodes.item(n), edit[1], "markup".equals(edit[2]));
                }
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            if (doc.getDoctype() != null) {
                if (doc.getDoctype().getPublicId() != null) {
                    t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, doc.getDoctype().getPublicId());
                }
                if (doc.getDoctype().getSystemId() != null) {
                    t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, doc.getDoctype().getSystemId());
                }
            }
            OutputStream out = new FileOutputStream(out_);
            try {
                t.transform(new DOMSource(doc), new StreamResult(out));
            } finally {
                out.close();
            }
        } catch (Exception e) {
            throw new IllegalStateException(PlatformUtilLocalizedMessages.getFormattedString(
                "PLATFORM.UTIL.E.62", new Object[] { in_, out_, e }), e);
        }
    }

    private void replaceContent(DocumentBuilder builder, Element element, String content,
                                boolean markup) throws Exception {
        while (element.getFirstChild() != null) {
            element.removeChild(element.getFirstChild());
        }
        Document doc = element.getOwnerDocument();
        if (!markup) {
            element.appendChild(doc.createTextNode(content));
            return;
        }
        // the markup may hold several elements and text: parse it under a wrapper
        Document fragment = builder.parse(new InputSource(new StringReader("<x>" + content + "</x>")));
        NodeList children = fragment.getDocumentElement().getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node copy = doc.importNode(children.item(i), true);
            element.appendChild(copy);
        }
    }
}
