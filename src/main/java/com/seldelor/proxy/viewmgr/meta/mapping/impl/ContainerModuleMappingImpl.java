/*
 * Holds one container type string and an ordered list of module mappings, and converts them to and
 * from XML. Marshalling writes container-type as an attribute and each list entry as a
 * module-mapping element. The inner Unmarshaller is a numbered-state machine, driven by enter,
 * text and leave callbacks, that fills the same two fields. State 0 accepts the container-type
 * attribute and any number of module-mapping elements; each element spawns a ModuleMappingImpl
 * through states 1 and 2 and then returns to state 0. Validation builds a verifier from a schema
 * fragment cached in a static field.
 */
package com.seldelor.proxy.viewmgr.meta.mapping.impl;

import com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMapping;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.validator.ValidatableObject;

/**
*Implementation of ContainerModuleMapping
**/
public class ContainerModuleMappingImpl
    implements ContainerModuleMapping, UnmarshallableObject, XMLSerializable, ValidatableObject
{

  /**
   * Set either by setContainerType or by the Unmarshaller in state 3, and null until one of them
   * runs.
   */
  protected String _ContainerType;
  /**
   * getModuleMapping returns this same list object, so a caller's edits change what is marshalled;
   * unmarshalling appends entries in document order.
   */
  protected com.sun.xml.bind.util.ListImpl _ModuleMapping = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());

  /**
   * Shared by all instances and filled on the first createRawValidator call.
   */
  private static com.sun.msv.grammar.Grammar schemaFragment;
  private final static Class PRIMARY_INTERFACE_CLASS(){return ContainerModuleMapping.class;}

  public String getContainerType() {
    return _ContainerType;
  }

  public void setContainerType(String value) {
    _ContainerType = value;
  }

  public java.util.List getModuleMapping()
  {
    return _ModuleMapping;
  }

  public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
    return (com.sun.xml.bind.unmarshaller.ContentHandlerEx)new Unmarshaller(context);
  }

  public Class getPrimaryInterfaceClass(){return PRIMARY_INTERFACE_CLASS();}
  public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
      throws org.xml.sax.SAXException {
    ContainerModuleMappingImpl bean = this;
    int idx_0 = 0;
    int len_0 = bean._ModuleMapping.size();
    while ( idx_0 != len_0 ) {
      // Entries that are already Element instances write their own tags; any other entry is
      // wrapped in a module-mapping element here. For a list of two plain ModuleMappingImpl
      // entries, this emits two module-mapping elements, each with that entry's attributes
      // followed by its content.
      if(bean._ModuleMapping.get(idx_0) instanceof javax.xml.bind.Element)
      {
        context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable) bean._ModuleMapping.get(idx_0++));
      }
      else
      {
        context.startElement("", "module-mapping");
        // idx_1 reads the same entry for its attributes without moving idx_0, which advances only
        // after the content is written, so each entry is visited once.
        int idx_1 = idx_0;
        context.childAsAttributes((com.sun.xml.bind.serializer.XMLSerializable) bean._ModuleMapping.get(idx_1++));
        context.endAttributes();
        context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable) bean._ModuleMapping.get(idx_0++));
        context.endElement();
      }
    }
  }

  public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
      throws org.xml.sax.SAXException {
    ContainerModuleMappingImpl bean = this;
    int idx_0 = 0;
    int len_0 = bean._ModuleMapping.size();
    // container-type is written even when _ContainerType was never set; a failing conversion goes
    // to handlePrintConversionException instead of escaping directly.
    context.startAttribute("","container-type");
    try {
      context.text((String) bean._ContainerType);
    } catch (Exception e) {
      com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
    }
    context.endAttribute();
  }

  public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
      throws org.xml.sax.SAXException {
    ContainerModuleMappingImpl bean = this;
    int idx_0 = 0;
    int len_0 = bean._ModuleMapping.size();
  }

  public Class getPrimaryInterface() {
    return ContainerModuleMapping.class;
  }

  /**
   * The fragment is deserialized once and reused, but each call still returns a new declaration
   * that wraps it.
   */
  public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
    if (schemaFragment == null)
      schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
    return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
  }

  public class Unmarshaller
      extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
  {

    public Unmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
      super(context, "-----");
    }

    protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
      return ContainerModuleMappingImpl.this;
    }

    public void enterElement(String ___uri, String ___local, org.xml.sax.Attributes __atts)
        throws com.sun.xml.bind.unmarshaller.UnreportedException {
      // In state 0 only a module-mapping element is taken; any other element ends this object and
      // passes the event back through revertToParentFromEnterElement.
      switch (state) {
      case 0:
        if (("" == ___uri)&&("module-mapping" == ___local)) {
          context.pushAttributes(__atts);
          goto1();
          break;
        }
        revertToParentFromEnterElement(___uri, ___local, __atts);
        break;
      default:
        super.enterElement(___uri, ___local, __atts);
        break;
      }
      return ;
    }

    public void leaveElement(String ___uri, String ___local)
        throws com.sun.xml.bind.unmarshaller.UnreportedException {
      switch (state) {
      case 2:
        // Reached after the child has returned through leaveChild; popping balances the
        // pushAttributes in enterElement before going back to state 0.
        if (("" == ___uri)&&("module-mapping" == ___local)) {
          context.popAttributes();
          goto0();
          break;
        }
        super.leaveElement(___uri, ___local);
        break;
      case 0:
        revertToParentFromLeaveElement(___uri, ___local);
        break;
      default:
        super.leaveElement(___uri, ___local);
        break;
      }
      return ;
    }

    public void enterAttribute(String ___uri, String ___local)
        throws com.sun.xml.bind.unmarshaller.UnreportedException {
      switch (state) {
      case 1:
        // Either attribute name starts a ModuleMappingImpl child whose return state is 2; the
        // child joins the list at once, before its content has been read.
        if (("" == ___uri)&&("getter" == ___local)) {
          _ModuleMapping.add((ModuleMappingImpl) spawnChildFromEnterAttribute((ModuleMappingImpl.class), 2, ___uri, ___local));
          break;
        }
        if (("" == ___uri)&&("existence-checker" == ___local)) {
          _ModuleMapping.add((ModuleMappingImpl) spawnChildFromEnterAttribute((ModuleMappingImpl.class), 2, ___uri, ___local));
          break;
        }
        super.enterAttribute(___uri, ___local);
        break;
      case 0:
        if (("" == ___uri)&&("container-type" == ___local)) {
          // State 3 waits for the attribute's text, then state 4 waits for its end, after which
          // goto0 returns to state 0.
          state = 3;
          break;
        }
        revertToParentFromEnterAttribute(___uri, ___local);
        break;
      default:
        super.enterAttribute(___uri, ___local);
        break;
      }
      return ;
    }

    public void leaveAttribute(String ___uri, String ___local)
        throws com.sun.xml.bind.unmarshaller.UnreportedException {
      switch (state) {
      case 4:
        if (("" == ___uri)&&("container-type" == ___local)) {
          goto0();
          break;
        }
        super.leaveAttribute(___uri, ___local);
        break;
      case 0:
        revertToParentFromLeaveAttribute(___uri, ___local);
        break;
      default:
        super.leaveAttribute(___uri, ___local);
        break;
      }
      return ;
    }

    public void text(String $value)
        throws com.sun.xml.bind.unmarshaller.UnreportedException {
      try {
        // Text in states 1, 2 and 4 matches no case and is dropped; a runtime error from any case
        // is reported through handleUnexpectedTextException.
        switch (state) {
        case 3:
          try {
            // The text is stored without conversion, so it becomes the container type exactly as
            // received.
            _ContainerType = $value;
          } catch (Exception e) {
            handleParseConversionException(e);
          }
          state = 4;
          break;
        case 0:
          revertToParentFromText($value);
          break;
        }
      } catch (RuntimeException re) {
        handleUnexpectedTextException($value, re);
      }
      return ;
    }

    public void leaveChild(int nextState)
        throws com.sun.xml.bind.unmarshaller.UnreportedException {
      // Only return state 2, the one given to spawnChildFromEnterAttribute, is handled here; other
      // values go to the superclass.
      switch (nextState) {
      case 2:
        state = 2;
        break;
      default:
        super.leaveChild(nextState);
        break;
      }
      return ;
    }

    /**
     * Enters state 1 before looking for getter and then existence-checker; only the first one
     * found is consumed, and if neither is present the handler stays in state 1 without spawning a
     * child.
     */
    private void goto1()
        throws com.sun.xml.bind.unmarshaller.UnreportedException {
      int $ai;
      state = 1;
      // A negative index means the attribute is absent.
      $ai = (context.getAttribute("", "getter"));
      if ($ai>=0) {
        context.consumeAttribute($ai);
        return ;
      }
      $ai = (context.getAttribute("", "existence-checker"));
      if ($ai>=0) {
        context.consumeAttribute($ai);
        return ;
      }
    }

    /**
     * Called after each module-mapping element and after the container-type attribute ends; a
     * pending container-type attribute is consumed here so that enterAttribute can read it in
     * state 0.
     */
    private void goto0()
        throws com.sun.xml.bind.unmarshaller.UnreportedException {
      int $ai;
      state = 0;
      $ai = (context.getAttribute("", "container-type"));
      if ($ai>=0) {
        context.consumeAttribute($ai);
        return ;
      }
    }

  }

}
