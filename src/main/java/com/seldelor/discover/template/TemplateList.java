/*
 * Keeps an ordered in-memory list of Template objects, persisted to an XML file with java.beans
 * XMLEncoder and XMLDecoder. The constructor loads the file. addTemplate, removeTemplate and
 * setOrderedTemplateList rewrite the whole file through saveList, which then rebuilds an index
 * from template type to template names. Name lookups are case-insensitive linear scans that stop
 * at the first match. getTemplateList and getOrderedTemplateList return the live list rather than
 * a copy.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.util.Props;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class TemplateList {

	/**
	 * Order is significant, because getOrderedTemplateList and setOrderedTemplateList expose and
	 * replace it directly.
	 */
	ArrayList templateList = new ArrayList();
	
	/**
	 * Maps each type to an ArrayList of template names, not Template objects. It is replaced
	 * wholesale after each successful load or save.
	 */
	HashMap templateIndex_ = new HashMap();
	
	/**
	 * Default path under Props.getHome(). The filename constructor overrides it before initList
	 * reads the file.
	 */
	String templateFileName = Props.getHome() +"/etc/templates/templates.xml";
	
	private static final Logger LOG = LogFactory.getLogger(TemplateList.class);

	/**
	 * A failed load is only logged. The object still constructs, with an empty list and an empty
	 * index.
	 */
	public TemplateList() {
		initList();
	}
	
	public TemplateList(String filename) {
		templateFileName = filename;
		initList();
	}

	/**
	 * Appends without checking for an existing name, so getTemplate would return the earlier one.
	 * If the save fails, the template stays in memory and TemplateException is thrown.
	 */
	public void addTemplate(Template t) throws TemplateException {
		templateList.add(t);
		saveList();
	}
	
	public Template getTemplate(String name) throws TemplateException {
		Iterator it = templateList.iterator();
		Template t = null;
		while (it.hasNext()) {
			t = (Template) it.next();
			try {
				// A template whose name is not set is logged and skipped, and the scan continues.
				if (!t.getName().equalsIgnoreCase(name))
					continue;
				return t;
			}
			catch (AttributeNotSetException ex) {
				LOG.error(DiscoverTemplateLocalizedMessages.getString("TemplateList.E.0"), ex);
			}
		}
		// Reached only when no name matched. The message is formatted in English with the
		// requested name.
		throw new TemplateException(DiscoverTemplateLocalizedMessages.getFormattedString("TemplateList.E.1", new Object[] { name }, Locale.ENGLISH));
	}

	public void removeTemplate(String name) throws TemplateException {
		Iterator it = templateList.iterator();
		Template t = null;
		while (it.hasNext()) {
			t = (Template) it.next();
			try {
				if (!t.getName().equalsIgnoreCase(name))
					continue;
				// Removing through the iterator avoids ConcurrentModificationException. Only the
				// first match is removed, and the in-memory list has already changed if the save
				// that follows fails.
				it.remove();
				saveList();
				return;
			}
			catch (AttributeNotSetException ex) {
				LOG.error(DiscoverTemplateLocalizedMessages.getString("TemplateList.E.0"), ex);
			}
		}
		throw new TemplateException(DiscoverTemplateLocalizedMessages.getFormattedString("TemplateList.E.1", new Object[] { name }, Locale.ENGLISH));
	}

	public ArrayList getOrderedTemplateList() {
        return templateList;
    }

    public ArrayList getTemplateListByType(String type)
    {
       // Returns null for a type that has no templates, or before any index has been built.
       return (ArrayList)templateIndex_.get(type);
    }
    
	/**
	 * Keeps the caller's list by reference, so later changes the caller makes to it are not saved
	 * until the next save.
	 */
	public void setOrderedTemplateList(ArrayList ordered) throws TemplateException {
        templateList = ordered;
        saveList();
    }
    
    /**
     * synchronized only keeps concurrent saves apart. The list-changing methods themselves are not
     * synchronized.
     */
    private synchronized void saveList() throws TemplateException {
	    // Write errors are logged and thrown as TemplateException. The type index is rebuilt only
	    // after the encoder closes without error.
	    try {
	        XMLEncoder e = new XMLEncoder(new BufferedOutputStream(
                    new FileOutputStream(templateFileName)));
	        // FileOutputStream truncates the file, so the whole list replaces its previous
	        // contents.
	        e.writeObject(templateList);
	        e.close();
	        updateTemplateTypeIndex();
	    } catch (Exception e) {
	        LOG.error(DiscoverTemplateLocalizedMessages.getString("TemplateList.E.2"), e);
	        throw new TemplateException(DiscoverTemplateLocalizedMessages.getString("TemplateList.E.2"));
	    }
	}
	
	/**
	 * Only the first object in the file is read. Anything that is not an ArrayList fails the cast,
	 * is logged, and leaves the list and the index unchanged.
	 */
	private void initList() {
	    XMLDecoder decoder = null;
	    try {
	        decoder = new XMLDecoder(new BufferedInputStream(
                    new FileInputStream(templateFileName)));
	        Object o = decoder.readObject();
	        templateList = (ArrayList)o;
	        LOG.debug("Got a Template List Object from " + templateFileName + " : " + templateList);
	        decoder.close();
	        updateTemplateTypeIndex();
	    } catch (Exception e) {
	        LOG.error(DiscoverTemplateLocalizedMessages.getString("TemplateList.E.3"), e);
	    } finally {
	        if (decoder != null) {
	            // Closes the decoder when an exception skipped the close above.
	            decoder.close();
	        }
	    }
	}

	/**
	 * Writes a newly created, empty DOM document to the template file; templateList is not read.
	 * Configuration and transform errors are only logged at debug level.
	 */
	private void saveToXML() {
		try {
			File outFile = new File(templateFileName);
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.newDocument();

			DOMSource source = new DOMSource(document);
			StreamResult result = new StreamResult(outFile);

			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			
			transformer.transform(source, result);
		}
		catch (TransformerConfigurationException e) {
			LOG.debug("Exception: " + e, e);
		}
		catch (FactoryConfigurationError e) {
			LOG.debug("Exception: " + e, e);
		}
		catch (ParserConfigurationException e) {
			LOG.debug("Exception: " + e, e);
		}
		catch (TransformerFactoryConfigurationError e) {
			LOG.debug("Exception: " + e, e);
		}
		catch (TransformerException e) {
			LOG.debug("Exception: " + e, e);
		}
	}
	
	/**
	 * Parses the template file into a DOM and discards the result, so templateList is not changed.
	 * Parse and I/O errors are only logged at debug level.
	 */
	private void restoreFromXML() {
		try {
			File inFile = new File(templateFileName);
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities from the parsed file
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();

			builder.parse(inFile);
		}
		catch (FactoryConfigurationError e) {
			LOG.debug("Exception: " + e, e);
		}
		catch (ParserConfigurationException e) {
			LOG.debug("Exception: " + e, e);
		}
		catch (SAXException e) {
			LOG.debug("Exception: " + e, e);
		}
		catch (IOException e) {
			LOG.debug("Exception: " + e, e);
		}
	}

	public String getTemplateFileName() {
		return templateFileName;
	}

	public ArrayList getTemplateList() {
		return templateList;
	}

	/**
	 * Affects only later saves. It does not reload the list.
	 */
	public void setTemplateFileName(String templateFileName) {
		this.templateFileName = templateFileName;
	}

	/**
	 * Replaces the list without saving or reindexing, so getTemplateListByType reflects the old
	 * list until the next save.
	 */
	public void setTemplateList(ArrayList templateList) {
		this.templateList = templateList;
	}
	
	/**
	 * Example: A (type x), B (type y) and C (type x) give {x: [A, C], y: [B]}. A null type becomes
	 * a null key. If getName throws after a new type's list was created, that type keeps an empty
	 * list.
	 */
	private void updateTemplateTypeIndex() {
	    templateIndex_ = new HashMap();
	    Iterator it = templateList.iterator();
	    while (it.hasNext()) {
	        Template t = (Template) it.next();
	        try {
                String type = t.getType();
                
                ArrayList list = (ArrayList) templateIndex_.get(type);
                if (list == null) {
                    list = new ArrayList();
                    templateIndex_.put(type, list);
                }
                list.add(t.getName());
                
            }
            catch (AttributeNotSetException ex) {
				LOG.error(DiscoverTemplateLocalizedMessages.getString("TemplateList.E.0"), ex);
            }
	    }
	}
}
