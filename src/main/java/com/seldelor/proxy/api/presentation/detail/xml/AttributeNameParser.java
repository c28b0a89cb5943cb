package com.seldelor.proxy.api.presentation.detail.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads attributenames.xml, the per-class description of model attributes:
 * <pre>
 * &lt;attributenames&gt;
 *   &lt;attribute className="..." name="..." bidiCategory="id1,id2" bidiCatCondition="cond1;cond2"/&gt;
 * &lt;/attributenames&gt;
 * </pre>
 * and answers the bidirectional-text category of an attribute.
 */
public class AttributeNameParser
{
    private static final Logger LOG = LogFactory.getLogger(AttributeNameParser.class);

    private static AttributeNameParser instance_ = new AttributeNameParser();

    /** className + "." + attribute name to {bidiCategory, bidiCatCondition} */
    private final Map categories_ = new HashMap();

    private AttributeNameParser() { }

    public static synchronized void init(File file) throws Exception
    {
        LOG.debug("init(" + file + ")");
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        AttributeNameParser parser = new AttributeNameParser();
        NodeList attributes = doc.getElementsByTagName("attribute");
        for (int i = 0; i < attributes.getLength(); i++) {
            Element a = (Element) attributes.item(i);
            String category = a.getAttribute("bidiCategory");
            String condition = a.getAttribute("bidiCatCondition");
            parser.categories_.put(a.getAttribute("className") + "." + a.getAttribute("name"),
                new String[] {category.length() == 0 ? null : category,
                              condition.length() == 0 ? null : condition});
        }
        instance_ = parser;
    }

    public static synchronized AttributeNameParser getInstance()
    {
        return instance_;
    }

    /**
     * @return {category (or comma-separated categories), semicolon-separated conditions}; either
     *         is null where attributenames.xml gives none
     */
    public String[] getBidiCategory(String fieldName, String className)
    {
        String[] found = (String[]) categories_.get(className + "." + fieldName);
        return found == null ? new String[2] : found.clone();
    }
}
