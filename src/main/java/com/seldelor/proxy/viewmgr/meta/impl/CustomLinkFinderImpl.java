/*
 * Binds an XML element with finder-method-name, identify-container and finder-class-name
 * attributes and repeated source-node-group, target-node-group and prune-node-group children to a
 * Java object, and writes it back out. Reading goes through the inner Unmarshaller, a
 * numbered-state machine driven by SAX-style events. It stores attribute values in the fields and
 * appends a child object to one of the three lists for each group element it meets. Writing goes
 * through serializeAttributes and serializeElements, which emit the same fields and lists. The
 * fields are shared by the accessors, the Unmarshaller and the serialize methods, so any change to
 * an attribute or element name has to be made on both the reading and the writing side.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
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
 * Implementation of schema derived interface.
 */
public class CustomLinkFinderImpl implements CustomLinkFinder, UnmarshallableObject, XMLSerializable, ValidatableObject {
    

    // fields
    protected String _FinderMethodName;
    /**
     * Records whether identify-container was ever set, by the setter or while unmarshalling.
     * Without it a stored false could not be told apart from an absent attribute, and
     * serializeAttributes relies on it to decide whether to write the attribute at all.
     */
    protected boolean has_IdentifyContainer;
    protected boolean _IdentifyContainer;
    protected String _FinderClassName;
    /**
     * Each list starts empty and is the object its getter hands out. The Unmarshaller appends a
     * PruneNodeGroupImpl here for each prune-node-group it reads, and the two lists below work the
     * same way for target and source groups.
     */
    protected ListImpl _PruneNodeGroup = new ListImpl(new Vector());
    protected ListImpl _TargetNodeGroup = new ListImpl(new Vector());
    protected ListImpl _SourceNodeGroup = new ListImpl(new Vector());
        
    // methods
	/**
     * Gets the value of the finderMethodName property.
     * 
     */
    public String getFinderMethodName() {
        return _FinderMethodName;
    }
    /**
     * Sets the value of the finderMethodName property.
     * 
     */
    public void setFinderMethodName(String value) {
        _FinderMethodName = value;
    }
    /**
     * Gets the value of the identifyContainer property.
     * 
     */
    public boolean isIdentifyContainer() {
    	// When the attribute was never set, the default text "false" is collapsed and parsed, so
    	// the result is false. Once a value is set by the setter or read from identify-container,
    	// the stored value is returned instead.
    	if (!has_IdentifyContainer) 
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        else 
            return _IdentifyContainer;
    	
        
    }
    /**
     * Sets the value of the identifyContainer property.
     * 
     */
    public void setIdentifyContainer(boolean value) {
        _IdentifyContainer = value;
        // Marking the value as present means serializeAttributes writes it even when it is false.
        has_IdentifyContainer = true;
    }
    /**
     * Gets the value of the finderClassName property.
     * 
     */
    public String getFinderClassName() {
        return _FinderClassName;
    }
    /**
     * Sets the value of the finderClassName property.
     * 
     */
    public void setFinderClassName(String value) {
        _FinderClassName = value;
    }
    
    /**
	 * Gets the value of the pruneNodeGroup property.
	 * 
	 */
	public List getPruneNodeGroup() {
		// Returns the field itself, so items added or removed through the result are exactly what
		// serializeElements later writes.
		return _PruneNodeGroup;
	}
	
	/**
	 * Gets the value of the targetNodeGroup property.
	 * 
	 */
	public List getTargetNodeGroup() {
		return _TargetNodeGroup;
	}
	
