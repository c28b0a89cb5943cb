/*
 * Binds the component-app-descriptor element in the empty namespace to the
 * ComponentAppDescriptorImpl content it extends. Writing goes through serializeElements, which
 * emits the tag and lets the superclass write attributes and children between endAttributes and
 * endElement. Reading goes through the inner Unmarshaller, a state machine that matches the start
 * tag and passes the app-instance-name attribute or a component-descriptor child to the superclass
 * unmarshaller. It then waits for the end tag and returns every later event to the parent handler.
 * Validation uses a grammar built once and kept in a static field.
 */
package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.impl;

import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.ComponentAppDescriptorElement;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.RIElement;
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

public class ComponentAppDescriptorElementImpl extends ComponentAppDescriptorImpl implements ComponentAppDescriptorElement, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Filled on the first createRawValidator call and shared by every instance of this class.
     */
    private static Grammar schemaFragment;

    /**
     * Names written by serializeElements and matched by the Unmarshaller; they agree with
     * ObjectFactory's getRootElement.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "component-app-descriptor";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ComponentAppDescriptorElement.class;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return (ComponentAppDescriptorElementImpl.PRIMARY_INTERFACE_CLASS());
    }

    /**
     * Superclass attributes are written before endAttributes closes the start tag, and only then
     * are the child elements written.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context .startElement("", "component-app-descriptor");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context .endElement();
    }

    /**
     * Left empty because this element's tag and its attributes are already written from inside
     * serializeElements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        ;
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        ;
    }

    public Class getPrimaryInterface() {
        return ComponentAppDescriptorElement.class;
    }

    /**
     * Each call wraps the one cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Returns the enclosing instance, so values read by this handler land in the object whose
         * getUnmarshaller created it.
         */
        protected UnmarshallableObject owner() {
            return ComponentAppDescriptorElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 waits for the start tag, state 1 is inside it, state 2 follows the
            // superclass content, and state 3 comes after the end tag.
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("component-app-descriptor" == ___local)) {
                        // The pushed attributes stay available to goto1 and the superclass handler
                        // until leaveElement pops them in state 2.
                        context .pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    break;
                case  1 :
                    if (("" == ___uri)&&("component-descriptor" == ___local)) {
                        // Hands this start event to a superclass unmarshaller; the 2 is the state
                        // that leaveChild restores when that handler finishes.
                        spawnSuperClassFromEnterElement(new ComponentAppDescriptorImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            // Unmatched elements, such as a component-descriptor seen in state 0, go to the base
            // class handling.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("component-app-descriptor" == ___local)) {
                        context.popAttributes();
                        // State 3 means the element is complete, so all later events are passed
                        // back to the parent.
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);

                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  1 :
                    if (("" == ___uri)&&("app-instance-name" == ___local)) {
                        // An attribute event in state 1 is handed off the same way as a child
                        // element, with return state 2.
                        spawnSuperClassFromEnterAttribute(new ComponentAppDescriptorImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * Text is acted on only in state 3. A RuntimeException raised while passing it on is
         * reported through handleUnexpectedTextException along with the text.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only return state 2, the one given when the superclass handler was spawned, is
            // handled here; other values go to the base class.
            switch (nextState) {
                case  2 :
                    state= 2;
                    return ;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

        // Enters state 1 and consumes the app-instance-name attribute if present.
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int idx = context.getAttribute("", "app-instance-name");
            // A negative index means the tag has no app-instance-name; the handler then stays in
            // state 1, where a later attribute or component-descriptor event can still move it on.
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
