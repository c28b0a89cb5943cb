/*
 * Binds the SimpleMembershipFinder interface to an XML unmarshal, serialize and validate
 * framework, for an object that carries no elements, attributes or text of its own. Unmarshalling
 * goes through getUnmarshaller, whose inner handler hands each event in its state 0 back to the
 * parent handler. Serializing writes nothing. Validation builds a declaration from one grammar
 * held in a static field shared by all instances.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.SimpleMembershipFinder;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SimpleMembershipFinderImpl implements SimpleMembershipFinder
                                                 , UnmarshallableObject
                                                 , XMLSerializable
                                                 , ValidatableObject
{

    /**
     * Shared by every instance; filled on the first createRawValidator call and reused after that.
     */
    private static Grammar schemaFragment;
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only once, but each call still returns a new
        // REDocumentDeclaration wrapping that same grammar.
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }
    private static final Class PRIMARY_INTERFACE_CLASS() { return SimpleMembershipFinder.class; }


    /**
     * An inner class, so each handler is tied to the SimpleMembershipFinderImpl that created it
     * through getUnmarshaller.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

            /**
             * Returns the enclosing instance, the object that the parsed content belongs to.
             */
            protected UnmarshallableObject owner() { return SimpleMembershipFinderImpl.this; }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            int ___context = state;
            switch(___context) {
            // This object takes no child elements, so in state 0 the element goes back to the
            // parent handler to process.
            case 0 :
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;
            // Any other state is left to ContentHandlerEx.
            default :
                super.enterElement(___uri, ___local, __atts);
                return;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            int ___context = state;
            switch(___context) {
            case 0 :
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            default :
                super.leaveElement(___uri, ___local);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int ___context = state;
            switch(___context) {
            case 0 :
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            default :
                super.enterAttribute(___uri, ___local);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int ___context = state;
            switch(___context) {
            case 0 :
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            default :
                super.leaveAttribute(___uri, ___local);
                return;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                int ___context = state;
                switch(___context) {
                // In state 0 the text goes back to the parent. Any other state has neither a case
                // nor a default, so the text is dropped without an error.
                case 0 :
                    revertToParentFromText(value);
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }


    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * All three serialize methods are empty because the object has no content, so serializing it
     * emits no elements, attributes or attribute bodies.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same class as PRIMARY_INTERFACE_CLASS, for callers that use this method name.
     */
    public Class getPrimaryInterface() { return (SimpleMembershipFinder.class); }

}
