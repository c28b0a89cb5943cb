/*
 * Writes one XML Schema file per model class, turning each getter into an optional element of a
 * complex type named by the class's qualified name, and gathers every class schema into a shared
 * results schema. main checks its three arguments, fills typeMap_ and calls the inherited
 * generate(). The per-class override writes header, includes, complex type and footer, then
 * genResults2 appends an include line to the static resultSchema_ and opens the results file on
 * its first call. main then writes those includes, a "results" element and the footer there.
 * typeMap_ must be filled before any class is processed, and modelObject_ must be loaded before
 * processIncludes tests types against it.
 */
package com.seldelor.platform.model.codegen;

import com.seldelor.platform.model.messages.PlatformModelLocalizedMessages;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import xjavadoc.XClass;
import xjavadoc.XDoc;
import xjavadoc.XJavaDoc;
import xjavadoc.XMethod;

public class SchemaGen extends CodeGen
{
    /**
     * Loaded once by the per-class generate and shared by every later class; processIncludes needs
     * it to be non-null.
     */
    static Class  modelObject_  = null;
    static XClass XmodelObject_ = null;
    /**
     * Namespace prefix written before every model type reference; genHeader binds it to NAMESPACE.
     */
    static final String PREFIX    = "coll";
    static final String NAMESPACE = "urn:www-collation-com:1.0";

    /**
     * Include lines for every class processed so far, each ending in a newline; main prints them
     * into the results schema after generation.
     */
    static String   resultSchema_ = "";
    /**
     * Opened by the first genResults2 call and closed by main; stays null when no class reaches
     * genResults2.
     */
    static PrintStream resultOut_ = null;

    public static void main(String[] args)
    {
        // Exactly three arguments are required; any other count prints a usage message and exits
        // without generating.
        if (args.length != 3)
        {
            System.out.println(PlatformModelLocalizedMessages.getString("PLATFORM.MODLE.I.30"));
            return;
        }
        // The second argument must begin with the first. For example, first "a/b" with second
        // "a/b/c" passes, while second "x/a/b" stops here.
        if (args[1].indexOf(args[0]) != 0)
        {
            System.out.println(PlatformModelLocalizedMessages.getString("PLATFORM.MODLE.I.31"));
            return;
        }
        System.out.print(PlatformModelLocalizedMessages.getString("PLATFORM.MODLE.I.32"));

        SchemaGen gen = new SchemaGen(args);
        // Must run before generation, because getType reads typeMap_ and would throw a
        // NullPointerException on a null map.
        initTypeMap();
        gen.generate();
        // Null means no class reached genResults2, so no results schema is written.
        if (resultOut_ != null)
        {
            resultOut_.println(resultSchema_);
            resultOut_.println("  <xsd:element name=\"results\" nillable=\"true\">");
            resultOut_.println("    <xsd:complexType>");
            resultOut_.println("      <xsd:sequence>");
            // Lets the results element hold any number of elements from the model namespace,
            // including none.
            resultOut_.println("        <xsd:any namespace=\"" + NAMESPACE + "\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>");
            resultOut_.println("      </xsd:sequence>");
            resultOut_.println("    </xsd:complexType>");
            resultOut_.println("  </xsd:element>");
            // Closes the schema element that genHeader opened in the results file.
            gen.genFooter(resultOut_);
            resultOut_.flush();
            resultOut_.close();
        }
    }

    public SchemaGen(String[] args)
    {
        super(args);
    }

