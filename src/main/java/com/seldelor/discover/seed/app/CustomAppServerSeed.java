/*
 * Seed for a custom application server that keeps a bind address split into separate fields (type,
 * IP, primary IP, port and path) alongside a template and a filter target. setAddress copies each
 * field out of a BindAddress, and getAddress assembles a new BindAddress from those fields on
 * every call. The BindAddress class is looked up by name once and cached in a static field.
 */
package com.seldelor.discover.seed.app;

import com.seldelor.discover.template.FilterTarget;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;

public class CustomAppServerSeed extends SoftwareSeed {
  Template template_;
  FilterTarget target_;
  IpAddress primaryIpAddress_ = null;
  Integer port_ = null;
  String path_ = "";
  Integer type_ = null;

  public CustomAppServerSeed() {
  }

  public CustomAppServerSeed(String sessionIp, BindAddress primarySap,
                             ArrayList rpList, RuntimeProcess rp,
                             String templateObjName) {
    super(sessionIp, primarySap, rpList, rp, templateObjName);
    // The superclass constructor has already set ipAddress_ from the session IP; copying the
    // primary address replaces it unless reading that address's IP throws.
    setAddress(primarySap);
  }

  public BindAddress getAddress() {
    // Builds a fresh instance each call and sets only the fields that were captured, so a field
    // never copied stays unset on the result.
    BindAddress ba = (BindAddress) ModelFactory.newInstance(bindAddressClass == null ? bindAddressClass = loadClass("com.seldelor.platform.model.topology.net.BindAddress") : bindAddressClass);
    if (type_ != null) {
      ba.setType(type_.intValue());
    }
    if (ipAddress_ != null) {
      ba.setIpAddress(ipAddress_);
    }
    if (primaryIpAddress_ != null) {
      ba.setPrimaryIpAddress(primaryIpAddress_);
    }
    if (port_ != null) {
      ba.setPortNumber(port_.intValue());
    }
    if (path_ != null) {
      ba.setPath(path_);
    }
    return ba;
  }

  public FilterTarget getTarget() {
    return target_;
  }

  public IpAddress getPrimaryIpAddress() {
    return primaryIpAddress_;
  }

  public Template getTemplate() {
    return template_;
  }

  /**
   * Each attribute is read in its own try block so that one unset attribute does not stop the
   * others; a failed read leaves that field at its previous value, and a null address leaves all
   * fields unchanged.
   */
  public void setAddress(BindAddress address) {
    try {
      type_ = new Integer(address.getType());
    }
    catch (Exception e) {
    }
    try {
      ipAddress_ = address.getIpAddress();
    }
    catch (Exception e) {
    }
    try {
      primaryIpAddress_ = address.getPrimaryIpAddress();
    }
    catch (Exception e) {
    }
    try {
      port_ = new Integer(address.getPortNumber());
    }
    catch (Exception e) {
    }
    try {
      path_ = address.getPath();
    }
    catch (Exception e) {
    }

  }

  public void setTarget(FilterTarget target) {
    target_ = target;
  }

  public void setTemplate(Template template) {
    template_ = template;
  }

  /**
   * Converts a missing class into NoClassDefFoundError with the original exception as its cause,
   * so callers need not handle a checked exception.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  /**
   * Filled on first use by getAddress and reused afterwards.
   */
  static Class bindAddressClass;

}
