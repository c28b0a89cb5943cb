package com.seldelor.discover.template.supported;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The templates that ship with the product for the application servers it discovers. They are
 * kept beside this class in SupportedTemplates.xml, an ArrayList of templates written with
 * XMLEncoder, the form TemplateList keeps its templates in.
 */
public class SupportedTemplates
{
    private static final String RESOURCE = "SupportedTemplates.xml";

    public static ArrayList getTemplates() throws IOException
    {
        InputStream in = SupportedTemplates.class.getResourceAsStream(RESOURCE);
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
