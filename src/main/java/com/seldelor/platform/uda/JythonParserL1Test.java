/*
 * Runs JythonParser with a small inline script over a CSV resource, writes the output to a file
 * under /tmp, logs it and checks that it parses as XML. Loading and validation work the same way
 * as in the CSV parser test; only the parser and its parameter differ.
 */
package com.seldelor.platform.uda;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.File;
import java.io.FileWriter;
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

public class JythonParserL1Test extends TestCase {
   private static final Logger LOG = LogFactory.getLogger(JythonParserL1Test.class);
   /**
    * The script is Python 2 source. It prints a name called text, which must already be bound when
    * it runs, and sets result to a fixed empty csv element. If the parser returns result, the
    * output is the same whatever the CSV holds.
    */
   private static final String SCRIPT = 
      "import sys,java.lang\n" +
      "print \"text=\" + text\n" +
      "result = \"<csv></csv>\"\n";
   
   public JythonParserL1Test(String testName) {
      super(testName);
   }

   public static void main(String[] args) {
      TestRunner.run(suite());
   }
    
   public static Test suite() {
      TestSuite suite = new TestSuite(JythonParserL1Test.class);

      return suite;
   }
   
   public void testBasic() {
      try {
         JythonParser parser = new JythonParser();
         String csv = loadResource("WorldBankSwitchPortsData.csv");
         parser.setParameters(SCRIPT);
         String result = parser.parse(csv);
         // Writing comes before validate, so a result that fails to parse is still left on disk to
         // look at.
         writeToFile("/tmp/WorldBankSwitchPortsData.xml", result);
         LOG.info("\n" + result);
         validate(result);
      } catch (IOException e) {
         LOG.error(e);
         fail();
      }
   }
   
   /**
    * Same chunked read as in the CSV parser test, with the same default charset and null-stream
    * behaviour.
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
   
   private void validate(String xml) {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setValidating(false);
      try {
         // Do not resolve external entities
         factory.setFeature(
            "http://xml.org/sax/features/external-general-entities", false);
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
   
   /**
    * FileWriter replaces any existing file at the path. An IOException is only logged, so a
    * missing or unwritable /tmp does not fail the test.
    */
   private void writeToFile(String fileName, String data) {
      try {
         FileWriter writer = new FileWriter(new File(fileName));
         writer.write(data);
         writer.close();
      } catch (IOException e) {
         LOG.error(e);
      }
   }
}
