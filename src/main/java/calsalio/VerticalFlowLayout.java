/*
 * Lays out a container's visible children in one column, top to bottom, each at its preferred
 * height, with hgap as a margin on both sides and vgap above, between and below the children. The
 * size methods return the widest child plus insets and two hgaps, and the sum of the heights plus
 * insets and one more vgap than there are children. layoutContainer reuses preferredLayoutSize to
 * find the height left over. That rest either shifts the whole column down by alignment or, with
 * verticalFill, is added to the last visible child. All walks over the children hold the
 * container's tree lock.
 */
package calsalio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

/**
 * Layout-Manager, der die sichtbaren Komponenten von oben nach unten untereinander anordnet.
 * Mit horizontalFill erhalten alle Komponenten die volle Breite, mit verticalFill erhaelt die
 * letzte Komponente die restliche Hoehe. Die Ausrichtung TOP, MIDDLE oder BOTTOM legt fest, wo
 * die Spalte steht, wenn Hoehe uebrig bleibt.
 */
public class VerticalFlowLayout implements LayoutManager, Serializable {

    /**
     * Only MIDDLE and BOTTOM move the column, so any other value set through setAlignment places
     * it as TOP does.
     */
    public static final int TOP = 0;
    public static final int MIDDLE = 1;
    public static final int BOTTOM = 2;

    /**
     * There is only one column, so hgap is the left and right margin rather than a gap between
     * components.
     */
    private int hgap = 5;
    private int vgap = 5;
    private int alignment = TOP;
    private boolean horizontalFill = true;
    private boolean verticalFill = false;

    public void setHgap(int hgap) {
        this.hgap = hgap;
    }

    public void setVgap(int vgap) {
        this.vgap = vgap;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setHorizontalFill(boolean horizontalFill) {
        this.horizontalFill = horizontalFill;
    }

    public void setVerticalFill(boolean verticalFill) {
        this.verticalFill = verticalFill;
    }

    /**
     * No component is tracked here; every size and layout call reads target.getComponents()
     * afresh, so adding and removing need no bookkeeping.
     */
    @Override
    public void addLayoutComponent(String name, Component comp) {
    }

    @Override
    public void removeLayoutComponent(Component comp) {
    }

    @Override
    public Dimension preferredLayoutSize(Container target) {
        return layoutSize(target, true);
    }

    @Override
    public Dimension minimumLayoutSize(Container target) {
        return layoutSize(target, false);
    }

    // Breite der breitesten und Summe der Hoehen aller sichtbaren Komponenten, mit Abstaenden
    private Dimension layoutSize(Container target, boolean preferred) {
        // The tree lock keeps the child list and their sizes from changing while the sums are
        // built.
        synchronized (target.getTreeLock()) {
            Dimension dim = new Dimension(0, 0);
            int anz = 0;
            for (Component c : target.getComponents()) {
                if (c.isVisible()) {
                    Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
                    dim.width = Math.max(dim.width, d.width);
                    dim.height += d.height;
                    anz++;
                }
            }
            Insets insets = target.getInsets();
            dim.width += insets.left + insets.right + 2 * hgap;
            // For example, three visible children 20, 30 and 25 high, vgap 5 and zero insets give
            // 75 + 4 * 5 = 95.
            dim.height += insets.top + insets.bottom + (anz + 1) * vgap;
            return dim;
        }
    }

    @Override
    public void layoutContainer(Container target) {
        synchronized (target.getTreeLock()) {
            Insets insets = target.getInsets();
            int breite = target.getWidth() - insets.left - insets.right - 2 * hgap;
            Dimension pref = preferredLayoutSize(target);
            // rest is based on preferred sizes, so it is negative when the container is smaller
            // than preferred; then neither the shift nor the fill applies and the column runs past
            // the bottom.
            int rest = target.getHeight() - pref.height;

            int y = insets.top + vgap;
            // With verticalFill the rest goes to the last child, so the column starts at the top
            // whatever the alignment. With height 120 and preferred 95, rest is 25: MIDDLE adds 12
            // (integer division), BOTTOM adds 25.
            if (!verticalFill && rest > 0) {
                if (alignment == MIDDLE) {
                    y += rest / 2;
                } else if (alignment == BOTTOM) {
                    y += rest;
                }
            }

            // A first pass finds the last visible child so the second pass knows which one gets
            // the extra height.
            Component letzte = null;
            for (Component c : target.getComponents()) {
                if (c.isVisible()) {
                    letzte = c;
                }
            }
            for (Component c : target.getComponents()) {
                if (!c.isVisible()) {
                    continue;
                }
                Dimension d = c.getPreferredSize();
                // Without horizontalFill a child keeps its preferred width, capped at the space
                // between the margins, and stays at the left edge.
                int w = horizontalFill ? breite : Math.min(d.width, breite);
                int h = d.height;
                if (verticalFill && c == letzte && rest > 0) {
                    h += rest;
                }
                c.setBounds(insets.left + hgap, y, w, h);
                y += h + vgap;
            }
        }
    }
}
