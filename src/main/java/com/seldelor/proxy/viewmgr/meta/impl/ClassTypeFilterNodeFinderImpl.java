/*
 * Reads a class-type filter element of a view definition into objects and writes it back out. It
 * holds an optional include-modules boolean, a flag recording whether that boolean was given, and
 * two lists of include-type and exclude-type children. The inner Unmarshaller is a state machine
 * driven by SAX-style callbacks: the element's own attribute moves it through states 1 and 2, and
 * each child element moves it into states 3 to 6, where a child object is spawned and later hands
 * control back through leaveChild. The serialize methods walk the same data the other way: they
 * write the attribute first and then the children.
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
 * Binding of a class-type-filter-node-finder element: the included and excluded model types.
 */
public class ClassTypeFilterNodeFinderImpl implements com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder, UnmarshallableObject, XMLSerializable {
    /**
     * Records whether include-modules was ever set, either by the setter or by parsing.
     * serializeAttributes writes the attribute only while this is true.
     */
    protected boolean has_IncludeModules;
    protected boolean _IncludeModules;
    /**
     * These lists keep each kind of child in document order. The getters return the lists
     * themselves, so callers change them directly. serializeElements casts every entry to
     * XMLSerializable, so anything added here must implement it.
     */
    protected com.sun.xml.bind.util.ListImpl _IncludeType = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
    protected com.sun.xml.bind.util.ListImpl _ExcludeType = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());

    public boolean isIncludeModules() {
        // When the attribute was never given, this returns false, the same result as an explicit
        // false.
        return has_IncludeModules && _IncludeModules;
    }

    public void setIncludeModules(boolean value) {
        // Setting the value also marks it as present, so an explicit false is still written on
        // output.
        _IncludeModules = value;
        has_IncludeModules = true;
    }

    public java.util.List getIncludeType() {
        return _IncludeType;
    }

    public java.util.List getExcludeType() {
        return _ExcludeType;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Every include-type child is written before any exclude-type child, so the way the two
        // kinds were interleaved in the input is not kept.
        for (int idx = 0; idx < _IncludeType.size(); idx++) {
            serializeChild(context, "include-type", (XMLSerializable) _IncludeType.get(idx));
        }
        for (int idx = 0; idx < _ExcludeType.size(); idx++) {
            serializeChild(context, "exclude-type", (XMLSerializable) _ExcludeType.get(idx));
        }
    }

    private static void serializeChild(XMLSerializer context, String wrapper, XMLSerializable child)
        throws SAXException
    {
        // A child that is itself an element writes its own start and end tags, so wrapping it here
        // would produce the tag twice.
        if (child instanceof javax.xml.bind.Element) {
            context.childAsElements(child);
            return;
        }
        // Attributes must be written between startElement and endAttributes, and the child's
        // content comes after that.
        context.startElement("", wrapper);
        context.childAsAttributes(child);
        context.endAttributes();
        context.childAsElements(child);
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // An unset value leaves the attribute out entirely instead of writing false.
        if (has_IncludeModules) {
            context.startAttribute("", "include-modules");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_IncludeModules));
            } catch (Exception e) {
                // A conversion failure is passed to the library's handler instead of being thrown
                // from here.
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        // the content is never the value of an attribute
    }

    /**
     * State 0 reads the content; states 1 to 2 an attribute (odd: its value is due, even: its end);
     * from 3 on, two states per child element (in it before the child's content, after it).
     */
    public class Unmarshaller extends ContentHandlerEx
    {
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return ClassTypeFilterNodeFinderImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Names are compared with ==, which matches only when the incoming strings are the
            // very instances of these literals, as interned names are.
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("include-type" == ___local)) {
                        // The child's attributes are pushed so that goto3 and goto5 can offer them
                        // to the child before its content starts.
                        context.pushAttributes(__atts);
                        goto3();
                        return;
                    }
                    if (("" == ___uri) && ("exclude-type" == ___local)) {
                        context.pushAttributes(__atts);
                        goto5();
                        return;
                    }
                    // Any other element belongs to the enclosing content, so control returns to
                    // the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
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
                case 3:
                    if (("" == ___uri) && ("include-type" == ___local)) {
                        // Reaching the end tag while still in state 3 means no attribute was
                        // consumed, so the element is empty. The child is spawned here and resumes
                        // this handler in state 4.
                        _IncludeType.add(spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.IncludeTypeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("include-type" == ___local)) {
                        // This pop pairs with the pushAttributes done on entry. goto0 then
                        // consumes any of this element's own attributes that are still pending.
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                case 5:
                    if (("" == ___uri) && ("exclude-type" == ___local)) {
                        _ExcludeType.add(spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.ExcludeTypeImpl.class, 6, ___uri, ___local));
                        return;
                    }
                    break;
                case 6:
                    if (("" == ___uri) && ("exclude-type" == ___local)) {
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
                    if (("" == ___uri) && ("include-modules" == ___local)) {
                        // State 1 waits for the attribute's text, which text() parses.
                        state = 1;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 3:
                    if (("" == ___uri) && ("include-modules" == ___local)) {
                        // Any recognised attribute of an include-type spawns the child in state 3.
                        // These names must match goto3's list, so that every attribute goto3
                        // consumes is handled here.
                        _IncludeType.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.IncludeTypeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("query-string" == ___local)) {
                        _IncludeType.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.IncludeTypeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("var-decl" == ___local)) {
                        _IncludeType.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.IncludeTypeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("exclude-subtypes" == ___local)) {
                        _IncludeType.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.IncludeTypeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("target-class-subtype" == ___local)) {
                        _IncludeType.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.IncludeTypeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("target-class-name" == ___local)) {
                        _IncludeType.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.IncludeTypeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("finder-method-name" == ___local)) {
                        _IncludeType.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.IncludeTypeImpl.class, 4, ___uri, ___local));
                        return;
                    }
                    break;
                case 5:
                    if (("" == ___uri) && ("target-class-name" == ___local)) {
                        // These three names must match goto5's list in the same way.
                        _ExcludeType.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.ExcludeTypeImpl.class, 6, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("target-class-subtype" == ___local)) {
                        _ExcludeType.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.ExcludeTypeImpl.class, 6, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("exclude-subtypes" == ___local)) {
                        _ExcludeType.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.ExcludeTypeImpl.class, 6, ___uri, ___local));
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
                case 2:
                    // The end of include-modules returns to state 0 through goto0, which checks
                    // for another pending attribute.
                    if (("" == ___uri) && ("include-modules" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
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
                    case 1:
                        try {
                            // For example, the text " true " collapses to "true" and parses to
                            // true. On a parse failure the flag stays unset, and the state still
                            // moves to 2.
                            _IncludeModules = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_IncludeModules = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from passing text to the parent or from parsing is reported
                // through handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
            // other text is the white space between elements
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only 4 and 6 are accepted here, the states the children were spawned with. For
            // example, an IncludeTypeImpl spawned with 4 calls leaveChild(4), and this handler
            // then waits in state 4 for the include-type end tag. Any other value goes to the
            // superclass.
            if (nextState >= 3 && nextState < 7 && nextState % 2 == 0) {
                state = nextState;
                return;
            }
            super.leaveChild(nextState);
        }

        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // At most one attribute is consumed per call. Its handling ends in leaveAttribute,
            // which calls goto0 again and so reaches the next one.
            String[] names = {"include-modules"};
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }

        private void goto3()
            throws UnreportedException
        {
            state = 3;
            // Consuming the first attribute found here triggers enterAttribute in state 3, which
            // spawns the child. When none is found, the handler stays in state 3 until
            // leaveElement.
            String[] names = {"include-modules", "query-string", "var-decl", "exclude-subtypes", "target-class-subtype", "target-class-name", "finder-method-name"};
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }

        private void goto5()
            throws UnreportedException
        {
            state = 5;
            // This works like goto3, but only the three exclude-type attribute names are
            // recognised, and the child is an ExcludeTypeImpl that resumes in state 6.
            String[] names = {"target-class-name", "target-class-subtype", "exclude-subtypes"};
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
