/*
 * Unmarshals a model object meta XML file with JAXB, indexes its classes by name, and then answers
 * code-generation questions about those classes: field flags and lengths, the base-class chain,
 * inherited display names, and key and similar-key attribute sets. readMeta, or getMeta which
 * caches its result, must run before any name-based lookup, because buildObjClsMap fills
 * objClsMap_, which those lookups read. The key queries join the meta entries with bean properties
 * found by loading each named class through Class.forName and InterfaceIntrospector, so those
 * class names must resolve at run time. Errors are printed and reported as null returns rather
 * than thrown.
 */
package com.seldelor.topomgr.codegen;

import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.topomgr.meta.jaxb.DisplayName;
import com.seldelor.topomgr.meta.jaxb.Field;
import com.seldelor.topomgr.meta.jaxb.Key;
import com.seldelor.topomgr.meta.jaxb.ModelObjectMeta;
import com.seldelor.topomgr.meta.jaxb.ObjClass;
import com.seldelor.topomgr.meta.jaxb.SimilarKey;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

/** 
 * Reads the model object meta XML file and indexes its classes by name.
 */
public class MetaReader {
    /**
     * Path of the XML file, opened anew on every readMeta call.
     */
    String xml_;
    /**
     * Set only by getMeta; a failed read leaves it null, so the next getMeta call tries the file
     * again.
     */
    ModelObjectMeta mom_ = null;
    /**
     * Class name to ObjClass index, null until the first successful readMeta, so lookups made
     * before that throw NullPointerException.
     */
    protected Map objClsMap_;

    public MetaReader(String xml) {
	xml_ = xml;
    }

    /**
     * Returns null if creating the context, opening the file or unmarshalling fails; the index is
     * rebuilt only on success, so a failed read keeps any earlier index, and mom_ is not updated
     * here.
     */
    public ModelObjectMeta readMeta() {
	ModelObjectMeta mom;
	FileInputStream fin = null;
	try {
	    JAXBContext jc = JAXBContext.newInstance("com.seldelor.topomgr.meta.jaxb");
            Unmarshaller u = jc.createUnmarshaller();
            File f = new File(xml_);
            fin = new FileInputStream(f);
            mom = (ModelObjectMeta) u.unmarshal(fin);
        } catch( Exception ex ) {
            ex.printStackTrace();
	    return null;
        } finally {
	    // Runs on both the success and failure paths; a failed close is only printed and does not
	    // change the result.
	    if (fin != null) {
		try {
		    fin.close();
		} catch (Exception closeEx) {
		    closeEx.printStackTrace();
		}
	    }
        }

	buildObjClsMap(mom);
	return mom;
    }

    public ModelObjectMeta getMeta() {
	if (mom_ == null) {
	    mom_ = readMeta();
	}
	return mom_;
    }

    protected void buildObjClsMap(ModelObjectMeta mom) {
	// A fresh map on each read; if two classes share a name, the later one in the file replaces
	// the earlier.
	objClsMap_ = new HashMap(13);
        Iterator iter = mom.getClasses().iterator();
        while (iter.hasNext()) {
            ObjClass cls = (ObjClass)iter.next();
	    objClsMap_.put(cls.getName(), cls);
	}
    }

    protected Collection getObjClasses() {
	return objClsMap_.values();
    }

    /** returns null if ObjClass not found
     */
    protected ObjClass getObjClsByName(String name)
    {
	return (ObjClass)objClsMap_.get(name);
    }

    /** traverses up the class hierarchy to find the top-most non-null base class.
     * This basically gets the top level superclass excluding superclasses not defined
     * in the meta file
     * returns null if there is no superclass
     */
    protected String getSuperClass(ObjClass cls)
    {
	// Example: C has base B, B has base A, A has none, so A gives null, B gives "A" and C gives
	// "A"; if B's base names a class missing from the index, B gives null and C gives "B", so a
	// missing ancestor counts as the top. The chain must not loop, as each call recurses once per
	// level.
	if (cls.getBase() == null) {
	    // reached top of tree
	    return null; 
	}

	ObjClass baseCls = (ObjClass)objClsMap_.get(cls.getBase());
	if (baseCls == null) {
	    System.out.println("FATAL ERROR - ObjClass not found for " + cls.getBase());
	    return null;
	}
	String baseSuperCls = getSuperClass(baseCls);
	if (baseSuperCls == null) {
	    // base class is the top-most
	    return cls.getBase();
	}
	return baseSuperCls;
    }

    /** returns the direct base class, or null if there is none
     */
    protected String getSuperClassNonRecursive(ObjClass cls)
    {
	return cls.getBase();
    }

