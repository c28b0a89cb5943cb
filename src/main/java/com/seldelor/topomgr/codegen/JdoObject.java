/*
 * Writes Java source for one persistence-capable JDO class per model interface listed in the
 * metadata, sending each line of generated source through the out_ stream. The static generate
 * walks the metadata classes, and generateJdoObject opens one output file per class; the instance
 * generate then calls the member emitters in a fixed order between the header and the closing
 * brace. Most emitters load the model interface by name, introspect its bean properties, and read
 * the metadata's keys, display names and field flags to decide what text to write. The generated
 * classes follow the JDO superclass chain, so emitters test getJdoSuperClass to choose between
 * root code and code that calls super. The emitted persist, find and update methods share one
 * JdoUpdateMap per request, collecting pending changes that are handed to updatePersistentStore
 * once.
 */
package com.seldelor.topomgr.codegen;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.topomgr.meta.jaxb.DisplayName;
import com.seldelor.topomgr.meta.jaxb.Field;
import com.seldelor.topomgr.meta.jaxb.Key;
import com.seldelor.topomgr.meta.jaxb.ObjClass;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Generates one JDO source file for each model class in the metadata. Each generated class extends
 * its immediate JDO superclass, or BaseJdo, and implements the model interface it stores.
 */
public class JdoObject extends JdoGenerator {
    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Corp\n5724-M19\n(C)Copyright Acme Corp 2006.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

    /**
     * One JdoObject writes one file, and all of its emitters print through this stream. The
     * constructor only stores it: generateJdoObject opens the stream before the instance exists
     * and closes it afterwards, so emitters must not close it themselves.
     */
    PrintStream out_;

    /**
     * Exactly five arguments are expected: root, JDO, model and compare directories, then the
     * metadata XML. Any other count prints usage and generates nothing.
     */
    public static void main(String[] args) {
        if (args.length != 5) {
            System.out.println("Usage:  JdoObject root-dir jdo-dir model-dir compare-dir xml");

            return;
        }

        // init receives the five arguments in the order the usage line names them. generate then
        // reads only static state inherited from JdoGenerator, such as metaReader_ and jdoDir_, so
        // init has to run before generate for any file to be written.
        init(args[0], args[1], args[2], args[3], args[4]);

        generate();
    }

    /**
     * Each metadata class produces its own file, in the order getObjClasses returns them. The
     * emitters read the metadata and the model interfaces rather than files written earlier, so
     * one class's output does not depend on another's, and the order only decides when each file
     * appears.
     */
    public static void generate() {
        System.out.println("JdoObject.generate()");

        // Each class is written on its own. A failure is printed by generateJdoObject and the loop
        // goes on with the next class.
        Iterator iter = metaReader_.getObjClasses().iterator();
        while (iter.hasNext()) {
            // The raw Iterator makes this cast necessary. It sits outside generateJdoObject's try
            // block, so an element of another type would end the whole run with a
            // ClassCastException rather than being skipped the way a failing class is.
            ObjClass cls = (ObjClass) iter.next();

            generateJdoObject(cls);
        }
    }

