/*
 * Reads an XML configuration from a stream into three name-keyed maps and answers lookups against
 * them. init builds a new instance, and its construct runs a Commons Digester over a SAX parser
 * with that instance at the bottom of the object stack. For each modelObject, attribute or package
 * element, a rule creates the matching structure, copies the element's attributes onto it as bean
 * properties, and hands it to an add method on the object beneath it. Top-level entries land in
 * the maps here, which shouldIgnoreAttribute, shouldIgnorePackage and getModelObject then query.
 * getInstance loads the classpath resource /changeserver.xml on first use, and each init call
 * replaces the shared instance.
 */
package com.seldelor.changemgr.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.impl.NoOpLog;

public class ChangeParser {

//
// --- singleton infrastructure ---
//


  private boolean hasBeenInit = false;

  /**
   * Shared instance, read and written only inside the synchronized static methods.
   */
  private static ChangeParser _self = null;
  private static final Logger logger = LogFactory.getLogger("ChangeParser");

  /**
   * Parses the same classpath resource as getInstance and only prints a stack trace on failure.
   */
  public static void main(String[] args) {
    try {
      InputStream is = ((new ChangeParser()).getClass()).getResourceAsStream("/changeserver.xml");
      init(is);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A repeated name replaces the earlier entry, because put overwrites it.
   */
  private Map modelMap = new HashMap(5);

  /**
   * Keys are package prefixes that shouldIgnorePackage tests against class names.
   */
  private Map packageMap = new HashMap(5);
  private Map attributeMap = new HashMap(5);

  private static final String MODELOBJECT="*/modelObject";
  private static final String ATTRIBUTE="*/attribute";
  private static final String PACKAGE="*/package";
  private static final String ADD_MODELOBJECT="addModelObject";
  private static final String ADD_ATTRIBUTE="addAttribute";
  private static final String ADD_PACKAGE="addPackage";

  /**
   * Digester loads these classes by name, so the strings must stay fully qualified class names.
   */
  private static final String ATTRIBUTE_CLASS="com.seldelor.changemgr.xml.AttributeStructure";
  private static final String MODELOBJECT_CLASS="com.seldelor.changemgr.xml.ModelObjectStructure";
  private static final String PACKAGE_CLASS=PackageStructure.class.getName();

  private ChangeParser() {
  }

  public static synchronized void  init(InputStream is) throws Exception {
    logger.debug("init called");
    _self = new ChangeParser();
    _self.construct(is);
  }

  /**
   * If loading fails, the stack trace is printed and the instance set by init is still returned,
   * possibly with incomplete maps.
   */
  public static synchronized ChangeParser getInstance() {
    if (_self == null) {
      _self = new ChangeParser();
      try {
        InputStream is = ((new ChangeParser()).getClass()).getResourceAsStream("/changeserver.xml");
        init(is);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return _self;
  }

  private void construct(InputStream is) throws Exception {
    // Set only after a parse completes, so a failed parse leaves it false.
    if (hasBeenInit) return;


    // parse the xml file
    SAXParserFactory factory = SAXParserFactory.newInstance();
    // do not resolve external entities
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    SAXParser parser = factory.newSAXParser();
    Digester digester = new Digester(parser);
    // This parser sits beneath every top-level created structure, so addSetNext calls its add
    // methods for those elements.
    digester.push(this);
    addRules(digester);
    digester.setLogger(new NoOpLog());
    // Any parse or rule exception propagates to the caller of init.
    digester.parse(is);
    hasBeenInit = true;
  }

  public void addModelObject(ModelObjectStructure struct) {

    // Get the name of the modelObject
    String name = struct.getName();
    logger.debug("Adding ModelObjectStructure for type: " + name);

    // Store the structure keyed by the name
    modelMap.put(name, struct);

  }

  public void addPackage(PackageStructure structure) {
    packageMap.put(structure.getName(), structure);
  }

  public void addAttribute(AttributeStructure structure) {
    attributeMap.put(structure.getName(), structure);
  }

  /**
   * Exact, case-sensitive match against the names of top-level attribute elements.
   */
  public boolean shouldIgnoreAttribute(String attributeName) {
    if (attributeMap.containsKey(attributeName)) {
      return true;
    } else {
      return false;
    }
  }
  
  public boolean shouldIgnorePackage(String className) {
    Set keySet = packageMap.keySet();
    for (Iterator it = keySet.iterator(); it.hasNext();) {
      String packageName = (String) it.next();
      logger.debug("Dealing with " + packageName);
      // Plain string prefix test: a stored key "com.x" matches the class name "com.x.Host" and
      // returns true on the first hit.
      if (className.startsWith(packageName)) {
        logger.debug("Ignore className " + className);
        return true;
      }
    }
    return false;
  }

  /**
   * Returns null when no modelObject with that name was read.
   */
  public ModelObjectStructure getModelObject(String name) {
    ModelObjectStructure structure = (ModelObjectStructure) modelMap.get(name);
    logger.debug("For class " + name + " returning " + structure);
    return structure;
  }

  private void addRules(Digester digester) {
    addRule(digester, MODELOBJECT, ADD_MODELOBJECT, MODELOBJECT_CLASS);
    addRule(digester, ATTRIBUTE, ADD_ATTRIBUTE, ATTRIBUTE_CLASS);
    addRule(digester, PACKAGE, ADD_PACKAGE, PACKAGE_CLASS);
  }

  private static void addRule(Digester digester, String xmlPath, String methodName, String className) {
    digester.addObjectCreate(xmlPath, className);
    digester.addSetProperties(xmlPath);
    // addSetNext runs at the element's end and calls methodName on the next object down, with
    // className as the parameter type, so each add method must accept that type.
    digester.addSetNext(xmlPath, methodName, className);
  }
}
