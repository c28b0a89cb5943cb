/*
 * Holds static helpers for generators that map metadata model classes to JDO classes. init loads
 * the metadata with MetaReader and groups each ObjClass by the package of its JDO class name in
 * jdoPkgMap_. Helpers that read metaReader_ or jdoPkgMap_ need init first. The other helpers work
 * on strings: class and package names, path forms, primitive and wrapper types, and truncation of
 * identifiers. All state is static, so each init call replaces the state for every subclass.
 */
package com.seldelor.topomgr.codegen;

import com.seldelor.topomgr.meta.jaxb.ModelObjectMeta;
import com.seldelor.topomgr.meta.jaxb.ObjClass;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public abstract class JdoGenerator {

	/**
	 * getJdoClass and getModelClass swap these prefixes by length alone, so each name must start
	 * with the matching constant.
	 */
	protected static final String MODEL_PKG =
		"com.seldelor.platform.model";
	protected static final String JDO_PKG =
		"com.seldelor.topomgr.jdo";

        /**
         * Key is a JDO package name, value a Vector of ObjClass in metadata order.
         */
        protected static Map jdoPkgMap_;
        protected static MetaReader metaReader_;

        static String xml_;
        static String rootDir_;
        static String jdoDir_;
        static String compareDir_;
        static String modelDir_;

        /**
         * Limit used by truncate(String); as a static int it is 0 until assigned.
         */
        static int nameMaxLen_;

	public static void init(String rootDir, String jdoDir, String modelDir, 
                                String compareDir, String xml) {
            rootDir_ = normalizePath(rootDir);
            jdoDir_ = normalizePath(jdoDir);
            modelDir_ = normalizePath(modelDir);
            compareDir_ = normalizePath(compareDir);
            xml_ = xml;
            init(xml_);
	}

        /**
         * Replaces both metaReader_ and jdoPkgMap_ on each call.
         */
        protected static void init(String xml) {
            metaReader_ = new MetaReader(xml);
            ModelObjectMeta mom = metaReader_.getMeta();
            initJdoPkgMap(mom);
        }

        /**
         * For example, JDO names com.seldelor.topomgr.jdo.core.FooJdo and
         * com.seldelor.topomgr.jdo.core.BarJdo share the key com.seldelor.topomgr.jdo.core. A name
         * without a dot gets the key null, which HashMap accepts.
         */
        protected static void initJdoPkgMap(ModelObjectMeta mom) {
            jdoPkgMap_ = new HashMap(13);
            Iterator iter = mom.getClasses().iterator();
            while (iter.hasNext()) {
                ObjClass cls = (ObjClass)iter.next();
                String jdoName = getJdoClass(cls);
                String pkgName = getPackageFromName(jdoName);
                List l = (List)jdoPkgMap_.get(pkgName);
                if (l == null) {
                    l = new Vector();
                    jdoPkgMap_.put(pkgName, l);
                }
                l.add(cls);
            }
        }

        /**
         * Swaps the prefix by length only, without checking it:
         * "com.seldelor.platform.model.core.Foo" becomes "com.seldelor.topomgr.jdo.core.FooJdo".
         * A name shorter than MODEL_PKG is printed and yields null.
         */
        protected static String getJdoClass(String cls) {
            try {
                return JDO_PKG + cls.substring(MODEL_PKG.length()) + "Jdo";
            } catch (Exception ex) {
                System.out.println(cls);
                return null;
            }
        }

        /**
         * Undoes getJdoClass: it swaps the JDO_PKG-length prefix for MODEL_PKG and drops the last
         * three characters, so "com.seldelor.topomgr.jdo.core.FooJdo" gives
         * "com.seldelor.platform.model.core.Foo". A name shorter than JDO_PKG throws
         * StringIndexOutOfBoundsException.
         */
        protected static String getModelClass(String jdoCls) {
            String name = MODEL_PKG + jdoCls.substring(JDO_PKG.length());
            return name.substring(0,name.length()-3);
        }

        protected static String getJdoClass(ObjClass cls) {
            return getJdoClass(cls.getName());
        }

        /**
         * Both superclass helpers return null when MetaReader reports no superclass; otherwise the
         * name goes through getJdoClass.
         */
        protected static String getJdoSuperClass(ObjClass cls) {
            String superCls = metaReader_.getSuperClass(cls);
            if (superCls == null) return null;
            return getJdoClass(superCls);
        }

        protected static String getJdoSuperClassNonRecursive(ObjClass cls) {
            String superCls = metaReader_.getSuperClassNonRecursive(cls);
            if (superCls == null) return null;
            return getJdoClass(superCls);
        }

        protected static String mangleParentAttribute(Class cls) {
            return mangleParentAttribute(cls.getName());
        }

        /**
         * Only the simple name is used, so "a.b.Host" gives "parentHost".
         */
        protected static String mangleParentAttribute(String clsName) {
            return "parent" + getClassFromName(clsName);
        }

        /**
         * Always returns "parent" whatever it is given; the class suffix added by
         * mangleParentAttribute is dropped.
         */
        protected static String unmangleParentAttribute(String attr) {
            return "parent";
        }

        String truncate(String name) {
            return truncate(name, nameMaxLen_);
        }

        /**
         * After the decrement, a longer name keeps maxlen-13 leading and 5 trailing characters,
         * then the hex hash of up to 8 digits and "X", so it never exceeds the original maxlen.
         * With 18 passed and a 30-character name, that is 4 + 5 + up to 8 + 1, at most 18. A long
         * name with maxlen under 14 makes substring throw. The hash is taken before uppercasing.
         */
        String truncate(String name, int maxlen) {
	    maxlen--;	// reserve one character
            if (name.length() > maxlen) {
                StringBuffer buf = new StringBuffer(maxlen);
                buf.append(name.substring(0,maxlen-13));
                buf.append(name.substring(name.length()-5));
                buf.append(Integer.toHexString(name.hashCode()));
                name = buf.append("X").toString();
            } else {
                // endsWith is case-sensitive, so "index" becomes "INDEXX" while "indeX" stays
                // "INDEX".
                if (!name.endsWith("X")) {
                    name += "X";
                }
            }
	    // replace blanks
	    name = name.replace(' ','_');
	    // replace '$'
	    name = name.replace('$','_');
	    // drop a leading underscore
	    if (name.startsWith("_")) {
		// Only one underscore is removed, so "__a" becomes "_aX" and then "_AX".
		name = name.substring(1);
	    }
            name = name.toUpperCase();
            return name;
	}

	// maps primitive types to their wrapper classes
	protected static Class primitiveClass(Class cls) {
            // Any other class, including void.class and array classes, is returned unchanged.
            if (cls.equals(int.class)) {
                return Integer.class;
            } else if (cls.equals(long.class)) {
                return Long.class;
            } else if (cls.equals(short.class)) {
                return Short.class;
            } else if (cls.equals(byte.class)) {
                return Byte.class;
            } else if (cls.equals(char.class)) {
                return Character.class;
            } else if (cls.equals(boolean.class)) {
                return Boolean.class;
            } else if (cls.equals(float.class)) {
                return Float.class;
            } else if (cls.equals(double.class)) {
                return Double.class;
            } else {
                return cls;
            }
	}

        // doesn't handle multiple array dimensions
	protected static String getPrimitiveClassName(Class cls) {
	    // String[] gives "java.lang.String[]" and int[] gives "int[]", but int[][] gives "[I[]",
	    // because the component's getName is in JVM form.
	    if (!cls.isPrimitive()) {
                // add [] to the end of the array type
                if (cls.isArray()) {
                    Class compType = cls.getComponentType();
                    return compType.getName() + "[]";
                } else {
		    return cls.getName();
                }
	    } else if (cls.equals(int.class)) {
		return "int";
	    } else if (cls.equals(long.class)) {
		return "long";
	    } else if (cls.equals(short.class)) {
		return "short";
	    } else if (cls.equals(byte.class)) {
		return "byte";
	    } else if (cls.equals(char.class)) {
		return "char";
	    } else if (cls.equals(boolean.class)) {
		return "boolean";
	    } else if (cls.equals(float.class)) {
		return "float";
	    } else if (cls.equals(double.class)) {
		return "double";
	    }
	    return cls.getName();
	}

        /**
         * Returns the unboxing suffix for a wrapper's fully qualified name, so "java.lang.Integer"
         * gives ".intValue()". A short name such as "Integer" and every non-wrapper type give "".
         */
        protected static String primitiveTypeExtract(String type) {
            if (type.equals("java.lang.Integer")) {
                return ".intValue()";
            } else if (type.equals("java.lang.Long")) {
                return ".longValue()";
            } else if (type.equals("java.lang.Short")) {
                return ".shortValue()";
            } else if (type.equals("java.lang.Byte")) {
                return ".byteValue()";
            } else if (type.equals("java.lang.Character")) {
                return ".charValue()";
            } else if (type.equals("java.lang.Boolean")) {
                return ".booleanValue()";
            } else if (type.equals("java.lang.Float")) {
                return ".floatValue()";
            } else if (type.equals("java.lang.Double")) {
                return ".doubleValue()";
            } else {
                return "";
            }
        }

	protected static String normalizePath(String path) {
            // Null or empty input gives null, and string concatenation turns that into "null".
            // Otherwise backslashes become slashes, so "a\b" gives "a/b".
            if (path == null || path.equals("")) {
                return null;
            } else {
                return path.replace('\\', '/');
            }
	}

	protected static String fileToClass(String file) {
            if (file == null || file.equals("")) return null;
            String name;
            // Only the last dot is cut, then slashes become dots: "com/x/Foo.java" gives
            // "com.x.Foo", but "a.b/Foo" gives "a".
            int i = file.lastIndexOf('.');
            if (i == -1) {
                name = file;
            } else {
                name = file.substring(0,i);
            }
            return name.replace('/','.');
	}

	protected static String packageToDir(String pkg) {
            // Null or empty gives null; otherwise "a.b.c" becomes "a/b/c".
            if (pkg == null || pkg.equals("")) return null;
            return pkg.replace('.','/');
	}

        protected static String getPackageFromName(String name) {
            // A name without a dot gives null, and initJdoPkgMap then uses null as a map key.
            int i = name.lastIndexOf('.');
            if (i == -1) {
                return null;
            } else {
                return name.substring(0,i);
            }
        }

        protected static String getClassFromName(String name) {
            int i = name.lastIndexOf('.');
            if (i == -1) {
                return name;
            } else {
                return name.substring(i+1);
            }
        }

        protected static String fullyQualifiedClassName(String name) {
            // Any name without a dot gets the java.lang prefix, so "String" gives
            // "java.lang.String"; a dotted name is returned as is.
            if (name.lastIndexOf('.') == -1) {
                return "java.lang." + name;
            } else {
                return name;
            }
        }

        protected static String toUpperFirst(String s) {
            // An empty string makes substring(0,1) throw StringIndexOutOfBoundsException, and the
            // same holds for toLowerFirst.
            String first = s.substring(0,1);
            String rest = s.substring(1);
            return first.toUpperCase() + rest;
        }

        protected static String toLowerFirst(String s) {
            // Only the first character changes, so "FooBar" gives "fooBar".
            String first = s.substring(0,1);
            String rest = s.substring(1);
            return first.toLowerCase() + rest;
	}

}
