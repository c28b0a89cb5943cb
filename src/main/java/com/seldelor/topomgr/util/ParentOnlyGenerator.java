/*
 * Picks the top-level model classes named in the XML and writes them out. getAllParents reads each
 * obj-class element's name attribute and drops names under an ignored prefix unless an except
 * prefix also matches. It then loads each class and keeps it only if it has no public hasParent
 * method, and appends the also classes. eliminateChildren removes any class that is a subtype of
 * another kept class, and generateParentsOnly writes the result as a static initializer filling
 * the list that getClasses returns.
 */
package com.seldelor.topomgr.util;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Reads an XML model description and writes a Java source file whose TopLevelClasses class lists
 * the names of top-level model classes. Arguments: input XML, output file, and an optional package
 * name that defaults to com.seldelor.topomgr.meta.
 */
public class ParentOnlyGenerator
{

    private String fileName = null;
    private String outputFile = null;
    private String pkg = "com.seldelor.topomgr.meta";

    /**
     * These are name prefixes, not exact names. A class is skipped when its name starts with any
     * entry here, unless it also starts with an entry in except.
     */
    static String[] ignore = { "com.seldelor.platform.model.discovery",
                        "com.seldelor.platform.model.gui",
                        "com.seldelor.platform.model.topology.app.db.DatabaseServer",
                        "com.seldelor.platform.model.topology.core.LogicalContent",
                        "com.seldelor.platform.model.topology.core.ObjectID",
                      };

    static String[] except = { "com.seldelor.platform.model.discovery.scope.Scope",
                           "com.seldelor.platform.model.discovery.template"
                         };
                           
    /**
     * Added after the XML scan whenever they load, without the hasParent test.
     */
    static String[] also = { "com.seldelor.platform.model.topology.sys.RuntimeProcess",
                         "com.seldelor.platform.model.topology.app.SoftwareModule"
                       };

    public static void main(String[] args)
    {
        try
        {
            String fileName = args[0];
            String outputFile = args[1];
            String pkgname = null;
            ParentOnlyGenerator generator = null; 

            // Exactly three arguments set the package. With two, or more than three, the default
            // is used.
            if (args.length ==3)
            {
                pkgname = args[2];
                generator = new ParentOnlyGenerator(fileName, outputFile, pkgname);
            }
            else
            {
                generator = new ParentOnlyGenerator(fileName, outputFile);
            }

            generator.generateParentsOnly();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public ParentOnlyGenerator(String fileName, String outputFile)
    {
        this.fileName = fileName;
        this.outputFile = outputFile;
    }
    
    public ParentOnlyGenerator(String fileName, String outputFile, String pkgname)
    {
        this.fileName = fileName;
        this.outputFile = outputFile;
        pkg = pkgname;
    }
    

    private void generateParentsOnly() throws Exception
    {
        SAXBuilder builder = new SAXBuilder();
        // External general and parameter entities are turned off, so entity references in the XML
        // are not resolved from outside files.
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        // The XML is parsed before the output file is opened, so a parse error leaves any existing
        // output untouched.
        Document document = builder.build(new FileReader(fileName));

        Element rootElement = document.getRootElement();

        List children = rootElement.getChildren("obj-class");

        Iterator it = children.iterator();

        FileWriter writer = new FileWriter(outputFile);
        try
        {

        writer.write("package "+pkg+";");
        newLine(writer);
        writer.write("public class TopLevelClasses");
        newLine(writer);
        writer.write("{");
        newLine(writer);
        writer.write("private static java.util.ArrayList classes = new java.util.ArrayList(40);");
        newLine(writer);
        writer.write("static");
        newLine(writer);
        writer.write("{");
        newLine(writer);

        ArrayList classes = getAllParents(it);
        classes = eliminateChildren(classes);

        // Each class is written as a quoted fully qualified name in its own classes.add call, in
        // XML order followed by the also classes.
        for (int i = 0; i < classes.size(); i++)
        {
            Class cls = (Class)classes.get(i);
            writer.write("classes.add(");
            writer.write("\""+cls.getName()+"\"");
            writer.write(");");
            newLine(writer);
        }

        writer.write("}");
        newLine(writer);
        writer.write("public static java.util.ArrayList getClasses()");
        newLine(writer);
        writer.write("{");
        newLine(writer);
        writer.write("return classes;");
        newLine(writer);
        writer.write("}");
        newLine(writer);
        writer.write("}");
        newLine(writer);

        writer.flush();
        }
        finally
        {
            writer.close();
        }
    }

    private void newLine(FileWriter writer) throws IOException
    {
        writer.write("\n");
    }

    /**
     * Only ClassNotFoundException and NoSuchMethodException are caught, and a class that cannot be
     * loaded is printed and skipped. getMethod sees public methods, inherited ones included, so a
     * class whose supertype declares a public hasParent is excluded.
     */
    ArrayList getAllParents(Iterator it)
    {
        ArrayList list = new ArrayList();

        nextElement:
        while (it.hasNext())
        {
            Element element = (Element)it.next();

            String className = element.getAttributeValue("name");
            for (int i = 0; i < ignore.length; i++)
            {
                // indexOf == 0 is a prefix test. For example,
                // com.seldelor.platform.model.discovery.scope.Scope starts with the discovery
                // ignore prefix but also with an except prefix, so it is kept, while any other
                // class under discovery is skipped.
                if (className.indexOf(ignore[i]) == 0)
                {
                    boolean keepThis = false;
                    
                    for (int j = 0; j < except.length; j++)
                    {
                        if (className.indexOf(except[j]) == 0)
                        {
                            keepThis = true;
                            break;
                        }
                    }
                    if (!keepThis)
                        continue nextElement;
                }
            }

            Class clazz = null;

            // classes without a hasParent method are top-level
            try
            {
                clazz = Class.forName(className);
                clazz.getMethod("hasParent", null);
            }
            catch(ClassNotFoundException e)
            {
                e.printStackTrace();
            }
            catch(NoSuchMethodException ex)
            {
                list.add(clazz);
            }
        }

        for (int i = 0; i < also.length; i++)
        {
            Class clazz = null;
            String className = also[i];
            try
            {
                clazz = Class.forName(className);
                list.add(clazz);
            }
            catch(ClassNotFoundException e)
            {
                //but do nothing
            }
        }


        return list;
    }
    
    /**
     * Keeps x only if no other entry is x's own type or a supertype of it. For example, with A and
     * B where B extends A, B is dropped because A is assignable from B, and A is kept. A class
     * listed twice drops both entries, since each is assignable from the other. Survivors keep
     * their order.
     */
    ArrayList eliminateChildren(ArrayList classes)
    {
        ArrayList newList = new ArrayList();
        
        // keep only classes that are not subtypes of another listed class
        for (int i = 0; i < classes.size(); i++)
        {
            Class x = (Class) classes.get(i);
            boolean okToAdd = true;
            
            for (int j = 0; j < classes.size(); j++)
            {
                if (j != i)
                {
                    Class y = (Class) classes.get(j);
                    if (y.isAssignableFrom(x))
                    {
                        okToAdd = false;
                        break;
                    }
                }
            }
            
            if (okToAdd)
                newList.add(x);
        }
        
        return newList;
    }
}
