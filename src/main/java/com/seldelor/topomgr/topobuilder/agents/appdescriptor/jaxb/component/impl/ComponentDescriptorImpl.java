/*
 * Binds a component descriptor element with four attributes (type, name, functional-group and an
 * optional marker-module) to plain fields, and moves that data between XML and objects. The
 * serializer methods write the fields out as attributes. The inner Unmarshaller is a state machine
 * that fills the same fields from SAX-style events. createRawValidator supplies a grammar-based
 * validator for the same structure. The has_MarkerModule flag links the two directions: once
 * either the setter or parsing has set marker-module, serialization writes it back.
 */
package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.impl;

import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.ComponentDescriptor;
import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.ComponentType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ComponentDescriptorImpl implements ComponentDescriptor, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected ComponentType _Type;
    protected String _FunctionalGroup;
    protected String _Name;
    /**
     * True once marker-module has been given a value by setMarkerModule or by parsing; it is never
     * reset, and serializeAttributes writes marker-module only while it is set.
     */
    protected boolean has_MarkerModule;
    protected boolean _MarkerModule;
    /**
     * Grammar built on the first createRawValidator call and then shared by every instance through
     * this static field.
     */
    private static Grammar schemaFragment;

    /**
     * Both this helper and getPrimaryInterface resolve to ComponentDescriptor.class, so the two
     * accessors agree.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ComponentDescriptor.class;
    }

    public ComponentType getType() {
        return this._Type;
    }

    public void setType(ComponentType value) {
        this._Type = value;
    }

    public String getFunctionalGroup() {
        return this._FunctionalGroup;
    }

    public void setFunctionalGroup(String value) {
        this._FunctionalGroup = value;
    }

    public String getName() {
        return this._Name;
    }

    public void setName(String value) {
        this._Name = value;
    }

    public boolean isMarkerModule() {
        return this._MarkerModule;
    }

    /**
     * Setting the flag here matters: without it a value of false set by the caller would never be
     * serialized.
     */
    public void setMarkerModule(boolean value) {
        this._MarkerModule= value;
        has_MarkerModule = true;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    /**
     * Left empty because the descriptor carries only attributes and no child elements.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Attributes go out in the order type, name, functional-group and then marker-module. The
     * first three are written on every call, and marker-module only when has_MarkerModule is set.
     * A print failure, such as the NullPointerException from _Type.toString() when no type was
     * set, is handed to Util.handlePrintConversionException and the attribute is still closed.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "type");
        try {
            context.text(_Type.toString());
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "functional-group");
        try {
            context.text(_FunctionalGroup);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_MarkerModule) {
            context.startAttribute("", "marker-module");
            try {
                // printBoolean renders the flag as lexical xsd:boolean text, for example false
                // becomes "false".
                context.text(DatatypeConverter.printBoolean(_MarkerModule));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.ComponentDescriptor.class);
    }

    /**
     * Only the first call deserializes the grammar; later calls reuse it and wrap it in a new
     * REDocumentDeclaration each time.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    // Each attribute enters an odd state to read its text, then the next even state until the attribute is left.
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        protected UnmarshallableObject owner() {
            return (ComponentDescriptorImpl.this);
        }

        /**
         * In state 0 all attributes have been handled, and since the descriptor has no child
         * elements any element start is passed back to the parent handler.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return ;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                default:
                    super.leaveElement(___uri, ___local);
                    return ;
            }
        }

        /**
         * Names are compared with ==, so a match depends on the URI and local name arriving as the
         * same interned String instances as these literals. The odd state chosen here decides
         * which field text() fills next: 1 for marker-module, 3 for type, 5 for name and 7 for
         * functional-group.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    if (("" == ___uri)&&("functional-group" == ___local)) {
                        state = 7;
                        return ;
                    }
                    if (("" == ___uri)&&("type" == ___local)) {
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 5;
                        return ;
                    }
                    if (("" == ___uri)&&("marker-module" == ___local)) {
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
            }
        }

        /**
         * Each even state is left only by the matching attribute. For example, state 4 returns to
         * 0 only when "type" is left. A mismatch, or any other state, falls through to the
         * superclass.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  8:
                    if (("" == ___uri)&&("functional-group" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  2:
                    if (("" == ___uri)&&("marker-module" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  4:
                    if (("" == ___uri)&&("type" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  6:
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Each odd state stores the text, then moves to the next even state so that leaveAttribute
         * can close it. Text arriving in an even state matches no case and is dropped.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0:
                        revertToParentFromText(value);
                        return ;
                    case  1:
                        try {
                            // Whitespace is collapsed before parsing, so " true " is read as
                            // "true" and sets the field to true.
                            _MarkerModule= DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_MarkerModule = true;
                        } catch (Exception e) {
                            // The error is reported through the handler, but the state still
                            // advances to 2 so that the attribute can still be left cleanly.
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3:
                        try {
                            // ComponentType.fromString decides which values are accepted. A
                            // rejected value leaves _Type unchanged and goes to
                            // handleParseConversionException.
                            _Type = ComponentType.fromString(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  5:
                        try {
                            // Name and functional-group are stored as raw text, with no whitespace
                            // collapsing, unlike marker-module.
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                    case  7:
                        try {
                            _FunctionalGroup = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                }
            } catch (RuntimeException e) {
                // Any runtime failure while dispatching the text is reported as unexpected text
                // rather than propagated.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Returns to state 0, then looks for an attribute not yet consumed, in the fixed order
         * type, name, functional-group, marker-module. Only the first one found is consumed per
         * call. When that attribute is left, leaveAttribute calls goto0 again, so the attributes
         * are taken one at a time. If none remain, the handler stays in state 0, where the next
         * event is passed to the parent.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "functional-group");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "marker-module");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