    @Override
    public void generate(XJavaDoc xjd, String genDir, XClass cls, Class real)
    {
        PrintStream out = null;
        try
        {
            out = genFile(genDir, cls, null, ".xsd");

            // Loaded lazily for the first class, so later classes reuse the same Class object.
            if (modelObject_ == null)
                modelObject_ = Class.forName("com.seldelor.platform.model.ModelObject");

            // Includes are written before the complex type because XML Schema requires include
            // elements to precede other top-level definitions.
            genHeader(cls, real, true, out);
            genIncludes(cls, real, out, xjd);
            genMembers(cls, real, out, xjd);
            genFooter(out);
            out.flush();
            out.close();
            // The class schema is already closed here, so a failure while registering it in the
            // results schema leaves that file complete.
            genResults2(cls, real, genDir, out);
        }
        catch(Exception e)
        {
            // Any failure for this class is reported here and not rethrown to the caller.
            System.out.println(PlatformModelLocalizedMessages.getFormattedString("PLATFORM.MODLE.E.33", new Object[] {e}));
            e.printStackTrace();
            if (out != null)
                out.close();
        }
    }

    /**
     * Maps Java type names, both primitive keywords and qualified wrapper names, to XSD built-in
     * type names; it is null until initTypeMap runs.
     */
    static HashMap typeMap_ = null;

    static void initTypeMap()
    {
        // Each call replaces the map with a fresh one. "integer" is also accepted as a key, and
        // both char types map to xsd:string because XSD has no single-character type.
        typeMap_ = new HashMap(100);
        typeMap_.put("byte",   "xsd:byte");
        typeMap_.put("short",  "xsd:short");
        typeMap_.put("int",    "xsd:int");
        typeMap_.put("integer", "xsd:int");
        typeMap_.put("long",   "xsd:long");
        typeMap_.put("char",   "xsd:string");
        typeMap_.put("float",  "xsd:float");
        typeMap_.put("double", "xsd:double");
        typeMap_.put("boolean", "xsd:boolean");
        typeMap_.put("java.lang.Byte",    "xsd:byte");
        typeMap_.put("java.lang.Short",   "xsd:short");
        typeMap_.put("java.lang.Integer", "xsd:int");
        typeMap_.put("java.lang.Long",    "xsd:long");
        typeMap_.put("java.lang.Character", "xsd:string");
        typeMap_.put("java.lang.Float",   "xsd:float");
        typeMap_.put("java.lang.Double",  "xsd:double");
        typeMap_.put("java.lang.Boolean", "xsd:boolean");
        typeMap_.put("java.lang.String",  "xsd:string");
    }

    /**
     * Known Java types map to XSD types. Other names that contain "seldelor" get the prefix, for
     * example "com.seldelor.platform.model.Guid" becomes
     * "coll:com.seldelor.platform.model.Guid". Anything else, such as "java.util.Map", comes back
     * unchanged.
     */
    String getType(String nm)
    {
        String str = (String)typeMap_.get(nm);
        // The map is consulted first, so a mapped name never receives the prefix.
        if (str != null)
            nm = str;
        else if (nm.indexOf("seldelor") >= 0)
            nm = PREFIX + ":" + nm;
        return nm;
    }

    void genHeader(XClass cls, Class real, boolean nameSpace, PrintStream out)
    {
        String typeName = cls.getQualifiedName();
        out.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
        // Every shown caller passes true. The namespace form makes NAMESPACE both the target and
        // the default namespace and binds PREFIX to it, so "coll:" references resolve within these
        // schemas.
        if (nameSpace)
        {
            out.println("<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"\n" +
                        "        targetNamespace=\"" + NAMESPACE + "\"\n" +
                        "        xmlns=\"" + NAMESPACE + "\"\n" +
                        "        xmlns:" + PREFIX + "=\"" + NAMESPACE + "\"\n" +
                        "        elementFormDefault=\"qualified\" version=\"1.0\">");
        }
        else
            out.println("<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"\n" +
                        "        elementFormDefault=\"qualified\" version=\"1.0\">");
    }

