/*
 * Binds the content of container-module-mappings as a list of entries, each read as a
 * ContainerModuleMappingImpl. Serialization writes the entries in list order, wrapping each one in
 * a container-module-mapping element unless the entry is itself an element binding. Unmarshalling
 * cycles through three states. State 0 accepts a container-module-mapping start tag and hands any
 * other event back to the parent. In state 1, the container-type attribute, a module-mapping child
 * or the end tag spawns a child handler whose object is appended to the list. In state 2, the end
 * tag pops the attributes and returns to state 0 for the next entry.
 */
package com.seldelor.proxy.viewmgr.meta.mapping.impl;

import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binding of the container-module-mappings content: one entry per container type.
 */
public class ContainerModuleMappingsImpl implements com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappings, UnmarshallableObject, XMLSerializable {
    /**
     * The getter returns this very list rather than a copy, so it is the only store of entries and
     * changes made through it are what gets serialized; serializeElements casts each item to
     * XMLSerializable.
     */
    protected com.sun.xml.bind.util.ListImpl _ContainerModuleMapping = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());

    public java.util.List getContainerModuleMapping() {
        return _ContainerModuleMapping;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappings.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Entries are written in list order; an empty list writes no child elements at all.
        for (int idx = 0; idx < _ContainerModuleMapping.size(); idx++) {
            serializeChild(context, "container-module-mapping", (XMLSerializable) _ContainerModuleMapping.get(idx));
        }
    }

    /**
     * An entry that is an element binding writes its own start and end tags, so a wrapper would
     * nest a second element around it. Any other entry gets a wrapper whose attributes are written
     * before endAttributes and whose children are written after it.
     */
    private static void serializeChild(XMLSerializer context, String wrapper, XMLSerializable child)
        throws SAXException
    {
        if (child instanceof javax.xml.bind.Element) {
            context.childAsElements(child);
            return;
        }
        context.startElement("", wrapper);
        context.childAsAttributes(child);
        context.endAttributes();
        context.childAsElements(child);
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // the content has no attributes
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        // the content is never the value of an attribute
    }

    /**
     * State 0 reads the content;
     * from 1 on, two states per child element (in it before the child's content, after it).
     */
    public class Unmarshaller extends ContentHandlerEx
    {
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return ContainerModuleMappingsImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("container-module-mapping" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    // Any other element in state 0 ends this content: the event goes back to the
                    // parent handler, which is how the enclosing element's unmarshaller gets
                    // control again.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 1:
                    if (("" == ___uri) && ("module-mapping" == ___local)) {
                        // The new ContainerModuleMappingImpl is appended at once, before it is
                        // filled; its handler resumes this one in state 2.
                        _ContainerModuleMapping.add(spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.mapping.impl.ContainerModuleMappingImpl.class, 2, ___uri, ___local, __atts));
                        return;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // In state 0, an end tag belongs to the enclosing element, so it is handed to
                    // the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    if (("" == ___uri) && ("container-module-mapping" == ___local)) {
                        // An entry with neither a container-type attribute nor a module-mapping
                        // child reaches its end tag in state 1; a child is still spawned and
                        // appended, so even an empty entry yields one list item.
                        _ContainerModuleMapping.add(spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.mapping.impl.ContainerModuleMappingImpl.class, 2, ___uri, ___local));
                        return;
                    }
                    break;
                case 2:
                    if (("" == ___uri) && ("container-module-mapping" == ___local)) {
                        // Pops the push made at the entry's start tag, and going back to state 0
                        // lets the next sibling entry begin.
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 1:
                    if (("" == ___uri) && ("container-type" == ___local)) {
                        // This path is taken when goto1 consumes container-type: the attribute
                        // starts the entry's child handler, which resumes this one in state 2.
                        _ContainerModuleMapping.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.mapping.impl.ContainerModuleMappingImpl.class, 2, ___uri, ___local));
                        return;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // In state 0, attribute events belong to the enclosing element and go back to
                    // the parent.
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // Only state 0 passes text on; a RuntimeException raised while doing so is reported
            // through handleUnexpectedTextException instead of propagating.
            try {
                switch (state) {
                    case 0:
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
            // other text is the white space between elements
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only even states from 1 to 2 are accepted, which leaves just 2, the resume state
            // given to every spawn above. For example, nextState 2 passes (2 >= 1, 2 < 3, 2 % 2 ==
            // 0), while 1 fails the parity test and goes to the base handler.
            if (nextState >= 1 && nextState < 3 && nextState % 2 == 0) {
                state = nextState;
                return;
            }
            super.leaveChild(nextState);
        }

        private void goto0()
            throws UnreportedException
        {
            state = 0;
        }

        private void goto1()
            throws UnreportedException
        {
            state = 1;
            // With a single name the loop runs once: container-type is consumed if present, and
            // otherwise the state stays 1 until a child element or the end tag arrives.
            String[] names = {"container-type"};
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }
    }

}
