/*
 * Loads the serialized ObjectClass metadata from a classpath resource once and caches it in the
 * static objectClassList_. The method is synchronized, so concurrent first calls read the resource
 * only once. Callers receive the cached list itself.
 */
package com.seldelor.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

public class MetaDataLoader
{
    private static Logger log_ = LogFactory.getLogger(MetaDataLoader.class);
    static ArrayList objectClassList_;

    private final static String META_FILE = "/meta.ser";


    public static synchronized List loadMetaData()
    {
        if (objectClassList_ != null)
            return objectClassList_;
        
        ObjectInputStream oin = null;
        InputStream fin = null;
        try
        {
            objectClassList_ = new ArrayList();
            // The leading slash makes the path absolute from the classpath root rather than
            // relative to the class's package.
            fin = NamingUtilityHelper.class.getResourceAsStream(META_FILE);
            oin = new  ObjectInputStream(fin);
            // Objects are read until the stream ends. Any other failure clears the cache and
            // returns null, so a later call tries again.
            while (true)
            {
                ObjectClass objCls = (ObjectClass) oin.readObject();
                objectClassList_.add(objCls);
            }
        }
        catch(EOFException ex)
        {
            // End of stream ends the read loop above.
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("MetaDataLoader.E.0"), ex);
            objectClassList_ = null;
            return objectClassList_;
        }
        finally
        {
            try
            {
                // Closing the object stream also closes the underlying resource stream, so fin is
                // closed directly only when the wrapper was never built.
                if (oin != null)
                    oin.close();
                else if (fin != null)
                    fin.close();
            }
            catch (IOException ignore)
            {
            }
        }
        
       return objectClassList_;
    }

}
