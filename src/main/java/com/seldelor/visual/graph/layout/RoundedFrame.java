/*
 * Draws a container frame as a rounded outline with a filled title bar across the top and the
 * manager's name centered in it. Every size is a unit length multiplied by the transformer's zoom
 * factor, so the frame scales with the view. The caller's color, stroke and font are saved on
 * entry and restored before returning.
 */
package com.seldelor.visual.graph.layout;

import com.seldelor.visual.Constants;

import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Container frame with rounded corners and a title bar.
 */
class RoundedFrame extends IlvDefaultManagerFrame {

    /** Default constructor. */
    public RoundedFrame() {

    }

    @Override
    public void draw(IlvManager manager, IlvRect clientRect, Graphics g,
            IlvTransformer t) {

        // Saving these first lets the end of the method hand the shared Graphics back unchanged to
        // whatever draws next.
        Color oldColor = g.getColor();
        Stroke oldStroke = ((Graphics2D) g).getStroke();
        Font oldFont = g.getFont();
        g.setColor(this.getForeground());
        Graphics2D g2 = (Graphics2D) g;
        // The outline is 3 units thick at zoom 1 and grows with zoom; at zoom 2 the stroke is 6
        // pixels.
        g2.setStroke(new BasicStroke((float) (3 * t.zoomFactor())));
        g2.drawRoundRect((int) clientRect.x, (int) clientRect.y,
            (int) clientRect.width, (int) clientRect.height,
            (int) (20 * t.zoomFactor()), (int) (20 * t.zoomFactor()));

        // The title bar is a filled rounded rectangle 25 units tall, using the same 20-unit corner
        // arcs as the outline.
        g2.fillRoundRect((int) clientRect.x, (int) clientRect.y,
            (int) clientRect.width, (int) (25 * t.zoomFactor()),
            (int) (20 * t.zoomFactor()), (int) (20 * t.zoomFactor()));
        // This band runs from 16 to 26 units down and covers the bar's rounded lower corners, so
        // only its top corners look rounded.
        g2.fillRect((int) clientRect.x, (int) clientRect.y
                + (int) (16 * t.zoomFactor()), (int) clientRect.width,
            (int) (10 * t.zoomFactor()));

        //draw the name (title bar) of container
        g2.setFont(new Font(Constants.NODE_FONT.getName(), Constants.NODE_FONT
            .getStyle(),
            (int)(Constants.NODE_FONT.getSize() * t.zoomFactor())));
        // The title is always black, whatever the frame's foreground color.
        g2.setColor(Color.black);
        String title = manager.getName();
        FontMetrics fontMets = g2.getFontMetrics();
        // The x offset is half the width minus half the text width; for a width of 200 and text 60
        // wide, the title starts 70 in. Using the ascent as y puts the top of the text at the
        // frame's top edge.
        g2.drawString(title, clientRect.x
                + (((int) clientRect.width / 2) - (fontMets.stringWidth(title) / 2)),
            clientRect.y + fontMets.getAscent());
        // Restores the state saved on entry.
        g2.setStroke(oldStroke);
        g2.setColor(oldColor);
        g2.setFont(oldFont);

    }

}
