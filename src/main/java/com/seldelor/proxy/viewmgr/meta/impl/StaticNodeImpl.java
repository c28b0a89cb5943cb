/*
 * Holds a single tree node for a static-node element, read from and written back to a tree-node
 * child element. Serialization passes that node to serializeChild, which writes it either as its
 * own element or wrapped in a tree-node element. The Unmarshaller starts in state 0, where a
 * tree-node start tag saves its attributes and moves to state 1. In state 1 the first tree-node
 * attribute or known child element spawns a TreeNodeImpl handler that reads the rest of the
 * content. When that handler returns, leaveChild moves to state 2, and the tree-node end tag
 * restores the saved attributes and goes back to 0.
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
 * Binding of a static-node element: the tree node it holds.
 */
public class StaticNodeImpl implements com.seldelor.proxy.viewmgr.meta.StaticNode, UnmarshallableObject, XMLSerializable {
    /**
     * Each tree-node element read replaces this value, so only the last one is kept. A null value
     * writes no tree-node element.
     */
    protected com.seldelor.proxy.viewmgr.meta.TreeNode _TreeNode;

    public com.seldelor.proxy.viewmgr.meta.TreeNode getTreeNode() {
        return _TreeNode;
    }

    public void setTreeNode(com.seldelor.proxy.viewmgr.meta.TreeNode value) {
        _TreeNode = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.StaticNode.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (_TreeNode != null) {
            // The cast requires the stored TreeNode to implement XMLSerializable as well; one that
            // does not throws ClassCastException here.
            serializeChild(context, "tree-node", (XMLSerializable) _TreeNode);
        }
    }

    /**
     * A javax.xml.bind.Element child already writes its own start and end tags, so only its
     * content is emitted. Any other child is wrapped in an element named by wrapper. Its
     * attributes are written before endAttributes and its elements after, which keeps the
     * attributes on the wrapper's start tag.
     */
    private static void serializeChild(XMLSerializer context, String wrapper, XMLSerializable child)
        throws SAXException
    {
        if (child instanceof javax.xml.bind.Element) {
            context.childAsElements(child);
            return;
        }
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
            // The three characters match the three states, 0 to 2, that this handler uses.
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return StaticNodeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Comparisons are by reference, so names must arrive interned. pushAttributes
                    // saves the tree-node's attributes so that goto1's lookups search that tag
                    // rather than the static-node's.
                    if (("" == ___uri) && ("tree-node" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                // State 1 means inside tree-node with nothing read yet. Any of these three child
                // elements hands the whole content to a new TreeNodeImpl, and each replaces
                // _TreeNode.
                case 1:
                    if (("" == ___uri) && ("group-action" == ___local)) {
                        _TreeNode = (com.seldelor.proxy.viewmgr.meta.TreeNode) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 2, ___uri, ___local, __atts);
                        return;
                    }
                    if (("" == ___uri) && ("dynamic-node" == ___local)) {
                        _TreeNode = (com.seldelor.proxy.viewmgr.meta.TreeNode) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 2, ___uri, ___local, __atts);
                        return;
                    }
                    if (("" == ___uri) && ("static-node" == ___local)) {
                        _TreeNode = (com.seldelor.proxy.viewmgr.meta.TreeNode) spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 2, ___uri, ___local, __atts);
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
                    // A tree-node with no known attribute or child still gets a TreeNodeImpl,
                    // spawned on the end tag. The end tag reaches case 2 once that handler hands
                    // control back with leaveChild(2).
                    if (("" == ___uri) && ("tree-node" == ___local)) {
                        _TreeNode = (com.seldelor.proxy.viewmgr.meta.TreeNode) spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 2, ___uri, ___local);
                        return;
                    }
                    break;
                case 2:
                    // popAttributes pairs with the pushAttributes done at the start tag. Without
                    // it, later lookups would keep reading the tree-node's attributes.
                    if (("" == ___uri) && ("tree-node" == ___local)) {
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
                // Reached through goto1's consumeAttribute. The first of these five attributes
                // present spawns the TreeNodeImpl and passes it that attribute, so the new handler
                // reads from there on.
                case 1:
                    if (("" == ___uri) && ("node-context" == ___local)) {
                        _TreeNode = (com.seldelor.proxy.viewmgr.meta.TreeNode) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 2, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("node-class" == ___local)) {
                        _TreeNode = (com.seldelor.proxy.viewmgr.meta.TreeNode) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 2, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("node-type" == ___local)) {
                        _TreeNode = (com.seldelor.proxy.viewmgr.meta.TreeNode) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 2, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("node-id" == ___local)) {
                        _TreeNode = (com.seldelor.proxy.viewmgr.meta.TreeNode) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 2, ___uri, ___local);
                        return;
                    }
                    if (("" == ___uri) && ("node-name" == ___local)) {
                        _TreeNode = (com.seldelor.proxy.viewmgr.meta.TreeNode) spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl.class, 2, ___uri, ___local);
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
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handing text to the parent are reported through
                // handleUnexpectedTextException and not thrown.
                handleUnexpectedTextException(value, e);
            }
            // other text is the white space between elements
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only 2 passes this test: 1 is odd and 3 is out of range. So a child returning with 2
            // resumes this handler in state 2, and any other value goes to ContentHandlerEx.
            if (nextState >= 1 && nextState < 3 && nextState % 2 == 0) {
                state = nextState;
                return;
            }
            super.leaveChild(nextState);
        }

        private void goto0()
            throws UnreportedException
        {
            // Unlike goto1 and the goto0 of the attribute-only bindings, state 0 here has no
            // attribute of its own to replay.
            state = 0;
        }

        private void goto1()
            throws UnreportedException
        {
            state = 1;
            // The names are tried in this order, and only the first one present is consumed. Its
            // replay spawns the child handler. If none is present, state 1 waits for a child
            // element or the end tag.
            String[] names = {"node-context", "node-class", "node-type", "node-id", "node-name"};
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
