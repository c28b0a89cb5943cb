package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.seldelor.topomgr.util.MetaDataHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

import org.datanucleus.ClassLoaderResolver;
import org.datanucleus.NucleusContext;
import org.datanucleus.metadata.AbstractClassMetaData;
import org.datanucleus.metadata.MetaDataManager;

/**
 * JdoStartup's readiness probe queries the Jdo class of every model class in the meta data, plus
 * PersistentObjectJdo, on guid_: each needs a JDO mapping that the JDO implementation accepts
 * (application identity through its key class).
 */
public class JdoMappingTest extends TestCase {

    public void testEveryProbedClassIsMapped() throws Exception {
        List classes = MetaDataHelper.getMetaData();
        assertNotNull(classes);
        assertTrue(classes.size() > 800);
        NucleusContext nucleus = new NucleusContext("JDO", new HashMap());
        MetaDataManager metaData = nucleus.getMetaDataManager();
        ClassLoaderResolver clr = nucleus.getClassLoaderResolver(null);
        check(metaData, clr, PersistentObjectJdo.class);
        for (Iterator iter = classes.iterator(); iter.hasNext();)
            check(metaData, clr, Class.forName(JdoStartup.getJdoClass(((ObjectClass) iter.next()).getName())));
    }

    private static void check(MetaDataManager metaData, ClassLoaderResolver clr, Class cls) {
        AbstractClassMetaData cmd = metaData.getMetaDataForClass(cls, clr);
        assertNotNull(cls.getName(), cmd);
        assertNotNull(cls.getName(), cmd.getMetaDataForMember("guid_"));
    }
}
