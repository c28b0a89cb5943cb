/*
 * Holds one element's seven XML attributes: a target class name and subtype, a finder method name,
 * a variable declaration, a query string and two optional boolean flags. It converts them to and
 * from XML through the JAXB runtime. Values arrive either through the setters or through the inner
 * Unmarshaller, a small state machine that the unmarshalling context drives with attribute-start,
 * text and attribute-end events. serializeAttributes writes the values back out, and
 * createRawValidator supplies the grammar used for validation. Each boolean field is paired with a
 * has_ flag, raised by both its setter and the unmarshaller, so the getters and the serializer can
 * tell an explicit value from the default.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Carries only attributes and no child content, so serializeElements and serializeAttributeBodies
 * are empty, and the unmarshaller hands any element event in its idle state back to the parent.
 */
public class IncludeTypeImpl implements com.seldelor.proxy.viewmgr.meta.IncludeType, UnmarshallableObject, XMLSerializable, ValidatableObject {
    protected java.lang.String _FinderMethodName;
    protected java.lang.String _TargetClassSubtype;
    /**
     * Set by setExcludeSubtypes or by a successful parse of the exclude-subtypes attribute. While
     * it is false, isExcludeSubtypes ignores _ExcludeSubtypes and serializeAttributes omits the
     * attribute.
     */
    protected boolean has_ExcludeSubtypes;
    protected boolean _ExcludeSubtypes;
    protected java.lang.String _TargetClassName;
    protected java.lang.String _VarDecl;
    /**
     * Plays the same role for _IncludeModules as has_ExcludeSubtypes plays for _ExcludeSubtypes:
     * it gates both the getter and the include-modules attribute on output.
     */
    protected boolean has_IncludeModules;
    protected boolean _IncludeModules;
    protected java.lang.String _QueryString;
    /**
     * Shared by every instance; createRawValidator builds it on its first call and reuses it
     * afterwards.
     */
    private static Grammar schemaFragment;

