/*
 * Binds a dynamic-node XML element to a node finder, a list of nested dynamic nodes and a list of
 * group actions, and writes them back out as XML. The serialize methods emit the three kinds of
 * child in a fixed order, each wrapped in its own element. The inner Unmarshaller is a state
 * machine driven by the context's SAX-like events. A wrapper element moves it to an odd state; a
 * spawned child object reads the wrapper's content and hands control back through leaveChild with
 * the matching even state. Closing the wrapper pops its attributes and returns to state 0.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binding of a dynamic-node element: its node finder, nested dynamic nodes and group actions.
 */
public class DynamicNodeImpl implements com.seldelor.proxy.viewmgr.meta.DynamicNode, UnmarshallableObject, XMLSerializable {
    /**
     * Stays null until a node-finder element is read or the setter is called; serializeElements
     * skips it while it is null.
     */
    protected com.seldelor.proxy.viewmgr.meta.NodeFinder _NodeFinder;
    /**
     * The getter returns this list itself, so callers add to it in place. The Unmarshaller appends
     * entries in document order.
     */
    protected com.sun.xml.bind.util.ListImpl _NestedDynamicNode = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
    protected com.sun.xml.bind.util.ListImpl _GroupAction = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());

    public com.seldelor.proxy.viewmgr.meta.NodeFinder getNodeFinder() {
        return _NodeFinder;
    }

    public void setNodeFinder(com.seldelor.proxy.viewmgr.meta.NodeFinder value) {
        _NodeFinder = value;
    }

    public java.util.List getNestedDynamicNode() {
        return _NestedDynamicNode;
    }

    public java.util.List getGroupAction() {
        return _GroupAction;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.DynamicNode.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Output order is always node finder, then nested nodes, then group actions, whatever
        // order the input had.
        if (_NodeFinder != null) {
            serializeChild(context, "node-finder", (XMLSerializable) _NodeFinder);
        }
        for (int idx = 0; idx < _NestedDynamicNode.size(); idx++) {
            serializeChild(context, "nested-dynamic-node", (XMLSerializable) _NestedDynamicNode.get(idx));
        }
        for (int idx = 0; idx < _GroupAction.size(); idx++) {
            serializeChild(context, "group-action", (XMLSerializable) _GroupAction.get(idx));
        }
    }

    /**
     * Writes one child object, enclosing it in an element named by wrapper unless the child is a
     * complete element of its own.
     */
    private static void serializeChild(XMLSerializer context, String wrapper, XMLSerializable child)
        throws SAXException
    {
        // A javax.xml.bind.Element child already writes its own tag, so wrapping it again would
        // nest the tag twice.
        if (child instanceof javax.xml.bind.Element) {
            context.childAsElements(child);
            return;
        }
        // The child's attributes must all be written and closed by endAttributes before any of its
        // child elements are written.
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
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return DynamicNodeImpl.this;
        }

        /**
         * In state 0 only the three wrapper elements are taken. In states 1 and 3 the element
         * inside the wrapper is handed to a new child object. Every other combination goes to the
         * superclass.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // The == tests compare String identity, so they match only when the context
                    // delivers the same String instances as these literals, such as interned
                    // names.
                    if (("" == ___uri) && ("node-finder" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    if (("" == ___uri) && ("nested-dynamic-node" == ___local)) {
                        context.pushAttributes(__atts);
                        goto3();
                        return;
                    }
                    if (("" == ___uri) && ("group-action" == ___local)) {
                        context.pushAttributes(__atts);
                        goto5();
                        return;
                    }
                    // Any other element in state 0 means this object's content is over, so control
                    // and the event go back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 1:
                    // All three finder kinds spawn the same NodeFinderImpl, which reads the
                    // element itself and returns here with state 2.
                    if (("" == ___uri) && ("simple-node-finder" == ___local)) {
                        _NodeFinder = (com.seldelor.proxy.viewmgr.meta.NodeFinder) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.NodeFinderImpl.class, 2, ___uri, ___local, __atts);
                        return;
                    }
                    if (("" == ___uri) && ("class-type-filter-node-finder" == ___local)) {
                        _NodeFinder = (com.seldelor.proxy.viewmgr.meta.NodeFinder) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.NodeFinderImpl.class, 2, ___uri, ___local, __atts);
                        return;
                    }
                    if (("" == ___uri) && ("custom-node-finder" == ___local)) {
                        _NodeFinder = (com.seldelor.proxy.viewmgr.meta.NodeFinder) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.NodeFinderImpl.class, 2, ___uri, ___local, __atts);
                        return;
                    }
                    break;
                case 3:
                    // Each nested dynamic node gets its own NestedDynamicNodeImpl, appended to the
                    // list, which returns with state 4.
                    if (("" == ___uri) && ("dynamic-node" == ___local)) {
                        _NestedDynamicNode.add(spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.NestedDynamicNodeImpl.class, 4, ___uri, ___local, __atts));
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
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    if (("" == ___uri) && ("node-finder" == ___local)) {
                        // The wrapper closed while still in state 1, so it had no finder inside.
                        // An object is still spawned from the end tag, so the field is never left
                        // unset for an empty node-finder.
                        _NodeFinder = (com.seldelor.proxy.viewmgr.meta.NodeFinder) spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.NodeFinderImpl.class, 2, ___uri, ___local);
                        return;
                    }
                    break;
                case 2:
                    if (("" == ___uri) && ("node-finder" == ___local)) {
                        // This undoes the pushAttributes done when the wrapper opened. It must
                        // come before goto0 so that the parent's attributes are current again.
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                case 3:
                    if (("" == ___uri) && ("nested-dynamic-node" == ___local)) {
                        _NestedDynamicNode.add(spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.NestedDynamicNodeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("nested-dynamic-node" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                case 5:
                    if (("" == ___uri) && ("group-action" == ___local)) {
                        // State 5 takes no elements, so a group-action that closes here had no
                        // consumed attribute. It still yields an (empty) GroupActionImpl.
                        _GroupAction.add(spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl.class, 6, ___uri, ___local));
                        return;
                    }
                    break;
                case 6:
                    if (("" == ___uri) && ("group-action" == ___local)) {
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
                case 5:
                    // This is reached when goto5 has consumed a name or view-name attribute of the
                    // group-action wrapper. The GroupActionImpl created here reads that attribute
                    // and returns with state 6.
                    if (("" == ___uri) && ("name" == ___local)) {
                        _GroupAction.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl.class, 6, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("view-name" == ___local)) {
                        _GroupAction.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl.class, 6, ___uri, ___local));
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
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        // Text in state 0 belongs to the parent. Text in any other state is
                        // dropped without error.
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handing text back to the parent are reported through the
                // context instead of escaping.
                handleUnexpectedTextException(value, e);
            }
            // other text is the white space between elements
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // The even states 2, 4 and 6 are the after-child states. For example, a NodeFinderImpl
            // spawned with 2 finishes with leaveChild(2), and the parser then waits for the
            // node-finder end tag. Anything else goes to the superclass.
            if (nextState >= 1 && nextState < 7 && nextState % 2 == 0) {
                state = nextState;
                return;
            }
            super.leaveChild(nextState);
        }

        /**
         * The dynamic-node element has no attributes of its own, so returning to state 0 consumes
         * nothing.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
        }

        private void goto1()
            throws UnreportedException
        {
            state = 1;
        }

        private void goto3()
            throws UnreportedException
        {
            state = 3;
        }

        /**
         * Only the first of name and view-name that is still pending is consumed. It starts the
         * GroupActionImpl through the state 5 case in enterAttribute.
         */
        private void goto5()
            throws UnreportedException
        {
            state = 5;
            String[] names = {"name", "view-name"};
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
