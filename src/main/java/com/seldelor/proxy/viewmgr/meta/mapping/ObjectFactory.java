package com.seldelor.proxy.viewmgr.meta.mapping;

import com.sun.xml.bind.GrammarInfo;

/**
The factory class to create Java content interfaces and Java content 
 classes.          
 
 When you subclass this factory, you must register your subclass when you 
 create a JAXBContext instance.
**/
public class ObjectFactory extends com.sun.xml.bind.DefaultJAXBContextImpl {

  private static java.util.HashMap defaultImplementations = new java.util.HashMap();


  static {
    defaultImplementations.put(com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMapping.class,
                               com.seldelor.proxy.viewmgr.meta.mapping.impl.ContainerModuleMappingImpl.class);
    defaultImplementations.put(com.seldelor.proxy.viewmgr.meta.mapping.ModuleMapping.class,
                               com.seldelor.proxy.viewmgr.meta.mapping.impl.ModuleMappingImpl.class);
    defaultImplementations.put(com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappings.class,
                               com.seldelor.proxy.viewmgr.meta.mapping.impl.ContainerModuleMappingsImpl.class);
    defaultImplementations.put(com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappingsElement.class,
                               com.seldelor.proxy.viewmgr.meta.mapping.impl.ContainerModuleMappingsElementImpl.class);
  }


  /** Public constructor of ObjectFactory for JAXB to instanciate this class. **/
  public ObjectFactory()
  {
    super(new GrammarInfoImpl());
  }

  public Object newInstance(Class javaContentInterface)
      throws javax.xml.bind.JAXBException
  {
      return super.newInstance(javaContentInterface);
  }

  public Object getProperty(java.lang.String name)
      throws javax.xml.bind.PropertyException
  {
      return super.getProperty(name);
  }

  public void setProperty(java.lang.String name, Object value)
      throws javax.xml.bind.PropertyException
  {
      super.setProperty(name, value);
  }

  /** Create an instance of the specified Java content interface. **/
  public com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMapping createContainerModuleMapping()
      throws javax.xml.bind.JAXBException
  {
      return (com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMapping) newInstance(com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMapping.class);
  }

  /** Create an instance of the specified Java content interface. **/
  public com.seldelor.proxy.viewmgr.meta.mapping.ModuleMapping createModuleMapping()
      throws javax.xml.bind.JAXBException
  {
      return (com.seldelor.proxy.viewmgr.meta.mapping.ModuleMapping) newInstance(com.seldelor.proxy.viewmgr.meta.mapping.ModuleMapping.class);
  }

  /** Create an instance of the specified Java content interface. **/
  public com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappings createContainerModuleMappings()
      throws javax.xml.bind.JAXBException
  {
      return (com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappings) newInstance(com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappings.class);
  }

  /** Create an instance of the specified Java content interface. **/
  public com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappingsElement createContainerModuleMappingsElement()
      throws javax.xml.bind.JAXBException
  {
      return (com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappingsElement) newInstance(com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappingsElement.class);
  }

  private static class GrammarInfoImpl
    extends GrammarInfo
  {

    public Class getDefaultImplementation(Class javaContentInterface) {
      return (Class)defaultImplementations.get(javaContentInterface);
    }

    public Class getRootElement(String uri, String local) {
      if(("" == uri)&&("container-module-mappings" == local)) { return com.seldelor.proxy.viewmgr.meta.mapping.impl.ContainerModuleMappingsElementImpl.class; }
      return null;
    }

    public String[] getProbePoints() {
      String[] result = {"",
"container-module-mappings"};
      return result;
    }

  }

}
