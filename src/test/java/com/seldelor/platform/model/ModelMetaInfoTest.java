package com.seldelor.platform.model;

import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

public class ModelMetaInfoTest extends TestCase {

    private static final String PKG = "com.seldelor.platform.model.topology.";

    public void testBothGenerationsAnswerThroughTheWholeChain() {
        // Tru64 and the mqqueue table are put by the fill chain's last link, reached only if every link before it runs.
        List tru64 = Arrays.asList((String[]) ModelMetaInfo.MetaInfo.get(PKG + "sys.tru64.Tru64"));
        assertTrue(tru64.contains("cmdbSource"));
        assertEquals(PKG + "app.messaging.mq.MQQueue", ModelMetaInfo.TableInfo.get("mqqueue"));

        String[] userData = (String[]) ModelMetaInfo.MetaInfo.get(PKG + "extattrib.UserData");
        assertEquals(120, userData.length);
        assertEquals("userAttr100", userData[119]);
        assertEquals(PKG + "extattrib.UserData", ModelMetaInfo.TableInfo.get("userdata"));
        assertTrue(ModelMetaInfo.BlobInfo.containsKey(PKG + "sys.zOS.Subsystem.description"));

        // A class both generations list keeps the newer list.
        List modelObject = Arrays.asList((String[]) ModelMetaInfo.MetaInfo.get("com.seldelor.platform.model.ModelObject"));
        assertTrue(modelObject.contains("cmdbSource"));
        assertFalse(modelObject.contains("allAttributes"));
    }
}
