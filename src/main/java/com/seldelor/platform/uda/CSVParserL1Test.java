/*
 * Runs CSVParser over CSV resources stored beside this class and checks that its output is
 * well-formed XML. Each test sets a comma-separated parameter string, parses the loaded text, logs
 * the result and passes it to validate. Validate fails the test on any parse or configuration
 * error. An IOException while loading also fails the test.
 */
package com.seldelor.platform.uda;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class CSVParserL1Test extends TestCase {
   private static final Logger LOG = LogFactory.getLogger(CSVParserL1Test.class);
   
   public CSVParserL1Test(String testName) {
      super(testName);
   }

   public static void main(String[] args) {
      TestRunner.run(suite());
   }
    
   public static Test suite() {
      TestSuite suite = new TestSuite(CSVParserL1Test.class);

      return suite;
   }
   
   public void testWorldBankRouter() {
      try {
         LOG.info("Running northwind router");
         CSVParser parser = new CSVParser();
         String csv = loadResource("WorldBankRouterPortsData.csv");
         // The two tests differ only in the first of these three names, router here and switch
         // below; what the names mean is decided inside CSVParser.
         parser.setParameters("router,port,link");
         String result = parser.parse(csv);
         LOG.info("\n" + result);
         validate(result);
      } catch (IOException e) {
         LOG.error(e);
         fail();
      }
   }
   
   public void testWorldBankSwitch() {
      try {
         LOG.info("Running northwind switch");
         CSVParser parser = new CSVParser();
         String csv = loadResource("WorldBankSwitchPortsData.csv");
         parser.setParameters("switch,port,link");
         String result = parser.parse(csv);
         LOG.info("\n" + result);
         validate(result);
      } catch (IOException e) {
         LOG.error(e);
         fail();
      }
   }
   
   /**
    * Reads in 255-char chunks until read returns -1, appending only the count chars actually read,
    * so a short last chunk adds no stale data. No charset is given, so the platform default
    * decodes the bytes. If the resource is absent, getResourceAsStream returns null and the reader
    * constructor throws NullPointerException, which the callers' IOException catch does not
    * handle.
    */
   private String loadResource(String name) throws IOException {
      InputStream input = this.getClass().getResourceAsStream(name);
      InputStreamReader in = new InputStreamReader(input);
      StringBuffer buf = new StringBuffer();
      char[] line = new char[255];
      while (true) {
         int count = in.read(line);
         if (count == -1) { break; }
         buf.append(line, 0, count);
      }
      in.close();
      return buf.toString();
   }
   
   /**
    * Checks well-formedness only: setValidating(false) turns off DTD validation, and the parsed
    * document is discarded.
    */
   private void validate(String xml) {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setValidating(false);
      try {
         // Do not resolve external entities
         factory.setFeature(
            "http://xml.org/sax/features/external-general-entities", false);
         // setFeature throws ParserConfigurationException if the parser lacks this feature, and
         // that lands in the last catch, which fails the test.
         factory.setFeature(
            "http://xml.org/sax/features/external-parameter-entities", false);
         factory.newDocumentBuilder().parse(new InputSource(
            new StringReader(xml)));
      } catch (SAXException e) {
         LOG.error(e);
         fail();
      } catch (IOException e) {
         LOG.error(e);
         fail();
      } catch (ParserConfigurationException e) {
         LOG.error(e);
         fail();
      }
   }
}
