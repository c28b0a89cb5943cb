/*
 * Binds the view-meta root element, which has no namespace, on top of the ViewMetaImpl content
 * binding. Serializing wraps the inherited attributes and child elements in a view-meta start tag
 * and end tag. Unmarshalling runs an inner state machine that first matches the start tag. It then
 * hands the five view attributes and the tree-view-meta, graph-view-meta and included-object-type
 * children to a ViewMetaImpl unmarshaller bound to this same object. When that content handler
 * finishes, it resumes this one in state 2, where only the matching end tag is accepted. After
 * that, state 3 passes every further event to the parent handler.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binding of the view-meta root element of a view definition.
 */
public class ViewMetaElementImpl extends ViewMetaImpl implements com.seldelor.proxy.viewmgr.meta.ViewMetaElement, RIElement {

    /**
     * Together with the local name, this tells the binding runtime which element this object is;
     * the empty string means no namespace, which matches the empty URI written by
     * serializeElements and tested by the unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "view-meta";
    }

    /**
     * Each call makes a new handler starting in state 0, so one handler reads exactly one
     * view-meta element.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.ViewMetaElement.class;
    }

    /**
     * The order is required: the inherited attributes must be written between startElement and
     * endAttributes, and the inherited child elements after endAttributes but before endElement.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "view-meta");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // the attributes are those of the element, written by serializeElements
    }

    /**
     * State 0 waits for the element, 1 for its content (read by the type's unmarshaller), 2 for
     * its end; 3 is past it.
     */
    public class Unmarshaller extends ContentHandlerEx
    {
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ViewMetaElementImpl.this;
        }

        /**
         * The qualified new binds the content unmarshaller to this same object, so the content it
         * reads goes into this element rather than into a separate child object.
         */
        private ContentHandlerEx content() {
            return ((ViewMetaImpl) ViewMetaElementImpl.this).new Unmarshaller(context);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // The strings are compared by identity, so a match needs the URI and name to
                    // be the same String instances as these literals; any other element falls
                    // through to super.enterElement.
                    if (("" == ___uri) && ("view-meta" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    break;
                case 1:
                    // Any of the three content children starts the content: the event is passed to
                    // a fresh content handler, and 2 is recorded as the state to resume in once it
                    // is done.
                    if ((("" == ___uri) && ("tree-view-meta" == ___local)) || (("" == ___uri) && ("graph-view-meta" == ___local)) || (("" == ___uri) && ("included-object-type" == ___local))) {
                        spawnSuperClassFromEnterElement(content(), 2, ___uri, ___local, __atts);
                        return;
                    }
                    break;
                // Once the end tag has been consumed, every event belongs to the enclosing
                // handler.
                case 3:
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 1:
                    // An element with none of the listed attributes and no child element reaches
                    // its end tag still in state 1; the content handler is spawned with the end
                    // tag anyway, so that empty content is read too, and resuming in state 2 lets
                    // the end tag match below.
                    if (("" == ___uri) && ("view-meta" == ___local)) {
                        spawnSuperClassFromLeaveElement(content(), 2, ___uri, ___local);
                        return;
                    }
                    break;
                case 2:
                    if (("" == ___uri) && ("view-meta" == ___local)) {
                        // Pops the attributes pushed in state 0, which keeps the context's
                        // attribute stack balanced with the element nesting.
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 1:
                    // The five view attributes also start the content; this is the path taken when
                    // goto1 consumes one of them.
                    if ((("" == ___uri) && ("view-context-type" == ___local)) || (("" == ___uri) && ("enable-cache" == ___local)) || (("" == ___uri) && ("enable-access-control" == ___local)) || (("" == ___uri) && ("view-name" == ___local)) || (("" == ___uri) && ("view-type" == ___local))) {
                        spawnSuperClassFromEnterAttribute(content(), 2, ___uri, ___local);
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Before state 3, an attribute end goes to the base handler, because the view
            // attributes themselves are read by the content handler.
            if (state == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // text before the end of the element is the white space between elements
            if (state == 3) {
                revertToParentFromText(value);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // The content handler hands back the 2 it was given at spawn time; only then is the
            // view-meta end tag expected.
            if (nextState == 2) {
                state = 2;
                return;
            }
            super.leaveChild(nextState);
        }

        private void goto1()
            throws UnreportedException
        {
            state = 1;
            // Only the first listed attribute that is present is consumed, in this order; for
            // example, with enable-cache and view-name both present, enable-cache is the one
            // consumed. The context hands it back as attribute events in state 1, which spawn the
            // content handler; if none is present, the state stays 1.
            String[] names = {"view-context-type", "enable-cache", "enable-access-control", "view-name", "view-type"};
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