    /**
     * Backs getPrimaryInterfaceClass; getPrimaryInterface returns the same IncludeType class
     * directly.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.seldelor.proxy.viewmgr.meta.IncludeType.class;
    }

    public java.lang.String getFinderMethodName() {
        return _FinderMethodName;
    }

    public void setFinderMethodName(java.lang.String value) {
        _FinderMethodName = value;
    }

    public java.lang.String getTargetClassSubtype() {
        return _TargetClassSubtype;
    }

    public void setTargetClassSubtype(java.lang.String value) {
        _TargetClassSubtype = value;
    }

    /**
     * When no value has been set or parsed, returns the schema default obtained by collapsing and
     * parsing the literal "false", not the field's own initial value.
     */
    public boolean isExcludeSubtypes() {
        if (!has_ExcludeSubtypes) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _ExcludeSubtypes;
        }
    }

    /**
     * Raising the flag makes the value stick for the getter and makes serializeAttributes emit
     * exclude-subtypes, even when the value is false.
     */
    public void setExcludeSubtypes(boolean value) {
        _ExcludeSubtypes = value;
        has_ExcludeSubtypes = true;
    }

    public java.lang.String getTargetClassName() {
        return _TargetClassName;
    }

    public void setTargetClassName(java.lang.String value) {
        _TargetClassName = value;
    }

    public java.lang.String getVarDecl() {
        return _VarDecl;
    }

    public void setVarDecl(java.lang.String value) {
        _VarDecl = value;
    }

    /**
     * Follows the same default rule as isExcludeSubtypes, keyed on has_IncludeModules.
     */
    public boolean isIncludeModules() {
        if (!has_IncludeModules) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _IncludeModules;
        }
    }

    public void setIncludeModules(boolean value) {
        _IncludeModules = value;
        has_IncludeModules = true;
    }

    public java.lang.String getQueryString() {
        return _QueryString;
    }

    public void setQueryString(java.lang.String value) {
        _QueryString = value;
    }

    /**
     * Each call returns a new Unmarshaller bound to this instance. That handler writes parsed
     * attribute values straight into this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return (new Unmarshaller(context));
    }

    public Class getPrimaryInterfaceClass() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {

    }

    /**
     * Writes optional attributes only when present: the boolean ones when their has_ flag is set,
     * the strings when non-null. Any conversion failure goes to
     * Util.handlePrintConversionException, and endAttribute still runs, so the start/end calls
     * stay paired.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_IncludeModules) {
            context.startAttribute("", "include-modules");
            try {
                // printBoolean yields the lexical form of the flag, true or false.
                context.text(DatatypeConverter.printBoolean(_IncludeModules));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_QueryString!= null) {
            context.startAttribute("", "query-string");
            try {
                context.text(_QueryString);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_VarDecl!= null) {
            context.startAttribute("", "var-decl");
            try {
                context.text(_VarDecl);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_ExcludeSubtypes) {
            context.startAttribute("", "exclude-subtypes");
            try {
                context.text(DatatypeConverter.printBoolean(_ExcludeSubtypes));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_TargetClassSubtype!= null) {
            context.startAttribute("", "target-class-subtype");
            try {
                context.text(_TargetClassSubtype);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Unlike the attributes above, target-class-name and finder-method-name are written on
        // every call, with no null check.
        context.startAttribute("", "target-class-name");
        try {
            context.text(_TargetClassName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "finder-method-name");
        try {
            context.text(_FinderMethodName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {

    }

    public Class getPrimaryInterface() {
        return com.seldelor.proxy.viewmgr.meta.IncludeType.class;
    }

    /**
     * The grammar is deserialized once into the static schemaFragment. Each call still wraps it in
     * a fresh REDocumentDeclaration, so validators do not share per-call state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks its position in the state field. State 0 is idle between attributes. Each odd state
     * (1, 3, 5 … 13) means an attribute has started and its text is expected. The following even
     * state means the value is stored and the matching attribute end is expected.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        protected UnmarshallableObject owner() {
            return (IncludeTypeImpl.this);
        }

        /**
         * An element event in the idle state goes back to the parent handler, since this type has
         * no child elements. Events in any other state go to the base-class handling.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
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
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                default:
                    super.leaveElement(___uri, ___local);
                    return ;
            }
        }

        /**
         * Only names in the empty namespace are recognised. Names are compared with ==, so a match
         * needs the incoming strings to be the same instances as these literals. An unrecognised
         * attribute in state 0 is handed back to the parent.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Each attribute name maps to its own odd state, which selects the field that
                    // the following text() call fills. For example, var-decl maps to 1 and
                    // include-modules maps to 13.
                    if ("" == ___uri) {
                        if ("target-class-name" == ___local) {
                            state = 7;
                            return ;
                        }
                        if ("exclude-subtypes" == ___local) {
                            state = 3;
                            return ;
                        }
                        if ("target-class-subtype" == ___local) {
                            state = 5;
                            return ;
                        }
                        if ("include-modules" == ___local) {
                            state = 13;
                            return ;
                        }
                        if ("finder-method-name" == ___local) {
                            state = 11;
                            return ;
                        }
                        if ("var-decl" == ___local) {
                            state = 1;
                            return ;
                        }
                        if ("query-string" == ___local) {
                            state = 9;
                            return ;
                        }
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
            }
        }

        /**
         * In an even state, the end event must name the attribute that state belongs to; for
         * example, state 4 accepts only exclude-subtypes. A matching end calls goto0. A mismatch
         * breaks out of the switch and falls through to super.leaveAttribute below.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2 :
                    if (("" == ___uri)&&("var-decl" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  4 :
                    if (("" == ___uri)&&("exclude-subtypes" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("target-class-subtype" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  8 :
                    if (("" == ___uri)&&("target-class-name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  10 :
                    if (("" == ___uri)&&("query-string" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  12 :
                    if (("" == ___uri)&&("finder-method-name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  14 :
                    if (("" == ___uri)&&("include-modules" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            // Reached for a mismatched end event and for any state the switch does not handle,
            // such as an odd state whose text never arrived.
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Stores the text in the field chosen by the current odd state and moves to the next even
         * state. For example, enterAttribute("", "var-decl") sets state 1, text("x") stores "x" in
         * _VarDecl and sets state 2, and leaveAttribute("", "var-decl") then calls goto0. Text in
         * an even state matches no case and is ignored.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        try {
                            _VarDecl = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    // Boolean text is whitespace-collapsed before parsing. If parsing throws,
                    // has_ExcludeSubtypes stays unchanged and the exception goes to
                    // handleParseConversionException, but the state still advances to 4 so the
                    // attribute end can match.
                    case  3 :
                        try {
                            _ExcludeSubtypes = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_ExcludeSubtypes = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        break;
                    case  5 :
                        try {
                            _TargetClassSubtype = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                    case  7 :
                        try {
                            _TargetClassName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    case  9 :
                        try {
                            _QueryString = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 10;
                        return ;
                    case  11 :
                        try {
                            _FinderMethodName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 12;
                        return ;
                    // Behaves like the exclude-subtypes case: has_IncludeModules is set only after
                    // parseBoolean returns.
                    case  13 :
                        try {
                            _IncludeModules = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_IncludeModules = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 14;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Returns to idle, then looks up the context's attributes in a fixed order and asks the
         * context to consume the first one found. The method returns after one consumeAttribute,
         * so attributes are taken one at a time, each cycle through enterAttribute, text and
         * leaveAttribute ending here again. If none are found, the handler stays in state 0.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // getAttribute yields a negative index when the attribute is absent, so each check
            // below falls through to the next name.
            int idx = context.getAttribute("", "include-modules");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "query-string");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "var-decl");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "exclude-subtypes");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "target-class-subtype");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "target-class-name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "finder-method-name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
