/*
 * Writes a Java source file, JdoGcEngine.java, into the jdo directory; its static initializer
 * fills a list with the JDO class of each metadata class that has GC enabled. main checks the
 * arguments, init normalizes the paths and loads metadata through the inherited init(String), and
 * the static generate opens the file and drives the instance generate. The instance generate
 * writes the header, class opening, members and closing brace in that order. The static path
 * fields here hide the like-named fields of JdoGenerator, so the inherited five-argument init sets
 * those fields and not these.
 */
package com.seldelor.topomgr.codegen;

import com.seldelor.topomgr.meta.jaxb.ObjClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Iterator;

public class JdoGcEngine extends JdoGenerator {

        /**
         * Set by init; generate reads jdoDir_ to place the output file.
         */
        static String xml_;
        static String rootDir_;
        static String jdoDir_;
        static String modelDir_;
        /**
         * Every println of the instance methods goes here; the static generate creates this stream
         * and closes it.
         */
        PrintStream out_;

        public static void main(String[] args) {
            // The four arguments are root dir, jdo dir, model dir and the XML metadata path, in
            // that order.
            if (args.length != 4) {
                System.out.println("Usage:  JdoGcEngine root-dir jdo-dir model-dir xml");
                return;
            } else {
                init(args[0], args[1], args[2], args[3]);
                generate();
            }
        }

	/**
	 * Null or empty paths become null through normalizePath; init(xml_) then loads the metadata
	 * that methods() reads through metaReader_.
	 */
	public static void init(String rootDir, String jdoDir, String modelDir, String xml) {
            rootDir_ = normalizePath(rootDir);
            jdoDir_ = normalizePath(jdoDir);
            modelDir_ = normalizePath(modelDir);
            xml_ = xml;
            init(xml_);
	}

        /**
         * Needs init first: jdoDir_ gives the folder and metaReader_ the classes; a null jdoDir_
         * makes the path "null/JdoGcEngine.java". Any failure is rethrown wrapped in a
         * RuntimeException, and the stream is closed either way.
         */
        public static void generate() {
            PrintStream out = null;
            try {
                String fileName = jdoDir_ + "/JdoGcEngine.java";
                File f = new File(fileName);
                // createNewFile returns false for an existing file; FileOutputStream then
                // truncates it.
                f.createNewFile();
                out = new PrintStream(new FileOutputStream(f));
                new JdoGcEngine(out).generate("com.seldelor.topomgr.jdo", "JdoGcEngine");
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            } finally {
                if (out != null) {
                    out.close();
                }
            }
	}

        public JdoGcEngine(PrintStream out) {
            out_ = out;
	}

        /**
         * The header must come first because it writes the package and import lines, which Java
         * requires before the class declaration.
         */
        public void generate(String pkg, String cls) {
            headerComments(pkg, cls);
            classBegin(cls);
            methods();
            classEnd();
        }

        protected void classBegin(String name) {
            out_.println("public class " + name + " {");
            out_.println("");
	}

        protected void classEnd() {
            out_.println("}");
	}

        /**
         * For example, a GC-enabled class com.seldelor.platform.model.core.Foo yields the line
         * "jdoCls_.add(com.seldelor.topomgr.jdo.core.FooJdo.class);", one per class in metadata
         * order. Exceptions in the generated initializer are logged and not rethrown, so the list
         * may end up only partly filled.
         */
        protected void methods() {
            out_.println("    static List jdoCls_;");
            out_.println("");
            out_.println("    private static Logger log_;");
            out_.println("");
            out_.println("    static {");
            out_.println("        log_ = LogFactory.getLogger(JdoGcEngine.class);");
            out_.println("        log_.debug(\"JdoGcEngine - static initializer\");");
            out_.println("        try {");
            out_.println("            jdoCls_ = new Vector();");
            Iterator iter = metaReader_.getMeta().getClasses().iterator();
            while (iter.hasNext()) {
                ObjClass cls = (ObjClass)iter.next();
                if (cls.isGcEnabled()) {
                    out_.println("            jdoCls_.add(" +
                        getJdoClass(cls) + ".class);");
                }
            }
            out_.println("        } catch (Exception ex) {");
            out_.println("            log_.error("+
                "TopomgrLocalizedMessages.getString(\"JdoGcEngine.E.0\"), ex);");
            out_.println("        }");
            out_.println("    }");
            out_.println("");
        }

        /**
         * The wildcard imports are written so that the unqualified names used in methods(), such
         * as List, Vector and the logger types, resolve in the generated file.
         */
        protected void headerComments(String pkg, String name) {
            out_.println("/*");
            out_.println(" * " + name + ".java");
            out_.println(" *");
            out_.println(" * Copyright 2001-2002 Example Corp. All Rights Reserved");
            out_.println(" *");
            out_.println(" * This software is the proprietary information of Example Corp.");
            out_.println(" * Use is subject to license terms.");
            out_.println(" *");
            out_.println(" */");
            out_.println("package " + pkg + ";");
            out_.println("");
            out_.println("import java.util.*;");
            out_.println("import com.seldelor.platform.logger.*;");
            out_.println("import com.ibm.cdb.topomgr.messages.*;");
            out_.println("");
	}

}
