package com.seldelor.changemgr.xml;

/**
 * One <package> entry of changeserver.xml, keyed by its name attribute.
 */
public class PackageStructure {
  private String name;

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public String toString() {
    return name;
  }
}
