/*
 * Holds one model object's name, an ordered list of rule structures and a name-keyed map of
 * attribute structures; ChangeParser's rules fill the map from attribute elements nested in a
 * modelObject element.
 */
package com.seldelor.changemgr.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelObjectStructure {
  private String name;
  private List ruleList = new ArrayList(4);
  private Map attributeMap = new HashMap(4);
  
  private static final Logger logger = LogFactory.getLogger("ModelObjectStructure");
  
  /**
   * True exactly when no attribute has been added.
   */
  public boolean ignoreClass() {
    if (attributeMap.isEmpty()) {
      return true;
    } else {
      return false;
    }
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public String getName() {
    return name;
  }

  public void addRule(RuleStructure rule) {
    ruleList.add(rule);
  }

  /**
   * A repeated attribute name replaces the earlier entry.
   */
  public void addAttribute(AttributeStructure att) {
    String attname = att.getName();
    logger.debug("Adding attribute of name: " + attname + " for class " + name);
    attributeMap.put(attname, att);
  }

  /**
   * Returns the internal list itself, so changes made by the caller alter this object's rules.
   */
  public List getRules() {
    return ruleList;
  }

  public AttributeStructure getAttribute(String attributeName) {
    return (AttributeStructure) attributeMap.get(attributeName);
  }
}
