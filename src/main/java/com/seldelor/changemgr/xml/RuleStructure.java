/*
 * Mutable holder for one class name string, set and read as a bean property.
 */
package com.seldelor.changemgr.xml;

public class RuleStructure {
  private String className;

  public void setClassName(String className) {
    this.className = className;
  }
  
  public String getClassName() {
    return className;
  }
  
}