	/**
	 * Gets the value of the sourceNodeGroup property.
	 * 
	 */
	public List getSourceNodeGroup() {
		return _SourceNodeGroup;
	}
        
                
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // Each call builds a fresh handler bound to this instance, so unmarshalling fills this
        // object's fields rather than creating another one.
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }
    
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    	int idx2;
    	int len2;
    	idx2 = 0;
    	len2 = _PruneNodeGroup.size();
        int idx3;
    	int len3;
    	idx3 = 0;
    	len3 = _TargetNodeGroup.size();
        int idx4;
    	int len4;
    	idx4 = 0;
    	len4 = _SourceNodeGroup.size();
    	// Groups are written grouped by kind: all source groups first, then all target groups,
    	// then all prune groups. Each loop runs until its index reaches the size taken above.
    	while (idx4!= len4) {
    		// An item implementing Element goes straight to childAsElements with no wrapping tag.
    		// Any other item gets a source-node-group tag written here, with its attributes before
    		// endAttributes and its child content after.
    		if (_SourceNodeGroup.get(idx4) instanceof Element) {
				context.childAsElements(((XMLSerializable) _SourceNodeGroup.get(idx4++)));
    		} else {
				context.startElement("", "source-node-group");
				// idx_1 is a copy, so fetching the item for its attributes does not advance idx4.
				// idx4 moves on only once, when the content is written, which keeps each item from
				// being skipped or written twice.
				int idx_1 = idx4;
				context.childAsAttributes(((XMLSerializable) _SourceNodeGroup.get(idx_1++)));
				context.endAttributes();
				context.childAsElements(((XMLSerializable) _SourceNodeGroup.get(idx4++)));
				context.endElement();
			}
    	}
    	while (idx3!= len3) {
    		if (_TargetNodeGroup.get(idx3) instanceof Element) {
				context.childAsElements(((XMLSerializable) _TargetNodeGroup.get(idx3++)));
			} else {
				// Same wrapping as for source groups, with the target-node-group tag and idx3 as
				// the only index that advances.
				context.startElement("", "target-node-group");
				int idx_2 = idx3;
				context.childAsAttributes(((XMLSerializable) _TargetNodeGroup.get(idx_2++)));
				context.endAttributes();
				context.childAsElements(((XMLSerializable) _TargetNodeGroup.get(idx3++)));
				context.endElement();
			}
    	}
    	while (idx2!= len2) {
    		if (_PruneNodeGroup.get(idx2) instanceof Element) {
				context.childAsElements(((XMLSerializable) _PruneNodeGroup.get(idx2++)));
			} else {
				// Same wrapping again for prune groups, advancing idx2 once per item.
				context.startElement("", "prune-node-group");
				int idx_3 = idx2;
				context.childAsAttributes(((XMLSerializable) _PruneNodeGroup.get(idx_3++)));
				context.endAttributes();
				context.childAsElements(((XMLSerializable) _PruneNodeGroup.get(idx2++)));
				context.endElement();
			}
    	}
    } // end of serializeElements method
    
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    	int idx2 = 0;
    	int len2 = _PruneNodeGroup.size();
        int idx3 = 0;
    	int len3 = _TargetNodeGroup.size();
        int idx4 = 0;
    	int len4 = _SourceNodeGroup.size();
        // finder-method-name and finder-class-name are started whatever their fields hold.
        // identify-container is written only when has_IdentifyContainer is set.
        context.startAttribute("", "finder-method-name");
        
        try {
        	context.text(((String) _FinderMethodName));
        } catch (Exception e) {
            // Any exception from writing the text goes to Util.handlePrintConversionException
            // together with this object and the context.
            Util.handlePrintConversionException(this, e, context);
        }
        
        context.endAttribute();
        if (has_IdentifyContainer) {
            context.startAttribute("", "identify-container");
            
            try {
            	// printBoolean gives the lexical form of the stored value, for example true
            	// becomes "true".
            	context.text(((String) DatatypeConverter.printBoolean(_IdentifyContainer)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }                                        
            context.endAttribute();
            
            
        }
        
        context.startAttribute("", "finder-class-name");
        
        try {
        context.text(((String) _FinderClassName));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        
        
    }
    
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx2 = 0;
    	int len2 = _PruneNodeGroup.size();
        int idx3 = 0;
    	int len3 = _TargetNodeGroup.size();
        int idx4 = 0;
    	int len4 = _SourceNodeGroup.size();
    }  
         
    
    public Class getPrimaryInterface() {
        return CustomLinkFinder.class;
    }
    
    
    
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return CustomLinkFinder.class;
    }
    
    private static Grammar schemaFragment;
    
    /**
     * The grammar is kept in a static field and built only on the first call. Later calls reuse
     * it, while each call still gets its own REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }
    
    /**
     * State 0 reads attributes and waits for the first source-node-group. States 1/2, 10/11 and
     * 12/13 mean an identify-container, finder-class-name or finder-method-name value is due, then
     * its end. States 3, 6 and 8 are just inside a source, target or prune group, before its name
     * attribute; 4, 7 and 9 come after that group's child handler. State 5 lies between groups.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {
        
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }
        
        protected UnmarshallableObject owner() {
            // Values read by this handler land in the enclosing instance returned here.
            return CustomLinkFinderImpl.this;
        }
        
        public void enterElement(String ___uri, String ___local, Attributes ___atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // In state 0 only source-node-group starts the child part, so the first group
                    // element has to be a source group; state 5 accepts all three kinds. The
                    // element's attributes are pushed so goto3 can look up its name attribute, and
                    // leaveElement pops them again.
                    if (("" == ___uri)&&("source-node-group" == ___local)) {
                        context.pushAttributes(___atts);
                        goto3();
                        return ;
                    }
                    break;
                case  5 :
                    if (("" == ___uri)&&("prune-node-group" == ___local)) {
                        context.pushAttributes(___atts);
                        goto8();
                        return ;
                    }
                    if (("" == ___uri)&&("source-node-group" == ___local)) {
                        context.pushAttributes(___atts);
                        goto3();
                        return ;
                    }
                    if (("" == ___uri)&&("target-node-group" == ___local)) {
                        context.pushAttributes(___atts);
                        goto6();
                        return ;
                    }
                    // In state 5 any other element ends this object's part, and the same event is
                    // handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___atts);
                    return ;
            }
            // Events that match no case fall to the base class, including every element event in
            // states 1 to 4 and 6 to 13.
            super.enterElement(___uri, ___local, ___atts);
        }
        
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  4 :
                    // Closing a group's tag returns to state 5, where another group may follow or
                    // the parent's next event is handed back.
                    if (("" == ___uri)&&("source-node-group" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  5 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  7 :
                    if (("" == ___uri)&&("target-node-group" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  9 :
                    if (("" == ___uri)&&("prune-node-group" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }
        
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("identify-container" == ___local)) {
                        state = 1;
                        return ;
                    }
                    if (("" == ___uri)&&("finder-class-name" == ___local)) {
                        state = 10;
                        return ;
                    }
                    if (("" == ___uri)&&("finder-method-name" == ___local)) {
                        state = 12;
                        return ;
                    }
                    break;
                case  3 :
                    if (("" == ___uri)&&("name" == ___local)) {
						// The name attribute is where a group's own handler takes over.
						// spawnChildFromEnterAttribute creates a SourceNodeGroupImpl, which is
						// appended at once, and is given 4 as the state to resume. leaveChild then
						// sets 4, so the closing source-node-group tag is recognised.
						CustomLinkFinderImpl.this._SourceNodeGroup.add(((com.seldelor.proxy.viewmgr.meta.impl.SourceNodeGroupImpl) spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.SourceNodeGroupImpl.class) , 4, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  5 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  6 :
                    if (("" == ___uri)&&("name" == ___local)) {
						CustomLinkFinderImpl.this._TargetNodeGroup.add(((com.seldelor.proxy.viewmgr.meta.impl.TargetNodeGroupImpl) spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.TargetNodeGroupImpl.class) , 7, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  8 :
                    if (("" == ___uri)&&("name" == ___local)) {
						CustomLinkFinderImpl.this._PruneNodeGroup.add(((com.seldelor.proxy.viewmgr.meta.impl.PruneNodeGroupImpl) spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.PruneNodeGroupImpl.class) , 9, ___uri, ___local)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }
        
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    // Each attribute's end calls goto0, which looks for another of the three
                    // attributes of this element.
                    if (("" == ___uri)&&("identify-container" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  5 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  11 :
                    if (("" == ___uri)&&("finder-class-name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  13 :
                    if (("" == ___uri)&&("finder-method-name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }
        
        public void text(String $value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        try {
                        	// White space is collapsed before parsing, so " true " reads as true.
                        	// The flag is set only when parsing succeeds, but the state moves to 2
                        	// either way.
                        	CustomLinkFinderImpl.this._IdentifyContainer = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value));
                            CustomLinkFinderImpl.this.has_IdentifyContainer = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  5 :
                        revertToParentFromText($value);
                        return ;
                    case  10 :
                        try {
                        	// Class and method names are stored as the raw text, with no
                        	// white-space collapsing.
                        	CustomLinkFinderImpl.this._FinderClassName = ((String) $value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                    case  12 :
                        try {
                        	CustomLinkFinderImpl.this._FinderMethodName = ((String) $value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 13;
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any case is reported with the offending text. Text in a
                // state with no case here is dropped.
                handleUnexpectedTextException($value, e);
            }
        }
        
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only the resume states handed to spawnChildFromEnterAttribute (4, 7 and 9) are
            // accepted; any other value goes to the base class.
            switch (nextState) {
                case  4 :
                    state = 4;
                    return ;
                case  7 :
                    state = 7;
                    return ;
                case  9 :
                    state = 9;
                    return ;
            }
            super.leaveChild(nextState);
        }
        
        private void goto6()
            throws UnreportedException
        {
            state = 6;
            // The state is set before the lookup. If the group has no name attribute, nothing is
            // consumed and the state stays 6.
            int ai = context.getAttribute("", "name");
            if (ai >= 0) {
                context.consumeAttribute(ai);
                return ;
            }
        }
        
        private void goto8()
            throws UnreportedException
        {
            state = 8;
            int ai = context.getAttribute("", "name");
            if (ai >= 0) {
                context.consumeAttribute(ai);
                return ;
            }
        }
        
        private void goto3()
            throws UnreportedException
        {
            state = 3;
            int ai = context.getAttribute("", "name");
            if (ai >= 0) {
                context.consumeAttribute(ai);
                return ;
            }
        }
        
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // The three attributes are checked in the order finder-method-name,
            // identify-container, finder-class-name, and only the first one found is consumed per
            // call. The matching leaveAttribute case calls goto0 again, which then looks for the
            // next one.
            int ai = context.getAttribute("", "finder-method-name");
            if (ai >= 0) {
                context.consumeAttribute(ai);
                return ;
            }
            ai = context.getAttribute("", "identify-container");
            if (ai >= 0) {
                context.consumeAttribute(ai);
                return ;
            }
            ai = context.getAttribute("", "finder-class-name");
            if (ai >= 0) {
                context.consumeAttribute(ai);
                return ;
            }
        }
        
    }
    
}
