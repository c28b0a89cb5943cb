package com.seldelor.platform.model.codegen;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.messages.PlatformModelLocalizedMessages;
import com.seldelor.platform.util.FileUtils;
import com.seldelor.platform.xml.XMLUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import xjavadoc.XClass;
import xjavadoc.XDoc;
import xjavadoc.XJavaDoc;
import xjavadoc.filesystem.FileSourceSet;

/**
 * Base of the model code generators. The arguments are the source root, a directory under it
 * holding the model interfaces to generate for, and the output directory. generate() parses
 * those sources and hands each model interface, with its loaded class, to the subclass.
 */
public abstract class CodeGen
{
    private static final Logger LOG = LogFactory.getLogger(CodeGen.class);

    protected String srcRoot_;
    protected String srcDir_;
    protected String genDir_;

    public CodeGen(String[] args)
    {
        srcRoot_ = args[0];
        srcDir_ = args[1];
        genDir_ = args[2];
    }

    public abstract void generate(XJavaDoc xjd, String genDir, XClass cls, Class real);

    public void generate()
    {
        File root = new File(srcRoot_);
        ArrayList files = new ArrayList();
        listSources(new File(srcDir_), root, files);

        XJavaDoc xjd = new XJavaDoc();
        xjd.addSourceSet(new FileSourceSet(root, (String[]) files.toArray(new String[0])));
        Iterator iter = xjd.getSourceClasses().iterator();
        while (iter.hasNext())
        {
            XClass cls = (XClass) iter.next();
            if (!cls.isInterface())
                continue;
            Class real;
            try
            {
                real = Class.forName(cls.getQualifiedName());
            }
            catch (ClassNotFoundException e)
            {
                System.out.println(PlatformModelLocalizedMessages.getFormattedString("PLATFORM.MODLE.E.34", new Object[] {cls.getQualifiedName()}));
                continue;
            }
            if (ModelObject.class.isAssignableFrom(real))
                generate(xjd, genDir_, cls, real);
        }
    }

    private void listSources(File dir, File root, ArrayList files)
    {
        File[] list = dir.listFiles();
        if (list == null)
            return;
        for (int i = 0; i < list.length; i++)
        {
            if (list[i].isDirectory())
                listSources(list[i], root, files);
            else if (list[i].getName().endsWith(".java"))
                files.add(FileUtils.findRelativePath(list[i], root));
        }
    }

    /**
     * Opens genDir/<qualified name as a path><ext> for the class, or for name when cls is null,
     * creating the directories on the way.
     */
    protected PrintStream genFile(String genDir, XClass cls, String name, String ext) throws IOException
    {
        File file = new File(genDir, normalizePath(cls != null ? cls.getQualifiedName() : name) + ext);
        file.getParentFile().mkdirs();
        return new PrintStream(new FileOutputStream(file));
    }

    /**
     * Returns the name of the model interface that real extends, or null when real extends
     * ModelObject itself; the other interfaces it extends go into nonModelInterfaces by name.
     */
    protected String getBaseClass(Class real, HashMap nonModelInterfaces)
    {
        String base = null;
        Class[] interfaces = real.getInterfaces();
        for (int i = 0; i < interfaces.length; i++)
        {
            if (interfaces[i] == ModelObject.class)
                continue;
            if (ModelObject.class.isAssignableFrom(interfaces[i]))
            {
                if (base == null)
                    base = interfaces[i].getName();
            }
            else
                nonModelInterfaces.put(interfaces[i].getName(), interfaces[i]);
        }
        return base;
    }

    /**
     * True when the doc carries a suppress tag, which leaves the documented item out.
     */
    protected boolean checkSuppress(XDoc doc, String what)
    {
        if (doc == null || !doc.hasTag("suppress"))
            return false;
        LOG.debug("Suppressed " + what);
        return true;
    }

    /**
     * The attribute name that the model XML gives the part of an accessor name after "get".
     */
    protected String makeLower(String name)
    {
        return XMLUtils.normalize(name);
    }

    protected String normalizePath(String qualifiedName)
    {
        return qualifiedName.replace('.', '/');
    }
}
