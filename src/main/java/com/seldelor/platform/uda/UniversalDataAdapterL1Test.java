/*
 * Loads a sample XML document and an XSL stylesheet from resources beside this class, sets the
 * stylesheet on UniversalDataAdapter, then transforms the sample into model objects. The adapter
 * gets the stylesheet before transform, which takes only the XML. Each resulting object is dumped
 * to the log. The test makes no assertions on the objects and fails only when reading throws
 * IOException or transforming throws AdapterException.
 */
package com.seldelor.platform.uda;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.FileUtils;
import com.seldelor.platform.util.ObjectDumper;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class UniversalDataAdapterL1Test extends TestCase {
   private static final Logger LOG 
      = LogFactory.getLogger(UniversalDataAdapterL1Test.class);

   public UniversalDataAdapterL1Test(String testName) {
      super(testName);
   }
    
   public static void main(String[] args) {
      TestRunner.run(suite());
   }
    
   public static Test suite() {
      TestSuite suite = new TestSuite(UniversalDataAdapterL1Test.class);
      return suite;
   }

   public void testCiscoWorksXSL() {
      try {
         LOG.info("Running basic test");
         UniversalDataAdapter adapter = new UniversalDataAdapter();
         String xml = FileUtils.readResource(
            this.getClass(), "CiscoWorksSample.xml"
         );
         String xsl = FileUtils.readResource(
            this.getClass(), "CiscoWorksTransform.xsl"
         );
         LOG.debug(xsl);
         adapter.setXSL(xsl);
         ModelObject[] objects = adapter.transform(xml);
         ObjectDumper dumper = new ObjectDumper();
         // An empty array only means no dumps are logged; the test still passes.
         for (int i = 0; i < objects.length; i++) {
            LOG.info("\n" + dumper.dump(objects[i]));
         }
      } catch (IOException e) {
         LOG.error(e);
         fail();
      } catch (AdapterException e) {
         LOG.error(e);
         fail();
      }
   }
}
