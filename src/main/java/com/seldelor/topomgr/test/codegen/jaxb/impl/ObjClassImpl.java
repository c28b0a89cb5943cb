/*
 * Holds a named class entry with an optional ignore flag and an ordered list of field entries, and
 * maps it to and from XML. name and ignore become attributes, and each entry becomes a "field"
 * child element. serializeAttributes and serializeElements write these two parts. The inner
 * Unmarshaller reads the entry's own attributes and, for each field element, spawns a FieldImpl
 * child handler whose object is appended to _Fields. getFields, the serializer and the parser all
 * work on that same _Fields list.
 */
package com.seldelor.topomgr.test.codegen.jaxb.impl;

import com.seldelor.topomgr.test.codegen.jaxb.ObjClass;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.WhiteSpaceProcessor;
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

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>Java content class backing {@link ObjClass}.
 */
public class ObjClassImpl
    implements ObjClass, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Vector-backed and returned as is by getFields, so a caller's edits change what is
     * serialized. Entries are FieldImpl objects from parsing, or Element objects that
     * serializeElements writes whole.
     */
    protected ListImpl _Fields = new ListImpl(new Vector());
    /**
     * Tells an explicit ignore, including false, apart from an absent one; only setIgnore and the
     * parser raise it.
     */
    protected boolean has_Ignore;
    protected boolean _Ignore;
    /**
     * Always written as the name attribute, even when null.
     */
    protected String _Name;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ObjClass.class;
    }

    /**
     * Gets the live list of field entries.
     * 
     */
    public List getFields() {
        // Returns the list itself, so additions and removals act on this object's content.
        return _Fields;
    }

    /**
     * Gets the value of the ignore property.
     * 
     */
    public boolean isIgnore() {
        // An ignore that was never set or parsed reads as false, parsed from the default literal.
        if (!has_Ignore) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _Ignore;
        }
    }

    /**
     * Sets the value of the ignore property.
     * 
     */
    public void setIgnore(boolean value) {
        // After this call, ignore is always serialized, including a false value.
        _Ignore = value;
        has_Ignore = true;
    }

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return _Name;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    public void setName(String value) {
        _Name = value;
    }

    /**
     * Creates a new instance of the unmarshalling handler.
     * 
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // Each call returns a new handler that fills this instance.
        return new Unmarshaller(context);
    }

    /**
     * Gets the Java Class object of the interface that represents the content
     * model complex type.
     * 
     */
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Walks _Fields by index until idx equals the size taken at the start, and each entry advances
     * idx by exactly one. Element entries serialize as themselves. Any other entry is wrapped in a
     * "field" element, with its attributes first and its body after endAttributes.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Fields.size();
        while (idx!= len) {
            if (_Fields.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Fields.get(idx++)));
            } else {
                context.startElement("", "field");
                // idx_3 is a copy, so reading the attributes does not move idx; the same entry is
                // then passed for the body as idx moves on. With two plain entries, idx goes 0, 1,
                // 2 and the loop stops.
                int idx_3 = idx;
                context.childAsAttributes(((XMLSerializable) _Fields.get(idx_3++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Fields.get(idx++)));
                context.endElement();
            }
        }
    }

    /**
     * Writes ignore first, only when has_Ignore is set, then name unconditionally.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Fields.size();
        if (has_Ignore) {
            context.startAttribute("", "ignore");
            try {
                context.text(DatatypeConverter.printBoolean(_Ignore));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "name");
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Writes nothing, since this entry has no attribute bodies.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Fields.size();
    }

    public Class getPrimaryInterface() {
        return ObjClass.class;
    }

    // RawValidator implementation
    private static Grammar schemaFragment;

    /**
     * Lazily builds the grammar once into the shared static field. Each call wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 is idle; 1 then 2 read name; 5 then 6 read ignore; 3 is inside a field start tag
     * before a child handler takes over; 4 follows a finished field child.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return ObjClassImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // A field element pushes its attributes onto the context and calls beginField,
                    // which enters state 3. Any other element in state 0 goes back to the parent.
                    if (("" == ___uri)&&("field" == ___local)) {
                        context.pushAttributes(__atts);
                        beginField();
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  4 :
                    // The pop matches the push done when the field element started, keeping the
                    // context's attribute stack balanced. endField then returns to state 0.
                    if (("" == ___uri)&&("field" == ___local)) {
                        context.popAttributes();
                        endField();
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // In state 0 only the entry's own name and ignore attributes start a read; anything
            // else is handed to the parent.
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 1;
                        return ;
                    }
                    if (("" == ___uri)&&("ignore" == ___local)) {
                        state = 5;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                // In state 3 each of the four field attributes spawns a FieldImpl child handler
                // that resumes this one in state 4. The child is appended at once, so the order of
                // _Fields follows the order of field elements in the document.
                case  3 :
                    if (("" == ___uri)&&("contained" == ___local)) {
                        _Fields.add(((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class), 4, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("name" == ___local)) {
                        _Fields.add(((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class), 4, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("ignore" == ___local)) {
                        _Fields.add(((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class), 4, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("type" == ___local)) {
                        _Fields.add(((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class), 4, ___uri, ___local)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Leaving name in state 2 or ignore in state 6 calls endField, which returns to state
            // 0 and consumes a next own attribute.
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        endField();
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("ignore" == ___local)) {
                        endField();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // State 1 stores the name and state 5 parses ignore. Both advance to the paired
                // even state even after a conversion error, so leaveAttribute can match.
                switch (state) {
                    case  1 :
                        try {
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  5 :
                        try {
                            // Whitespace is collapsed before parsing, and has_Ignore is raised
                            // only when parsing succeeds.
                            _Ignore = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_Ignore = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                    // Text in state 0 goes to the parent. Text in a state with no case is dropped.
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from the switch or from a revert is reported together with
                // the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a child handler finishes. 4 is the state passed when the FieldImpl child was
         * spawned, so control resumes here in state 4; other values go to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  4 :
                    state = 4;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Enters state 3 and consumes the first of ignore, contained, type and name found among
         * the field's pushed attributes, one per call. With none of them present, nothing is
         * consumed and the handler stays in state 3.
         */
        private void beginField()
            throws UnreportedException
        {
            state = 3;
            int attIdx = context.getAttribute("", "ignore");
            if (attIdx >= 0) {
                final int idx = attIdx;
                context.consumeAttribute(idx);
                return ;
            }
            int attIdx_11 = context.getAttribute("", "contained");
            if (attIdx_11 >= 0) {
                final int idx_11 = attIdx_11;
                context.consumeAttribute(idx_11);
                return ;
            }
            int attIdx_12 = context.getAttribute("", "type");
            if (attIdx_12 >= 0) {
                final int idx_12 = attIdx_12;
                context.consumeAttribute(idx_12);
                return ;
            }
            int attIdx_13 = context.getAttribute("", "name");
            if (attIdx_13 >= 0) {
                final int idx_13 = attIdx_13;
                context.consumeAttribute(idx_13);
                return ;
            }
        }

        /**
         * Returns to state 0 and consumes the first of this entry's own attributes still present,
         * ignore before name. Both the end of a field element and the end of an own attribute lead
         * here.
         */
        private void endField()
            throws UnreportedException
        {
            state = 0;
            int attIdx = context.getAttribute("", "ignore");
            if (attIdx >= 0) {
                final int idx = attIdx;
                context.consumeAttribute(idx);
                return ;
            }
            int attIdx_14 = context.getAttribute("", "name");
            if (attIdx_14 >= 0) {
                final int idx_14 = attIdx_14;
                context.consumeAttribute(idx_14);
                return ;
            }
        }

    }

}
