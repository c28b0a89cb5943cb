/*
 * Generates JdoMap.java, a class whose static initializer fills three maps from each model class
 * to its JDO class, its garbage-collected JDO class and its JDO key class. The class list comes
 * from the metadata loaded through the inherited init(xml). main checks for four arguments and
 * calls init. init stores the paths and loads that metadata. The static generate() then opens the
 * output file under jdoDir_ and has a JdoMap instance write it. The instance writes the header,
 * then the class start, then the fields with their initializer and accessors, and finally the
 * closing brace, all to its own stream.
 */
package com.seldelor.topomgr.codegen;

import com.seldelor.topomgr.meta.jaxb.ObjClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Iterator;

public class JdoMap extends JdoGenerator {

        /**
         * These hide the same-named static fields of JdoGenerator; init(xml) still sets the shared
         * metaReader_.
         */
        static String xml_;
        static String rootDir_;
        static String jdoDir_;
        static String modelDir_;
        /**
         * Every emitting method writes here; the static generate() owns the stream and closes it.
         */
        PrintStream out_;

        public static void main(String[] args) {
            // With any other argument count, only the usage line is printed and nothing is
            // generated.
            if (args.length != 4) {
                System.out.println("Usage:  JdoMap root-dir jdo-dir model-dir xml");
                return;
            } else {
                init(args[0], args[1], args[2], args[3]);
                // generate() reads the static fields that init has just set, so the two calls
                // cannot swap places.
                generate();
            }
        }

	/**
	 * Must run before generate(), because methods() reads metaReader_.
	 */
	public static void init(String rootDir, String jdoDir, String modelDir, String xml) {
            rootDir_ = normalizePath(rootDir);
            jdoDir_ = normalizePath(jdoDir);
            modelDir_ = normalizePath(modelDir);
            xml_ = xml;
            init(xml_);
	}

        public static void generate() {
            PrintStream out = null;
            try {
                // The file name must match the generated public class JdoMap. FileOutputStream
                // overwrites any earlier output.
                String fileName = jdoDir_ + "/JdoMap.java";
                File f = new File(fileName);
                // The boolean result is ignored, so an existing file is simply reused; a missing
                // directory makes this throw IOException.
                f.createNewFile();
                out = new PrintStream(new FileOutputStream(f));
                new JdoMap(out).generate("com.seldelor.topomgr.jdo", "JdoMap");
            } catch (Exception ex) {
                // Every failure becomes unchecked, so main ends with a stack trace, while the
                // finally block still closes the stream and may leave a partly written file.
                throw new RuntimeException(ex);
            } finally {
                if (out != null) {
                    out.close();
                }
            }
	}

        /**
         * Lets the same output be sent to any stream, not only the file opened by the static
         * generate().
         */
        public JdoMap(PrintStream out) {
            out_ = out;
	}

        /**
         * Order matters: the package line and imports must come before the class body.
         */
        public void generate(String pkg, String cls) {
            // cls becomes the class name in both the header comment and the declaration, so it has
            // to match the file name chosen by the caller.
            headerComments(pkg, cls);
            classBegin(cls);
            methods();
            classEnd();
        }

        protected void classBegin(String name) {
            // The generated class extends nothing, and every member it gets is static.
            out_.println("public class " + name + " {");
            out_.println("");
	}

        protected void classEnd() {
            out_.println("}");
	}

