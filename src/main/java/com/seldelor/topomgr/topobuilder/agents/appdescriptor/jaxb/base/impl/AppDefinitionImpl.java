/*
 * Holds an application definition's name and description and moves them to and from XML attributes
 * for the JAXB runtime. serializeAttributes writes the two fields out as attributes. The inner
 * Unmarshaller is a small state machine that reads the name and description attributes back into
 * the same fields and hands any other event back to the parent handler. createRawValidator
 * supplies the schema fragment used to validate instances; it builds that fragment once and shares
 * it across all instances.
 */
package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.impl;

import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppDefinition;

public class AppDefinitionImpl
    implements AppDefinition, com.sun.xml.bind.unmarshaller.UnmarshallableObject, com.sun.xml.bind.serializer.XMLSerializable, com.sun.xml.bind.validator.ValidatableObject
{

    /**
     * The setters and the Unmarshaller write these fields directly, serializeAttributes reads
     * them, and null means the value was never set.
     */
    protected String _Description;
    protected String _Name;
    /**
     * Built lazily by createRawValidator and then shared by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppDefinition.class;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(final String value) {
        _Description = value;    }

    public String getName() {
        return _Name;
    }

    public void setName(final String value) {
        _Name = value;    }

    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        return new com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.impl.AppDefinitionImpl.Unmarshaller(context);
    }

    /**
     * This method and getPrimaryInterface both report AppDefinition, the interface that
     * ObjectFactory maps to this class.
     */
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Left empty because all the state of this type is carried in attributes, not child elements.
     */
    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }


    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The description attribute is optional and written only when set, whereas the name
        // attribute is always started, even when _Name is null.
        if (_Description != null) {
            context.startAttribute("", "description");
            try {
                context.text(_Description);
            } catch (Exception e) {
                // Conversion failures go to the runtime's handler instead of being thrown from
                // here.
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "name");
        try {
            context.text(_Name);
        } catch (Exception e) {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }


    public Class getPrimaryInterface() {
        return com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppDefinition.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The fragment is deserialized on the first call only; later calls wrap the cached grammar
        // in a new declaration.
        if (schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 waits between attributes. States 1 and 3 mean the description or name attribute was
     * entered and its text is expected. States 2 and 4 mean that text was stored and the matching
     * leaveAttribute is expected. For name="a", enterAttribute moves 0 to 3, text stores "a" and
     * moves 3 to 4, and leaveAttribute returns 4 to 0 through goto0.
     */
    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {


        public Unmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
            super(context, "-----");
        }

        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
            return AppDefinitionImpl.this;
        }

        /**
         * An element event in state 0 means this object's content is over, so control goes back to
         * the parent handler; in any other state the superclass handles the event.
         */
        public void enterElement(String ___uri, String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    // Names are compared by reference with ==, so a match needs the caller to pass
                    // the same interned String instances as these literals.
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("description" == ___local)) {
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2 :
                    // Only a leaveAttribute for the same attribute completes the cycle; a mismatch
                    // breaks out of the switch to the superclass.
                    if (("" == ___uri)&&("description" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  4 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        try {
                            AppDefinitionImpl.this._Description = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // Moving to state 2 means a second text event for the same attribute
                        // matches no case and is ignored.
                        state = 2;
                        return ;
                    case  3 :
                        try {
                            AppDefinitionImpl.this._Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Resets to state 0, then looks up the description attribute and, only if it is not found,
         * the name attribute, passing the first index found to consumeAttribute. A negative index
         * from getAttribute means no match, and when neither attribute is found the method ends in
         * state 0.
         */
        private void goto0()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "description");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