    void genMembers(XClass cls, Class real, PrintStream out, XJavaDoc xjd)
    {
        String typeName = cls.getQualifiedName();
        out.println("  <xsd:complexType name=\"" + typeName + "\">");

        HashMap nonModelInterfaces = new HashMap();
        // getBaseClass fills the map; its keys are treated below as interface names whose getters
        // join this type's sequence.
        String base = getBaseClass(real, nonModelInterfaces);
        // With a base class, this type becomes an extension of the prefixed base type, so the
        // base's elements and attributes are inherited rather than repeated.
        if (base != null)
        {
            out.println("    <xsd:complexContent>");
            out.println("      <xsd:extension base=\"" + PREFIX + ":" + base + "\">");
        }

        out.println("        <xsd:sequence>");

        // The class's own getters come first, then those of each interface, all in one sequence.
        processMembers(cls, out, real);

        Iterator iter = nonModelInterfaces.keySet().iterator();
        while (iter.hasNext())
        {
            String interfaceName = (String)iter.next();
            // A failure for one interface is reported, and the remaining interfaces are still
            // processed.
            try
            {
                processMembers(xjd.getXClass(interfaceName), out, Class.forName(interfaceName));
            }
            catch(Exception e)
            {
                System.out.println(PlatformModelLocalizedMessages.getFormattedString("PLATFORM.MODLE.E.34", new Object[] {interfaceName}));
                e.printStackTrace();
            }
        }

        out.println("        </xsd:sequence>");

        if (base == null)
        {
            // Only the base class has all these attributes...
            out.println("        <xsd:attribute name=\"array\" type=\"xsd:long\"/>");
            out.println("        <xsd:attribute name=\"class\" type=\"xsd:string\"/>");
            out.println("        <xsd:attribute name=\"guid\" type=\"xsd:string\"/>");
            out.println("        <xsd:attribute name=\"parent\" type=\"xsd:string\"/>");
            out.println("        <xsd:attribute name=\"lastModified\" type=\"xsd:long\"/>");
        }
        else
        {
            // Closes the extension and complexContent opened for a base class, inner element
            // first.
            out.println("      </xsd:extension>");
            out.println("    </xsd:complexContent>");
        }

        out.println("  </xsd:complexType>");
    }

    void processMembers(XClass cls, PrintStream out, Class real)
    {
        List l = cls.getMethods();
        Iterator iter = l.iterator();
        while(iter.hasNext())
        {
            XMethod x = (XMethod)iter.next();
            String nm = x.getName();
            // Only methods whose name starts with "get" become elements; the rest of the name
            // after "get" goes through makeLower to form the element name.
            if (nm.indexOf("get") == 0)
            {
                nm = nm.substring(3);
                nm = makeLower(nm);
                XDoc doc = x.getDoc();
                // A getter is skipped when checkSuppress matches its Javadoc against the key
                // "member: <class name>.<member name>".
                if (checkSuppress(doc, "member: " + real.getName() + "." + nm))
                    continue;

                String type = getType(x.getReturnType().getType().getQualifiedName());
                // Guid values are written as plain strings rather than as references to a Guid
                // type.
                if (type.compareTo("coll:com.seldelor.platform.model.Guid") == 0)
                    type = "xsd:string";

                // Map-typed getters are left out; getType returns java.util.Map unchanged, so the
                // raw name is compared here.
                if (type.compareTo("java.util.Map") == 0)
                    continue;

                // Array return types become repeating elements. For example, a String[] getter
                // gives an xsd:string element with maxOccurs unbounded. Every element is nillable
                // and optional.
                int dim = x.getReturnType().getDimension();
                if (dim > 0)
                    out.println("          <xsd:element name=\"" + nm + "\" type=\"" + type + "\" nillable=\"true\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>");
                else
                    out.println("          <xsd:element name=\"" + nm + "\" type=\"" + type + "\" nillable=\"true\" minOccurs=\"0\"/>");
            }
        }
    }

