/*
 * Turns a template and its filter set into strings through static methods. templateToXML wraps the
 * template's name, type, file capture list and filter-set text in a template tag. filterSetToXML
 * joins the text that filterToXML produces for each filter. Each of these returns an empty string
 * when the model throws AttributeNotSetException, and filterToXML returns null if no DOM builder
 * can be configured.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;

/**
 * A helper class used to convert between the template xml format and
 * an in-memory filter set.
 * 
 *
 */
public class TemplateXMLHelper {
	protected static final Logger log_ = LogFactory.getLogger(TemplateXMLHelper.class);
	
	
	public TemplateXMLHelper() {
	}
	
	public static void main(String args[]) {
	}
	
	public static Template nodeToTemplate(Node node) {
		return null;
	}
	
	public static Node templateToNode(Template t) {
		return null;
	}
	
	public static String templateToXML(Template t) {
		try {
		// The values are appended one after another, with no element or separator between them.
		return "<template>" 
				+ t.getName()
				+ t.getType() 
				+ t.getFileCaptureList()
				+ filterSetToXML(t.getFilterSet())
				+ "</template>";
		} catch (AttributeNotSetException ex) {
			return "";
		}
	}
	
	public static String filterSetToXML(FilterSet set) {
		StringBuffer buf = new StringBuffer();

		try {
			// If no list is set, this throws AttributeNotSetException and the result is an empty
			// string.
			Filter list[] = set.getFilterList();
			for (int i = 0; i < list.length; i++) {
				buf.append(filterToXML(list[i]));				
			}
			return buf.toString();
		} catch (AttributeNotSetException ex) {
			return "";
		}
	}
	
	public static String filterToXML(Filter filter) {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
		    // Get the default implementation of the parser
		    DocumentBuilder builder = factory.newDocumentBuilder();

		    // Create a new DOM object
		    org.w3c.dom.Document document = builder.newDocument();

		    // Builds a new DOM document that holds only an empty filter element; the returned
		    // string is that element's toString result.
		    org.w3c.dom.Element newdoc = document.createElement("filter");
		    document.appendChild(newdoc);


		    return newdoc.toString();
		} catch ( ParserConfigurationException e) {
			log_.debug("Exception: " + e, e);
			return null;
		   }
	}
	
	
}
