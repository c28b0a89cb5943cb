/*
 * Loads components.xml under the product home into a DOM and collects the id attribute of each
 * type element. parseComponentXML calls parseDoc, which reads the file through fileToString and
 * builds the DOM with XMLUtils. parseDoc turns any failure into a null document, and
 * parseComponentXML turns any runtime failure, including that null document, into a null list.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.XMLException;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLHelper{

    /**
     * Resolved once when the class loads, from Props.getHome() plus a fixed relative path.
     */
    public static final String cdmQueryXML= Props.getHome()+"/etc/cdm/xml/components.xml" ;
    private static final Logger log_ = LogFactory.getLogger(XMLHelper.class);

    public XMLHelper() {
    }


    /**
     * Reads the components xml file and returns the "id" attribute
     * of every "type" element, or null if parsing fails.
     **/

    public static ArrayList parseComponentXML() {

        try {

            ArrayList list = new ArrayList(); // collected type ids

            Document doc = parseDoc(cdmQueryXML);

            // Matches type elements at any depth, in document order; a null doc from parseDoc
            // throws NullPointerException here, which the catch below turns into a null return.
            NodeList nodeList = doc.getElementsByTagName("type");

            log_.debug("NodeList is: " + nodeList.toString());

            int len = nodeList.getLength();

            for (int i=0; i<len; i++) {
                Node node = nodeList.item(i);
                // The cast holds because getElementsByTagName returns only Element nodes.
                Element ele = (Element) node;

                list.add(ele.getAttribute("id"));

            }
            return list ;

        } catch(RuntimeException ex) {
            log_.debug("RuntimeException from parseComponents",ex);
            return null;
        }
    }


    public static Document parseDoc(String fileName) {
        try {
            String xmlString = fileToString(fileName);

            XMLUtils util = new XMLUtils(xmlString);
            return util.toDom();

        } catch (Exception  ex) {
            // Logged at debug level only, so to callers a missing or malformed file shows up just
            // as a null document.
            log_.debug("Parsing exception",ex);

            return null;
        }
    }

    /**
     * Reads a file
     * @return String.
     */
    public static String fileToString(String fname)
            throws XMLException{
        String line = "";
        StringBuffer buf = new StringBuffer();

        try (BufferedReader breader = new BufferedReader(new InputStreamReader(new FileInputStream(fname),"UTF-8"))) {

            while((line = breader.readLine()) != null){
                // readLine drops line terminators, so the platform separator is added back after
                // every line, including the last: a two-line file yields line1, separator, line2,
                // separator.
                buf.append(line + System.getProperty("line.separator"));
            }

        } catch (Exception  ex) {
            // Any open, read or decode failure becomes an XMLException whose message carries the
            // original exception's text; try-with-resources has already closed the reader by this
            // point.
            throw new XMLException(ProxyApiLocalizedMessages.getFormattedString("XMLHelper.E.0",
            		new Object[]{ (ex.toString()) })) ;
        }
        return buf.toString();
    }
}
