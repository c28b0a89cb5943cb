/*
 * Holds an application descriptor made of an app-instance-name string and a list of component
 * descriptor entries, and converts it between XML and objects. For output, serializeAttributes
 * writes the name, and serializeElements writes each list entry, either on its own when it is
 * already an Element or wrapped in a component-descriptor element. For input, the inner
 * Unmarshaller is a state machine. State 0 reads the name attribute through states 4 and 5. Each
 * component-descriptor element moves it to state 1, where a ComponentDescriptorImpl child is
 * spawned and added to the list, then to state 2 when the child returns and state 3 after the
 * closing tag. Validation uses a grammar built once and cached in a static field shared by every
 * instance.
 */
package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.impl;

import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.ComponentAppDescriptor;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ComponentAppDescriptorImpl
    implements ComponentAppDescriptor, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set up in the constructor, so it is not null after construction; the getter returns this
     * same list, so entries a caller adds are serialized. Entries may be Element objects or
     * ComponentDescriptorImpl objects added while unmarshalling.
     */
    protected ListImpl _ComponentDescriptor;
    protected String _AppInstanceName;
    /**
     * Filled lazily by createRawValidator on its first call and reused after that.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ComponentAppDescriptor.class;
    }

    public List getComponentDescriptor() {
        return _ComponentDescriptor;
    }

    public String getAppInstanceName() {
        return _AppInstanceName;
    }

    public void setAppInstanceName(String value) {
        _AppInstanceName = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each pass of the loop handles exactly one entry and advances idx once, so the loop ends when
     * idx reaches len. For a list [e, d], where e is an Element and d is not, e writes its own
     * element and d becomes <component-descriptor d-attributes>d-children</component-descriptor>.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ComponentDescriptor.size();
        do {
            if (idx == len)
            {
                break;
            }
            if ((_ComponentDescriptor.get(idx) instanceof Element)) {
                context.childAsElements((XMLSerializable)_ComponentDescriptor.get(idx++));
                continue;
            }
            context.startElement("", "component-descriptor");
            // The copy lets the attribute pass read the current entry without moving idx, so the
            // element pass below reads the same entry and only then advances.
            int idx2 = idx;
            context.childAsAttributes((XMLSerializable)_ComponentDescriptor.get(idx2++));
            context.endAttributes();
            context.childAsElements((XMLSerializable)_ComponentDescriptor.get(idx++));
            context.endElement();
        } while (true);
    }

    /**
     * Writes app-instance-name as an attribute of the current element. A failure converting the
     * value goes to Util.handlePrintConversionException instead of propagating from here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ComponentDescriptor.size();
        context.startAttribute("", "app-instance-name");
        try {
            context.text(_AppInstanceName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Emits nothing; the name value is written by serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ComponentDescriptor.size();
    }

    public Class getPrimaryInterface() {
        return ComponentAppDescriptor.class;
    }

    /**
     * The grammar is deserialized only while the static field is still null, and each call wraps
     * the cached grammar in a new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * The list is backed by a Vector, so getComponentDescriptor returns an empty list rather than
     * null for a new object.
     */
    public ComponentAppDescriptorImpl() {
        _ComponentDescriptor = new ListImpl(new Vector());
    }

    // State machine reading the app-instance-name attribute and the component-descriptor children.
    public class Unmarshaller extends ContentHandlerEx {

        /**
         * Gives the base handler the enclosing descriptor as the object being filled.
         */
        protected UnmarshallableObject owner() {
            return ComponentAppDescriptorImpl.this;
        }

        /**
         * In state 0 or 3, a component-descriptor element pushes its attributes and enters state
         * 1. In state 3 any other element hands control back to the parent, which ends this
         * object. Other cases go to the base class.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
            default:
                break;

            case 3: // '\003'
                // The == test compares String references, so it matches only when the incoming
                // name is the very same instance as the literal, as with interned names.
                if (("" == ___uri) && ("component-descriptor" == ___local)) {
                    context.pushAttributes(__atts);
                    goto1();
                    return;
                } else {
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                }

            case 0: // '\0'
                if (("" == ___uri) && ("component-descriptor" == ___local)) {
                    context.pushAttributes(__atts);
                    goto1();
                    return;
                }
                break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * State 2 is reached only through leaveChild. The closing component-descriptor tag pops
         * the attributes pushed on entry and moves to state 3, where the next closing tag belongs
         * to the parent.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
            case 3: // '\003'
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            case 2: // '\002'
                if (("" == ___uri) && ("component-descriptor" == ___local)) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * In state 1, any of four component attributes spawns a ComponentDescriptorImpl that takes
         * over parsing and is added to the list at once. The 2 passed is the state leaveChild
         * restores when the child finishes. In state 0, app-instance-name moves to state 4 to wait
         * for its value.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state)
            {
            default:
                break;

            case 3: // '\003'
                revertToParentFromEnterAttribute(___uri, ___local);
                return;

            case 1: // '\001'
                if (("" == ___uri) && ("functional-group" == ___local)) {
                    ComponentAppDescriptorImpl.this._ComponentDescriptor.add((ComponentDescriptorImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.impl.ComponentDescriptorImpl.class, 2, ___uri, ___local));
                    return;
                }
                if (("" == ___uri) && ("type" == ___local)) {
                    ComponentAppDescriptorImpl.this._ComponentDescriptor.add((ComponentDescriptorImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.impl.ComponentDescriptorImpl.class, 2, ___uri, ___local));
                    return;
                }
                if (("" == ___uri) && ("marker-module" == ___local)) {
                    ComponentAppDescriptorImpl.this._ComponentDescriptor.add((ComponentDescriptorImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.impl.ComponentDescriptorImpl.class, 2, ___uri, ___local));
                    return;
                }
                if (("" == ___uri) && ("name" == ___local)) {
                    ComponentAppDescriptorImpl.this._ComponentDescriptor.add((ComponentDescriptorImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.impl.ComponentDescriptorImpl.class, 2, ___uri, ___local));
                    return;
                }
                break;

            case 0: // '\0'
                if (("" == ___uri) && ("app-instance-name" == ___local)) {
                    state = 4;
                    return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * After the name value is read (state 5), goto0 returns to state 0 so element content can
         * follow.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
            case 5: // '\005'
                if (("" == ___uri) && ("app-instance-name" == ___local)) {
                    goto0();
                    return;
                }
                break;

            case 3: // '\003'
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Only state 4 stores text, which it keeps as the app instance name before moving to state
         * 5. State 3 passes text to the parent, and text in any other state is dropped. A
         * RuntimeException goes to handleUnexpectedTextException.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                case 4: // '\004'
                    try {
                        ComponentAppDescriptorImpl.this._AppInstanceName = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 5;
                    return;

                case 3: // '\003'
                    revertToParentFromText(value);
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only the value 2, given when a child was spawned, is handled here; it prepares the
         * handler for the closing component-descriptor tag.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
            case 2: // '\002'
                state = 2;
                return;
            }
            super.leaveChild(nextState);
        }

        /**
         * Looks up app-instance-name among the current attributes and, if present, hands it to the
         * context to consume.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "app-instance-name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Checks type, name, functional-group and marker-module in that order and consumes only
         * the first one present. For an element with name and marker-module, only name is consumed
         * here.
         */
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int idx = context.getAttribute("", "type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "functional-group");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "marker-module");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Hands the shared unmarshalling context to the base handler.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }
    }

}
