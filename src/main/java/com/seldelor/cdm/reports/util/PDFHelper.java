/*
 * Renders report content into a PDF file laid out on blank A4 pages with the JClass page classes.
 * Both createPDF variants open the output file, wrap it in a JCPDFPrinter and JCDocument, and put
 * content into the document's flow. They then print the document and close the streams, logging
 * rather than throwing on I/O errors. The table variant sizes columns with getTableWidth, adds a
 * shaded header row through printHeader, fills body cells from a list of row lists with
 * printTable, and borders them with the grey style from getDrawStyle.
 */
package com.seldelor.cdm.reports.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.klg.jclass.page.EndOfFrameException;
import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCDrawStyle;
import com.klg.jclass.page.JCFlow;
import com.klg.jclass.page.JCFrame;
import com.klg.jclass.page.JCPageTable;
import com.klg.jclass.page.JCPrinter;
import com.klg.jclass.page.JCTextStyle;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.adobe.pdf.JCPDFPrinter;

import java.awt.Color;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class PDFHelper
{
    private static Logger log_ = LogFactory.getLogger(PDFHelper.class);

    /**
     * Writes reportData as one paragraph in the HEADING6 style followed by two empty lines.
     */
    public static void createPDF(String fileName, String reportData)
    {
      FileOutputStream outfile = null;
      try
      {

          outfile = new FileOutputStream(fileName);

      }
      catch (FileNotFoundException ex)
      {
          log_.error("Could not open file", ex);
          // Callers get no exception; the file simply is not created.
          return;
      }

      JCPrinter printer = new JCPDFPrinter(outfile);
      JCDocument document = new JCDocument(printer, JCDocument.BLANK_A4);

      JCFlow flow = new JCFlow(document);
      flow.setCurrentTextStyle(JCTextStyle.HEADING6);
      flow.print(reportData);
      flow.newLine();
      flow.newLine();

      try
      {
          // If print fails, the IOException is logged and outfile is still closed in the finally
          // block.
          document.print();

          printer.getOutputStream().flush();
          printer.getOutputStream().close();

      }
      catch (IOException ex)
      {
          log_.debug("IO Exception on JCDocument print", ex);
      }
      finally
      {
          try
          {
              outfile.close();
          }
          catch (IOException ex)
          {
              log_.error("Could not close file", ex);
          }
      }


    }
    
    /**
     * headersList must be non-null, and its size sets the column count. Each element of reportData
     * must be an ArrayList of Strings, one per cell, or the casts in printTable throw
     * ClassCastException.
     */
    public static void createPDF(String fileName, ArrayList headersList, ArrayList reportData)
    {
      FileOutputStream outfile = null;
      try
      {

          outfile = new FileOutputStream(fileName);

      }
      catch (FileNotFoundException ex)
      {
          log_.error("Could not open file", ex);
          return;
      }

      JCPrinter printer = new JCPDFPrinter(outfile);
      JCDocument document = new JCDocument(printer,JCDocument.BLANK_A4);

      JCFlow flow = new JCFlow(document);
      flow.setCurrentTextStyle(JCTextStyle.HEADING6);
      flow.newLine();

      JCUnit.Measure measure = getTableWidth(document,headersList.size());
      JCPageTable pageTable=new JCPageTable(document,headersList.size(),measure);
      pageTable.setAlignment(4);

      JCTextStyle bodyStyle = getBodyStyle();

      JCDrawStyle draw = getDrawStyle();
      pageTable.setVerticalBorders(draw); // left & right
      pageTable.setHorizontalBorders(draw); // top & bottom

      // toArray into a String[] throws ArrayStoreException if any header is not a String.
      String[] headerArr=(String[])headersList.toArray(new String[headersList.size()]);
      printHeader(pageTable,headerArr);
      try
      {
        // When a cell's text overflows its frame, the exception stops filling at that cell, so no
        // further cells are filled, yet the table is still added below.
        printTable(pageTable,bodyStyle,reportData);
      }
      catch(EndOfFrameException eof)
      {
        log_.error("printTable EndFrameException =",eof);
      }
      // The table is registered with the document and placed in the flow below the empty line.
      document.addTable(pageTable);
      flow.print(pageTable);
      flow.newLine();
      flow.newLine();

      try
      {
          document.print();

          printer.getOutputStream().flush();
          printer.getOutputStream().close();

      }
      catch (IOException ex)
      {
          log_.error("IO Exception on JCDocument print", ex);
      }
      finally
      {
          try
          {
              outfile.close();
          }
          catch (IOException ex)
          {
              log_.error("Could not close file", ex);
          }
      }


    }

    public static final Color LABEL_BACKGROUND_COLOR = new Color(220,220,220);
    protected static void printHeader(JCPageTable pageTable,String[] headerRow)
    {

        JCPageTable headers = pageTable.createHeaders();

        // Headers go into a separate header table from createHeaders; its only row, row 0, is
        // shaded with LABEL_BACKGROUND_COLOR.
        headers.addRow(JCTextStyle.HEADING_BOLD,headerRow);
        headers.getRow(0).setBackgroundColor(LABEL_BACKGROUND_COLOR);
    }

    public static final Color GRID_COLOR = new Color(200,200,200);
    protected static JCDrawStyle getDrawStyle()
    {

        // Cloning lets the width and colour change without touching the named "default line"
        // style. makeImmutable then freezes the copy, which is shared by the vertical and
        // horizontal borders.
        JCDrawStyle draw = (JCDrawStyle)JCDrawStyle.stringToStyle("default line").clone();
        draw.setLineWidth(new JCUnit.Measure(JCUnit.POINTS, 1.0));
        draw.setForegroundColor(GRID_COLOR);
        draw.makeImmutable();
        return draw;
    }

    protected static JCTextStyle getBodyStyle()
    {
        // Returns the shared DEFAULT_TEXT style itself, not a copy.
        JCTextStyle bodyStyle = JCTextStyle.DEFAULT_TEXT;

        return bodyStyle;
    }
    
    /**
     * Builds a table the same way the table variant of createPDF does inline.
     */
    protected static JCPageTable getPageTable(JCDocument document,int columnCount)
    {
      JCUnit.Measure measure = getTableWidth(document,columnCount);
      JCPageTable pageTable=new JCPageTable(document,columnCount,measure);
      pageTable.setAlignment(4);
      return pageTable;
    }
    /**
     * Gives each column the frame width divided by columnCount + 0.2. A 500-point frame with 4
     * columns yields about 119 points per column, about 476 in total, leaving roughly a fifth of a
     * column width unused.
     */
    protected static JCUnit.Measure  getTableWidth(JCDocument document,int columnCount)
    {
      JCFlow flow = document.getFlow();
      JCFrame currentFrame = flow.getCurrentFrame();
      JCUnit.Dimension size = currentFrame.getSize();
      JCUnit.Measure measure = size.getWidth();
      measure.divide(columnCount+.2);
      return measure;
    }
    
    /**
     * Prints the headers on a new line, separated by tabs; a null or empty list prints nothing.
     */
    protected static void printHeader(JCFlow flow,ArrayList headerList)
    {
      if(null!=headerList &&  headerList.size()>0)
      {

        Iterator itr=headerList.iterator();

        flow.newLine();
        while(itr.hasNext())
        {
          String header=(String)itr.next();
          flow.print(header);
          flow.tab();
        }

      }
    }
    
    /**
     * Rows and columns are numbered from 0 in list order; a null or empty reportData leaves only
     * the header row.
     */
    protected static void printTable(JCPageTable pageTable,JCTextStyle bodyStyle,ArrayList reportData) throws EndOfFrameException
    {
      if(null!=reportData &&  reportData.size()>0)
      {
        Iterator itr=reportData.iterator();
        JCFrame frame=null;
        int row=0;
        while(itr.hasNext())
        {
          ArrayList columnList=(ArrayList)itr.next();
          Iterator itrColumn=columnList.iterator();
          int col=0;
          while(itrColumn.hasNext())
          {
            String value=(String)itrColumn.next();
            // Every cell value is logged at debug level, one entry per cell.
            log_.debug("row="+row+":col:"+col+"="+value);
            frame=pageTable.getCellFrame(row,col);
            frame.print(bodyStyle,value);
            col++;

          }
          row++;

        }
      }
    }
}