    protected boolean isContainedField(ObjClass objCls, String name) {
	Field f = getField(objCls, name);

	// Only the class's own fields are searched, so a field declared on a base class yields false
	// here.
	if (f != null && f.isContained()) {
	    return true;
	}
	return false;
    }
    protected boolean isBlobField(ObjClass objCls, String name) {
	Field f = getField(objCls, name);
	if (f != null && f.isBlob()) {
	    return true;
	}
    
	return false;
    }

    /** Length may be specified in the meta file with <field length
     *  no length means default 192 length
     */
    protected int getLength(ObjClass objCls, String name) {
	Field f = getField(objCls, name);
	// Example: no length attribute on the field, or no field of that name, gives 192.
	if (f != null && f.getLength() != null) {
	    return f.getLength().intValue();
	}
	return 192;
    }
    protected Field getField(ObjClass objCls, String name) {
	// Returns the first field whose name matches, or null for a missing list or no match; base
	// classes are not searched.
	List fields = objCls.getFields();
	if (fields == null) { // no fields
	    return null;
	    }

	Iterator iter = fields.iterator();
	while (iter.hasNext()) {
	    Field f = (Field)iter.next();
	    if (f.getName().equals(name)) {
		return f;
	    }
	}
	return null;
    }

    protected PropertyDescriptor getContainedField(ObjClass objCls, String name) {
	PropertyDescriptor propDescs[];
	PropertyDescriptor propDesc;
	Class ifCls;

	try {
	    // The meta class name must be a loadable class; if loading or introspection fails, the
	    // method prints the error and returns null.
	    ifCls = Class.forName(objCls.getName());
	    propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

	System.out.println("getContainedField - " + objCls.getName() + ", " + name);

	List fields = objCls.getFields();
	if (fields == null) { // no fields
	    return null;
	    }

	Iterator iter = fields.iterator();
	while (iter.hasNext()) {
	    Field f = (Field)iter.next();
	    // Only contained fields that are also bean properties are checked; the first one whose
	    // property type is named name, or is an array of that type, is returned. For example, a
	    // Port[] property matches the name of the Port class.
	    if (!f.isContained()) {
		continue;
	    }
	    propDesc = findPropertyDescriptor(propDescs, f.getName());
	    if (propDesc == null) {
		continue;
	    }
	    if (propDesc.getPropertyType().getName().equals(name)) {
		return propDesc;
	    } else if (propDesc.getPropertyType().isArray()) {
		if (propDesc.getPropertyType().getComponentType().getName().equals(name)) {
		    return propDesc;
		}
	    }
	}
	return null;
    }

    protected PropertyDescriptor findPropertyDescriptor(PropertyDescriptor[] propDescs, String attrName) {
	// Linear scan by property name; the first match wins, and null means the attribute is not a
	// property.
	for (int i = 0; i < propDescs.length; i++) {
	    if (propDescs[i].getName().equals(attrName)) {
		return propDescs[i];
	    }
	}
	return null;
    }

    protected DisplayName getSuperClassDisplayName(ObjClass objCls) {
	// The class's own display name is not consulted; the walk returns the nearest ancestor's
	// display name, or null when the chain ends or names a class missing from the index.
	if (objCls.getBase() == null) {
	    return null;
	}
	ObjClass superCls = getObjClsByName(objCls.getBase());
	if (superCls == null) {
	    System.out.println("Should not be here - Super class not found = " + objCls.getBase());
	    return null;
	}
	if (superCls.getDisplayName() != null) {
	    return superCls.getDisplayName();
	}
	return getSuperClassDisplayName(superCls);
    }

    protected boolean hasKeyAttributes(String clsName) {
	List keys = getKeyAttributes(clsName);
	// False both when the class has no keys and when the key lookup failed and returned null.
	return (keys != null && keys.size() > 0);
    }

    protected List getKeyAttributes(String clsName) {
	// The name must be in the index; an unknown name passes null on, and reading its base then
	// throws NullPointerException.
	ObjClass objCls = getObjClsByName(clsName);
	return getKeyAttributes(objCls);
    }

    protected List getKeyAttributes(ObjClass objCls) {

	// without own keys, use the keys of the base class
	ObjClass baseCls = (ObjClass)objClsMap_.get(objCls.getBase());
	// A class with no keys of its own inherits only from a base that is in the index; a base named
	// but missing falls through to the empty result below.
	if (objCls.getBase() != null && baseCls != null && (objCls.getKeys() == null || objCls.getKeys().size() == 0)) {
	    return getKeyAttributes(baseCls);
	}

	// no key defined and no base class in the meta file

	if (objCls.getKeys() == null || objCls.getKeys().size() == 0) {
	    // An empty list means no keys, unlike null, which means the lookup failed.
	    return new Vector();
	}

	PropertyDescriptor propDescs[];
	Class ifCls;

	try {
	    ifCls = Class.forName(objCls.getName());
	    propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

	// One map per Key, in file order, from attribute name to property type; the whole result
	// becomes null if any attribute is not a property or has an array type.
	List keyMaps = new Vector();

	List keys = objCls.getKeys();
	Iterator kIter = keys.iterator();
	while (kIter.hasNext()) {
	    Key key = (Key)kIter.next();

	    Map keyAttributes = new HashMap(13);
	    List attrs = key.getAttributes();
	    Iterator iter = attrs.iterator();
	    while (iter.hasNext()) {
		String attrName = (String)iter.next();

		PropertyDescriptor pd = findPropertyDescriptor(propDescs, attrName);
		if (pd == null) {
		    System.out.println("attribute " + attrName + " not found");
		    return null;
		} else if (attrName.equals("parent")) {
		    // The property was already found under "parent"; only the map key is renamed, e.g.
		    // class com.a.Node stores it as "parentNode".
		    attrName = mangleParentAttribute(objCls.getName());
		}
		if (pd.getPropertyType().isArray()) {
		    System.out.println("attribute " + attrName + " is an array");
		    return null;
		}

		keyAttributes.put(attrName, pd.getPropertyType());
	    }
	    keyMaps.add(keyAttributes);
	}
	return keyMaps;
    }

    protected List getSimilarKeyAttributes(String clsName) {
	ObjClass objCls = getObjClsByName(clsName);
	return getSimilarKeyAttributes(objCls);
    }

    protected List getSimilarKeyAttributes(ObjClass objCls) {

	// without own similar keys, use the similar keys of the base class
	ObjClass baseCls = (ObjClass)objClsMap_.get(objCls.getBase());
	// Trace: a class with keys but no similar keys, whose base is in the index, takes the base's
	// similar keys, or the base's regular keys if the base has neither similar keys nor an indexed
	// base, and never its own keys.
	if (objCls.getBase() != null && baseCls != null && (objCls.getSimilarKeys() == null || objCls.getSimilarKeys().size() == 0)) {
	    return getSimilarKeyAttributes(baseCls);
	}

	// no similar key defined and no base class in the meta file: fall back to the regular keys

	if (objCls.getSimilarKeys() == null || objCls.getSimilarKeys().size() == 0) {
	    return getKeyAttributes(objCls);
	}

	PropertyDescriptor propDescs[];
	Class ifCls;

	try {
	    ifCls = Class.forName(objCls.getName());
	    propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

	// Built exactly like the result of getKeyAttributes, with the same null on a missing or
	// array-typed attribute.
	List keyMaps = new Vector();

	List keys = objCls.getSimilarKeys();
	Iterator kIter = keys.iterator();
	while (kIter.hasNext()) {
	    SimilarKey key = (SimilarKey)kIter.next();

	    Map keyAttributes = new HashMap(13);
	    List attrs = key.getAttributes();
	    Iterator iter = attrs.iterator();
	    while (iter.hasNext()) {
		String attrName = (String)iter.next();

		PropertyDescriptor pd = findPropertyDescriptor(propDescs, attrName);
		if (pd == null) {
		    System.out.println("attribute " + attrName + " not found");
		    return null;
		} else if (attrName.equals("parent")) {
		    attrName = mangleParentAttribute(objCls.getName());
		}
		if (pd.getPropertyType().isArray()) {
		    System.out.println("attribute " + attrName + " is an array");
		    return null;
		}

		keyAttributes.put(attrName, pd.getPropertyType());
	    }
	    keyMaps.add(keyAttributes);
	}
	return keyMaps;
    }

    // returns parentNode, parentDevice, ...
    protected static String mangleParentAttribute(Class cls) {
	// Only the part after the last dot of the class name is used.
	return mangleParentAttribute(cls.getName());
    }

    protected static String mangleParentAttribute(String clsName) {
	// Example: "com.a.Device" gives "parentDevice", and a name without a dot is appended whole.
	return "parent"+getClassFromName(clsName);
    }

    protected static String unmangleParentAttribute(String attr) {
	// The argument is ignored; every mangled name maps back to "parent".
	return "parent";
    }

    protected static String getClassFromName(String name) {
	// With no dot the name comes back unchanged, otherwise everything after the last dot.
	int i = name.lastIndexOf('.');
	if (i == -1 ) {
	    return name;
	}
	return name.substring(i + 1);
    }
}