        protected void methods() {
            out_.println("    static Map jdoMap_;");
            out_.println("    static Map jdoGcMap_;");
            out_.println("    static Map jdoKeyMap_;");
            out_.println("");
            out_.println("    private static Logger log_;");
            out_.println("");
            out_.println("    static {");
            out_.println("        log_ = LogFactory.getLogger(JdoMap.class);");
            out_.println("        log_.debug(\"JdoMap - static initializer\");");
            out_.println("        try {");
            // The initial capacity of 13 only sizes the first table; the maps grow with more
            // classes.
            out_.println("            jdoMap_ = new HashMap(13);");
            out_.println("            jdoGcMap_ = new HashMap(13);");
            out_.println("            jdoKeyMap_ = new HashMap(13);");
            Iterator iter = metaReader_.getMeta().getClasses().iterator();
            while (iter.hasNext()) {
                ObjClass cls = (ObjClass)iter.next();
                // The same JDO class name feeds both Class.forName calls and the default key class
                // name below.
                String jdoCls = getJdoClass(cls);
                // A class with a superclass shares the key class built from that superclass's JDO
                // name. Otherwise it gets its own key, e.g. "...jdo.FooJdo" maps to
                // "...jdo.FooJdoKey".
                String jdoKeyName = getJdoSuperClass(cls);
                // With no JDO superclass, the key class name is the class's own JDO name plus
                // "Key".
                if (jdoKeyName == null) {
                    jdoKeyName = jdoCls + "Key";
                } else {
                    jdoKeyName += "Key";
                }
                // All three maps are keyed by the model class. Class.forName runs when the
                // generated class loads, and the first missing class ends the single try block, so
                // every later entry is left out of all three maps.
                out_.println("            jdoMap_.put(Class.forName(\"" +
                    cls.getName() + "\"), Class.forName(\"" +
                    jdoCls + "\"));");
                // Only GC-enabled classes enter jdoGcMap_, which is what getGcJdoClasses reads.
                if (cls.isGcEnabled()) {
                    out_.println("            jdoGcMap_.put(Class.forName(\"" +
                        cls.getName() + "\"), Class.forName(\"" +
                        jdoCls + "\"));");
                }
                out_.println("            jdoKeyMap_.put(Class.forName(\"" +
                    cls.getName() + "\"), Class.forName(\"" +
                    jdoKeyName + "\"));");
            }
            // The caught failure is logged under message key JdoMap.E.0 and not rethrown, so
            // JdoMap still loads with partly filled maps, and later lookups return null.
            out_.println("        } catch (Exception ex) {");
            out_.println("            log_.error("+
                    "TopomgrLocalizedMessages.getString(\"JdoMap.E.0\"), ex);");
            out_.println("        }");
            out_.println("    }");
            out_.println("");
            // Returns null for any class that was never put in the map.
            out_.println("    public static Class getJdoClass(Class cls) {");
            out_.println("        return (Class) jdoMap_.get(cls);");
            out_.println("    }");
            out_.println("");
            out_.println("    public static Class getJdoKeyClass(Class cls) {");
            out_.println("        return (Class) jdoKeyMap_.get(cls);");
            out_.println("    }");
            out_.println("");
            out_.println("    public static List getAllClasses() {");
            // A new list is built from the key set, so changing it leaves the map untouched.
            out_.println("        return new ArrayList(jdoMap_.keySet());");
            out_.println("    }");
            out_.println("");
            // Order follows HashMap iteration and is unspecified.
            out_.println("    public static List getAllJdoClasses() {");
            out_.println("          List results = new Vector();");
            out_.println("        Iterator iter = jdoMap_.keySet().iterator();");
            out_.println("        while (iter.hasNext()) {");
            // The model-class keys are walked, and each key's JDO class value is collected.
            out_.println("            results.add(jdoMap_.get(iter.next()));");
            out_.println("        }");
            out_.println("        return results;");
            out_.println("    }");
            out_.println("");
            // Like getAllJdoClasses, this returns the JDO class values, not the model-class keys.
            out_.println("    public static List getGcJdoClasses() {");
            out_.println("          List results = new Vector();");
            out_.println("        Iterator iter = jdoGcMap_.keySet().iterator();");
            out_.println("        while (iter.hasNext()) {");
            out_.println("            results.add(jdoGcMap_.get(iter.next()));");
            out_.println("        }");
            out_.println("        return results;");
            out_.println("    }");
            out_.println("");
        }

        protected void headerComments(String pkg, String name) {
            // The generated source begins with a comment block naming the file.
            out_.println("/*");
            out_.println(" * " + name + ".java");
            out_.println(" *");
            out_.println(" * Copyright 2001-2002 Example Corp. All Rights Reserved");
            out_.println(" *");
            out_.println(" * This software is the proprietary information of Example Corp.");
            out_.println(" * Use is subject to license terms.");
            out_.println(" *");
            out_.println(" */");
            // pkg is written as given; the static generate() passes com.seldelor.topomgr.jdo.
            out_.println("package " + pkg + ";");
            out_.println("");
            // The wildcard imports cover what the generated code uses: the collection types, the
            // logger and the localized message class.
            out_.println("import java.util.*;");
            out_.println("import com.seldelor.platform.logger.*;");
            out_.println("import com.ibm.cdb.topomgr.messages.*;");
            out_.println("");
	}

}