    /**
     * Adds one "../" per dot in the qualified name. For example, "com.seldelor.Foo" gives
     * "../../".
     */
    void genIncludes(XClass cls, Class real,
                     PrintStream out, XJavaDoc xjd)
        throws Exception
    {
        String typeName = cls.getQualifiedName();
        String depth = "";
        // Each pass strips one package level; the loop stops at the first remainder without a dot.
        while (typeName != null)
        {
            int i = typeName.indexOf(".");
            if (i == -1)
                break;
            typeName = typeName.substring(i + 1);
            depth += "../";
        }

        HashMap nonModelInterfaces = new HashMap();
        // getBaseClass is called again with a new map, so this method finds the base and
        // interfaces independently of genMembers.
        String base = getBaseClass(real, nonModelInterfaces);
        if (base != null)
            out.println("  <xsd:include schemaLocation=\"" + depth + normalizePath(base) + ".xsd\"/>");

        processIncludes(cls, real, out, depth);

        Iterator iter = nonModelInterfaces.keySet().iterator();
        while(iter.hasNext())
        {
            String interfaceName = (String)iter.next();
            // Unlike genMembers, a failure here propagates, so the per-class generate catches it
            // and leaves this class's schema unfinished.
            processIncludes(xjd.getXClass(interfaceName), Class.forName(interfaceName), out, depth);
        }
    }

    /**
     * Includes only getter return types whose name contains "seldelor" and that extend
     * ModelObject. The map removes duplicates, so each type is included once.
     */
    void processIncludes(XClass cls, Class real, PrintStream out, String depth)
         throws Exception
    {
        HashMap types = new HashMap();

        List l = cls.getMethods();
        Iterator iter = l.iterator();

        try
        {
            while (iter.hasNext())
            {
                XMethod x = (XMethod)iter.next();
                String nm = x.getName();
                if (nm.indexOf("get") == 0)
                {
                    XClass type = x.getReturnType().getType();
                    String typeName = type.getQualifiedName();
                    // A getter whose return type has no qualified name is warned about and
                    // skipped.
                    if (typeName == null)
                    {
                        System.out.println(PlatformModelLocalizedMessages.getFormattedString("PLATFORM.MODLE.W.35", new Object[] {x.getName()}));
                        continue;
                    }
                    if (typeName.indexOf("seldelor") >= 0)
                    {
                        // A seldelor type that cannot be loaded throws here; the exception is
                        // reported and rethrown, which aborts this class.
                        Class actual = Class.forName(typeName);
                        // Depends on modelObject_ having been loaded by the per-class generate.
                        if (modelObject_.isAssignableFrom(actual))
                            types.put(typeName, type);
                    }
                }
            }
        }
        catch(Exception e)
        {
            System.out.println(PlatformModelLocalizedMessages.getFormattedString("PLATFORM.MODLE.E.36", new Object[] {e}));
            throw e;
        }

        // HashMap iteration order is unspecified, so include lines may come out in any order.
        iter = types.keySet().iterator();
        while (iter.hasNext())
        {
            String typeName = (String)iter.next();
            out.println("  <xsd:include schemaLocation=\"" + depth + normalizePath(typeName) + ".xsd\"/>");
        }
    }

    /**
     * Writes one include line for the given type name under the given relative prefix.
     */
    void genNonModelIncludes(String typeName, PrintStream out, XJavaDoc xjd, String depth)
        throws Exception
    {
        out.println("  <xsd:include schemaLocation=\"" + depth + normalizePath(typeName) + ".xsd\"/>");
    }


    /**
     * Adds this class's include line to the shared results schema. On the first call only, it also
     * opens the results file and writes its schema header using this class.
     */
    void genResults2(XClass cls, Class real, String genDir, PrintStream out)
        throws Exception
    {
        String typeName = cls.getQualifiedName();
        String str = typeName;
        String depth = "";
        while (str != null)
        {
            int i = str.indexOf(".");
            if (i == -1)
                break;
            str = str.substring(i + 1);
            depth += "../";
        }

        // The include path for the results schema carries no relative prefix.
        str = "  <xsd:include schemaLocation=\"" + normalizePath(typeName) + ".xsd\"/>";

        resultSchema_ += str + "\n";
        // Later calls find resultOut_ already set and only append to resultSchema_.
        if (resultOut_ == null)
        {
            resultOut_ = genFile(genDir, null, "results", ".xsd");
            genHeader(cls, real, true, resultOut_);
        }
    }

    void genFooter(PrintStream out)
    {
        out.println("</xsd:schema>");
    }
}
