/*
 * Holds the ordered list of model classes and converts it to and from a sequence of obj-class
 * elements. Serialization writes each entry either as the element it already is, or wrapped in an
 * obj-class tag built from its attributes and content. Unmarshalling pushes each obj-class's
 * attributes, then hands the first attribute or child event to a new ObjClassImpl, which returns
 * control in state 2. Anything outside an obj-class in state 0 goes back to the parent, which is
 * how ModelObjectMetaElementImpl gets its end tag back.
 */
package com.seldelor.topomgr.meta.jaxb.impl;

import com.seldelor.topomgr.meta.jaxb.ModelObjectMeta;
import com.seldelor.topomgr.meta.jaxb.ObjClass;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The content of the model meta: the model classes, one obj-class element each.
 */
public class ModelObjectMetaImpl implements ModelObjectMeta, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Returned as-is by getClasses. Each entry must be XMLSerializable because serializeElements
     * casts it, and the unmarshaller appends one ObjClassImpl per obj-class.
     */
    protected ListImpl _Classes = new ListImpl(new Vector());
    /** The attributes of obj-class that ObjClassImpl reads. */
    private static final String[] CLASS_ATTRIBUTES = { "group", "name", "top-level", "gc-enabled", "base" };
    private static final Grammar schemaFragment = MetaGrammar.grammar(contentModel());

    /**
     * Package-visible so that ModelObjectMetaElementImpl can wrap this same content model in its
     * root element.
     */
    static com.sun.msv.grammar.Expression contentModel() {
        return MetaGrammar.POOL.createZeroOrMore(MetaGrammar.element("obj-class", MetaGrammar.child(ObjClass.class)));
    }

    public List getClasses() {
        return _Classes;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return ModelObjectMeta.class;
    }

    public void serializeElements(XMLSerializer context) throws SAXException {
        for (int idx = 0; idx < _Classes.size(); idx++) {
            XMLSerializable cls = (XMLSerializable) _Classes.get(idx);
            // An entry that is an Element writes its own tag. Any other entry is wrapped, with its
            // attributes written before endAttributes closes the obj-class start tag.
            if (cls instanceof Element) {
                context.childAsElements(cls);
            } else {
                context.startElement("", "obj-class");
                context.childAsAttributes(cls);
                context.endAttributes();
                context.childAsElements(cls);
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
        // the content has no attributes
    }

    public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
        // the content has no attributes
    }

    public Class getPrimaryInterface() {
        return ModelObjectMeta.class;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 between classes (the parent takes over on anything but obj-class), 1 at the start
     * of an obj-class, whose first attribute or element starts an ObjClassImpl, 2 after it.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return ModelObjectMetaImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts) throws UnreportedException {
            switch (state) {
                case 0:
                    if ("" == ___uri && "obj-class" == ___local) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 1:
                    // Appends the ObjClassImpl that spawnChild creates. Its unmarshaller takes
                    // this event and the ones after it, and state 2 is set through leaveChild when
                    // it hands control back.
                    _Classes.add(spawnChildFromEnterElement(ObjClassImpl.class, 2, ___uri, ___local, __atts));
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local) throws UnreportedException {
            switch (state) {
                case 0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    // An obj-class with none of the known attributes and no content still yields
                    // an ObjClassImpl. Its end tag starts the object, comes back from that
                    // object's state 0 and is matched below in state 2.
                    _Classes.add(spawnChildFromLeaveElement(ObjClassImpl.class, 2, ___uri, ___local));
                    return;
                case 2:
                    // This pop pairs with the push in state 0. Any other end tag in state 2 goes
                    // to super.leaveElement.
                    if ("" == ___uri && "obj-class" == ___local) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local) throws UnreportedException {
            switch (state) {
                case 0:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 1:
                    _Classes.add(spawnChildFromEnterAttribute(ObjClassImpl.class, 2, ___uri, ___local));
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local) throws UnreportedException {
            if (state == 0) {
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value) throws UnreportedException {
            try {
                if (state == 0) {
                    revertToParentFromText(value);
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * A spawned ObjClassImpl is only expected to hand back 2; any other value goes to the
         * superclass.
         */
        public void leaveChild(int nextState) throws UnreportedException {
            if (nextState == 2) {
                state = 2;
                return;
            }
            super.leaveChild(nextState);
        }

        /** At the start of an obj-class: hands its first attribute on, which starts the class. */
        private void goto1() throws UnreportedException {
            // The state is set before consuming because the consumed attribute reaches
            // enterAttribute, which must see state 1 to spawn the class. The names are tried in
            // the same order as ObjClassImpl.goto0. For an obj-class with name A and base B, group
            // is absent, so name is consumed and starts the ObjClassImpl, which later reads base
            // itself. When none of the names is present, the state stays 1 and the first child
            // element or the end tag starts the class instead.
            state = 1;
            for (int i = 0; i < CLASS_ATTRIBUTES.length; i++) {
                int attIdx = context.getAttribute("", CLASS_ATTRIBUTES[i]);
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    return;
                }
            }
        }
    }
}
