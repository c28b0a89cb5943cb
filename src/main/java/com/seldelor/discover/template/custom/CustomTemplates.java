package com.seldelor.discover.template.custom;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The templates that ship for the user to keep, edit or reorder (not internal). They are
 * kept beside this class in CustomTemplates.xml, an ArrayList of templates written with
 * XMLEncoder, the form TemplateList keeps its templates in.
 */
public class CustomTemplates
{
    private static final String RESOURCE = "CustomTemplates.xml";

    public static ArrayList getTemplates() throws IOException
    {
        InputStream in = CustomTemplates.class.getResourceAsStream(RESOURCE);
        if (in == null)
            throw new FileNotFoundException(RESOURCE);
        XMLDecoder decoder = new XMLDecoder(new BufferedInputStream(in));
        try {
            return (ArrayList) decoder.readObject();
        } finally {
            decoder.close();
        }
    }
}