    /**
     * Opens a file for the class and fills it through a fresh JdoObject. Any Exception is caught
     * below and only printed, whether it comes from creating directories, opening the file or
     * emitting code. A failure halfway through can therefore leave a partly written source file on
     * disk.
     */
    static void generateJdoObject(ObjClass cls) {
        try {
            String jdoName = getJdoClass(cls);
            // The file path is jdoDir_, then the package as directories, then the class name with
            // .java. The parent directories come from everything before the last slash.
            String fileName = JdoGenerator.jdoDir_ + "/" +
                packageToDir(getPackageFromName(jdoName)) + "/" +
                getClassFromName(jdoName) + ".java";
            // lastIndexOf finds the slash written just before the class name, because fileName
            // ends with that slash, the simple class name and .java. dirName is therefore the
            // package directory under jdoDir_, even when jdoDir_ contains slashes of its own.
            String dirName = fileName.substring(0,
                    fileName.lastIndexOf((int) '/'));
            File dir = new File(dirName);
            // mkdirs returns false both when it fails and when the directory already exists, and
            // the result is ignored. A real failure only surfaces when FileOutputStream cannot
            // open the file and throws into the catch below.
            dir.mkdirs();
            File f = new File(fileName);
            // An existing file is not an error here. FileOutputStream truncates it, so the
            // generated source replaces it.
            f.createNewFile();

            // PrintStream does not throw IOException from its print methods; it records an
            // internal error flag instead, and that flag is not checked here. A write failure
            // while generating therefore does not stop the run and does not reach the catch below.
            PrintStream out = new PrintStream(new FileOutputStream(f));

            try {
                // The finally block closes the stream whether generate returns or throws. An
                // exception still travels on to the outer catch, where it is printed after the
                // file has been closed.
                new JdoObject(out).generate(cls);
            } finally {
                out.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The instance only holds the stream. generateJdoObject creates one instance per file and
     * keeps the job of closing the stream.
     */
    protected JdoObject(PrintStream out) {
        out_ = out;
    }

    /**
     * The header must come first and classEnd last, since the package and import lines must
     * precede the class and the final brace closes it. Member methods may appear in any order in
     * between.
     */
    public void generate(ObjClass objCls) {
        // getJdoClass maps the model interface to the fully qualified JDO class name. The simple
        // name is what the emitters use for the class declaration, constructors and casts, while
        // objCls.getName() stays the model interface named in implements clauses and parameter
        // types.
        String jdoFullName = getJdoClass(objCls);
        String cls = getClassFromName(jdoFullName);
        String pkg = getPackageFromName(jdoFullName);
        // The header fixes the package clause and a shared wildcard import list. Emitted code
        // relies on it for types written without a package, such as Collection, Vector, Iterator,
        // PersistenceManager and PersistenceCapable, so an emitter that starts using a new type
        // needs that type imported here or written fully qualified.
        headerComments(pkg, cls);
        classBegin(cls, objCls);
        // The constructor body calls setters such as setVersion, setPk and setCreatedBy. accessors
        // writes them for a root class and subclasses inherit them. Java allows members in any
        // order, so writing constructors first does not affect compilation.
        constructors(cls);
        accessors(objCls, cls);
        getAll(objCls, cls);
        getAllWithRunId(objCls, cls);
        gcJdo(objCls, cls);
        getAllAttributes(objCls, cls);
        generateDisplayName(objCls, cls);
        persistJdo(objCls, cls);
        getJdo(objCls, cls);
        getJdoByGuid(objCls, cls);
        findJdo(objCls, cls);
        sameJdo(objCls, cls);
        similarJdo(objCls, cls);
        updateJdo(objCls, cls);
        copyJdo(objCls, cls);
        // These three emitters take only the metadata class because the code they write never
        // names the generated JDO class. removeJdoRefs and deleteJdoRefs name only fields and
        // helper calls, and restoreJdo calls undelete.
        removeJdoRefs(objCls);
        deleteJdoRefs(objCls);
        restoreJdo(objCls);
        compareJdo(objCls, cls);
        versionedJdoExists(objCls, cls);
        classEnd();
    }

    /**
     * The header is the same for every class apart from the file name in the comment and the
     * package clause. Each import is written whether or not the class ends up using it, which
     * compiles as long as every imported package and class exists.
     */
    protected void headerComments(String pkg, String name) {
        out_.println("/*");
        out_.println(" * " + name + ".java");
        out_.println(" *");
        out_.println(
            " * Copyright 2001-2002 Example Software. All Rights Reserved");
        out_.println(" *");
        out_.println(
            " * This software is the proprietary information of Example Software.");
        out_.println(" * Use is subject to license terms.");
        out_.println(" *");
        out_.println(" */");
        // pkg comes from the same JDO class name that chose the output directory, so the package
        // clause and the file's location under jdoDir_ agree.
        out_.println("package " + pkg + ";");
        out_.println("");
        out_.println("import java.util.*;");
        out_.println("import java.lang.reflect.*;");
        out_.println("import java.rmi.RemoteException;");
        out_.println("import java.rmi.AccessException;");
        out_.println("import javax.jdo.*;");
        out_.println("import javax.jdo.spi.*;");
        out_.println("");
        out_.println("import com.seldelor.platform.logger.*;");
        out_.println("import com.seldelor.platform.util.*;");
        out_.println("import com.seldelor.platform.model.util.*;");
        out_.println("import com.seldelor.topomgr.jdo.BaseJdo;");
        out_.println("import com.seldelor.topomgr.util.*;");
        out_.println("import com.seldelor.topomgr.jdo.util.*;");
        out_.println("import com.seldelor.topomgr.MissingKeyException;");
        out_.println("import com.seldelor.comparison.*;");
        out_.println("import com.seldelor.topomgr.context.*;");
        out_.println("import com.seldelor.topomgr.ModelObjectImpl;");
        out_.println("import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;");
        out_.println("import com.seldelor.platform.model.AttributeNotSetException;");
        out_.println("import com.seldelor.platform.model.ModelObject;");
        out_.println("import com.seldelor.securitymgr.client.SessionTimeoutException;");
        out_.println("import com.seldelor.securitymgr.client.AuthorizationException;");
        out_.println("import com.seldelor.platform.model.Guid;");
        out_.println("import com.seldelor.platform.model.GuidFormatException;");
        out_.println("import com.seldelor.platform.model.util.BiDiEngine;");
        out_.println("import com.seldelor.platform.model.topology.enums.BiDiFlagEnum;");
        out_.println("");
    }

    /**
     * Only the immediate JDO superclass is used. A class without one extends BaseJdo directly.
     */
    protected void classBegin(String name, ObjClass objCls) {
        String jdoSuperClass = getJdoSuperClassNonRecursive(objCls);

        if (jdoSuperClass != null) {
            out_.println("public class " + name + " extends " +
                jdoSuperClass + " implements " + objCls.getName() + " {");
        } else {
            out_.println("public class " + name +
                " extends BaseJdo implements " + objCls.getName() + " {");
        }

        out_.println("");
        // Each generated class declares its own private static log_. A private static field is not
        // inherited, so code written into a superclass keeps logging under the superclass's name
        // even when it runs for a subclass instance.
        out_.println("    private static Logger log_ = LogFactory.getLogger(" +
            name + ".class);");
        out_.println("");
        // getClassName returns the model interface name, not the JDO class name.
        out_.println("    final static String OBJECT_CLASS_NAME = \"" +
            objCls.getName() + "\";");
        out_.println("");
        out_.println(
            "    public String getClassName() { return OBJECT_CLASS_NAME; }");
        out_.println("");
    }

    protected void classEnd() {
        out_.println("}");
    }

    /**
     * The full constructor assigns a new unique guid when none is given. It builds the pk from
     * guid and version and takes run, priority and context address from the request. The creator
     * is the session user only for a regular user, otherwise "system".
     */
    protected void constructors(String name) {
        // Both constructors are public. The two-argument one sets identity and bookkeeping from
        // the context. The empty one, written below, leaves every field at its default.
        out_.println("    public " + name +
            "(Guid guid, TopologyActionContext ctx) {");
        out_.println("        try {");
        out_.println("            if (guid == null) {");
        out_.println(
            "                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));");
        out_.println("            } else {");
        out_.println("                setGuid(guid);");
        out_.println("            }");
        // setPk reads getGuid, so it must follow the guid assignment.
        out_.println(
            "            setPk(constructPk(getGuid(), ctx.getVersion()));");
        // setVersion uses the same ctx value that built the pk, so the pk and version_ agree from
        // construction on.
        out_.println("            setVersion(ctx.getVersion());");
        // runId, priority and contextIp are read from the request context rather than from ctx
        // itself, so ctx.getRequestContext() must be non-null. Otherwise the exception is
        // swallowed by the catch below after the guid, pk and version have already been set.
        out_.println(
            "            setRunId(ctx.getRequestContext().getRunId());");
        out_.println(
            "            setPriority(ctx.getRequestContext().getPriority());");
        out_.println(
            "            setContextIp(ctx.getRequestContext().getContextIp());");
        // A new JDO starts undeleted. persistJdo marks stored JDOs deleted or undeleted through
        // pending updates instead of calling these setters.
        out_.println("            setDeleted(false);");
        out_.println(
            "            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {");
        out_.println(
            "                setCreatedBy(ctx.getSessionContext().getUserName());");
        out_.println("            } else {");
        out_.println("                setCreatedBy(\"system\");");
        out_.println("            }");
        // lastModifiedBy copies the creator and the time is taken at this point, so a new JDO
        // starts out created and last modified by the same party at construction time.
        out_.println("            setLastModifiedBy(getCreatedBy());");
        out_.println(
            "            setLastModifiedTime(System.currentTimeMillis());");
        // A failure while initialising is logged and swallowed, which can leave a JDO whose fields
        // are only partly set.
        out_.println("        } catch (Exception ex) {");
        // Only the message key Jdo.E.0 is written into the generated source;
        // TopomgrLocalizedMessages resolves it to text when the message is logged.
        out_.println(
            "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.0\"), ex);");
        out_.println("        }");
        out_.println("    }");
        out_.println("");
        // The no-argument constructor is kept for the JDO runtime, which requires one on
        // persistence-capable classes.
        out_.println("    public " + name + "() {");
        out_.println("    }");
        out_.println("");
    }

    /**
     * getAll, getAllWithRunId and gcJdo are static and pass this JDO class with the context
     * version. Each generated class hides its superclass's version of them.
     */
    protected void getAll(ObjClass objCls, String name) {
        out_.println(
            "    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {");

        // jdoClass is the fully qualified name, so the class literal in the generated code needs
        // no import. getAllWithRunId and gcJdo below use the same pattern.
        String jdoClass = getJdoClass(objCls);
        out_.println(
            "        PersistenceManager pm = ctx.getPersistenceManager();");
        // This call passes four arguments, so it resolves to a different getAll overload than the
        // generated two-argument method and does not recurse. That overload has to exist in
        // BaseJdo or a superclass for the generated class to compile.
        out_.println(
            "        return getAll(" + jdoClass +
            ".class, ctx.getVersion(), excludeSubclass, pm);");
        out_.println("    }");
        out_.println("");
    }
    
    protected void getAllWithRunId(ObjClass objCls, String name) {
        out_.println(
            "    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {");

        String jdoClass = getJdoClass(objCls);
        out_.println(
            "        PersistenceManager pm = ctx.getPersistenceManager();");
        // The request's run id is passed between the version and the subclass flag. Apart from
        // that the method matches getAll, including taking only the persistence manager from ctx.
        out_.println(
            "        return getAllWithRunId(" + jdoClass +
            ".class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);");
        out_.println("    }");
        out_.println("");
    }
    
    protected void gcJdo(ObjClass objCls, String name) {
        out_.println(
            "    public static void gcJdo(TopologyActionContext ctx) {");

        String jdoClass = getJdoClass(objCls);
        // Unlike getAll, the whole context is passed on rather than just the persistence manager,
        // together with the version read from it.
        out_.println(
            "        gcJdo(" + jdoClass +
            ".class, ctx.getVersion(), ctx);");
        out_.println("    }");
        out_.println("");
    }

    /**
     * Emits getAllAttributes, which returns every set attribute in a map keyed by property name. A
     * subclass adds its own attributes to the map built by its superclass.
     */
    protected void getAllAttributes(ObjClass objCls, String clsName) {
        // The model interface is loaded by its metadata name on the generator's own class path. If
        // it cannot be loaded, the method returns before writing anything, so the generated class
        // simply lacks getAllAttributes and only the printed stack trace shows why.
        Class ifCls;
        try {
            ifCls = Class.forName(objCls.getName());
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        PropertyDescriptor[] propDescs;

        try {
            // With a JDO superclass, the descriptors are requested together with the superclass's
            // model interface. Inherited attributes are added through super.getAllAttributes().
            if (getJdoSuperClassNonRecursive(objCls) != null) {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls,
                        Class.forName(
                            getModelClass(
                                getJdoSuperClassNonRecursive(objCls))));
            } else {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        // The generated map is keyed by property name and holds boxed values for primitives, so a
        // caller reads, for example, an int attribute named port back as an Integer.
        out_.println("    public Map getAllAttributes() {");

        // A subclass starts from the map its superclass returns and adds its own attributes. put
        // replaces an earlier entry, so if a name appeared at both levels the subclass's value
        // would be the one kept.
        if (getJdoSuperClass(objCls) != null) {
            out_.println("        Map m = super.getAllAttributes();");
        } else {
            // The root puts deleted, version and cmdbSource in first. A cmdbSource that does not
            // parse is logged and its entry left out.
            out_.println("        Map m = new HashMap(13);");
            out_.println(
                "        m.put(\"deleted\", new Boolean(getDeleted()));");
            out_.println("        m.put(\"version\", new Long(getVersion()));");
            out_.println("        try {");
            out_.println(
                "             m.put(\"cmdbSource\", getCmdbSource());");
            out_.println(
                "        } catch (GuidFormatException ex) {");
            out_.println(
                "             log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.16\"), ex);");
            out_.println("        }");
        }

        // Each property adds at most one entry. An attribute whose has method returns false adds
        // nothing, so the map's size depends on which attributes a given object actually holds.
        for (int i = 0; i < propDescs.length; i++) {
            PropertyDescriptor pDesc = propDescs[i];
            String name = pDesc.getName();
            String jName = name;

            // allAttributes is itself a property of the interface, and reading it here would call
            // this method again.
            if (name.equals("allAttributes")) {
                continue;
            }

            // createdBy, lastModifiedTime and lastModifiedBy have no has method in the generated
            // class, so they are put in without a guard or try block. The test below must match
            // this one or the braces do not balance.
            if (name.equals("createdBy") || name.equals("lastModifiedTime") ||
                    name.equals("lastModifiedBy")) {
            } else {
                out_.println("        try {");
                // The has test keeps unset attributes out of the map quietly. The try catches a
                // getter that still throws AttributeNotSetException and logs it, and the loop then
                // goes on with the next attribute.
                out_.println("        if (has" + toUpperFirst(name) +
                    "()) {");
            }

            // Primitive values are boxed with the wrapper class from primitiveClass before they go
            // into the map.
            if (pDesc.getPropertyType().isPrimitive()) {
                // The wrapper type's name goes into a constructor call, so boxing is explicit in
                // the generated code. For an int property named count the line reads
                // m.put("count", new java.lang.Integer(getCount())).
                Class cls = primitiveClass(pDesc.getPropertyType());
                out_.println("            m.put(\"" + name + "\", new " +
                    cls.getName() + "(get" + toUpperFirst(name) + "()));");
            } else {
                // Object values are stored as their getter returns them. For Guid and ModelObject
                // properties that is a value the generated getter builds from the stored string,
                // not the string itself.
                out_.println("            m.put(\"" + name + "\", get" +
                    toUpperFirst(name) + "());");
            }

            if (name.equals("createdBy") || name.equals("lastModifiedTime") ||
                    name.equals("lastModifiedBy")) {
            } else {
                out_.println("        }");
                out_.println("        } catch (AttributeNotSetException ex) {");
                out_.println(
                    "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
                out_.println("        }");
            }
        }

        out_.println("        return m;");
        out_.println("    }");
        out_.println("");
    }
    /**
     * Emits generateDisplayName. It joins the display attributes with colons, using the
     * superclass's list when the class has none. For example, the values "x" and "y" produce
     * "x:y".
     */
    protected void generateDisplayName(ObjClass objCls, String name) {
        PropertyDescriptor[] propDescs;
        try {
            Class ifCls = Class.forName(objCls.getName());

            // All descriptors of the interface are requested with the one-argument form, even for
            // a subclass. The emitters that split work with a superclass use the two-argument form
            // instead.
            propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        // The method declares AttributeNotSetException, so an unset scalar, Guid or ModelObject
        // display attribute makes the whole call throw rather than contribute an empty part.
        // getDisplayName passes that exception on to its own caller.
        out_.println("    public String generateDisplayName()");
        out_.println("        throws AttributeNotSetException {");
        // str is assigned only by the branch that runs for the attribute. When a null test below
        // is false, the text of the previous attribute, or the empty string for the first one, is
        // appended again for that position.
        out_.println("        String name = \"\";");
        out_.println("        String str = \"\";");

        DisplayName dn = objCls.getDisplayName();
        if (dn == null) {
            // A subclass without its own display name reuses its superclass's definition. With
            // neither, the loop below does not run, and the method returns purifyString applied to
            // the empty name.
            dn = metaReader_.getSuperClassDisplayName(objCls);
        }

        int aCount = 0;
        if (dn != null) {
            List attrs = dn.getAttributes();
            Iterator iter = attrs.iterator();
            while (iter.hasNext()) {
                String aName = (String) iter.next();
                // findPropertyDescriptor looks up the metadata's attribute name among the
                // descriptors loaded above. A name that matches no property gives null.
                PropertyDescriptor pd = metaReader_.findPropertyDescriptor(
                        propDescs, aName);
                // An attribute missing from the interface is printed and skipped without advancing
                // the count, so no empty separator is written for it.
                if (pd == null) {
                    // name here is the generated class name passed in as a parameter, not an
                    // attribute, so the message shows the class followed by the missing attribute.
                    System.out.println(
                    "ERROR : Attribute not found " + name + " : " + aName);
                    continue;
                }
                // A ModelObject shows its guid and a Guid shows its string form. Other interfaces
                // use their own generated display name, and arrays use only their first element.
                if (pd.getPropertyType().equals(com.seldelor.platform.model.ModelObject.class)) {
       			// Only the exact ModelObject type takes this branch. A more specific model
       			// interface is also an interface, so it falls through to the isInterface branch
       			// and shows the referenced JDO's display name instead of a guid.
       			out_.println("        str = \"\" + get" + toUpperFirst(aName) + "().getGuid();");  
                }
                else if (pd.getPropertyType().equals(com.seldelor.platform.model.Guid.class)) {
       			out_.println("        str = \"\" + get" + toUpperFirst(aName) + "();");  
                }
                else if (pd.getPropertyType().isInterface()) {
        		// The cast to BaseJdo holds because accessors types interface-valued fields with
        		// the referenced JDO class, so this getter returns a generated JDO.
        		out_.println("        if (get" + toUpperFirst(aName) + "() != null) {");
       			out_.println("            str = \"\" + ((BaseJdo) get" + toUpperFirst(aName) +"()).generateDisplayName();");
        		out_.println("        }");
                }
                else if (pd.getPropertyType().isArray()) {
       			out_.println("        if (get" + toUpperFirst(aName) + "() != null &&");
			out_.println("            get" + toUpperFirst(aName)+"()[0] != null) {");
       			out_.println("            str = \"\" + ((BaseJdo) get" + toUpperFirst(aName) +"()[0]).generateDisplayName();");
        		out_.println("        }");
                }
                else {
        		// Primitives and strings are read through the getter, which unwraps boxed fields,
        		// and concatenating with the empty string gives their text. For example, an int
        		// value 8080 adds "8080".
        		out_.println("        str = \"\" + get" + toUpperFirst(aName) + "();");
                }
                // aCount counts only attributes that produced code, so colons fall between parts.
                // Found attributes a, b and c give a:b:c, and if b is missing from the interface
                // the result is a:c.
                if (aCount == 0) {
                    out_.println("        name += str;");
                } else {
                    out_.println("        name += \":\" + str;");
                }
                aCount++;
            }
        }
        // The length 192 is fixed here rather than read from the metadata, unlike string
        // attributes, whose purifyString length comes from metaReader_.getLength.
        out_.println("        return purifyString(name, 192);");
        out_.println("    }");
        out_.println("");
    }

    /**
     * Writes generateObjectName from the first key only. Values are separated by colons and
     * interface-typed keys use the referenced object's name. For example, keys "1" and "2" on
     * class c give "c[1:2]".
     */
    protected void generateObjectName(ObjClass objCls, String name) {
        try {
            Class ifCls = Class.forName(objCls.getName());

            PropertyDescriptor[] propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;

        }
        out_.println("    public String generateObjectName()");
        out_.println("        throws AttributeNotSetException {");
        out_.println("        String name = \"" + objCls.getName() + "[\";");
        // getKeyAttributes returns one map per key, each mapping attribute names to their Class.
        // Only the first key feeds the object name, so alternative keys do not appear in it.
        List keyMaps = metaReader_.getKeyAttributes(objCls.getName());
        Iterator kIter = keyMaps.iterator();
        if (kIter.hasNext()) {
            Map keys = (Map) kIter.next();
            out_.println("        try {");
            Iterator iter = keys.keySet().iterator();
            int count = 0;
            while (iter.hasNext()) {
                String kName = (String) iter.next();
                Class kType = (Class) keys.get(kName);
                // A colon goes before every attribute after the first, so a key with n attributes
                // gives n-1 separators. Their order follows the key map's keySet iteration.
                if (count > 0)
                    out_.println("            name = name + \":\";");
                // An interface-typed key calls the referenced JDO's own generateObjectName, so
                // names nest. For example, class c keyed by host h, named x, and port 1 gives
                // c[h[x]:1].
                if (kType.isInterface())
                    out_.println("            name = name + ((BaseJdo) get" + toUpperFirst(kName) + "()).generateObjectName();");
                else
                    out_.println("            name = name + get" + toUpperFirst(kName) + "();");
                count++;
            }
        }
        out_.println("            return name + \"]\";");
        out_.println("        } catch (Exception ex) {");
        out_.println("        }");
        out_.println("    }");
        out_.println("");

    }

    /**
     * Writes the fields and accessors. Every field is public and ends in an underscore, because
     * other generated code reads and writes the fields of other JDOs directly.
     */
    protected void accessors(ObjClass objCls, String clsName) {
        Class ifCls;
        try {
            ifCls = Class.forName(objCls.getName());
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        PropertyDescriptor[] propDescs;

        try {
            // With a JDO superclass, the two-argument form is used, so the subclass writes fields
            // and accessors only for the properties in that set. The superclass already declares
            // its own fields publicly, and they are inherited.
            if (getJdoSuperClassNonRecursive(objCls) != null) {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls,
                        Class.forName(
                            getModelClass(
                                getJdoSuperClassNonRecursive(objCls))));
            } else {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        // Only a class without a JDO superclass declares the bookkeeping fields. Subclasses
        // inherit them.
        if (getJdoSuperClass(objCls) == null) {
            // The query filters in getJdoByGuidInternal and versionedJdoExists name version_ as
            // text, so renaming this field also means changing those filter strings.
            out_.println("    public long version_;");
            // pk_ is filled by the two-argument constructor from guid and version, and the morph
            // branch in persistJdo copies it onto the replacement. The store lookups written here
            // query guid_ and version_, not pk_.
            out_.println("    public String pk_;");
            out_.println("    public boolean deleted_;");
            out_.println("    public long runId_;");
            out_.println("    public int priority_;");
            out_.println("    public String cmdbSource_;");
            out_.println("    public String createdBy_;");
            out_.println("    public Long lastModifiedTime_;");
            out_.println("    public String lastModifiedBy_;");
            out_.println("");
            out_.println("    public long getVersion() { return version_; }");
            out_.println(
                "    public void setVersion(long version) { version_ = version; }");
            out_.println(
                "    public String getPk() { return pk_; }");
            out_.println(
                "    public void setPk(String pk) { pk_ = pk; }");
            out_.println(
                "    public boolean getDeleted() { return deleted_; }");
            out_.println(
                "    public void setDeleted(boolean d) { deleted_ = d; }");
            // delete only sets the flag. Contained objects are handled separately by removeJdoRefs
            // and deleteJdoRefs, and this method calls neither.
            out_.println(
                "    public void delete() { deleted_ = true; }");
            // The flag is set before the guid is read. If getGuid throws AttributeNotSetException,
            // the object stays marked deleted while its guid is missing from removedGuidSet.
            out_.println(
                "    public void delete(Set removedGuidSet) throws AttributeNotSetException { ");
            out_.println("        deleted_ = true; ");
            out_.println("        removedGuidSet.add(getGuid()); ");
            out_.println("        log_.debug(\"added \"+getGuid().toString()+\"to removedGuidSet.\"); ");
            out_.println("    } ");
            out_.println(
                "    public void undelete() { deleted_ = false; }");
            out_.println(
                   "    public long getRunId() { return runId_; }");
            out_.println(
                   "    public void setRunId(long id) { runId_ = id; }");
            out_.println(
                   "    public int getPriority() { return priority_; }");
            out_.println(
                   "    public void setPriority(int priority) { priority_ = priority; }");
            out_.println(
                " ");
            // cmdbSource is kept as a string and parsed on each read. A value that does not parse
            // is logged and the GuidFormatException is thrown on.
            out_.println(
                "    public Guid getCmdbSource() throws GuidFormatException{ ");
            out_.println(
                "        if (cmdbSource_ == null) { ");
            out_.println(
                "            return null; ");
            out_.println(
                "        } else {");
            out_.println(
                "             try { ");
            out_.println(
                "                 return new Guid(cmdbSource_); ");
            out_.println(
                "             } catch (GuidFormatException ex) { ");
            out_.println(
                "                 log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.2\", new Object[] { cmdbSource_ })); ");
            out_.println(
                "                 throw ex; ");
            out_.println(
                "             } ");
            out_.println(
                "        } ");
            out_.println(
                "    } ");
            out_.println(
                " ");
            // The Guid is kept as its string form, and getCmdbSource parses it back on each read.
            // Calling toString on a null argument throws NullPointerException, so this setter
            // cannot clear cmdbSource.
            out_.println(
                "    public void setCmdbSource(Guid cmdbSource) { cmdbSource_ = cmdbSource.toString(); }");
            out_.println(
                " ");
            out_.println(
                "    public String getCreatedBy() { return createdBy_; }");
            // lastModifiedTime_ is unboxed here, so reading the time throws NullPointerException
            // while the field is null. The two-argument constructor sets it; the no-argument
            // constructor leaves it null.
            out_.println(
                "    public long getLastModifiedTime() { return lastModifiedTime_.longValue(); }");
            out_.println(
                "    public String getLastModifiedBy() { return lastModifiedBy_; }");
            out_.println(
                "    public void setCreatedBy(String s) { createdBy_ = s; }");
            out_.println(
                "    public void setLastModifiedTime(long l) { lastModifiedTime_ = new Long(l); }");
            out_.println(
                "    public void setLastModifiedBy(String s) { lastModifiedBy_ = s; }");
            out_.println("");
            // The display name is computed the first time it is read. When the JDO is attached to
            // a persistence manager, the computed name is also written through
            // updatePersistentObjectJdoName.
            out_.println("    public String displayName_;");
            out_.println("    public String getDisplayName() throws AttributeNotSetException {");
            out_.println("        if (!hasDisplayName()) {");
            out_.println("            displayName_ = generateDisplayName();");
            // The cast depends on the class being enhanced to implement PersistenceCapable, as JDO
            // requires. jdoGetPersistenceManager returns null for a transient instance, and then
            // the generated name is kept only in the field.
            out_.println("            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {");
            out_.println("                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);");
            out_.println("            }");
            out_.println("        }");
            out_.println("        return displayName_;");
            out_.println("    }");
            // A name set here bypasses generation and is not written through to the store. Setting
            // null makes the next getDisplayName generate the name again.
            out_.println("    public void setDisplayName(java.lang.String a) {");
            out_.println("        displayName_ = a;");
            out_.println("    }");
            out_.println("    public boolean hasDisplayName() {");
            out_.println("        return displayName_ != null;");
            out_.println("    }");
            out_.println("");
        }

        for (int i = 0; i < propDescs.length; i++) {
            PropertyDescriptor pDesc = propDescs[i];
            // Each remaining property gets a public field named after it plus an underscore, a
            // getter that throws AttributeNotSetException while the field is null, setters and a
            // has method. The stored form depends on the type: guid strings for ModelObject and
            // Guid, a List for arrays, the JDO class for other interfaces, and a wrapper for
            // primitives and strings.
            String name = pDesc.getName();

            // These attributes are declared above or are computed, so no field is written for them
            // here.
            if (name.equals("allAttributes") || 
                name.equals("createdBy") ||
                name.equals("lastModifiedTime") ||
                name.equals("lastModifiedBy") ||
                name.equals("displayName")) {
                continue;
            }

            String attrName = name;
            // The parent field takes its name from mangleParentAttribute instead of parent_. The
            // getter and setter keep the plain property name.
            if (name.equals("parent")) {
                attrName = mangleParentAttribute(ifCls);
            }

            // ModelObject arrays are stored as a List of guid strings. The getter builds a new
            // ModelObjectImpl for each guid, and a guid that does not parse makes the attribute
            // read as not set.
            if (pDesc.getPropertyType().isArray() &&
                    pDesc.getPropertyType().getComponentType().equals(
                        com.seldelor.platform.model.ModelObject.class)) {
                out_.println("    public java.util.List " + attrName +
                    "_;");
                out_.println("    public ModelObject[] get" +
                    toUpperFirst(name) + "()");
                out_.println("        throws AttributeNotSetException {");
                out_.println("        if (" +
                    attrName + "_ == null) {");
                out_.println("            throw new AttributeNotSetException();");
                out_.println("        }");
                // The result array is sized from the list, so an empty list reads as an empty
                // array. That differs from the unset case, where the list is null and the getter
                // throws.
                out_.println(
                    "        ModelObject[] r = new ModelObject[" +
                    attrName + "_.size()];");
                out_.println("        Iterator iter = " +
                    name + "_.iterator();");
                out_.println("        try {");
                out_.println(
                    "            for (int i = 0; iter.hasNext(); i++) {");
                // Each read builds new ModelObjectImpl wrappers holding only a guid. Callers
                // therefore receive references rather than the stored objects, and two reads
                // return different instances.
                out_.println(
                    "                r[i] = new ModelObjectImpl(new Guid((String) iter.next()));");
                out_.println("            }");
                out_.println("            return r;");
                out_.println(
                    "        } catch (GuidFormatException ex) {");
                out_.println(
                    "            log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.2\", new Object[] { " +
                    name + "_ }));");
                out_.println(
                    "            throw new AttributeNotSetException();");
                out_.println("        }");
                out_.println("    }");
                // The ModelObject[] setter logs and drops elements without a guid. The String[]
                // overload takes guid strings as they are.
                out_.println("    public void set" +
                    toUpperFirst(name) + "(ModelObject[] a) {");
                // Each call replaces the list with a new Vector and discards earlier contents. A
                // null array throws NullPointerException on a.length after the field has already
                // been reset to an empty list.
                out_.println("        " +
                    attrName + "_ = new Vector();");
                out_.println(
                    "        for (int i = 0; i < a.length; i++) {");
                out_.println("            try {");
                out_.println("                " + attrName +
                    "_.add(a[i].getGuid().toString());");
                out_.println(
                    "            } catch (AttributeNotSetException ex) {");
                out_.println(
                    "                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.3\"), ex);");
                out_.println("            }");
                out_.println("        }");
                out_.println("    }");
                out_.println("    public void set" +
                    toUpperFirst(name) + "(String[] a) {");
                out_.println("        " +
                    attrName + "_ = new Vector();");
                out_.println(
                    "        for (int i = 0; i < a.length; i++) {");
                out_.println("            " + attrName +
                    "_.add(a[i]);");
                out_.println("        }");
                out_.println("    }");
                out_.println("    public boolean has" +
                    toUpperFirst(name) + "() {");
                out_.println("        return " +
                    attrName + "_ != null;");
                out_.println("    }");
                // add returns false for a guid already present. remove creates an empty list when
                // none exists, so has returns true after removing from an unset attribute.
                out_.println("    public boolean add" +
                    toUpperFirst(name) + "(ModelObject obj) {");
                out_.println("        if (" +
                    attrName + "_ == null) {");
                out_.println("            " +
                    attrName + "_ = new Vector();");
                out_.println("        }");
                out_.println("        try {");
                // Duplicates are found by comparing guid strings, so two ModelObject instances
                // with the same guid count as one element, and the second add returns false.
                out_.println("            if (!" + attrName +
                    "_.contains(obj.getGuid().toString())) {");
                out_.println("                " + attrName +
                    "_.add(obj.getGuid().toString());");
                out_.println("                return true;");
                out_.println("            } else {");
                out_.println("                return false;");
                out_.println("            }");
                out_.println(
                    "        } catch (AttributeNotSetException ex) {");
                out_.println(
                    "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.3\"), ex);");
                out_.println("            return false;");
                out_.println("        }");
                out_.println("    }");
                out_.println("    public boolean remove" +
                    toUpperFirst(name) + "(ModelObject obj) {");
                out_.println("        if (" +
                    attrName + "_ == null) {");
                out_.println("            " +
                    attrName + "_ = new Vector();");
                out_.println("        }");
                out_.println("        try {");
                out_.println("            if (" + attrName +
                    "_.contains(obj.getGuid().toString())) {");
                out_.println("                " + attrName +
                    "_.remove(obj.getGuid().toString());");
                out_.println("                return true;");
                out_.println("            } else {");
                out_.println("                return false;");
                out_.println("            }");
                out_.println(
                    "        } catch (AttributeNotSetException ex) {");
                out_.println(
                    "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.3\"), ex);");
                out_.println("            return false;");
                out_.println("        }");
                out_.println("    }");
                out_.println("");
            } else if (pDesc.getPropertyType().isArray()) {
                // For other element types the list holds the array elements themselves. The getter
                // casts each one back to the element type, so the list must hold only that type.
                Class elementType = pDesc.getPropertyType().getComponentType();

                out_.println("    public java.util.List " + attrName +
                    "_;");
                out_.println("    public " + elementType.getName() +
                    "[] get" + toUpperFirst(name) + "()");
                out_.println("        throws AttributeNotSetException {");
                out_.println("        if (" +
                    attrName + "_ == null) {");
                out_.println("            throw new AttributeNotSetException();");
                out_.println("        }");
                out_.println("        " +
                    elementType.getName() + "[] r = new " +
                    elementType.getName() + "[" + attrName +
                    "_.size()];");
                out_.println("        Iterator iter = " +
                    name + "_.iterator();");
                out_.println(
                    "        for (int i = 0; iter.hasNext(); i++) {");
                out_.println("            r[i] = (" +
                    elementType.getName() + ") iter.next();");
                out_.println("        }");
                out_.println("        return r;");
                out_.println("    }");
                out_.println("    public void set" +
                    toUpperFirst(name) + "(" +
                    pDesc.getPropertyType().getComponentType().getName() +
                    "[] a) {");
                out_.println("        " +
                    attrName + "_ = new Vector();");
                out_.println(
                    "        for (int i = 0; i < a.length; i++) {");
                out_.println("            " + attrName +
                    "_.add(a[i]);");
                out_.println("        }");
                out_.println("    }");
                out_.println("    public boolean has" +
                    toUpperFirst(name) + "() {");
                out_.println("        return " +
                    attrName + "_ != null;");
                out_.println("    }");
                // Unlike the ModelObject variant, add and remove compare elements with their own
                // equals, not by guid string.
                out_.println("    public boolean add" +
                    toUpperFirst(name) + "(" +
                    pDesc.getPropertyType().getComponentType().getName() +
                    " obj) {");
                out_.println("        if (" +
                    attrName + "_ == null) {");
                out_.println("            " +
                    attrName + "_ = new Vector();");
                out_.println("        }");
                out_.println("        if (!" + attrName +
                    "_.contains(obj)) {");
                out_.println("            " + attrName +
                    "_.add(obj);");
                out_.println("            return true;");
                out_.println("        } else {");
                out_.println("            return false;");
                out_.println("        }");
                out_.println("    }");
                out_.println("    public boolean remove" +
                    toUpperFirst(name) + "(" +
                    pDesc.getPropertyType().getComponentType().getName() +
                    " obj) {");
                out_.println("        if (" +
                    attrName + "_ == null) {");
                out_.println("            " +
                    attrName + "_ = new Vector();");
                out_.println("        }");
                out_.println("        if (" + attrName +
                    "_.contains(obj)) {");
                out_.println("            " + attrName +
                    "_.remove(obj);");
                out_.println("            return true;");
                out_.println("        } else {");
                out_.println("            return false;");
                out_.println("        }");
                out_.println("    }");
                out_.println("");
            } else if (pDesc.getPropertyType()
                                .equals(ModelObject.class)) {
                // A single ModelObject reference is stored as a guid string, as in the array form,
                // and each read wraps it in a new ModelObjectImpl.
                out_.println(
                    "    public String " + attrName + "_;");
                out_.println("    public ModelObject get" +
                    toUpperFirst(name) + "()");
                out_.println("        throws AttributeNotSetException {");
                out_.println("        if (" +
                    attrName + "_ == null) {");
                out_.println("            throw new AttributeNotSetException();");
                out_.println("        }");
                out_.println("        try {");
                out_.println(
                    "            return new ModelObjectImpl(new Guid(" +
                    attrName + "_));");
                out_.println(
                    "        } catch (GuidFormatException ex) {");
                out_.println(
                    "            log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.2\", new Object[] { " + attrName + "_ }));");
                out_.println(
                    "            throw new AttributeNotSetException();");
                out_.println("        }");
                out_.println("    }");
                // If mo has no guid, the error is logged and the field keeps its previous value.
                // The String overload stores the text unchecked, so a value that is not a guid
                // fails only later, when the getter parses it.
                out_.println("    public void set" +
                    toUpperFirst(name) + "(ModelObject mo) { try { " +
                    attrName +
                    "_ = mo.getGuid().toString(); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.3\"), ex); } }");
                out_.println("    public void set" +
                    toUpperFirst(name) + "(String s) { " +
                    attrName + "_ = s; }");
                out_.println("    public boolean has" +
                    toUpperFirst(name) + "() {");
                out_.println("        return " +
                    attrName + "_ != null;");
                out_.println("    }");
                out_.println("");
            } else if (pDesc.getPropertyType().equals(Guid.class)) {
                // The Guid is stored as its string form and parsed on every read. A string that
                // does not parse is logged and reads as not set.
                out_.println(
                    "    public String " + attrName + "_;");
                out_.println("    public Guid get" +
                    toUpperFirst(name) + "()");
                out_.println("        throws AttributeNotSetException {");
                out_.println("        if (" +
                    attrName + "_ == null) {");
                out_.println("            throw new AttributeNotSetException();");
                out_.println("        }");
                out_.println("        try {");
                out_.println("            return new Guid(" +
                    attrName + "_);");
                out_.println(
                    "        } catch (GuidFormatException ex) {");
                out_.println(
                    "            log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.2\", new Object[] { " + attrName + "_ }));");
                out_.println(
                    "            throw new AttributeNotSetException();");
                out_.println("        }");
                out_.println("    }");
                out_.println("    public void set" +
                    toUpperFirst(name) + "(Guid guid) { " +
                    attrName + "_ = guid.toString(); }");
                out_.println("    public boolean has" +
                    toUpperFirst(name) + "() {");
                out_.println("        return " +
                    attrName + "_ != null;");
                out_.println("    }");
                out_.println("");
            } else if (pDesc.getPropertyType().isInterface()) {
                // Other model interfaces are held as a direct reference typed with the related JDO
                // class, not as a guid string, so the getter returns the JDO itself.
                String jdoFullName = JdoGenerator.getJdoClass(
                        pDesc.getPropertyType().getName());
                out_.println("    public " + jdoFullName + " " +
                    attrName + "_;");
                out_.println("    public " +
                    pDesc.getPropertyType().getName() + " get" +
                    toUpperFirst(name) + "()");
                out_.println("        throws AttributeNotSetException {");
                out_.println("        if (" +
                    attrName + "_ == null) {");
                out_.println("            throw new AttributeNotSetException();");
                out_.println("        }");
                out_.println("        return " +
                    attrName + "_;");
                out_.println("    }");
                out_.println("    public void set" +
                    toUpperFirst(name) + "(" +
                    pDesc.getPropertyType().getName() + " a) {");
                // The setter casts to the JDO class, so passing a model object that is not an
                // instance of the generated JDO throws ClassCastException.
                out_.println("        " +
                    attrName + "_ = (" + jdoFullName + ") a;");
                out_.println("    }");
                out_.println("    public boolean has" +
                    toUpperFirst(name) + "() {");
                out_.println("        return " +
                    attrName + "_ != null;");
                out_.println("    }");
                out_.println("");
            } else {
                // Primitive and String properties are stored in a wrapper-typed field so that null
                // can mean not set. getPrimitiveClassName gives the type written in the getter and
                // setter signatures.
                out_.println("    public " +
                    primitiveClass(pDesc.getPropertyType()).getName() +
                    " " + attrName + "_;");
                out_.println("    public " +
                    getPrimitiveClassName(pDesc.getPropertyType()) +
                    " get" + toUpperFirst(name) + "()");
                out_.println("        throws AttributeNotSetException {");
                out_.println("        if (" +
                    attrName + "_ == null) {");
                out_.println("            throw new AttributeNotSetException();");
                out_.println("        }");
                // primitiveTypeExtract supplies the text written after the field in the return
                // statement. That text turns the stored wrapper back into the getter's declared
                // type.
                out_.println("        return " + attrName +
                    "_" +
                    primitiveTypeExtract(
                        primitiveClass(pDesc.getPropertyType()).getName()) +
                    ";");
                out_.println("    }");
                out_.println("    public void set" +
                    toUpperFirst(name) + "(" +
                    getPrimitiveClassName(pDesc.getPropertyType()) +
                    " a) {");

                String cls = primitiveClass(pDesc.getPropertyType()).getName();

                // A String is stored as given. Any other type is wrapped with a new instance of
                // its wrapper class.
                if (pDesc.getPropertyType() == String.class) {
                    out_.println("        " + attrName + "_ = a;");
                } else {
                    out_.println("        " + attrName + "_ = new " +
                        cls + "(a);");
                }

                out_.println("    }");
                out_.println("    public boolean has" +
                    toUpperFirst(name) + "() {");
                out_.println("        return " +
                    attrName + "_ != null;");
                out_.println("    }");
                out_.println("");
            }
        }

        out_.println("");
    }

    /**
     * Emits three persistJdo overloads and persistJdo2. The two public entry points build the guid
     * results and a fresh JdoUpdateMap. They then run the recursive overload and apply the
     * collected updates in one updatePersistentStore call. Nothing reaches the store until the
     * whole object graph has been walked.
     */
    protected void persistJdo(ObjClass objCls, String name) {
        String jdoClass = getJdoClass(objCls);
        String jdoSuperClass = getJdoSuperClass(objCls);
        if (jdoSuperClass == null) {
            jdoSuperClass = jdoClass;
        }

        PropertyDescriptor[] propDescs;
        try {
            Class ifCls = Class.forName(objCls.getName());
            // The one-argument form is used so that a parent property is found here for subclasses
            // too. These descriptors are read only to see whether parent exists.
            propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        // The first public overload starts a request with an empty token map and drops that map
        // afterwards. persistJdo2 is the entry point for callers that need the map.
        out_.println("    public static " + name + " persistJdo(" +
            objCls.getName() +
            " obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {");
        out_.println("        return persistJdo(obj, new HashMap(), ctx);");
        out_.println("    }");
        out_.println("");
        out_.println("    public static " + name + " persistJdo(" +
            objCls.getName() +
            " obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {");
        // NamingUtility computes the guid results list that the rest of the request reads through
        // getTopGuid and getMasterGuid. dependencyMap is only handed to that computation and is
        // not read afterwards.
        out_.println(
            "        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();");
        out_.println("        HashMap dependencyMap = new HashMap(13);");
        out_.println("        List guidMap = null;");
        out_.println("        try {");
        // If computeGuidResults throws, the error is logged and reported as a MissingKeyException,
        // so nothing is persisted from a null or partial guidMap.
        out_.println(
            "            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);");
        // correlateGuids must run before any JDO is looked up, and updateGuids only after
        // updatePersistentStore. Both are skipped when guid aliasing is off in Props.
        out_.println("            if (Props.getTopomgrGuidAliasing()) {");
        out_.println("                correlateGuids(guidMap);");
        out_.println("            }");
        out_.println("        } catch (Throwable ex) {");
        out_.println(
            "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.4\"), ex);");
        out_.println(
            "            throw new MissingKeyException(TopomgrLocalizedMessages.getString(\"Jdo.E.4\"));");
        out_.println("        }");
        // A new JdoUpdateMap per public call keeps separate requests apart. Within one call, each
        // object in the graph adds its pending changes to this map.
        out_.println("        JdoUpdateMap updateMap = new JdoUpdateMap();");
        out_.println("        " + name +
            " jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);");
        // updatePersistentStore runs once, after the recursion has returned. An AccessException or
        // MissingKeyException from the recursion leaves this method before that call, so none of
        // the collected changes reaches the store.
        out_.println("        updatePersistentStore(updateMap, ctx);");
        out_.println("        log_.debug(\"Updating GUIDs\");");
        out_.println(
            "        if (Props.getTopomgrGuidAliasing()) {");
        out_.println("            updateGuids(guidMap);");
        out_.println("        }");
        out_.println(
            "        log_.debug(\"Updating GUIDs - done\");");
        // The JDO returned is the one the recursive overload found after its work. It can be null
        // when that final lookup did not give an instance of this class.
        out_.println("        return jdo;");
        out_.println("    }");
        out_.println("");

        // The recursive overload is shared by every object reached from the root through
        // persistOther. guidMap, processedObjs, updateMap and stknGuidMap are carried through
        // unchanged, so all objects of one request see each other's pending JDOs.
        out_.println("    public static " + name + " persistJdo(" +
            objCls.getName() +
            " obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {");

        // The parent is persisted before this object. Its JDO is then already in updateMap when
        // the parent reference is resolved, because findJdo searches updateMap before the store.
        PropertyDescriptor pd = metaReader_.findPropertyDescriptor(propDescs,
                "parent");
        if (pd != null) {
            // The interface decides at generation time whether this block is written. At run time
            // hasParent decides, and a parent getter that throws is logged and treated as no
            // parent, so this object is still persisted.
            out_.println("        try {");
            out_.println("        if (obj.hasParent()) {");
            out_.println(
                "            persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);");
            out_.println("        }");
            out_.println("        } catch (AttributeNotSetException ex) {");
            out_.println(
                "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
            out_.println("        }");
        }

        out_.println("        List auditLog = ctx.getAuditLog();");
        out_.println("        PersistenceManager pm = ctx.getPersistenceManager();");
        // existingJdo may come from updateMap, meaning it was created earlier in this request, or
        // from the store.
        out_.println("        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);");
        // Null means no match in updateMap or in the store for obj's top guid, so the object is
        // new and a JDO is created for it.
        out_.println("        if (existingJdo == null) {");
        out_.println("            Guid masterGuid = getTopGuid(guidMap, obj);");
        // A new object needs a top guid from the naming results. Without one no identity can be
        // assigned, so MissingKeyException is thrown instead of inventing a guid.
        out_.println("            if (masterGuid == null) {");
        out_.println(
            "                log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.5\", new Object[] { obj }));");
        out_.println("                throw new MissingKeyException();");
        out_.println("            }");
        // The constructor takes the master guid, so the new JDO's pk is built from that guid and
        // the context version.
        out_.println("            " + name +
            " jdo = new " + name + "(masterGuid, ctx);");
        out_.println("            try {");
        // stknGuidMap maps a source token to the guid it resolved to. Objects without a token
        // share a single HashSet of guids stored under the empty-string key. Readers must expect a
        // Set for that key and a Guid for every other key.
        out_.println("                if (obj.hasSourceToken())");
        // A repeated source token overwrites the earlier entry, so the map keeps the guid of the
        // last object persisted with that token.
        out_.println("                    stknGuidMap.put(obj.getSourceToken(), masterGuid);");
        out_.println("                else {");
        out_.println("                    if (stknGuidMap.containsKey(\"\")) {");
        // The Set is changed in place, then the entry is removed and put back with the same Set.
        // The net result is the existing set with one more guid. For example, two objects without
        // a token give "" mapped to {g1, g2}.
        out_.println("                        Set s = (Set)stknGuidMap.get(\"\");");
        out_.println("                        s.add(masterGuid);");
        out_.println("                        stknGuidMap.remove(\"\");");
        out_.println("                        stknGuidMap.put(\"\",s);"); 
        out_.println("                    } else {");
        out_.println("                        Set s = new HashSet();");
        out_.println("                        s.add(masterGuid);");
        out_.println("                        stknGuidMap.put(\"\",s);");
        out_.println("                    }");
        out_.println("                }");
        
        out_.println("            } catch (AttributeNotSetException ex) {");
        out_.println(
            "                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.3\"), ex);");
        out_.println("            }");
        // The new JDO is registered before updateJdoByObj runs. A nested persist that reaches back
        // to this object then finds it through findJdo instead of creating a second one.
        out_.println("            updateMap.add(jdo, new JdoNewUpdate(jdo));");
        out_.println(
            "            log_.debug(\"Adding object \" + jdo + \" to updateMap with GUID \" + masterGuid);");
        // The last argument, overwrite, is always true for a new JDO, since none of its fields has
        // a value yet.
        out_.println(
            "            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);");
        // An object found earlier in this request or in the store takes this branch. The class of
        // that JDO then decides between updating it, morphing it and replacing it.
        out_.println("        } else {");
        // An existing JDO is also put into updateMap, as a no-op. Later lookups in this request
        // then see it among the pending JDOs.
        out_.println(
            "            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));");
        out_.println("            try {");
        out_.println("                if (obj.hasSourceToken())");
        out_.println("                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());");
        out_.println("                else {");
        out_.println("                    if (stknGuidMap.containsKey(\"\")) {");
        out_.println("                        Set s = (Set)stknGuidMap.get(\"\");");
        out_.println("                        s.add(existingJdo.getGuid());");
        out_.println("                        stknGuidMap.remove(\"\");");
        out_.println("                        stknGuidMap.put(\"\",s);"); 
        out_.println("                    } else {");
        out_.println("                        Set s = new HashSet();");
        out_.println("                        s.add(existingJdo.getGuid());");
        out_.println("                        stknGuidMap.put(\"\",s);");
        out_.println("                    }");
        out_.println("                }");        
        out_.println("            } catch (AttributeNotSetException ex) {");
        out_.println(
            "                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.3\"), ex);");
        out_.println("            }");
        
        // overwrite is true when the stored object is deleted, or when the request priority value
        // is not greater than the stored one. For example, stored 5 and request 3 overwrites and
        // lowers the stored priority to 3. Stored 5 and request 5 overwrites with no priority
        // change. Stored 5 and request 7 does not overwrite, so only fields that are still null
        // are filled.
        out_.println("            boolean overwrite = (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority());");
        // A deleted object found again is undeleted through a pending update rather than by
        // setting the flag directly.
        out_.println("            if (existingJdo.getDeleted()) {");
        out_.println("                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, \"deleted\", new Boolean(false)));");
        out_.println("            }");
        // Priority is lowered only for a strictly smaller request value, so equal values add no
        // update. The overwrite test above uses <= so that an equal priority still overwrites.
        out_.println("            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {");
        out_.println("                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, \"priority\", new Integer(ctx.getRequestContext().getPriority())));");
        out_.println("            }");

        // When the existing JDO is this class or a subclass, it is updated in place, and runId is
        // recorded only when it differs from the request's run.
        out_.println("            if (" + name +
            ".class.isAssignableFrom(existingJdo.getClass())) {");
        out_.println("                ((" + name +
            ") existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);");
        out_.println("                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {");
        out_.println("                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, \"runId\", new Long(ctx.getRequestContext().getRunId())));");
        out_.println("                }");
        // When the existing JDO is a superclass instance, it is morphed. A new JDO of this class
        // takes over the same guid and pk. copyJdo carries the old field values across, and
        // morphJdo records the replacement before the request values are applied.
        out_.println("            } else if (existingJdo.getClass().isAssignableFrom(" +
            name + ".class)) {");
        out_.println("                log_.debug(\"Need to morph - Object exists with super class \" + existingJdo.getClass());");
        out_.println("                " + name +
            " jdo;");                    
        out_.println("                try {");
        // The replacement is built with the existing guid and then given the old pk. This
        // overwrites the pk its constructor derived from the current version, so both identity
        // fields carry over.
        out_.println("                    jdo = new " + name + "(existingJdo.getGuid(), ctx);");
        out_.println("                    jdo.setPk(existingJdo.getPk());");
        out_.println("                } catch (AttributeNotSetException ex) {");
        out_.println(
            "                    log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.3\"), ex);");        
        // Without a guid on the existing JDO, the replacement cannot keep its identity, so the
        // failure is reported as MissingKeyException.
        out_.println("                    throw new MissingKeyException();");
        out_.println("                }");
        out_.println("                existingJdo.copyJdo(jdo, updateMap);");
        out_.println("                morphJdo(existingJdo, jdo, updateMap);");
        out_.println(
            "                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);");
        // For an unrelated class, the existing JDO is marked deleted. A new JDO of this class is
        // built with the same guid, and its updates are collected through updateJdoByObj.
        out_.println("            } else {");
        out_.println("                log_.debug(\"Want class " +
            name + ", got \" + existingJdo.getClass().getName());");
        out_.println("                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, \"deleted\", new Boolean(true)));");
        out_.println("                try {");
        out_.println("                    " +
            name + " jdo = new " + name +
            "(existingJdo.getGuid(), ctx);");
        // Unlike in the morph branch, the old JDO's fields are not copied onto the new one here.
        // Only the request values that updateJdoByObj records go onto it.
        out_.println(
            "                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);");
        // Here a guid that cannot be read is only logged. Unlike the morph branch, no
        // MissingKeyException is thrown, no replacement is created, and the method goes on to the
        // final lookup.
        out_.println("                } catch (AttributeNotSetException ex) {");
        out_.println(
            "                    log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.3\"), ex);");
        out_.println("                }");
        out_.println("            }");
        out_.println("        }");
        // The result is looked up again instead of being taken from the branches above. In the
        // morph and replace cases the JDO now registered in updateMap is the one to return.
        out_.println("        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);");
        // Anything other than an instance of this class, including null, becomes null here.
        out_.println("        " + name + " objToReturn = (foundJdo instanceof " +
            name + ") ? (" + name + ") foundJdo : null;");
        out_.println("        if (objToReturn == null || !(objToReturn instanceof " +
            name + ")) {");
        // findJdoTest is called for its logging only. sameJdoTest logs each key that failed to
        // match, and the returned value is discarded.
        out_.println("            findJdoTest(obj, ctx, updateMap);");
        out_.println("            log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.6\", new Object[] { \"" +
            name + "\" }));");
        out_.println("        }");
        // The result can be null after the error above has been logged, so callers have to handle
        // null as well as the two declared exceptions.
        out_.println("        return objToReturn;");
        out_.println("    }");
        out_.println("");
        // persistJdo2 returns the source-token-to-guid map that persistJdo filled, not the JDO.
        out_.println("    public static Map persistJdo2(" +
            objCls.getName() +
            " obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {");
        // The map starts empty and is passed through every recursive persist in the request, so
        // its entries cover the root and each object reached from it.
        out_.println("        Map stknGuidMap = new HashMap();");
        out_.println("        persistJdo(obj, stknGuidMap, ctx);");
        out_.println("        return stknGuidMap;");
        out_.println("    }");
        out_.println("");
    }

    /**
     * Emits getJdoByGuid for a model object, which returns null when the object has no guid, and
     * the naming-based getJdo.
     */
    protected void getJdo(ObjClass objCls, String name) {
        String jdoClass = getJdoClass(objCls);
        String jdoSuperClass = getJdoSuperClass(objCls);

        out_.println("    public static BaseJdo getJdoByGuid(" +
            objCls.getName() +
            " obj, TopologyActionContext ctx) {");
        out_.println("        try {");
        // hasGuid is tested first, so an unset guid returns null without reaching the catch. A
        // guid that is set but null also returns null.
        out_.println(
            "            if (obj.hasGuid() && obj.getGuid() != null) {");
        // This resolves to the Guid overload, which only the root class writes and subclasses
        // inherit as a static method, so the lookup goes through GuidAliasing.
        out_.println(
            "                return getJdoByGuid(obj.getGuid(), ctx);");
        out_.println("            }");
        out_.println("            return null;");
        out_.println("        } catch (AttributeNotSetException ex) {");
        out_.println(
            "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.3\"), ex);");
        out_.println("            return null;");
        out_.println("        }");
        out_.println("    }");

        // The updateMap parameter is not read, so this lookup finds only stored objects, by master
        // guid. Unlike persistJdo, it does not run correlateGuids.
        out_.println("    public static BaseJdo getJdo(" +
            objCls.getName() +
            " obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {");
        out_.println(
            "        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();");
        out_.println("        HashMap dependencyMap = new HashMap(13);");
        out_.println("        List guidMap = null;");
        out_.println("        try {");
        out_.println(
            "            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);");
        // A failure in computing guids is logged and reported as not found, where persistJdo
        // reports the same failure as MissingKeyException.
        out_.println("        } catch (Throwable ex) {");
        out_.println(
            "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.4\"), ex);");
        out_.println("            return null;");
        out_.println("        }");
        // In getJdo, a null master guid means MissingKeyException only when no top guid exists
        // either. Otherwise the object has key values but no stored master, and null is returned.
        out_.println("        Guid masterGuid = getMasterGuid(guidMap, obj);");
        out_.println("        if (masterGuid == null) {");
        out_.println("            if (getTopGuid(guidMap, obj) == null) {");
        out_.println("                throw new MissingKeyException();");
        out_.println("            } else {");
        out_.println("                return null;");
        out_.println("            }");
        out_.println("        }");
        out_.println("        try {");
        // The master guid is passed straight to the internal query, so the alias resolution that
        // the public getJdoByGuid performs is skipped.
        out_.println(
            "            return getJdoByGuidInternal(masterGuid, ctx);");
        out_.println("        } catch (Throwable ex) {");
        out_.println(
            "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.4\"), ex);");
        out_.println("            return null;");
        out_.println("        }");
        out_.println("    }");
    }

    /**
     * Only a class without a JDO superclass writes these lookups. Subclasses inherit the static
     * methods, so every lookup queries the root JDO class for the guid and the context version.
     */
    protected void getJdoByGuid(ObjClass objCls, String name) {
        String jdoClass = getJdoClass(objCls);
        String jdoSuperClass = getJdoSuperClass(objCls);
        // Subclasses write nothing here, so their own getJdo and findJdo calls to
        // getJdoByGuidInternal resolve to the root's static method.
        if (jdoSuperClass == null) {
            out_.println(
                "    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {");
            out_.println("        try {");
            // The guid is first resolved to its master through GuidAliasing. An alias with no
            // master returns null without a query.
            out_.println("            Guid master = GuidAliasing.findMaster(guid);");
            out_.println("            if (master == null) {");
            out_.println(
                "                log_.debug(\"" + jdoClass +
                " not found : \" + guid);");
            out_.println("                return null;");
            out_.println("            }");
            out_.println("            return getJdoByGuidInternal(master, ctx);");
            out_.println("        } catch (Exception ex) {");
            out_.println(
                "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.17\"), ex);");
            out_.println("            return null;");
            out_.println("        }");
            out_.println("    }");
            out_.println("");
            out_.println("    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {");
            out_.println("        try {");
            // The version is joined into the filter as a literal, while the guid goes in as a
            // declared String parameter. For version 3 the filter reads guid_ == param1 &&
            // version_ == 3.
            out_.println(
                "            String filter = \"guid_ == param1 && version_ == \" + ctx.getVersion();");
            out_.println("            List paramList = new Vector();");
            out_.println("            paramList.add(guid.toString());");
            out_.println(
                "            String paramDecl = \"java.lang.String param1\";");
            // The query names the root JDO class and the result is typed BaseJdo, so callers test
            // the concrete class themselves, as persistJdo does with isAssignableFrom.
            out_.println(
                "            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, " +
                jdoClass + ".class, ctx.getPersistenceManager());");
            out_.println("            if (result != null) {");
            out_.println(
                "                log_.debug(\"" + objCls.getName() +
                " found : \" + guid);");
            out_.println("                return result;");
            out_.println("            }");
            // A null result is only logged at debug level. persistJdo reaches this through findJdo
            // and treats null as no existing object, creating a new JDO.
            out_.println(
                "            log_.debug(\"Unexpected error - " + jdoClass +
                " not found - \" + filter);");
            out_.println("            return null;");
            // A query failure is logged and turned into null, so callers cannot tell a failed
            // query from a missing object.
            out_.println("        } catch (Exception ex) {");
            out_.println(
                "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.18\"), ex);");
            out_.println("            return null;");
            out_.println("        }");
            out_.println("    }");
            out_.println("");
        }
    }

    /**
     * Emits the findJdo family. It looks for the JDO matching obj, first among the JDOs pending in
     * updateMap and then in the store.
     */
    protected void findJdo(ObjClass objCls, String name) {
        String jdoClass = getJdoClass(objCls);
        String jdoSuperClass = getJdoSuperClassNonRecursive(objCls);

        // persistJdo and the parent handling in updateJdoByObj call this guid-based overload. It
        // needs guidMap from the naming step, while the overload below works from key values
        // alone.
        out_.println("        public static BaseJdo findJdo(" +
            objCls.getName() +
            " obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {");
        // This overload identifies obj only by the top guid from guidMap. A missing guid is a
        // MissingKeyException, not a null result.
        out_.println("            Guid guid = getTopGuid(guidMap, obj);");
        out_.println("            if (guid == null) {");
        out_.println(
            "                log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.5\", new Object[] { obj }));");
        out_.println(" //               guids = new Vector();");
        out_.println(
            " //               guids.add(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));");
        out_.println("                throw new MissingKeyException();");
        out_.println("            }");
        out_.println(
            "            log_.debug(\"Looking for object \" + obj + \" with GUID \" + guid);");
        // The pending JDOs are searched first. They may not exist in the store yet, and a store
        // query would miss them.
        out_.println("            Set updatedJdos = updateMap.getJdos();");
        out_.println("            Iterator iter = updatedJdos.iterator();");
        out_.println("            while (iter.hasNext()) {");
        out_.println("                BaseJdo j = (BaseJdo) iter.next();");
        out_.println("                try {");
        // Pending JDOs are matched by guid alone, with no class test, so a pending JDO of any type
        // with that guid is returned.
        out_.println("                    if (j.getGuid().equals(guid)) {");
        out_.println(
            "                        log_.debug(\"Found jdo \" + j + \" for object \" + obj + \" with GUID \" + guid);");
        out_.println("                        return j;");
        out_.println("                    }");
        // A pending JDO without a guid is logged and skipped, and the search continues with the
        // next one.
        out_.println("                } catch (AttributeNotSetException ex) {");
        out_.println(
            "                    log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.3\"), ex);");
        out_.println("                }");
        out_.println("            }");
        out_.println("");
        // A null master guid means the identity is known but has no stored master, so the result
        // is null rather than an exception.
        out_.println("            Guid masterGuid = getMasterGuid(guidMap, obj);");
        out_.println("            if (masterGuid == null) {");
        out_.println("                return null;");
        out_.println("            }");
        out_.println(
            "            return getJdoByGuidInternal(masterGuid, ctx);");
        out_.println("        }");

        out_.println("    public static BaseJdo findJdo(" +
            objCls.getName() +
            " obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {");
        // The key-based overload tries this class's keys first and then the immediate JDO
        // superclass's. MissingKeyException is rethrown only when this level also lacked key
        // values. When this level had keys but the superclass did not, the result is null.
        out_.println("        boolean missingKey = false;");
        out_.println("        try {");
        out_.println("            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);");
        out_.println("            if (jdo != null) {");
        out_.println("                return jdo;");
        out_.println("            }");
        out_.println("        } catch (MissingKeyException mkex) {");
        out_.println("            missingKey = true;");
        out_.println("        }");
        out_.println("");
        // jdoSuperClass is the immediate JDO superclass, so each level delegates one step up, and
        // the root, which has none, ends the chain.
        if (jdoSuperClass != null) {
            out_.println("        try {");
            // The superclass's findJdo repeats the same pattern, so the search climbs the
            // hierarchy until a level matches or the root returns null or throws.
            out_.println("            return " + jdoSuperClass +
                ".findJdo(obj, ctx, updateMap);");
            out_.println("        } catch (MissingKeyException mkex) {");
            out_.println("            if (missingKey) {");
            out_.println("                throw new MissingKeyException(\"" +
                objCls.getName() + "\");");
            out_.println("            } else {");
            out_.println("                return null;");
            out_.println("            }");
            out_.println("        }");
        } else {
            out_.println("        if (missingKey) {");
            out_.println("            throw new MissingKeyException(\"" +
                objCls.getName() + "\");");
            out_.println("        } else {");
            out_.println("            return null;");
            out_.println("        }");
        }
        out_.println("    }");
        out_.println("");
        out_.println("    public static BaseJdo findSpecificJdo(" +
            objCls.getName() +
            " obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {");
        // objKeys is computed once per call and shared by every sameJdo test. The finally block
        // empties it whether a match is returned or an exception escapes.
        out_.println("        Map objKeys = null;");
        out_.println("        try {");
        out_.println(
            "        Set updatedJdos = updateMap.getJdos();");
        out_.println("        objKeys = getJdoKeys(obj, ctx, updateMap);");
        out_.println("        Iterator iter = updatedJdos.iterator();");
        out_.println("        while (iter.hasNext()) {");
        out_.println("            BaseJdo j = (BaseJdo) iter.next();");
        // Pending JDOs are filtered by this JDO class. Instances of this class or a subclass can
        // match, while superclass or sibling instances are left to the superclass level.
        out_.println("            if (j instanceof " + jdoClass + ") {");
        out_.println("                if (((" + jdoClass +
            ") j).sameJdo(obj, objKeys, ctx, updateMap)) {");
        out_.println("                    return j;");
        out_.println("                }");
        out_.println("            }");
        out_.println("        }");
        out_.println("");
        // getJdo looks in the store through the naming results. A MissingKeyException from it
        // leaves this method after the finally block runs, and findJdo then sets missingKey for
        // this level.
        out_.println("        BaseJdo jdo = getJdo(obj, ctx, updateMap);");
        out_.println("        if (jdo != null) {");
        out_.println("            return jdo;");
        out_.println("        }");
        out_.println("");
        out_.println("        return null;");
        out_.println("        } finally {");
        out_.println("            if (objKeys != null) {");
        out_.println("                objKeys.clear();");
        out_.println("                objKeys = null;");
        out_.println("            }");
        out_.println("        }");
        out_.println("    }");
        out_.println("");
        // persistJdo calls this after its final lookup has failed. It mirrors findJdo but goes
        // through the Test variants, which log each mismatch, and it lets MissingKeyException
        // escape instead of turning it into null.
        out_.println("    public static BaseJdo findJdoTest(" +
            objCls.getName() +
            " obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {");
        out_.println("        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);");
        out_.println("        if (jdo != null) {");
        out_.println("            return jdo;");
        out_.println("        }");
        out_.println("");
        // With no JDO superclass, the chain ends here with null.
        if (jdoSuperClass != null) {
            out_.println("        return " + jdoSuperClass +
                ".findJdoTest(obj, ctx, updateMap);");
        } else {
            out_.println("        return null;");
        }
        out_.println("    }");
        out_.println("");
        out_.println("    public static BaseJdo findSpecificJdoTest(" +
            objCls.getName() +
            " obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {");
        out_.println(
            "        Set updatedJdos = updateMap.getJdos();");
        out_.println("        Iterator iter = updatedJdos.iterator();");
        out_.println("        while (iter.hasNext()) {");
        out_.println("            BaseJdo j = (BaseJdo) iter.next();");
        // This test matches pending JDOs on the model interface, while findSpecificJdo matches on
        // the JDO class.
        out_.println("            if (j instanceof " + objCls.getName() +
            ") {");
        out_.println("                if (((" + jdoClass +
            ") j).sameJdoTest(obj, ctx, updateMap)) {");
        out_.println("                    return j;");
        out_.println("                }");
        out_.println("            }");
        out_.println("        }");
        out_.println("");
        out_.println("        BaseJdo jdo = getJdo(obj, ctx, updateMap);");
        out_.println("        if (jdo != null) {");
        out_.println("            return jdo;");
        out_.println("        }");
        out_.println("");
        out_.println("        return null;");
        out_.println("    }");
        out_.println("");
    }

    /**
     * Emits sameJdo, which decides whether this pending JDO has the same identity as obj. Each key
     * in the metadata is an alternative: all attributes of one key must match, and the first key
     * that matches fully returns true. For example, with keys {name} and {serial, vendor}, equal
     * names return true even when the serial numbers differ.
     */
    protected void sameJdo(ObjClass objCls, String name) {
        String jdoClass = getJdoClass(objCls);
        String jdoSuperClass = getJdoSuperClass(objCls);

        out_.println("    public boolean sameJdo(" + objCls.getName() +
            " obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {");
        out_.println("        BaseJdo result;");
        out_.println("        boolean notSame;");

        // The key list is read at generation time, so the generated method holds one block per
        // key. The keySet order inside a key fixes the order of the tests, which decides only
        // which attribute fails first, not the result.
        List keyMaps = metaReader_.getKeyAttributes(objCls.getName());
        Iterator kIter = keyMaps.iterator();
        int keyCount = 0;
        while (kIter.hasNext()) {
            // notSame is reset for every key. Inside a key, each attribute test is skipped once an
            // earlier attribute has failed.
            out_.println("        // Key " + keyCount++);
            out_.println("        notSame = false;");

            Map keys = (Map) kIter.next();
            Iterator iter = keys.keySet().iterator();
            Map kMap = new HashMap(13);
            while (iter.hasNext()) {
                String kName = (String) iter.next();
                Class kType = (Class) keys.get(kName);

                out_.println("        if (!notSame) {");

                if (kType.isPrimitive()) {
                    // A key attribute missing from objKeys makes its key fail. Keys are compared
                    // only on values obj actually supplied.
                    out_.println("            if (objKeys.get(\"" + kName +
                        "\") != null) {");
                    // getJdoKeys boxes primitive key values into their wrapper, so this cast
                    // matches what objKeys holds.
                    out_.println("                " +
                        primitiveClass(kType).getName() + " objVal = (" +
                        primitiveClass(kType).getName() +
                        ") objKeys.get(\"" + kName + "\");");
                    // findLatestValue is given the field as the fallback. A value still pending in
                    // updateMap for this JDO takes part in the comparison instead of the stored
                    // one.
                    out_.println("                " +
                        primitiveClass(kType).getName() + " jdoVal = (" +
                        primitiveClass(kType).getName() +
                        ") findLatestValue(this, \"" + kName + "\", " + kName +
                        "_, updateMap);");
                    // A null stored value fails the test, so a JDO that lacks the attribute cannot
                    // match through that key.
                    out_.println("                if (jdoVal == null || !jdoVal.equals(objVal)) {");
                    out_.println("                    notSame = true;");
                    out_.println("                }");
                    out_.println("            } else {");
                    out_.println("                notSame = true;");
                    out_.println("            }");
                } else if (kType.equals(String.class)) {
                    out_.println("            if (objKeys.get(\"" + kName +
                        "\") != null) {");
                    out_.println("                String objVal = (String) objKeys.get(\"" +
                        kName + "\");");
                    out_.println("                String jdoVal = (String) findLatestValue(this, \"" +
                        kName + "\", " + kName + "_, updateMap);");
                    // objVal is already in purified form from getJdoKeys. The stored value was
                    // purified the same way when updateAttribute recorded it, so stringCompare
                    // compares like with like.
                    out_.println("                if (!stringCompare(objVal, jdoVal)) {");
                    out_.println("                    notSame = true;");
                    out_.println("                }");
                    out_.println("            } else {");
                    out_.println("                notSame = true;");
                    out_.println("            }");
                } else if (Guid.class.equals(kType)) {
                    out_.println("            if (objKeys.get(\"" + kName +
                        "\") != null) {");
                    out_.println("                Guid objVal = (Guid) objKeys.get(\"" +
                        kName + "\");");
                    // defaultVal goes through the getter, so the stored guid string becomes a
                    // Guid. An unset field leaves it null, and findLatestValue then returns a
                    // pending value if there is one.
                    out_.println("                Guid defaultVal = null;");
                    out_.println("                try {");
                    out_.println("                    defaultVal = get" +
                        toUpperFirst(kName) + "();");
                    out_.println("                } catch (AttributeNotSetException ex) {");
                    out_.println("                }");
                    out_.println("                Guid jdoVal = (Guid) findLatestValue(this, \"" +
                        kName + "\", defaultVal, updateMap);");
                    // objVal is not null here, so equals against a null jdoVal gives false and
                    // fails the key.
                    out_.println("                if (!objVal.equals(jdoVal)) {");
                    out_.println("                    notSame = true;");
                    out_.println("                }");
                    out_.println("            } else {");
                    out_.println("                notSame = true;");
                    out_.println("            }");
                } else if (ModelObject.class.equals(kType)) {
                    out_.println("            if (objKeys.get(\"" + kName +
                        "\") != null) {");
                    out_.println("                Guid objVal = (Guid) objKeys.get(\"" +
                        kName + "\");");
                    out_.println("                Guid defaultVal = null;");
                    out_.println("                try {");
                    // For a plain ModelObject key, the guid of the referenced object is compared,
                    // matching the Guid that getJdoKeys put into objKeys.
                    out_.println("                    defaultVal = get" +
                        toUpperFirst(kName) + "().getGuid();");
                    out_.println("                } catch (AttributeNotSetException ex) {");
                    out_.println("                }");
                    out_.println("                Guid jdoVal = (Guid) findLatestValue(this, \"" +
                        kName + "\", defaultVal, updateMap);");
                    out_.println("                if (!objVal.equals(jdoVal)) {");
                    out_.println("                    notSame = true;");
                    out_.println("                }");
                    out_.println("            } else {");
                    out_.println("                notSame = true;");
                    out_.println("            }");
                } else if (ModelObject.class.isAssignableFrom(kType)) {
                    String jdoCls = JdoGenerator.getJdoClass(kType.getName());
                    String attrName = kName;
                    // Key names starting with parent read the field under the key name but ask for
                    // the pending value under the attribute name parent.
                    if (kName.startsWith("parent")) {
                        attrName = "parent";
                    }
                    out_.println("            if (objKeys.get(\"" + kName +
                        "\") != null) {");
                    // For a model-object key, objKeys holds the JDO that getJdoKeys found through
                    // the referenced class's findJdo, so both sides are JDOs, and jdoCompare
                    // decides between them.
                    out_.println("                BaseJdo objVal = (BaseJdo) objKeys.get(\"" +
                        kName + "\");");
                    out_.println("                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, \"" +
                        attrName + "\", " + kName + "_, updateMap);");
                    out_.println("                if (!jdoCompare(objVal, jdoVal)) {");
                    out_.println("                    notSame = true;");
                    out_.println("                }");
                    out_.println("            } else {");
                    out_.println("                notSame = true;");
                    out_.println("            }");
                } else {
                    // An unsupported key type writes a line that is not Java into the generated
                    // class. The class then fails to compile, which shows the problem at build
                    // time.
                    out_.println("WHAT???? - " + kName + ", " +
                        kType.getName());
                }

                out_.println("        }");
            }

            // The first key that fully matches returns true, and later keys are not tested. With
            // no keys in the metadata, the generated method returns false for every object.
            out_.println("        if (!notSame) {");
            out_.println("            return true;");
            out_.println("        }");
            out_.println("");
        }

        out_.println("        return false;");
        out_.println("    }");
        out_.println("");
        // sameJdoTest repeats the matching but reads values straight from obj instead of objKeys.
        // It logs every mismatch and every unreadable attribute with a new Exception, so the log
        // carries a stack trace.
        out_.println("    public boolean sameJdoTest(" +
            objCls.getName() +
            " obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {");
        out_.println("        BaseJdo result;");
        out_.println("        boolean notSame;");

        keyMaps = metaReader_.getKeyAttributes(objCls.getName());
        kIter = keyMaps.iterator();
        keyCount = 0;
        while (kIter.hasNext()) {
            out_.println("        // Key " + keyCount++);
            out_.println("        notSame = false;");

            Map keys = (Map) kIter.next();
            Iterator iter = keys.keySet().iterator();
            Map kMap = new HashMap(13);
            while (iter.hasNext()) {
                String kName = (String) iter.next();
                Class kType = (Class) keys.get(kName);

                out_.println("        if (!notSame) {");

                if (kType.isPrimitive()) {
                    out_.println("            try {");
                    // Here, an attribute that obj does not have leaves notSame unchanged, so the
                    // key is decided by its other attributes. sameJdo instead fails a key when
                    // objKeys lacks the value.
                    out_.println("            if (obj.has" +
                        toUpperFirst(kName) + "()) {");
                    out_.println("                " +
                        getPrimitiveClassName(kType) + " objVal = obj.get" +
                        toUpperFirst(kName) + "();");
                    out_.println("                " +
                        primitiveClass(kType).getName() + " jdoVal = (" +
                        primitiveClass(kType).getName() +
                        ") findLatestValue(this, \"" + kName + "\", " + kName +
                        "_, updateMap);");
                    // The wrapper is unboxed by the primitive's name. For an int key the line
                    // reads jdoVal.intValue() != objVal.
                    out_.println("                if (jdoVal == null || jdoVal." +
                        (kType.getName() + "Value() != objVal)) {"));
                    out_.println("                    notSame = true;");
                    out_.println("                    log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.8\", new Object[] { \"" +
                        objCls.getName() + "\", jdoVal, objVal }), new Exception());");
                    out_.println("                }");
                    out_.println("            }");
                    out_.println("            } catch (AttributeNotSetException ex) {");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.9\", new Object[] { \"" +
                        objCls.getName() + "\", \"" + kName +
                        "\" }), new Exception());");
                    out_.println("                notSame = true;;");
                    out_.println("            }");
                } else if (kType.equals(String.class)) {
                    out_.println("            try {");
                    out_.println("            if (obj.has" +
                        toUpperFirst(kName) + "()) {");

                    // The blob test and the length are read from the metadata at generation time,
                    // so the purify call and its length go into the source as fixed text.
                    if (metaReader_.isBlobField(objCls, kName)) {
                        out_.println(
                            "                String objVal = purifyBlob(obj.get" +
                            toUpperFirst(kName) + "());");
                    } else {
                        out_.println(
                            "                String objVal = purifyString(obj.get" +
                            toUpperFirst(kName) + "(), " +
                            metaReader_.getLength(objCls, kName) + ");");
                    }

                    out_.println("                String jdoVal = (String) findLatestValue(this, \"" +
                        kName + "\", " + kName + "_, updateMap);");
                    out_.println("                if (!stringCompare(objVal, jdoVal)) {");
                    out_.println("                    notSame = true;");
                    out_.println("                    log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.8\", new Object[] { \"" +
                        objCls.getName() + "\", jdoVal, objVal }), new Exception());");
                    out_.println("                }");
                    out_.println("            }");
                    out_.println("            } catch (AttributeNotSetException ex) {");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.9\", new Object[] { \"" +
                        objCls.getName() + "\", \"" + kName +
                        "\" }), new Exception());");
                    out_.println("                notSame = true;");
                    out_.println("            }");
                } else if (Guid.class.equals(kType)) {
                    out_.println("            try {");
                    out_.println("            if (obj.has" +
                        toUpperFirst(kName) + "()) {");
                    out_.println("                Guid objVal = obj.get" +
                        toUpperFirst(kName) + "();");
                    out_.println("                Guid defaultVal = null;");
                    out_.println("                try {");
                    out_.println("                    defaultVal = get" +
                        toUpperFirst(kName) + "();");
                    out_.println("                } catch (AttributeNotSetException ex) {");
                    out_.println("                }");
                    out_.println("                Guid jdoVal = (Guid) findLatestValue(this, \"" +
                        kName + "\", defaultVal, updateMap);");
                    out_.println("                if (!objVal.equals(jdoVal)) {");
                    out_.println("                    notSame = true;");
                    out_.println("                    log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.8\", new Object[] { \"" +
                        objCls.getName() + "\", jdoVal, objVal }), new Exception());");
                    out_.println("                }");
                    out_.println("            }");
                    out_.println("            } catch (AttributeNotSetException ex) {");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.9\", new Object[] { \"" +
                        objCls.getName() + "\", \"" + kName +
                        "\" }), new Exception());");
                    out_.println("                notSame = true;");
                    out_.println("            }");
                } else if (ModelObject.class.equals(kType)) {
                    out_.println("            try {");
                    out_.println("            if (obj.has" +
                        toUpperFirst(kName) + "()) {");
                    out_.println("                Guid objVal = obj.get" +
                        toUpperFirst(kName) + "().getGuid();");
                    out_.println("                Guid defaultVal = null;");
                    out_.println("                try {");
                    out_.println("                    defaultVal = get" +
                        toUpperFirst(kName) + "().getGuid();");
                    out_.println("                } catch (AttributeNotSetException ex) {");
                    out_.println("                }");
                    out_.println("                Guid jdoVal = (Guid) findLatestValue(this, \"" +
                        kName + "\", defaultVal, updateMap);");
                    out_.println("                if (!objVal.equals(jdoVal)) {");
                    out_.println("                    notSame = true;");
                    out_.println("                    log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.8\", new Object[] { \"" +
                        objCls.getName() + "\", jdoVal, objVal }), new Exception());");
                    out_.println("                }");
                    out_.println("            }");
                    out_.println("            } catch (AttributeNotSetException ex) {");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.9\", new Object[] { \"" +
                        objCls.getName() + "\", \"" + kName +
                        "\" }), new Exception());");
                    out_.println("                notSame = true;");
                    out_.println("            }");
                } else if (ModelObject.class.isAssignableFrom(kType)) {
                    String jdoCls = JdoGenerator.getJdoClass(kType.getName());
                    String attrName = kName;
                    if (kName.startsWith("parent")) {
                        attrName = "parent";
                    }
                    out_.println("            try {");
                    out_.println("            if (obj.has" +
                        toUpperFirst(attrName) + "()) {");
                    // A model-object key is resolved with the referenced class's key-based
                    // findJdo, which can in turn search that object's own keys.
                    out_.println("                BaseJdo objVal = " +
                        jdoCls + ".findJdo(obj.get" + toUpperFirst(attrName) +
                        "(), ctx, updateMap);");
                    out_.println("                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, \"" +
                        attrName + "\", " + kName + "_, updateMap);");
                    out_.println("                if (!jdoCompare(objVal, jdoVal)) {");
                    out_.println("                    notSame = true;");
                    out_.println("                    log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.8\", new Object[] { \"" +
                        objCls.getName() + "\", jdoVal, objVal }), new Exception());");
                    out_.println("                }");
                    out_.println("            }");
                    out_.println("            } catch (AttributeNotSetException ex) {");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.9\", new Object[] { \"" +
                        objCls.getName() + "\", \"" + attrName +
                        "\" }), new Exception());");
                    out_.println("                notSame = true;");
                    out_.println("            }");
                } else {
                    out_.println("WHAT???? - " + kName + ", " +
                        kType.getName());
                }

                out_.println("        }");
            }

            out_.println("        if (!notSame) {");
            out_.println("            return true;");
            out_.println("        }");
            out_.println("");
        }

        out_.println("        return false;");
        out_.println("    }");
        out_.println("");
        // Emits getJdoKeys, which collects every key attribute obj has into one map for
        // findSpecificJdo. An attribute that cannot be read is logged and left out, so any key
        // that needs it fails in sameJdo.
        out_.println("    public static Map getJdoKeys(" +
            objCls.getName() +
            " obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {");
        // Values from all keys go into one map, so an attribute shared by two keys is put twice
        // with the same value. An attribute obj lacks adds no entry.
        out_.println("        Map keys = new HashMap(13);");

        keyMaps = metaReader_.getKeyAttributes(objCls.getName());
        kIter = keyMaps.iterator();
        keyCount = 0;
        while (kIter.hasNext()) {
            // The generated code groups its lines under one Key comment per key, but the map keeps
            // no record of which key an entry came from.
            out_.println("        // Key " + keyCount++);

            Map keys = (Map) kIter.next();
            Iterator iter = keys.keySet().iterator();
            Map kMap = new HashMap(13);
            while (iter.hasNext()) {
                String kName = (String) iter.next();
                Class kType = (Class) keys.get(kName);

                if (kType.isPrimitive()) {
                    out_.println("            try {");
                    out_.println("            if (obj.has" +
                        toUpperFirst(kName) + "()) {");
                    // Primitives are boxed into their wrapper, the form that sameJdo casts back
                    // to.
                    out_.println("                keys.put(\"" + kName +
                        "\", new " + primitiveClass(kType).getName() +
                        "(obj.get" + toUpperFirst(kName) + "()));");
                    out_.println("            }");
                    out_.println("            } catch (AttributeNotSetException ex) {");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.9\", new Object[] { \"" +
                        objCls.getName() + "\", \"" + kName +
                        "\" }), new Exception());");
                    out_.println("            }");
                } else if (kType.equals(String.class)) {
                    out_.println("            try {");
                    out_.println("            if (obj.has" +
                        toUpperFirst(kName) + "()) {");

                    if (metaReader_.isBlobField(objCls, kName)) {
                        out_.println("                keys.put(\"" + kName +
                            "\", purifyBlob(obj.get" + toUpperFirst(kName) +
                            "()));");
                    } else {
                        out_.println("                keys.put(\"" + kName +
                            "\", purifyString(obj.get" + toUpperFirst(kName) +
                            "(), " + metaReader_.getLength(objCls, kName) +
                            "));");
                    }

                    out_.println("            }");
                    out_.println("            } catch (AttributeNotSetException ex) {");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.9\", new Object[] { \"" +
                        objCls.getName() + "\", \"" + kName +
                        "\" }), new Exception());");
                    out_.println("            }");
                } else if (Guid.class.equals(kType)) {
                    out_.println("            try {");
                    out_.println("            if (obj.has" +
                        toUpperFirst(kName) + "()) {");
                    out_.println("                keys.put(\"" + kName +
                        "\", obj.get" + toUpperFirst(kName) + "());");
                    out_.println("            }");
                    out_.println("            } catch (AttributeNotSetException ex) {");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.9\", new Object[] { \"" +
                        objCls.getName() + "\", \"" + kName +
                        "\" }), new Exception());");
                    out_.println("            }");
                } else if (ModelObject.class.equals(kType)) {
                    out_.println("            try {");
                    out_.println("            if (obj.has" +
                        toUpperFirst(kName) + "()) {");
                    out_.println("                keys.put(\"" + kName +
                        "\", obj.get" + toUpperFirst(kName) +
                        "().getGuid());");
                    out_.println("            }");
                    out_.println("            } catch (AttributeNotSetException ex) {");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.9\", new Object[] { \"" +
                        objCls.getName() + "\", \"" + kName +
                        "\" }), new Exception());");
                    out_.println("            }");
                } else if (ModelObject.class.isAssignableFrom(kType)) {
                    String jdoCls = JdoGenerator.getJdoClass(kType.getName());
                    String attrName = kName;
                    if (kName.startsWith("parent")) {
                        attrName = "parent";
                    }
                    out_.println("            try {");
                    out_.println("            if (obj.has" +
                        toUpperFirst(attrName) + "()) {");
                    // A reference that findJdo does not find is stored as null, which fails any
                    // key that needs it when sameJdo runs.
                    out_.println("                keys.put(\"" + kName +
                        "\", " + jdoCls + ".findJdo(obj.get" +
                        toUpperFirst(attrName) + "(), ctx, updateMap));");
                    out_.println("            }");
                    out_.println("            } catch (AttributeNotSetException ex) {");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getFormattedString(\"Jdo.E.9\", new Object[] { \"" +
                        objCls.getName() + "\", \"" + attrName +
                        "\" }), new Exception());");
                    // A MissingKeyException from the referenced lookup is logged and the attribute
                    // left out, so the remaining key values are still collected.
                    out_.println("            } catch (MissingKeyException mkex) {");
                    out_.println("                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), mkex);");
                    out_.println("            }");
                } else {
                    out_.println("WHAT???? - " + kName + ", " +
                        kType.getName());
                }
            }

            out_.println("");
        }

        out_.println("        return keys;");
        out_.println("    }");
        out_.println("");
    }

    /**
     * Emits updateJdoByObj, which copies the model object's values into pending updates on this
     * JDO. When updateNow is true it also writes them straight into the fields. A value is written
     * only when the field is still null or overwrite is true.
     */
    protected void updateJdo(ObjClass objCls, String clsName) {
        Class ifCls;
        try {
            ifCls = Class.forName(objCls.getName());
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        PropertyDescriptor[] propDescs;

        try {
            if (getJdoSuperClassNonRecursive(objCls) != null) {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls,
                        Class.forName(
                            getModelClass(
                                getJdoSuperClassNonRecursive(objCls))));
            } else {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        // The parameter is typed with the model interface. updateNow decides whether fields are
        // also changed immediately as well as through updateMap. overwrite decides whether a field
        // that already holds a value is replaced.
        out_.println(
            "    public void updateJdoByObj(" + ifCls.getName() + 
            " obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {");
        // An object already handled in this request is skipped. This stops a reference cycle from
        // recursing forever.
        out_.println("        if (processedObjs.contains(obj)) {");
        out_.println("            return;");
        out_.println("        }");
        out_.println("        try {");

        for (int i = 0; i < propDescs.length; i++) {
            PropertyDescriptor pDesc = propDescs[i];
            String name = pDesc.getName();

            if (name.equals("guid") || name.equals("createdBy") ||
                    name.equals("lastModifiedTime") ||
                    name.equals("lastModifiedBy")) {
                continue;
            } else if (name.equals("allAttributes")) {
                continue;
            } else if (name.equals("displayName")) {
                continue;
            }
        }

        // The bidi format comes from this JDO when set, otherwise from the request, otherwise from
        // a fixed default. It is stamped on obj before any attribute is copied.
        out_.println("String bidiFormat = null;");
        out_.println("if (hasBidiFormat())");
        out_.println("bidiFormat = getBidiFormat();");
        out_.println("else");
        out_.println("bidiFormat = ctx.getRequestContext().getBidiFormat();");
        out_.println("if (bidiFormat == null)");
        out_.println("bidiFormat = \"ILYNN\";");
        // bidiFlag is read from the request before obj is marked normalized. The string branches
        // test that captured value, not the flag just set on obj.
        out_.println("int bidiFlag = ctx.getRequestContext().getBidiFlag();");
        // obj itself is changed. Its bidi format and flag are overwritten on the caller's model
        // object, so later reads of obj in this request see the normalized flag and the chosen
        // format.
        out_.println("obj.setBidiFormat(bidiFormat);");
        out_.println("obj.setBidiFlag(BiDiFlagEnum.BIDI_NORMALIZED);");

        // attrDone keeps an attribute from being emitted twice. The same attribute may appear in
        // several keys, in the display name, and again in the full property list.
        Map attrDone = new HashMap(13);
        // The Key, Display and Other Attributes comment lines are written into the generated
        // method to mark its three sections.
        out_.println("//  Key Attributes");

        // Key attributes are written first and display attributes second. Both run before obj is
        // added to processedObjs, so they are resolved even when another path through the graph
        // reaches this object.
        if ((objCls.getKeys() != null) && (objCls.getKeys().size() > 0)) {
            List keys = objCls.getKeys();

            Iterator kIter = keys.iterator();
            while (kIter.hasNext()) {
                Key k = (Key) kIter.next();
                List keyAttr = k.getAttributes();
                Iterator iter = keyAttr.iterator();
                while (iter.hasNext()) {
                    // Subclasses load their descriptors with the two-argument form, so a key
                    // attribute missing from that set is skipped here without any message.
                    PropertyDescriptor pDesc = metaReader_.findPropertyDescriptor(
                            propDescs, (String) iter.next());
                    if (pDesc == null) {
                        continue;
                    }
                    if (attrDone.get(pDesc.getName()) != null) {
                        continue;
                    }

                    // updateAttribute prints straight into this method body, inside the try opened
                    // above, so its generated code can use obj, bidiFlag and the method's
                    // parameters.
                    updateAttribute(pDesc, objCls);

                    attrDone.put(pDesc.getName(), pDesc);
                }
            }
        }

        out_.println("//  Display Attributes");

        // Only the class's own display name is used here, not the superclass fallback that
        // generateDisplayName applies.
        if (objCls.getDisplayName() != null) {
            DisplayName dn = objCls.getDisplayName();
            List attr = dn.getAttributes();
            Iterator iter = attr.iterator();
            while (iter.hasNext()) {
                PropertyDescriptor pDesc = metaReader_.findPropertyDescriptor(
                        propDescs, (String) iter.next());
                if (pDesc == null) {
                    continue;
                }
                if (attrDone.get(pDesc.getName()) != null) {
                    continue;
                }
                // The parent is not handled in the display pass. It is written either in the key
                // pass or in the pass for the remaining attributes.
                if (pDesc.getName().equals("parent")) {
                    continue;
                }

                updateAttribute(pDesc, objCls);

                attrDone.put(pDesc.getName(), pDesc);
            }
        }

        // A subclass hands control to its JDO superclass after writing its own key and display
        // attributes. Only the root class adds obj to processedObjs, so that happens once per
        // object.
        if (getJdoSuperClass(objCls) != null) {
            out_.println(
                "        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);");
        } else {
            out_.println("        processedObjs.add(obj);");
        }

        // The remaining attributes are written after obj is marked processed. A cycle through any
        // of them returns at the processedObjs check instead of recursing.
        out_.println("//  Other Attributes");

        for (int i = 0; i < propDescs.length; i++) {
            PropertyDescriptor pDesc = propDescs[i];
            String name = pDesc.getName();

            // guid is skipped because the constructor assigns it. createdBy and the last-modified
            // pair are also set by the constructor, and displayName is generated rather than
            // copied from obj.
            if (name.equals("allAttributes") || name.equals("guid") ||
                    name.equals("createdBy") ||
                    name.equals("lastModifiedTime") ||
                    name.equals("lastModifiedBy") ||
                    name.equals("displayName")) {
                continue;
            }

            // attrDone holds the names already written in the key and display passes, so each
            // property is written once in this method.
            if (attrDone.get(name) != null) {
                continue;
            }

            updateAttribute(pDesc, objCls);

            attrDone.put(pDesc.getName(), pDesc);
        }

        // Every failure leaves this method as a MissingKeyException, so callers need to handle
        // only that type.
        out_.println("        } catch (Exception ex) {");
        out_.println(
            "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.10\"), ex);");
        out_.println("            if (ex instanceof MissingKeyException) {");
        out_.println("                throw (MissingKeyException) ex;");
        out_.println("            } else {");
        out_.println(
            "                throw new MissingKeyException(TopomgrLocalizedMessages.getString(\"Jdo.E.3\"));");
        out_.println("            }");
        out_.println("        }");
        out_.println("    }");
        out_.println("");
    }

    /**
     * Emits copyJdo, used when morphing to copy field values into the replacement JDO. The
     * superclass part is copied first. A target of the wrong class is logged and left with only
     * that part.
     */
    protected void copyJdo(ObjClass objCls, String clsName) {
        Class ifCls;
        try {
            ifCls = Class.forName(objCls.getName());
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        PropertyDescriptor[] propDescs;

        try {
            if (getJdoSuperClassNonRecursive(objCls) != null) {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls,
                        Class.forName(
                            getModelClass(
                                getJdoSuperClassNonRecursive(objCls))));
            } else {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        out_.println(
            "    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {");

        if (getJdoSuperClass(objCls) != null) {
            out_.println(
                "        super.copyJdo(copyToJdo, updateMap);");
        }

        out_.println("        if (!(copyToJdo instanceof " + clsName + ")) {");
        out_.println(
            "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.11\"));");
        out_.println("            return;");
        out_.println("        }");
        out_.println("        " + clsName + " jdo = (" + clsName + ") copyToJdo;");
        out_.println("        try {");

        Map attrDone = new HashMap(13);
        // Key attributes are copied first. Interface-typed keys go through
        // updateMap.checkForMorphTarget, so a reference to a JDO that was itself replaced points
        // to its replacement.
        if ((objCls.getKeys() != null) && (objCls.getKeys().size() > 0)) {
            List keys = objCls.getKeys();

            Iterator kIter = keys.iterator();
            while (kIter.hasNext()) {
                Key k = (Key) kIter.next();
                List keyAttr = k.getAttributes();
                Iterator iter = keyAttr.iterator();
                while (iter.hasNext()) {
                    String name = (String) iter.next();
                    // attrDone is keyed by the property name before any mangling, the same plain
                    // name the key loop reads from the metadata.
                    if (attrDone.get(name) != null) {
                        continue;
                    }
                    PropertyDescriptor pDesc = metaReader_.findPropertyDescriptor(
                            propDescs, name);
                    if (pDesc == null) {
                        continue;
                    }

                    boolean contained = isContained(pDesc.getName(), objCls);
                    attrDone.put(name, pDesc);

                    if (name.equals("parent")) {
                        // For parent, the mangled field name is used from here on, so the copy
                        // reads and writes the field that accessors declared under that name.
                        name = mangleParentAttribute(ifCls);
                    }

                    out_.println("            if (" + name +
                        "_ != null) {");

                    if (pDesc.getPropertyType()
                                 .equals(ModelObject.class)) {
                        // A plain ModelObject field holds a guid string, so it is copied as it is,
                        // without the morph lookup that other interface references get.
                        out_.println("                jdo." + name +
                            "_ = " + name + "_;");
                    } else if (pDesc.getPropertyType().isInterface()) {
                        out_.println("                jdo." + name +
                            "_ = (" +
                            JdoGenerator.getJdoClass(
                                pDesc.getPropertyType().getName()) +
                            ") updateMap.checkForMorphTarget(" + name +
                            "_);");
                    } else {
                        out_.println("                jdo." + name +
                            "_ = " + name + "_;");
                    }

                    // For contained fields, each child receives a JdoParentUpdate naming the new
                    // JDO, so the children follow the parent to its replacement.
                    if (contained) {
                        if (pDesc.getPropertyType().isArray()) {
                            String jdoFullName = JdoGenerator.getJdoClass(
                                    pDesc.getPropertyType()
                                         .getComponentType()
                                         .getName());
                            out_.println("                if (jdo." +
                                name + "_ != null) {");
                            out_.println(
                                "                    Iterator iter = jdo." +
                                name + "_.iterator();");
                            out_.println(
                                "                    while (iter.hasNext()) {");
                            out_.println(
        "                        " + jdoFullName + " child = (" + jdoFullName + ") iter.next();");
                            out_.println("                        updateMap.add(child, new JdoParentUpdate(child, \"parent\", jdo, null, false));");
                            out_.println("                    }");
                            out_.println("                }");
                        } else {
                            out_.println("                if (" + name + 
                                "_ != null) {");
                            out_.println("                    updateMap.add(jdo." + name + 
                                "_, new JdoParentUpdate(jdo." + name + "_, \"parent\", jdo, null, false));");
                            out_.println("                }");
                        }
                    }

                    out_.println("            }");
                }
            }
        }

        for (int i = 0; i < propDescs.length; i++) {
            PropertyDescriptor pDesc = propDescs[i];
            String name = pDesc.getName();

            // The remaining attributes are copied as raw field values without checkForMorphTarget.
            if (name.equals("objectName") || name.equals("allAttributes")) {
                continue;
            }

            if (attrDone.get(name) != null) {
                continue;
            }

            boolean contained = isContained(name, objCls);
            if (name.equals("parent")) {
                name = mangleParentAttribute(ifCls);
            }

            // A field is copied only when it is set, so the target keeps its constructor values
            // for fields the source never held. The copy is a direct field assignment, not a
            // pending update.
            out_.println("            if (" + name + "_ != null) {");
            out_.println("                jdo." + name + "_ = " +
                name + "_;");

            if (contained) {
                if (pDesc.getPropertyType().isArray()) {
                        String jdoFullName = JdoGenerator.getJdoClass(
                                pDesc.getPropertyType()
                                     .getComponentType()
                                     .getName());
                        out_.println("                if (jdo." +
                            name + "_ != null) {");
                        out_.println(
                            "                    Iterator iter = jdo." +
                            name + "_.iterator();");
                        out_.println(
                            "                    while (iter.hasNext()) {");
                        out_.println(
    "                        " + jdoFullName + " child = (" + jdoFullName + ") iter.next();");
                        out_.println("                        updateMap.add(child, new JdoParentUpdate(child, \"parent\", jdo, null, false));");
                        out_.println("                    }");
                        out_.println("                }");
                } else {
                    out_.println("                if (" + name + 
                        "_ != null) {");
                    out_.println("                    updateMap.add(jdo." + name + 
                        "_, new JdoParentUpdate(jdo." + name + "_, \"parent\", jdo, null, false));");
                    out_.println("                }");
                }
            }

            out_.println("            }");

            attrDone.put(name, pDesc);
        }

        // A failure is logged and swallowed, leaving the target partly copied. persistJdo then
        // goes on to morphJdo and updateJdoByObj with that target.
        out_.println("        } catch (Exception ex) {");
        out_.println(
            "            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.12\"), ex);");
        out_.println("        }");
        out_.println("    }");
        out_.println("");
    }

    /**
     * The returned text goes into generated code. Null is concatenated as the literal null, which
     * becomes a null argument in the emitted update constructor.
     */
    protected String relationshipTypeString(String name, ObjClass objCls) {
        Iterator iter = objCls.getFields().iterator();
        while (iter.hasNext()) {
            Field f = (Field) iter.next();
            if (f.getName().equals(name)) {
                if (f.getRelationshipType() == null ||
                        f.getRelationshipType().equals("")) {
                    return null;
                }
                // For example, a field whose relationship type is a.B gives the text a.B.class. An
                // empty type gives the same null result as a field that is not found.
                return f.getRelationshipType() + ".class";
            }
        }
        return null;
    }

    /**
     * A field that is not in the metadata counts as not reversed.
     */
    protected boolean reverseRelationship(String name, ObjClass objCls) {
        Iterator iter = objCls.getFields().iterator();
        while (iter.hasNext()) {
            Field f = (Field) iter.next();
            if (f.getName().equals(name)) {
                // The first field with that name decides. isContained and the other flag tests
                // below work differently: they keep scanning until a flagged field is found.
                return f.isReverseRelationship();
            }
        }
        return false;
    }

    /**
     * isContained, isDynamic, isDeep and isNoCompare are true only when a field of that exact name
     * carries the flag. An unknown name gives false.
     */
    protected boolean isContained(String name, ObjClass objCls) {
        boolean contained = false;
        Iterator iter = objCls.getFields().iterator();
        while (iter.hasNext()) {
            Field f = (Field) iter.next();
            // The loop stops at the first field with that name and the flag set, so if names
            // repeat with mixed flags, a single flagged entry makes the result true.
            if (f.getName().equals(name) && f.isContained()) {
                contained = true;
                break;
            }
        }
        return contained;
    }
    
    protected boolean isDynamic(String name, ObjClass objCls) {
        boolean dynamic = false;
        Iterator iter = objCls.getFields().iterator();
        while (iter.hasNext()) {
            Field f = (Field) iter.next();
            if (f.getName().equals(name) && f.isDynamic()) {
                dynamic = true;
                break;
            }
        }
        return dynamic;
    }

    protected boolean isDeep(String name, ObjClass objCls) {
        boolean deep = false;
        Iterator iter = objCls.getFields().iterator();
        while (iter.hasNext()) {
            Field f = (Field) iter.next();
            if (f.getName().equals(name) && f.isDeepCompare()) {
                deep = true;
                break;
            }
        }
        return deep;
    }

    protected boolean isNoCompare(String name, ObjClass objCls) {
        boolean noCompare = false;
        Iterator iter = objCls.getFields().iterator();
        while (iter.hasNext()) {
            Field f = (Field) iter.next();
            if (f.getName().equals(name) && f.isNoCompare()) {
                noCompare = true;
                break;
            }
        }
        return noCompare;
    }

    /**
     * Writes the generated code that copies one attribute. The branches are tested in a fixed
     * order: parent, objectType, ModelObject[], other arrays, Guid, ModelObject, other interfaces,
     * then primitives and strings. ModelObject is tested before the general interface branch so it
     * keeps the guid form.
     */
    private void updateAttribute(PropertyDescriptor pDesc, ObjClass objCls) {
        String name = pDesc.getName();
        boolean contained = isContained(name, objCls);
        // These three values describe this class's own field. In the parent branch below, the
        // relationship type and reverse flag are replaced with those of the parent's containing
        // field.
        String relationshipType = relationshipTypeString(name, objCls);
        boolean reverseRelationship = reverseRelationship(name, objCls);

        // A marker comment naming the attribute is written into the generated method, so each
        // attribute's block can be found in the output.
        out_.println(
            "            // setting attribute \"" + name + "\"");

        String jName = name;

        // For the parent, the parent's JDO is found through findJdo, which checks pending updates
        // before the store. A JdoParentUpdate is always registered. The parent's containing field
        // is updated only when the mangled field is null or overwrite is true.
        if (name.equals("parent")) {
            // The parent's metadata class is looked up by the property type's name, which is the
            // parent's model interface.
            ObjClass parentObjCls = metaReader_.getObjClsByName(
                    pDesc.getPropertyType()
                         .getName());
            // When the parent type has no metadata, the error is printed and no code is written
            // for this attribute, so the generated class never copies its parent.
            if (parentObjCls == null) {
                System.out.println("Fatal error - updateAttribute");
                return;
            }

            // getContainedField looks on the parent class for the field that holds this class. It
            // may be null, which the test further down handles.
            PropertyDescriptor parentPropDesc = metaReader_.getContainedField(
                    parentObjCls, objCls.getName());

            // jName is the mangled field name for this class's parent reference, and the direct
            // assignment below writes that field.
            jName = JdoGenerator.mangleParentAttribute(objCls.getName());

            String jdoFullName = JdoGenerator.getJdoClass(
                    pDesc.getPropertyType().getName());
            out_.println("            try {");
            out_.println("            if (obj.has" + toUpperFirst(name) +
                "()) {");
            // The guid-based findJdo is used here, and it throws MissingKeyException when the
            // parent has no top guid. That exception is not caught by the AttributeNotSetException
            // handler and reaches updateJdoByObj's own catch.
            out_.println("                " + jdoFullName + " parentJdo = (" +
                jdoFullName + ") " + jdoFullName + ".findJdo(obj.get" +
                toUpperFirst(name) + "(), guidMap, ctx, updateMap);");
            // A parent that cannot be found is passed over without a log entry, and no link is
            // recorded in either direction.
            out_.println("                if (parentJdo != null) {");
            out_.println("                    updateMap.add(this, new JdoParentUpdate(this, \"" +
                name + "\", parentJdo, null, false));");
            out_.println("                    if (" + jName +
                "_ == null || overwrite) {");
            out_.println("                        if (updateNow) {");
            out_.println("                            log_.debug(\"Updating Now " +
                jName + "\");");
            out_.println("                            " + jName +
                "_ = parentJdo;");
            out_.println("                        }");
            
            // Without a containing field on the parent class, only the child side of the link is
            // recorded.
            if (parentPropDesc != null) {
                // From here on, the relationship type and reverse flag are those of the parent's
                // containing field, since the updates below are registered on the parent.
                relationshipType = relationshipTypeString(parentPropDesc.getName(),
                        parentObjCls);
                reverseRelationship = reverseRelationship(parentPropDesc.getName(),
                        parentObjCls);

                // The parent's current members, or the previous holder of a single-valued field,
                // are registered as no-op entries. This puts them in updateMap next to the parent
                // that is changing.
                if (parentPropDesc.getPropertyType().isArray()) {
                    // The child is added to the parent's collection through an add update, so
                    // other children already in the parent's list stay there.
                    out_.println("                        updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, \"" +
                        parentPropDesc.getName() + "\", this, " +
                        relationshipType + ", " + reverseRelationship + "));");
                    
                    out_.println("                        List xl = parentJdo." +
                        parentPropDesc.getName() + "_;");
                    out_.println("                        if (xl != null) {");
                    out_.println("                            Iterator xlIter = xl.iterator();");
                    out_.println("                            while (xlIter.hasNext()) {");
                    out_.println("                                BaseJdo xlJdo = (BaseJdo) xlIter.next();");
                    out_.println("                                updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));");
                    out_.println("                            }");
                    out_.println("                        }");
                } else {
                    // A single-valued containing field is pointed at this child. The true argument
                    // is the contained flag, as in the interface branch below, which passes true
                    // for contained fields.
                    out_.println("                        updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, \"" +
                        parentPropDesc.getName() + "\", this, true, " +
                        relationshipType + ", " + reverseRelationship + "));");
                    
                    out_.println("                        BaseJdo xJdo = parentJdo." + parentPropDesc.getName() + "_;");
                    out_.println("                        if (xJdo != null) {");
                    out_.println("                            updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));");
                    out_.println("                        }");
                }
            
            }
            out_.println("                    }");
            out_.println("                }");
            out_.println("            }");
            out_.println("            } catch (AttributeNotSetException ex) {");
            out_.println(
                "                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
            out_.println("            }");

            return;
        } else if (name.equals("objectType")) {
            out_.println("            String formattedType;");
            out_.println("            try {");
            out_.println("                if (obj.hasObjectType()) {");
            out_.println("                    updateMap.add(this, new JdoPrimitiveUpdate(this, \"objectType\", obj.getObjectType()));");
            out_.println("                    if (updateNow) {");
            out_.println("                        this.objectType_ = obj.getObjectType();");
            out_.println("                    }");
            out_.println("                }");
           
            out_.println("            } catch (AttributeNotSetException ex) {");
            out_.println("            }");
            return;
        }
        
        // For ModelObject arrays, null elements are logged and skipped. An element without a guid
        // is persisted first to obtain one, and the update stores guid strings.
        if ((pDesc.getPropertyType().isArray()) &&
                pDesc.getPropertyType().getComponentType().equals(
                    com.seldelor.platform.model.ModelObject.class)) {
            out_.println("            try {");
            out_.println("            if (obj.has" + toUpperFirst(name) +
                "()) {");
            out_.println("                ModelObject[] array = obj.get" +
                toUpperFirst(name) + "();");
            out_.println(
                "                List newSet = new java.util.Vector();");
            out_.println("                if (array != null) {");
            out_.println(
                "                    for (int i = 0; i < array.length; i++) {");
            out_.println(
                "                        if (array[i] == null) {");
            out_.println(
                "                            log_.warning(TopomgrLocalizedMessages.getFormattedString(\"Jdo.W.15\", new Object[] { \"" +
                pDesc.getPropertyType().getComponentType().getName() +
                "\" }));");
            out_.println("                            continue;");
            out_.println("                        }");
            out_.println(
                "                        if (!array[i].hasGuid()) {");
            // persistOther returns the element's JDO, whether it was persisted or found, and that
            // JDO's guid is stored for an element that arrived without one.
            out_.println(
                    "                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);");
            out_.println(
                "                            newSet.add(bj.getGuid().toString());");
            out_.println("                        } else {");
            out_.println(
                "                            newSet.add(array[i].getGuid().toString());");

            out_.println("                        }");
            out_.println("                    }");
            out_.println("                }");
            // Elements are persisted before the overwrite test, so referenced objects are written
            // even when this field keeps its stored value.
            out_.println("                if (" + name +
                "_ == null || overwrite) {");
            out_.println("                    updateMap.add(this, new JdoGuidArrayUpdate(this, \"" +
                jName + "\", (Object) newSet.toArray(new String[0]), " +
                relationshipType + ", " + reverseRelationship + "));");
            out_.println("                    if (updateNow) {");
            out_.println("                        log_.debug(\"Updating Now " +
                jName + "\");");
            out_.println("                        " + name +
                "_ = newSet;");
            out_.println("                    }");
            out_.println("                }");
            out_.println("            }");
            out_.println("            } catch (AttributeNotSetException ex) {");
            out_.println(
                "                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
            out_.println("            }");
        } else if (pDesc.getPropertyType().isArray()) {
            String jdoFullName = JdoGenerator.getJdoClass(
                    pDesc.getPropertyType().getComponentType().getName());
            out_.println("            try {");
            out_.println("            if (obj.has" + toUpperFirst(name) +
                "()) {");
            out_.println("                " +
                pDesc.getPropertyType().getComponentType().getName() +
                "[] array = obj.get" + toUpperFirst(name) + "();");
            out_.println(
                "                List newSet = new java.util.Vector();");
            out_.println("                if (array != null) {");
            out_.println(
                "                    for (int i = 0; i < array.length; i++) {");
            out_.println(
                "                        if (array[i] == null) {");
            out_.println(
                "                            log_.warning(TopomgrLocalizedMessages.getFormattedString(\"Jdo.W.15\", new Object[] { \"" +
                pDesc.getPropertyType().getComponentType().getName() +
                "\" }));");
            out_.println("                            continue;");
            out_.println("                        }");

            // For contained arrays, each child without a parent gets obj as its parent before
            // persistOther. The child's own persist then resolves that parent first.
            if (contained) {
                out_.println("                        try {");
                out_.println(
                    "                            if (!(array[i].hasParent()) || array[i].getParent() == null) {");
                out_.println(
                    "                                array[i].setParent(obj);");
                out_.println("                            }");
                out_.println(
                    "                        } catch (AttributeNotSetException ex) {");
                out_.println(
                    "                            log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
                out_.println(
                    "                            array[i].setParent(obj);");
                out_.println("                        }");
            }

            // Each non-null element is persisted through persistOther, contained or not, and the
            // resulting JDOs form the new list.
            out_.println(
                "                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);");
            out_.println("                        newSet.add((" +
                jdoFullName + ") bj);");

            out_.println("                    }");
            out_.println("                }");
            out_.println("                if (" + name +
                "_ == null || overwrite) {");

            // The boolean after the array is true only for contained fields, the same flag the
            // interface branch passes to JdoObjectUpdate.
            if (contained) {
                out_.println(
                    "                    updateMap.add(this, new JdoArrayUpdate(this, \"" +
                    jName + "\", " +
                    "(Object) newSet.toArray(new " +
                    pDesc.getPropertyType()
                         .getComponentType()
                         .getName() + "[0]), true, " +
                    relationshipType + ", " + reverseRelationship + "));");
            } else {
                out_.println(
                    "                    updateMap.add(this, new JdoArrayUpdate(this, \"" +
                    jName + "\", " +
                    "(Object) newSet.toArray(new " +
                    pDesc.getPropertyType()
                         .getComponentType()
                         .getName() + "[0]), false, " +
                    relationshipType + ", " + reverseRelationship + "));");
            }

            out_.println("                    if (updateNow) {");
            out_.println("                        log_.debug(\"Updating Now " +
                jName + "\");");
            out_.println("                        " + name +
                "_ = newSet;");
            out_.println("                    }");
            out_.println("                }");
            out_.println("            }");
            out_.println("            } catch (AttributeNotSetException ex) {");
            out_.println(
                "                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
            out_.println("            }");
        } else if (pDesc.getPropertyType().equals(Guid.class)) {
            out_.println("            try {");
            // The overwrite test is part of the same condition as the has test, so nothing is
            // recorded when the field holds a value and overwrite is false.
            out_.println("            if (obj.has" + toUpperFirst(name) +
                "() && (" + name + "_ == null || overwrite)) {");
            // The update carries the guid's string form, matching how the field stores it.
            out_.println(
                "                updateMap.add(this, new JdoGuidUpdate(this, \"" +
                name + "\", obj.get" + toUpperFirst(name) +
                "().toString(), " + relationshipType + ", " +
                reverseRelationship + "));");
            out_.println("                if (updateNow) {");
            out_.println("                    set" + toUpperFirst(name) +
                "(obj.get" + toUpperFirst(name) + "());");
            out_.println("                }");
            out_.println("            }");
            out_.println("            } catch (AttributeNotSetException ex) {");
            out_.println(
                "                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
            out_.println("            }");
        } else if (pDesc.getPropertyType()
                            .equals(ModelObject.class)) {
            // A referenced ModelObject without a guid is persisted first, so the update always
            // stores a guid string.
            out_.println("            try {");
            out_.println("            if (obj.has" + toUpperFirst(name) +
                "() && (" + name + "_ == null || overwrite)) {");
            out_.println("                Guid guid;");
            out_.println("                if (!obj.get" +
                toUpperFirst(name) + "().hasGuid()) {");
            out_.println(
                    "                    BaseJdo bj = persistOther(obj.get" +
                toUpperFirst(name) + "(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);");
            out_.println("                    guid = bj.getGuid();");
            out_.println("                } else {");
            out_.println("                    guid = obj.get" +
                toUpperFirst(name) + "().getGuid();");
            out_.println("                }");
            out_.println(
                "                updateMap.add(this, new JdoGuidUpdate(this, \"" +
                name + "\", guid.toString(), " + relationshipType + ", " + reverseRelationship + "));");
            out_.println("                if (updateNow) {");
            // The String setter overload is used, because the guid has already been turned into a
            // string.
            out_.println("                    set" + toUpperFirst(name) +
                "(guid.toString());");
            out_.println("                }");
            out_.println("            }");
            out_.println("            } catch (AttributeNotSetException ex) {");
            out_.println(
                "                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
            out_.println("            }");
        } else if (pDesc.getPropertyType().isInterface()) {
            String jdoFullName = JdoGenerator.getJdoClass(
                    pDesc.getPropertyType().getName());
            out_.println("            try {");
            out_.println("            if (obj.has" + toUpperFirst(name) +
                "()) {");

            if (contained) {
                // A contained child with no parent is given obj before it is persisted, so its own
                // persist resolves obj first. If reading the child's parent throws, the parent is
                // set anyway after logging.
                out_.println("                if (obj.get" +
                    toUpperFirst(name) + "() != null) {");
                out_.println("                    try {");
                out_.println("                        if (!(obj.get" +
                    toUpperFirst(name) +
                    "().hasParent()) || obj.get" + toUpperFirst(name) +
                    "().getParent() == null) {");
                out_.println("                            obj.get" +
                    toUpperFirst(name) + "().setParent(obj);");
                out_.println("                        }");
                out_.println(
                    "                    } catch (AttributeNotSetException ex) {");
                out_.println(
                    "                        log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
                out_.println("                        obj.get" +
                    toUpperFirst(name) + "().setParent(obj);");
                out_.println("                    }");
                out_.println("                }");
            }

            // The referenced object is persisted whether or not the reference is overwritten. Only
            // the JdoObjectUpdate and the direct assignment are guarded.
            out_.println(
                "                BaseJdo bj = (" + jdoFullName +
                ") persistOther(obj.get" + toUpperFirst(name) +
                "(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);");
            out_.println("                if (" + name +
                "_ == null || overwrite) {");

            if (contained) {
                out_.println(
                    "                    updateMap.add(this, new JdoObjectUpdate(this, \"" +
                    name + "\", bj, true, " + relationshipType + ", " + reverseRelationship + "));");
            } else {
                out_.println(
                    "                    updateMap.add(this, new JdoObjectUpdate(this, \"" +
                    name + "\", bj, false, " + relationshipType + ", " + reverseRelationship + "));");
            }

            out_.println("                    if (updateNow) {");
            out_.println("                        " + name +
                "_ = (" + jdoFullName + ") bj;");
            out_.println("                    }");
            out_.println("                }");
            out_.println("            }");
            out_.println("            } catch (AttributeNotSetException ex) {");
            out_.println(
                "                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
            out_.println("            }");
        } else {
            String cls = primitiveClass(pDesc.getPropertyType()).getName();
            out_.println("            try {");
            out_.println("            if (obj.has" + toUpperFirst(name) +
                "() && (" + name + "_ == null || overwrite)) {");

            // Strings are cut to the stored form before they are recorded: purifyBlob for blob
            // fields, purifyString with the field length otherwise. sameJdoTest and getJdoKeys cut
            // key values the same way, so key comparisons see identical text.
            if (pDesc.getPropertyType() == String.class) {
                if (metaReader_.isBlobField(objCls, name)) {
                    out_.println("                String strVal = purifyBlob(obj.get" +
                        toUpperFirst(name) + "());");
                } else {
                    out_.println("                String strVal = purifyString(obj.get" +
                        toUpperFirst(name) + "(), " +
                        metaReader_.getLength(objCls, name) + ");");
                }

                // The bidi transformation is applied only when the request flag captured earlier
                // is not normalized.
                out_.println(
                    "                if ((obj.hasBidiFormat()) && (bidiFlag != BiDiFlagEnum.BIDI_NORMALIZED)) {");
                out_.println(
                	"                log_.debug(\"BiDi Transf of" + name + "\");");

                // The format passed in is the one stamped on obj at the start of updateJdoByObj:
                // the JDO's format, else the request's, else the default.
                out_.println(
                "                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);");

                out_.println("                }");
                
                // The possibly transformed string is what goes into the update, and the updateNow
                // branch assigns the same strVal, so both paths hold identical text.
                out_.println(
                    "                updateMap.add(this, new JdoPrimitiveUpdate(this, \"" +
                    name + "\", strVal" +
                    "));");
            } else {
                // Non-string values are boxed into the wrapper class from primitiveClass, both for
                // the update and for the direct assignment.
                out_.println(
                    "                updateMap.add(this, new JdoPrimitiveUpdate(this, \"" +
                    name + "\", new " + cls + "(obj.get" +
                    toUpperFirst(name) + "())));");
            }

            out_.println("                if (updateNow) {");

            if (pDesc.getPropertyType() == String.class) {
                out_.println("                    " + name + "_ = strVal;");
            } else {
                out_.println("                    " + name +
                    "_ = new " + cls + "(obj.get" + toUpperFirst(name) +
                    "());");
            }

            out_.println("                }");
            out_.println("            }");
            out_.println("            } catch (AttributeNotSetException ex) {");
            out_.println(
                "                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
            out_.println("            }");
        }
    }

    /**
     * For contained fields only, sets this JDO as the parent of each child that has none. Null
     * array elements are logged and skipped.
     */
    private void setAttributeParent(PropertyDescriptor pDesc, ObjClass objCls) {
        String name = pDesc.getName();
        boolean contained = false;
        Iterator iter = objCls.getFields().iterator();
        while (iter.hasNext()) {
            Field f = (Field) iter.next();
            if (f.getName().equals(name) && f.isContained()) {
                contained = true;
                break;
            }
        }

        // Non-contained fields return here without writing anything.
        if (!contained) {
            return;
        }

        if (pDesc.getPropertyType().isArray()) {
            out_.println("            try {");
            out_.println(
                "            if (obj.has" + toUpperFirst(name) + "()) {");
            out_.println("                " +
                pDesc.getPropertyType().getComponentType().getName() +
                "[] array = obj.get" + toUpperFirst(name) + "();");
            out_.println("                if (array != null) {");
            out_.println(
                "                for (int i = 0; i < array.length; i++) {");
            out_.println(
                "                    if (array[i] == null) {");
            out_.println(
                "                        log_.warning(TopomgrLocalizedMessages.getFormattedString(\"Jdo.W.15\", new Object[] { \"" +
                pDesc.getPropertyType().getComponentType().getName() +
                "\" }));");
            out_.println("                        continue;");
            out_.println("                    }");
            out_.println("                    try {");
            out_.println(
                "                        if (!(array[i].hasParent()) || array[i].getParent() == null) {");
            // Here the child's parent is set to this JDO, whereas the contained branches in
            // updateAttribute set obj, the incoming model object.
            out_.println("                            array[i].setParent(this);");
            out_.println("                        }");
            out_.println(
                "                    } catch (AttributeNotSetException ex) {");
            out_.println(
                "                        log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
            out_.println("                        array[i].setParent(this);");
            out_.println("                    }");
            out_.println("                }");
            out_.println("                }");
            out_.println("            }");
            out_.println("            } catch (AttributeNotSetException ex) {");
            out_.println(
                "                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
            out_.println("            }");

        } else if (pDesc.getPropertyType().isInterface()) {
            out_.println("            try {");
            out_.println("            if (obj.has" + toUpperFirst(name) +
                "()) {");
            out_.println("                if (obj.get" + toUpperFirst(name) +
                "() != null) {");
            out_.println("                    try {");
            out_.println("                        if (!(obj.get" +
                toUpperFirst(name) +
                "().hasParent()) || obj.get" + toUpperFirst(name) +
                "().getParent() == null) {");
            out_.println("                            obj.get" +
                toUpperFirst(name) + "().setParent(this);");
            out_.println("                        }");
            out_.println(
                "                    } catch (AttributeNotSetException ex) {");
            out_.println(
                "                        log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
            out_.println("                        obj.get" +
                toUpperFirst(name) + "().setParent(this);");
            out_.println("                    }");
            out_.println("                }");
            out_.println("            }");
            out_.println("            } catch (AttributeNotSetException ex) {");
            out_.println(
                "                log_.error(TopomgrLocalizedMessages.getString(\"Jdo.E.1\"), ex);");
            out_.println("            }");
        }
    }

    /**
     * Emits removeJdoRefs, which passes removal on to contained fields after the superclass's
     * part. Arrays use removeOthers and single fields use removeOther. A contained field missing
     * from the interface is printed and skipped.
     */
    protected void removeJdoRefs(ObjClass objCls) {
        Class ifCls;
        try {
            ifCls = Class.forName(objCls.getName());
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        PropertyDescriptor[] propDescs;

        try {
            if (getJdoSuperClassNonRecursive(objCls) != null) {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls,
                        Class.forName(
                            getModelClass(
                                getJdoSuperClassNonRecursive(objCls))));
            } else {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        out_.println("    public void removeJdoRefs(TopologyActionContext ctx) {");

        if (getJdoSuperClass(objCls) != null) {
            out_.println("        super.removeJdoRefs(ctx);");
        }

        // The loop walks the metadata fields rather than the interface properties, so only fields
        // that the metadata lists and marks contained are followed.
        Iterator iter = objCls.getFields().iterator();

        while (iter.hasNext()) {
            Field f = (Field) iter.next();

            if (!f.isContained()) {
                continue;
            }

            PropertyDescriptor pDesc = metaReader_.findPropertyDescriptor(
                    propDescs, f.getName());
            if (pDesc == null) {
                System.out.println("Attribute not found - " + f.getName());
                continue;
            }
            // The field name is used as given plus an underscore, so the call receives the List
            // field of an array property or the reference field of a single one.
            if (pDesc.getPropertyType().isArray()) {
                out_.println("        removeOthers(" + f.getName() +
                    "_, ctx);");
            } else {
                out_.println("        removeOther(" + f.getName() +
                    "_, ctx);");
            }
        }

        out_.println("");
        out_.println("    }");
        out_.println("");
        // This overload also takes removedGuidSet, so the caller can collect the guids removed
        // with their container.
        out_.println("    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {");

        if (getJdoSuperClass(objCls) != null) {
            out_.println("        super.removeJdoRefs(ctx, removedGuidSet);");
        }

        Iterator iter2 = objCls.getFields().iterator();

        while (iter2.hasNext()) {
            Field f = (Field) iter2.next();

            if (!f.isContained()) {
                continue;
            }

            PropertyDescriptor pDesc = metaReader_.findPropertyDescriptor(
                    propDescs, f.getName());
            if (pDesc == null) {
                System.out.println("Attribute not found - " + f.getName());
                continue;
            }
            if (pDesc.getPropertyType().isArray()) {
                out_.println("        removeOthers(" + f.getName() +
                    "_, ctx, removedGuidSet);");
            } else {
                out_.println("        removeOther(" + f.getName() +
                    "_, ctx, removedGuidSet);");
            }
        }

        out_.println("");
        out_.println("    }");
        out_.println("");
    }

    /**
     * deleteJdoRefs follows the same pattern for contained fields, calling deleteOthers and
     * deleteOther.
     */
    protected void deleteJdoRefs(ObjClass objCls) {
        Class ifCls;
        try {
            ifCls = Class.forName(objCls.getName());
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        PropertyDescriptor[] propDescs;

        try {
            if (getJdoSuperClassNonRecursive(objCls) != null) {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls,
                        Class.forName(
                            getModelClass(
                                getJdoSuperClassNonRecursive(objCls))));
            } else {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        out_.println("    public void deleteJdoRefs(TopologyActionContext ctx) {");

        if (getJdoSuperClass(objCls) != null) {
            out_.println("        super.deleteJdoRefs(ctx);");
        }

        // The same walk as in removeJdoRefs: each metadata field marked contained becomes one call
        // on its field.
        Iterator iter = objCls.getFields().iterator();

        while (iter.hasNext()) {
            Field f = (Field) iter.next();

            if (!f.isContained()) {
                continue;
            }

            PropertyDescriptor pDesc = metaReader_.findPropertyDescriptor(
                    propDescs, f.getName());
            if (pDesc == null) {
                System.out.println("Attribute not found - " + f.getName());
                continue;
            }
            // Arrays go to deleteOthers with their List field, and single references go to
            // deleteOther.
            if (pDesc.getPropertyType().isArray()) {
                out_.println("        deleteOthers(" + f.getName() +
                    "_, ctx);");
            } else {
                out_.println("        deleteOther(" + f.getName() +
                    "_, ctx);");
            }
        }

        out_.println("");
        out_.println("    }");
        out_.println("");
        out_.println("    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {");

        if (getJdoSuperClass(objCls) != null) {
            out_.println("        super.deleteJdoRefs(ctx, removedGuidSet);");
        }

        Iterator iter2 = objCls.getFields().iterator();

        while (iter2.hasNext()) {
            Field f = (Field) iter2.next();

            if (!f.isContained()) {
                continue;
            }

            PropertyDescriptor pDesc = metaReader_.findPropertyDescriptor(
                    propDescs, f.getName());
            if (pDesc == null) {
                System.out.println("Attribute not found - " + f.getName());
                continue;
            }
            if (pDesc.getPropertyType().isArray()) {
                out_.println("        deleteOthers(" + f.getName() +
                    "_, ctx, removedGuidSet);");
            } else {
                out_.println("        deleteOther(" + f.getName() +
                    "_, ctx, removedGuidSet);");
            }
        }

        out_.println("");
        out_.println("    }");
        out_.println("");
    }

    /**
     * Restoring clears only this object's deleted flag. Contained objects are not restored with
     * it.
     */
    protected void restoreJdo(ObjClass objCls) {
        out_.println(
            "    public void restoreJdo(TopologyActionContext ctx) {");
        // Only the flag is cleared, through the undelete method that the root class writes.
        out_.println("        undelete();");
        out_.println("    }");
        out_.println("");
    }

    /**
     * Emits compareJdo, which records field-by-field differences between this JDO and another.
     * Attributes are left out when they are computed, are not part of the state, are the parent
     * link, or are marked no-compare.
     */
    protected void compareJdo(ObjClass objCls, String clsName) {
        Class ifCls;
        try {
            ifCls = Class.forName(objCls.getName());
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        PropertyDescriptor[] propDescs;

        try {
            if (getJdoSuperClassNonRecursive(objCls) != null) {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls,
                        Class.forName(
                            getModelClass(
                                getJdoSuperClassNonRecursive(objCls))));
            } else {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        String jdoClass = getJdoClass(objCls);

        out_.println("    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {");
        // The short form starts a fresh pair map, so each top-level comparison tracks cycles on
        // its own.
        out_.println("        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());");
        out_.println("    }");
        out_.println("");
        out_.println("    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {");
        // refMap records each pair already being compared. A pair met again returns an empty
        // result instead of recursing, so reference cycles end.
        out_.println("        if (refMap.get(this, o) != null) { return new ObjectCompareResults(this, o); }");
        
        String resultType = "ObjectCompareResults";
        if (LogicalContent.class.isAssignableFrom(ifCls)) {
            resultType = "BlobCompareResults";
        }
        
        // A subclass starts from the result its superclass filled in. Only the root creates the
        // result and registers it in refMap. That is also the only place LogicalContent types get
        // BlobCompareResults.
        if (getJdoSuperClass(objCls) != null) {
            out_.println("        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);");
        } else {
            // The pair is registered before any field is compared, so a reference that leads back
            // to the same pair during the comparison gets the empty result instead of recursing.
            out_.println("        ObjectCompareResults results = new " + resultType + "(this, o);");
            out_.println("        refMap.put(this, o, results); ");
        }

        out_.println("");
        out_.println("        " + jdoClass + " obj;");
        out_.println("        try {");
        out_.println("            obj = (" + jdoClass + ") o;");
        // If o is not this JDO class, only the superclass part of the comparison is returned.
        out_.println("        } catch (Exception ex) {");
        out_.println("            return results;");
        out_.println("        }");

        for (int i = 0; i < propDescs.length; i++) {
            PropertyDescriptor pDesc = propDescs[i];
            String name = pDesc.getName();

            if (name.equals("allAttributes") ||
                    name.equals("displayName")) {
                continue;
            }

            // objectType is left out of the comparison, as are contextIp and CDMSource below, so
            // two objects that differ only in these report no difference.
            if (name.equals("objectType")) {
                continue;
            }
                
            if (name.equals("contextIp")) {
                continue;
            }

            if (name.equals("CDMSource")) {
                continue;
            }
            
            if (name.equals("parent")) {
                continue;
            }

            // A field marked no-compare in the metadata is skipped completely, and no code is
            // written for it.
            if (isNoCompare(name, objCls)) {
                continue;
            }

            // A field marked dynamic is compared only when includeDynamic is set, and one marked
            // deep only when includeDeep is set. Dynamic wins when both flags are present, and the
            // closing brace below must follow the same choice.
            if (isDynamic(name, objCls)) {
                out_.println("        if (includeDynamic) {");
            } else if (isDeep(name, objCls)) {
                out_.println("        if (includeDeep) {");          
            }

            // ModelObject arrays are compared as guid-string sets in both directions. For example,
            // left [a, b] and right [b, c] report a as left-missing and c as right-missing. Two
            // null or empty sides report nothing.
            if ((pDesc.getPropertyType().isArray()) &&
                    pDesc.getPropertyType()
                             .getComponentType()
                             .equals(com.seldelor.platform.model.ModelObject.class)) {
                // The block has its own braces so that the local names left, right and arrayCmp
                // can be declared again for the next array field.
                out_.println("         {");
                out_.println(
                    "            ArrayCompareResults arrayCmp = new ArrayCompareResults();");
                out_.println("            Collection left = this." + name +
                    "_;");
                out_.println("            Collection right = obj." + name +
                    "_;");
                // Nothing is reported when both sides are null or empty. Otherwise each side is
                // checked against the other.
                out_.println("            if ((left == null || left.size() == 0) && (right == null || right.size() == 0)) {");
                out_.println("            } else {");
                out_.println("                if (left != null) {");
                out_.println("                    Iterator leftIter = left.iterator();");
                out_.println("                    while (leftIter.hasNext()) {");
                out_.println("                        String jdoLeft = (String) leftIter.next();");
                out_.println("                        boolean matchFound = false;");
                out_.println("                        if (right != null) {");
                out_.println("                            Iterator rightIter = right.iterator();");
                out_.println("                            while (rightIter.hasNext()) {");
                out_.println("                                String jdoRight = (String) rightIter.next();");
                out_.println("                                if (jdoLeft.equals(jdoRight)) {");
                out_.println("                                    matchFound = true;");
                out_.println("                                    break;");
                out_.println("                                }");
                out_.println("                            }");
                out_.println("                        }");
                out_.println("                        if (!matchFound) {");
                out_.println("                            log_.debug(\"Guid - Diff = " +
                    name + ", left missing\");");
                out_.println("                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));");
                out_.println("                        }");
                out_.println("                    }");
                out_.println("                }");
                out_.println("                if (right != null) {");
                out_.println("                    Iterator rightIter = right.iterator();");
                out_.println("                    while (rightIter.hasNext()) {");
                out_.println("                        String jdoRight = (String) rightIter.next();");
                out_.println("                        boolean matchFound = false;");
                out_.println("                        if (left != null) {");
                out_.println("                            Iterator leftIter = left.iterator();");
                out_.println("                            while (leftIter.hasNext()) {");
                out_.println("                                String jdoLeft = (String) leftIter.next();");
                out_.println("                                if (jdoRight.equals(jdoLeft)) {");
                out_.println("                                    matchFound = true;");
                out_.println("                                    break;");
                out_.println("                                }");
                out_.println("                            }");
                out_.println("                        }");
                out_.println("                        if (!matchFound) {");
                out_.println("                            log_.debug(\"Guid - Diff = " +
                    name + ", right missing\");");
                out_.println("                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));");
                out_.println("                        }");
                out_.println("                    }");
                out_.println("                }");
                out_.println("            }");
                // The nested result is added only when a difference was found, so equal lists
                // leave no entry under the field name.
                out_.println("            if (!arrayCmp.isEmpty()) {");
                out_.println("                results.addNestedResults(\"" +
                    name + "\", arrayCmp);");
                out_.println("            }");
                out_.println("        }");
            } else if (pDesc.getPropertyType().isArray()) {
                String jdoFullName = JdoGenerator.getJdoClass(
                        pDesc.getPropertyType().getComponentType().getName());

                out_.println("         {");
                out_.println(
                    "            ArrayCompareResults arrayCmp = new ArrayCompareResults();");
                out_.println("            Collection left = this." + name +
                    "_;");
                out_.println("            Collection right = obj." + name +
                    "_;");
                out_.println("            if ((left == null || left.size() == 0) && (right == null || right.size() == 0)) {");
                out_.println("            } else {");
                out_.println("                if (left != null) {");
                out_.println("                    Iterator leftIter = left.iterator();");
                out_.println("                    while (leftIter.hasNext()) {");
                out_.println("                        " +
                    jdoFullName + " jdoLeft = (" + jdoFullName +
                    ") leftIter.next();");
                out_.println("                        boolean matchFound = false;");
                out_.println("                        if (right != null) {");
                out_.println("                            Iterator rightIter = right.iterator();");
                out_.println("                            while (rightIter.hasNext()) {");
                out_.println("                                " +
                    jdoFullName + " jdoRight = (" + jdoFullName +
                    ") rightIter.next();");
                // Elements are paired with similarJdo rather than equals, and each left element
                // matches the first similar right element. For a matched pair, the nested
                // comparison below runs.
                out_.println("                                if (jdoLeft.similarJdo(jdoRight)) {");

                // isDeep is tested before isDynamic here, while the field-level guard tests
                // isDynamic first. A field flagged both ways therefore waits for includeDynamic
                // outside and for includeDeep inside.
                if (isDeep(pDesc.getName(), objCls)) {
                    out_.println("                                    if (includeDeep) {");
                    out_.println("                                        ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);");
                    out_.println("                                        if (!r.isEmpty()) {");
                    out_.println("                                            arrayCmp.addNestedResultsMatch(r);");
                    out_.println("                                        }");
                    out_.println("                                    }");
                } else if (isDynamic(pDesc.getName(), objCls)) {
                    out_.println("                                    if (includeDynamic) {");
                    out_.println("                                        ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);");
                    out_.println("                                        if (!r.isEmpty()) {");
                    out_.println("                                            arrayCmp.addNestedResultsMatch(r);");
                    out_.println("                                        }");
                    out_.println("                                    }");
                } else {
                    out_.println("                                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);");
                    out_.println("                                    if (!r.isEmpty()) {");
                    out_.println("                                        arrayCmp.addNestedResultsMatch(r);");
                    out_.println("                                    }");
                }

                // The break stops at the first similar element, so when two right elements are
                // similar to this left one, only the first is compared with it.
                out_.println("                                    matchFound = true;");
                out_.println("                                    break;");
                out_.println("                                }");
                out_.println("                            }");
                out_.println("                        }");
                out_.println("                        if (!matchFound) {");
                out_.println("                            log_.debug(\"" +
                    jdoClass + " - Diff = " + name + ", left missing\");");
                out_.println("                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));");
                out_.println("                        }");
                out_.println("                    }");
                out_.println("                }");
                out_.println("                if (right != null) {");
                out_.println("                    Iterator rightIter = right.iterator();");
                out_.println("                    while (rightIter.hasNext()) {");
                out_.println("                        " +
                    jdoFullName + " jdoRight = (" + jdoFullName +
                    ") rightIter.next();");
                out_.println("                        boolean matchFound = false;");
                out_.println("                        if (left != null) {");
                out_.println("                            Iterator leftIter = left.iterator();");
                out_.println("                            while (leftIter.hasNext()) {");
                out_.println("                                " +
                    jdoFullName + " jdoLeft = (" + jdoFullName +
                    ") leftIter.next();");
                // The right-to-left pass only finds right elements without a similar partner;
                // matched pairs were already compared in the first pass.
                out_.println("                                if (jdoRight.similarJdo(jdoLeft)) {");
                out_.println("                                    matchFound = true;");
                out_.println("                                    break;");
                out_.println("                                }");
                out_.println("                            }");
                out_.println("                        }");
                out_.println("                        if (!matchFound) {");
                out_.println("                            log_.debug(\"" +
                    jdoClass + " - Diff = " + name + ", right missing\");");
                out_.println("                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));");
                out_.println("                        }");
                out_.println("                    }");
                out_.println("                }");
                out_.println("            }");
                out_.println("            if (!arrayCmp.isEmpty()) {");
                out_.println("                results.addNestedResults(\"" +
                    name + "\", arrayCmp);");
                out_.println("            }");
                out_.println("        }");
            } else if (pDesc.getPropertyType()
                                .equals(ModelObject.class)) {
                // Guid-string references are compared with equals on the strings, so a change of
                // referenced object shows as a PrimitiveCompareResults holding both guid strings.
                out_.println("            if (this." + name +
                    "_ == null && obj." + name + "_ == null) {");
                out_.println("            } else if (this." + name +
                    "_ == null) {");
                out_.println("                results.addNestedResults(\"" +
                    name + "\", new PrimitiveCompareResults(null, obj." +
                    name + "_));");
                out_.println("            } else if (obj." + name +
                    "_ == null) {");
                out_.println("                results.addNestedResults(\"" +
                    name + "\", new PrimitiveCompareResults(this." + name +
                    "_, null));");
                out_.println("            } else if (!this." + name +
                    "_.equals(obj." + name + "_)) {");
                out_.println("                log_.debug(\"" + jdoClass +
                    " - Diff = " + name + "\");");
                out_.println("                results.addNestedResults(\"" +
                    name + "\", new PrimitiveCompareResults(this." + name +
                    "_, obj." + name + "_));");
                out_.println("            }");
            } else if (pDesc.getPropertyType().isInterface()) {
                String jdoFullName = JdoGenerator.getJdoClass(
                        pDesc.getPropertyType().getName());
                  
                // A reference set on one side only is reported as an ObjectCompareResults with
                // null on the other side. When both are set, a nested compareJdo runs below.
                out_.println("            if (this." + name +
                    "_ == null && obj." + name + "_ != null) {");
                out_.println("                log_.debug(\"" + jdoClass +
                    " - Diff = " + name + "\");");
                out_.println("                results.addNestedResults(\"" +
                    name + "\", new ObjectCompareResults(null, obj." + name + "_));");
                out_.println("            } else if (this." + name +
                    "_ != null && obj." + name + "_ == null) {");
                out_.println("                log_.debug(\"" + jdoClass +
                    " - Diff = " + name + "\");");
                out_.println("                results.addNestedResults(\"" +
                    name + "\", new ObjectCompareResults(this." + name + "_, null));");
                out_.println("            } else if (this." + name +
                    "_ == null && obj." + name + "_ == null) {");
                // When both references are set, the referenced JDOs are compared recursively. The
                // comparison is gated by includeDeep or includeDynamic when the field carries that
                // flag, and isDeep is tested first.
                out_.println("            } else {");

                if (isDeep(pDesc.getName(), objCls)) {
                    out_.println("                if (includeDeep) {");
                    out_.println("                    ObjectCompareResults r = ((" + jdoFullName + ") this." + name + "_).compareJdo((" + jdoFullName + ") obj." + name + "_, includeDynamic, includeDeep, refMap);");
                    out_.println("                    if (!r.isEmpty()) {");
                    out_.println("                        results.addNestedResults(\"" +
                        name + "\", r);");
                    out_.println("                    }");
                    out_.println("                }");
                } else if (isDynamic(pDesc.getName(), objCls)) {
                    out_.println("                if (includeDynamic) {");
                    out_.println("                    ObjectCompareResults r = ((" + jdoFullName + ") this." + name + "_).compareJdo((" + jdoFullName + ") obj." + name + "_, includeDynamic, includeDeep, refMap);");
                    out_.println("                    if (!r.isEmpty()) {");
                    out_.println("                        results.addNestedResults(\"" +
                        name + "\", r);");
                    out_.println("                    }");
                    out_.println("                }");
                } else {
                    out_.println("                ObjectCompareResults r = ((" + jdoFullName + ") this." + name + "_).compareJdo((" + jdoFullName + ") obj." + name + "_, includeDynamic, includeDeep, refMap);");
                    out_.println("                if (!r.isEmpty()) {");
                    out_.println("                    results.addNestedResults(\"" +
                    name + "\", r);");
                    out_.println("                }");
                }
                out_.println("            }");
            } else {
                // Boxed values and strings are compared with equals, so Integer 5 against Integer
                // 5 matches, while a value set on only one side is reported with null for the
                // other.
                out_.println("            if (this." + name +
                    "_ == null && obj." + name + "_ == null) {");
                out_.println("            } else if (this." + name +
                    "_ == null) {");
                out_.println("                results.addNestedResults(\"" +
                    name + "\", new PrimitiveCompareResults(null, obj." +
                    name + "_));");
                out_.println("            } else if (obj." + name +
                    "_ == null) {");
                out_.println("                results.addNestedResults(\"" +
                    name + "\", new PrimitiveCompareResults(this." + name +
                    "_, null));");
                out_.println("            } else if (!this." + name +
                    "_.equals(obj." + name + "_)) {");
                out_.println("                log_.debug(\"" + jdoClass +
                    " - Diff = " + name + "\");");
                out_.println("                results.addNestedResults(\"" +
                    name + "\", new PrimitiveCompareResults(this." + name +
                    "_, obj." + name + "_));");
                out_.println("            }");
            }
            
            // This must mirror the flag test before the field, or the generated braces no longer
            // balance.
            if (isDynamic(name, objCls)) {
                out_.println("        }");
            } else if (isDeep(name, objCls)) {
                out_.println("        }");
            }

        }

        out_.println("        return results;");
        out_.println("    }");
        out_.println("");
    }

    /**
     * Emits similarJdo from the similarity keys. Any one key whose attributes are all non-null on
     * both sides and equal makes the two JDOs similar. For example, with a key {name} and names
     * "x" on both sides, the result is true. A null on either side fails that key.
     */
    protected void similarJdo(ObjClass objCls, String name) {
        String jdoClass = getJdoClass(objCls);
        String jdoSuperClass = getJdoSuperClass(objCls);

        out_.println("    public boolean similarJdo(" + jdoClass +
            " obj) {");
        // A null argument gives false.
        out_.println("        if (obj == null) return false;");
        out_.println("        boolean notSimilar;");

        // Similarity uses its own key list from getSimilarKeyAttributes, separate from the
        // identity keys that sameJdo uses.
        List keyMaps = metaReader_.getSimilarKeyAttributes(objCls.getName());
        Iterator kIter = keyMaps.iterator();
        int keyCount = 0;
        while (kIter.hasNext()) {
            out_.println("        // Key " + keyCount++);
            out_.println("        notSimilar = false;");

            Map keys = (Map) kIter.next();
            Iterator iter = keys.keySet().iterator();
            Map kMap = new HashMap(13);
            while (iter.hasNext()) {
                String kName = (String) iter.next();

                // Attributes whose names start with parent are left out of similarity, so the same
                // child under different parents can still match.
                if (kName.startsWith("parent")) {
                    continue;
                }

                Class kType = (Class) keys.get(kName);

                out_.println("        if (!notSimilar) {");

                if (kType.isPrimitive() || kType.equals(String.class)) {
                    // Stored wrapper and string values are compared directly with equals, without
                    // purification, since both sides are stored values.
                    out_.println("            if (this." + kName +
                        "_ == null || obj." + kName + "_ == null) {");
                    out_.println("                notSimilar = true;");
                    out_.println("            } else if (!this." + kName +
                        "_.equals(obj." + kName + "_)) {");
                    out_.println("                notSimilar = true;");
                    out_.println("            }");
                } else if (kType.equals(Guid.class)) {
                    out_.println("            try {");
                    out_.println("            if (this." + kName +
                        "_ == null || obj." + kName + "_ == null) {");
                    out_.println("                notSimilar = true;");
                    // The getters parse the stored guid strings, and a failure to read either side
                    // counts as not similar.
                    out_.println("            } else if (!this.get" +
                        toUpperFirst(kName) + "().equals(obj.get" +
                        toUpperFirst(kName) + "())) {");
                    out_.println("                notSimilar = true;");
                    out_.println("            }");
                    out_.println("            } catch (AttributeNotSetException ex) {");
                    out_.println("                notSimilar = true;");
                    out_.println("            }");
                } else if (kType.equals(ModelObject.class)) {
                    out_.println("            try {");
                    out_.println("            if (this." + kName +
                        "_ == null || obj." + kName + "_ == null) {");
                    out_.println("                notSimilar = true;");
                    out_.println("            } else if (!this.get" +
                        toUpperFirst(kName) +
                        "().getGuid().equals(obj.get" + toUpperFirst(kName) +
                        "().getGuid())) {");
                    out_.println("                notSimilar = true;");
                    out_.println("            }");
                    out_.println("            } catch (AttributeNotSetException ex) {");
                    out_.println("                notSimilar = true;");
                    out_.println("            }");
                } else if (ModelObject.class.isAssignableFrom(kType)) {
                    String jdoCls = JdoGenerator.getJdoClass(kType.getName());
                    out_.println("            if (this." + kName +
                        "_ == null || obj." + kName + "_ == null) {");
                    out_.println("                notSimilar = true;");
                    // References are compared through the related JDO's own similarJdo, so
                    // similarity can descend through several levels of references.
                    out_.println("            } else if (!this." + kName +
                        "_.similarJdo(obj." + kName + "_)) {");
                    out_.println("                notSimilar = true;");
                    out_.println("            }");
                } else {
                    out_.println("WHAT???? - " + kName + ", " +
                        kType.getName());
                }

                out_.println("        }");
            }

            // A key whose attributes all start with parent writes no tests, so notSimilar stays
            // false and that key returns true. With no similarity keys at all, the method returns
            // false.
            out_.println("        if (!notSimilar) {");
            out_.println("            return true;");
            out_.println("        }");
            out_.println("");
        }

        out_.println("        return false;");
        out_.println("    }");
        out_.println("");
    }

    /**
     * Emits versionedJdoExists, which is true when any stored row with this guid has a version
     * other than 0.
     */
    protected void versionedJdoExists(ObjClass objCls, String name) {
        String jdoClass = getJdoClass(objCls);

        out_.println("    public boolean versionedJdoExists(TopologyActionContext ctx) {");
        // version_ != 0 counts any non-zero version, so a guid stored only with version 0 gives
        // false. The guid is taken from guid_ as stored.
        out_.println("        String filter = \"guid_ == guidParam && version_ != 0\";");
        out_.println("        String paramDecl = \"java.lang.String guidParam\";");
        out_.println("        List paramList = new Vector();");
        out_.println("        paramList.add(guid_);");
        // The extra true argument selects a different runQuerySingle overload from the one
        // getJdoByGuidInternal uses. The result is used only as present or absent.
        out_.println("        return runQuerySingle(filter, paramDecl, paramList, " +
            jdoClass +
            ".class, ctx.getPersistenceManager(), true) != null;");
        out_.println("    }");
        out_.println("");
    }

    /**
     * Turns a dotted attribute path into a getter chain and unmangles parent names. For example,
     * "host.name" becomes getHost().getName(). A null path gives an empty string.
     */
    private String makeCallChain(String str) {
        String newStr = "";

        while (str != null) {
            int i = str.indexOf(".");

            if (i == -1) {
                String attr = str;

                // A segment starting with parent is unmangled before its getter name is built, so
                // the chain names the plain property getter rather than one derived from the field
                // name.
                if (attr.startsWith("parent")) {
                    attr = JdoGenerator.unmangleParentAttribute(attr);
                }

                newStr += ("get" + toUpperFirst(attr));
                str = null;

                continue;
            }

            String attr = str.substring(0, i);

            if (attr.startsWith("parent")) {
                attr = JdoGenerator.unmangleParentAttribute(attr);
            }

            newStr += ("get" + toUpperFirst(attr) + "().");
            // The text after the first dot is handled on the next pass, so a path with n dots
            // gives n+1 getter names.
            str = str.substring(i + 1);
        }

        return newStr;
    }

    /**
     * Turns a dotted attribute path into a field chain. For example, "host.name" becomes
     * host_.name_, with names kept as given.
     */
    private String makeAttributeChain(String str) {
        String newStr = "";

        while (str != null) {
            int i = str.indexOf(".");

            if (i == -1) {
                String attr = str;

                // The last segment gets only the underscore, with no trailing dot, so a.b gives
                // a_.b_.
                newStr += (str + "_");
                str = null;

                continue;
            }

            String attr = str.substring(0, i);

            newStr += (attr + "_.");
            str = str.substring(i + 1);
        }

        return newStr;
    }
}
