/*
 * Draws a collection subgraph's frame as a filled rounded title band and a dashed rounded border,
 * with the manager's name as the title, all scaled by the view's zoom factor. Move requests are
 * ignored and isPointInIcon always answers false.
 */
package com.seldelor.visual.graph.subgraph;

import com.seldelor.visual.Constants;

import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

class CollectionSubGroupFrame1 extends IlvDefaultManagerFrame
{

    public CollectionSubGroupFrame1() {

    }

    public void move(float x, float y) {

    }

    public void move(IlvPoint point) {

    }

    public boolean isPointInIcon(IlvPoint point) {
        return false;
    }

     public void draw(IlvManager ilvManager, IlvRect ilvRect, Graphics graphics,
                      IlvTransformer ilvTransformer)
     {
     // Color, stroke and font are saved here and restored before returning, so drawing leaves the
     // Graphics settings as they were.
     Color oldColor = graphics.getColor();
     graphics.setColor(getForeground());
     Graphics2D g2 = (Graphics2D)graphics ;
     Stroke oldStroke = g2.getStroke();
     Font oldFont = g2.getFont();
    
     // Font size scales with zoom and is truncated to int: a 12 point font becomes 18 at zoom 1.5
     // and 1 at zoom 0.1.
     g2.setFont(new Font(Constants.NODE_FONT.getName(),
     Constants.NODE_FONT.getStyle(),
     (int)(Constants.NODE_FONT.getSize()*ilvTransformer.zoomFactor())));
    
     FontMetrics fontMets = g2.getFontMetrics();
     double offset = 5.0*ilvTransformer.zoomFactor();
     float titley;
     // The title baseline sits one ascent plus a 5×zoom margin below the top edge.
     titley = ilvRect.y +
     fontMets.getAscent() + (float)(offset) ;
    
     g2.setColor(new Color(190, 160, 202));
     // The band height is ascent plus descent plus 10×zoom, with 10×zoom corner arcs; at zoom 2
     // with ascent 20 and descent 5 it is 45 pixels tall.
     g2.fillRoundRect((int)ilvRect.x,(int)ilvRect.y,
     (int)ilvRect.width,
     fontMets.getAscent() +fontMets.getDescent()+
     (int)(10.0*ilvTransformer.zoomFactor()),
     (int)(10.0*ilvTransformer.zoomFactor()),(int)(10.0*ilvTransformer.zoomFactor()));
     //Draw dashed outerline
     graphics.setColor(getForeground());
     // The border width scales with zoom, but the 4-on, 4-off dash pattern does not.
     g2.setStroke(new BasicStroke((float)(3.0*ilvTransformer.zoomFactor()),
                  BasicStroke.CAP_BUTT,
                  BasicStroke.JOIN_BEVEL,
                  0.0f,
                  new float[] {4,4},
                  0.0f));
     g2.drawRoundRect((int)ilvRect.x,(int)ilvRect.y,(int)ilvRect.width,
     (int)ilvRect.height,(int)(10.0*ilvTransformer.zoomFactor()),(int)(10.0*ilvTransformer.zoomFactor()));
     g2.setStroke(oldStroke);
     String title = ilvManager.getName();
    
     graphics.setColor(Color.black);
     // A manager without a name gets no title text, though the band is still drawn.
     if (title != null) {
     g2.drawString(title,ilvRect.x+(float)offset ,titley);
     }
     graphics.setColor(oldColor);
     g2.setFont(oldFont);
     }

}
