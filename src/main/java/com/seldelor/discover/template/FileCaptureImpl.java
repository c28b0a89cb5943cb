/*
 * Describes one file to capture during discovery as a path prefix plus a path name, with size,
 * stat-only and recursion settings and a parent template. getFilePath turns the prefix into a
 * concrete path for a target host, resolving $VAR and %VAR% prefixes through the target's
 * environment map and then normalising separators for the host's OS. duplicate copies the shared
 * fields into a subclass instance supplied by the caller, which is how concrete capture types copy
 * themselves.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.Template;

import java.util.HashMap;
import java.util.Map;
import com.seldelor.topomgr.ModelObjectImpl;

public abstract class FileCaptureImpl extends ModelObjectImpl
    implements FileCapture
{
    private static final Logger LOG = LogFactory.getLogger(FileCaptureImpl.class);

    public final static String PATH_PREFIX_ROOT = "/";

    public final static String PATH_PREFIX_CWD = "$PWD";

    public final static String PATH_PREFIX_HOME = "$HOME";

    public final static String PATH_PREFIX_DRIVE_C = "C:";

    public final static String PATH_PREFIX_PROGRAM_FILES = "%ProgramFiles%";

    public final static String PATH_PREFIX_SYSTEM_ROOT = "%SystemRoot%";

    /**
     * Holds the same values as the six PATH_PREFIX constants above, in the same order.
     */
    public final static String[] FILE_CAPTURE_PREFIXES = { "/", "$PWD", "$HOME", "C:",
            "%ProgramFiles%", "%SystemRoot%" };

    // ***** Constructors *****

    public FileCaptureImpl()
    {
    }

    /**
     * Both arguments are trimmed, so neither may be null.
     */
    public FileCaptureImpl(String pathPrefix, String pathName)
    {
        this.pathPrefix = pathPrefix.trim();
        this.pathName = pathName.trim();
    }

    /**
     * Each field is copied in its own try block, so one unset attribute does not stop the rest;
     * setPathPrefix trims its argument, so the original's prefix must be non-null.
     */
    public static FileCaptureImpl duplicate(FileCapture original, FileCaptureImpl copy)
    {
        try
        {
            copy.setPathPrefix(original.getPathPrefix());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            copy.setPathName(original.getPathName());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            copy.setStatOnly(original.getStatOnly());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            copy.setMaxSize(original.getMaxSize());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            copy.setRecurseDirectory(original.getRecurseDirectory());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;

        return copy;
    }

    // ********* Accessors **********

    public Map getAllAttributes()
    {
        // Every has-method here returns true, so all six keys are always present; if getParent
        // throws AttributeNotSetException, the whole result is null rather than a partial map.
        Map attributes = new HashMap(13);

        try
        {
            if (hasParent())
                attributes.put("parent", getParent());
            if (hasMaxSize())
                attributes.put("maxSize", new Integer(getMaxSize()));
            if (hasPathName())
                attributes.put("pathName", getPathName());
            if (hasStatOnly())
                attributes.put("statOnly", new Boolean(getStatOnly()));
            if (hasPathPrefix())
                attributes.put("pathPrefix", getPathPrefix());
            if (hasRecurseDirectory())
                attributes.put("recurseDirectory", new Boolean(getRecurseDirectory()));
        }

        catch (AttributeNotSetException ex)
        {
            return null;
        }

        return attributes;
    }

    public Template getParent() throws AttributeNotSetException
    {
        return this.parent;
    }

    public void setParent(Template parent)
    {
        this.parent = parent;
    }

    public boolean hasParent()
    {
        return true;
    }

    public int getMaxSize()
    {
        return this.maxSize;
    }

    public boolean hasMaxSize()
    {
        return true;
    }

    public String getPathName()
    {
        return this.pathName;
    }

    public boolean hasPathName()
    {
        return true;
    }

    public boolean getStatOnly()
    {
        return this.statOnly;
    }

    public boolean hasStatOnly()
    {
        return true;
    }

    public void setMaxSize(int maxSize)
    {
        this.maxSize = maxSize;
    }

    public void setPathName(String pathName)
    {
        this.pathName = pathName;
    }

    public void setStatOnly(boolean statOnly)
    {
        this.statOnly = statOnly;
    }

    public String getPathPrefix()
    {
        return this.pathPrefix;
    }

    public boolean hasPathPrefix()
    {
        return true;
    }

    public void setPathPrefix(String pathPrefix)
    {
        // Trims on every set, so a null prefix throws NullPointerException here.
        this.pathPrefix = pathPrefix.trim();
    }

    /**
     * Builds the host path from prefix and name, or returns null when the prefix is unrecognised
     * or names an environment variable the target lacks.
     */
    public String getFilePath(FilterTarget target)
    {
        String env = target.getEnv();
        // The target counts as Windows when its OS string contains "Windows" with that exact case;
        // this flag chooses the separator applied at the end.
        boolean isWindows = (target.getOs().indexOf("Windows") != -1);

        HashMap map = TemplateMatcher.getEnvMap(env, isWindows);
        LOG.debug("getFilePath: env = " + env);
        LOG.debug("getFilePath: env map = " + map);
        String filepath = null;

        // Both fields are trimmed in place, because setPathName stores its value untrimmed; a null
        // prefix or name fails at this point.
        this.pathPrefix = this.pathPrefix.trim();
        this.pathName = this.pathName.trim();

        if (this.pathPrefix.startsWith("/"))
        {
            // For example, prefix "/" with name "etc/hosts" gives "//etc/hosts", which the
            // clean-up below reduces to "/etc/hosts", or "\etc\hosts" on Windows.
            filepath = this.pathPrefix + "/" + this.pathName;
        }
        else if (this.pathPrefix.startsWith("$"))
        {
            // "$HOME" looks up key "HOME"; a variable missing from the map makes the whole result
            // null.
            String pathPrefixVar = this.pathPrefix.substring(1);
            if (map.get(pathPrefixVar) == null)
            {
                LOG.debug("getFilePath: returning null because $" + pathPrefixVar + " not found");
                return null;
            }
            filepath = (String) map.get(pathPrefixVar) + "/" + this.pathName;
        }
        else if (this.pathPrefix.startsWith("%"))
        {

            // The leading and trailing percent signs are stripped and the name upper-cased, so
            // "%ProgramFiles%" looks up "PROGRAMFILES"; Windows variables are only found under
            // upper-case keys.
            String pathPrefixVar = this.pathPrefix.substring(1, this.pathPrefix.length() - 1);
            pathPrefixVar = pathPrefixVar.toUpperCase();

            LOG.debug("pathPrefixVar = " + pathPrefixVar);
            if (map.get(pathPrefixVar) == null)
            {
                LOG.debug("getFilePath: returning null because %" + pathPrefixVar + "% not found");
                return null;
            }
            filepath = (String) map.get(pathPrefixVar) + "\\" + this.pathName;
        }
        else if ((this.pathPrefix.length() > 1) && (this.pathPrefix.charAt(1) == ':')
            && (Character.isLetter(this.pathPrefix.charAt(0))))
        {

            // A drive prefix such as "C:" is joined with a backslash; a prefix matching none of
            // these forms leaves filepath null, and null is returned.
            filepath = this.pathPrefix + "\\" + this.pathName;
        }
        // Runs of either separator collapse into one separator of the host's kind: on Windows,
        // "C:" with name "/Windows/win.ini" gives "C:\/Windows/win.ini", then
        // "C:\\Windows\win.ini", then "C:\Windows\win.ini".
        if (filepath != null)
        {
            if (isWindows)
            {
                filepath = filepath.replaceAll("/+", "\\\\");
                filepath = filepath.replaceAll("\\\\+", "\\\\");
            }
            else
            {
                filepath = filepath.replaceAll("/+", "/");
                filepath = filepath.replaceAll("\\\\+", "/");
            }
        }
        LOG.debug("getFilePath: " + filepath);
        return filepath;
    }

    /**
     * Returns the shared static array itself, so writing into it changes the prefixes for every
     * caller.
     */
    public static String[] getFileCapturePrefixes()
    {
        return FILE_CAPTURE_PREFIXES;
    }
    
	public boolean getRecurseDirectory()
	{
		return recurseDirectory;
	}

	public boolean hasRecurseDirectory()
	{
		return true;
	}

	public void setRecurseDirectory(boolean recurse)
	{
		this.recurseDirectory = recurse;
	}

    private int maxSize;

    private boolean statOnly;

    private String pathPrefix;

    private String pathName;

    private Template parent = null;
    
    /**
     * Package-private, defaulting to false until setRecurseDirectory or duplicate assigns it.
     */
    boolean recurseDirectory;

}
